/*
 * Shows a refreshable, load-more list of update detail items. The base list fragment calls
 * getRequestApi to fetch a page, hands the response to resultLoadData, and the items are placed
 * into the adapter built by initAdapter. initData starts the first request. There is no cache, and
 * item clicks are ignored.
 */
package com.calberel.smy_homepage.ui.fragment

import android.os.Bundle
import com.calberel.smy_basemodule.common.UpdateDetailsItem

import com.calberel.smy_basemodule.base.BaseListRefreshFragment
import com.calberel.smy_basemodule.base.BaseRefreshViewModel
import com.calberel.smy_basemodule.common.UpdateDetailsBean
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_homepage.adapter.HomeUpdateDetailsItemAdapter

import io.reactivex.Flowable

/**
 * @description 更新详情内容
 *
 */
class HomeUpdateDetailContentFragment : BaseListRefreshFragment<UpdateDetailsBean, UpdateDetailsItem>()
{
    override fun onClickItemView(headerIndex: Int, position: Int) {

    }

    override fun getRequestApi(): Flowable<Resource<UpdateDetailsBean>>? {
        // Reads mPage and mSize at call time, so the request follows whatever page values those
        // fields hold. The safe-call chain gives null when viewModel or mComRepository is null.
        return viewModel?.mComRepository?.getUpdateDetailsItems(mPage,mSize)
    }

    override fun resultLoadData(data: UpdateDetailsBean) {
        // Only the bean's items list reaches the adapter. Its other fields are not used here.
        setList(data.items)
    }

    override fun getViewModel(): BaseRefreshViewModel<UpdateDetailsBean> {
        return BaseRefreshViewModel(requireActivity())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initAdapter(): HomeUpdateDetailsItemAdapter {
        return HomeUpdateDetailsItemAdapter()
    }
    override fun initData() {
        super.initData()
        // Starts the first list load, after the base class's own initData has run.
        requestListData(true)
    }
    override fun isHasCache() = null
    override fun isLoadMore() = true

    companion object { fun newInstance(): HomeUpdateDetailContentFragment { return  HomeUpdateDetailContentFragment()}}

}
