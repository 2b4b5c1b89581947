/*
 * Provides a singleton no-argument callback whose invoke does nothing.
 */
package com.calberel.smy_user.adapter

internal object GoldSayOrderListAdapterUpdatePayView12 : () -> Unit {
    override fun invoke() {
    }
}
