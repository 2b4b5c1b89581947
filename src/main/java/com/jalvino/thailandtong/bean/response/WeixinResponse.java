/*
 * Payment order reply: error code and message, plus a Result carrying appid, partnerid, prepayid,
 * noncestr, timestamp, packageX, sign and out_trade_no, all strings.
 */
package com.jalvino.thailandtong.bean.response;

import java.io.Serializable;

public class WeixinResponse implements Serializable {
    private String errorCode;
    /**
     * Qualified as WeixinResponse.Result, which is the nested class below; it is null until
     * populated.
     */
    private WeixinResponse.Result result;
    private String errorMsg;

    public String getErrorCode() {
        return errorCode;
    }

    public WeixinResponse.Result getResult() {
        return result;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public static class Result implements Serializable {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        /**
         * The timestamp and all other values are strings; nothing here parses or checks them, so
         * they are returned exactly as stored.
         */
        private String timestamp;
        private String packageX;
        private String sign;
        private String out_trade_no;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getSign() {
            return sign;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }
    }
}
