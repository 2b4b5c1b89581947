/*
 * Shows a loading dialog, then calls read_ai_guide_text_agree on the activity's view model.
 */
package com.bratetra.narration.ui.activity

import com.bratetra.basecomponet.common.tips.LoadingDialog

internal class ReadAiGuideAgreeAction(private val activity: MuseumDetailActivity) : () -> Unit {
    override fun invoke() {
        LoadingDialog.DShow(activity)
        activity.viewModel.read_ai_guide_text_agree()
    }
}
