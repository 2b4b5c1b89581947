/*
 * Shows a home video page: a scroll view holding a program list whose adapter carries four header
 * views (documentary, official, travel, wonderful), filled from the HomeVideoEntity that
 * viewModel.getHomeVideo publishes. initView builds the headers, the refresh layout, a scroll
 * listener and the observer, and initData sends the first home request and page 1 of the paged
 * list once. The observer hands each successful result to updateDataResult, which walks menu_title
 * and fills one section per recognised key. pro_id and page are shared by the category tabs,
 * load-more and initProgramRec/loadMore, which replace or append the paged items. Refresh entry
 * points clear the "HomeVideoEntity" entry in HomeMMKV before requesting again, and EventBus
 * carries scroll events out (10012) and a scroll-to-top request in (10011).
 */
package com.calberel.smy_homepage.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.entity.HomeVideoEntity
import com.calberel.smy_basemodule.smenum.SmyVestEnum
import com.calberel.smy_basemodule.widght.SmyHomeTitleView
import com.calberel.smy_basemodule.widght.adapter.FmTitleProLineAdapter
import com.calberel.smy_basemodule.widght.adapter.VideoDocumentaryAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.databinding.HomeVideoBinding
import com.calberel.smy_homepage.mmkv.HomeMMKV
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import com.bratetra.basecomponet.BaseComponetContext
import com.bratetra.basecomponet.common.bean.MenuBean
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.common.bean.VideoEntity
import com.bratetra.basecomponet.common.utils.TagUtil
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld
import com.bratetra.basecomponet.common.view.widget.adapter.VideoGridAdapter
import com.bratetra.basecomponet.common.view.widget.adapter.VideoGridVAdapter
import com.bratetra.basecomponet.common.view.widget.adapter.VideoListAdapter
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.dp
import com.bratetra.ex.gone
import com.bratetra.ex.inflate
import com.bratetra.ex.visiable
import com.umeng.analytics.MobclickAgent

import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoFragment : BaseFragmentEx<HomeVideoBinding, HomeVIewModel>() {

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = HomeVideoBinding.inflate(layoutInflater)

    /**
     * The ViewModel is built by HomeFactory and scoped to this fragment through
     * ViewModelProvider(this), so repeated calls return the same instance while the fragment
     * lives.
     */
    override fun getViewModel() =
        ViewModelProvider(this, HomeFactory.get(mContext)).get(HomeVIewModel::class.java)

    private var img_big: ImageView? = null
    private var tv_big_title: TextView? = null
    private var tv_big_desc: TextView? = null

    var top_view_official: SmyHomeTitleView? = null
    var rec_official: RecyclerView? = null
    private var documentaryLl: LinearLayout? = null
    /**
     * Category id sent with every getHomeVideoPaging call; it starts at 0 and is replaced by the
     * id of the tapped category in initTitlePro.
     */
    var pro_id=0
    /**
     * Zero means no selection has been stamped yet, which is what onHiddenChanged checks before
     * reporting.
     */
    var onStartTime = 0L
    var rec_menu: RecyclerView? = null
    val tagName = "VideoFragment"
    /**
     * Paging index shared by load-more and category taps: it is reset to 1 on a tap and
     * pre-incremented on each load-more, so the first load-more asks for page 2.
     */
    var page = 1
    private val programRecAdapter by lazy {
        VideoGridVAdapter()
    }
    /**
     * Guards initData so its two requests go out only on the first call; it is never set back to
     * true here.
     */
    var isRefersh = true
    /**
     * Holds the last successful HomeVideoEntity received by the observer.
     */
    var mResult: HomeVideoEntity?=null
    /**
     * The home pager passes hidden = true for the selected page, so the time is stamped when the
     * tab is selected. When another tab is selected, the elapsed whole seconds are reported, e.g.
     * 65,400 ms gives "65s". Nothing is sent before the first selection.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            onStartTime = System.currentTimeMillis()
        } else {
            if (onStartTime != 0L) {
                val map: MutableMap<String, String> = HashMap()
                map["sy_time"] =
                    "tab_视频首页 " + (System.currentTimeMillis() - onStartTime) / 1000 + "s"
                MobclickAgent.onEvent(lifecycleActivity, "home_tab6_sy", map)
            }
        }
    }
    /**
     * On the first call this requests the home sections and page 1 of the current pro_id; later
     * calls do nothing because isRefersh is cleared.
     */
    override fun initData() {
        if(isRefersh)
        {
            viewModel.getHomeVideo()
            viewModel?.getHomeVideoPaging(pro_id,1)
            isRefersh=false
        }

    }

    /**
     * Stores the layout whose indicator the retry click sets and the observer clears; onRefresh
     * may later replace or clear it.
     */
    fun setOnRefershLayout(refreshLayout: SwipeRefreshLayout) {
        home_refreshLayout = refreshLayout
    }

    override fun initView() {
        // Only for the gold medal vest is the top view shown, the immersion bar applied and
        // pull-to-refresh routed to onRefreshVideo; inirefresh enables refresh for the same vest.
        if (BaseApplicationOld.APP_VEST == SmyVestEnum.SMY_GOLD_MEDAL_TALK.vCode) {
            view!!.findViewById<View>(R.id.view_top).visiable()
            openImmersionBarTitleBar(view?.findViewById(R.id.view_top), true)
            (view?.findViewById<View>(R.id.refreshLayout) as SmartRefreshLayout).setOnRefreshListener {
                onRefreshVideo()
            }
        }
        inirefresh()
        view!!.findViewById<NestedScrollView>(R.id.scrollView).setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (scrollY <= BaseComponetContext.mScreenHeight - dp(180f)) {
                    // scroll_state makes the event fire only when the threshold is crossed, not on
                    // every scroll tick; since it starts at 1, scrolling inside the top zone after
                    // creation posts nothing.
                    if (scroll_state == 1) {
                        return@OnScrollChangeListener
                    }
                    scroll_state = 1
                    // The state is updated even while userVisibleHint is false, so a crossing made
                    // while not visible is not posted later; the next post needs another crossing.
                    if (userVisibleHint) {
                        EventBus.getDefault().post(
                            MessageEvent(
                                10012,
                                false,
                                tagName
                            )
                        )
                    }
                } else {
                    if (scroll_state == 2) {
                        return@OnScrollChangeListener
                    }
                    scroll_state = 2
                    if (userVisibleHint) {
                        EventBus.getDefault().post(
                            MessageEvent(
                                10012,
                                true,
                                tagName
                            )
                        )
                    }
                }
            })


        initHeaderView()
        // Headers are added in this order after initHeaderView has attached programRecAdapter to
        // rec_video_list.
        programRecAdapter.addHeaderView(documentaryView)
        programRecAdapter.addHeaderView(officialView)
        programRecAdapter.addHeaderView(travelView)
        programRecAdapter.addHeaderView(wonderfulView)
    }

    /**
     * Looks up views in the four lazily inflated headers; the first access inflates them with
     * requireActivity(), so this must run while the fragment is attached.
     */
    private fun initHeaderView() {

        img_big = officialView.findViewById(R.id.img_big)
        tv_big_title = officialView.findViewById(R.id.tv_big_title)
        tv_big_desc = officialView.findViewById(R.id.tv_big_desc)
        top_view_official = officialView.findViewById(R.id.top_view_official)
        rec_official = officialView.findViewById(R.id.rec_official)

        top_view_travel = travelView.findViewById(R.id.top_view_travel2)
        rec_travel = travelView.findViewById(R.id.rec_travel2)
        video_item_big = travelView.findViewById(R.id.video_item_big)
        top_view_wonderful=wonderfulView.findViewById(R.id.top_view_wonderful)
        img_fl=wonderfulView.findViewById(R.id.img_fl)
        rec_menu=wonderfulView.findViewById(R.id.rec_menu)

        top_view_documentary=documentaryView.findViewById(R.id.top_view_documentary)
        rv_documentary=documentaryView.findViewById(R.id.rv_documentary)
        documentaryLl=documentaryView.findViewById(R.id.documentaryLl)


        top_view_documentary?.showAllTextView()
        // The documentary "all" link opens VideoCateAlbumActivity with smy_type 1, while the
        // official link and img_fl open it with smy_type 2.
        top_view_documentary?.onClickAllTextView {
            AppRouter.getInstance().build("/video/path/VideoCateAlbumActivity")
                    .withInt("smy_type", 1)
                    .navigation(lifecycleActivity)
        }


        top_view_travel?.showAllTextView()
        top_view_travel?.onClickAllTextView {
            AppRouter.getInstance().build("/video/path/VideoTopicActivity")
                    .navigation(lifecycleActivity)
        }
        top_view_official?.showAllTextView()
        top_view_official?.onClickAllTextView {
            AppRouter.getInstance().build("/video/path/VideoCateAlbumActivity")
                    .withInt("smy_type", 2)
                    .navigation(lifecycleActivity)
        }
        img_fl?.setOnClickListener {
            AppRouter.getInstance().build("/video/path/VideoCateAlbumActivity").withInt("smy_type",2).navigation(lifecycleActivity) }

            view!!.findViewById<RecyclerView>(R.id.rec_video_list).adapter = programRecAdapter
        // home_empty is wrapped in a BaseViewHolder only to set the retry text and its click
        // handler.
        BaseViewHolder(view?.findViewById(R.id.home_empty))
                .setText(R.id.error_retry_view, "重新加载")
                .setOnClickListener(R.id.error_retry_view) { //加载错误，点击重新加载
                    // This shows the indicator on home_refreshLayout, if one was given through
                    // setOnRefershLayout or onRefresh, and requests the data again.
                    home_refreshLayout?.isRefreshing = true
                    viewModel.getHomeVideo()
                }

        // Every emission first clears the SwipeRefreshLayout indicator and finishes the
        // SmartRefreshLayout refresh, before the status is examined.
        viewModel.getHomeVideo.observe(this, Observer {

            home_refreshLayout?.isRefreshing = false
            view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
            when (it!!.status) {
                Resource.Status.SUCCESS -> {
                    view!!.findViewById<View>(R.id.home_empty).gone()
                    view!!.findViewById<View>(R.id.scrollView).visiable()
                    mResult = it.data
                    mResult?.run {
                        updateDataResult(this)
                    }
                }
                // On error the retry view replaces the scroll view only when there is no network;
                // an error while connected leaves the current content and visibility unchanged.
                Resource.Status.ERROR -> {
                    if (!NetworkUtils.isConnected()) {
                        view!!.findViewById<View>(R.id.home_empty).visiable()
                        view!!.findViewById<View>(R.id.scrollView).gone()
                    }
                }
                Resource.Status.LOADING -> {
                }
            }
        })

        // For vest code 2222 both requests are also sent from initView, independent of the
        // isRefersh flag used by initData.
        if (BaseApplicationOld.APP_VEST == 2222) {
            viewModel.getHomeVideo()
            viewModel.getHomeVideoPaging(pro_id,1)
        }
    }

    /**
     * Walks menu_title in its own order and lets each entry's key pick a section, whose title
     * views take the entry's name and sub_title; unknown keys are ignored, a null menu_title
     * updates nothing, and an exception stops the remaining entries and is only printed.
     */
    private fun updateDataResult(bean: HomeVideoEntity) {
        try {
            bean.menu_title?.forEach { titleBean ->
                when (titleBean.key){

                    "official_travel_video"->{
                        top_view_official?.setSmyTitle(titleBean.name)
                        top_view_official?.setSmySubTitle(titleBean.sub_title)
                        bean?.run {
                            official_travel_video?.let {
                                // The first item fills the big card and the rest go to the grid;
                                // with 4 items, item 0 is the card and items 1 to 3 are passed as
                                // subList(1, 4). With a single item the grid keeps whatever it
                                // held before.
                                if (it.size > 0) {
                                    GlideWrapper.loadRounddedCornersImage(
                                        it[0].img_url,
                                        img_big,
                                        3
                                    )
                                    tv_big_title?.text = it[0].title
                                    tv_big_desc?.text = it[0].short_desc

                                    img_big?.setOnClickListener { _ ->
                                        AppRouter.getInstance().build("/video/path/VideoDetailActivity")
                                            .withString("id", it[0].id)
                                                .navigation(lifecycleActivity)
                                    }
                                }
                                if (it.size > 1) {
                                    initOfficialRec(it.subList(1, it.size))
                                }
                            }
                        }
                    }

                    "documentary_video"->{
                        // The container is shown only for a non-empty list; initDocumentary also
                        // skips an empty list, so old adapter data stays but is hidden, and a null
                        // list leaves visibility as it was.
                        var list= bean?.documentary_video
                        if(list!=null)
                        {
                            documentaryLl?.visiable(list.size>0)

                            initDocumentary(list)
                        }

                        top_view_documentary?.setSmyTitle(titleBean.name)
                        top_view_documentary?.setSmySubTitle(titleBean.sub_title)
                    }

                    "wonderful_video_cate"->{
                        top_view_wonderful?.setSmyTitle(titleBean.name)
                        top_view_wonderful?.setSmySubTitle(titleBean.sub_title)
                        bean?.run {
                            // The category list goes to initTitlePro, which marks its first entry
                            // as checked and sets up the tabs.
                            wonderful_video_cate?.  let {initTitlePro(it)}

                        }
                    }

                    "travel_with_video"->{
                        // For this key only the travel header titles are set from the menu entry.
                        Log.i("travel_with_video"," titleBean.name=${titleBean.name}")

                        top_view_travel?.setSmyTitle(titleBean.name)
                        top_view_travel?.setSmySubTitle(titleBean.sub_title)

                    bean?.run {
                        travel_with_video?.let { list->
                            if(list.size>0)
                            {
                                var  travel_with_first = list[0]
                            }

                            if(list.size>=1){
                            }

                        }
                    }
                    }

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    var top_view_travel: SmyHomeTitleView? = null
    var top_view_wonderful: SmyHomeTitleView? = null
    var rec_travel: RecyclerView? = null

    /**
     * Each header view is inflated once, on first access, and the same view is reused for the
     * fragment's lifetime.
     */
    val officialView by lazy {
        R.layout.header_home_video_official.inflate(requireActivity())
    }
    val travelView by lazy {
        R.layout.header_home_video_travel.inflate(requireActivity())
    }
    val wonderfulView by lazy {
        R.layout.header_home_video_wonderful.inflate(requireActivity())
    }
    val documentaryView by lazy {
        R.layout.header_home_video_documentary.inflate(requireActivity())
    }

    /**
     * A click opens AlbumVideoDetailsActivity with the clicked item's album_id converted to a
     * string.
     */
    private val mDocumentaryAdapter by lazy {
        VideoDocumentaryAdapter().apply {
            setOnItemClickListener { adapter, view, i ->
                AppRouter.getInstance().build("/fm/path/AlbumVideoDetailsActivity").withString("id", this.data[i].album_id.toString())
                    .navigation(requireActivity())
            }
        }
    }

    /**
     * Layout manager and adapter are set on every non-empty call, then the adapter's data is
     * replaced with the list.
     */
    private fun initDocumentary(list:List<MenuBean>){
        if(list.isNotEmpty())
        {
            rv_documentary?.layoutManager = LinearLayoutManager(
                requireActivity(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            rv_documentary?.adapter = mDocumentaryAdapter
            mDocumentaryAdapter
                .setNewData(list)
        }

    }

    var top_view_documentary: SmyHomeTitleView? = null
    var rv_documentary: RecyclerView? = null

    private var video_item_big: View? = null

    /**
     * Uses the shared lazy VideoGridAdapter; the click listener reads from beans, the same list
     * passed to setNewData, so positions line up with the shown items.
     */
    fun initOfficialRec(beans: List<VideoEntity>) {
        rec_official?.adapter = adapter
        adapter.setNewData(beans)
        adapter.setOnItemClickListener { adapter, view, position ->
            var bean = beans[position]
            AppRouter.getInstance().build("/video/path/VideoDetailActivity").withString("id", bean.id)
                    .navigation(lifecycleActivity)
        }
    }

    private val adapter by lazy {
        VideoGridAdapter()
    }

    /**
     * Shows the list vertically in rec_travel; a click opens TopicDetailActivity with the item's
     * id.
     */
    fun initTravelRec(beans: List<VideoEntity>) {
        rec_travel?.layoutManager = LinearLayoutManager(requireActivity())
        rec_travel?.adapter = adapterVideo
        adapterVideo.setNewData(beans)
        adapterVideo.setOnItemClickListener { adapter, view, position ->
            var bean = beans[position]
            AppRouter.getInstance().build("/video/path/TopicDetailActivity")
                    .withString("id", bean.id)
                    .navigation(lifecycleActivity)
        }
    }

    val adapterVideo by lazy {
        VideoListAdapter(lifecycleActivity)
    }

    /**
     * Fills the video_item_big card from the travel header and does nothing if that view was not
     * found.
     */
    fun initVideoBigItem(bean: VideoEntity) {
        Log.i("VideoFragment", "initVideoBigItem travelView=$travelView")
        video_item_big?.let { itemView ->
            try {
                // Cover and tags sit inside the try, so an exception there skips the remaining
                // tags but not the author, counts and title set below.
                GlideWrapper.loadRounddedCornersImage(
                    bean.horizontal_img,
                    itemView.findViewById<ImageView>(
                        R.id.iv_cover
                    ), 3
                )

                val ll_tag = itemView.findViewById<LinearLayout>(R.id.ll_tag)
                // Old tag views are removed first so repeated calls do not stack tags; null
                // entries are skipped.
                ll_tag.removeAllViews()
                if (bean.tags.isNotEmpty()) {
                    for (item in bean.tags) {
                        if (item == null) {
                            continue
                        }
                        TagUtil.setTextViewGold(lifecycleActivity, item, ll_tag)
                    }
                }
            } catch (e: Exception) {
            }
            GlideWrapper.loadRoundImage(
                    bean.author_head_img,
                    itemView.findViewById(R.id.img_head)
            )
            itemView.findViewById<TextView>(R.id.tv_nick_name).text = bean.author_name
            itemView.findViewById<TextView>(R.id.tv_upvote).text = bean.like_count.toString()
            itemView.findViewById<TextView>(R.id.tv_clicks).text = bean.clicks
            itemView.findViewById<TextView>(R.id.tv_title).text = bean.title

            itemView.setOnClickListener {
                AppRouter.getInstance().build("/video/path/TopicDetailActivity")
                        .withString("id", bean.id)
                        .navigation(lifecycleActivity)
            }
        }
    }

    /**
     * 1 while scrollY is at or below the threshold in initView, 2 once past it.
     */
    var scroll_state = 1
    var mutableList: MutableList<Menu_list>? =null
    /**
     * Pull-to-refresh is turned off on this layout except for the gold medal vest; otherwise it is
     * used only for load-more.
     */
    fun inirefresh() {

            view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(BaseApplicationOld.APP_VEST == SmyVestEnum.SMY_GOLD_MEDAL_TALK.vCode)
            view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Pre-increment raises page before the request, so each load-more asks for the
                // next page of the current pro_id.
                viewModel.getHomeVideoPaging(pro_id,++page)
            }

        })

    }
       /**
        * Expects at least one category, since index 0 is marked checked; a new
        * FmTitleProLineAdapter is built on every call and the list is kept in the mutableList
        * field.
        */
       fun initTitlePro(mutableList: MutableList<Menu_list>) {
           this.mutableList=mutableList
           var mAdapter= FmTitleProLineAdapter(context)
           rec_menu?.layoutManager =
               LinearLayoutManager(lifecycleActivity, RecyclerView.HORIZONTAL, false)
           rec_menu?.adapter = mAdapter
           mutableList[0].isCheck=true
           mAdapter.setNewData(mutableList)
           // Only the tapped index becomes checked, and for it page goes back to 1 and page 1 of
           // its id is requested; tapping index 2 of 4 unchecks 0, 1 and 3 and sets pro_id to
           // mutableList[2].id.
           mAdapter.setOnItemChildClickListener{ adapter, view, position ->
               if(view?.id==R.id.tvcate)
               {
                   var size=mutableList.size
                   if(size>0)
                   {
                       for (index in 0 until size){
                           if(index==position)
                           {
                               page=1
                               pro_id= mutableList[index].id
                               viewModel.getHomeVideoPaging(pro_id,page)
                           }
                           mutableList[index].isCheck=index==position
                       }
                   }

                   // The whole list is redrawn because both the old and the new checked item
                   // change.
                   mAdapter.notifyDataSetChanged()
               }
           }

    }

    private var home_refreshLayout: SwipeRefreshLayout? = null
    var img_fl: ImageView?=null
    /**
     * Replaces the program items with a first page; nested scrolling is turned off on the list so
     * the outer NestedScrollView does the scrolling.
     */
    fun initProgramRec(
        mutableList: MutableList<VideoEntity>
    ) {
        programRecAdapter.setNewData(mutableList)
        view!!.findViewById<RecyclerView>(R.id.rec_video_list).setNestedScrollingEnabled(false)
        mutableList?.let {
            // The listener reads programRecAdapter.data rather than the given list, so items
            // appended later by loadMore map to the right id.
            programRecAdapter.setOnItemClickListener { adapter, view, position ->
                AppRouter.getInstance().build("/video/path/VideoDetailActivity").withString("id", programRecAdapter.data[position].id)
                    .navigation(lifecycleActivity)
            }
        }
    }

    /**
     * Appends a page; fewer items than page_size ends load-more with the no-more-data state, so
     * with page_size 10, 7 items stop paging and exactly 10 allow another load.
     */
    fun loadMore(mutableList: MutableList<VideoEntity>) {
        programRecAdapter.addData(mutableList)
        if (mutableList.size < viewModel.page_size) {
            view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishLoadMoreWithNoMoreData()
        } else {
            view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishLoadMore()
        }
    }



    override fun lazy(): Boolean {
        return true
    }
    override fun isEventBusOn(): Boolean = true

    fun onRefresh(refreshLayout: SwipeRefreshLayout) {
        // Only when getHidden is true is the cached entry cleared, the layout kept for the
        // observer to stop, and the data requested; otherwise the stored layout is dropped so this
        // fragment no longer touches it.
        if (getHidden) {
            var cache = HomeMMKV.get()
            cache?.saveObject("HomeVideoEntity", null)
            home_refreshLayout=refreshLayout
            viewModel.getHomeVideo()
        } else {
            home_refreshLayout=null
        }

    }
    //专门给视频一个刷新
    fun onRefreshVideo() {
        // Leaves home_refreshLayout unchanged; the SmartRefreshLayout indicator started by its
        // pull is finished by the observer on the next emission.
        var cache = HomeMMKV.get()
        cache?.saveObject("HomeVideoEntity", null)
        viewModel.getHomeVideo()

    }

    /**
     * Runs on the main thread; only event 10011 is handled, scrolling to the top while getHidden
     * is true, and other ids are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        if (event.eventId == 10011) {
            Log.i("ToppingListen", "video getHidden=$getHidden")
            if (getHidden) {
                view!!.findViewById<NestedScrollView>(R.id.scrollView)
                    .smoothScrollTo(0, 0)
            }
        }
    }
}
