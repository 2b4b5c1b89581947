/*
 * Plays one looping video whose URL and title come from the intent extras "smy_data" and
 * "smy_name". initView sets the title behaviour, then setUpMedia resets Jzvd's global player,
 * installs the ExoPlayer backend, loads the source and starts playback. Glide loads the cover into
 * the player's thumbnail, sized to the screen width. The lifecycle overrides pass pause, resume
 * and destroy on to Jzvd's static player state.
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
import com.calberel.smy_homepage.databinding.ActivityResearchVideoBinding
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.download.core.Constants
import com.bratetra.basecomponet.jzvd.JZDataSource
import com.bratetra.basecomponet.jzvd.JZExoPlayer
import com.bratetra.basecomponet.jzvd.Jzvd

@Route(path = "/home/path/ResearchVideoActivity")
class ResearchVideoActivity : BaseActivityEx<ActivityResearchVideoBinding, HomeVIewModel>(){
    var requestType = 2; //请求类型
    override fun initVariableId(): Int {
        return 0
    }
    private fun initRef(){

    }
    override fun initToolBar() {

    }
    override fun initView() {
        val video_url = intent.getStringExtra("smy_data")
        var video_name = intent.getStringExtra("smy_name")

        binding.jzvdStd.startButton.visibility = View.GONE
        // The listener gets a landscape flag. In landscape the title moves into the player's own
        // title and the separate text view is hidden. In portrait the text view shows it instead.
        binding.jzvdStd.setOnVideoSizeChangedListener { landscape ->
            if(landscape){
                binding.tvTitleText.visibility = View.GONE
                binding.jzvdStd.setTitle(video_name);
            }else{
                binding.tvTitleText.visibility = View.VISIBLE
                binding.tvTitleText.text = video_name
            }
        }
        setUpMedia(video_url,video_url)
    }
    private fun setUpMedia(coverImg:String?,videoUrl:String?){
        binding.jzvdStd.hideBottomProgressBar = true
        if(binding.jzvdStd.bottomProgressBar != null){
            binding.jzvdStd.bottomProgressBar.visibility = View.GONE
        }
        try {
            // Any other Jzvd video is released before the media backend is swapped. An exception
            // here is ignored, so setup continues.
            Jzvd.releaseAllVideos()
            Jzvd.setMediaInterface(JZExoPlayer())
        }catch (e:java.lang.Exception){
        }
        // The data source is built with an empty title, because the title is shown through the
        // size-change listener instead. Looping makes the video restart when it ends.
        var dataSource = JZDataSource(videoUrl, "")
        dataSource.looping = true
        binding.jzvdStd.setUp(dataSource,0)
        // Stores the cover value in the shared Constants holder, where code outside this activity
        // can read it.
        Constants.coverImg = coverImg
        Glide.with(mContext)
            .asBitmap()
            .load(coverImg)
            .apply(
                RequestOptions().transform(
                    MultiTransformation(
                        CenterCrop()
                    )
                )
            )
            .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        //获取宽高比
                        val ratio = resource.width.toFloat() / resource.height

                        //宽高赋值
                        val screenWidth = ScreenUtils.getScreenWidth()
                        val layoutParams =
                            binding.jzvdStd.thumbImageView.layoutParams
                        layoutParams.width = screenWidth
                        layoutParams.height = (screenWidth / ratio).toInt()
                        binding.jzvdStd.thumbImageView.layoutParams = layoutParams
                        binding.jzvdStd.thumbImageView.setImageBitmap(resource)
                    }

                    // Nothing is cleared here, so the thumbnail keeps the last bitmap it was
                    // given.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        // These orientation settings are static on Jzvd, so they affect every Jzvd player. They
        // are set before startVideo so that fullscreen uses landscape.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE; //横向全屏

        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT; //非全屏时竖屏
        binding.jzvdStd.startVideo()
    }
    private  fun initObserve(){

    }

    private fun initAdapter(){

    }
    override fun initData() {

    }

    override fun getViewModel(): HomeVIewModel {
        return ViewModelProvider(this, HomeFactory.get(mContext))
            .get(HomeVIewModel::class.java)
    }

    override fun getBinding(): ActivityResearchVideoBinding = ActivityResearchVideoBinding.inflate(layoutInflater)

    override fun isEventBusOn(): Boolean =false

    override fun onPause() {
        super.onPause()
        // Lets Jzvd pause the current player while the activity is in the background. onResume
        // resumes it.
        Jzvd.goOnPlayOnPause()
    }

    override fun onResume() {
        super.onResume()
        Jzvd.goOnPlayOnResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Releases every Jzvd video when the screen closes, so playback does not outlive it.
            // Any exception is ignored.
            Jzvd.releaseAllVideos()
        }catch (e:java.lang.Exception){
        }

    }
}
