/*
 * Shows a cancelable consent dialog whose message is a spannable built from grey text pieces and
 * two green clickable spans, each opening WebActivity on a URL read from H5URLMMKV. Tapping yesTv
 * only calls onConfirm, while iv_close, back and outside taps dismiss the dialog.
 */
package com.calberel.smy_basemodule.ui.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_basemodule.widght.SmySpannableStr
import com.bratetra.ex.toSmyColor

class SmyPrivacyDialog(mC: Context) : SmyBaseDialog(mC) {
    override fun getViewId(): Int {
        return R.layout.dialog_base_module_tip_privacy
    }

    var onConfirm:((SmyPrivacyDialog)->Unit)? =null

    override fun initView() {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        val smySpannableStrBuilder = SmySpannableStr.Builder()
        smySpannableStrBuilder.append("我已阅读并同意三毛游", Color.parseColor("#666666"))
            .appendClick("用户协议",Color.parseColor("#1BC76F"),object :ClickableSpan(){
                override fun onClick(view: View) {
                    // Casts mC to Activity, so the dialog must be built with an Activity context
                    // or a link tap throws.
                    WebActivity.open(mC as Activity,"",H5URLMMKV.get().getUser_agreement(),0)
                }

                override fun updateDrawState(ds: TextPaint) {

                    ds.color = Color.parseColor("#1BC76F")
                    ds.isUnderlineText = false
                }
            }).append("和",Color.parseColor("#666666"))
            .appendClick("隐私政策",Color.parseColor("#1BC76F"),object :ClickableSpan(){
                override fun onClick(view: View) {
                    WebActivity.open(mC as Activity,"",H5URLMMKV.get().getPrivacy_agreement(),0)
                }
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#1BC76F")
                    ds.isUnderlineText = false
                }
            })
        // Without LinkMovementMethod the ClickableSpan onClick handlers would not receive taps.
        findViewById<TextView>(R.id.messageTv).movementMethod =
            LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.messageTv).text = smySpannableStrBuilder.build().messageInfo
        findViewById<TextView>(R.id.messageTv).setHintTextColor(R.color.transparent.toSmyColor(mC))
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        // No dismiss() here; the dialog closes only if the onConfirm handler closes it.
        findViewById<TextView>(R.id.yesTv).setOnClickListener {
            onConfirm?.invoke(this)
        }
    }


}
