/*
 * Binds each menu icon's image and title into the course-type cell and hides its two badge views.
 * Null entries are skipped without binding.
 */
package com.calberel.smy_homepage

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.ResearchHomeMenuIcon
import com.bratetra.basecomponet.imageload.GlideWrapper

/**
 * 研学首页的图标菜单
 */
class HomeResearchMenuAdapter(dataList: List<ResearchHomeMenuIcon?>) :
    BaseQuickAdapter<ResearchHomeMenuIcon?, BaseViewHolder>(R.layout.home_item_course_type, dataList) {

    override fun convert(helper: BaseViewHolder, item: ResearchHomeMenuIcon?) {
        item ?: return
        GlideWrapper.loadImage(item.pic_url, helper.getView<ImageView>(R.id.ivIcon))
        helper.setText(R.id.tvName, item.title)
        // setGone with false sets the view to GONE, so the tag and live badges never show in this
        // menu.
        helper.setGone(R.id.iv_tag, false)
        helper.setGone(R.id.iv_live, false)
    }
}
