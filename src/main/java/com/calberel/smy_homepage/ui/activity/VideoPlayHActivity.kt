/*
 * Plays a single video in an embedded player, taking the cover image and the video URL from intent
 * extras. When the base activity calls initParam, it reads both extras and passes them to
 * setUpMedia. That method configures the player, loads the cover asynchronously with Glide and
 * starts playback right away. The pause, resume and destroy callbacks hand the activity lifecycle
 * to the player's static controls, so playback stops when the screen is left.
 */
package com.calberel.smy_homepage.ui.activity

import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_homepage.databinding.ActivityVideoPlayBinding
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.download.core.Constants
import com.bratetra.basecomponet.jzvd.Jzvd
import com.bratetra.basecomponet.jzvd.MyJzvdStd

@Route(path = "/home/path/VideoPlayHActivity")
class VideoPlayHActivity : BaseActivityEx<ActivityVideoPlayBinding, HomeVIewModel>() {
    var mVideoUrl = ""
    var mPicUrl = ""
    override fun initVariableId() = 0

    override fun getBinding(): ActivityVideoPlayBinding {
        return ActivityVideoPlayBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): HomeVIewModel {
        // The view model comes from HomeFactory's provider factory, so it survives configuration
        // changes.
        return ViewModelProvider(this, HomeFactory.get(mContext))
            .get(HomeVIewModel::class.java)
    }

    override fun initView() {
        super.initView()
    }

    override fun initParam() {
        val intent = intent
         // The "smy_type" extra carries the title (PictureGridActivity passes the video's name),
         // also loaded as the cover, and "smy_data" the video URL; a missing extra becomes "".
         mPicUrl = intent?.getStringExtra("smy_type")?:""
        mVideoUrl = intent?.getStringExtra("smy_data") ?: ""
        setUpMedia(mPicUrl,mVideoUrl)
    }

    private fun setUpMedia(coverImg: String,s :String) {
        // Releases any player that is still playing before this one is configured, so two videos
        // never play at once.
        Jzvd.releaseAllVideos()
        if (binding.jzvdStd != null) {
            val fullscreenButton = binding.jzvdStd.fullscreenButton
            // Hiding the fullscreen button keeps playback in the inline window.
            fullscreenButton.visibility = View.GONE
            binding.jzvdStd.setListener(object : MyJzvdStd.Listener {
                override fun onError(what: Int, extra: Int) {}
                // When playback completes, this simulates a tap on the start button; any exception
                // from that tap is swallowed.
                override fun onAutoCompletion() {
                    //当视频播放完成时的处理逻辑
                    try {
                        val imageView = binding.jzvdStd.startButton
                        imageView?.performClick()
                    } catch (e: Exception) {
                    }
                }
            })
            // The title given to the player is the same "smy_type" extra that is used as the
            // cover, falling back to "" when it is absent.
            binding.jzvdStd.setUp(s, intent.getStringExtra("smy_type")?:"", Jzvd.SCREEN_WINDOW_NORMAL)
            // Stores the cover in a shared static field that outlives this activity and is
            // overwritten on each setup.
            Constants.coverImg = coverImg
            Glide.with(mContext).asBitmap()
                .load(coverImg) //可以是URL、字符串或Uri对象
                .apply(RequestOptions().transform(MultiTransformation(CenterCrop())))
                .into(object : CustomTarget<Bitmap?>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap?>?
                    ) {
                        // 按屏幕宽度和封面宽高比调整封面尺寸
                        val scaledWidth = resource.width.toFloat()
                        val scaledHeight = resource.height.toFloat()
                        val aspectRatio = scaledWidth / scaledHeight
                        val screenWidth = ScreenUtils.getScreenWidth()
                        // The height keeps the bitmap's aspect ratio at full screen width. For
                        // example, a 1280x720 cover on a 1080-wide screen gives a ratio of about
                        // 1.78, so the height becomes 607.
                        val adjustedHeight = (screenWidth / aspectRatio).toInt()
                        val layoutParams =
                            binding.jzvdStd .thumbImageView.layoutParams
                        layoutParams.width = screenWidth
                        layoutParams.height = adjustedHeight
                        binding.jzvdStd.thumbImageView.layoutParams = layoutParams
                        binding.jzvdStd.thumbImageView.setImageBitmap(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
            // These orientations are static, so they apply to every player instance, not just this
            // one.
            Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            binding.jzvdStd.startVideo()
            binding.jzvdStd.onEvent(0)
        }
    }

    override fun initData() {

    }
    override fun onDestroy() {
        super.onDestroy()
        try {
            // Releasing here stops playback when the activity closes; a failure is only printed,
            // so destruction still completes.
            Jzvd.releaseAllVideos()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        // Hands the pause to the player's static handler so that playback follows the activity
        // lifecycle.
        Jzvd.goOnPlayOnPause()
    }

    override fun onResume() {
        super.onResume()
        Jzvd.goOnPlayOnResume()
    }

}
