/*
 * Builds a scrolling screen of four header views (banner, destination, recommended albums and
 * recommended programs) above a paged adapter of album items, and fills it from two view-model
 * streams. Results from getHomeFm feed the headers through loadHeaderData. Results from
 * getHomeFmPaging either replace the list or append to it, depending on the shared page counter.
 * The load-more listener raises that counter, the retry button and the geo event reset it, and a
 * failed later page lowers it again. EventBus messages trigger reloads and scroll-to-top, and this
 * fragment also posts its own scroll-position messages.
 */
package com.calberel.smy_homepage.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.entity.HomeFmEntity
import com.calberel.smy_basemodule.entity.MyDataEntity
import com.calberel.smy_basemodule.entity.Promote_album_list
import com.calberel.smy_basemodule.header.BannerHeader
import com.calberel.smy_basemodule.mmkv.MyDataMMKV
import com.calberel.smy_basemodule.mydata.MyDataType
import com.calberel.smy_basemodule.widght.adapter.ProgramRecFMAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.header.fm.HearDestinationHeader
import com.calberel.smy_homepage.adapter.header.fm.RecommendedAlbumHeader
import com.calberel.smy_homepage.adapter.header.fm.RecommendedProgramsHeader
import com.calberel.smy_homepage.databinding.HomeFmBinding
import com.calberel.smy_homepage.mmkv.HomeMMKV
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.common.bean.Reverse_GeoResponse
import com.bratetra.basecomponet.common.eventbean.RefreshDestinationNameEvent
import com.bratetra.ex.gone
import com.bratetra.ex.visiable
import com.bratetra.ex.vipJump
import com.umeng.analytics.MobclickAgent
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FmFragment : BaseFragmentEx<HomeFmBinding, HomeVIewModel>(),
    View.OnClickListener {
    /**
     * Passed to every paging request. Nothing in this class assigns it, so it stays 0 unless set
     * from outside; while it is 0, each first page also hands its menu_list to the programs
     * header.
     */
    var pro_id = 0
val TagName = "FmFragment"
     /**
      * Page the list was last asked for. The paging observer reads it to decide whether to replace
      * the list (page 1) or append to it (any later page), so it must be updated before the
      * matching request is made.
      */
     var page = 1

    val mVipInfo by lazy {
        MyDataMMKV.get().getObject(MyDataMMKV.vip_info) as MyDataEntity.BaseFavorite?
    }
    private var mbannerHeader: BannerHeader? = null
    private var mHearDestinationHeader: HearDestinationHeader? = null
    private var mRecommendedAlbumHeader: RecommendedAlbumHeader? = null
    private var mRecommendedProgramsHeader: RecommendedProgramsHeader? = null
    private var programRecAdapter: ProgramRecFMAdapter? = null
    /**
     * Supplied from outside through setOnRefershLayout or onRefresh. Its spinner is switched off
     * on every getHomeFm emission, and a null value makes that a no-op.
     */
    private var home_refreshLayout: SwipeRefreshLayout? = null
    /**
     * Last successful header payload. onHiddenChanged treats null as "never loaded" and triggers a
     * reload.
     */
    var mResult: HomeFmEntity?=null

    fun setOnRefershLayout(refreshLayout: SwipeRefreshLayout) {
        this.home_refreshLayout = refreshLayout
    }
    override fun isEventBusOn(): Boolean {
        return true
    }
    override fun lazy() = true

    override fun initView() {
        // Pull-to-refresh on this layout is turned off; refreshing goes through onRefresh with a
        // SwipeRefreshLayout passed in from outside.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setEnableRefresh(false)
        initRecyclerView()
    }

    /**
     * Order matters here: all four headers are added before setHeaderSize reads headerCount, and
     * the adapter is attached after that. Moving setHeaderSize above any addHeaderView would hand
     * the adapter a smaller count.
     */
    fun initRecyclerView() {
        programRecAdapter =
            ProgramRecFMAdapter(lifecycleActivity, object : ProgramRecFMAdapter.OnClickItem {
                // Forwards the item's package and listen flags plus its ids to vipJump. Nothing
                // happens if the fragment has no context at that moment.
                override fun onClick(item: Promote_album_list) {
                    context?.let {
                        it.vipJump(
                            item.is_cultrue_package,
                            item.is_listen,
                            item.id, item.album_id
                        )
                    }
                }
            })
        mbannerHeader = context?.let { BannerHeader(it, requireView().findViewById(R.id.recyclerView)) }
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).addHeaderView(
            mbannerHeader?.view
        )
        mHearDestinationHeader =
            context?.let {
                HearDestinationHeader(
                    it,
                    requireView().findViewById(R.id.recyclerView)
                )
            }
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).addHeaderView(
            mHearDestinationHeader?.getView()
        )
        mRecommendedAlbumHeader =
            context?.let {
                RecommendedAlbumHeader(
                    it,
                    requireView().findViewById(R.id.recyclerView)
                )
            }
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).addHeaderView(
            mRecommendedAlbumHeader?.getView()
        )
        mRecommendedProgramsHeader = context?.let {
            RecommendedProgramsHeader(
                it,
                requireView().findViewById(R.id.recyclerView), viewModel
            )
        }
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).addHeaderView(
            mRecommendedProgramsHeader?.getView()
        )
        programRecAdapter!!.setHeaderSize(requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).headerCount)
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
            .adapter = programRecAdapter
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).useDefaultLoadMore();
        // The listener increments page before it requests, so scrolling to the end asks for the
        // next page (for example page 1 leads to a request for page 2).
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).setLoadMoreListener(mLoadMoreListener);
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int) {

            }
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int) {
                // findFirstVisibleItemPositions(null) returns one position per span, and only span
                // 0 is inspected. For example, a first position of 0 or 1 posts false and 2 or
                // more posts true, each time scrolling comes to rest.
                val layoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager?
                if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    var lastVisibleItem: IntArray? = null
                    if (layoutManager != null) {
                        lastVisibleItem = layoutManager.findFirstVisibleItemPositions(null)
                    }
                    if (lastVisibleItem != null) {
                        Log.i(TagName, "lastVisibleItem=" + lastVisibleItem[0])
                        // Tell listeners whether the list has scrolled past its top items
                        if (lastVisibleItem[0] < 2) {
                            // Posts only while userVisibleHint is true, so a fragment that is not
                            // in view sends no messages.
                            if (userVisibleHint) EventBus.getDefault().post(
                                MessageEvent(
                                    10012,
                                    false
                                    ,TagName
                                )
                            )
                        } else {
                            if (userVisibleHint) EventBus.getDefault().post(
                                MessageEvent(
                                    10012,
                                    true
                                    ,TagName
                                )
                            )
                        }
                    }
                }
            }
        });
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RefreshDestinationNameEvent) {
        val title: String? = event.title
        if (!title.isNullOrEmpty()) {
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(response: Reverse_GeoResponse?) {
              // Resets the counter before calling getHomeFmNew, so the next load-more requests
              // page 2 again.
              page =1
              viewModel.getHomeFmNew(page)

    }


    /**
     * Created as a property initializer, so it already exists when initRecyclerView registers it.
     */
    private val mLoadMoreListener =
        SwipeRecyclerView.LoadMoreListener { viewModel?.getHomeFmPaging(pro_id,++page) }




    /**
     * A null item still passes null ad info to the banner and still calls setbg; the other headers
     * are skipped. Section titles are matched by the id strings in menu_title, and any exception
     * thrown while applying them is only printed.
     */
    fun loadHeaderData(item: HomeFmEntity? = null) {
        mbannerHeader?.setData(item?.ad_info, null)
        mbannerHeader?.setbg()
        if (item?.promote_by_geo_list != null) {
            if (mHearDestinationHeader != null) {
                    mHearDestinationHeader?.setData(item.promote_by_geo_list, item.geo_info)
            }
        }
        if (item?.promote_album_list != null) {
            mRecommendedAlbumHeader?.setData(item.promote_album_list)
        }
        try {
            item?.menu_title?.forEach {
                if (it.id == "promote_album_list") {
                    mRecommendedAlbumHeader?.setTitle(it.title)
                    mRecommendedAlbumHeader?.setSubTitle(it.sub_title)
                }
                if (it.id == "promote_audio_list") {
                    mRecommendedProgramsHeader?.setTitle(it.title)
                    mRecommendedProgramsHeader?.setSubTitle(it.sub_title)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initData() {
        // The retry click shows the spinner, reloads the headers, and sets page to 1 before
        // requesting the list. Because of that order, the observer replaces the list instead of
        // appending to it.
        BaseViewHolder(view?.findViewById(R.id.home_empty)).setText(
            R.id.error_retry_view,
            "重新加载"
        ).setOnClickListener(R.id.error_retry_view) {
            home_refreshLayout?.setRefreshing(true)
            viewModel.getHomeFm(1)
            page = 1
            viewModel.getHomeFmPaging(pro_id, page)
        }
        // Requests favorite and vote data; no result of that call is observed in this class.
        viewModel.getMyData(MyDataType.fm_favorite, MyDataType.fm_vote)
        viewModel.getHomeFm.observe(this,   { result ->
            home_refreshLayout?.setRefreshing(false)
            if (result.status === Resource.Status.SUCCESS) {
                requireView().findViewById<View>(R.id.home_empty).gone()
                requireView().findViewById<View>(R.id.recyclerView).visiable()
                mResult=result.data
                loadHeaderData(result.data)
            } else if (result.status === Resource.Status.ERROR) {
                // An error shows the empty view only when the device is offline; errors while
                // online leave the current list on screen.
                if (!NetworkUtils.isConnected()) {
                    requireView().findViewById<View>(R.id.home_empty).visiable()
                    requireView().findViewById<View>(R.id.recyclerView).gone()
                }
            }
        })
        viewModel.getHomeFmPaging.observe(this, { result ->
            if (result.status === Resource.Status.SUCCESS) {
                // On the first page the footer is reset to "more available", and the new items
                // replace the adapter's data.
                if (page == 1) {
                    requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
                        .loadMoreFinish(
                            false, true
                        )
                    if (pro_id == 0 && result?.data?.menu_list != null) {
                        initTitlePro(result?.data?.menu_list!!)
                    }
                    if (programRecAdapter != null) {
                        programRecAdapter?.setNewData(result.data?.items)
                    }
                } else {
                    if (result?.data?.items != null) {
                        programRecAdapter?.addData(result?.data?.items!!)
                    }
                    // For example, with page_size 20, a page of 12 items marks the end of the list
                    // and a page of 20 leaves loading enabled. A null items list counts as 0,
                    // which also marks the end.
                    if ((result?.data?.items?.size ?: 0) < viewModel?.page_size!!) {
                        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
                            .loadMoreFinish(
                                false, false
                            )
                    } else {
                        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
                            .loadMoreFinish(
                                false, true
                            )
                    }
                }
            } else if (result.status === Resource.Status.ERROR && page > 1) {
                // Rolls back the increment made by the load-more listener, so the next scroll
                // retries the same page; for example, a failed page 3 sets page to 2, and the next
                // ++page asks for 3 again. An error on page 1 leaves the footer untouched.
                page--
                requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
                    .loadMoreFinish(
                        false, true
                    )
            }
        })
    }


    /**
     * Acts only when getHidden is true. It clears the cached "HomeFmEntity", keeps the layout so
     * the next getHomeFm result stops its spinner, and reloads only the headers, not the paged
     * list. Otherwise the reference is cleared, so this fragment's results no longer touch that
     * spinner.
     */
    fun onRefresh(refreshLayout: SwipeRefreshLayout) {
        if (getHidden) {
            HomeMMKV.get().saveObject("HomeFmEntity", null)
            home_refreshLayout = refreshLayout
            viewModel.getHomeFm(1)
        }else{
            home_refreshLayout=null
        }

    }


    override fun onClick(v: View?) {
            when (v?.id) {
        }
    }

    /**
     * Hands the menu list from the first page to the programs header.
     */
    fun initTitlePro(mutableList: MutableList<Menu_list>) {
        mRecommendedProgramsHeader?.setData(mutableList)

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun  onEvent(event: MessageEvent) {
        // Scrolls to the top only when getHidden is true.
        if (event.eventId == 10011) {
            Log.i("ToppingListen", "fm getHidden=$getHidden")
            if (getHidden) requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).smoothScrollToPosition(0);
        }
    }

    /**
     * Time of the last hide in milliseconds; 0 means the fragment has not been hidden yet, so no
     * duration is reported.
     */
    var onStartTime: Long = 0

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): HomeFmBinding {
        // Inflates with the fragment's own layoutInflater rather than the inflater passed in, and
        // the view is not attached to the container.
        return HomeFmBinding.inflate(layoutInflater)
    }
    override fun getViewModel(): HomeVIewModel {
        // The view model is scoped to this fragment and built through HomeFactory.
        val homeFactory = HomeFactory.get(mContext);
        return ViewModelProvider(this, homeFactory).get(HomeVIewModel::class.java)
    }

    /**
     * Showing the fragment after a hide reports the whole seconds since that hide; for example,
     * 95,400 ms becomes "95s". On hiding, if no header data has loaded yet, page 1 of both streams
     * is requested, and any exception from those calls is swallowed.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            onStartTime = System.currentTimeMillis()
        } else if (onStartTime != 0L) {
            val longTime =
                (System.currentTimeMillis() - onStartTime) / 1000
            val map = HashMap<String, String>()
            map["sy_time"] = "tab_FM首页 " + longTime + "s"
            MobclickAgent.onEvent(lifecycleActivity, "home_tab3_sy", map)
        }
        try{
        if (hidden) {
           if (mResult==null){
               viewModel?.getHomeFm(1)
                   viewModel?.getHomeFmPaging(pro_id,1)

           }
        }
        }catch (e:Exception){
        }
    }

}
