/*
 * Coupon record: int id and status, with discount, limit price, description and time range as
 * strings.
 */
package com.jalvino.thailandtong.bean.response;

import java.io.Serializable;

public class Coupon implements Serializable {
    private int id;
    private int status;
    private String discount;
    private String limit_price;
    private String description;
    private String start_time;
    private String end_time;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Parses discount on every call into a boxed Float, so "5" gives 5.0; null throws
     * NullPointerException and bad text throws NumberFormatException.
     */
    public Float getFloatDiscount() {
        return Float.valueOf(discount);
    }

    /**
     * The same parsing rules apply here to limit_price.
     */
    public Float getFloatLimit_price() {
        return Float.valueOf(limit_price);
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
