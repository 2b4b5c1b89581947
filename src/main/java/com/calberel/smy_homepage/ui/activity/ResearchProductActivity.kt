/*
 * Shows a paged list of products that can be narrowed by a category tab row and four dropdown
 * filters: city, sort, days and ages. The screen asks the view model for the header data, which
 * fills the tabs and dropdowns, and then for the item pages. Every tab or filter change,
 * pull-to-refresh, or retry resets page to 1 and calls refData. refData turns the current
 * selection indices into ids and requests that page. The items observer either replaces or appends
 * the list and decides whether load-more stays enabled, so page, the filter lists and their
 * indices are state shared by all these paths.
 */
package com.calberel.smy_homepage.ui.activity

import android.content.Intent
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.entity.ResearchProductHeaderCate
import com.calberel.smy_basemodule.entity.ResearchProductHeaderData
import com.calberel.smy_basemodule.ext.showEmpty
import com.calberel.smy_basemodule.ext.showError
import com.calberel.smy_basemodule.ext.showSuccess
import com.calberel.smy_basemodule.ui.activity.SearchCountryNewActivity
import com.calberel.smy_basemodule.widght.adapter.CommonTypeTabAdapter
import com.calberel.smy_basemodule.widght.popup.CateSelectPopupView
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.ResearchProductAdapter
import com.calberel.smy_homepage.databinding.ActivityResearchProductBinding
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.ex.dp
import com.bratetra.ex.toSmyColor
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.bindMultiState
import org.greenrobot.eventbus.EventBus

@Route(path = "/home/path/ResearchProductActivity")
class ResearchProductActivity : BaseActivityEx<ActivityResearchProductBinding, HomeVIewModel>() {
    /**
     * Wraps refreshLayout once in initView and switches between the success, empty and error
     * views. The items observer uses it, so it has to be assigned before any item result arrives.
     */
    lateinit var mMultiStateContainer: MultiStateContainer

    lateinit var mTabAdapter: CommonTypeTabAdapter
    lateinit var mAdapter: ResearchProductAdapter

    /**
     * Category options from the header, paired with catePos as the index of the selected tab.
     * refData reads cateList[catePos].id, so the index must stay within the list once the list is
     * non-empty.
     */
    private var cateList: MutableList<ResearchProductHeaderCate>? = null
    private var catePos = 0

    /**
     * Each dropdown keeps its option list and a selected index the same way as the category. It
     * stays null until header data arrives, and while it is null a tap on its label does nothing.
     * Index 0 is drawn in the default dark colour, and any higher index is drawn in green.
     */
    private var cityList: MutableList<ResearchProductHeaderCate>? = null
    var cityPos = 0

    private var sortList: MutableList<ResearchProductHeaderCate>? = null
    var sortPos = 0

    private var dayList: MutableList<ResearchProductHeaderCate>? = null
    var dayPos = 0

    private var ageList: MutableList<ResearchProductHeaderCate>? = null
    var agePos = 0

    /**
     * 1-based page number shared by refresh, filter changes, retry and load-more. The items
     * observer compares against it to decide between replacing and appending, and against
     * total_pages to decide whether more pages exist.
     */
    var page = 1
    /**
     * Category id passed in by the caller, compared as text against each header category id to
     * preselect a tab. It is an empty string when the extra is missing, and then no preselection
     * happens.
     */
    private var typeId = ""

    var requestType = 2

    override fun initToolBar() {
        mToolBarTitle.setText("产品列表")
    }

    override fun initView() {
        // A missing extra becomes an empty string. setHeaderData then skips the preselection
        // because the string is blank.
        typeId = intent.getStringExtra("smy_id") ?: ""

        initObserve()
        initAdapter()
        initRef()
        // The retry action from the multi-state views starts again from page 1 with the current
        // filters.
        mMultiStateContainer = binding.refreshLayout.bindMultiState {
            page = 1
            refData(page)
        }

        binding.ivSearch.setOnClickListener {
            startActivity(Intent(this, SearchCountryNewActivity::class.java))
        }

        // Opens the city dropdown under layoutCate. The sort, days and ages handlers below follow
        // the same steps with their own list and index. First the arrow flips up, in green when a
        // non-first option is already chosen. On dismiss the label colour and a down arrow are set
        // from the index at that moment. Picking an option stores its index, shows its name, and
        // refetches from page 1.
        binding.tvCateCity.setOnClickListener {
            cityList?.let { list ->
                val imgUpArrow = if (cityPos > 0) { // 变绿
                    ResourcesCompat.getDrawable(resources, R.mipmap.icon_arrow_up_cate_green, null)
                } else {
                    ResourcesCompat.getDrawable(resources, R.mipmap.icon_arrow_up_cate, null)
                }
                // setCompoundDrawables draws using the drawable's own bounds, so without this 7dp
                // square the arrow would have empty bounds and not appear.
                imgUpArrow?.setBounds(0, 0, 7.dp(), 7.dp())
                binding.tvCateCity.setCompoundDrawables(null, null, imgUpArrow, null)
                XPopup.Builder(this)
                    .atView(binding.layoutCate)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onShow(popupView: BasePopupView?) {
                            super.onShow(popupView)
                        }

                        override fun onDismiss(popupView: BasePopupView?) {
                            super.onDismiss(popupView)
                            // The index is read at dismiss time, so a choice made in the popup is
                            // already reflected. For example, choosing option 2 makes cityPos 2,
                            // and the label turns green with a green down arrow.
                            val imgDownArrow =
                                if (cityPos > 0) {  // 变绿
                                    binding.tvCateCity.setTextColor(
                                        R.color.color_1bc76f.toSmyColor(mContext)
                                    )
                                    ResourcesCompat.getDrawable(resources, R.mipmap.icon_arrow_down_cate_green, null)
                                } else {
                                    binding.tvCateCity.setTextColor(
                                        R.color.color_333333.toSmyColor(mContext)
                                    )
                                    ResourcesCompat.getDrawable(resources, R.mipmap.icon_arrow_down_cate, null)
                                }
                            imgDownArrow?.setBounds(0, 0, 7.dp(), 7.dp())
                            binding.tvCateCity.setCompoundDrawables(null, null, imgDownArrow, null)
                        }
                    })
                    .asCustom(
                        CateSelectPopupView(
                            this,
                            list.map { it.name }.toMutableList(),
                            cityPos
                        ).apply {
                            // The popup lists names in the same order as list, so pos indexes list
                            // directly when reading the name and later the id in refData.
                            onItemClickAction = { pos ->
                                cityPos = pos
                                binding.tvCateCity.text = list[pos].name
                                page = 1
                                refData(page)
                            }
                        })
                    .show()
            }
        }

        // Sort dropdown, the same flow as the city dropdown, driven by sortList and sortPos.
        binding.tvCateSort.setOnClickListener {
            sortList?.let { list ->
                val imgUpArrow = if (sortPos > 0) {
                    ResourcesCompat.getDrawable(resources, R.mipmap.icon_arrow_up_cate_green, null)
                } else {
                    ResourcesCompat.getDrawable(resources, R.mipmap.icon_arrow_up_cate, null)
                }
                imgUpArrow?.setBounds(0, 0, 7.dp(), 7.dp())
                binding.tvCateSort.setCompoundDrawables(null, null, imgUpArrow, null)
                XPopup.Builder(this)
                    .atView(binding.layoutCate)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onShow(popupView: BasePopupView?) {
                            super.onShow(popupView)
                        }

                        override fun onDismiss(popupView: BasePopupView?) {
                            super.onDismiss(popupView)
                            val imgDownArrow =
                                if (sortPos > 0) {
                                    binding.tvCateSort.setTextColor(
                                        R.color.color_1bc76f.toSmyColor(mContext)
                                    )
                                    ResourcesCompat.getDrawable(resources, R.mipmap.icon_arrow_down_cate_green, null)
                                } else {
                                    binding.tvCateSort.setTextColor(
                                        R.color.color_333333.toSmyColor(mContext)
                                    )
                                    ResourcesCompat.getDrawable(resources, R.mipmap.icon_arrow_down_cate, null)
                                }
                            imgDownArrow?.setBounds(0, 0, 7.dp(), 7.dp())
                            binding.tvCateSort.setCompoundDrawables(null, null, imgDownArrow, null)
                        }
                    })
                    .asCustom(
                        CateSelectPopupView(
                            this,
                            list.map { it.name }.toMutableList(),
                            sortPos
                        ).apply {
                            onItemClickAction = { pos ->
                                sortPos = pos
                                binding.tvCateSort.text = list[pos].name
                                page = 1
                                refData(page)
                            }
                        })
                    .show()
            }
        }

        // Days dropdown, the same flow, driven by dayList and dayPos.
        binding.tvCateDays.setOnClickListener {
            dayList?.let { list ->
                val imgUpArrow = if (dayPos > 0) {
                    ResourcesCompat.getDrawable(resources, R.mipmap.icon_arrow_up_cate_green, null)
                } else {
                    ResourcesCompat.getDrawable(resources, R.mipmap.icon_arrow_up_cate, null)
                }
                imgUpArrow?.setBounds(0, 0, 7.dp(), 7.dp())
                binding.tvCateDays.setCompoundDrawables(null, null, imgUpArrow, null)
                XPopup.Builder(this)
                    .atView(binding.layoutCate)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onShow(popupView: BasePopupView?) {
                            super.onShow(popupView)
                        }

                        override fun onDismiss(popupView: BasePopupView?) {
                            super.onDismiss(popupView)
                            val imgDownArrow =
                                if (dayPos > 0) {
                                    binding.tvCateDays.setTextColor(
                                        R.color.color_1bc76f.toSmyColor(mContext)
                                    )
                                    ResourcesCompat.getDrawable(resources, R.mipmap.icon_arrow_down_cate_green, null)
                                } else {
                                    binding.tvCateDays.setTextColor(
                                        R.color.color_333333.toSmyColor(mContext)
                                    )
                                    ResourcesCompat.getDrawable(resources, R.mipmap.icon_arrow_down_cate, null)
                                }
                            imgDownArrow?.setBounds(0, 0, 7.dp(), 7.dp())
                            binding.tvCateDays.setCompoundDrawables(null, null, imgDownArrow, null)
                        }
                    })
                    .asCustom(
                        CateSelectPopupView(
                            this,
                            list.map { it.name }.toMutableList(),
                            dayPos
                        ).apply {
                            onItemClickAction = { pos ->
                                dayPos = pos
                                binding.tvCateDays.text = list[pos].name
                                page = 1
                                refData(page)
                            }
                        })
                    .show()
            }
        }

        // Ages dropdown, the same flow, driven by ageList and agePos.
        binding.tvCateAges.setOnClickListener {
            ageList?.let { list ->
                val imgUpArrow = if (agePos > 0) {
                    ResourcesCompat.getDrawable(resources, R.mipmap.icon_arrow_up_cate_green, null)
                } else {
                    ResourcesCompat.getDrawable(resources, R.mipmap.icon_arrow_up_cate, null)
                }
                imgUpArrow?.setBounds(0, 0, 7.dp(), 7.dp())
                binding.tvCateAges.setCompoundDrawables(null, null, imgUpArrow, null)
                XPopup.Builder(this)
                    .atView(binding.layoutCate)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onShow(popupView: BasePopupView?) {
                            super.onShow(popupView)
                        }

                        override fun onDismiss(popupView: BasePopupView?) {
                            super.onDismiss(popupView)
                            val imgDownArrow =
                                if (agePos > 0) {
                                    binding.tvCateAges.setTextColor(
                                        R.color.color_1bc76f.toSmyColor(mContext)
                                    )
                                    ResourcesCompat.getDrawable(resources, R.mipmap.icon_arrow_down_cate_green, null)
                                } else {
                                    binding.tvCateAges.setTextColor(
                                        R.color.color_333333.toSmyColor(mContext)
                                    )
                                    ResourcesCompat.getDrawable(resources, R.mipmap.icon_arrow_down_cate, null)
                                }
                            imgDownArrow?.setBounds(0, 0, 7.dp(), 7.dp())
                            binding.tvCateAges.setCompoundDrawables(null, null, imgDownArrow, null)
                        }
                    })
                    .asCustom(
                        CateSelectPopupView(
                            this,
                            list.map { it.name }.toMutableList(),
                            agePos
                        ).apply {
                            onItemClickAction = { pos ->
                                agePos = pos
                                binding.tvCateAges.text = list[pos].name
                                page = 1

                                refData(page)
                            }
                        })
                    .show()
            }
        }
    }


    /**
     * Sets up pull-to-refresh and the load-more footer of the product list.
     */
    private fun initRef() {
        //下拉刷新
        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark)
        // A pull reloads the first page with the current filters. The items observer turns the
        // spinner off on both success and error.
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            refData(page)
        }

        // Starts the footer as not empty with more data available, so the first scroll to the
        // bottom can trigger load-more. The items observer updates this after each page.
        binding.recyclerView.loadMoreFinish(false, true)
        binding.recyclerView.useDefaultLoadMore()
        binding.recyclerView.setLoadMoreListener(mLoadMoreListener)
    }

    /**
     * Advances page before requesting it. If that request fails, the error branch of the items
     * observer steps page back.
     */
    private val mLoadMoreListener = SwipeRecyclerView.LoadMoreListener {
        page++
        refData(page)
    }

    /**
     * adapter
     */
    private fun initAdapter() {
        mTabAdapter = CommonTypeTabAdapter()
        binding.tabRecyclerView.adapter = mTabAdapter
        // Tapping the already-selected tab does not refetch, but the highlight is set again either
        // way.
        mTabAdapter.setOnItemClickListener { adapter, view, position ->
            if (catePos != position) {
                catePos = position
                page = 1
                refData(page)
            }
            mTabAdapter.setSelectIndex(position)
        }

        mAdapter = ResearchProductAdapter()
        binding.recyclerView.adapter = mAdapter
        // Posts an ActivityEvent on the default EventBus instead of starting an activity here.
        // param1 is left empty and param2 carries the tapped item's jump_url.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val msg = ActivityEvent("open", "WebActivity")
            msg.param1 = ""
            msg.param2 = mAdapter.data[position].jump_url
            EventBus.getDefault().post(msg)
        }
    }

    private fun initObserve() {
        // Header result: a loading dialog covers the request. On success the tabs and dropdowns
        // are filled, and then the current page is requested again, this time with real ids rather
        // than -1.
        getViewModel().researchProductHeaderResult.observe(this) { cateEntityResource ->
            when (cateEntityResource?.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    setHeaderData(cateEntityResource.data)
                    refData(page)
                }
                Resource.Status.LOADING -> {
                    LoadingDialog.DShow(this)
                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    ToastUtils.showLong(cateEntityResource.message)
                }
                else -> {}
            }
        }

        // Item results. Page 1 replaces the adapter's data and later pages append to it, so page
        // must still hold the number that was requested when the result arrives.
        getViewModel().researchProductItemsResult.observe(this) { cateEntityResource ->
            when (cateEntityResource?.status) {
                Resource.Status.SUCCESS -> {
                    binding.refreshLayout.isRefreshing = false
                    mMultiStateContainer.showSuccess()
                    if (page == 1) {

                        // An empty or null first page switches to the empty view instead of
                        // loading the adapter.
                        if (cateEntityResource.data.items.isNullOrEmpty()) {
                            mMultiStateContainer.showEmpty()
                        } else {
                            mAdapter.setNewData(cateEntityResource.data.items)
                        }
                    } else {
                        // On later pages, null items add nothing, but the footer is still updated
                        // below.
                        cateEntityResource.data.items?.let { mAdapter.addData(it) }
                    }


                    //加载更多是否可用
                    val totalPages = cateEntityResource.data?.pagination?.total_pages
                    // For example, with total_pages 3, page 2 keeps load-more on and page 3 turns
                    // it off. A missing pagination block also counts as no more pages.
                    if (totalPages != null && totalPages > page) {
                        //可以加载更多
                        binding.recyclerView.loadMoreFinish(false, true)
                    } else {
                        //没有更多
                        binding.recyclerView.loadMoreFinish(false, false)
                    }
                }
                // Loading needs no handling here, because the refresh spinner or the load-more
                // footer already shows progress.
                Resource.Status.LOADING -> {
                }
                Resource.Status.ERROR -> {
                    binding.refreshLayout.isRefreshing = false
                    // Only a failed first page swaps in the error view. A failed later page keeps
                    // the items already shown, steps the page back so it can be loaded again, and
                    // shows the toast.
                    if (page == 1) {
                        mMultiStateContainer.showError()
                    } else {
                        page--
                        binding.recyclerView.loadMoreFinish(false, true)
                    }
                    ToastUtils.showLong(cateEntityResource.message)
                }
                else -> {}
            }
        }
    }

    /**
     * 填充头部数据
     */
    fun setHeaderData(data: ResearchProductHeaderData?) {
        // Null data or null cates leaves the tab row and catePos unchanged. The four dropdown
        // lists below are still reassigned, and they become null when data is null.
        data?.let { it ->
            it.cates?.let { list ->
                cateList = list.toMutableList()
                mTabAdapter.setNewData(list.map { it.name })

                if (typeId.isNotBlank()) {
                    // Every match overwrites catePos, so the last matching index wins. With no
                    // match, catePos keeps its previous value, which is 0 on first load.
                    list.forEachIndexed{index, model ->
                        if (model.id.toString() == typeId) {
                            catePos = index
                        }
                    }

                    // Highlights and scrolls to the preselected tab. The fetch that uses it is
                    // made by the header observer right after this method returns.
                    mTabAdapter.setSelectIndex(catePos)
                    binding.tabRecyclerView.smoothScrollToPosition(catePos)
                }

            }
        }
        // Each list is replaced even when its header field is null. A null list makes refData send
        // -1 for that filter and disables its dropdown.
        ageList = data?.ages?.toMutableList()
        cityList = data?.citys?.toMutableList()
        dayList = data?.days?.toMutableList()
        sortList = data?.sorts?.toMutableList()
    }

    /**
     * Starts the header request and also requests the current page straight away. Because the
     * lists are still null at this point, this first request sends -1 for every filter id.
     */
    override fun initData() {
        mViewModel.getResearchProductHeader()
        refData(page)
    }

    /**
     * Turns each selection into an id, using -1 when its list is null or empty. For example, with
     * three categories and catePos 1 it sends cateList[1].id, and with cityList null it sends -1
     * as cityId. The page number is passed as given, so callers set the shared page field first.
     */
    fun refData(page: Int) {
        val cateId = if (cateList.isNullOrEmpty()) -1 else cateList!![catePos].id
        val cityId =  if (cityList.isNullOrEmpty()) -1 else cityList!![cityPos].id
        val sortId =  if (sortList.isNullOrEmpty()) -1 else sortList!![sortPos].id
        val dayId =  if (dayList.isNullOrEmpty()) -1 else  dayList!![dayPos].id
        val ageId =  if (ageList.isNullOrEmpty()) -1 else ageList!![agePos].id
        mViewModel.getResearchProductItems(page, cateId, cityId, sortId, dayId, ageId)
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onPause() {
        super.onPause()


    }


    /**
     * Inflates this screen's layout into the binding type that the base class is parameterised
     * with.
     */
    override fun getBinding() = ActivityResearchProductBinding.inflate(layoutInflater)

    /**
     * Builds the HomeVIewModel through HomeFactory. The provider is scoped to this activity, and
     * both result observers are registered on the instance it returns.
     */
    override fun getViewModel() = ViewModelProvider(this, HomeFactory.get(mContext))
        .get(HomeVIewModel::class.java)

    override fun initVariableId(): Int = 0

    /**
     * EventBus registration is turned off for this screen, which only posts events from the item
     * click.
     */
    override fun isEventBusOn(): Boolean = false

}
