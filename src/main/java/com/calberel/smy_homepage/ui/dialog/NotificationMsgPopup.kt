/*
 * Shows a positioned popup inflated from popup_notification_msg and sizes it to the full screen
 * width reported by ScreenUtils.
 */
package com.calberel.smy_homepage.ui.dialog

import android.content.Context

import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.PositionPopupView
import com.calberel.smy_homepage.R

class NotificationMsgPopup(var mContext:Context) : PositionPopupView(mContext) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_notification_msg
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }
}
