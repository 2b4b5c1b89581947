/*
 * Builds an elder-mode home screen on a two-column staggered list, with the section headers above
 * a paged video list. A header request supplies city name, banner, menu sections, VR, culture,
 * guide-scenic and update data, and each section becomes a header view that is inflated once and
 * refilled on later responses. Each successful header response then requests the video list
 * through the base list fragment. Every request uses the city from getCurrentCityId, which events
 * can override through mCurrentCityId. refreshData, called from events, onResume and the VR unlock
 * flow, resets the page and re-requests the header.
 */
package com.calberel.smy_homepage.ui.fragment.elder

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.calberel.smy_basemodule.base.BaseRefreshViewModel
import com.calberel.smy_basemodule.common.GuideRankData
import com.calberel.smy_basemodule.common.dto.APPH5Dto
import com.calberel.smy_basemodule.entity.Ad_info
import com.calberel.smy_basemodule.entity.HomeFmPagingEntity
import com.calberel.smy_basemodule.entity.Promote_album_list
import com.calberel.smy_basemodule.entity.ScenicSpotDto
import com.calberel.smy_basemodule.entity.SingleLiveEvent
import com.calberel.smy_basemodule.jump.SmyJumpManager
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.ui.activity.SearchCountryNewActivity
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_basemodule.ui.dialog.SmyTipNewDialog2
import com.calberel.smy_basemodule.ui.dialog.SmyVrDialog
import com.calberel.smy_basemodule.widght.SmyElderHomeTitleView
import com.calberel.smy_basemodule.widght.adapter.ElderHomeVideoAdapter
import com.calberel.smy_basemodule.widght.adapter.ElderMustListenAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.BannerElderAdapter
import com.calberel.smy_homepage.adapter.ElderCultureAdapter
import com.calberel.smy_homepage.adapter.ElderMustTitleAdapter
import com.calberel.smy_homepage.adapter.ElderVrAdapter
import com.calberel.smy_homepage.adapter.header.recommend.RecommendUpdateHeader
import com.calberel.smy_homepage.databinding.FragmentElderHomeNewBinding
import com.calberel.smy_homepage.dto.CultureElderBean
import com.calberel.smy_homepage.dto.HomeElderDTO
import com.calberel.smy_homepage.reponsitory.HomeRepository
import com.calberel.smy_homepage.webservice.HomeWebService
import com.calberel.smy_comlibrary.retrofit.RetrofitClient
import com.calberel.uiframework.banner.BannerLayout
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.common.bean.Reverse_GeoResponse
import com.bratetra.basecomponet.common.bean.ScenicBean
import com.bratetra.basecomponet.common.config.APIURL
import com.bratetra.basecomponet.common.eventbean.OrderEvent
import com.bratetra.basecomponet.common.eventbean.TabClickEvent
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.gone
import com.bratetra.ex.gotoScenicOrMuseum
import com.bratetra.ex.inflate
import com.bratetra.ex.toJson
import com.bratetra.ex.visiable
import io.reactivex.Flowable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Paged video responses arrive as HomeFmPagingEntity from getRequestApi and are unpacked in
 * resultLoadData.
 */
class ElderHomeNewRefreshFragment : BaseListRefreshNewFragment<HomeFmPagingEntity, Promote_album_list>() {

    /**
     * The menu keys are matched against each menu_title key in initHomeData. Keys other than these
     * four produce no header.
     */
    companion object {

        const val MENU_GUIDE_SCENIC = "guide_scenic"
        const val MENU_VIDEO = "video"
        const val MENU_CULTURE = "culture"
        const val MENU_VR = "vr"

        fun newInstance(): ElderHomeNewRefreshFragment {
            return ElderHomeNewRefreshFragment()
        }
    }

    /**
     * Created on first use against the smapi host, for the header and must-listen requests. The
     * paged video list goes through viewModel.mComRepository instead.
     */
    private val mRepository by lazy {
        HomeRepository(
            RetrofitClient.getsInstance().create(
                HomeWebService::class.java, APIURL.get_smapi_host_api()
            )
        )
    }
    /**
     * Fed by obtainData in both initData and refreshData. The one observer registered in initData
     * handles every header response.
     */
    val headerResults = SingleLiveEvent<Resource<HomeElderDTO>>()
    /**
     * Fed by refreshMustListen, so each must-listen tab click replaces the list shown under the
     * must-listen header.
     */
    val musutListenResults = SingleLiveEvent<Resource<ScenicSpotDto>>()
    /**
     * City override set by TabClickEvent type 4 or MessageEvent 50003. When it is non-empty,
     * getCurrentCityId returns it ahead of any saved or default id.
     */
    var mCurrentCityId: String? = null
    /**
     * The same instance is returned by initAdapter and indexed by onClickItemView, so both see the
     * same data.
     */
    private val mSAdapter by lazy {
        ElderHomeVideoAdapter(requireActivity())
    }
    private var mRecommentUpdateHeader: RecommendUpdateHeader? = null
    /**
     * Header views are kept after their first inflation, so later header responses reuse them
     * instead of adding duplicate headers.
     */
    var mBannerView: View? = null
    var mCultureView: View? = null
    var mVideoTitleView: View? = null
    var onPageSize: ((Int) -> Unit)? = null


    /**
     * Item clicks cast the row to ScenicBean and open it as a scenic spot or museum.
     */
    val mMustListContentAdapter by lazy {
        ElderMustListenAdapter()
            .apply {
                setOnItemClickListener { adapter, view, position ->
                    val scenicBean = adapter.data[position] as ScenicBean

                    requireActivity().gotoScenicOrMuseum(scenicBean)
                }
            }
    }

    /**
     * 必听列表
     */
    var mMustListenView: View? = null

    /**
     * Uses the current city and the base fragment's mPage and mSize. It returns null when
     * mComRepository is null.
     */
    override fun getRequestApi(): Flowable<Resource<HomeFmPagingEntity>>? {
        return viewModel.mComRepository?.getElderHomeVideo(getCurrentCityId(), mPage, mSize)
    }

    override fun isHasCache(): Nothing? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun isLoadMore(): Boolean {
        return true
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    override fun initAdapter(): ElderHomeVideoAdapter {
        return mSAdapter
    }

    /**
     * The title is replaced only when the cached H5 config has a non-empty elder_app page_name.
     * Otherwise the layout's own text stays.
     */
    override fun initView() {
        super.initView()
        val h5Dto = H5URLMMKV.get().getObject("KEYAPPH5Dto") as APPH5Dto?
        h5Dto?.elder_app?.also {
            it.page_name?.also { pageName ->
                if (pageName.isNotEmpty()) {
                    binding.tvTitle.text = pageName
                }
            }
        }

        // Two columns, laid out vertically.
        binding.mRecyclerView.layoutManager =
            androidx.recyclerview.widget.StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        binding.llDest.setOnClickListener {
            AppRouter.getInstance().build("/dest/path/ElderScenicSelectActivity")
                .navigation(requireActivity())
        }

        binding.tvSearch.setOnClickListener {
            SearchCountryNewActivity.open(requireActivity())
        }

        // The config is read again at click time, so the dialog reflects the latest cached values.
        // When entry_main_app is 0, the text and button switch to a download prompt.
        binding.tvElderExit.setOnClickListener {
            val h5Dto = H5URLMMKV.get().getObject("KEYAPPH5Dto") as APPH5Dto?
            var string = "是否返回完整功能标准版？"
            var btnString = "确定"
            if (h5Dto?.elder_app != null) {
                if (h5Dto.elder_app!!.entry_main_app == 0) {
                    string = "当前模式不支持退出，如需使用完整标准版功能，请下载示例APP使用"
                    btnString = "去下载"
                }
            }
            val tipDialog = SmyTipNewDialog2(requireActivity(), "提示", string, btnString, "取消")
            tipDialog.show()
            // The confirm handler repeats the same test. If entry_main_app is 0, it opens
            // download_app_url with a VIEW intent. In every other case, including a missing
            // config, it stores false under smy_elder and posts MessageEvent 10017.
            tipDialog.onConfirm = {
                var flag = true
                if (h5Dto != null) {
                    if (h5Dto.elder_app != null && h5Dto.elder_app!!.entry_main_app == 0) {
                        flag = false
                    }
                }
                if (!flag) {
                    if (h5Dto != null) {
                        if (h5Dto.elder_app != null) {
                            this@ElderHomeNewRefreshFragment.startActivity(Intent("android.intent.action.VIEW", Uri.parse(h5Dto.elder_app!!.download_app_url)))
                        }
                    }
                } else {
                    MainMMKV.get().saveObject("smy_elder", false)
                    EventBus.getDefault().post(MessageEvent(10017))
                }
            }
        }
    }

    /**
     * The header request is fired once here. Later calls come from refreshData, and their results
     * reach the same observer. Statuses other than SUCCESS and ERROR are ignored, and a success
     * with null data changes nothing.
     */
    override fun initData() {
        super.initData()
        viewModel.obtainData(mRepository.getElderHome(getCurrentCityId()), headerResults)
        headerResults.observe(this) {
            it?.let { htdto ->
                when (htdto.status) {
                    Resource.Status.SUCCESS -> {
                        htdto.data?.also { data ->
                            binding.tvCityName.text = data.city_name ?: ""
                            initHomeData(data)
                        }
                    }
                    Resource.Status.ERROR -> {
                        showError("", 0)
                    }
                    else -> {}
                }
            }
        }
        // Only code 0 is handled. The content adapter is attached and its data replaced, and
        // ll_empty is shown exactly when the list is empty. If the must-listen header has not been
        // inflated yet, the result is dropped.
        musutListenResults.observe(this@ElderHomeNewRefreshFragment) {
            if (it != null) {
                if (it.code == 0) {
                    val news: List<ScenicBean> = it.data.items
                    Log.i("musutListenResults", "news=${news.toJson()}")
                    mMustListenView?.also { musutListenView ->
                        musutListenView.findViewById<RecyclerView>(R.id.rec_scenic).apply {
                            adapter = mMustListContentAdapter
                        }.also {
                            mMustListContentAdapter.setNewData(news)
                        }
                        musutListenView.findViewById<LinearLayout>(R.id.ll_empty).apply {
                            visiable(news.isEmpty())
                        }
                    }
                }
            }
        }
    }

    /**
     * Saves app_re_new under smy_elder_update, then walks menu_title in order. Each header is
     * added at most once, and a header added on a later response goes after those already present.
     * For example, if the first response has a banner and menu_title is [video, vr], the order is
     * banner, video title, then VR.
     */
    private fun initHomeData(data: HomeElderDTO) {
        MainMMKV.get().saveObject("smy_elder_update", data.app_re_new)
        // The banner header is created only when the list is non-empty. A later empty banner list
        // leaves the existing banner untouched.
        data.banner?.also { banners ->
            if (banners.isNotEmpty()) {
                if (mBannerView == null) {
                    mBannerView =
                        R.layout.adapter_header_elder_banner.inflate(
                            requireActivity(),
                            binding.mRecyclerView,
                            false
                        ).also {
                            addHeaderView(it)
                        }
                }
                initBanner(data.banner!!)
            }
        }
        data.menu_title?.onEachIndexed { index, menuList ->
            when (menuList.key) {
                // With VR items, the header is created if needed, titled, filled and its llContent
                // shown. With a null or empty list, only the content of an already existing header
                // is hidden, and the header itself stays in the list.
                MENU_VR -> {
                    if (!data.vr.isNullOrEmpty()) {
                        if (mVrView == null) {
                            mVrView =
                                R.layout.adapter_header_elder_vr.inflate(
                                    requireActivity(),
                                    binding.mRecyclerView,
                                    false
                                ).also {
                                    addHeaderView(it)
                                }
                        }
                        mVrView?.findViewById<SmyElderHomeTitleView>(R.id.shtv)?.apply {
                            setSmyTitle(menuList.title)
                            setSmySubTitle(menuList.sub_title)
                            showAllTextView()
                            // The "all" link opens the VR page URL cached in H5URLMMKV.
                            onClickAllTextView {
                                WebActivity.open(
                                    requireActivity(),
                                    "",
                                    H5URLMMKV.get().getVR(),
                                    0
                                )
                            }
                        }

                        initVr(data.vr!!)
                        mVrView?.findViewById<LinearLayout>(R.id.llContent)?.apply {
                            visiable()
                        }
                    } else {
                        mVrView?.findViewById<LinearLayout>(R.id.llContent)?.apply {
                            gone()
                        }
                    }
                }

                // The update header appears only when app_re_new is non-empty, and the must-listen
                // header only when guide_scenic is non-empty. Unlike VR and culture, nothing is
                // hidden when these lists later become empty.
                MENU_GUIDE_SCENIC -> {

                    data.app_re_new?.also { appReNew ->
                        if (appReNew.isNotEmpty()) {
                            if (mRecommentUpdateHeader == null) {
                                mRecommentUpdateHeader = RecommendUpdateHeader(requireActivity(), binding.mRecyclerView, true).apply {
                                    getView().also {
                                        addHeaderView(it)
                                    }
                                }
                            }
                            mRecommentUpdateHeader?.setData(data.app_re_new!!)
                        }
                    }
                    data.guide_scenic?.also { ve ->
                        if (ve.isNotEmpty()) {

                            if (mMustListenView == null) {
                                mMustListenView = R.layout.adapter_header_elder_must.inflate(requireActivity(), binding.mRecyclerView, false).also {
                                    addHeaderView(it)
                                }
                            }
                            mMustListenView?.findViewById<SmyElderHomeTitleView>(R.id.shtv)?.apply {
                                setSmyTitle(menuList.title)
                                setSmySubTitle(menuList.sub_title)
                                showAllTextView()
                                onClickAllTextView {
                                    // Passes the city resolved at click time as smy_id.
                                    AppRouter.getInstance().build("/dest/path/ElderScenicListActivity").withString("smy_id" , getCurrentCityId()).navigation(
                                        requireActivity()
                                    )
                                }
                            }
                            // Fills the tab row and loads the first tab's list.
                            initMustListen(data.guide_scenic!!)
                        }
                    }
                }

                // The video title header is added whenever this key is present, without checking
                // any data, since the videos themselves come from the paged list.
                MENU_VIDEO -> {
                    if (mVideoTitleView == null) {
                        mVideoTitleView = R.layout.adapter_header_elder_video.inflate(requireActivity(), binding.mRecyclerView, false).also {
                            addHeaderView(it)
                        }
                    }
                    mVideoTitleView?.findViewById<SmyElderHomeTitleView>(R.id.shtv)?.apply {
                        setSmyTitle(menuList.title)
                        setSmySubTitle(menuList.sub_title)
                    }
                }

                // Follows the same show-or-hide rule as the VR branch, keyed on data.culture.
                MENU_CULTURE -> {
                    if (!data.culture.isNullOrEmpty()) {
                        if (mCultureView == null) {
                            mCultureView = R.layout.adapter_header_elder_culture.inflate(requireActivity(), binding.mRecyclerView, false).also {
                                addHeaderView(it)
                            }
                        }
                        mCultureView?.findViewById<SmyElderHomeTitleView>(R.id.shtv)?.apply {
                            setSmyTitle(menuList.title)
                            setSmySubTitle(menuList.sub_title)
                        }
                        initCulture(data.culture!!)
                        mCultureView?.findViewById<LinearLayout>(R.id.llContent)?.apply {
                            visiable()
                        }
                    } else {
                        mCultureView?.findViewById<LinearLayout>(R.id.llContent)?.apply {
                            gone()
                        }
                    }
                }
            }
        }
        // The list request is chained after every header success, so the videos always load below
        // headers that are already placed. Only the first call passes true.
        if (isFirst) {
            isFirst = false
            requestListData(true)
        } else {
            requestListData(false)
        }

    }

    /**
     * Type 4 tab clicks take destination_city_id as the city override and reload.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: TabClickEvent) {
        if (event.type == 4) {
            mCurrentCityId = event.destination_city_id
            refreshData(false)
        }
    }

    /**
     * Forwards true to the base whatever hasData is. The end footer is added only while mBaseView
     * has exactly one child, so repeated calls do not stack footers.
     */
    override fun noSmyMoreView(hasData: Boolean) {
        super.noSmyMoreView(true)
        if (binding.mBaseView.childCount == 1) {
            addBottomView(R.layout.view_common_load_more_end.inflate(requireActivity()))
        }
    }

    /**
     * Cleared after the first successful header response in initHomeData.
     */
    var isFirst = true

    /**
     * A title click records the tapped index as currentPos, redraws the row so the selection
     * updates, and loads that tab's list.
     */
    val mMustTitleAdapter by lazy {
        ElderMustTitleAdapter()
            .apply {
                setOnItemClickListener { adapter, view, position ->
                    val type = adapter.data[position] as Menu_list?
                    currentPos = position
                    notifyDataSetChanged()
                    type?.also {
                        refreshMustListen(it)
                    }
                }
            }
    }

    /**
     * Does nothing if the must-listen header is missing. With an empty menu list, no list request
     * is made.
     */
    private fun initMustListen(menus: List<Menu_list>) {
        mMustListenView?.also {
            it.findViewById<RecyclerView>(R.id.rec_title).apply {
                adapter = mMustTitleAdapter
            }.also {
                mMustTitleAdapter.setNewData(menus)
                if (menus.isNotEmpty()) {
                    refreshMustListen(menus[0])
                }
            }
        }


    }

    /**
     * Requests the list for the tab's type in the current city, passing 8 as the last argument.
     * The result arrives through musutListenResults.
     */
    private fun refreshMustListen(menus:Menu_list) {
        viewModel.obtainData(mRepository.must_travel_list_city(menus.type, getCurrentCityId(), 8),
            musutListenResults)
    }

    /**
     * A click stores the item in mVrBean for the unlock callback. Logged-out users go to login.
     * Readable items, where vr_can_read is 1, open directly, with the title plus a resource
     * suffix. Any other item fetches the lock count and shows the unlock dialog.
     */
    val mVrAdapter: ElderVrAdapter by lazy {
        ElderVrAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.data[position] as Ad_info
                mVrBean = item
                if (!SmuserManager.isLogin()) {
                    AppRouter.getInstance()
                        .build("/User/path/LoginNewActivity")
                        .navigation(requireContext())
                } else {
                    if (item.vr_can_read == 1) {
                        WebActivity.open(requireActivity(), item.title + resources.getString(R.string.str_yrall_all), item.url, 0)
                    } else {
                            viewModel.getVRLockCount {
                                updateLock(it)
                            }
                    }
                }
            }
        }
    }

    /**
     * Posts to the UI thread so the dialog is touched there whatever thread the callback uses. The
     * dialog is built once with the first trial count, and later shows pass the current count. A
     * null result shows nothing.
     */
    private fun updateLock(res: Resource<GuideRankData>?) {
        requireActivity().runOnUiThread {
            if (res != null) {
                if (mSmyVrDialog == null) {
                    mSmyVrDialog = SmyVrDialog(requireActivity(), res.data.on_trial_count)
                }
                // Unlocks the last tapped VR item with its numeric id and ref_id. On code 1 it
                // sets isUnLock, opens the page only if the URL is non-empty, and refreshes.
                mSmyVrDialog?.onLookAction = {
                    mVrBean?.also {vr->
                        viewModel.getVRLock(vr.id.toInt(), vr.ref_id) {
                            if (it.code == 1) {
                                isUnLock = true
                                if (mVrBean!!.url.isNullOrEmpty()) return@getVRLock
                                WebActivity.open(lifecycleActivity, mVrBean!!.title + resources.getString(R.string.str_yrall_all), mVrBean!!.url,0)
                                refreshData(false)
                            }
                        }
                    }

                }
                mSmyVrDialog?.onBuyVipAction = {
                    AppRouter.getInstance().build("/User/path/VipMemberCenterActivity").navigation(requireActivity())
                }
                mSmyVrDialog?.show(res.data.on_trial_count)
            }
        }
    }

    /**
     * isUnLock is consumed once, so returning from the unlocked page triggers one more refresh.
     */
    override fun onResume() {
        super.onResume()
        if (isUnLock) {
            isUnLock = false
            refreshData(false)
        }
    }

    /**
     * A click opens album details, passing the item id converted to Int.
     */
    val mCultureAdapter by lazy {
        ElderCultureAdapter()
            .apply {
                setOnItemClickListener { adapter, view, position ->
                    val item = adapter.data[position] as CultureElderBean
                    AppRouter.getInstance().build("/fm/path/AlbumDetailsActivity")
                        .withInt("id", item.id.toInt())
                        .navigation(requireActivity())
                }
            }
    }
    var mVrView: View? = null
    /**
     * Last VR item tapped, read later by the unlock callback in updateLock.
     */
    var mVrBean: Ad_info? = null
    private var mSmyVrDialog: SmyVrDialog? = null
    var isUnLock = false

    /**
     * The passed items are mutated before they reach the adapter, so three items end up with
     * layout_type 0, 1, 1. Nothing happens while the VR header is missing.
     */
    private fun initVr(list: List<Ad_info>) {
        mVrView?.also { vr ->
            // the first item uses the large layout, the rest the small one
            list.onEachIndexed { index, ad_info ->
                if (index == 0) {
                    ad_info.layout_type = 0
                } else {
                    ad_info.layout_type = 1
                }
            }
            vr.findViewById<RecyclerView>(R.id.rec_scenic).apply {
                adapter = mVrAdapter
            }.also {
                mVrAdapter.setNewData(list)
            }
        }
    }

    /**
     * Does nothing while the culture header is missing. Otherwise it reuses the single lazy
     * adapter and replaces its data.
     */
    private fun initCulture(culture: List<CultureElderBean>) {
        mCultureView?.also { culture_view ->
            culture_view.findViewById<RecyclerView>(R.id.rec_scenic).apply {
                adapter = mCultureAdapter
            }.also {
                mCultureAdapter.setNewData(culture)
            }
        }
    }

    /**
     * A new adapter is built on every header response. Clicks on items without video_url go
     * through SmyJumpManager. Items with a video open the player, with img_url as smy_type and
     * video_url as smy_data.
     */
    private fun initBanner(banners: List<Ad_info>) {
        Log.i("initHomeData", "44444444444")
        val adapter = BannerElderAdapter(requireActivity(), banners)

            adapter.setOnBannerItemClickListener {index->
                if (banners[index].video_url.isNullOrEmpty()) {
                    SmyJumpManager.jump(banners[index], requireActivity())
                } else {
                    AppRouter.getInstance().build("/home/path/VideoPlayActivity").withString("smy_type",banners[index].img_url).withString("smy_data",banners[index].video_url).navigation(lifecycleActivity)
                }

            }

        mBannerView?.also {
            val bannerLayout = it.findViewById<BannerLayout>(R.id.banner_layout)
            Log.i("initHomeData", "bannerLayout=$bannerLayout")
            bannerLayout.setAdapter(adapter)
        }

    }

    /**
     * Each call creates a new view model bound to the hosting activity.
     */
    override fun getViewModel(): BaseRefreshViewModel<HomeFmPagingEntity> {
        return BaseRefreshViewModel(requireActivity())
    }

    /**
     * Click positions count header views, so they are shifted back. With 3 headers, position 5
     * maps to video index 2. Positions past the end of the data are ignored.
     */
    override fun onClickItemView(viewId: Int, position: Int) {
        val pos = position - binding.mRecyclerView.headerCount
        if (pos >= mSAdapter.data.size) return
        val bean = mSAdapter.data[pos]
        if (bean != null) {
            AppRouter.getInstance()
                .build("/video/path/VideoDetailActivity")
                .withString("id", "${bean.id}")
                .navigation(lifecycleActivity)
        }
    }

    /**
     * Resets to page 1 and ends any load-more state before re-requesting the header. The video
     * list reloads afterwards from initHomeData. isToast is not read.
     */
    override fun refreshData(isToast: Boolean) {
        mPage = 1
        mAdapter?.loadMoreComplete()
        viewModel.obtainData(mRepository.getElderHome(getCurrentCityId()), headerResults)
    }

    /**
     * Event 50003 carries a city id in content, which becomes the override before reloading.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        when (event.eventId) {
            50003 -> {
                mCurrentCityId = event.content
                refreshData(false)
            }
        }
    }

    /**
     * Any order event reloads the header and then the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(payBean: OrderEvent) {
        refreshData(false)
    }

    /**
     * Any reverse-geocoding result reloads the header and then the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(response: Reverse_GeoResponse?) {
        refreshData(false)
    }

    /**
     * Responses whose items are null leave the current list unchanged.
     */
    override fun resultLoadData(data: HomeFmPagingEntity) {
        data.items?.also { db ->
            setList(db)
        }
    }

    /**
     * The saved destination is used first. A null, empty or "0" value falls back to the cached
     * default_destination id, and a non-empty mCurrentCityId overrides both. For example, a saved
     * "0" with a default of 12 gives "12", while an override of "34" gives "34".
     */
    private fun getCurrentCityId(): String {
        var cityId = SharedPreference.getDestId()
        if (cityId.isNullOrEmpty() || cityId == "0") {
            val h5Dto = H5URLMMKV.get().getObject("KEYAPPH5Dto") as APPH5Dto?
            h5Dto.also {
                if (it != null) {
                    if (it.default_destination != null) {
                        cityId = it.default_destination!!.id.toString()
                    }
                }
            }
        }
        mCurrentCityId?.also {
            if (it.isNotEmpty()) {
                cityId = it
            }
        }
        return cityId
    }
}
