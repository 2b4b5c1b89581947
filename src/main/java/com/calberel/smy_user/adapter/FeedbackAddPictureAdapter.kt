package com.calberel.smy_user.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_user.R
import com.bratetra.basecomponet.common.utils.view.DisplayUtil
import java.io.File

class FeedbackAddPictureAdapter(var context: Context, layoutResId: Int) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {
    /**
     * Computed once, converting 30dp into pixels for this context.
     */
    private val paddingSize = DisplayUtil.dip2px(context,30f)
    override fun convert(helper: BaseViewHolder, s: String?) {
        val iv = helper.getView<ImageView>(R.id.iv)
        // A null entry is the add-picture slot. It drops the photo load of a recycled row and gets
        // padding and no background, while a path is loaded as a local file.
        s?.let {
            iv.setPadding(0,0,0,0)
            Glide.with(context).load(File(it)).into(iv)
        }?: let {
            Glide.with(context).clear(iv)
            iv.setBackgroundResource(0)
            iv.setPadding(paddingSize,paddingSize,paddingSize,paddingSize)
        }
    }

}
