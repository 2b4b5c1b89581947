/*
 * A bottom popup where the user types a comment and sends it, with a live character count under
 * the field. onCreate wires the close button, the send button and the counter to views from the
 * popup's layout, so the callbacks only work once the popup has been created. Sending trims the
 * text, shows a short toast if nothing is left, and otherwise hides the keyboard and hands the
 * trimmed text to onSubmitAction. The popup does not dismiss itself on submit; getComment returns
 * the raw, untrimmed field.
 */
package com.calberel.smy_basemodule.widght

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.calberel.smy_basemodule.R

class CustomEditTextBottomNotPicPopup(
    context: Context
) :
    BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.custom_edittext_bottom_popup_not_pic
    }


    override fun onCreate() {
        super.onCreate()

        findViewById<View>(R.id.imgClose).setOnClickListener {
            dismiss()
        }

        val text = findViewById<EditText>(R.id.et_comment)
        var lengthView: TextView = findViewById<TextView>(R.id.tv_length)
        // An input made only of spaces counts as empty, because the check runs after trim.
        findViewById<TextView>(R.id.tv_send_new).setOnClickListener {
            val str: String = text.text.toString().trim()
            if (TextUtils.isEmpty(str)) {
                ToastUtils.showShort("内容不能为空")
            } else {
                KeyboardUtils.hideSoftInput(text)
                // onSubmitAction is read at tap time, so it may be set after the popup is built;
                // if it is still null, the tap does nothing.
                onSubmitAction?.invoke(str)
            }
        }

        text.addTextChangedListener(object : TextWatcher {
            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The count is the untrimmed length, so "ab " shows 3/200; the 200 is only label
                // text.
                lengthView.setText(text.getText().length.toString() + "/200")
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }

    override fun onShow() {
        super.onShow()
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    // 提交事件
    var onSubmitAction: ((String) -> Unit)? = null
    // 获取输入内容
    fun getComment() : String{
        return findViewById<EditText>(R.id.et_comment).text.toString()
    }
}
