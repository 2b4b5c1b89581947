/*
 * Builds the parameter string for a request that adds one object to a cart. The constructor fixes
 * obj_type at 1, and toParams puts obj_id, obj_type and access_token into a map for
 * TextUtil.mapToString.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.utils.TextUtil;

import java.util.HashMap;

public class AddCartRequest extends BaseRequestBean{


    private String access_token;
    private String  obj_id;
    private int  obj_type;

    public AddCartRequest(String access_token, String obj_id) {
        this.access_token = access_token;
        obj_type = 1;
        this.obj_id = obj_id;
    }

    @Override
    public String toParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("obj_id", this.obj_id);
        // The int is turned into text by concatenation, so 1 becomes "1".
        params.put("obj_type",obj_type+"");
        params.put("access_token", access_token);
        return TextUtil.mapToString(params);
    }
}
