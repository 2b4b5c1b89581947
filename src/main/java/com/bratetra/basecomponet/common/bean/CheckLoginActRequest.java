/*
 * Builds request parameters from one access token, turning them into a single string through
 * TextUtil.mapToString.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.utils.TextUtil;

import java.util.HashMap;
import java.util.Map;

public class CheckLoginActRequest extends BaseRequestBean {

    private String access_token;

    public CheckLoginActRequest(String access_token) {
        this.access_token = access_token;
    }

    @Override
    public String toParams() {
        // A fresh map is built on each call; with one entry, HashMap ordering cannot change the
        // output.
        Map<String, String> params = new HashMap<>();
        params.put("access_token", access_token);
        return TextUtil.mapToString(params);
    }
}
