/*
 * Shows a page for one ancient building. It requests the page data for the smy_id extra and fills
 * a media banner, a title, an expandable short intro, HTML content and an optional link to a
 * scenic page. initData starts the request, and the observer set in initObsever receives the
 * result. On success it dismisses the loading dialog and passes the data to updateUI, which
 * rebuilds mBanners and calls initBanner. The banner adapter passes back its video view through a
 * callback, and page changes and onStop use that view to resume or pause playback. Scrolling the
 * NestedScrollView switches the title bar between opaque and transparent.
 */
package com.bratetra.narration.ui.activity

import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.util.Log
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ScreenUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.entity.HomeAncientData
import com.calberel.smy_basemodule.widght.MyVideoView
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.jzvd.Jzvd
import com.bratetra.basecomponet.showBigPhoto.PhotoDetailActivity
import com.bratetra.basecomponet.showBigPhoto.PicBean
import com.bratetra.ex.dp
import com.bratetra.ex.gone
import com.bratetra.ex.initRichParamsTopic
import com.bratetra.ex.loadWebString
import com.bratetra.ex.showToast
import com.bratetra.ex.visiable
import com.bratetra.narration.R
import com.bratetra.narration.adapter.BannerWeeklyAdapter
import com.bratetra.narration.databinding.ActivityAncientBuildHomeWeeklyBinding
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.youth.banner.listener.OnPageChangeListener
import androidx.lifecycle.ViewModelProvider
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/narration/path/AncientBuildWeeklyHomeActivity")
class AncientBuildWeeklyHomeActivity : BaseActivityEx<ActivityAncientBuildHomeWeeklyBinding, NarrationVIewModel>() {
    /**
     * Cover image of the banner's video page, set by the adapter's video callback; it is shown
     * again when the video page is selected again.
     */
    var videoImg: ImageView? = null
    /**
     * The video view the adapter reported last. Page selection resumes or pauses it, and onStop
     * pauses it and sets it to null, after which page changes leave playback alone until the
     * callback assigns a view again.
     */
    var videoViewL: MyVideoView? = null
    /**
     * Read lazily from the smy_id extra on first use in initData; it is 0 when the extra is
     * absent.
     */
    val mId by lazy { intent.getIntExtra("smy_id", 0) }
    private var mHomeAncientData: HomeAncientData? = null
    /**
     * Banner entries that updateUI rebuilds: an optional video entry first, then one entry per
     * picture, each a new HomeAncientData that carries only that one URL.
     */
    private val mBanners = kotlin.collections.ArrayList<HomeAncientData>()
    override fun getBinding(): ActivityAncientBuildHomeWeeklyBinding {
        return ActivityAncientBuildHomeWeeklyBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): NarrationVIewModel {
        // ViewModelProvider caches the model per owner, so the calls in initObsever and initData
        // get the same NarrationVIewModel, and the observer sees the result of the request.
        return  ViewModelProvider(this, NarrationFactory.get(mContext)).get(NarrationVIewModel::class.java)
    }

    override fun initParam() {

    }

    override fun initView() {
        // Stops any Jzvd playback still active before this screen is set up; an exception here is
        // ignored so setup continues.
        try {
            Jzvd.releaseAllVideos()
        }
        catch (_:Exception){

        }

        initObsever()
        // Does nothing until data has loaded; after that it opens the scenic page with scenic_id
        // passed as a string extra.
        binding.clIntro.setOnClickListener {mHomeAncientData?.run {
            AppRouter.getInstance()
                .build("/narration/path/ScenicHomeActivity2")
                .withString("id",this.scenic_id.toString())
                .navigation(this@AncientBuildWeeklyHomeActivity)
        } }
        binding.nsv.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            // past the header: show the solid title bar
            if(scrollY>=dp(200f)){
                binding.imgBack.setImageResource(R.mipmap.icon_back)
                binding.imgBack.setBackgroundResource(0)
                binding.viewTopBg.alpha = 1f
                binding.tvTitle.alpha = 1f
            }else{
                binding.tvTitle.alpha = 0f
                binding.viewTopBg.alpha = 0f
                binding.imgBack.setImageResource(R.mipmap.icon_back_white)
                binding.imgBack.setBackgroundResource(R.drawable.shape_circle_99000000)
            }
        })
    }
    private fun initObsever() {
        getViewModel().getAncientWeeklyHome.observe(this) {
            // Any other status, including a null resource, is ignored and leaves the loading
            // dialog as it is.
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    updateUI(it.data)
                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    showToast(this, it.message)
                }
                else -> {}
            }
        }

    }

    private fun updateUI(mHomeAncientData: HomeAncientData?) {
        // A null payload changes nothing, so the previous content and banners stay on screen.
        if (mHomeAncientData!=null) {
            this.mHomeAncientData = mHomeAncientData
            // Cleared before refilling so repeated results don't stack banners. For example, a
            // video URL plus two pictures gives three entries, with the video at index 0.
            mBanners.clear()
            if(!mHomeAncientData.video_url.isNullOrEmpty()){
                mBanners.add(HomeAncientData().also {
                    it.video_url = mHomeAncientData.video_url
                })
            }
            if(!mHomeAncientData.pic_url_arr.isNullOrEmpty()){
                mHomeAncientData.pic_url_arr.forEach {
                    mBanners.add(HomeAncientData().also { d->d.pic_url = it })
                }

            }
            // The scenic link row is shown only for a positive scenic_id.
            visiable(binding.clIntro,mHomeAncientData.scenic_id>0)
            binding.tvName.text = mHomeAncientData.name?:""
            binding.tvTitle.text = mHomeAncientData.name?:""
            gone(binding.tvShortIntro,mHomeAncientData.one_word.isNullOrEmpty())
            // When the short intro is empty it is hidden. Otherwise it becomes expandable text
            // limited to two lines, sized to the screen width minus dp(50f), with green expand and
            // collapse suffixes.
            if(!mHomeAncientData.one_word.isNullOrEmpty()) {
                binding.tvShortIntro.initWidth(ScreenUtils.getScreenWidth()-dp(50f))
                binding.tvShortIntro.setCloseSuffixColor(Color.parseColor("#1BC76F"))
                binding.tvShortIntro.setOpenSuffix("展开")
                binding.tvShortIntro.setOpenSuffixColor(Color.parseColor("#1BC76F"))
                binding.tvShortIntro.setCloseSuffix("收起")
                binding.tvShortIntro.setOriginalText(mHomeAncientData.one_word)
                binding.tvShortIntro.setMaxLines(2)
            }
            binding.mwv.setBackgroundColor(Color.TRANSPARENT)
            binding.mwv.initRichParamsTopic(this)
            binding.mwv.loadWebString(mHomeAncientData.content?:"")
            initBanner()
        }
    }

    private fun initBanner() {
        visiable(binding.tvSize,mBanners.size>0)
        // A new adapter is built for every result, over the shared mBanners list.
        var bannerWeeklyAdapter = BannerWeeklyAdapter(this, mBanners)
        // When a video page is bound, the adapter passes back its video view, cover image and flag
        // icon. Once the video is prepared it hides both overlays and plays looping, muted and
        // cropped to fill.
        bannerWeeklyAdapter.setOnVideoViewAction { it, iv, ivFlag ->
            this@AncientBuildWeeklyHomeActivity.videoViewL = it
            this@AncientBuildWeeklyHomeActivity.videoImg = iv
            it.setOnPreparedListener(MediaPlayer.OnPreparedListener { mp ->

                Log.i("BannerWeeklyAdapter", "setOnPreparedListener")
                gone(iv)
                gone(ivFlag)
                mp.isLooping = true
                mp.setVolume(0F, 0F)
                mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
                mp.start()
            })
        }

        // The counter starts at the first page, and onPageSelected updates it; for example,
        // position 2 of 4 banners shows 3/4.
        binding.tvSize.text = "1/${mBanners.size}"
        binding.banner.setAdapter(bannerWeeklyAdapter)
        binding.banner.setOnBannerListener { data, position ->
            data?.run {
                if (data is HomeAncientData) {
                    // Picture entries open the photo viewer. Entries with a video URL open the
                    // video player, which receives the video URL as smy_data.
                    if (data.video_url.isNullOrEmpty()) {
                        val mBundle = Intent(
                            this@AncientBuildWeeklyHomeActivity,
                            PhotoDetailActivity::class.java
                        )
                        // The index counts picture entries only and is matched by URL. With
                        // banners [video, a, b, c], tapping b gives photos [a, b, c] and position
                        // 1. If URLs repeat, the last match wins.
                        var photos = mBanners.filter { it.video_url.isNullOrEmpty() }.map { it }
                        var picIndex = 0
                        photos.forEachIndexed { index, photo ->
                            if (photo.pic_url == data.pic_url) {
                                picIndex = index
                            }
                        }
                        PicBean().pic_url = data.pic_url
                        // The viewer gets the pictures as PicBean copies in banner order, plus the
                        // start position.
                        mBundle.putExtra("photos",ArrayList(photos.map { PicBean().also { bean ->
                            bean.pic_url = it.pic_url
                        } }))
                        mBundle.putExtra("position", picIndex)
                        startActivity(mBundle)

                    } else {
                        AppRouter.getInstance().build("/home/path/VideoPlayActivity")
                            .withString("smy_type", data.img_url)
                            .withString("smy_data", data.video_url).navigation()
                    }
                }
            }

        }


        binding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                binding.tvSize.text = "${position + 1}/${mBanners.size}"
                // Selecting the video page again shows its cover and resumes playback; selecting
                // any other page pauses it.
                if (!mBanners[position].video_url.isNullOrEmpty()) {
                    videoImg?.run { visiable(this) }
                    videoViewL?.resume()
                }
                else {
                    videoViewL?.pause()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

    }

    override fun initData() {
        // The result is delivered to the getAncientWeeklyHome observer registered in initObsever.
        getViewModel().getAncientBuildWeeklyIndex(mId)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        // Pauses playback once the screen is no longer visible and drops the reference.
        videoViewL?.let { it.pause() }
        videoViewL=null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases Jzvd players when the screen is destroyed.
        Jzvd.releaseAllVideos()

    }

    override fun isEventBusOn(): Boolean {
        return true

    }

    override fun isDarkFont(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(audioEvent: AudioEvent) {

    }
}
