/*
 * Dialog callback that ignores the dialog it receives and opens the main activity route carrying a
 * GOLD_SAY string extra.
 */
package com.calberel.smy_user.ui.fragment.order

import com.calberel.smy_basemodule.ui.dialog.SmyTipDialog
import com.calberel.smy_comlibrary.arouter.AppRouter

class GoldSayInitData2Confirm : Function1<SmyTipDialog, Unit> {
    override fun invoke(it: SmyTipDialog) {
        AppRouter.getInstance().build("/main/path/MainActivity")
            .withString("GOLD_SAY","GOLD_SAY")
            .navigation()
    }
}
