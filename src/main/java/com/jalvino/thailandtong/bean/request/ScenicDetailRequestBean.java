/*
 * Request model for a scenic detail view that implements the litesuits HttpParamModel directly
 * instead of extending BaseRequestBean; toParams sends only marker, while tiles, access_token and
 * params are kept for their getters.
 */
package com.jalvino.thailandtong.bean.request;

import com.bratetra.basecomponet.common.utils.TextUtil;
import com.litesuits.http.request.param.HttpParamModel;

import java.util.HashMap;

public class ScenicDetailRequestBean implements HttpParamModel  {

    private int marker;
    private int tiles;
    private String access_token;
    private String params;
    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }
    public int getMarker() {
        return marker;
    }

    public int getTiles() {
        return tiles;
    }

    public void setUser_id(int user_id) {

    }

    public void setMarker(int marker) {
        this.marker = marker;
    }

    public void setTiles(int tiles) {
        this.tiles = tiles;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String toParams() {
        // If setMarker was never called, marker's default 0 is sent as "0".
        HashMap<String, String> params = new HashMap<>();
        params.put("marker", String.valueOf(marker));
        return TextUtil.mapToString(params);
    }
}
