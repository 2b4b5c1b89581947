/*
 * One group of list items, used in three shapes: a date with its items, a flat list, or a year
 * holding month sub-groups through the nested Data_list class. Nothing here ties the fields
 * together, so any of them can be null on its own and each list needs a null check.
 * BaoListResponse and BaoAllListResponse both carry these groups. GONE is a primitive boolean that
 * defaults to false, so a group shows its date header unless something sets the flag.
 */
package com.calberel.smy_homepage.request;

import com.bratetra.basecomponet.common.bean.BaoBean;

import java.io.Serializable;
import java.util.List;

/**
 * 宝藏 / 画说列表的一组：按日期（date_list）、按全部（data_lists）或按年月（year + data_list）分组
 */
public class BaoListDataBean implements Serializable {

    /**
     * date and year are plain strings; no format is checked or parsed in this class.
     */
    private String date;
    private String year;
    /** 同一日期的条目 */
    private List<BaoBean> date_list;
    /** 全部列表里的条目 */
    private List<BaoBean> data_lists;
    /** 按月分组的条目 */
    private List<Data_list> data_list;
    /** 不显示本组的日期标题 */
    private boolean GONE;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public List<BaoBean> getDate_list() {
        return date_list;
    }

    public void setDate_list(List<BaoBean> date_list) {
        this.date_list = date_list;
    }

    public List<BaoBean> getData_lists() {
        return data_lists;
    }

    public void setData_lists(List<BaoBean> data_lists) {
        this.data_lists = data_lists;
    }

    public List<Data_list> getData_list() {
        return data_list;
    }

    public void setData_list(List<Data_list> data_list) {
        this.data_list = data_list;
    }

    /**
     * Primitive flag, so a missing value reads as false rather than null.
     */
    public boolean isGONE() {
        return GONE;
    }

    public void setGONE(boolean GONE) {
        this.GONE = GONE;
    }

    /**
     * Month sub-group: mon is a string label and list holds that month's items, and both stay null
     * until set.
     */
    public static class Data_list implements Serializable {
        private String mon;
        private List<BaoBean> list;

        public String getMon() {
            return mon;
        }

        public void setMon(String mon) {
            this.mon = mon;
        }

        public List<BaoBean> getList() {
            return list;
        }

        public void setList(List<BaoBean> list) {
            this.list = list;
        }
    }
}
