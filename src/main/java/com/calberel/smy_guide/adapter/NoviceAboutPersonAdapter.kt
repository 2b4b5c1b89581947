/*
 * Binds community items to image cards whose corners are rounded and whose height follows the
 * image's own proportions through a ConstraintLayout dimension ratio.
 */
package com.calberel.smy_guide.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.TourCommunityBean
import com.calberel.smy_basemodule.widght.RoundedImageView
import com.calberel.smy_guide.R
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.dp

class NoviceAboutPersonAdapter : BaseQuickAdapter<TourCommunityBean.TourCommunityData.TourCommunityItem, BaseViewHolder>(R.layout.adapter_novice_person_about) {
    override fun convert(helper: BaseViewHolder, item: TourCommunityBean.TourCommunityData.TourCommunityItem) {
        // In this adapter library, setGone(id, true) shows the view and false makes it gone, so
        // the tag appears only for type 2.
        helper.setGone(R.id.iv_tag, item.type == 2)
        val iv = helper.getView<RoundedImageView>(R.id.iv)
        val p = 10f.dp
        iv.setRadius(p, p, p, p)
        GlideWrapper.loadImage(item.img_url, iv)

        // The cast requires the image to sit directly in a ConstraintLayout.
        val layoutParams = iv.layoutParams as ConstraintLayout.LayoutParams
        // Example: 1080x1440 sets the ratio "1080:1440". If either size is zero or negative, the
        // ratio already on the view is left as it is.
        if (item.img_width > 0 && item.img_height > 0) {
            layoutParams.dimensionRatio = "${item.img_width}:${item.img_height}"
            iv.layoutParams = layoutParams
        }
    }
}
