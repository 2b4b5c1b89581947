/*
 * Holds one message-center row and acts as a multi-type list item. getItemType returns msg_type
 * unchanged, so the layout types the list adapter registers must match the msg_type values in the
 * data. Most fields are strings, including the unread count and the jump type.
 */
package com.calberel.smy_user.dto;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 一条消息或一个消息分组：msg_type 1 为分组（点开看列表），jump_type 0 不跳转、1 网页、2 应用内页面
 */
public class MessageNewBean implements MultiItemEntity {

    private String id;
    private int msg_type;
    private int msg_group_id;
    private String title;
    private String content;
    private String msg_end_str;
    /**
     * A string, so a badge can show it as given. Numeric checks need parsing and must handle null.
     */
    private String no_read_count;
    private String format_date;
    private String time;
    /**
     * A string, so its codes compare as text such as "1", not as ints.
     */
    private String jump_type;
    private String jump_str;
    private String activity_status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(int msg_type) {
        this.msg_type = msg_type;
    }

    public int getMsg_group_id() {
        return msg_group_id;
    }

    public void setMsg_group_id(int msg_group_id) {
        this.msg_group_id = msg_group_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMsg_end_str() {
        return msg_end_str;
    }

    public void setMsg_end_str(String msg_end_str) {
        this.msg_end_str = msg_end_str;
    }

    public String getNo_read_count() {
        return no_read_count;
    }

    public void setNo_read_count(String no_read_count) {
        this.no_read_count = no_read_count;
    }

    public String getFormat_date() {
        return format_date;
    }

    public void setFormat_date(String format_date) {
        this.format_date = format_date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getJump_type() {
        return jump_type;
    }

    public void setJump_type(String jump_type) {
        this.jump_type = jump_type;
    }

    public String getJump_str() {
        return jump_str;
    }

    public void setJump_str(String jump_str) {
        this.jump_str = jump_str;
    }

    public String getActivity_status() {
        return activity_status;
    }

    public void setActivity_status(String activity_status) {
        this.activity_status = activity_status;
    }

    /**
     * 消息列表按 msg_type 选行布局（2 为活动消息）
     */
    @Override
    public int getItemType() {
        // Returning msg_type directly ties the row layout to the server's message type. Types 1
        // and 2 get different layouts only if the adapter registers a layout for each value.
        return msg_type;
    }
}
