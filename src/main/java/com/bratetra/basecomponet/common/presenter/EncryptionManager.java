/*
 * Supplies request credentials: the stored access token, the device's ANDROID_ID and an MD5
 * signature. A null token or id becomes an empty string. getAccessTokenToInit returns the same
 * value as getAccessToken.
 */
package com.bratetra.basecomponet.common.presenter;

import android.provider.Settings;

import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;

import java.security.MessageDigest;

/**
 * 请求用的令牌、设备号与验证码签名
 */
public class EncryptionManager {

    /** 登录后服务端下发的 access_token，未登录为空串 */
    public static String getAccessToken() {
        String token = SharedPreference.getUserInfo().access_token;
        return token == null ? "" : token;
    }

    /** 初始化阶段（长连接、AI 会话）使用的令牌 */
    public static String getAccessTokenToInit() {
        return getAccessToken();
    }

    /** 设备标识 */
    public static String getIMEI() {
        String id = Settings.Secure.getString(BaseComponetContext.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** 验证码请求签名：场景、秒级时间与手机号的 MD5 */
    public static String getSecret(String scene, String time, String phone) {
        try {
            // The three parts are joined in the order scene, time, phone, with no separator,
            // before hashing as UTF-8.
            byte[] digest = MessageDigest.getInstance("MD5").digest((scene + time + phone).getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff with %02x makes each byte exactly two lowercase hex digits, e.g. -1
                // gives ff and 10 gives 0a, so the signature is 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // Any failure yields an empty signature instead of an exception.
            return "";
        }
    }
}
