/*
 * Android service that runs wake-word detection through the shared BdSpeechWakupManager instance.
 * onCreate initialises the manager and registers a listener. On detection, the listener broadcasts
 * an action prefixed with the app package name and then stops listening. Binding returns a
 * LocalBinder, so a caller in the same process can reach the service and call startListening to
 * rearm detection. onDestroy stops detection and tears the manager down.
 */
package com.calberel.project.service

import android.app.Service
import android.content.Intent
import android.content.ServiceConnection
import android.os.Binder
import android.os.IBinder
import android.util.Log
import com.blankj.utilcode.util.AppUtils
import com.calberel.smy_basemodule.widght.ai.BdSpeechWakupManager

/**
 * 语音唤醒功能服务类
 */
class WakeWordService : Service() {

    override fun onCreate() {
        super.onCreate()

        Log.d(TAG, "WakeWordService 创建")

        BdSpeechWakupManager.instance.init(this)

        // 初始化ASR引擎
        initASR()

    }

    private fun initASR() {


        // Any Throwable from registering the listener is only logged, so the service keeps running
        // without wake detection.
        try {
            // 开始监听唤醒词
            BdSpeechWakupManager.instance.startListening {

                Log.i(TAG, "唤醒成功")
                //发广播，通知已唤醒

                val intent = Intent(AppUtils.getAppPackageName() + ".WAKE_WORD_DETECTED")
                sendBroadcast(intent)

                // Stopping after each hit means detection fires once; startListening must be
                // called before the next wake word is heard.
                stopListening()


            }
        } catch (e: Throwable) {
            Log.e(TAG, ": ${e.message}")
        }
    }

    /**
     * With START_STICKY the system may recreate the service after killing it and call this again
     * with a null intent, which is allowed here because the intent is never read.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d(TAG, "WakeWordService 启动")
        // 确保服务在被杀死后重启

        return START_STICKY
    }



    fun startListening() {
        Log.i(TAG, "startListening ")

        BdSpeechWakupManager.instance.startWakeup()

    }

    fun stopListening() {
        Log.i(TAG, "stopListening ")

        BdSpeechWakupManager.instance.stopWakeup()


    }


    override fun onDestroy() {
        super.onDestroy()

        stopListening()

        BdSpeechWakupManager.instance.destoryWakeup()
    }

    override fun unbindService(conn: ServiceConnection) {
        super.unbindService(conn)
        stopListening()

    }


    // 创建Binder类用于Activity与服务通信

    private val binder: IBinder = LocalBinder()

    inner class LocalBinder : Binder() {
        fun getService(): WakeWordService = this@WakeWordService
    }

    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    companion object {
        private const val TAG = "WakeWordService"
    }
}
