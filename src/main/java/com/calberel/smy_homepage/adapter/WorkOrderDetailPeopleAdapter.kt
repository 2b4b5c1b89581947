/*
 * Binds one order's party: the count text and package joined by a slash, a remark line when desc
 * has text, and the travelers listed one per line.
 */
package com.calberel.smy_homepage.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.dto.WorkOrderDetailData

class WorkOrderDetailPeopleAdapter : BaseQuickAdapter<WorkOrderDetailData.People,BaseViewHolder>(R.layout.item_work_order_detail_people_rv) {
    override fun convert(helper: BaseViewHolder, people: WorkOrderDetailData.People?) {
        helper.setText(R.id.peopleSizePlanTv,"${people?.people_count_str}/${people?.`package`}" )
           val sb =  StringBuilder()
           val size = people?.traveler?.size
           // Each traveler becomes its name, phone and ID card number, with a none marker for a
           // missing card. Only entries before the last get a newline, so the text has no trailing
           // break.
           people?.traveler?.forEachIndexed { index, traveler ->
               if (index < size!! - 1) sb.append("${traveler.name} ${traveler.phone} (身份证：${if (traveler.card_no.isNullOrEmpty()) "无" else traveler.card_no})\n")
               else sb.append("${traveler.name} ${traveler.phone} (身份证：${if (traveler.card_no.isNullOrEmpty()) "无" else traveler.card_no})")
           }
        if (!people?.desc.isNullOrEmpty()){
            val desc = people?.desc
            helper.setVisible(R.id.tv_desc,true)
            helper.setText(R.id.tv_desc, "订单备注：$desc")
        } else {
            // setGone with false removes the remark view entirely when desc is empty or null.
            helper.setGone(R.id.tv_desc, false)
        }
        helper.setText(R.id.namePhoneTv, sb.toString())
    }
}
