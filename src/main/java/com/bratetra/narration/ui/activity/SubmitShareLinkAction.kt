/*
 * Checks the share link typed into the dialog and, if present, submits it for the activity's mId.
 */
package com.bratetra.narration.ui.activity

import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.ex.showToast
import com.bratetra.narration.adapter.ScenicHomeAdapter

internal class SubmitShareLinkAction(
    private val activity: ScenicHomeActivity2,
    private val adapter: ScenicHomeAdapter
) : (Int, String) -> Unit {
    override fun invoke(page: Int, content: String) {
        // Only an empty string is rejected; whitespace-only content is still submitted.
        if (content.isEmpty()) {
            activity.showToast("填写链接后提交")
        } else {
            LoadingDialog.DShow(activity)
            // The page value is sent one higher than received, so page 0 goes out as 1.
            adapter.viewModel.submitShareUnlockLink(activity.mId.toInt(), page + 1, content)
        }
    }
}
