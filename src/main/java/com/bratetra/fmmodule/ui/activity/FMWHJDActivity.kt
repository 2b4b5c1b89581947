/*
 * Shows a paged album list in one of two modes, chosen by the intent's type extra: type 1 requests
 * the culture list by city_id, and any other type requests the story list by scenic_id. The page
 * field drives paging: pull-to-refresh and initData reset it to 1, load-more increments it, and
 * refData requests that page. Results come back through the getFmList observer into loadData,
 * which replaces the list on page 1 and appends on later pages. It then tells both refresh views
 * whether more pages remain.
 */
package com.bratetra.fmmodule.ui.activity

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.entity.Promote_album_list
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.ex.vipJump
import com.bratetra.fmmodule.R
import com.bratetra.fmmodule.adapter.AlbumRecAdapter
import com.bratetra.fmmodule.databinding.FmFmwhjdActivityBinding
import com.bratetra.fmmodule.viewmodel.FmFactory
import com.bratetra.fmmodule.viewmodel.FmVIewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.android.synthetic.main.fm_fmwhjd_activity.*

@Route(path = "/fm/path/FMWHJDActivity")
class FMWHJDActivity : BaseActivityEx<FmFmwhjdActivityBinding, FmVIewModel>() {

    var city_id: String = "0"
    var scenic_id: String = "0"
    var page: Int = 1
    var type: Int = 1
    val mAlbumRecAdapter: AlbumRecAdapter = AlbumRecAdapter()

    override fun initToolBar() {
        // A missing extra keeps the default "0" for that id. Type defaults to 1, and any other
        // value picks the second title.
        if (intent.getStringExtra("city_id") != null)
            city_id = intent.getStringExtra("city_id") ?: "0"
        if (intent.getStringExtra("scenic_id") != null)
            scenic_id = intent.getStringExtra("scenic_id") ?: "0"
        type = intent.getIntExtra("type",1)
        if (type==1){
            mToolBarTitle.setText("文化锦囊列表")
        }else{
            mToolBarTitle.setText("景区故事列表")
        }

    }

    override fun initView() {
        initRef()
        initObserve()
    }

    private fun initRef() {

        mAlbumRecAdapter.setOnItemClickListener { adapter, view, position->
            val item = mAlbumRecAdapter.data.get(position)
            // Type 2 items go through vipJump with the item's package, listen and id fields. Every
            // other type opens the album details route with the item id.
            if (type==2) {
                vipJump(
                    item.is_cultrue_package,
                    item.is_listen,
                    item.id,
                    item.album_id
                )
            }else{
                AppRouter.getInstance().build("/fm/path/AlbumDetailsActivity")
                    .withInt("id", item.id)
                    .navigation()
            }

        }

        swipeRefreshLayout.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.text_color_red,
            R.color.black_3
        )
        swipeRefreshLayout.setOnRefreshListener {
            page = 1
            refData(page)
        }
        // The spinner starts on and is turned off only by a SUCCESS or ERROR result in the
        // observer.
        swipeRefreshLayout.isRefreshing = true
        recyclerView.useDefaultLoadMore()
        recyclerView.setLoadMoreListener(mLoadMoreListener)

    }


    private val mLoadMoreListener = SwipeRecyclerView.LoadMoreListener {
        page++
        refData(page)

    }

    private fun initObserve() {
        getViewModel().getFmList.observe(this, Observer {
            if (it.status == Resource.Status.SUCCESS) {
                swipeRefreshLayout.isRefreshing = false
                var items = it.data?.items
                if (items != null) {
                    loadData(items)
                }
            } else if (it.status == Resource.Status.ERROR) {
                swipeRefreshLayout.isRefreshing = false
                // A failed later page rolls the counter back, so the next load-more asks for the
                // same page again. For example, a failure fetching page 3 leaves page at 2.
                if (page > 1) {
                    page--
                    recyclerView.loadMoreError(0, "加载失败")
                }
            }
        })
    }

    fun loadData(mutableList: MutableList<Promote_album_list>) {
        // Each item is tagged with data_type 1 or 2 to match the screen's type before it reaches
        // the adapter. An empty list gives size -1, which skips the loop.
        val size = mutableList.size-1
        if (size >= 0) {
            for (i in 0..size) {
              if (type==1) {
                  mutableList[i].data_type = 1
              }else{
                  mutableList[i].data_type = 2
              }
            }
        }

        refreshLayout?.finishRefresh()
            if (page == 1) {
                refreshLayout?.resetNoMoreData()
                recyclerView.adapter = mAlbumRecAdapter
                mAlbumRecAdapter.setNewData(mutableList)
            } else {
                mAlbumRecAdapter.addData(mutableList)
            }
            // A page shorter than page_size marks the end. With page_size 10, a page of 7 items
            // closes load-more, while a page of 10 keeps it open.
            if (mutableList.size < getViewModel().page_size)
                refreshLayout?.finishLoadMoreWithNoMoreData()
            else refreshLayout?.finishLoadMore()
            recyclerView.loadMoreFinish(mAlbumRecAdapter.data.isEmpty(), mutableList.size >= getViewModel().page_size)

    }

    override fun initData() {
        page = 1
        refData(page)
    }



    // The parameter shadows the page field, and callers pass the field's current value.
    fun refData(page: Int) {
        if (type==1) {
            getViewModel().culture_list(city_id, page)
        }else{
            getViewModel().story_list(scenic_id, page)
        }
    }


    override fun getBinding(): FmFmwhjdActivityBinding {
        return FmFmwhjdActivityBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): FmVIewModel {
        return ViewModelProvider(this, FmFactory.get(mContext)!!)
            .get(FmVIewModel::class.java)
    }

    override fun initVariableId(): Int = 0

}
