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

        public List<Coupon> getCoupon() {
            return coupon;
        }
    }
}
