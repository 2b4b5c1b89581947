/*
 * Shows a title and an HTML intro in a bottom, full-width dialog that the back key and outside
 * taps cannot close; only the close icon dismisses it. The intro arrives URL-encoded and is
 * decoded before it is loaded into the WebView.
 */
package com.calberel.smy_basemodule.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import com.calberel.smy_basemodule.R
import java.net.URLDecoder
import me.jessyan.autosize.AutoSize

/**
 * Describe : web问题简介
 *
 */
class SmyFmIntroDialog(val mC: Context,val title:String?, val intro: String?) :
    Dialog(mC, R.style.CustomDialogStyle){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AutoSize.autoConvertDensityBaseOnWidth(mC as Activity, 375f)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.dialog_fm_intro)

        val dialogWindow = window
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM)
            val metrics = DisplayMetrics()
            dialogWindow.windowManager.defaultDisplay.getMetrics(metrics)

            val p = dialogWindow.attributes // 获取对话框当前的参数值
            dialogWindow.setLayout(metrics.widthPixels, p.height)
            dialogWindow.setBackgroundDrawable(ColorDrawable(0))
        }
        initView()
    }

    private fun initView() {
        // A null title shows as empty text.
        findViewById<TextView>(R.id.tvTitle).text = title ?: ""
        if(intro!=null){
            // Decoding turns, for example, "%3Cb%3EHi+there%3C%2Fb%3E" into "<b>Hi there</b>". A
            // malformed percent escape makes URLDecoder throw IllegalArgumentException. A null
            // intro skips this whole block and leaves the WebView blank.
            val decodeStr = URLDecoder.decode(intro, "UTF-8")
            // Cache, form data and history are cleared before loading, so nothing from earlier
            // content carries over into this page.
            findViewById<WebView>(R.id.webView).clearCache(true)
            findViewById<WebView>(R.id.webView).clearFormData()
            findViewById<WebView>(R.id.webView).clearHistory()
            // Passes null for both the base URL and the history URL, and renders the decoded text
            // as UTF-8 HTML.
            findViewById<WebView>(R.id.webView).loadDataWithBaseURL(null, decodeStr, "text/html;charset=utf-8", "utf-8", null)
        }
        //关闭弹窗
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }
}
