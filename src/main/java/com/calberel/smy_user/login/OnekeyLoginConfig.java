/*
 * Builds the styling for the one-tap login authorization page. It sets a white title bar with the
 * given title, one agreement link, and a visible consent checkbox that starts unchecked.
 */
package com.calberel.smy_user.login;

import android.content.Context;
import android.graphics.Color;

import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.calberel.smy_basemodule.mmkv.H5URLMMKV;

/**
 * 一键登录授权页的样式：标题栏、用户协议与勾选框。
 */
public class OnekeyLoginConfig {

    public static AuthUIConfig getLoginConfig(String appTitle, Context context) {
        // The agreement address is read from H5URLMMKV on every call, so a newer stored address
        // takes effect the next time the config is built.
        return new AuthUIConfig.Builder()
                .setNavColor(Color.WHITE)
                .setNavText(appTitle)
                .setNavTextColor(Color.parseColor("#333333"))
                .setAppPrivacyOne("《用户协议》", H5URLMMKV.get().getUser_agreement())
                .setAppPrivacyColor(Color.parseColor("#999999"), Color.parseColor("#1BC76F"))
                .setPrivacyState(false)
                .setCheckboxHidden(false)
                .create();
    }
}
