/*
 * Binds album entries into cover cards. In the video variant (type 2), each card also shows a play
 * marker, and when an entry has no cover URL the first video frame is pulled on a background
 * thread. Each load tags the view with a fresh token, so a frame that finishes after the row has
 * been rebound is dropped.
 */
package com.bratetra.narration.adapter

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.HomeAncientData
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.visiable
import com.bratetra.narration.R
import java.util.HashMap

class AncientBuildAlbumVideoAdapter(val type: Int=1) :
    BaseQuickAdapter<HomeAncientData, BaseViewHolder>(
        R.layout.adapter_ancient_build_album_video) {


    override fun convert(helper: BaseViewHolder, data: HomeAncientData?) {
        data?.let {
            val img= helper.getView<ImageView>(R.id.img)
            val iv= helper.getView<ImageView>(R.id.iv_play)
            iv.visiable(type==2)
            GlideWrapper.loadImage(it.img_url,img)
            // Clearing the tag on each bind invalidates any frame extraction still running for
            // this recycled view.
            img.setTag(R.id.img, null)
            if (type==2) {
                if (it.img_url.isNullOrEmpty()) {
                    loadFirst(it.video_url, img)
                }
            }
            helper.setText(R.id.tv_name, "@"+(it.nickname?:""))
                // The cover takes the item's aspect ratio only when both sizes are positive, e.g.
                // width 1080 and height 1920 set "1080:1920".
                if (it.width > 0 && it.height > 0) {
                val layoutParams = img.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.dimensionRatio = "${it.width}:${it.height}"
                img.layoutParams = layoutParams
            }

        }
    }
    fun loadFirst(s: String?, cover: ImageView) {
        // A new object per call gives an identity token that no other bind can match.
        val token = Any()
        cover.setTag(R.id.img, token)
        Thread {
            var frameAtTime: Bitmap? = null
            var retriever = MediaMetadataRetriever()
            try {
                // Passes an empty header map; an IllegalArgumentException from a bad source is
                // swallowed and leaves frameAtTime null.
                retriever.setDataSource(s, HashMap<String, String>())
                frameAtTime =
                    retriever.frameAtTime
            } catch (e: IllegalArgumentException) {
            } finally {
                // Released in finally so the retriever is freed whether or not extraction
                // succeeded.
                retriever.release()
            }
            ThreadUtils.runOnUiThread {
                // On the UI thread, the bitmap is set only if a frame exists and the view still
                // carries the same token, compared by reference.
                if (frameAtTime != null && cover.getTag(R.id.img) === token) cover!!.setImageBitmap(
                    frameAtTime
                )
            }
        }.start()
    }
}
