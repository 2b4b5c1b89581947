/*
 * Shows tags in a list, using each bean's path text as the label and its selected flag to pick
 * between a highlighted and a plain colored style. Colors resolve through the context passed to
 * the constructor rather than the adapter's own.
 */
package com.calberel.smy_basemodule.widght.adapter

import android.content.Context
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.entity.PhotoBean
import com.bratetra.ex.toSmyColor

class SearchTagAdapter(val mC: Context): BaseQuickAdapter<PhotoBean,BaseViewHolder>(R.layout.adapter_search_tag) {
    override fun convert(helper: BaseViewHolder, bean: PhotoBean?) {
        // A null item leaves the row exactly as the recycled view last drew it.
        if (bean != null) {
            var mTextView : TextView = helper.getView(R.id.tv_area)
            mTextView.text = bean.path ?:""
            if (bean.selected) {
                mTextView.setBackgroundResource(R.drawable.common_shape_corner5_3395dbff)
                mTextView.setTextColor(R.color.color_3dbfd9.toSmyColor(mC))
            } else {
                mTextView.setBackgroundResource(R.drawable.bg_text_gold_rectangle)
                mTextView.setTextColor(R.color.color_yellow_tag.toSmyColor(mC))
            }
        }
    }
}
