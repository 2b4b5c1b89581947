/*
 * Accepts a sent question and an integer and does nothing with them.
 */
package com.bratetra.narration.ui.activity

object AiSendQuestionAction : Function2<String, Int, Unit> {
    override fun invoke(send_text: String, i: Int) {
    }
}
