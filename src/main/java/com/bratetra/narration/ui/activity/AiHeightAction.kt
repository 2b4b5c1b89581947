/*
 * Receives the AI popup's height callback and ignores it.
 */
package com.bratetra.narration.ui.activity

object AiHeightAction : Function1<Int, Unit> {
    override fun invoke(height: Int) {
    }
}
