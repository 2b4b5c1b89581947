/*
 * Binds each course category's icon and title into home_item_course_type, the same cell the
 * research menu uses, and hides its tag and live badges.
 */
package com.calberel.smy_homepage.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.CourseCateBean
import com.calberel.smy_homepage.R
import com.bratetra.basecomponet.imageload.GlideWrapper

/**
 * 学讲解的课程分类
 */
class CourseTypeAdapter :
    BaseQuickAdapter<CourseCateBean, BaseViewHolder>(R.layout.home_item_course_type) {

    override fun convert(helper: BaseViewHolder, bean: CourseCateBean) {
        // Unlike the research menu, items here are non-null, so no item is skipped.
        GlideWrapper.loadImage(bean.icon, helper.getView<ImageView>(R.id.ivIcon))
        helper.setText(R.id.tvName, bean.title)
        helper.setGone(R.id.iv_tag, false)
        helper.setGone(R.id.iv_live, false)
    }
}
