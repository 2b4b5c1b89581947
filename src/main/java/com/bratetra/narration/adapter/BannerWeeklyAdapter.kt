/*
 * Feeds a banner carousel in which each page shows a cover image; entries with a video also get a
 * video view and a play marker. For a video page, the hook registered through setOnVideoViewAction
 * receives the page's video view, cover and marker, then the video path is set and the first frame
 * is extracted in the background to fill the cover. Each cover is tagged with the URL it is
 * waiting for, so a result that arrives after the page has been rebound to another video is
 * discarded.
 */
package com.bratetra.narration.adapter

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ThreadUtils
import com.calberel.smy_basemodule.entity.HomeAncientData
import com.calberel.smy_basemodule.widght.MyVideoView
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.gone
import com.bratetra.ex.visiable
import com.bratetra.narration.R
import com.youth.banner.adapter.BannerAdapter
import java.util.HashMap

class BannerWeeklyAdapter(val mC: Context, datas: List<HomeAncientData>) :
    BannerAdapter<HomeAncientData, BannerWeeklyAdapter.ImageHolder>(datas) {

             /**
              * Stays null until the owner registers a hook; in that case video pages are bound
              * without one.
              */
             private var onVideoViewAction: ((MyVideoView,ImageView,ImageView) -> Unit)? = null
             fun setOnVideoViewAction(value: ((MyVideoView,ImageView,ImageView) -> Unit)?) {
                 onVideoViewAction = value
             }

        //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
        override fun onCreateHolder(group: ViewGroup, viewType: Int): ImageHolder {
            val inflate = LayoutInflater.from(mC).inflate(R.layout.banner_item_weekly_home, group, false)
            return ImageHolder(inflate)
        }

        override fun onBindView(holder: ImageHolder, data: HomeAncientData, position: Int, size: Int) {
            GlideWrapper.loadImage(data.pic_url,holder.picIv)
            // A null or empty video_url makes the page image-only.
            if (!data.video_url.isNullOrEmpty()) {
            holder.videoView.visiable()
            holder.picIv.visiable()
            holder.videoFlagIv.visiable()
                // The hook runs before the path is set, so the owner gets the views before the
                // video source is assigned.
                onVideoViewAction?.invoke(holder.videoView,holder.picIv,holder.videoFlagIv)
                holder.videoView.setVideoPath(Uri.parse(data.video_url).toString())
                loadFirst(data.video_url, holder.picIv)


            }else{
            holder.videoView.gone()
            holder.picIv.visiable()
            holder.videoFlagIv.gone()
            // Clearing the tag keeps any frame extraction still pending for this recycled holder
            // from replacing the image.
            holder.picIv.setTag(R.id.iv_header, null)
            }
        }
        fun loadFirst(s: String?, cover: ImageView) {
            // The URL string itself is the tag and the check below uses equality, so a rebind to
            // the same URL still accepts an earlier result.
            cover.setTag(R.id.iv_header, s)
            Thread {
                var frameAtTime: Bitmap? = null
                var retriever = MediaMetadataRetriever()
                try {
                    // A bad source throws IllegalArgumentException, which is swallowed and leaves
                    // no frame to show.
                    retriever.setDataSource(s, HashMap<String, String>())
                    frameAtTime =
                        retriever.frameAtTime
                } catch (e: IllegalArgumentException) {
                } finally {
                    retriever.release()
                }
                ThreadUtils.runOnUiThread {
                    // On the UI thread, the bitmap is set only when a frame exists and the cover
                    // is still tagged with this URL.
                    if (frameAtTime != null && cover.getTag(R.id.iv_header) == s) cover!!.setImageBitmap(
                        frameAtTime
                    )
                }
            }.start()
        }

        //创建的ViewHolder
         inner class ImageHolder : RecyclerView.ViewHolder {
            /**
             * Each holder looks up its views once in the constructor and reuses them for every
             * page bound to it.
             */
            var videoView: MyVideoView
            var picIv: ImageView
            var videoFlagIv: ImageView

            constructor(view: View) : super(view) {
                videoView = view.findViewById<MyVideoView>(R.id.vv)
                picIv = view.findViewById<ImageView>(R.id.iv_header)
                videoFlagIv = view.findViewById<ImageView>(R.id.iv_play_tag)
            }
        }
    }
