/*
 * Binds one level group of museums per row: the level label, a nested three-column grid of that
 * level's museums, an expand/fold button and a divider. Each bind builds a fresh inner adapter, so
 * the expand state it holds starts over whenever a row is rebound. The button's text and icon are
 * always redrawn from that adapter's isExpand.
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
import com.bratetra.narration.bean.MuseumListBean

class DetailListMuseumOutsideAdapter(
    var context: Context,
    layoutResId: Int,
    data: List<MuseumListBean>?
) : BaseQuickAdapter<MuseumListBean, BaseViewHolder>(layoutResId, data) {

    /**
     * Bounds are set once in init because setCompoundDrawables draws only with explicit bounds. A
     * missing resource leaves the drawable null, and the let skips it.
     */
    val expandDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_detail_list_down)

    val foldDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_detail_list_up)

    init {
        expandDrawable?.let { it.setBounds(0, 0, it.minimumWidth, it.minimumHeight) }
        foldDrawable?.let { it.setBounds(0, 0, it.minimumWidth, it.minimumHeight) }
    }

    override fun convert(helper: BaseViewHolder, item: MuseumListBean) {

        //设置层级标签
        helper.setText(R.id.levelTv, item.levelName)
        //设置博物馆RV
        val rv: RecyclerView = helper.getView(R.id.rv)
        val adapter =
            DetailListMuseumContentAdapter(rv, R.layout.view_punch_clock_detail_list_content_rv_item, item.museumList)
        //博物馆RV需要调整为GridLayout
        rv.layoutManager = GridLayoutManager(context, 3)
        rv.adapter = adapter

        //调整RV的高度
        rv.layoutParams.height = DetailListRvHeightUtil.calculateRvHeight(3)

        //添加点击事件
        adapter.setOnItemClickListener { _, _, position ->
            val url = H5URLMMKV.get()
                .badge_list + "?id=${adapter.data[position].id}" + "&name=${adapter.data[position].name}"
            // The adapter's context must be an Activity, or this cast throws. Example: id 12 and
            // name A give the badge_list URL followed by ?id=12&name=A.
            WebActivity.open(mContext as Activity, "", url, 0)
        }

        //设置展开按钮是否可展开
        if (item.museumList.isNullOrEmpty() || item.museumList!!.size <= 3) {
            // The button is hidden when the list is null, empty or has at most three items, which
            // fit one grid row; four or more items show it.
            helper.setVisible(R.id.expandTv, false)

        } else {
            helper.setVisible(R.id.expandTv, true)
        }
        updateExpandTvStatus(helper.getView<TextView>(R.id.expandTv), adapter.isExpand)
        //添加展开按钮点击事件
        helper.getView<View>(R.id.expandTv).setOnClickListener {
            adapter.toggleExpandStatus()
            updateExpandTvStatus(it as TextView, adapter.isExpand)
        }

        //判断是否需要添加线
        helper.setVisible(R.id.lineView, helper.adapterPosition != mData.size - 1)
    }

    /**
     * 更新展开TV的文本
     */
    private fun updateExpandTvStatus(view: TextView, isExpand: Boolean) {
        // foldDrawable pairs with 收起 when expanded, and expandDrawable with 展开 otherwise. The same
        // call serves the first bind and every later click.
        if (isExpand) {
            view.text = "收起"
            view.setCompoundDrawables(null, null, foldDrawable, null)
        } else {
            view.text = "展开"
            view.setCompoundDrawables(null, null, expandDrawable, null)
        }
    }
}
