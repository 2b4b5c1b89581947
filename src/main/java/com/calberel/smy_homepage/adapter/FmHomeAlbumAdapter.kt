/*
 * Shows recommended albums as rows with a title, a click count, the first editor's nickname and a
 * rounded cover image.
 */
package com.calberel.smy_homepage.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.RecommendAlbum
import com.calberel.smy_homepage.R
import com.bratetra.basecomponet.imageload.GlideWrapper

class FmHomeAlbumAdapter:BaseQuickAdapter<RecommendAlbum, BaseViewHolder>(R.layout.item_home_fm_album) {

    override fun convert(helper: BaseViewHolder, item: RecommendAlbum) {
        helper.setText(R.id.tvTitle, item.title)
        helper.setText(R.id.tv_clicks, item.clicks)
        // When editors has entries, tv_album is switched on with the first editor's nick_name;
        // otherwise it is switched off and its text is left as it was.
        if (item.editors != null && item.editors!!.size > 0){
            helper.setGone(R.id.tv_album, true)
            helper.setText(R.id.tv_album, item.editors!![0].nick_name)
        }else{
            helper.setGone(R.id.tv_album, false)
        }

        // The first image's url, or an empty string when imgs is null or empty, is passed to
        // GlideWrapper with corner value 5.
        val imgUrl= if(item.imgs != null && item.imgs!!.size > 0) item.imgs!![0].img_url else ""
        GlideWrapper.loadRoundImage(mContext, imgUrl, helper.getView(R.id.imgCover), 5)
    }
}
