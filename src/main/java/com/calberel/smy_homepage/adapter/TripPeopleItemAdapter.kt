/*
 * Binds one traveler row: the name with an optional age, a masked phone joined to the ID card
 * number, and a call button that hands the unmasked phone string to onPhoneCall.
 */
package com.calberel.smy_homepage.adapter

import android.widget.TextView

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.dto.WorkOrderDetailData

class TripPeopleItemAdapter :
    BaseQuickAdapter<WorkOrderDetailData.People.PeopleTraveler, BaseViewHolder>(R.layout.adapter_trip_people_item) {

    var onPhoneCall: ((String?) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: WorkOrderDetailData.People.PeopleTraveler) {
        // An empty or null age shows the name alone; an age of "30" shows the name followed by "
        // (30)".
        if (item.age.isNullOrEmpty()) {
            helper.setText(R.id.tv_name, item.name ?: "")
        } else {
            helper.setText(R.id.tv_name, (item.name ?: "") + " (" + item.age + ")")
        }

        // With no phone, only the card number is shown.
        if (item.phone.isNullOrEmpty()) {
            helper.setText(R.id.tv_phone_card, item.card_no ?: "")
        } else {
            helper.setText(
                R.id.tv_phone_card,
                (item.phone?.let { phoneMask(it) } ?: "") + "," + (item.card_no ?: "")
            )
        }

        helper.getView<TextView>(R.id.tv_call_phone).setOnClickListener {
            onPhoneCall?.invoke(item.phone)
        }

    }

    /**
     * Replaces characters 3 to 6 with four stars, so 12345678901 becomes 123****8901. A string
     * shorter than 3 makes replace throw, and it is returned unchanged.
     */
    private fun phoneMask(phone: String): String {
        var newStr = phone
        try {
            newStr = if (!StringUtils.isEmpty(phone)) {
                val builder = StringBuilder(phone)
                builder.replace(3, 7, "****").toString()
            } else {
                ""
            }
        } catch (e: Exception) {
        }
        return newStr
    }

}
