/*
 * Holds one short video record as plain serializable fields, reached only through getters and
 * setters, with no logic of its own. It nests itself through album_video and embeds a
 * ShareInfoAll, so serializing one entity walks the whole nested structure. Numbers are split
 * across types: some counts are int and others are strings, and the id fields differ in type as
 * well.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 短视频
 */
public class VideoEntity implements Serializable {

    /**
     * id is a string while video_id is an int that reads 0 when unset, so comparing the two needs
     * a conversion on one side.
     */
    private String id;
    private List<String> cate_list;
    private int video_id;
    private String album_id;
    /**
     * Each nested entry may carry its own album_video list, so the data is a tree of the same
     * type, and Java serialization follows every level of it.
     */
    private List<VideoEntity> album_video;
    private String title;
    private String brief;
    private String img_url;
    private String horizontal_img;
    private String audio_url;
    private String duration;
    private String clicks;
    private String short_desc;
    private String nick_name;
    private String author_name;
    private String author_head_img;
    private String avatar_url;
    /**
     * like_count, favorite_num and vote_num are ints that read 0 when never set, while the
     * comment, share and upvote counts below are strings that read null.
     */
    private int like_count;
    private int favorite_num;
    private int vote_num;
    /**
     * These count fields are text, so arithmetic or ordering on them needs parsing, and a missing
     * value comes back as null rather than 0.
     */
    private String comment_cnt;
    private String share_cnt;
    private String upvote_cnt_str;
    private String show_destination_title;
    private List<String> tags;
    /**
     * Serializing a VideoEntity whose share_info is non-null throws NotSerializableException
     * unless ShareInfoAll is serializable.
     */
    private ShareInfoAll share_info;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getHorizontal_img() {
        return horizontal_img;
    }

    public void setHorizontal_img(String horizontal_img) {
        this.horizontal_img = horizontal_img;
    }

    public String getAudio_url() {
        return audio_url;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getClicks() {
        return clicks;
    }

    public void setClicks(String clicks) {
        this.clicks = clicks;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    public String getAuthor_head_img() {
        return author_head_img;
    }

    public void setAuthor_head_img(String author_head_img) {
        this.author_head_img = author_head_img;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public int getLike_count() {
        return like_count;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public int getFavorite_num() {
        return favorite_num;
    }

    public void setFavorite_num(int favorite_num) {
        this.favorite_num = favorite_num;
    }

    public int getVote_num() {
        return vote_num;
    }

    public void setVote_num(int vote_num) {
        this.vote_num = vote_num;
    }

    public String getComment_cnt() {
        return comment_cnt;
    }

    public void setComment_cnt(String comment_cnt) {
        this.comment_cnt = comment_cnt;
    }

    public String getShare_cnt() {
        return share_cnt;
    }

    public void setShare_cnt(String share_cnt) {
        this.share_cnt = share_cnt;
    }

    public String getUpvote_cnt_str() {
        return upvote_cnt_str;
    }

    public void setUpvote_cnt_str(String upvote_cnt_str) {
        this.upvote_cnt_str = upvote_cnt_str;
    }

    public String getShow_destination_title() {
        return show_destination_title;
    }

    public void setShow_destination_title(String show_destination_title) {
        this.show_destination_title = show_destination_title;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that modifies it changes this
     * entity.
     */
    public List<String> getTags() {
        return tags;
    }

    /**
     * Stores the caller's list reference, so later changes to that list are seen here.
     */
    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public ShareInfoAll getShare_info() {
        return share_info;
    }

    public void setShare_info(ShareInfoAll share_info) {
        this.share_info = share_info;
    }

    public List<String> getCate_list() {
        return cate_list;
    }

    public void setCate_list(List<String> cate_list) {
        this.cate_list = cate_list;
    }

    public String getShort_desc() {
        return short_desc;
    }

    public void setShort_desc(String short_desc) {
        this.short_desc = short_desc;
    }

    public int getVideo_id() {
        return video_id;
    }

    public void setVideo_id(int video_id) {
        this.video_id = video_id;
    }

    public String getAlbum_id() {
        return album_id;
    }

    public void setAlbum_id(String album_id) {
        this.album_id = album_id;
    }

    /**
     * Returns the nested album list as stored, or null if it was never set.
     */
    public List<VideoEntity> getAlbum_video() {
        return album_video;
    }

    public void setAlbum_video(List<VideoEntity> album_video) {
        this.album_video = album_video;
    }
}
