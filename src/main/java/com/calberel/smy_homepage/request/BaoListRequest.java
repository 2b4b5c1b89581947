/*
 * Parameter bag for list and search requests. Callers set only what a given query needs, and every
 * field they skip stays null. The numeric fields use boxed Integer rather than int, so an unset
 * value is null instead of 0 and stays distinct from a real zero. The class has setters only and
 * no getters or defaults.
 */
package com.calberel.smy_homepage.request;

import com.bratetra.basecomponet.common.bean.BaseRequestBean;

/**
 * 宝藏 / 画说列表请求的参数（没有设置的字段不发送）
 */
public class BaoListRequest extends BaseRequestBean {

    /**
     * No string field has a default; each stays null until its setter runs.
     */
    private String access_token;
    private String date;
    private String month;
    private String current_day;
    private String end_date;
    private String dir;
    private String type;
    private String type_id;
    private String sub_type_id;
    private String id;
    private String keyword;
    /**
     * Boxed so that leaving it unset differs from setting it to 0.
     */
    private Integer is_recommend;
    private Integer status;
    /**
     * page and page_size have no range check; a 0 or a negative value is stored as given.
     */
    private Integer page;
    private Integer page_size;

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setCurrent_day(String current_day) {
        this.current_day = current_day;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public void setSub_type_id(String sub_type_id) {
        this.sub_type_id = sub_type_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setIs_recommend(Integer is_recommend) {
        this.is_recommend = is_recommend;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setPage_size(Integer page_size) {
        this.page_size = page_size;
    }
}
