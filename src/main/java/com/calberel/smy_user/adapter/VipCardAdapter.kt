/*
 * Binds each VipDescBean to one card row: an icon from a local drawable resource, a title and a
 * subtitle. BaseQuickAdapter calls convert once for each row it binds.
 */
package com.calberel.smy_user.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_user.R
import com.bratetra.basecomponet.common.bean.VipDescBean

// 会员卡介绍卡片
class VipCardAdapter :
    BaseQuickAdapter<VipDescBean, BaseViewHolder>(R.layout.adapter_item_vip_card) {

    var select = 0

    override fun convert(helper: BaseViewHolder, item: VipDescBean) {
        val ivIcon = helper.getView<ImageView>(R.id.iv_icon)
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        val tvSunTitle = helper.getView<TextView>(R.id.tv_sun_title)
        // resImg is used directly as a drawable resource id, so it must name an existing drawable;
        // no image URL is involved.
        ivIcon.setImageResource(item.resImg)

        tvTitle.text = item.title
        tvSunTitle.text = item.product_subtitle
    }
}
