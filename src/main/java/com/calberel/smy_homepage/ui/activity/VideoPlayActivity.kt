/*
 * Plays one video full-page from two intent extras, with "smy_data" as the video URL and
 * "smy_type" as the cover image URL, and makes no view-model requests. initParam calls setUpMedia,
 * which releases earlier players, loads the cover to size the thumbnail, then sets a looping
 * source and starts playback. The lifecycle callbacks pause, resume and release playback through
 * Jzvd's static methods.
 */
package com.calberel.smy_homepage.ui.activity

import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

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
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.databinding.ActivityVideoPlayBinding
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.download.core.Constants
import com.bratetra.basecomponet.jzvd.JZDataSource
import com.bratetra.basecomponet.jzvd.Jzvd
import com.bratetra.basecomponet.jzvd.MyJzvdStd

@Route(path = "/home/path/VideoPlayActivity")
class VideoPlayActivity : BaseActivityEx<ActivityVideoPlayBinding, HomeVIewModel>() {

    override fun getBinding(): ActivityVideoPlayBinding = ActivityVideoPlayBinding.inflate(layoutInflater)

    override fun getViewModel(): HomeVIewModel = ViewModelProvider(this, HomeFactory.get(mContext)).get(HomeVIewModel::class.java)

    override fun initVariableId() = 0

    var mVideoUrl = ""
    var mPicUrl = ""

    override fun initView() {
        super.initView()

    }

    override fun initData() {

    }

    /**
     * Playback is set up from here rather than from initData, and missing extras become empty
     * strings passed on to the player and to Glide.
     */
    override fun initParam() {
        mPicUrl = intent?.getStringExtra("smy_type") ?: ""
        mVideoUrl = intent?.getStringExtra("smy_data") ?: ""

        setUpMedia(mPicUrl,mVideoUrl)
    }

    private fun setUpMedia(coverImg:String,url:String) {
        // Stops any other player first, so only this one plays.
        Jzvd.releaseAllVideos()
        if (findViewById<MyJzvdStd>(R.id.jzvdStd) == null) return
        findViewById<MyJzvdStd>(R.id.jzvdStd)?.setListener(object :
            MyJzvdStd.Listener {
            // Presses start again when playback completes; any exception is ignored.
            override fun onAutoCompletion() {
                try {
                    findViewById<MyJzvdStd>(R.id.jzvdStd)?.startButton?.performClick()
                } catch (e: Exception) {

                }
            }

            override fun onError(what: Int, extra: Int) {

            }
        })


        Constants.coverImg = coverImg
        Glide.with(mContext).asBitmap().load(coverImg)
            .apply(RequestOptions().transform(MultiTransformation(CenterCrop())))
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // This is the cover's aspect ratio: for 1280x720 it is about 1.78, so on a
                    // 1080-pixel-wide screen the thumbnail becomes 1080 by about 607.
                    val width = resource.width / resource.height.toFloat()
                    val screenWidth = ScreenUtils.getScreenWidth()

                    val params = findViewById<MyJzvdStd>(R.id.jzvdStd).thumbImageView.layoutParams
                    params.width = (screenWidth)
                    params.height = ((screenWidth / width).toInt())
                    findViewById<MyJzvdStd>(R.id.jzvdStd).thumbImageView.layoutParams = params

                    findViewById<MyJzvdStd>(R.id.jzvdStd).thumbImageView.setImageBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })

        // The source loops, and the empty string is passed as its title.
        val source = JZDataSource(url, "")
        source.looping = true
        // From here the player is reached through the view binding, which refers to the same
        // jzvdStd view that findViewById returned above.
        binding.jzvdStd.setUp(source, 0)

        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding.jzvdStd.startVideo()
        binding.jzvdStd.onEvent(0)

    }


    /**
     * Releases all players when the activity ends and prints any exception so destroy can finish.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            Jzvd.releaseAllVideos()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Pauses through Jzvd's static helper; onResume resumes through the matching call.
     */
    override fun onPause() {
        super.onPause()
        Jzvd.goOnPlayOnPause()
    }

    override fun onResume() {
        super.onResume()
        Jzvd.goOnPlayOnResume()
    }

}
