/*
 * Binds scenic-spot badges and resizes the grid on demand: toggleExpandStatus flips isExpand and
 * sets the given RecyclerView's height via DetailListRvHeightUtil, from all items when expanded or
 * three when collapsed.
 */
package com.bratetra.narration.widget

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bratetra.narration.R
import com.bratetra.narration.bean.ClockListBean

/**
 * 打卡明细某一等级下的景区徽章（三列）；默认只露出一行，toggleExpandStatus 展开或收起全部
 */
class DetailListScenicContentAdapter(
    private val rv: RecyclerView,
    layoutResId: Int,
    data: MutableList<ClockListBean.ScenicInfo.Info.Scenic>?
) : BaseQuickAdapter<ClockListBean.ScenicInfo.Info.Scenic, BaseViewHolder>(layoutResId, data) {

    /**
     * Starts collapsed. Only toggleExpandStatus changes the list height; setting this field alone
     * does not.
     */
    var isExpand = false

    fun toggleExpandStatus() {
        isExpand = !isExpand
        // Example: 5 spots expanded give (5+2)/3 = 2 rows; collapsed gives one row.
        rv.layoutParams.height = DetailListRvHeightUtil.calculateRvHeight(if (isExpand) data.size else 3)
        rv.requestLayout()
    }

    override fun convert(helper: BaseViewHolder, item: ClockListBean.ScenicInfo.Info.Scenic) {
        helper.setText(R.id.tv_name, item.name)
        Glide.with(rv).load(item.icon).into(helper.getView<ImageView>(R.id.iv_icon))
    }
}
