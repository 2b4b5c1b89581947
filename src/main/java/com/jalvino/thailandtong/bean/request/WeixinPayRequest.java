/*
 * Describes a payment order for an item, paid through WeChat or the wallet according to pay_type.
 * Param holds the token, price, object id, phone and platform, and both constructors set obj_type
 * to 1 and plat_form to ANDROID (2). The coupon form also reads MainActivity's static lat and lng
 * at construction and stores the text that LocationParams.toString gives. toParams returns null,
 * and Param's toString lists its fields except out_trade_no.
 */
package com.jalvino.thailandtong.bean.request;

import com.jalvino.thailandtong.view.MainActivity;

public class WeixinPayRequest extends BaseRequestBean {
    /** 参数 */

    public Param param;

    /**
     * WEIXIN_PAY and WALLET_PAY are pay_type values; ANDROID is the plat_form value that both
     * constructors assign.
     */
    public static int WEIXIN_PAY = 1;
    public static int ANDROID = 2;
    public static int WALLET_PAY = 3;

    public WeixinPayRequest(Param param) {
        this.param = param;
    }

    @Override
    public String toParams() {
        return null;
    }

    public static class Param {

        /**
         access_token	string	M		当前用户 access_token
         price	float	M		金额
         obj_type	int	M		订单对象 1 门票
         obj_id	string	M		订单对象id 门票id
         telephone	string	M		手机号码
         plat_form	int	M		平台类型  2：安卓
         coupon_id	string	M		优惠券id

         pay_type
         * 1 微信
         3 钱包

         out_trade_no

         */

        private String access_token;
        private float price;
        private int obj_type;
        private String obj_id;
        private String telephone;
        private int plat_form;
        /**
         * Both constructors overwrite this WEIXIN_PAY default with their pay_type argument.
         */
        private int pay_type = WEIXIN_PAY;
        /**
         * Starts as an empty string until setOutTradeNo is called; it has no getter.
         */
        private String out_trade_no = "";

        private String coupon_id;
        /**
         * coupon_id and location are filled only by the six-argument constructor; the
         * five-argument form leaves both null.
         */
        private String location;

        /**
         * Five-argument form for a payment without a coupon and without a location.
         */
        public Param(int pay_type, String accessToken, float price,
                     String objId, String telePhone) {
            this.access_token = accessToken;
            this.price = price;
            this.obj_id = objId;
            this.telephone = telePhone;
            // Both constructors fix obj_type and plat_form; use the setters to change them
            // afterwards.
            this.obj_type = 1;
            this.plat_form = ANDROID;
            this.pay_type = pay_type;

        }

        public Param(int pay_type, String accessToken, float price,
                     String objId, String telePhone,String coupon_id) {
            this.access_token = accessToken;
            this.price = price;
            this.obj_id = objId;
            this.telephone = telePhone;
            this.obj_type = 1;
            this.plat_form = ANDROID;
            this.pay_type = pay_type;
            this.coupon_id = coupon_id;
            // The location is captured when the Param is built, so a later change to
            // MainActivity.lat or lng is not seen. For example, 13.75 and 100.5 become "13.75" and
            // "100.5" before LocationParams builds the JSON and passes it to encrypt.
            this.location = new LocationParams(""+ MainActivity.lat,""+ MainActivity.lng).toString();
        }

        /**
         * Sets the out trade number after creation, replacing the empty string the constructors
         * leave.
         */
        public void setOutTradeNo(String outTradeNo) {
            this.out_trade_no = outTradeNo;
        }

        public String getAccess_token() {
            return access_token;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }

        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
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

        /**
         * Replaces the location text outright; no LocationParams formatting is applied here.
         */
        public void setLocation(String location) {
            this.location = location;
        }

        @Override
        public String toString() {
            // price is shown in quotes while the int fields are not, e.g. price='12.5',
            // pay_type=1.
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
                    '}';
        }
    }
}
