/*
 * Renders the AI style options and marks at most the rows whose style_key equals selectedStyleKey.
 * The marked row gets a green name, and iv_selected's visibility follows the match; the other rows
 * get a dark gray name.
 */
package com.calberel.smy_basemodule.widght.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.entity.ai.AiStyleItem
import com.bratetra.ex.toSmyColor

//更换AI形象(风格设置)
class AiStyleSettingAdapter :
    BaseQuickAdapter<AiStyleItem, BaseViewHolder>(R.layout.adapter_ai_style_setting_item) {

    //- 选中状态用 style_key 匹配
    @set:JvmName("assignSelectedStyleKey")
    var selectedStyleKey: String? = null
    fun setSelectedStyleKey(value: String?) {
        selectedStyleKey = value
    }

    override fun convert(helper: BaseViewHolder, item: AiStyleItem) {
        // With no key set (null), only an item whose style_key is also null would count as
        // selected.
        val isSelected = item.style_key == selectedStyleKey   //同上
        helper.setText(R.id.tv_name, item.name ?: "")
        helper.setText(R.id.tv_description, item.description ?: "")
        helper.setGone(R.id.iv_selected, isSelected)
        helper.getView<TextView>(R.id.tv_name)
            .setTextColor(if (isSelected) R.color.color_1bc76f.toSmyColor(mContext) else R.color.color_333333.toSmyColor(mContext))
    }
}
