/*
 * Shows a paged list of research activities, loads pages through the view model and opens
 * whichever screen suits the tapped item. initView wires the observer, adapter, refresh and
 * load-more before initData requests page 1. Pull-to-refresh, the retry from the multi-state view
 * and load-more all go through refData, and their results come back in one observer. The shared
 * page field decides whether a result replaces the list or extends it, and whether load-more stays
 * enabled.
 */
package com.calberel.smy_homepage.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.ext.showEmpty
import com.calberel.smy_basemodule.ext.showSuccess
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.ResearchActivityAdapter
import com.calberel.smy_homepage.databinding.ActivityResearchListBinding
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.bindMultiState
import org.greenrobot.eventbus.EventBus
import androidx.lifecycle.ViewModelProvider

/**
 * 科考活动
 */
@Route(path = "/home/path/ResearchListActivity")
class ResearchListActivity : BaseActivityEx<ActivityResearchListBinding, HomeVIewModel>(){
    lateinit var mAdapter:ResearchActivityAdapter
    lateinit var mMultiStateContainer: MultiStateContainer
    /**
     * Current page, 1-based. It is set before each request, so the observer reads it as the page
     * the result belongs to.
     */
    var page = 1
    override fun initVariableId(): Int {
        return 0
    }

    override fun initToolBar() {
        mToolBarTitle.text = "全部活动"
    }

    override fun initView() {
        initObserve()
        initAdapter()
        initRef()
        // Retry from the empty or error state restarts from page 1, the same as pull-to-refresh.
        mMultiStateContainer = binding.refreshLayout.bindMultiState {
            page = 1
            refData(page)
        }
    }

    private fun initRef(){
        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent,R.color.colorPrimaryDark);
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            refData(page)
        }
        // Per SwipeRecyclerView's loadMoreFinish(dataEmpty, hasMore), this marks more data as
        // available before the first page returns, so load-more can fire.
        binding.recyclerView.loadMoreFinish(false,true);
        binding.recyclerView.useDefaultLoadMore()
        binding.recyclerView.setLoadMoreListener(mLoadMoreListener)
    }
    private val mLoadMoreListener =
        SwipeRecyclerView.LoadMoreListener {
            // The page is advanced before the request. The error branch steps it back if the load
            // fails.
            page++
            refData(page)
        }

    private  fun initObserve(){
        getViewModel().researchActivityResult.observe(this){
            when(it?.status){
                Resource.Status.SUCCESS->{
                    binding.refreshLayout.isRefreshing = false
                    mMultiStateContainer.showSuccess()
                    // Page 1 replaces the adapter data. Later pages are appended, and a null item
                    // list on a later page adds nothing.
                    if(page == 1){
                        if(it.data.items.isNullOrEmpty()){
                            mMultiStateContainer.showEmpty()
                        }else{
                            mAdapter.setNewData(it.data.items)
                        }
                    }else{
                        it.data.items?.let { items -> mAdapter.addData(items) }
                    }
                    // Load-more stays on only while pages remain. For example, total_pages 3 keeps
                    // it on after page 2 and turns it off after page 3. A missing pagination or
                    // total also turns it off.
                    val totalPages = it.data?.pagination?.total_pages
                    if(totalPages != null && totalPages > page){
                        binding.recyclerView.loadMoreFinish(false,true)
                    }else{
                        binding.recyclerView.loadMoreFinish(false,false)
                    }
                }
                Resource.Status.ERROR->{
                    // A failed first page shows the empty view. A failed later page keeps the items
                    // shown and steps the page back so it can be loaded again.
                    if (page == 1) mMultiStateContainer.showEmpty() else {
                        page--
                        binding.recyclerView.loadMoreFinish(false, true)
                    }
                    ToastUtils.showLong(it.message)
                }
                else ->{}
            }
        }
    }

    private fun initAdapter(){
        //活动列表
        mAdapter = ResearchActivityAdapter()
        binding.recyclerView.adapter = mAdapter
        // The item type picks the target: 1 opens the detail screen by id, 2 plays video_url with
        // the title, and any other value, including null, posts an event asking for WebActivity
        // with the item's link.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val type = mAdapter.data[position]?.type
            if(type ==1){
                AppRouter.getInstance().build("/home/path/ResearchActivityDetailActivity").withInt("smy_id",mAdapter.data[position].id).navigation(mContext)
            }else if(type ==2){
                AppRouter.getInstance().build("/home/path/ResearchVideoActivity").withString("smy_name",mAdapter.data[position].title).withString("smy_data",mAdapter.data[position].video_url).navigation(mContext)
            }else{
                EventBus.getDefault().post(ActivityEvent("open", "WebActivity").apply {
                    setParam1("")
                    setParam2(mAdapter.data[position].link)
                })
            }
        }
    }
    override fun initData() {
        refData(page)
    }
    fun refData(page:Int){
        mViewModel.getResearchActivity(page)
    }

    override fun getViewModel(): HomeVIewModel {
        return ViewModelProvider(this, HomeFactory.get(mContext))
            .get(HomeVIewModel::class.java)
    }

    override fun getBinding(): ActivityResearchListBinding = ActivityResearchListBinding.inflate(layoutInflater)

    override fun isEventBusOn(): Boolean = false

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

}
