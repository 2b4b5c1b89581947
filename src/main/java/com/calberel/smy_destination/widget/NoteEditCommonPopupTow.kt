/*
 * A bottom-sheet reply editor: onCreate binds its views, shows the given hint, and wires the close
 * icon, the send button and a live length counter. After a 50 ms post it focuses the field and
 * opens the soft keyboard. Sending passes the trimmed text to onSend and clears the field.
 * onDismiss hides the keyboard before the popup closes.
 */
package com.calberel.smy_destination.widget

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.KeyboardUtils
import com.calberel.smy_destination.R
import com.bratetra.basecomponet.common.utils.view.ToastUtil

class NoteEditCommonPopupTow(context: Context, var hint: String) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_note_reply_edit_layout
    }

    var tv_length: TextView?=null
    var et_comment: EditText ?= null
    var tv_send_new: TextView ?= null
    var onSend: ((String) -> Unit)?=null

    override fun onCreate() {
        super.onCreate()
        tv_length = findViewById<TextView>(R.id.tv_length)
        // tv_send_new, et_comment and imgClose use ids from smy_basemodule's R, while tv_length
        // uses this module's R, so dialog_note_reply_edit_layout must declare all four.
        tv_send_new = findViewById(com.calberel.smy_basemodule.R.id.tv_send_new)
        et_comment = findViewById(com.calberel.smy_basemodule.R.id.et_comment)
        var imgClose = findViewById<ImageView>(com.calberel.smy_basemodule.R.id.imgClose)
        et_comment?.hint = hint
        imgClose.setOnClickListener {
            dismiss()
        }
        tv_send_new?.setOnClickListener {
            // The text is trimmed first, so input of only spaces counts as empty and shows the
            // toast instead of calling onSend.
            val content = et_comment?.text.toString().trim()
            if (TextUtils.isEmpty(content)) {
                ToastUtil.showTextToas(context, "内容不能为空")
            } else {
                onSend?.invoke(content)
                // The field is cleared but the popup stays open, so several replies can be sent in
                // a row; if onSend is null the text is just cleared.
                et_comment?.setText("")
            }
        }

        et_comment?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int,
                                       count: Int) {
                // Shows the field's current length against 200, e.g. "12/200"; the counter only
                // displays the count and does not cut the text.
                tv_length?.text = "${et_comment?.text?.length}/200"
            }
        })
        // The focus and keyboard request run as a message posted to the view 50 ms later, after
        // onCreate has returned.
        et_comment?.postDelayed(Runnable {
            et_comment?.requestFocus()
            KeyboardUtils.showSoftInput(et_comment)
        }, 50)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDismiss() {
        KeyboardUtils.hideSoftInput(this)
        super.onDismiss()
    }
}
