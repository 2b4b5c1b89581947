/*
 * Binds one grid cell: a title, an image, a red dot flag, a count badge and a coloured status tag
 * for statuses 0 to 2. MyOtherAdapter uses it as the child adapter of its grid rows.
 */
package com.calberel.smy_user.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_user.R
import com.calberel.smy_user.dto.MyOtherBean
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.gone
import com.bratetra.ex.visiable

class MyOtherGridAdapter : BaseQuickAdapter<MyOtherBean,BaseViewHolder>(R.layout.adapter_my_other_grid){
    override fun convert(helper: BaseViewHolder, item: MyOtherBean?) {
        item ?: return
        helper.setText(R.id.tv_title,item.name)
        GlideWrapper.loadImage(item.id,helper.getView<ImageView>(R.id.iv_icon))
        helper.setVisible(R.id.red_dot,item.isShowDot)
        val tv_status = helper.getView<TextView>(R.id.tv_status)
        // The count badge shows only for a count that is not blank and not "0".
        helper.setGone(R.id.red_dot_num,!(item.count_txt.isNullOrBlank() || item.count_txt == "0"))
        // Counts longer than two characters collapse to dots, so "99" shows as is while "120"
        // shows "· · ·".
        helper.setText(R.id.red_dot_num,if ((item.count_txt?.length ?: 0) > 2 ) "· · ·" else item.count_txt)

        // Hidden first because views are recycled; any status other than 0, 1 or 2 leaves the tag
        // hidden.
        gone(tv_status)
        when(item.status){
            0-> {
                // A status_name sent with the item wins, and the fixed label is only the fallback.
                tv_status.text =item.status_name?:"未认证"
                visiable(tv_status)
                tv_status.setBackgroundResource(R.drawable.common_shape_corner4_ff5a5a)
                tv_status.setTextColor(Color.WHITE)
            }
            1-> {
                tv_status.text =item.status_name?:"审核中"
                visiable(tv_status)
                tv_status.setBackgroundResource(R.drawable.common_shape_corner4_ffa300)
                tv_status.setTextColor(Color.WHITE)
            }
            2-> {
                tv_status.text =item.status_name?:"已认证"
                visiable(tv_status)
                tv_status.setBackgroundResource(R.drawable.common_shape_corner4_edffea)
                tv_status.setTextColor(Color.parseColor("#007E00"))
            }
        }
    }
}
