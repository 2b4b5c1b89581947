/*
 * Binds category chips whose look follows each item's isCheck flag, so selection is changed by
 * updating the flag and rebinding.
 */
package com.calberel.smy_homepage.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_homepage.R
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.ex.toSmyColor

class ScenicCateAdapter: BaseQuickAdapter<Menu_list, BaseViewHolder>(R.layout.item_special_scenic_cate) {

    override fun convert(helper: BaseViewHolder, item: Menu_list) {

        helper.setText(R.id.tv_cate, item.title)


        // Both branches set background and text colour, so a recycled chip never keeps the
        // selected style from another item.
        if (item.isCheck) {
            helper.setBackgroundRes(R.id.ll_cate, R.drawable.common_shape_corner15_c4ffe1_line1_1bc76f)
            helper.setTextColor(R.id.tv_cate,
                R.color.color_0AD388.toSmyColor(
                mContext))
        } else {
            helper.setBackgroundRes(R.id.ll_cate, R.drawable.common_shape_corner18_f6f6f6)
            helper.setTextColor(R.id.tv_cate,
                R.color.color_666666.toSmyColor(
                mContext))
        }
    }
}
