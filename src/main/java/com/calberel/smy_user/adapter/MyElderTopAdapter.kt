package com.calberel.smy_user.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_user.R
import com.calberel.smy_user.dto.MyOtherBean

class MyElderTopAdapter :
    BaseQuickAdapter<MyOtherBean, BaseViewHolder>(R.layout.item_my_top_elder) {

    /**
     * A null bean leaves the holder unchanged. Otherwise the icon is set from the bean's id as a
     * drawable resource, and the name is set as text.
     */
    override fun convert(helper: BaseViewHolder, bean: MyOtherBean?) {
        bean?.also {
            helper.getView<ImageView>(R.id.iv_icon).setImageResource(it.id)
            helper.setText(R.id.tv_name,bean.name)
        }
    }
}
