/*
 * Bottom sheet with one text field and a send button for writing a comment. onCreate binds the two
 * views, sets a default hint, and makes the send click trim the text: blank input shows a toast,
 * anything else goes to onSend and the field is cleared. Focus and the soft keyboard are requested
 * shortly after creation, and the keyboard is hidden again on dismiss.
 */
package com.calberel.smy_basemodule.widght.popup

import android.content.Context
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.KeyboardUtils
import com.calberel.smy_basemodule.R
import com.bratetra.basecomponet.common.utils.view.ToastUtil

open class NoteEditCommonPopup(context: Context) : BottomPopupView(context) {

    var tv_send_new: TextView? = null
    var et_comment: EditText? = null

    var onSend: ((String) -> Unit)? = null

    /**
     * Before onCreate binds et_comment this does nothing, and onCreate then sets its own default
     * hint.
     */
    fun setHint(hint: String) {
        et_comment?.hint = hint
    }

    override fun getImplLayoutId(): Int {
        return R.layout.reply_edit_layout_single
    }

    override fun onCreate() {
        super.onCreate()
        tv_send_new = findViewById(R.id.tv_send_new)
        et_comment = findViewById(R.id.et_comment)
        et_comment?.hint = "评论支持一下~"
        tv_send_new?.setOnClickListener {
            var s = et_comment?.text.toString().trim()
            if (TextUtils.isEmpty(s)) {
                ToastUtil.showTextToas(context, "内容不能为空")
            } else {
                onSend?.invoke(s)
                et_comment?.setText("")
            }
        }
        // Posted with a 50 ms delay so the focus request and keyboard call run after onCreate
        // returns, not inside it.
        et_comment?.postDelayed({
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
