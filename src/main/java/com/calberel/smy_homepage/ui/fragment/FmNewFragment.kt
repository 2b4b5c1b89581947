/*
 * Builds the FM home tab: a recycler view with a stack of section headers above a program list,
 * filled from the view model's home FM request. initData binds a multi-state container to the
 * refresh layout, starts the request and observes it; a success, or a cached copy on error, goes
 * to loadHeaderData, which hands each section of HomeFmData to its header. An outer swipe refresh
 * layout is passed in through setOnRefershLayout or onRefresh, and its spinner is stopped on every
 * result. Reverse-geocoding events reload the data, and hide/show changes send a timing event to
 * analytics.
 */
package com.calberel.smy_homepage.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.entity.HomeFmData
import com.calberel.smy_basemodule.entity.MyDataEntity
import com.calberel.smy_basemodule.ext.showError
import com.calberel.smy_basemodule.ext.showSuccess
import com.calberel.smy_basemodule.header.CommonMenuBannerHeader
import com.calberel.smy_basemodule.mmkv.MyDataMMKV
import com.calberel.smy_basemodule.widght.adapter.ProgramRecFMAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.header.fm.FmBannerHeader
import com.calberel.smy_homepage.adapter.header.fm.FmHearCulturalHeader
import com.calberel.smy_homepage.adapter.header.fm.FmHearDestinationHeader
import com.calberel.smy_homepage.adapter.header.fm.FmHomeCommonHeader
import com.calberel.smy_homepage.adapter.header.fm.FmRecommendedAlbumHeader
import com.calberel.smy_homepage.databinding.HomeFmNewBinding
import com.calberel.smy_homepage.mmkv.HomeMMKV
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.common.bean.Reverse_GeoResponse
import com.bratetra.basecomponet.common.eventbean.RefreshDestinationNameEvent
import com.bratetra.ex.vipJump
import com.umeng.analytics.MobclickAgent
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.bindMultiState
import kotlinx.android.synthetic.main.home_fm_new.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FmNewFragment : BaseFragmentEx<HomeFmNewBinding, HomeVIewModel>(), View.OnClickListener {

    private var mLifeHeader: FmHomeCommonHeader? = null
    private var mHistoryHeader: FmHomeCommonHeader? = null
    val TagName = "FmFragment"
    var page = 1
    private var mPositionBannerHeader: CommonMenuBannerHeader? = null
    private var mBannerHeader: FmBannerHeader? = null
    private var mFmHearCulturalHeader: FmHearCulturalHeader? = null
    private var mHearDestinationHeader: FmHearDestinationHeader? = null
    private var mRecommendedAlbumHeader: FmRecommendedAlbumHeader? = null
    private var mTouristHeader: FmHomeCommonHeader? = null
    private var mMuseumHeader: FmHomeCommonHeader? = null
    private var mFoodHeader: FmHomeCommonHeader? = null
    var mResult: HomeFmData? = null
    var mMultiStateContainer: MultiStateContainer? = null
    var pro_id: Int = 0
    val mVipInfo: MyDataEntity.BaseFavorite? by lazy { MyDataMMKV.get().getObject(MyDataMMKV.vip_info) as MyDataEntity.BaseFavorite? }
    private var programRecAdapter: ProgramRecFMAdapter? = null
    /**
     * Outer refresh layout whose spinner the observer stops. It stays null until
     * setOnRefershLayout or onRefresh sets it, and onRefresh clears it again when getHidden is
     * false.
     */
    private var home_refreshLayout: SwipeRefreshLayout? = null

    fun setOnRefershLayout(refreshLayout: SwipeRefreshLayout) {
        home_refreshLayout = refreshLayout
    }

    override fun initView() {
        // Pull-to-refresh on the fragment's own layout is turned off, so refreshes arrive only
        // through onRefresh from the outer layout.
        refreshLayout.setEnableRefresh(false)
        initRecyclerView()
    }


    fun initRecyclerView() {
        // On an item click, the item's package and listen flags and its ids are passed to vipJump.
        // Nothing happens if the fragment has lost its context.
        programRecAdapter = ProgramRecFMAdapter(lifecycleActivity) {
            context?.let { ctx ->
                vipJump(
                    ctx,
                    it.is_cultrue_package,
                    it.is_listen,
                    it.id,
                    it.album_id
                )
            }
        }
        // Each header is built only while a context is available. The order of the addHeaderView
        // calls is the order the sections appear above the list.
        mBannerHeader = context?.let { FmBannerHeader(it) }
        recyclerView.addHeaderView(mBannerHeader?.getView())
        mFmHearCulturalHeader = context?.let { FmHearCulturalHeader(it) }
        recyclerView.addHeaderView(mFmHearCulturalHeader?.getView())
        mPositionBannerHeader = context?.let { CommonMenuBannerHeader(it) }
        recyclerView.addHeaderView(mPositionBannerHeader?.view)
        mPositionBannerHeader?.initAdvertisementBanner("home_fm")
        mHearDestinationHeader = context?.let { FmHearDestinationHeader(it) }
        recyclerView.addHeaderView(mHearDestinationHeader?.getView())
        mRecommendedAlbumHeader = context?.let { FmRecommendedAlbumHeader(it) }
        recyclerView.addHeaderView(mRecommendedAlbumHeader?.getView())


        // These five headers differ only in icon and title. Each later receives one list from
        // HomeFmData together with the shared select_config.
        mTouristHeader = context?.let {
            FmHomeCommonHeader(
                it,
                R.mipmap.icon_fm_tourist, "旅游攻略"
            )
        }
        recyclerView.addHeaderView(mTouristHeader?.getView())

        mMuseumHeader = context?.let {
            FmHomeCommonHeader(
                it,
                R.mipmap.icon_fm_meseum, "博物馆"
            )
        }
        recyclerView.addHeaderView(mMuseumHeader?.getView())

        mFoodHeader = context?.let {
            FmHomeCommonHeader(
                it,
                R.mipmap.icon_fm_food, "美食美景"
            )
        }
        recyclerView.addHeaderView(mFoodHeader?.getView())

        mLifeHeader = context?.let {
            FmHomeCommonHeader(
                it,
                R.mipmap.icon_fm_life, "生活娱乐"
            )
        }
        recyclerView.addHeaderView(mLifeHeader?.getView())

        mHistoryHeader = context?.let {
            FmHomeCommonHeader(
                it,
                R.mipmap.icon_fm_history, "历史人文"
            )
        }
        recyclerView.addHeaderView(mHistoryHeader?.getView())


        // The adapter is given the final header count, so this line must stay after the last
        // addHeaderView and before the adapter is attached.
        programRecAdapter!!.setHeaderSize(recyclerView.headerCount)
        recyclerView.adapter = programRecAdapter
        addDp80BottomFooter(recyclerView)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RefreshDestinationNameEvent) {
        val text = event.title
        if (text?.isNotEmpty() == true) {

        }
    }

    /**
     * Every reverse-geocoding response posted on EventBus triggers a fresh FM request. The
     * response itself is not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(response: Reverse_GeoResponse?) {
        viewModel.getHomeFmNew()
    }

    /**
     * Banner and cultural headers are always set, even to null. The other headers are only updated
     * when their list is non-null. For example, if museum is null, the museum header keeps
     * whatever it showed before.
     */
    fun loadHeaderData(data: HomeFmData? = null) {
        mBannerHeader?.setData(data?.banner)
        data?.promote_by_geo_list?.let {
            mHearDestinationHeader?.setData(it, data.geo_info)
        }
        data?.recommend_album?.let {
            mRecommendedAlbumHeader?.setData(it)
        }
        mFmHearCulturalHeader?.setData(data?.culture)
        data?.tourist?.let {
            mTouristHeader?.setData(it, data.select_config)
        }
        data?.museum?.let {
            mMuseumHeader?.setData(it, data.select_config)
        }
        data?.food?.let {
            mFoodHeader?.setData(it, data.select_config)
        }
        data?.life?.let {
                mLifeHeader?.setData(it,data.select_config)
        }
        data?.history?.let {
            mHistoryHeader?.setData(it,data.select_config)
        }

    }

    override fun initData() {
        // The lambda is the retry action of the multi-state container, and it re-runs the same
        // request.
        mMultiStateContainer = binding.refreshLayout.bindMultiState {
            viewModel.getHomeFmNew()
        }
        // The request is started before observing. LiveData still delivers the latest value to the
        // new observer, so an early result is not lost.
        viewModel.getHomeFmNew()
        viewModel.getHomeFmNew.observe(this) {
            // This runs for every status, including loading, so the outer spinner stops as soon as
            // any update arrives.
            home_refreshLayout?.setRefreshing(false)
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    mMultiStateContainer?.showSuccess()
                    this.mResult = it.data
                    this.loadHeaderData(it.data)
                }
                Resource.Status.ERROR -> {
                    Log.i("TAG", "FM")
                    // fall back to the cached home data when the request fails
                    val fmEntity =
                        HomeMMKV.get().getObject("HomeFmEntity") as HomeFmData?
                    if (fmEntity != null) {
                        this.mResult = fmEntity
                        loadHeaderData(fmEntity)
                    } else mMultiStateContainer?.showError()
                }
                else -> {
                }
            }
        }
    }

    /**
     * When getHidden is true, the cache is cleared and data is reloaded into the given layout.
     * Otherwise no request is made, and the stored layout is dropped so later results do not touch
     * it.
     */
    fun onRefresh(refreshLayout: SwipeRefreshLayout) {
        if (getHidden) {
            // Clearing the cached entity means a failed refresh shows the error state instead of
            // falling back to older data.
            HomeMMKV.get().saveObject("HomeFmEntity", null)
            home_refreshLayout = refreshLayout
            viewModel.getHomeFmNew()
        } else {
            home_refreshLayout = null
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
        }
    }


    override fun getBinding(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): HomeFmNewBinding {
        // Inflates with the fragment's own layoutInflater and no container, so the parameters
        // passed in are not used.
        return HomeFmNewBinding.inflate(layoutInflater)
    }


    override fun getViewModel(): HomeVIewModel {
        // The view model is scoped to this fragment and created through HomeFactory.
        return ViewModelProvider(
            this,
            HomeFactory.get(mContext)
        )[HomeVIewModel::class.java]
    }


    /**
     * Set to the moment the tab was last hidden. It stays 0 until the first hide, so no event is
     * sent before then.
     */
    var onStartTime: Long = 0L
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            onStartTime = System.currentTimeMillis()
        } else {
            if (onStartTime != 0L) {
                val enterEndTime: Long = System.currentTimeMillis()
                val map = HashMap<String, String>()
                // Elapsed milliseconds are divided by 1000 with integer division. For example,
                // hidden at 10000 and shown at 73500 gives 63500 / 1000 = 63, which yields
                // "tab_FM首页 63s".
                map["sy_time"] =
                    "tab_FM首页 " + (enterEndTime - onStartTime) / 1000 + "s"
                MobclickAgent.onEvent(
                    lifecycleActivity,
                    "home_tab3_sy",
                    map
                )
            }
        }
    }

    override fun lazy(): Boolean {
        return true
    }

    override fun isEventBusOn(): Boolean {
        return true
    }


}
