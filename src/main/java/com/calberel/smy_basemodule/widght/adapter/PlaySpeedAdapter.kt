/*
 * Lists chapter names as selectable chips. The row whose adapter position equals mPos gets the
 * highlighted background and white text, and every other row gets the neutral style.
 */
package com.calberel.smy_basemodule.widght.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.entity.ClockChapterBean
import com.bratetra.ex.toSmyColor

class PlaySpeedAdapter : BaseQuickAdapter<ClockChapterBean, BaseViewHolder>(R.layout.adapter_play_speed) {

    /**
     * Index of the highlighted row. A new value shows only once rows are bound again, because
     * convert is the only place the style is set.
     */
    var mPos: Int = 0

    override fun convert(holder: BaseViewHolder, bean: ClockChapterBean?) {
        // A null bean skips all binding, so a recycled row keeps its earlier text and style.
        bean?.run {
            holder.setText(R.id.tv_name, bean.name ?: "")
            val name = holder.getView<TextView>(R.id.tv_name)
            if (holder.adapterPosition == mPos) {
                name.setBackgroundResource(R.drawable.shape_corner_21_1bc76f)
                name.setTextColor(Color.WHITE)
            } else {
                name.setBackgroundResource(R.drawable.common_shape_corner18_f6f6f6)
                name.setTextColor(R.color.color_333333.toSmyColor(mContext))
            }
        }
    }
}
