/*
 * Extends the library CommentEvent and adds a position, an int from, and two optional comment
 * beans of different types; no method here reads or combines them.
 */
package com.bratetra.basecomponet.common.eventbean;

import com.bratetra.basecomponet.common.bean.CommentBean;
import com.bratetra.basecomponet.common.bean.FmCommentItemBean;

/**
 * 评论点击事件，经父类送到订阅评论变化的页面
 */
public class CommentEvent extends com.calberel.smy_comlibrary.event.CommentEvent {

    /**
     * position and from are ints that read 0 until set, so an unset position cannot be told apart
     * from index 0.
     */
    private int position;
    private int from;
    private FmCommentItemBean bean;
    private CommentBean commentBean;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public FmCommentItemBean getBean() {
        return bean;
    }

    public void setBean(FmCommentItemBean bean) {
        this.bean = bean;
    }

    public CommentBean getCommentBean() {
        return commentBean;
    }

    public void setCommentBean(CommentBean commentBean) {
        this.commentBean = commentBean;
    }
}
