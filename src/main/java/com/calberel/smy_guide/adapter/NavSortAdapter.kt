/*
 * Renders sort types in the filter drawer; each item's isCheck flag chooses both its text color
 * and its background.
 */
package com.calberel.smy_guide.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_guide.R
import com.calberel.smy_guide.bean.AllCourseBean
import com.bratetra.ex.toSmyColor

/**
 * 筛选侧栏里的排序项，选中项带绿色描边
 */
class NavSortAdapter(val context: Context) :
    BaseQuickAdapter<AllCourseBean.Sort.Type, BaseViewHolder>(R.layout.item_all_course_nav) {

    override fun convert(helper: BaseViewHolder, item: AllCourseBean.Sort.Type) {
        helper.setText(R.id.tv_name, item.name)
        // Both branches set color and background, so a recycled view that was once selected loses
        // its green stroke when it shows an unselected item.
        if (item.isCheck) {
            helper.setTextColor(R.id.tv_name, R.color.color_1bc76f.toSmyColor(context))
                .setBackgroundRes(R.id.tv_name, R.drawable.common_shape_corner5_1a1bc76f_stroke_1bc76f)
        } else {
            helper.setTextColor(R.id.tv_name, R.color.color_333333.toSmyColor(context))
                .setBackgroundRes(R.id.tv_name, R.drawable.shape_corner5_f5f6f8)
        }
    }
}
