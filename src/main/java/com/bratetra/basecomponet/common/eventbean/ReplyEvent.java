/*
 * Collects the data for one reply: a nickname, the id of the comment being replied to, an object
 * id, a main object type id and an int from. All four strings read null and from reads 0 until
 * set, and nothing here checks or links them.
 */
package com.bratetra.basecomponet.common.eventbean;

public class ReplyEvent {

    private String nickname;
    private String reply_comment_id;
    private int from;
    private String obj_id;
    private String main_obj_type_id;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getReply_comment_id() {
        return reply_comment_id;
    }

    public void setReply_comment_id(String reply_comment_id) {
        this.reply_comment_id = reply_comment_id;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public String getObj_id() {
        return obj_id;
    }

    public void setObj_id(String obj_id) {
        this.obj_id = obj_id;
    }

    public String getMain_obj_type_id() {
        return main_obj_type_id;
    }

    public void setMain_obj_type_id(String main_obj_type_id) {
        this.main_obj_type_id = main_obj_type_id;
    }
}
