/*
 * Builds the query for one page of the user's orders filtered by payment status, putting the
 * access token, status, page and page size into a map rendered by TextUtil.mapToString.
 */
package com.jalvino.thailandtong.bean.request;

import com.bratetra.basecomponet.common.utils.TextUtil;

import java.util.HashMap;

public class MyOrderRequest extends BaseRequestBean {

    /** 访问令牌 */
    private String access_token;

    /**
     * 支付状态
     pay_status （0 未支付、1 已支付、 2已取消）
     */
    private String pay_status;

    /**
     * pay_status takes one of these strings; ALLORDER "-1" lies outside the 0 to 2 codes listed
     * above.
     */
    public static final String NOPAY = "0";
    public static final String HADCANCEL = "2";
    public static final String HADPAY = "1";
    public static final String ALLORDER = "-1";

    private String page;
    private String page_size;

    /**
     * page and page_size become text at once, e.g. page 2 and size 10 become "2" and "10"; they
     * have no setters, so build a new request to ask for another page.
     */
    public MyOrderRequest(String access_token, String pay_status, int page, int page_size) {
        this.access_token = access_token;
        this.pay_status = pay_status;
        this.page = ""+page;
        this.page_size = ""+page_size;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getPay_status() {
        return pay_status;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    @Override
    public String toParams() {
        HashMap<String, String> params = new HashMap<String, String>();

        // Each of the four keys is put even when its value is null.
        params.put("access_token", access_token);
        params.put("pay_status", pay_status);
        params.put("page",  page);
        params.put("page_size",  page_size);
        return TextUtil.mapToString(params);
    }
}
