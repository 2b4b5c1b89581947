/*
 * Builds the header that sits above a comment list: getView inflates the layout and keeps it in
 * headerView, and setData then fills that view from a list of CommentBean. A null or empty list
 * shows the empty layout and hides the list and the "all" link. Otherwise, the first two comments
 * go into a ShowCommentAdapter that is created once, and the link opens the full evaluation
 * screen. getView must run before setData, because every lookup goes through headerView and does
 * nothing while it is null.
 */
package com.bratetra.narration.ui.header

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.luck.picture.lib.PictureSelector
import com.calberel.smy_basemodule.base.BaseViewModel
import com.calberel.smy_basemodule.widght.SmyGlideEngine
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.common.bean.CommentBean
import com.bratetra.ex.gone
import com.bratetra.ex.inflate
import com.bratetra.ex.visiable
import com.bratetra.narration.R
import com.bratetra.narration.adapter.ShowCommentAdapter
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * 评论列表头部
 */
class ShowCommentHeader(var context: Context, val parent: LinearLayout,var viewModel: BaseViewModel) {
    /**
     * The context must be an Activity, or construction throws ClassCastException.
     */
    var activity: Activity = context as Activity
    var headerView: View? = null
    var mShowCommentAdapter: ShowCommentAdapter? = null
    private var onLikeAction: ((String) -> Unit)? = null
    fun setOnLikeAction(value: ((String) -> Unit)?) {
        onLikeAction = value
    }

    /**
     * Each call inflates a new view and replaces headerView, so later setData calls update only
     * the newest view.
     */
    fun getView(): View {
        headerView =
            inflate(R.layout.head_show_comment, activity, parent, false)
        return headerView!!
    }

    fun setData(
        data: List<CommentBean>?,
        smyType: Int,
        id: String
    ) {
        val commentNum = headerView?.findViewById<TextView>(R.id.tv_comment_num)
        val tvAll = headerView?.findViewById<TextView>(R.id.tvAll)
        val emptyCommentLayout =
            headerView?.findViewById<LinearLayout>(R.id.empty_comment_layout)
        val recyclerView = headerView?.findViewById<SwipeRecyclerView>(R.id.recyclerView)
        if (data == null || data.isEmpty()) {
            commentNum?.text = "评价"
            tvAll?.gone()
            emptyCommentLayout?.visiable()
            recyclerView?.gone()
        } else {
            // The adapter keeps the smyType and id from the first non-empty call; later calls
            // reuse it even if those values differ.
            if (mShowCommentAdapter == null) {
                mShowCommentAdapter = ShowCommentAdapter(smyType,viewModel,id)
                mShowCommentAdapter?.setOnImgAction{ position, news ->
                    PictureSelector.create(activity)
                        .setPictureStyle(null)
                        .isNotPreviewDownload(false)
                        .loadImageEngine(SmyGlideEngine.createGlideEngine())// 外部预览
                        .openExternalPreview(position, news)
                }
            }
            recyclerView?.adapter = mShowCommentAdapter
            // 只显示前两条评论
            mShowCommentAdapter?.setNewData(data.filterIndexed { index, _ ->
                index < 2
            })
            emptyCommentLayout?.gone()
            // The count uses the full list, so 5 comments show two rows and "评价 (5)".
            commentNum?.text = "评价 (${data.size})"
            tvAll?.visiable()
            recyclerView?.visiable()
            // The listener is replaced on each call, so navigation uses the latest id and smyType.
            tvAll?.setOnClickListener {
                AppRouter.getInstance()
                    .build("/narration/path/ShowAllEvaluationActivity") // 用户评价
                    .withString("smy_id", id)
                    .withInt("smy_type", smyType)
                    .navigation(activity)
            }
        }
    }
}
