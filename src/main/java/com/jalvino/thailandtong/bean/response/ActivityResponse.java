/*
 * Response holding an error code and message beside a nested Result that describes one item: int
 * id, title, bar title, URL, short info and image URL.
 */
package com.jalvino.thailandtong.bean.response;

import java.io.Serializable;

public class ActivityResponse implements Serializable {
    /**
     * The error code is kept as a String, the same shape as in BaseResponseBean, though this class
     * does not extend it.
     */
    private String errorCode;
    private Result result;
    private String errorMsg;

    public String getErrorCode() {
        return errorCode;
    }

    public Result getResult() {
        return result;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public static class Result implements Serializable {
        /**
         * Primitive int, so an absent id reads as 0 rather than null.
         */
        private int id;
        private String title;
        private String bar_title;
        private String url;
        private String short_info;
        private String image_url;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getBar_title() {
            return bar_title;
        }

        public String getUrl() {
            return url;
        }

        public String getShort_info() {
            return short_info;
        }

        public String getImage_url() {
            return image_url;
        }
    }
}
