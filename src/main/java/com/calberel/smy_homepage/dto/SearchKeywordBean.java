/*
 * Wraps a plain list of keyword strings. The getter returns the stored list, which is null until
 * set.
 */
package com.calberel.smy_homepage.dto;

import java.io.Serializable;
import java.util.List;

/**
 * 首页搜索框轮播的关键词
 */
public class SearchKeywordBean implements Serializable {
    private List<String> list;

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
