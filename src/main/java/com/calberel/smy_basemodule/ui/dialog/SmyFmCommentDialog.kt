/*
 * Shows a bottom sheet of comments for the given type and id that the user can close only through
 * its close icon. Content arrives through refreshData, which does nothing unless the dialog is
 * showing. It builds the reply adapter once and switches between the list and an empty view. Taps
 * on the input box go to onInputAction, and the adapter's like requests come back through request
 * and out to onLikeAction.
 */
package com.calberel.smy_basemodule.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.base.BaseViewModel
import com.calberel.smy_basemodule.common.dto.CommentDto
import com.calberel.smy_basemodule.widght.adapter.AllMyReplyListAdapter
import com.bratetra.ex.gone
import com.bratetra.ex.visiable
import me.jessyan.autosize.AutoSize

/**
 * Describe : 问题讲解评论区Dialog
 *
 */
class SmyFmCommentDialog(val mC: Context, val type: Int, var id: String?, val viewModel: BaseViewModel) :
    Dialog(mC, R.style.CustomDialogStyle), AllMyReplyListAdapter.Request{

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AutoSize.autoConvertDensityBaseOnWidth(mC as Activity, 375f)
        // The back key and outside taps do not close it, which leaves iv_close as the user's only
        // way out.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.dialog_fm_comment)

        val dialogWindow = window
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM)
            val metrics = DisplayMetrics()
            dialogWindow.windowManager.defaultDisplay.getMetrics(metrics)

            val p = dialogWindow.attributes // 获取对话框当前的参数值
            dialogWindow.setLayout(metrics.widthPixels, p.height)
            dialogWindow.setBackgroundDrawable(ColorDrawable(0))
        }
        initView()
    }

    //底部输入框点击回调
    var onInputAction: (() -> Unit)? = null
    //点赞回调
    var onLikeAction: ((String) -> Unit)? = null

    private fun initView() {

        //底部输入框点击
        findViewById<TextView>(R.id.tvInput).setOnClickListener {
            onInputAction?.invoke()
        }

        //关闭弹窗
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Created on the first refreshData call made while the dialog is showing, and reused on every
     * call after that.
     */
    var mAllMyReplyListAdapter: AllMyReplyListAdapter? = null

    //刷新数据（仅在弹窗显示时）
    fun refreshData(dto: CommentDto?) {
        // Calls made before show or after dismiss are dropped, not queued, so the caller must
        // refresh again once the dialog is shown.
        if (this.isShowing) {
            if (mAllMyReplyListAdapter == null) {
                // The adapter receives the value id has at this moment. Reassigning id later does
                // not reach an adapter that is already built.
                mAllMyReplyListAdapter = AllMyReplyListAdapter(
                    type,
                    mC, findViewById<RecyclerView>(R.id.recyclerView),
                    this, viewModel, id
                )
            }
            findViewById<RecyclerView>(R.id.recyclerView).adapter = mAllMyReplyListAdapter
            // A null dto and a null or empty comment list both land here. The adapter's previous
            // data is left as it is, only hidden.
            if (dto?.comment.isNullOrEmpty()) {
                findViewById<RecyclerView>(R.id.recyclerView).gone()
                findViewById<LinearLayout>(R.id.emptyView).visiable()
            } else {
                mAllMyReplyListAdapter?.setNewData(dto?.comment)
                findViewById<RecyclerView>(R.id.recyclerView).visiable()
                findViewById<LinearLayout>(R.id.emptyView).gone()
            }
        }
    }

    /**
     * Called by the adapter with a comment id. If onLikeAction is not set, the request is ignored.
     */
    override fun request(id: String) {
        onLikeAction?.invoke(id)
    }
}
