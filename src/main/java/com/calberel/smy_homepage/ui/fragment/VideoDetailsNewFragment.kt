/*
 * Shows a single video's detail screen. It reads a VideoInfoDTO and an auto-play flag from the
 * arguments, asks the view model for fresh details, and sets up the player with a cover image. It
 * also renders the author, description, like and comment counts and any linked tour product.
 * initView must read the arguments before initVideo runs, because every later step works on
 * mVideoInfoDTO. Each successful fetch replaces that DTO, then re-renders the UI and sets up the
 * media again. hasRetryPlay and currentVideoInfo let a failing video be retried once.
 */
package com.calberel.smy_homepage.ui.fragment

import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.entity.VideoInfoDTO
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.CommentEvent
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.databinding.FragmentVideoDetailsNewBinding
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.ViewUtil
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.download.core.Constants
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.jzvd.Jzvd
import com.bratetra.basecomponet.jzvd.MySmyJzvdStd
import com.bratetra.basecomponet.umeng.ShareDialog
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.gone

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoDetailsNewFragment : BaseFragmentEx<FragmentVideoDetailsNewBinding, HomeVIewModel>() {

    companion object {
        const val VIDEO_DATA: String = "data"

        /**
         * The flag is stored under the literal key "auto", separate from VIDEO_DATA. It defaults
         * to false, and initView copies it into isPlay.
         */
        fun newInstance(info: VideoInfoDTO, autoPlay: Boolean = false): VideoDetailsNewFragment {
            val fragment = VideoDetailsNewFragment()
            val bundle = Bundle()
            bundle.putSerializable(VIDEO_DATA, info)
            bundle.putBoolean("auto", autoPlay)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Holds the video being shown. A successful fetch replaces it, and like clicks change its
     * is_like and like_count in place.
     */
    private var mVideoInfoDTO: VideoInfoDTO? = null

    /**
     * A one-shot request to start playback. setUpMedia starts the video when it is true and clears
     * it, and retryPlay sets it again before setting up the media.
     */
    private var isPlay = false
    /**
     * Like state as the click handler sees it: 1 means not liked, 2 means liked. refLikesUI
     * rewrites it from is_like each time it runs.
     */
    private var imgDzSta: Int = 1
    private var fullSheetDialogFragment: CommentDialogFragment? = null

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentVideoDetailsNewBinding {
        return FragmentVideoDetailsNewBinding.inflate(layoutInflater);
    }

    override fun getViewModel(): HomeVIewModel {
        return ViewModelProvider(this, HomeFactory.get(mContext)).get(HomeVIewModel::class.java)
    }

    /**
     * Runs on the main thread for each CommentEvent. It re-requests the details through the same
     * video_id/id branch as initVideo, so the observer redraws the comment count. It does nothing
     * while mVideoInfoDTO is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentEvent(event: CommentEvent) {
        mVideoInfoDTO?.let {
            if (!it.video_id.isNullOrEmpty()) {
                viewModel.getResearchVideoInfo(it.video_id)
            } else {
                viewModel.getVideoInfo(it.id)
            }
        }
    }

    /**
     * Does nothing if the view does not exist, because the jzvdStd getter looks it up through the
     * nullable view.
     */
    fun startPlay() {
        jzvdStd?.startVideo()
    }


    /**
     * The order matters: arguments first, then the fetch and media setup, then rendering and
     * listeners, which all read mVideoInfoDTO.
     */
    override fun initView() {
        arguments?.let {
            mVideoInfoDTO = it.getSerializable(VIDEO_DATA) as VideoInfoDTO
            isPlay = it.getBoolean("auto")
        }

        initVideo()
        refreshUI()
        initListener()

        initObserver()

    }

    private fun initObserver() {
        // Only SUCCESS is handled, and other statuses are ignored. A null data payload sets
        // mVideoInfoDTO to null, so the refresh and media setup are skipped.
        viewModel.getVideoInfo.observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    val data = it.data
                    mVideoInfoDTO =data
                    mVideoInfoDTO?.run {
                        refreshUI()
                        maybeSetUpMedia(this)
                    }
                }
                else -> {
                }
            }
        }
    }


    /**
     * Each getter searches the view on every access. All of them except jzvdStd use requireView
     * and throw if the fragment has no view.
     */
    private val ivAvatar: ImageView
        private get() = requireView().findViewById(R.id.iv_avatar)
    private val nickName: TextView
        private get() = requireView().findViewById(R.id.tv_nickname)
    private val tvDigComment: TextView
        private get() = requireView().findViewById(R.id.tv_comment_count)
    private val tvDigDigg: TextView
        private get() = requireView().findViewById(R.id.tv_digg_count)
    private val imgDz: ImageView
        private get() = requireView().findViewById(R.id.imgDz)
    private val tvDes: TextView
        private get() = requireView().findViewById(R.id.tvDes)
    private val tvArrowDesc: TextView
        private get() = requireView().findViewById(R.id.tvArrowDesc)
    private val avatarLayout: FrameLayout
        private get() = requireView().findViewById(R.id.avatarLayout)
    private val jzvdStd: MySmyJzvdStd?
        private get() = view?.findViewById(R.id.jzvdStd)
    private val layoutComment: LinearLayout
        private get() = requireView().findViewById(R.id.layout_comment)
    private val layoutShare: LinearLayout
        private get() = requireView().findViewById(R.id.layout_share)
    private val imgBack: ImageView
        private get() = requireView().findViewById(R.id.img_back)


    private fun initListener() {
        imgBack.setOnClickListener {
            // Pauses the shared player before the activity closes.
            Jzvd.goOnPlayOnPause()
            requireActivity().finish()
        }
        layoutShare.setOnClickListener {
            share()
        }


        // Guests are sent to login and nothing changes. Otherwise the request is sent and the
        // local state is flipped at once. For example, with imgDzSta 1 and like_count 10, the DTO
        // becomes is_like 1 with like_count 11, and refLikesUI then shows the liked icon and sets
        // imgDzSta to 2.
        imgDz.setOnClickListener {
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
                return@setOnClickListener
            }
            mVideoInfoDTO?.let {
                if (!it.video_id.isNullOrEmpty()) {
                    viewModel.likeResearchVideo(it.video_id)
                } else {
                    viewModel.likeVideo(it.id)
                }
                if (imgDzSta == 1) {
                    imgDzSta = 2
                    it.is_like = 1
                    it.like_count = it.like_count + 1
                } else {
                    imgDzSta = 1
                    it.is_like = 0
                    it.like_count = it.like_count - 1
                }
                refLikesUI()
            }

        }
        layoutComment.setOnClickListener {
            // A new dialog is built on every click with the current video's id. Any exception
            // thrown while building or showing it is only printed.
            try {
                mVideoInfoDTO?.run {
                    fullSheetDialogFragment =
                        CommentDialogFragment(
                            requireActivity(),
                            id
                        )
                    fullSheetDialogFragment?.show(
                        requireActivity().getSupportFragmentManager(),
                        "CommentDialogFragment"
                    )
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        avatarLayout.setOnClickListener {

            // Opens the guide's page only when guider_id is positive, and passes the id as a
            // string.
            XLog.i("mVideoInfoDTO", "mVideoInfoDTO ID=${mVideoInfoDTO?.guider_id}")
            mVideoInfoDTO?.run {
                if (guider_id > 0) {
                    AppRouter.getInstance().build("/course/path/TourGuiderHomepageActivity")
                        .withString("id", "${guider_id}")
                        .navigation(lifecycleActivity)
                }
            }

        }
    }

    private fun share() {
        // Does nothing while there is no video. The dialog's own sharing content comes from the
        // DTO's share_info, which is set before show.
        mVideoInfoDTO?.let {
            val shareDialog = ShareDialog(
                requireActivity(),
                301,
                getString(com.bratetra.narration.R.string.course_share_title),
                "",
                "", ""
            )
            //第二步：为弹出框设置相关信息

            shareDialog.setShareInfoAll(it.share_info)
            //第三步：调用show()
            shareDialog.show()
        }

    }


    /**
     * If video_id is present, the comment layout is hidden and the video_id endpoint is used;
     * otherwise the fetch goes by id. The media is set up from the argument data straight away,
     * and the observer sets it up again once fetched data arrives.
     */
    private fun initVideo() {
        mVideoInfoDTO?.let {
            if (!it.video_id.isNullOrEmpty()) {
                binding.layoutComment.visibility = View.GONE
                viewModel.getResearchVideoInfo(it.video_id)
            } else {
                viewModel.getVideoInfo(it.id)
            }
            maybeSetUpMedia(it)
        }
    }


    /**
     * hasRetryPlay allows one retry per video. currentVideoInfo is the video last passed to
     * maybeSetUpMedia, and retryPlay reads it.
     */
    private var hasRetryPlay = false
    private var currentVideoInfo: VideoInfoDTO? = null
    /**
     * A blank URL leaves the player and retry state untouched. The retry flag resets only when the
     * id or URL differs from the previous video. For example, the first call compares against null
     * and resets it, while a refetch of the same video keeps it, so a video that was already
     * retried is not retried again. setUpMedia still runs on every call.
     */
    private fun maybeSetUpMedia(info: VideoInfoDTO) {
        val videoUrl = info.video_url

        if (videoUrl.isNullOrBlank()) {
            return
        }

        val previousVideoInfo = currentVideoInfo
        currentVideoInfo = info
        if (previousVideoInfo?.id != info.id || previousVideoInfo?.video_url != videoUrl) {
            hasRetryPlay = false
        }
        setUpMedia(info.pic_url, videoUrl)

    }

    private fun setUpMedia(coverImg: String?, videoUrl: String) {
        Log.i("setUpMedia", "videoUrl=$videoUrl---picUrl=$coverImg")
        this.jzvdStd.let {
            if (it != null) {
                it.setFromVideoNew(true)
            }
        }
        // Throws if the view is gone, because of the non-null assertion. The cover URL is also
        // stored in the shared Constants.
        this.jzvdStd!!.setUp(videoUrl, "", 0)

        Constants.coverImg = coverImg

        // The cover is scaled to the screen width while keeping its aspect ratio. For example, a
        // 1280x720 bitmap on a 1080-pixel-wide screen gives a ratio of about 1.778, so the
        // thumbnail becomes 1080x607.
        Glide.with(mContext).asBitmap().load(coverImg)
            .apply(RequestOptions().transform(MultiTransformation<Bitmap>(CenterCrop())))
            .into(object : CustomTarget<Bitmap>() {

                override fun onLoadCleared(placeholder: Drawable?) {

                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // Size the cover to the screen width, keeping the bitmap's aspect ratio
                    val scaleRatio: Float = resource.width.toFloat() / resource.height
                    var width = ScreenUtils.getScreenWidth()
                    if (jzvdStd?.thumbImageView != null) {
                        val layoutParams = jzvdStd?.thumbImageView?.layoutParams
                        layoutParams!!.width = width
                        layoutParams!!.height = (width / scaleRatio).toInt()
                        jzvdStd?.thumbImageView!!.setLayoutParams(layoutParams)
                        jzvdStd?.thumbImageView!!.setImageBitmap(resource)
                    }

                }
            })

        // These are static settings on Jzvd, so every player instance shares them; they are set
        // again on each setup.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Cleared right after use, so only the first setup after an auto-play request or a retry
        // starts playback.
        if (isPlay) {
            jzvdStd!!.startVideo()
            isPlay = false
        }

        jzvdStd!!.setListener(object : MySmyJzvdStd.Listener {
            // Any player error goes through retryPlay, which returns early once the single retry
            // has been used.
            override fun onError(what: Int, extra: Int) {
                retryPlay()
            }

            override fun onAutoCompletion() {

            }

            override fun onPause() {
                // The player's pause callback is answered by clicking its start button; the player
                // itself decides what that click does.
                jzvdStd!!.startButton.performClick()
            }
        })


    }


    // Retries playback once per video after an error, auto-starting the fresh setup
    private fun retryPlay() {
        // The checks come first so that a retry is not used up when there is nothing to replay.
        // Clearing jzDataSource before setUpMedia makes the player take the same URL as a new
        // source. isPlay makes that setup start playing.
        if (hasRetryPlay) {
            return
        }

        val info = currentVideoInfo ?: return
        val videoUrl = info.video_url
        if (videoUrl.isNullOrBlank()) {
            return
        }

        hasRetryPlay = true
        isPlay = true
        try {
            jzvdStd?.jzDataSource = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
        setUpMedia(info.pic_url, videoUrl)
    }

    protected override fun isEventBusOn(): Boolean {
        return true
    }

    fun refreshUI() {

        mVideoInfoDTO?.let {

            // The product card is made visible only when a tour_product is present. Its click
            // posts an ActivityEvent carrying the product's jump_url.
            if (it.tour_product != null) {

                binding.clProject.visibility = View.VISIBLE
                binding.tvProductName.text = it.tour_product.product_name
                GlideWrapper.loadRoundImage(
                    context,
                    it.tour_product.pic_url,
                    binding.ivProductIcon,
                    10
                )
                binding.tvPlace.text = it.tour_product.scenic_name
                binding.tvMinPrice.text = it.tour_product.min_price

                binding.clProject.setOnClickListener { _ ->

                    val activityEvent = ActivityEvent("open", "WebActivity").apply {
                        param1 = ""
                        param2 = it.tour_product.jump_url
                    }
                    EventBus.getDefault().post(activityEvent);

                }
            }


            refLikesUI()
            tvDigComment.text = it.comment_count.toString()
            nickName.text = it.nickname
            GlideWrapper.loadRoundImage(it.headerimg, ivAvatar)
            // Limits the intro to two lines. The callback's open value decides whether the arrow
            // view is gone.
            ViewUtil.setLimitLineText(tvDes, 2, "", it.intro, object : ViewUtil.OnTextClickListener {
                override fun onOpenClose(open: Boolean, isOpen: Boolean) {
                    tvArrowDesc.gone(open)
                }

                override fun onActiveClick() {
                }
            }, 0, 80)

        }
    }

    /**
     * Brings imgDzSta back in line with is_like, so data from the server overrides any earlier
     * local toggle.
     */
    fun refLikesUI() {
        mVideoInfoDTO?.let {
            if (it.is_like == 1) {
                imgDz.setImageResource(R.mipmap.icon_video_liked)
                imgDzSta = 2
            } else {
                imgDz.setImageResource(R.mipmap.icon_video_like)
                imgDzSta = 1
            }
            tvDigDigg.text = it.like_count.toString()
        }
    }

    override fun onPause() {
        super.onPause()
        Log.i("VideoDetailsNewFragment", "onPause")
        // Only the fragment the user can see pauses or resumes the shared Jzvd player.
        if (this.userVisibleHint) {
            Jzvd.goOnPlayOnPause()
        }

    }


    override fun onStop() {
        super.onStop()
    }

    override fun onResume() {
        super.onResume()

        Log.i("VideoDetailsNewFragment", "onResume userVisibleHint=$userVisibleHint")
        if (this.userVisibleHint) {
            Jzvd.goOnPlayOnResume()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
