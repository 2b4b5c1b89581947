/*
 * Binds promoted content items: title, click count, an album label and a rounded cover taken from
 * the first image.
 */
package com.calberel.smy_homepage.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.PromoteByGeo
import com.calberel.smy_homepage.R
import com.bratetra.basecomponet.imageload.GlideWrapper

class PromoteAdapter: BaseQuickAdapter<PromoteByGeo, BaseViewHolder>(R.layout.item_promote) {
    override fun convert(helper: BaseViewHolder, item: PromoteByGeo) {

        helper.setText(R.id.tvTitle, item.title)
        helper.setText(R.id.tv_clicks,item.clicks)
        // The label keeps its prefix even when album_info is null, leaving only the prefix text.
        helper.setText(R.id.tv_album,"专辑："+(item.album_info?.title ?: ""))
        // A null or empty imgs list yields an empty url, which is still passed to the loader.
        val url = if (item.imgs != null && item.imgs!!.size > 0) {
            item.imgs!!.get(0).img_url
        } else {
            ""
        }

        GlideWrapper.loadRoundImage(
            mContext,
            url,
            helper.getView<ImageView>(R.id.imgCover),
            10
        )
    }

}
