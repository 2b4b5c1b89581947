package com.calberel.smy_basemodule.widght.popup

import android.util.Log

/** 建立 WebSocket 连接时的成功回调：写一条 INFO 日志 */
internal object WebsocketConnectLogger : Function0<Unit> {

    /**
     * Only writes a log line; nothing else reacts to the connection here.
     */
    override fun invoke() {
        Log.i("onConnectionSuccess", "connect success")
    }
}
