/*
 * Same binding as the museum list, but for scenic spots. For each level row it sets the label, a
 * nested three-column grid of that level's spots, an expand/fold button, and a divider line that
 * is hidden on the last row. The inner adapter, and with it the expand state, is created anew on
 * every bind.
 */
package com.bratetra.narration.widget

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.bratetra.narration.R
import com.bratetra.narration.bean.ScenicListBean

class DetailListScenicOutsideAdapter(
    var context: Context,
    layoutResId: Int,
    data: List<ScenicListBean>?
) : BaseQuickAdapter<ScenicListBean, BaseViewHolder>(layoutResId, data) {

    val expandDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_detail_list_down)
    val foldDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_detail_list_up)

    init {
        // The !! makes construction throw if either mipmap cannot be loaded. The bounds are
        // required because setCompoundDrawables uses them as given.
        expandDrawable!!.setBounds(0, 0, expandDrawable.minimumWidth, expandDrawable.minimumHeight)
        foldDrawable!!.setBounds(0, 0, foldDrawable.minimumWidth, foldDrawable.minimumHeight)
    }

    override fun convert(helper: BaseViewHolder, item: ScenicListBean) {

        helper.setText(R.id.levelTv, item.levelName)
        val rv: RecyclerView = helper.getView(R.id.rv)
        val adapter =
            DetailListScenicContentAdapter(rv, R.layout.view_punch_clock_detail_list_content_rv_item, item.scenicList)
        rv.layoutManager = GridLayoutManager(context, 3)
        rv.adapter = adapter

        //添加点击事件
        adapter.setOnItemClickListener { _, _, position ->
            val url = H5URLMMKV.get()
                .badge_list + "?id=${adapter.data[position].id}" + "&name=${adapter.data[position].name}"

            // mContext has to be an Activity for this cast. The URL appends the tapped item's id
            // and name, e.g. ?id=7&name=B.
            WebActivity.open(mContext as Activity, "", url, 0)
        }

        //调整RV的高度
        rv.layoutParams.height = DetailListRvHeightUtil.calculateRvHeight(3)

        //设置展开按钮是否可展开
        if (item.scenicList.isNullOrEmpty() || item.scenicList!!.size <= 3) {
            // There is no button for a null or empty list or for up to three spots, since three
            // columns show them all at once; four spots show it.
            helper.setVisible(R.id.expandTv, false)

        } else {
            helper.setVisible(R.id.expandTv, true)
        }
        updateExpandTvStatus(helper.getView(R.id.expandTv), adapter.isExpand)
        //添加展开按钮点击事件
        helper.getView<View>(R.id.expandTv).setOnClickListener {
            // Toggle first, then read isExpand, so the label reflects the new state.
            adapter.toggleExpandStatus()
            updateExpandTvStatus(it as TextView, adapter.isExpand)
        }

        // The line shows on every row except the last: with 5 rows, positions 0–3 show it and
        // position 4 hides it.
        helper.setVisible(R.id.lineView, helper.adapterPosition != mData.size - 1)
    }

    /**
     * 更新展开TV的文本
     */
    private fun updateExpandTvStatus(view: TextView, isExpand: Boolean) {
        if (isExpand) {
            view.text = "收起"
            view.setCompoundDrawables(null, null, foldDrawable, null)
        } else {
            view.text = "展开"
            view.setCompoundDrawables(null, null, expandDrawable, null)
        }
    }
}
