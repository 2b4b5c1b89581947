/*
 * Shows a two-column grid of shop items with load-more turned on, and opens an item's jump_url in
 * a web page when the item or its buy button is tapped. The base fragment drives the flow:
 * initData lays out the grid and asks for the first load, results arrive through resultLoadData,
 * and initAdapter hands over the one lazily built adapter.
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
import io.reactivex.Flowable

class ExaminationBooksFragment : BaseListRefreshFragment<ShoppingMallData, ShoppingMallItem>() {
    private var mOrderStatus: Int = 0
    var orderId: String? = null

    companion object {
        const val PAY_ALL = -1//All
        const val PAY_NOT = 0//To be paid
        fun newInstance(mOrderStatus: Int): ExaminationBooksFragment {
            val fragment = ExaminationBooksFragment()
            fragment.mOrderStatus = mOrderStatus
            return fragment
        }
    }

    /**
     * Built once on first access, so the click listener and initAdapter share one instance. A tap
     * on tv_price_buy looks the item up by adapter position and opens its jump_url; a null
     * jump_url does nothing.
     */
    private val mShoppingMallAdapter: ShoppingMallAdapter by lazy {
        ShoppingMallAdapter().apply {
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

    override fun isLoadMore(): Boolean {
        return true
    }

    /**
     * setList replaces the shown items with this result's items; when items is null the current
     * list stays as it is.
     */
    override fun resultLoadData(data: ShoppingMallData) {
        data.items?.let { setList(it) }
    }

    override fun isHasCache() = null

    override fun getRequestApi(): Flowable<Resource<ShoppingMallData>>? = null
    override fun initData() {
        super.initData()
        // Padding is converted from dp: 10 on the left and right, 5 on the top and bottom. The
        // grid has two columns.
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

    /**
     * Item taps coming from the base fragment are resolved by position alone, and section is
     * ignored. If getItem or jump_url gives null, nothing opens.
     */
    override fun onClickItemView(section: Int, position: Int) {
        mShoppingMallAdapter.getItem(position)?.jump_url?.let {
            openWebActivity(it)
        }

    }


}
