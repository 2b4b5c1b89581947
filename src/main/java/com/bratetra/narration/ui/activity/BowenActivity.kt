/*
 * Shows a paged list of Bowen articles for the scenic id passed in the intent, and opens an item's
 * page in WebActivity when it is tapped. initData goes back to page 1, registers a single observer
 * on the view model's getBowenList, and then calls refData to send the request. Pull-to-refresh
 * reruns initData, and load-more raises intpage before calling refData. On success, loadData uses
 * the shared intpage to choose between replacing the list (page 1) and appending to it.
 */
package com.bratetra.narration.ui.activity

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.entity.BowenListEntity
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_basemodule.widght.adapter.BowenAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import com.bratetra.basecomponet.common.bean.NewsBean
import com.bratetra.narration.databinding.ActivityBowenBinding
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel
import kotlinx.android.synthetic.main.activity_bowen.*

@Route(path = "/narration/path/BowenActivity")
class BowenActivity : BaseActivityEx<ActivityBowenBinding, NarrationVIewModel>() {


    override fun getBinding(): ActivityBowenBinding = ActivityBowenBinding.inflate(layoutInflater)
    // Current page, starting at 1; load-more raises it, the error branch lowers it, and loadData
    // reads it to decide between replace and append.
    var intpage: Int = 1
    // Key names for the request map; refData writes the values for these keys on every call.
    var page = "page"
    val page_size: String = "page_size"
    val key_id: String = "scenic_id"


    override fun initParam() {
        // A missing extra leaves id empty, and the empty id is still sent as scenic_id.
        id = intent?.getStringExtra("id") ?: ""
    }

    override fun getViewModel(): NarrationVIewModel {
        return ViewModelProvider(
            this,
            NarrationFactory.get(mContext)
        ).get(NarrationVIewModel::class.java)
    }

    override fun initVariableId(): Int = 0

    override fun initView() {
        openImmersionBarTitleBar(
            toolbar,true
        )
        // A refresh goes through initData, so it resets to page 1 and re-registers the observer.
        refreshLayout.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                initData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is raised before the request; if the request fails, the ERROR branch
                // lowers it again so the next load-more asks for the same page.
                intpage++
                intpage = intpage
                refData()
            }
        })
    }

    var id: String = ""
    // One map is reused for every request; refData overwrites the same three keys each time.
    val maps: MutableMap<String, Any> = HashMap()

    var adapter = BowenAdapter(this)

    fun loadData(mutableList: MutableList<NewsBean>) {
        refreshLayout?.finishRefresh()
        // Page 1 clears the no-more-data state and reattaches the adapter, so new results replace
        // the old list.
        if (intpage == 1) {
            refreshLayout?.resetNoMoreData()
            recyclerView.adapter = adapter
            adapter.setNewData(mutableList)

        } else {
            adapter.addData(mutableList)
        }
        // The listener is set again on every load; items whose page_url is empty are ignored.
        adapter.setOnItemClickListener { adapter, view, position ->
            var bean = adapter.getData().get(position) as NewsBean
            if (bean.page_url.equals("")) return@setOnItemClickListener
            WebActivity.open(
                this,
                bean.name,
                bean.page_url + "?access_token=-1",
                WebActivity.OPENTYPE_BOWEN
            )


        }
        // A short page marks the end; for example, with page_size 20, a page of 12 items turns off
        // further load-more.
        if (mutableList.size < viewModel.page_size) {
            refreshLayout?.finishLoadMoreWithNoMoreData()
        } else {
            refreshLayout?.finishLoadMore()
        }
    }

    override fun initData() {
        intpage = 1
        // Removing earlier observers first stops duplicate callbacks when a refresh calls initData
        // again.
        viewModel.getBowenList.removeObservers(this)
        viewModel.getBowenList.observe(this, Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    var data = it.data as BowenListEntity?
                    data?.bowen?.let {
                        loadData(it)
                    }
                }
                Resource.Status.ERROR -> {
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                    if (intpage > 1) intpage--
                }
                Resource.Status.LOADING -> {
                    // The refresh header is shown only for first-page loads, not for load-more.
                    if (intpage == 1) {
                        refreshLayout?.autoRefresh()
                    }
                }
            }
        })
        refData()

    }

    fun refData() {
        maps.set(page, intpage)
        // Every request asks for 20 items.
        maps.set(page_size, 20)
        maps.set(key_id, id)
        viewModel.getBowenList(maps)
    }
}
