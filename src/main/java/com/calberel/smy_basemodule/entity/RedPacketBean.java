/*
 * Wraps the reply to the red-packet advertisement call. The common response fields come from
 * BaseResponseBean and the payload sits in result. Result is a static nested Serializable class,
 * so it can be passed on alone, without the outer response, and it holds only strings plus the
 * isNeedWindow switch.
 */
package com.calberel.smy_basemodule.entity;

import com.bratetra.basecomponet.common.bean.BaseResponseBean;

import java.io.Serializable;

/**
 * 红包广告（advertisement/red_packet_advertisement）的返回
 */
public class RedPacketBean extends BaseResponseBean {
    /**
     * Stays null when the response has no result object, so code must check it before reading any
     * packet field.
     */
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result implements Serializable {
        /**
         * pic_url, share_url and open_url are stored exactly as received. No URL in this class is
         * checked or built.
         */
        private String pic_url;
        private String share_url;
        private String open_url;
        private String share_menu;
        private String icon;
        private String app_id;
        /**
         * 1 弹出红包窗口，其他直接执行点击
         */
        private int isNeedWindow;

        public String getPic_url() {
            return pic_url;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public String getOpen_url() {
            return open_url;
        }

        public void setOpen_url(String open_url) {
            this.open_url = open_url;
        }

        public String getShare_menu() {
            return share_menu;
        }

        public void setShare_menu(String share_menu) {
            this.share_menu = share_menu;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getApp_id() {
            return app_id;
        }

        public void setApp_id(String app_id) {
            this.app_id = app_id;
        }

        /**
         * A response without isNeedWindow leaves it at 0. Since 0 is not 1, that case takes the
         * direct click path and shows no window.
         */
        public int getIsNeedWindow() {
            return isNeedWindow;
        }

        public void setIsNeedWindow(int isNeedWindow) {
            this.isNeedWindow = isNeedWindow;
        }
    }
}
