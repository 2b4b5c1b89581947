/*
 * Binds course items into rows of a multi-type list. Only the content layout is registered, so
 * convert fills that type alone. For each content row it shows a lock overlay based on the item's
 * certification flag and a global certification state. It then loads the rounded cover, rebuilds
 * the tag chips through setTextView, and picks the price text.
 */
package com.calberel.smy_guide.adapter

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.common.Constants
import com.calberel.smy_basemodule.common.ShoppingCourseItem
import com.calberel.smy_guide.R
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.gone
import com.bratetra.ex.visiable

class TourGuideGardenAdapter :
    BaseMultiItemQuickAdapter<ShoppingCourseItem, BaseViewHolder>(null) {

    companion object {
        const val TYPE_CONTENT = 0
        const val TYPE_BANNER = 1
        const val TYPE_ICON = 2
        const val TYPE_EXAM = 3
        const val TYPE_RV_TITLE = 4
    }

    init {
        addItemType(TYPE_CONTENT, R.layout.item_tour_guide_content)
    }

    /**
     * Builds one styled chip for a tag and appends it to the given group. Spacing comes from 3dp
     * in pixels: at density 2 that is 6px, which gives a 12px right margin and 2px bottom padding,
     * because padding / 3 is integer division.
     */
    private fun setTextView(s: String, linearLayout: ViewGroup) {
        val padding = ConvertUtils.dp2px(3f)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(0, 0, padding * 2, 0)
        val textView = TextView(mContext)
        textView.layoutParams = layoutParams
        textView.setText(s)
        textView.textSize = 10f
        textView.isSingleLine = true
        textView.setTextColor(mContext.resources.getColor(R.color.color_yellow_tag))
        textView.setBackgroundResource(R.drawable.bg_text_yellow)
        textView.setPadding(padding, 0, padding, padding / 3)
        linearLayout.addView(textView)
    }

    override fun convert(helper: BaseViewHolder, item: ShoppingCourseItem) {
        when (item.itemType) {
            TYPE_CONTENT -> {
                val fl_lock = helper.getView<FrameLayout>(R.id.fl_lock)
                // The row is locked only when the course requires certification (is_certification
                // is 1) and Constants.isCertification is false; any other value leaves it open.
                val needLock = (item.is_certification == 1 && !Constants.isCertification)
                fl_lock.visiable(needLock)

                val iv = helper.getView<ImageView>(R.id.iv)
                val priceTagTv = helper.getView<TextView>(R.id.priceTagTv)

                GlideWrapper.loadRounddedCornersImage(item.cover_img, iv, 3)
                helper.setText(R.id.nameTv, item.title)
                val tagLl = helper.getView<LinearLayout>(R.id.tagLl)
                // Rows are recycled, so the previous item's chips must be removed first or they
                // would pile up.
                tagLl.removeAllViews()
                if (!item.tag.isNullOrEmpty()) {
                    item.tag?.forEach {
                        setTextView(it, tagLl)
                    }
                }

                // A null or empty price shows the fixed label and hides the price tag view;
                // otherwise the price gets a yen sign in front.
                if (item.price.isNullOrEmpty()) {
                    helper.setText(R.id.priceTv, "免费")
                    priceTagTv.gone()
                } else {
                    helper.setText(R.id.priceTv, "¥${item.price}")
                    priceTagTv.visiable()
                }
            }
        }
    }

}
