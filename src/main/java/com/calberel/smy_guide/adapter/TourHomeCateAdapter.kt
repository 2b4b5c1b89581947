/*
 * Renders community categories as tab-like labels, highlighting the row at selectPosition.
 */
package com.calberel.smy_guide.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.TourCommunityBean
import com.calberel.smy_guide.R
import com.bratetra.ex.toSmyColor

class TourHomeCateAdapter:
    BaseQuickAdapter<TourCommunityBean.TourCommunityData, BaseViewHolder>(R.layout.item_common_tour_home_cate, null)  {

    /**
     * Starts at 0, so the first row is highlighted until the caller changes it, and rows restyle
     * only when they are rebound.
     */
    var selectPosition = 0

    override fun convert(helper: BaseViewHolder, item: TourCommunityBean.TourCommunityData) {
        val tvCate = helper.getView<TextView>(R.id.tv_cate)
        tvCate.text = item.name
        if (selectPosition == helper.adapterPosition) {
            // Color resource ids go through toSmyColor with mContext before setTextColor. Selected
            // and unselected rows each set both the text color and the background, so recycled
            // labels never mix the two styles.
            tvCate.setTextColor(R.color.color_1bc76f.toSmyColor(mContext))
            tvCate.setBackgroundResource(R.drawable.common_shape_corner16_eafff4_stroke_1bc76f)
        } else {
            tvCate.setTextColor(R.color.color_999999.toSmyColor(mContext))
            tvCate.setBackgroundResource(R.drawable.shape_corner16_f3f3f3)
        }
    }
}
