/*
 * Shows a paged list of travel agencies under a banner, with three multi-select filters (province,
 * business tag, creation year) and an apply button. initData requests the header first, and its
 * observer fills the filter lists, the banner and the apply button. If the adapter is still empty,
 * that observer then loads the first page. Filter changes, pull-to-refresh and the retry view all
 * reset `page` to 1 and call refData, while scrolling to the end increments it. The item observer
 * reads the same `page` to choose between replacing and appending rows, and it steps `page` back
 * when a later page fails. The three filter lists are shared with the popups, which set their
 * isCheck flags in place; refData reads those flags on every request.
 */
package com.calberel.smy_guide.ui.travel_agency

import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.entity.Ad_info
import com.calberel.smy_basemodule.entity.SelectCateItem
import com.calberel.smy_basemodule.ext.showEmpty
import com.calberel.smy_basemodule.ext.showError
import com.calberel.smy_basemodule.ext.showSuccess
import com.calberel.smy_basemodule.header.BannerAdapter
import com.calberel.smy_basemodule.jump.SmyJumpManager
import com.calberel.smy_basemodule.utils.ToastUtil
import com.calberel.smy_basemodule.widght.popup.MultiSelectCatePopupView
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_guide.R
import com.calberel.smy_guide.adapter.TravelAgencyListAdapter
import com.calberel.smy_guide.bean.TravelAgencyListHeaderData
import com.calberel.smy_guide.databinding.ActivityTravelAgencyListBinding
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.dp
import com.bratetra.ex.gone
import com.bratetra.ex.toSmyColor
import com.bratetra.ex.visiable
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.bindMultiState
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The navigation route that other screens use to open this activity.
 */
@Route(path = "/guide/path/TravelAgencyListActivity")
class TravelAgencyListActivity : BaseActivityEx<ActivityTravelAgencyListBinding, TourGuideViewModel>() {

    /**
     * Wraps the refresh layout so the screen can switch between content, empty and error views; it
     * is assigned at the end of initView.
     */
    lateinit var mMultiStateContainer: MultiStateContainer
    lateinit var mAdapter: TravelAgencyListAdapter

    /**
     * The 1-based page of the last request made. The item observer compares it with 1 to decide
     * between replacing and appending, so it must be changed before refData is called.
     */
    var page = 1

    /**
     * Province filter options, null until the header arrives. While null, the province click
     * listener does nothing, because `run` is skipped on a null receiver.
     */
    private var provinceList: MutableList<SelectCateItem>? = null
    /**
     * Business tag options, built from plain strings in setHeaderData, so every entry has id -1.
     */
    private var businessTagList: MutableList<SelectCateItem>? = null
    private var createYearList: MutableList<SelectCateItem>? = null

    /**
     * Advances the page before requesting it; if that request fails, the item observer steps it
     * back. For example, 2 becomes 3, and a failure returns it to 2.
     */
    private val mLoadMoreListener: SwipeRecyclerView.LoadMoreListener =
        SwipeRecyclerView.LoadMoreListener {
            page++
            refData(page)
        }

    override fun enableFixAndroidBug5497(): Boolean {
        return false
    }
    override fun getBinding(): ActivityTravelAgencyListBinding {
        return ActivityTravelAgencyListBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): TourGuideViewModel {
        // Scoped to this activity through the factory, so both observers and every request share
        // one view model.
        return ViewModelProvider(this, TourGuideFactory.get(this)).get(TourGuideViewModel::class.java)
    }



    /**
     * Observers are registered here, before the list content is set up; the multi-state container
     * is bound last, around the refresh layout.
     */
    override fun initView() {
        super.initView()
        mToolBarTitle.text = "旅行社"

        initFilterClickListener()
        initObverse()
        initAdapter()
        initRef()

        // The retry action restarts from the first page with the current filter selections.
        mMultiStateContainer = binding.refreshLayout.bindMultiState {
            //重试时，请求网络
            page = 1
            refData(page)
        }
    }

    /**
     * The three listeners follow the same pattern. `checkSize` is a captured var that item taps
     * update, so the dismiss callback styles the tab from the latest count rather than the count
     * at opening.
     */
    fun initFilterClickListener() {
        binding.tvProvince.setOnClickListener {
            provinceList?.run {
                // Count of checked options at the moment the popup opens.
                var checkSize = filter {
                    it.isCheck == true
                }.size

                // While the popup is open, the arrow points up, and it is green when at least one
                // option is checked.
                val drawable = if (checkSize > 0) {
                    ResourcesCompat.getDrawable(resources, R.mipmap.icon_arrow_up_cate_green, null)
                } else {
                    ResourcesCompat.getDrawable(resources, R.mipmap.icon_arrow_up_cate, null)
                }
                // setCompoundDrawables draws using the drawable's own bounds, so they are set to
                // 7dp square first.
                drawable?.setBounds(0, 0, dp(7), dp(7))
                binding.tvProvince.setCompoundDrawables(null, null, drawable, null)
                // The popup is anchored under the filter bar, so all three filters drop down from
                // the same place.
                val builder = XPopup.Builder(this@TravelAgencyListActivity)
                    .atView(binding.layoutCate)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onShow(popupView: BasePopupView?) {
                            super.onShow(popupView)
                        }
                        // After closing, the arrow points down, and both the arrow and the text
                        // turn green when any option is checked.
                        override fun onDismiss(popupView: BasePopupView?) {
                            super.onDismiss(popupView)
                            val drawable = if (checkSize > 0) {
                                binding.tvProvince.setTextColor(toSmyColor(R.color.color_1bc76f, mContext))
                                ResourcesCompat.getDrawable(resources, R.mipmap.icon_arrow_down_cate_green, null)
                            } else {
                                binding.tvProvince.setTextColor(toSmyColor(R.color.color_333333, mContext))
                                ResourcesCompat.getDrawable(resources, R.mipmap.icon_arrow_down_cate, null)
                            }

                            drawable?.setBounds(0, 0, dp(7), dp(7))
                            binding.tvProvince.setCompoundDrawables(null, null, drawable, null)

                        }
                    })
                // The popup receives provinceList itself, so its check toggles change the same
                // items that refData reads.
                val view = MultiSelectCatePopupView(
                    this@TravelAgencyListActivity, this@run
                )
                // Each tap recounts the selection, relabels the tab and reloads from page 1. With
                // two checked names A and B, the label becomes "A、B"; with none, it goes back to
                // the default.
                view.onItemClickAction = {
                    checkSize =
                        this@run.filter {
                            it.isCheck == true
                        }.size
                    if (checkSize == 0) {
                        binding.tvProvince.text = "所在地区"
                    } else {
                        binding.tvProvince.text = this@run.filter {
                            it.isCheck == true
                        }.joinToString("、") { it.name }
                    }
                    page = 1
                    refData(page)
                }
                // A new builder and a new popup are created on every click.
                builder.asCustom(view).show()
            }
        }

        // Same flow as the province filter, except that dismissing with nothing checked also
        // restores the default tab text.
        binding.tvBusinessTag.setOnClickListener {
            businessTagList?.run {
                var checkSize = filter {
                    it.isCheck == true
                }.size

                val drawable = if (checkSize > 0) {
                    ResourcesCompat.getDrawable(resources, R.mipmap.icon_arrow_up_cate_green, null)
                } else {
                    ResourcesCompat.getDrawable(resources, R.mipmap.icon_arrow_up_cate, null)
                }
                drawable?.setBounds(0, 0, dp(7), dp(7))
                binding.tvBusinessTag.setCompoundDrawables(null, null, drawable, null)
                val builder = XPopup.Builder(this@TravelAgencyListActivity)
                    .atView(binding.layoutCate)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onShow(popupView: BasePopupView?) {
                            super.onShow(popupView)
                        }

                        override fun onDismiss(popupView: BasePopupView?) {
                            super.onDismiss(popupView)
                            val drawable = if (checkSize > 0) {
                                binding.tvBusinessTag.setTextColor(toSmyColor(R.color.color_1bc76f, mContext))
                                ResourcesCompat.getDrawable(resources, R.mipmap.icon_arrow_down_cate_green, null)
                            } else {
                                // The default text is restored here on dismiss, in addition to the
                                // per-tap reset further down.
                                binding.tvBusinessTag.text = "主营业务"
                                binding.tvBusinessTag.setTextColor(toSmyColor(R.color.color_333333, mContext))
                                ResourcesCompat.getDrawable(resources, R.mipmap.icon_arrow_down_cate, null)
                            }

                            drawable?.setBounds(0, 0, dp(7), dp(7))
                            binding.tvBusinessTag.setCompoundDrawables(null, null, drawable, null)

                        }
                    })
                val view = MultiSelectCatePopupView(
                    this@TravelAgencyListActivity, this@run
                )
                view.onItemClickAction = {
                    checkSize =
                        this@run.filter {
                            it.isCheck == true
                        }.size
                    if (checkSize == 0) {
                        binding.tvBusinessTag.text = "主营业务"
                    } else {
                        binding.tvBusinessTag.text = this@run.filter {
                            it.isCheck == true
                        }.joinToString("、") { it.name }
                    }
                    page = 1
                    refData(page)
                }
                builder.asCustom(view).show()
            }
        }

        // Same flow as the province filter, applied to the creation-year options.
        binding.tvCreateYear.setOnClickListener {
            createYearList?.run {
                var checkSize = filter {
                    it.isCheck == true
                }.size

                val drawable = if (checkSize > 0) {
                    ResourcesCompat.getDrawable(resources, R.mipmap.icon_arrow_up_cate_green, null)
                } else {
                    ResourcesCompat.getDrawable(resources, R.mipmap.icon_arrow_up_cate, null)
                }
                drawable?.setBounds(0, 0, dp(7), dp(7))
                binding.tvCreateYear.setCompoundDrawables(null, null, drawable, null)
                val builder = XPopup.Builder(this@TravelAgencyListActivity)
                    .atView(binding.layoutCate)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onShow(popupView: BasePopupView?) {
                            super.onShow(popupView)
                        }

                        override fun onDismiss(popupView: BasePopupView?) {
                            super.onDismiss(popupView)
                            val drawable = if (checkSize > 0) {
                                binding.tvCreateYear.setTextColor(toSmyColor(R.color.color_1bc76f, mContext))
                                ResourcesCompat.getDrawable(resources, R.mipmap.icon_arrow_down_cate_green, null)
                            } else {
                                binding.tvCreateYear.setTextColor(toSmyColor(R.color.color_333333, mContext))
                                ResourcesCompat.getDrawable(resources, R.mipmap.icon_arrow_down_cate, null)
                            }
                            drawable?.setBounds(0, 0, dp(7), dp(7))
                            binding.tvCreateYear.setCompoundDrawables(null, null, drawable, null)

                        }
                    })
                val view = MultiSelectCatePopupView(this@TravelAgencyListActivity, this@run)
                view.onItemClickAction = {
                    checkSize =
                        this@run.filter {
                            it.isCheck == true
                        }.size
                    if (checkSize == 0) {
                        binding.tvCreateYear.text = "成立年限"
                    } else {
                        binding.tvCreateYear.text = this@run.filter {
                            it.isCheck == true
                        }.joinToString("、") { it.name }
                    }
                    page = 1
                    refData(page)
                }
                builder.asCustom(view).show()
            }
        }
    }

    /**
     * Only the header is requested here; the first list page waits until the header observer sees
     * an empty adapter.
     */
    override fun initData() {
        LoadingDialog.DShow(this)
        mViewModel.getTravelAgencyListHeader()
    }

    private fun initAdapter() {
        mAdapter = TravelAgencyListAdapter()
        binding.recyclerView.adapter = mAdapter
        // Opens the detail screen for the tapped agency, passing -1 when the item has no id.
        mAdapter.setOnItemClickListener { _, _, pos ->
            val item = mAdapter.data[pos]
            AppRouter.getInstance().build("/guide/path/TravelAgencyDetailActivity")
                .withInt("smy_id",item.id ?: -1)
                .navigation(this)
        }

    }

    /**
     * Pull-to-refresh always returns to page 1 with the current filters.
     */
    private fun initRef() {
        binding.refreshLayout.setColorSchemeResources(
            R.color.colorAccent, R.color.colorPrimaryDark
        )
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            refData(page)
        }

        // Primes the list so that the load-more footer treats it as non-empty and having more
        // data, before the default footer and the listener are attached.
        binding.recyclerView.loadMoreFinish(false, true)
        binding.recyclerView.useDefaultLoadMore()
        binding.recyclerView.setLoadMoreListener(mLoadMoreListener)
    }

    /**
     * The parameter shadows the `page` field; callers pass the field after updating it. Provinces
     * and years are sent by id, but business tags are sent by name, because their ids are all -1.
     * A list that is still null is sent as null, and a list with nothing checked is sent as an
     * empty list.
     */
    fun refData(page:Int){
        val provinceListIds =
            provinceList?.filter {
                it.isCheck == true
            }?.map {
                it.id
            }
        val createYearListIds =
            createYearList?.filter {
                it.isCheck == true
            }?.map {
                it.id
            }
        val businessTagListNames =
            businessTagList?.filter {
                it.isCheck == true
            }?.map {
                it.name
            }

        mViewModel.getTravelAgencyItems(provinceListIds, createYearListIds, businessTagListNames, page)
    }

    private fun initObverse() {
        viewModel.getTravelAgencyListHeaderResults().observe(this) { result ->
            when (result?.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    val data = result.data as TravelAgencyListHeaderData
                    setHeaderData(data)
                    // The first page is requested only while the list is empty, so a header
                    // re-fetch triggered by the event does not reload rows that are already shown.
                    if (mAdapter.data.size == 0) {
                        refData(page)
                    }
                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    ToastUtils.showLong(result.message)
                }
                else -> {
                }
            }
        }

        viewModel.getTravelAgencyItemResults().observe(this) { result ->
            when (result?.status) {
                // Any success first ends the refresh spinner and restores the content view; page 1
                // may then switch to the empty view below.
                Resource.Status.SUCCESS -> {
                    binding.refreshLayout.isRefreshing = false
                    mMultiStateContainer.showSuccess()
                    // Page 1 replaces all rows, and a missing or empty item list shows the empty
                    // view instead.
                    if (page == 1) {
                        if (result.data.items == null || result.data.items!!.isEmpty()) {
                            mMultiStateContainer.showEmpty()
                        } else {
                            mAdapter.setNewData(result.data.items)
                        }
                    } else {
                        // Later pages append, and a null item list leaves the rows unchanged.
                        if (result.data.items != null) {
                            mAdapter.addData(result.data.items!!)
                        }
                    }
                    // More pages remain only when total_pages is known and larger than the current
                    // page. For example, with total_pages 3, page 2 keeps loading on, page 3
                    // stops, and a missing count also stops.
                    val totalPage = result.data?.pagination?.total_pages
                    if (totalPage != null && totalPage > page) {
                        binding.recyclerView.loadMoreFinish(false, true)
                    } else {
                        binding.recyclerView.loadMoreFinish(false, false)
                    }
                }
                Resource.Status.ERROR -> {
                    // When page 1 fails, the whole list is replaced by the error view, whose retry
                    // reloads page 1.
                    if (page == 1) {
                        mMultiStateContainer.showError()
                    } else {
                        // Rolls the page back so the next scroll asks for the same page again; for
                        // example, a failed page 3 returns to 2, and the next load-more requests
                        // 3.
                        page--
                        binding.recyclerView.loadMoreFinish(false, true)
                    }
                    ToastUtils.showLong(result.message)
                }
                else -> {
                }
            }

        }
    }

    /**
     * The filter lists are filled only while null or empty, so a header re-fetch keeps the options
     * the user has already checked.
     */
    fun setHeaderData(data: TravelAgencyListHeaderData) {
        if (provinceList == null || provinceList!!.isEmpty()) {
            provinceList = data.province_list
        }
        if (createYearList == null || createYearList!!.isEmpty()) {
            createYearList = data.create_year
        }
        if (businessTagList == null || businessTagList!!.isEmpty()) {
            // Business tags arrive as plain strings and are wrapped as unchecked items with id -1.
            businessTagList = data.business_tag?.map {
                SelectCateItem(-1,it,false)
            }?.toMutableList()
        }

        initBanner(data.banner)

        val travelAgency = data.travel_agency
        if (travelAgency != null) {
            // The apply area is hidden once the header reports a positive agency id.
            if (travelAgency.travel_agency_id != null && travelAgency.travel_agency_id!! > 0){
                binding.flApply.visibility = View.GONE

            }
            // Re-set on every header result, so the listener reflects the latest travel_agency
            // data. Users who are not logged in are sent to login. An audit_status of 0 opens the
            // submit-success page, and any other value, including null, opens the join form.
            binding.commitTv.setOnClickListener {
                if(!SmuserManager.isLogin()){
                    ToastUtil.showLongToast(com.calberel.smy_basemodule.R.string.please_login_first)
                    AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation()
                }else{
                    if (travelAgency.audit_status == null || travelAgency.audit_status!! != 0){
                        AppRouter.getInstance().build("/guide/path/TravelAgencyJoinActivity").navigation(this)
                        return@setOnClickListener
                    }else{
                        AppRouter.getInstance().build("/guide/path/TravelAgencySubmitSuccessActivity").navigation(this)
                        return@setOnClickListener
                    }
                }
            }

        }


    }

    /**
     * An empty or missing list hides the banner. Otherwise, every item's show_full flag is set
     * before the list is handed to the adapter, which changes the header data in place.
     */
    fun initBanner(banner: MutableList<Ad_info>?) {
        if (banner == null || banner.isEmpty()) {
            binding.icdBanner.gone()
        } else {
            binding.icdBanner.visiable()
            banner.forEach {
                it.show_full = true
            }
            val bannerAdapter = BannerAdapter(this, banner)
            // Items without a video go through SmyJumpManager. Items with a video open the player,
            // with img_url passed as smy_type and video_url passed as smy_data.
            bannerAdapter.setOnBannerItemClickListener { position ->
                if (banner[position].video_url.isNullOrEmpty()){
                    SmyJumpManager.jump(banner[position], this)
                }else{
                    AppRouter.getInstance().build("/home/path/VideoPlayActivity").withString("smy_type",banner[position].img_url).withString(
                        "smy_data",banner[position].video_url).navigation(this)
                }

            }
            binding.bannerLayout.setAdapter(bannerAdapter)
            // The page indicator is shown only when there is more than one banner item.
            binding.bannerLayout.setShowIndicator(banner.size > 1)
        }
    }

    /**
     * Turns on event bus registration in the base class, which onEvent depends on.
     */
    override fun isEventBusOn(): Boolean {
        return true
    }

    /**
     * Runs on the main thread. The re-fetched header goes through the same header observer, which
     * dismisses the loading dialog even though none is shown for this request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        // 收到该事件时重新加载头部数据
        if (event.eventId == 60003) {
            mViewModel.getTravelAgencyListHeader()
        }
    }

    override fun initVariableId(): Int {
        return 0
    }
}
