/*
 * Stores true under "Validate" plus the activity's id in shared preferences.
 */
package com.bratetra.narration.ui.activity

import com.blankj.utilcode.util.SPUtils

class ValidateSaveAction(
    private val activity: ScenicDetailActivity
) : Function0<Unit> {
    override fun invoke() = SPUtils.getInstance().put("Validate${activity.id}", true)
}
