/*
 * Runs a short-video detail screen: it plays the video in a Jzvd player, fills in the title,
 * author and counters, and shows the album's other videos in a horizontal row plus a list of
 * random recommendations. initParam reads the id from the intent, then initData registers the
 * LiveData observers and requests the favorite and vote records and the detail. The detail
 * observer stores detailBean and starts playback through initDetailView and setUpMedia. Picking a
 * video from the album row, or a new intent, changes id and requests both again. Like and favorite
 * taps write into the view model's maps, and refData redraws the icons from those maps; comments
 * move from the comment dialog to the input popup, then through the picture picker and upload.
 */
package com.bratetra.video.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.util.Log
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.SdkVersionUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.nostra13.universalimageloader.core.ImageLoader
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.common.dto.CommentDto
import com.calberel.smy_basemodule.entity.MyDataEntity
import com.calberel.smy_basemodule.entity.VideoDetailEntity
import com.calberel.smy_basemodule.mydata.MyDataType
import com.calberel.smy_basemodule.ui.dialog.SmyCourseIntroDialog
import com.calberel.smy_basemodule.ui.dialog.SmyFmCommentDialog
import com.calberel.smy_basemodule.ui.dialog.SmySpeedDialog
import com.calberel.smy_basemodule.widght.CustomEditTextBottomPopup
import com.calberel.smy_basemodule.widght.EditTextPopupWindowTow
import com.calberel.smy_basemodule.widght.SmyGlideEngine
import com.calberel.smy_basemodule.widght.adapter.AllMyReplyListAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.common.bean.ShareInfoAll
import com.bratetra.basecomponet.common.bean.VideoEntity
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.NetUtils
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.common.utils.view.DisplayUtil
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.common.view.base.DisplayImageOption
import com.bratetra.basecomponet.common.view.widget.adapter.VideoRecommAdapter
import com.bratetra.basecomponet.download.core.Constants
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.jzvd.Jzvd
import com.bratetra.basecomponet.jzvd.MySpeedJzvdStd
import com.bratetra.basecomponet.report.BehaviorReporter
import com.bratetra.basecomponet.umeng.ShareDialog
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.gone
import com.bratetra.ex.hasPermissDownloadShare
import com.bratetra.ex.selectPictuteFromPictureSelector
import com.bratetra.ex.toJson
import com.bratetra.video.R
import com.bratetra.video.adapter.VideoDetailItemAdapter
import com.bratetra.video.databinding.VideoDetailActivityBinding
import com.bratetra.video.viewmodel.VideoFactory
import com.bratetra.video.viewmodel.VideoVIewModel
import kotlinx.android.synthetic.main.video_detail_activity.*

/**
 * 小视频详情新版本
 *
 */
@Route(path = "/video/path/VideoDetailActivity")
class VideoDetailNewActivity  : BaseActivityEx<VideoDetailActivityBinding, VideoVIewModel>(), AllMyReplyListAdapter.Request {

    // Created on the first loadComment call and reused after that; it is dismissed and shown again
    // for each comment-list result.
    var mCommentDialog: SmyFmCommentDialog? = null
    // Built again on every Input call; closed by the addCourseComment observer and refreshed with
    // selectList after pictures are picked.
    var mBottomPopup: CustomEditTextBottomPopup? = null
    var mPopupView: BasePopupView? = null
    var editTextPopupWindow: EditTextPopupWindowTow? = null
    var mAllMyReplyListAdapter: AllMyReplyListAdapter? = null
    var shareInfoAll: ShareInfoAll? = null
    // Set in initView to 200dp converted to pixels for the current screen density.
    var webviewminheight = 0F
    // Assigned only in the detail SUCCESS observer; initDetailView and setUpMedia read it, so they
    // must run after that assignment, and the intro click checks isInitialized first.
    lateinit var detailBean: VideoEntity
    var videoDetailEntity: VideoDetailEntity? = null
    // The current video id as a string; empty when the intent has none. It is the key into the
    // view model's favorite and vote maps, and it must parse as an Int where toInt is called for
    // comments and collection.
    var id =""
    // Used as the comment type for listing comments, for the comment dialog, and, as a string, for
    // submitting comments.
    val type = 9
    // 1 means the id has no favorite entry and 2 means it has one; refData resets it from the view
    // model map.
    var imgScSta = 1
    //1为未点赞，2为已点赞
    var imgDzSta =1
    // Set once the user has chosen a video in the album row or through onNewIntent; after that the
    // detail observer no longer searches the album list for id to select it.
    var isSelect = false


    // Lazily built adapter for the horizontal album row in rv; a click selects the item and loads
    // it.
    private val mVideoItemAdapter: VideoDetailItemAdapter by lazy {
        VideoDetailItemAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val video_id = data[position].video_id.toString()
                if (id != video_id) {  //防止重复点击
                    isSelect = true
                    id = video_id
                    // Requests the favorite and vote records again, then the new detail, whose
                    // SUCCESS observer calls refData to look up the new id.
                    viewModel.getMyData(MyDataType.vod_favorite, MyDataType.vod_vote)
                    viewModel.getVideoDetail(id)
                }
                // Selection and title update even when the tapped video is already current; only
                // the network requests are skipped.
                setSelect(position)
                notifyDataSetChanged()
                findViewById<TextView>(R.id.tv_select_title).text = data[position].title ?: ""
            }
        }
    }
    var mSpeedDialog: SmySpeedDialog? = null

    // Reads the id extra of the new intent and acts only if that id is in the album list already
    // loaded; otherwise nothing changes.
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val extra = intent?.getStringExtra("id")
        mVideoItemAdapter.data.forEachIndexed { index, bean ->
            if (extra == bean.video_id.toString()) {
                isSelect = true
                mVideoItemAdapter.setSelect(index)
                mVideoItemAdapter.notifyDataSetChanged()
                findViewById<TextView>(R.id.tv_select_title).text = mVideoItemAdapter.data[index].title ?: ""
                findViewById<RecyclerView>(R.id.rv).scrollToPosition(index)
                id = bean.video_id.toString()
                viewModel.getMyData(MyDataType.vod_favorite, MyDataType.vod_vote)
                // extra equals the id just assigned, so this requests the same video that was
                // selected above.
                viewModel.getVideoDetail(extra)
            }
        }
    }

    override fun getBinding(): VideoDetailActivityBinding {
        return VideoDetailActivityBinding.inflate(layoutInflater)
    }

    // The view model is scoped to this activity and built through VideoFactory.
    override fun getViewModel(): VideoVIewModel {
        val factory = VideoFactory.get(mContext)
        return ViewModelProvider(this, factory).get(VideoVIewModel::class.java)
    }

    override fun initView() {
        // Writes 2 under the JZ_SPEED preference key each time the view is set up.
        SPUtils.getInstance().put("JZ_SPEED", 2)
        rv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rv.adapter = mVideoItemAdapter

        webviewminheight = DisplayUtil.dip2px(mContext, 200f).toFloat()
        llShare.setOnClickListener {
            share()
        }
        tv_all.setOnClickListener {
            // Does nothing until a detail has loaded and videoDetailEntity is set.
            videoDetailEntity?.let {
                AppRouter.getInstance()
                        .build("/fm/path/AlbumVideoDetailsActivity")
                        .withString("id", it.album_video_data.album_id)
                        .navigation(this)
            }
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.ivMenu.setOnClickListener {
            popupSpeed()
        }
        ll_intro.setOnClickListener {
            if (!::detailBean.isInitialized) return@setOnClickListener
            val smyCourseIntroDialog = SmyCourseIntroDialog(this, "简介", detailBean.brief)
            smyCourseIntroDialog.show()
        }
        llLike.setOnClickListener {
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
            } else {
                // setVoteAdd is called both for liking and unliking; the direction is chosen
                // locally from imgDzSta. The counter is parsed from its text, so "12" becomes "13"
                // when liking; text that is not a number leaves it unchanged and only prints the
                // exception.
                viewModel.setVoteAdd(id)
                if (imgDzSta == 1) {
                    imgDzSta = 2
                    // Keying the entry by id makes refData below show the selected like icon and
                    // keep imgDzSta at 2.
                    viewModel.map_vod_vote[id] = MyDataEntity.VodVote(SharedPreference.getUserInfo().uid, id)
                    try {
                        tvDzcount.text = (Integer.parseInt(tvDzcount.text.toString()) + 1).toString()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                } else {
                    imgDzSta = 1
                    viewModel.map_vod_vote.remove(id)
                    try {
                        tvDzcount.text = (Integer.parseInt(tvDzcount.text.toString()) - 1).toString()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                // Derives both state flags and icons again from the maps, so they match what was
                // just written.
                refData()
            }

        }
        llCollection.setOnClickListener {
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
            } else {
                // Receives 21 and the value of imgScSta before the toggle: 1 when adding a
                // favorite, 2 when removing it.
                viewModel.setCollection(id.toInt(), 21, imgScSta)
                if (imgScSta == 1) {
                    imgScSta = 2
                    viewModel.map_vod_favorite[id] = MyDataEntity.VodFavorite(SharedPreference.getUserInfo().uid, id)
                    try {
                        tvSccount.text = (Integer.parseInt(tvSccount.text.toString()) + 1).toString()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                } else {
                    imgScSta = 1
                    viewModel.map_vod_favorite.remove(id)
                    try {
                        tvSccount.text = (Integer.parseInt(tvSccount.text.toString()) - 1).toString()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                refData()
            }
        }
        llComment.setOnClickListener {
            // Only fetches the list; the dialog opens when the getCommentList observer gets a
            // SUCCESS result.
            viewModel.getCommentList(id.toInt(), type)
        }

    }


    // Closes any earlier speed dialog so that only one is shown; the new one starts at the
    // player's current speed index and passes the chosen index back to the player.
    fun popupSpeed(){
        mSpeedDialog?.dismiss()
        mSpeedDialog = SmySpeedDialog(this, binding.jzvdStd.currentSpeedIndex).apply {
            onSpeedAction = { index, s ->
                binding.jzvdStd.updateSpeedIndex(index)
            }
        }
        mSpeedDialog?.show()
    }

    /**
     * 分享
     */
    private fun share() {
        // shareInfoAll comes from the loaded detail, so a tap before the detail has loaded does
        // nothing.
        if (shareInfoAll != null) {
            val shareDialog = ShareDialog(this, 301, getString(R.string.course_share_title), "", "", "")
            shareDialog.setShareInfoAll(shareInfoAll)
            shareDialog.show()
        }
    }


    // A non-null lookup by the current id counts as favorited or liked; each branch sets both the
    // icon and the state flag, which overrides any local toggle.
    fun refData() {
        if ((viewModel.getMap_vod_favorite(id)) != null) {
            imgSc.setImageResource(R.mipmap.sm_video_collection_select)
            imgScSta = 2
        } else {
            imgSc.setImageResource(R.mipmap.sm_video_collection_normal)
            imgScSta = 1
        }
        if ((viewModel.getMap_vod_vote(id)) != null) {
            imgDz.setImageResource(R.mipmap.sm_video_like_select)
            imgDzSta = 2
        } else {
            imgDz.setImageResource(R.mipmap.sm_video_like_normal)
            imgDzSta = 1
        }
    }

    // Replaced as a whole in onActivityResult, cleared after a comment is posted, and read by the
    // preview and submit actions.
    private var selectList: ArrayList<LocalMedia> = ArrayList() //用于评论图片

    // Hides the keyboard, then waits 200 ms on clt before asking for media permission; on consent
    // the picker opens with the current selection.
    private fun onAddPicClick() {
        KeyboardUtils.hideSoftInput(this);
        binding.clt.postDelayed(Runnable {
            hasPermissDownloadShare(this, "是否允许APP获取您的以下权限？\n• 读写媒体内容和文件：用于内容评论等") {
                selectPictuteFromPictureSelector(this, selectList, 10)
            }
        }, 200)
    }

    // Needs a logged-in user, otherwise it routes to login and returns; each call builds a new
    // bottom popup that opens the soft keyboard.
    fun Input() {
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
            return
        }
        val pop = XPopup.Builder(this)
                .autoOpenSoftInput(true)
        mBottomPopup = CustomEditTextBottomPopup(this,this).apply {
            onAddPicAction = {
                onAddPicClick();
            }
            onClickPicAction = { position ->
                PictureSelector.create(this@VideoDetailNewActivity)
                        .setPictureStyle(null)
                        .isNotPreviewDownload(false)
                        .loadImageEngine(SmyGlideEngine.createGlideEngine())
                        .openExternalPreview(position, selectList)
            }
            // Shows a loading dialog, then posts the text directly when no pictures are chosen, or
            // resolves a file path for each picture and uploads them.
            onSubmitAction = { content ->
                LoadingDialog.DShow(this@VideoDetailNewActivity, "提交中...")
                if (selectList.size == 0) {
                    viewModel.addCourseComment(this@VideoDetailNewActivity.id, type.toString(), content, "", "", null)
                } else {
                    var files = mutableListOf<String>()
                    selectList.forEach {
                        files.add(when {
                            SdkVersionUtils.checkedAndroid_Q() -> {
                                when {
                                    it.isCompressed -> if (it.compressPath != null && !it.compressPath.startsWith("content")) it.compressPath else it.realPath
                                    it.path != null -> if (!it.path.startsWith("content")) it.path else it.realPath
                                    else -> it.realPath
                                }
                            }
                            it.compressPath != null -> if (!it.compressPath .startsWith("content")) it.compressPath  else it.realPath
                            else -> it.realPath
                        })
                    }
                    // The loading dialog shown above is dismissed in the addCourseComment
                    // observer.
                    viewModel.uploadImage(files, 0, this@VideoDetailNewActivity.id, type.toString(), content, "", "")
                }
            }
        }
        mPopupView = pop?.asCustom(mBottomPopup)
        mPopupView?.show()
    }

    override fun initParam() {
        // Falls back to an empty string when the intent has no id.
        id = intent?.getStringExtra("id") ?: ""
    }

    override fun initData() {
        // SUCCESS loads the detail; ERROR only dismisses LoadingDialog.
        viewModel.getVideoDetail.observe(this, Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    refData()
                    // refData has already run at this point using the current id, before
                    // videoDetailEntity is replaced.
                    videoDetailEntity = it.data
                    videoDetailEntity?.album_video_data?.album_video?.let { videoList ->
                        findViewById<ConstraintLayout>(R.id.cl_video_select).gone(videoList.isEmpty())
                        // When the screen was opened by id rather than by a pick, the adapter
                        // selection and scroll follow the position of id in the album list.
                        if(!isSelect) {
                            videoList.forEachIndexed { index, bean ->
                                if (id == bean.video_id.toString()) {
                                    findViewById<RecyclerView>(R.id.rv).scrollToPosition(index)
                                    mVideoItemAdapter.setSelect(index)
                                    mVideoItemAdapter.notifyDataSetChanged()
                                }
                            }
                        }
                        mVideoItemAdapter.setNewData(videoList)
                    }
                    // detailBean is assigned before initDetailView, which reads it.
                    it.data?.detail?.let {detailBean ->
                        this.detailBean = detailBean
                        initDetailView()
                        this.shareInfoAll =  detailBean.share_info
                    }
                    it.data?.rand_video_list?.let { beans ->
                        initRecomm(beans)
                    }
                }
                Resource.Status.ERROR -> LoadingDialog.DDismiss()
                else -> {}

            }
        })
        // Opens the comment dialog only for SUCCESS with data; other statuses are ignored.
        viewModel.getCommentList.observe(this, Observer {
            if (it.status == Resource.Status.SUCCESS) {
                it.data?.let { comments ->
                    loadComment(comments)
                }
            }
        })
        // Acts on every emission regardless of status: closes the input popup, reloads the
        // comments (which shows the dialog again), clears the chosen pictures and dismisses
        // loading.
        viewModel.addCourseComment.observe(this, Observer {
            mBottomPopup?.dismiss()
            viewModel.getCommentList(id.toInt(), type)
            selectList.clear()
            ToastUtil.showLongToast("评论成功！")
            LoadingDialog.DDismiss()
        })

        // Shown before both requests; the detail observer dismisses it on success or error.
        LoadingDialog.DShow(this)
        viewModel.getMyData(MyDataType.vod_favorite, MyDataType.vod_vote)
        viewModel.getVideoDetail(id)


    }

    /**
     * 评论弹框
     */
    @SuppressLint("SetTextI18n")
    private fun loadComment(dto: CommentDto) {
        // The dialog is built only once, with type, id and the view model; each later result only
        // shows it again and refreshes its data.
        mCommentDialog?.dismiss()
        if (null == mCommentDialog) {
            mCommentDialog = SmyFmCommentDialog(this, type, id, viewModel)
            mCommentDialog?.apply {
                onInputAction = {
                    Input()
                }
                // Comment likes go through request, the AllMyReplyListAdapter.Request callback,
                // which calls setCommentLike.
                onLikeAction = {
                    request(it)
                }
            }
        }
        mCommentDialog?.show()
        mCommentDialog?.refreshData(dto)
    }

    // Starts the media first, then fills the text views; a null click count shows "0".
    fun initDetailView() {
        val coverImg = detailBean.img_url
        val url = detailBean.audio_url
        setUpMedia(coverImg, url)
        tv_title .text = detailBean.title//标题
        GlideWrapper.loadRoundImage(detailBean.avatar_url, iv_avatar)//作者头像
        tv_author.text = detailBean.nick_name
        tvSccount.text = detailBean.favorite_num.toString()
        tvDzcount.text = detailBean.vote_num.toString()
        tv_clicks.text = detailBean.clicks ?: "0"
        tv_comment_cnt.text = detailBean.comment_cnt.toString()
        tv_share_num.text = detailBean.share_cnt.toString()
    }

    /**
     * 视频相关
     */
    private fun setUpMedia(coverImg: String, url: String) {
        // Acts only when the jzvdStd view exists; all players are released first, so a previous
        // video stops before the new url is set. detailBean.id must parse as an Int here.
        if(findViewById<MySpeedJzvdStd>(R.id.jzvdStd)!=null){
            Jzvd.releaseAllVideos()
            jzvdStd.video_id = detailBean.id.toInt()
            jzvdStd.setUp(url, "", 0)
            coverImg.apply {
                Constants.coverImg = this
                ImageLoader.getInstance().displayImage(this, jzvdStd.thumbImageView, DisplayImageOption.getRectangleImageOptions())
            }
            // The full-screen player uses landscape and the normal player uses portrait.
            Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            Jzvd.setVideoImageDisplayType(0)
            // With no connection nothing starts. On mobile data the Wi-Fi dialog appears if its
            // tip has not been shown yet; otherwise playback is reported, with an id of 0 when it
            // does not parse and a local flag when the url does not start with http, and then
            // started.
            if (NetUtils.isConnected()) {
                if (!NetUtils.isWifi() && !Jzvd.WIFI_TIP_DIALOG_SHOWED) {
                    jzvdStd.showWifiDialog()
                } else {
                    BehaviorReporter.reportPlayVideo(detailBean.id.toIntOrNull() ?: 0, !url.startsWith("http"))
                    jzvdStd.startVideo()
                    jzvdStd.onEvent(0)
                }
            }

        }
    }

    // Releases every player when the screen is destroyed; an exception is only printed.
    override fun onDestroy() {
        super.onDestroy()
        try {
            Jzvd.releaseAllVideos()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    // Playback pause and resume are left to Jzvd's lifecycle helpers.
    override fun onPause() {
        super.onPause()
        Jzvd.goOnPlayOnPause()

    }

    override fun onResume() {
        super.onResume()
        Jzvd.goOnPlayOnResume()

    }

    // Each detail load creates a new adapter; a click closes this screen and opens the same route
    // with the tapped item's id.
    fun initRecomm(beans: List<VideoEntity>){
        val adapter = VideoRecommAdapter()
        findViewById<RecyclerView>(R.id.rec_recomm).adapter = adapter
        adapter.setNewData(beans)
        adapter.setOnItemClickListener { _, _, position ->
            finish()
            val videoEntity = beans[position]
            AppRouter.getInstance().build("/video/path/VideoDetailActivity")
                    .withString("id", videoEntity.id)
                    .navigation(this)
        }
    }
    // Callback from AllMyReplyListAdapter.Request; the comment dialog's like action also goes
    // through here.
    override fun request(id: String?) {
        viewModel.setCommentLike(id)
    }
    override fun initVariableId(): Int {
        return 0
    }
    // Only a CHOOSE_REQUEST with RESULT_OK counts: the selection replaces selectList and the
    // popup's thumbnails are refreshed.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            selectList = PictureSelector.obtainMultipleResult(data) as ArrayList<LocalMedia>
            Log.i("onActivityResult", "selectList=" + selectList.toJson())
            mBottomPopup?.refreshData(selectList)
        }

    }
}
