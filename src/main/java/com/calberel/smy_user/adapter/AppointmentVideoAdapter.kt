package com.calberel.smy_user.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_user.R
import com.bratetra.basecomponet.common.bean.HomeVideoBean
import com.bratetra.basecomponet.imageload.GlideWrapper

class AppointmentVideoAdapter :
    BaseQuickAdapter<HomeVideoBean, BaseViewHolder>(R.layout.adapter_appointment_video) {

    override fun convert(helper: BaseViewHolder, item: HomeVideoBean) {
        helper.setText(R.id.tv_title, item.title ?: "")
        val iv = helper.getView<ImageView>(R.id.iv)
        // When video_pic is null no load is started; a pending load is cancelled and the view is
        // cleared.
        if (item.video_pic == null) Glide.with(iv).clear(iv)
        item.video_pic?.run {
            // 5 is the corner value passed to the wrapper.
            GlideWrapper.loadRounddedCornersImage(this, iv, 5)
        }
    }
}
