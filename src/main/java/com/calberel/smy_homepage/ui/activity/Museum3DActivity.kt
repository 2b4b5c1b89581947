/*
 * Shows a two-column grid of 3D relic items, loaded page by page through
 * `BaseListRefreshActivity`. `getRequestApi` supplies the paged request for `mPage` and `mSize`,
 * and `resultLoadData` passes each page's items to `setList`. Tapping an item opens its `h5url` in
 * `WebActivity`.
 */
package com.calberel.smy_homepage.ui.activity

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseListRefreshActivity
import com.calberel.smy_basemodule.base.BaseRefreshViewModel
import com.calberel.smy_basemodule.common.GuideRankData
import com.calberel.smy_basemodule.common.GuideRankItem
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_homepage.adapter.Museum3dAdapter
import com.bratetra.ex.dp
import io.reactivex.Flowable

@Route(path = "/home/path/Museum3DActivity")
class Museum3DActivity: BaseListRefreshActivity<GuideRankData, GuideRankItem>() {

    override fun getViewModel(): BaseRefreshViewModel<GuideRankData>? {
        return BaseRefreshViewModel(this)
    }

    override fun initAdapter(): Museum3dAdapter {
        return Museum3dAdapter()
    }

    /**
     * Adds the same space on all four sides of every item. Neighbouring items are therefore 2 ×
     * space apart, and outer items get space plus the list padding.
     */
    class SpacesItemDecorationCert(private val space: Int) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.left = space
            outRect.right = space
            outRect.top = space
            outRect.bottom = space

        }
    }


    override fun initData() {
        super.initData()

        // With 10dp side padding and the 5dp decoration, outer edges get 15dp while the gap
        // between columns is 10dp.
        binding.mRecyclerView.setPadding(dp(10), 0, dp(10), 0)
        val layoutManager = GridLayoutManager(this,2)
        binding.mRecyclerView.layoutManager=layoutManager

        binding.mRecyclerView.addItemDecoration(
            SpacesItemDecorationCert(
                dp(5)
            )
        )
        setToolbarTitle("3D文物列表")
        // Requested only after the layout manager and decoration are set.
        requestListData(true)
    }

    override fun getRequestApi(): Flowable<Resource<GuideRankData>>? {
        // Yields null when `viewModel` or its `mComRepository` is null, through the safe calls.
        return viewModel?.mComRepository?.getMuseum3D(mPage,mSize)
    }

    override fun onClickItemView(viewId: Int, position: Int) {
        val time= mAdapter?.getItem(position)
        // Items without an `h5url` do nothing when tapped.
        if (time?.h5url!=null){
            WebActivity.open(this,"",time.h5url!!,0)
        }
    }

    override fun resultLoadData(data: GuideRankData) {
        setList(data.items)
    }

    override fun isLoadMore(): Boolean {
        return true
    }

    override fun showToolbar(): Boolean {
        return true
    }
}
