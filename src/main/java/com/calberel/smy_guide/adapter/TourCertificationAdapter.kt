/*
 * Shows each string as an image source in a rounded view with 10dp corners on all four sides,
 * loaded through GlideWrapper.
 */
package com.calberel.smy_guide.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.widght.RoundedImageView
import com.calberel.smy_guide.R
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.dp

class TourCertificationAdapter: BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_novice_tour_certification)  {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.getView<RoundedImageView>(R.id.iv).apply {
            val cornerPx = dp(10f)
            setRadius(cornerPx, cornerPx, cornerPx, cornerPx)
        }.let {
            // The radius is set before the load starts, on every bind.
            GlideWrapper.loadImage(item, it)
        }
    }
}
