/*
 * No-op callback set as onSendRequestion; both arguments are ignored.
 */
package com.bratetra.narration.ui.activity

object SendRequestionAction : (String, Int) -> Unit {
    override fun invoke(send_text: String, i: Int) {}
}
