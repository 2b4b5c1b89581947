/*
 * Holds one short video's details as flat mutable fields: text and image fields as strings,
 * counters and like state as ints, a ShareInfoAll for sharing and an optional nested TourProduct.
 * Nothing is computed or checked, so each getter returns what its setter last stored, and unset
 * ints read as 0. Because the class is Serializable, a non-null share_info or tour_product must be
 * serializable too. TourProduct is, and ShareInfoAll has to be, or writing the object throws
 * NotSerializableException.
 */
package com.calberel.smy_basemodule.entity;

import com.bratetra.basecomponet.common.bean.ShareInfoAll;
import java.io.Serializable;

/**
 * 短视频详情；研学视频带 video_id
 */
public class VideoInfoDTO implements Serializable {
    /**
     * id and video_id are separate strings, and nothing copies one into the other, so a video
     * without video_id reads null there.
     */
    private String id;
    private String video_id;
    private String pic_url;
    private String video_url;
    private String intro;
    private String nickname;
    private String headerimg;
    private int guider_id;
    /**
     * is_like is a plain int with no range check, and 0 is also what an unset value reads.
     */
    private int is_like;
    /**
     * The counts are not tied to is_like: changing one leaves the others as they were, so callers
     * must update both.
     */
    private int like_count;
    private int comment_count;
    /**
     * Stored by reference, so changes made through getShare_info show up in this object.
     */
    private ShareInfoAll share_info;
    /**
     * Null unless set, so callers must check it before reading the product.
     */
    private TourProduct tour_product;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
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

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public int getLike_count() {
        return like_count;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public ShareInfoAll getShare_info() {
        return share_info;
    }

    public void setShare_info(ShareInfoAll share_info) {
        this.share_info = share_info;
    }

    public TourProduct getTour_product() {
        return tour_product;
    }

    public void setTour_product(TourProduct tour_product) {
        this.tour_product = tour_product;
    }

    /**
     * 视频关联的旅游产品
     */
    public static class TourProduct implements Serializable {
        /**
         * All product fields stay text. min_price is never parsed here, so any number check or
         * formatting is up to the reader.
         */
        private String product_name;
        private String pic_url;
        private String scenic_name;
        private String min_price;
        private String jump_url;

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getPic_url() {
            return pic_url;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }

        public String getScenic_name() {
            return scenic_name;
        }

        public void setScenic_name(String scenic_name) {
            this.scenic_name = scenic_name;
        }

        public String getMin_price() {
            return min_price;
        }

        public void setMin_price(String min_price) {
            this.min_price = min_price;
        }

        public String getJump_url() {
            return jump_url;
        }

        public void setJump_url(String jump_url) {
            this.jump_url = jump_url;
        }
    }
}
