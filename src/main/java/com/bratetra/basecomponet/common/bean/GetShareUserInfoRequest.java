/*
 * Builds the request parameters for a share-code lookup. toParams puts the single share_code entry
 * into a map and passes it to TextUtil.mapToString to produce the parameter string.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.utils.TextUtil;

import java.util.HashMap;
import java.util.Map;

public class GetShareUserInfoRequest extends BaseRequestBean {

    private String share_code;

    public GetShareUserInfoRequest(String share_code) {
        this.share_code = share_code;
    }

    @Override
    public String toParams() {
        // A new map is built on each call, so the output always reflects the current share_code; a
        // null code goes in as a null value, which HashMap allows.
        Map<String, String> params = new HashMap<>();
        params.put("share_code", share_code);
        return TextUtil.mapToString(params);
    }
}
