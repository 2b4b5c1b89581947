/*
 * Binds each product of the member package to item_event_vip: its icon goes through GlideWrapper
 * into iv_icon and member_name into tv_name.
 */
package com.calberel.smy_basemodule.widght.adapter

import android.widget.ImageView
import com.bratetra.basecomponet.common.bean.Member_vipBean
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.calberel.smy_basemodule.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 活动会员包含的权益：图标和名称（VIP 页两行四列分页显示）
 */
class EventVipListAdapter :
    BaseQuickAdapter<Member_vipBean.ProductList, BaseViewHolder>(R.layout.item_event_vip) {

    override fun convert(helper: BaseViewHolder, item: Member_vipBean.ProductList) {
        GlideWrapper.loadImage(item.icon, helper.getView<ImageView>(R.id.iv_icon))
        // A null member_name is shown as empty text.
        helper.setText(R.id.tv_name, item.member_name ?: "")
    }
}
