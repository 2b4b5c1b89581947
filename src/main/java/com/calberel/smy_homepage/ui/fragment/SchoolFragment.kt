/*
 * Builds a scrolling home page from one view-model request and keeps it in sync with an outer
 * refresh control. initData, the multi-state retry action and onRefresh all call getHomeSchool(1).
 * The observer registered in initDatas receives each Resource and, on success, hands every section
 * of HomeSchoolEntity to its own init method, which binds an adapter and routes clicks to
 * AppRouter paths and analytics events; setTitleView then fills the section headers. Scroll
 * position drives EventBus event 10012, and a Handler polling loop started on finger lift updates
 * image visibility in the bottom list once scrolling settles.
 */
package com.calberel.smy_homepage.ui.fragment

import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.common.GoldSayEntity
import com.calberel.smy_basemodule.common.adapter.GuiderInfoAdapter
import com.calberel.smy_basemodule.entity.Ad_info
import com.calberel.smy_basemodule.entity.CourseCateBean
import com.calberel.smy_basemodule.entity.HomeSchoolEntity
import com.calberel.smy_basemodule.ext.showError
import com.calberel.smy_basemodule.ext.showSuccess
import com.calberel.smy_basemodule.header.BannerYxAdapter
import com.calberel.smy_basemodule.jump.SmyJumpManager
import com.calberel.smy_basemodule.widght.SmyHomeTitleView
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.BannerOldAdapter
import com.calberel.smy_homepage.adapter.CourseTypeAdapter
import com.calberel.smy_homepage.adapter.HotCourseAdapter
import com.calberel.smy_homepage.adapter.RankListAdapter
import com.calberel.smy_homepage.adapter.TodayFreeAdapter
import com.calberel.smy_homepage.adapter.TopCourseAdapter
import com.calberel.smy_homepage.databinding.HomeSchoolBinding
import com.calberel.smy_homepage.mmkv.HomeMMKV
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bratetra.basecomponet.BaseComponetContext
import com.bratetra.basecomponet.common.bean.AdvertisementBean
import com.bratetra.basecomponet.common.bean.FreeChapterBean
import com.bratetra.basecomponet.common.bean.GuiderInfoBean
import com.bratetra.basecomponet.common.bean.HotCourseBean
import com.bratetra.basecomponet.common.bean.RankBean
import com.bratetra.basecomponet.common.view.adapter.CommonAdvertisementAdapter
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.bratetra.course.adapter.NewCourseAdapter
import com.bratetra.ex.dp
import com.bratetra.ex.showDialogTip
import com.bratetra.ex.visiable
import com.umeng.analytics.MobclickAgent
import com.youth.banner.Banner
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.bindMultiState

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SchoolFragment : BaseFragmentEx<HomeSchoolBinding, HomeVIewModel>() {
    /**
     * Sent as the third argument of every 10012 event posted by the scroll listener.
     */
    val TagName = "SchoolFragment"
    /**
     * Set when the fragment becomes hidden; it stays 0 until the first hide, so onHiddenChanged
     * reports nothing before then.
     */
    var onStartTime: Long = 0
    /**
     * Latest yx_product section, also passed to yxQuestionClickListener when that section is
     * bound.
     */
    var mGoldSayNewData: GoldSayEntity? = null
    /**
     * Last successful payload, stored by the observer before the sections are bound.
     */
    var mResult: HomeSchoolEntity? = null
    /**
     * Adapter of rec_bottom, created by initBottomRec; it stays null until a groupon_promotion
     * section arrives, and handleStop does nothing while it is null.
     */
    private var programRecAdapter: HotCourseAdapter? = null
    var mMultiStateContainer: MultiStateContainer? = null

    /**
     * Outer refresh layout whose spinner the observer stops on every emission; onRefresh replaces
     * or clears this reference.
     */
    private var home_refreshLayout: SwipeRefreshLayout? = null
    fun setOnRefershLayout(refreshLayout: SwipeRefreshLayout) {
        home_refreshLayout = refreshLayout
    }

    /**
     * The what code of the scroll-settle polling messages; handleMessage ignores every other code.
     */
    private val touchEventId = -9983761
    /**
     * scrollY seen at the previous poll, compared with the current one to detect that scrolling
     * has stopped.
     */
    private var lastY: Int = 0
    /**
     * A Handler built with no Looper argument uses the Looper of the thread that constructs the
     * fragment, so the polling runs on that thread.
     */
    var handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // obj is the view passed to onTouch, which is the NestedScrollView, so the cast holds
            // for messages posted by this file.
            val scrollY = msg.obj as View

            if (msg.what == touchEventId) {
                // Polls every 10 ms until two polls in a row see the same scrollY. Example: lastY
                // 0, then a poll reads 400, so it reschedules and stores 400; the next poll reads
                // 400 again and calls handleStop.
                if (lastY == scrollY.getScrollY()) {
                    handleStop()
                } else {
                    sendMessageDelayed(obtainMessage(touchEventId, scrollY), 10)
                    lastY = scrollY.getScrollY()
                }
            }
        }
    }

    /**
     * Sets each image of the bottom list to VISIBLE when getLocalVisibleRect reports that some
     * part of it is on screen, and to INVISIBLE otherwise.
     */
    private fun handleStop() {
        val rect = Rect()
        requireView().findViewById<NestedScrollView>(R.id.scrollView).getHitRect(rect)
        if (programRecAdapter!=null) {
            (0..programRecAdapter!!.imgviews.size-1).forEach {
                val localVisibleRect = programRecAdapter!!.imgviews.get(it).getLocalVisibleRect(rect)

                if (localVisibleRect) {
                    programRecAdapter!!.imgviews.get(it).visibility = View.VISIBLE
                } else {
                    programRecAdapter!!.imgviews.get(it).visibility = View.INVISIBLE
                }
            }
        }
    }

    override fun initView() {

        // Pull-to-refresh on the inner SmartRefreshLayout is turned off, so refreshes reach this
        // page only through onRefresh.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)

        requireView().findViewById<NestedScrollView>(R.id.scrollView).setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {

                // The !! throws if the touch event is null. On ACTION_UP the polling starts after
                // 10 ms so that a fling that continues after the finger lifts is also waited out.
                if (event!!.action == MotionEvent.ACTION_UP) {

                    handler.sendMessageDelayed(handler.obtainMessage(touchEventId, v), 10)
                }
                // Returning false leaves the touch unconsumed, so the scroll view still scrolls
                // normally.
                return false
            }
        })

        requireView().findViewById<NestedScrollView>(R.id.scrollView).setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                Log.i("SchoolFragment", "BaseComponetContext.mScreenHeight=${BaseComponetContext.mScreenHeight}")
                when {
                    // The threshold is the screen height minus 180f.dp(). Example: with
                    // mScreenHeight 2000 and 180f.dp() giving 540, the threshold is 1460; scrollY
                    // 1000 selects state 1 and posts false, while 1500 selects state 2 and posts
                    // true.
                    scrollY <= (BaseComponetContext.mScreenHeight - 180f.dp()) -> {
                        // scroll_state makes the event fire only when the threshold is crossed,
                        // not on every scroll pixel.
                        if (scroll_state == 1) {
                            return
                        }
                        scroll_state = 1
                        // The state is updated even when userVisibleHint is false, so a crossing
                        // made while it is false is never posted later.
                        if (userVisibleHint) {
                            EventBus.getDefault().post(
                                MessageEvent(
                                    10012,
                                    false,
                                    TagName
                                )
                            )
                        }
                    }
                    else -> {
                        if (scroll_state == 2) {
                            return
                        }
                        scroll_state = 2
                        if (userVisibleHint) {
                            EventBus.getDefault().post(
                                MessageEvent(
                                    10012,
                                    true,
                                    TagName
                                )
                            )
                        }
                    }
                }
            }
        })

        // initDatas registers the result observer; the advertisement banner is filled from cached
        // data and does not depend on the request.
        initDatas()
        initAdvertisementBanner()
    }

    /**
     * Reads the cached advertisement list stored under "position_advertisement". A null or empty
     * list, or one with no "home_course" entry, leaves adBanner untouched.
     */
    private fun initAdvertisementBanner() {
        (MainMMKV.get().getObject("position_advertisement") as List<AdvertisementBean>?)?.let { items ->
            if (items.isEmpty()) {
                return
            }
            items.forEach {
                if (it.key == "home_course") {
                    initADBanner(it.items)
                    // This return leaves initAdvertisementBanner from inside the inline forEach,
                    // so only the first "home_course" entry is used.
                    return
                }
            }
        }
    }

    /**
     * A null or empty list hides adBanner; otherwise the banner is shown with a new adapter whose
     * clicks go to SmyJumpManager.jumpAdvertisement.
     */
    private fun initADBanner(items: List<AdvertisementBean.Item>?) {
        if (items.isNullOrEmpty()) {
            view?.findViewById<Banner<*, *>>(R.id.adBanner)?.visibility = View.GONE
            return
        }
        view?.findViewById<Banner<*, *>>(R.id.adBanner)?.visibility = View.VISIBLE

        (view?.findViewById<View>(R.id.adBanner) as Banner<AdvertisementBean.Item, CommonAdvertisementAdapter>).apply {
            setAdapter(CommonAdvertisementAdapter(items))
            setOnBannerListener { data, position ->
                SmyJumpManager.jumpAdvertisement(data, requireActivity())
            }
        }
    }

    /**
     * A missing or empty item list hides both the header and the banner. Otherwise the header's
     * question icon is enabled, and each banner item opens a confirmation dialog whose confirm
     * action comes from yxBannerDialogCallback for the tapped position.
     */
    private fun initYxBanner(yxproduct: GoldSayEntity?) {
        mGoldSayNewData = yxproduct
        if (mGoldSayNewData?.items.isNullOrEmpty()) {
            binding.topViewYx.apply {
                visibility = View.GONE
            }
            binding.bannerYx.apply {
                visibility = View.GONE
            }
            return
        }
        binding.topViewYx.apply {
            visibility = View.VISIBLE
            showQuestionImg(true)
            onClickQuestion(yxQuestionClickListener(mGoldSayNewData))
        }

        binding.bannerYx.apply {
            visibility = View.VISIBLE
            val adapter = BannerYxAdapter(getLifecycleActivity(), mGoldSayNewData?.items)
            adapter.setOnBannerItemClickListener { position ->
                showDialogTip(
                    "温馨提示",
                    "您即将打开的是研学专栏所在平台「示例书院」",
                    "我知道了",
                    "取消",
                    onConfirm = yxBannerDialogCallback(this@SchoolFragment, position),
                    gravity = Gravity.CENTER
                )
            }
            // Auto-play only when there are at least two items; a single item stays still.
            setAutoPlaying((mGoldSayNewData?.items?.size ?: 0) > 1)
            setAdapter(adapter)
            startPlay()
        }
    }

    fun initDatas() {
        // The multi-state container wraps refreshLayout, and its retry action requests page 1
        // again.
        mMultiStateContainer = binding.refreshLayout.bindMultiState {
            viewModel.getHomeSchool(1)
        }
        viewModel.getHomeSchool.observe(this, Observer {
            // Every emission, whatever its status, stops the outer spinner if one is attached.
            home_refreshLayout?.setRefreshing(false)
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    mMultiStateContainer?.showSuccess()
                    mResult = it.data
                    // The banner and yx sections are always called and hide themselves on null.
                    // The sections below are skipped when null, so their previous content stays on
                    // screen.
                    initBanner(it.data?.ad_info)
                    initYxBanner(it.data?.yx_product)
                    it.data?.course_cate?.let { course_cate ->
                        initTypeRec(
                            course_cate
                        )
                    }
                    it.data?.today_free?.let { today_free ->
                        initTodayFreeRec(
                            today_free.audio
                        )
                    }
                    // today_free is the only skipped section whose container is hidden explicitly
                    // when it is missing.
                    if (it.data?.today_free==null) {
                        binding.clFree.visibility = View.GONE
                    }
                    it.data?.hot_list?.let { hot_list ->
                        initRankRec(
                            hot_list
                        )
                    }
                    it.data?.hot_course?.let { hot_course ->
                        initMuseumRec(
                            hot_course
                        )
                    }
                    it.data?.super_guider?.let { super_guider ->
                        initGuider(
                            super_guider
                        )
                    }
                    it.data?.new_course?.let { new_course ->
                        initNewCourseRec(
                            new_course
                        )
                    }
                    it.data?.today_course?.let { today_course ->
                        initTopRec(
                            today_course
                        )
                    }
                    it.data?.groupon_promotion?.let { groupon_promotion ->
                        initBottomRec(
                            groupon_promotion
                        )
                    }

                    // Titles are applied after the sections are bound; for super_guider this also
                    // makes the header and the list visible.
                    setTitleView(it)

                }
                // ERROR shows the error page; any other status leaves the page as it is.
                Resource.Status.ERROR -> mMultiStateContainer?.showError()
                else -> {
                }
            }
        })
    }

    /**
     * A blank string, including whitespace only, hides the subtitle view; otherwise the text is
     * shown.
     */
    private fun setSubTitle(subTitle: TextView, str: String) {
        if (str.isBlank()) {
            subTitle.visibility = View.GONE
        } else {
            subTitle.visibility = View.VISIBLE
            subTitle.text = str
        }
    }

    /**
     * Matches each menu_list id to one header view and sets its title and subtitle. Unknown ids
     * and "today_free" change nothing. Any exception, such as requireView failing when no view
     * exists, is printed and skips the remaining entries.
     */
    fun setTitleView(resource: Resource<HomeSchoolEntity>?) {
        try {
            resource?.data?.menu_list?.forEach {
                when (it.id) {
                    "today_free" -> {
                    }
                    "hot_list" ->{
                        requireView().findViewById<SmyHomeTitleView>(R.id.top_view_rank).setSmyTitle(it.title)
                        requireView().findViewById<SmyHomeTitleView>(R.id.top_view_rank).setSmySubTitle(it.sub_title)
                    }
                    "hot_course" -> {
                        requireView().findViewById<SmyHomeTitleView>(R.id.top_view_hot_course).setSmyTitle(it.title)
                        requireView().findViewById<SmyHomeTitleView>(R.id.top_view_hot_course).setSmySubTitle(it.sub_title)
                    }
                    "super_guider" ->{
                        requireView().findViewById<SmyHomeTitleView>(R.id.top_view_guider).setSmyTitle(it.title)
                        requireView().findViewById<SmyHomeTitleView>(R.id.top_view_guider).setSmySubTitle(it.sub_title)
                        requireView().findViewById<View>(R.id.top_view_guider).visiable()
                        requireView().findViewById<View>(R.id.rec_super_guider).visiable()
                    }
                    "new_course" -> {
                        requireView().findViewById<SmyHomeTitleView>(R.id.top_view_new_course).setSmyTitle(it.title)
                        requireView().findViewById<SmyHomeTitleView>(R.id.top_view_new_course).setSmySubTitle(it.sub_title)
                    }
                    "today_course" -> {
                        requireView().findViewById<SmyHomeTitleView>(R.id.top_view_today_course).setSmyTitle(it.title)
                        requireView().findViewById<SmyHomeTitleView>(R.id.top_view_today_course).setSmySubTitle(it.sub_title)
                    }
                    "groupon_promotion" -> {
                        requireView().findViewById<SmyHomeTitleView>(R.id.top_view_groupon_promotion).setSmyTitle(it.title)
                        requireView().findViewById<SmyHomeTitleView>(R.id.top_view_groupon_promotion).setSmySubTitle(it.sub_title)
                    }
                    "yx_product" -> {
                        requireView().findViewById<SmyHomeTitleView>(R.id.top_view_yx).setSmyTitle(it.title)
                        requireView().findViewById<SmyHomeTitleView>(R.id.top_view_yx).setSmySubTitle(it.sub_title)
                        // The yx header also gets an "all" text link that opens the same
                        // confirmation dialog as the banner items, with titleViewDialogCallback as
                        // the confirm action.
                        requireView().findViewById<SmyHomeTitleView>(R.id.top_view_yx).showAllTextView()
                        requireView().findViewById<SmyHomeTitleView>(R.id.top_view_yx).onClickAllTextView {
                            showDialogTip(
                                "温馨提示",
                                "您即将打开的是研学专栏所在平台「示例书院」",
                                "我知道了",
                                "取消",
                                onConfirm = titleViewDialogCallback(this@SchoolFragment),
                                gravity = Gravity.CENTER
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): HomeSchoolBinding {
        // Inflated from the fragment's own layoutInflater without a parent.
        return HomeSchoolBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): HomeVIewModel {
        // The provider is scoped to this fragment, so each fragment instance gets its own
        // HomeVIewModel built by HomeFactory.
        return ViewModelProvider(
            this,
            HomeFactory.get(mContext)
        ).get(HomeVIewModel::class.java)
    }

    /**
     * 1 means the last crossing was at or above the threshold (false was posted), 2 means below it
     * (true was posted). It starts at 1, so scrolling near the top posts nothing at first.
     */
    var scroll_state = 1


    /**
     * A null or empty list hides the included banner; otherwise a new BannerOldAdapter is bound
     * and auto-play is on only for two or more entries.
     */
    fun initBanner(list: List<Ad_info?>?) {
        if (list.isNullOrEmpty()) {
            binding.icdBanner.root.visibility = View.GONE
            return
        }
        binding.icdBanner.root.visibility = View.VISIBLE
        binding.icdBanner.bannerLayout.apply {
            val adapter = BannerOldAdapter(getLifecycleActivity(),list)
            adapter.setOnBannerItemClickListener {
                // Entries without video_url go to SmyJumpManager.jump. Otherwise VideoPlayActivity
                // opens with img_url as smy_type and video_url as smy_data.
                if(list[it]?.video_url.isNullOrEmpty()){
                    SmyJumpManager.jump(list[it], requireActivity())
                }else{
                    AppRouter.getInstance()
                        .build("/home/path/VideoPlayActivity")
                        .withString("smy_type",list[it]?.img_url)
                        .withString("smy_data",list[it]?.video_url)
                        .navigation(requireActivity());
                }

                // The analytics event is sent after navigation and records the tapped entry's url.
                val map = HashMap<String, String>()
                map["xuetang_banner_click"] = "banner url: ${list[it]?.url}"
                MobclickAgent.onEvent(getLifecycleActivity(), "xuetang_banner", map)
            }
            setAutoPlaying(list.size>1)
            setAdapter(adapter)
            startPlay()
        }
    }

    /**
     * A new adapter is created on every successful result; a tap opens CourseCateActivity with the
     * category id as a string.
     */
    fun initTypeRec(courseCateBeans: List<CourseCateBean>) {
        val adapter = CourseTypeAdapter()
        requireView().findViewById<RecyclerView>(R.id.rec_type).adapter = adapter
        adapter.setNewData(courseCateBeans)
        adapter.setOnItemClickListener { adapter, view, position ->
            val bean = courseCateBeans[position]
            AppRouter.getInstance()
                .build("/course/path/CourseCateActivity")
                .withString("id", bean.id.toString())
                .navigation(getLifecycleActivity())

            val map = HashMap<String, String>()
            map["xuetang_kcfl_click"] = "title:${bean.title}"
            MobclickAgent.onEvent(getLifecycleActivity(), "xuetang_kcfl", map)
            val map2 = HashMap<String, String>()
            // The analytics id depends only on the tapped position, not on the category placed
            // there. Example: position 3 gives "xtsy-jgq-ys". Position 10 or higher gives an empty
            // id and an empty map2.
            val uMengId = when (position) {
                0 -> {
                    map2["click"] = "博物馆icon"
                    "xtsy-jgq-bwg"
                }
                1 -> {
                    map2["click"] = "历史icon"
                    "xtsy-jgq-ls"
                }
                2 -> {
                    map2["click"] = "人文icon"
                    "xtsy-jgq-rw"
                }
                3 -> {
                    map2["click"] = "艺术icon"
                    "xtsy-jgq-ys"
                }
                4 -> {
                    map2["click"] = "地理icon"
                    "xtsy-jgq-dili"
                }
                5 -> {
                    map2["click"] = "自然科学icon"
                    "xtsy-jgq-zrkx"
                }
                6 -> {
                    map2["click"] = "成人课程icon"
                    "xtsy-jgq-crkc"
                }
                7 -> {
                    map2["click"] = "旅行icon"
                    "xtsy-jgq-lx"
                }
                8 -> {
                    map2["click"] = "免费icon"
                    "xtsy-jgq-mf"
                }
                9 -> {
                    map2["click"] = "全部icon"
                    "xtsy-jgq-lqb"
                }
                else -> {""}
            }
            MobclickAgent.onEvent(getLifecycleActivity(), uMengId, map2)
        }
    }

    fun initMuseumRec(hotCourseBeans: List<HotCourseBean>) {
        val adapter = HotCourseAdapter()
        requireView().findViewById<RecyclerView>(R.id.rec_hot_course).adapter = adapter
        adapter.setNewData(hotCourseBeans)
        // A child-click listener fires only for the child views the adapter registers, not for
        // whole-row taps.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = hotCourseBeans[position]
            AppRouter.getInstance()
                .build("/course/path/CoursePlayActivity")
                .withString("id", bean.id.toString())
                .navigation(getLifecycleActivity())


            val map = HashMap<String, String>()
            map["xuetang_qkbwg_click"] = "title:${bean.title}"
            MobclickAgent.onEvent(getLifecycleActivity(), "xuetang_qkbwg", map)
        }
    }

    fun initBottomRec(hotCourseBeans: List<HotCourseBean>) {
        // Assigned to the field so that handleStop can reach this adapter's image views.
        programRecAdapter = HotCourseAdapter()
        requireView().findViewById<RecyclerView>(R.id.rec_bottom).adapter = programRecAdapter
        programRecAdapter!!.setNewData(hotCourseBeans)
        programRecAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            val bean = hotCourseBeans[position]
            AppRouter.getInstance()
                .build("/course/path/CoursePlayActivity")
                .withString("id", bean.id.toString())
                .navigation(getLifecycleActivity())
        }

        // With nested scrolling off, the list scrolls as part of the outer NestedScrollView.
        requireView().findViewById<RecyclerView>(R.id.rec_bottom).setNestedScrollingEnabled(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setEnableLoadMore(false)
        // Load-more is switched off and the footer is shown; onRefresh hides the footer again.
        requireView().findViewById<TextView>(R.id.footerNoMoreView).visibility = View.VISIBLE
    }

    fun initGuider(guiderInfoBeans: List<GuiderInfoBean>) {
        val adapter = GuiderInfoAdapter()
        requireView().findViewById<RecyclerView>(R.id.rec_super_guider).adapter = adapter
        adapter.setNewData(guiderInfoBeans)
        adapter.setOnItemClickListener { adapter, view, position ->
            val bean = guiderInfoBeans[position]
            AppRouter.getInstance()
                .build("/course/path/LecturerHomepageActivity")
                .withString("id", bean.uid)
                .navigation(getLifecycleActivity())

            val map = HashMap<String, String>()
            map["xuetang_zjr_click"] = "name:${bean.nickname}"
            MobclickAgent.onEvent(getLifecycleActivity(), "xuetang_zjr", map)
        }
    }

    fun initNewCourseRec(newCourseBeans: List<HotCourseBean>) {
        // LinearSnapHelper.attachToRecyclerView throws IllegalStateException if an OnFlingListener
        // is already set, so the listener left by the previous result must be cleared first.
        requireView().findViewById<RecyclerView>(R.id.rec_new_course).setOnFlingListener(null)
        val helper: LinearSnapHelper = LinearSnapHelper()
        helper.attachToRecyclerView(requireView().findViewById<RecyclerView>(R.id.rec_new_course))

        val adapter = NewCourseAdapter(getLifecycleActivity(),1)
        requireView().findViewById<RecyclerView>(R.id.rec_new_course).adapter = adapter
        adapter.setNewData(newCourseBeans)
        adapter.setOnItemClickListener { adapter, view, position ->
            val bean = newCourseBeans[position]

            AppRouter.getInstance()
                .build("/course/path/CoursePlayActivity")
                .withString("id", bean.id.toString())
                .navigation(getLifecycleActivity())

            val map = HashMap<String, String>()
            map["xuetang_etkc_click"] = "name:${bean.title}"
            MobclickAgent.onEvent(getLifecycleActivity(), "xuetang_etkc", map)
        }
    }

    /**
     * The bean is read back through adapter.getItem, which can be null; in that case the tap does
     * nothing. Otherwise RankListActivity opens with the item type as "from" and its id.
     */
    fun initRankRec(rankBeans: List<RankBean>) {
        val adapter = RankListAdapter()
        requireView().findViewById<RecyclerView>(R.id.rec_rank).adapter = adapter
        adapter.setNewData(rankBeans)
        adapter.setOnItemChildClickListener { _, view, position ->
            val bean = adapter.getItem(position)
            bean?.let {
                AppRouter.getInstance()
                    .build("/course/path/RankListActivity")
                    .withInt("from",it.type)
                    .withInt("id", it.id)
                    .navigation(mContext)
            }
        }
    }

    fun initTopRec(topCourseBeans: List<HotCourseBean>) {
        val adapter = TopCourseAdapter()
        requireView().findViewById<RecyclerView>(R.id.rec_top_course).adapter = adapter
        adapter.setNewData(topCourseBeans)
        adapter.setOnItemClickListener { adapter, view, position ->
            val bean = topCourseBeans[position]
            AppRouter.getInstance()
                .build("/course/path/CoursePlayActivity")
                .withString("id", bean.id.toString())
                .navigation(getLifecycleActivity())
        }
    }

    /**
     * A tap opens ChapterDetailActivity with the chapter's audio_id and album_id, then sends two
     * analytics events carrying the title.
     */
    fun initTodayFreeRec(chapterBeans: List<FreeChapterBean>) {
        val adapter = TodayFreeAdapter()
        requireView().findViewById<RecyclerView>(R.id.rec_today_free).adapter = adapter
        adapter.setNewData(chapterBeans)
        adapter.setOnItemClickListener { adapter, view, position ->
            val bean = chapterBeans[position]
            AppRouter.getInstance()
                .build("/course/path/ChapterDetailActivity")
                .withString("audio_id", bean.audio_id)
                .withString("album_id", bean.album_id)
                .navigation(getLifecycleActivity())

            val map = HashMap<String, String>()
            map["xuetang_jrxm"] = "title:${bean.title}"
            MobclickAgent.onEvent(getLifecycleActivity(), "xuetang_jrxm", map)
            val map2 = HashMap<String, String>()
            map2["click"] = "今日限免课程:${bean.title}"
            MobclickAgent.onEvent(getLifecycleActivity(), "xtsy-jrxm", map2)
        }
    }

    /**
     * The footer is looked up on the nullable view first, so a call made when no view exists skips
     * that step. When getHidden is true, the cached HomeSchoolEntity is cleared, the given layout
     * is kept for the observer to stop, and page 1 is requested. Otherwise the reference is
     * dropped and no request is made.
     */
    fun onRefresh(refreshLayout2: SwipeRefreshLayout) {
        val view: View? = this.getView()
        if (view?.findViewById<View?>(R.id.footerNoMoreView) != null) {
            requireView().findViewById<TextView>(R.id.footerNoMoreView).visibility = View.GONE
        }
        if (getHidden) {
            HomeMMKV.get().saveObject("HomeSchoolEntity", null)
            home_refreshLayout = refreshLayout2
            viewModel.getHomeSchool(1)
        } else {
            home_refreshLayout = null
        }
    }

    /**
     * 滚动到顶部
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        // Event 10011 scrolls the page smoothly back to the top, but only while getHidden is true.
        if (event.eventId == 10011) {
            Log.i("ToppingListen", "school getHidden=${getHidden}")
            if (getHidden) {
                requireView().findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(0, 0)
            }
        }
    }

    override fun lazy(): Boolean {
        return false
    }

    override fun initData() {
        super.initData()
        // Initial load of page 1; its result reaches the observer registered in initDatas.
        viewModel?.getHomeSchool(1)
    }

    override fun isEventBusOn(): Boolean {
        return false
    }

    /**
     * Records the time when hidden and, when shown again, reports the elapsed whole seconds.
     * Example: shown 65400 ms after hiding, it sends "tab_学堂首页 65s". onStartTime is not reset
     * after a report.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            onStartTime = System.currentTimeMillis()
        } else {
            if (onStartTime != 0L) {
                val map = HashMap<String, String>()
                map["sy_time"] = "tab_学堂首页 ${(System.currentTimeMillis() - onStartTime)/1000}s"
                MobclickAgent.onEvent(getLifecycleActivity(), "home_tab5_sy", map)
            }
        }
    }
}
