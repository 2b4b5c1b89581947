/*
 * Shows a paged list of invalid coupons of one of three kinds, inside a swipe-to-refresh layout
 * that can also show success, empty and error pages. The integer type from the arguments picks
 * both the list adapter and the ViewModel request. initData starts again from page 1, and
 * load-more asks for the next page. Each of the three ViewModel results has its own observer,
 * which replaces the list on page 1 and appends on later pages. initView must run before any
 * result arrives, because it sets the lateinit state container and the adapter that the observers
 * use.
 */
package com.calberel.smy_user.ui.fragment.coupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.ext.showEmpty
import com.calberel.smy_basemodule.ext.showError
import com.calberel.smy_basemodule.ext.showSuccess
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.CouponCardInvalidAdapter
import com.calberel.smy_user.adapter.CouponExchangeInvalidAdapter
import com.calberel.smy_user.adapter.CouponInvalidAdapter
import com.calberel.smy_user.databinding.FragmentUnCouponBinding
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.bean.Coupon
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.bindMultiState
import kotlinx.android.synthetic.main.fragment_un_coupon.*

class UnCouponFragment : BaseFragmentEx<FragmentUnCouponBinding, UserViewModel>() {
    // Selects both the adapter in initView and the request in refData, so the two mappings must
    // stay in step. newInstance keeps it in the arguments, so a fragment the system recreates keeps it.
    private val mType: Int get() = arguments?.getInt("smy_type") ?: 0
    // Read by the observers to choose between replacing and appending. Load-more advances it
    // before the request is sent, so it already holds the page being fetched when the result comes
    // back.
    private var page=1
    // Assigned in initView, and switched to the success, empty or error page by every observer.
    lateinit var  mMultiStateContainer: MultiStateContainer
    var   mAdapter:BaseQuickAdapter<Coupon, BaseViewHolder>?=null
    companion object{
        /**
         * Stores the type in the arguments rather than in a field, so the getter above still sees
         * it after the system recreates the fragment.
         */
        fun newInstance(type:Int):UnCouponFragment{
            val fragment=UnCouponFragment()
            fragment.arguments=Bundle().apply { putInt("smy_type", type) }
            return fragment
        }
    }
    // Scoped to this fragment and built with UserFactory, so every observer below reads the same
    // ViewModel instance.
    override fun getViewModel(): UserViewModel {
        return ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)
    }
    override fun initView() {
        // The lambda passed here calls initData, so it always reloads from page 1.
        mMultiStateContainer = binding.swipeRefreshLayout.bindMultiState {
            initData()
        }
       // Any type other than 0 or 1 gets the exchange adapter. For type 2 this matches
       // getInvalidUniversalCouponList in refData.
       mAdapter=when(mType){
           0-> CouponInvalidAdapter()
           1->CouponCardInvalidAdapter()
           else->{
               CouponExchangeInvalidAdapter()
                   .apply {
                   // A tap on tv_record opens CouponNewRecordActivity with the coupon's id and
                   // smy_type 1. The id must be non-null, or the !! throws.
                   this.setOnItemChildClickListener { _, view, position ->
                       var data=this.data[position]
                       when(view.id){
                           R.id.tv_record->{
                               AppRouter.getInstance().build("/User/path/CouponNewRecordActivity")
                                   .withInt("smy_id",data.id!!)
                                   .withInt("smy_type",1)
                                   .navigation()
                           }
                       }
                   }
               }
           }
       }
        // The adapter is attached before the observers and the refresh and load-more listeners are
        // registered, so the first result already has a list to fill.
        binding.recyclerView.adapter=mAdapter
        initObserve()
        initRef()
    }

    override fun initData() {
        // Resetting to 1 makes the next result replace the list rather than add to it.
        page=1
        refData(1)
    }

    // The page parameter hides the field of the same name, and only the field decides replace or
    // append. Types outside 0 to 2 send no request.
    fun refData(page:Int){
        when(mType){
            0->viewModel.getInvalidCoupon(page)
            1->viewModel.getInvalidCardCoupon(page)
            2->viewModel.getInvalidUniversalCouponList(page)
        }
    }
    private fun initRef() {
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
        binding.swipeRefreshLayout.setOnRefreshListener { initData() }
        recyclerView.useDefaultLoadMore()
        recyclerView.setLoadMoreListener(mLoadMoreListener)
    }
    // ++page changes the field first and then passes the new value, so after page 1 it requests
    // page 2.
    private val mLoadMoreListener=SwipeRecyclerView.LoadMoreListener {
        refData(++page)
    }

    private fun initObserve() {
     viewModel.invalidCouponResult.observe(this, Observer {
         when (it?.status) {
             Resource.Status.SUCCESS -> {
                 swipeRefreshLayout.isRefreshing = false
                 mMultiStateContainer.showSuccess()
                 if (page == 1) {
                     // On page 1, items must be non-null here, or the !! throws.
                     mAdapter?.setNewData(it.data?.items!!)
                 } else {
                     it.data?.let {
                             it1 -> it1.items?.let { it2 -> mAdapter?.addData(it2) }
                     }
                 }
                 // The empty page appears only when the server reports page 1 with zero items.
                 // loadMoreFinish(true, true) marks the data as empty.
                 if (it.data?.pagination?.page==1&&it.data?.items?.size==0){
                     mMultiStateContainer.showEmpty {
                         it.tvDesc?.text="暂无卡券"
                     }
                     recyclerView.loadMoreFinish(true, true)
                     return@Observer
                 }
                 // A full page means more may follow. For example, a page size of 10 with 10 items
                 // sets hasMore to true, while 7 items ends paging.
                 if (it.data?.pagination?.size==it.data?.items?.size){
                     recyclerView.loadMoreFinish(false, true)
                 }else{
                     recyclerView.loadMoreFinish(false, false)
                 }
             }
             // Stops the spinner and swaps the list for the error page, whatever page was
             // requested.
             Resource.Status.ERROR -> {
                 swipeRefreshLayout.isRefreshing = false
                 mMultiStateContainer.showError()
             }
             else -> {}
         }
     })
        // Handles card results exactly as the invalid-coupon observer above does.
        viewModel.invalidCardCouponResult.observe(this, Observer {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    swipeRefreshLayout.isRefreshing = false
                    mMultiStateContainer.showSuccess()
                    if (page == 1) {
                        mAdapter?.setNewData(it.data?.items!!)
                    } else {
                        it.data?.let {
                                it1 -> it1.items?.let { it2 -> mAdapter?.addData(it2) }
                        }
                    }
                    if (it.data?.pagination?.page==1&&it.data?.items?.size==0){
                        mMultiStateContainer.showEmpty {
                            it.tvDesc?.text="暂无卡券"
                        }
                        recyclerView.loadMoreFinish(true, true)
                        return@Observer
                    }
                    if (it.data?.pagination?.size==it.data?.items?.size){
                        recyclerView.loadMoreFinish(false, true)
                    }else{
                        recyclerView.loadMoreFinish(false, false)
                    }
                }
                Resource.Status.ERROR -> {
                    swipeRefreshLayout.isRefreshing = false
                    mMultiStateContainer.showError()
                }
                else -> {}
            }
        })
        // The same handling for universal coupons, except that page 1 passes items to setNewData
        // without forcing them to be non-null.
        viewModel.invalidUniversalCouponListResult.observe(this, Observer {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    swipeRefreshLayout.isRefreshing = false
                    mMultiStateContainer.showSuccess()
                    if (page == 1) {
                        mAdapter?.setNewData(it.data?.items)
                    } else {
                        it.data?.let {
                                it1 -> it1.items?.let { it2 -> mAdapter?.addData(it2) }
                        }
                    }
                    if (it.data?.pagination?.page==1&&it.data?.items?.size==0){
                        mMultiStateContainer.showEmpty {
                            it.tvDesc?.text="暂无卡券"
                        }
                        recyclerView.loadMoreFinish(true, true)
                        return@Observer
                    }
                    if (it.data?.pagination?.size==it.data?.items?.size){
                        recyclerView.loadMoreFinish(false, true)
                    }else{
                        recyclerView.loadMoreFinish(false, false)
                    }
                }
                Resource.Status.ERROR -> {
                    swipeRefreshLayout.isRefreshing = false
                    mMultiStateContainer.showError()
                }
                else -> {}
            }
        })
    }
    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentUnCouponBinding {
        // Inflates with the fragment's own layoutInflater and no container, so the inflater and
        // container passed in are unused.
        return FragmentUnCouponBinding.inflate(layoutInflater)
    }
    var onPageSize:((size:Int,titleCouponNum:String)->Unit)?=null





}
