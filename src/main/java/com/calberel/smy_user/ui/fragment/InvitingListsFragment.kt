/*
 * A paged list of invitation entries built on the shared refresh-list base. The base class drives
 * loading by calling getRequestApi with its current mPage and mSize. Each response goes to
 * resultLoadData, which hands the items to the adapter through setList. Load-more is enabled and
 * no cached items are supplied, so the first display comes from the network request made in
 * initData.
 */
package com.calberel.smy_user.ui.fragment

import android.widget.TextView

import com.calberel.smy_basemodule.base.BaseListRefreshFragment
import com.calberel.smy_basemodule.base.BaseRefreshViewModel
import com.calberel.smy_basemodule.common.GuideRankData
import com.calberel.smy_basemodule.common.GuideRankItem
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.retrofit.RetrofitClient
import com.calberel.smy_guide.repository.TourGuideRepository
import com.calberel.smy_guide.webservice.TourGuideWebService
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.InvitingListsAdapter
import com.bratetra.basecomponet.common.config.APIURL
import com.bratetra.ex.toSmyColor

import io.reactivex.Flowable

class InvitingListsFragment :BaseListRefreshFragment<GuideRankData,GuideRankItem>(){
    companion object {
        fun newInstance(): InvitingListsFragment {
            return InvitingListsFragment()
        }
    }

    override fun isLoadMore(): Boolean {
        return true
    }

    override fun isHasCache(): MutableList<GuideRankItem>? {
        return null
    }

    /**
     * The repository is built lazily on first use, from a web service created for the host
     * returned by APIURL.get_smapi_host_api().
     */
    private val mRepository by lazy { TourGuideRepository(RetrofitClient.getsInstance().create(TourGuideWebService::class.java, APIURL.get_smapi_host_api())) }
    private var mOrderType: Int = 0
    private var mMonth: String = ""
    private var orderTitleTv : TextView?= null



    override fun initData() {
        super.initData()
        binding.mBaseView.setBackgroundColor(R.color.color_f8f8f8.toSmyColor(requireActivity()))
        setEmptyTex("暂无数据")
        // The first request starts only after the background and empty-state text are set, so an
        // empty result already shows that text.
        requestListData(true)
    }

    override fun onClickItemView(position: Int, viewType: Int) {

    }

    override fun getViewModel(): BaseRefreshViewModel<GuideRankData> {
        return BaseRefreshViewModel<GuideRankData>(requireActivity())
    }

    /**
     * Paging state lives in the base class, and this method only forwards its mPage and mSize to
     * the repository.
     */
    override fun getRequestApi(): Flowable<Resource<GuideRankData>> {
        return mRepository.get_invite_list(
                page = mPage,
                page_size = mSize
        )
    }

    override fun resultLoadData(data: GuideRankData) {
        // A response whose items are null skips setList, leaving the current list as it was.
        data.items?.let { setList(it) }
    }

    override fun initAdapter(): InvitingListsAdapter {
        return InvitingListsAdapter()
    }
}
