/*
 * Draws one indicator dot per banner item by comparing each holder's position with the stored
 * current index.
 */
package com.calberel.smy_guide

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.TourCommunityBean

/**
 * 协会推送轮播的页码指示点：当前页显示选中样式，其余显示普通样式。
 */
class TourPushBannerPointAdapter :
    BaseQuickAdapter<TourCommunityBean, BaseViewHolder>(R.layout.adapter_item_tour_push_point) {

    private var current = 0

    /**
     * Only stores the index. The caller must refresh the adapter for dots that are already bound
     * to redraw.
     */
    fun setCurrent(position: Int) {
        current = position
    }

    override fun convert(helper: BaseViewHolder, item: TourCommunityBean) {
        val selected = helper.adapterPosition == current
        // setGone's flag means visible, so the selected dot shows view_select and hides
        // view_normal.
        helper.setGone(R.id.view_select, selected)
            .setGone(R.id.view_normal, !selected)
    }
}
