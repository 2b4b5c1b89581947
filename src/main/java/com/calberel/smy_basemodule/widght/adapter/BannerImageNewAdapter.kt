/*
 * Builds banner pages for Ad_info entries from item_image_banner_new. Each bind loads img_url
 * through GlideWrapper with smy_dest_city_default_bg as the default image. The play icon is
 * toggled by whether video_url is null or empty.
 */
package com.calberel.smy_basemodule.widght.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.entity.Ad_info
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.gone
import com.youth.banner.adapter.BannerAdapter

class BannerImageNewAdapter(val mc: Context, list: List<Ad_info>?)
    : BannerAdapter<Ad_info, BannerImageNewAdapter.ImageHolder>(list) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ImageHolder {
        //创建新的View
        val view = LayoutInflater.from(mc).inflate(R.layout.item_image_banner_new, parent, false);
        return ImageHolder(view);
    }

    override fun onBindView(holder: ImageHolder, data: Ad_info, position: Int, size: Int) {
        GlideWrapper.loadImageDefault(data.img_url, holder.img, R.mipmap.smy_dest_city_default_bg)
        holder.iv_video_play.gone(data.video_url.isNullOrEmpty())
    }

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Both views are looked up once when the holder is created and are reused on every bind.
         */
        val img: ImageView = view.findViewById(R.id.image)
        val iv_video_play: ImageView = view.findViewById(R.id.iv_video_play)
    }


}
