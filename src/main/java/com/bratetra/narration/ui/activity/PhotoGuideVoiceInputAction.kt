/*
 * Voice-input callback for the photo guide that does nothing when invoked.
 */
package com.bratetra.narration.ui.activity

internal object PhotoGuideVoiceInputAction : () -> Unit {
    /*
     * 空回调，不做任何处理。
     */
    override fun invoke() {
    }
}
