/*
 * Coupon exchange reply holding a result string and an error message, with no error code field.
 */
package com.jalvino.thailandtong.bean.response;

import java.io.Serializable;

public class ExchangeCouponBean implements Serializable {
    private String result;
    private String errorMsg;

    public String getResult() {
        return result;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
