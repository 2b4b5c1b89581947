/*
 * Shows a refreshable, paged list of scenic spots filtered by city, type, tag and category, plus
 * optional search text. The base list fragment drives loading through getRequestApi and passes
 * each result to resultLoadData. EventBus messages change one filter and then force a refresh.
 * Tapping an item routes to that spot's home page by its id.
 */
package com.calberel.smy_homepage.ui.fragment

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.calberel.smy_basemodule.base.BaseListRefreshFragment
import com.calberel.smy_basemodule.base.BaseRefreshViewModel
import com.calberel.smy_basemodule.entity.HomeAncientData
import com.calberel.smy_basemodule.entity.HomeAncientEntity
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_homepage.adapter.HomeAncientPositionAdapter
import com.bratetra.ex.dp

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 景点的分类列表
 */
class AncientBuildScenicItemFragment(
    var city_id: Int,
    var type: Int,
    var tag_id : Int,
    var cate_id: Int
) : BaseListRefreshFragment<HomeAncientEntity, HomeAncientData>() {
    /**
     * One lazily built adapter is shared by initAdapter and the click handler, so click positions
     * resolve against the list on screen.
     */
    private val mHomeAncientPositionAdapter : HomeAncientPositionAdapter by lazy { HomeAncientPositionAdapter() }
    override fun isHasCache(): List<HomeAncientData>? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun getViewModel(): BaseRefreshViewModel<HomeAncientEntity> {
        return BaseRefreshViewModel<HomeAncientEntity>(requireActivity())
    }

    override fun initData() {
        super.initData()
        // The padding values are dp converted to pixels, and the top padding is zero.
        binding.mRecyclerView.setPadding(
            10.0f.dp,
            0,
            10.0f.dp,
            5.0f.dp
        )
        binding.mRecyclerView.layoutManager =
            LinearLayoutManager(requireActivity())
        requestListData(true)
    }


    override fun initAdapter(): HomeAncientPositionAdapter {
        return mHomeAncientPositionAdapter
    }

    /**
     * The filters and paging fields are read at request time, so changes made in onEvent apply to
     * the next request. The result is null when viewModel is null.
     */
    override fun getRequestApi()=
        viewModel?.mComRepository?.getAncientScenicList(mSearchContent,city_id,type,tag_id,cate_id,mPage,mSize)

    override fun isLoadMore(): Boolean {
        return true
    }
    var mSearchContent : String? = null
    override fun resultLoadData(homeData: HomeAncientEntity) {
        // A null items list leaves the current list untouched.
        homeData.items?.let {
            setList(it as MutableList<HomeAncientData>)
        }
    }

    override fun onClickItemView(p: Int, position: Int) {
        // getItem may return null for an out-of-range position, and then nothing navigates.
        mHomeAncientPositionAdapter.getItem(position)?.let {
          //  进入古建筑景点首页
            AppRouter.getInstance().build("/narration/path/AncientBuildScenicHomeActivity")
                .withInt("smy_id",  it.id)
                .navigation(requireActivity())
        }
    }

    override fun isEventBusOn(): Boolean {
        return true
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        when (event.eventId) {
            // Null content becomes "0", giving city_id 0, and "12" gives 12. Non-numeric text
            // throws NumberFormatException.
            50003 -> {
                //切换了城市
                city_id= (event.content?:"0").toInt()
            }
            50005->{
                type = event.event_type// 类型
            }
            50006->{
                cate_id= event.event_type// 分类
            }
            50007->{
                tag_id= event.event_type// 标签
            }
        }
        // This runs for every MessageEvent, including ids not matched above, so any event forces a
        // reload even when the filters are unchanged.
        refreshData(true)
    }
}
