/*
 * Renders a row of title chips. The chip whose adapter position equals select gets white text on a
 * gradient background, and every other chip gets grey text on an outlined background.
 */
package com.calberel.smy_guide.adapter.header

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_guide.R
import com.calberel.smy_guide.bean.HomeTitleData

class HomeGuiderServiceTitleAdapter :
    BaseQuickAdapter<HomeTitleData, BaseViewHolder>(R.layout.adapter_home_guider_service_title, null) {

    /**
     * This is read only while binding, so after changing it the caller must refresh the list for
     * the highlight to move. It is compared with the holder's adapter position, which counts any
     * header views.
     */
    var select: Int = 0
    override fun convert(holder: BaseViewHolder, item: HomeTitleData) {
        holder.getView<TextView>(com.calberel.smy_basemodule.R.id.tv_name).run {
            this.text = item.name ?: ""
            if(holder.adapterPosition == select){
                this.setTextColor(mContext.resources.getColor(com.calberel.smy_basemodule.R.color.white))
                setBackgroundResource(com.calberel.smy_basemodule.R.drawable.bg_gradient_03c8cc_1bc76f_corner_10)
            }else{
                this.setTextColor(mContext.resources.getColor(com.calberel.smy_basemodule.R.color.color_999999))
                setBackgroundResource(com.calberel.smy_basemodule.R.drawable.bg_oval_eeeeee_line_1)
            }
        }
    }
}
