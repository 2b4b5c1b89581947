/*
 * Shows a bottom-anchored, full-width dialog for editing one text value. The value comes preset
 * with content and is shown with a title, an optional unit label, a hint, an input type and a
 * length limit. initView looks up the views in the layout named by getViewId and sets the counter
 * and the clear icon from the preset content. It then wires the cancel, confirm and clear buttons
 * and attaches a watcher that keeps the counter and the icon in step with later edits. Confirm
 * passes non-empty text to onConfirm and closes the dialog.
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
import androidx.core.view.isVisible
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.utils.ScreenUtil
import com.calberel.smy_basemodule.widght.setMaxLength
import com.bratetra.ex.gone

class CustomEditInfoDialog(
    mC: Context,
    var title: String,
    var content: String,
    var hint: String,
    var unit: String,
    var length: Int,
    var inputType: Int,

) : SmyBaseDialog(mC) {

    /**
     * Called only from confirm, and only with non-empty text. If it is left null, confirm just
     * hides the keyboard and dismisses.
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
                // mC must be an Activity here, or this cast throws.
                width = ScreenUtil.getDisplayMetrics(mC as Activity).widthPixels//全屏
                // Assigning the changed attributes back to the window is what applies the new
                // width.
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
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val tvUnit = findViewById<TextView>(R.id.tv_unit)
        tvTitle.text = title
        tvUnit.isVisible = !unit.isNullOrBlank()
        tvUnit.text = unit
        // The counter starts from the preset content and is then updated by the watcher added below.
        tvCount.text = "${content.length}/${length} 字"
        // The watcher is added only after this setText, so it does not fire for the preset
        // content. That is why the counter and the icon are set by hand here. For example, content
        // "abc" with length 10 shows 3/10 字 and a visible clear icon.
        iv.gone(content.isEmpty())
        et.setText(content)
        iv.setOnClickListener {
            iv.gone()
            // Setting empty text triggers the watcher, which resets the counter to 0/length.
            et.setText("")
        }

        tvCancel.setOnClickListener {
            KeyboardUtils.hideSoftInput(et) //隐藏软键盘
            dismiss()

        }

        tvConfirm.setOnClickListener {
            val txt = et.text.toString()
            // Only fully empty text is rejected; whitespace-only text passes. On rejection a toast
            // is shown and the dialog stays open.
            if (txt.isEmpty()) {
                ToastUtils.showShort("请输入内容")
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
                // Null and empty text are both shown as a count of 0.
                if (txt.isNullOrEmpty()){
                    tvCount.text = "0/${length} 字"
                }else{
                    tvCount.text = "${txt.length}/${length} 字"
                }
            }
        })
        et.setHint(hint)
        et.inputType = inputType
        // The limit passed in is the same length used as the counter's denominator.
        et.setMaxLength(length)
    }
}
