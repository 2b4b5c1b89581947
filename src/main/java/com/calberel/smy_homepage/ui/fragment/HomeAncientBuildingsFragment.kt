/*
 * Builds the ancient-buildings home tab as a list of typed sections, then pages a two-column feed
 * of notes beneath it. A call to getHomeAncientIndex feeds getHomeAncient, and initUI turns the
 * response into one HomeAncientEntity per menu_title entry that has content, in menu order. Like
 * taps and event 10023 set refreshWikiLike and fetch the user's liked wiki ids; the myIds observer
 * then patches the remembered like icon and count instead of rebuilding the list. The notes feed
 * is wired lazily by initRecyclerView when the adapter calls onAncientTitleAction, and page,
 * pageSize and typeId hold its paging state.
 */
package com.calberel.smy_homepage.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.common.dto.CommentDto
import com.calberel.smy_basemodule.entity.HomeAncientEntity
import com.calberel.smy_basemodule.mydata.MyDataType
import com.calberel.smy_basemodule.widght.adapter.DestinationCityImpressionAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.HomeAncientBuildAdapter
import com.calberel.smy_homepage.adapter.HomeAncientPositionAdapter
import com.calberel.smy_homepage.databinding.FragmentHomeAncientBuildingsBinding
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.common.bean.Reverse_GeoResponse
import com.bratetra.basecomponet.download.bean.CommonMenuTitle
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.getDefaultDestId
import com.bratetra.ex.gone
import com.bratetra.ex.inflate
import com.bratetra.ex.isWikiLike
import com.bratetra.ex.publishNote
import com.bratetra.ex.showToast
import com.bratetra.ex.visiable
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeAncientBuildingsFragment : BaseFragmentEx<FragmentHomeAncientBuildingsBinding, HomeVIewModel>() {

    /**
     * The hosting screen supplies this through onRefresh or setOnRefershLayout. Every
     * getHomeAncient result stops its spinner, and it stays null when no layout was handed over.
     */
    private var home_refreshLayout: SwipeRefreshLayout? = null

    /**
     * Set each time the adapter's position section asks for data; mAncientPositionAdapter is
     * attached to it.
     */
    internal var mAncientPositionRv: RecyclerView? = null

    /**
     * The views and wiki id of the item last liked or opened. The myIds observer and event 10026
     * update these later, so they must be set before the like request or navigation starts.
     */
    var currentLikeId: Int = 0
    var currentLookTv: TextView? = null
    var currentLikeIv: ImageView? = null
    var currentLikeTv: TextView? = null

    /**
     * Running total of dy from the main list's scroll listener. It is not reset when the data
     * reloads.
     */
    var scrollY = 0

    val TagName = "HomeAncientBuildingsFragment"

    /**
     * Keys matched against CommonMenuTitle.key in initUI; a key not listed here produces no
     * section.
     */
    companion object {
        const val TAB_MENU_WIKI = "wiki"

        const val TAB_MENU_WEEK_OLD_BUILD = "week_old_build"

        const val TAB_MENU_OLD_BUILD_OR_HERITAGE = "old_build_or_heritage"

        const val TAB_MENU_EXPLORE_THE_GUIDE = "explore_the_guide"

        //分布地图
        const val TAB_MENU_DISTRIBUTION_MAP = "distribution_map"
    }

    /**
     * Together with lazy(), this defers loading until initDataByLazy is called.
     */
    override fun isLazyMode(): Boolean {
        return true
    }

    override fun lazy(): Boolean {
        return true
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    override fun initData() {}

    /**
     * The observers are registered here, against the fragment itself as lifecycle owner. They must
     * exist before initDataByLazy's first request so its result is not missed.
     */
    override fun initView() {
        initObserve()
        binding.recyclerView.adapter = mHomeAdapter
        binding.btnPublish.setOnClickListener {
            publishNote(requireActivity(), null, null, true)
        }

        // The result of getMyData is used in two ways. With refreshWikiLike set, only the cached
        // like views are patched; otherwise the whole section list reloads.
        viewModel.myIds.observe(this){
            // Example: the count text "12" with isLike true becomes "13", and with isLike false
            // becomes "11". Text that is not a whole number, such as "1.2k", fails toIntOrNull and
            // is left unchanged.
            if (refreshWikiLike){
                val isLike = isWikiLike(requireActivity(), currentLikeId)
                Log.i("refreshWikiLike", "isLike=$isLike")
                if (currentLikeIv != null) {
                    currentLikeIv!!.setImageResource(if (isLike) R.mipmap.icon_dest_like_select else R.mipmap.icon_dest_like)
                }
                if (currentLikeTv != null) {
                    val str = currentLikeTv!!.text.toString()
                    val integer: Int? = str.toIntOrNull()
                    if (integer != null){
                        val i = if (isLike) {
                            integer + 1
                        } else {
                            integer - 1
                        }
                        currentLikeTv!!.text = i.toString()
                    }
                }
            }else{
                // Reached when myIds fires while no like refresh is pending.
                viewModel?.getHomeAncientIndex(getDefaultDestId().toInt())
            }
        }

        // Code 0 means the like was recorded. The liked-id list is then fetched again with
        // refreshWikiLike set, so the myIds observer patches the counters.
        viewModel.user_photo_add2.observe(this) {
            Log.i("user_photo_add2", "it.code=${it.code}--status=${it.status}")
            if (it.code == 0) {
                //已经成功写入
                refreshWikiLike = true
                viewModel.getMyData(MyDataType.old_build_wiki_like)
            }
        }

        // Results from explore_the_guide_list for the notes feed.
        viewModel.getCommentList.observe(this) { resource ->
            when (resource?.status) {
                Resource.Status.SUCCESS -> {
                    // Page 1 replaces the feed, and later pages append. An empty page 1 adds an
                    // empty-state header to the main list only when no sections were built either.
                    if (resource.data!!.pagination.page == 1) {
                        cityImpressionAdapter.setNewData(resource.data!!.comment)
                        if (resource.data!!.comment.isNullOrEmpty() && ancients.isEmpty()){
                            val inflate = R.layout.widget_layout_empty.inflate(requireActivity(), binding.recyclerView, false)
                            mHomeAdapter.addHeaderView(inflate)
                        }
                    } else {
                        cityImpressionAdapter.addData(resource.data!!.comment)
                    }
                    // Example: page 3 of total_pages 3 passes false as the second argument, which
                    // stops further load-more; page 2 of 3 passes true.
                    if (resource.data!!.pagination.page == resource.data!!.pagination.total_pages) {
                        recyclerViewContent?.loadMoreFinish(false, false);
                    } else {
                        recyclerViewContent?.loadMoreFinish(false, true);
                    }
                }

                // On failure the counter is rolled back, so the next load-more retries the same
                // page; page 1 is never decremented below 1.
                Resource.Status.ERROR -> {
                    showToast(this, resource.message ?: "")
                    if (page > 1) page--
                    recyclerViewContent?.loadMoreFinish(false, true)
                }

                else -> {}
            }
        }
    }

    /**
     * True while a like-state refresh is in flight. initDataByLazy and the non-wiki branch of
     * initUI clear it.
     */
    private var refreshWikiLike = false;

    /**
     * The first real load. It clears any pending like refresh so initUI performs a full rebuild.
     */
    override fun initDataByLazy() {
        super.initDataByLazy()
        refreshWikiLike = false;
        viewModel?.getHomeAncientIndex(getDefaultDestId().toInt())
    }

    /**
     * Sets up the error view's retry button and the observers for the section data and the
     * position list.
     */
    fun initObserve() {

        // The retry button shows the refresh spinner, when a layout is set, and reloads the index.
        BaseViewHolder(binding.homeEmpty.root).setText(R.id.error_retry_view, "重新加载")
            .getView<TextView>(R.id.error_retry_view).setOnClickListener { v ->
                home_refreshLayout?.setRefreshing(true)
                viewModel?.getHomeAncientIndex(getDefaultDestId().toInt())
            }

        // Every result, success or not, stops the spinner. Success shows the list and hides the
        // error view; error does the reverse.
        viewModel?.getHomeAncient?.observe(this) {
            home_refreshLayout?.setRefreshing(false)
            when (it.status) {

                Resource.Status.SUCCESS -> {
                    Log.i("getHomeAncient", "SUCCESS")
                    binding.homeEmpty.root.gone()
                    binding.recyclerView.visiable()
                    initUI(it.data)
                }
                Resource.Status.ERROR -> {
                    Log.i("getHomeAncient", "ERROR")
                    binding.homeEmpty.root.visiable()
                    binding.recyclerView.gone()
                }

                else -> {}
            }
        }

        // Each success clears old headers before setting items. An empty or null item list then
        // gets a fresh empty-state header instead of a blank area.
        viewModel?.ancientPositionResult?.observe(this) {

            if (it.status == Resource.Status.SUCCESS) {
                mAncientPositionAdapter.removeAllHeaderView()
                mAncientPositionAdapter.setNewData(it.data?.items)

                if (it.data?.items.isNullOrEmpty()) {
                    val inflate = R.layout.widget_layout_empty.inflate(requireActivity())
                    mAncientPositionAdapter.addHeaderView(inflate)
                }
            }
        }


    }

    /**
     * A null response does nothing.
     */
    private fun initUI(data: HomeAncientEntity?) {
        Log.i("getHomeAncient", "data=${data}")
        data?.let {
            // In like-refresh mode, only the first wiki section is updated, marked liked and given
            // the new wiki data. The loop then returns, so the other sections and the list are
            // left as they are.
            if (refreshWikiLike) {
                refreshWikiLike = false;
                val headerSize = mHomeAdapter.data.size
                val last = headerSize - 1
                // For an empty adapter, last is -1 and the range 0..-1 is empty, so nothing
                // changes.
                for (i in 0..last) {
                    val homeAncientEntity = mHomeAdapter.data[i]
                    if (homeAncientEntity.type == HomeAncientBuildAdapter.TYPE_KNOWLEDGE_WIKI) {
                        //已喜欢，由取消喜欢，转为喜欢
                        homeAncientEntity.isLike = true
                        homeAncientEntity.wiki = it.wiki
                        mHomeAdapter.notifyItemChanged(i);
                        return
                    }
                }
            } else {
                // A full rebuild: the shared ancients list and headers are cleared, the banner
                // goes first if present, and then the sections follow in menu_title order.
                refreshWikiLike = false;

                ancients.clear()
                mHomeAdapter.removeAllHeaderView()
                //轮播图
                if (!it.banner.isNullOrEmpty()) {
                    ancients.add(HomeAncientEntity().apply {
                        type = HomeAncientBuildAdapter.TYPE_BANNER
                        banner = it.banner
                    })
                }
                //region 扩展
                val menu_title: List<CommonMenuTitle> = it.menu_title
                // A key repeated in menu_title adds its section twice. Keys not listed in the
                // companion object are skipped.
                for (menu in menu_title) {
                    when (menu.key) {
                        TAB_MENU_WIKI -> {
                            if (!it.wiki.isNullOrEmpty()) {
                                //region 标签---维基
                                ancients.add(HomeAncientEntity().apply {
                                    type = HomeAncientBuildAdapter.TYPE_KNOWLEDGE_WIKI
                                    wiki = it.wiki
                                    isLike = false
                                    title = menu.show_title ?: ""
                                    sub_title = menu.sub_title ?: ""
                                })
                                //endregion
                            }
                        }

                        TAB_MENU_WEEK_OLD_BUILD -> {
                            if (!it.week_old_build.isNullOrEmpty()) {
                                //region 标签---本周古建
                                ancients.add(HomeAncientEntity().apply {
                                    type = HomeAncientBuildAdapter.TYPE_WEEKLY
                                    week_old_build = it.week_old_build
                                    title = menu.show_title ?: ""
                                    sub_title = menu.sub_title ?: ""
                                })
                                //endregion
                            }
                        }

                        TAB_MENU_OLD_BUILD_OR_HERITAGE -> {
                            // This section needs only a non-null object, while the list-based
                            // sections also skip empty lists.
                            if (it.old_build_or_heritage != null) {
                                //region 标签---古建或遗产
                                ancients.add(HomeAncientEntity().apply {
                                    type = HomeAncientBuildAdapter.TYPE_POSITION
                                    old_build_or_heritage = it.old_build_or_heritage
                                    title = menu.show_title ?: ""
                                    sub_title = menu.sub_title ?: ""
                                })
                                //endregion
                            }
                        }

                        TAB_MENU_EXPLORE_THE_GUIDE -> {
                            if (!it.explore_the_guide.isNullOrEmpty()) {
                                //region 标签---游览指南
                                ancients.add(HomeAncientEntity().apply {
                                    type = HomeAncientBuildAdapter.TYPE_SEEK
                                    explore_the_guide = it.explore_the_guide
                                    title = menu.show_title ?: ""
                                    sub_title = menu.sub_title ?: ""
                                })
                                //endregion
                            }
                        }

                        TAB_MENU_DISTRIBUTION_MAP -> {
                            if (!it.distribution_map.isNullOrEmpty()) {
                                //region 标签---分布地图
                                ancients.add(HomeAncientEntity().apply {
                                    type = HomeAncientBuildAdapter.TYPE_DISTRIBUTION
                                    distribution_map = it.distribution_map
                                    title = menu.show_title ?: ""
                                    sub_title = menu.sub_title ?: ""
                                })
                                //endregion
                            }
                        }
                    }
                }
                //endregion
                //setNew
                mHomeAdapter.setNewData(ancients)
            }
        }
    }


    /**
     * Adapter for the paged notes feed shown in the SwipeRecyclerView handed to initRecyclerView.
     */
    private val cityImpressionAdapter by lazy { DestinationCityImpressionAdapter(viewModel, false, false, true) }

    /**
     * Stays null until the first onAncientTitleAction, so load-more and paging updates before then
     * are no-ops.
     */
    private var recyclerViewContent: SwipeRecyclerView? = null
    /**
     * Two columns, vertical, for the notes feed.
     */
    val manager: StaggeredGridLayoutManager by lazy { StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) }

    /**
     * Inflates from the fragment's own layoutInflater, and the container is not passed in.
     */
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentHomeAncientBuildingsBinding {
        return FragmentHomeAncientBuildingsBinding.inflate(layoutInflater)
    }

    /**
     * The ViewModel is scoped to this fragment, so each instance gets its own HomeVIewModel from
     * HomeFactory.
     */
    override fun getViewModel(): HomeVIewModel {
        return ViewModelProvider(this, HomeFactory.get(mContext)).get(HomeVIewModel::class.java)
    }

    /**
     * Only the first call does the setup. Later calls with another view are ignored, which keeps
     * one set of listeners on the feed and one scroll listener on the main list.
     */
    fun initRecyclerView(rv: SwipeRecyclerView) {

        if (recyclerViewContent == null) {
            this.recyclerViewContent = rv
            recyclerViewContent?.layoutManager = manager
            recyclerViewContent?.adapter = cityImpressionAdapter


            //region 加载更多
            recyclerViewContent?.useDefaultLoadMore()
            //加载更多回调
            recyclerViewContent?.setLoadMoreListener {
                // The page is advanced before the request. The ERROR branch of the getCommentList
                // observer undoes this when the load fails.
                page++
                viewModel.explore_the_guide_list(typeId, page, pageSize)
            }
            //endregion

            //region postcard
            //笔记详情item跳转
            cityImpressionAdapter.setOnItemClickListener { adapter, view, position ->
                when (cityImpressionAdapter.data[position].itemType) {
                    // Item types 1 and 2 open the image-text note detail and type 3 opens the
                    // video detail, both keyed by the comment id. Any other type does nothing.
                    1, 2 -> {
                        AppRouter.getInstance().build("/dest/path/NoteImageTextDetailActivity").withString("commentId", cityImpressionAdapter.data[position].id.toString()).navigation()
                    }
                    3 -> {
                        AppRouter.getInstance().build("/dest/path/NoteVideoDetailActivity").withString("commentId", cityImpressionAdapter.data[position].id.toString()).navigation()
                    }
                }
            }
            //endregion

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // scrollY accumulates signed dy, so scrolling back up lowers it again.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scrollY += dy
                // Example: with a 2000px screen, a total scroll of 2100 shows the publish button,
                // and returning to 1900 hides it.
                val bShow = scrollY > ScreenUtils.getScreenHeight()
                binding.btnPublish.isVisible = bShow
                // The visibility state is broadcast as event 10012 only while userVisibleHint is
                // true.
                if (userVisibleHint) {
                    EventBus.getDefault().post(MessageEvent(10012, bShow, TagName))
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            }
        })
        }
    }

    /**
     * Paging state for the notes feed. onAncientTitleAction and event 50014 reset page to 1 when
     * the feed restarts.
     */
    var page = 1
    var pageSize = 20
    var typeId = 0

    /**
     * Each callback from the section adapter either navigates or loads data into views that the
     * adapter passes back.
     */
    private val mHomeAdapter: HomeAncientBuildAdapter by lazy {
        HomeAncientBuildAdapter().apply {
            // Action 5 opens the scenic list and action 2 opens the wiki index; other values do
            // nothing.
            onAllAction = { v ->
                when (v) {
                    5 -> {
                        AppRouter.getInstance().build("/home/path/AncientBuildScenicListActivity").navigation()
                    }

                    2 -> {
                        AppRouter.getInstance().build("/home/path/AncientWikiIndexActivity").navigation()
                    }
                }
            }

            // The adapter supplies the target RecyclerView, which gets the shared position adapter
            // before the request is made.
            onPositionAncientAction = { typeId, position, rlv ->
                //region 位置
                mAncientPositionRv = rlv
                mAncientPositionRv?.let {
                    it.adapter = mAncientPositionAdapter
                }
                viewModel.getAncientPosition(typeId, position)

                //endregion
            }
            // The feed is wired on first use, then the page resets and the first page loads for
            // the chosen typeId.
            onAncientTitleAction = { srl, typeId ->
                initRecyclerView(srl)
                this@HomeAncientBuildingsFragment.typeId = typeId
                this@HomeAncientBuildingsFragment.page = 1
                viewModel.explore_the_guide_list(typeId, this@HomeAncientBuildingsFragment.page, this@HomeAncientBuildingsFragment.pageSize)
            }
            // Logged-out users are sent to login. Otherwise the ids and views are remembered
            // first, because the user_photo_add2 and myIds observers rely on them when the result
            // arrives.
            onLikeAction = { id, like, likeIv, likeTv,wiki_type ->
                if (!SmuserManager.isLogin()) {
                    AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation()
                } else {
                    currentLikeId = id;
                    currentLikeIv = likeIv;
                    currentLikeTv = likeTv
                    viewModel.addAncientLike(id)
                }
            }
            // The views are remembered so that event 10026 can raise the look count and later like
            // refreshes can patch this item.
            onWikiLookAction = { entity, tv, id, likeIv, likeTv ->
                currentLookTv = tv
                currentLikeId = entity.id;
                currentLikeIv = likeIv;
                currentLikeTv = likeTv
                AppRouter.getInstance().build("/dest/path/AncientBuildWikiDetailActivity").withInt("smy_id", entity.id).navigation(requireActivity());

            }
        }
    }

    /**
     * Tapping a position item opens its scenic home by id; an empty slot does nothing.
     */
    private val mAncientPositionAdapter: HomeAncientPositionAdapter by lazy {
        HomeAncientPositionAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                getItem(position)?.let {
                    AppRouter.getInstance().build("/narration/path/AncientBuildScenicHomeActivity").withInt("smy_id", it.id).navigation(requireActivity());
                }
            }
        }
    }
    /**
     * The section list built by initUI; it is also read when deciding to show the feed's
     * empty-state header.
     */
    val ancients: MutableList<HomeAncientEntity> = mutableListOf()

    /**
     * The refresh layout is kept and a reload starts only when getHidden is true. Otherwise the
     * layout is dropped, so later results do not touch it.
     */
    fun onRefresh(refreshLayout: SwipeRefreshLayout) {
        if (getHidden) {
            home_refreshLayout = refreshLayout
            viewModel?.getHomeAncientIndex(getDefaultDestId().toInt())
        } else {
            home_refreshLayout = null
        }
    }

    /**
     * Stores the layout without triggering a load.
     */
    fun setOnRefershLayout(refreshLayout: SwipeRefreshLayout) {
        this@HomeAncientBuildingsFragment.home_refreshLayout = refreshLayout
    }

    /**
     * Any reverse-geocoding result reloads the sections for the current default destination.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(response: Reverse_GeoResponse) {
        viewModel?.getHomeAncientIndex(getDefaultDestId().toInt())

    }

    /**
     * Dispatches on eventId; unknown ids are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventBusEvent: MessageEvent) {
        when (eventBusEvent.eventId) {
            // Same path as a successful like: refresh liked ids, then patch the cached views.
            10023 -> {
                refreshWikiLike = true
                viewModel.getMyData(MyDataType.old_build_wiki_like)
            }
            10025 -> {
                Log.i("RESRESH_EVENT_OLD_BUILD", "RESRESH_EVENT_OLD_BUILD")
            }
            // Restarts the notes feed at page 1 for the current typeId.
            50014 -> {
                page = 1
                viewModel.explore_the_guide_list(typeId, page, pageSize)
            }

            // Scrolls the main list to the top, but only when getHidden is true.
            10011 -> {
                if (getHidden) {
                    binding.recyclerView.smoothScrollToPosition(0)
                }
            }
            // Adds one to the look count shown in the remembered text view. Text that is missing
            // or not a whole number is left unchanged.
            10026 -> {
                var cLookCount = currentLookTv?.text?.toString()?.toIntOrNull()
                Log.i("NOTE_HOME_ANCIENT_LOOK", "currentLookCount=${cLookCount}--currentLookTv=${currentLookTv}")
                if (cLookCount != null) {
                    cLookCount++
                    currentLookTv?.text = "$cLookCount"
                }
            }
        }
    }

}
