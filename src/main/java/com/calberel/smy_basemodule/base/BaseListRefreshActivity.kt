/*
 * A base activity for a paged, pull-to-refresh list shown in a RecyclerView adapter inside a
 * status view. A refresh resets mPage to 1 and calls requestListData, which passes the subclass's
 * Flowable to the view model and observes resultLists. On success, the subclass's resultLoadData
 * is expected to call setList. setList replaces or appends items, advances mPage, and ends
 * load-more when a page comes back short. Load-more also calls requestListData, fetching the
 * current mPage. The isRefresh and loadingMore flags stop requests from overlapping.
 */
package com.calberel.smy_basemodule.base

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ImageView
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.databinding.ActivityBasePullRefreshListBinding
import com.calberel.smy_comlibrary.arch.Resource
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.ex.gone
import com.bratetra.ex.inflate
import com.bratetra.ex.visiable
import io.reactivex.Flowable

/**
 * @description 列表类基类
 */
abstract class BaseListRefreshActivity<Bean, Item> :
    BaseActivityEx<ActivityBasePullRefreshListBinding, BaseRefreshViewModel<Bean>>() {
    val mLayoutId = R.layout.activity_base_pull_refresh_list

    protected var mAdapter: BaseQuickAdapter<Item, BaseViewHolder>? = null

    /**
     * The page size. A page with fewer items than this is treated as the last one in setList.
     */
    protected val mSize = 20 //每页数量
    /**
     * Set in refreshData. It is cleared on success, on error, or when there is no api. While it is
     * true, further refreshes and load-more are ignored.
     */
    private var isRefresh = false //是否刷新
    /**
     * Set when the adapter asks for more items. It is cleared on error, by setMoreData, by
     * showNoMoreData, or when there is no api.
     */
    private var loadingMore = false //是否在加载更多
    /**
     * The 1-based page that the next request fetches. setList increments it after each non-empty
     * page, so after two full pages it is 3.
     */
    protected var mPage = 1 //第几页
    private var isSuccessLoadedData: Boolean = false //是否已经加载过数据（记录-是否执行过）
    private var isShowEmpty: Boolean = true //是否展示空页面
    private var mEmptyView: View? = null //自定义空页面
    private var isLoadSinglePage = false
    /**
     * Returning null makes requestListData reset every loading state without sending a request.
     */
    protected abstract fun getRequestApi(): Flowable<Resource<Bean>>?//列表网络请求的api
    protected abstract fun initAdapter(): BaseQuickAdapter<Item, BaseViewHolder>?//初始化adapter
    protected abstract fun isLoadMore(): Boolean//是否支持上拉加载

    protected open fun onClickItemView(id: Int, position: Int) {}

    protected abstract fun showToolbar(): Boolean

    override fun getBinding(): ActivityBasePullRefreshListBinding {
        return ActivityBasePullRefreshListBinding.inflate(layoutInflater)
    }

    /**
     * 设置空页面view
     */
    fun setEmptyView(tips: String, res: Int) {
        // The view is only stored here. setList shows it instead of the default empty state when
        // page 1 comes back empty.
        mEmptyView = R.layout.empty_view.inflate(this)
        mEmptyView?.findViewById<TextView>(R.id.tv_empty_text)?.text = tips
        mEmptyView?.findViewById<ImageView>(R.id.iv_empty_comment)?.setImageResource(res)
    }


    fun showViewPager() {
        binding.mViewPager.visiable()
        binding.mRecyclerView.gone()
    }

    override fun initView() {
        binding.toolbar.visiable(showToolbar())
        // back按钮
        binding.toolbar.findViewById<LinearLayout>(R.id.lly_back)
            .setOnClickListener {
                finish()
            }
        binding.mRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@BaseListRefreshActivity)
            // The adapter is created here so the load-more and click listeners below can be
            // attached to it before it is set on the RecyclerView.
            mAdapter = initAdapter()
            mAdapter?.apply {
                setEnableLoadMore(isLoadMore())
                //是否是上拉加载
                if (isLoadMore()) {
                    setOnLoadMoreListener({
                        // Load-more is ignored while a refresh or another load-more is running.
                        // The request fetches the current mPage without the full-screen loading
                        // state.
                        if (!loadingMore && !isRefresh) {
                            loadingMore = true
                            requestListData(false)
                        }
                    }, binding.mRecyclerView)
                }
                //列表上的点击事件
                this.setOnItemClickListener { _, view, pos ->
                    onClickItemView(view.id, pos)
                }
            }
            adapter = mAdapter
            itemAnimator = DefaultItemAnimator()
        }

        // 下拉刷新
        binding.mRefreshLayout.setOnRefreshListener {
            // pullRefreshLoading returns false, so a pull refresh shows only the refresh spinner
            // and not the loading state.
            refreshData(pullRefreshLoading())
        }
        binding.mRefreshLayout.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.text_color_red,
            R.color.black_3
        )
    }

    /**
     * 设置 toolbar 的标题
     */
    protected fun setToolbarTitle(title: String) {
        binding.toolbar.findViewById<TextView>(R.id.tv_title).text = title
    }

    override fun initData() {
        binding.multipleStatus?.setOnRetryClickListener {
            // Retrying after an error reloads page 1 with the loading state shown.
            refreshData(true)
        }
    }

    /**
     * 添加顶部的View,如搜索框,让我们更方便的添加view
     */
    open fun addTopView(view: View) {
        // Index 0 puts the view before every existing child of mBaseView.
        binding.mBaseView.addView(view, 0)
    }

    /**
     * 移除顶部的View
     */
    open fun removeTopView() {
        if (binding.mBaseView.childCount > 1) binding.mBaseView.removeViewAt(0)
    }

    /**
     * 添加底部的View, 如添加文件夹,让我们更方便的添加view
     */
    open fun addBottomView(view: View) {
        binding.mBaseView.addView(view, 1)
    }

    /**
     * 为list列表添加headerView
     */
    open fun addHeaderView(view: View) {
        mAdapter?.addHeaderView(view)
    }

    /**
     * 为list列表添加footerView
     */
    open fun addFooterView(view: View) {
        mAdapter?.addFooterView(view)
    }

    /**
     * 是否显示空页面
     */
    open fun isShowEmpty(): Boolean {
        return isShowEmpty
    }

    /**
     * 请求最新数据
     */
    open fun refreshData(isPullRefresh: Boolean) {
        // The call is dropped while a refresh is pending, so repeated pulls cannot reset mPage in
        // the middle of a request.
        if (isRefresh) return
        isRefresh = true
        mPage = 1
        // Clears the adapter's load-more state before page 1 is fetched again.
        mAdapter?.loadMoreComplete()
        requestListData(isPullRefresh)
    }

    /**
     * 网络请求数据
     */
    open fun requestListData(isShowLoading: Boolean) {
        if (isShowLoading)
            binding.multipleStatus?.showLoading()
        // With no api, every flag, spinner and load-more indicator is reset, and nothing is
        // requested.
        val api = getRequestApi() ?: let {
            // 初始请求时，为空，则不走请求
            isRefresh = false
            isSuccessLoadedData = true
            binding.multipleStatus?.showContent()
            binding.mRefreshLayout?.isRefreshing = false
            loadingMore = false
            mAdapter?.loadMoreComplete()
            return
        }
        viewModel?.apply {
            obtainData(api)
            // SUCCESS clears only isRefresh. loadingMore is left for setList or setMoreData to
            // clear once the subclass hands its items back.
            resultLists.observe(this@BaseListRefreshActivity) {
                it?.let {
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
                            // An error on page 1 replaces the screen with the error state. On
                            // later pages, only the load-more footer reports the failure, so the
                            // items already loaded stay visible.
                            if (mPage == 1) {
                                showError(it.message, it.code)
                            } else {
                                mAdapter?.loadMoreFail()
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
     * 显示错误
     */
    open fun showError(msg: String?, code: Int) {
        // Stops the refresh spinner and fails load-more before the error state is shown.
        dismissLoading()
        mAdapter?.loadMoreFail()
        binding.multipleStatus.showError()
    }

    /**
     * 子类实现：处理请求结果
     */
    abstract fun resultLoadData(data: Bean)

    /**
     * 子类调用设置数据
     */
    open fun setList(list: List<Item>?) {
        dismissLoading()
        binding.multipleStatus?.showContent()
        if (list.isNullOrEmpty()) {
            // Only an empty first page clears the list and may show the empty state. An empty
            // later page just ends paging.
            if (mPage == 1) {//首次就为空
                mAdapter?.setNewData(arrayListOf())
                if (isShowEmpty()) {//是否显示空页面
                    if (mEmptyView == null) {
                        binding.multipleStatus?.showEmpty()
                    } else {
                        binding.multipleStatus?.showEmpty(
                            mEmptyView!!,
                            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        )
                    }
                }
            }
            showNoMoreData()
        } else {
            // setMoreData reads mPage before it is incremented. Page 1 therefore replaces the
            // data, and later pages are appended.
            setMoreData(list)
            mPage++
            if (isLoadMore()) {//是否需要显示加载更多
                // For example, with mSize 20, a page of 20 items keeps load-more open and a page
                // of 12 ends it. With load-more off, any non-empty page ends it.
                if (list.size < mSize) {
                    showNoMoreData()
                }
            } else {
                showNoMoreData()
            }
        }
    }

    /**
     * 显示所有内容已加载完毕的逻辑
     */
    open fun showNoMoreData() {
        loadingMore = false
        XLog.i("setMoreData", "showNoMoreData=$mPage")

        //去控制不能上拉
        mAdapter?.loadMoreEnd(true)

    }

    /**
     * 子类调用: 设置更多数据
     */
    open fun setMoreData(itemList: List<Item>) {
        binding.multipleStatus?.showContent()
        loadingMore = false
        // When load-more is off, every result replaces the whole list, whatever the value of
        // mPage.
        if (isLoadMore()) {
            if (mPage == 1) {
                mAdapter?.setNewData(itemList)
            } else {
                mAdapter?.addData(itemList)
            }
        } else {
            mAdapter?.setNewData(itemList)
        }
        // Marks the current load-more as finished so the adapter can trigger the next one.
        mAdapter?.loadMoreComplete()
    }

    /**
     * 关闭加载中弹框
     */
    open fun dismissLoading() {
        binding.multipleStatus?.showContent()
        // Ends the pull-to-refresh spinner on every result path that goes through setList or
        // showError.
        binding.mRefreshLayout?.isRefreshing = false
    }

    /**
     * 下拉刷新时是否展示loading效果
     */
    private fun pullRefreshLoading(): Boolean {
        return false
    }

    open override fun initVariableId(): Int {
        return 0
    }
}
