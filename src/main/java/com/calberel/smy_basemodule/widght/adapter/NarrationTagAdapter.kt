/*
 * Turns each tag entry into a label whose text and background depend on its id, and for id "1"
 * also on its name.
 */
package com.calberel.smy_basemodule.widght.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.R
import com.bratetra.basecomponet.common.bean.Img_list

class NarrationTagAdapter : BaseQuickAdapter<Img_list, BaseViewHolder>(R.layout.item_adapter_narration_tag) {
    override fun convert(helper: BaseViewHolder, item: Img_list?) {
        item?.let {

            val tv = helper.getView<TextView>(R.id.tv)
            // Ids 0 and 2 use fixed label text and ids 1 and 3 show the entry's name. Any other id
            // leaves the view as the previous binding set it.
            when (it.id) {
                "0" -> {
                    tv.setBackgroundResource (R.drawable.shape_rectangle_corner4_7dc7ff_5bacf9)
                    tv.text = "官方版"
                }
                "1" -> {
                    tv.text = it.name ?: ""
                    // The two listed names share one background; any other name, including null,
                    // gets the other.
                    when (it.name) {
                        "少儿版", "粤语版" -> tv.setBackgroundResource(R.drawable.shape_rectangle_corner4_ffc1c9_f696a2)
                        else -> tv.setBackgroundResource(R.drawable.shape_rectangle_corner4_92dca5_78cf7b)
                    }
                }
                "2" -> {
                    tv.setBackgroundResource(R.drawable.shape_rectangle_corner4_90d4db_62ccd4)
                    tv.text = "多元化&主题讲解"
                }
                "3" -> {
                    tv.text = it.name ?: ""
                    // Only this branch sets a text color, and it uses a plain background color
                    // instead of a drawable.
                    tv.setTextColor(Color.parseColor("#FFA300"))
                    tv.setBackgroundColor(Color.parseColor("#33FFCB6E"))
                }
            }
        }
    }

}
