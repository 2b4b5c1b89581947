/*
 * Binds community items to follow group cards with a cover, name, optional city, optional badge
 * and an apply button. Taps on the button are reported through the adapter's child click listener,
 * not through the row click.
 */
package com.calberel.smy_guide.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.TourCommunityBean
import com.calberel.smy_basemodule.widght.RoundedImageView
import com.calberel.smy_guide.R
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.dp

class NoviceFollowGroupAdapter :
    BaseQuickAdapter<TourCommunityBean.TourCommunityData, BaseViewHolder>(R.layout.adapter_novice_follow_group_item) {
    override fun convert(helper: BaseViewHolder, item: TourCommunityBean.TourCommunityData) {
        val iv = helper.getView<RoundedImageView>(R.id.iv)
        val p = 12f.dp
        // Only the top corners are rounded, with a 12dp radius.
        iv.setRadius(p, p, 0, 0)
        GlideWrapper.loadImage(item.cover_pic, iv)
        helper.getView<TextView>(R.id.tv_name).text = item.product_name
        // A null city is shown as empty text, and the next line removes the city view whenever the
        // city is null or empty.
        helper.setText(R.id.tv_city, item.city_name ?: "")
        helper.setGone(R.id.tv_city, !item.city_name.isNullOrEmpty())
        // The icon and the badge label are shown or removed together, depending on whether
        // subscript_desc has text.
        if (item.subscript_desc.isNullOrEmpty()) {
            helper.setGone(R.id.iv_icon, false)
            helper.setGone(R.id.tv_vip, false)
        } else {
            helper.setGone(R.id.iv_icon, true)
            helper.setGone(R.id.tv_vip, true)
            helper.setText(R.id.tv_vip, item.subscript_desc)
        }

        // Registers tv_apply so that its clicks reach the listener set for child clicks on this
        // adapter.
        helper.addOnClickListener(R.id.tv_apply)
    }
}
