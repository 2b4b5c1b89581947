/*
 * Asks whether to return to the last browsed page. It reads a CrashRejoinBean stored under
 * "crash_rejoin" and highlights the bean's name in the HTML message. Confirming calls onConfirm,
 * then clears the record and resets the "smy_crash" flag. Cancelling only calls onCancel, so the
 * record is kept.
 */
package com.calberel.smy_basemodule.ui.dialog

import android.content.Context
import android.text.Html
import android.widget.TextView

import com.blankj.utilcode.util.SPUtils
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.jump.CrashRejoinBean
import com.bratetra.basecomponet.mmkv.MainMMKV

class SmyBrowseTipDialog(
    mC: Context,
    val name: String?,
) :SmyBaseDialog(mC) {

    var onConfirm: ((SmyBrowseTipDialog) -> Unit)? = null
    var onCancel:(()->Unit)? = null

    override fun getViewId() = R.layout.dialog_base_module_tip_browse
    override fun initView() {
        // A missing record gives null here, and the message then shows an empty name.
        val bean = MainMMKV.get().getObject("crash_rejoin") as CrashRejoinBean?
        val  spandContent=Html.fromHtml("您上次浏览为<font color=\"#1BC76F\"> ${bean?.name?:""} </font>，是否需返回上次页面继续浏览？")

        findViewById<TextView>(R.id.messageTv).text=spandContent
        findViewById<TextView>(R.id.noTv).setOnClickListener {
            onCancel?.invoke()
            dismiss()
        }
        findViewById<TextView>(R.id.yesTv).setOnClickListener {
            // Runs before the record is cleared, so the callback can still read it.
            onConfirm?.invoke(this)
            MainMMKV.get().saveObject("crash_rejoin",null)
            SPUtils.getInstance().put("smy_crash",false)
            dismiss()
        }
    }

}
