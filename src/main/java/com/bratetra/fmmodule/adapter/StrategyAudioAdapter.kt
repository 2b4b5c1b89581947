/*
 * Binds each strategy audio entry to one row: the first category icon, a rounded cover, the title,
 * a play-state GIF, and either download-selection views or the duration. The play state comes from
 * audioEvent, which callers set from outside. A row counts as current only when that event's bean
 * broadcastId equals the item id, and the event code then picks a running or frozen GIF. canCheck
 * switches every row between selection mode (checkbox plus size) and browse mode (arrow plus
 * duration).
 */
package com.bratetra.fmmodule.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bratetra.basecomponet.audioPlayer.GifView
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent
import com.bratetra.basecomponet.common.bean.ExplainAudioBean
import com.bratetra.basecomponet.common.utils.data.DataUtil
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.fmmodule.R
import com.bratetra.fmmodule.dto.StrategyItemInfo

class StrategyAudioAdapter : BaseQuickAdapter<StrategyItemInfo, BaseViewHolder>(R.layout.item_strategy_audio) {
    /**
     * Read only inside convert, so a new event shows up only after rows are rebound, for example
     * through notifyDataSetChanged.
     */
    var audioEvent: AudioEvent? = null

    //是否可以选择下载
    var canCheck = false

    var stopId = -1

    override fun convert(holder: BaseViewHolder, item: StrategyItemInfo) {
        val iconScope=item.cate
        // Only the first entry of cate is loaded; a null or empty list hides the icon.
        if (null==iconScope||iconScope.isEmpty()) {
            holder.setVisible(R.id.iv_cate,false)
        } else {
            holder.setVisible(R.id.iv_cate,true)
            Glide.with(holder.getView<ImageView>(R.id.iv_cate)).asBitmap().load(iconScope.get(0)).into(holder.getView<ImageView>(R.id.iv_cate))
        }


        GlideWrapper.loadRoundImage(mContext, item.img_url, holder.getView(R.id.iv_icon), 10)
        val iv_fx = holder.getView<ImageView>(R.id.cb_qx)
        holder.setText(R.id.tv_title, item.title)
        // Registers the arrow so taps reach the adapter's item-child click listener rather than
        // the row click.
        holder.addOnClickListener(R.id.iv_arrow)

        val explainAudioBean: ExplainAudioBean? = audioEvent?.explainAudioBean
        // Example: an event whose bean has broadcastId 7 marks only the row whose item.id is 7.
        val isplaying: Boolean =
                audioEvent != null && explainAudioBean != null && explainAudioBean.broadcastId == item.id
        // PLAY_PLAYING runs the GIF; PLAY_PAUSE and PLAY_END both show it frozen; any other code
        // or item hides it with GONE.
        if (isplaying && audioEvent?.code == AudioEvent.PLAY_PLAYING) {
            holder.setGone(R.id.gif_dling, true)
            holder.getView<GifView>(R.id.gif_dling).setMovieResource(R.mipmap.audioplaying)
            holder.getView<GifView>(R.id.gif_dling).setPaused(false)
        } else if (isplaying && audioEvent?.code == AudioEvent.PLAY_PAUSE) {
            holder.setGone(R.id.gif_dling, true)
            holder.getView<GifView>(R.id.gif_dling).setMovieResource(R.mipmap.audioplaying)
            holder.getView<GifView>(R.id.gif_dling).setPaused(true)
        } else if (isplaying && audioEvent?.code == AudioEvent.PLAY_END) {
            holder.setGone(R.id.gif_dling, true)
            holder.getView<GifView>(R.id.gif_dling).setMovieResource(R.mipmap.audioplaying)
            holder.getView<GifView>(R.id.gif_dling).setPaused(true)
        } else {

            holder.setGone(R.id.gif_dling, false)
        }
        val tv_ds = holder.getView<TextView>(R.id.tv_download)
        if (item.isCheck) {
            // This branch returns early, so the mode block at the end does not run for this row
            // and its views keep whatever state the recycled holder had.
            if (item.downloadStatus == 5) {

                iv_fx.setBackgroundResource(R.drawable.bg_un_check)
                return
            } else {
                iv_fx.setBackgroundResource(R.mipmap.icon_select2)
                tv_ds.visibility = View.GONE
            }

        } else {
            // Unchecked rows: status 2 hides the label, 5 shows "已下载", and 3 or 4 show "下载中...";
            // any other status leaves the label and icon from the previous bind.
            if (item.downloadStatus == 2) {
                tv_ds.visibility = View.GONE
                iv_fx.setBackgroundResource(R.mipmap.icon_select1)
            } else if (item.downloadStatus == 5) {
                tv_ds.text = "已下载"
                iv_fx.setBackgroundResource(R.drawable.bg_un_check)
                tv_ds.visibility = View.VISIBLE
            }else  if (item.downloadStatus == 4||item.downloadStatus==3) {
                tv_ds.text = "下载中..."
                iv_fx.setBackgroundResource(R.drawable.bg_un_check)
                tv_ds.visibility = View.VISIBLE
            }
        }

        // Selection mode: the size is bToMb of audio_size with "M" appended, and the arrow and
        // duration are hidden.
        if (canCheck) {
            holder.setGone(R.id.cb_qx,true)
            holder.setVisible(R.id.iv_arrow, false)
            holder.setVisible(R.id.tv_duration, false)
            holder.setVisible(R.id.tv_size, true)
            holder.setText(R.id.tv_size, DataUtil.bToMb(item.audio_size, "") + "M")
        } else {
            holder.setVisible(R.id.iv_arrow, true)
            holder.setGone(R.id.cb_qx,false)
            holder.setVisible(R.id.tv_download, false)
            holder.setVisible(R.id.tv_size, false)
            holder.setVisible(R.id.tv_duration, true)
            holder.setText(R.id.tv_duration, item.duration)
        }
    }


}
