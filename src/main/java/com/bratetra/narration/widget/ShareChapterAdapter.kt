/*
 * Binds each ClockChapterBean to a row, setting its name as text and loading its badge URL into
 * the row image with Glide. The row layout passed in must contain chapterNameTv and chapterIv.
 */
package com.bratetra.narration.widget

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.ClockChapterBean
import com.bratetra.narration.R

class ShareChapterAdapter(layoutResId: Int) : BaseQuickAdapter<ClockChapterBean, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: ClockChapterBean) {
        helper.setText(R.id.chapterNameTv, item.name)
        Glide.with(mContext).load(item.badgeUrl).into(helper.getView<ImageView>(R.id.chapterIv))
    }
}
