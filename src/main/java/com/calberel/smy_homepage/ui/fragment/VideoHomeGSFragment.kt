/*
 * Shows the video home tab: a RecyclerView whose adapter carries five header views (documentary,
 * advertisement banner, special topic, travel, program title) above a list of VideoEntity items.
 * initView builds the headers and the adapter. initData then binds a multi-state container,
 * observes two HomeVIewModel LiveData streams and fires both requests. The header stream fills the
 * section headers and the paging stream replaces the list. A parent hands in its
 * SwipeRefreshLayout through setOnRefershLayout or onRefresh, and EventBus messages and hide/show
 * transitions drive scrolling and MobclickAgent reporting.
 */
package com.calberel.smy_homepage.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.entity.HomeFmData
import com.calberel.smy_basemodule.entity.HomeVideoData
import com.calberel.smy_basemodule.entity.MyDataEntity
import com.calberel.smy_basemodule.ext.showError
import com.calberel.smy_basemodule.ext.showSuccess
import com.calberel.smy_basemodule.header.BannerHeader
import com.calberel.smy_basemodule.header.CommonMenuBannerHeader
import com.calberel.smy_basemodule.mmkv.MyDataMMKV
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.VideoProgramAdapter
import com.calberel.smy_homepage.adapter.header.video.VideoHomeDocumentaryHeader
import com.calberel.smy_homepage.adapter.header.video.VideoHomeSpecialTopicHeader
import com.calberel.smy_homepage.adapter.header.video.VideoOfficialTravelHeader
import com.calberel.smy_homepage.adapter.header.video.VideoProgramTitleHeader
import com.calberel.smy_homepage.databinding.HomeVideoNewGsBinding
import com.calberel.smy_homepage.mmkv.HomeMMKV
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.common.bean.VideoEntity
import com.umeng.analytics.MobclickAgent
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.bindMultiState
import kotlinx.android.synthetic.main.home_video_new_gs.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoHomeGSFragment :
    BaseFragmentEx<HomeVideoNewGsBinding, HomeVIewModel>(),
    View.OnClickListener{

    private          var mProgramTitleHeader: VideoProgramTitleHeader? = null
    private            var mPositionBannerHeader: CommonMenuBannerHeader? = null
    private          var mRecordVideoHeader: VideoHomeDocumentaryHeader? = null
    private          var mbannerHeader: BannerHeader? = null
    private          var mMoviesHeader: VideoHomeSpecialTopicHeader? = null
    private          var mOfficialTravelHeader: VideoOfficialTravelHeader? = null
    /**
     * SwipeRefreshLayout owned by the parent, not by this layout; the getHomeVideoV2 observer sets
     * isRefreshing to false on every emission, loading included, so its spinner stops as soon as
     * any status arrives.
     */
    private  var home_refreshLayout: SwipeRefreshLayout?=null

    val TagName = "FmFragment"

    /**
     * Wraps binding.refreshLayout; its retry callback re-requests only getHomeVideoV2, not the
     * paged program list.
     */
    var mMultiStateContainer: MultiStateContainer?=null

    /**
     * Lets the parent register its refresh layout so the header observer can stop that spinner.
     */
    fun setOnRefershLayout(refreshLayout: SwipeRefreshLayout) {
        home_refreshLayout = refreshLayout
    }

    override fun initView() {
        // The pull gesture of this layout is off; refreshing comes through the parent's
        // SwipeRefreshLayout and onRefresh instead.
        refreshLayout.setEnableRefresh(false)

        initRecyclerView()
    }

    /**
     * Passed as the first argument of the paging request; with 0 the initial load asks for page 1
     * of that id.
     */
    var pro_id=0

    //推荐
    private  var programRecAdapter =VideoProgramAdapter()

    /**
     * Read from MyDataMMKV once, on first access, and cached for the fragment's lifetime, so later
     * changes to the stored value are not seen here.
     */
    val mVipInfo by lazy {
        MyDataMMKV.get().getObject(MyDataMMKV.vip_info) as MyDataEntity.BaseFavorite?
    }

    /**
     * Headers are added in the order they appear above the program list; each is created only when
     * the fragment has a context, otherwise its field stays null.
     */
    fun initRecyclerView() {

        mRecordVideoHeader = context?.let {
            VideoHomeDocumentaryHeader(
                it,
                R.mipmap.icon_video_type_movies,
                "纪录片"
            )
        }
        programRecAdapter.addHeaderView(mRecordVideoHeader?.getView())

        mPositionBannerHeader = context?.let { CommonMenuBannerHeader(it) }
        programRecAdapter.addHeaderView(mPositionBannerHeader?.view)
        // The banner header is set up with the "home_video" key right after its view is attached.
        mPositionBannerHeader?.initAdvertisementBanner("home_video")

        mMoviesHeader = context?.let {
            VideoHomeSpecialTopicHeader(
                it,
                R.mipmap.icon_video_type_movies,
                "影视专题"
            )
        }
        programRecAdapter.addHeaderView(mMoviesHeader?.getView())

        mOfficialTravelHeader = context?.let {
            VideoOfficialTravelHeader(
                it,
                R.mipmap.icon_video_type_movies,
                "旅游大片"
            )
        }
        programRecAdapter.addHeaderView(mOfficialTravelHeader?.getView())

        mProgramTitleHeader = context?.let {
            VideoProgramTitleHeader(
                it,
                R.mipmap.icon_video_type_movies,
                "精选节目"
            )
        }
        programRecAdapter.addHeaderView(mProgramTitleHeader?.getView())

        recyclerView.adapter=programRecAdapter

        // Looks up the clicked position in the adapter's current data list and routes to
        // VideoDetailActivity with that item's id.
        programRecAdapter.setOnItemClickListener { _,_,i->
            AppRouter.getInstance()
                .build("/video/path/VideoDetailActivity")
                .withString("id",programRecAdapter.getData().get(i).id)
                .navigation(lifecycleActivity)
        }
        addDp80BottomFooter(recyclerView)
    }

    fun loadHeaderData(data: HomeFmData?=null) {
            mbannerHeader?.setData(data?.banner,null)
            mbannerHeader?.setbg()

    }


    override fun initData() {

        // The container has to exist before the observers below call showSuccess/showError on it.
        mMultiStateContainer = binding.refreshLayout.bindMultiState {
            viewModel.getHomeVideoV2()
        }

        viewModel.apply {
            // Observed with the fragment as lifecycle owner, so updates stop once it is destroyed.
            getHomeVideoV2.observe(this@VideoHomeGSFragment) {
                home_refreshLayout?.isRefreshing=false
                when (it?.status) {
                    Resource.Status.SUCCESS -> {
                        mMultiStateContainer?.showSuccess()
                        var data: HomeVideoData? = it.data
                        // A success with null data still switches to the success state but leaves
                        // every header unchanged.
                        if (data != null) {
                            setData(data)
                        }
                    }
                    Resource.Status.ERROR -> {
                        mMultiStateContainer?.showError()
                    }
                    else -> {
                    }
                }
            }
            getHomeVideoPaging.observe(this@VideoHomeGSFragment) {
                if(it.status==Resource.Status.SUCCESS){
                    var list= it.data?.items
                    // setNewData replaces the whole list, so this stream always resets the list;
                    // loadMore is the path that appends.
                    programRecAdapter.setNewData(list)
                }
            }


        }
        // Both requests start together: section headers from getHomeVideoV2 and the first program
        // page from getHomeVideoPaging.
        viewModel.getHomeVideoV2()
            viewModel.getHomeVideoPaging(pro_id,1)
    }

     fun initProgramRec(mutableList: MutableList<VideoEntity>) {

         programRecAdapter.setNewData(mutableList)
         // Registers the same navigation listener as initRecyclerView again, replacing the earlier
         // one.
         programRecAdapter.setOnItemClickListener { _, _,i->
             AppRouter.getInstance()
                 .build("/video/path/VideoDetailActivity")
                 .withString("id",programRecAdapter.getData().get(i).id)
                 .navigation(lifecycleActivity)
         }
    }



    fun loadMore(mutableList: MutableList<VideoEntity>) {
        programRecAdapter.addData(mutableList)

        // A short page ends paging: with page_size 10, a 7-item page calls
        // finishLoadMoreWithNoMoreData, while a full 10-item page only finishes this round and
        // leaves loading enabled.
        if (mutableList.size < viewModel.page_size) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            binding.refreshLayout.finishLoadMore()
            binding.recyclerView.loadMoreFinish(false, true)
        }

    }

    private fun setData(data: HomeVideoData) {

        // Each non-null section is copied into a mutable list for its header; a null section keeps
        // whatever that header already shows.
        data.documentary_video?.let { mRecordVideoHeader?.setData(it.toMutableList()) }
        data.video_special_topic?.let { mMoviesHeader?.setData(it.toMutableList()) }
        data.official_travel_video?.let { mOfficialTravelHeader?.setData(it.toMutableList()) }

    }

    var page=1
    fun onRefresh(refreshLayout: SwipeRefreshLayout) {
        // Only while getHidden is true is the layout kept and the "HomeVideoEntity" entry in
        // HomeMMKV cleared before reloading headers; otherwise the reference is dropped so the
        // observer leaves that spinner alone. The program list is not reloaded here.
        if(getHidden) {
            home_refreshLayout = refreshLayout
            HomeMMKV.get().saveObject("HomeVideoEntity",null)
            viewModel.getHomeVideoV2()
        }
        else{
            home_refreshLayout = null
        }
    }



    override fun onClick(v: View?) {
        when(v?.id){

        }
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    override fun lazy(): Boolean {
        return true
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ):HomeVideoNewGsBinding {
        return HomeVideoNewGsBinding.inflate(
            layoutInflater
        )
    }

    override fun getViewModel(): HomeVIewModel {
        // Scoped to this fragment with HomeFactory, so the view model survives configuration
        // changes but is not shared with other fragments.
        return ViewModelProvider(this, HomeFactory.get(mContext))
            .get(HomeVIewModel::class.java)
    }
    var onStartTime:Long=0

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        // Only event id 10011 is handled, and it scrolls to the top only while getHidden is true.
        if (event.eventId == 10011){
            Log.i("ToppingListen", "videoHome getHidden=${getHidden}")
            if(getHidden) {
                binding.recyclerView.smoothScrollToPosition(0)
            }
        }

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(hidden){
            // The timestamp is never reset, so each later show measures from the most recent hide.
            onStartTime= System.currentTimeMillis()
        }else{
            if(onStartTime!=0L) {
                val map: MutableMap<String, String> = HashMap()
                // Integer division truncates: a gap of 95,400 ms is reported as "tab_视频首页 95s".
                map["sy_time"] = "tab_视频首页 " + (System.currentTimeMillis() - onStartTime) / 1000 + "s"
                MobclickAgent.onEvent(lifecycleActivity, "home_tab6_sy", map)
            }
        }
    }
}
