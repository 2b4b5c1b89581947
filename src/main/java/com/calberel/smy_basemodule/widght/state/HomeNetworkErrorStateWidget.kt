/*
 * Home-page no-network state: a 去设置 text view is added under the base message, and a tap on it
 * runs the action given to setOnGotoSettingClickAction.
 */
package com.calberel.smy_basemodule.widght.state

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * 多状态页：首页无网络，带“去设置”按钮，点击行为由调用方设置
 */
class HomeNetworkErrorStateWidget : EmptyStateWidget() {
    private var gotoSettingAction: (() -> Unit)? = null

    override fun defaultDesc(): String = "网络不给力，请检查网络设置"

    fun setOnGotoSettingClickAction(action: () -> Unit) {
        gotoSettingAction = action
    }

    /**
     * The cast relies on the view being the LinearLayout the base class builds.
     */
    override fun onMultiStateViewCreate(view: View) {
        (view as LinearLayout).addView(TextView(view.context).apply {
            text = "去设置"
            // The action is read at tap time, so it may be set after the view is created; with
            // none set, the tap does nothing.
            setOnClickListener { gotoSettingAction?.invoke() }
        })
    }
}
