/*
 * Centered dialog that shows protocol text in a transparent WebView and holds the confirm button
 * behind a countdown. A fixed-rate timer lowers mCount once a second and updates the button label
 * on the UI thread. At zero it restores the plain label, enables the button and changes its
 * background. Tapping the button calls onAgreeAction and dismisses, and dismiss also cancels the
 * timer.
 */
package com.calberel.smy_basemodule.widght.popup

import android.content.Context
import android.graphics.Color
import android.webkit.WebView
import android.widget.TextView
import com.blankj.utilcode.util.ThreadUtils
import com.lxj.xpopup.core.CenterPopupView
import com.calberel.smy_basemodule.R
import com.bratetra.ex.initH5Params
import com.bratetra.ex.loadWebString
import java.util.Timer
import kotlin.concurrent.fixedRateTimer

class ServiceProtocolView(context: Context, var protocol: String?) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_service_protocol
    }

    var onAgreeAction: (() -> Unit)? = null

    override fun initPopupContent() {
        super.initPopupContent()
        val webView = findViewById<WebView>(R.id.messageTv)
        webView.setBackgroundColor(Color.TRANSPARENT) // 设置背景色
        val yesTv = findViewById<TextView>(R.id.yesTv)
        webView.initH5Params()
        // A null protocol loads an empty string.
        webView.loadWebString(protocol ?: "")
        yesTv.setOnClickListener{
            onAgreeAction?.let { it() }
            dismiss()
        }
        fun countTime(){
            mTimerTask = fixedRateTimer(name = "", period = 1000, initialDelay = 10) {
                // Runs on the timer's thread. With mCount at 5, the tick at 10 ms shows "4s", then
                // "3s", "2s" and "1s", and the fifth tick, about 4 seconds in, shows the final
                // label.
                mCount--
                val count = mCount
                if (count == 0) {
                    // Cancels this task from inside its own run, so no further ticks follow once
                    // zero is reached.
                    cancel()
                }
                ThreadUtils.runOnUiThread {
                    yesTv.text = "${count}s我已阅读并确认"
                    if (count == 0){
                        yesTv.text = "我已阅读并确认"
                        yesTv.isEnabled = true
                        yesTv.setBackgroundResource(R.drawable.shape_corner22_0ad388)
                    }
                }
            }
        }
        countTime()
    }
    var mCount:Int = 5

    private var mTimerTask: Timer? = null
    override fun dismiss() {
        super.dismiss()
        mTimerTask?.cancel()
        mTimerTask = null
    }

}
