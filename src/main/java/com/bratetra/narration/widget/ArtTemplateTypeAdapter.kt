/*
 * Binds ArtTemplateType items into rows of the given layout: each row loads the item's image with
 * Glide, shows its name, and shows a selection indicator.
 */
package com.bratetra.narration.widget

import android.widget.ImageView
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.ArtTemplateType
import com.bratetra.narration.R

class ArtTemplateTypeAdapter(var layoutResId: Int) :
    BaseQuickAdapter<ArtTemplateType, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: ArtTemplateType) {
        // The crop runs before the rounding so the corners are cut from the filled image, and
        // dp2px turns the 8dp radius into pixels for the screen density.
        Glide.with(mContext)
            .load(item.img_url)
            .apply(
                RequestOptions()
                    .transform(MultiTransformation(CenterCrop(), RoundedCorners(ConvertUtils.dp2px(8f))))
            )
            .into(helper.getView<ImageView>(R.id.iv))

        helper.setText(R.id.titleTv, item.name)
        // The indicator follows item.selected each time the row is bound, so a changed flag
        // appears only after that row binds again.
        helper.setVisible(R.id.indicatorView, item.selected)
    }
}
