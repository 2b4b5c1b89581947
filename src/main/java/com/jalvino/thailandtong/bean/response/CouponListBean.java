/*
 * Coupon list response: error code and message, plus a Result with the coupons, a telephone string
 * and a usable-coupon count.
 */
package com.jalvino.thailandtong.bean.response;

import java.io.Serializable;
import java.util.List;

public class CouponListBean implements Serializable {
    private Result result;
    private String errorCode;
    private String errorMsg;

    public Result getResult() {
        return result;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public static class Result implements Serializable {
        private List<Coupon> coupon;
        private String telephone;
        /**
         * Primitive int, so it reads 0 when absent; it is stored on its own and not derived from
         * the coupon list.
         */
        private int can_use_num;

        public List<Coupon> getCoupon() {
            return coupon;
        }

        public String getTelephone() {
            return telephone;
        }

        public int getCan_use_num() {
            return can_use_num;
        }
    }
}
