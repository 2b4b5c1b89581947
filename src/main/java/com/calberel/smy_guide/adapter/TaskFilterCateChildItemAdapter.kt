/*
 * Draws category chips whose look follows each bean's isCheck: true gives green text on a bordered
 * drawable, while false or null gives dark grey text on a plain rounded drawable. Selection lives
 * in the beans, so a chip changes only after its isCheck is changed and the row is bound again.
 */
package com.calberel.smy_guide.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_guide.R
import com.calberel.smy_guide.bean.TravelAgencyTaskCateItem
import com.bratetra.ex.toSmyColor

class TaskFilterCateChildItemAdapter : BaseQuickAdapter<TravelAgencyTaskCateItem, BaseViewHolder>(
    R.layout.item_task_filter_child_item) {
    override fun convert(helper: BaseViewHolder, bean: TravelAgencyTaskCateItem) {
        helper.setText(R.id.tv_name, bean.name)
        if (bean.isCheck == true) {
            helper.setTextColor(R.id.tv_name, toSmyColor(R.color.color_1bc76f, mContext))
            // setBackgroundRes next replaces this white color, so the bordered drawable is the
            // background that remains.
            helper.setBackgroundColor(R.id.tv_name, toSmyColor(R.color.white, mContext));
            helper.setBackgroundRes(R.id.tv_name, R.drawable.common_shape_corner5_1a1bc76f_stroke_1bc76f)
        } else {
            helper.setTextColor(R.id.tv_name, toSmyColor(R.color.color_333333, mContext))
            helper.setBackgroundRes(R.id.tv_name, R.drawable.shape_corner5_f5f6f8)
        }


    }
}
