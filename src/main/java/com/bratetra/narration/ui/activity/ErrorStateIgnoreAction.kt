/*
 * Error-state widget callback that ignores the widget it receives and does nothing.
 */
package com.bratetra.narration.ui.activity

import com.calberel.smy_basemodule.widght.state.ErrorStateWidget

private object ErrorStateIgnoreAction : (ErrorStateWidget) -> Unit {
    override fun invoke(p1: ErrorStateWidget) = Unit
}
