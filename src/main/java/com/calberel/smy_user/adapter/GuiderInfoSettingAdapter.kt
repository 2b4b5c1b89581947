/*
 * Shows settings rows with a name and a nickname value, adding a right arrow when pic_res is 1 and
 * drawing a divider under every row except the last; a null bean leaves the row unchanged.
 */
package com.calberel.smy_user.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_user.R
import com.bratetra.basecomponet.common.bean.PicBean
import com.bratetra.ex.gone

class GuiderInfoSettingAdapter :
    BaseQuickAdapter<PicBean, BaseViewHolder>(R.layout.adapter_guider_info_settings) {


    override fun convert(holder: BaseViewHolder, bean: PicBean?) {
        bean?.run {
            holder.setText(R.id.tv_name, name)
            val tvContent = holder.getView<TextView>(R.id.tv_content)
            val viewLine = holder.getView<View>(R.id.viewPhone)
            tvContent.text = nickname.orEmpty()
            // Any pic_res other than 1 clears all compound drawables, so a recycled row does not
            // keep an arrow.
            if (bean.pic_res == 1) {
                tvContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_right_arrow, 0)
            } else {
                tvContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            // With 4 items, only position 3 hides the divider. The other branch sets it visible
            // again, because a view hidden on an earlier bind may be reused for a middle row.
            if (holder.adapterPosition == itemCount-1){
                viewLine.gone()
            } else {
                viewLine.visibility = View.VISIBLE
            }
        }
    }
}
