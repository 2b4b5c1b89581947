/*
 * Base broadcast receiver for forwarded push data; it reads the serialized PushDataBean and the
 * platform name from the extras that ServiceManager sets. Broadcasts that lack either one are
 * ignored. Only a non-empty regId is acted on, and it is saved before onPushNewToken, so
 * subclasses can read it back from PushRegisterSet. The message callbacks are not called from
 * here.
 */
package com.calberel.project.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.calberel.project.push.bean.MessageDataBean
import com.calberel.project.push.bean.PushDataBean

/**
 * 接收 [ServiceManager] 转发的厂商推送数据：带 regId 的是新 token，记下后交给 [onPushNewToken]
 */
abstract class PushMessageReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val data = intent.getSerializableExtra(EXTRA_DATA) as? PushDataBean ?: return
        val platform = intent.getStringExtra(EXTRA_PLATFORM) ?: return
        val regId = data.regId
        if (!regId.isNullOrEmpty()) {
            PushRegisterSet.saveRegId(context, regId)
            onPushNewToken(regId, platform)
        }
    }

    abstract fun onPushNewToken(regId: String, platform: String)

    abstract fun onReceiveNotifiMessage(messageData: MessageDataBean, platform: String)

    abstract fun onReceiveThroughMessage(messageData: MessageDataBean, platform: String)

    companion object {
        const val EXTRA_DATA = "push_data"
        const val EXTRA_PLATFORM = "push_platform"
    }
}
