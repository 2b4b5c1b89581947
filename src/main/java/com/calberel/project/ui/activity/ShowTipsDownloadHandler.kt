/*
 * Starts DownloadActivity with the extra scenicSelectType set to 1. The dialog passed in is not
 * used.
 */
package com.calberel.project.ui.activity

import android.content.Intent
import com.calberel.smy_basemodule.ui.dialog.SmyNotNetworkTipDialog
import com.calberel.smy_user.ui.activity.my_service.DownloadActivity

class ShowTipsDownloadHandler(private val activity: MainElderActivity) :
    Function1<SmyNotNetworkTipDialog, Unit> {
    override fun invoke(it: SmyNotNetworkTipDialog) {
        val intent = Intent(activity, DownloadActivity::class.java)
        intent.putExtra("scenicSelectType", 1)
        activity.startActivity(intent)
    }
}
