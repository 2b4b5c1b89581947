/*
 * Center popup whose texts live in fields and are copied to the views only in onCreate, so
 * setMsgText must run before the dialog is built. The yes listener and the web flag are read at
 * click time. With the default texts the no button stays hidden, because noText is null until
 * setMsgText sets it.
 */
package com.bratetra.narration.widget

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.bratetra.narration.R

/**
 * 打卡视频的提示弹窗。默认提示“至少选择 3 个打卡点”；setMsgText 可换成标题、内容和两个按钮，
 * 点“确定”按钮时回调 setOnYesClickListener。从网页进入（fromWeb）时，关闭提示即返回网页。
 */
class TipPopupDialog(context: Context) : CenterPopupView(context) {

    private var title = "温馨提示"
    private var msg = "至少需要3个打卡点才能生成打卡视频，快去景区打卡吧~"
    private var yesText = "知道了"
    private var noText: String? = null
    private var onYes: (() -> Unit)? = null
    private var isWeb = false

    override fun getImplLayoutId(): Int = R.layout.dialog_tip_popup

    fun setMsgText(title: String, msg: String, noText: String, yesText: String) {
        this.title = title
        this.msg = msg
        this.noText = noText
        this.yesText = yesText
    }

    fun setOnYesClickListener(listener: () -> Unit) {
        onYes = listener
    }

    /**
     * Returns the dialog itself so the call can be chained.
     */
    fun fromWeb(isWeb: Boolean): TipPopupDialog {
        this.isWeb = isWeb
        return this
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_title).text = title
        findViewById<TextView>(R.id.tv_msg).text = msg
        val no = findViewById<TextView>(R.id.tv_no)
        no.visibility = if (noText == null) View.GONE else View.VISIBLE
        no.text = noText
        no.setOnClickListener { dismiss() }
        val yes = findViewById<TextView>(R.id.tv_yes)
        yes.text = yesText
        // Dismisses first. A set listener takes priority, and only when there is none does
        // fromWeb(true) finish the host, and only if the context is an Activity. The no button
        // only dismisses.
        yes.setOnClickListener {
            dismiss()
            val action = onYes
            if (action != null) {
                action()
            } else if (isWeb) {
                (context as? Activity)?.finish()
            }
        }
    }
}
