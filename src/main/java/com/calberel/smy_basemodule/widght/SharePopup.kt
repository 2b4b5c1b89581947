/*
 * Builds a bottom-sheet popup that shares one ShareData item to chat channels and can also offer
 * note actions. onCreate reads the constructor values once. showEditLayout toggles the note row,
 * and the channel string in shareInfo decides which share entries appear. Note entries dismiss the
 * popup and then run their callback, while share entries pass the ShareData fields to ShareUtils
 * and then dismiss.
 */
package com.calberel.smy_basemodule.widght

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.entity.ShareData
import com.calberel.smy_basemodule.utils.ShareUtils

class SharePopup(
    context: Context,
    var shareInfo: ShareData? = null,
    var showEditLayout: Boolean? = false
) :
    BottomPopupView(context) {

   
    /**
     * Runs after the update entry has dismissed the popup; if it is null, the tap only dismisses.
     */
    var onClickUpdateNote: (() -> Unit)? = null

   
    var onClickOpenNote: (() -> Unit)? = null

   
    var onClickDeleteNote: (() -> Unit)? = null

    override fun getImplLayoutId() = R.layout.popup_share

    override fun onCreate() {
        super.onCreate()

        val llOtherContent = findViewById<View>(R.id.ll_other)
        // Only an explicit true shows the note row; null and false both hide it.
        llOtherContent.visibility = if (showEditLayout == true) View.VISIBLE else View.GONE

        findViewById<View>(R.id.ll_note_update).setOnClickListener {
            dismiss()
            onClickUpdateNote?.invoke()
        }

        findViewById<View>(R.id.ll_note_open).setOnClickListener {
            dismiss()
            onClickOpenNote?.invoke()
        }

        findViewById<View>(R.id.ll_note_delete).setOnClickListener {
            dismiss()
            onClickDeleteNote?.invoke()
        }

        val llShareToWeixin = findViewById<View>(R.id.ll_share_to_weixin)
        val llShareToFriendCircle = findViewById<View>(R.id.ll_share_to_friend_circle)
        val llShareToQq = findViewById<View>(R.id.ll_share_to_qq)
        val llShareToSina = findViewById<View>(R.id.ll_share_to_sina)

        // Each share entry is shown only if its channel name appears in the channel string
        with(shareInfo?.chanel) {
            // This is substring matching, so a channel string of "wechat_moments" also contains
            // "wechat" and shows the Weixin entry next to the Moments entry.
            val showWechat = this?.contains("wechat") == true
            val showMiniProgram = this?.contains("miniprogram") == true
            llShareToWeixin.visibility = if (showWechat || showMiniProgram) View.VISIBLE else View.GONE
            llShareToFriendCircle.visibility = if (this?.contains("wechat_moments") == true) View.VISIBLE else View.GONE
            llShareToQq.visibility = if (this?.contains("QQ") == true) View.VISIBLE else View.GONE
            llShareToSina.visibility = if (this?.contains("weibo") == true) View.VISIBLE else View.GONE
        }

        // A non-empty appid selects a mini program share, while a null or empty one falls back to
        // a URL share. If shareInfo is null, the tap does nothing and the popup stays open.
        llShareToWeixin.setOnClickListener {
            shareInfo?.let {
                if (it.appid.isNullOrEmpty())
                    ShareUtils.shareUrlToWechat(context, it.icon, it.url, it.title, it.desc)
                else ShareUtils.shareMiniProgram(context, it.appid, it.icon, it.url, it.title, it.desc)
                dismiss()
            }
        }

        llShareToFriendCircle.setOnClickListener {
            shareInfo?.let {
                ShareUtils.shareUrlToWechatMoments(context, it.icon, it.url, it.title, it.desc)
                dismiss()
            }
        }

        // The QQ and Weibo entries only show a short toast and leave the popup open.
        llShareToQq.setOnClickListener {
            ToastUtils.showShort("未开放")
        }

        llShareToSina.setOnClickListener {
            ToastUtils.showShort("未开放")
        }
    }
}
