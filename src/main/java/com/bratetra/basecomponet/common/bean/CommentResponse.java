/*
 * A response shape with its own errorCode and errorMsg strings plus a nested Result. It repeats
 * those fields instead of extending BaseResponseBean, so it is not a BaseResponseBean and is not
 * Parcelable.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class CommentResponse implements Serializable {
    private String errorCode;
    private String errorMsg;
    private Result result;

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

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * op_status "1" 为评论成功，否则提示 op_msg
     */
    public static class Result implements Serializable {
        /**
         * op_status is a String, so testing it against "1" needs equals, not ==.
         */
        private String op_status;
        private String op_msg;

        public String getOp_status() {
            return op_status;
        }

        public void setOp_status(String op_status) {
            this.op_status = op_status;
        }

        public String getOp_msg() {
            return op_msg;
        }

        public void setOp_msg(String op_msg) {
            this.op_msg = op_msg;
        }
    }
}
