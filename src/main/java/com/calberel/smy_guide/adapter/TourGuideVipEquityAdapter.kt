/*
 * Lists level benefits compactly: each row loads the benefit's mini_icon URL into iv_icon and
 * shows its name beside it, with no selection state.
 */
package com.calberel.smy_guide.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_guide.R
import com.calberel.smy_guide.bean.VipEquityIconData
import com.bratetra.basecomponet.imageload.GlideWrapper

class TourGuideVipEquityAdapter:
    BaseQuickAdapter<VipEquityIconData, BaseViewHolder>(R.layout.item_auth_guider_vip_equity) {
    override fun convert(helper: BaseViewHolder, item: VipEquityIconData) {
        GlideWrapper.loadImage(item.mini_icon, helper.getView<ImageView>(R.id.iv_icon))
        helper.setText(R.id.tv_name, item.name)
    }
}
