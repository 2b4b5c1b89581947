/*
 * Binds a custom courseware card the same way as MyCoursewareAdapter, with a centre-cropped image
 * with 3dp rounded corners, the name and the courseware count. It has no route line and registers
 * no child click.
 */
package com.calberel.smy_user.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_user.R
import com.calberel.smy_user.dto.GuideCenterTabRvItemBean

class MyCoursewareCustomAdapter :
    BaseQuickAdapter<GuideCenterTabRvItemBean, BaseViewHolder>(R.layout.item_my_courseware_custom_rv) {


    override fun convert(helper: BaseViewHolder, bean: GuideCenterTabRvItemBean?) {
        Glide.with(mContext)
            .load(bean?.imageUrl)
            .apply(
                RequestOptions().transform(
                    MultiTransformation(
                        CenterCrop(), RoundedCorners(
                            ConvertUtils.dp2px(3f)
                        )
                    )
                )
            )
            .into(helper.getView<ImageView>(R.id.iv))

        helper.setText(R.id.nameTv, bean?.name)
        helper.setText(R.id.sizeTv, "课件数量：" + bean?.coursewareSize)
    }
}
