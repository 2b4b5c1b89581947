/*
 * Shows a punch-clock home screen as one SwipeRecyclerView whose header views hold user info, a
 * banner, a rank list, a passport list and a paged scenic list. initView picks the city id, builds
 * the adapter and headers, wires the toolbar buttons and the slogan fade, and then registers the
 * view model observers. initData resets page to 1 and requests both the home data and the first
 * scenic page. The home result is split across the headers by loadHeaderData, and each scenic page
 * is replaced or appended by loadScenicListData according to page. The fields city_id, type and
 * page are shared by the initial load, load-more and the destination event, so each path must set
 * page before it requests.
 */
package com.bratetra.narration.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.entity.ClockHomeEntity
import com.calberel.smy_basemodule.entity.ClockScenicListEntity
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.ui.activity.SearchCountryNewActivity
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_basemodule.widght.adapter.AllMyReplyListAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.event.MessageEvent
import com.bratetra.basecomponet.common.bean.ScenicClockBean
import com.bratetra.basecomponet.common.bean.ShareInfoAll
import com.bratetra.basecomponet.common.eventbean.DestinationSelectEvent
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.umeng.ShareDialog
import com.bratetra.narration.R
import com.bratetra.narration.databinding.NarrationFragmentPunchClockHomeBinding
import com.bratetra.narration.ui.header.ClockRankListHeader
import com.bratetra.narration.ui.header.ClockScenicListHeader
import com.bratetra.narration.ui.header.PassportListHeader
import com.bratetra.narration.ui.header.PunchBannerHeader
import com.bratetra.narration.ui.header.PunchClockUserInfoHeader
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import java.util.Objects

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Serves as the Request callback for AllMyReplyListAdapter and is also passed to
 * ClockScenicListHeader, so both can call back into this fragment.
 */
class PunchClockHomeFragment(mPunchClockFragment: PunchClockFragment? = null) : BaseFragmentEx<NarrationFragmentPunchClockHomeBinding, NarrationVIewModel>(), AllMyReplyListAdapter.Request {

    var mAllMyReplyListAdapter: AllMyReplyListAdapter? = null

    private var mPunchClockUserInfoHeader: PunchClockUserInfoHeader? =null
    private var mBannerHeader: PunchBannerHeader? =null
    private var mClockRankListHeader: ClockRankListHeader? =null
    private var mPassportListHeader: PassportListHeader? = null
    private var mClockScenicListHeader: ClockScenicListHeader? = null
    /**
     * Running sum of every dy reported by onScrolled, used only to compute the slogan alpha;
     * reloading data does not reset it.
     */
    var mScrollY = 0
    var shareInfoAll: ShareInfoAll? = null



    /**
     * Starts as "0" and keeps that value only when no stored location city id exists;
     * DestinationSelectEvent overwrites it later.
     */
    var city_id: String = "0"
    /**
     * Sent unchanged with every scenic paging request; nothing in this fragment assigns it.
     */
    var type: String = "0"
    /**
     * One-based scenic page number; the value 1 means the next result replaces the list instead of
     * being appended.
     */
    var page: Int = 1
    companion object {
        fun newInstance(destinationFragment: PunchClockFragment): PunchClockHomeFragment {
            return PunchClockHomeFragment(destinationFragment)
        }
    }
    override fun initView() {
        // A null or empty stored id leaves city_id at its current value, so a fresh fragment
        // requests city "0".
        city_id = if (SharedPreference.getLocationCityId()==null||SharedPreference.getLocationCityId()
                .length == 0)
            city_id else SharedPreference.getLocationCityId()
        initRecyclerView()
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            requireActivity().finish()
        }
        requireView().findViewById<ImageView>(R.id.iv_clock_question).setOnClickListener {
            // The help URL is read from H5URLMMKV on each click, so the latest stored value is
            // opened.
            val passport_help_url: String = H5URLMMKV.get().passport_help_url;
            WebActivity.open(
                lifecycleActivity, "", passport_help_url, 0
            )
        }


        requireView().findViewById<ImageView>(R.id.shareIv).setOnClickListener {
            // Until loadHeaderData has stored share_info from a successful home response, tapping
            // share does nothing.
            if (shareInfoAll != null) {
                ShareDialog(
                    lifecycleActivity,
                    301,
                    getString(com.bratetra.course.R.string.course_share_title),
                    "",
                    "",
                    ""
                ).apply {
                    // 绑定
                    setShareInfoAll(shareInfoAll)

                    show()
                }
            }
        }

        requireView().findViewById<ImageView>(R.id.img_search).setOnClickListener {
            val intent = Intent(lifecycleActivity, SearchCountryNewActivity::class.java)
            // The extra from=clock is the only data handed to SearchCountryNewActivity here.
            intent.putExtra("from", "clock")
            startActivity(intent)
        }

        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        recyclerView.canScrollVertically(-1)
                    }
                }

                // Fade the slogan in over the first 300px of scrolling
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    mScrollY += dy
                    // Alpha grows linearly and is capped at 1, e.g. mScrollY 150 gives 150/300 =
                    // 0.5, and 450 gives 1.
                    var f =  if (mScrollY / 300F >= 1) 1F else mScrollY / 300F
                    binding.homeSlogan.setAlpha(f)
                }
            });

        initObserve()
    }

    /**
     * The view model is built by NarrationFactory and scoped to this fragment, so the headers
     * given viewModel share its state.
     */
    override fun getViewModel(): NarrationVIewModel? = ViewModelProvider(this, NarrationFactory.get(mContext)).get(NarrationVIewModel::class.java)

    fun initRecyclerView() {
        val activityContext = lifecycleActivity
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val viewModel = viewModel
        // This adapter holds no scenic rows; those go into the adapter of ClockScenicListHeader,
        // which is itself a header of this RecyclerView.
        mAllMyReplyListAdapter = AllMyReplyListAdapter(0, activityContext, recyclerView, this, viewModel,"")
        mAllMyReplyListAdapter?.setVisit_count(0)
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).adapter = mAllMyReplyListAdapter

        mPunchClockUserInfoHeader = context?.let {
            PunchClockUserInfoHeader(
                it,
                requireView().findViewById<RecyclerView>(R.id.recyclerView),
                viewModel
            )
        }
        // Headers show in the order they are added: user info, banner, rank list, passport list,
        // scenic list.
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).addHeaderView(
            mPunchClockUserInfoHeader?.getView()
        )


        mBannerHeader = context?.let {
            PunchBannerHeader(
                it,
                requireView().findViewById<RecyclerView>(R.id.recyclerView),
                viewModel
            )
        }
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).addHeaderView(
            mBannerHeader?.getView()
        )
        // The banner is filled here with no arguments, unlike the other headers, which wait for
        // the clock-home result in loadHeaderData.
        mBannerHeader?.setData()

        mClockRankListHeader= context?.let {
            ClockRankListHeader(
                it,
                requireView().findViewById<RecyclerView>(R.id.recyclerView),
                viewModel
            )
        }
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).addHeaderView(
            mClockRankListHeader?.getView()
        )

        mPassportListHeader = context?.let {
            PassportListHeader(
                it,
                requireView().findViewById<RecyclerView>(R.id.recyclerView),
                viewModel
            )
        }

        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).addHeaderView(
            mPassportListHeader?.getView()
        )

        mClockScenicListHeader= context?.let {
            // Unlike the other headers, this one also receives the fragment.
            ClockScenicListHeader(
                it,
                requireView().findViewById<RecyclerView>(R.id.recyclerView),
                viewModel,
                this
            )
        }

        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).addHeaderView(
            mClockScenicListHeader?.getView()
        )

        // The city title is set only for a non-empty stored name; otherwise the header keeps its
        // own title until a DestinationSelectEvent names a city.
        if (SharedPreference.getLocationCityName() != null && !SharedPreference.getLocationCityName().equals("")){
            mClockScenicListHeader?.setCityTitle(SharedPreference.getLocationCityName())
        }

        // Shows the library's default load-more footer; reaching it calls mLoadMoreListener.
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).useDefaultLoadMore()
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).setLoadMoreListener(mLoadMoreListener)

    }



    // 加载更多。
    private val mLoadMoreListener = SwipeRecyclerView.LoadMoreListener {
        // page is raised before the request, so the request asks for the next page and the
        // observer then sees page > 1 and appends.
        page++
        getHomeClockScenicPaging()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun request(session_id: String?) {

    }

    /**
     * Reloads the home data and the scenic list from page 1.
     */
    override fun initData() {
        // Resetting page first makes the coming scenic result replace the list rather than append
        // to it.
        page = 1
        viewModel?.getClockHome()
        getHomeClockScenicPaging()
    }

    fun getHomeClockScenicPaging() {
        // Sends whatever city_id, type and page hold at call time, so callers set them first.
        viewModel?.getHomeClockScenicPaging(city_id, type,page)
    }

    fun initObserve() {
        viewModel?.getClockHome?.observe(this, Observer {
            // Only SUCCESS updates the headers; loading or error states leave the views as they
            // were.
            when (Objects.requireNonNull<Resource<Any>>(it).status) {
                Resource.Status.SUCCESS -> {
                    loadHeaderData(it.data as ClockHomeEntity?)
                }
                else -> {}
            }
        })

        viewModel?.getHomeClockScenicPaging?.observe(this, Observer {
            when (Objects.requireNonNull<Resource<Any>>(it).status) {
                Resource.Status.SUCCESS -> {
                    // The observer hands over only the items of the page; whether to replace or
                    // append is decided by the current page field.
                    loadScenicListData((it.data as ClockScenicListEntity?)?.getItems())
                }
                else -> {}
            }
        })
    }

    /**
     * A page smaller than the view model's page_size means no further pages, e.g. page_size 10
     * with 7 items calls loadMoreFinish(false, false), while 10 items calls loadMoreFinish(false,
     * true) and keeps load-more active.
     */
    fun loadScenicListData(mList: List<ScenicClockBean>?) {
        if (page == 1) {
            mClockScenicListHeader?.adapter?.setNewData(mList)
            if (mList!!.size < viewModel?.page_size!!) {
                requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).loadMoreFinish(
                    false,
                    false
                )
            } else {
                requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).loadMoreFinish(
                    false,
                    true
                )
            }
        } else {
            // Later pages are appended to the items already shown by the scenic header's adapter.
            mList?.let { mClockScenicListHeader?.adapter?.addData(it) }
            if (mList!!.size < viewModel?.page_size!!) {
                requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).loadMoreFinish(
                    false,
                    false
                )
            } else {
                requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).loadMoreFinish(
                    false,
                    true
                )
            }
        }

    }

    /**
     * Hands each header its part of the home entity; menu_title goes to both the rank and the
     * passport header, and a null entity passes null to every setter.
     */
    fun loadHeaderData(clockHomeEntity: ClockHomeEntity? = null, ) {

        mPunchClockUserInfoHeader?.setData(clockHomeEntity?.getUser_info())
        mClockRankListHeader?.setData(clockHomeEntity?.getClock_info(), clockHomeEntity?.getHot_list(), clockHomeEntity?.getMenu_title())
        mPassportListHeader?.setData(clockHomeEntity?.getPassport_product(), clockHomeEntity?.getMenu_title())
        mClockScenicListHeader?.setData(clockHomeEntity?.getScenic_type())
        // Kept for the share button click handler in initView.
        shareInfoAll = clockHomeEntity?.share_info

    }

    /**
     * Reloads the scenic list from the first page for the selected destination city.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: DestinationSelectEvent) {
                // The new city is stored before the request so later load-more pages also use it,
                // and page 1 makes the result replace the old city's list.
                city_id = event.getCity_id()
                page = 1
                if (event.getName() != null){
                    mClockScenicListHeader?.setCityTitle(event.getName())
                }

                // Only the scenic list is reloaded here; the home data and the other headers stay
                // as they were.
                getHomeClockScenicPaging()
    }

    override fun lazy(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        when (event.eventId) {
            // Message id 40001 triggers the same full reload as initData.
            40001 -> {
                initData()
            }
        }
    }

    /**
     * Public entry point that repeats initData: page reset, home data and first scenic page.
     */
    fun refData(){
        initData()
    }

    override fun isEventBusOn(): Boolean = true

    override fun getBinding(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): NarrationFragmentPunchClockHomeBinding {
        // Inflates with the fragment's own layoutInflater and ignores the inflater and container
        // parameters, so the view is not attached to the container here.
        return NarrationFragmentPunchClockHomeBinding.inflate(layoutInflater)
    }

}
