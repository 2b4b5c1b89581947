/*
 * Loads each image address string into iv_picture through GlideWrapper. The caller picks the row
 * layout, which needs a view with that id.
 */
package com.calberel.smy_user.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_user.R
import com.bratetra.basecomponet.imageload.GlideWrapper

/**
 * 反馈记录里的图片
 */
class FeedbackHistoryPictureAdapter(layoutResId: Int, data: MutableList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: String?) {
        GlideWrapper.loadImage(item, helper.getView<ImageView>(R.id.iv_picture))
    }
}
