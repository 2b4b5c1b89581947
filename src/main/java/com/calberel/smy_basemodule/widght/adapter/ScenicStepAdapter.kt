/*
 * Numbers each step in a list by showing its adapter position plus one, so the first row reads 1;
 * the string item itself is never read.
 */
package com.calberel.smy_basemodule.widght.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.R

class ScenicStepAdapter  : BaseQuickAdapter<String,BaseViewHolder>(R.layout.adapter_scenic_step){
    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.getView<TextView>(R.id.view_point).text = (helper.adapterPosition + 1).toString()
    }

}
