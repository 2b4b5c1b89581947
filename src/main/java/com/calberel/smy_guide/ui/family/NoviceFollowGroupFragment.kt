/*
 * Shows a refreshable, loadable-more list of items for one type, passing mPage, mSize and
 * mCurrentType to follow_tour_product_items and handing each result's items to setList. Taps on a
 * row or on a row's child view are routed by the item's jump_type. A CommonLoginStatusChange event
 * reloads the list. No cached list is supplied.
 */
package com.calberel.smy_guide.ui.family

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.calberel.smy_basemodule.base.BaseListRefreshTourFragment
import com.calberel.smy_basemodule.base.BaseRefreshViewModel
import com.calberel.smy_basemodule.common.CommonLoginStatusChange
import com.calberel.smy_basemodule.entity.TourCommunityBean
import com.calberel.smy_basemodule.entity.TourCommunityBean.TourCommunityData
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_guide.adapter.NoviceFollowGroupAdapter2
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.bratetra.ex.jumpMiniProgram
import io.reactivex.Flowable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NoviceFollowGroupFragment :
    BaseListRefreshTourFragment<TourCommunityBean, TourCommunityData>() {
    /**
     * This holds the header item id passed to newInstance and is sent as the type on every page
     * request. newInstance keeps it in the arguments, which initParam reads back, so a fragment the
     * system recreates keeps it too.
     */
    var mCurrentType = ""

    companion object {
        fun newInstance(type: String): NoviceFollowGroupFragment {
            val fm = NoviceFollowGroupFragment()
            // The "smy_type" key must match the one read in initParam, or the type falls back to
            // the empty default.
            fm.arguments = Bundle().apply { putString("smy_type", type) }
            return fm
        }
    }

    override fun initParam() {
        super.initParam()
        // Missing arguments or a missing key keep the current value, which is "" on a fresh
        // instance.
        mCurrentType = arguments?.getString("smy_type") ?: mCurrentType
    }

    override fun initView() {
        super.initView()
        binding.mRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
        // The first request starts as soon as the layout manager is in place.
        requestListData(true)
    }

    override fun getViewModel(): BaseRefreshViewModel<TourCommunityBean> {
        // Its mComRepository serves the page requests in getRequestApi.
        return BaseRefreshViewModel(requireActivity())
    }

    override fun initAdapter(): NoviceFollowGroupAdapter2 {
        return NoviceFollowGroupAdapter2().apply {
            // Child-view clicks use the same routing as onClickItemView. A jump_type other than 1
            // or 2 does nothing.
            setOnItemChildClickListener { adapter, view, position ->
                getItem(position)?.let {
                    if (it.jump_type == 2) {
                        // The target is given by original_id, and jump_url is passed along with
                        // it.
                        jumpMiniProgram(requireActivity(), null, it.original_id, it.jump_url)
                    }else if(it.jump_type == 1) {
                        // The page is opened by posting an event rather than starting an activity
                        // here, with the URL in param2 and param1 left empty.
                        EventBus.getDefault().post(ActivityEvent("open", "WebActivity").apply {
                            param1 = ""
                            param2 = it.jump_url
                        })
                    }
                }
            }
        }
        
    }

    override fun getRequestApi(): Flowable<Resource<TourCommunityBean>> {
        // mPage and mSize are read on every call, so each request reflects the current page, while
        // the type stays fixed for this fragment.
        return viewModel.mComRepository.follow_tour_product_items(
            mPage,
            mSize,
            mCurrentType
        )
    }

    // jump_type 2 opens a mini program, 1 opens a web page
    override fun onClickItemView(index: Int, position: Int) {
        // If the adapter or the item at position is null, the click is ignored.
        mAdapter?.getItem(position)?.let {
            if (it.jump_type == 2) {
                jumpMiniProgram(requireActivity(), null, it.original_id, it.jump_url)
            }else if(it.jump_type == 1) {
                EventBus.getDefault().post(ActivityEvent("open", "WebActivity").apply {
                    param1 = ""
                    param2 = it.jump_url
                })
            }
        }
    }

    override fun resultLoadData(data: TourCommunityBean) {
       setList(data.items)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CommonLoginStatusChange) {
        // The event's contents are not read. Any login status change triggers a reload.
        refreshData(false)
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    override fun isHasCache(): List<TourCommunityData>? {
        return null
    }

    override fun isLoadMore(): Boolean {
        return true
    }
}
