/*
 * Binds question rows showing a title, giving the first row a top-rounded white background, the
 * last row a bottom-rounded one, and every row in between plain white, so the rows form one card.
 */
package com.calberel.smy_user.adapter

import android.graphics.Color
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_user.R
import com.bratetra.basecomponet.common.bean.HomeVideoBean

class AppointmentQuestionAdapter :
    BaseQuickAdapter<HomeVideoBean, BaseViewHolder>(R.layout.adapter_appointment_question) {

    override fun convert(helper: BaseViewHolder, item: HomeVideoBean) {
        helper.setText(R.id.tv_title, item.title ?: "")
        val llBg = helper.getView<LinearLayout>(R.id.llBg)
        // The first-row check wins, so a single-item list gets only the top-rounded background.
        if (helper.adapterPosition == 0) {
            llBg.setBackgroundResource(R.drawable.bg_white_oval_10_top)
        } else if (helper.adapterPosition == data.size - 1) {
            llBg.setBackgroundResource(R.drawable.bg_white_oval_10_bottom)
        } else {
            llBg.setBackgroundColor(Color.WHITE)
        }
    }
}
