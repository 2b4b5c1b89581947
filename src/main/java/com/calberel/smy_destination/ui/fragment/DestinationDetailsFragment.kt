/*
 * Shows one destination page, a city or a province, as a SwipeRecyclerView whose stack of header
 * views is filled from a single destination-home response and whose list part holds paged city
 * impression comments. initView builds the headers in a fixed order, then the title and tab bar,
 * then the LiveData observers. initData asks the view model for the home data, and loadHeaderData
 * hands each part to its header and rebuilds the tabs from the non-empty parts. The scroll
 * position and the selected tab are kept in step through fixed header positions and the isScroll
 * flag. EventBus handlers update likes and widths, scroll to the top, or reload the page after a
 * payment or an account change.
 */
package com.calberel.smy_destination.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lihang.ShadowLayout
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.common.GuideRankData
import com.calberel.smy_basemodule.entity.Ad_info
import com.calberel.smy_basemodule.manager.NearbyScenicManager
import com.calberel.smy_basemodule.ui.dialog.SmyVrDialog
import com.calberel.smy_basemodule.utils.ToastUtil
import com.calberel.smy_basemodule.widght.EditTextPopupWindowTow
import com.calberel.smy_basemodule.widght.TabVideoEntity
import com.calberel.smy_basemodule.widght.adapter.DestinationCityImpressionAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_destination.R
import com.calberel.smy_destination.adapter.RecommendGoldSayDestHeader
import com.calberel.smy_destination.adapter.RecommendVRProvinceHeader
import com.calberel.smy_destination.adapter.city.ProvinceMapHeader
import com.calberel.smy_destination.adapter.header.BannerProvinceHeader
import com.calberel.smy_destination.adapter.header.CultureHeader
import com.calberel.smy_destination.adapter.header.DestinationAreaHeader
import com.calberel.smy_destination.adapter.header.FmHeader
import com.calberel.smy_destination.adapter.header.GuiderAppointmentHeader
import com.calberel.smy_destination.adapter.header.ImpressionHeader
import com.calberel.smy_destination.adapter.header.MustTravelHeader
import com.calberel.smy_destination.adapter.header.ProductProvinceHeader
import com.calberel.smy_destination.databinding.DestFragmentDestinationDetBinding
import com.calberel.smy_destination.dto.DestHomeDto
import com.calberel.smy_destination.viewmodel.DestFactory
import com.calberel.smy_destination.viewmodel.DestViewModel
import com.bratetra.basecomponet.common.bean.AccountInfoBean
import com.bratetra.basecomponet.common.bean.CommentBean
import com.bratetra.basecomponet.common.eventbean.OrderEvent
import com.bratetra.basecomponet.common.eventbean.RefreshDestinationNameEvent
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.ex.dp
import com.bratetra.ex.publishNote
import com.bratetra.ex.toJson
import com.bratetra.ex.toSmyColor
import com.bratetra.ex.visiable
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import java.util.Objects
import me.jessyan.autosize.AutoSize
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * city_id must be set by the host before initData runs, because an empty city_id makes every
 * reload path skip the request.
 */
class DestinationDetailsFragment : BaseFragmentEx<DestFragmentDestinationDetBinding, DestViewModel>() {

    // The host page is the parent fragment, which a fragment the system recreates (a turn of the
    // screen, a restored process) still has; a constructor argument would be lost then.
    val destinationFragment: DestinationFragment get() = requireParentFragment() as DestinationFragment


    /**
     * Holds the last successful home response; the must-travel "show all" action reads the header
     * name from it and does nothing while it is still null.
     */
    var mDestHomeDto: DestHomeDto? = null
    /**
     * Passed to most headers when they are built in initRecyclerView; loadHeaderData later copies
     * it again only to the FM, map, must-travel and banner headers.
     */
    var city_id = ""
    var cityName = ""
    /**
     * Sent with each home request; pull-to-refresh sets it to false for one request, and initData
     * sets it back to true right after asking.
     */
    var isUseCache = true

    /**
     * Each header is created in initRecyclerView and stays null if the fragment had no context at
     * that moment, so every later call on a header uses ?.
     */
    private var mbannerHeader: BannerProvinceHeader? = null
    private var mCultureHeader: CultureHeader? = null
    var mMapHeader: ProvinceMapHeader? = null
    private var mFmHeader: FmHeader? = null
    var editTextPopupWindow: EditTextPopupWindowTow? = null
    private var mIRecommendVRHeader: RecommendVRProvinceHeader? = null
    private var mMustTravelHeader: MustTravelHeader? = null
    var mAppointmentGuiderHeader: GuiderAppointmentHeader? = null
    private var mDestinationAreaHeader: DestinationAreaHeader? = null
    private var mImpressionHeader: ImpressionHeader? = null
    private var mSmyVrDialog: SmyVrDialog? = null
    private var mGoldSayHeader:RecommendGoldSayDestHeader?= null
    private var mProductHeader: ProductProvinceHeader? = null
    /** 城市印象 展示 */
    private val programRecAdapter: DestinationCityImpressionAdapter by lazy {
        // Built on first access, which is setAdapter in initRecyclerView; it holds only the
        // impression comments below the headers.
        val itemAdapter =
            DestinationCityImpressionAdapter(viewModel,false, false)

        itemAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = itemAdapter.getItem(position - binding.srv.headerCount)
            if (bean != null) {
                // Type 0 opens comment details with the whole bean and the city id, types 1 and 2
                // both open the image-text note by id, and type 3 opens the video note; any other
                // type does nothing.
                when (bean.itemType) {
                    0 -> { //攻略 正文
                        AppRouter.getInstance().build("/Comment/path/CommentDetailsActivity")
                            .withString("cityid", city_id)
                            .withParcelable("item", bean).navigation()
                    }
                    1 -> { //攻略(图文混排)
                        AppRouter.getInstance().build("/dest/path/NoteImageTextDetailActivity")
                            .withString(
                                "commentId",
                                bean.id
                            ).navigation()
                    }
                    2 -> { //攻略(图文混排)
                        AppRouter.getInstance().build("/dest/path/NoteImageTextDetailActivity")
                            .withString(
                                "commentId",
                                bean.id
                            ).navigation()
                    }
                    3 -> { //攻略 视频

                        AppRouter.getInstance().build("/dest/path/NoteVideoDetailActivity")
                            .withString(
                                "commentId",
                                bean.id
                            ).navigation()
                    }
                }
            }

        }
        itemAdapter
    }

    /**
     * These are adapter positions of headers, counted in the order initRecyclerView adds them:
     * banner 0, culture 1, product 2, gold-say 3, must-travel 4, guider 5, area 6, map 7, VR 8, FM
     * 9, impression 10. Reordering the headers means changing these values too.
     */
    private var scrollTabCulture = 1
    private var scrollTabGoldSay = 3
    private var scrollTabAuto = 4
    private var scrollTabAppointmentGuider = 5
    private var scrollTabAera = 6
    private var scrollTabImpression = 10

    /**
     * Set to false while a tab tap scrolls the list, so onScrolled does not pick a tab from the
     * positions it passes; it is restored 100 ms later.
     */
    private var isScroll = true

    /**
     * Rebuilt by loadHeaderData in the same order as the tab bar, so the scroll listener can read
     * a title by index and use that index as the tab position.
     */
    val tabs = ArrayList<CustomTabEntity>()

    /**
     * One-based page of the impression list; loadListData replaces the list on page 1 and appends
     * on later pages.
     */
    var page = 1


    /**
     * Clears the impression list, then runs initData, which resets paging and requests the home
     * data again; an exception from clearing is printed and ignored.
     */
    fun refData() {
        try {
            programRecAdapter?.setNewData(null)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        initData()
    }

    override fun initView() {
        // Density is set from a 375-wide design before any header view is inflated, so every dp
        // value below follows it.
        AutoSize.autoConvertDensityBaseOnWidth(lifecycleActivity, 375f)

        // The headers are built first because initTitle hooks onto the same list and the observers
        // fill the headers; LiveData may hand over a stored value as soon as it is observed.
        initRecyclerView()
        initTitle()
        initObserve()

        binding.swipeRefreshLayout.setOnRefreshListener { refershData() }
        addDp110BottomFooter(binding.srv)
        // The floating publish button opens the note publisher with no preset values; onScrolled
        // shows it only from position 5 on.
        binding.imgXpl.setOnClickListener { requireActivity().publishNote(null, null) }

    }

    fun initObserve() {
        // After a comment is posted, the popup closes, the whole page reloads, a toast shows, and
        // the loading dialog is closed.
        viewModel?.addCourseComment?.observe(this) {
            editTextPopupWindow?.dismiss2()
            initData()
            ToastUtil.showLongToast("评论成功！")
            LoadingDialog.DDismiss()
        }
        // The home response drives the refresh spinner: LOADING shows it, and SUCCESS and ERROR
        // hide it.
        viewModel?.getDestinationHome?.observe(this) {
            XLog.i("getDestinationHome", "getDestinationHome=${it?.toJson()}")

            // Objects.requireNonNull throws a NullPointerException if the LiveData emits null
            // instead of a Resource.
            when (Objects.requireNonNull(it)?.status) {
                Resource.Status.SUCCESS -> {
                    loadHeaderData(it.data)

                    binding.swipeRefreshLayout.isRefreshing = false
                    // A stored longitude of exactly 0.0 is taken as no known location, and
                    // NearbyScenicManager is started for the activity.
                    if (SharedPreference.getLocationLng() == 0.0)
                        NearbyScenicManager(requireActivity(), true)
                }

                Resource.Status.LOADING -> {
                    binding.swipeRefreshLayout.isRefreshing = true

                }
                Resource.Status.ERROR -> {
                    binding.swipeRefreshLayout.isRefreshing = false

                }
                else -> {}
            }

        }
        // The spinner stops for any status, but only a successful page reaches loadListData.
        viewModel?.comment_list?.observe(this) {
            binding.swipeRefreshLayout.isRefreshing = false
            when (Objects.requireNonNull(it)?.status) {
                Resource.Status.SUCCESS -> {
                    loadListData(it.data?.items)


                }

                else -> {}
            }
        }
    }

    /**
     * Each page also goes to the impression header. Page 1 replaces the list and always reports
     * more data; a later page is appended, and load-more ends once a page is shorter than
     * page_size. With page_size 10, a third page of 7 items passes hasMore false, while 10 items
     * keep load-more on.
     */
    fun loadListData(list: List<CommentBean>?) {
        mImpressionHeader?.setBottomContentRvData(list)
        if (page == 1) {
            programRecAdapter.setNewData(list)
            binding.srv.loadMoreFinish(false, true)
        } else {
            list?.let { programRecAdapter.addData(it) }
            if (list!!.size < viewModel!!.page_size) {
                binding.srv.loadMoreFinish(false, false)
            } else {
                binding.srv.loadMoreFinish(false, true)
            }
        }
    }

    /**
     * 刷新数据
     */
    private fun refershData() {
        // Paging goes back to the first page, and the next home request skips the cache once.
        page = 1
        isUseCache = false

        initData()
    }

    /**
     * 添加header
     */
    fun initRecyclerView() {
        // The adapter is set before the headers, and each addHeaderView call takes the next header
        // position that the scrollTab fields rely on.
        binding.srv.setAdapter(programRecAdapter)

        binding.srv.addItemDecoration(SpaceItemDecoration(dp(5f)))
        binding.srv.useDefaultLoadMore()
        // Each load-more call asks for the next impression page; see mLoadMoreListener.
        binding.srv.setLoadMoreListener(mLoadMoreListener)


        context?.let {
            // The banner also gets the host fragment, and its city_id is overwritten on every
            // successful load.
            mbannerHeader = BannerProvinceHeader(it, binding.srv, destinationFragment, city_id)
        }
        binding.srv.addHeaderView(mbannerHeader?.getView())


        //文化锦囊 头
        context?.let {
            mCultureHeader = CultureHeader(it, binding.srv, city_id)
        }
        binding.srv.addHeaderView(mCultureHeader?.getView())

        //达到目的地
        context?.let {
            mProductHeader = ProductProvinceHeader(it, binding.srv, city_id)
        }
        binding.srv.addHeaderView(mProductHeader?.getView())

        //人文讲解
        context?.let {
            // The gold-say header is given only a context and null, not the list.
            mGoldSayHeader = RecommendGoldSayDestHeader(it,null)
        }
        binding.srv.addHeaderView(mGoldSayHeader?.getView())

        //推荐行程
        context?.let {
            // The show-all key decides the target: "0" and "1" open the scenic and museum list
            // with smy_type set to the key plus one (so "0" gives 1 and "1" gives 2), "2" opens
            // the show list, and any other key does nothing.
            mMustTravelHeader = MustTravelHeader(it, binding.srv, city_id,this).apply {
                onShowAllHeaderAction = {
                   mDestHomeDto?.let { mDestHomeDto->
                       when (it) {
                           "0", "1" -> {
                               var bundle = AppRouter.getInstance()
                                   .build("/dest/path/ScenicMuseumListNewActivity")
                                   .withInt("smy_city", city_id.toInt())
                                   .withInt("smy_type", (it.toInt() + 1))
                                   .withString("smy_name", mDestHomeDto.header.name?:"")
                                   bundle.navigation(activity)
                           }

                           "2" -> {
                               AppRouter.getInstance().build("/narration/path/ShowListActivity").withString("city_id",city_id!!)
                                   .navigation(context)
                           }
                       }
                   }
                }
            }
        }
        binding.srv.addHeaderView(mMustTravelHeader?.getView())

        //预约导游
        context?.let {
            mAppointmentGuiderHeader = GuiderAppointmentHeader(it, null)
        }
        binding.srv.addHeaderView(mAppointmentGuiderHeader?.getView())

        //区域
        context?.let {
            mDestinationAreaHeader = DestinationAreaHeader(it, binding.srv, city_id).apply {
                // An area that is itself a destination switches the host to city details when
                // level is 2 and to province details otherwise, then posts a
                // RefreshDestinationNameEvent with from 6 and the area name; any other area opens
                // its scenic spot view.
                onCityAction = {bean->
                    if (bean.is_destination == 1) {  //如果是 城市就点到城市详情
                        if (bean.level==2)
                            destinationFragment.checkToDestinationtCity("${bean.city_id}")
                        else
                            destinationFragment.checkToDetailsProvince("${bean.city_id}")
                        val event = RefreshDestinationNameEvent()
                        event.from = 6
                        event.title = bean.name
                        EventBus.getDefault().post(event)
                    } else {
                        destinationFragment.checkToSpotScenic("${bean.city_id}")

                    }
                }
            }
        }
        binding.srv.addHeaderView(mDestinationAreaHeader?.getView())

        //地图
        context?.let {
            mMapHeader = ProvinceMapHeader(it, binding.srv, city_id)
        }
        binding.srv.addHeaderView(mMapHeader?.getView())

        //VR地图
        context?.let {
            mIRecommendVRHeader = RecommendVRProvinceHeader(it, binding.srv)
            // VR item clicks go to an AdInfoClickHandler that holds both the header and this
            // fragment.
            mIRecommendVRHeader?.onVRItem = AdInfoClickHandler(mIRecommendVRHeader!!,this@DestinationDetailsFragment)
        }
        binding.srv.addHeaderView(mIRecommendVRHeader?.getView())
        // The VR header's top view is hidden right after it is added.
        mIRecommendVRHeader?.topViewGone()

        //城市FM
        context?.let {
            mFmHeader = FmHeader(it, binding.srv, city_id)
        }
        binding.srv.addHeaderView(mFmHeader?.getView())


        //城市印象
        context?.let {
            // The impression header gets the view model and this fragment, and loadListData also
            // hands it every comment page.
            mImpressionHeader = ImpressionHeader(
                it, binding.srv,
                viewModel, this
            )
        }
        binding.srv.addHeaderView(mImpressionHeader?.getView())
    }

    /**
     * The page is raised before the call, so the first load-more asks for page 2, filtered by the
     * current area_city_id.
     */
    private val mLoadMoreListener: SwipeRecyclerView.LoadMoreListener =
        SwipeRecyclerView.LoadMoreListener {
            viewModel?.city_impression_list(
                city_id,
                ++page,
                area_city_id
            )
        }

    /**
     * Reset to 0 by initData and sent with every impression page request.
     */
    var area_city_id = 0

    //上锁
    internal fun updateLock(resource: Resource<GuideRankData>?, dd: Ad_info?) {

        // A null resource is ignored. The dialog is built once with the first on_trial_count and
        // then reused: it is dismissed and shown again with the new count. Both actions are
        // reassigned on each call, so the look action always uses the latest ad info.
        XLog.i("SmyVrDialog", "data=${resource?.toJson()}")
        if (resource != null) {
            mSmyVrDialog = if (mSmyVrDialog == null)
                SmyVrDialog(requireActivity(), resource!!.data.on_trial_count)
            else {
                mSmyVrDialog?.dismiss()
                mSmyVrDialog
            }
            mSmyVrDialog?.onLookAction = VrLockUpdater(dd, this)
            // Buying VIP opens the member centre screen.
            mSmyVrDialog?.onBuyVipAction = {
                AppRouter.getInstance().build("/User/path/VipMemberCenterActivity")
                    .navigation(requireActivity())
            }
            mSmyVrDialog?.show(resource!!.data.on_trial_count)
        }

    }

    private fun initTitle() {

        llyBack.visibility = View.GONE
        // Tapping the title sends the host back to its list view.
        binding.tvDestTitle.setOnClickListener {
            destinationFragment.checkToList()
        }
        // A staggered grid reports one first-visible position per span, and only span 0 is used.
        // The title bar shows from position 1, and when the first visible position equals a header
        // position, the matching tab is selected if it exists.
        binding.srv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!isScroll)
                    return
                val layoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager?
                val firstItems = layoutManager?.findFirstVisibleItemPositions(null)

                firstItems?.let {
                    Log.i("DestinationDetails", "mLastVisibleItems?.get(0)=" + firstItems[0])
                    binding.icdTitle.visiable(firstItems[0] >= 1)
                    binding.imgXpl.visiable(firstItems[0] >= 5)
                    when (firstItems[0]) {
                        scrollTabCulture -> {
                            // Each branch works the same way: if the current tab already has the
                            // title, nothing happens. Otherwise the tabs are scanned for it, the
                            // tab is selected and restyled only if it isn't current, and the
                            // method returns on the first match. A missing title changes nothing.
                            if (binding.tabLayout.getTitleView(binding.tabLayout.currentTab).text != "文化锦囊") {
                                val tabCount = binding.tabLayout.tabCount
                                if (tabCount > 0) {
                                    var index = 0
                                    // The do-while is entered only after tabCount > 0 has been
                                    // checked, so the first read of tabs is within range.
                                    do {
                                        if (tabs[index++].tabTitle == "文化锦囊") {
                                            // Index 0 can be used here because loadHeaderData
                                            // always adds "文化锦囊" first when it is present.
                                            if (binding.tabLayout.currentTab != 0) {
                                                binding.tabLayout.currentTab = 0;updateTabView(
                                                0
                                            )
                                            }
                                            return
                                        }
                                    } while (index < tabCount)

                                }
                            }
                        }
                        scrollTabGoldSay -> {
                            if (binding.tabLayout.getTitleView(binding.tabLayout.currentTab).text != "人工讲解") {
                                val tabCount = binding.tabLayout.tabCount
                                if (tabCount > 0) {
                                    var index = 0
                                    do {
                                        if (tabs[index++].tabTitle == "人工讲解") {
                                            if (binding.tabLayout.currentTab != (index - 1)) {
                                                binding.tabLayout.currentTab = (index - 1);updateTabView(
                                                index - 1
                                            )
                                            }
                                            return
                                        }
                                    } while (index < tabCount)

                                }
                            }
                        }
                        scrollTabAuto -> {
                            if (binding.tabLayout.getTitleView(binding.tabLayout.currentTab).text != "自助导览") {
                                val tabCount = binding.tabLayout.tabCount
                                if (tabCount > 0) {
                                    var index = 0
                                    do {
                                        if (tabs[index++].tabTitle == "自助导览") {
                                            if (binding.tabLayout.currentTab != (index - 1)) {
                                                binding.tabLayout.currentTab = (index - 1);updateTabView(
                                                index - 1
                                            )
                                            }
                                            return
                                        }
                                    } while (index < tabCount)

                                }
                            }
                        }
                        scrollTabAppointmentGuider -> {

                            if (binding.tabLayout.getTitleView(binding.tabLayout.currentTab).text != "预约导游") {
                                val tabCount = binding.tabLayout.tabCount
                                if (tabCount > 0) {
                                    var index = 0
                                    do {
                                        if (tabs[index++].tabTitle == "预约导游") {
                                            if (binding.tabLayout.currentTab != (index - 1)) {
                                                binding.tabLayout.currentTab = (index - 1);updateTabView(
                                                index - 1
                                            )
                                            }
                                            return
                                        }
                                    } while (index < tabCount)

                                }
                            }
                        }
                        // This tab is found by the substring "印象", because its title is either the
                        // province name plus "印象" or "城市印象".
                        scrollTabImpression -> {
                            if (!binding.tabLayout.getTitleView(binding.tabLayout.currentTab).text.toString()
                                    .contains("印象")
                            ) {
                                val tabCount = binding.tabLayout.tabCount

                                if (tabCount > 0) {
                                    var index = 0
                                    do {
                                        if (tabs[index++].tabTitle.contains("印象")) {
                                            if (binding.tabLayout.currentTab != (index - 1)) {
                                                binding.tabLayout.currentTab = (index - 1);updateTabView(
                                                index - 1
                                            )
                                            }
                                            return
                                        }
                                    } while (index < tabCount)

                                }
                            }
                        }
                    }
                }
            }
        })


        initTab()
            }

    private fun initTab() {
        // A tap restyles the tabs, stops the scroll listener from syncing, and jumps the list to
        // the header for that title.
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                updateTabView(position)
                isScroll = false
                val mLayoutManager = binding.srv.layoutManager as StaggeredGridLayoutManager

                var topOffset = dp(120f)
                // The tab title is mapped to a fixed header position, and each target is placed
                // dp(120) below the top edge.
                when (binding.tabLayout.getTitleView(position).text.toString()) {
                    "文化锦囊" -> mLayoutManager.scrollToPositionWithOffset(scrollTabCulture, topOffset)
                    "人工讲解" -> mLayoutManager.scrollToPositionWithOffset(scrollTabGoldSay, topOffset)
                    "自助导览" -> mLayoutManager.scrollToPositionWithOffset(scrollTabAuto, topOffset)
                    "预约导游" -> mLayoutManager.scrollToPositionWithOffset(scrollTabAppointmentGuider, topOffset)
                    else -> mLayoutManager.scrollToPositionWithOffset(scrollTabImpression, topOffset)
                }


                // Sync resumes after 100 ms, so the onScrolled calls caused by this jump do not
                // select a different tab.
                binding.tabLayout.postDelayed({ isScroll = true }, 100)
            }

            // Tapping the current tab again does nothing.
            override fun onTabReselect(position: Int) {

            }
        })


    }



    // 更新选中状态字体大小
    private fun updateTabView(position: Int) {

        // The selected tab gets 16dp bold text in color_333333, and every other tab gets 14dp
        // normal text in color_666666.
        val tabCount = binding.tabLayout.tabCount
        if (tabCount > 0) {
            var index = 0
            do {
                val titleView = binding.tabLayout.getTitleView(index++)
                // index is raised inside getTitleView's argument, so index - 1 is the tab just
                // read.
                if (index - 1 == position) {

                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                    titleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    titleView.setTextColor(R.color.color_333333.toSmyColor(requireActivity()))
                } else {
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                    titleView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    titleView.setTextColor(R.color.color_666666.toSmyColor(requireActivity()))
                }
            } while (index < tabCount)
        }
    }

    override fun initData() {

        // The list returns to the top only when the banner already holds an item, so a reload
        // starts at the top.
        if (mbannerHeader?.item != null)
            binding.srv.scrollToPosition(0)

        area_city_id = 0
        page = 1
        if (city_id.isNotEmpty()) {
            viewModel?.getDestinationHome(city_id, isUseCache)
        }
        // The flag is restored after the request, so only the request made by pull-to-refresh
        // skips the cache.
        isUseCache = true
    }

    /**
     * A null response still sets mDestHomeDto to null and copies city_id, but leaves every
     * header's content as it was.
     */
    fun loadHeaderData(data: DestHomeDto?) {
        mDestHomeDto = data
        mFmHeader?.city_id = city_id
        mMapHeader?.city_id = city_id
        mMustTravelHeader?.city_id = city_id
        mbannerHeader?.city_id = city_id
        data?.let {
            cityName = data.header?.name ?: ""
            binding.tvDestTitle.text = "听游${(data?.header?.name ?: "")}"
            //头部图片和信息
            mbannerHeader?.setData(data.header)

            mMapHeader?.setProvinceData(data.header)

            // Titles come from menu_title by key; unknown keys are skipped, and a header whose key
            // is missing keeps its current title.
            for (item in data.menu_title.orEmpty()) {
                when (item.key) {
                    "culture" -> {
                        mCultureHeader?.setTitle(item.name)
                        mCultureHeader?.setSubTitle(item.sub_title)
                    }

                    "gold_tour" -> {
                        mGoldSayHeader?.setTitle(item.name)
                        mGoldSayHeader?.setSubTitle(item.sub_title)
                    }
                    "didi_guider_list" -> mAppointmentGuiderHeader?.setTitleData(item.name)

                    "destination_list" -> {
                        mDestinationAreaHeader?.setTitle(item.name)
                    }

                    "comment"->mImpressionHeader?.setTitleData(item.name)
                    "vr_city" -> {
                        mIRecommendVRHeader?.setTitle(item.name)
                        mIRecommendVRHeader?.setSubTitle(item.sub_title)
                    }
                }
            }

            mGoldSayHeader?.setData(data.gold_tour)
            mIRecommendVRHeader?.setData(data.myriads_vr)


            mCultureHeader?.setData(data.culture, city_id)

            mDestinationAreaHeader?.setData(data.destination_list)
            mAppointmentGuiderHeader?.setData(data.didi_guider_list?.guider_list)

            mAppointmentGuiderHeader?.setJumpAll(data.didi_guider_list?.jump)

            mMustTravelHeader?.setData(data.must_travel_type, data.menu_title)

            mProductHeader?.setData(data.product)


            mFmHeader?.setData(data.fm, data.menu_title)

            mImpressionHeader?.setData(data.city_impression)

            // The tabs are rebuilt in the same order as the headers, only for non-empty sections;
            // with no gold_tour and no guiders a city gets "文化锦囊", "自助导览", "城市印象". Level 0 uses
            // the header name plus "印象" instead of "城市印象".
            tabs.clear()
            if (!data.culture.isNullOrEmpty()) {
                tabs.add(TabVideoEntity("文化锦囊", 0, 0))
            }
            if (!data.gold_tour.isNullOrEmpty()) {
                tabs.add(TabVideoEntity("人工讲解", 0, 0))
            }

            if (!data.must_travel_type.isNullOrEmpty()) {
                tabs.add(TabVideoEntity("自助导览", 0, 0))
            }
            if (!data.didi_guider_list.guider_list.isNullOrEmpty()) { //如果有导游
                tabs.add(TabVideoEntity("预约导游", 0, 0))
            }
            if (!data.city_impression.isNullOrEmpty()) {
                if (data.header.level==0){
                    tabs.add(TabVideoEntity(data.header?.name+"印象", 0, 0))
                }else
                    tabs.add(TabVideoEntity("城市印象", 0, 0))
            }

            // Posted to the tab layout's queue, and each load resets the selection to the first
            // tab.
            binding.tabLayout.post {
                binding.tabLayout.setTabData(tabs)
                binding.tabLayout.currentTab = 0;updateTabView(0)
                    }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        // 50001 passes an Int width to the must-travel header, 10009 copies like data into the
        // matching comment, and 10011 scrolls to the top when getHidden is true.
        when (event.eventId) {
            50001 -> {
                mMustTravelHeader?.updWidth(event.`object` as Int)
            }

            10009 -> {

                val giftIndexEvent = event.`object` as CommentBean
                // The list is scanned by id, and only the first match is updated; the list is
                // redrawn whether or not a match is found.
                for (i in programRecAdapter.data.indices) {
                    if (giftIndexEvent?.id == programRecAdapter.data[i].id) {
                        programRecAdapter.data[i].like_count = giftIndexEvent!!.like_count
                        programRecAdapter.data[i].is_like = giftIndexEvent!!.is_like
                        programRecAdapter?.notifyDataSetChanged()
                        return
                    }
                }
                programRecAdapter.notifyDataSetChanged()
            }


            10011 -> {
                Log.i("ToppingListen", "dest getHidden=" + getHidden)
                if (getHidden) {
                    binding.srv.smoothScrollToPosition(0)
                }
            }

        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results are forwarded to the comment popup only for request code 1 with resultCode
        // Activity.RESULT_OK and non-null data.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null)
            editTextPopupWindow?.onActivityResult(data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun isEventBusOn(): Boolean {
        return true
    }


    /**
     * A reload happens only for an OrderEvent whose pay is true, and only when a city is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(audioEvent: OrderEvent) {
        if (audioEvent.pay) {
            if (city_id.isNotEmpty()) {
                viewModel?.getDestinationHome(city_id, isUseCache)

            }
        }
    }

    /**
     * Any account info event reloads the home data while a city is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(audioEvent: AccountInfoBean) {

        //个人账号信息
        if (city_id.isNotEmpty()) {
            viewModel?.getDestinationHome(city_id, isUseCache)

        }
    }

    companion object {
        /**
         * Takes no arguments; the host sets city_id afterwards.
         */
        fun newInstance() = DestinationDetailsFragment()
    }

    override fun getBinding(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): DestFragmentDestinationDetBinding {
        // Inflates with the fragment's own layoutInflater; the passed inflater and container are
        // not used.
        return DestFragmentDestinationDetBinding.inflate(layoutInflater)
    }

    override fun lazy(): Boolean {
        return true
    }

    override fun getViewModel(): DestViewModel {
        // The view model is scoped to this fragment and created through DestFactory.
        return ViewModelProvider(this, DestFactory.get(mContext)).get(DestViewModel::class.java)

    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    /*用于FragmentTransaction show Hide 方式*/
    override fun onHiddenChanged(hidden: Boolean) {
        // Both branches only log.
        super.onHiddenChanged(hidden)
        if (hidden) {
            LogUtils.i("hidden")


        } else {
            LogUtils.i("hidden")

        }

    }

    /**
     * Adds horizontal space only to items whose view contains slShadowLayout; all other items,
     * headers included, get zero. An even span index gets the space on the left and an odd one on
     * the right, so with dp(5) the two columns are inset 5dp at the outer edges and touch in the
     * middle.
     */
    class SpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {


        override fun getItemOffsets(
            outRect: Rect, view: View,
            parent: RecyclerView, state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            val vh = parent.getChildViewHolder(view)//获取ViewHolder
            var shadowLayout: ShadowLayout? = null
            if (vh != null)
                shadowLayout = vh.itemView?.findViewById<ShadowLayout>(R.id.slShadowLayout)
            Log.i("SpaceItemDecoration", "lltparent=" + shadowLayout + "---position=" + position)
            if (shadowLayout == null) {
                outRect.left = 0
                outRect.right = 0  //不要间距
            } else {

                val layoutParams = view.layoutParams

                // The cast assumes the list uses StaggeredGridLayoutManager, which initTitle and
                // initTab also assume.
                val lp = layoutParams as StaggeredGridLayoutManager.LayoutParams
                val spanIndex = lp.spanIndex
                Log.i("SpaceItemDecoration", "outRect.spanIndex=" + spanIndex)
                if (spanIndex % 2 == 0) {//显示在左边的
                    outRect.left = space

                    outRect.right = 0
                } else {//显示在右边的
                    outRect.left = 0

                    outRect.right = space
                }


            }
        }
    }
}
