/*
 * Binds one comment row: author, time, a highlight badge, avatar, a body folded to three lines, an
 * image grid and a collapsible reply list. Each bind creates a fresh ShowCommentImgAdapter and
 * PLXQReplyListAdapter for the row's nested RecyclerViews, so no nested adapter state carries over
 * between recycled rows. Image taps go out through onImgAction with the tapped index and the
 * comment's full media list. isShowAll decides whether the grid gets every image or only the first
 * three.
 */
package com.bratetra.narration.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.calberel.smy_basemodule.base.BaseViewModel
import com.calberel.smy_basemodule.widght.ReplyExpandTextView
import com.calberel.smy_basemodule.widght.adapter.PLXQReplyListAdapter
import com.bratetra.basecomponet.common.bean.CommentBean
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.dp
import com.bratetra.ex.gone
import com.bratetra.ex.visiable
import com.bratetra.narration.R

class ShowCommentAdapter(var type: Int, var viewModel: BaseViewModel, var relation_id: String) :
    BaseQuickAdapter<CommentBean, BaseViewHolder>(R.layout.item_adapter_show_comment) {

    /**
     * Set from outside; receives the tapped thumbnail index and a LocalMedia list built from every
     * file_url of the comment, not just the visible ones. When it is null, taps do nothing.
     */
    private var onImgAction: ((Int, List<LocalMedia>) -> Unit)? = null
    fun setOnImgAction(value: ((Int, List<LocalMedia>) -> Unit)?) {
        onImgAction = value
    }

    /**
     * When false, the grid is capped at three images and showNum carries the total; when true,
     * every image is given and showNum is 0, so no count badge appears. It is read on each bind,
     * so a change shows only after the rows are rebound.
     */
    var isShowAll = false
    override fun convert(helper: BaseViewHolder, bean: CommentBean?) = if (bean != null) {

        helper.setText(R.id.tvTime, bean?.cdate)
        helper.setText(R.id.tvName, bean?.nickname ?: "")
        helper.getView<FrameLayout>(R.id.fl_good).visiable((bean?.is_good == 1))
        val imageHead = helper.getView<ImageView>(R.id.imgHead)
        val line = helper.getView<View>(R.id.view_line)
        // The divider is hidden only when this row's adapter position equals itemCount - 1.
        line.gone(helper.adapterPosition == itemCount - 1)
        GlideWrapper.loadRoundAvatarImage(bean?.head_img, imageHead)
        val tvContent = helper.getView<ReplyExpandTextView>(R.id.tvContent)
        tvContent.maxLines = 3
        tvContent.initWidth(ScreenUtils.getScreenWidth() - 40.dp)
        tvContent.setOpenSuffix("全文")
        tvContent.setOriginalText("${bean?.content}")
        tvContent.setCloseSuffix("收起")
        var rv = helper.getView<RecyclerView>(R.id.rv)
        var layoutManager = GridLayoutManager(mContext, 3)
        rv.layoutManager = layoutManager
        val medias = mutableListOf<LocalMedia>()
        // Entries carry only the path and keep file_list order, so index i here matches grid
        // position i.
        bean?.file_list?.forEach {
            val media = LocalMedia()
            media.setPath(it.file_url)
            medias.add(media)
        }
        val imgAdapter = ShowCommentImgAdapter()

        // Positions 0 to 2 of a capped grid are the first three entries of medias, so the index
        // passed on stays valid for the full list.
        imgAdapter.setOnItemClickListener { adapter, view, position ->
            onImgAction?.invoke(position, medias)
        }
        rv.adapter = imgAdapter
        // With no files the fresh adapter stays empty and the grid is blank.
        if (medias.size > 0) {
            if (isShowAll) {
                imgAdapter.showNum = 0
                imgAdapter.setNewData(bean?.file_list)
            } else {
                // Only the first three images are shown; showNum keeps the total count
                imgAdapter.showNum = bean?.file_list?.size ?: 0
                // Example: 5 files with isShowAll false give showNum 5 and a list holding indices
                // 0 to 2, so the third thumbnail shows 图5.
                val list = bean?.file_list?.filterIndexed { index, img_list ->
                    index < 3
                }
                imgAdapter.setNewData(list)
            }
        }
        // Built on every bind, with the adapter's type, viewModel and relation_id passed straight
        // through.
        val replyListAdapter = PLXQReplyListAdapter(mContext, type, viewModel, relation_id)
        var rv_reply = helper.getView<RecyclerView>(R.id.rv_reply)
        val tvZk = helper.getView<TextView>(R.id.tvZk)
        if (bean?.reply_list != null && bean.reply_list.size > 0) {
            replyListAdapter.setNewData(bean.reply_list)
            rv_reply.visibility = View.VISIBLE
            // More than two replies put the list in the showAll(-1) mode and label the toggle with
            // the remainder; for example, 5 replies give 展开3条回复.
            if (bean.reply_list.size > 2) {
                replyListAdapter.showAll(-1)
                tvZk.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_down_arrow, 0)
                helper.setText(R.id.tvZk, "展开${bean.reply_list.size - 2}条回复")
                tvZk.visibility = View.VISIBLE
            } else {
                tvZk.visibility = View.GONE
            }
        } else {
            tvZk.visibility = View.GONE
            rv_reply.visibility = View.GONE
        }
        helper.setOnClickListener(R.id.tvZk) {
            // The current state is read from the label: text containing 展开 means collapsed, so the
            // click expands; otherwise it collapses. The toggle is visible only when there are
            // more than two replies.
            if (tvZk.text.toString().contains("展开")) {
                var drawableRight =
                    mContext.resources.getDrawable(R.mipmap.icon_up_arrow)
                // setCompoundDrawables draws using the drawable's own bounds, so they are first
                // set to its minimum size; the default empty bounds would draw nothing.
                drawableRight.setBounds(
                    0,
                    0,
                    drawableRight.getMinimumWidth(),
                    drawableRight.getMinimumHeight()
                )
                tvZk.setCompoundDrawables(null, null, drawableRight, null)
                replyListAdapter.showAll(0)
                helper.setText(R.id.tvZk, "收起")

            } else {
                var drawableRight =
                    mContext.resources.getDrawable(R.mipmap.icon_down_arrow)
                drawableRight.setBounds(
                    0,
                    0,
                    drawableRight.getMinimumWidth(),
                    drawableRight.getMinimumHeight()
                )
                tvZk.setCompoundDrawables(null, null, drawableRight, null)
                // Collapsing restores showAll(-1) and the remainder label, then scrolls the parent
                // list to the row after this one.
                replyListAdapter.showAll(-1)
                helper.setText(R.id.tvZk, "展开${bean.reply_list.size - 2}条回复")
                (helper.itemView.parent as? RecyclerView)?.scrollToPosition(helper.layoutPosition + 1)
            }
        }

        rv_reply.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        rv_reply.adapter = replyListAdapter

    } else {

    }
}
