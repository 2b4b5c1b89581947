/*
 * Renders category chips for ShareCateData items using the same layout and styling as the research
 * category chips, but labelled by name. Each chip's look comes only from its item's isCheck flag,
 * and tv_cate clicks are forwarded as child clicks.
 */
package com.calberel.smy_basemodule.widght.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.entity.ShareCateData

class CommentExplainShareCateAdapter :
    BaseQuickAdapter<ShareCateData, BaseViewHolder>(R.layout.item_common_explain_cate) {
    var selectPosition = 0

    override fun convert(helper: BaseViewHolder, item: ShareCateData) {
        helper.setIsRecyclable(false)

        val tvCate = helper.getView<TextView>(R.id.tv_cate)
        helper.setText(R.id.tv_cate, item.name)
        helper.addOnClickListener(R.id.tv_cate)
        // A null isCheck fails the comparison with true, so that chip is drawn unchecked.
        if (item.isCheck == true) {
            tvCate?.setTextColor(mContext.resources.getColor(R.color.white))
            tvCate?.setBackgroundResource(R.drawable.bg_gradient_03c8cc_1bc76f_corner_10)
        } else {
            tvCate?.setTextColor(mContext.resources.getColor(R.color.color_999999))
            tvCate?.setBackgroundResource(R.drawable.bg_oval_eeeeee_line_1)
        }
    }

}
