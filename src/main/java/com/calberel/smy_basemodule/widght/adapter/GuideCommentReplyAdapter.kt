/*
 * Binds reply comments into an expandable text view and draws a divider under every row except the
 * last.
 */
package com.calberel.smy_basemodule.widght.adapter

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.widght.ReplyExpandTextView
import com.bratetra.basecomponet.common.bean.CommentBean
import com.bratetra.ex.dp
import com.bratetra.ex.gone

open class GuideCommentReplyAdapter(var context: Context)
    : BaseQuickAdapter<CommentBean,BaseViewHolder>(R.layout.guide_reply_list_item){

    /**
     * Counts only the data list and leaves out any extra rows the base adapter would otherwise
     * add.
     */
    override fun getItemCount(): Int {
        return data.size
    }

    override fun convert(holder: BaseViewHolder, item: CommentBean?) {
        var replyetv = holder.getView<ReplyExpandTextView>(R.id.etv_reply)
        // Called on every bind before the text setters, with the screen width minus 28dp.
        replyetv.initWidth( (ScreenUtils.getScreenWidth()-(28.dp())))
        item?.let {
            replyetv.setStartSuffix(item.nickname)
            replyetv.setOriginalText("回复:${it.content}")

        }
        val lineView = holder.getView<View>(R.id.line)
        // With 3 replies, position 2 equals size minus 1, so only that row hides its divider.
        lineView.gone(holder.adapterPosition==(data.size-1))
    }
}
