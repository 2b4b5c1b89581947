package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class UserSignBean implements Serializable {
    private String sign;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
