/*
 * Builds banner pages from plain image URLs: each page is a full-size, center-cropped ImageView
 * created in code, and its URL is loaded into it with Glide.
 */
package com.calberel.smy_basemodule.widght.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerAdapter

class BannerImageCommonAdapter(data: List<String>?) : BannerAdapter<String, BannerImageCommonAdapter.ImageHolder>(data) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ImageHolder {
        val imageView = ImageView(parent!!.context)
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return ImageHolder(imageView)
    }

    override fun onBindView(holder: ImageHolder, data: String, position: Int, size: Int) {
        // Scoping Glide to the page view ties the request to that view's lifecycle.
        Glide.with(holder.itemView)
                .load(data)
                .into(holder.imageView)
    }

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The cast holds because onCreateHolder always passes an ImageView as the root view.
         */
        var imageView: ImageView = view as ImageView
    }
}
