/*
 * Response bean for share content, with an error code and message at the top level and a nested
 * Result holding the share title, text, link and status. Every field is a String with no parsing,
 * so callers compare the codes and the status as text.
 */
package com.bratetra.basecomponet.common;

import java.io.Serializable;

public class ShareAppBean implements Serializable {
    private String errorCode;
    private String errorMsg;
    private ShareAppBean.Result result;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public ShareAppBean.Result getResult() {
        return result;
    }

    public void setResult(ShareAppBean.Result result) {
        this.result = result;
    }

    /**
     * Result is Serializable too; otherwise Java serialization of the outer bean would fail when
     * result is set.
     */
    public static class Result implements Serializable {
        private String share_content;
        private String share_title;
        private String share_url;
        private String status;

        public String getShare_content() {
            return share_content;
        }

        public void setShare_content(String share_content) {
            this.share_content = share_content;
        }

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
