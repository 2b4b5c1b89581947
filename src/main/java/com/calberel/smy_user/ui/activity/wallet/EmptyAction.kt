/*
 * A shared callback that does nothing, for any parameter typed () -> Unit.
 */
package com.calberel.smy_user.ui.activity.wallet

internal object EmptyAction : () -> Unit {
    override fun invoke() {}
}
