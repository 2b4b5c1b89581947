/*
 * Dialog callback that ignores its dialog argument and calls jumpMiniProgram with the adapter's
 * context, Commons.WEIXIN_ID, and the item's obj_type_id and obj_title, in that order.
 */
package com.bratetra.narration.adapter

import com.calberel.smy_basemodule.ui.dialog.SmyTipDialog
import com.bratetra.basecomponet.common.bean.CommentBean
import com.bratetra.basecomponet.common.config.Commons
import com.bratetra.ex.jumpMiniProgram

internal class ScenicHomeAdapterConvert9Lambda1(
    private val adapter: ScenicHomeAdapter,
    private val item: CommentBean,
) : Function1<SmyTipDialog, Unit> {
    override fun invoke(dialog: SmyTipDialog) {
        jumpMiniProgram(adapter.context, Commons.WEIXIN_ID, item.obj_type_id, item.obj_title)
    }
}
