/*
 * A fragment that shows a scrolling narration page: one SwipeRecyclerView holds a row of header
 * views (menu, position banner, free experience, AI, VR, topic) above a topic list, all filled
 * from HomeVIewModel's narration result. initView binds a multi-state container whose retry
 * reloads the data, builds the list and its headers, and only then starts observing, while
 * initData makes the first request. Each observed result stops the outer SwipeRefreshLayout handed
 * in through setOnRefershLayout or onRefresh, and on success loadHeaderData feeds every header and
 * shows those named in menu_list. EventBus messages scroll the list to the top or reload it, and
 * scrolling posts event 10012 saying whether the top two rows have left view.
 */
package com.calberel.smy_homepage.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.common.GuideRankData
import com.calberel.smy_basemodule.entity.HomeNarrationEntity
import com.calberel.smy_basemodule.ext.showError
import com.calberel.smy_basemodule.ext.showSuccess
import com.calberel.smy_basemodule.header.CommonMenuBannerHeader2
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_basemodule.ui.dialog.SmyVrDialog
import com.calberel.smy_basemodule.widght.adapter.TopicListAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.header.narration.AIHeader
import com.calberel.smy_homepage.adapter.header.narration.FreeExperienceHeader
import com.calberel.smy_homepage.adapter.header.narration.MenuHeader
import com.calberel.smy_homepage.adapter.header.narration.TopicHeader
import com.calberel.smy_homepage.adapter.header.narration.VRHeader
import com.calberel.smy_homepage.databinding.HomeNarrationBinding
import com.calberel.smy_homepage.mmkv.HomeMMKV
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bratetra.basecomponet.common.bean.VRBean
import com.bratetra.basecomponet.common.eventbean.RefreshVIPEvent
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.bindMultiState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 游玩首页讲解列表的fragment
 */
class NarrationFragment  : BaseFragmentEx<HomeNarrationBinding, HomeVIewModel>() {
    /**
     * Created in initView by bindMultiState on the refresh layout, and its retry callback requests
     * the narration data again; it stays null until initView has run.
     */
    var mMultiStateContainer: MultiStateContainer? = null
    private var mTopicListAdapter: TopicListAdapter? = null
    private var mChannelHeader: MenuHeader? = null
    private var mFreeExperienceHeader: FreeExperienceHeader? = null
    private var mAIHeader: AIHeader? = null

    private var mVRHeader: VRHeader? = null
    private var mSmyVrDialog: SmyVrDialog? = null
    private var mTopicHeader: TopicHeader? = null
    private var mPositionBannerHeader: CommonMenuBannerHeader2? = null
    /**
     * Holds the last entity given to loadHeaderData, including null, and onHiddenChanged reloads
     * only while this is null.
     */
    var mResult: HomeNarrationEntity? = null
    private val TagName = "ExplainFragment"
    /**
     * Set when a logged-in user taps a VR item, because updateLock's look action later opens this
     * bean's name and qj_url rather than the item passed to the tap callback.
     */
    var mVrBean: VRBean? = null

    fun getTagName(): String {
        return TagName
    }

    override fun initView() {
        binding.refreshLayout.let {
            mMultiStateContainer = it.bindMultiState {
                viewModel?.getHomeNarration()
            }
        }
        // The same refreshLayout view is fetched as a SmartRefreshLayout to turn off its own pull
        // gesture, so refreshing here comes through onRefresh and the outer SwipeRefreshLayout.
        val refreshLayout: SmartRefreshLayout = requireView().findViewById(R.id.refreshLayout)
        refreshLayout.setEnableRefresh(false)
        // The headers must exist before initObserve, since a result that reached loadHeaderData
        // earlier would find them null and be skipped by the safe calls.
        initRecyclerView()
        initObserve()
    }

    /**
     * The outer refresh control, and every observed result sets isRefreshing false on it, whatever
     * its status.
     */
    private var home_refreshLayout: SwipeRefreshLayout? = null

    fun setOnRefershLayout(refreshLayout: SwipeRefreshLayout) {
        this.home_refreshLayout = refreshLayout
    }

    override fun initData() {
        viewModel?.getHomeNarration()
    }

    fun initObserve(){
        viewModel?.getHomeNarration?.observe(this) { resource ->
            home_refreshLayout?.isRefreshing = false
            // The !! throws if a null resource is posted, and only SUCCESS and ERROR change the
            // page state, while any other status only stops the outer spinner.
            when (resource!!.status) {
                Resource.Status.SUCCESS -> {
                    mMultiStateContainer?.showSuccess()

                    loadHeaderData(resource.data)
                }
                Resource.Status.ERROR -> {
                    mMultiStateContainer?.showError()
                }
                else -> {}
            }
        }
        // The lock result is only logged here, and the dialog is driven by the getVRLockCount
        // callback instead.
        viewModel.vrLockResult.observe(this){
            XLog.i("getVRLock","resource.code="+it.code)
        }
    }

    override fun getBinding(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): HomeNarrationBinding {
        // Inflates with the fragment's own layoutInflater and no parent, so the inflater, group
        // and bundle parameters are not used.
        return HomeNarrationBinding.inflate(layoutInflater);
    }

    override fun getViewModel(): HomeVIewModel {
        // The ViewModelProvider is scoped to this fragment, so the headers given viewModel below
        // share this one instance.
        return ViewModelProvider(this, HomeFactory.get(mContext)).get(HomeVIewModel::class.java)
    }


    /**
     * The listener body is empty, so reaching the end loads nothing more, and loadHeaderData calls
     * loadMoreFinish(false, false) after it sets the topics.
     */
    private val mLoadMoreListener = SwipeRecyclerView.LoadMoreListener {

    }

    fun initRecyclerView(){
        mTopicListAdapter = TopicListAdapter(context as Activity?)
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)?.let {
            it.setAdapter(mTopicListAdapter)



            addDp80BottomFooter(it)
            it.useDefaultLoadMore()
            it.setLoadMoreListener(mLoadMoreListener)



            // Headers show in the order addHeaderView is called: menu, banner, free experience,
            // AI, VR, topic, and each is built only when a context is present.
            mChannelHeader = context?.let { ctx -> MenuHeader(ctx, it) }
            it.addHeaderView(mChannelHeader?.getView())

            mPositionBannerHeader = context?.let { ctx -> CommonMenuBannerHeader2(ctx) }
            it.addHeaderView(mPositionBannerHeader?.view)
            mPositionBannerHeader?.initAdvertisementBanner("home_explain")
            mFreeExperienceHeader = context?.let { ctx -> FreeExperienceHeader(ctx, it, viewModel) }
            it.addHeaderView(mFreeExperienceHeader?.getView())
            mAIHeader = context?.let { ctx -> AIHeader(ctx, it, viewModel) }
            it.addHeaderView(mAIHeader?.getView())

            mVRHeader = context?.let { ctx -> VRHeader(ctx, it, viewModel) }
            // When the user is not logged in, a tap opens the login route. When vr_can_read is 1
            // it opens the web page at once with the name plus a string resource as title, and any
            // other value fetches the lock count and shows the dialog through updateLock.
            mVRHeader?.onVrItemAction = { itemBean ->
                if(SmuserManager.isLogin()){
                    mVrBean = itemBean

                    if (itemBean.vr_can_read == 1) {
                        WebActivity.open(lifecycleActivity, itemBean.name + resources.getString(R.string.str_yrall_all), itemBean.qj_url, 0)
                    }else{
                        viewModel.getVRLockCount {
                            updateLock(it)
                        }
                    }
                }else{
                    AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(requireContext())
                }
            }
            it.addHeaderView(mVRHeader?.getView())

            // 热门话题
            mTopicHeader = context?.let { ctx -> TopicHeader(ctx, it, viewModel) }
            it.addHeaderView(mTopicHeader?.getView())

            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    val llManager = recyclerView.layoutManager as LinearLayoutManager?
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {  //停止滑动
                        // The value is the first visible position despite its name. For example 0
                        // or 1 posts 10012 with false and 2 or more posts it with true, and either
                        // post happens only while userVisibleHint is true and carries the tag
                        // "ExplainFragment".
                        val lastVisibleItem = llManager?.findFirstVisibleItemPosition()
                        Log.i("NarrationFragment", "lastVisibleItem=$lastVisibleItem")
                        lastVisibleItem?.let {
                            if (it < 2) {
                                if (userVisibleHint){
                                    EventBus.getDefault().post(MessageEvent(10012, false, getTagName()))
                                }
                            }else
                            {
                                if (userVisibleHint){
                                    EventBus.getDefault().post(MessageEvent(10012, true, getTagName()))
                                }
                            }
                        }
                        //若当前Item下标小于2
                        //若当前item下标小于2，逻辑处理
                    }
                }
            })
        }
    }
    /**
     * The work is posted to the UI thread because the dialog is built and shown from the
     * getVRLockCount callback. The dialog is created once with the first on_trial_count and then
     * reused, and show gets the current count each time, while a null resource does nothing.
     */
    private fun updateLock(resource: Resource<GuideRankData>?) {
        requireActivity().runOnUiThread {
            resource?.also {
                if (mSmyVrDialog == null) {
                    mSmyVrDialog = SmyVrDialog(
                        requireActivity(), resource.data.on_trial_count
                    )
                }
                // The look action opens the page of whichever mVrBean is current when it fires.
                mSmyVrDialog?.onLookAction = {
                    lifecycleActivity?.also {
                        WebActivity.open(
                            it,
                            mVrBean?.name + it.resources.getString(R.string.str_yrall_all),
                            mVrBean?.qj_url,
                            0
                        )
                    }
                }
                mSmyVrDialog?.onBuyVipAction = {
                }
                mSmyVrDialog?.show(resource.data.on_trial_count)
            }
        }
    }


    /**
     * cate_list is always passed on, even when null, but each other section updates its header
     * only when that section is non-null, so a missing section leaves the old data in place.
     * menu_list entries then set the title and subtitle and call showView for the matching header,
     * and unknown ids are ignored.
     */
    fun loadHeaderData(mResult: HomeNarrationEntity? =null){
        this.mResult = mResult


        mChannelHeader?.setData(mResult?.cate_list)
        mResult?.free_experience?.also {
            mFreeExperienceHeader?.setData(it)
        }
        mResult?.ai_museum?.also {
            mAIHeader?.setData(it)
        }
        mResult?.scenic_pano?.also {
            mVRHeader?.setData(it)
        }
        mResult?.hot_topic?.also {
            mTopicListAdapter?.setNewData(it)
            requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)?.loadMoreFinish(false, false)
        }

        // An exception thrown by a header ends the loop early and is printed, so later menu
        // entries are not applied but the fragment keeps running.
        try {
            mResult?.menu_list?.forEach {
                when(it.id){
                    "free_experience" ->{
                        mFreeExperienceHeader?.setTitle(it.title)
                        mFreeExperienceHeader?.setSubTitle(it.sub_title)
                        mFreeExperienceHeader?.showView()
                    }
                    "scenic_pano" -> {
                        mVRHeader?.setTitle(it.title)
                        mVRHeader?.setSubTitle(it.sub_title)
                        mVRHeader?.showView()
                    }
                    "hot_topic" -> {
                        mTopicHeader?.setTitle(it.title)
                        mTopicHeader?.setSubTitle(it.sub_title)
                        mTopicHeader?.showView()
                    }
                    "ai_museum" -> {
                        mAIHeader?.setTitle(it.title)
                        mAIHeader?.setSubTitle(it.sub_title)
                        mAIHeader?.showView()
                    }

                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }


    }




    /**
     * When getHidden is true, the cached entity under "HomeNarrationEntity" is cleared, the given
     * layout is kept so the next result stops its spinner, and the data is requested again.
     * Otherwise the reference is dropped, so results no longer touch that layout.
     */
    fun onRefresh(refreshLayout: SwipeRefreshLayout) {
        if (getHidden){
            HomeMMKV.get().saveObject("HomeNarrationEntity", null)
            this.home_refreshLayout = refreshLayout
            viewModel?.getHomeNarration()
        }else{
            this.home_refreshLayout = null
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        val eventId: Int = event.getEventId()
        when (eventId) {
            // Event 10011 scrolls the list smoothly to position 0, but only while getHidden is
            // true.
            10011 -> {
                Log.i("ToppingListen", "narration getHidden=" + getHidden);
                if (getHidden) requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)?.smoothScrollToPosition(0)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshVIPEvent) {
        // Any RefreshVIPEvent requests the narration data again, so the headers update after a
        // membership change.
        viewModel?.getHomeNarration()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The reload runs only when hidden is true and no result has been stored yet.
        if (hidden && mResult == null){
            viewModel?.getHomeNarration()
        }
    }

    override fun isEventBusOn() = true

    override fun lazy(): Boolean {
        return true
    }
}
