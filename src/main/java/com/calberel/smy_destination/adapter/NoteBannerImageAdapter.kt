/*
 * Feeds the banner a list of NoteImg entries, creating one full-size ImageView per page and
 * loading each entry's file_url into it with Glide. ImageHolder only wraps that view.
 */
package com.calberel.smy_destination.adapter

import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.calberel.smy_destination.dto.NoteImg
import com.youth.banner.adapter.BannerAdapter

class NoteBannerImageAdapter(datas: List<NoteImg>?) :
    BannerAdapter<NoteImg, NoteBannerImageAdapter.ImageHolder>(datas) {

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ImageHolder {
        // parent is nullable in the banner API but forced non-null here, because its context is
        // needed to build the view.
        val imageView = ImageView(parent!!.context)
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.layoutParams = params
        return ImageHolder(imageView)
    }

    override fun onBindView(
        holder: ImageHolder,
        data: NoteImg,
        position: Int,
        size: Int
    ) {
        // Glide.with(itemView) ties the load to the view, and loading into the same ImageView
        // replaces any earlier request when a page is rebound.
        Glide.with(holder.itemView)
            .load(data.file_url)
            .into(holder.imageView)
    }

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The cast holds because onCreateHolder always passes an ImageView.
         */
        var imageView: ImageView = view as ImageView
    }
}
