/*
 * Pulls the notification's "ext" string from an intent and turns a null intent, missing extras or
 * an empty value into null.
 */
package com.calberel.project.push

import android.content.Intent

/**
 * 点离线推送通知打开启动页时，通知的扩展内容在 intent 的 "ext" 里
 */
object OfflineMessageDispatcher {

    @JvmStatic
    fun parseOfflineMessage(intent: Intent?): String? {
        val ext = intent?.extras?.getString("ext")
        return if (ext.isNullOrEmpty()) null else ext
    }
}
