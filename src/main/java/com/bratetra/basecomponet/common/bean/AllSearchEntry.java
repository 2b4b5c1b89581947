/*
 * Groups search results into three AllSearchBean lists, items, scenic and product, plus a
 * search_tips string. It has no logic of its own, and each list stays null until set, so callers
 * must check before iterating.
 */
package com.bratetra.basecomponet.common.bean;

import java.util.List;

public class AllSearchEntry {
    private List<AllSearchBean> items;
    private List<AllSearchBean> scenic;
    private List<AllSearchBean> product;
    private String search_tips;

    public List<AllSearchBean> getItems() {
        return items;
    }

    public void setItems(List<AllSearchBean> items) {
        this.items = items;
    }

    public List<AllSearchBean> getScenic() {
        return scenic;
    }

    public void setScenic(List<AllSearchBean> scenic) {
        this.scenic = scenic;
    }

    public List<AllSearchBean> getProduct() {
        return product;
    }

    public void setProduct(List<AllSearchBean> product) {
        this.product = product;
    }

    public String getSearch_tips() {
        return search_tips;
    }

    public void setSearch_tips(String search_tips) {
        this.search_tips = search_tips;
    }
}
