/*
 * Lists platform names as a single choice. The row whose adapter position equals selectIndex shows
 * the selected icon. Changing selectIndex needs a notify call before the icons change.
 */
package com.calberel.smy_user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_user.R

class CouponExchangePlatformAdapter(var selectIndex:Int=0):BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_coupon_exchange_platform) {

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv_name,item)
        helper.setImageResource(R.id.cb_qx,if (helper.adapterPosition == selectIndex)R.mipmap.icon_select2 else R.mipmap.icon_select1)
    }
}
