/*
 * Holds a course title with its chapters as a list of ChapterBean; the setter keeps the list
 * reference it is given, so later changes to that list show through getChapter.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

public class CourseBean implements Serializable {
    private List<ChapterBean> chapter;
    private String title;

    public List<ChapterBean> getChapter() {
        return chapter;
    }

    public void setChapter(List<ChapterBean> chapter) {
        this.chapter = chapter;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
