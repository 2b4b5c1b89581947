/*
 * Represents one comment with its author, date, text, upvote count and flag, and the object it
 * refers to. It also holds a list of replies that are themselves FmCommentItemBean instances, so
 * comments form a tree. The nested Subject adds a title and a url. Every accessor stores or
 * returns its field as given.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FmCommentItemBean implements Serializable {

    private String id;
    private String nickname;
    private String headerimg;
    private String cdate;
    private String content;
    private Subject subject;
    /**
     * upvote_cnt is a String while is_upvote is an int. Raising the count after an upvote needs
     * parsing first: "12" parses to 12, plus one is 13, stored back as "13".
     */
    private String upvote_cnt;
    private int is_upvote;
    /**
     * position defaults to 0 until set; nothing here ties it to the comment's place in any list.
     */
    private int position;
    /**
     * obj_id is an int, while obj_type_id and main_obj_type_id are Strings, so compare each with a
     * value of its own type.
     */
    private int obj_id;
    /**
     * obj_title also exists in the nested Subject; nothing here keeps the two copies in sync.
     */
    private String obj_title;
    private String obj_nickname;
    private String obj_type_id;
    private String main_obj_type_id;
    private String reply_comment_id;
    /**
     * replys is typed as a concrete ArrayList and may itself hold comments that have replies. Its
     * depth has no bound here, and each level's list may be null, so a walker must handle both.
     */
    private ArrayList<FmCommentItemBean> replys;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeaderimg() {
        return headerimg;
    }

    public void setHeaderimg(String headerimg) {
        this.headerimg = headerimg;
    }

    public String getCdate() {
        return cdate;
    }

    public void setCdate(String cdate) {
        this.cdate = cdate;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Subject getSubject() {
        return subject;
    }

    public void setSubject(Subject subject) {
        this.subject = subject;
    }

    public String getUpvote_cnt() {
        return upvote_cnt;
    }

    public void setUpvote_cnt(String upvote_cnt) {
        this.upvote_cnt = upvote_cnt;
    }

    public int getIs_upvote() {
        return is_upvote;
    }

    public void setIs_upvote(int is_upvote) {
        this.is_upvote = is_upvote;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getObj_id() {
        return obj_id;
    }

    public void setObj_id(int obj_id) {
        this.obj_id = obj_id;
    }

    public String getObj_title() {
        return obj_title;
    }

    public void setObj_title(String obj_title) {
        this.obj_title = obj_title;
    }

    public String getObj_nickname() {
        return obj_nickname;
    }

    public void setObj_nickname(String obj_nickname) {
        this.obj_nickname = obj_nickname;
    }

    public String getObj_type_id() {
        return obj_type_id;
    }

    public void setObj_type_id(String obj_type_id) {
        this.obj_type_id = obj_type_id;
    }

    public String getMain_obj_type_id() {
        return main_obj_type_id;
    }

    public void setMain_obj_type_id(String main_obj_type_id) {
        this.main_obj_type_id = main_obj_type_id;
    }

    public String getReply_comment_id() {
        return reply_comment_id;
    }

    public void setReply_comment_id(String reply_comment_id) {
        this.reply_comment_id = reply_comment_id;
    }

    /**
     * The getter returns the stored list itself, so adding to it changes this comment's replies
     * directly.
     */
    public ArrayList<FmCommentItemBean> getReplys() {
        return replys;
    }

    public void setReplys(ArrayList<FmCommentItemBean> replys) {
        this.replys = replys;
    }

    /**
     * Static and Serializable, so it can be built alone and is serialized along with its comment.
     */
    public static class Subject implements Serializable {
        private String obj_title;
        private String url;

        public String getObj_title() {
            return obj_title;
        }

        public void setObj_title(String obj_title) {
            this.obj_title = obj_title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
