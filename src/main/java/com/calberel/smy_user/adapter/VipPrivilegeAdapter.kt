/*
 * Binds VipDescBean privilege entries to rows with a remotely loaded icon, a title and the desc
 * text.
 */
package com.calberel.smy_user.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_user.R
import com.bratetra.basecomponet.common.bean.VipDescBean
import com.bratetra.basecomponet.imageload.GlideWrapper

class VipPrivilegeAdapter :
    BaseQuickAdapter<VipDescBean, BaseViewHolder>(R.layout.adapter_item_vip_equity) {

    var select = 0

    override fun convert(helper: BaseViewHolder, item: VipDescBean) {
        val ivIcon = helper.getView<ImageView>(R.id.iv_icon)
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        val tvSunTitle = helper.getView<TextView>(R.id.tv_sun_title)
        // The image load is skipped when icon is null or empty, so in that case the ImageView
        // keeps whatever a recycled row showed before.
        if(!item.icon.isNullOrEmpty()){  GlideWrapper.loadImage(item.icon, ivIcon) }


        tvTitle.text = item.title
        // This adapter uses desc for the subtitle, whereas VipCardAdapter uses product_subtitle
        // for the same kind of bean.
        tvSunTitle.text = item.desc
    }
}
