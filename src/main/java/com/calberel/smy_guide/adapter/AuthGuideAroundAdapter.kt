/*
 * Binds an area name and its guide count to a row, and shades the rows in alternating pairs by
 * position.
 */
package com.calberel.smy_guide.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_guide.R
import com.calberel.smy_guide.bean.CityTourGuideData

class AuthGuideAroundAdapter : BaseQuickAdapter<CityTourGuideData, BaseViewHolder>(R.layout.item_auth_guide_around) {
    override fun convert(helper: BaseViewHolder, item: CityTourGuideData) {
        helper.setText(R.id.tv_city_name, item.area_name)
        helper.setText(R.id.tv_num, item.count.toString())
        // The shade changes every two positions: 0 and 1 are white, 2 and 3 are #f8f8f8, and 4 and
        // 5 are white again.
        if ((helper.adapterPosition / 2) % 2 == 0)
            helper.setBackgroundColor(R.id.ll_content, Color.parseColor("#ffffff"))
        else
            helper.setBackgroundColor(R.id.ll_content, Color.parseColor("#f8f8f8"))
    }
}
