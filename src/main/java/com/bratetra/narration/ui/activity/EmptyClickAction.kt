/*
 * Click callback that does nothing when invoked.
 */
package com.bratetra.narration.ui.activity

private object EmptyClickAction : () -> Unit {
    override fun invoke() = Unit
}
