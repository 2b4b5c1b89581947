/*
 * Shows a recommendation feed as one SwipeRecyclerView: a stack of header views built from the
 * home-recommend response, followed by a paged two-column staggered list of album items. initView
 * clears the header references, sets up the list and registers LiveData observers on
 * HomeVIewModel. initData and EventBus events start requests, and the observers route each result
 * into a header (loadHeaderData, refreshTripCard) or into the adapter (loadWAterData). The mutable
 * page counter is shared by the load-more listener, the waterfall observer and the category
 * selector, while firstInit, isInitCard and isGoDetail gate one-time or repeated requests and
 * navigation.
 */
package com.calberel.smy_homepage.ui.fragment

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ThreadUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.common.SmyConfig
import com.calberel.smy_basemodule.entity.Promote_album_list
import com.calberel.smy_basemodule.entity.home.RecommendDto
import com.calberel.smy_basemodule.entity.home.TripCardData
import com.calberel.smy_basemodule.eventbus.eventbean.CheckWebServerRunning
import com.calberel.smy_basemodule.ext.showError
import com.calberel.smy_basemodule.ext.showSuccess
import com.calberel.smy_basemodule.header.BannerHeader
import com.calberel.smy_basemodule.header.CommonMenuBannerHeader
import com.calberel.smy_basemodule.header.RecommendGoldSayHeader
import com.calberel.smy_basemodule.utils.DownloadUtils
import com.calberel.smy_basemodule.widght.adapter.ProgramRecAdapter
import com.calberel.smy_basemodule.widght.popup.DidiPopupView
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.bean.GuideCourseBean
import com.calberel.smy_homepage.adapter.bean.TripWorkOrderBean
import com.calberel.smy_homepage.adapter.header.recommend.ChannelHeader
import com.calberel.smy_homepage.adapter.header.recommend.CommentatorHeader
import com.calberel.smy_homepage.adapter.header.recommend.CourseHeader
import com.calberel.smy_homepage.adapter.header.recommend.ExhibitionHeader
import com.calberel.smy_homepage.adapter.header.recommend.HeaderLivePreviewHome
import com.calberel.smy_homepage.adapter.header.recommend.HotListHeader
import com.calberel.smy_homepage.adapter.header.recommend.HoteventsHeader
import com.calberel.smy_homepage.adapter.header.recommend.RecommendGuideHeader
import com.calberel.smy_homepage.adapter.header.recommend.RecommendThemeHeader
import com.calberel.smy_homepage.adapter.header.recommend.RecommendUpdateHeader
import com.calberel.smy_homepage.adapter.header.recommend.RecommendWeekHeader
import com.calberel.smy_homepage.adapter.header.recommend.TripOrWorkOrderHeader
import com.calberel.smy_homepage.adapter.header.recommend.WaterfallflowHeader
import com.calberel.smy_homepage.databinding.HomeRecommendBinding
import com.calberel.smy_homepage.dto.DownloadCourseEvent
import com.calberel.smy_homepage.mmkv.HomeMMKV
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bratetra.basecomponet.common.bean.AccountInfoBean
import com.bratetra.basecomponet.common.bean.ClassDetailEntity
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.dp
import com.bratetra.ex.isTeacher
import com.umeng.analytics.MobclickAgent
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.bindMultiState
import java.io.File
import me.jessyan.autosize.AutoSize
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RecommendFragment : BaseFragmentEx<HomeRecommendBinding, HomeVIewModel>() {

    /**
     * True until the first successful home-recommend result; that result then requests the scenic
     * and exhibition lists once and sets this to false, and onRefresh sets it back to true so a
     * manual refresh repeats those two requests.
     */
    var firstInit = true
    /**
     * Passed as the tag argument of the 10012 events posted by the scroll listener.
     */
    val TagName = "RecommendFragment"
    /**
     * One-based page index of the waterfall list. The load-more listener raises it before
     * requesting, a failed request lowers it again (never below 1), and initData and the category
     * selector reset it to 1 so the next reply replaces the rows instead of appending.
     */
    var page = 1
    /**
     * Each header stays null until loadHeaderData creates it and adds its view to the list;
     * initView nulls all of them so a new view gets new headers, and the null checks in
     * loadHeaderData keep an existing header from being added twice.
     */
    private var mRecommendWeekHeader: RecommendWeekHeader? = null
    private var mbannerHeader: BannerHeader? = null
    private var mChannelHeader: ChannelHeader? = null
    private var mCommentatorHeader: CommentatorHeader? = null
    private var mCourseHeader: CourseHeader? = null
    private var mExhibitionHeader: ExhibitionHeader? = null
    private var mGoldSayHeader: RecommendGoldSayHeader? = null
    private var mGuideHeader: RecommendGuideHeader? = null
    private var mHotListHeader: HotListHeader? = null
    private var mHoteventsHeader: HoteventsHeader? = null
    private var mLivePreviewHeader: HeaderLivePreviewHome? = null
    /**
     * Bound in initObserve to the refresh layout; the home-recommend observer switches it to the
     * success or error state, and its callback runs initData.
     */
    var mMultiStateContainer: MultiStateContainer? = null
    private var mPositionBannerHeader: CommonMenuBannerHeader? = null
    private var mRecommendThemeHeader: RecommendThemeHeader? = null
    private var mRecommentUpdateHeader: RecommendUpdateHeader? = null
    private var mTripOrWordOrderHeader: TripOrWorkOrderHeader? = null
    private var mWaterfallflowHeader: WaterfallflowHeader? = null
    /**
     * Backs the waterfall rows below the headers; created in initRecyclerView and filled by
     * loadWAterData.
     */
    private var programRecAdapter: ProgramRecAdapter? = null
    /**
     * Holds the ImageView handed back by the channel header's callback; read through getShowImage.
     */
    private var showImage: ImageView? = null
    /**
     * Time in milliseconds at which the fragment was last hidden; 0 means no pending measurement,
     * so a second show without a hide reports nothing.
     */
    var onStartTime = 0L
    private var mbannerHeaderView: View? = null
    /**
     * Sent with every waterfall request; starts at 0 and is replaced by the id of the category
     * picked in the waterfall header (0 if that id is null).
     */
    private var currentVideoId = 0//栏目ID
    /**
     * Running sum of vertical scroll deltas in pixels since the listener was attached; it drives
     * the background alpha in onScrolled, and no code here resets it.
     */
    var scrollY = 0

    /**
     * Measures the time between a hide and the next show. Hiding stores the current time; showing
     * again, if a time is stored, sends two analytics events whose value carries the elapsed whole
     * seconds, then clears the stored time.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            onStartTime = System.currentTimeMillis();
        } else {
            if (onStartTime != 0L) {
                val map = mutableMapOf<String, String>()
                // Integer division drops the remainder: hidden at 10000 ms and shown at 75500 ms
                // gives 65500 / 1000 = 65, sent as "65s".
                map?.put("sy_time", "首页停留时间 ${(System.currentTimeMillis() - onStartTime) / 1000}s")
                MobclickAgent.onEvent(getLifecycleActivity(), "home_sy", map);
                val map2 = mutableMapOf<String, String>()
                map2?.put("sy_time", "tab_讲解首页 ${(System.currentTimeMillis() - onStartTime) / 1000}s")
                MobclickAgent.onEvent(getLifecycleActivity(), "home_tab2_sy", map2);
                // Clearing the timestamp keeps a repeated show from reporting the same interval
                // again.
                onStartTime = 0L;
            }
        }
    }

    /**
     * After the first successful home-recommend result, every resume reloads the trip card:
     * logged-in users trigger get_travel_card, handled by its observer, and logged-out users get
     * an empty card list right away.
     */
    override fun onResume() {
        super.onResume()
        AutoSize.autoConvertDensityBaseOnWidth(getLifecycleActivity(), 375f)//适配今日头条屏幕适配
        isGoDetail = false
        // Stays false until the home-recommend observer has run loadHeaderData, so resumes before
        // that skip the reload.
        if (isInitCard) {
            if (SmuserManager.isLogin()) {
                viewModel?.get_travel_card()
            } else {
                refreshTripCard(null)
            }
        }
    }

    /**
     * Asks the server for the popup only when the user is logged in, the "SMY_POPUP_DD" flag is
     * still false and SmyConfig.SMY_MAIN_INDEX is 0. The popup observer sets the flag to true when
     * the server reports it closed, and from then on this method sends no request.
     */
    fun showDidiPopup() {
        var showDD = SPUtils.getInstance().getBoolean("SMY_POPUP_DD", false)
        Log.i("ToppingListen", "recommend showDD=${showDD}--SmyConfig.SMY_MAIN_INDEX=${SmyConfig.SMY_MAIN_INDEX}")
        if (SmuserManager.isLogin() && !showDD && SmyConfig.SMY_MAIN_INDEX == 0) {
            viewModel?.get_didi_app_popup()
        }
    }

    /**
     * Clears every header reference and disables pull refresh on the inner SmartRefreshLayout;
     * refresh instead comes in through onRefresh with an outside SwipeRefreshLayout. The list is
     * set up before the observers are registered, so the adapter and listeners exist before any
     * result adds headers or rows. The findViewById calls require the fragment view to exist.
     */
    override fun initView() {
        AutoSize.autoConvertDensityBaseOnWidth(getLifecycleActivity(), 375f)//适配今日头条屏幕适配
        mbannerHeader = null
        mChannelHeader = null
        mPositionBannerHeader = null
        mLivePreviewHeader = null
        mHoteventsHeader = null
        mRecommendWeekHeader = null
        mRecommendThemeHeader = null
        mCommentatorHeader = null
        mRecommentUpdateHeader = null
        mExhibitionHeader = null
        mHotListHeader = null
        mCourseHeader = null
        mTripOrWordOrderHeader = null
        mWaterfallflowHeader = null
        mGoldSayHeader = null
        mGuideHeader = null
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.setEnableRefresh(false)
        initRecyclerView()
        initObserve()
    }

    private var isGoDetail = false
    /**
     * The popup shown by the popup observer; the animation end listener in startAnimation
     * dismisses it through this field.
     */
    var xPopup: BasePopupView? = null


    /**
     *  执行缩放动画
     */
    fun startAnimation(scrollView: View, thumbView: View, showImg: DidiPopupView) {

        // Shrinks scrollView toward thumbView over one second while fading it to half alpha, then
        // dismisses the popup. finalLeft and finalTop are the top-left corner that a thumb-sized
        // box would have if centred on screen; the translation moves scrollView by the offset from
        // that centred box to thumbView's real window position, so a centred scrollView ends over
        // the thumb.
        var screenWidth = ScreenUtils.getScreenWidth()
        var screenHeight = ScreenUtils.getScreenHeight()

        val finalLeft = screenWidth / 2 - thumbView.measuredWidth / 2
        val finalTop: Int = screenHeight / 2 - thumbView.measuredHeight / 2
        val location = IntArray(2)
        val location2 = IntArray(2)

        scrollView.getLocationInWindow(location)
        thumbView.getLocationInWindow(location2)

        // Example: screen 1080 px wide, thumb 120 px wide at window x 900: finalLeft = 540 - 60 =
        // 480, translationX target = -(480 - 900) = 420, so the view slides 420 px right. With a
        // single value, ObjectAnimator starts from the view's current translation.
        val tranX = ObjectAnimator.ofFloat(scrollView, "translationX", -(finalLeft - location2[0]).toFloat())
        val tranY = ObjectAnimator.ofFloat(scrollView, "translationY", -(finalTop - location2[1]).toFloat())
        // Scale runs from full size to 0 around the view's pivot (its centre unless changed), so
        // the view vanishes as it arrives; alpha only goes down to 0.5.
        val scaleX = ObjectAnimator.ofFloat(scrollView, "scaleX", 1f, 0f)
        val scaleY = ObjectAnimator.ofFloat(scrollView, "scaleY", 1f, 0f)

        val alpha = ObjectAnimator.ofFloat(scrollView, "alpha", 1f, 0.5f)

        val animatorSet = AnimatorSet()
        animatorSet.duration = 1000
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        animatorSet.playTogether(tranX, tranY, scaleX, scaleY, alpha)
        animatorSet.start()
        // Only onAnimationEnd does work: it dismisses xPopup, which closes the popup once the
        // shrink finishes.
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animator: Animator) {
                xPopup?.dismiss()
            }

            override fun onAnimationRepeat(animator: Animator) {

            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationStart(animator: Animator) {

            }
        })

    }

    /**
     * Outside SwipeRefreshLayout whose spinner the home-recommend observer stops; onRefresh sets
     * it, and clears it when called while getHidden is false.
     */
    private var home_refreshLayout: SwipeRefreshLayout? = null

    fun setOnRefershLayout(refreshLayout: SwipeRefreshLayout) {
        home_refreshLayout = refreshLayout
    }

    /**
     * Set to true only by the home-recommend success observer and never set back to false in this
     * class, so from then on onResume keeps reloading the trip card.
     */
    private var isInitCard = false//初始化了 页面内容，否则页面为空
    private var isShowStorage = false
    /**
     * Registers every result observer. All but the advertisement one use the fragment as lifecycle
     * owner, so they deliver only while the fragment is at least started; initView calls this
     * after initRecyclerView.
     */
    fun initObserve() {
        // The multi-state container wraps the refresh layout; its callback runs initData, which
        // repeats the whole first load.
        mMultiStateContainer = binding.refreshLayout.bindMultiState { container ->
            initData()
        }
        // On success it first posts CheckWebServerRunning, then passes the list wrapped in a
        // RecommendDto to refreshTripCard; a null or empty list and an error both clear the card
        // header. The !! means a null Resource value throws here.
        viewModel?.get_travel_card?.observe(this, Observer { resource ->
            when (resource!!.status) {
                Resource.Status.SUCCESS -> {
                    EventBus.getDefault().post(CheckWebServerRunning())
                    val dto = RecommendDto()
                    dto.tripCardData = resource?.data
                    if (resource?.data?.list == null || resource.data?.list!!.isEmpty()) {
                        refreshTripCard(null)
                    } else {
                        refreshTripCard(dto)
                    }
                }
                Resource.Status.ERROR -> {
                    refreshTripCard(null)
                }
                else -> {}
            }
        })
        // Only successful course-detail results start the courseware file download; other statuses
        // are ignored.
        viewModel?.get_course_detail2?.observe(this, Observer { resource ->
            if (resource.status == Resource.Status.SUCCESS) {
                downloadUserCourseFile(resource)
            }
        })

        // The outside spinner is stopped first, even for a null value. On success the content
        // state is shown, headers are built and filled, the trip card is reloaded (or cleared when
        // logged out), isInitCard is set, the list jumps to the top, and app_re_new is stored in
        // MainMMKV under "mainmmkv_update_msg". An error shows the error state.
        viewModel?.getHomeRecommend?.observe(this, Observer { resource ->
            home_refreshLayout?.setRefreshing(false)
            if (resource == null) {
                return@Observer
            }
            when (resource?.status) {
                Resource.Status.SUCCESS -> {
                    mMultiStateContainer?.showSuccess()
                    loadHeaderData(resource.data)
                    if (SmuserManager.isLogin()) {
                        viewModel?.get_travel_card()
                    } else {
                        refreshTripCard(null)
                    }
                    isInitCard = true
                    // Runs through ThreadUtils.runOnUiThread after the headers were added, so the
                    // jump to position 0 includes them.
                    ThreadUtils.runOnUiThread {
                        view?.findViewById<SwipeRecyclerView>(R.id.recyclerView)!!.scrollToPosition(0)
                    }
                    MainMMKV.get().saveObject("mainmmkv_update_msg", resource.data?.app_re_new)
                    // The scenic ("domestic_scenic") and exhibition ("1") lists are requested only
                    // on the first success after creation or after a manual refresh; their
                    // observers feed the week and exhibition headers.
                    if (firstInit) {
                        firstInit = false
                        viewModel?.getHomeRecommendScenic("domestic_scenic")
                        viewModel?.getHomeRecommendexhibition("1")

                    }
                }
                Resource.Status.ERROR -> {
                    mMultiStateContainer?.showError()
                }
                else -> {}
            }
        })
        // On error the page counter steps back so the next load-more asks for the same page again,
        // and loadMoreFinish(false, true) keeps load-more enabled; e.g. page 3 fails, page becomes
        // 2, and the next scroll to the end requests 3 again.
        viewModel?.getHomeRecommendWater?.observe(this, Observer { resource ->
            when (resource!!.status) {
                Resource.Status.SUCCESS -> {
                    loadWAterData(resource?.data?.items)
                }
                Resource.Status.ERROR -> {
                    if (page > 1) page--
                    view?.findViewById<SwipeRecyclerView>(R.id.recyclerView)?.loadMoreFinish(false, true)
                }
                else -> {}
            }
        })
        // Guider-title items go into the commentator header's content; a null value, data or item
        // list is ignored.
        viewModel?.getHomeGuiderTitle?.observe(this, Observer { resource ->
            resource?.data?.items?.let {
                mCommentatorHeader?.setContentData(it);
            }
        })
        // Only success is handled; scenic items feed the week header's list, and nothing happens
        // if that header has not been created.
        viewModel?.getHomeRecommendScenic?.observe(this, Observer { resource ->
            when (resource!!.status) {
                Resource.Status.SUCCESS -> {
                    resource?.data?.items?.let {
                        mRecommendWeekHeader?.loadListData(it)
                    }
                }
                else -> {}
            }
        })
        // Only success is handled; the exhibition field feeds the exhibition header, which stays
        // untouched if the field is absent.
        viewModel?.getHomeRecommendexhibition?.observe(this, Observer { resource ->
            when (resource!!.status) {
                Resource.Status.SUCCESS -> {
                    resource?.data?.exhibition?.let {
                        mExhibitionHeader?.loadData(it)
                    }
                }

                else -> {}
            }
        })

        // Uses observeForever, so this observer is not tied to the fragment lifecycle and receives
        // values in any fragment state. On success the data is stored under
        // "position_advertisement" before MessageEvent 40024 is posted, so receivers that read
        // that key after the event find the new value.
        viewModel?.position_advertisement?.observeForever { resource ->

            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    MainMMKV.get().saveObject("position_advertisement", resource.data)
                    EventBus.getDefault().post(MessageEvent(40024))
                    Log.i("position_advertisement", "position_advertisement")
                }
                else -> {}
            }
        }


        // When is_open() is 1 it shows a popup that ignores outside touches, and the popup's
        // callback runs startAnimation with the two views it hands back. Any other value stores
        // "SMY_POPUP_DD" = true, which stops showDidiPopup from requesting again. resource.data
        // must be non-null on success.
        viewModel?.get_didi_app_popup_result?.observe(this, Observer { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    if (resource.data!!.is_open() == 1) {
                        // xPopup is assigned before show(), and the callback reads it only when
                        // invoked, so the cast finds the popup created here.
                        xPopup = XPopup.Builder(requireActivity()).dismissOnTouchOutside(false)
                            .asCustom(DidiPopupView(requireActivity(), resource.data!!) { didiView, iconView ->
                                startAnimation(didiView!!, iconView!!, xPopup as DidiPopupView);
                            })
                        xPopup?.show()
                    } else {
                        SPUtils.getInstance().put("SMY_POPUP_DD", true)
                    }

                }

                else -> {}
            }
        })

        viewModel?.get_guider_travel_detail?.observe(this, Observer { resource ->

            if (resource.status == Resource.Status.SUCCESS) {
                var schedule = resource?.data

                // isGoDetail is reset in onResume, so this fragment navigates to the guide screen
                // at most once until it resumes again. Results before that are ignored.
                if (schedule != null && !isGoDetail) {
                    isGoDetail = true;
                    // Opens the guide screen with the schedule's scenic_id as "id", its numeric id
                    // as the string "schedule_id", plus the room, owner and courseware ids.
                    AppRouter.getInstance().build("/narration/path/ScenicGuideActivity").withString("id", schedule.scenic_id).withString("schedule_id", schedule.id.toString())
                        .withString("room_id", schedule.room_id)
                        .withString("owner_id", schedule.owner_id).withString("courseware_id", schedule.courseware_id).navigation(requireActivity())
                }
            }
        })
    }

    /**
     * Downloads the courseware files listed in a course detail into the "web/kejian" folder under
     * the internal files path, creating the folder if it is missing. Teachers skip the download
     * entirely. Entries with a null or empty download_url are skipped, and a null data or
     * course_list downloads nothing but still logs.
     */
    private fun downloadUserCourseFile(resource: Resource<ClassDetailEntity>?) {
        if (isTeacher()) return
        val rootFile = File("${PathUtils.getInternalAppFilesPath()}/web/kejian")
        if (rootFile?.exists() == false) {
            rootFile?.mkdirs();
        }
        resource?.data?.course_list?.forEach { downloadItem ->
            if (downloadItem?.download_url.isNullOrEmpty()) {
                return@forEach
            }
            // Each entry's whole URL list is handed to DownloadUtils.downloadFiles with the same
            // target folder and false as the third argument.
            DownloadUtils.downloadFiles("${PathUtils.getInternalAppFilesPath()}/web/kejian", downloadItem?.download_url ?: arrayListOf(), false);
        }
        XLog.i("downloadUserCourseFile", "downloadUserCourseFile111111111111111")
    }

    /**
     * Sends one get_course_detail request per trip-card info, using courseware_id as text and an
     * empty second argument; a null or empty list sends nothing, and repeated ids are requested
     * again.
     */
    private fun downloadCourseware(mData: MutableList<TripCardData.Info>?) {
        if (mData.isNullOrEmpty()) {
            return
        }
        for (info in mData!!) {
            viewModel?.let {
                it.get_course_detail("${info.courseware_id}", "")
            }

        }

    }

    /**
     * Builds the waterfall adapter and wires the list: item taps open the video detail screen and
     * log an analytics event with the item title, the item decoration sets column gaps, the scroll
     * listener reports position and background fade, and load-more pages through the waterfall.
     */
    fun initRecyclerView() {
        programRecAdapter = ProgramRecAdapter(context as Activity?) {
            // The item id must be non-null; it is converted with toInt and back to a string for
            // the "id" extra.
            AppRouter.getInstance().build("/video/path/VideoDetailActivity")
                .withString("id", it?.id!!.toInt().toString()).navigation(lifecycleActivity);
            val map = mutableMapOf<String, String>()
            map?.put("home_lp_click", "title:${it?.title}")
            MobclickAgent.onEvent(lifecycleActivity, "home_lp", map);
        }
        programRecAdapter?.pb = true
        // The decoration is built with the header count at this moment, but its offsets depend on
        // whether a row contains lltparent, not on that count.
        view?.findViewById<SwipeRecyclerView>(R.id.recyclerView)!!.addItemDecoration(SpaceItemDecoration(10f.dp(), this.view?.findViewById<SwipeRecyclerView>(R.id.recyclerView)!!.headerCount))
        // When scrolling stops, it reads the first visible position of each span and posts
        // MessageEvent 10012, with false while the first span's position is below 3 and true
        // otherwise, only while userVisibleHint is set. Positions include header rows, so the
        // value flips once the first visible row of span 0 is at adapter position 3 or later.
        view?.findViewById<SwipeRecyclerView>(R.id.recyclerView)!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val staggeredGridLayoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager?
                Log.i("RecommendFragment", "newState=${newState}")
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        staggeredGridLayoutManager?.findFirstVisibleItemPositions(null)?.let { positions ->
                            if (positions[0] < 3) {
                                if (userVisibleHint) {
                                    EventBus.getDefault().post(MessageEvent(10012, false, TagName))
                                }
                            } else {
                                if (userVisibleHint) {
                                    EventBus.getDefault().post(MessageEvent(10012, true, TagName))
                                }
                            }
                        }
                    }
                }
            }

            // scrollY accumulates dy and maps it to an alpha capped at 1: 100 px gives 100 / 400 =
            // 0.25, and 400 px or more gives 1. The same factor sets the background view's alpha
            // and is posted as MessageEvent 10016.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scrollY += dy
                var viewScaleFactor = if (scrollY >= 400f) 1f else scrollY / 400f

                binding.viewRecommendBg.setAlpha(viewScaleFactor)
                EventBus.getDefault().post(MessageEvent(10016, viewScaleFactor))

            }
        })
        // The adapter gets the header count at setup time; headers added later by loadHeaderData
        // do not update this value.
        programRecAdapter!!.headerSize = this.view?.findViewById<SwipeRecyclerView>(R.id.recyclerView)!!.headerCount
        view?.findViewById<SwipeRecyclerView>(R.id.recyclerView)!!.adapter = programRecAdapter
        // Enables the default load-more footer and the listener that requests the next page;
        // loadWAterData and the error branch end each load with loadMoreFinish.
        view?.findViewById<SwipeRecyclerView>(R.id.recyclerView)!!.useDefaultLoadMore()
        view?.findViewById<SwipeRecyclerView>(R.id.recyclerView)!!.setLoadMoreListener(mLoadMoreListener)
        addDp80BottomFooter(view?.findViewById<SwipeRecyclerView>(R.id.recyclerView))
    }

    fun getMbannerHeaderView(): View? {
        return mbannerHeaderView
    }

    fun setMbannerHeaderView(mbannerHeaderView: View?) {
        this.mbannerHeaderView = mbannerHeaderView
    }

    fun getShowImage(): ImageView? {
        return showImage
    }

    fun setShowImage(showImage: ImageView?) {
        this.showImage = showImage
    }

    /**
     * Read by initData and the load-more listener when requesting waterfall pages; written when a
     * category is picked in the waterfall header.
     */
    fun getCurrentVideoId(): Int {
        return currentVideoId
    }

    fun setCurrentVideoId(currentVideoId: Int) {
        this.currentVideoId = currentVideoId
    }

    /**
     * Builds headers once and fills them on every call. Five fixed headers come first, in a fixed
     * order (banner, channel, position banner, live preview, trip/work order); then menu_title,
     * sorted by descending sort, decides which optional headers exist and in what order. A second
     * pass gives each field of dto to its header, and a third sets titles. Because a header is
     * created only while its field is null, the order set on the first call stays even if later
     * replies sort differently.
     */
    fun loadHeaderData(dto: RecommendDto? = null) {
        if (mbannerHeader == null) {
            // Without a context the header stays null and is tried again on the next call, since
            // the null check still passes.
            mbannerHeader = if (context == null) null else BannerHeader(context!!, view?.findViewById(R.id.recyclerView)!!)
            mbannerHeaderView = mbannerHeader?.view
            view?.findViewById<SwipeRecyclerView>(R.id.recyclerView)!!.addHeaderView(mbannerHeaderView)
        }

        if (mChannelHeader == null) {
            mChannelHeader = if (context == null) null else ChannelHeader(context!!, view?.findViewById(R.id.recyclerView)!!) { imageView ->
                setShowImage(imageView)
            }
            view?.findViewById<SwipeRecyclerView>(R.id.recyclerView)!!.addHeaderView(mChannelHeader?.getView())

        }
        //添加广告位轮播图
        if (mPositionBannerHeader == null) {
            mPositionBannerHeader = if (context == null) null else CommonMenuBannerHeader(context!!)
            view?.findViewById<SwipeRecyclerView>(R.id.recyclerView)!!.addHeaderView(mPositionBannerHeader?.view)
            // Loads the advertisement carousel for the "home_recommend" slot; this runs only when
            // the header is created.
            mPositionBannerHeader?.initAdvertisementBanner("home_recommend", true)
        }
        if (mLivePreviewHeader == null) {
            mLivePreviewHeader = if (context == null) null else HeaderLivePreviewHome(requireContext())
            view?.findViewById<SwipeRecyclerView>(R.id.recyclerView)!!.addHeaderView(mLivePreviewHeader?.getView())
        }

        //行程卡片、工单
        if (mTripOrWordOrderHeader == null) {
            // Density is set again right before the trip header is built; this header needs the
            // activity rather than a context, and the view model and 1 are passed on to it.
            AutoSize.autoConvertDensityBaseOnWidth(getLifecycleActivity(), 375f)//适配今日头条屏幕适配
            mTripOrWordOrderHeader = if (lifecycleActivity == null) null else TripOrWorkOrderHeader(lifecycleActivity!!, view?.findViewById(R.id.recyclerView)!!, viewModel, 1)
            view?.findViewById<SwipeRecyclerView>(R.id.recyclerView)!!.addHeaderView(mTripOrWordOrderHeader?.getView())
        }
        // Sorts the list in place, so the title pass below sees the same order. Example: entries
        // with sort 1, 5, 3 become 5, 3, 1, and the entry with sort 5 gets its header added first.
        if (dto?.menu_title?.size ?: 0 > 1) dto?.menu_title?.sortByDescending { it.sort }

        // Keys not matched below are ignored, so unknown menu entries add no header.
        dto?.menu_title?.forEach {
            when (it.key) {
                "topic_recommend" -> {
                    if (mRecommendThemeHeader == null) {
                        mRecommendThemeHeader = if (context == null) null else RecommendThemeHeader(context!!, view?.findViewById(R.id.recyclerView)!!)
                        view?.findViewById<SwipeRecyclerView>(R.id.recyclerView)!!.addHeaderView(mRecommendThemeHeader?.getView())
                    }
                }
                "video_cate" -> {
                    if (mWaterfallflowHeader == null) {
                        mWaterfallflowHeader = if (context == null) null else WaterfallflowHeader(context!!, view?.findViewById(R.id.recyclerView)!!)
                        // Picking a category resets page to 1, stores the category id (0 when
                        // null) and requests page 1, so loadWAterData replaces the rows with that
                        // category's items.
                        mWaterfallflowHeader?.onTitleSelect = {
                            page = 1
                            setCurrentVideoId(it?.id ?: 0)
                            viewModel?.getHomeRecommendWater(getCurrentVideoId(), page, 1)
                        }
                        view?.findViewById<SwipeRecyclerView>(R.id.recyclerView)!!.addHeaderView(mWaterfallflowHeader?.getView())
                    }
                }
                "gold_tour" -> {
                    if (mGoldSayHeader == null) {
                        mGoldSayHeader = if (context == null) null else RecommendGoldSayHeader(context!!, view?.findViewById(R.id.recyclerView)!!)
                        view?.findViewById<SwipeRecyclerView>(R.id.recyclerView)!!.addHeaderView(mGoldSayHeader?.getView())
                    }
                }
                "tour_garden" -> {
                    if (mGuideHeader == null) {
                        mGuideHeader = if (context == null) null else RecommendGuideHeader(context!!, view?.findViewById(R.id.recyclerView)!!, viewModel)
                        view?.findViewById<SwipeRecyclerView>(R.id.recyclerView)!!.addHeaderView(mGuideHeader?.getView())
                    }
                }
                "guider_recommend" -> {
                    if (mCommentatorHeader == null) {
                        mCommentatorHeader = if (context == null) null else CommentatorHeader(context!!, view?.findViewById(R.id.recyclerView)!!)
                        view?.findViewById<SwipeRecyclerView>(R.id.recyclerView)!!.addHeaderView(mCommentatorHeader?.getView())
                        // Title taps in the commentator header call getGuiderLists on the view
                        // model.
                        mCommentatorHeader?.onTitleSelect = {
                            showCommentarorTitle()
                        }
                    }
                }
                "hot_list" -> {
                    if (mHotListHeader == null) {
                        mHotListHeader = if (context == null) null else HotListHeader(context!!, view?.findViewById(R.id.recyclerView)!!)
                        view?.findViewById<SwipeRecyclerView>(R.id.recyclerView)!!.addHeaderView(mHotListHeader?.getView())
                    }
                }
                "hot_activity" -> {
                    if (mHoteventsHeader == null) {
                        mHoteventsHeader = if (context == null) null else HoteventsHeader(context!!, view?.findViewById(R.id.recyclerView)!!)
                        view?.findViewById<SwipeRecyclerView>(R.id.recyclerView)!!.addHeaderView(mHoteventsHeader?.getView())
                    }
                }
                "best_course_list" -> {
                    if (mCourseHeader == null) {
                        mCourseHeader = if (context == null) null else CourseHeader(context!!, view?.findViewById(R.id.recyclerView)!!)
                        view?.findViewById<SwipeRecyclerView>(R.id.recyclerView)!!.addHeaderView(mCourseHeader?.getView())
                    }
                }
                "exhibition" -> {
                    if (mExhibitionHeader == null) {
                        mExhibitionHeader = if (context == null) null else ExhibitionHeader(context!!, view?.findViewById(R.id.recyclerView)!!, viewModel)
                        // Title taps in the exhibition header only log an analytics event.
                        mExhibitionHeader?.setExhibitionTitleAction {
                            lifecycleActivity.let {
                                val map: MutableMap<String, String> = HashMap()
                                map.put("click_home_nationalE_entry", "Club_Exhibition_title")
                                MobclickAgent.onEvent(lifecycleActivity, "click_home_nationalE_entry", map)
                            }
                        }
                        view?.findViewById<SwipeRecyclerView>(R.id.recyclerView)!!.addHeaderView(mExhibitionHeader?.getView())
                    }
                }
                "week_recommend_explain_type" -> {
                    // This one key adds the week header and then the update header after it.
                    if (mRecommendWeekHeader == null) {
                        mRecommendWeekHeader = if (context == null) null else RecommendWeekHeader(context!!, view?.findViewById(R.id.recyclerView)!!, viewModel)
                        view?.findViewById<SwipeRecyclerView>(R.id.recyclerView)!!.addHeaderView(mRecommendWeekHeader?.getView())
                    }
                    if (mRecommentUpdateHeader == null) {
                        mRecommentUpdateHeader = if (context == null) null else RecommendUpdateHeader(context!!, view?.findViewById(R.id.recyclerView)!!)
                        view?.findViewById<SwipeRecyclerView>(R.id.recyclerView)!!.addHeaderView(mRecommentUpdateHeader?.getView())
                    }
                }
            }
        }
        // Headers that are passed their field unchecked receive null when the reply lacks it,
        // while those guarded by let below (exhibition, hot list, course, week list) keep their
        // previous data. Headers that were never created are skipped by the safe calls.
        mbannerHeader?.setData(dto?.banner, null)
        mChannelHeader?.setData(dto?.chanel)
        mLivePreviewHeader?.setData(dto?.live_preview)
        // The trip card is first filled from the home reply's tripCardData; for logged-in users
        // the observer then requests get_travel_card, whose result replaces it.
        refreshTripCard(dto)
        mHoteventsHeader?.setData(dto?.hotevents)
        mRecommendThemeHeader?.setData(dto?.recommend_theme)

        mCommentatorHeader?.setData(dto?.best_guider_param)
        mRecommentUpdateHeader?.setData(dto?.app_re_new)
        // setData for exhibitions runs only when exhibition_type is present, and takes both the
        // exhibition list and that type.
        dto?.exhibition_type?.let {
            mExhibitionHeader?.setData(dto?.exhibition, it)
        }
        dto?.hot_list?.let {
            mHotListHeader?.setData(it)
        }
        dto?.course?.let {
            mCourseHeader?.setData(it)
        }
        mRecommendWeekHeader?.setQuestionTips(dto?.explain_tips)
        dto?.recommend_week?.let {
            mRecommendWeekHeader?.setData(it)

        }
        mGoldSayHeader?.setQuestionTips(dto?.gold_tips)
        mGoldSayHeader?.setData(dto?.gold_tour)


        // Converts tour_garden items into GuideCourseBean copies for the guide header; each item
        // must have a non-null id, and an absent list leaves data empty, so the header is set to
        // an empty list.
        val data = arrayListOf<GuideCourseBean>()
        dto?.tour_garden?.items?.forEach {
            data.add(GuideCourseBean().apply {
                id = it?.id!!
                title = it?.title
                is_certification = it?.is_certification
                short_brief = it?.short_brief
                cover_img = it?.cover_img
                album_id = it?.album_id
                has_groupon = it?.has_groupon
                total_course = it?.total_course
                tag = it?.tag
                price_type = it?.price_type
                price = it?.price
                history_buyer_total = it?.history_buyer_total
                vertical_img = it?.vertical_img
            })
        }
        // The H5 url is updated only when tour_garden is present.
        dto?.tour_garden?.apply {
            mGuideHeader?.setH5Url(url)

        }
        mGuideHeader?.setData(data)


        //设置各模块标题与副标题
        try {
            // Walks the same sorted menu_title entries as the creation pass and sets title and
            // subtitle; the waterfall header also gets the video_cate list, and for the week key
            // only the week header gets titles. Any exception is printed and stops the remaining
            // titles.
            dto?.menu_title?.forEach {
                when (it.key) {
                    "topic_recommend" -> {
                        mRecommendThemeHeader?.setTitle(it.name)
                        mRecommendThemeHeader?.setSubTitle(it.sub_title)
                    }
                    "video_cate" -> {
                        mWaterfallflowHeader?.setTitle(it.name)
                        mWaterfallflowHeader?.setSubTitle(it.sub_title)

                        mWaterfallflowHeader?.setTitleData(dto?.video_cate)
                    }
                    "gold_tour" -> {
                        mGoldSayHeader?.setTitle(it.name)
                        mGoldSayHeader?.setSubTitle(it.sub_title)
                    }
                    "tour_garden" -> {
                        mGuideHeader?.setTitle(it.name)
                        mGuideHeader?.setSubTitle(it.sub_title)
                    }

                    "guider_recommend" -> {
                        mCommentatorHeader?.setTitle(it.name)
                        mCommentatorHeader?.setSubTitle(it.sub_title)
                    }
                    "hot_list" -> {
                        mHotListHeader?.setTitle(it.name)
                        mHotListHeader?.setSubTitle(it.sub_title)
                    }
                    "hot_activity" -> {
                        mHoteventsHeader?.setTitle(it.name)
                        mHoteventsHeader?.setSubTitle(it.sub_title)
                    }
                    "best_course_list" -> {
                        mCourseHeader?.setTitle(it.name)
                        mCourseHeader?.setSubTitle(it.sub_title)
                    }
                    "exhibition" -> {
                        mExhibitionHeader?.setTitle(it.name)
                        mExhibitionHeader?.setSubTitle(it.sub_title)
                    }
                    "week_recommend_explain_type" -> {
                        mRecommendWeekHeader?.setTitle(it.name)
                        mRecommendWeekHeader?.setSubTitle(it.sub_title)
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Triggered by title taps in the commentator header; it only asks the view model for the
     * guider list.
     */
    private fun showCommentarorTitle() {
        viewModel?.getGuiderLists()
    }

    /**
     * Converts the trip card into TripWorkOrderBean rows for the trip/work order header.
     * is_teacher picks the detail text: 0 uses collection_place, and any other value uses
     * collection_people_count_str; endStatus is true only when is_end is 1. isTeacher stays 0 when
     * there are no rows, and a null dto or card sends an empty list, which clears the header.
     */
    private fun refreshTripCard(dto: RecommendDto?) {
        val workOrderBeans = ArrayList<TripWorkOrderBean>()
        var isTeacher = 0
        dto?.tripCardData?.apply tripCard@{
            list?.forEach {
                workOrderBeans.add(TripWorkOrderBean().apply {
                    id = it.id
                    identity = this@tripCard.is_teacher
                    isTeacher = this@tripCard.is_teacher
                    name = it.product_name
                    travel_date = it.travel_date
                    simpleTime = it.travel_date_week_day
                    time = it.collection_time_str
                    if (this@tripCard.is_teacher == 0) {
                        peopleSizeDesc = it.collection_place
                    } else {
                        peopleSizeDesc = it.collection_people_count_str
                    }
                    endStatus = it.is_end == 1
                    comment_url = it.comment_url
                    is_order = it.is_order
                    is_peer = it.is_peer
                    is_end = it.is_end
                    work_status = it.status
                    type = it.type
                })
            }
        }
        mTripOrWordOrderHeader?.setData(workOrderBeans, isTeacher)
    }

    /**
     * Applies one waterfall page. A null or empty page only ends load-more with no more data and
     * leaves the current rows as they are, even on page 1. Page 1 replaces the rows and later
     * pages append. More pages are expected only when the page is full: with page_size 20 (the
     * fallback when the view model is null), 20 items keep load-more on and 13 items end it.
     */
    fun loadWAterData(it: List<Promote_album_list>?) {
        Log.i("loadWAterData", "page=${page}")
        val value = Pair(it.isNullOrEmpty(), page)
        if (value.first) {

            view?.findViewById<SwipeRecyclerView>(R.id.recyclerView)!!.loadMoreFinish(false, false)
            return
        }
        if (value.second == 1) {
            programRecAdapter?.setNewData(it)
        } else {
            programRecAdapter?.addData(it!!)
        }
        if (it!!.size < (viewModel?.page_size ?: 20)) view?.findViewById<SwipeRecyclerView>(R.id.recyclerView)!!.loadMoreFinish(false, false) else view?.findViewById<SwipeRecyclerView>(R.id.recyclerView)!!
            .loadMoreFinish(false, true)
    }

    /**
     * The view model is scoped to this fragment and built through HomeFactory with mContext.
     */
    override fun getViewModel(): HomeVIewModel {
        return ViewModelProvider(this, HomeFactory.get(mContext)).get(HomeVIewModel::class.java)
    }

    /**
     * The inflater and container passed in are not used; the binding is inflated from the
     * fragment's own layoutInflater without a parent.
     */
    override fun getBinding(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): HomeRecommendBinding {
        return HomeRecommendBinding.inflate(layoutInflater)
    }

    /**
     * This runs on first load, on state-page retry and on account change. The page is reset to 1,
     * so the waterfall reply replaces the current rows.
     */
    override fun initData() {

        viewModel?.getHomeRecommend()
        page = 1
        viewModel?.getHomeRecommendWater(getCurrentVideoId(), page, 1)
        // The advertisement result is handled by the observeForever observer, and showDidiPopup
        // applies its own login and flag checks.
        viewModel?.position_advertisement()
        showDidiPopup()
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    override fun lazy(): Boolean {
        return false
    }

    /**
     * Download progress events arrive on the main thread and go to the trip header; nothing
     * happens before that header exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DownloadCourseEvent) {
        //向UI显示下载进度
        mTripOrWordOrderHeader?.setDownloadCourseState(event)
    }

    /**
     * Only ids 10017, 10011 and 10025 are handled. 10017 reloads the home reply but not the
     * waterfall, and the scroll for 10011 happens only when getHidden is true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        when (messageEvent.eventId) {
            //刷新推荐数据
            10017 -> {
                viewModel?.getHomeRecommend()
            }
            //滑动到顶部
            10011 -> {
                Log.i("ToppingListen", "recommend getHidden=${getHidden}")
                if (getHidden) {
                    view?.findViewById<SwipeRecyclerView>(R.id.recyclerView)!!.smoothScrollToPosition(0)
                }
            }
            10025 -> {
                Log.i("ToppingListen", "recommend RESRESH_EVENT_OLD_BUILD=${getHidden}")
               showDidiPopup()
            }
        }

    }

    /**
     * Any AccountInfoBean event repeats the full first load, including the waterfall reset to page
     * 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: AccountInfoBean) {
        Log.i("RecommentFragment", "AccountInfoBeanAccountInfoBeanAccountInfoBeanAccountInfoBean")
        initData()
    }

    /**
     * When getHidden is true, it clears the cached "RecommendDto" in HomeMMKV, keeps the layout so
     * the home-recommend observer can stop its spinner, sets firstInit so the scenic and
     * exhibition lists are requested again, and reloads the home reply. Otherwise it drops any
     * stored layout, so this fragment does not stop that spinner.
     */
    fun onRefresh(refreshLayout: SwipeRefreshLayout) {
        if (getHidden) {
            HomeMMKV.get().saveObject("RecommendDto", null);
            setOnRefershLayout(refreshLayout)
            firstInit = true
            viewModel?.getHomeRecommend()
        } else {
            home_refreshLayout = null
        }
    }

    /**
     * Raises page before requesting, so page already holds the requested number; e.g. page 1
     * becomes 2 and page 2 is requested. Without a view model, page is left unchanged.
     */
    private val mLoadMoreListener = SwipeRecyclerView.LoadMoreListener {
        viewModel?.let {
            val value = Pair(getCurrentVideoId(), page + 1)
            page = value.second
            it.getHomeRecommendWater(value.first, value.second, 1)
        }
    }

    /**
     * 瀑布流列表的间距
     */
    class SpaceItemDecoration(
        private val space: Int,
        val headerCount: Int
    ) : RecyclerView.ItemDecoration() {
        /**
         * Only rows containing lltparent get horizontal insets; headers and other rows get 0 left
         * and right. For waterfall rows an even spanIndex gets space on the left and an odd one on
         * the right, so with two spans each column is inset on its outer edge; top and bottom are
         * left alone. The view's layout params must be StaggeredGridLayoutManager.LayoutParams,
         * and headerCount is not read here.
         */
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            val holder = parent.getChildViewHolder(view)
            var lltparent = holder?.itemView?.findViewById<LinearLayout?>(R.id.lltparent)
            Log.i("SpaceItemDecoration", "lltparent=${lltparent}---position=${position}")
            //非瀑布流条目不设左右间距
            if (lltparent == null) {
                outRect.left = 0
                outRect.right = 0
            } else {
                var smanager = (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex
                Log.i("SpaceItemDecoration", "outRect.spanIndex=${(smanager)}")
                if (smanager % 2 == 0) { //双数
                    outRect.left = space
                    outRect.right = 0
                } else {
                    outRect.left = 0
                    outRect.right = space
                }
            }
        }
    }
}
