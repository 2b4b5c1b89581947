/*
 * Loads each badge image URL with Glide into iv_badge. The Context from the constructor, not the
 * row view, drives the loads.
 */
package com.bratetra.narration.widget

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bratetra.narration.R

/**
 * 这次打卡获得的徽章图片
 */
class MoodMyBadgeAdapter(private val context: Context, layoutResId: Int) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: String) {
        Glide.with(context).load(item).into(helper.getView<ImageView>(R.id.iv_badge))
    }
}
