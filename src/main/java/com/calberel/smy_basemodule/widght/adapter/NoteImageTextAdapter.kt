/*
 * Adds three row types to the comment adapter for an article's comment list. Only the type 5 "look
 * all" row is bound here; every other row goes to the parent's convert.
 */
package com.calberel.smy_basemodule.widght.adapter

import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.calberel.smy_basemodule.R

/**
 * 图文详情（文章）的评论列表：行类型同 CommentDialogMutiAdapter，另有 5 “查看全部评论”（ll_look_all），8 分割线，9 末条分割线。
 */
class NoteImageTextAdapter : CommentDialogMutiAdapter(ArrayList()) {

    init {
        addItemType(5, R.layout.item_comment_other)
        addItemType(8, R.layout.item_comment_divider)
        addItemType(9, R.layout.item_comment_last_divider)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        if (helper.itemViewType == 5) {
            // Tags the button with the item's type and registers it as a child click, so the
            // host's item child click listener handles the tap.
            helper.getView<LinearLayout>(R.id.ll_look_all).tag = item.itemType
            helper.addOnClickListener(R.id.ll_look_all)
        } else {
            super.convert(helper, item)
        }
    }
}
