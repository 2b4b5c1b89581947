/*
 * Dialog callback that ignores the dialog and calls jumpMiniProgram with the adapter's context,
 * Commons.WEIXIN_ID, and one yxs entry's original_id and jump_url.
 */
package com.bratetra.narration.adapter

import com.calberel.smy_basemodule.ui.dialog.SmyTipDialog
import com.bratetra.basecomponet.common.bean.CommentBean
import com.bratetra.basecomponet.common.config.Commons
import com.bratetra.ex.jumpMiniProgram

internal class ScenicHomeAdapterConvert10Lambda1(
    private val adapter: ScenicHomeAdapter,
    private val item: CommentBean,
    private val position: Int,
) : Function1<SmyTipDialog, Unit> {
    override fun invoke(dialog: SmyTipDialog) {
        // position must still be a valid index into item.yxs when the dialog fires, or the lookup
        // throws.
        jumpMiniProgram(adapter.context, Commons.WEIXIN_ID, item.yxs[position].original_id, item.yxs[position].jump_url)
    }
}
