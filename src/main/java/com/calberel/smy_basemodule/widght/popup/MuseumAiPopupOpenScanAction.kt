/*
 * Opens the scan screen through the app router, passing the popup's current scenic data as string
 * extras.
 */
package com.calberel.smy_basemodule.widght.popup

import com.calberel.smy_comlibrary.arouter.AppRouter

internal class MuseumAiPopupOpenScanAction(
    private val popup: MuseumAiPopup
) : () -> Unit {
    override fun invoke() {
        // A null scenicBean gives an empty id and name, and the museum mask flag is always true.
        AppRouter.getInstance().build("/narration/path/AiMuseumScanActivity").withString("smy_id", "" + (popup.scenicBean?.id ?: "")).withString("smy_name", "" + (popup.scenicBean?.name ?: "")).withString("smy_city", "" + (popup.scenicBean?.city_id)).withString("smy_lat", "" + (popup.scenicBean?.lat)).withString("smy_lng", "" + (popup.scenicBean?.lng)).withBoolean("smy_mask_museum", true).navigation()
    }
}
