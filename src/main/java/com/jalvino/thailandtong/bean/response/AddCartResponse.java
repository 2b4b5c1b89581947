/*
 * Response for adding to a cart: error code and message, plus a Result whose trolley_num is an int
 * count.
 */
package com.jalvino.thailandtong.bean.response;

import java.io.Serializable;

public class AddCartResponse implements Serializable {
    private String errorCode;
    private String errorMsg;
    private Result result;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {
        /**
         * Primitive, so it defaults to 0 when never set.
         */
        private int trolley_num;

        public int getTrolley_num() {
            return trolley_num;
        }
    }
}
