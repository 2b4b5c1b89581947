/*
 * Runs a paged list screen on top of a shared view model. The subclass supplies the adapter, the
 * request Flowable and resultLoadData, which turns a loaded Bean into rows. refreshData resets the
 * page to 0, and the adapter's load-more listener asks for the next page. Both go through
 * requestListData, which hands the Flowable to the view model and reacts to the observed Resource
 * status. setList and setMoreData replace or append rows and advance mPage. The isRefresh and
 * loadingMore flags keep a refresh and a load-more from running at once.
 */
package com.calberel.smy_basemodule.base

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.databinding.ActivityGuideRankPullRefreshListBinding
import com.calberel.smy_comlibrary.arch.Resource
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.ex.inflate
import io.reactivex.Flowable

/**
 * Bean is the payload of the request result and Item is the adapter row type. The view model is
 * nullable, and when it is null no request is started.
 */
abstract class BaseListRefreshActivity2<Bean, Item> : BaseActivityEx<ActivityGuideRankPullRefreshListBinding, BaseRefreshViewModel<Bean>?>() {
    protected var mAdapter: BaseQuickAdapter<Item, BaseViewHolder>? = null
    private var mEmptyView: View? = null
    private var isLoadSinglePage = false
    private var isSuccessLoadedData = false
    /**
     * Counts the pages already shown. At 0 the next result replaces the list and an error goes to
     * showError. refreshData resets it and setList increments it.
     */
    protected var mPage = 0
    protected val mSize = 10
    private var loadingMore = false
    private var isRefresh = false
    open val isShowEmpty: Boolean = true

    override fun initVariableId(): Int {
        return 0
    }

    override fun initData() {
    }

    protected override fun getBinding(): ActivityGuideRankPullRefreshListBinding {
        return ActivityGuideRankPullRefreshListBinding.inflate(layoutInflater)
    }

    fun setEmptyView(tips: String, imageRes: Int) {
        mEmptyView = R.layout.empty_view.inflate(this)
        val textView = mEmptyView?.findViewById<TextView>(R.id.tv_empty_text)
        textView?.text = tips
        val imageView = mEmptyView?.findViewById<ImageView>(R.id.iv_empty_comment)
        imageView?.setImageResource(imageRes)
    }

    override fun initView() {
        binding.llyBack.setOnClickListener { finish() }
        binding.mRecyclerView.setLayoutManager(LinearLayoutManager(this))
        mAdapter = initAdapter()
        mAdapter?.setEnableLoadMore(isLoadMore())
        if (isLoadMore()) {
            // Triggers are dropped while a refresh or another load-more is in flight. loadingMore
            // is cleared by setMoreData, showNoMoreData, the error branch or a null request.
            mAdapter?.setOnLoadMoreListener({
                if (loadingMore || isRefresh) {
                    return@setOnLoadMoreListener
                }
                loadingMore = true
                requestListData(false)
            }, binding.mRecyclerView)
        }
        mAdapter?.setOnItemClickListener { _, view: View, i: Int -> onClickItemView(view.id, i) }

        binding.mRecyclerView.let {
            it.adapter = mAdapter
            it.setItemAnimator(DefaultItemAnimator())
        }
    }

    open fun addTopView(view: View) {
    }

    open fun addHeaderView(view: View) {
        mAdapter?.addHeaderView(view)
    }

    open fun addFooterView(view: View) {
        mAdapter?.addFooterView(view)
    }

    open fun addTopView(view: View, index: Int) {
    }

    open fun addBottomView(view: View) {
    }

    protected abstract fun initAdapter(): BaseQuickAdapter<Item, BaseViewHolder>?
    protected open fun onClickItemView(viewId: Int, position: Int) {}
    protected abstract fun isLoadMore(): Boolean

    /**
     * 是否有下拉刷新功能
     */
    private fun pullRefreshLoading(): Boolean {
        return false
    }

    open fun removeTopView() {}

    open fun dismissLoading() {
    }

    open fun refreshData(showLoading: Boolean) {
        // isRefresh is cleared only by a result, an error or a null request, so a repeated pull
        // before then is ignored.
        if (isRefresh) {
            return
        }
        isRefresh = true
        // Page 0 makes the next setMoreData call setNewData instead of addData.
        this.mPage = 0
        mAdapter?.loadMoreComplete()
        requestListData(showLoading)
    }

    open fun requestListData(showLoading: Boolean) {
        val requestApi = getRequestApi()
        // With no request to make, all in-flight flags are cleared at once so later refresh or
        // load-more triggers are not blocked.
        if (requestApi == null) {
            isRefresh = false
            isSuccessLoadedData = true
            loadingMore = false
            mAdapter?.loadMoreComplete()
            return
        }
        viewModel?.let {
            it.obtainData(requestApi)
            it.resultLists.observe(this, { result: Resource<Bean>? ->

                result?.let {
                    when (it.status) {
                        Resource.Status.SUCCESS -> {
                            isRefresh = false
                            isSuccessLoadedData = true
                            resultLoadData(it.data)
                        }
                        Resource.Status.ERROR -> {
                            isRefresh = false
                            loadingMore = false
                            // A first-page failure goes to showError. A later-page failure only
                            // marks the load-more footer as failed and keeps the rows already
                            // shown.
                            if (mPage == 0) {
                                showError(it.message, it.code)
                            } else {
                                mAdapter?.loadMoreFail()
                            }
                        }
                        else -> {
                        }
                    }
                }

            })

        }
    }

    open fun showError(message: String?, code: Int) {
        dismissLoading()
        mAdapter?.loadMoreFail()
    }

    open fun setList(list: List<Item>?) {
        dismissLoading()
        // An empty or null list clears the rows only on the first page, and in every case ends
        // load-more.
        if (null == list || list.size <= 0) {
            if (mPage == 0) {
                mAdapter?.setNewData(ArrayList())
            }
            showNoMoreData()
            return
        }
        setMoreData(list)
        mPage++
        if (isLoadMore()) {
            // With mSize 10, a 7-item page after page 0 sets mPage to 1 and ends load-more, while
            // a 10-item page keeps load-more open.
            if (list.size < mSize) {
                showNoMoreData()
            }
        } else {
            // Without load-more, one page is the whole list.
            showNoMoreData()
        }
    }

    protected abstract fun getRequestApi(): Flowable<Resource<Bean>>?
    open fun showNoMoreData() {
        loadingMore = false
        XLog.i("setMoreData", "showNoMoreData=$mPage")
        mAdapter?.loadMoreEnd()
    }

    open fun setMoreData(itemList: List<Item>) {
        loadingMore = false
        if (isLoadMore()) {
            // Appending is used only after the first page, so a refresh always replaces the old
            // rows.
            if (mPage == 0) {
                mAdapter?.setNewData(itemList)
            } else {
                mAdapter?.addData(itemList)
            }
        } else {
            mAdapter?.setNewData(itemList)
        }
        mAdapter?.loadMoreComplete()
    }

    /**
     * Receives the data of a SUCCESS result, which may be null.
     */
    abstract fun resultLoadData(bean: Bean?)
}
