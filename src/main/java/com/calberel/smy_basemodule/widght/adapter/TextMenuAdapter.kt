/*
 * Fills a menu row with each item's name and content, with a null content replaced by an empty
 * string.
 */
package com.calberel.smy_basemodule.widght.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.R
import com.bratetra.basecomponet.common.bean.TextMenuBean

class TextMenuAdapter : BaseQuickAdapter<TextMenuBean,BaseViewHolder>(R.layout.layout_adapter_navigate_item){
    override fun convert(helper: BaseViewHolder, item: TextMenuBean) {
        helper.setText(R.id.tv_name,item.name)
        helper.setText(R.id.tv_content,item.content ?:"")
    }
}
