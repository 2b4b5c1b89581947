/*
 * Opens the museum scan screen through AppRouter with the popup's current scenic bean fields as
 * string extras, and runs as a plain no-argument function.
 */
package com.calberel.smy_basemodule.widght.popup

import com.calberel.smy_comlibrary.arouter.AppRouter

/** 打开 AiMuseumScanActivity，并带上当前景区信息 */
internal class AiMuseumScanNavigator(
    private val popup: ScenicAiPopup
) : () -> Unit {

    override fun invoke() {
        AppRouter.getInstance()
            .build("/narration/path/AiMuseumScanActivity")
            .withBoolean("smy_mask_museum", false)
            .withString("smy_id", (popup.scenicBean?.id ?: "").toString())
            .withString("smy_name", popup.scenicBean?.name.orEmpty())
            .withString("smy_city", popup.scenicBean?.city_id.toString())
            .withString("smy_lat", popup.scenicBean?.lat.toString())
            .withString("smy_lng", popup.scenicBean?.lng.toString())
            .navigation()
    }
}
