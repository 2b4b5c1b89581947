/*
 * Holds the access token, out trade number and object id that identify one order, reachable
 * through getters and setters; toParams returns an empty string instead of a map rendering.
 */
package com.jalvino.thailandtong.bean.request;

public class MyOrderDetailRequest extends BaseRequestBean {

    /** 访问令牌 */
    private String access_token;

    private String obj_id;

    /**
     * Payment status codes kept as strings: "0" unpaid, "1" paid, "2" cancelled and "-1" for all
     * orders, the same values as in MyOrderRequest.
     */
    public static final String NOPAY = "0";
    public static final String HADCANCEL = "2";
    public static final String HADPAY = "1";
    public static final String ALLORDER = "-1";

    private String out_trade_no;


    /**
     * The argument order is token, then out_trade_no, then obj_id, which differs from the order
     * the fields are declared in.
     */
    public MyOrderDetailRequest(String access_token, String out_trade_no, String obj_id) {
        this.access_token = access_token;
        this.out_trade_no = out_trade_no;
        this.obj_id = obj_id;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getObj_id() {
        return obj_id;
    }

    public void setObj_id(String obj_id) {
        this.obj_id = obj_id;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    @Override
    public String toParams() {
        return "";
    }
}
