/*
 * Keeps the caret pinned to the end of the text by correcting each selection change after the
 * framework applies it.
 */
package com.bratetra.basecomponet.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 光标总在文字末尾的输入框
 */
public class LastCursorEditText extends AppCompatEditText {

    public LastCursorEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // The check stops the recursion: setSelection calls back here, and at the end the
        // condition is false. It also collapses any selected range to the end.
        if (getText() != null && (selStart != getText().length() || selEnd != getText().length())) {
            setSelection(getText().length());
        }
    }
}
