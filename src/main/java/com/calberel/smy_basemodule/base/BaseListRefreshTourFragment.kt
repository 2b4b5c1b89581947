/*
 * Runs a paged list screen with pull-to-refresh and load-more. Both gestures go through
 * requestListData, which gets a Flowable from getRequestApi, starts it on the view model and
 * observes resultLists. On success the bean goes to the subclass's resultLoadData, and setList
 * takes a page of items from there: it replaces or appends them, moves mPage forward and ends
 * load-more when a page is short. The isRefresh and loadingMore flags keep requests from
 * overlapping and are cleared on the paths that finish a request. On error the status view changes
 * only when isHasCache yields nothing.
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
import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.databinding.FragmentBasePullRefreshListTourBinding
import com.calberel.smy_comlibrary.arch.Resource
import com.bratetra.basecomponet.common.view.widget.CommonLoadMoreView
import com.bratetra.ex.inflate
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import io.reactivex.Flowable

/**
 * 类描述：列表页面下拉刷新上拉加载基类
 * 子类必须 initAdapter { BaseQuickAdapter }
 * @see .initAdapter 初始化Adapter，
 * @see .onClickItemView item或child控件点击事件
 */
abstract class BaseListRefreshTourFragment<Bean, Item> : BaseFragmentEx<FragmentBasePullRefreshListTourBinding, BaseRefreshViewModel<Bean>>() {

    /**
     * Becomes true after a successful response, or when getRequestApi returns null; nothing here
     * sets it back to false.
     */
    protected var isSuccessLoadedData = false
    /**
     * Set to false by every add*View method. When false, an empty first page leaves a blank list
     * instead of switching to the empty state, so the added views stay visible.
     */
    var isShowEmpty = true
        private set
    protected var mAdapter: BaseQuickAdapter<Item, BaseViewHolder>? = null

    // 是否正在加载下一页
    private var loadingMore = false

    // 是否正在刷新
    private var isRefresh = false
    /**
     * Custom empty view set through setEmptyView; while it is null, setList uses the status view's
     * default empty state.
     */
    private var mEmptyView: View? = null
    /**
     * Next page to request, starting at 1. refreshData resets it, and setList increments it after
     * each non-empty page, so on an error mPage == 1 means the first page failed.
     */
    protected var mPage = 1

    /**
     * Page size. A page shorter than this ends load-more, e.g. 20 items keeps the footer open and
     * 13 items ends it.
     */
    protected val mSize = 20
    private var isLoadSinglePage = false


    override fun lazy(): Boolean {
        return true
    }


    /**
     * Inflates a new empty layout on each call; it only takes effect if called before an empty
     * first page reaches setList.
     */
    fun setEmptyView(tips: String, img: Int) {
        mEmptyView = R.layout.empty_view.inflate(mContext)
        mEmptyView?.findViewById<TextView>(R.id.tv_empty_text)?.text = tips
        mEmptyView?.findViewById<ImageView>(R.id.iv_empty_comment)?.setImageResource(img)
    }

    /**
     * Wires the subclass adapter into the list. The load-more listener is attached only when
     * isLoadMore is true, and pull-to-refresh restarts from page 1.
     */
    override fun initView() {
        binding.mRecyclerView.layoutManager = LinearLayoutManager(mContext)
        mAdapter = initAdapter()
        mAdapter?.let {
            it.setLoadMoreView(CommonLoadMoreView())
            it.setEnableLoadMore(isLoadMore())
            if (isLoadMore()) {
                //加载更多
                it.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
                    // Ignores load-more while a page or a refresh is already in flight, so
                    // repeated scroll callbacks don't stack requests.
                    if (!loadingMore && !isRefresh) {
                        loadingMore = true
                        requestListData(false)
                    }
                }, binding.mRecyclerView)
            }
            it.setOnItemClickListener { _, view, position ->
                onClickItemView(view.id, position)
            }
        }
        binding.mRecyclerView?.let {
            it.adapter = mAdapter
            it.itemAnimator = DefaultItemAnimator()
        }

        binding.mRefreshLayout?.let {
            // pullRefreshLoading returns false, so a pull refresh shows only the swipe spinner and
            // not the full loading view.
            it.setOnRefreshListener { refreshData(pullRefreshLoading()) }
            it.setColorSchemeResources(R.color.colorPrimary, R.color.text_color_red, R.color.black_3)
        }
    }


    private fun pullRefreshLoading(): Boolean {
        return false
    }


    /** 是否加载更多 */
    protected abstract fun isLoadMore(): Boolean

    /** 列表适配器 */
    protected abstract fun initAdapter(): BaseQuickAdapter<Item, BaseViewHolder>

    override fun initData() {
        // Retry from the error view restarts from page 1 and shows the loading view.
        binding.multipleStatus?.setOnRetryClickListener {
            refreshData(true)
        }
    }

    /** ListItem点击事件 */
    protected open fun onClickItemView(viewId: Int, position: Int) {

    }

    open fun loadingStatus(status: Resource.Status) {

    }

    /**
     * @param view 设置头部视图，建议LinearLayout或者ConstraintLayout 及其它视图+内容=root
     */
    open fun addTopView(view: View) {
        isShowEmpty = false
        binding.mBaseView.addView(view, 0)
    }

    open fun removeTopView() {
        // Removes the first child only while another child remains, so a single child is never
        // removed.
        if (binding.mBaseView.childCount > 1){
            binding.mBaseView.removeViewAt(0)
        }
    }

    open fun addBottomView(view: View) {
        isShowEmpty = false
        binding.mBaseView.addView(view)
    }

    /**
     * @param view 设置列表头部视图
     */
    open fun addHeaderView(view: View) {
        isShowEmpty = false
        // Looks the list up through the fragment's root view; before that view exists, the header
        // is not added.
        this.view?.let {
            it.findViewById<SwipeRecyclerView>(R.id.mRecyclerView)?.addHeaderView(view)
        }
    }

    /**
     * 设置列表尾部视图
     */
    open fun addFooterView(view: View) {
        isShowEmpty = false
        this.view?.let {
            it.findViewById<SwipeRecyclerView>(R.id.mRecyclerView)?.addFooterView(view)
        }
    }

    /**
     * 刷新数据
     *
     * @param isShow 是否显示Loading
     */
    open fun refreshData(isShow: Boolean) {
        // A second refresh while one is running is dropped. loadMoreComplete resets the footer
        // from an ended or failed state before page 1 is requested again.
        if (isRefresh)
            return
        isRefresh = true
        //重置第一页
        mPage = 1
        //刷新加载更多
        mAdapter?.let {
            it.loadMoreComplete()
        }

        requestListData(isShow)
    }

    /**
     * 获取列表请求api
     */
    open fun requestListData(isShow: Boolean) {
        if (isShow) {
            binding.multipleStatus?.let {
                it.showLoading()
            }
        }
        val requestApi = getRequestApi()
        //判断接口是否为空，为空则直接设置View，不进行后续操作
        if (requestApi == null) {
            isRefresh = false
            isSuccessLoadedData = true
            binding.multipleStatus?.showEmpty()
            loadingMore = false
            mAdapter?.loadMoreComplete()
            return
        }
        // Starts the request, then observes resultLists with the activity as lifecycle owner;
        // every status first goes to loadingStatus.
        viewModel?.let {
            it.obtainData(requestApi)
            it.resultLists.observe(requireActivity()) { resource ->
                resource?.let {
                    loadingStatus(resource.status)
                    when (resource.status) {
                        // Clears only isRefresh here; loadingMore stays set until setMoreData or
                        // showNoMoreData runs from the subclass's handling of the data.
                        Resource.Status.SUCCESS -> {
                            isRefresh = false
                            isSuccessLoadedData = true
                            binding.multipleStatus.showContent()
                            resultLoadData(resource.data)
                        }
                        Resource.Status.ERROR -> {
                            isRefresh = false
                            loadingMore = false
                            // Error views appear only when isHasCache returns null or an empty
                            // list. With cached items on screen, a failed request keeps the list
                            // and only stops the loading indicators.
                            if (isHasCache().orEmpty().isNullOrEmpty()) { //如果有缓存数据 加载失败不加载UI
                                // A failed first page shows the full error view; a failed later
                                // page only marks the footer as failed so the user can retry.
                                if (mPage == 1) {
                                    showError(resource.message, resource.code)
                                } else {
                                    mAdapter?.loadMoreFail()
                                }
                            } else {
                                // Cached items stay on screen; only the spinners stop, and a
                                // failed later page still marks the footer.
                                dismissLoading()
                                if (mPage > 1) {
                                    mAdapter?.loadMoreFail()
                                }
                            }
                        }
                        Resource.Status.LOADING -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * 列表内缓存数据，如果有直接展示不进行UI视图切换
     */
    abstract fun isHasCache(): List<Item>?

    abstract fun getRequestApi(): Flowable<Resource<Bean>>?

    /**
     * 请求成功返回bean数据
     */
    abstract fun resultLoadData(bean: Bean)


    /*** 加载失败，异常状态处理 */
    open fun showError(errorMsg: String?, errorCode: Int) {
        // Shows content first, then picks the no-network view when NetworkUtils reports no
        // connection, otherwise the generic error view.
        Log.i("BaseListRefreshFragment", "showError msg=" + errorMsg + "---errorCode=" + errorCode)
        dismissLoading()
        mAdapter?.loadMoreFail()
        binding.multipleStatus?.let {
            it.showContent()
        }
        if (!NetworkUtils.isConnected()) {
            //无网络
            binding.multipleStatus?.let {
                it.showNoNetwork()
            }
        } else {
            //其它异常
            binding.multipleStatus?.let {
                it.showError()
            }
        }
    }

    /**
     * 首次加载，刷新数据或加载更多
     * @param list 更新数据
     */
    open fun setList(list: List<Item>?) {
        dismissLoading()
        binding.multipleStatus?.let {
            it.showContent()
        }
        // A null or empty list clears the adapter on page 1 and shows the empty state when
        // allowed, then always ends load-more. Example: page 1 brings 20 items, mPage becomes 2
        // and the footer stays open; page 2 brings 7, they are appended, mPage becomes 3 and
        // load-more ends.
        if (list == null || list.isEmpty()) {
            if (mPage == 1) {
                mAdapter?.let {
                    it.setNewData(ArrayList())
                }
                if (isShowEmpty) {
                    if (mEmptyView == null) {
                        binding.multipleStatus?.let {
                            it.showEmpty()
                        }
                    } else {
                        binding.multipleStatus?.let {
                            it.showEmpty(mEmptyView, ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT))
                        }
                    }
                }
            }
            showNoMoreData()
        } else {
            setMoreData(list)
            //成功获取更多数据
            mPage++
            if (isLoadMore()) {
                //不够一页时不再执行上拉加载更多
                if (list.size < mSize) {
                    // A short page means the server has nothing further.
                    showNoMoreData()
                }
            } else {
                //如果不需要加载更多
                showNoMoreData()
            }
        }
    }

    /**
     * 显示没有更多数据了
     */
    open fun showNoMoreData() {
        loadingMore = false
        Log.i("setMoreData", "showNoMoreData=$mPage")
        // Ends load-more through noSmyMoreView with its default false argument.
        noSmyMoreView()
    }

    /**
     * 加载更多结束
     */
    open fun noSmyMoreView(isShowNoMore: Boolean = false) {
        mAdapter?.loadMoreEnd(isShowNoMore)
    }

    /**
     * 首次加载，刷新数据或加载更多
     * @param itemList 更新数据
     */
    open fun setMoreData(itemList: List<Item>) {
        // With load-more on, page 1 replaces the items and later pages append; with it off, every
        // result replaces the list. loadMoreComplete then readies the footer, and setList may end
        // it right after.
        binding.multipleStatus?.let {
            it.showContent()
        }
        loadingMore = false
        //加载更多
        if (isLoadMore()) {
            Log.i("setMoreData", "setMoreData mPage=$mPage")
            if (mPage == 1) {
                mAdapter?.let {
                    it.setNewData(itemList)
                }
            } else {
                //加载下一页添加数据
                mAdapter?.addData(itemList)
            }
        } else {
            mAdapter?.let {
                it.setNewData(itemList)
            }
        }
        mAdapter?.let {
            it.loadMoreComplete()
        }
    }

    /**
     * 关闭加载以及刷新视图
     */
    open fun dismissLoading() {
        // Clears both the status loading view and the pull-to-refresh spinner.
        binding.multipleStatus?.let {
            it.showContent()
        }
        binding.mRefreshLayout.isRefreshing = false
    }

    override fun getBinding(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): FragmentBasePullRefreshListTourBinding {
        return FragmentBasePullRefreshListTourBinding.inflate(layoutInflater)
    }
}
