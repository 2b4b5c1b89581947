/*
 * Holds a mark-as-read request as three strings. is_all takes the string form of its code, such as
 * "1", not an int.
 */
package com.calberel.smy_user.dto;

/**
 * 标记已读：is_all 1 全部已读，0 单条，2 分组
 */
public class update_is_readBean {

    private String is_all;
    /**
     * Nothing here checks that msg_id or msg_group_id is set to match the chosen is_all value.
     */
    private String msg_id;
    private String msg_group_id;

    public String getIs_all() {
        return is_all;
    }

    public void setIs_all(String is_all) {
        this.is_all = is_all;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public String getMsg_group_id() {
        return msg_group_id;
    }

    public void setMsg_group_id(String msg_group_id) {
        this.msg_group_id = msg_group_id;
    }
}
