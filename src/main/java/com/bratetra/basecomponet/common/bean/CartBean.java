/*
 * One cart line: identity and names, a price kept as a string, type codes and order details. It
 * travels either as a Parcelable, whose constructor and writeToParcel handle sixteen fields in one
 * fixed order, or by Java serialization. The public constructor sets only the first eight fields;
 * the rest stay null or 0 until a setter or unparceling fills them. getFloatPrice turns the price
 * text into a number for arithmetic.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 购物车条目：下单页经 Parcelable 列表收到，H5 的支付回调由 Gson 解析为它
 */
public class CartBean implements Serializable, Parcelable {
    private String obj_id;
    private String name;
    private String city_name;
    private String country_name;
    private String intro_pic_id;
    /**
     * Held as text; read it through getFloatPrice when a number is needed.
     */
    private String price;
    private int obj_type;
    private String product_no;
    private String phone;
    private int is_discount;
    /**
     * Two independent strings; both Parcel methods keep them adjacent, with discount_desc first.
     */
    private String discount_desc;
    private String discount_desc2;
    private int buy_type;
    private int num;
    private int pre_order_id;
    /**
     * Last entry in both Parcel methods; a new field added after it in both places leaves every
     * earlier position unchanged.
     */
    private String callback;

    /**
     * Leaves phone, is_discount, the discount texts, buy_type, num, pre_order_id and callback
     * unset, as null or 0.
     */
    public CartBean(String obj_id, String name, String city_name, String country_name, String intro_pic_id, String price, int obj_type, String product_no) {
        this.obj_id = obj_id;
        this.name = name;
        this.city_name = city_name;
        this.country_name = country_name;
        this.intro_pic_id = intro_pic_id;
        this.price = price;
        this.obj_type = obj_type;
        this.product_no = product_no;
    }

    public String getObj_id() {
        return obj_id;
    }

    public void setObj_id(String obj_id) {
        this.obj_id = obj_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getCountry_name() {
        return country_name;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    public String getIntro_pic_id() {
        return intro_pic_id;
    }

    public void setIntro_pic_id(String intro_pic_id) {
        this.intro_pic_id = intro_pic_id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * 价格的数值，解析不出时为 0
     */
    public float getFloatPrice() {
        // For example, "12.50" gives 12.5 and " 9.9 " gives 9.9, since surrounding whitespace is
        // trimmed. A null price throws NullPointerException and "abc" throws
        // NumberFormatException; both are caught as Exception and turned into 0. A result of 0
        // therefore cannot tell a zero price from one that could not be read.
        try {
            return Float.parseFloat(price);
        } catch (Exception e) {
            return 0;
        }
    }

    public int getObj_type() {
        return obj_type;
    }

    public void setObj_type(int obj_type) {
        this.obj_type = obj_type;
    }

    public String getProduct_no() {
        return product_no;
    }

    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getIs_discount() {
        return is_discount;
    }

    public void setIs_discount(int is_discount) {
        this.is_discount = is_discount;
    }

    public String getDiscount_desc() {
        return discount_desc;
    }

    public void setDiscount_desc(String discount_desc) {
        this.discount_desc = discount_desc;
    }

    public String getDiscount_desc2() {
        return discount_desc2;
    }

    public void setDiscount_desc2(String discount_desc2) {
        this.discount_desc2 = discount_desc2;
    }

    public int getBuy_type() {
        return buy_type;
    }

    public void setBuy_type(int buy_type) {
        this.buy_type = buy_type;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getPre_order_id() {
        return pre_order_id;
    }

    public void setPre_order_id(int pre_order_id) {
        this.pre_order_id = pre_order_id;
    }

    public String getCallback() {
        return callback;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, with strings and ints
     * interleaved. A field added to only one of the two methods makes each later field read from
     * the wrong slot.
     */
    protected CartBean(Parcel in) {
        this.obj_id = in.readString();
        this.name = in.readString();
        this.city_name = in.readString();
        this.country_name = in.readString();
        this.intro_pic_id = in.readString();
        this.price = in.readString();
        // obj_type is the seventh entry and sits between two strings, so this readInt must stay at
        // this position.
        this.obj_type = in.readInt();
        this.product_no = in.readString();
        this.phone = in.readString();
        this.is_discount = in.readInt();
        this.discount_desc = in.readString();
        this.discount_desc2 = in.readString();
        this.buy_type = in.readInt();
        this.num = in.readInt();
        this.pre_order_id = in.readInt();
        this.callback = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the format the Parcel constructor expects; flags is not consulted.
        dest.writeString(this.obj_id);
        dest.writeString(this.name);
        dest.writeString(this.city_name);
        dest.writeString(this.country_name);
        dest.writeString(this.intro_pic_id);
        dest.writeString(this.price);
        dest.writeInt(this.obj_type);
        dest.writeString(this.product_no);
        dest.writeString(this.phone);
        dest.writeInt(this.is_discount);
        dest.writeString(this.discount_desc);
        dest.writeString(this.discount_desc2);
        dest.writeInt(this.buy_type);
        dest.writeInt(this.num);
        dest.writeInt(this.pre_order_id);
        dest.writeString(this.callback);
    }

    /**
     * Lets Android rebuild CartBean objects from a Parcel by calling the protected constructor;
     * newArray only allocates an array of nulls.
     */
    public static final Creator<CartBean> CREATOR = new Creator<CartBean>() {
        @Override
        public CartBean createFromParcel(Parcel source) {
            return new CartBean(source);
        }

        @Override
        public CartBean[] newArray(int size) {
            return new CartBean[size];
        }
    };
}
