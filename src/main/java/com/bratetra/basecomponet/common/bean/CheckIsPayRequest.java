/*
 * Builds a payment-status check's parameters from the access token alone, put under the
 * access_token key and passed to TextUtil.mapToString.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.utils.TextUtil;

import java.util.HashMap;
import java.util.Map;

public class CheckIsPayRequest extends BaseRequestBean {

    private String access_token;

    public CheckIsPayRequest(String access_token) {
        this.access_token = access_token;
    }

    /**
     * Leaves access_token null, and toParams still puts that null into the map.
     */
    public CheckIsPayRequest() {
    }
    @Override
    public String toParams() {
        Map<String, String> params = new HashMap<>();
        params.put("access_token", access_token);
        return TextUtil.mapToString(params);
    }
}
