/*
 * No-op height callback; ShowAiPopupAction installs it as onHeightAction.
 */
package com.bratetra.narration.ui.activity

object HeightAction : (Int) -> Unit {
    override fun invoke(height: Int) {}
}
