/*
 * Shows a banner of images where any entry with a video URL also gets a looping video player,
 * which starts muted on its own when the network is connected. The player from the most recent
 * video bind is kept in mMyJzvdStd. onVideoPause, onVideoRestart and onVideoVolumeChange act only
 * on that player and do nothing until a video entry has been bound. isMuteVolume tracks the sound
 * state across setUpVideo and the volume toggle. The volume itself is changed through the shared
 * JZMediaManager instance, not the view.
 */
package com.calberel.smy_guide.adapter.header

import android.content.pm.ActivityInfo
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.calberel.smy_basemodule.entity.home.HomeIndexBanner
import com.calberel.smy_guide.R
import com.bratetra.basecomponet.common.utils.NetUtils
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.jzvd.JZDataSource
import com.bratetra.basecomponet.jzvd.JZMediaManager
import com.bratetra.basecomponet.jzvd.Jzvd
import com.bratetra.basecomponet.jzvd.MyJzvdStd
import com.bratetra.ex.visiable
import com.youth.banner.adapter.BannerAdapter

/**
 * 导览图banner
 */
class TourGuiderInfoBannerAdapter(list: List<HomeIndexBanner>) : BannerAdapter<HomeIndexBanner, TourGuiderInfoBannerAdapter.ImageHolder>(list) {

    //是否静音
    var isMuteVolume = true

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ImageHolder  {
        // Inflating without a parent drops the root's XML layout params, so MATCH_PARENT is
        // set in both directions.
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.adapter_banner_home_tour_guider_info, null)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return ImageHolder(view)
    }

    override fun onBindView(holder: ImageHolder, data: HomeIndexBanner, position: Int, size: Int) {
        // The cover image is loaded for every entry, whether or not it has a video.
        Glide.with(holder.itemView).load(data.img_url).into(holder.imageView)

        // The player shows only for a non-null, non-empty video_url, so a recycled holder that
        // once showed a video has its player hidden again.
        holder.jvd.visiable(!data.video_url.isNullOrEmpty())

        if (data.video_url.isNullOrEmpty()) {
            return
        }

        // The non-null assertion holds because the null-or-empty case returned above.
        setUpVideo(holder.jvd, data.video_url!!,data.img_url)
    }

    class ImageHolder: RecyclerView.ViewHolder {
        var imageView : ImageView
        var jvd : MyJzvdStd
        constructor(view: View) : super(view) {
            imageView = view.findViewById(R.id.image)
            jvd = view.findViewById(R.id.jvd)
        }
    }




    /**
     * Each video bind overwrites this, so with several video banners the controls reach only the
     * last one bound.
     */
    var mMyJzvdStd: MyJzvdStd? = null

    /**
     * Both this and onVideoRestart tap the start button, so what happens depends on the player's
     * current state.
     */
    fun onVideoPause() {
        mMyJzvdStd?.startButton?.performClick()
    }

    fun onVideoRestart() {
        mMyJzvdStd?.startButton?.performClick()
    }

    /**
     * 切换视频声音
     */
    fun onVideoVolumeChange(onMuteChange: ((isMute: Boolean) -> Unit)? = null) {
        // Without a bound player, the state is left alone and the callback is not called.
        if (mMyJzvdStd != null) {
            //音量已关闭
            if (isMuteVolume) {
                isMuteVolume = false
                // Volume 1f on both channels unmutes and 0f mutes; the change goes to the shared
                // media interface.
                JZMediaManager.instance().jzMediaInterface.setVolume(1f, 1f)
            } else {
                isMuteVolume = true
                JZMediaManager.instance().jzMediaInterface.setVolume(0f, 0f)
            }
            // The callback gets the new state, for example true right after muting.
            onMuteChange?.invoke(isMuteVolume)
        }
    }


    /**
     * 设置循环播放的视频，有网络时静音自动播放
     */
    private fun  setUpVideo(jvd : MyJzvdStd? = null, videoUrl: String,imagUrl : String?) {
        // This is stored so the pause, restart and volume methods can reach the player later.
        mMyJzvdStd = jvd
        mMyJzvdStd?.let {
            it.setFromScenicInfo(true)
            it.setListener(object : MyJzvdStd.Listener {
                override fun onAutoCompletion() {
                }

                override fun onError(status: Int, currentPosition: Int) {
                }
            })
            val jzDataSource = JZDataSource(videoUrl, "标题")
            jzDataSource.looping = true
            it.setUp(jzDataSource, 0)
            GlideWrapper.loadImageGIF(imagUrl, it.thumbImageView)
            // These orientation fields are static, so they apply to every player, not just this
            // one.
            Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            // Autoplay only happens when connected, and it starts without sound. isMuteVolume is
            // reset so that the next toggle unmutes.
            if (NetUtils.isConnected()) {
                it.startVideoNoSound()
                isMuteVolume = true
                it.onEvent(0)
            }
            Jzvd.setVideoImageDisplayType(2)
        }
    }

}
