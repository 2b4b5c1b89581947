/*
 * Drives a paged list screen with pull-to-refresh and scroll-to-load-more on top of a view model
 * and a status layout. Subclasses supply the adapter, the request Flowable, a cache check and the
 * success handler. refreshData resets mPage to 1, and the load-more listener keeps the current
 * page; both go through requestListData. That method observes the view model's resultLists and
 * sends successes to resultLoadData, which hands items to setList. setList, setMoreData and
 * showNoMoreData then update the adapter and advance mPage. The isRefresh, loadingMore and mPage
 * fields are shared across these calls and keep overlapping requests apart.
 */
package com.calberel.smy_basemodule.base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.databinding.FragmentBasePullRefreshListBinding
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.event.MessageEvent
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.view.widget.CommonLoadMoreView
import com.bratetra.ex.inflate
import io.reactivex.Flowable
import org.greenrobot.eventbus.EventBus

/**
 * @description list加载基类
 */
abstract class BaseListRefreshFragment<Bean, Item> :
    BaseFragmentEx<FragmentBasePullRefreshListBinding, BaseRefreshViewModel<Bean>>() {
    /**
     * recycleView adapter
     */
    protected var mAdapter: BaseQuickAdapter<Item, BaseViewHolder>? = null

    /**
     * 是否正在刷新
     */
    private var isRefresh = false

    /**
     * 当前分页
     */
    protected var mPage = 1

    /**
     * 分页大小
     */
    protected val mSize = 20

    /**
     * 数据是否加载成功
     */
    protected var isSuccessLoadedData = false

    /**是否显示emptyview*/
    open var isShowEmpty = true

    /**是否加载单页数据*/
    private var isLoadSinglePage = false

    /**
     * 空view
     */
    var mEmptyView: View? = null

    /**
     * 设置空View
     */
    fun setEmptyView(tips: String, ico: Int) {
        // Inflates a new view on every call, replacing any empty view set earlier.
        mEmptyView = R.layout.widget_layout_empty.inflate(mContext)
        mEmptyView?.findViewById<TextView>(R.id.tv_desc)?.text = tips
        mEmptyView?.findViewById<ImageView>(R.id.iv_empty_comment)?.setImageResource(ico)
    }
    /**
     * Does nothing until setEmptyView or setNoteEmptyView has created mEmptyView.
     */
    fun setEmptyTex(text: String){
        mEmptyView?.findViewById<TextView>(R.id.tv_empty_text)?.text = text
    }
    /**
     * 设置空数据显示
     */
    fun setNoteEmptyView(tips: String, ico: Int) {
        // Reuses an existing empty view, so a view made by setEmptyView keeps its layout and only
        // its text and icon change.
        if (mEmptyView == null) {
            mEmptyView = R.layout.layout_empty_comment.inflate(mContext)
        }
        mEmptyView?.findViewById<TextView>(R.id.tv_empty_text)?.text = tips
        mEmptyView?.findViewById<ImageView>(R.id.iv_empty_comment)?.setImageResource(ico)
    }

    /**
     * 是否加载更多
     */
    protected abstract fun isLoadMore(): Boolean

    override fun lazy(): Boolean {
        return true
    }


    override fun initView() {
        binding.mRecyclerView.layoutManager = LinearLayoutManager(mContext)
        mAdapter = initAdapter()
        if (mAdapter != null) {
            mAdapter?.setLoadMoreView(CommonLoadMoreView())
            // isLoadMore() is read here only to enable the feature. setMoreData and setList ask it
            // again on every result, so its answer should not change.
            mAdapter?.setEnableLoadMore(isLoadMore())
            if (isLoadMore()) {
                mAdapter?.setOnLoadMoreListener(
                    {
                        // Both guards keep load-more from running while another page or a
                        // pull-to-refresh is in flight. loadingMore is cleared again only in
                        // setMoreData, showNoMoreData, an error result or the null-request path.
                        if (loadingMore) {
                            return@setOnLoadMoreListener
                        }
                        if (isRefresh) {
                            return@setOnLoadMoreListener
                        }
                        // Set before the request so a second scroll event during the request is
                        // ignored. mPage is left unchanged here because setList already advanced
                        // it after the previous page.
                        loadingMore = true
                        requestListData(false)
                    }, binding.mRecyclerView
                )
            }
            mAdapter?.setOnItemClickListener { _, view, position ->
                onClickItemView(view.id, position)
            }
        }
        binding.mRecyclerView.apply {
            adapter = mAdapter
            itemAnimator = DefaultItemAnimator()
        }
        // Passes pullRefreshLoading(), which is always false, so the swipe spinner is the only
        // loading indicator on pull.
        binding.mRefreshLayout.setOnRefreshListener {
            EventBus.getDefault().post(MessageEvent(10022))
            refreshData(pullRefreshLoading())
        }
        binding.mRefreshLayout.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.text_color_red,
            R.color.black_3
        )
    }

    override fun initData() {
        // Retry from the status layout shows the full loading view, unlike a pull refresh.
        binding.multipleStatus.setOnRetryClickListener {
            refreshData(true)
        }
    }

    /**
     * 下拉刷新时是否显示加载视图
     */
    private fun pullRefreshLoading(): Boolean =false

    protected open fun onClickItemView(id: Int, position: Int) {
    }


    /**
     * 增加顶部view
     */
    open fun addTopView(view: View) {
        // Index 0 puts the view above every existing child of mBaseView.
        binding.mBaseView.addView(view, 0)
    }
    open fun addTopView2(view: View){
        binding.mBaseView.addView(view, 0)
    }
    /**
     * 删除顶部view
     */
    open fun removeTopView() {
        // The last remaining child is never removed.
        if (binding.mBaseView.childCount > 1) {
            binding.mBaseView.removeViewAt(0)
        }
    }

    /**
     * 添加底部view
     */
    open fun addBottomView(view: View) {
        // Clearing isShowEmpty makes setList skip the empty state when page 1 comes back empty.
        // The same holds for headers and footers.
        isShowEmpty = false
        binding.mBaseView.addView(view)
    }
    /**
     * 添加头部view
     */
    open fun addHeaderView(view: View) {
        isShowEmpty = false
        mAdapter?.addHeaderView(view)
    }
    /**
     * 内部添加脚布view
     */
    open fun addFooterView(view: View) {
        isShowEmpty = false
        mAdapter?.addFooterView(view)
    }


    /**
     * 初始化adapter
     */
    protected abstract fun initAdapter(): BaseQuickAdapter<Item, BaseViewHolder>
    /**
     * 是否显示空视图
     */
    open fun showEmptyNew(): Boolean = false

    /**
     * 刷新
     */
    open fun refreshData(isLoading: Boolean) {
        // Ignores a second refresh until the first ends. isRefresh is cleared by success, error or
        // a null request.
        if (isRefresh){
            return
        }
        isRefresh = true
        // Resetting to page 1 first makes setMoreData replace the list instead of appending to it.
        mPage = 1
        mAdapter?.loadMoreComplete()
        requestListData(isLoading)
    }


    /**
     * 请求网络接口 true：显示加载框加载  false:不显示
     * 加载数据 加载状态 loading
     */
    open fun requestListData(isLoading: Boolean) {
        if (isLoading) {
            binding.multipleStatus.showLoading()
        }
        val flowable: Flowable<Resource<Bean>>? = getRequestApi()
        // A null request counts as a finished load with no data. Every flag and spinner is reset,
        // and the empty state is shown.
        if (flowable == null) {
            isRefresh = false
            isSuccessLoadedData = true
            binding.mRefreshLayout.isRefreshing = false
            binding.multipleStatus.showEmpty()
            loadingMore = false
            mAdapter?.loadMoreComplete()
            return
        }
        viewModel?.let {
            it.obtainData(flowable)
            val answers = it.resultLists
            // Each request registers another observer with the activity as lifecycle owner.
            // Observers of older resultLists instances return early through the identity check
            // below.
            answers.observe(requireActivity()) { data ->
                // An answer to a request that a newer request replaced is dropped.
                if (data == null || answers !== it.resultLists) {
                    return@observe
                }
                // 获取资源状态
                val state = data.status
                // Called for every status, including non-terminal ones, before the terminal cases
                // below are handled.
                loadingStatus(state)
                when (state) {
                    Resource.Status.SUCCESS -> {
                        LoadingDialog.DDismiss()
                        // loadingMore stays set until setMoreData or showNoMoreData runs, for
                        // example through setList.
                        isRefresh = false
                        isSuccessLoadedData = true
                        Log.i("requestListData", "binding.multipleStatus=" + binding.multipleStatus)
                        binding.multipleStatus.showContent()
                        resultLoadData(data.data)
                    }
                    Resource.Status.ERROR -> {
                        LoadingDialog.DDismiss()
                        isRefresh = false
                        loadingMore = false

                        // With cached items, no error page is shown. Page 1 just stops loading,
                        // and later pages mark load-more as failed. Without a cache, page 1 shows
                        // the error view and a later page fails only the footer. For example, an
                        // error at mPage 3 calls loadMoreFail.
                        val hasCache = isHasCache()
                        if (hasCache.isNullOrEmpty()) {
                            if (mPage == 1) {
                                showError(data.message, data.code)
                            } else {
                                mAdapter?.loadMoreFail()
                            }
                        } else {
                            dismissLoading()
                            if (mPage > 1) {
                                mAdapter?.loadMoreFail()
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
        }

    }

    /**
     * True from a load-more trigger until a result or end-of-data clears it.
     */
    private var loadingMore = false


    /**
     * 返回flowable
     */
    abstract fun getRequestApi(): Flowable<Resource<Bean>>?
    abstract fun isHasCache(): List<Item>?

    open fun loadingStatus(status: Resource.Status) {}
    /**
     * Receives only successful results. To update the list it is expected to call setList.
     */
    abstract fun resultLoadData(data: Bean)
    open fun showError(msg: String?, errorCode: Int) {
        Log.i("BaseListRefreshFragment", "showError msg=$msg---errorCode=$errorCode")
        dismissLoading()
        mAdapter?.loadMoreFail()
        // showContent runs first so the status layout switches to the error view from a known
        // state.
        binding.multipleStatus.showContent()
        binding.multipleStatus.showError()
    }
    //******************************************list赋值使用start************************************************
    open fun setList(list: List<Item>?) {
        dismissLoading()
        binding.multipleStatus.showContent()
        if (list == null || list.isEmpty()) {
            if (mPage == 1) { //第一次
                mAdapter?.setNewData(ArrayList<Item>())
                if (isShowEmpty) { //是否显示缺省
                    val emptyView = mEmptyView
                    if (emptyView == null) {
                        binding.multipleStatus.showEmpty()
                    } else {
                        binding.multipleStatus.showEmpty(emptyView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                    }
                }
            }
            // Reached for any empty result, so an empty later page also closes load-more.
            showNoMoreData()
        } else {
            setMoreData(list)
            // Incremented after setMoreData so that method still sees the page just fetched.
            mPage++
            if (isLoadMore()) {
                if (list.size < mSize) {
                    showNoMoreData()
                }
            } else showNoMoreData()

        }
    }

    open fun showNoMoreData() {
        loadingMore = false
        Log.i("setMoreData", "showNoMoreData=$mPage")
        noSmyMoreView()
    }

    /**
     * 没有更多数据时结束加载更多，子类可重写
     */
    open fun noSmyMoreView(value: Boolean = false) {
        // The argument is BaseQuickAdapter's gone flag. The default false keeps the end-of-list
        // footer visible.
        mAdapter?.loadMoreEnd(value)
    }

    open fun setMoreData(itemList: List<Item>) {

        binding.multipleStatus?.showContent()
        loadingMore = false
        if (isLoadMore()) {
            Log.i("setMoreData", "setMoreData mPage=$mPage")
            // Page 1 replaces the adapter data, and later pages append. Without load-more, every
            // result replaces.
            if (mPage == 1) {
                mAdapter?.setNewData(itemList)
            } else {
                mAdapter?.addData(itemList)
            }
        } else {
            mAdapter?.setNewData(itemList)
        }
        // loadMoreComplete runs even when setList then calls loadMoreEnd.
        mAdapter?.loadMoreComplete()
    }
    open fun dismissLoading() {
        binding.multipleStatus.showContent()
        binding.mRefreshLayout.isRefreshing = false
    }


    override fun getBinding(
        inflater: LayoutInflater?, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentBasePullRefreshListBinding {
        // Uses the fragment's own layoutInflater and no parent, ignoring the inflater and
        // container arguments.
        return FragmentBasePullRefreshListBinding.inflate(layoutInflater)
    }
}
