/*
 * Shows a dialog anchored to the bottom of the screen with a title and an HTML intro. onCreate
 * rescales density and sizes the window to the full screen width. It then calls initView, which
 * fills the title, URL-decodes the intro into the WebView and wires the close icon to dismiss.
 */
package com.calberel.smy_basemodule.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import com.calberel.smy_basemodule.R
import com.bratetra.ex.initRichParams
import com.bratetra.ex.loadWebString
import java.net.URLDecoder
import me.jessyan.autosize.AutoSize

class SmyCourseIntroDialog constructor(
    val mC: Context,
    val title: String?,
    val intro: String?
) : Dialog(mC, R.style.CustomDialogStyle) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mC must be an Activity, or this cast throws ClassCastException; density is rescaled
        // against a width of 375 before the layout is inflated below.
        AutoSize.autoConvertDensityBaseOnWidth(mC as Activity, 375f)
        setCancelable(false)
        setCanceledOnTouchOutside(true)
        setContentView(R.layout.dialog_fm_intro)
        val window = this.window
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
            val dm = DisplayMetrics()
            window.windowManager.defaultDisplay.getMetrics(dm)
            // Width becomes the display's full pixel width, while height keeps whatever the window
            // attributes already hold; the transparent background lets only the layout's own
            // drawable show.
            window.setLayout(dm.widthPixels, window.attributes.height)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        initView()

    }

    private fun initView() {
        // isEmpty is true for null too, so a null title also shows as blank text.
        findViewById<TextView>(R.id.tvTitle).text = if (TextUtils.isEmpty(title)) "" else title
        val webView = findViewById<WebView>(R.id.webView)
        webView.initRichParams(mC)
        if (intro != null) {
            // Decoding turns %XX sequences and '+' into characters; a malformed % sequence makes
            // decode throw IllegalArgumentException, which nothing here catches. A null intro
            // leaves the WebView unloaded.
            val output = URLDecoder.decode(intro, "UTF-8")
            Log.i("URLDecoder", "output=$output")
            findViewById<WebView>(R.id.webView).loadWebString(output)
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }
}
