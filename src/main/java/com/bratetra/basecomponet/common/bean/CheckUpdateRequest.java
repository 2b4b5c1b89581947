/*
 * Turns a single app key into a request parameter string through TextUtil.mapToString, in the same
 * shape as CheckLoginActRequest.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.utils.TextUtil;

import java.util.HashMap;
import java.util.Map;

public class CheckUpdateRequest extends BaseRequestBean {

    private String app_key;

    public CheckUpdateRequest(String app_key) {
        this.app_key = app_key;
    }

    @Override
    public String toParams() {
        // A new single-entry map on each call, so the output does not depend on map ordering.
        Map<String, String> params = new HashMap<>();
        params.put("app_key", app_key);
        return TextUtil.mapToString(params);
    }
}
