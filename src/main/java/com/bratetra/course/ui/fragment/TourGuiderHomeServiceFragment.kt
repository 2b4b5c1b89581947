/*
 * Shows one guide's services as a paged list, with a row of category titles above it. During
 * initView, the guide's title header is requested through the repository into orderResultLists. On
 * success, the observer fills the title row, selects the first category into cateId and starts the
 * first list request. getRequestApi builds every list request from cateId, guiderId and the base
 * class's mPage and mSize, so tapping a title only needs to change cateId and refresh. guiderId is
 * written to the saved-state bundle so it survives recreation.
 */
package com.bratetra.course.ui.fragment

import android.os.Bundle
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.AppUtils
import com.calberel.smy_basemodule.base.BaseListRefreshFragment
import com.calberel.smy_basemodule.base.BaseRefreshViewModel
import com.calberel.smy_basemodule.entity.SingleLiveEvent
import com.calberel.smy_basemodule.entity.home.HomeIndexBean
import com.calberel.smy_basemodule.entity.home.HomeIndexData
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.retrofit.RetrofitClient
import com.calberel.smy_guide.adapter.header.HomeGuiderServiceContentAdapter
import com.calberel.smy_guide.adapter.header.HomeGuiderServiceTitleAdapter
import com.calberel.smy_guide.bean.HomeTitleBean
import com.calberel.smy_guide.repository.TourGuideRepository
import com.calberel.smy_guide.webservice.TourGuideWebService
import com.bratetra.basecomponet.common.config.APIURL
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.bratetra.ex.dp
import com.bratetra.ex.inflate
import com.bratetra.ex.jumpMiniProgram
import com.bratetra.ex.showToast

import io.reactivex.Flowable

import org.greenrobot.eventbus.EventBus

/**
 * Because guiderId has a default, Kotlin also generates a no-argument constructor. When the
 * fragment is recreated through it, the id starts at 0 until onCreate restores it.
 */
class TourGuiderHomeServiceFragment(guiderId: Int = 0) :
    BaseListRefreshFragment<HomeIndexBean,HomeIndexData>() {

    private var savedGuiderId = guiderId
    val guiderId: Int get() = savedGuiderId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the bundle has no stored id, the current value is kept as the fallback.
        savedInstanceState?.let { savedGuiderId = it.getInt(KEY_GUIDER_ID, savedGuiderId) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_GUIDER_ID, savedGuiderId)
    }

    private companion object {
        const val KEY_GUIDER_ID = "guiderId"
    }

    /**
     * Holds the selected category, shared by the title click, the header result and getRequestApi.
     * It stays 0 until a header with items arrives.
     */
    private var cateId = 0
    private val mRepository by lazy { TourGuideRepository(RetrofitClient.getsInstance().create(
        TourGuideWebService::class.java, APIURL.get_smapi_host_api())) }
    private val titleAdapter by lazy {
        HomeGuiderServiceTitleAdapter().apply {
            // Highlights the tapped title and reloads the list for its category. The !! throws if
            // the adapter has no item at that index.
            setOnItemClickListener { _, _, i ->
                select = i
                notifyDataSetChanged()
                cateId = getItem(i)!!.id
                refreshData(false)
            }
        }
    }
    /**
     * Receives the header request's result. The observer in initView turns it into the title row
     * and the first list load.
     */
    val orderResultLists = SingleLiveEvent<Resource<HomeTitleBean>>()
    override fun initView() {
        super.initView()
        mEmptyView = com.calberel.smy_basemodule.R.layout.widget_layout_empty.inflate(mContext)
        mEmptyView?.findViewById<TextView>(com.calberel.smy_basemodule.R.id.tv_desc)?.text = "TA的服务尚未上架~"
        val view = com.calberel.smy_guide.R.layout.header_home_guider_service_title.inflate(requireActivity())
        val rvTitle = view.findViewById<RecyclerView>(com.calberel.smy_guide.R.id.rv_service_title)
        rvTitle.adapter = titleAdapter
        addTopView(view)
        binding.mRecyclerView.setPadding(0, 7.5f.dp(), 0, 7.5f.dp())

        viewModel.obtainData(mRepository.getPersonalTourGuiderServiceHeader(guiderId), orderResultLists)
        orderResultLists.observe(this, Observer { resource ->
            resource?.let {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        titleAdapter.setNewData(it.data.items)
                        // With no titles, cateId keeps its previous value (0 at first), but the
                        // list request below still runs.
                        if (!it.data.items.isNullOrEmpty()) {
                            cateId = it.data.items!![0].id
                        }
                        requestListData(true)
                    }
                    Resource.Status.ERROR -> {
                        showToast(it.message)
                    }
                    else -> {
                    }
                }
            }
        })
    }

    override fun onClickItemView(id: Int, position: Int) {
        // The !! throws if there is no adapter or no item at this position.
        val item = mAdapter?.getItem(position)!!

        // 跳转小程序
        if(AppUtils.isAppInstalled("com.calberel.dididaoyou") && !item.deeplink.isNullOrEmpty()) {
            EventBus.getDefault().post(ActivityEvent("open", "WebActivity").apply {
                param1 = ""
                param2 = item.deeplink
            })
        }else{
            item.mini_app?.let {
                requireActivity().jumpMiniProgram(userName = it.mini_program_name, path = it.mini_program_url)
            }
        }
    }

    override fun initData() {
        super.initData()
    }

    /**
     * Always true, so paging through mPage stays enabled.
     */
    override fun isLoadMore(): Boolean {
        return true
    }

    /**
     * Returning null supplies no cached rows.
     */
    override fun isHasCache(): MutableList<HomeIndexData>? {
        return null
    }

    override fun getViewModel(): BaseRefreshViewModel<HomeIndexBean> {
        return BaseRefreshViewModel(requireActivity())
    }

    override fun initAdapter(): HomeGuiderServiceContentAdapter {
        return HomeGuiderServiceContentAdapter()
    }

    override fun getRequestApi(): Flowable<Resource<HomeIndexBean>> {
        // The third argument is fixed at 0, and cateId is read at call time.
        return mRepository.getPersonalTourGuiderServiceList(cateId,guiderId,0,mPage, mSize)
    }

    override fun resultLoadData(data: HomeIndexBean) {
        data?.let {
            // A null items list skips setList, leaving the current rows as they are.
            data.items?.let { setList(it) }
        }
    }

}
