/*
 * Holds one feedback or review entry as plain fields so it can be stored and later sent again.
 * Serializable lets it be written out whole, including the pics list when that list is itself
 * serializable.
 */
package com.calberel.smy_basemodule.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 提交失败、留在本地等网络恢复后重发的反馈或评价
 */
public class FeedbackCacheBean implements Serializable {
    private String id;
    private String feedbackType;
    private String feedbackContent;
    private String title;
    private String comment_id;
    /**
     * score is a String, as in CommentRequest, so it can be passed into that request without
     * conversion.
     */
    private String score;
    /**
     * pics keeps the caller's list reference rather than a copy.
     */
    private List<String> pics;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFeedbackType() {
        return feedbackType;
    }

    public void setFeedbackType(String feedbackType) {
        this.feedbackType = feedbackType;
    }

    public String getFeedbackContent() {
        return feedbackContent;
    }

    public void setFeedbackContent(String feedbackContent) {
        this.feedbackContent = feedbackContent;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }
}
