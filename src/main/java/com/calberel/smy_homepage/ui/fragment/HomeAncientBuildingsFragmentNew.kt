package com.calberel.smy_homepage.ui.fragment

import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.blankj.utilcode.util.ScreenUtils
import com.lihang.ShadowLayout
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.common.dto.CommentDto
import com.calberel.smy_basemodule.entity.Ad_info
import com.calberel.smy_basemodule.entity.HomeAncientData
import com.calberel.smy_basemodule.entity.HomeAncientEntity
import com.calberel.smy_basemodule.ext.showError
import com.calberel.smy_basemodule.ext.showSuccess
import com.calberel.smy_basemodule.jump.SmyJumpManager
import com.calberel.smy_basemodule.mydata.MyDataType
import com.calberel.smy_basemodule.widght.SmyGlideEngine
import com.calberel.smy_basemodule.widght.SmyHomeTitleView
import com.calberel.smy_basemodule.widght.adapter.BannerImageNewAdapter
import com.calberel.smy_basemodule.widght.adapter.DestinationCityImpressionAdapter
import com.calberel.smy_basemodule.widght.adapter.MenuAncientTitleAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.HomeAncientPositionAdapter
import com.calberel.smy_homepage.adapter.HomeAncientWeeklyAdapter
import com.calberel.smy_homepage.adapter.HomeAncientWikiAdapter
import com.calberel.smy_homepage.databinding.AdapterHomeAncientBannerBinding
import com.calberel.smy_homepage.databinding.AdapterHomeAncientDistributionBinding
import com.calberel.smy_homepage.databinding.AdapterHomeAncientKnowleageWikiBinding
import com.calberel.smy_homepage.databinding.AdapterHomeAncientPositionBinding
import com.calberel.smy_homepage.databinding.AdapterHomeAncientWeeklyBinding
import com.calberel.smy_homepage.databinding.FragmentHomeAncientBuildingsNewBinding
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.common.bean.CommentBean
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.common.bean.Reverse_GeoResponse
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.dp
import com.bratetra.ex.getDefaultDestId
import com.bratetra.ex.gone
import com.bratetra.ex.inflate
import com.bratetra.ex.isWikiLike
import com.bratetra.ex.publishNote
import com.bratetra.ex.showToast
import com.bratetra.ex.visiable
import com.youth.banner.indicator.RectangleIndicator
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.bindMultiState

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Fragment with a generated view binding and a HomeVIewModel. It turns EventBus delivery on and
 * returns false from lazy().
 */
class HomeAncientBuildingsFragmentNew :
    BaseFragmentEx<FragmentHomeAncientBuildingsNewBinding, HomeVIewModel>() {
    /**
     * Spinner owned by the host screen. It is set by onRefresh or setOnRefershLayout, and the
     * index observer clears its refreshing state on every emission. It is null after onRefresh
     * runs while getHidden is false.
     */
    private var home_refreshLayout: SwipeRefreshLayout? = null
    /**
     * Running sum of every dy reported to the scroll listener. It is never reset here, and it is
     * compared with the screen height to decide whether the publish button shows.
     */
    var scrollY = 0
    /**
     * Sent as the third argument of each MessageEvent 10012 posted while scrolling.
     */
    val TagName = "HomeAncientBuildingsFragment"

    /**
     * Multi-state wrapper around the list. Its retry action requests the index again.
     */
    var mMultiStateContainer: MultiStateContainer? = null
    /**
     * Id of the selected explore-guide tab. Every explore_the_guide_list call uses it, including
     * load-more and event 50014.
     */
    var typeId: Int = 0
    /**
     * Explore-list page number. Tab selection and event 50014 reset it to 1, load-more increments
     * it, and a failed request steps it back.
     */
    var page: Int = 1
    var pageSize: Int = 20
    /**
     * The position section and the explore section inflate the same layout, so they need two
     * separate bindings. Each one stays null until its section first has data, and is then added
     * as a list header only once.
     */
    var mAncientPositionBinding: AdapterHomeAncientPositionBinding? = null
    var mAncientPositionExploreBinding: AdapterHomeAncientPositionBinding? = null

    /**
     * Header bindings for the map, weekly and wiki sections. Like the two above, each is inflated
     * and added as a header at most once, then shown or hidden on later loads.
     */
    var mDistributionBinding: AdapterHomeAncientDistributionBinding? = null
    var mWeeklyBinding: AdapterHomeAncientWeeklyBinding? = null
    var mKnowleageWikiBinding: AdapterHomeAncientKnowleageWikiBinding? = null

    /**
     * Banner header binding. It is created on the first load that has banners.
     */
    var mAdapterHomeAncientBannerBinding: AdapterHomeAncientBannerBinding? = null
    /**
     * Adapter for the position section. It is shared across that section's tabs, and each
     * getAncientPosition result replaces its items. Tapping an item opens the scenic page with the
     * item's id as smy_id.
     */
    private val mAncientPositionAdapter: HomeAncientPositionAdapter by lazy {
        HomeAncientPositionAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val bean = getItem(position)
                bean?.let {
                    AppRouter.getInstance()
                        .build("/narration/path/AncientBuildScenicHomeActivity")
                        .withInt("smy_id", it.id)
                        .navigation(requireActivity())
                }
            }
        }
    }

    /**
     * The list and its adapter are set up before the observers, so results arriving from initData
     * find the adapter in place.
     */
    override fun initView() {
        // The retry lambda reloads the index for the default destination id.
        mMultiStateContainer = binding.recyclerViewContent.bindMultiState {
            viewModel?.getHomeAncientIndex(getDefaultDestId().toInt())
        }
        initRecyclerView()
        initObserve()

        // 发笔记
        binding.btnPublish.setOnClickListener {
            // This button is only visible once scrollY passes one screen height.
            requireActivity().publishNote(null, null, true)
        }

        // Fires when the user's liked wiki ids arrive. When a like refresh is pending, it redraws
        // the icon of the wiki row last tapped and moves its count by one. For example, "12"
        // becomes "13" if the id is now liked, or "11" if not. The index is then reloaded, and
        // because the flag is still true, initUI only refreshes the wiki adapter.
        viewModel.myIds.observe(this, Observer {
            if (refreshWikiLike) {
                val isLike = requireActivity().isWikiLike(currentLikeId)
                Log.i("refreshWikiLike", "isLike=$isLike")
                currentLikeIv?.setImageResource(
                    if (isLike) R.mipmap.icon_dest_like_select else R.mipmap.icon_dest_like
                )
                // Text that is null or not a number gives null, so the count is left as it is.
                val currentLikeCount = currentLikeTv?.text.toString().toIntOrNull()
                if (currentLikeCount != null) {
                    currentLikeTv?.text = if (!isLike) {
                        (currentLikeCount - 1).toString()
                    } else {
                        (currentLikeCount + 1).toString()
                    }
                }
            }
            viewModel?.getHomeAncientIndex(getDefaultDestId().toInt())
        })

        // A code of 0 sets the pending flag and requests the liked wiki ids. Those ids reach the
        // myIds observer above.
        viewModel.user_photo_add2.observe(this, Observer {
            Log.i("user_photo_add2", "it.code=${it.code}--status=${it.status}")
            if (it.code == 0) { // 获取点赞的哪些数据
                refreshWikiLike = true
                viewModel.getMyData(MyDataType.old_build_wiki_like)
            }
        })

        // Receives explore-guide note pages. The returned page number, not the page field, decides
        // whether cards are replaced or appended.
        viewModel.getCommentList.observe(this, Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    val data = it.data as CommentDto
                    // The second loadMoreFinish argument is false only when the returned page
                    // equals total_pages. For example, page 2 of 3 passes true, and page 3 of 3
                    // passes false.
                    if (data.pagination.page == data.pagination.total_pages) {
                        binding.recyclerViewContent.loadMoreFinish(
                            false, false
                        )
                    } else {
                        binding.recyclerViewContent.loadMoreFinish(
                            false, true
                        )
                    }

                    // 根据当前页码判断 刷新、加载更多
                    if (data.pagination.page == 1) {
                        // Page 1 replaces all cards, which happens on a tab change, on the first
                        // load and on event 50014.
                        cityImpressionAdapter.setNewData(data.comment)
                        // isSelf is true only after initexploreView's automatic first request, so
                        // a tab tapped by the user does not jump the list to the top. The 50 ms
                        // delay lets the new cards be laid out before scrolling.
                        if (isSelf) {
                            isSelf = false
                            try { // 第一页 获取成功在滚动到顶部
                                binding.recyclerViewContent.postDelayed(
                                    {
                                        binding.recyclerViewContent.scrollToPosition(0)
                                    },
                                    50
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        // 如果没有数据就添加默认视图
                        if (data.comment.isNullOrEmpty() && binding.recyclerViewContent.headerCount == 0) {
                            val emptyView = R.layout.widget_layout_empty.inflate(
                                requireActivity(),
                                binding.recyclerViewContent,
                                false
                            )
                            binding.recyclerViewContent.addHeaderView(emptyView)
                        }
                    } else {
                        // Later pages are appended after the existing cards.
                        cityImpressionAdapter.addData(data.comment)
                    }
                }

                Resource.Status.ERROR -> {
                    // A null message shows as an empty toast.
                    showToast(it.message ?: "")
                    // Undoes the load-more increment so the next scroll retries the same page.
                    // Page 1 is never lowered below 1.
                    if (page > 1) page--
                    binding.recyclerViewContent.loadMoreFinish(false, true)
                }
                else -> {}
            }
        })
    }

    /**
     * True from a like or event 10023 until the next index result. While it is set, initUI updates
     * only the wiki list and leaves the other sections alone.
     */
    private var refreshWikiLike = false
    override fun initData() {
        // Clears any pending like refresh so the first index result builds every section.
        refreshWikiLike = false
        viewModel?.getHomeAncientIndex(getDefaultDestId().toInt())
    }

    /**
     * Created by initWikiView. initUI reuses it when a like refresh is pending.
     */
    var wikiAdapter: HomeAncientWikiAdapter? = null
    fun initObserve() {
        viewModel?.getHomeAncient?.observe(this) { resultM ->
            home_refreshLayout?.isRefreshing = false
            when (resultM.status) {
                Resource.Status.SUCCESS -> {
                    Log.i("getHomeAncient", "SUCCESS")
                    mMultiStateContainer?.showSuccess()
                    // The result may carry null data. In that case initUI does nothing.
                    initUI(resultM?.data)
                }

                Resource.Status.ERROR -> {
                    mMultiStateContainer?.showError()
                }
                else -> {}
            }
        }

        // Result for the selected position tab. Its items replace the adapter's items, and an
        // empty or missing list also installs an empty view.
        viewModel?.ancientPositionResult?.observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    val data = it?.data
                    mAncientPositionAdapter.setNewData(data?.items)
                    if (data?.items.isNullOrEmpty()) { // 如果没有数据就加载默认视图
                        mAncientPositionAdapter.setEmptyView(R.layout.widget_layout_empty.inflate(requireActivity()))
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Cleared at the start of each full initUI pass.
     */
    val ancients: MutableList<HomeAncientEntity> = ArrayList()
    /**
     * Rebuilds the header sections from one index result. Null data leaves every header as it was.
     */
    private fun initUI(data: HomeAncientEntity?) {
        Log.i("getHomeAncient", "data=$data")

        /*********** 刷新知识百科「点赞」数值 */
        if (data != null && refreshWikiLike) {
            refreshWikiLike = false
            wikiAdapter?.setNewData(data.wiki)
            wikiAdapter?.notifyDataSetChanged()
            return
        }

        // The flag is cleared here as well, so a full rebuild never leaves a stale pending
        // refresh.
        data?.let {
            refreshWikiLike = false
            ancients.clear()

            // Banners are shown or hidden before the menu loop, so the banner, once inflated, is
            // always the first header.
            if (!it.banner.isNullOrEmpty()) {
                if (mAdapterHomeAncientBannerBinding == null) {
                    mAdapterHomeAncientBannerBinding =
                        AdapterHomeAncientBannerBinding.inflate(layoutInflater)
                    binding.recyclerViewContent.addHeaderView(mAdapterHomeAncientBannerBinding!!.root)
                }
                initBannerView(mAdapterHomeAncientBannerBinding!!.root, it.banner)
            } else {
                // Hides the banner without removing it. initBannerView shows it again when banners
                // return.
                mAdapterHomeAncientBannerBinding?.root?.gone()
            }

            // Headers are appended in the order they are first inflated. The menu_title order on
            // the first load that has data therefore fixes the header order, and later reorderings
            // do not move existing headers. Keys that match no constant are skipped.
            for (i in it.menu_title.indices) {
                when (it.menu_title[i].key) {
                    TAB_MENU_DISTRIBUTION_MAP -> {
                        if (it.distribution_map.isNullOrEmpty()) {
                            mDistributionBinding?.clContent?.gone()
                        } else {
                            if (mDistributionBinding == null) {
                                mDistributionBinding =
                                    AdapterHomeAncientDistributionBinding.inflate(layoutInflater)
                                binding.recyclerViewContent.addHeaderView(mDistributionBinding!!.root)
                            }
                            mDistributionBinding!!.clContent.visiable()

                            initDistributionMapView(
                                mDistributionBinding!!.root,
                                it.distribution_map,
                                it.menu_title[i].show_title ?: "",
                                it.menu_title[i].sub_title ?: ""
                            )
                        }
                    }
                    TAB_MENU_OLD_BUILD_OR_HERITAGE -> {
                        // A null old_build_or_heritage hides this section. Unlike the other
                        // sections, it is not checked for emptiness.
                        data.old_build_or_heritage?.let { heritage ->
                            if (mAncientPositionBinding == null) {
                                mAncientPositionBinding =
                                    AdapterHomeAncientPositionBinding.inflate(layoutInflater)
                                binding.recyclerViewContent.addHeaderView(mAncientPositionBinding!!.root)
                            }
                            mAncientPositionBinding!!.clContent.visiable()

                            initHeritageView(
                                mAncientPositionBinding!!.root,
                                heritage,
                                it.menu_title[i].show_title ?: "",
                                it.menu_title[i].sub_title ?: ""
                            )
                        } ?: run {
                            mAncientPositionBinding?.clContent?.gone()
                        }
                    }
                    TAB_MENU_EXPLORE_THE_GUIDE -> {
                        // With no guide tabs the section hides, and the note cards below keep
                        // whatever they last loaded.
                        if (it.explore_the_guide.isNullOrEmpty()) {
                            mAncientPositionExploreBinding?.clContent?.gone()
                        } else {
                            if (mAncientPositionExploreBinding == null) {
                                mAncientPositionExploreBinding =
                                    AdapterHomeAncientPositionBinding.inflate(layoutInflater)
                                binding.recyclerViewContent.addHeaderView(mAncientPositionExploreBinding!!.root)
                            }
                            mAncientPositionExploreBinding!!.clContent.visiable()

                            // This call also starts the page 1 note request for the first guide
                            // tab.
                            initexploreView(
                                mAncientPositionExploreBinding!!.root,
                                it.explore_the_guide,
                                it.menu_title[i].show_title ?: "",
                                it.menu_title[i].sub_title ?: ""
                            )
                        }
                    }
                    TAB_MENU_WEEK_OLD_BUILD -> {
                        // The weekly section hides when the list is null or empty.
                        if (it.week_old_build.isNullOrEmpty()) {
                            mWeeklyBinding?.clContent?.gone()
                        } else {
                            if (mWeeklyBinding == null) {
                                mWeeklyBinding =
                                    AdapterHomeAncientWeeklyBinding.inflate(layoutInflater)
                                binding.recyclerViewContent.addHeaderView(mWeeklyBinding!!.root)
                            }
                            mWeeklyBinding!!.clContent.visiable()

                            initOldBuildView(
                                mWeeklyBinding!!.root,
                                it.week_old_build,
                                it.menu_title[i].show_title ?: "",
                                it.menu_title[i].sub_title ?: ""
                            )
                        }
                    }
                    TAB_MENU_WIKI -> {
                        // The wiki section hides when the list is null or empty.
                        if (it.wiki.isNullOrEmpty()) {
                            mKnowleageWikiBinding?.clContent?.gone()
                        } else {
                            if (mKnowleageWikiBinding == null) {
                                mKnowleageWikiBinding =
                                    AdapterHomeAncientKnowleageWikiBinding.inflate(layoutInflater)
                                binding.recyclerViewContent.addHeaderView(mKnowleageWikiBinding!!.root)
                            }
                            mKnowleageWikiBinding!!.clContent.visiable()

                            initWikiView(
                                mKnowleageWikiBinding!!.root,
                                it.wiki,
                                it.menu_title[i].show_title ?: "",
                                it.menu_title[i].sub_title ?: ""
                            )
                        }
                    }
                }
            }
        }
    }

    /** 探索指南第一页加载成功后是否滚动到顶部 */
    var isSelf = false

    /** 探索指南 */
    private fun initexploreView(
        view: View, data: List<Menu_list>?, smyTitle: String, smySubTitle: String
    ) {
        mAncientPositionExploreBinding!!.stv.setSmyTitle(smyTitle)
        mAncientPositionExploreBinding!!.stv.setSmySubTitle(smySubTitle)

        val menuTitleAdapter = MenuAncientTitleAdapter(mContext)
        mAncientPositionExploreBinding!!.rvTitle.adapter = menuTitleAdapter
        // With an empty list no request is sent, and typeId and page keep their previous values.
        if (!data.isNullOrEmpty()) {
            data[0].setCheck(true)
            typeId = data[0].id
            page = 1
            isSelf = true
            viewModel.explore_the_guide_list(typeId, page, pageSize)
        }
        menuTitleAdapter.setNewData(data)
        // A tap unchecks every tab, checks the tapped one and reloads page 1 for it. isSelf is
        // false here, so the list keeps its scroll position.
        menuTitleAdapter.setOnItemChildClickListener { adapter, view, position ->
            for (menu in menuTitleAdapter.data) {
                menu.setCheck(false)
            }
            menuTitleAdapter.data[position].setCheck(true)
            menuTitleAdapter.notifyDataSetChanged()
            typeId = menuTitleAdapter.data[position].id
            page = 1
            isSelf = false
            viewModel.explore_the_guide_list(typeId, page, pageSize)
        }
    }

    /**
     * Reassigned to the same view and adapter on every tab tap.
     */
    private var mAncientPositionRv: RecyclerView? = null // 古建位置列表
    /**
     * Builds up to four tabs in a fixed order, each present only when its count is above zero: id
     * 1 (recommend_count), id 0 with city_id (area_info.count), id 2 (old_build_count) and id 3
     * (heritage_count). For example, counts of 0, 5 for city "110" and 3 give tabs [id 0, id 2],
     * and the first request is getAncientPosition(0, 110).
     */
    private fun initHeritageView(
        view: View, data: HomeAncientData, smyTitle: String, smySubTitle: String
    ) {
        mAncientPositionBinding!!.stv.setSmyTitle(smyTitle)
        mAncientPositionBinding!!.stv.setSmySubTitle(smySubTitle)
        mAncientPositionBinding!!.stv.showAllTextView()
        // The "view all" action opens the building list with recommend set to true.
        mAncientPositionBinding!!.stv.onClickAllTextView { // 查看精选列表
            AppRouter.getInstance().build(AppRouter.AncientBuildListActivity)
                .withBoolean("recommend", true)
                .navigation()
        }
        val menuTitleAdapter = MenuAncientTitleAdapter(mContext)
        mAncientPositionBinding!!.rvTitle.adapter = menuTitleAdapter
        val menuList = ArrayList<Menu_list>()
        // 精选
        if (data.recommend_count > 0) {
            val menu = Menu_list()
            menu.id = 1
            menu.title = "精选"
            menuList.add(menu)
        }
        data.area_info?.let { it ->
            if (it.count > 0) {
                val menu = Menu_list()
                menu.id = 0
                menu.title = it.name ?: ""
                // A missing city_id becomes 0. A present city_id must be numeric text, because
                // toInt throws otherwise.
                menu.city_id = (it.city_id ?: "0").toInt()
                menuList.add(menu)
            }
        }
        if (data.old_build_count > 0) {
            val menu = Menu_list()
            menu.id = 2
            menu.title = "古建"
            menuList.add(menu)
        }
        if (data.heritage_count > 0) {
            val menu = Menu_list()
            menu.id = 3
            menu.title = "世界遗产"
            menuList.add(menu)
        }
        menuTitleAdapter.setNewData(menuList)
        // With no tabs, no position request is sent, and the adapter keeps any earlier items.
        if (menuList.size > 0) {
            menuList[0].setCheck(true)
            mAncientPositionRv = mAncientPositionBinding!!.rv
            mAncientPositionRv?.adapter = mAncientPositionAdapter

            viewModel.getAncientPosition(menuList[0].id.toInt(), menuList[0].city_id)
        }
        // position indexes menuList, the list given to this adapter, so the tapped tab's id and
        // city_id are sent.
        menuTitleAdapter.setOnItemChildClickListener { adapter, view, position ->
            for (menu in menuTitleAdapter.data) {
                menu.setCheck(false)
            }
            menuTitleAdapter.data[position].setCheck(true)
            menuTitleAdapter.notifyDataSetChanged()
            mAncientPositionRv = mAncientPositionBinding!!.rv
            mAncientPositionRv?.adapter = mAncientPositionAdapter

            viewModel.getAncientPosition(
                menuList[position].id.toInt(), menuList[position].city_id
            )
        }
    }

    /**
     * Builds one tab per map entry, using the entry's index as its id and checking only the first
     * tab. The picture shows the checked entry's pic_url, and tapping the picture previews it full
     * screen.
     */
    private fun initDistributionMapView(
        view: View, data: List<HomeAncientData>, smyTitle: String, smySubTitle: String
    ) {
        mDistributionBinding!!.stv.setSmyTitle(smyTitle)
        mDistributionBinding!!.stv.setSmySubTitle(smySubTitle)
        // All four corners get the same 10dp radius.
        val radius = 10f.dp()
        mDistributionBinding!!.riv.setRadius(radius, radius, radius, radius)
        val menuTitleAdapter = MenuAncientTitleAdapter(requireActivity())
        mDistributionBinding!!.rvTitle.adapter = menuTitleAdapter
        val menuList = ArrayList<Menu_list>()
        for (i in data.indices) {
            val menu = Menu_list()
            menu.id = i
            menu.setCheck(i == 0)
            menu.title = data[i].name
            menuList.add(menu)
        }
        // An empty list leaves the previous picture in place.
        if (data.isNotEmpty()) { // 首次默认显示
            val url = data[0].pic_url
            GlideWrapper.loadImage(url, mDistributionBinding!!.riv)
        }
        menuTitleAdapter.setNewData(menuList)
        // A tap moves the check mark and loads the picture at the same index in data.
        menuTitleAdapter.setOnItemChildClickListener { adapter, view, position ->
            for (menu in menuTitleAdapter.data) {
                menu.setCheck(false)
            }
            menuTitleAdapter.data[position].setCheck(true)
            menuTitleAdapter.notifyDataSetChanged()

            val url = data[position].pic_url
            GlideWrapper.loadImage(url, mDistributionBinding!!.riv)
        }

        // 点击预览
        mDistributionBinding!!.riv.setOnClickListener {
            val selectList = java.util.ArrayList<LocalMedia>()
            // The preview index comes from the adapter's check marks. If no tab is checked it
            // falls back to 0, and the last checked tab wins.
            var currentPosition = 0
            for ((i, menu) in menuTitleAdapter.data.withIndex()) {
                if (menu.isCheck) {
                    currentPosition = i
                }
            }
            val media = LocalMedia()
            media.path = data[currentPosition].pic_url
            selectList.add(media)

            // The preview list holds only the one chosen picture, so it opens at index 0.
            PictureSelector.create(requireActivity())
                .setPictureStyle(null)
                .isNotPreviewDownload(false)
                .loadImageEngine(SmyGlideEngine.createGlideEngine())
                .openExternalPreview(0, selectList)
        }
    }

    /**
     * Unlike the other sections, this one finds its views through the passed root instead of a
     * binding field. A new adapter is created on every full rebuild, and tapping an item opens the
     * weekly page with week_id as smy_id.
     */
    private fun initOldBuildView(
        view: View, data: List<HomeAncientData>, smyTitle: String, smySubTitle: String
    ) {
        val stv = view.findViewById<SmyHomeTitleView>(R.id.stv)
        val rv = view.findViewById<RecyclerView>(R.id.rv)

        stv.setSmyTitle(smyTitle)
        stv.setSmySubTitle(smySubTitle)
        val weeklyAdapter = HomeAncientWeeklyAdapter()
        rv.adapter = weeklyAdapter
        weeklyAdapter.setNewData(data)
        weeklyAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = weeklyAdapter.getItem(position)
            bean?.let {
                AppRouter.getInstance()
                    .build("/narration/path/AncientBuildWeeklyHomeActivity")
                    .withInt("smy_id", it.week_id)
                    .navigation(mContext)
            }
        }
    }

    /**
     * Installs a new wiki adapter, passing whether there is more than one entry. Both callbacks
     * store the tapped row's id and views in the shared fields. Later results (myIds, event 10026)
     * change the text and icon of those stored views only.
     */
    private fun initWikiView(view: View, data: List<HomeAncientData>, smyTitle: String, smySubTitle: String) {
        view.visiable()

        mKnowleageWikiBinding!!.stv.showAllTextView()
        mKnowleageWikiBinding!!.stv.onClickAllTextView {
            AppRouter.getInstance().build(AppRouter.AncientBuildWikiHomeActivity).navigation()
        }

        mKnowleageWikiBinding!!.stv.setSmyTitle(smyTitle)
        mKnowleageWikiBinding!!.stv.setSmySubTitle(smySubTitle)

        wikiAdapter = HomeAncientWikiAdapter(data.size > 1)
        mKnowleageWikiBinding!!.rv.adapter = wikiAdapter
        wikiAdapter?.setNewData(data)

        // Signed-out users are sent to the login page, and no like request or stored row state is
        // created for them.
        wikiAdapter?.onLikeAction = { id, _, likeIv, likeTv, _ ->
            if (SmuserManager.isLogin().not()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation()
            } else {
                currentLikeId = id
                currentLikeIv = likeIv
                currentLikeTv = likeTv
                viewModel.addAncientLike(id)
            }
        }
        // Stores the look counter before opening the detail page, so event 10026 can add one to it
        // afterwards.
        wikiAdapter?.onWikiLookAction = { bean, lookTv, _, likeIv, likeTv ->
            currentLookTv = lookTv
            currentLikeId = bean.id
            currentLikeIv = likeIv
            currentLikeTv = likeTv

            AppRouter.getInstance().build("/dest/path/AncientBuildWikiDetailActivity")
                .withInt("smy_id", bean.id)
                .navigation(requireActivity())
        }
    }

    /** 当前wiki id */
    var currentLikeId = 0

    /** 当前wiki 点赞icon */
    var currentLikeIv: ImageView? = null

    /** 当前wiki 点赞数值 */
    var currentLikeTv: TextView? = null

    /** 当前wiki 围观数值 */
    var currentLookTv: TextView? = null

    /**
     * While getHidden is true, the layout is kept so the index observer can stop its spinner, and
     * the index is reloaded. Otherwise the reference is dropped, so this fragment stops touching
     * the host's spinner.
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
     * Only stores the layout and sends no request.
     */
    fun setOnRefershLayout(refreshLayout: SwipeRefreshLayout) {
        home_refreshLayout = refreshLayout
    }

    /**
     * Each call replaces the banner adapter with the new list. A banner with no video_url goes to
     * SmyJumpManager. One with a video opens the player, passing img_url as smy_type and video_url
     * as smy_data.
     */
    private fun initBannerView(view: View, data: List<Ad_info>) {
        view.visiable()

        mAdapterHomeAncientBannerBinding!!.bannerLayout.setIndicator(
            RectangleIndicator(
                requireActivity()
            )
        )
        mAdapterHomeAncientBannerBinding!!.bannerLayout.adapter =
            BannerImageNewAdapter(requireActivity(), data)
        mAdapterHomeAncientBannerBinding!!.bannerLayout.setOnBannerListener { _, position ->
            if (data[position].video_url.isNullOrEmpty()) {
                SmyJumpManager.jump(data[position], requireActivity())
            } else {
                AppRouter.getInstance().build("/home/path/VideoPlayActivity")
                    .withString("smy_type", data[position].img_url)
                    .withString("smy_data", data[position].video_url)
                    .navigation(requireActivity())
            }
        }

    }

    /**
     * Inflates with the fragment's own layoutInflater and ignores the given inflater and
     * container, so the root is not attached to container.
     */
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentHomeAncientBuildingsNewBinding {
        return FragmentHomeAncientBuildingsNewBinding.inflate(layoutInflater)
    }

    /**
     * The view model is scoped to this fragment and built through HomeFactory.
     */
    override fun getViewModel(): HomeVIewModel = ViewModelProvider(
        this, HomeFactory.get(mContext)
    ).get(HomeVIewModel::class.java)

    /**
     * Holds the explore-guide note cards, the rows below the headers. It is created on first use
     * in initRecyclerView.
     */
    private val cityImpressionAdapter by lazy {
        DestinationCityImpressionAdapter(
            viewModel,
            false,
            false,
            true
        )
    }

    /**
     * Sets up a two-span vertical staggered grid with the card adapter, a bottom footer, default
     * load-more and a 10dp side gap. Load-more asks for the next page of the current explore tab.
     */
    fun initRecyclerView() {
        binding.recyclerViewContent.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerViewContent.adapter = cityImpressionAdapter
        addDp80BottomFooter(binding.recyclerViewContent)
        binding.recyclerViewContent.useDefaultLoadMore()
        binding.recyclerViewContent.addItemDecoration(
            SpaceItemDecoration(
                10f.dp(), binding.recyclerViewContent.headerCount
            )
        )
        binding.recyclerViewContent.setLoadMoreListener {
            page += 1
            viewModel.explore_the_guide_list(typeId, page, pageSize)
        }

        // Click positions count the headers, so headerCount is subtracted to index data. For
        // example, with 3 headers a tap at position 5 reads data[2]. itemType 1 or 2 opens the
        // image-text detail, 3 opens the video detail, and any other value does nothing.
        cityImpressionAdapter.setOnItemClickListener { adapter, view, position ->
            val itemType =
                (cityImpressionAdapter.data[position - binding.recyclerViewContent.headerCount] as CommentBean).itemType
            when (itemType) {
                1, 2 -> {
                    AppRouter.getInstance()
                        .build("/dest/path/NoteImageTextDetailActivity")
                        .withString(
                            "commentId",
                            ((cityImpressionAdapter.data[position - binding.recyclerViewContent.headerCount] as CommentBean).id).toString()
                        )
                        .navigation()
                }

                3 -> {
                    AppRouter.getInstance()
                        .build("/dest/path/NoteVideoDetailActivity")
                        .withString("commentId",
                            ((cityImpressionAdapter.data[position - binding.recyclerViewContent.headerCount] as CommentBean).id).toString()
                        ).navigation()
                }

                else -> {
                }
            }
        }

        // Adds each dy to scrollY. Once the total exceeds the screen height, the publish button
        // shows. For example, 2100 against a 2000 px screen shows it. While userVisibleHint is
        // true, every scroll also posts event 10012 carrying that flag.
        binding.recyclerViewContent.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scrollY += dy
                val isOk = scrollY > ScreenUtils.getScreenHeight()
                binding.btnPublish.visibility =
                    if (isOk) View.VISIBLE else View.GONE
                if (userVisibleHint) {
                    EventBus.getDefault().post(
                        MessageEvent(
                            10012, isOk, TagName
                        )
                    )
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            }
        })
    }

    /**
     * Only items whose view contains slShadowLayout get a horizontal gap. Span 0 gets space on the
     * left and span 1 on the right, and other items get zero side offsets. Top and bottom offsets
     * are never set.
     */
    class SpaceItemDecoration(private val space: Int, val headerCount: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            val holder = parent.getChildViewHolder(view)
            var layout: ShadowLayout? = null
            if (holder != null && holder.itemView != null) {
                layout = holder.itemView.findViewById<ShadowLayout>(R.id.slShadowLayout)
            }
            Log.i("SpaceItemDecoration", "lltparent=$layout---position=$position")
            if (layout == null) {
                outRect.left = 0
                outRect.right = 0
            } else {
                val params = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                val index = params.spanIndex
                Log.i("SpaceItemDecoration", "outRect.spanIndex=$index")
                // spanIndex is 0 or 1 in this two-span grid, so the even/odd test picks the
                // column.
                if (index % 2 == 0) {
                    outRect.left = space
                    outRect.right = 0
                } else {
                    outRect.left = 0
                    outRect.right = space
                }
            }
        }
    }

    /**
     * A reverse-geocoding response reloads the index for the default destination id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(response: Reverse_GeoResponse?) {
        viewModel?.getHomeAncientIndex(getDefaultDestId().toInt())
    }

    /**
     * 10011 scrolls to the top while getHidden is true. 10023 starts the same like refresh as a
     * successful like. 50014 reloads page 1 of the current explore tab. 10025 only logs. 10026
     * adds one to the stored look counter when its text is numeric.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        when (event.eventId) {
            10011 -> {
                if (getHidden) {
                    binding.recyclerViewContent.smoothScrollToPosition(0)
                }
            }

            10023 -> {
                refreshWikiLike = true
                viewModel.getMyData(MyDataType.old_build_wiki_like)
            }

            50014 -> {
                page = 1
                viewModel.explore_the_guide_list(typeId, page, pageSize)
            }

            10025 -> {
                Log.i("RESRESH_EVENT_OLD_BUILD", "RESRESH_EVENT_OLD_BUILD")
            }

            10026 -> {
                val currentLookCount = currentLookTv?.text.toString().toIntOrNull()
                Log.i(
                    "NOTE_HOME_ANCIENT_LOOK",
                    "currentLookCount=$currentLookCount--currentLookTv=$currentLookTv"
                )
                if (currentLookCount != null) {
                    currentLookTv?.text = (currentLookCount + 1).toString()
                }
            }
        }
    }

    /**
     * Keys compared with menu_title[i].key in initUI, one per header section.
     */
    companion object {
        const val TAB_MENU_DISTRIBUTION_MAP = "distribution_map"
        const val TAB_MENU_OLD_BUILD_OR_HERITAGE = "old_build_or_heritage"
        const val TAB_MENU_EXPLORE_THE_GUIDE = "explore_the_guide"
        const val TAB_MENU_WEEK_OLD_BUILD = "week_old_build"
        const val TAB_MENU_WIKI = "wiki"
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    override fun lazy(): Boolean {
        return false
    }
}
