/*
 * Shows the museum tab of the home page as a list with a stack of header views, filled from one
 * HomeMuseumEntity that the view model loads. initView builds the list and headers first and only
 * then starts observing, so each successful load lands in headers that already exist. A shared
 * SwipeRefreshLayout from outside can be handed in through onRefresh or setOnRefershLayout, and
 * the observer stops its spinner after each result. EventBus carries scroll state out through id
 * 10012 and a scroll-to-top request in through id 10011, while onHiddenChanged reports to
 * analytics how long the tab spent hidden.
 */
package com.calberel.smy_homepage.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.entity.HomeMuseumEntity
import com.calberel.smy_basemodule.ext.showError
import com.calberel.smy_basemodule.ext.showSuccess
import com.calberel.smy_basemodule.header.CommonMenuBannerHeader2
import com.calberel.smy_basemodule.widght.adapter.TopicSmallAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_homepage.adapter.header.narration.HotTopicMuseumHeader
import com.calberel.smy_homepage.adapter.header.narration.MenuHeader
import com.calberel.smy_homepage.adapter.header.narration.PaintingHeader
import com.calberel.smy_homepage.adapter.header.narration.ShowHeader
import com.calberel.smy_homepage.databinding.HomeMuseumlBinding
import com.calberel.smy_homepage.mmkv.HomeMMKV
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.mmkv.BaseMMKV
import com.umeng.analytics.MobclickAgent
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.bindMultiState

import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MuseumsFragment : BaseFragmentEx<HomeMuseumlBinding, HomeVIewModel>() {

    private var mHotTopicHeader: HotTopicMuseumHeader? = null
    private var mShowHeader: ShowHeader? = null
    private var home_refreshLayout: SwipeRefreshLayout? = null
    private var mPaintingHeader: PaintingHeader? = null
    private var mPositionBannerHeader: CommonMenuBannerHeader2? = null
    private var mChannelHeader: MenuHeader? = null
    /**
     * Wraps binding.refreshLayout so it can switch between success and error pages; its retry
     * action calls getHomeMuseum again.
     */
    var mMultiStateContainer: MultiStateContainer? = null

    private var mTopicListAdapter: TopicSmallAdapter? = null


    /**
     * Holds the last entity given to loadHeaderData, which may be null.
     */
    var mResult: HomeMuseumEntity? = null
    /**
     * Set when the fragment is hidden; zero means it has not been hidden yet, and in that case no
     * analytics event is sent.
     */
    var onStartTime = 0L


    /**
     * Does nothing, so load-more never fetches another page; loadHeaderData ends load-more
     * instead.
     */
    private val mLoadMoreListener: SwipeRecyclerView.LoadMoreListener = SwipeRecyclerView.LoadMoreListener {

    }

    override fun initView() {
        mMultiStateContainer = binding.refreshLayout.bindMultiState {
            viewModel?.getHomeMuseum()
        }
        // Pull-to-refresh on this layout is turned off, so refreshing only happens through the
        // external layout passed to onRefresh.
        binding.refreshLayout.setEnableRefresh(false)
        initRecyclerView()
        // The observer is registered after the headers exist, so loadHeaderData always has views
        // to fill.
        initObserve()
    }

    override fun initData() {
        viewModel?.getHomeMuseum()
    }

    fun initObserve() {
        viewModel?.getHomeMuseum?.observe(this, Observer {
            // Stops the external spinner for every status, including loading. It does nothing if
            // no layout was handed in or onRefresh cleared it.
            home_refreshLayout?.isRefreshing = false
            // Statuses other than success and error are ignored, so the current page stays as it
            // is while loading.
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    mMultiStateContainer?.showSuccess()
                    loadHeaderData(it?.data)
                }
                Resource.Status.ERROR -> {
                    Log.i("TAG", "文博")
                    mMultiStateContainer?.showError()
                }
                else -> {
                }
            }

        })
    }

    override fun lazy() = false

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = HomeMuseumlBinding.inflate(layoutInflater)

    override fun getViewModel() = ViewModelProvider(this, HomeFactory.get(mContext)).get(HomeVIewModel::class.java)

    //是否需要感应eventBus
    override fun isEventBusOn(): Boolean {
        return true
    }

    override fun isLazyMode(): Boolean {
        return false
    }

    fun initRecyclerView() {
        // The list shows five header views above the topic adapter, in the order they are added:
        // menu, banner, painting, hot topic, show.
        mTopicListAdapter = TopicSmallAdapter(getContext() as Activity?)
        binding.recyclerView.adapter = mTopicListAdapter
        addDp80BottomFooter(binding.recyclerView)
        binding.recyclerView.useDefaultLoadMore()
        binding.recyclerView.setLoadMoreListener(mLoadMoreListener)

        mChannelHeader = getContext()?.let { MenuHeader(it, binding.recyclerView) }
        binding.recyclerView.addHeaderView(mChannelHeader?.getView())

        mPositionBannerHeader = getContext()?.let { CommonMenuBannerHeader2(it) }
        binding.recyclerView.addHeaderView(mPositionBannerHeader?.view)
        // The banner loads its own ads by the "home_museum" key and gets nothing from
        // loadHeaderData.
        mPositionBannerHeader?.initAdvertisementBanner("home_museum")

        mPaintingHeader = getContext()?.let { PaintingHeader(it, binding.recyclerView) }
        binding.recyclerView.addHeaderView(mPaintingHeader?.getView())

        mHotTopicHeader = getContext()?.let { HotTopicMuseumHeader(it, binding.recyclerView) }
        binding.recyclerView.addHeaderView(mHotTopicHeader?.getView())

        mShowHeader = getContext()?.let { ShowHeader(it, binding.recyclerView, viewModel) }
        binding.recyclerView.addHeaderView(mShowHeader?.getView())

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val mLayoutManager = binding.recyclerView.layoutManager as LinearLayoutManager?
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Despite its name, this holds the first visible position.
                    val lastVisibleItem: Int? = mLayoutManager?.findFirstVisibleItemPosition()
                    Log.i("MuseumsFragment", "lastVisibleItem=$lastVisibleItem")
                    if (lastVisibleItem != null) {
                        // Example: position 0 or 1 posts false and position 2 or more posts true.
                        // The event only goes out while userVisibleHint is set, and tagName is
                        // sent with it so subscribers can tell which tab posted it.
                        if (lastVisibleItem < 2) {
                            if (userVisibleHint)
                                EventBus.getDefault().post(MessageEvent(10012, false, tagName))
                        } else {
                            if (userVisibleHint)
                                EventBus.getDefault().post(MessageEvent(10012, true, tagName))
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

            }
        })

    }

    fun loadHeaderData(mResult: HomeMuseumEntity? = null) {
        this.mResult = mResult
        // cate_list is passed even when null; every other section below is only set when present.
        mChannelHeader?.setData(mResult?.cate_list)
        mResult?.hot_exhibition?.let {
            mShowHeader?.setData(it)
        }

        mResult?.draw_talk?.let {
            mPaintingHeader?.setPaintData(it)
        }
        mResult?.everyday_treasure?.let {
            mPaintingHeader?.setData(it)
        }
        mResult?.hot_topic?.let {
            mHotTopicHeader?.setData(it)
            // When hot topics arrive, load-more is finished as not empty and with no more pages,
            // so the footer never asks for more.
            binding.recyclerView.loadMoreFinish(false, false)
        }

        try {
            // Each menu_list key sets the title and subtitle of one header, and PaintingHeader
            // takes three of the keys. Keys not listed here are skipped, and an exception only
            // prints its stack trace, so headers filled above keep their data.
            val menuBeans = if (mResult == null) null else mResult.menu_list
            if (menuBeans != null)
                for (menuBean in menuBeans) {
                    when (menuBean.key) {
                        "cultural_cultural" -> {
                            mPaintingHeader?.setTitle(menuBean.title)
                            mPaintingHeader?.setSubTitle(menuBean.sub_title)
                        }
                        "everyday_treasure" -> {
                            mPaintingHeader?.refershTitleDay(menuBean.title)
                            mPaintingHeader?.setDayTitle(menuBean.sub_title)
                        }
                        "hot_topic" -> {
                            mHotTopicHeader?.setTitle(menuBean.title)
                            mHotTopicHeader?.setSubTitle(menuBean.sub_title)
                        }
                        "draw_talk" -> {
                            mPaintingHeader?.refershTitlePaint(menuBean.title)
                            mPaintingHeader?.setPainTitle(menuBean.sub_title)
                        }
                        "hot_exhibition" -> {
                            mShowHeader?.setTitle(menuBean.title)
                            mShowHeader?.setSubTitle(menuBean.sub_title)
                        }
                    }
                }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun onRefresh(mSwipeRefreshLayout: SwipeRefreshLayout) {
        // When getHidden is set, the cached entity under "HomeMuseumEntity" is cleared first, so
        // the next load cannot reuse stale data. The layout is also kept so the observer can stop
        // its spinner.
        if (getHidden) {
            val mMMKV: BaseMMKV = HomeMMKV.get()
            mMMKV.saveObject("HomeMuseumEntity", null as HomeMuseumEntity?)
            home_refreshLayout = mSwipeRefreshLayout
            viewModel?.getHomeMuseum()
        } else {
            // Dropping the reference keeps the observer from touching a spinner that belongs to
            // another tab.
            home_refreshLayout = null
        }
    }

    fun setOnRefershLayout(mSwipeRefreshLayout: SwipeRefreshLayout) {
        // Unlike onRefresh, this only stores the layout and starts no load.
        this.home_refreshLayout = mSwipeRefreshLayout
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        when (event.eventId) {
            // Scrolls the list back to its top, and only when getHidden is set.
            10011 -> {
                Log.i("ToppingListen", "museums getHidden=$getHidden")
                if (getHidden) {
                    binding.recyclerView.smoothScrollToPosition(0)
                }
            }
            else -> {
            }
        }
    }


    /**
     * Sent with each 10012 event.
     */
    val tagName: String = "MuseumFragment"


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            // Each hide overwrites the start time, so the next show measures from the latest hide.
            onStartTime = System.currentTimeMillis()
        } else {
            if (onStartTime != 0L) {
                val map = HashMap<String, String?>()
                // Seconds come from integer division: 125400 ms gives "125s".
                map["sy_time"] = "tab_文博首页 " + (System.currentTimeMillis() - onStartTime) / 1000 + "s"
                MobclickAgent.onEvent(lifecycleActivity, "home_tab4_sy", map)
            }
        }
    }
}
