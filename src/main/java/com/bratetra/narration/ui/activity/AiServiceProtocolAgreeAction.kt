/*
 * Shows a loading dialog on the scenic detail activity, then calls its view model's agreement
 * request.
 */
package com.bratetra.narration.ui.activity

import com.bratetra.basecomponet.common.tips.LoadingDialog

class AiServiceProtocolAgreeAction(private val activity: ScenicDetailActivity):()->Unit {
    override fun invoke() {
        LoadingDialog.DShow(activity)
        activity.viewModel.read_ai_guide_text_agree()
    }
}
