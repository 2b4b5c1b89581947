/*
 * Binds one entry per row in the join form's member list. An entry with type 0 stands for the
 * add-member slot, and any other entry shows a real member. The owner learns of taps through the
 * base adapter's item click listener and, for the remove icon registered here, its item child
 * click listener.
 */
package com.calberel.smy_guide.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.TourCommunityBean
import com.calberel.smy_basemodule.widght.RoundedImageView
import com.calberel.smy_guide.R
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.gone
import com.bratetra.ex.visiable

class TourGuideApplyMemberAdapter :
    BaseQuickAdapter<TourCommunityBean.TourCommunityData, BaseViewHolder>(R.layout.adapter_tour_apply_member) {


    override fun convert(helper: BaseViewHolder, item: TourCommunityBean.TourCommunityData) {
        val removeView = helper.getView<ImageView>(R.id.iv_remove)
        val tvName = helper.getView<TextView>(R.id.tv_name)
        val tvLevel = helper.getView<TextView>(R.id.tv_level)
        val headImage = helper.getView<RoundedImageView>(R.id.riv)
        tvName.text = item.name ?: ""
        tvLevel.text = item.position ?: ""
        // tv_title is set on every row. The type check below hides the name and level only on the
        // add slot.
        helper.setText(R.id.tv_title, "添加成员")
        GlideWrapper.loadImage(item.headimg, headImage)
        // The level badge depends on the position equalling "会长".
        if (item.position == "会长") {
            tvLevel.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    mContext,
                    com.calberel.smy_basemodule.R.mipmap.smy_tour_member_level
                ), null, null, null
            )
        } else {
            // The badge is cleared explicitly, because a recycled row may still hold it from a 会长
            // entry.
            tvLevel.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

        }
        helper.addOnClickListener(R.id.iv_remove)
        // INVISIBLE keeps the remove icon's space in the layout for the add slot, while GONE, used
        // for the name and level, takes theirs away.
        if (item.type == 0) {
            removeView.visibility = View.INVISIBLE
            tvName.gone()
            tvLevel.gone()
        } else {
            tvName.visiable()
            tvLevel.visiable()
            removeView.visiable()
        }
    }
}
