/*
 * Draws category chips labelled with name and count, such as "Hotels 12". The chip at
 * selectPosition gets a check icon, red bold text, a bordered background and a 30dp height, while
 * the others are 26dp white chips with normal text. selectPosition is read only during binding, so
 * rows must be rebound for a change to move the highlight.
 */
package com.calberel.smy_guide.adapter

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_guide.R
import com.calberel.smy_guide.bean.TourWordCateCateItem

class TourWordCateAdapter(var selectPosition: Int = 0) :
    BaseQuickAdapter<TourWordCateCateItem, BaseViewHolder>(R.layout.item_tour_word_cate) {

    override fun convert(helper: BaseViewHolder, item: TourWordCateCateItem) {

        // Holders are kept out of the recycle pool, so the right margin set below on the last row,
        // which is never reset, is not carried over to another position.
        helper.setIsRecyclable(false)
        val tvCate = helper.getView<TextView>(com.calberel.smy_basemodule.R.id.tv_cate)
        helper.setText(com.calberel.smy_basemodule.R.id.tv_cate, "${item.name} ${item.count}")

        if (helper.adapterPosition == selectPosition) {
            helper.setVisible(R.id.iv_select, true)
            tvCate.setTextColor(mContext.resources.getColor(com.calberel.smy_basemodule.R.color.color_AF2F24))
            tvCate.setBackgroundResource(com.calberel.smy_basemodule.R.drawable.common_shape_corner18_r1_5_d8853c)
            tvCate.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

            val params = tvCate.layoutParams
            params.height = ConvertUtils.dp2px(30f)
            tvCate.layoutParams = params
        } else {
            helper.setVisible(R.id.iv_select, false)
            tvCate.setTextColor(mContext.resources.getColor(com.calberel.smy_basemodule.R.color.color_ae4137))
            tvCate.setBackgroundResource(com.calberel.smy_basemodule.R.drawable.shape_corner20_white)
            tvCate.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            val params = tvCate.layoutParams
            params.height = ConvertUtils.dp2px(26f)
            tvCate.layoutParams = params
        }
        // Only the last chip gets a 10dp right margin, applied through its root layout params cast
        // to MarginLayoutParams.
        if (helper.adapterPosition == data.size - 1) {
            val cl = helper.getView<ConstraintLayout>(R.id.cl_root)
            val params = cl.layoutParams as ViewGroup.MarginLayoutParams
            params.rightMargin = ConvertUtils.dp2px(10f)
            cl.layoutParams = params
        }

    }
}
