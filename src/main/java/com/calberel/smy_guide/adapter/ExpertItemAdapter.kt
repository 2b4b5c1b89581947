/*
 * Binds an expert to a row: the avatar is loaded by Glide and cropped to a circle, and the name,
 * course name and description are shown as text.
 */
package com.calberel.smy_guide.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_guide.R
import com.bratetra.basecomponet.common.TourGuideBean

class ExpertItemAdapter(layoutId: Int, list: List<TourGuideBean.ExpertInfo>?) :
    BaseQuickAdapter<TourGuideBean.ExpertInfo, BaseViewHolder>(layoutId, list) {

    override fun convert(helper: BaseViewHolder, item: TourGuideBean.ExpertInfo) {
        Glide.with(mContext) //配置上下文
            .load(item.expertImgUrl) //设置图片路径
            .circleCrop()
            .into(helper.getView<ImageView>(R.id.iv))
        helper.setText(R.id.nameTv, item.expertUserName)
        helper.setText(R.id.courseNameTv, item.expertCourseName)
        helper.setText(R.id.describeTv, item.expertDescribe)
    }
}
