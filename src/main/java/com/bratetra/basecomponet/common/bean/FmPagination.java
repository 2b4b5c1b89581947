/*
 * Paging metadata: a String total, int total_pages, page and size, and a String type.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class FmPagination implements Serializable {
    /**
     * total is a String while total_pages is an int, so arithmetic on total needs parsing; unset
     * ints read 0.
     */
    private String total;
    private int total_pages;
    private String type;
    private int page;
    private int size;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public int getTotal_pages() {
        return total_pages;
    }

    public void setTotal_pages(int total_pages) {
        this.total_pages = total_pages;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
