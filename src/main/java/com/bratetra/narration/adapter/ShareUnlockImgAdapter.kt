/*
 * Shows each image URL as a thumbnail with 10dp rounded corners through GlideWrapper, skipping
 * null items; click handling is attached by the owning adapter.
 */
package com.bratetra.narration.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.widght.RoundedImageView
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.dp
import com.bratetra.narration.R

class ShareUnlockImgAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_adapter_share_unlock_img) {
    override fun convert(helper: BaseViewHolder, item: String?) {
        item?.let {
            val view = helper.getView<RoundedImageView>(R.id.img)
            view.setRadius(dp(10f),dp(10f),dp(10f),dp(10f))
            GlideWrapper.loadImage(item,view)
        }
    }
}
