/*
 * Centre dialog built from a DdPopupBean. It records a shared-preference flag when its content
 * initialises, loads the optional background image and wires two buttons. The close image passes
 * the content view and this popup to onAction without dismissing. The confirm button either opens
 * an installed app or calls jumpMiniProgram, and then dismisses.
 */
package com.calberel.smy_basemodule.widght.popup

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.lxj.xpopup.core.CenterPopupView
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.entity.DdPopupBean
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.jumpMiniProgram

import org.greenrobot.eventbus.EventBus

class DidiPopupView(
    context: Context,
    val result: DdPopupBean,
    var onAction: ((View?, DidiPopupView?) -> Unit)? = null
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_didi
    }

    override fun initPopupContent() {
        super.initPopupContent()
        // The flag is written before the user acts, so merely showing the dialog sets it.
        SPUtils.getInstance().put("SMY_POPUP_DD", true)
        // A null or empty pic_url skips loading and leaves the layout's own image in place.
        if (!result.pic_url.isNullOrEmpty()) {
            result.pic_url?.let { GlideWrapper.loadImage(it, findViewById<ImageView>(R.id.iv_bg)) }
        }
        findViewById<ImageView>(R.id.noTv).setOnClickListener {
            // Dismissal here is left to whatever onAction does.
            onAction?.invoke(popupContentView, this@DidiPopupView)
        }
        findViewById<TextView>(R.id.yesTv).setOnClickListener {
            // Installed with an empty deeplink launches the app. Installed with a deeplink posts
            // an open event for WebActivity. Not installed calls jumpMiniProgram, or does nothing
            // if mini_app is null.
            if (AppUtils.isAppInstalled("com.calberel.dididaoyou")) {
                if (result.deeplink.isNullOrEmpty()) {
                    AppUtils.launchApp("com.calberel.dididaoyou")
                } else {
                    EventBus.getDefault().post(ActivityEvent("open", "WebActivity").apply {
                        param1 = ""
                        param2 = result.deeplink
                    })
                }
            } else {
                result.mini_app?.let {
                    context.jumpMiniProgram(
                        miniId = it.mini_program_name,
                        miniPath = it.mini_program_url,
                    )
                }
            }
            // This runs after every branch, including the one where mini_app is null and nothing
            // opens.
            dismiss()
        }

    }
}
