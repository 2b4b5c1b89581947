/*
 * Binds each GoldSay to a tile with its name and icon, and alternates between two background
 * drawables by adapter position. A null item, name or icon falls back to an empty string.
 */
package com.calberel.smy_homepage.adapter.header

import android.widget.ImageView
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_homepage.R
import com.bratetra.basecomponet.common.bean.GoldSay
import com.bratetra.basecomponet.imageload.GlideWrapper

class BannerIconAdapter : BaseQuickAdapter<GoldSay, BaseViewHolder>(R.layout.adapter_banner_icon_item){

    override fun convert(helper: BaseViewHolder, say: GoldSay?) {

        // Positions 0, 2 and 4 get the first drawable and positions 1, 3 and 5 get the second.
        // NO_POSITION (-1) gives -1 % 2 = -1, so it falls into the second branch.
        if(helper.adapterPosition %2 ==0 ) {
            //偶数位置
            helper.getView<LinearLayout>(R.id.llAppointmentGuide).setBackgroundResource(R.drawable.common_shape_corner6_f3fff9)
        }else{
            //奇数位置
            helper.getView<LinearLayout>(R.id.llAppointmentGuide).setBackgroundResource(R.drawable.common_shape_corner6_fffbef)

        }
        helper.setText(R.id.tvName,say?.name?:"")

        GlideWrapper.loadImage(say?.icon?:"",helper.getView<ImageView>(R.id.ivIcon))

    }

}
