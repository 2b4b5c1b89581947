/*
 * Carries a favorite check's id, type and user token. toParams puts them under the keys fav_id,
 * type and access_token in a HashMap and hands that map to TextUtil.mapToString.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.utils.TextUtil;

import java.util.HashMap;
import java.util.Map;

public class CheckFavorRequest extends BaseRequestBean {

    /**
     * 收藏的ID
     */
    private int fav_id;
    /**
     * 收藏的类型
     */
    private int type;

    /**
     * 用户的标识符
     */
    private String access_token;

    /**
     * getId and setId read and write fav_id; the request key stays fav_id.
     */
    public int getId() {
        return fav_id;
    }

    public int getType() {
        return type;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setId(int id) {
        this.fav_id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    @Override
    public String toParams() {
        Map<String, String> params = new HashMap<>();
        params.put("fav_id",String.valueOf(fav_id));
        params.put("type", String.valueOf(type));
        // access_token may be null here; HashMap accepts a null value.
        params.put("access_token", access_token);
        return TextUtil.mapToString(params);
    }
}
