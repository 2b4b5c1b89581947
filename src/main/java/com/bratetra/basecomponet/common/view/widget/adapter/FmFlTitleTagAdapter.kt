/*
 * Binds each Menu_list entry as a tag whose background drawable and text colour both follow
 * isCheck. Both are set on every bind, so a recycled view never keeps the previous entry's look,
 * and callers move the selection by changing isCheck and rebinding.
 */
package com.bratetra.basecomponet.common.view.widget.adapter

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bratetra.basecomponet.R
import com.bratetra.basecomponet.common.bean.Menu_list

/**
 * 横向二级分类标签：选中项（isCheck）为选中底图与主题色，点击由调用方的 OnItemClickListener 处理
 */
class FmFlTitleTagAdapter(val activity: Context?) : BaseQuickAdapter<Menu_list, BaseViewHolder>(R.layout.fm_fl_title_item) {

    override fun convert(helper: BaseViewHolder, item: Menu_list) {
        val textView = helper.getView<TextView>(R.id.tv_title)
        textView.text = item.title
        textView.setBackgroundResource(if (item.isCheck) R.drawable.bg_buttom_tag_check else R.drawable.bg_buttom_tag)
        textView.setTextColor(ContextCompat.getColor(mContext, if (item.isCheck) R.color.colorPrimary else R.color.color_666666))
    }
}
