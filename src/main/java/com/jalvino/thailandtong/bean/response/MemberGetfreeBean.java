/*
 * Result holds two info and URL pairs, share_free_use and good_comment_return, as plain strings
 * read through getters; the outer class exposes only that Result.
 */
package com.jalvino.thailandtong.bean.response;

import java.io.Serializable;

public class MemberGetfreeBean implements Serializable {
    private Result result;

    public Result getResult() {
        return result;
    }

    /**
     * Each field defaults to null, so each getter may return null until the field is populated.
     */
    public static class Result implements Serializable {
        private String share_free_use_info;
        private String good_comment_return_info;
        private String share_free_use_url;
        private String good_comment_return_url;

        public String getShare_free_use_info() {
            return share_free_use_info;
        }

        public String getGood_comment_return_info() {
            return good_comment_return_info;
        }

        public String getShare_free_use_url() {
            return share_free_use_url;
        }

        public String getGood_comment_return_url() {
            return good_comment_return_url;
        }
    }
}
