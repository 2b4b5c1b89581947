/*
 * Stores true under "MuseumValidate" followed by the activity's id.
 */
package com.bratetra.narration.ui.activity

import com.blankj.utilcode.util.SPUtils

internal class ValidateScenicAction(private val activity: MuseumDetailActivity) : () -> Unit {
    override fun invoke() {
        SPUtils.getInstance().put("MuseumValidate" + activity.id, true)
    }

}
