/*
 * Opens the VIP center through the gotoVipCenter extension on the activity.
 */
package com.bratetra.narration.ui.activity

import com.bratetra.ex.gotoVipCenter

internal class VipCenterNavigation(private val activity: ScenicHomeActivity2) : () -> Unit {
    override fun invoke() {
        activity.gotoVipCenter()
    }
}
