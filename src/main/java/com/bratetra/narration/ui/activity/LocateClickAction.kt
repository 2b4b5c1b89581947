/*
 * Sets both the activity's and the global location-click flags before calling the activity's
 * location handler.
 */
package com.bratetra.narration.ui.activity

import com.bratetra.basecomponet.download.core.Constants

class LocateClickAction(private val activity: ScenicDetailActivity):()->Unit {
    override fun invoke() {
        activity.clickLocation = true
        Constants.clickLocate = true
        activity.onLocationClick()
    }
}
