/*
 * Request bean for a home query that flattens a country id and a type into a parameter string
 * through TextUtil.mapToString.
 */
package com.jalvino.thailandtong.bean.request;

import com.bratetra.basecomponet.common.utils.TextUtil;

import java.util.HashMap;

public class HomeRequestBean extends BaseRequestBean {
    private int country_id;

    private int type;

    public HomeRequestBean(int country_id, int type) {
        this.country_id = country_id;
        this.type = type;
    }

    /**
     * Leaves country_id at the int default 0, which toParams still sends as "0".
     */
    public HomeRequestBean(int type) {
        this.type = type;
    }


    @Override
    public String toParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("country_id", String.valueOf(country_id));
        params.put("type", String.valueOf(type));
        return TextUtil.mapToString(params);
    }
}
