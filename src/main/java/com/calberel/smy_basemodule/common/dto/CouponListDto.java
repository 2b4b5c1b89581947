/*
 * Groups coupon lists, prices, messages, a card number, pagination and type lists from one
 * response into a BaseEntity that can cross Android components as a Parcelable. Only items,
 * pagination and type_list go through the parcel, in that order. Every other field is left at its
 * default, null or 0, on the rebuilt copy. Four of the lists share the element type Coupon.
 */
package com.calberel.smy_basemodule.common.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.common.bean.Coupon;
import com.bratetra.basecomponet.common.bean.FmPagination;
import com.bratetra.basecomponet.common.bean.Type_list;

import java.util.ArrayList;
import java.util.List;

public class CouponListDto extends BaseEntity {

    /**
     * Prices and values are kept as strings, so any arithmetic on them needs a parse at the call
     * site.
     */
    private String cost_value;
    private String light_cost_value;
    private String pay_price;
    private String refund_price;
    private String refund_msg;
    private String text;
    /**
     * is_all is an int flag that starts at 0 on a new instance.
     */
    private int is_all;
    private String card_no;
    private FmPagination pagination;
    private List<Coupon> benefit_card;
    private List<Coupon> items;
    private List<Coupon> list;
    private List<Coupon> question;
    private List<BroadCastPointBean> bao;
    private List<Type_list> type_list;
    private List<Type_list> text_list;


    public List<BroadCastPointBean> getBao() {
        return bao;
    }

    public void setBao(List<BroadCastPointBean> bao) {
        this.bao = bao;
    }

    public List<Coupon> getQuestion() {
        return question;
    }

    public void setQuestion(List<Coupon> question) {
        this.question = question;
    }

    public String getLight_cost_value() {
        return light_cost_value;
    }

    public void setLight_cost_value(String light_cost_value) {
        this.light_cost_value = light_cost_value;
    }

    public List<Type_list> getText_list() {
        return text_list;
    }

    public void setText_list(List<Type_list> text_list) {
        this.text_list = text_list;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getPay_price() {
        return pay_price;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }

    public String getCost_value() {
        return cost_value;
    }

    public void setCost_value(String cost_value) {
        this.cost_value = cost_value;
    }

    public String getRefund_price() {
        return refund_price;
    }

    public void setRefund_price(String refund_price) {
        this.refund_price = refund_price;
    }

    public String getRefund_msg() {
        return refund_msg;
    }

    public void setRefund_msg(String refund_msg) {
        this.refund_msg = refund_msg;
    }

    public int getIs_all() {
        return is_all;
    }

    public void setIs_all(int is_all) {
        this.is_all = is_all;
    }

    public List<Coupon> getBenefit_card() {
        return benefit_card;
    }

    public void setBenefit_card(List<Coupon> benefit_card) {
        this.benefit_card = benefit_card;
    }

    public List<Coupon> getList() {
        return list;
    }

    public void setList(List<Coupon> list) {
        this.list = list;
    }

    public String getCard_no() {
        return card_no;
    }

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    public List<Coupon> getItems() {
        return items;
    }

    public void setItems(List<Coupon> items) {
        this.items = items;
    }


    public FmPagination getPagination() {
        return pagination;
    }

    public void setPagination(FmPagination pagination) {
        this.pagination = pagination;
    }

    public List<Type_list> getType_list() {
        return type_list;
    }

    public void setType_list(List<Type_list> type_list) {
        this.type_list = type_list;
    }

    public CouponListDto() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes each element through writeValue with a type tag, so reading it back
        // needs a class loader that can find Coupon.
        dest.writeList(this.items);
        // pagination is written with Java serialization, so FmPagination must implement
        // Serializable.
        dest.writeSerializable(this.pagination);
        dest.writeTypedList(this.type_list);
    }

    protected CouponListDto(Parcel in) {
        // readList appends into an existing list, so one is created first. A null items list was
        // written as length -1 and reads back as this empty list, not as null.
        this.items = new ArrayList<Coupon>();
        in.readList(this.items, Coupon.class.getClassLoader());
        this.pagination = (FmPagination) in.readSerializable();
        // createTypedArrayList, unlike readList above, turns a -1 length back into null, so a null
        // type_list stays null across the round trip.
        this.type_list = in.createTypedArrayList(Type_list.CREATOR);
    }

    /**
     * Android rebuilds instances through this static CREATOR, which delegates to the parcel
     * constructor.
     */
    public static final Parcelable.Creator<CouponListDto> CREATOR = new Parcelable.Creator<CouponListDto>() {
        @Override
        public CouponListDto createFromParcel(Parcel source) {
            return new CouponListDto(source);
        }

        @Override
        public CouponListDto[] newArray(int size) {
            return new CouponListDto[size];
        }
    };
}
