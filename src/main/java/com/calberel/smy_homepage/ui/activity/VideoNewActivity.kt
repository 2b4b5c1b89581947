/*
 * Shows the detail page for one video. It reads the "id" extra, asks HomeVIewModel for the video
 * info and, when the LiveData reports success, stores the DTO and its share info and fills in the
 * player, like button, counts, author and intro. A like tap requires login, sends likeVideo for
 * the same id, then flips the local like flag and count and redraws at once, without waiting for a
 * reply. Comment taps open CommentDialogFragment for the id, and share taps open ShareDialog only
 * once share info has arrived. Playback starts in setUpMedia and follows the activity lifecycle
 * through Jzvd's static pause, resume and release calls.
 */
package com.calberel.smy_homepage.ui.activity

import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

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
import com.calberel.smy_basemodule.entity.VideoInfoDTO
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.databinding.ActivityVideoNewBinding
import com.calberel.smy_homepage.ui.fragment.CommentDialogFragment
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.common.bean.ShareInfoAll
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.ViewUtil
import com.bratetra.basecomponet.download.core.Constants
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.jzvd.ClockShareJzvdStd
import com.bratetra.basecomponet.jzvd.Jzvd
import com.bratetra.basecomponet.jzvd.MyJzvdStd
import com.bratetra.basecomponet.umeng.ShareDialog
import com.bratetra.basecomponet.user.presenter.SmuserManager

import java.util.Objects

/**
 * Registered under this ARouter path, so callers open it by path and pass the video id as the "id"
 * string extra.
 */
@Route(path = "/home/path/VideoNewActivity")
class VideoNewActivity : BaseActivityEx<ActivityVideoNewBinding, HomeVIewModel>() {

    override fun getBinding(): ActivityVideoNewBinding = ActivityVideoNewBinding.inflate(layoutInflater)

    override fun getViewModel(): HomeVIewModel = ViewModelProvider(this, HomeFactory.get(mContext)).get(HomeVIewModel::class.java)

    override fun initVariableId() = 0

    /**
     * Holds the last video info loaded successfully; it stays null until the first success, and
     * the like handler edits its is_like and like_count in place.
     */
    var mVideoInfoDTO: VideoInfoDTO? = null

    /**
     * Copied from the loaded video's share_info; while it is null the share button does nothing.
     */
    var shareInfoAll: ShareInfoAll? = null

    override fun initView() {
        super.initView()
        initListener()
        initObserver()
    }

    private var fullSheetDialogFragment: CommentDialogFragment? = null   //详情评论对话

    /**
     * Wires the share, like and comment buttons, looking each view up by id.
     */
    fun initListener() {
        findViewById<LinearLayout>(R.id.layout_share).setOnClickListener {
            if(shareInfoAll == null) {
                return@setOnClickListener
            }else {
                share()
            }
        }

        findViewById<ImageView>(R.id.imgDz).setOnClickListener {

            // Guests are sent to the login route and no like request is made.
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
                return@setOnClickListener
            }
            if (mVideoInfoDTO == null) return@setOnClickListener
            // The request goes out before the local state changes, and the toggle below does not
            // depend on its result.
            getViewModel().likeVideo(id)

            // imgDzSta mirrors is_like, so a liked video (2) becomes unliked and its count drops
            // by one, and an unliked one gains one, for example 10 becomes 11.
            if (imgDzSta == 1) {
                imgDzSta = 2
                mVideoInfoDTO?.is_like = 1
                mVideoInfoDTO?.like_count = mVideoInfoDTO?.like_count!! + 1
            } else {
                imgDzSta = 1
                mVideoInfoDTO?.is_like = 0
                mVideoInfoDTO?.like_count = mVideoInfoDTO?.like_count!! - 1
            }
            refDiggUI()
        }

        findViewById<LinearLayout>(R.id.layout_comment).setOnClickListener {
            try {
                // A new fragment is built on each tap for the current id; any exception while
                // showing it is only printed.
                fullSheetDialogFragment = CommentDialogFragment(this, id)
                fullSheetDialogFragment?.show(supportFragmentManager, "CommentDialogFragment");
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun initObserver() {
        getViewModel().getVideoInfo.observe(this) {
            // Only SUCCESS is handled, so other statuses change nothing on screen.
            when (Objects.requireNonNull(it).status) {
                Resource.Status.SUCCESS -> {
                    // Closes the loading dialog once data has arrived.
                    LoadingDialog.DDismiss()

                    mVideoInfoDTO = it.data
                    // A success whose data is null leaves the share info and screen unchanged.
                    mVideoInfoDTO?.let { it ->
                        shareInfoAll = it.share_info
                        refUI()
                    }
                }
                else -> {}
            }
        }
    }

    var imgDzSta = 1   //1 未点赞  2 已点赞

    /**
     * Sets the like icon and imgDzSta from is_like (1 means liked, anything else not) and shows
     * like_count, so this method keeps the button state in step with the DTO.
     */
    fun refDiggUI(){
        mVideoInfoDTO?.let {
            if (it.is_like ==1) {
                findViewById<ImageView>(R.id.imgDz).setImageResource(R.mipmap.icon_video_liked)
                imgDzSta =2
            } else {
                findViewById<ImageView>(R.id.imgDz).setImageResource(R.mipmap.icon_video_like)
                imgDzSta =1
            }

            findViewById<TextView>(R.id.tv_digg_count).text = it.like_count.toString()
        }
    }


    /**
     * Fills the whole page from mVideoInfoDTO: it starts the player with the cover and video URLs,
     * then sets the like state, comment count, nickname, round avatar and intro.
     */
    fun refUI() {
        mVideoInfoDTO?.let {

            var coverImg = it.pic_url
            var videoUrl = it.video_url
            setUpMedia(coverImg,videoUrl)

            refDiggUI()

            findViewById<TextView>(R.id.tv_comment_count).text = it.comment_count.toString()
            findViewById<TextView>(R.id.tv_nickname).text    = it.nickname
            GlideWrapper.loadRoundImage(it.headerimg,findViewById(R.id.iv_avatar))


            // The intro is limited to two lines by ViewUtil, with empty click callbacks.
            val introLabel: TextView = findViewById(R.id.tvDes);
            val intro = it.intro
            //详情查看更多
            ViewUtil.setLimitLineText(introLabel, 2, "", intro, object : ViewUtil.OnTextClickListener {
                override fun onActiveClick() {

                }

                override fun onOpenClose(isAll: Boolean, isOpen: Boolean) {
                }
            },0, 40)
        }


    }

    /**
     * Uses id, which initParam sets from the intent, so initParam must have run before this
     * request.
     */
    override fun initData() {
        getViewModel().getVideoInfo(id)
    }

    var id = ""
    override fun initParam() {
        // A missing extra gives an empty id, which is still sent to the view model.
        id = intent?.getStringExtra("id") ?: ""
    }

    /**
     * The dialog is built with fixed arguments and receives its content through shareInfoAll,
     * which the click handler has already checked for null.
     */
    private fun share() {
        val shareDialog = ShareDialog(this,
            301,
            getString(com.bratetra.narration.R.string.course_share_title),
            "",
            "",
            "")

        shareDialog.shareInfoAll = shareInfoAll
        shareDialog.show()
    }


    /**
     * Configures the ClockShareJzvdStd player, sizes and loads its cover, then starts playback; it
     * returns early if the layout has no jzvdStd view.
     */
    private fun setUpMedia(coverImg:String,url:String) {
        if (findViewById<ClockShareJzvdStd>(R.id.jzvdStd) == null) return

        findViewById<ClockShareJzvdStd>(R.id.jzvdStd)?.setFromVideoNew(true)
        findViewById<ClockShareJzvdStd>(R.id.jzvdStd)?.setListener(object :
            MyJzvdStd.Listener {
            override fun onAutoCompletion() {
                try {
                    // On completion it presses the start button again, which restarts the video;
                    // any error is ignored.
                    findViewById<ClockShareJzvdStd>(R.id.jzvdStd)?.startButton?.performClick()
                } catch (e: Exception) {

                }
            }

            override fun onError(what: Int, extra: Int) {

            }
        })

        // The URL is set with an empty title and mode 0.
        findViewById<ClockShareJzvdStd>(R.id.jzvdStd)?.setUp(url, "", 0)

        // Keeps the cover URL in a shared static for other code to read.
        Constants.coverImg = coverImg
        Glide.with(mContext).asBitmap().load(coverImg)
            .apply(RequestOptions().transform(MultiTransformation(CenterCrop())))
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // This is the aspect ratio, not a width: a 1920x1080 image gives about 1.78.
                    val width = resource.width / resource.height.toFloat()
                    val screenWidth = ScreenUtils.getScreenWidth()

                    val params = findViewById<ClockShareJzvdStd>(R.id.jzvdStd).thumbImageView.layoutParams
                    params.width = (screenWidth)
                    // The thumbnail fills the screen width with the cover's aspect ratio kept, so
                    // on a 1080-pixel-wide screen that cover gets a height of 1080 / 1.78, about
                    // 607.
                    params.height = ((screenWidth / width).toInt())
                    findViewById<ClockShareJzvdStd>(R.id.jzvdStd).thumbImageView.layoutParams = params

                    findViewById<ClockShareJzvdStd>(R.id.jzvdStd).thumbImageView.setImageBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })


        // These static orientations apply to every Jzvd player: landscape in fullscreen and
        // portrait otherwise.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Playback starts right away, before the asynchronous cover load has finished.
        findViewById<ClockShareJzvdStd>(R.id.jzvdStd).startVideo()
        findViewById<ClockShareJzvdStd>(R.id.jzvdStd).onEvent(0)
    }

    /**
     * Releases all players when the activity ends; any exception is printed so it does not
     * interrupt destroy.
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
     * Jzvd's static helpers pause the current player here and resume it in onResume.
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
