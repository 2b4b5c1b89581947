/*
 * Supplies banner pages built from ad entries. onCreateHolder inflates an image page, and
 * onBindView loads the ad image with Glide and shows or hides a play icon depending on whether the
 * ad has a video link.
 */
package com.calberel.smy_homepage.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.RequiresApi
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.calberel.smy_basemodule.entity.Ad_info
import com.calberel.smy_homepage.R
import com.youth.banner.adapter.BannerAdapter

class LiveBannerImageAdapter(list: List<Ad_info>?) : BannerAdapter<Ad_info, LiveBannerImageAdapter.ImageHolder>(list) {

    @RequiresApi(21)
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ImageHolder {
        val inflater = LayoutInflater.from(parent?.context)
        // Inflating without a parent drops the layout params of the XML root. That is why
        // MATCH_PARENT params are set right after, so each page fills the banner.
        val view: View = inflater.inflate(R.layout.item_banner_image, null)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return ImageHolder(view)
    }

    override fun onBindView(holder: ImageHolder, data: Ad_info, position: Int, size: Int) {
        Glide.with(holder.itemView)
            .load(data.img_url)
            .into(holder.imageView)
        //当视频链接为空或空字符时隐藏播放按钮
        holder.ivVideoPlay.isVisible = !data.video_url.isNullOrBlank()
    }

    /**
     * Keeps the image and play-icon views found once at creation, so binding does not look them up
     * again.
     */
    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view.findViewById(R.id.image)
        var ivVideoPlay: ImageView = view.findViewById(R.id.iv_video_play)
    }

}
