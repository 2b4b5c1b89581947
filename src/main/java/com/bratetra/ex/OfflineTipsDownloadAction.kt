/*
 * Dialog callback that ignores the dialog passed in and routes to the download screen with
 * scenicSelectType 1.
 */
package com.bratetra.ex

import com.calberel.smy_basemodule.ui.dialog.SmyNotNetworkTipDialog
import com.calberel.smy_comlibrary.arouter.AppRouter

object OfflineTipsDownloadAction : (SmyNotNetworkTipDialog) -> Unit {
    override fun invoke(p1: SmyNotNetworkTipDialog) {
        AppRouter.getInstance().build("/User/path/DownloadActivity").withInt("scenicSelectType",1).navigation()
    }

}
