/*
 * Carries a map search location, type and optional page token, and flattens them together with
 * name and radius into a parameter string through TextUtil.mapToString.
 */
package com.jalvino.thailandtong.bean.request;

import com.bratetra.basecomponet.common.utils.TextUtil;

import java.util.HashMap;

public class MapSearchRequest extends BaseRequestBean {


    private String location;

    private int type;

    private String name;

    /**
     * No constructor or setter assigns name or radius, so toParams puts name as null and radius as
     * "0".
     */
    private int radius;

    private String pagetoken;


    public MapSearchRequest(String location, int type) {
        this.location = location;
        this.type = type;
    }

    /**
     * Page-token form; the two-argument constructor leaves pagetoken null, and toParams still puts
     * that key.
     */
    public MapSearchRequest(String location, int type, String pagetoken) {
        this.location = location;
        this.type = type;
        this.pagetoken = pagetoken;
    }

    @Override
    public String toParams() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("location", location);
        params.put("type", "" + type);
        params.put("name", name);
        params.put("radius", "" + radius);
        params.put("pagetoken", pagetoken);

        return TextUtil.mapToString(params);
    }

}
