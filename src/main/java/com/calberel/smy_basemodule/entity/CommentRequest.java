/*
 * Carries the fields of one request body. Each constructor fills only the fields its callers need,
 * and every other field keeps its Java default: null for the strings and the array, and 0 for
 * is_public. Any field can still be changed through its setter after construction, so one class
 * serves several request shapes. The getters return the stored values directly.
 */
package com.calberel.smy_basemodule.entity;

/**
 * 评论、点赞、笔记操作等接口的请求体
 */
public class CommentRequest {
    private String id;
    private String relation_id;
    private String type;
    private String content;
    private String comment_id;
    private String score;
    /**
     * file_resource keeps the array reference it is given, so later changes the caller makes to
     * that array show here too.
     */
    private String[] file_resource;
    /**
     * is_public is a primitive int, so a request that never sets it carries 0 rather than no
     * value.
     */
    private int is_public;
    private String user_id;
    private String city_id;
    private String audio_url;

    public CommentRequest() {
    }
    
    public CommentRequest(String id) {
        this.id = id;
    }
    
    /**
     * Example: new CommentRequest("nice", "42") sets only content and comment_id, and id,
     * relation_id, type and score stay null.
     */
    public CommentRequest(String content, String comment_id) {
        this.content = content;
        this.comment_id = comment_id;
    }
    
    public CommentRequest(String relation_id, String type, String content, String comment_id, String score, String[] file_resource) {
        this.relation_id = relation_id;
        this.type = type;
        this.content = content;
        this.comment_id = comment_id;
        this.score = score;
        this.file_resource = file_resource;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRelation_id() {
        return relation_id;
    }

    public void setRelation_id(String relation_id) {
        this.relation_id = relation_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public String[] getFile_resource() {
        return file_resource;
    }

    public void setFile_resource(String[] file_resource) {
        this.file_resource = file_resource;
    }

    public int getIs_public() {
        return is_public;
    }

    public void setIs_public(int is_public) {
        this.is_public = is_public;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getAudio_url() {
        return audio_url;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }
}
