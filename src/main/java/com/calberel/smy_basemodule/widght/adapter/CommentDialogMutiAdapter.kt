/*
 * Binds a mixed comment list by row type: top-level comments, replies, a "show more replies" row
 * and an empty placeholder each get their own layout. convert dispatches on the view type. Both
 * comment kinds share bindRow for avatar, name, time and like state, and differ only in their
 * content text. Click handling lives outside the adapter: rows register child clicks and tag the
 * clicked view with the row's item type so the listener can tell rows apart.
 */
package com.calberel.smy_basemodule.widght.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.entity.CommentMoreBean
import com.calberel.smy_basemodule.entity.FirstLevelBean
import com.calberel.smy_basemodule.entity.SecondLevelBean
import com.calberel.smy_basemodule.widght.TextClickSpans
import com.bratetra.basecomponet.imageload.GlideWrapper

/**
 * 视频页底部弹窗的评论列表：1 一级评论，2 二级评论，3 展开更多回复，4 空评论。
 * 点赞（ll_like）与回复（rl_group / ll_group）交给 OnItemChildClickListener，view 的 tag 为行的类型。
 */
open class CommentDialogMutiAdapter(data: List<MultiItemEntity>?) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    init {
        addItemType(FirstLevelBean.TYPE, R.layout.item_comment_new)
        addItemType(SecondLevelBean.TYPE, R.layout.item_comment_child_new)
        addItemType(CommentMoreBean.TYPE, R.layout.item_comment_new_more)
        // Type 4 only gets a layout; convert leaves it as inflated.
        addItemType(4, R.layout.item_comment_empty)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        when (helper.itemViewType) {
            FirstLevelBean.TYPE -> bindComment(helper, item as FirstLevelBean)
            SecondLevelBean.TYPE -> bindReply(helper, item as SecondLevelBean)
            CommentMoreBean.TYPE -> {
                val bean = item as CommentMoreBean
                // For example, a totalCount of 5 shows "展开4条回复".
                helper.setText(R.id.tv_more, "展开" + (bean.totalCount - 1) + "条回复")
                helper.getView<LinearLayout>(R.id.ll_group).tag = bean.itemType
                helper.addOnClickListener(R.id.ll_group)
            }
            else -> {
            }
        }
    }

    private fun bindComment(holder: BaseViewHolder, bean: FirstLevelBean) {
        bindRow(holder, bean.itemType, bean.isAuthor, bean.isLike, bean.likeCount, bean.headImg,
            bean.userName, bean.createTime)
        holder.getView<TextView>(R.id.tv_content).text = if (!TextUtils.isEmpty(bean.content)) bean.content else " "
    }

    private fun bindReply(holder: BaseViewHolder, bean: SecondLevelBean) {
        bindRow(holder, bean.itemType, bean.isAuthor, bean.isLike, bean.likeCount, bean.headImg,
            bean.userName, bean.createTime)
        val content = holder.getView<TextView>(R.id.tv_content)
        // An isReply of 0 shows the content alone; any other value prefixes it with the replied-to
        // name.
        content.text = if (bean.isReply == 0) bean.content else replySpan(bean.replyUserName, bean.content)
    }

    private fun bindRow(holder: BaseViewHolder, type: Int, isAuthor: Int?, isLike: Int, likeCount: Int,
                        headImg: String?, userName: String?, time: String?) {
        // A null isAuthor counts as not the author, since only 1 shows the badge.
        holder.setVisible(R.id.is_author, isAuthor == 1)
        val like = holder.getView<LinearLayout>(R.id.ll_like)
        // Removes any listener the recycled view still carries before ll_like is registered again
        // as a child-click view.
        like.setOnClickListener(null)
        like.tag = type
        holder.addOnClickListener(R.id.ll_like)
        holder.getView<ConstraintLayout>(R.id.rl_group).tag = type
        holder.addOnClickListener(R.id.rl_group)
        // Any isLike other than 0 shows the liked icon.
        holder.getView<ImageView>(R.id.iv_like).setImageResource(if (isLike == 0) R.mipmap.icon_dz3 else R.mipmap.icon_ydz)
        val count = holder.getView<TextView>(R.id.tv_like_count)
        count.text = "" + likeCount
        // A count of zero or below hides the number instead of showing 0.
        count.visibility = if (likeCount <= 0) View.GONE else View.VISIBLE
        holder.setText(R.id.tv_time, time)
        // An empty name is shown as a single space, the same way bindComment treats empty content.
        holder.setText(R.id.tv_user_name, if (TextUtils.isEmpty(userName)) " " else userName)
        GlideWrapper.loadRoundAvatarImage(mContext, headImg, holder.getView(R.id.iv_header))
    }

    /** "回复 某人 : 内容"，被回复人的名字单独成一段（点击暂无操作） */
    private fun replySpan(name: String?, content: String?): SpannableString {
        // A null name or content is formatted as the text "null" by String.format.
        val span = SpannableString(String.format("回复 %s : %s", name, content))
        if (!TextUtils.isEmpty(name)) {
            // The text starts with "回复" and a space, so the span [2, length + 3) covers that space
            // plus the name; for "Ann" it is [2, 6).
            span.setSpan(object : TextClickSpans() {
                override fun onClick(widget: View) {
                }
            }, 2, name!!.length + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return span
    }
}
