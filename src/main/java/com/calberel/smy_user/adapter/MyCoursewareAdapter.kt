/*
 * Binds a courseware card: a centre-cropped image with 3dp rounded corners, the name, the
 * courseware count and the linked route. It also registers goIv as a child click target, so taps
 * on it reach the adapter's item-child click listener rather than the row click.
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

class MyCoursewareAdapter :
    BaseQuickAdapter<GuideCenterTabRvItemBean, BaseViewHolder>(R.layout.item_my_courseware_rv) {


    override fun convert(helper: BaseViewHolder, bean: GuideCenterTabRvItemBean?) {
        // MultiTransformation applies CenterCrop before RoundedCorners, so the corners are rounded
        // on the image after it is cropped.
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
        helper.setText(R.id.descTv, "关联线路：" + bean?.description)

        // Only registers the view; the action for the tap is set by whoever owns this adapter.
        helper.addOnClickListener(R.id.goIv)
    }
}
