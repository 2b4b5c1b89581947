/*
 * Pairs a sign string with an int sign_count; the count reads 0 when it was never set, which
 * cannot be told apart from a real zero.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class UserSignBean implements Serializable {
    private String sign;
    private int sign_count;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public int getSign_count() {
        return sign_count;
    }

    public void setSign_count(int sign_count) {
        this.sign_count = sign_count;
    }
}
