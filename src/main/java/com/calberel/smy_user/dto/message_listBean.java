/*
 * Implements HttpParamModel, so the HTTP library can take these three fields as request
 * parameters. page and page_size stay 0 unless set, and msg_group_id stays null.
 */
package com.calberel.smy_user.dto;

import com.litesuits.http.request.param.HttpParamModel;

/**
 * 消息列表请求参数（拼在地址上）
 */
public class message_listBean implements HttpParamModel {

    private String msg_group_id;
    private int page;
    private int page_size;

    public String getMsg_group_id() {
        return msg_group_id;
    }

    public void setMsg_group_id(String msg_group_id) {
        this.msg_group_id = msg_group_id;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }
}
