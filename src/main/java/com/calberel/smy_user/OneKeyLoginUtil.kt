/*
 * Holds one lazily built instance, reached through get(). init gives
 * PhoneNumberAuthHelper.getInstance the application context and a listener that only logs, then
 * sets the SDK key from Commons.AuthSDKInfo. The helper is not stored here.
 */
package com.calberel.smy_user

import android.content.Context
import android.util.Log
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.bratetra.basecomponet.common.config.Commons

/**
 * 一键登录 SDK 的初始化（应用启动时调用一次），登录页再取同一个 PhoneNumberAuthHelper。
 */
class OneKeyLoginUtil private constructor() {

    companion object {
        private val instance by lazy { OneKeyLoginUtil() }

        fun get(): OneKeyLoginUtil = instance
    }

    fun init(context: Context) {
        // Passing applicationContext instead of the given context keeps a short-lived Activity
        // context out of the SDK instance.
        val helper = PhoneNumberAuthHelper.getInstance(context.applicationContext, object : TokenResultListener {
            override fun onTokenSuccess(ret: String) {
                Log.i("OneKeyLoginUtil", "init onTokenSuccess")
            }

            override fun onTokenFailed(ret: String) {
                Log.i("OneKeyLoginUtil", "init onTokenFailed $ret")
            }
        })
        helper.setAuthSDKInfo(Commons.AuthSDKInfo)
    }
}
