/*
 * Binds a course to a row: its cover image, name, up to two tag labels and price. Glide loads the
 * cover, center-crops it to the view and then rounds it with 6dp corners.
 */
package com.calberel.smy_guide.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_guide.R
import com.bratetra.basecomponet.common.TourGuideBean

class CourseItemAdapter(layoutId: Int, list: List<TourGuideBean.CourseInfo>?) :
    BaseQuickAdapter<TourGuideBean.CourseInfo, BaseViewHolder>(layoutId, list) {

    override fun convert(helper: BaseViewHolder, item: TourGuideBean.CourseInfo) {
        // The transformations run in the order given. CenterCrop fills the target size first, and
        // then RoundedCorners rounds the cropped bitmap, so the corners line up with the view's
        // edges.
        Glide.with(mContext) //配置上下文
            .load(item.courseImgUrl) //设置图片路径
            .apply(
                RequestOptions().transform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCorners(ConvertUtils.dp2px(6f))
                    )
                )
            )
            .into(helper.getView<ImageView>(R.id.iv))
        helper.setText(R.id.courseNameTv, item.courseName)
        // Each tag view is shown only when its text is non-empty. Visibility is set on every bind,
        // so a recycled row does not keep the tag state of an earlier course.
        helper.setGone(R.id.tag1Tv, !item.courseTagOne.isNullOrEmpty())
        helper.setText(R.id.tag1Tv, item.courseTagOne)
        helper.setGone(R.id.tag2Tv, !item.courseTagTwo.isNullOrEmpty())
        helper.setText(R.id.tag2Tv, item.courseTagTwo)
        // The price is joined after the sign as written, so 25 shows as "¥25".
        helper.setText(R.id.priceTv, "¥" + item.coursePrice)
    }
}
