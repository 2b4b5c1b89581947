/*
 * Binds each right of the selected tier as a row of title, description and an optional value
 * label.
 */
package com.calberel.smy_user.ui.wight.settle

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_user.R
import com.bratetra.basecomponet.common.bean.VipRightItem

internal class VipRightsAdapter :
    BaseQuickAdapter<VipRightItem, BaseViewHolder>(R.layout.item_scenic_vip_right) {

    override fun convert(helper: BaseViewHolder, item: VipRightItem) {
        helper.setText(R.id.tvTitle, item.title ?: "")
        helper.setText(R.id.tvDesc, item.desc ?: "")
        helper.setText(R.id.tvValue, item.value_label ?: "")
        // A missing value label is removed from layout, and the divider is hidden under the last
        // row, as in the other settle adapters.
        helper.getView<View>(R.id.tvValue).visibility =
            if (item.value_label.isNullOrEmpty()) View.GONE else View.VISIBLE
        helper.getView<View>(R.id.vDivider).visibility =
            if (helper.adapterPosition >= data.size - 1) View.GONE else View.VISIBLE
    }
}
