/*
 * Groups four lists of HomeVideoBean (items, list, video and question) as public fields that also
 * have getters and setters. It relies on Java Serializable alone, so serializing it throws
 * NotSerializableException if a HomeVideoBean is not serializable. Any of the lists may be null
 * when never set.
 */
package com.calberel.smy_basemodule.entity;

import com.bratetra.basecomponet.common.bean.HomeVideoBean;

import java.io.Serializable;
import java.util.List;

public class HomeVideoDTO implements Serializable {
    /**
     * Public as well as reachable through its getter and setter, so callers may read or replace it
     * directly.
     */
    public List<HomeVideoBean> items;

    public List<HomeVideoBean> getItems() {
        return items;
    }

    public void setItems(List<HomeVideoBean> items) {
        this.items = items;
    }

    public List<HomeVideoBean> list;

    public List<HomeVideoBean> getList() {
        return list;
    }

    public void setList(List<HomeVideoBean> list) {
        this.list = list;
    }


    public List<HomeVideoBean> video;

    public List<HomeVideoBean> getVideo() {
        return video;
    }

    public void setVideo(List<HomeVideoBean> video) {
        this.video = video;
    }

    public List<HomeVideoBean> question;

    public List<HomeVideoBean> getQuestion() {
        return question;
    }

    public void setQuestion(List<HomeVideoBean> question) {
        this.question = question;
    }

}
