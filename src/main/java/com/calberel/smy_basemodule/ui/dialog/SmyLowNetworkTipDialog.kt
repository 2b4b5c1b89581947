/*
 * Asks whether to switch modes on a weak network. It shows the caller's message and button texts
 * when given, and stores a per-schedule "don't show again" flag through SPUtils as the box is
 * toggled. The caller supplies onConfirm and onCancel; either button runs its callback and then
 * dismisses.
 */
package com.calberel.smy_basemodule.ui.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils

import com.calberel.smy_basemodule.R

/**
 * 课堂网络不佳时提示切换（离线模式）。勾选"本次行程不再提示"后，以 "LowNetwork" + scheduleId 记下，
 * 同一行程不再弹出。
 */
class SmyLowNetworkTipDialog(mC: Context, val scheduleId: String?, val message: String?, val confirmTxt: String?, val cancelTxt: String?) : SmyBaseDialog(mC) {

    var onConfirm: ((SmyLowNetworkTipDialog) -> Unit)? = null
    var onCancel: ((SmyLowNetworkTipDialog) -> Unit)? = null
    /**
     * True while the box is unchecked, meaning the tip keeps showing.
     */
    var isTips = true

    override fun getViewId(): Int {
        return R.layout.dialog_base_module_tip_network
    }

    override fun initView() {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        findViewById<TextView>(R.id.tv_tip_content).setText("本次行程不再提示")
        findViewById<ImageView>(R.id.iv_select).setImageResource(R.mipmap.ic_login_check_off)

        // A null callback just closes the dialog.
        findViewById<TextView>(R.id.noTv).setOnClickListener {
            onCancel?.invoke(this)
            dismiss()
        }

        findViewById<TextView>(R.id.yesTv).setOnClickListener {
            onConfirm?.invoke(this)
            dismiss()
        }
        // A null message, confirm text or cancel text keeps the layout's default.
        message?.apply {
            findViewById<TextView>(R.id.messageTv).setText(this)
        }

        confirmTxt?.apply {
            findViewById<TextView>(R.id.yesTv).setText(this)
        }

        cancelTxt?.apply {
            findViewById<TextView>(R.id.noTv).setText(this)
        }

        findViewById<ImageView>(R.id.iv_select).setOnClickListener {
            isTips = !isTips
            findViewById<ImageView>(R.id.iv_select).setImageResource(
                if (isTips) {
                    R.mipmap.ic_login_check_off
                } else {
                    R.mipmap.smy_select_ok
                }
            )
            // Writes the flag on every tap, before either button is pressed: true when the box is
            // checked, false when unchecked again. A null scheduleId gives the key
            // "LowNetworknull".
            SPUtils.getInstance().put("LowNetwork$scheduleId", !isTips)
        }
    }

}
