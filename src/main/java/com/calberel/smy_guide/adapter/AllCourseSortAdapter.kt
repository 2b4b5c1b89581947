/*
 * Renders each sort type as a text label whose color and weight follow its isCheck flag.
 */
package com.calberel.smy_guide.adapter

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_guide.R
import com.calberel.smy_guide.bean.AllCourseBean
import com.bratetra.ex.toSmyColor

/**
 * 全部课程页顶部的排序项，选中项绿色加粗
 */
class AllCourseSortAdapter(val context: Context) :
    BaseQuickAdapter<AllCourseBean.Sort.Type, BaseViewHolder>(R.layout.item_all_course_sort) {

    override fun convert(helper: BaseViewHolder, item: AllCourseBean.Sort.Type) {
        val tv = helper.getView<TextView>(R.id.tv_name)
        // A null name shows as empty text.
        tv.text = item.name
        // Both color and typeface are set in either state, so a recycled view that was bold and
        // green is reset for an unselected item.
        tv.setTextColor((if (item.isCheck) R.color.color_1bc76f else R.color.color_666666).toSmyColor(context))
        tv.typeface = Typeface.defaultFromStyle(if (item.isCheck) Typeface.BOLD else Typeface.NORMAL)
    }
}
