/*
 * Forwards push data as an explicit broadcast to ImPushMessageReceiver. It packs the bean and the
 * platform under the keys that PushMessageReceiver.onReceive reads back.
 */
package com.calberel.project.push

import android.content.Context
import android.content.Intent
import com.calberel.project.push.bean.PushDataBean

/**
 * 厂商推送服务收到的数据转给应用的推送接收器 [ImPushMessageReceiver]
 */
object ServiceManager {

    @JvmStatic
    fun sendPushDataToService(context: Context, pushDataBean: PushDataBean, platform: String) {
        // The intent names the receiver class, so only that component gets the broadcast.
        val intent = Intent(context, ImPushMessageReceiver::class.java)
        intent.putExtra(PushMessageReceiver.EXTRA_DATA, pushDataBean)
        intent.putExtra(PushMessageReceiver.EXTRA_PLATFORM, platform)
        context.sendBroadcast(intent)
    }
}
