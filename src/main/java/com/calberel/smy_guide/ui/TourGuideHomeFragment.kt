/*
 * Shows the tour-guide home screen as one RecyclerView: a stack of header views filled from the
 * home data response, then a paged, category-filtered list of shared posts. initData asks the view
 * model for home data, and its observer calls setData. setData creates each header once, selects
 * the first share category and requests page 1 of that category's list. The share-list observer
 * replaces the adapter data on page 1 and appends it on later pages, while load-more events and
 * category clicks move the shared page and cateId fields that every list request uses. A last-exam
 * request, repeated on each resume, fills lastExamUrl, which decides whether the floating
 * ivLastExam button may show near the top of the list.
 */
package com.calberel.smy_guide.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.common.CommonLoginStatusChange
import com.calberel.smy_basemodule.entity.TourGuideHomeData
import com.calberel.smy_basemodule.header.BannerHeader
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_guide.adapter.header.HomeTourGuideHotGroupHeader
import com.calberel.smy_guide.adapter.header.HomeTourGuideIndustryNewsHeader
import com.calberel.smy_guide.adapter.header.HomeTourGuideMenuHeader
import com.calberel.smy_guide.adapter.header.HomeTourGuideNoticeHeader
import com.calberel.smy_guide.adapter.header.HomeTourGuideRealizeHeader
import com.calberel.smy_guide.adapter.header.HomeTourGuideShareCateHeader
import com.calberel.smy_guide.adapter.header.HomeTourGuideShopHeader
import com.calberel.smy_guide.adapter.header.HomeTourGuideStarHeader
import com.calberel.smy_guide.adapter.HomeTourGuideAdapter
import com.calberel.smy_guide.bean.HomeTourGuideShareData
import com.calberel.smy_guide.databinding.FragmentTourGuideHomeBinding
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.calberel.smy_guide.widget.GuideStaggeredGridDecoration
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TourGuideHomeFragment
    : BaseFragmentEx<FragmentTourGuideHomeBinding, TourGuideViewModel>() {
    /**
     * 记录RecyclerView当前位置
     */
    var offset //滑动的距离
            = 0
    var extent = 0 //RecyclerView的高度
    var range = 0 //获取到RecyclerView的所有高度
    var percentage //百分比
            = 0f
    private var mHomeTourGuideHotGroupHeader: HomeTourGuideHotGroupHeader? = null
    private var mHomeTourGuideShopHeader: HomeTourGuideShopHeader? = null
    private var mHomeTourGuideShareCateHeader: HomeTourGuideShareCateHeader? = null
    private var mHomeTourGuideStarHeader: HomeTourGuideStarHeader? = null
    private var mHomeTourGuideRealizeHeader: HomeTourGuideRealizeHeader? = null
    private var mTourGuideHomeMenuHeader: HomeTourGuideMenuHeader? = null
    private var mTourGuideHomeNoticeHeader: HomeTourGuideNoticeHeader? = null
    private var mHomeTourGuideIndustryNewsHeader: HomeTourGuideIndustryNewsHeader? = null
    // Holds only the shared posts; the header views are added to the RecyclerView separately in
    // setData.
    private var mAdapter: HomeTourGuideAdapter = HomeTourGuideAdapter()
    // The share-list page last requested; it is raised before a load-more request and lowered
    // again if that request fails.
    var page = 1
    // -100 means no category is known yet; setData sends no share-list request while cateId keeps
    // that value.
    var cateId = -100
    // Set from outside through setOnRefershLayout and may stay null, so every use goes through ?.
    private var home_refreshLayout: SwipeRefreshLayout? = null
    // Stays empty until the last-exam request succeeds; a blank value keeps ivLastExam hidden
    // wherever its visibility is decided.
    var lastExamUrl: String = ""
    override fun initView() {

        // The adapter and listeners are set up before the observers are registered, so results
        // that arrive at once already have a list to fill.
        initRecyclerView()

        observeGuideData()

        initOnClickListener()

    }

    override fun onResume() {
        super.onResume()
        // Requested again on every resume, so lastExamUrl and the button follow the latest server
        // value.
        viewModel.getLastExam()

    }

    private var mBannerHeader: BannerHeader? = null
    private fun initRecyclerView() {
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.addItemDecoration(
            GuideStaggeredGridDecoration(
                15f,
                10f,
                15f
            )
        )
        addDp80BottomFooter(binding.recyclerView)

        binding.recyclerView.useDefaultLoadMore()
        // Each load-more event requests the next page for the current cateId through
        // mLoadMoreListener.
        binding.recyclerView.setLoadMoreListener(mLoadMoreListener)

        binding.ivLastExam.setOnClickListener {
            // Tapping the button posts an ActivityEvent for WebActivity over EventBus, with
            // lastExamUrl as param2, instead of starting the activity here.
            EventBus.getDefault().post(
                ActivityEvent("open", "WebActivity").apply {
                    param1 = ""
                    param2 = lastExamUrl
                }
            )
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                offset =
                    recyclerView.computeVerticalScrollOffset() //滑动的距离
                extent =
                    recyclerView.computeVerticalScrollExtent() //RecyclerView的高度（屏幕显示的高度）
                range =
                    recyclerView.computeVerticalScrollRange() //获取到RecyclerView的所有高度
                // For example, offset 300, range 5000 and extent 2000 give 300 * 100 / 3000 = 10.
                // That is not below 10, so the button hides. When the list fits on screen, range -
                // extent is 0 and the list counts as at the top.
                val scrollPercent =
                    if (range - extent > 0) offset * 100.0 / (range - extent) else 0.0 //百分比
                // Below 10 percent the list counts as near the top; the button then shows only
                // when lastExamUrl is not blank.
                if (scrollPercent < 10) {//在最顶端 显示出体验引导页
                    binding.ivLastExam.visibility =
                        if(lastExamUrl.isNullOrBlank()) View.GONE else View.VISIBLE
                } else {//不在最顶端 隐藏掉体验引导页
                    binding.ivLastExam.visibility = View.GONE
                }


            }
        })
        //RecyclerView回到顶部
        try {
            // After 3.5 seconds on the main thread the list scrolls back to its first item; the
            // cast requires the layout manager to be a StaggeredGridLayoutManager.
            ThreadUtils.runOnUiThreadDelayed({
                (binding.recyclerView.layoutManager as StaggeredGridLayoutManager)
                    .scrollToPosition(0)
            }, 3500L)
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    private val mLoadMoreListener =
        SwipeRecyclerView.LoadMoreListener {
            // page is raised before the request, so the share-list observer sees page > 1 and
            // appends the result instead of replacing the list.
            page++
            refData(page)
        }

    override fun initData() {
        super.initData()
        // Reset to 1 so that the list requested later from setData replaces the current items.
        page = 1
        viewModel.getTourGuideHomeData()
    }

    // Stores the pull-to-refresh layout whose spinner each observer stops when a result arrives.
    fun setOnRefershLayout(refreshLayout: SwipeRefreshLayout) {
        home_refreshLayout = refreshLayout
    }


    private fun initOnClickListener() {
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item: HomeTourGuideShareData = mAdapter.data.get(position - 9)
            // Type 2 opens the industry video page, and every other type, null included, opens the
            // image-text detail page; both pass the item's id, or -1 when it is null.
            when (item.type) {
                2 -> {//行业资讯视频
                    AppRouter.getInstance().build("/guide/path/TourGuideIndustryInformationVideoActivity")
                        .withInt("smy_id", mAdapter.data.get(position - 9).id ?: -1).navigation(mContext)
                }
                else -> {
                    AppRouter.getInstance().build("/guide/path/TourGuideShareImageTextDetailActivity")
                        .withInt("smy_id", mAdapter.data.get(position - 9).id ?: -1).navigation(mContext)
                }
            }
        }
    }

    override fun getBinding(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): FragmentTourGuideHomeBinding {
        return FragmentTourGuideHomeBinding.inflate(layoutInflater)
    }

    /**
     * 观察返回值
     */
    private fun observeGuideData() {

        viewModel.getLastExamBeanResults().observe(this, { resource ->
            home_refreshLayout?.isRefreshing = false
            if (resource == null) return@observe
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    // A null url is stored as empty so the blank check below hides the button.
                    lastExamUrl = resource.data.url ?: ""

                    // Applies the scroll listener's visibility rule to the current scroll
                    // position, so a URL that arrives while the list is scrolled down does not
                    // show the button until the user returns near the top.
                    val offset: Int = binding.recyclerView.computeVerticalScrollOffset()
                    val extent: Int = binding.recyclerView.computeVerticalScrollExtent()
                    val range: Int = binding.recyclerView.computeVerticalScrollRange()
                    val percentage: Double =
                        if (range - extent > 0) offset * 100.0 / (range - extent) else 0.0
                    if (percentage < 10) {
                        binding.ivLastExam.visibility =
                            if(lastExamUrl.isNullOrBlank()) View.GONE else View.VISIBLE
                    } else {
                        binding.ivLastExam.visibility = View.GONE
                    }


                }

                Resource.Status.ERROR ->
                    ToastUtils.showLong(resource.message)
                else -> {
                }
            }
        })
        viewModel.getTourGuideHomeDataResult().observe(this, { resource ->
            home_refreshLayout?.isRefreshing = false
            if (resource == null) return@observe
            when (resource.status) {
                Resource.Status.SUCCESS ->
                    setData(resource.data)
                Resource.Status.ERROR ->
                    ToastUtils.showLong(resource.message)
                else -> {
                }
            }
        })
        viewModel.getTourGuideHomeShareList().observe(this, { resource ->
            home_refreshLayout?.isRefreshing = false
            if (resource == null) return@observe
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    // Page 1 (first load, refresh or new category) replaces the list; later pages
                    // append, and null items on an append become an empty list.
                    if (page == 1) {
                        mAdapter.setNewData(resource.data.items)
                    } else {
                        mAdapter.addData((resource.data.items) ?: arrayListOf())
                    }

                    val pageEntity = resource.data
                    // The second loadMoreFinish argument stays true while total_pages exceeds
                    // page; for example, total_pages 3 with page 2 keeps load-more on, while page
                    // 3 or missing pagination ends it.
                    if (pageEntity?.pagination?.total_pages?.let { it > page } == true) {
                        binding.recyclerView.loadMoreFinish(false, true)
                    } else {
                        binding.recyclerView.loadMoreFinish(false, false)
                    }
                }
                Resource.Status.ERROR -> {
                    ToastUtils.showLong(resource.message)
                    // When a later page fails, page is lowered again so the next load-more retries
                    // the same page; a failed first page leaves page at 1.
                    if (page > 1) {
                        page--
                        binding.recyclerView.loadMoreFinish(false, true)
                    }
                }
                else -> {
                }
            }
        })
    }

    fun setData(data: TourGuideHomeData?) {
        // Each header is created and added only on the first call where context is non-null; later
        // calls only rebind data, so the on-screen order is the order of these blocks.
        if (mBannerHeader == null) {
            mBannerHeader = context?.let { BannerHeader(it, binding.recyclerView) }
            binding.recyclerView.addHeaderView(mBannerHeader?.view)
        }
        mBannerHeader?.setData(data?.banner, null)
        if (mTourGuideHomeMenuHeader == null) {
            mTourGuideHomeMenuHeader =
                context?.let { HomeTourGuideMenuHeader(it, binding.recyclerView) }
            binding.recyclerView.addHeaderView(mTourGuideHomeMenuHeader?.getView())
        }
        mTourGuideHomeMenuHeader?.setMenus(data?.icon?.toMutableList() ?: arrayListOf())
        if (mTourGuideHomeNoticeHeader == null) {
            mTourGuideHomeNoticeHeader =
                context?.let { HomeTourGuideNoticeHeader(it, binding.recyclerView) }
            binding.recyclerView.addHeaderView(mTourGuideHomeNoticeHeader?.getView())
        }
        mTourGuideHomeNoticeHeader?.initView(data?.auth_guider)
        if (mHomeTourGuideIndustryNewsHeader == null) {
            mHomeTourGuideIndustryNewsHeader =
                context?.let { HomeTourGuideIndustryNewsHeader(it, binding.recyclerView) }
            binding.recyclerView.addHeaderView(mHomeTourGuideIndustryNewsHeader?.getView())
        }
        mHomeTourGuideIndustryNewsHeader?.initView(data?.industry_news)
        if (mHomeTourGuideStarHeader == null) {
            mHomeTourGuideStarHeader =
                context?.let { HomeTourGuideStarHeader(it, binding.recyclerView) }
            binding.recyclerView.addHeaderView(mHomeTourGuideStarHeader?.getView())
        }
        mHomeTourGuideStarHeader?.initView(data?.week_guider)
        if (mHomeTourGuideRealizeHeader == null) {
            mHomeTourGuideRealizeHeader =
                context?.let { HomeTourGuideRealizeHeader(it, binding.recyclerView) }
            binding.recyclerView.addHeaderView(mHomeTourGuideRealizeHeader?.getView())
        }
        mHomeTourGuideRealizeHeader?.initView(data?.realize_value?.toMutableList())
        if (mHomeTourGuideHotGroupHeader == null) {
            mHomeTourGuideHotGroupHeader =
                context?.let { HomeTourGuideHotGroupHeader(it, binding.recyclerView) }
            binding.recyclerView.addHeaderView(mHomeTourGuideHotGroupHeader?.getView())
        }
        mHomeTourGuideHotGroupHeader?.initView(data?.hot_group)
        if (mHomeTourGuideShopHeader == null) {
            mHomeTourGuideShopHeader =
                context?.let { HomeTourGuideShopHeader(it, binding.recyclerView) }
            binding.recyclerView.addHeaderView(mHomeTourGuideShopHeader?.getView())
        }
        mHomeTourGuideShopHeader?.initView(data?.select_shop)
        if (mHomeTourGuideShareCateHeader == null) {
            mHomeTourGuideShareCateHeader =
                context?.let { HomeTourGuideShareCateHeader(it, binding.recyclerView) }
            binding.recyclerView.addHeaderView(mHomeTourGuideShareCateHeader?.getView())
            // The category click listener is attached once, at creation; it resets page to 1 so
            // the result replaces the list, and it sets the cateId that later load-more requests
            // reuse.
            mHomeTourGuideShareCateHeader?.onClickCate = { id ->
                page = 1
                cateId = id
                viewModel.getTourGuideHomeShareList(page, cateId)
            }
        }

        // The first category is selected on every setData call, which overrides any category
        // clicked earlier; isCheck is set before initView so the header shows it as selected.
        if (!data?.guider_share.isNullOrEmpty()) {
            cateId = data?.guider_share!![0]!!.id
            data?.guider_share!![0]!!.isCheck = true
        }

        mHomeTourGuideShareCateHeader?.initView(data?.guider_share)

        // Requests the list only when a category id is known; with an empty guider_share on the
        // first load nothing is requested, while on a later refresh the previous cateId is used
        // again.
        if (cateId != -100) {
            page = 1
            viewModel.getTourGuideHomeShareList(page, cateId)
        }

        // Titles are matched by key and unmatched keys are ignored; the banner, menu, notice, news
        // and star headers receive no title here.
        data?.menu_title?.forEach {
            when (it.key) {
                "realize_value" -> {
                    mHomeTourGuideRealizeHeader?.setTitle(it.show_title, it.sub_title)
                }
                "hot_group" -> {
                    mHomeTourGuideHotGroupHeader?.setTitle(it.show_title, it.sub_title)
                }
                "select_shop" -> {
                    mHomeTourGuideShopHeader?.setTitle(it.show_title, it.sub_title)
                }
                "guider_share" -> {
                    mHomeTourGuideShareCateHeader?.setTitle(it.show_title, it.sub_title)
                }
            }
        }
    }

    fun onRefresh(refreshLayout: SwipeRefreshLayout) {
        // Reloads the home data only when getHidden is true.
        if (getHidden) {
            initData()
        }
    }

    private fun refData(page: Int) {
        // Requests the given page for the current cateId; the result arrives through the
        // getTourGuideHomeShareList observer.
        viewModel.getTourGuideHomeShareList(page, cateId)
    }

    override fun getViewModel(): TourGuideViewModel {
        // The ViewModel is scoped to this fragment and built through the factory that
        // TourGuideFactory returns for mContext.
        return ViewModelProvider(
            this,
            TourGuideFactory.get(
                mContext
            )
        )[TourGuideViewModel::class.java]
    }

    override fun lazy(): Boolean {
        return true
    }

    // The empty handler gives this class a @Subscribe method, which EventBus requires of any
    // object passed to register.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(loginStatusChange: CommonLoginStatusChange) {
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

}
