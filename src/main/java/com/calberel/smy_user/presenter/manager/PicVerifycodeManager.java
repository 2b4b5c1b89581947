/*
 * Builds the image-captcha address from the captcha endpoint, the device id and a millisecond
 * timestamp query.
 */
package com.calberel.smy_user.presenter.manager;

import android.content.Context;

import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;

/**
 * 图形验证码：按设备号取验证码图片，每次取带上时间，点击图片即换一张。
 */
public class PicVerifycodeManager {

    private Context mContext;

    public PicVerifycodeManager(Context context) {
        this.mContext = context;
    }

    public String getPicverifycodeUrl() {
        // The timestamp changes on each call, so two calls give different URLs, and a URL-keyed
        // image cache will not return the old picture.
        return APIURL.URL_PIC_VERIFYCODE() + EncryptionManager.getIMEI() + "?time=" + System.currentTimeMillis();
    }
}
