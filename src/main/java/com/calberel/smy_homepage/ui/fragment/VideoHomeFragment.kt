/*
 * Builds the video home tab: a program list with stacked headers above it (documentary,
 * advertisement banner, special topic, travel, program title), filled by two view-model requests.
 * initView turns off pull-to-refresh on the SmartRefreshLayout and builds the headers. initData
 * then wraps that layout in a multi-state container, observes the home and paging LiveData, and
 * fires both requests. Home results go to the three content headers, and paging results replace
 * the adapter's list. Hiding and showing the fragment sends the elapsed seconds in between to
 * analytics.
 */
package com.calberel.smy_homepage.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.entity.HomeFmData
import com.calberel.smy_basemodule.entity.HomeVideoData
import com.calberel.smy_basemodule.entity.MyDataEntity
import com.calberel.smy_basemodule.ext.showError
import com.calberel.smy_basemodule.ext.showSuccess
import com.calberel.smy_basemodule.header.BannerHeader
import com.calberel.smy_basemodule.header.CommonMenuBannerHeader
import com.calberel.smy_basemodule.mmkv.MyDataMMKV
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.VideoProgramAdapter
import com.calberel.smy_homepage.adapter.header.video.VideoHomeDocumentaryHeader
import com.calberel.smy_homepage.adapter.header.video.VideoHomeSpecialTopicHeader
import com.calberel.smy_homepage.adapter.header.video.VideoOfficialTravelHeader
import com.calberel.smy_homepage.adapter.header.video.VideoProgramTitleHeader
import com.calberel.smy_homepage.databinding.HomeVideoNewBinding
import com.calberel.smy_homepage.mmkv.HomeMMKV
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bratetra.basecomponet.common.bean.VideoEntity
import com.umeng.analytics.MobclickAgent
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.bindMultiState
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoHomeFragment : BaseFragmentEx<HomeVideoNewBinding, HomeVIewModel>(),
    View.OnClickListener {

    val TagName = "FmFragment"

    /**
     * Created in initData and null until then, so every use goes through a safe call.
     */
    private var mMultiStateContainer: MultiStateContainer? = null
    /**
     * Set only through setOnRefershLayout or onRefresh. The home-data observer stops its spinner
     * for every status it receives.
     */
    private var home_refreshLayout: SwipeRefreshLayout? = null


    /**
     * Zero means the fragment has not been hidden yet, and onHiddenChanged skips the analytics
     * event in that case.
     */
    private var onStartTime: Long = 0

    /**
     * One adapter for the fragment's lifetime. Headers are added to it in initRecyclerView, and
     * the order of those calls is their on-screen order above the program items.
     */
    private var programRecAdapter: VideoProgramAdapter = VideoProgramAdapter()
    private var mbannerHeader: BannerHeader? = null
    private var mRecordVideoHeader: VideoHomeDocumentaryHeader? = null
    private var mMoviesHeader: VideoHomeSpecialTopicHeader? = null
    private var mOfficialTravelHeader: VideoOfficialTravelHeader? = null
    private var mPositionBannerHeader: CommonMenuBannerHeader? = null
    private var mProgramTitleHeader: VideoProgramTitleHeader? = null

    private var page: Int = 1

    /**
     * Passed as the first argument of the paging request in initData, so it must be set before
     * initData runs to have any effect.
     */
    private var pro_id: Int = 0
    /**
     * Read from MMKV on first access only. The nullable cast lets a missing entry come through as
     * null.
     */
    val mVipInfo by lazy { MyDataMMKV.get().getObject(MyDataMMKV.vip_info) as MyDataEntity.BaseFavorite? }

    override fun isEventBusOn(): Boolean {
        return true
    }

    fun getOnStartTime(): Long {
        return onStartTime
    }

    fun setOnStartTime(onStartTime: Long) {
        this.onStartTime = onStartTime
    }

    fun getPage(): Int {
        return page
    }

    fun setPage(page: Int) {
        this.page = page
    }

    fun getPro_id(): Int {
        return pro_id
    }

    fun setPro_id(pro_id: Int) {
        this.pro_id = pro_id
    }

    fun getMMultiStateContainer(): MultiStateContainer? {
        return mMultiStateContainer
    }

    fun setMMultiStateContainer(mMultiStateContainer: MultiStateContainer?) {
        this.mMultiStateContainer = mMultiStateContainer
    }

    fun setOnRefershLayout(refreshLayout: SwipeRefreshLayout) {
        home_refreshLayout = refreshLayout
    }

    /**
     * Uses requireView, so this must run after the view exists. Refresh is turned off here, and
     * any refreshing is driven through the external SwipeRefreshLayout.
     */
    override fun initView() {

        val header: SmartRefreshLayout = requireView().findViewById(R.id.refreshLayout)
        header.setEnableRefresh(false)
        initRecyclerView()
    }

    fun initRecyclerView() {
        // If the fragment has no context, the header stays null and addHeaderView receives a null
        // view.
        mRecordVideoHeader =
            context?.let { VideoHomeDocumentaryHeader(it, R.mipmap.icon_video_type_movies, "纪录片") }
        programRecAdapter.addHeaderView(mRecordVideoHeader?.getView())
        mPositionBannerHeader = context?.let { CommonMenuBannerHeader(it) }
        programRecAdapter.addHeaderView(mPositionBannerHeader?.view)
        // Loads the advertisement banner for the "home_video" key.
        mPositionBannerHeader?.initAdvertisementBanner("home_video")

        mMoviesHeader =
            context?.let { VideoHomeSpecialTopicHeader(it, R.mipmap.icon_video_type_movies, "影视专题") }
        programRecAdapter.addHeaderView(mMoviesHeader?.getView())

        mOfficialTravelHeader =
            context?.let { VideoOfficialTravelHeader(it, R.mipmap.icon_video_type_movies, "旅游大片") }
        programRecAdapter.addHeaderView(mOfficialTravelHeader?.getView())

        mProgramTitleHeader =
            context?.let { VideoProgramTitleHeader(it, R.mipmap.icon_video_type_movies, "精选节目") }
        programRecAdapter.addHeaderView(mProgramTitleHeader?.getView())

        val recyclerView: SwipeRecyclerView = requireView().findViewById(R.id.recyclerView)
        recyclerView.adapter = programRecAdapter
        // The tapped item's id is passed to the video detail route.
        programRecAdapter.setOnItemClickListener { adapter, view, position ->
            AppRouter.getInstance().build("/video/path/VideoDetailActivity")
                .withString("id", programRecAdapter.getData()[position].getId()).navigation(lifecycleActivity)
        }

        addDp80BottomFooter(recyclerView)

    }

    /**
     * With the default null argument, the banner header gets null data before its background is
     * set.
     */
    fun loadHeaderData(data: HomeFmData? = null) {
        mbannerHeader?.setData(data?.banner, null)
        mbannerHeader?.setbg()
    }

    override fun initData() {

        // The lambda is the container's retry action, which requests the home data again.
        mMultiStateContainer = binding.refreshLayout.bindMultiState {
            viewModel.getHomeVideoV2()
        }


        viewModel.getHomeVideoV2.observe(this, Observer {
            home_refreshLayout?.setRefreshing(false);
            // A status other than success or error leaves the container state unchanged.
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    mMultiStateContainer?.showSuccess()
                    if (it.data != null)
                        setData(it.data)
                }
                Resource.Status.ERROR -> {
                    mMultiStateContainer?.showError()
                }
                else -> {}
            }

        })

        viewModel.getHomeVideoPaging.observe(this, Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    val data = it.data
                    // If the response carries no data, the adapter is given null in place of the
                    // old list.
                    var list: MutableList<VideoEntity>? = null
                    if (data != null)
                        list = data.items
                    programRecAdapter.setNewData(list)

                }
                else -> {}
            }
        })

        // Both requests start together. Each observer updates separate parts of the screen, so
        // their results can arrive in either order.
        viewModel.getHomeVideoV2()
        // The first load always asks for page 1.
        viewModel.getHomeVideoPaging(pro_id, 1)
    }

    /**
     * Replaces the list and sets the same detail-navigation click handler as initRecyclerView.
     */
    fun initProgramRec(mutableList: MutableList<VideoEntity>) {
        programRecAdapter.setNewData(mutableList)
        programRecAdapter.setOnItemClickListener { adapter, view, position ->
            AppRouter.getInstance().build("/video/path/VideoDetailActivity")
                .withString("id", programRecAdapter.getData()[position].getId()).navigation(lifecycleActivity)
        }
    }

    /**
     * Appends a page. If a page holds fewer items than page_size, e.g. 7 with a size of 10,
     * loading stops with no more data. A full page ends the current load and keeps loading
     * enabled.
     */
    fun loadMore(mutableList: MutableList<VideoEntity>) {
        programRecAdapter.addData(mutableList)
        if (mutableList.size < viewModel.page_size) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            binding.refreshLayout.finishLoadMore()
            binding.recyclerView.loadMoreFinish(false, true)
        }
    }

    /**
     * A null section leaves its header untouched, so that header keeps its previous content.
     */
    private fun setData(data: HomeVideoData?) {
        data?.documentary_video?.let { mRecordVideoHeader?.setData(it.toMutableList()) }
        data?.video_special_topic?.let { mMoviesHeader?.setData(it.toMutableList()) }
        data?.official_travel_video?.let { mOfficialTravelHeader?.setData(it.toMutableList()) }
    }

    /**
     * Only when getHidden is true does this clear the cached "HomeVideoEntity" entry, keep the
     * layout so the observer can stop its spinner, and re-request the home data. Otherwise the
     * layout reference is dropped and the observer has nothing to stop.
     */
    fun onRefresh(refreshLayout: SwipeRefreshLayout) {
        if (getHidden) {
            HomeMMKV.get().saveObject("HomeVideoEntity", null)
            home_refreshLayout = refreshLayout
            viewModel.getHomeVideoV2()
        } else {
            home_refreshLayout = null
        }
    }

    override fun onClick(v: View?) {
        v?.id
    }

    /**
     * Inflates from the fragment's own layoutInflater; the passed inflater and container are not
     * used.
     */
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        HomeVideoNewBinding.inflate(layoutInflater)

    override fun getViewModel(): HomeVIewModel {
        // HomeFactory supplies the view model from mContext, scoped to this fragment.
        return ViewModelProvider(this, HomeFactory.get(mContext)).get(HomeVIewModel::class.java)
    }

    override fun lazy(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        when (event.eventId) {
            // Event 10011 scrolls the list back to the top when getHidden is true.
            10011 -> {
                Log.i("ToppingListen", "videoHome getHidden=${getHidden}")
                if (getHidden) {
                    binding.recyclerView.smoothScrollToPosition(0)
                }
            }

        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            // The hide time is stored here and read again when the fragment is shown.
            onStartTime = System.currentTimeMillis()
        } else {
            if (onStartTime != 0L) {
                val map = HashMap<String, String>()

                // Integer division drops the fraction, e.g. 95,400 ms between hiding and showing
                // gives "95s".
                map["sy_time"] = "tab_视频首页 ${(System.currentTimeMillis() - onStartTime) / 1000}s"

                MobclickAgent.onEvent(lifecycleActivity, "home_tab6_sy", map)
            }
        }
    }
}
