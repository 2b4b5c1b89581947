/*
 * Holds push-registration helpers. It picks a vendor platform name from the device maker and keeps
 * the latest regId in a private shared-preferences file. The two init entry points only log the
 * chosen platform. PushMessageReceiver writes the stored regId, and getRegId returns null until a
 * token has been saved.
 */
package com.calberel.project.push

import android.app.Application
import android.content.Context
import android.os.Build
import com.blankj.utilcode.util.LogUtils

/**
 * 厂商推送的注册：按机型选推送平台，保存厂商回调的 regId。
 * 厂商推送 SDK 不在这里（见 README），所以注册后不会有 token 回调。
 */
object PushRegisterSet {

    private const val TAG = "PushRegisterSet"
    private const val SP_NAME = "push_register"
    private const val KEY_REG_ID = "reg_id"

    /** 机型对应的厂商推送平台（ImPushMessageReceiver 认得的名字），没有时为 null */
    @JvmStatic
    fun getSupportPushPlatform(context: Context): String? {
        // The lowercased manufacturer is matched, so "Xiaomi" and "XIAOMI" both map to xiaomi.
        // Several sub-brands share one platform, and any other maker gives null.
        return when (Build.MANUFACTURER.lowercase()) {
            "huawei" -> "huawei"
            "honor" -> "honor"
            "xiaomi", "redmi" -> "xiaomi"
            "oppo", "realme", "oneplus" -> "oppo"
            "vivo" -> "vivo"
            else -> null
        }
    }

    @JvmStatic
    fun getRegId(context: Context): String? {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getString(KEY_REG_ID, null)
    }

    @JvmStatic
    fun saveRegId(context: Context, regId: String) {
        // apply() writes to disk asynchronously, but a later getRegId in the same process already
        // sees the new value from the in-memory preferences.
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putString(KEY_REG_ID, regId).apply()
    }

    /** 同意隐私协议、IM 连上后注册厂商推送 */
    @JvmStatic
    fun registerInitPush(context: Context, isAgree: Boolean) {
        LogUtils.i(TAG, "registerInitPush agree=$isAgree platform=${getSupportPushPlatform(context)}")
    }

    @JvmStatic
    fun applicationInit(application: Application) {
        LogUtils.i(TAG, "applicationInit platform=${getSupportPushPlatform(application)}")
    }
}
