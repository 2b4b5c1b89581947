/*
 * Feeds a banner with one full-size, center-cropped ImageView per page, and gives each view a 10f
 * rounded clip when it is created. Pages with a url load through GlideWrapper with corner radius
 * 10. Pages without one load resId through Glide.
 */
package com.bratetra.narration.widget

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.narration.bean.PlayDetailImageInfo
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class ImageAdapter(mData: List<PlayDetailImageInfo>?) :
    BannerAdapter<PlayDetailImageInfo, ImageAdapter.ImageHolder>(mData) {

    @RequiresApi(21)
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ImageHolder {
        val imageView = ImageView(parent!!.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // Rounding is applied to the view itself, so it also covers the resId branch, which loads
        // without GlideWrapper.
        BannerUtils.setBannerRound(imageView, 10f)

        // 创建并返回自定义的ViewHolder
        return ImageHolder(imageView)
    }

    override fun onBindView(holder: ImageHolder, data: PlayDetailImageInfo, position: Int, size: Int) {
        if (data.url != null)
            GlideWrapper.loadRounddedCornersImage(data.url, holder.imageView, 10)
        else {
            Glide.with(holder.itemView)
                .load(data.resId)
                .centerCrop()
                .into(holder.imageView)
        }

    }


    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The cast holds because onCreateHolder always passes an ImageView.
         */
        var imageView: ImageView = view as ImageView

    }
}
