/*
 * Holds three replaceable text-change callbacks with the same parameters as the platform
 * text-watcher methods; each defaults to a no-op, so callers set only the ones they need.
 */
package com.calberel.smy_basemodule.widght

import android.text.Editable

class TextWatcher(
    var beforeTextChanged: (text: CharSequence?, start: Int, before: Int, count: Int) -> Unit = { _, _, _, _ ->
    },
    var onTextChanged: (text: CharSequence?, start: Int, before: Int, count: Int) -> Unit = { _, _, _, _ ->
    },
    var afterTextChanged: (text: Editable?) -> Unit = { _ ->
    }
)
