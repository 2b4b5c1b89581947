/*
 * Shows each spot's spot_name in a tag layout. A null spot skips binding, so the row keeps its
 * previous text.
 */
package com.calberel.smy_basemodule.widght.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.R
import com.bratetra.basecomponet.common.bean.IntendSearchSpot

class ScenicAiSpotAdapter : BaseQuickAdapter<IntendSearchSpot, BaseViewHolder>(R.layout.tag_item_scenic_spot_ai) {

    override fun convert(holder: BaseViewHolder, spot: IntendSearchSpot?) {
        spot?.run {
            holder.setText(R.id.tv_name, spot.spot_name)
        }
    }
}
