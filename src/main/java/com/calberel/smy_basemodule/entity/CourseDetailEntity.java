/*
 * Groups three parts of one course detail response, each behind its own getter and setter pair and
 * each null until set. The course list is typed as ArrayList rather than List, so callers can pass
 * it on where an ArrayList is required without copying it.
 */
package com.calberel.smy_basemodule.entity;

import com.bratetra.basecomponet.common.bean.CourseBean;
import com.bratetra.basecomponet.common.bean.CourseDetailBean;
import com.bratetra.basecomponet.common.bean.HotCourseBean;
import java.util.ArrayList;
import java.util.List;

/**
 * 课程详情：课程信息、目录和推荐课程
 */
public class CourseDetailEntity {
    private CourseDetailBean detail_info;
    private ArrayList<CourseBean> detail_course_list;
    private List<HotCourseBean> course_list_recommend;

    public CourseDetailBean getDetail_info() {
        return detail_info;
    }

    public void setDetail_info(CourseDetailBean detail_info) {
        this.detail_info = detail_info;
    }

    public ArrayList<CourseBean> getDetail_course_list() {
        return detail_course_list;
    }

    public void setDetail_course_list(ArrayList<CourseBean> detail_course_list) {
        this.detail_course_list = detail_course_list;
    }

    public List<HotCourseBean> getCourse_list_recommend() {
        return course_list_recommend;
    }

    public void setCourse_list_recommend(List<HotCourseBean> course_list_recommend) {
        this.course_list_recommend = course_list_recommend;
    }
}
