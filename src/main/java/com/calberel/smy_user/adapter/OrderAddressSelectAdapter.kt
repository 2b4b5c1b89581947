/*
 * Lists member addresses so one can be picked for an order. The selected row gets a checked icon
 * and the default address gets a tag, while the edit icon hands its item to onEditAction.
 */
package com.calberel.smy_user.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_user.R
import com.calberel.smy_user.dto.MemberAddressItem

class OrderAddressSelectAdapter :
    BaseQuickAdapter<MemberAddressItem, BaseViewHolder>(R.layout.item_select_order_address){

    //选中下标
    var selectedPos = -1
    /**
     * Called with the row's address when its edit icon is tapped; nothing happens while it is
     * null.
     */
    var onEditAction: ((item:MemberAddressItem)->Unit)?=null
    override fun convert(helper: BaseViewHolder, item: MemberAddressItem) {
        helper.setText(R.id.tv_full_address, item.full_address ?: "")
        val linkName = item.name ?: ""
        val linkMobile = item.phone ?: ""
        val linkInfo = helper.getView<TextView>(R.id.tv_contact)
        val tvDefault = helper.getView<TextView>(R.id.tv_default)
        // Only is_default equal to 1 shows the default tag.
        tvDefault.visibility = if (item.is_default ==1)View.VISIBLE else View.GONE
        // Puts the name in bold dark 17sp and then, after three spaces, the phone in lighter 14sp,
        // all in one TextView.
        SpanUtils.with(linkInfo)
            .append(linkName)
            .setBold()
            .setForegroundColor(Color.parseColor("#333333"))
            .setFontSize(17, true)
            .append("   $linkMobile")
            .setForegroundColor(Color.parseColor("#666666"))
            .setFontSize(14, true)
            .create()
        // A selectedPos of -1 selects nothing. The caller must refresh the rows after changing it,
        // or the check icons keep their old state.
        val isSelected =helper.adapterPosition == selectedPos

        helper.setImageResource(R.id.iv_check,if (isSelected) R.mipmap.icon_select2 else R.mipmap.icon_select1)
        // The listener is set again on every bind, so it always captures the current item.
        helper.getView<ImageView>(R.id.iv_edit).setOnClickListener {
            onEditAction?.invoke(item)
        }
    }
}
