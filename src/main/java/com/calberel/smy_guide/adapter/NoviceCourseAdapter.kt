/*
 * Binds community course items to course cards with a lock overlay, a cover with rounded top
 * corners, the title, the price and an optional yellow tag chip. The lock depends on both the
 * item's flag and the global Constants.isCertification, so the cards show the state that held when
 * they were bound. Tag chips are built in code by setTextView into a container that is cleared on
 * every bind.
 */
package com.calberel.smy_guide.adapter

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.common.Constants
import com.calberel.smy_basemodule.entity.TourCommunityBean
import com.calberel.smy_basemodule.widght.RoundedImageView
import com.calberel.smy_guide.R
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.dp
import com.bratetra.ex.visiable

class NoviceCourseAdapter : BaseQuickAdapter<TourCommunityBean.TourCommunityData, BaseViewHolder>(R.layout.adapter_novice_course_item) {
    override fun convert(helper: BaseViewHolder, item: TourCommunityBean.TourCommunityData) {
        val flLock = helper.getView<FrameLayout>(R.id.fl_lock)
        // The lock appears only when the item requires certification (is_certification == 1) and
        // the user is not certified.
        flLock.visiable(item.is_certification == 1 && !Constants.isCertification)

        val iv = helper.getView<RoundedImageView>(R.id.iv)
        val p = 10f.dp
        // Only the top two corners are rounded, so the cover joins the text area below it without
        // a gap.
        iv.setRadius(p, p, 0, 0)

        GlideWrapper.loadImage(item.cover_img, iv)
        helper.setText(R.id.nameTv, item.title ?: "")
        // A null or empty price shows the word for "free" and hides the price tag. Otherwise the
        // yen sign is prepended, so "99" shows as "¥99".
        if (item.min_price.isNullOrEmpty()) {
            helper.setText(R.id.priceTv, "免费")
            helper.setGone(R.id.priceTagTv, false)
        } else {
            helper.setText(R.id.priceTv, "\u00a5" + item.min_price)
            helper.setGone(R.id.priceTagTv, true)
        }

        // 设置标签
        if (!item.tag.isNullOrEmpty()) {
            // Recycled rows may still hold chips from an earlier item, so the container is cleared
            // before the new chip is added and also when there is no tag.
            helper.getView<LinearLayout>(R.id.tagLl).run {
                removeAllViews()
                setTextView(item.tag, this)
            }
        } else {
            helper.getView<LinearLayout>(R.id.tagLl).removeAllViews()
        }

    }

    private fun setTextView(s: String, group: ViewGroup) {
        val padding = ConvertUtils.dp2px(3f)
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.setMargins(0, 0, padding * 2, 0)
        val textView = TextView(mContext)
        textView.layoutParams = lp
        textView.text = s
        textView.textSize = 10f
        textView.isSingleLine = true
        textView.setTextColor(mContext.resources.getColor(R.color.color_yellow_tag))
        textView.setBackgroundResource(R.drawable.bg_text_yellow)
        textView.setPadding(padding, 0, padding, padding / 3)
        group.addView(textView)
    }
}
