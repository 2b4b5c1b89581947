/*
 * Returns the Settings.Secure ANDROID_ID string, read through the content resolver, as getIMEI's
 * value.
 */
package com.jalvino.thailandtong.utils;

import android.content.Context;
import android.provider.Settings;

/**
 * 设备标识
 */
public class EncryptionUtil {

    public static String getIMEI(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
