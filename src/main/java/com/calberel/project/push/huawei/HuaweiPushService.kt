/*
 * Service with no behaviour of its own; onBind returns null, so binding to it yields no interface.
 */
package com.calberel.project.push.huawei

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * 华为推送的消息服务（manifest 注册）；华为推送 SDK 不在这里，服务不接收消息
 */
class HuaweiPushService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
