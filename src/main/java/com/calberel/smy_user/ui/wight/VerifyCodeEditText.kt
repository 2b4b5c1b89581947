/*
 * Keeps the caret of a code-entry field pinned after the last character: any selection away from
 * the end is replaced by a selection at the end.
 */
package com.calberel.smy_user.ui.wight

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * 验证码输入格：光标始终停在已输入内容之后。
 */
class VerifyCodeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        val length = text?.length
        // A null text skips the check. Example: with text "12", a tap at index 1 calls
        // setSelection(2), which re-enters with (2,2) and reaches super.
        if (length != null && (selStart != length || selEnd != length)) {
            setSelection(length)
            return
        }
        super.onSelectionChanged(selStart, selEnd)
    }
}
