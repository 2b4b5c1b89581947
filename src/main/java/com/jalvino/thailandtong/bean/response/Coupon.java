package com.jalvino.thailandtong.bean.response;

import java.io.Serializable;

public class Coupon implements Serializable {
    private String id;
    private int status;
    private String floatDiscount;
    private String floatLimit_price;
    private String discount;

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getFloatDiscount() {
        return floatDiscount;
    }

    public String getFloatLimit_price() {
        return floatLimit_price;
    }

    public String getDiscount() {
        return discount;
    }
}
