/*
 * Binds a newcomer card that shows the same picture twice: once with all four corners rounded by
 * the dp(10f) value, and once through loadImageGSMHNew with only its last two radii rounded. The
 * card also shows a tag and a one-line title. Text sizes, the tag height and the picture width are
 * reapplied on every bind, so they override the values set in the layout.
 */
package com.calberel.smy_guide.adapter

import android.util.TypedValue
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.TourCommunityBean.TourCommunityData
import com.calberel.smy_basemodule.widght.RoundedImageView
import com.calberel.smy_guide.R
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.dp

/**
 * 新人必看适配器
 */
class NoviceNewcomerAdapter : BaseQuickAdapter<TourCommunityData, BaseViewHolder>(R.layout.adapter_novice_newcomer_item) {

    override fun convert(helper: BaseViewHolder, item: TourCommunityData) {
        val riv = helper.getView<RoundedImageView>(R.id.riv)
        val dp = dp(10f)
        riv.setRadius(dp,dp,dp,dp)
        GlideWrapper.loadImage(item.pic, riv)

        val iv = helper.getView<RoundedImageView>(R.id.iv)
        iv.setRadius(0,0,dp,dp)
        GlideWrapper.loadImageGSMHNew(item.pic, iv)

        val tvTag = helper.getView<TextView>(R.id.tv_tag)
        tvTag.text = item.name
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        val tagLayoutParams = tvTag.layoutParams
        val rivLayoutParams = riv.layoutParams
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
        tvTag.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        tagLayoutParams.height = dp(26f)
        rivLayoutParams.width = dp(136f)
        tvTag.layoutParams = tagLayoutParams
        riv.layoutParams = rivLayoutParams
        // A null one_word clears the title, so a recycled row does not keep its old text.
        tvTitle.text = item.one_word ?: ""
    }
}
