/*
 * Holds a replaceable editor-action callback whose default returns false for every event.
 */
package com.calberel.smy_basemodule.widght

import android.view.KeyEvent
import android.widget.TextView

class EditorActionListener(
    var onEditorAction: (textView: TextView?, i : Int, keyEvent: KeyEvent?) -> Boolean = {_, _, _ ->
        false
    }
)
