/*
 * Wraps a title and selected and unselected icon values for the flyco tab layout, with each
 * CustomTabEntity getter returning its field unchanged.
 */
package com.calberel.smy_basemodule.widght

import com.flyco.tablayout.listener.CustomTabEntity

class TabVideoEntity(
    var title: String,
    var selectedIcon: Int,
    var unSelectedIcon: Int
) : CustomTabEntity {
    override fun getTabTitle(): String {
        return title
    }

    override fun getTabSelectedIcon(): Int {
        return selectedIcon
    }

    override fun getTabUnselectedIcon(): Int {
        return unSelectedIcon
    }

}
