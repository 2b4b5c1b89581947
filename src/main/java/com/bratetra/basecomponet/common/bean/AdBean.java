/*
 * Splash-ad bean. AdvConfig holds what is shown, and the outer fields hold where a tap leads (url,
 * mini program name, jump and url type codes) and a start and end time. The AdvConfig values are
 * all Strings, so callers parse show_second and show_time themselves.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

public class AdBean implements Serializable {

    private AdvConfig adv_config;
    private String url;
    private String mini_program_name;
    /**
     * Integer codes whose meanings are set by the callers that read them; each reads 0 when never
     * set.
     */
    private int jump_type;
    private int url_type;
    private String sub_type;
    /**
     * Primitive longs, so an unset time reads as 0 rather than null.
     */
    private long start_time;
    private long end_time;

    public AdvConfig getAdv_config() {
        return adv_config;
    }

    public void setAdv_config(AdvConfig adv_config) {
        this.adv_config = adv_config;
    }

    public String getSub_type() {
        return sub_type;
    }

    public void setSub_type(String sub_type) {
        this.sub_type = sub_type;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMini_program_name() {
        return mini_program_name;
    }

    public void setMini_program_name(String mini_program_name) {
        this.mini_program_name = mini_program_name;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public int getUrl_type() {
        return url_type;
    }

    public void setUrl_type(int url_type) {
        this.url_type = url_type;
    }

    /**
     * 开屏广告的内容：图片或视频地址、展示规则（show_time）、秒数和点击跳转
     */
    public static class AdvConfig implements Serializable {
        private String img_url;
        private String video_url;
        private String show_time;
        /**
         * Seconds kept as text; Integer.parseInt throws NumberFormatException on null or
         * non-numeric values, so callers need a fallback.
         */
        private String show_second;
        private String jump_str;

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        public String getShow_time() {
            return show_time;
        }

        public void setShow_time(String show_time) {
            this.show_time = show_time;
        }

        public String getShow_second() {
            return show_second;
        }

        public void setShow_second(String show_second) {
            this.show_second = show_second;
        }

        public String getJump_str() {
            return jump_str;
        }

        public void setJump_str(String jump_str) {
            this.jump_str = jump_str;
        }
    }
}
