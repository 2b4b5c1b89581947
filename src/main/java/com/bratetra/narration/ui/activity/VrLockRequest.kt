/*
 * Requests the VR lock for the current scenic detail's id, and does nothing while that detail is
 * null.
 */
package com.bratetra.narration.ui.activity

internal class VrLockRequest(private val activity: ScenicHomeActivity2) : () -> Unit {
    override fun invoke() {
        activity.mScenicDetailBean?.let { activity.viewModel.getVRLock(it.id) }
    }
}
