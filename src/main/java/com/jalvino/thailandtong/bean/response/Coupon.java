package com.jalvino.thailandtong.bean.response;

import java.io.Serializable;

public class Coupon implements Serializable {
    private String id;
    private int status;
    private String floatDiscount;
    private String floatLimit_price;
    private String discount;
    private String description;
    private String start_time;
    private String end_time;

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

    public String getDescription() {
        return description;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }
}
