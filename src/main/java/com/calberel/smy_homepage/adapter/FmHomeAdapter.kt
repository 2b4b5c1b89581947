/*
 * Shows FM programs as rows with a title, a click count and a cover drawn with corner value 5. The
 * cover is the first image's url, or an empty string when imgs is null or empty; that empty string
 * is still passed to GlideWrapper.
 */
package com.calberel.smy_homepage.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.FmProgramData
import com.calberel.smy_homepage.R
import com.bratetra.basecomponet.imageload.GlideWrapper

class FmHomeAdapter:BaseQuickAdapter<FmProgramData, BaseViewHolder>(R.layout.item_home_fm) {

    override fun convert(helper: BaseViewHolder, item: FmProgramData) {
        helper.setText(R.id.tvTitle, item.title)
        helper.setText(R.id.tv_clicks, item.clicks)
        val imgUrl= if(item.imgs != null && item.imgs!!.size > 0) item.imgs!![0].img_url else ""
        GlideWrapper.loadRoundImage(mContext, imgUrl, helper.getView(R.id.imgCover), 5)
    }
}
