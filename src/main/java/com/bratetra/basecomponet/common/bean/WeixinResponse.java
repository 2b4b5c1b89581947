/*
 * Holds an error code, an error message and a nested Result with payment-order fields, all
 * serializable and reached only through getters and setters. Result is a static nested class, so
 * it can be created and serialized without an enclosing WeixinResponse.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class WeixinResponse implements Serializable {
    /**
     * errorCode is a string, so checks against it need equals rather than ==, and it reads null
     * when it was never set.
     */
    private String errorCode;
    private String errorMsg;
    /**
     * Null until setResult is called, so callers that read Result fields must check for that
     * first.
     */
    private WeixinResponse.Result result;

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

    public WeixinResponse.Result getResult() {
        return result;
    }

    public void setResult(WeixinResponse.Result result) {
        this.result = result;
    }

    /**
     * Apart from the int pay_status, every field is a string holding its value as given, with no
     * formatting or validation here.
     */
    public static class Result implements Serializable {
        private String appid;
        private String noncestr;
        private String out_trade_no;
        private String packageX;
        private String partnerid;
        /**
         * The only numeric field; it reads 0 when never set, which looks the same as an explicit
         * 0.
         */
        private int pay_status;
        private String prepayid;
        private String sign;
        /**
         * timestamp is text, so it must be parsed before any time arithmetic.
         */
        private String timestamp;
        private String tn;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public void setOut_trade_no(String out_trade_no) {
            this.out_trade_no = out_trade_no;
        }

        public String getPackageX() {
            return packageX;
        }

        public void setPackageX(String packageX) {
            this.packageX = packageX;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public int getPay_status() {
            return pay_status;
        }

        public void setPay_status(int pay_status) {
            this.pay_status = pay_status;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getTn() {
            return tn;
        }

        public void setTn(String tn) {
            this.tn = tn;
        }
    }
}
