/*
 * Binds each NewsBean to the item_bowen layout: its name goes into tv_name and its main_pic image,
 * loaded by Glide, into iv_pic.
 */
package com.calberel.smy_basemodule.widght.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.R
import com.bratetra.basecomponet.common.bean.NewsBean

/**
 * 博文列表：标题和封面图
 */
class BowenAdapter(private val context: Context) :
    BaseQuickAdapter<NewsBean, BaseViewHolder>(R.layout.item_bowen) {

    override fun convert(helper: BaseViewHolder, item: NewsBean) {
        helper.setText(R.id.tv_name, item.name)
        // The Glide request is tied to the context given to the constructor, not to the row view.
        Glide.with(context).load(item.main_pic).into(helper.getView<ImageView>(R.id.iv_pic))
    }
}
