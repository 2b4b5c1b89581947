/*
 * Carries the content for one share target: text, links, images, audio, channel names and
 * mini-program settings, each held in a plain field with a getter and setter. ShareInfoAll holds
 * one instance per target, so this one class describes every target, and which fields matter
 * depends on the caller. Nothing is derived or validated. Strings and the list read null until
 * set, and the two int flags read 0.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 分享内容
 */
public class ShareBean implements Serializable {

    private String title;
    private String content;
    /**
     * url, img_url and image_url are three independent fields. Setting img_url does not fill
     * image_url, so readers must pick the field the data was stored in.
     */
    private String url;
    private String img_url;
    private String content_type;
    private String icon;
    private String desc;
    private String image_url;
    private String audio;
    /**
     * channel is a list while chanel is a single string. They are separate fields with separate
     * accessors, and neither is copied into the other.
     */
    private List<String> channel;
    private String chanel;
    /**
     * is_product_miniprogram and is_custom_url are primitive ints, so an unset flag reads 0.
     */
    private int is_product_miniprogram;
    /**
     * appid, tag_id and miniprogram_page_url are plain strings stored as given, with no format
     * check.
     */
    private String appid;
    private String tag_id;
    private String miniprogram_page_url;
    private int is_custom_url;
    /**
     * callback is held as a string, not as code to run.
     */
    private String callback;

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getContent_type() {
        return content_type;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public List<String> getChannel() {
        return channel;
    }

    public void setChannel(List<String> channel) {
        this.channel = channel;
    }

    public String getChanel() {
        return chanel;
    }

    public void setChanel(String chanel) {
        this.chanel = chanel;
    }

    public int getIs_product_miniprogram() {
        return is_product_miniprogram;
    }

    public void setIs_product_miniprogram(int is_product_miniprogram) {
        this.is_product_miniprogram = is_product_miniprogram;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getTag_id() {
        return tag_id;
    }

    public void setTag_id(String tag_id) {
        this.tag_id = tag_id;
    }

    public String getMiniprogram_page_url() {
        return miniprogram_page_url;
    }

    public void setMiniprogram_page_url(String miniprogram_page_url) {
        this.miniprogram_page_url = miniprogram_page_url;
    }

    public int getIs_custom_url() {
        return is_custom_url;
    }

    public void setIs_custom_url(int is_custom_url) {
        this.is_custom_url = is_custom_url;
    }

    public String getCallback() {
        return callback;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }
}
