/*
 * Binds each ResearchActivityData to a row showing its title, its rounded horizontal picture, and
 * a video marker.
 */
package com.calberel.smy_homepage.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.ResearchActivityData
import com.calberel.smy_homepage.R
import com.bratetra.basecomponet.imageload.GlideWrapper

/**
 * 研学列表
 */
class HomeResearchActivityAdapter(dataList: List<ResearchActivityData>) :
    BaseQuickAdapter<ResearchActivityData, BaseViewHolder>(R.layout.item_home_research_activity,dataList) {


    override fun convert(helper: BaseViewHolder, item: ResearchActivityData) {
        helper.run {
            setText(R.id.tv_name, item.title)
            GlideWrapper.loadRoundImage(mContext, item.horizontal_pic, helper.getView<ImageView>(R.id.iv_image), 8)
            // setVisible switches between visible and invisible, so the marker's space stays
            // reserved when type is not 2.
            setVisible(R.id.iv_video,item.type == 2)//视频类型
        }
    }

}
