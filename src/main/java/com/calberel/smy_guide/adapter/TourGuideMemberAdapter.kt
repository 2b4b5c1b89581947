/*
 * Binds community members into rows that show avatar, position and name, and adds an extra start
 * drawable for one particular position.
 */
package com.calberel.smy_guide.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.TourCommunityBean
import com.calberel.smy_basemodule.widght.MaskImage
import com.calberel.smy_guide.R

class TourGuideMemberAdapter :
    BaseQuickAdapter<TourCommunityBean.TourCommunityData, BaseViewHolder>(R.layout.adapter_item_tour_guide_member) {
    override fun convert(helper: BaseViewHolder, item: TourCommunityBean.TourCommunityData) {
        helper.getView<MaskImage>(R.id.iv_guider_avatar).setImageUrl(item.headimg)
        // A null position shows empty text instead.
        helper.setText(R.id.tv_level, item.position?:"")
        helper.setText(R.id.tv_name, item.name)

        //设置是否会长车尾装饰
        val tvLevel = helper.getView<TextView>(R.id.tv_level)
        // Only an exact match with this title gets the level drawable on the left. Every other row
        // clears it, so a recycled row cannot keep the decoration from a previous item.
        if(item.position == "会长") {
            tvLevel.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.smy_tour_member_level), null, null, null)
        } else {
            tvLevel.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }
}
