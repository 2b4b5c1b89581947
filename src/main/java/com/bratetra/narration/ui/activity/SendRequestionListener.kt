/*
 * Singleton listener that takes a text and an integer and does nothing with them.
 */
package com.bratetra.narration.ui.activity

internal object SendRequestionListener : (String, Int) -> Unit {
    override fun invoke(send_text: String, value: Int) {
    }
}
