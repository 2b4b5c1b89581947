/*
 * Shows selectable category rows, with each item's name as text and its check flag deciding both
 * the text color and whether the selected mark is visible.
 */
package com.calberel.smy_basemodule.widght.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.entity.SelectCateItem
import com.bratetra.ex.toSmyColor

class ScenicPreferenceSettingAdapter (): BaseQuickAdapter<SelectCateItem,BaseViewHolder>(R.layout.adapter_scenic_preference_setting_item){
    override fun convert(helper: BaseViewHolder, item: SelectCateItem) {
        var view = helper.getView<TextView>(R.id.tv_name)
        view.text = item.name ?:""
        // setGone shows the mark when the flag is true and hides it with GONE otherwise, so
        // unchecked rows take up no space for it.
        helper.setGone(R.id.iv_selected,item.isCheck == true)
        if(item.isCheck == true){
            view.setTextColor(R.color.color_1bc76f.toSmyColor(mContext))
        }
        else{
            view.setTextColor(R.color.color_666666.toSmyColor(mContext))
        }
    }

}
