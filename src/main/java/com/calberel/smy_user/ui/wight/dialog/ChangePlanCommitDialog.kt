/*
 * Center popup that asks for a change reason and hands the trimmed text to a listener. The dialog
 * closes only on cancel or on a non-empty submit.
 */
package com.calberel.smy_user.ui.wight.dialog

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import com.calberel.smy_user.R

/**
 * 修改已审核的行程前填写修改说明，提交后交给监听处理
 */
class ChangePlanCommitDialog(context: Context) : CenterPopupView(context) {

    private var onCommitChangeListener: OnCommitChangeListener? = null

    /**
     * Returns this so the setter can be chained onto the dialog's construction.
     */
    fun setOnCommitChangeListener_2(listener: OnCommitChangeListener): ChangePlanCommitDialog {
        onCommitChangeListener = listener
        return this
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_change_plan_commit

    override fun onCreate() {
        super.onCreate()
        val et = findViewById<EditText>(R.id.et_declare_desc)
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_commit).setOnClickListener {
            val desc = et.text.toString().trim()
            // Blank or whitespace-only input shows a toast and keeps the dialog open.
            if (desc.isEmpty()) {
                ToastUtils.showShort("请填写修改原因")
                return@setOnClickListener
            }
            // The listener runs before dismiss and is skipped if none was set.
            onCommitChangeListener?.onChange(desc)
            dismiss()
        }
    }

    interface OnCommitChangeListener {
        fun onChange(declare_desc: String)
    }
}
