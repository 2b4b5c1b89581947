/*
 * Wraps a public Param holding payment request data: token, price, object type and id, telephone,
 * platform, pay type, trade number, coupon, location, biz_from, tag, product number and a list of
 * integer card ids. The shorter constructor fixes obj_type to 1 and leaves coupon, product,
 * biz_from, tag and location null. The longer one takes those values and fills location from a new
 * LocationParams. Param travels as a Parcelable, and CREATOR rebuilds it through the Parcel
 * constructor.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.utils.PayStatus;

import java.util.List;

public class WeixinPayRequest extends BaseRequestBean {

    /**
     * Public, so callers may read or replace the Param directly; the constructor stores the passed
     * reference with no copy or null check.
     */
    public Param param;

    public WeixinPayRequest(Param param) {
        this.param = param;
    }

    @Override
    public String toParams() {
        return null;
    }

    public static class Param extends BaseEntity {

        private String access_token;
        private String price;
        private int obj_type;
        private String obj_id;
        private String telephone;
        private int plat_form;
        private int pay_type = PayStatus.PAYTYPE_WALLET;
        /**
         * Starts non-null, so a Param with no trade number set still parcels this initial value
         * until setOutTradeNo replaces it.
         */
        private String out_trade_no = "";
        private String coupon_id;
        private String location;
        private String biz_from;
        private String tag_id;
        private String product_no;

        public List<Integer> getBenefit_card_id_arr() {
            return benefit_card_id_arr;
        }

        public void setBenefit_card_id_arr(List<Integer> benefit_card_id_arr) {
            this.benefit_card_id_arr = benefit_card_id_arr;
        }

        /**
         * No constructor sets the card id list; it stays null until setBenefit_card_id_arr or the
         * Parcel constructor assigns it, and a null list written with writeList reads back as
         * null.
         */
        private List<Integer> benefit_card_id_arr;
        /**
         * Fixes obj_type to 1 and plat_form to 2, and leaves coupon_id, product_no, biz_from,
         * tag_id and location null.
         */
        public Param(int pay_type, String access_token, String price, String obj_id, String telephone) {
            this.access_token = access_token;
            this.price = price;
            this.obj_id = obj_id;
            this.telephone = telephone;
            this.obj_type = 1;
            this.plat_form = 2;
            this.pay_type = pay_type;

        }

        /**
         * Like the short form, but takes obj_type from objType and also stores coupon_id,
         * product_no, biz_from and tag_id; plat_form is still fixed at 2.
         */
        public Param(int pay_type, String access_token, String price, String obj_id, String telephone, String coupon_id, int objType, String product_no, String biz_from, String tag_id) {
            this.access_token = access_token;
            this.price = price;
            this.obj_id = obj_id;
            this.telephone = telephone;
            this.obj_type = objType;
            this.plat_form = 2;
            this.pay_type = pay_type;
            this.coupon_id = coupon_id;
            this.product_no = product_no;
            this.biz_from = biz_from;
            this.tag_id = tag_id;
            // location is the string form of a fresh LocationParams, computed once here, so it
            // changes later only through setLocation.
            location = new LocationParams().toString();
        }

        /**
         * The only way to change out_trade_no after construction; it is named apart from the
         * snake_case setters, and there is no matching getter.
         */
        public void setOutTradeNo(String out_trade_no){
            this.out_trade_no = out_trade_no;
        }

        public String getAccess_token() {
            return access_token;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getObj_type() {
            return obj_type;
        }

        public void setObj_type(int obj_type) {
            this.obj_type = obj_type;
        }

        public String getObj_id() {
            return obj_id;
        }

        public void setObj_id(String obj_id) {
            this.obj_id = obj_id;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public int getPlat_form() {
            return plat_form;
        }

        public void setPlat_form(int plat_form) {
            this.plat_form = plat_form;
        }

        public int getPay_type() {
            return pay_type;
        }

        public void setPay_type(int pay_type) {
            this.pay_type = pay_type;
        }

        public String getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getProduct_no() {
            return product_no;
        }

        public void setProduct_no(String product_no) {
            this.product_no = product_no;
        }

        /**
         * Leaves out out_trade_no, product_no and benefit_card_id_arr, so text built from it does
         * not show them.
         */
        @Override
        public String toString() {
            return "Param{" +
                    "access_token='" + access_token + '\'' +
                    ", price='" + price + '\'' +
                    ", obj_type=" + obj_type +
                    ", obj_id='" + obj_id + '\'' +
                    ", telephone='" + telephone + '\'' +
                    ", plat_form=" + plat_form +
                    ", pay_type=" + pay_type +
                    ", coupon_id='" + coupon_id + '\'' +
                    ", location='" + location + '\'' +
                    ", biz_from='" + biz_from + '\'' +
                    ", tag_id='" + tag_id + '\'' +
                    '}';
        }

        /**
         * These reads replace the field initializers, so pay_type and out_trade_no take the
         * parceled values, not their starting ones.
         */
        protected Param(Parcel in) {
            access_token = in.readString();
            price = in.readString();
            obj_type = in.readInt();
            obj_id = in.readString();
            telephone = in.readString();
            plat_form = in.readInt();
            pay_type = in.readInt();
            out_trade_no = in.readString();
            coupon_id = in.readString();
            location = in.readString();
            product_no = in.readString();
            biz_from=in.readString();
            tag_id=in.readString();
            // Uses Integer's class loader to match the writeList call; the result is an ArrayList,
            // or null when a null list was written.
            benefit_card_id_arr = in.readArrayList(Integer.class.getClassLoader());
        }

        /**
         * This write order is the format the Parcel constructor reads: strings, ints and the list in
         * the sequence shown, with biz_from, tag_id and benefit_card_id_arr last.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(access_token);
            dest.writeString(price);
            dest.writeInt(obj_type);
            dest.writeString(obj_id);
            dest.writeString(telephone);
            dest.writeInt(plat_form);
            dest.writeInt(pay_type);
            dest.writeString(out_trade_no);
            dest.writeString(coupon_id);
            dest.writeString(location);
            dest.writeString(product_no);
            dest.writeString(biz_from);
            dest.writeString(tag_id);
            dest.writeList(benefit_card_id_arr);
        }

        @Override
        public int describeContents() {
            // Returns 0 because Param holds no file descriptors.
            return 0;
        }

        /**
         * Parcel readers rebuild a Param through the Parcel constructor; newArray returns an array
         * of nulls of the given size.
         */
        public static final Parcelable.Creator<Param> CREATOR = new Parcelable.Creator<Param>() {
            @Override
            public Param createFromParcel(Parcel in) {
                return new Param(in);
            }

            @Override
            public Param[] newArray(int size) {
                return new Param[size];
            }
        };
    }
}
