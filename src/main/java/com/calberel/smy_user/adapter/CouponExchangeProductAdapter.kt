/*
 * Binds an exchangeable product to its row. It shows a rounded image from pic_url, the product
 * name, the tag, the minimum price prefixed with ¥, and the sold-count text, all taken from the
 * item as given.
 */
package com.calberel.smy_user.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.UniversalCouponProductInfo
import com.calberel.smy_user.R
import com.bratetra.basecomponet.imageload.GlideWrapper

class CouponExchangeProductAdapter:BaseQuickAdapter<UniversalCouponProductInfo,BaseViewHolder>(R.layout.item_coupon_exchange_product) {
    override fun convert(helper: BaseViewHolder, item: UniversalCouponProductInfo) {
        GlideWrapper.loadRoundImage(mContext,item.pic_url,helper.getView<ImageView>(R.id.iv),5)
        helper.setText(R.id.tv_title,item.product_name)
        helper.setText(R.id.tv_tag,item.tag)
        // min_price is shown as received, with no rounding or splitting here.
        helper.setText(R.id.tv_price,"¥${item.min_price}")
        helper.setText(R.id.tv_sold_count,item.sold_count_str)
    }
}
