/*
 * Plays a course's chapter media above a tabbed pager of chapter list, intro, comment and
 * recommendation pages; in guide mode only the first two pages are shown. initView wires the
 * buttons and the player, and initData observes the view model's detail, user-data and comment
 * LiveData before it requests the course detail. The first successful detail builds the pages,
 * fills the header and price views, flattens the chapters into chapterBeans and starts the
 * selected chapter. Purchase data decides unlocked, which controls which chapters may play.
 * Chapter selection arrives through EventBus, and onDestroy writes the summed progress back
 * through the view model.
 */
package com.bratetra.course.ui.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.Typeface
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SPUtils
import com.google.android.material.tabs.TabLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.entity.CourseDetailEntity
import com.calberel.smy_basemodule.entity.MyDataEntity
import com.calberel.smy_basemodule.jump.CrashRejoinBean
import com.calberel.smy_basemodule.mmkv.HistoryMMKV
import com.calberel.smy_basemodule.mydata.MyDataType
import com.calberel.smy_basemodule.ui.dialog.SmyCourseIntroDialog
import com.calberel.smy_basemodule.ui.dialog.SmySpeedDialog
import com.calberel.smy_basemodule.ui.dialog.SmyWechatTeamDialog
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.arouter.interceptor.LoginNavigationCallbackImpl
import com.calberel.smy_comlibrary.utils.SizeUtils
import com.bratetra.basecomponet.common.bean.CartBean
import com.bratetra.basecomponet.common.bean.ChapterBean
import com.bratetra.basecomponet.common.bean.CourseBean
import com.bratetra.basecomponet.common.bean.CourseDetailBean
import com.bratetra.basecomponet.common.bean.CourseOrderBean
import com.bratetra.basecomponet.common.bean.CoursePlayHistoryBean
import com.bratetra.basecomponet.common.bean.FmAudioItemBean
import com.bratetra.basecomponet.common.bean.SalesPackage
import com.bratetra.basecomponet.common.bean.ShareInfoAll
import com.bratetra.basecomponet.common.eventbean.ChapterIntroClickEvent
import com.bratetra.basecomponet.common.eventbean.ChapterSelectEvent
import com.bratetra.basecomponet.common.eventbean.OrderEvent
import com.bratetra.basecomponet.common.bean.AccountInfoBean
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.DialogUtil
import com.bratetra.basecomponet.common.utils.NetUtils
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.common.utils.view.DisplayUtil
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.common.view.widget.adapter.PagerAdapter
import com.bratetra.basecomponet.download.core.Constants
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.jzvd.JZMediaSystem
import com.bratetra.basecomponet.jzvd.JZUtils
import com.bratetra.basecomponet.jzvd.Jzvd
import com.bratetra.basecomponet.jzvd.MySpeedJzvdStd
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.bratetra.basecomponet.mmkv.VideoMMKV
import com.bratetra.basecomponet.umeng.ShareDialog
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.course.R
import com.bratetra.course.databinding.ActivityCoursePlayBinding
import com.bratetra.course.ui.fragment.CourseCommentFragment
import com.bratetra.course.ui.fragment.CourseIntroFragment
import com.bratetra.course.ui.fragment.CourseListFragment
import com.bratetra.course.ui.fragment.CourseRecommendFragment
import com.bratetra.course.viewmodel.CourseFactory
import com.bratetra.course.viewmodel.CourseVIewModel
import com.bratetra.course.widget.CourseEditCommonPopup
import com.bratetra.ex.clearRejoinCrash
import com.bratetra.ex.jumpKefu
import com.bratetra.ex.visiable

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import kotlinx.android.synthetic.main.activity_course_play.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/course/path/CoursePlayActivity")
class CoursePlayActivity : BaseActivityEx<ActivityCoursePlayBinding, CourseVIewModel>() {

    /**
     * Assigned in initVideo from R.id.videoplayer, the same view that binding.videoplayer reaches.
     * Any use before initVideo runs throws, because the property is lateinit.
     */
    lateinit var jzvdStd: MySpeedJzvdStd

    private var mDialogUtil: DialogUtil? = null

    /**
     * Course cover from the detail response. refreshVideo shows it as the player thumbnail when
     * the first chapter is locked.
     */
    var mCourseCoverImg: String = ""
    /**
     * Course id taken from the intent in initParam, defaulting to "". It keys the detail request,
     * the favorite map, the order lookup, comments and saved progress. The collect button calls
     * toInt on it, so it must be numeric there.
     */
    var id: String = ""

    var pagerAdapter: PagerAdapter? = null
    /**
     * The page order here must match the order of titles, because the pager adapter receives both
     * lists and pairs them by index.
     */
    private val fragments = ArrayList<Fragment>() //内嵌fragment
    var titles = ArrayList<String>()

    lateinit var infoFragment: CourseIntroFragment // 简介
    lateinit var listFragment: CourseListFragment // 目录

    var commentFragment: CourseCommentFragment? = null // 评论
    var recomFragment: CourseRecommendFragment? = null // 推荐

    var list = ArrayList<CartBean>()
    /**
     * Flat list of every chapter across all catalogue sections, rebuilt by initChapters.
     * currentPos and cur_play_id index into it.
     */
    var chapterBeans = ArrayList<ChapterBean>() // 每一章下面的音频
    var detailBean: CourseDetailBean? = null
    var albumInfo: FmAudioItemBean? = null
    var album_img: String? = null
    /**
     * Set to false once refreshVideo finds the chapter matching cur_play_id and sets up its media.
     */
    var playFirstVideo = true

    //        cur_play_id  当前播放的id
    var cur_play_id: String = ""

    //        当前播放的index
    var currentPos = 0
    /**
     * Mirrors the favorite state: 1 means not collected and 2 means collected. refData resets it
     * from the view model's favorite map, and the collect button flips it.
     */
    var imgScSta = 1;

    /**
     * Guards initPageFragment so that the tabs and fragments are built only on the first
     * successful detail result. This stops titles from being appended again on later results.
     */
    private var isInit = true

    /**
     * Expected to run before initData. That method, along with share and isLogin, reads the
     * lateinit activity field assigned here. isGuide from the intent only chooses which detail
     * request initData sends; the detail result later overwrites it.
     */
    override fun initView() {
        SPUtils.getInstance().put("JZ_SPEED", 2)
        isGuide = intent.getBooleanExtra("isGuide", false)
        if (isGuide) {
            iv_share.visibility = View.VISIBLE
        }
        activity = this
        mDialogUtil = DialogUtil(this, "正在提交...")
        layout_single_pay.setOnClickListener {
            payAlone()
        }
        layout_group_pay.setOnClickListener {
            payTuan()
        }
        tv_share.setOnClickListener {
            share()
        }
        iv_share.setOnClickListener {
            share()
        }
        tv_comment.setOnClickListener {
            showCommentPopup()
        }

        llKf.setOnClickListener { jumpKefu(this) }
        binding.ivMenu.setOnClickListener { popupSpeed() }

        // Requires a logged-in user. The request carries the current imgScSta, and then the local
        // state and favorite map are flipped without waiting for a result. For example, state 1
        // sends 1, stores a favorite entry and becomes 2. refData then reads the map back to set
        // the icon.
        llCollect.setOnClickListener {
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
                return@setOnClickListener
            }
            viewModel.setCollection(id.toInt(), 17, imgScSta)
            if (imgScSta == 1) {
                imgScSta = 2
                viewModel.map_course_favorite.put(
                    id,
                    MyDataEntity.BaseFavorite(SharedPreference.getUserInfo().uid, id)
                )
                ToastUtil.showLongToast("收藏成功")
            } else {
                imgScSta = 1
                viewModel.map_course_favorite.remove(id)
                ToastUtil.showLongToast("取消收藏成功")
            }
            refData()
        }
        llWx.setOnClickListener {
            SmyWechatTeamDialog(this).show()
        }
        initVideo()

    }

    var mSpeedDialog:SmySpeedDialog?=null
    /**
     * Any open speed dialog is dismissed before a new one is built, so at most one is referenced.
     * The new dialog starts at the player's current speed index, and the chosen index is applied
     * to the player.
     */
    fun popupSpeed(){
        mSpeedDialog?.dismiss()
        mSpeedDialog = SmySpeedDialog(this, binding.videoplayer.currentSpeedIndex)
        mSpeedDialog?.onSpeedAction = { speedIndex, label -> binding.videoplayer.updateSpeedIndex(speedIndex) }
        mSpeedDialog?.show()
    }

    /**
     * Releases all players and installs the system media interface before binding the view.
     * Failures in that step are swallowed, so the binding and listener setup still run.
     */
    fun initVideo() {
        try {
            Jzvd.releaseAllVideos() // 全局清空当前所有的播放器
            Jzvd.setMediaInterface(JZMediaSystem())
        } catch (e: Exception) {
        }
        jzvdStd = findViewById(R.id.videoplayer)
        jzvdStd.setFromChapterInfo(true)
        jzvdStd.setListener(object : MySpeedJzvdStd.Listener {
            // When a chapter finishes playing, control moves to playNext. Exceptions from it are
            // swallowed so that playback callbacks are not interrupted.
            override fun onAutoCompletion() {
                try {
                    XLog.e("playnext", "playnext")
                    playNext() // 播放完成,自动播放下一条音频
                } catch (e: Exception) {
                }
            }

            override fun onError(what: Int, extra: Int) {

            }

        })
    }

    var has_pay: Int? = 0
    /**
     * Advances only on Wi-Fi, and only when a next chapter exists and is either a trial ("1") or
     * the course is unlocked. Example: with 3 chapters and currentPos 1, index 2 plays if it
     * qualifies; at currentPos 2 nothing happens.
     */
    private fun playNext() {
        if (NetUtils.isWifi()
        ) {
            if (chapterBeans.size > 0) {
                if (currentPos + 1 < chapterBeans.size) {
                    if (chapterBeans.get(currentPos + 1).getIs_trial() == "1" || unlocked) {
                        cur_play_id = chapterBeans.get(currentPos + 1).getAudio_id()
                        currentPos++
                        refreshVideo()
                        // The event is posted with fromClick false. This activity's own
                        // ChapterSelectEvent handler ignores it, so refreshVideo is not run twice;
                        // other subscribers still learn the new id.
                        var event: ChapterSelectEvent = ChapterSelectEvent();
                        event.setId(cur_play_id);
                        event.setFromClick(false);
                        EventBus.getDefault().post(event);
                    }
                }
            }
        }
    }

    /**
     * Maps an audio id to its index so that playNext advances from the chapter the user picked. If
     * no chapter matches, currentPos keeps its previous value.
     */
    fun onChapterClick(audioId: String) {
        for (i in 0..chapterBeans.size - 1) {
            if (chapterBeans[i].getAudio_id() == audioId) {
                currentPos = i;
                break;
            }
        }
    }

    /**
     * First picks a default chapter when none is selected: the first chapter if it is a trial or
     * the course is unlocked. Otherwise it only shows the course cover and hides the start button.
     * It then marks the matching chapter as selected and clears every other, and sets up media for
     * the match. The match's cover is its first image, falling back to the course cover, or "" if
     * both are missing.
     */
    private fun refreshVideo() {
        if (cur_play_id.isNullOrEmpty()) {
            if (chapterBeans.size > 0) {
                if (chapterBeans.get(0).getIs_trial() == "1" || unlocked) {
                    cur_play_id = chapterBeans[0].getAudio_id()
                } else {
                    GlideWrapper.loadImage(mCourseCoverImg, jzvdStd.thumbImageView)
                    jzvdStd.hideStartButton()
                }
            }
        }
        if (chapterBeans.isNotEmpty()) {
            for (bean in chapterBeans) {//每个章节
                if (bean.getAudio_id() == cur_play_id) {
                    playFirstVideo = false
                    bean.isSelected = true
                    var cover_img = ""
                    if (bean.getImgs() == null || bean.getImgs().isEmpty()) {
                        cover_img = courseDetailEntity?.detail_info?.cover_img ?: ""
                    } else {
                        cover_img = bean.getImgs()[0].getImg_url()
                    }

                    setUpMedia(
                        cover_img, bean.getMedia_url()
                    )
                    jzvdStd.getTv_continue().setText("继续播放");
                } else {
                    bean.isSelected = false
                }
            }
        }
    }

    /**
     * Sets the media up with an empty title and publishes the cover through Constants.coverImg
     * before loading the thumbnail. Playback starts only when the device is connected and is
     * either on Wi-Fi or has already shown the Wi-Fi warning once; otherwise the warning dialog is
     * shown. When offline, the media is prepared but not started.
     */
    private fun setUpMedia(cover_url: String, mediaUrl: String) {
        if (jzvdStd != null) {
            jzvdStd.setUp(mediaUrl, "", 0)
            Constants.coverImg = cover_url
            GlideWrapper.loadImage(cover_url, jzvdStd.thumbImageView)
            Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            if (NetUtils.isConnected()) {
                if (NetUtils.isWifi() || Jzvd.WIFI_TIP_DIALOG_SHOWED) {
                    jzvdStd.startVideo()
                    jzvdStd.onEvent(0)
                } else {
                    jzvdStd.showWifiDialog()
                }
            }
        }
        Jzvd.setVideoImageDisplayType(0)
    }

    /**
     * Becomes true only in refreshPriceUI when the order record has has_groupon "1". It lets
     * non-trial chapters play and is passed to the list fragment.
     */
    var unlocked = false // 课程已解锁
    var price_type: String? = null
    var isGuide = false
    var shareInfoAll: ShareInfoAll? = null
    /**
     * Requires login, and does nothing until the detail response has supplied share_info.
     */
    private fun share() { // 分享
        if (!isLogin()) return
        if (shareInfoAll != null) {
            var shareDialog = ShareDialog(
                activity,
                304,
                getString(R.string.course_share_title),
                "",
                "",
                ""
            )
            shareDialog.setShareInfoAll(shareInfoAll)
            shareDialog.show()
        }
    }

    /**
     * Builds an order from the group-buy package and pauses playback before routing to payment
     * with the group-buy flag. When logged out, isLogin has already shown the login prompt and
     * route, and jump_type is set to 1.
     */
    private fun payTuan() {
        if (detailBean != null) {
            var groupon_goods_info = detailBean!!.groupon_goods_info
            if (!isLogin()) {
                jump_type = 1
                return
            }
            val bean = CourseOrderBean()
            bean.setObj_type(groupon_goods_info.obj_type)
            bean.setObj_id("")
            bean.setCover_img(groupon_goods_info.pic_url)
            bean.setProduct_no(groupon_goods_info.product_no)
            bean.setObj_names(groupon_goods_info.product_name)
            bean.setPay_price(groupon_goods_info.price)
            bean.setPrice(groupon_goods_info.price)
            bean.setPrice_type(groupon_goods_info.price_type)
            Jzvd.goOnPlayOnPause()
            AppRouter.getInstance().build("/User/path/PaymentActivity")
                .withParcelable("orderBean", bean)
                .withInt("page_type", 1)
                .withInt("OPENTYPE", Constants.OPENTYPE_COURSE)
                .withBoolean("isGroupBuy", true)
                .withString("smy_coupon_type", "xuetang")
                .navigation(activity, LoginNavigationCallbackImpl())
        }
    }

    /**
     * Same as payTuan, but uses single_goods_info and marks the order as a single purchase. The
     * coupon type is limited to the same value in both methods.
     */
    private fun payAlone() {
        if (detailBean != null) {
            var single_goods_info: SalesPackage = detailBean!!.single_goods_info
            if (!isLogin()) {

                jump_type = 1
                return
            }
            val bean = CourseOrderBean()
            bean.setObj_type(single_goods_info.obj_type)
            bean.setObj_id("")
            bean.setCover_img(single_goods_info.pic_url)
            bean.setProduct_no(single_goods_info.product_no)
            bean.setObj_names(single_goods_info.product_name)
            bean.setPay_price(single_goods_info.price)
            bean.setPrice(single_goods_info.price)
            bean.setPrice_type(single_goods_info.price_type)
            Jzvd.goOnPlayOnPause()
            AppRouter.getInstance().build("/User/path/PaymentActivity")
                .withParcelable("orderBean", bean)
                .withInt("page_type", 1)
                .withInt("OPENTYPE", Constants.OPENTYPE_COURSE)
                .withString("smy_coupon_type", "xuetang") // 仅学堂优惠券
                .withBoolean("isSingleBuy", true)
                .navigation(activity, LoginNavigationCallbackImpl())
        }
    }

    var jump_type = 0

    /**
     * Returns false after a toast and a navigation to the login page. Callers stop their action on
     * false.
     */
    private fun isLogin(): Boolean {
        if (!SmuserManager.isLogin()) {
            ToastUtil.showLongToast(activity, R.string.please_login_first)
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(activity)
            return false
        }
        return true
    }


    private lateinit var activity: Activity

    companion object {
        @JvmStatic
        public fun open(activity: Activity, id: String, album_id: String?) {
            Jzvd.goOnPlayOnPause()
            AppRouter.getInstance().build("/course/path/CoursePlayActivity")
                .withString("id", id)
                .withString("album_id", album_id).navigation(activity)
        }


    }

    /**
     * Records a rejoin entry with an empty title as soon as the id is known. initData overwrites
     * it with the course title once the detail arrives, and onDestroy clears it.
     */
    override fun initParam() {
        if (intent != null) {
            id = intent.getStringExtra("id") ?: ""
            var bean: CrashRejoinBean = CrashRejoinBean("/course/path/CoursePlayActivity", 1, id, "")
            // 存入课程id
            MainMMKV.get().saveObject("crash_rejoin", bean)
        }
    }

    override fun getBinding(): ActivityCoursePlayBinding {
        return ActivityCoursePlayBinding.inflate(layoutInflater)
    }

    override fun initVariableId(): Int {
        return 0
    }

    fun initPage() {
    }

    var courseDetailEntity: CourseDetailEntity? = null
    var myDataEntity: MyDataEntity? = null

    /**
     * Observers are registered before the requests so that their results are handled. In the
     * success branch, initPageFragment must run before initDetailView and
     * listFragment.passArgument, because both read lateinit fragments created there. initChapters
     * must fill chapterBeans before refreshVideo selects a chapter.
     */
    override fun initData() {
        viewModel.getCourseDetail.observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    refData()
                    courseDetailEntity = it.data
                    // The response overrides the intent flag, so the tab set built next follows
                    // the course type. Type 1 means guide mode.
                    isGuide =
                        courseDetailEntity?.detail_info?.course_type == 1
                    if (isInit) {
                        isInit = false
                        initPageFragment()
                    }
                    HistoryMMKV.get().addHistoryCourse(courseDetailEntity)

                    it.data?.let { course ->
                        course?.detail_info?.let { detail_info ->
                            var bean: CrashRejoinBean = CrashRejoinBean(
                                "/course/path/CoursePlayActivity", 1,
                                id, detail_info.getTitle()
                            )
                            // 存入课程id
                            MainMMKV.get().saveObject("crash_rejoin", bean)
                            mCourseCoverImg = detail_info.cover_img
                            detailBean = detail_info
                            shareInfoAll = detailBean?.share_info
                            initDetailView(detail_info)
                        }
                    }
                    // Requests the user's order record for this course. Its result runs
                    // refreshPriceUI, which may set unlocked after the list fragment has already
                    // received the older value.
                    getMyData()
                    commentFragment?.passArgument(id)
                    it.data?.let { course ->
                        course?.course_list_recommend?.let { data ->
                            recomFragment?.passArgument(data)
                        }
                    }
                    it.data?.let { course ->
                        course?.detail_course_list?.let { list -> // 目录
                            listFragment.passArgument(list, unlocked)
                            initChapters(list)
                            refreshVideo()
                            saveCoursePlay()
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    ToastUtil.showLongToast(it?.message)
                }
                else -> {}
            }
        }

        // Shows the loading dialog through the activity field, so initView must already have
        // assigned it. The detail observer dismisses the dialog on both success and error.
        LoadingDialog.DShow(activity)
        viewModel.getMyData(MyDataType.course_favorite)
        if (isGuide) {
            viewModel.getGuideCourseDetail(id)
        } else {
            viewModel.getCourseDetail(id)
        }

        viewModel.addCourseComment.observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    mDialogUtil?.dismiss()
                    ToastUtil.showLongToast("评论成功")
                    commentFragment?.refreshData()
                }
                Resource.Status.ERROR -> {
                    mDialogUtil?.dismiss()
                    ToastUtil.showLongToast(it?.message)
                }
                else -> {}
            }
        }
        viewModel.getMyData.observe(this) {
            if (it.status === Resource.Status.SUCCESS) {
                myDataEntity = it?.data
                refreshPriceUI()
            }
        }
    }

    /**
     * Only runs for a logged-in user. It uses the price_type cached by the last refreshPriceUI,
     * which is null before the first detail arrives.
     */
    fun getMyData() {
        if (SmuserManager.isLogin()) {
            viewModel.getMyData("course_order", id, price_type)
        }
    }

    /**
     * Replaces chapterBeans with a new list holding every section's chapters in order. Example:
     * sections with 2 and 3 chapters give 5 entries, indexed 0 to 4.
     */
    fun initChapters(courseBeans: List<CourseBean>) {
        chapterBeans = ArrayList<ChapterBean>()
        for (bean in courseBeans) {//每个目录
            chapterBeans.addAll(bean.chapter)
        }
    }

    /**
     * Reads detailBean rather than the parameter for the course info, so detailBean must be set
     * first; initData assigns it just before this call. The tag row is cleared before being
     * rebuilt so that repeated results do not add duplicate tags.
     */
    fun initDetailView(courseDetailBean: CourseDetailBean) {
        detailBean!!.course_info?.let { course_info ->
            album_img = course_info.album_img
        }
        refreshPriceUI()
        tv_video_title.text = courseDetailBean?.getTitle() ?: ""
        tv_name.text = courseDetailBean?.getTitle() ?: ""
        if (courseDetailBean?.getShort_brief() != null) {
            tv_desc.setText(courseDetailBean?.getShort_brief())
        }
        tv_status.setText(courseDetailBean?.getUpdate_status())
        ll_tag.removeAllViews()
        var tags = courseDetailBean?.getTags()
        if (tags != null && tags.isNotEmpty()) {
            for (bean in tags) {
                setTextView(bean, ll_tag)
            }
        }
        var course_rank = courseDetailBean?.getRank_title()
        // The rank badge appears only when a rank title exists. Its click pauses playback and
        // opens the rank list with the course type and hot list id.
        if (course_rank.isNullOrEmpty()) {
            layout_rank.visibility = View.GONE
        } else {
            layout_rank.visibility = View.VISIBLE
            tv_rank_title.setText(courseDetailBean?.getRank_title())
            tv_rank_num.setText(courseDetailBean?.getCourse_rank())
            GlideWrapper.loadRounddedCornersImage(
                courseDetailBean?.getRank_img(), iv_bg_rank, SizeUtils.dp2px(3f)
            )
            layout_rank.setOnClickListener {
                Jzvd.goOnPlayOnPause()
                AppRouter.getInstance().build("/course/path/RankListActivity")
                    .withInt("from", courseDetailBean?.getType()!!)
                    .withInt("id", courseDetailBean?.getHot_list_id()!!)
                    .navigation(activity)
            }

        }

        infoFragment.passArgument2(courseDetailBean.brief, courseDetailBean.getEditors())
    }

    override fun getViewModel(): CourseVIewModel {
        return ViewModelProvider(
            this, CourseFactory.get(mContext)
        ).get(CourseVIewModel::class.java)
    }

    /**
     * Builds one tag chip from a 3dp unit converted to pixels. The right margin is twice the unit,
     * and the horizontal padding is one unit. The bottom padding is a third of the unit, using
     * integer division: at 9 px per unit the margin is 18 px and the bottom padding is 3 px.
     */
    private fun setTextView(params: String, group: ViewGroup) {
        // 创建LinearLayout.LayoutParams对象
        val dip2px = DisplayUtil.dip2px(activity, 3f);
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParams.setMargins(0, 0, dip2px * 2, 0); // 设置TextView之间的间隔
        val textView = TextView(activity);
        textView.setLayoutParams(layoutParams); // 设置LayoutParams
        textView.setText(params);
        textView.setTextSize(9f); // 设置文字大小，单位为sp
        textView.setSingleLine(true);
        textView.setTextColor(activity.getResources().getColor(R.color.color_yellow_tag)); // 设置文字颜色
        textView.setBackgroundResource(R.drawable.bg_text_gold)
        textView.setPadding(dip2px, 0, dip2px, dip2px / 3);
        group.addView(textView)

    }

    /**
     * Guide mode gets two tabs, and other courses get four. offscreenPageLimit matches or exceeds
     * the page count, so every page stays alive after creation. Both the tab listener and the page
     * listener restyle the tabs, and updateTabView(0) styles the first tab at start.
     */
    private fun initPageFragment() {
        if (isGuide) {
            titles.add(getResources().getString(R.string.tab_list))
            titles.add(getResources().getString(R.string.tab_intro))
        } else {
            titles.add(getResources().getString(R.string.tab_list))
            titles.add(getResources().getString(R.string.tab_intro))
            titles.add(getResources().getString(R.string.tab_comment))
            titles.add(getResources().getString(R.string.tab_recommend_course))
        }

        pagerAdapter = PagerAdapter(supportFragmentManager, this, resetFragements(), titles)
        view_pager.adapter = pagerAdapter
        if (isGuide) {
            view_pager.offscreenPageLimit = 2
        } else {
            view_pager.offscreenPageLimit = 4
        }
        commonTabLayout.setupWithViewPager(view_pager)
        for ((index, value) in titles.withIndex()) {
            commonTabLayout.getTabAt(index)?.setCustomView(R.layout.custom_tab_layout_order)
            var iv_pos = commonTabLayout.getTabAt(index)?.customView?.findViewById<ImageView>(R.id.iv_pos)
            var tv_title = commonTabLayout.getTabAt(index)?.customView?.findViewById<TextView>(R.id.tv_title)
            iv_pos?.setImageResource(R.mipmap.sm_tab_order_new)
            tv_title?.setText(value)
        }
        commonTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.run {
                    updateTabView(position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        view_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageSelected(position: Int) {
                updateTabView(position)
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {

            }
        })
        updateTabView(0)
    }

    /**
     * The selected tab shows its indicator image and an 18dp bold title. All other tabs are set to
     * 16dp normal with the indicator hidden.
     */
    private fun updateTabView(position: Int) {
        val count = commonTabLayout.getTabCount();
        for (j in 0..count) {
            val tab = commonTabLayout.getTabAt(j);
            val customView = tab?.customView
            customView?.run {
                var iv_pos = this.findViewById<ImageView>(R.id.iv_pos)
                var tv_title = this.findViewById<TextView>(R.id.tv_title)
                iv_pos?.visiable(j == position)
                if (j == position) {
                    tv_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f);
                    tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    tv_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
                    tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        }
    }


    /**
     * Creates fresh fragments each call. In guide mode the comment and recommendation fragments
     * stay null, so the safe-call uses in initData skip them.
     */
    private fun resetFragements(): MutableList<Fragment> {
        infoFragment = CourseIntroFragment()
        listFragment = CourseListFragment()
        if (!isGuide) {
            commentFragment = CourseCommentFragment()
            recomFragment = CourseRecommendFragment()
        }
        fragments.clear()
        if (isGuide) {
            fragments.add(listFragment)
            fragments.add(infoFragment)
        } else {
            fragments.add(listFragment)
            fragments.add(infoFragment)
            fragments.add(commentFragment!!)
            fragments.add(recomFragment!!)
        }
        return fragments
    }

    /**
     * Linear search of the user's course orders for a matching id. A null order list ends in the
     * catch and returns null, as does a list with no match.
     */
    fun getCourseFromMydata(id: String): CourseDetailBean? {
        try {
            val list =
                myDataEntity?.course_order
            var courseDetailBean: CourseDetailBean? = null
            for (bean in list!!) {
                if (bean.id == id) {
                    courseDetailBean = bean
                    break
                }
            }
            return courseDetailBean
        } catch (e: Exception) {
        }

        return null

    }

    var courseBean_mydata: CourseDetailBean? = null
    var has_groupon: String? = null
    /**
     * Does nothing until detailBean is known. If myDataEntity is still null, has_groupon and
     * has_pay keep their earlier values, which start as null and 0. has_groupon "1" unlocks the
     * course and hides both pay buttons. Otherwise the course is locked: has_pay 1 or price_type
     * "0" shows the share prompt instead of the buttons, and other cases show prices. For example,
     * has_pay 1 with member_left "2" shows a text that two more members are needed.
     */
    fun refreshPriceUI() {
        if (detailBean == null) {
            return
        }
        price_type = detailBean!!.price_type
        if (myDataEntity != null) {
            courseBean_mydata = getCourseFromMydata(id)
            has_groupon = courseBean_mydata?.has_groupon
            has_pay = courseBean_mydata?.has_pay
        }
        flParent.setBackgroundResource(R.drawable.shape_corner22_4d0ad388)
        if (has_groupon == "1") {
            unlocked = true
            layout_single_pay.visibility = View.GONE
            layout_group_pay.visibility = View.GONE
            tv_share.visibility = View.VISIBLE
            tv_share.setText("课程已解锁")
            tv_share.setBackgroundColor(Color.TRANSPARENT)
            if (!isGuide) {
                tv_comment.visibility = View.VISIBLE

            }
            courseDetailEntity?.detail_course_list?.let { list -> // 目录
                listFragment.passArgument(list, unlocked)
            }

            setTrialTab()
        } else {
            unlocked = false
            if (price_type != null) {
                if ((has_pay != null && has_pay!!.toInt() == 1) || "0" == price_type
                ) {
                    layout_single_pay.visibility = View.GONE
                    layout_group_pay.visibility = View.GONE
                    tv_comment.visibility = View.GONE
                    tv_share.visibility = View.VISIBLE
                    if ("0" == price_type) {
                        tv_share.text = "去分享，好友点击链接后将为您免费开课"
                    } else {
                        val member_left: String? = detailBean?.member_left
                        tv_share.text = "还差" + member_left + "人成团，分享给好友快速开课"
                    }
                } else {
                    var price = detailBean?.single_goods_info?.price ?: ""
                    tv_single_pay.setText(price)
                    var price2 = detailBean?.groupon_goods_info?.price ?: ""
                    tv_tuan_pay.setText(price2)
                    tv_tuan_num.setText(detailBean?.need_member_num.toString() + "人成团")
                    // Price type "1" shows only the single-buy button, on a different background.
                    // Type "2" hides the single-buy button and leaves the group button as it is.
                    // Other values change no button visibility.
                    if ("1" == price_type) { // 单买
                        layout_single_pay.visibility = View.VISIBLE
                        layout_group_pay.visibility = View.GONE
                        flParent.setBackgroundResource(R.drawable.shape_corner22_0ad388)

                        var price = detailBean?.single_goods_info?.price ?: ""
                        tv_single_pay.setText(price)
                    } else if ("2" == price_type) {
                        layout_single_pay.visibility = View.GONE
                    }
                }
            }

        }


    }

    private fun setTrialTab() {


    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ChapterSelectEvent) {
        try {
            if (event.isFromClick) {
                cur_play_id = event.id
                refreshVideo()
                saveCoursePlay();
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stores one recent-play record: the chapter audio id, the course title, the current time, and
     * the course id as album_id. Each call replaces the stored "recent_play_course" object.
     */
    fun saveCoursePlay() {
        try {
            var bean: CoursePlayHistoryBean = CoursePlayHistoryBean()
            bean.setId(cur_play_id)
            bean.name = detailBean?.title
            bean.timeStamp = System.currentTimeMillis()
            bean.album_id = id
            SharedPreference.saveObject(
                activity,
                bean,
                "recent_play_course"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(bean: AccountInfoBean?) {
        if (bean == null || bean.access_token == null) {
            return
        }
        val intent: Intent = intent
        finish()
        startActivity(intent)

    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(payBean: OrderEvent) {
        val pay: Boolean = payBean.pay
        if (pay && !payBean.isNewCode) {
            finish();
        }

    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    /**
     * Progress is saved only when the last detail result had a non-empty catalogue. Then the crash
     * flag and rejoin entry are cleared, and every player is released.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (courseDetailEntity?.detail_course_list?.isNotEmpty() == true) {
            viewModel.saveCourseProgress(id, getAllSchedule(), getAllSecond())
        }

        SPUtils.getInstance().put("smy_crash", false)
        clearRejoinCrash(this)
        Jzvd.releaseAllVideos()
    }

    /**
     * Averages per-chapter completion: a chapter marked "100" counts as 100, and any other chapter
     * uses its saved percentage truncated to an integer. The result is formatted to two decimals.
     * Example: 100, 50 and 0 give 150 / 3 = 50.00, and 100, 0 and 0 give 33.33.
     */
    private fun getAllSchedule(): Float {
        var courseBeans = courseDetailEntity?.detail_course_list
        var sum = 0f
        var num = 0;
        for (bean in courseBeans!!) {
            bean.chapter.forEach { // 每个目录下的章节
                num++
                var percent =
                    if (VideoMMKV.get().getCourseCompleted(it.getMedia_url()) == "100") 100 else JZUtils.getSavedProgressPercent(
                        this,
                        it.getMedia_url()
                    ).toInt()
                sum += percent.toFloat()

            }
        }
        val df = DecimalFormat(".00", DecimalFormatSymbols(Locale.US))
        val str = df.format(sum / num)

        return str.toFloat();
    }

    /**
     * Sums watched seconds: a completed chapter counts its full duration, and any other chapter
     * counts its saved percentage of its duration. Example: a completed 300 s chapter plus 25% of
     * a 600 s chapter gives 450.
     */
    private fun getAllSecond(): Int {
        var courseBeans = courseDetailEntity?.detail_course_list
        var sumSecond = 0f
        for (bean in courseBeans!!) {
            bean.chapter.forEach { // 每个目录下的章节
                var savedSecond: Float =
                    if (VideoMMKV.get().getCourseCompleted(it.getMedia_url()) == "100") it.duration_seconds else JZUtils.getSavedProgressPercent(
                        this,
                        it.getMedia_url()
                    ) / 100f * it.duration_seconds

                sumSecond += savedSecond
            }
        }

        return sumSecond.toInt();
    }

    var editTextPopupWindow: BasePopupView? = null
    /**
     * The popup is built once and reused on later taps. Sending shows the submitting dialog,
     * requests the comment for this course id and closes the popup. The addCourseComment observer
     * dismisses the dialog and reloads the comments on success.
     */
    fun showCommentPopup() {
        if (editTextPopupWindow == null) {
            var popup = XPopup.Builder(this).autoFocusEditText(true).hasShadowBg(false)
                .dismissOnTouchOutside(true)
                .asCustom(CourseEditCommonPopup(this).apply {
                    onSend = { content, score ->
                        mDialogUtil?.show()
                        viewModel.addCourseComment(content, score, this@CoursePlayActivity.id)
                        dismiss()
                    }
                })
            editTextPopupWindow = popup
        }
        editTextPopupWindow?.show()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Resumes playback paused by the goOnPlayOnPause calls made before this screen routes
        // elsewhere.
        Jzvd.goOnPlayOnResume();
    }


    /**
     * Runs on the UI thread, so it can be called from any thread. A favorite entry for id selects
     * the collected icon and state 2; no entry selects the normal icon and state 1.
     */
    fun refData() {
        runOnUiThread {
            if (viewModel.getMap_course_favorite(id) != null) {
                imgSc.setImageResource(R.mipmap.sm_video_collection_select)
                imgScSta = 2
            } else {
                imgSc.setImageResource(R.mipmap.sm_video_collection_normal)
                imgScSta = 1
            }
        }
    }

    fun showChapterIntro(title: String?, brief: String?) {
        SmyCourseIntroDialog(this, title, brief).show()
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ChapterIntroClickEvent) {
        try {
            Log.e("ChapterIntroClickEvent", event.getChapterBean().getTitle())
            showChapterIntro(event.getChapterBean().getTitle(), event.getChapterBean().getBrief())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun enableFixAndroidBug5497(): Boolean {
        return false
    }


}
