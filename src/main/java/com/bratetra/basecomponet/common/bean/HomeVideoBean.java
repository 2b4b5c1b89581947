/*
 * Serializable bean for one home-feed item, which can be an image post or a video. It holds text
 * and author fields, a cover image with its pixel size, a video cover and address, a list of image
 * addresses and like counts. Only getters and setters are present, and the nested PicSize carries
 * the cover's width and height. Nothing is computed here, so any layout work based on the size
 * happens in callers.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

public class HomeVideoBean implements Serializable {

    private String id;
    /**
     * An int type code; the values that map to each kind of item are not decided in this class.
     */
    private int type;
    private String title;
    private String content;
    private String nickname;
    private String headerimg;
    /**
     * An int here, while GuiderInfoBean keeps guider_id as a string, so values passing between
     * them need conversion.
     */
    private int guider_id;
    private String pic_url;
    private PicSize pic_size;
    private String video_pic;
    private String video_url;
    private List<String> img_url_arr;
    /**
     * like_count and like_count_str are set separately and neither is derived from the other, so
     * callers must keep them consistent.
     */
    private String like_count;
    private String like_count_str;
    /**
     * Int flag that defaults to 0 when unset.
     */
    private int is_occupation;
    private String download_share_byte_app_url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public int getGuider_id() {
        return guider_id;
    }

    public void setGuider_id(int guider_id) {
        this.guider_id = guider_id;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public PicSize getPic_size() {
        return pic_size;
    }

    public void setPic_size(PicSize pic_size) {
        this.pic_size = pic_size;
    }

    public String getVideo_pic() {
        return video_pic;
    }

    public void setVideo_pic(String video_pic) {
        this.video_pic = video_pic;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public List<String> getImg_url_arr() {
        return img_url_arr;
    }

    public void setImg_url_arr(List<String> img_url_arr) {
        this.img_url_arr = img_url_arr;
    }

    public String getLike_count() {
        return like_count;
    }

    public void setLike_count(String like_count) {
        this.like_count = like_count;
    }

    public String getLike_count_str() {
        return like_count_str;
    }

    public void setLike_count_str(String like_count_str) {
        this.like_count_str = like_count_str;
    }

    public int getIs_occupation() {
        return is_occupation;
    }

    public void setIs_occupation(int is_occupation) {
        this.is_occupation = is_occupation;
    }

    public String getDownload_share_byte_app_url() {
        return download_share_byte_app_url;
    }

    public void setDownload_share_byte_app_url(String download_share_byte_app_url) {
        this.download_share_byte_app_url = download_share_byte_app_url;
    }

    /**
     * 封面图的宽高（像素），瀑布流按宽高比排版
     */
    public static class PicSize implements Serializable {
        /**
         * Both default to 0 when absent. A caller dividing them to get an aspect ratio, for
         * example w 600 over h 400 giving 1.5, must first check that h is not 0.
         */
        private int w;
        private int h;

        public int getW() {
            return w;
        }

        public void setW(int w) {
            this.w = w;
        }

        public int getH() {
            return h;
        }

        public void setH(int h) {
            this.h = h;
        }
    }
}
