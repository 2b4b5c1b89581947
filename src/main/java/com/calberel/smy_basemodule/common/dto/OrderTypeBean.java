/*
 * Plain mutable holder for one filter label: its name, a count and whether it is selected, read
 * and written only through its getters and setters.
 */
package com.calberel.smy_basemodule.common.dto;

/**
 * 评论筛选标签：名称、条数，ischeck 是选中状态
 */
public class OrderTypeBean {
    private String name;
    private int count;
    /**
     * Starts false, so a new label is unselected until setIscheck(true) is called.
     */
    private boolean ischeck;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }
}
