/*
 * Dialog callback that calls activateRequestNew on the activity's activateManager with mCode, the
 * bean's id and obj_type as strings, and bean.id as the last argument.
 */
package com.calberel.smy_user.ui.activity.mine

import com.calberel.smy_basemodule.ui.dialog.SmyTipDialog
import com.bratetra.basecomponet.common.bean.AllSearchBean

internal class ActivateWithIdAction(
    private val activity: ActivationDetailsActivity,
    private val bean: AllSearchBean
) : (SmyTipDialog) -> Unit {
    override fun invoke(it: SmyTipDialog) {
        activity.activateManager.activateRequestNew(activity.mCode, bean.id.toString(), bean.obj_type.toString(), bean.id)
    }
}
