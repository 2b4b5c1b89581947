/*
 * A no-op action for places where a menu click needs a callback.
 */
package com.calberel.smy_user.ui.fragment.my_service

/**
 * description:空函数
 */
internal object EmptyMenuClickAction : () -> Unit {
    override fun invoke() {

    }
}
