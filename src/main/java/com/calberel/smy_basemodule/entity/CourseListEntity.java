/*
 * Wraps one result page in a single list field; the list is null until set and is returned without
 * copying.
 */
package com.calberel.smy_basemodule.entity;

import com.bratetra.basecomponet.common.bean.HotCourseBean;
import java.util.List;

/**
 * 课程搜索结果的一页
 */
public class CourseListEntity {
    private List<HotCourseBean> course_list;

    public List<HotCourseBean> getCourse_list() {
        return course_list;
    }

    public void setCourse_list(List<HotCourseBean> course_list) {
        this.course_list = course_list;
    }
}
