package com.bratetra.basecomponet.widget.asr.recog;

import java.util.HashMap;
import java.util.Map;

/**
 * 百度语音（识别、唤醒、合成）的鉴权参数。
 * The app's Baidu credentials are not in this tree: the values come from the manifest meta-data
 * of the same names when the app declares them, else they stay empty (the speech SDKs here are stand-ins).
 */
public class AuthUtil {

    private static String appId = "";
    private static String ak = "";
    private static String sk = "";

    public static String getAppId() {
        return appId;
    }

    public static String getAk() {
        return ak;
    }

    public static String getSk() {
        return sk;
    }

    /**
     * 识别/唤醒的启动参数，每次返回新的可修改的 map
     */
    public static Map<String, Object> getParam() {
        Map<String, Object> params = new HashMap<>();
        params.put("appid", appId);
        params.put("key", ak);
        params.put("secret", sk);
        return params;
    }
}
