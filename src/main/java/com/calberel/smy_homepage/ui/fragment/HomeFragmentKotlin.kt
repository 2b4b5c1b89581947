/*
 * Builds and runs the home screen, made of a tab strip bound to a ViewPager of child pages, a
 * full-width right drawer where tabs can be reordered by long-press drag, a search ticker and a
 * "more" popup. Tab data is built in three steps. initDefaultTitle turns the stored menu config
 * into defaultTitles. updateTitleOrder merges that with the order saved in HomeMMKV into
 * mHomeTitleList. initPage maps each key to a child fragment, and updateTabLayoutTabs then styles
 * the tabs. mHomeTitleList, mTitleList, fragments and the tabs are kept index-aligned, so position
 * i means the same tab everywhere. Closing the drawer saves the new order and rebuilds the pages.
 * EventBus messages adjust slogan fading, offscreen page count, download flags and jumps to the
 * tour tab.
 */
package com.calberel.smy_homepage.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.google.android.material.tabs.TabLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.common.ARouterName
import com.calberel.smy_basemodule.common.SmyConfig
import com.calberel.smy_basemodule.common.dto.APPH5Dto
import com.calberel.smy_basemodule.common.dto.UserCenterDto
import com.calberel.smy_basemodule.entity.AdvertisementData
import com.calberel.smy_basemodule.ext.showEmpty
import com.calberel.smy_basemodule.ext.showHomeErrorByNetwork
import com.calberel.smy_basemodule.ext.showSuccess
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.ui.activity.SearchCountryNewActivity
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_comlibrary.event.OnHomeStopEvent
import com.calberel.smy_guide.ui.TourGuideGardenFragment
import com.calberel.smy_guide.ui.TourGuideHomeFragment
import com.calberel.smy_homepage.adapter.TitleMenuAdapter
import com.calberel.smy_homepage.adapter.bean.HomeTitleBean
import com.calberel.smy_homepage.databinding.HomeFragmentHomeBinding
import com.calberel.smy_homepage.dto.GoToGuide
import com.calberel.smy_homepage.dto.SearchKeywordBean
import com.calberel.smy_homepage.mmkv.HomeMMKV
import com.calberel.smy_homepage.mmkv.entity.HomeTitleEntity
import com.calberel.smy_homepage.ui.dialog.HomeMorePopupDialog
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.calberel.smy_user.ui.activity.wallet.VipMemberCenterFragment
import com.bratetra.basecomponet.common.bean.CourseOrderBean
import com.bratetra.basecomponet.common.bean.TagEvent
import com.bratetra.basecomponet.common.eventbean.GoToGoldSay
import com.bratetra.basecomponet.common.eventbean.HomeOnResumeEvent
import com.bratetra.basecomponet.common.eventbean.RefreshMainFloatEvent
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.download.DownloadEvent
import com.bratetra.basecomponet.mmkv.UserMMKV
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.dp
import com.bratetra.ex.gone
import com.bratetra.ex.jumpKefu
import com.bratetra.ex.toJson
import com.bratetra.ex.toSmyColor
import com.bratetra.ex.visiable
import com.bratetra.narration.ui.fragment.PunchClockFragment
import com.bratetra.narration.widget.PunchClockHistoryFragmentPageAdapter
import com.umeng.analytics.MobclickAgent
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.bindMultiState
import me.jessyan.autosize.AutoSize
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.calberel.smy_homepage.R

/**
 * Binds HomeFragmentHomeBinding and HomeVIewModel through the base class; getBinding and
 * getViewModel supply both.
 */
class HomeFragmentKotlin : BaseFragmentEx<HomeFragmentHomeBinding, HomeVIewModel>() {

    /**
     * Titles in page order, recreated by initPage and refilled by updateTabLayoutTabs;
     * onTabSelected reads it by tab position to set currentSelectTitle.
     */
    var mTitleList: MutableList<String>? = null
    /**
     * Tab entries in display order; index i is tab i and page i. Tab callbacks and the GoToGuide
     * handler dereference it with !!, so it must be set before tabs can be selected.
     */
    var mHomeTitleList: List<HomeTitleBean>? = null

    private var mFragmentPageAdapter: PunchClockHistoryFragmentPageAdapter? = null
    /**
     * Child pages are cached in these fields and reused across initPage rebuilds; the
     * pull-to-refresh listener calls onRefresh on each one that exists.
     */
    private var mRecommendFragment: RecommendFragment? = null
    private var mResearchFragment: HomeResearchFragment? = null
    private var mSchoolFragment: SchoolFragment? = null
    private var mMuseumsFragment: MuseumsFragment? = null
    private var mFmFragment: FmNewFragment? = null
    private var mVideoFragment: VideoHomeFragment? = null
    private var mPunchClockFragment: PunchClockFragment? = null
    private var mNarrationFragment: NarrationFragment? = null
    private var mHomeAncientBuildingsFragment: HomeAncientBuildingsFragmentNew? = null
    private var mVipFragment: VipMemberCenterFragment? = null
    private var mTourGuideHomeFragment: TourGuideHomeFragment? = null
    private var mTourGuideFragment: TourGuideGardenFragment? = null
    /**
     * Pages in the same order as mHomeTitleList; cleared and refilled by initPage, and the pager
     * adapter receives a copy made with toMutableList.
     */
    private val fragments: ArrayList<Fragment> = ArrayList()

    /**
     * Last fade value received through MessageEvent 10016; reapplied to the two slogans whenever
     * the home_recommend tab is selected.
     */
    var currentTopAlpha: Float = 0f
    /**
     * Last successful advertisement result; onTabSelected posts a RefreshMainFloatEvent only while
     * its items are non-null.
     */
    var advertisementData: AdvertisementData? = null

    /**
     * Reports whether the right-hand drawer is open; closeDrawer below closes the same drawer.
     */
    fun checkDrawer(): Boolean {
        return binding.dlHome.isDrawerOpen(Gravity.RIGHT)
    }

    fun closeDrawer() {
        binding.dlHome.closeDrawer(Gravity.RIGHT)
    }

    /**
     * The selected tab is tracked by its title text, not its key. initDefaultTitle overwrites this
     * default when the config contains home_research or home_recommend, and the drawer and tab
     * styling compare against it.
     */
    private var currentSelectTitle: String? = "精选" //当前选择的title

    /**
     * Drawer list adapter; while the drawer is open it holds the working order that the user
     * drags.
     */
    private var titleMenuAdapter: TitleMenuAdapter? = null
    /**
     * 初始化侧滑栏的内容
     */
    private fun initTitleMenuRecyclerView() {
        // Stretches the drawer panel to the full screen width so it covers the whole home screen
        // when open.
        val layoutParams = binding.homeNv.layoutParams
        layoutParams.width = ScreenUtils.getScreenWidth()
        binding.homeNv.layoutParams = layoutParams
        binding.closeIv.setOnClickListener { binding.dlHome.closeDrawer(Gravity.RIGHT) }
        titleMenuAdapter = TitleMenuAdapter(R.layout.item_title_menu, null)
        // This layout manager refuses vertical scrolling, so rows beyond the list's visible height
        // cannot be reached by scrolling.
        binding.titleMenuRv.layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // Long-press drag is switched on, and the same ItemTouchHelper is handed to the adapter so
        // that dragging reorders the adapter's data list.
        val itemDragAndSwipeCallback = object : ItemDragAndSwipeCallback(titleMenuAdapter) {
            override fun isLongPressDragEnabled(): Boolean {
                return true
            }
        }
        val itemTouchHelper = ItemTouchHelper(itemDragAndSwipeCallback)
        itemTouchHelper.attachToRecyclerView(binding.titleMenuRv)
        titleMenuAdapter?.enableDragItem(itemTouchHelper)

        binding.titleMenuRv.adapter = titleMenuAdapter
        // A tap sends an analytics event chosen by key, for example home_museum sends home_tab4;
        // keys not listed, such as home_research, send none. Any tap still records the title and
        // closes the drawer, and onDrawerClosed then jumps to that tab.
        titleMenuAdapter?.setOnItemClickListener { adapter, view, position ->
            val map = HashMap<String, String>()
            //首页item  Title 点击量
            val key = titleMenuAdapter?.data?.get(position)?.key ?: ""
            val title = titleMenuAdapter?.data?.get(position)?.title?:""
            map["name"] = title
            when (key) {
                "home_recommend" -> {
                    MobclickAgent.onEvent(activity, "home_tab1", map)
                }
                "home_explain" -> {
                    MobclickAgent.onEvent(activity, "home_tab2", map)
                }
                "home_fm" -> {
                    MobclickAgent.onEvent(activity, "home_tab3", map)
                }
                "home_museum" -> {
                    MobclickAgent.onEvent(activity, "home_tab4", map)
                }
                "home_course" -> {
                    MobclickAgent.onEvent(activity, "home_tab5", map)
                }
                "home_video" -> {
                    MobclickAgent.onEvent(activity, "home_tab6", map)
                }
                "home_tour" -> {
                    MobclickAgent.onEvent(activity, "home_tab7", map)
                }
            }
            currentSelectTitle = title
            binding.dlHome.closeDrawer(Gravity.RIGHT)
        }
        binding.dlHome.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
            // Loads the current tab list into the drawer each time it opens, so drags start from
            // the order on screen.
            override fun onDrawerOpened(drawerView: View) {
                Log.i("addDrawerListener", "onDrawerOpened")
                mHomeTitleList?.let { list ->
                    titleMenuAdapter?.setNewData(list)
                }
            }

            // Saves the dragged order first, then looks for the row whose title equals
            // currentSelectTitle. Example: order [A, B, C] with B selected rebuilds the pages from
            // this list and moves the pager to index 1. If no title matches, the order is still
            // saved but the pages are not rebuilt.
            override fun onDrawerClosed(drawerView: View) {
                titleMenuAdapter?.data?.let { list ->
                    saveTitleOrder(list)
                    for (i in list.indices) {
                        val title = list[i].title
                        if (title == currentSelectTitle) {
                            mHomeTitleList = list
                            initPage(list)
                            binding.viewPager.currentItem = i
                            break
                        }
                    }
                }
            }

            override fun onDrawerStateChanged(newState: Int) {}
        })
    }

    /**
     * Writes the order under "HomeTitleEntity", the same key that updateTitleOrder reads back on
     * the next start.
     */
    fun saveTitleOrder(data: List<HomeTitleBean>) {
        val entity = HomeTitleEntity()
        entity.titleList = data
        HomeMMKV.get().saveObject("HomeTitleEntity", entity)
    }

    /**
     * Scenic download progress keyed by download id; an entry is removed when its download reports
     * status 5.
     */
    private val downloadMaps: MutableMap<Int, Float> = mutableMapOf()
    /**
     * Set true in onResume and false in onPause.
     */
    private var isResume: Boolean = false
    /**
     * Bound once in initView; its retry action shows the loading dialog and requests the tab
     * config again.
     */
    var mMultiStateContainer: MultiStateContainer? = null

    @SuppressLint("SetTextI18n")
    override fun initView() {
        Log.i("HomeInitView","initView")
        // Sets the density so layouts are sized against a 375-unit screen width; the same call is
        // repeated before opening the drawer and in initPage.
        AutoSize.autoConvertDensityBaseOnWidth(activity,375f)
        viewModel.getGetHomeGoldSayHome()
        if (null == mMultiStateContainer) {
            // Retry path: init_app_home_tab triggers the init_app result that initData observes,
            // which calls initView again. The H5 config is requested as well when none is stored
            // yet.
            mMultiStateContainer = binding.clHomeFg.bindMultiState {
                LoadingDialog.DShow(activity)
                viewModel.init_app_home_tab()
                //没有H5数据时再去获取一次
                if (H5URLMMKV.get().getObject("KEYAPPH5Dto") as APPH5Dto? == null) {
                    viewModel?.init_app_h5()
                }
            }
        }
        // Order matters: defaultTitles must exist before updateTitleOrder reads it, and the tab
        // listener must be registered before initPage links the tabs to the pager, so that later
        // selections are styled.
        initDefaultTitle()
        initTitleRecyclerView()
        mHomeTitleList = updateTitleOrder()
        initTitleMenuRecyclerView()
        binding.refreshLayout.setMyViewPager(binding.viewPager)
        try {
            // Any exception in this block, including a null mHomeTitleList, skips page setup and
            // first-tab styling and is logged. mPageSelected(0) below still runs.
            initPage(mHomeTitleList!!)
            // Posts MessageEvent 60001 once the main looper's queue is idle; returning false
            // removes the handler, so this happens only once per initView.
            Looper.myQueue().addIdleHandler {
                EventBus.getDefault().post(MessageEvent(60001))
                return@addIdleHandler false
            }
            // Gives the first tab the same selected look that onTabSelected applies: 17 dip, dark
            // text and a stroked, bold-looking paint.
            val tab = binding.tabLayout.getTabAt(0)
            val customView = if ((tab != null)) (tab.customView) else null
            val tv_title: TextView? = customView?.findViewById(R.id.tv_title)
            tv_title?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f)
            tv_title?.setTextColor(Color.parseColor("#333333"))
            val paint = tv_title?.paint
            paint?.strokeWidth = 1f
            paint?.style = Paint.Style.FILL_AND_STROKE
        } catch (e: Exception) {
            Log.e("HomeInitView", "initPage error", e)
        }
        // Shows the position marker under the first tab and notifies the pages, even when page
        // setup above failed.
        mPageSelected(0)
        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark)
        // One pull-to-refresh gesture is forwarded to every cached page, not just the visible one;
        // pages never created are skipped by the safe calls.
        binding.refreshLayout.setOnRefreshListener {
            mRecommendFragment?.onRefresh(binding.refreshLayout)
            mResearchFragment?.onRefresh(binding.refreshLayout)
            mFmFragment?.onRefresh(binding.refreshLayout)
            mSchoolFragment?.onRefresh(binding.refreshLayout)
            mVideoFragment?.onRefresh(binding.refreshLayout)
            mNarrationFragment?.onRefresh(binding.refreshLayout)
            mMuseumsFragment?.onRefresh(binding.refreshLayout)
            mHomeAncientBuildingsFragment?.onRefresh(binding.refreshLayout)
            mTourGuideFragment?.onRefresh(binding.refreshLayout)
            mVipFragment?.onRefresh(binding.refreshLayout)
            mPunchClockFragment?.onRefresh(binding.refreshLayout)
            mTourGuideHomeFragment?.onRefresh(binding.refreshLayout)
        }

        initonClick()
        initListener()
        // Locked closed, the drawer cannot be opened by swiping; the titleMenu button still opens
        // it through openDrawer.
        binding.dlHome.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // Requests the search-box keywords and the advertisements; searchKeywordResult and
        // advertisementResult deliver them.
        viewModel.getSearchKeyword()
        viewModel.getAdvertisementList()
        // On success, stores the ads. If the pager's current index is inside mHomeTitleList, it
        // posts RefreshMainFloatEvent with that tab's key 300 ms later, once per ad item. Example:
        // three items produce three identical posts. Other statuses are ignored.
        viewModel?.advertisementResult?.observe(this) {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    advertisementData = it.data
                    advertisementData?.apply {
                        val currentItem = binding.viewPager.currentItem
                        var titleData: HomeTitleBean? = null
                        if (!mHomeTitleList.isNullOrEmpty() && mHomeTitleList!!.size > currentItem) {
                            titleData = mHomeTitleList!![currentItem]
                            ThreadUtils.runOnUiThreadDelayed({
                                items?.forEach {
                                    EventBus.getDefault().post(RefreshMainFloatEvent(titleData?.key))
                                }
                            }, 300)
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Rebuilds defaultTitles from the stored menu config. A null or empty config returns early and
     * leaves the previous defaultTitles untouched. Only entries with status 1 and a recognised key
     * are added.
     */
    private fun initDefaultTitle() {
        val appMenuTitle = H5URLMMKV.get().app_menu_title
        Log.i("initDefaultTitle", "appMenuTitle=" + appMenuTitle?.toJson())
        appMenuTitle?.let { list ->
            if (list.isNullOrEmpty())
                return
            defaultTitles.clear()
            // Sorts by status, highest first; the sort is stable, so entries with equal status
            // keep their config order.
            if (list.size>1){
                list.sortByDescending { it.status }
            }
            for (info in list!!) {
                when (info.key) {
                    "home_explain" -> {
                        val bean = HomeTitleBean()
                        bean.title =info.show_title
                        bean.key = info.key
                        bean.bg_url = info.bg_url
                        bean.isSelect = false
                        if (info.status == 1)
                            defaultTitles.add(bean)
                    }
                    "home_fm" -> {
                        val bean = HomeTitleBean()
                        bean.title =info.show_title
                        bean.key = info.key
                        bean.bg_url = info.bg_url
                        bean.isSelect = false
                        if (info.status == 1)
                            defaultTitles.add(bean)
                    }
                    "home_course" -> {
                        val bean = HomeTitleBean()
                        bean.title =info.show_title
                        bean.key = info.key
                        bean.bg_url = info.bg_url
                        bean.isSelect = false
                        if (info.status == 1)
                            defaultTitles.add(bean)
                    }
                    "home_research" -> {
                        // Side effect: selecting this key also makes its title the current
                        // selection. If home_recommend is also present, whichever comes later in
                        // the sorted list wins.
                        val bean = HomeTitleBean()
                        bean.title =info.show_title.also { currentSelectTitle =
                                it }
                        bean.key = info.key
                        bean.bg_url = info.bg_url
                        bean.isSelect = true
                        if (info.status == 1)
                            defaultTitles.add(bean)
                    }
                    "home_old_building" -> {
                        val bean = HomeTitleBean()
                        bean.title =info.show_title
                        bean.key = info.key
                        bean.bg_url = info.bg_url
                        bean.isSelect = false
                        if (info.status == 1)
                            defaultTitles.add(bean)
                    }
                    "home_museum" -> {
                        val bean = HomeTitleBean()
                        bean.title =info.show_title
                        bean.key = info.key
                        bean.bg_url = info.bg_url
                        bean.isSelect = false
                        if (info.status == 1)
                            defaultTitles.add(bean)
                    }
                    "home_recommend" -> {
                        val bean = HomeTitleBean()
                        bean.title =info.show_title.also { currentSelectTitle =
                                it }
                        bean.key = info.key
                        bean.bg_url = info.bg_url
                        bean.isSelect = true
                        if (info.status == 1)
                            defaultTitles.add(bean)
                    }
                    "home_tour" -> {
                        val bean = HomeTitleBean()
                        bean.title =info.show_title
                        bean.key = info.key
                        bean.bg_url = info.bg_url
                        bean.isSelect = false
                        if (info.status == 1)
                            defaultTitles.add(bean)
                    }
                    "home_video" -> {
                        val bean = HomeTitleBean()
                        bean.title =info.show_title
                        bean.key = info.key
                        bean.bg_url = info.bg_url
                        bean.isSelect = false
                        if (info.status == 1)
                            defaultTitles.add(bean)
                    }
                    "home_passport" -> {
                        val bean = HomeTitleBean()
                        bean.title =info.show_title
                        bean.key = info.key
                        bean.bg_url = info.bg_url
                        bean.isSelect = false
                        if (info.status == 1)
                            defaultTitles.add(bean)
                    }
                    "home_guider_home" -> {
                        val bean = HomeTitleBean()
                        bean.title =info.show_title
                        bean.key = info.key
                        bean.bg_url = info.bg_url
                        bean.isSelect = false
                        if (info.status == 1)
                            defaultTitles.add(bean)
                    }
                    "home_vip" -> {
                        val bean = HomeTitleBean()
                        bean.title =info.show_title
                        bean.key = info.key
                        bean.bg_url = info.bg_url
                        bean.isSelect = false
                        if (info.status == 1)
                            defaultTitles.add(bean)
                    }
                }
            }
        }

    }

    /**
     * Seeds the search ticker with three fixed keywords; the searchKeywordResult observer replaces
     * them once the request started in initView returns.
     */
    private fun initListener() {
        val list = ArrayList<String>()
        list.add("北京")
        list.add("故宫")
        list.add("南京博物馆")
        binding.atbv.setDataHomeString(list)
        //搜索封面的关键词
        viewModel.searchKeywordResult.observe(this) { result ->
            val bean = result.data as SearchKeywordBean
            // The keyword list from the server replaces the three fixed entries shown until then.
            binding.atbv.setDataHomeString(bean.list)
        }
        // Opening the drawer also stores the "gif_clicked" flag and reapplies the 375-width
        // density, because the drawer's rows are laid out when it opens.
        binding.titleMenu.setOnClickListener {
            AutoSize.autoConvertDensityBaseOnWidth(activity, 375f)
            SPUtils.getInstance().put("gif_clicked", true)
            binding.dlHome.openDrawer(Gravity.RIGHT)
        }
        // Tapping the search box or the ticker background opens search with a fixed default query;
        // only a tap on a ticker item passes that item's tradeTitle.
        binding.llSearch.setOnClickListener {
            val intent = Intent(activity, SearchCountryNewActivity::class.java)
            intent.putExtra("smy_data", "北京")
            startActivity(intent)
        }
        binding.atbv.setOnClickListener {
            val intent = Intent(activity, SearchCountryNewActivity::class.java)
            intent.putExtra("smy_data", "北京")
            startActivity(intent)
        }
        binding.atbv.setItemOnClickListener { info, position ->
            val map = HashMap<String, String>()
            map["seach_layout_click"] = "搜索栏点击次数" //首页搜索栏点击
            MobclickAgent.onEvent(activity, "home_seach", map)

            //跳转到搜索地址索引
            val intent = Intent(activity, SearchCountryNewActivity::class.java)
            intent.putExtra("smy_data", info.tradeTitle)
            startActivity(intent)
        }
    }

    /**
     * Merges the saved order with defaultTitles. A saved list counts only if it is non-empty and
     * its first key is not blank; otherwise defaults are returned in order with the first one
     * selected. Saved keys missing from defaults are dropped, and default keys missing from the
     * saved list are appended at the end without bg_url or selection.
     */
    private fun updateTitleOrder(): List<HomeTitleBean> {
        val savedTitles = HomeMMKV.get().getObject("HomeTitleEntity") as HomeTitleEntity?
        if (savedTitles?.titleList != null && savedTitles.titleList.isNotEmpty() && savedTitles.titleList?.get(0) != null && savedTitles.titleList?.get(0)?.key?.let { !it.isBlank() } == true) {
            val newList: MutableList<HomeTitleBean> = ArrayList()
            val mIsUse = SPUtils.getInstance().getBoolean("home_menu_item", false)
            Log.i("updateTitleOrder","mIsUse="+mIsUse)
            // Example with defaults [R, M, F] and saved [F, R]. With "home_menu_item" true, the
            // saved order is followed: [F selected, R, M]. With it false, the default order is
            // followed: [R, F, M], where F is still marked selected because it sat at saved index
            // 0.
            if (mIsUse){
                    for (i in 0 until savedTitles.titleList.size) {
                        defaultTitles.forEach { bean ->
                            if (savedTitles.titleList[i].key == bean.key) {
                                val titleBean = HomeTitleBean()
                                titleBean.title = bean.title
                                titleBean.key = bean.key
                                titleBean.bg_url = bean.bg_url
                                //设置第一个item的选择状态
                                titleBean.isSelect = i == 0
                                newList.add(titleBean)
                            }
                        }
                    }
                }else{
                defaultTitles.forEach { bean ->
                    for (i in 0 until savedTitles.titleList.size) {
                        if (savedTitles.titleList[i].key == bean.key) {
                            val titleBean = HomeTitleBean()
                            titleBean.title = bean.title
                            titleBean.key = bean.key
                            titleBean.bg_url = bean.bg_url
                            //设置第一个item的选择状态
                            titleBean.isSelect = i == 0
                            newList.add(titleBean)
                        }
                    }
                }
            }

            defaultTitles.forEach { defaultTitle ->
                var isExist = false
                for (i in 0 until savedTitles.titleList.size) {
                    if ((defaultTitle.key == savedTitles.titleList[i].key)) {
                        isExist = true
                        break
                    }
                }
                if (!isExist) {
                    val titleBean = HomeTitleBean()
                    titleBean.title = defaultTitle.title
                    titleBean.key = defaultTitle.key
                    newList.add(titleBean)
                }
            }
            return newList
        } else {
            val list: MutableList<HomeTitleBean> = ArrayList()
            for (i in 0 until defaultTitles.size) {
                val bean = HomeTitleBean()
                if (i == 0) {
                    bean.isSelect = true
                }
                bean.title = defaultTitles[i].title
                bean.key = defaultTitles[i].key
                bean.bg_url = defaultTitles[i].bg_url
                list.add(bean)
            }
            return list
        }
    }

    /**
     * Filled by initDefaultTitle and read by updateTitleOrder; stays empty if the stored menu
     * config never arrives.
     */
    private val defaultTitles: MutableList<HomeTitleBean> = ArrayList()


    /**
     * Replaces every tab with the custom text view and styles it. A home_vip tab shows the icon
     * drawable instead of text. The tab whose title equals currentSelectTitle gets the selected
     * look, and the others get the plain look.
     */
    private fun updateTabLayoutTabs(list: List<HomeTitleBean>) {
        // Read before removeAllTabs so that the page shown before the rebuild can be restored.
        val currentItem = binding.viewPager.currentItem

        mTitleList?.clear()
        for (bean in list) {
            mTitleList?.add(bean.title ?: "")

        }

        binding.tabLayout.removeAllTabs()

        for (i in list.indices) {
            val tab = binding.tabLayout.newTab().apply {
                setCustomView(R.layout.custom_tab_layout_text)
            }
            val customView = tab.customView
            if (customView != null) {
                val tabView: TextView = customView.findViewById(R.id.tv_title)
                if (list[i].key == "home_vip"){
                    tabView.setTextAppearance(activity, R.style.TabLayouts_One)
                    tabView.text =""
                    tabView.background =
                        ResourceUtils.getDrawable(R.mipmap.ic_home_menu_vip_icon)
                }else{
                    tabView.setTextAppearance(activity, R.style.TabLayouts_Two)
                    tabView.text = list[i].title
                    tabView.background = null
                    if (list[i].title == currentSelectTitle) {
                        //设置当前选中的字体颜色
                        tabView.setTextColor(Color.parseColor("#333333"))
                        //设置当前选中字体的大小
                        tabView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f)
                        //添加描边加粗效果
                        val paint = tabView.paint
                        paint.strokeWidth = 1f
                        paint.style = Paint.Style.FILL_AND_STROKE
                    } else {
                        //设置字体颜色
                        tabView.setTextColor(Color.parseColor("#666666"))
                        //设置字体大小
                        tabView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                        //去掉描边以及加粗效果
                        val paint = tabView.paint
                        paint.strokeWidth = 0f
                    }
                }
            }


            binding.tabLayout.addTab(tab)
        }

        // Example: with currentItem 2 and four tabs, the pager is set back to 2; with currentItem
        // 5 and four tabs, the pager is left as it is.
        val newPosition = if (currentItem < list.size) currentItem else -1

        if (newPosition != -1) {
            binding.viewPager.currentItem = currentItem
        }
    }

    /**
     * Inflates with the fragment's own layoutInflater and no parent, so the passed inflater and
     * container are not used.
     */
    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): HomeFragmentHomeBinding {
        return HomeFragmentHomeBinding.inflate(
            layoutInflater
        )
    }

    /**
     * The ViewModel is scoped to this fragment and built through HomeFactory.
     */
    override fun getViewModel(): HomeVIewModel {
        return ViewModelProvider(this, HomeFactory.get(mContext)).get(
            HomeVIewModel::class.java
        )
    }


    /**
     * Registers the tab-selection listener that restyles tabs, toggles the slogans, updates the
     * selection and background, and posts the floating-view refresh.
     */
    private fun initTitleRecyclerView() {
        binding.clHomeFg.setBackgroundColor(Color.WHITE)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // tab.position indexes mHomeTitleList and mTitleList directly, so both must match the
            // tabs built by initPage. For home_recommend the slogans cross-fade: with
            // currentTopAlpha 0.3, homeSlogan2 gets 0.3 and homeSlogan gets 0.7. Other tabs show
            // only homeSlogan2.
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text)
                }
                val tabView: TextView = tab.customView!!.findViewById(R.id.tv_title)
                //设置当前选中的字体颜色
                tabView.setTextColor(Color.parseColor("#333333"))
                //设置当前选中字体的大小
                tabView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f)
                //添加描边加粗效果
                val paint = tabView.paint
                paint.strokeWidth = 1f
                paint.style = Paint.Style.FILL_AND_STROKE

                if (mHomeTitleList!![tab.position].key ==  "home_vip"){
                    tabView.setTextAppearance(activity, R.style.TabLayouts_One)
                    tabView.text =""
                    tabView.background =
                        ResourceUtils.getDrawable(R.mipmap.ic_home_menu_vip_icon)

                    binding.homeSlogan2.visiable()
                    binding.homeSlogan2.alpha = 1f
                    binding.homeSlogan.gone()
                    binding.homeSlogan.alpha = 1f
                }else{
                    if(mHomeTitleList!![tab.position].key ==  "home_recommend"){
                        binding.homeSlogan2.visiable()
                        binding.homeSlogan.visiable()

                        binding.homeSlogan2.alpha = currentTopAlpha
                        binding.homeSlogan.alpha = 1-currentTopAlpha
                    }
                    else{
                        binding.homeSlogan2.visiable()
                        binding.homeSlogan2.alpha = 1f
                        binding.homeSlogan.gone()
                        binding.homeSlogan.alpha = 1f

                    }
                    tabView.setTextAppearance(activity, R.style.TabLayouts_Two)
                    // Set on the paint in pixels after the text appearance has been applied, so
                    // this 20 dp size replaces both the style's size and the 17 dip set above.
                    tabView.paint.textSize = ConvertUtils.dp2px(20f).toFloat()
                    tabView.background = null
                }

                // The selection is taken from mTitleList at the same position. The floating-view
                // refresh is posted only after a successful ad load with non-null items.
                currentSelectTitle = mTitleList?.get(tab.position)
                mPageSelected(tab.position)
                advertisementData?.let {
                    if (it.items != null) {
                        EventBus.getDefault().post(RefreshMainFloatEvent(mHomeTitleList!![tab.position].key))
                    }
                }

                // 根据不同的key值设置不同颜色的背景色
                val homeRecommend: String = "home_recommend"
                val homeMuseum: String = "home_museum"
                val homeTour: String = "home_tour"
                val homeCourse: String = "home_course"
                val homeVip: String = "home_vip"
                val key = mHomeTitleList!![tab.position].key
                // The keys listed here, and home_course and home_vip, get a white background;
                // every other key gets color_f9f9f9.
                when (key) {
                    homeMuseum, homeTour, homeRecommend -> {
                        binding.clHomeFg.setBackgroundColor(Color.WHITE)
                    }
                    homeCourse,
                    homeVip,
                    -> {
                        binding.clHomeFg.setBackgroundColor(Color.WHITE)
                    }
                    else -> {
                        //设置当前选中的TAB背景色
                        binding.clHomeFg.setBackgroundColor(R.color.color_f9f9f9.toSmyColor(requireContext()))
                    }
                }
            }

            // An unselected tab drops the stroke and the larger size. setTextAppearance runs after
            // the size and colour, so any size or colour the style defines replaces them. home_vip
            // keeps its icon and no text.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text)
                }
                val tabView: TextView = tab.customView!!.findViewById(R.id.tv_title)
                //设置字体大小
                tabView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                //设置字体颜色
                tabView.setTextColor(Color.parseColor("#555555"))
                tabView.setTextAppearance(activity, R.style.TabLayouts_One)
                val paint = tabView.paint
                paint.strokeWidth = 0f
                if (mHomeTitleList!![tab.position].key ==  "home_vip"){
                    tabView.text = ""
                    tabView.background =
                        ResourceUtils.getDrawable(R.mipmap.ic_home_menu_vip_icon)
                }

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * 初始化一些点击事件
     */
    fun initonClick() {
        //首页右上角联系客服按钮
        binding?.imgKefu?.setOnClickListener { requireActivity().jumpKefu() }
        //首页右上角更多按钮
        var attachPopupView: BasePopupView? = null
        binding?.imgMore?.setOnClickListener {
            // Sets XPopup's shadow colour globally, so it affects every popup built after this
            // call.
            XPopup.setShadowBgColor(Color.parseColor("#33000000"))
            attachPopupView = XPopup.Builder(context)
                .hasShadowBg(true)
                .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
                .offsetY((-5f).toFloat().dp())
                .offsetX(18.dp())
                .popupPosition(PopupPosition.Bottom)
                .atView(binding?.imgMore)
                .asCustom(HomeMorePopupDialog(requireContext()).apply {
                    // Each action routes by ARouter path and logs one home_right_tab event, whose
                    // value names the action.
                    onAction = { action ->
                        when (action) {
                            HomeMorePopupDialog.OnAction.Setting -> {
                                //设置
                                ARouter.getInstance().build(ARouterName.NAME_Setting).navigation()
                                MobclickAgent.onEvent(activity, "home_right_tab", "setting")
                            }
                            HomeMorePopupDialog.OnAction.Feedback -> {
                                //意见反馈
                                ARouter.getInstance().build(ARouterName.NAME_Feedback).navigation()
                                MobclickAgent.onEvent(activity, "home_right_tab", "feedback")
                            }
                            HomeMorePopupDialog.OnAction.Download -> {
                                //下载管理
                                ARouter.getInstance()
                                    .build(ARouterName.NAME_Course_download_mangement)
                                    .navigation();
                                    MobclickAgent.onEvent(activity, "home_right_tab", "download")
                            }
                        }
                    }
                })
            attachPopupView?.show()
        }

    }

    override fun lazy(): Boolean {
        return true
    }
    /**
     * Posts OnHomeStopEvent after the base class has handled onStop.
     */
    override fun onStop() {
        super.onStop()
        EventBus.getDefault().post(OnHomeStopEvent())
    }
    /**
     * ViewPager选中后的操作
     *
     * @param position 位置
     */
     fun mPageSelected(position: Int) {
        val count = binding.tabLayout.tabCount
        var i = 0
        // The loop also reaches index tabCount; getTabAt returns null there, so that pass does
        // nothing.
        while (i <= count) {
            //设置其他为未选中的地图图标
            val tab = binding.tabLayout.getTabAt(i)
            val view = tab?.customView
            if (view != null) {
                // The cast requires every custom tab view that exists to contain an iv_pos view.
                val iv_pos = view.findViewById<View>(R.id.iv_pos) as ImageView
                if (i == position) {
                    iv_pos.visiable()
                } else {
                    iv_pos.gone()
                }
            }
            i++
        }
        val size = fragments.size
        var pageIndex = 0
        while (pageIndex < size) {
            if (pageIndex == position) {
                fragments[pageIndex].onHiddenChanged(true)
            } else {
                fragments[pageIndex].onHiddenChanged(false)
            }
            pageIndex++
        }
    }

    /**
     * Rebuilds fragments and mTitleList from the given order. A null or empty list shows the
     * network error page, with a settings button, when offline, and the empty page otherwise; it
     * then returns without touching the pager. Keys with no matching page, and null keys, get a
     * NULLFragment and a placeholder title so positions stay aligned.
     */
    private fun initPage(homeLiveList: List<HomeTitleBean>?) {
        AutoSize.autoConvertDensityBaseOnWidth(activity,375f)
        fragments.clear()
        mTitleList = ArrayList<String>()
        if (homeLiveList.isNullOrEmpty()) {
            if (!NetworkUtils.isConnected()) {
                mMultiStateContainer?.showHomeErrorByNetwork { // 网络错误页配置
                    it.setOnGotoSettingClickAction{ // 自定义点击行为
                        AppUtils.launchAppDetailsSettings()
                    }
                }
            } else {
                mMultiStateContainer?.apply {
                    showEmpty()
                }
            }
            return
        }
        mMultiStateContainer?.showSuccess()

        for (i in homeLiveList.indices) {
            val key = homeLiveList[i].key
            if(null!=key){
                when (key) {
                    "home_recommend" -> {
                        if (null == mRecommendFragment)
                            mRecommendFragment = RecommendFragment()
                        mRecommendFragment?.setOnRefershLayout(binding.refreshLayout)
                        fragments.add(mRecommendFragment!!)
                        // Recognised keys require a non-null title; a null title throws here,
                        // which the catch in initView logs.
                        mTitleList!!.add(homeLiveList[i].title!!)

                    }
                    "home_research" -> {
                        if (null == mResearchFragment)
                            mResearchFragment = HomeResearchFragment()
                        mResearchFragment?.setOnRefershLayout(binding.refreshLayout)
                        fragments.add(mResearchFragment!!)
                        mTitleList!!.add(homeLiveList[i].title!!)

                    }
                    "home_fm" -> {
                        if (null == mFmFragment)
                            mFmFragment = FmNewFragment()
                        mFmFragment?.setOnRefershLayout(binding.refreshLayout)
                        fragments.add(mFmFragment!!)
                        mTitleList!!.add(homeLiveList[i].title!!)

                    }
                    "home_course" -> {
                        if (null == mSchoolFragment)
                            mSchoolFragment = SchoolFragment()
                        mSchoolFragment?.setOnRefershLayout(binding.refreshLayout)
                        fragments.add(mSchoolFragment!!)
                        mTitleList!!.add(homeLiveList[i].title!!)

                    }
                    "home_museum" -> {
                        if (null == mMuseumsFragment)
                            mMuseumsFragment = MuseumsFragment()
                        mMuseumsFragment?.setOnRefershLayout(binding.refreshLayout)
                        fragments.add(mMuseumsFragment!!)
                        mTitleList!!.add(homeLiveList[i].title!!)

                    }
                    "home_video" -> {
                        if (null == mVideoFragment)
                            mVideoFragment = VideoHomeFragment()
                        mVideoFragment?.setOnRefershLayout(binding.refreshLayout)
                        fragments.add(mVideoFragment!!)
                        mTitleList!!.add(homeLiveList[i].title!!)

                    }
                    "home_passport" -> {
                        if (null == mPunchClockFragment)
                            mPunchClockFragment = PunchClockFragment()
                        mPunchClockFragment!!.setOnRefershLayout(binding.refreshLayout)
                        fragments.add(mPunchClockFragment!!)
                        mTitleList!!.add(homeLiveList[i].title!!)

                    }
                    "home_vip" -> {

                        if (null == mVipFragment)
                            mVipFragment = VipMemberCenterFragment()
                        mVipFragment!!.setOnRefershLayout(binding.refreshLayout)
                        mVipFragment!!.setHome_refreshLayout(binding.refreshLayout)
                        fragments.add(mVipFragment!!)
                        mTitleList!!.add(homeLiveList[i].title!!)

                    }
                    "home_guider_home" -> {
                        if (null == mTourGuideHomeFragment)
                            mTourGuideHomeFragment = TourGuideHomeFragment()
                        mTourGuideHomeFragment!!.setOnRefershLayout(binding.refreshLayout)
                        fragments.add(mTourGuideHomeFragment!!)
                        mTitleList!!.add(homeLiveList[i].title!!)

                    }
                    "home_old_building" -> {

                        Log.i("hasRecommend","mHomeAncientBuildingsFragment="+mHomeAncientBuildingsFragment)
                        // Unlike the other pages, this one is not reused: the old instance gets
                        // onDestroyView and a new instance is created on each rebuild.
                        mHomeAncientBuildingsFragment?.onDestroyView()
                        mHomeAncientBuildingsFragment = null
                        mHomeAncientBuildingsFragment = HomeAncientBuildingsFragmentNew()
                        mHomeAncientBuildingsFragment!!.setOnRefershLayout(binding.refreshLayout)
                        fragments.add(mHomeAncientBuildingsFragment!!)
                        mTitleList!!.add(homeLiveList[i].title!!)

                    }
                    "home_explain" -> {
                        if (null == mNarrationFragment)
                            mNarrationFragment = NarrationFragment()
                        mNarrationFragment!!.setOnRefershLayout(binding.refreshLayout)
                        fragments.add(mNarrationFragment!!)
                        mTitleList!!.add(homeLiveList[i].title!!)

                    }
                    "home_tour" -> {
                        if (null == mTourGuideFragment)
                            // The tour page is created with newInstance and, unlike the others, is
                            // not given the refresh layout.
                            mTourGuideFragment = TourGuideGardenFragment.newInstance()
                        fragments.add(mTourGuideFragment!!)
                        mTitleList!!.add(homeLiveList[i].title!!)

                    }
                    else -> {
                        fragments.add(NULLFragment())
                        mTitleList?.add("title为null")
                    }
                }
            }else{
                fragments.add(NULLFragment())
                mTitleList?.add("title为null")
            }
       }


        // The adapter uses the activity's fragment manager and a copy of fragments. Page limit 1
        // keeps one neighbour on each side alive, and MessageEvent 10029 raises it to all pages.
        mFragmentPageAdapter =  PunchClockHistoryFragmentPageAdapter(
                requireActivity().supportFragmentManager,
                fragments.toMutableList(),
                mTitleList!!)
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.adapter =mFragmentPageAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // setupWithViewPager creates plain tabs from the adapter titles, and updateTabLayoutTabs
        // then replaces them with styled custom tabs.
        updateTabLayoutTabs(homeLiveList!!)
    }


    /**
     * When the pager's index is inside mHomeTitleList, posts that tab's key in a
     * RefreshMainFloatEvent 300 ms later. The index is read again when the delayed block runs, so
     * the key matches the tab shown at that moment.
     */
    override fun onStart() {
        super.onStart()
        try {
            mHomeTitleList?.let { list->
               Log.i("onStart","RefreshMainFloatEvent viewPager.currentItem=${binding.viewPager.currentItem}")
               if(binding.viewPager.currentItem>=list.size ||binding.viewPager.currentItem<=-1){
                   return
               }
              ThreadUtils.runOnUiThreadDelayed({
                   EventBus.getDefault().post(RefreshMainFloatEvent(list[binding.viewPager.currentItem]?.key ?: ""))
               },300)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A successful init_app result rebuilds the whole view through initView and hides the loading
     * dialog two seconds later. An error hides it at once, and loading states are ignored.
     */
    override fun initData() {
        viewModel.init_app.observe(this, Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    initView()
                    ThreadUtils.runOnUiThreadDelayed({ LoadingDialog.DDismiss() },2000)

                }
                Resource.Status.ERROR -> LoadingDialog.DDismiss()
                else -> {
                }
            }
        })
    }

    /**
     * Sticky, so the last posted MessageEvent is delivered again when this fragment registers.
     * Event 10029 keeps all pages in memory. Event 10016 fades the slogans only while page 0 is
     * shown: an alpha of 0.25 gives homeSlogan2 0.25 and homeSlogan 0.75, and the value is kept
     * for onTabSelected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public fun onEvent(event: MessageEvent) {
        when (event.eventId) {
            10029 -> {
                binding.viewPager.offscreenPageLimit = fragments.size
            }
            10016 -> {
                if (binding.viewPager.currentItem!=0){
                    return
                }
                binding.homeSlogan2.visiable()
                binding.homeSlogan.visiable()

               val topAlpha = event.`object` as Float
                currentTopAlpha =topAlpha
               binding.homeSlogan2.alpha = topAlpha
               binding.homeSlogan.alpha = 1f-topAlpha
           }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEventMainThread(bean: CourseOrderBean?) {
        // Any CourseOrderBean event clears the global download flag.
        SmyConfig.isHasDownload = false
    }
    /**
     * Status 7 is ignored, and only "scenic" downloads are tracked. Status 5 removes the id and
     * clears the global flag. Any other status records the latest progress for that id and sets
     * the flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public fun onEventMainThread(downloadEvent: DownloadEvent) {
        if (downloadEvent.status == 7)
            return
        if (downloadEvent.fileType == "scenic") { // 景区包下载进度
            if (downloadEvent.status == 5) {//下载完毕
                downloadMaps.remove(downloadEvent.id)
                SmyConfig.isHasDownload = false
            } else {
                downloadMaps[downloadEvent.id] = downloadEvent.progress
                var averageProgress = 0f
                for ((_, value) in downloadMaps.entries) {
                    averageProgress += value
                }
                SmyConfig.isHasDownload = true

            }

        }
    }
    /**
     * A "title" string event requests the tab config again, but only when no menu config is stored
     * or the stored list is empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEvent(titleType: String) {
        if (titleType == "title"){
            if (H5URLMMKV.get().app_menu_title==null || H5URLMMKV.get().app_menu_title.isEmpty()){
                viewModel.init_app_home_tab()
            }
        }
    }
    /**
     * Picks the last home_tour index, or 0 when there is none. currentSelectTitle is set before
     * the pager moves, so the tab styling triggered by the move sees the new selection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEvent(bean: GoToGuide) {
        var currentItem =0
        for (i in 0 until mHomeTitleList!!.size){
            if (mHomeTitleList!![i].key == "home_tour"){
                currentItem =i
            }
        }
        //更改当前title 为讲解员 选中
        currentSelectTitle = mHomeTitleList!![currentItem].title
        binding.viewPager.currentItem = currentItem
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEvent(bean: TagEvent) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEvent(bean: GoToGoldSay) {

    }
    /**
     * Returns true, opting this fragment in to the base class's EventBus switch for the subscriber
     * methods above.
     */
    override fun isEventBusOn(): Boolean {
        return true
    }
    /**
     * Each resume posts HomeOnResumeEvent and refreshes the message red dot from the cached user
     * data.
     */
    override fun onResume() {
        super.onResume()
        isResume = true
        Log.i("HomeFragment", "onResume isHasDownload=${SmyConfig.isHasDownload}")
        EventBus.getDefault().post(HomeOnResumeEvent())
        refreshRedDot()
    }

    override fun onPause() {
        super.onPause()
        isResume = false
        Log.i("HomeFragment", "onPause")
    }

    /**
     * Runs only when logged in. A missing cached UserCenterDto makes the non-null cast throw, and
     * the catch prints the exception, so no dot update happens in that case.
     */
    private fun refreshRedDot() {
        try {
            if (SmuserManager.isLogin()) {
                val userCenter = UserMMKV.get().getObject("UserCenterDto") as UserCenterDto

                refreshMsgRedPoint(userCenter.member_data.msg_count)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun refreshMsgRedPoint(s: String?) {
    }

}
