/*
 * Share reply whose Result carries info text, coupon_money, share_code and qcode_url, all strings;
 * the money amount is not parsed here.
 */
package com.jalvino.thailandtong.bean.response;

import java.io.Serializable;

public class MemberShareBean implements Serializable {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {
        private String info;
        /**
         * Kept as text, so any arithmetic on it needs an explicit parse first.
         */
        private String coupon_money;
        private String share_code;
        private String qcode_url;

        public String getInfo() {
            return info;
        }

        public String getCoupon_money() {
            return coupon_money;
        }

        public String getShare_code() {
            return share_code;
        }

        public String getQcode_url() {
            return qcode_url;
        }
    }
}
