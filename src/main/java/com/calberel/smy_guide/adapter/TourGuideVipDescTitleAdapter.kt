/*
 * Draws the benefit tabs as an icon plus a name, using select_icon for the selected tab and icon
 * for the rest.
 */
package com.calberel.smy_guide.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_guide.R
import com.calberel.smy_guide.bean.VipEquityIconData
import com.bratetra.basecomponet.imageload.GlideWrapper

class TourGuideVipDescTitleAdapter(var selectIndex: Int): BaseQuickAdapter<VipEquityIconData, BaseViewHolder>(R.layout.item_vip_perquisite) {

    override fun convert(helper: BaseViewHolder, item: VipEquityIconData) {
        // selectIndex is read at bind time and matched against the holder's adapter position, so
        // after it changes only rows that are rebound switch their icon.
        if (selectIndex == helper.adapterPosition) {
            GlideWrapper.loadImage(item.select_icon, helper.getView<ImageView>(R.id.iv_icon))
        } else {
            GlideWrapper.loadImage(item.icon, helper.getView<ImageView>(R.id.iv_icon))
        }
        helper.setText(R.id.tv_name, item.name)
    }
}
