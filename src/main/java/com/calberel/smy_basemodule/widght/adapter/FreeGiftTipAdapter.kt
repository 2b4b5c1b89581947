/*
 * Shows each tip string in one text row. A null item is shown as empty text rather than leaving
 * the previous row's tip in place.
 */
package com.calberel.smy_basemodule.widght.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.R

class FreeGiftTipAdapter  :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_popup_free_gift_tip) {
    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.setText(R.id.tv_tip, item ?: "")
    }

}
