/*
 * Wraps one wake-word engine: init builds a MyWakeup whose listener reports through a Handler,
 * startWakeup and stopWakeup drive it, and destoryWakeup releases it. A wake-up success message
 * runs the callback saved by startListening, and engine calls made before init or after release do
 * nothing.
 */
package com.calberel.smy_basemodule.widght.ai

import android.content.Context
import android.os.Handler
import android.os.Message

import com.calberel.smy_basemodule.widght.ai.wakeup.MyWakeup
import com.calberel.smy_basemodule.widght.ai.wakeup.listener.RecogWakeupListener
import com.bratetra.basecomponet.widget.asr.recog.AuthUtil

class BdSpeechWakupManager private constructor() {

    companion object {
        private const val TAG = "BdSpeechManager"
        var instance: BdSpeechWakupManager = BdSpeechWakupManager()
    }

    private var mContext: Context? = null

    protected var myWakeup: MyWakeup? = null

    private val status = 2

    /**
     * Created during construction, so it is bound to the Looper of the thread that first touches
     * the companion instance.
     */
    private val mainHandler = WakeupHandler()


    var onWakeupAction: (() -> Unit)? = null

    fun isInit(): Boolean {
        return myWakeup != null
    }


    /**
     * Only stores the callback, and calling it with no argument clears it.
     */
    fun startListening(function: (() -> Unit)?=null) {
        onWakeupAction = function
    }



    private inner class WakeupHandler : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            handle(msg)
        }
    }


    fun startWakeup() {
        val params = AuthUtil.getParam()
        // The keyword file location is added to the map from AuthUtil.getParam just before
        // starting.
        params["kws-file"] = "assets:///WakeUp.bin"
        myWakeup?.start(params)
    }



    fun stopWakeup() {
        myWakeup?.stop()
    }


    fun destoryWakeup() {
        myWakeup?.release()
        myWakeup = null
    }

    /**
     * 初始化唤醒 SDK 对象
     */
    fun init(context: Context) {

        mContext = context
        val listener: RecogWakeupListener = RecogWakeupListener(mainHandler)
        myWakeup = MyWakeup(mContext, listener)
    }

    /**
     * 处理唤醒回调消息
     */
    protected fun handle(msg: Message) {
        // Other message codes are ignored.
        if (msg.what == RecogWakeupListener.STATUS_WAKEUP_SUCCESS) {
            // 唤醒成功
            onWakeupAction?.invoke()
        }
    }
}
