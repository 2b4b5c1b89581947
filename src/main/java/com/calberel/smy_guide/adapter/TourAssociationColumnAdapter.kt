/*
 * Binds tour community articles into column rows with an optional rounded picture, title, date and
 * a lock icon. The picture frame and the divider are shown only when the item has a picture URL.
 */
package com.calberel.smy_guide.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.TourCommunityBean
import com.calberel.smy_basemodule.widght.RoundedImageView
import com.calberel.smy_guide.R
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.dp

/**
 * Starts with a null list, so there are no rows until data is supplied.
 */
class TourAssociationColumnAdapter: BaseQuickAdapter<TourCommunityBean.TourCommunityData, BaseViewHolder>(R.layout.adapter_tour_association_column, null) {

    override fun convert(helper: BaseViewHolder, item: TourCommunityBean.TourCommunityData) {
        with(helper){
            getView<RoundedImageView>(R.id.iv).apply {
                // The 10dp radius on all four corners is reapplied on every bind.
                val cornerPx = dp(10f)
                setRadius(cornerPx, cornerPx, cornerPx, cornerPx)
            }
            item.apply {
                // Loading runs for any non-null URL, even an empty one, while the frame and
                // divider below are shown only for non-empty URLs.
                pic_url?.let {
                    //设置图片
                    getView<RoundedImageView>(R.id.iv).apply {
                        GlideWrapper.loadImage(it, this)
                    }
                }
                helper.setGone(R.id.flImg, !pic_url.isNullOrEmpty())
                setGone(R.id.line, !pic_url.isNullOrEmpty())

                setText(R.id.tv_content, title)
                setText(R.id.tv_date, cdate)
                // The lock icon appears only when is_public is 2.
                setGone(R.id.iv_lock,is_public == 2)
            }
        }
    }
}
