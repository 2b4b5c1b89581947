/*
 * Runs a paged, pull-to-refresh list on top of BaseFragmentEx and BaseRefreshViewModel. Subclasses
 * supply the adapter, the request Flowable and resultLoadData. refreshData resets to page 1 and
 * calls requestListData, which passes the Flowable to the view model and routes each observed
 * result to success or error handling. setList and setMoreData put items into the adapter, advance
 * mPage and close load-more once a page comes back short. The isRefresh and loadingMore flags keep
 * requests from overlapping, and mPage decides whether items replace or append and which error
 * path runs; initView must run first because it creates the adapter and listeners.
 */
package com.calberel.smy_homepage.ui.fragment.elder

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.base.BaseRefreshViewModel
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_homepage.databinding.FragmentElderHomeNewBinding
import com.bratetra.basecomponet.common.view.widget.CommonLoadMoreView
import com.bratetra.ex.inflate
import io.reactivex.Flowable

/**
 * 定义一个 listfragment 基类，参考 BaseListRefreshFragment
 */
abstract class BaseListRefreshNewFragment<Bean, Item> : BaseFragmentEx<FragmentElderHomeNewBinding, BaseRefreshViewModel<Bean>>() {
    /**
     * Stays null until initView assigns it, and every use is null-safe, so calls made before then
     * do nothing to the list.
     */
    protected var mAdapter: BaseQuickAdapter<Item, BaseViewHolder>? = null

    /**
     * Set true when a request succeeds or when getRequestApi returns null; nothing in this class
     * reads it.
     */
    protected var isSuccessLoadedData = false
    /**
     * 页数
     */
    protected var mPage = 1

    /**
     * 当前页列表请求数据
     */
    protected val mSize = 20

    /**
     * 是否在加载更多
     */
    private var loadingMore: Boolean = false

    /**
     * 是否在刷新，如果是，阻止重复刷新请求
     */
    private var isRefresh: Boolean = false

    /**
     * Custom empty layout built by setEmptyView; while it is null, setList falls back to the
     * default empty state of multipleStatus.
     */
    private var mEmptyView: View? = null

    /**
     * 设置空数据时显示的布局：提示文字和图片
     */
    fun setEmptyView(tips: String, type: Int) {
        // Each call inflates a fresh layout and replaces the previous one; type is passed to
        // setImageResource, so it must be a drawable resource id.
        mEmptyView = R.layout.widget_layout_empty.inflate(mContext)
        mEmptyView?.findViewById<TextView>(R.id.tv_empty_text)?.text = tips
        mEmptyView?.findViewById<ImageView>(R.id.iv_empty_comment)?.setImageResource(type)
    }

    /**
     * Starts true and becomes false once a top, bottom, header or footer view is added or a header
     * is removed; nothing here sets it back, so after that an empty first page shows no empty
     * state.
     */
    private var isShowEmpty = true

    private var isLoadSinglePage = false

    /**
     * 是否是加载多页数据，
     * true:加载多页列表数据，通过加载更多加载
     * false:加载一页，没有更多数据
     */
    protected abstract fun isLoadMore(): Boolean

    /**
     * 创建adapter实例
     */
    protected abstract fun initAdapter(): BaseQuickAdapter<Item, BaseViewHolder>?

    /**
     * 请求网络数据
     */
    abstract fun getRequestApi(): Flowable<Resource<Bean>>?

    /**
     * 是否有缓存数据，有缓存时请求失败不显示错误
     */
    abstract fun isHasCache(): List<Item>?

    override fun lazy(): Boolean {
        return true
    }

    override fun initView() {
        binding.mRecyclerView.layoutManager = LinearLayoutManager(mContext)
        mAdapter = initAdapter()
        mAdapter?.apply {
            setLoadMoreView(CommonLoadMoreView())
            // In single-page mode load-more stays disabled and no listener is attached, so only
            // refreshes request data.
            setEnableLoadMore(isLoadMore())
            //设置分页加载方式
            if (isLoadMore()) {
                setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
                    // Ignores the load-more trigger while a refresh or another load-more is
                    // running; loadingMore is cleared by setMoreData, showNoMoreData, an error, or
                    // a null request.
                    if (!loadingMore && !isRefresh) {
                        loadingMore = true
                        // mPage is not reset here, so the request fetches the next page, and false
                        // keeps the full-screen loading layer hidden.
                        requestListData(false)
                    }
                }, binding.mRecyclerView)
            }
            setOnItemClickListener { _, view, position ->
                onClickItemView(view.id, position)
            }
        }

        binding.mRecyclerView.adapter = mAdapter
        binding.mRecyclerView.itemAnimator = DefaultItemAnimator()
        binding.mRefreshLayout.setOnRefreshListener {
            // pullRefreshLoading returns false, so a pull shows only the refresh spinner, which
            // dismissLoading later clears.
            refreshData(pullRefreshLoading())
        }
        binding.mRefreshLayout.setColorSchemeResources(com.calberel.smy_basemodule.R.color.colorPrimary, com.calberel.smy_basemodule.R.color.text_color_red,
                com.calberel.smy_basemodule.R.color.black_3)
    }

    /**
     * Retry from the error state shows the loading layer and restarts from page 1 through the same
     * refresh guard.
     */
    override fun initData() {
        //点击重试
        binding.multipleStatus?.setOnRetryClickListener { refreshData(true) }
    }

    /**
     * 下拉刷新时是否显示loading层
     */
    private fun pullRefreshLoading(): Boolean {
        return false
    }

    /**
     * 在列表上方添加一个view
     * @param view
     */
    open fun addTopView(view: View) {
        isShowEmpty = false
        // Index 0 puts the view above the list; removeTopView relies on this order and removes
        // index 0.
        binding.mBaseView.addView(view, 0)
    }

    /**
     * 移除顶部添加数据
     */
    open fun removeTopView() {
        // Removes only while more than one child exists, so the last remaining child is never
        // removed.
        if (binding.mBaseView.childCount > 1) {
            binding.mBaseView.removeViewAt(0)
        }
    }

    /**
     * 在列表下方添加一个view
     * @param view
     */
    open fun addBottomView(view: View) {
        isShowEmpty = false
        binding.mBaseView.addView(view)
    }

    /**
     * 添加header
     * @param view
     */
    open fun addHeaderView(view: View) {
        isShowEmpty = false
        binding.mRecyclerView.addHeaderView(view)
    }

    /**
     * 删除header
     */
    open fun removeHeaderView(view: View) {
        isShowEmpty = false
        binding.mRecyclerView.removeHeaderView(view)
    }

    /**
     * 添加footer
     * @param view
     */
    open fun addFooterView(view: View) {
        isShowEmpty = false
        mAdapter?.addFooterView(view)
    }

    open fun isShowEmpty(): Boolean {
        return isShowEmpty
    }

    /**
     * 刷新已设置好的的参数值加载数据
     * 重载此方法实现自己的刷新参数值
     */
    open fun refreshData(showLoading: Boolean) {
        // Blocks a second refresh until isRefresh is cleared by SUCCESS, ERROR or a null request;
        // a request that never emits either status keeps refreshes blocked.
        if (isRefresh) {
            return
        }
        isRefresh = true
        mPage = 1
        // Resets the adapter's load-more footer before page 1 is fetched again.
        mAdapter?.loadMoreComplete()
        requestListData(showLoading)
    }

    /**
     * 获取列表数据
     * 重载此方法实现自己的数据加载
     * @param showLoading
     * 是否显示loading等待层
     */
    open fun requestListData(showLoading: Boolean) {
        if (showLoading) {
            binding.multipleStatus?.showLoading()
        }
        val api = getRequestApi()
        // A null request counts as a finished, empty load: all flags and spinners are cleared and
        // the empty state is shown.
        if (api == null) {
            isRefresh = false
            isSuccessLoadedData = true
            binding.mRefreshLayout.isRefreshing = false
            binding.multipleStatus?.showEmpty()
            loadingMore = false
            mAdapter?.loadMoreComplete()
        } else {
            viewModel?.apply {
                obtainData(api)
                // The hosting activity is the lifecycle owner, so delivery of results follows the
                // activity's lifecycle rather than the fragment's.
                this.resultLists.observe(requireActivity(), Observer {
                    it?.let {
                        // loadingStatus receives every status, including ones the when below
                        // ignores.
                        loadingStatus(it.status)
                        when (it.status) {
                            Resource.Status.SUCCESS -> {
                                isRefresh = false
                                isSuccessLoadedData = true
                                binding.multipleStatus.showContent()
                                resultLoadData(it.data)
                            }
                            Resource.Status.ERROR -> {
                                isRefresh = false
                                loadingMore = false
                                // When cached items exist, a failed request keeps the current
                                // content and only stops the loading indicators.
                                if (isHasCache().isNullOrEmpty()) {
                                    // Without cached items, a failure on page 1 shows the error
                                    // placeholder, while a failure on a later page only marks
                                    // load-more failed and keeps the items already shown.
                                    if (mPage == 1) {
                                        showError(it.message, it.code)
                                    } else {
                                        mAdapter?.loadMoreFail()
                                    }
                                } else {
                                    dismissLoading()
                                    // mPage above 1 means the failed request was a load-more, so
                                    // its footer is set to the failed state.
                                    if (mPage > 1) {
                                        mAdapter?.loadMoreFail()
                                    }
                                }
                            }
                            else -> {
                                //可以处理其它事件
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * 结果加载数据
     */
    abstract fun resultLoadData(data: Bean)

    /**
     * 监听操作item事件
     */
    protected open fun onClickItemView(id: Int, position: Int) {

    }

    /**
     * 重载该方法处理加载状态
     * @param status
     */
    open fun loadingStatus(status: Resource.Status) {}

    /**
     * 显示错误占位图
     */
    open fun showError(msg: String?, errorCode: Int) {
        Log.i("BaseListRefreshFragment", "showError msg=" + msg + "---errorCode=" + errorCode)
        // Stops the spinner and resets the load-more footer before the error layout replaces the
        // content.
        dismissLoading()
        mAdapter?.loadMoreFail()
        binding.multipleStatus.showContent()
        binding.multipleStatus.showError()
    }

    /**
     * 一次性设置较多数据
     * @see .dismissLoading
     */
    open fun setList(list: List<Item>) {
        dismissLoading()
        binding.multipleStatus.showContent()
        // An empty list clears the adapter only on page 1; an empty later page keeps the existing
        // items and just ends load-more.
        if (list.isEmpty()) {
            //第一页拉取到空数据时 判断是否允许展示空页面
            if (mPage == 1) {
                //在没得到数据的时候应该设置一下空数据相关
                mAdapter?.setNewData(ArrayList<Item>())
                // For example, an empty first page after addHeaderView was called shows the header
                // with no empty state, because isShowEmpty is then false.
                if (isShowEmpty()) {
                    if (mEmptyView == null) {
                        binding.multipleStatus.showEmpty()
                    } else {
                        binding.multipleStatus.showEmpty(mEmptyView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                    }
                }
            }
            // Any empty result ends paging, whatever page it was.
            showNoMoreData()
        } else {
            setMoreData(list)
            // Incremented after setMoreData because that method checks mPage == 1 to replace
            // rather than append: the first call replaces and sets mPage to 2, the next appends
            // and sets it to 3.
            mPage++
            if (isLoadMore()) {
                //用户想有加载更多功能，但是数据小于mSize不显示加载更多
                if (list.size < mSize) {
                    showNoMoreData()
                }
            } else {
                //不想有加载更多功能,我们就在此设置没有更多页了
                // 设置尾布局
                showNoMoreData()
            }
        }
    }

    /**
     * 已经没有更多的自页，请求已经完成
     */
    open fun showNoMoreData() {
        loadingMore = false
        Log.i("setMoreData", "showNoMoreData=$mPage")
        // Called with the default hide = false, so the adapter shows its end footer instead of
        // hiding it.
        noSmyMoreView()
    }

    /**
     * 显示底部没有更多的view
     */
    open fun noSmyMoreView(hide: Boolean = false) {
        mAdapter?.loadMoreEnd(hide)
    }

    /**
     * 设置多页数据，用于加载更多功能
     * @param itemList
     */
    open fun setMoreData(itemList: List<Item>) {
        binding.multipleStatus?.showContent()
        loadingMore = false
        if (isLoadMore()) {
            Log.i("setMoreData", "setMoreData mPage=$mPage")
            if (mPage == 1) {
                mAdapter?.setNewData(itemList)
            } else {
                mAdapter?.addData(itemList)
            }
        } else {
            // In single-page mode every result replaces the list, whatever mPage is.
            mAdapter?.setNewData(itemList)
        }
        // Returns the footer to idle so the next scroll to the bottom can trigger another load.
        mAdapter?.loadMoreComplete()
    }

    open fun dismissLoading() {
        binding.multipleStatus?.showContent()
        binding.mRefreshLayout.isRefreshing = false
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            : FragmentElderHomeNewBinding {
        // Inflates from the fragment's own layoutInflater without a parent; the passed inflater
        // and container are not used.
        return FragmentElderHomeNewBinding.inflate(layoutInflater)
    }
}
