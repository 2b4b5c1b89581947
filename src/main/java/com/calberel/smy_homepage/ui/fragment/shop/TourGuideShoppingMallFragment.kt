/*
 * Lists tour-guide shop items in a two-column grid, loading them page by page from
 * getGuideShopItems filtered by typeId. initData sets up the grid and requests the first page,
 * getRequestApi builds each page request, and resultLoadData fills the adapter and reports the
 * total through onPageSize. An end-of-list footer is added once the base reports that no more data
 * remains. typeId and newUi are plain fields that newInstance fills in.
 */
package com.calberel.smy_homepage.ui.fragment.shop

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.calberel.smy_basemodule.base.BaseListRefreshFragment
import com.calberel.smy_basemodule.base.BaseRefreshViewModel
import com.calberel.smy_basemodule.common.ShoppingMallData
import com.calberel.smy_basemodule.common.ShoppingMallItem
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.shop.ShoppingMallAdapter
import com.bratetra.ex.dp
import com.bratetra.ex.inflate
import io.reactivex.Flowable

class TourGuideShoppingMallFragment : BaseListRefreshFragment<ShoppingMallData, ShoppingMallItem>() {

    private var typeId: Int = 0;
    /**
     * Gets pagination.total from each result; it is skipped while unset.
     */
    var onPageSize: ((Int) -> Unit)? = null
    var newUi: Boolean = false


    companion object {

        fun newInstance(typeId: Int,newUi: Boolean = false): TourGuideShoppingMallFragment {
            val fragment = TourGuideShoppingMallFragment()
            fragment.typeId = typeId
            fragment.newUi = newUi
            return fragment
        }
    }

    /**
     * newUi is read when the adapter is first built, so it has to be set before initAdapter runs;
     * newInstance sets it right after construction.
     */
    private val mShoppingMallAdapter: ShoppingMallAdapter by lazy {
        ShoppingMallAdapter(newUi).apply {
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.tv_price_buy -> {
                        val teacherGuideList = data[position]
                        teacherGuideList.jump_url?.let { openWebActivity(it) }
                    }
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }

    override fun noSmyMoreView(error:Boolean) {
        super.noSmyMoreView(true)
        // The footer is added only while mBaseView holds exactly one child.
        if (binding!!.mBaseView.childCount==1){
            addBottomView(R.layout.view_common_load_more_end.inflate(requireActivity()))
        }
    }

    override fun isLoadMore(): Boolean {
        return true
    }

    override fun resultLoadData(data: ShoppingMallData) {
        data.items?.let { setList(it) }
        data.pagination?.let {
            onPageSize?.invoke(it.total)
        }
    }

    override fun isHasCache() = null

    override fun getRequestApi(): Flowable<Resource<ShoppingMallData>>? {

        // Gives null, and so no request, if viewModel or its repository is missing. Paging uses
        // the base fragment's mPage and mSize.
        return viewModel?.mComRepository?.getGuideShopItems(mPage, mSize,typeId)

    }

    override fun initData() {
        super.initData()
        // Applies 10/5 dp padding and a two-column grid before the first load is requested.
        binding!!.mRecyclerView.setPadding(10.dp, 5.dp, 10.dp, 5.dp)
        binding!!.mRecyclerView.layoutManager = GridLayoutManager(requireActivity(), 2)
        requestListData(true)
    }

    override fun getViewModel(): BaseRefreshViewModel<ShoppingMallData> {
        return BaseRefreshViewModel(requireActivity())
    }

    override fun initAdapter(): ShoppingMallAdapter {
        return mShoppingMallAdapter
    }

    /**
     * Resolves the tap by position only and opens jump_url when both the item and the URL are
     * non-null.
     */
    override fun onClickItemView(section: Int, position: Int) {
        mShoppingMallAdapter.getItem(position)?.jump_url?.let {
            openWebActivity(it)
        }

    }


}
