/*
 * Wraps a list of course components, each of which may nest more, as a serializable value. The
 * list is stored and returned by reference and is null until set.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

public class ClassDetailEntity implements Serializable {
    private List<com.bratetra.basecomponet.common.bean.ClassComponentBean> course_list;

    public List<com.bratetra.basecomponet.common.bean.ClassComponentBean> getCourse_list() {
        return course_list;
    }

    public void setCourse_list(List<com.bratetra.basecomponet.common.bean.ClassComponentBean> course_list) {
        this.course_list = course_list;
    }
}
