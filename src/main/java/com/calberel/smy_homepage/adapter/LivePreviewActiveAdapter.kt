/*
 * Binds live-preview activity cards, each with a guide avatar, title, name, content, slogans or an
 * introduction, and a nested list of broadcast times. Three private helpers scan the card's time
 * entries and their platforms to pick a status badge: cancelled is checked before ended, and a
 * separate live row with an animated GIF appears when any platform is on air. haveSelfActive must
 * be set before binding; when it is false, the spacer at layout position 1 is hidden. setGone here
 * shows the view on true and removes it from layout on false.
 */
package com.calberel.smy_homepage.adapter

import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.home.LivePreviewActiveLive
import com.calberel.smy_basemodule.entity.home.LivePreviewTime
import com.calberel.smy_basemodule.widght.MaskImage
import com.calberel.smy_homepage.R
import com.bratetra.basecomponet.imageload.GlideWrapper

class LivePreviewActiveAdapter : BaseQuickAdapter<LivePreviewActiveLive, BaseViewHolder>(R.layout.item_active_live_preview) {

    /**
     * Read only in convert, so changing it affects only rows bound afterwards.
     */
    var haveSelfActive: Boolean = true
    override fun convert(helper: BaseViewHolder, item: LivePreviewActiveLive) {
        helper.setGone(R.id.ll_date, item.showDate == true)
        helper.setGone(R.id.ll_space, true)
        // Spacing depends on showDate and position. A date header at position 1 hides view_space
        // but shows the white spacer, a date header elsewhere shows both spacers, and a row
        // without a date header hides both.
        if (item.showDate == true && helper.layoutPosition == 1) {
            helper.setGone(R.id.view_space, false)
            helper.setGone(R.id.view_space_white, true)
        } else if (item.showDate == true && helper.layoutPosition != 1) {
            helper.setGone(R.id.view_space, true)
            helper.setGone(R.id.view_space_white, true)
        } else {
            helper.setGone(R.id.view_space, false)
            helper.setGone(R.id.view_space_white, false)
        }
        if (!haveSelfActive && helper.layoutPosition == 1) {
            helper.setGone(R.id.ll_space, false)
        }
        helper.setText(R.id.tv_date, item.date)
        helper.getView<MaskImage>(R.id.iv_guider_avatar).setImageUrl(item.guider_avatar_url)
        helper.setText(R.id.shtv, item.title)
        helper.setText(R.id.tv_guider_name, item.guider_name)
        helper.setText(R.id.tv_guider_content, item.content)
        // A fresh slogan adapter is built on every bind. When there are no slogans, the
        // introduction text takes the slot instead; setVisible(false) keeps the hidden view's
        // space in the layout.
        if (!item.guider_slogan_arr.isNullOrEmpty() && item.guider_slogan_arr!!.size > 0) {
            helper.setVisible(R.id.tv_guider_introduce, false)
            helper.setVisible(R.id.rv_guider_slogan, true)
            helper.getView<RecyclerView>(R.id.rv_guider_slogan).adapter = object : BaseQuickAdapter<String, BaseViewHolder>(
                R.layout.item_guider_slogan,
                item.guider_slogan_arr
            ) {
                override fun convert(holder: BaseViewHolder, s: String?) {
                    holder.setText(R.id.tv_guider_slogan, s)
                }
            }
        } else {
            helper.setVisible(R.id.rv_guider_slogan, false)
            helper.setVisible(R.id.tv_guider_introduce, true)
            helper.setText(R.id.tv_guider_introduce, item.guider_introduce)
        }
        // The content block is shown only when content has non-blank text.
        helper.setGone(R.id.cl_content, item.content.isNullOrBlank().not())
        // The nested time list gets its own copy of item.time on each bind.
        helper.getView<RecyclerView>(R.id.rv_live_app).adapter = LivePreviewAppDateAdapter(
            item.time.toMutableList()
        )
        // The badge is hidden first so a recycled holder does not keep an earlier cancel or end
        // image when neither applies now.
        helper.setGone(R.id.iv_live_end, false)
        if (liveIsCancel(item.time)) {
            helper.setGone(R.id.iv_live_end, true)
            helper.setImageResource(R.id.iv_live_end, R.mipmap.ic_live_cancel)
        } else if (liveIsEnd(item.time)) {
            helper.setGone(R.id.iv_live_end, true)
            helper.setImageResource(R.id.iv_live_end, R.mipmap.ic_live_end)
        }
        if (isLiving(item.time)) {
            helper.setGone(R.id.ll_living, true)
            GlideWrapper.loadImageGIF(R.mipmap.ic_home_menu_live, helper.getView<ImageView>(R.id.iv_living))
        } else {
            helper.setGone(R.id.ll_living, false)
        }
        helper.addOnClickListener(R.id.cl_guider_avatar)
    }

    /**
     * Returns true when at least one platform of any time entry is inside that entry's window and
     * is not cancelled. The window means start time passed and end time still ahead, both compared
     * in milliseconds. A time entry with no platforms never counts.
     */
    private fun isLiving(list: List<LivePreviewTime>): Boolean {
        var isLiving = false
        for (item in list) {
            for (platform in item.platform) {
                if (TimeUtils.getTimeSpanByNow(item.date_start_time*1000L, TimeConstants.MSEC) < 0 && TimeUtils.getTimeSpanByNow(item.date_end_time * 1000L, TimeConstants.MSEC) > 0 && platform.is_cancel != 1) {
                    isLiving = true
                }
            }
        }
        return isLiving

    }

    /**
     * Starts at true and flips to false if any non-cancelled platform still has its entry's end
     * time ahead. An empty list, or entries with no platforms, therefore counts as ended.
     */
    private fun liveIsEnd(list: List<LivePreviewTime>): Boolean {
        var isEnd = true
        for (item in list) {
            for (platform in item.platform) {
                if (TimeUtils.getTimeSpanByNow(item.date_end_time * 1000L, TimeConstants.MSEC) > 0 && platform.is_cancel != 1) {
                    isEnd = false
                }
            }
        }
        return isEnd

    }

    /**
     * True only when every platform has is_cancel equal to 1. An empty list, or entries without
     * platforms, also yields true, and because convert checks this first, the cancel badge then
     * takes precedence over the ended badge.
     */
    private fun liveIsCancel(list: List<LivePreviewTime>): Boolean {
        var isCancel = true
        for (item in list) {
            for (platform in item.platform) {
                if (platform.is_cancel != 1) {
                    isCancel = false
                }
            }
        }
        return isCancel

    }
}
