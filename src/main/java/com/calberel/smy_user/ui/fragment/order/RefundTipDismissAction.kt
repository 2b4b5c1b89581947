package com.calberel.smy_user.ui.fragment.order

import com.calberel.smy_basemodule.ui.dialog.SmyTipDialog

/**
 * 退款提醒
 */
internal val RefundTipDismissAction: (SmyTipDialog) -> Unit = {

}
