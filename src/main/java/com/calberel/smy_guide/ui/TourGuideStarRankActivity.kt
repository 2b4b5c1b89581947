/*
 * Shows a paged list of ranked guides on top of the shared list-refresh activity. initData sets
 * the title and asks for the first page. The base then calls getRequestApi with its current page
 * and size, and each loaded page comes back through resultLoadData into the adapter.
 */
package com.calberel.smy_guide.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseListRefreshActivity
import com.calberel.smy_basemodule.base.BaseRefreshViewModel
import com.calberel.smy_basemodule.common.GuideRankData
import com.calberel.smy_basemodule.common.GuideRankItem
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_guide.adapter.TourGuideStarAdapter
import io.reactivex.Flowable

/**
 * 明星导游榜：分页列出明星导游，点击进入导游主页。
 */
@Route(path = "/guide/path/TourGuideStarRankActivity")
class TourGuideStarRankActivity : BaseListRefreshActivity<GuideRankData, GuideRankItem>() {

    override fun getViewModel(): BaseRefreshViewModel<GuideRankData> {
        return BaseRefreshViewModel(this)
    }

    override fun initAdapter(): TourGuideStarAdapter {
        return TourGuideStarAdapter()
    }

    override fun initData() {
        super.initData()
        setToolbarTitle("明星导游榜")
        requestListData(true)
    }

    override fun getRequestApi(): Flowable<Resource<GuideRankData>>? {
        // The request takes the base class's mPage and mSize, so all paging state lives in the
        // base.
        return getViewModel().mComRepository.getTourStarRank(mPage, mSize)
    }

    override fun onClickItemView(id: Int, position: Int) {
        val item = mAdapter?.getItem(position) ?: return
        // Falls back to the numeric uid as a string when guider_id is null.
        AppRouter.getInstance().build("/course/path/TourGuiderHomepageActivity")
            .withString("id", item.guider_id ?: item.uid.toString())
            .navigation(this)
    }

    override fun resultLoadData(data: GuideRankData) {
        setList(data.items)
    }

    override fun isLoadMore(): Boolean = true

    override fun showToolbar(): Boolean = true
}
