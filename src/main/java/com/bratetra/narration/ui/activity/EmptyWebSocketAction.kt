/*
 * Zero-argument callback that does nothing and returns Unit on every call.
 */
package com.bratetra.narration.ui.activity

private object EmptyWebSocketAction : () -> Unit {
    override fun invoke() = Unit
}
