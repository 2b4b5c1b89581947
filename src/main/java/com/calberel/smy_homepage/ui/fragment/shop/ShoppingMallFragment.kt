/*
 * Lists shop goods in a two-column grid, loading them page by page from getShoppingMallGoodsLists
 * with the order status and tour flag. These values live in the arguments Bundle. The base
 * fragment runs the cycle: initData sets up the grid and starts requestListData(true), and
 * getRequestApi builds each page request from mPage and mSize. resultLoadData then fills the
 * adapter and reports pagination.total through onPageSize. When the base signals there is no more
 * data, an end-of-list footer is added. Tapping an item or its buy button opens its jump_url.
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

class ShoppingMallFragment : BaseListRefreshFragment<ShoppingMallData, ShoppingMallItem>() {

    // The three values are kept in the arguments, which the system gives back to a fragment it recreates.
    private val mOrderStatus: Int get() = arguments?.getInt("smy_status") ?: 0
    var orderId: String? = null
    /**
     * Receives the total count from each result's pagination. If it is still null when a page
     * arrives, that total goes unreported.
     */
    var onPageSize: ((Int) -> Unit)? = null
    val newUi: Boolean get() = arguments?.getBoolean("smy_new_ui") ?: false
    val isTour: Int get() = arguments?.getInt("smy_is_tour") ?: 0
    companion object {
        /**
         * All three values go into the arguments Bundle, so a fragment recreated by the system
         * keeps them.
         */
        fun newInstance(orderStatus: Int, isTour: Int , newUi: Boolean = false): ShoppingMallFragment {
            val fragment = ShoppingMallFragment()
            fragment.arguments = Bundle().apply { putInt("smy_status", orderStatus); putInt("smy_is_tour", isTour); putBoolean("smy_new_ui", newUi) }
            return fragment
        }
    }

    /**
     * Lazy, so newUi is read from the arguments on first use, which is after newInstance has
     * stored them. The adapter takes the flag when it is built.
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

    override fun noSmyMoreView(error: Boolean) {
        super.noSmyMoreView(true)
        // The end-of-list footer is added only while mBaseView has exactly one child; any other
        // child count skips it.
        if (binding.mBaseView.childCount == 1) {
            addBottomView(R.layout.view_common_load_more_end.inflate(requireActivity()))
        }
    }

    override fun isLoadMore(): Boolean {
        return true
    }

    override fun resultLoadData(data: ShoppingMallData) {
        // setList replaces the shown items; a null items or pagination skips its own step only.
        data.items?.let { setList(it) }
        data.pagination?.let {
            onPageSize?.invoke(it.total)
        }
    }

    override fun isHasCache() = null

    override fun getRequestApi(): Flowable<Resource<ShoppingMallData>>? {
        // Yields null, and so no request, when viewModel or its repository is null. mPage and
        // mSize come from the base fragment's paging state, and orderStatus and isTour are passed
        // on unchanged.
        return viewModel?.mComRepository?.getShoppingMallGoodsLists(mPage, mSize, mOrderStatus,isTour)
    }

    override fun initData() {
        super.initData()
        // 10 dp of padding on the left and right and 5 dp on the top and bottom, with a two-column
        // grid, set before the first request starts.
        binding.mRecyclerView.setPadding(10.dp, 5.dp, 10.dp, 5.dp)
        binding.mRecyclerView.layoutManager = GridLayoutManager(requireActivity(), 2)

        requestListData(true)
    }

    override fun getViewModel(): BaseRefreshViewModel<ShoppingMallData> {
        return BaseRefreshViewModel(requireActivity())
    }

    override fun initAdapter(): ShoppingMallAdapter {
        return mShoppingMallAdapter
    }

    override fun onClickItemView(section: Int, position: Int) {
        mShoppingMallAdapter.getItem(position)?.jump_url?.let {
            openWebActivity(it)
        }

    }


}
