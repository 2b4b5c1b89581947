/*
 * Serializable response bean holding an errorCode string and a nested Result with the share title,
 * logo, url and content. Only getters are declared, and the snake_case names match the fields they
 * return. Result is itself Serializable, so the whole bean can be serialized.
 */
package com.jalvino.thailandtong.bean;

import java.io.Serializable;

public class ShareAppBean implements Serializable {
    private String errorCode;
    private ShareAppBean.Result result;

    public String getErrorCode() {
        return errorCode;
    }

    public ShareAppBean.Result getResult() {
        return result;
    }

    public static class Result implements Serializable {
        private String share_title;
        private String logo;
        private String share_url;
        private String share_content;

        public String getShare_title() {
            return share_title;
        }

        public String getLogo() {
            return logo;
        }

        public String getShare_url() {
            return share_url;
        }

        public String getShare_content() {
            return share_content;
        }
    }
}
