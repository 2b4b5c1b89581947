/*
 * Builds the research tab of the home page as one RecyclerView list, assembled in three chained
 * network stages: home data (banner, icon menu, cached advertisement, activities, category tabs),
 * then the products of the selected category, then a paged video list under a title row. Each
 * stage's LiveData observer starts the next: setData requests products when categories exist, the
 * product observer requests video page 1 on success or error, and the video observer replaces or
 * appends adapter rows. headListData keeps the header rows so a category switch can rebuild
 * without refetching home data, dataList carries header plus products into the video stage, and
 * videoList mirrors the loaded videos for the detail screen. Refreshing is driven by an outside
 * SwipeRefreshLayout handed in through setOnRefershLayout and stopped by the observers.
 */
package com.calberel.smy_homepage.ui.fragment

import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.entity.Ad_info
import com.calberel.smy_basemodule.entity.ResearchActivityEntity
import com.calberel.smy_basemodule.entity.ResearchHomeData
import com.calberel.smy_basemodule.entity.ResearchHomeTitle
import com.calberel.smy_basemodule.entity.ResearchMenusEntity
import com.calberel.smy_basemodule.entity.ResearchProductItem
import com.calberel.smy_basemodule.entity.ResearchSelectedEntity
import com.calberel.smy_basemodule.entity.ResearchVideoItem
import com.calberel.smy_basemodule.ext.showError
import com.calberel.smy_basemodule.ext.showSuccess
import com.calberel.smy_basemodule.header.BannerHeader
import com.calberel.smy_basemodule.jump.SmyJumpManager
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.HomeResearchAdapter
import com.calberel.smy_homepage.databinding.HomeResearchBinding
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.common.bean.AdvertisementBean
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.bratetra.ex.toJson
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.bindMultiState
import me.jessyan.autosize.AutoSize
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeResearchFragment : BaseFragmentEx<HomeResearchBinding, HomeVIewModel>() {
    private lateinit var mAdapter: HomeResearchAdapter
    /**
     * Current video page: raised before each load-more request and lowered again when a later page
     * fails, so the next scroll retries the same page.
     */
    var page: Int = 1
    private var mBannerHeader: BannerHeader? = null

    private lateinit var multiStateContainer: MultiStateContainer

    override fun initView() {
        // Converts density against a design width of 375 for the host activity.
        AutoSize.autoConvertDensityBaseOnWidth(lifecycleActivity, 375F)

        // The fragment's own pull gesture is off; refreshing arrives through onRefresh and the
        // outer homeRefreshLayout.
        binding.refreshLayout.setEnableRefresh(false)

        initRecyclerView()
        initObserve()

        // The retry action of the error or empty state requests the home data again from the first
        // stage.
        multiStateContainer = binding.refreshLayout.bindMultiState() {
            viewModel?.getResearchHomeData()
        }

    }

    /**
     * -1 means no category chosen yet; setData then checks and requests the first category.
     */
    private var cateId: Int = -1

    fun initRecyclerView() {
        mAdapter = HomeResearchAdapter()
        // Tapping the category already selected does nothing; another one refetches products, and
        // that observer then reloads video page 1.
        mAdapter.onClickCate = {
            if (cateId != it){
                cateId = it
                viewModel?.getResearchProductHomeData(cateId)
            }
        }
        binding.recyclerView.addItemDecoration(
            StaggeredGridDecoration(10f)
        )
        binding.recyclerView.adapter = mAdapter

        addDp80BottomFooter(binding.recyclerView)

        // Product rows open their jump_url in a web page through an EventBus event; video rows
        // open the detail screen with the whole videoList and the tapped index.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (mAdapter.data[position]?.itemType == HomeResearchAdapter.TYPE_RESEARCH_PRODUCT) {
                EventBus.getDefault()
                    .post(ActivityEvent("open", "WebActivity").apply {
                        param1 = ""
                        param2 = (mAdapter.data[position] as ResearchProductItem).jump_url

                    })
            } else if (mAdapter.data[position]?.itemType == HomeResearchAdapter.TYPE_RESEARCH_VIDEO){
                val item = mAdapter.data[position] as ResearchVideoItem

                // Finds the tapped video in videoList by video_id; the last match wins and 0 is
                // kept if none matches, e.g. ids [5, 8, 8] with tapped id 8 give idx 2.
                var idx = 0
                videoList.forEachIndexed { index, any ->
                    if ((any as ResearchVideoItem).video_id == item.video_id){
                        idx = index
                    }
                }

                AppRouter.getInstance().build("/home/path/VideoDetailsNewActivity")
                    .withInt("obj_type", 1)
                    .withInt("smy_pos", idx)
                    .withString("smy_data", videoList.toJson())
                    .navigation(lifecycleActivity)
            }
        }
        // Load-more only pages the video list; header rows and products are loaded once per
        // category.
        binding.recyclerView.useDefaultLoadMore()
        binding.recyclerView.setLoadMoreListener(mLoadMoreListener)
    }

    /**
     * Snapshot of the header rows only (menu, advertisement, activities, categories), reused when
     * products are replaced.
     */
    var headListData: MutableList<MultiItemEntity> = mutableListOf()
    var videoList: MutableList<MultiItemEntity> = mutableListOf()
    fun initObserve() {
        viewModel?.researchHomeDataResult?.observe(this) {
            when (it?.status) {
                Resource.Status.LOADING -> {

                }
                Resource.Status.SUCCESS -> {
                    multiStateContainer.showSuccess()

                    it.data?.let { data ->
                        setData(data)
                    }

                }
                // On failure of the first stage the whole page switches to the error state, whose
                // retry calls getResearchHomeData.
                Resource.Status.ERROR -> {
                    ToastUtils.showLong(it.message)
                    homeRefreshLayout?.setRefreshing(false)
                    multiStateContainer.showError()
                }
                else -> {

                }
            }
        }

        // Second stage: the list is built here but not shown; the video observer displays it.
        viewModel?.researchProductResult?.observe(this) {
            when (it?.status) {
                Resource.Status.LOADING -> {

                }
                Resource.Status.SUCCESS -> {
                    homeRefreshLayout?.setRefreshing(false)

                    it.data?.let { data ->
                        data.items?.let { items ->
                            val itemList: MutableList<MultiItemEntity> = mutableListOf<MultiItemEntity>()
                            // Header rows first, then products, e.g. 4 header rows plus 10
                            // products plus the more row when total_pages is 2 give 15 rows.
                            itemList.addAll(headListData)
                            itemList.addAll(items)
                            // The extra TYPE_RESEARCH_PRODUCT_MORE row is added only when products
                            // span more than one page.
                            if (it.data?.pagination?.total_pages ?: 0 > 1) {
                                itemList.add(MultiItemEntity { HomeResearchAdapter.TYPE_RESEARCH_PRODUCT_MORE })
                            }
                            // dataList is replaced with a new list, so headListData keeps only the
                            // header rows.
                            dataList = itemList
                        }
                    }

                    page = 1
                    this.viewModel?.getResearchVideo(page)
                }
                Resource.Status.ERROR -> {
                    ToastUtils.showLong(it.message)
                    // A failed product load still loads videos; dataList then keeps what it held
                    // before, the header rows or the previous category's list.
                    page = 1
                    this.viewModel?.getResearchVideo(page)
                }
                else -> {

                }
            }
        }

        // Third stage: page 1 rebuilds the whole list, later pages only append videos.
        viewModel?.researchVideoBeanResult?.observe(this) {
            when (it?.status) {
                Resource.Status.LOADING -> {

                }
                Resource.Status.SUCCESS -> {
                    homeRefreshLayout?.setRefreshing(false)

                    it.data?.let { data ->
                        data.items?.let { items ->   //首页视频

                            if (page == 1) {
                                val itemList: MutableList<MultiItemEntity> = mutableListOf<MultiItemEntity>()
                                itemList.addAll(dataList)

                                researchHomeTitleList?.forEach { title ->
                                    if (title.key == "research_video") {
                                        title.layoutType = 7
                                        itemList.add(title)
                                    }
                                }
                                videoList.clear()
                                videoList.addAll(items)
                                itemList.addAll(items)
                                mAdapter.setNewData(itemList)
                            } else {
                                // Later pages go to both videoList and the adapter so detail
                                // indexes stay in step with the list.
                                videoList.addAll(items)
                                mAdapter.addData(items)
                            }
                        }
                    }

                    // The second argument tells the list whether more pages remain, e.g.
                    // total_pages 3 with page 3 ends paging.
                    if (it.data?.pagination?.total_pages ?: 0 > page) {
                        binding.recyclerView.loadMoreFinish(false, true)
                    } else {
                        binding.recyclerView.loadMoreFinish(false, false)
                    }
                }
                Resource.Status.ERROR -> {
                    ToastUtils.showLong(it.message)
                    homeRefreshLayout?.setRefreshing(false)

                    // If page 1 fails, header and products are still shown; a failed later page
                    // undoes the increment and keeps load-more open.
                    if (page == 1) {
                        mAdapter.setNewData(dataList)
                    } else {
                        page -= 1
                        binding.recyclerView.loadMoreFinish(false, true)
                    }
                }
                else -> {

                }
            }
        }
    }

    /**
     * The page is raised only when a ViewModel exists, so no request is counted without being
     * sent.
     */
    private val mLoadMoreListener: SwipeRecyclerView.LoadMoreListener =
        SwipeRecyclerView.LoadMoreListener {
            viewModel?.let {
                page += 1
                it.getResearchVideo(page)
            }
        }

    var currentVideoId: Int = 0

    override fun lazy(): Boolean {
        return false
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    private var researchHomeTitleList: List<ResearchHomeTitle>? = null
    var dataList: MutableList<MultiItemEntity> = mutableListOf()
    /**
     * First stage result: stores the title rows for the video stage, fills the banner and rebuilds
     * the header rows in a fixed order of icon menu, advertisement, activities and categories.
     */
    fun setData(result: ResearchHomeData) {
        this.researchHomeTitleList = result.menu_title

        // The banner header is created and added once, then only its data is replaced on later
        // refreshes.
        if (mBannerHeader == null) {
            mBannerHeader = context?.let { BannerHeader(it, binding.recyclerView) }
            mAdapter.addHeaderView(mBannerHeader?.view)
        }

        mBannerHeader?.setData(result.banner) { position ->

            if (result.banner?.get(position)?.type == 3) {
                AppRouter.getInstance().build("/home/path/VideoPlayActivity")
                    .withString("smy_type", result.banner?.get(position)?.img_url)
                    .withString("smy_data", result.banner?.get(position)?.video_url)
                    .navigation(lifecycleActivity)
            } else {
                SmyJumpManager.jump(Ad_info().apply {
                    jump_type = if (result.banner?.get(position)?.type == 3) 2 else 1
                    url_type = 1
                    url = result.banner?.get(position)?.jump_url
                    mini_program_name = result.banner?.get(position)?.original_id
                }, mContext)
            }
        }

        // Both lists are emptied before rebuilding so a refresh does not duplicate header rows.
        dataList.clear()
        headListData.clear()

        if (!result.icon.isNullOrEmpty()) {
            dataList.add(
                ResearchMenusEntity(
                    1,
                    result.icon!!
                )
            )
        }

        val advertisement = initAdvertisementBanner()
        if (advertisement != null) {
            dataList.add(advertisement)
        }

        if (!result.activity.isNullOrEmpty()) {
            dataList.add(
                ResearchActivityEntity(
                    3,
                    result.activity!!
                )
            )
        }

        // The first category is checked when none is chosen; otherwise the one whose id equals
        // cateId is checked, and no tab is checked if none matches.
        if (!result.cate.isNullOrEmpty()) {
            if (cateId == -1){
                result.cate!![0].isCheck = true
            }else{
                result.cate?.forEach {
                    if (cateId == it.id){
                        it.isCheck = true
                    }
                }
            }
            dataList.add(
                ResearchSelectedEntity(
                    4,
                    result.cate!!
                )
            )
        }

        // Copied, not shared, so later changes to dataList leave the header snapshot intact.
        headListData = dataList.toMutableList()

        // With categories the list is shown only after products and videos arrive; without them
        // the header rows are shown at once and no product or video request is made.
        if (!result.cate.isNullOrEmpty()) {
            if (cateId == -1){
                cateId = result.cate!![0].id
            }
            viewModel?.getResearchProductHomeData(cateId)
        } else {
            homeRefreshLayout?.setRefreshing(false)
            mAdapter.setNewData(dataList)
        }
    }

    override fun initData() {
        viewModel?.getResearchHomeData()
    }

    // Returns the last "home_research" advertisement that has items
    fun initAdvertisementBanner(): AdvertisementBean? {
        // Reads the cached advertisement list from MMKV under "position_advertisement" and casts
        // it to AdvertisementBean elements unchecked.
        val advertisementList = MainMMKV.get().getObject("position_advertisement")
        var advertisement: AdvertisementBean? = null

        if (advertisementList != null) {
            if ((advertisementList as List<AdvertisementBean>).isNotEmpty()) {
                for (item in advertisementList) {
                    // Later matches overwrite earlier ones, so the last "home_research" entry with
                    // items is returned, or null if there is none.
                    if (item.key == "home_research" && (item.items?.size ?: 0) > 0) {
                        advertisement = item
                    }
                }
            }
        }
        return advertisement
    }


    /**
     * Spaces the two grid columns by setting margins on each item's card_container rather than on
     * outRect; with margin 10 the left column gets 10 left and 5 right, the right column 5 left
     * and 10 right, so the middle gap is 10dp like the outer edges, with 10 on top and 0 below.
     */
    class StaggeredGridDecoration(val margin: Float) : RecyclerView.ItemDecoration() {


        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            super.getItemOffsets(outRect, view, parent, state)
            // Assumes every item is laid out by a StaggeredGridLayoutManager; spanIndex 1 is the
            // second column.
            val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
            if (layoutParams.spanIndex == 1) {
                setMargins(
                    view,
                    ConvertUtils.dp2px(margin / 2),
                    ConvertUtils.dp2px(margin),
                    ConvertUtils.dp2px(margin),
                    0
                )
            } else {
                setMargins(
                    view,
                    ConvertUtils.dp2px(margin),
                    ConvertUtils.dp2px(margin / 2),
                    ConvertUtils.dp2px(margin),
                    0
                )
            }
        }

        private fun setMargins(
            v: View?,
            l: Int,
            r: Int,
            t: Int,
            b: Int
        ) {
            if (v == null) return
            // Views without card_container, such as headers and title rows, are left unchanged;
            // the cast below expects card_container to be the item's root view.
            val clv = v.findViewById<ConstraintLayout>(R.id.card_container) ?: return
            val p =
                clv.layoutParams as StaggeredGridLayoutManager.LayoutParams
            p.rightMargin = r
            p.leftMargin = l
            p.bottomMargin = b
            p.topMargin = t
            clv.layoutParams = p
        }

    }


    /**
     * Event 10011 scrolls the list back to the top, only while getHidden is true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        when (event.eventId) {
            10011 -> {
                Log.i("ToppingListen", "recommend getHidden=$getHidden")
                if (getHidden) binding.recyclerView.smoothScrollToPosition(0)
            }

        }

    }


    private var homeRefreshLayout: SwipeRefreshLayout? = null
    /**
     * The outer refresh layout is stored so every observer path can stop its spinner.
     */
    fun setOnRefershLayout(refreshLayout: SwipeRefreshLayout){
        homeRefreshLayout = refreshLayout
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = HomeResearchBinding.inflate(layoutInflater)

    /**
     * The ViewModel is scoped to this fragment and built by HomeFactory.
     */
    override fun getViewModel() = ViewModelProvider(this, HomeFactory.get(mContext))
        .get(HomeVIewModel::class.java)

    /**
     * Restarts from the first stage only while getHidden is true.
     */
    fun onRefresh(refreshLayout: SwipeRefreshLayout) {

        if (getHidden){
            viewModel?.getResearchHomeData()
        }
    }
}
