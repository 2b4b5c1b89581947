/*
 * Plays the video whose URL comes in the "smy_data" extra, using a looping Jzvd player backed by
 * JZExoPlayer. initData calls setUpMedia, which releases earlier players, sets up the data source
 * and starts playback. When a cover image is given, Glide loads it as the thumbnail, scaled to
 * screen width. The lifecycle methods forward pause and resume to Jzvd's static helpers and
 * release all videos on destroy.
 */
package com.calberel.smy_guide.ui.video

import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_guide.databinding.ActivityVideoPlayBinding
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.bratetra.basecomponet.download.core.Constants
import com.bratetra.basecomponet.jzvd.JZDataSource
import com.bratetra.basecomponet.jzvd.JZExoPlayer
import com.bratetra.basecomponet.jzvd.Jzvd
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 视频播放
 */
@Route(path = "/guide/path/VideoPlayActivity")
class VideoPlayActivity : BaseActivityEx<ActivityVideoPlayBinding, TourGuideViewModel>() {

    /**
     * Read once on first access. It is null if the extra is absent.
     */
    private val videoUrl: String? by lazy {
        intent.getStringExtra("smy_data")
    }

    override fun initView() {
        initObserve()
    }

    /**
     * No cover is passed, so only the URL drives playback here.
     */
    override fun initData() {
        setUpMedia(null, videoUrl)
    }

    override fun onPause() {
        super.onPause()
        Jzvd.goOnPlayOnPause()
    }

    override fun onResume() {
        super.onResume()
        Jzvd.goOnPlayOnResume()
    }
    /**
     * 动态设置播放源
     */
    private fun setUpMedia(coverImg: String?,url:String?) {
        //设置播放器类型
        try {
            // Stops and releases any earlier Jzvd players before the process-wide media engine is
            // switched to ExoPlayer. An exception here is swallowed, so setup goes on with
            // whatever engine was already set.
            Jzvd.releaseAllVideos()
            Jzvd.setMediaInterface(JZExoPlayer())
        } catch (e: Exception) {
        }

        val jzDataSource = JZDataSource(url, "")
        // Looping makes the clip restart when it ends instead of stopping.
        jzDataSource.looping = true
        binding.jzvdStd.setUp(jzDataSource, 0)
        // Stores the cover in a static field, so it is shared beyond this activity.
        Constants.coverImg = coverImg
        //按封面图宽高比设置缩略图尺寸
        Glide.with(mContext)
            .asBitmap()
            .load(coverImg)
            .apply(RequestOptions().transform(MultiTransformation(CenterCrop())))
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // The thumbnail keeps the bitmap's aspect ratio at full screen width. For
                    // example, a 1280x720 bitmap gives ratio 1.777; on a 1080 px wide screen the
                    // height is 1080 / 1.777 = 607 px.
                    val imageRatio: Float = resource.width.toFloat() / resource.height
                    val screenWidth: Int = ScreenUtils.getScreenWidth()
                    val lp: ViewGroup.LayoutParams = binding.jzvdStd.thumbImageView.layoutParams
                    lp.width = screenWidth
                    lp.height = (screenWidth / imageRatio).toInt()
                    binding.jzvdStd.thumbImageView.layoutParams = lp
                    binding.jzvdStd.thumbImageView.setImageBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
        // These are static settings, so they affect every Jzvd player. They are set before
        // startVideo: fullscreen plays in landscape and normal view in portrait.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        //开始播放

        binding.jzvdStd.startVideo()
    }

    /**
     * Runs on the main thread for any MessageEvent. No event id is handled yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        when (event.eventId) {

        }
    }

    override fun getBinding(): ActivityVideoPlayBinding =
        ActivityVideoPlayBinding.inflate(layoutInflater)

    override fun isDarkFont(): Boolean {
        return true
    }
    override fun isEventBusOn(): Boolean {
        return true
    }
    override fun getViewModel(): TourGuideViewModel =
        ViewModelProvider(this, TourGuideFactory.get(this))
            .get(TourGuideViewModel::class.java)

    override fun onStop() {
        super.onStop()
        // Hides the soft keyboard whenever the screen stops being visible.
        KeyboardUtils.hideSoftInput(this)

    }

    override fun onDestroy() {
        super.onDestroy()


        // Releases every player after the base teardown, so playback does not continue once the
        // activity is destroyed.
        Jzvd.releaseAllVideos()
    }
    override fun enableFixAndroidBug5497(): Boolean {
        return false
    }

    override fun initVariableId() = 0

    fun initObserve() {

    }
}
