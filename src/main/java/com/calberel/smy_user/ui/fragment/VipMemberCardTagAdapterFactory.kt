/*
 * A private singleton function object that returns a new VipMemberCardTagAdapter each time it is
 * invoked.
 */
package com.calberel.smy_user.ui.fragment

import com.calberel.smy_user.adapter.VipMemberCardTagAdapter

private object VipMemberCardTagAdapterFactory : () -> VipMemberCardTagAdapter {
    override fun invoke(): VipMemberCardTagAdapter {
        return VipMemberCardTagAdapter()
    }
}
