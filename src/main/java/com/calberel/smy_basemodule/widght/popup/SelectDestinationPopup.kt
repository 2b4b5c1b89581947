/*
 * Offers three content types in a bottom sheet, plus a help icon. Each type option dismisses the
 * sheet first and then calls its matching callback. If that callback is unset, the sheet just
 * closes. The help icon leaves the sheet open and starts WebActivity with the help URL from the
 * object stored under "KEYAPPH5Dto".
 */
package com.calberel.smy_basemodule.widght.popup

import android.content.Context
import android.content.Intent
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.common.dto.APPH5Dto
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.ui.activity.WebActivity

class SelectDestinationPopup(context: Context) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_edit_destination_type
    }
    var onVideoAction: (() -> Unit)? = null
    var onImageTextAction: (() -> Unit)? = null
    var onLongTextAction: (() -> Unit)? = null
    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.ll_image_text).setOnClickListener {
            dismiss()
            onImageTextAction?.let { it() }
        }
        findViewById<View>(R.id.ll_video).setOnClickListener {
            dismiss()
            onVideoAction?.let { it() }
        }
        findViewById<View>(R.id.iv_question).setOnClickListener {
            val apph5Dto =
                H5URLMMKV.get().getObject("KEYAPPH5Dto") as APPH5Dto
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("url", apph5Dto.user_note_help_url)
            intent.putExtra("OPENTYPE", 0)
            context.startActivity(intent)
        }
        findViewById<View>(R.id.ll_long_text).setOnClickListener {
            dismiss()
            onLongTextAction?.let { it() }
        }
    }
}
