/*
 * Renders each share item as a title row and a content row, with a null name or content shown as
 * empty. Passing null data starts the adapter with an empty list.
 */
package com.calberel.smy_basemodule.widght.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.entity.home.HomeShareData

class FxOrderInfoAdapter : BaseQuickAdapter<HomeShareData, BaseViewHolder>(R.layout.adapter_fx_order_info, null) {


    override fun convert(helper: BaseViewHolder, item: HomeShareData) {
        helper.setText(R.id.tv_title,item.name ?:"")
        helper.setText(R.id.tv_content,item.content ?:"")
    }
}
