/*
 * Lists feedback question choices by name, marking the row whose adapter position equals select
 * with the selected icon and every other row with the unselected icon.
 */
package com.calberel.smy_user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_user.R
import com.calberel.smy_user.dto.FeedbackHistory

class FeedbackQuestionAdapter :  BaseQuickAdapter<FeedbackHistory.HistoryInfo, BaseViewHolder>(R.layout.adapter_item_feedback_question) {
    /**
     * The value -1 matches no adapter position, so no row is marked; after changing it, rows must
     * be rebound before their icons change.
     */
    var select = -1

    override fun convert(helper: BaseViewHolder, item: FeedbackHistory.HistoryInfo) {
        helper.setText(R.id.tv_title,item.name)
        if(select == helper.adapterPosition){
            helper.setImageResource(R.id.iv,R.mipmap.ic_feedback_select_true)
        }else{
            helper.setImageResource(R.id.iv,R.mipmap.ic_feedback_select_false)

        }

    }
}
