/*
 * Shows each string in the list as a round image loaded through GlideWrapper, and offers a margin
 * helper for any view.
 */
package com.calberel.smy_basemodule.widght.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.R
import com.bratetra.basecomponet.imageload.GlideWrapper

class SameImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_same_image) {
    override fun convert(helper: BaseViewHolder, url: String?) {
        val comment_item_head_iv = helper.getView<ImageView>(R.id.iv_same_head)

        GlideWrapper.loadRoundImage(url, comment_item_head_iv)
    }

    /**
     * Sets all four margins only when the view's layout params are MarginLayoutParams; otherwise
     * the call does nothing. requestLayout applies the change.
     */
    fun setMargins(v: View, l: Int, t: Int, r: Int, b: Int) {
        if (v.layoutParams is ViewGroup.MarginLayoutParams) {
            val p = v.layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(l, t, r, b)
            v.requestLayout()
        }
    }
}
