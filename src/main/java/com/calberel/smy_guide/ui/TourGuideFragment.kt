/*
 * Shows a tour-guide home tab: a main list with a banner header, and a lower section where a
 * horizontal menu, a ViewPager of course fragments and a two-column exam-book grid are filled from
 * the view model. initView attaches the adapters and registers the LiveData observers, and
 * initData asks the view model to load, with results arriving through mGuideData, mGuideDataBottom
 * and mAdInfo. mGuideData, mGuideDataBottom and mNetFail each stop the host's swipe-refresh
 * indicator. Menu titles and pager fragments are rebuilt together from the bottom list, so entry i
 * of one matches page i of the other.
 */
package com.calberel.smy_guide.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.launcher.ARouter
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.base.BaseFragmentPagerAdapter
import com.calberel.smy_basemodule.common.CommonLoginStatusChange
import com.calberel.smy_basemodule.entity.Ad_info
import com.calberel.smy_basemodule.jump.SmyJumpManager
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_basemodule.widght.SmyHomeTitleView
import com.calberel.smy_basemodule.widght.adapter.CommentExplainMenuAdapter
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_guide.R
import com.calberel.smy_guide.adapter.BannerAdapter
import com.calberel.smy_guide.adapter.TourBooksAdapter
import com.calberel.smy_guide.adapter.TourGuideAdapter
import com.calberel.smy_guide.databinding.ActivityTourGuideBinding
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.calberel.uiframework.banner.BannerLayout
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.ex.dp
import com.bratetra.ex.gone
import com.bratetra.ex.visiable
import com.umeng.analytics.MobclickAgent

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TourGuideFragment : BaseFragmentEx<ActivityTourGuideBinding, TourGuideViewModel>() {

    private var userInfoView: View? = null
    val TagName = "TourGuideFragment"
    /**
     * Adapter for the main R.id.rv list; it also carries the banner view as its header.
     */
    private val mAdapter: TourGuideAdapter by lazy { TourGuideAdapter(null, this) }
    /**
     * Receives mTourFragments each time the bottom data is rebuilt.
     */
    val pagerAdapter: BaseFragmentPagerAdapter by lazy { BaseFragmentPagerAdapter(childFragmentManager) }

    // 顶部标签，点击时切换到对应页面
    private val mTourMenuAdapter: CommentExplainMenuAdapter by lazy {
        // A tap clears every isCheck flag, checks only the tapped entry and moves the ViewPager to
        // the same index, so the highlight and the page stay aligned.
        val adapter = CommentExplainMenuAdapter(mContext)
        adapter.setOnItemChildClickListener { _, _, position ->
            for (menu in adapter.data) {
                menu.isCheck = false
            }
            adapter.data[position].isCheck = true
            adapter.notifyDataSetChanged()
            vp_tour?.currentItem = position
        }
        adapter
    }

    /**
     * Default titles shown until bottom data arrives, with the first one checked; the rebuild in
     * observeGuideData clears and refills this list.
     */
    private val mTourTitles: MutableList<Menu_list> = ArrayList<Menu_list>().apply {
        add(Menu_list().apply {
            title = "课程"
            isCheck = true
        })
        add(Menu_list().apply {
            title = "导游词"
        })
    }

    /**
     * Both the buy button and the whole card pass the item's jump_url to openWebActivity; a null
     * jump_url makes the click do nothing.
     */
    private val mTourBooksAdapter: TourBooksAdapter by lazy {
        val adapter = TourBooksAdapter()
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_price_buy) {
                adapter.data[position].jump_url?.let { openWebActivity(it) }
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data[position].jump_url?.let { openWebActivity(it) }
        }
        adapter
    }

    /**
     * Kept parallel to mTourTitles: each fragment sits at the same index as its menu title.
     */
    private val mTourFragments: MutableList<Fragment> = ArrayList()

    private lateinit var rv_bood: RecyclerView
    private lateinit var courseTitleRv: RecyclerView
    private lateinit var shtv_bood: SmyHomeTitleView
    private var bannerParentView: View?=null
    private var bannerLayout:BannerLayout?=null
    var vp_tour: ViewPager? = null

    /**
     * When true, onResume reloads once and clears the flag.
     */
    private var needRefresh = false
    private var home_refreshLayout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout? = null
    /**
     * The layout stored here is the one whose indicator the observers switch off.
     */
    fun setOnRefershLayout(refreshLayout: SwipeRefreshLayout) {
        home_refreshLayout = refreshLayout
    }

    /**
     * Set when the fragment is hidden; 0 means it has not been hidden yet.
     */
    var onStartTime: Long = 0

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            onStartTime = System.currentTimeMillis()
        } else {
            // Skips reporting on a show that is not preceded by a hide.
            if (onStartTime != 0L) {
                val events = HashMap<String, String>()
                // Whole seconds between hide and show, truncated: 65,400 ms gives 65, sent as
                // "65s" in the sy_time value.
                val t = (System.currentTimeMillis() - onStartTime) / 1000
                events["sy_time"] = "tab_导游园地首页 ${t}s"
                MobclickAgent.onEvent(lifecycleActivity, "home_tab7_sy", events)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before loading, so one resume triggers only one reload.
        if (needRefresh) {
            needRefresh = false
            initData()
        }
    }

    override fun getBinding(inflater: LayoutInflater?, group: ViewGroup?, bundle: Bundle?): ActivityTourGuideBinding {
        // Inflates with the fragment's own layoutInflater; the passed inflater and group are not
        // used.
        return ActivityTourGuideBinding.inflate(layoutInflater)
    }

    override fun initView() {
        courseTitleRv = binding.rlTitle
        shtv_bood = binding.shtv
        rv_bood = binding.rvBood
        // 7 dp left and right, 5 dp top and bottom.
        rv_bood.setPadding(7f.dp(), 5f.dp(), 7f.dp(), 5f.dp())
        rv_bood.layoutManager = GridLayoutManager(requireActivity(), 2)
        rv_bood.adapter = mTourBooksAdapter
        vp_tour = binding.vpTour
        courseTitleRv.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        courseTitleRv.adapter = mTourMenuAdapter
        vp_tour?.adapter = pagerAdapter
        vp_tour?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Swiping repeats the menu highlighting, so a tap and a swipe both end with one
            // checked entry; position must be a valid index into the menu data.
            override fun onPageSelected(position: Int) {

                for (menu in mTourMenuAdapter.data) {
                    menu.isCheck = false
                }
                mTourMenuAdapter.data[position].isCheck = true
                mTourMenuAdapter.notifyDataSetChanged()
            }
        })
        // The "all" link on the books header opens the exam books screen.
        shtv_bood.onClickAllTextView {
            AppRouter.getInstance().build("/home/path/ExaminationBooksActivity").navigation()
        }
        initRecyclerView()
        observeUserInfo()
        observeBanner()
        observeGuideData()
        observeRefreshStatus()
        initOnClickListener()
    }

    private fun observeRefreshStatus() {
        // On network failure only the refresh indicator is stopped; the lists keep their data.
        viewModel.mNetFail.observe(this) {
            home_refreshLayout?.isRefreshing = false
        }

    }

    private fun initOnClickListener() {
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (mAdapter.data[position].itemType == 1) {
                when (mAdapter.data[position].key) {
                    "industry" -> {
                        ARouter.getInstance().build("/guide/path/AllTradeActivity").navigation()

                    }
                    "recommend_course", "recommend_word_course" -> {
                        // Ends with the last checked menu index, or 0 when none is checked.
                        var checkPosition = 0
                        mTourMenuAdapter.data.forEachIndexed { index, menu_list ->
                            if (mTourMenuAdapter.data[index].isCheck) {
                                checkPosition = index
                            }
                        }
                        // First tab selected gives course_type 2; any other tab gives 1. For
                        // example, the second tab checked gives checkPosition 1 and course_type 1.
                        if (checkPosition == 0) {
                            ARouter.getInstance().build("/guide/path/AllCourseActivity").withInt("course_type", 2).navigation()
                        }
                        else{
                            ARouter.getInstance().build("/guide/path/AllCourseActivity").withInt("course_type", 1).navigation()
                        }
                    }
                }
            }
        }

    }

    private fun observeGuideData() {
        viewModel.mGuideData.observe(this) {
            home_refreshLayout?.isRefreshing = false
            mAdapter.setNewData(it)
        }
        viewModel.mGuideDataBottom.observe(this) { mutableList ->
            if (null == mutableList) {
                return@observe
            } else {
                home_refreshLayout?.isRefreshing = false
                // The rebuild is posted to run 50 ms later on the current thread's looper, not
                // inside the observer call.
                Handler().postDelayed({
                    // Both lists are cleared together and filled in the same loop, so a title and
                    // its fragment are always added as a pair.
                    mTourTitles.clear()
                    mTourFragments.clear()
                    for (i in 0 until mutableList.size) {
                        when (mutableList[i].itemType) {
                            // Title items only set up the books header and add no menu entry.
                            TourGuideAdapter.TYPE_TITLE -> {
                                shtv_bood.setSmyTitle(mutableList[i].title)
                                shtv_bood.setSmySubTitle(mutableList[i].sub_title)
                                shtv_bood.showAllTextView()
                            }
                            TourGuideAdapter.TYPE_WORD_COURSE_ITEM -> {
                                val deUnityDecision = Menu_list()
                                deUnityDecision.title = mutableList[i].title
                                // Word-course entries start checked, while course entries start
                                // unchecked.
                                deUnityDecision.isCheck = true
                                mTourTitles.add(deUnityDecision)
                                val projectTopicFragment = TourScopeCourseWordsFragment.newInstance(
                                        0,
                                        mutableList[i].sub_title,
                                        mutableList[i].courseInfoList
                                )
                                mTourFragments.add(projectTopicFragment)
                            }
                            TourGuideAdapter.TYPE_COURSE_ITEM -> {
                                val projectTopicag = Menu_list()
                                projectTopicag.title = mutableList[i].title
                                projectTopicag.isCheck = false
                                mTourTitles.add(projectTopicag)
                                val projectTopicFragment = TourScopeCourseWordsFragment.newInstance(
                                        1,
                                        mutableList[i].sub_title,
                                        mutableList[i].courseInfoList
                                )
                                mTourFragments.add(projectTopicFragment)

                            }

                            TourGuideAdapter.TYPE_COURSE_BOOKS -> { //加载推荐考试用书
                                // A null or empty exam_book hides both the books header and its
                                // grid; otherwise both are shown and the grid gets the books.
                                if (mutableList[i].exam_book.isNullOrEmpty()) {
                                    shtv_bood.gone()
                                    rv_bood.gone()
                                } else {
                                    shtv_bood.visiable()
                                    rv_bood.visiable()
                                    mTourBooksAdapter.setNewData(mutableList[i].exam_book)
                                }
                            }

                        }

                    }
                    // Menu and pager are updated only after the whole list is processed.
                    mTourMenuAdapter.setNewData(mTourTitles)
                    pagerAdapter.setFragmentList(mTourFragments)
                }, 50)
            }
        }
    }

    /**
     * 加载轮播图
     */
    private fun observeBanner() {
        // A null ad list is passed on as null.
        viewModel.mAdInfo.observe(this) { list ->
            initBanner(list?.toMutableList())
        }
    }

    /**
     * EventBus login status changed event
     * @param loginStatusChange
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(loginStatusChange: CommonLoginStatusChange) {
        // Reloads 1000 ms after a login status change; the fragment view must exist, because the
        // !! throws otherwise.
        view?.findViewById<RecyclerView>(R.id.rv)!!.postDelayed({
            initData()
        }, 1000)
    }

    fun gotoCertification() {
        // Opens the tour_auth_url stored in H5URLMMKV in WebActivity.
        val url = H5URLMMKV.get().tour_auth_url
        WebActivity.open(lifecycleActivity, "", url, 0)
    }


    override fun lazy(): Boolean {
        return true
    }

    override fun initData() {
        super.initData()
        // The only load call; its results arrive through the observers registered in initView.
        viewModel.getTourGuideData()
    }

    /**
     * Returning true asks the base class to treat this fragment as an EventBus subscriber, which
     * onEventMainThread relies on.
     */
    override fun isEventBusOn(): Boolean {
        return true
    }

    /**
     * initialize RecyclerView
     */
    private fun initRecyclerView() {
        // Attaches mAdapter to the R.id.rv list in the fragment's inflated view.
        view?.findViewById<RecyclerView>(R.id.rv)!!.adapter = mAdapter
    }

    @SuppressLint("InflateParams")
    private fun initBanner(list: MutableList<out Ad_info>?) {
        // The banner is built only on the first delivery; later ad lists do not rebuild it, and
        // its click handler keeps using the first list.
        if (bannerParentView == null) {
            bannerParentView = LayoutInflater.from(mContext).inflate(
                    R.layout.header_tour_guide_banner,
                    null
            )
            bannerLayout = bannerParentView?.findViewById(R.id.banner_layout)
            val bannerAdapter = BannerAdapter(lifecycleActivity, list)
            bannerAdapter.setOnBannerItemClickListener { position: Int ->
                if (list?.get(position)?.video_url.isNullOrEmpty()) {
                    SmyJumpManager.jump(list?.get(position), requireActivity())
                } else {
                    AppRouter.getInstance().build("/home/path/VideoPlayActivity").withString("smy_type", list?.get(position)?.img_url).withString("smy_data", list?.get(position)?.video_url).navigation(requireActivity())
                }
            }
            bannerLayout?.setAdapter(bannerAdapter)
            // Added as a header of the main list, above its data items.
            mAdapter.addHeaderView(bannerParentView)
        }

    }

    override fun getViewModel(): TourGuideViewModel {
        // The provider is scoped to this fragment, so each call on the same fragment returns the
        // same view model instance.
        val factory = TourGuideFactory.get(mContext)
        return ViewModelProvider(this, factory).get(TourGuideViewModel::class.java)
    }

    fun onRefresh(refreshLayout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout?) {
        // When getHidden is true, the given layout is stored and data reloads; otherwise the
        // stored layout is dropped, so the observers no longer stop its indicator.
        if (getHidden) {
            home_refreshLayout = refreshLayout
            initData()
        } else {
            home_refreshLayout = null
        }
    }

    private fun observeUserInfo() {
    }
}
