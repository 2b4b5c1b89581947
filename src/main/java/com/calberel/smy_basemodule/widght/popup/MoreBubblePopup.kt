/*
 * Shows an attached bubble menu with home, customer-service and share entries. Each entry closes
 * the popup and then runs the matching optional callback that the caller set beforehand.
 */
package com.calberel.smy_basemodule.widght.popup

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.AttachPopupView
import com.calberel.smy_basemodule.R

class MoreBubblePopup(context: Context) : AttachPopupView(context) {
    var onClickCustomServerAction: (() -> Unit)? = null
    var onClickHomeAction: (() -> Unit)? = null
    var onClickShareAction: (() -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_bubble_more
    }

    override fun onCreate() {
        super.onCreate()
        // If a callback is left null, its entry only closes the popup.
        findViewById<View>(R.id.ll_home).setOnClickListener {
            dismiss()
            onClickHomeAction?.invoke()
        }
        findViewById<View>(R.id.ll_custom_server).setOnClickListener {
            dismiss()
            onClickCustomServerAction?.invoke()
        }
        findViewById<View>(R.id.ll_share).setOnClickListener {
            dismiss()
            onClickShareAction?.invoke()
        }
    }

}
