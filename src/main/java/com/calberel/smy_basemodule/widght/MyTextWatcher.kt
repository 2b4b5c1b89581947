/*
 * A TextWatcher for decimal input on an EditText that limits digits after the decimal point. A
 * lone ".", "0" or "00" clears the field. Otherwise a text with exactly one dot gets a length
 * limit that leaves room for decimalDigits fractional digits, and any other text gets a limit of
 * 100. onTextAction then receives the current text.
 */
package com.calberel.smy_basemodule.widght

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

class MyTextWatcher(private val decimalDigits: Int, private val editText: EditText, val onTextAction:((String?)->Unit)? = null): TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {

        val text = sequence?.toString()

        when {
            text == "." -> {
                // setText re-enters this method with empty text, so onTextAction sees "" before
                // the outer call passes the original text.
                editText.setText("")
            }
            text == "0" -> {
                editText.setText("")
            }
            text == "00" -> {
                editText.setText("")
            }
            !text.isNullOrEmpty() -> {
                // 小数点之后的位数不能超过 decimalDigits
                val list = text.split(".")
                if (list.size == 2) {
                    val substring = list[1]
                    // E.g. with decimalDigits 2, "12.3" gives 4 + (2 - 1) = 5, allowing one more
                    // digit; "1." gives 2 + 2 = 4.
                    editText.setMaxLength(text.length + (decimalDigits-substring.length))
                } else {
                    // No dot or several dots: split yields one or more than two parts.
                    editText.setMaxLength(100)
                }
            }
        }


        onTextAction?.invoke(text)
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
/**
 * Replaces the view's whole filter array, so any earlier input filters are dropped.
 */
fun TextView.setMaxLength(maxLength:Int) {
    this.filters = arrayOf(InputFilter.LengthFilter(maxLength))
}
