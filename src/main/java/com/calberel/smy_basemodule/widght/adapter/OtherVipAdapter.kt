/*
 * Binds each joint-membership product to an item_other_vip card: Glide loads img_url into the
 * background image, and the current and original prices go into two text views.
 */
package com.calberel.smy_basemodule.widght.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.R
import com.bratetra.basecomponet.common.bean.Member_vipBean

/**
 * 联合会员列表：背景图、现价和原价
 */
class OtherVipAdapter :
    BaseQuickAdapter<Member_vipBean.ProductList, BaseViewHolder>(R.layout.item_other_vip) {

    override fun convert(helper: BaseViewHolder, item: Member_vipBean.ProductList) {
        Glide.with(mContext).load(item.img_url).into(helper.getView<ImageView>(R.id.iv_bg))
        // A null price sets empty text, so a recycled card does not keep the previous product's
        // price.
        helper.setText(R.id.tv_price, item.price ?: "")
        helper.setText(R.id.tv_price_ori, item.sell_price ?: "")
    }
}
