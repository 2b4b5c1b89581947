/*
 * Shows a bottom-anchored, full-width dialog for entering a custom tag, using the same layout as
 * CustomEditInfoDialog. The field starts empty, with no title, unit, hint or preset content.
 * initView wires the cancel, confirm and clear buttons and a watcher that updates the counter and
 * the clear icon as the user types. Confirm passes non-empty text to onConfirm and then dismisses.
 */
package com.calberel.smy_basemodule.ui.dialog

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.utils.ScreenUtil
import com.bratetra.ex.gone

class CustomFlagDialog (mC:Context) : SmyBaseDialog(mC) {

    /**
     * Receives the entered tag only when it is non-empty. If it is null, confirm simply closes the
     * dialog.
     */
    var onConfirm: ((String) -> Unit)? = null

    override fun getViewId(): Int {
        return R.layout.dialog_base_module_flag_custom
    }

    override fun initView() {
        val window = this.window
        window?.apply {
            setGravity(Gravity.BOTTOM)
            window.attributes.apply {
                // The context must be an Activity, or this cast throws.
                width = ScreenUtil.getDisplayMetrics(mC as Activity).widthPixels//全屏
                window.attributes = this
            }
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        setCancelable(true)
        setCanceledOnTouchOutside(true)


        val et = findViewById<EditText>(R.id.et)

        KeyboardUtils.showSoftInput(et) //开启软键盘
        val iv = findViewById<ImageView>(R.id.iv_clear)
        val tvCancel = findViewById<TextView>(R.id.tv_cancel)
        val tvConfirm = findViewById<TextView>(R.id.tv_confirm)
        val tvCount = findViewById<TextView>(R.id.tv_count)
        // The field starts empty, so the counter starts at zero. The 7 is fixed text in the
        // counter; this code sets no length limit on the field itself.
        tvCount.text = "0/7 字"
        iv.setOnClickListener {
            iv.gone()
            // Clearing the text triggers the watcher, which resets the counter to 0/7 字.
            et.setText("")
        }

        tvCancel.setOnClickListener {
            KeyboardUtils.hideSoftInput(et) //隐藏软键盘
            dismiss()

        }

        tvConfirm.setOnClickListener {
            val txt = et.text.toString()
            // Empty input shows a toast and keeps the dialog open; whitespace-only input is
            // accepted.
            if (txt.isEmpty()) {
                ToastUtils.showShort("请输入自定义标签")
                return@setOnClickListener
            }
            KeyboardUtils.hideSoftInput(et) //隐藏软键盘
            onConfirm?.invoke(txt)
            dismiss()
        }

        et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val txt = s?.toString()
                iv.gone(txt.isNullOrEmpty())
                if (txt.isNullOrEmpty()){
                    tvCount.text = "0/7 字"
                }else{
                    // For example, typing two characters shows 2/7 字.
                    tvCount.text = "${txt.length}/7 字"
                }
            }
        })
    }
}
