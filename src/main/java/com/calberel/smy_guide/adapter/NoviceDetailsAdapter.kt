/*
 * Binds new guide article items to rows with an optional rounded image, a title, a date and a view
 * count. The image frame and divider show only when the item has an image URL.
 */
package com.calberel.smy_guide.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.widght.RoundedImageView
import com.calberel.smy_guide.R
import com.calberel.smy_guide.bean.NewGuideSachetIndexItemData
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.dp

class NoviceDetailsAdapter : BaseQuickAdapter<NewGuideSachetIndexItemData, BaseViewHolder>(R.layout.adapter_novice_details, null) {
    override fun convert(helper: BaseViewHolder, item: NewGuideSachetIndexItemData) {
        val iv = helper.getView<RoundedImageView>(R.id.iv)
        val p = 10f.dp
        iv.setRadius(p, p, p, p)
        // The loader is called only for a non-null URL. An empty URL is still passed to it, but
        // the frame is then hidden.
        item.img_url?.let {
            GlideWrapper.loadImage(it, iv)
        }
        // Here setGone(id, true) shows the view, so the frame and divider stay visible only for a
        // non-empty URL.
        helper.setGone(R.id.flImg, !item.img_url.isNullOrEmpty())
        helper.setGone(R.id.line, !item.img_url.isNullOrEmpty())
        helper.setText(R.id.tv_content, item.title)
        helper.setText(R.id.tv_date, item.date)
        helper.setText(R.id.tv_look, item.click_num_str)
    }
}
