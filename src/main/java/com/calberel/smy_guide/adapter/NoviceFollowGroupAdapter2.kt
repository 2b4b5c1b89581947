/*
 * Binds community items to a second follow group card layout, with a fully rounded 10dp cover, the
 * product name, the scenic spot name and an apply button whose clicks go to the adapter's child
 * click listener.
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

class NoviceFollowGroupAdapter2 :
    BaseQuickAdapter<TourCommunityBean.TourCommunityData, BaseViewHolder>(R.layout.adapter_novice_follow_group_item2) {
    override fun convert(helper: BaseViewHolder, item: TourCommunityBean.TourCommunityData) {
        val p = 10f.dp
        val iv = helper.getView<RoundedImageView>(R.id.iv)
        iv.setRadius(p, p, p, p)
        GlideWrapper.loadImage(item.cover_pic, iv)
        helper.setText(R.id.tv_name, item.product_name)
        // A null scenic name is shown as empty text rather than being passed on as null.
        helper.getView<TextView>(R.id.tv_scenic_name).text = item.scenic_name ?: ""
        helper.addOnClickListener(R.id.tv_apply)
    }
}
