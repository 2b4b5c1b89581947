/*
 * Fills each guide row with the bean's name, label name and description, and loads the row's image
 * with Glide. The image source is the constructor's resLayoutId, the same value that is used as
 * the row layout.
 */
package com.calberel.smy_goldsay.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_goldsay.R
import com.calberel.smy_goldsay.bean.GoldGuideBean

class GoldGuideAdapter(var resLayoutId :Int): BaseQuickAdapter<GoldGuideBean, BaseViewHolder>(resLayoutId) {
    override fun convert(helper: BaseViewHolder, item: GoldGuideBean) {
        helper.setText(R.id.nameTv, item.name)
        helper.setText(R.id.labelNameTv, item.labelName)
        helper.setText(R.id.descTv, item.description)
        var iv = helper.getView<ImageView>(R.id.iv)
        // The value passed to Glide comes from the constructor, not from item, so every row gets
        // the same image request.
        Glide.with(mContext).load(resLayoutId).into(iv)

    }


}
