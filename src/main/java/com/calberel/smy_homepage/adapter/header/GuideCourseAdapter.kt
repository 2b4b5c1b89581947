/*
 * Binds a course's vertical image, title and short brief into a row whose layout the caller passes
 * in.
 */
package com.calberel.smy_homepage.adapter.header

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.bean.GuideCourseBean
import com.bratetra.basecomponet.imageload.GlideWrapper

/**
 * 首页导游学院的课程
 */
class GuideCourseAdapter(layoutResId: Int) : BaseQuickAdapter<GuideCourseBean, BaseViewHolder>(layoutResId) {

    /**
     * The given layout must contain iv_cover, tv_name and tv_short_brief. The cover uses corner
     * radius 3.
     */
    override fun convert(helper: BaseViewHolder, item: GuideCourseBean) {
        GlideWrapper.loadRounddedCornersImage(item.vertical_img, helper.getView<ImageView>(R.id.iv_cover), 3)
        helper.setText(R.id.tv_name, item.title)
        helper.setText(R.id.tv_short_brief, item.short_brief)
    }
}
