/*
 * Lists the travelers on a product, labelling each by its position and showing name, phone,
 * identity number and an optional ticket status; a null info shows empty text in every field.
 */
package com.calberel.smy_user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_user.R
import com.bratetra.basecomponet.common.bean.GoldSayProductBean

class GoldSayTravelerAdapter :
    BaseQuickAdapter<GoldSayProductBean.Product.TravelUserInfo, BaseViewHolder>(R.layout.adapter_gold_say_detail_go) {

    override fun convert(helper: BaseViewHolder, info: GoldSayProductBean.Product.TravelUserInfo?) {
        // Labels count from one, so the row at adapter position 0 reads "出行人1".
        helper.setText(R.id.nameTv, "出行人${helper.adapterPosition + 1}")
        helper.setText(R.id.nameDesTv, info?.name ?: "")
        helper.setText(R.id.phoneDesTv, info?.phone ?: "")
        helper.setText(R.id.cardDesTv, info?.identity ?: "")
        // A null or empty ticket_status_str hides both ticket views. An empty string is still set
        // as the text below, so a recycled row keeps no old status.
        if (info?.ticket_status_str.isNullOrEmpty()) {
            helper.setGone(R.id.ticketTv, false)
            helper.setGone(R.id.ticketDesTv, false)
        } else {
            helper.setGone(R.id.ticketTv, true)
            helper.setGone(R.id.ticketDesTv, true)
        }
        helper.setText(R.id.ticketDesTv, info?.ticket_status_str ?: "")
    }
}
