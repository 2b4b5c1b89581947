/*
 * Builds the device and location context as a JSON string and encrypts it with DESUtil for server
 * requests. getInitParams sends a minimal version: coordinates, device id and city are empty,
 * city_id is "0" and there is no app_model. toString fills those values from SharedPreference and
 * EncryptionManager and adds app_model. Both methods share isPad and getNetworkName.
 * withSecureContext decrypts such a string, or toString's own output when none is given, adds pv
 * and cx, and encrypts it again, so it relies on DESUtil's decrypt reversing its encrypt.
 */
package com.bratetra.basecomponet.common.bean;

import android.content.res.Configuration;

import com.blankj.utilcode.util.NetworkUtils;
import com.bratetra.basecomponet.common.base.AppUtil;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.utils.DESUtil;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.mmkv.MainMMKV;
import com.umeng.analytics.AnalyticsConfig;

import java.io.Serializable;

import org.json.JSONObject;

public class LocationParams implements Serializable {

    /**
     * Returns "1" when the screen size bucket is large or xlarge, else "0"; e.g. a normal phone
     * reports SCREENLAYOUT_SIZE_NORMAL (2), which is below SCREENLAYOUT_SIZE_LARGE (3), so it
     * gives "0".
     */
    private String isPad() {
        return ((BaseApplicationOld.app.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                        >= Configuration.SCREENLAYOUT_SIZE_LARGE) ? "1" : "0";
    }

    /**
     * Maps NetworkUtils' network type to the label sent as "network"; any type not listed here
     * falls to the default and gives "NETWORK_UNKNOWN".
     */
    private String getNetworkName(){
        String network = "";
        switch (NetworkUtils.getNetworkType()) {
            case NETWORK_2G: network = "2G";break;
            case NETWORK_3G: network = "3G";break;
            case NETWORK_4G: network = "4G";break;
            case NETWORK_5G: network = "5G";break;
            case NETWORK_WIFI: network = "WIFI";break;
            case NETWORK_ETHERNET: network = "ETHERNET";break;
            case NETWORK_UNKNOWN: default: network = "NETWORK_UNKNOWN";break;
        }
        return network;
    }

    public String getInitParams(){
        // The JSON text is built outside the try, so an exception from any getter here reaches the
        // caller; only an encryption failure turns into the empty string below.
        String params = "{\"lat\":\"\",\"lng\":\"\",\"deviceid\":\"\",\"city\":\"\",\"network\":\"" + getNetworkName() + "\"" +
                ",\"city_id\":\"0\",\"country\":\"" + SharedPreference.getLocationCountryName() + "\",\"app\":\""+BaseApplicationOld.app.getPackageName()+"\",\"ver\":\""+ AppUtil.getVersionName()
                +"\",\"is_pad\":\"" + isPad() +"\",\"channel\":\"" + AnalyticsConfig.getChannel(BaseApplicationOld.app)
                + "\",\"uid\":\"" + SharedPreference.getUserInfo().getUid() + "\"}";
        try {
            return new DESUtil().encrypt(params);
        } catch (Exception e) {
        }
        return "";
    }

    @Override
    public String toString() {

        String old = "1";
        try {
            // app_model defaults to "1" and becomes "2" only when the stored "smy_elder" value is
            // Boolean true; a missing key keeps "1", and a non-Boolean value throws
            // ClassCastException, which is caught and also keeps "1".
            Object elder = MainMMKV.get().getObject("smy_elder");
            if (elder != null && (Boolean) elder) {
                old = "2";
            }
        } catch (Exception ignore) {}

        // 加上用户ID
        String s = "{\"lat\":\"" +SharedPreference.getLocationLat()+ "\",\"lng\":\""+SharedPreference.getLocationLng()+"\",\"deviceid\":\"" + EncryptionManager.getIMEI()
                + "\",\"city\":\"" + SharedPreference.getLocationCityName() + "\",\"network\":\"" + getNetworkName()
                + "\",\"city_id\":\"" + SharedPreference.getLocationCityId() + "\",\"country\":\"" + SharedPreference.getLocationCountryName()
                + "\",\"app\":\""+BaseApplicationOld.app.getPackageName()
                + "\",\"ver\":\""+ AppUtil.getVersionName()
                + "\",\"app_model\":\"" + old
                + "\",\"is_pad\":\"" + isPad()
                + "\",\"channel\":\"" + AnalyticsConfig.getChannel(BaseApplicationOld.app)
                + "\",\"uid\":\"" + SharedPreference.getUserInfo().getUid()
                + "\"}";
        try {
            return new DESUtil().encrypt(s);
        } catch (Exception ignore) {
            return "";
        }
    }

    /**
     * 传递上下文CPL，v2
     */
    public String withSecureContext(String encryptCpl, JSONObject cxData) throws Exception {
        // A null or empty argument falls back to this object's own encrypted context; if that
        // encryption failed, toString returned "", which the next check turns into an exception.
        if (encryptCpl == null || encryptCpl.length() == 0) {
            encryptCpl = toString();
        }
        if (encryptCpl.length() == 0) {
            throw new IllegalStateException("Unable to create cpl");
        }
        final DESUtil util = new DESUtil();
        // Decryption and JSON parse errors are not caught and leave through the throws clause.
        JSONObject decrypt = new JSONObject(util.decrypt(encryptCpl));
        decrypt.put("pv",2); // 修改CPL使其成为版本2格式
        decrypt.put("cx", cxData);
        return util.encrypt(decrypt.toString());
    }

}
