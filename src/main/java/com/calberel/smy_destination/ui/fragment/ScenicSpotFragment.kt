/*
 * Shows one city's scenic-spot page. A header image, hot spots, category icons, extra header
 * sections and a switchable spot list are all filled from a single ScenicSpotDto loaded for
 * city_id. initView works out city_id, wires clicks and registers the observer, while initData
 * only asks the view model to load. The observer on explain_search_list passes each successful
 * result to initHeadData, which keeps it in mScenicSpotDto so the two tab controls (stl and
 * recTitle) can swap between its recommend and distance lists without a new request. Subscribers
 * for a picked destination, a paid order and account info call initData again.
 */
package com.calberel.smy_destination.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.android.material.appbar.AppBarLayout
import com.gyf.barlibrary.ImmersionBar
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.entity.ScenicSpotDto
import com.calberel.smy_basemodule.ui.activity.SearchCountryNewActivity
import com.calberel.smy_basemodule.utils.Constants
import com.calberel.smy_basemodule.widght.adapter.CommentExplainMenuAdapter
import com.calberel.smy_basemodule.widght.adapter.DestinationScenicNewAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_destination.R
import com.calberel.smy_destination.adapter.DestRecCityAdapter
import com.calberel.smy_destination.adapter.RecommendGoldSayHeader3
import com.calberel.smy_destination.adapter.ScenicListIndexIconAdapter
import com.calberel.smy_destination.adapter.header.ScenicSpotDestGoodsHeader2
import com.calberel.smy_destination.adapter.header.ScenicTitleHeader
import com.calberel.smy_destination.adapter.header.SortTypeHeader
import com.calberel.smy_destination.databinding.DestFragmentScenicSpotNewBinding
import com.calberel.smy_destination.viewmodel.DestFactory
import com.calberel.smy_destination.viewmodel.DestViewModel
import com.bratetra.basecomponet.common.bean.AccountInfoBean
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.common.eventbean.DestinationSelectEvent
import com.bratetra.basecomponet.common.eventbean.OrderEvent
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld
import com.bratetra.basecomponet.common.view.widget.xrecyclerview.AppBarStateChangeListener
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.gone
import com.bratetra.ex.visiable

import java.util.Objects

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.annotations.NotNull

/**
 * lazy() and isEventBusOn() both return true to the base class; the three onEventMainThread
 * subscribers depend on the event bus being on.
 */
class ScenicSpotFragment :
    BaseFragmentEx<DestFragmentScenicSpotNewBinding, DestViewModel>() {

    // The host page is the parent fragment, which a fragment the system recreates (a turn of the
    // screen, a restored process) still has; a constructor argument would be lost then.
    val destinationFragment: DestinationFragment? get() = parentFragment as? DestinationFragment

    var emptyView: View? = null

    var mSortTypeHeader: SortTypeHeader? = null

    var fromTypeId = 0

    var fromDestinationSelect = false  //是否从目的地搜索进来

    var crux = ""

    var needBack = false  //是否需要返回

    /**
     * Created and added to llOther on the first successful result, then reused so later loads only
     * call setData.
     */
    var mScenicGoodsHeader: ScenicSpotDestGoodsHeader2? = null

    /**
     * Built only once, with the area title and city_id of the first result; later results skip
     * construction.
     */
    private var mScenicTitleHeader: ScenicTitleHeader? = null

    private var mGoldSayHeader: RecommendGoldSayHeader3? = null

    /**
     * Last successful result, or null before the first one; every tab handler returns early while
     * it is null.
     */
    private var mScenicSpotDto: ScenicSpotDto? = null

    /**
     * Zero means no city has been chosen yet; initView replaces it from the shared last city or
     * the saved location city.
     */
    var city_id = 0

    companion object {
        /**
         * Takes no arguments; the city comes from Constants.LAST_CITY_ID, saved preferences or a
         * DestinationSelectEvent.
         */
        fun newInstance(): ScenicSpotFragment {
            return ScenicSpotFragment()
        }
    }

    /**
     * Lazy, so requireActivity is only called on first use, after initRecyclerView runs while the
     * fragment is attached.
     */
    val mScenicListsAdapter: DestinationScenicNewAdapter by lazy {
        DestinationScenicNewAdapter(requireActivity(), true)
    }

    val mHotAdapter: DestRecCityAdapter by lazy {
        val adapter = DestRecCityAdapter()
        // A tap opens the scenic home page with the item id passed as a string; a null item does
        // nothing.
        adapter.setOnItemClickListener { _, _, position ->
            val data = adapter.getItem(position)
            data?.let { menu_list ->
                AppRouter.getInstance()
                    .build("/narration/path/ScenicHomeActivity2")
                    .withString("id", menu_list.id.toString())
                    .navigation(lifecycleActivity)
            }
        }
        adapter
    }

    val mIndexIconAdapter: ScenicListIndexIconAdapter by lazy {
        val adapter = ScenicListIndexIconAdapter()
        // Opens the museum list filtered by the tapped category title, with city_id and the shown
        // city name read at tap time, not at creation.
        adapter.setOnItemClickListener { _, _, position ->
            val data = adapter.getItem(position)
            data?.let { menu_list ->
                AppRouter.getInstance()
                    .build("/dest/path/ScenicMuseumListNewActivity")
                    .withInt("smy_city", city_id)
                    .withInt("smy_type", 0)
                    .withString("smy_name", binding.tvCheckCity.text.toString())
                    .withString("smy_data", menu_list.title)
                    .navigation(lifecycleActivity)
            }
        }
        adapter
    }

    /**
     * Position 0 is recommend and 1 is distance, the same order the tab handlers rely on and the
     * recTitle menu repeats.
     */
    private val mTitles = arrayOf("推荐", "距离")

    /**
     * The result does not come back from this call; it arrives through the explain_search_list
     * observer set up in initObserve.
     */
    public override fun initData() {
        viewModel?.getScenicNewList(city_id)

    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(@NotNull event: DestinationSelectEvent) {
        fromDestinationSelect = true
        crux = ""
        city_id = event.city_id.toInt()
        // Stored in the shared value so that a fragment built later starts on this city, because
        // initView reads it while city_id is 0.
        Constants.LAST_CITY_ID = city_id
        initData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(@NotNull audioEvent: OrderEvent) {
        // Only a paid order triggers a reload; an unpaid OrderEvent is ignored.
        if (audioEvent.pay) {
            initData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(@NotNull audioEvent: AccountInfoBean) {
        // Any AccountInfoBean event reloads the list for the current city_id.
        initData()
    }

    override fun initView() {
        val messageEvent = MessageEvent()
        messageEvent.setEventId(50013)
        messageEvent.isShow_red_dot = false
        EventBus.getDefault().post(messageEvent)
        // Example: city_id 0 with LAST_CITY_ID 12 gives 12; with both 0 and a saved location of
        // "34" it gives 34; an empty or non-numeric saved value leaves 0, because the parse
        // exception is swallowed.
        if (city_id == 0) {
            if (Constants.LAST_CITY_ID != 0) {
                city_id = Constants.LAST_CITY_ID
            } else {
                try {
                    if (!SharedPreference.getLocationCityId().isNullOrEmpty()) {
                        city_id = SharedPreference.getLocationCityId().toInt()
                    }
                } catch (_: Exception) {
                }
            }
        } else {
            // A city that is already set is written back, so other instances start on the same
            // city.
            Constants.LAST_CITY_ID = city_id
        }
        initViewEvent()
        initObserve()
        initRecyclerView()
    }

    fun initViewEvent() {
        binding.stl.setTabData(mTitles)
        val mImmersionBar = ImmersionBar.with(this)
        mImmersionBar.keyboardEnable(true)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
        // recTitle is a second tab control that repeats stl's two titles, with the first entry
        // checked at the start.
        val mAdapter = CommentExplainMenuAdapter(requireActivity(), 1)
        binding.recTitle.adapter = mAdapter
        val title: MutableList<Menu_list> = ArrayList()
        val menu = Menu_list()
        menu.check = true
        menu.title = "推荐"
        title.add(menu)
        val menu2 = Menu_list()
        menu2.title = "距离"
        title.add(menu2)
        mAdapter.setNewData(title)

        // The child-click and item-click listeners run the same steps: clear every check, mark the
        // tapped entry, redraw, then show recommend for position 0 and distance for any other
        // position, with flEmpty visible when that list is null or empty.
        mAdapter.setOnItemChildClickListener { _, _, position ->
            val data = mAdapter.data
            data.forEach { it.check = false }
            mAdapter.data[position].check = true
            mAdapter.notifyDataSetChanged()
            mScenicSpotDto?.let {
                if (position == 0) {
                    mScenicListsAdapter.setNewData(it.recommend)
                    binding.flEmpty.visiable(it.recommend.isNullOrEmpty())
                } else {
                    mScenicListsAdapter.setNewData(it.distance)
                    binding.flEmpty.visiable(it.distance.isNullOrEmpty())
                }
            }

        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val data = mAdapter.data
            data.forEach { it.check = false }
            mAdapter.data[position].check = true
            mAdapter.notifyDataSetChanged()
            mScenicSpotDto?.let {
                if (position == 0) {
                    mScenicListsAdapter.setNewData(it.recommend)
                    binding.flEmpty.visiable(it.recommend.isNullOrEmpty())
                } else {
                    mScenicListsAdapter.setNewData(it.distance)
                    binding.flEmpty.visiable(it.distance.isNullOrEmpty())
                }
            }
        }
        val appBarLayout = requireView().findViewById<AppBarLayout>(R.id.appBarLayout)
        // The compact top bar clTop shows only when the app bar is fully collapsed; in both the
        // expanded and intermediate states it is hidden.
        appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                if (state === State.EXPANDED) {
                    binding.clTop.visibility = View.GONE
                } else if (state === State.COLLAPSED) {
                    binding.clTop.visibility = View.VISIBLE
                } else {
                    binding.clTop.visibility = View.GONE
                }
            }
        })
        requireView().findViewById<LinearLayout>(R.id.llSearch).setOnClickListener {
            startActivity(Intent(lifecycleActivity, SearchCountryNewActivity::class.java))
        }
        requireView().findViewById<LinearLayout>(R.id.llLocation).setOnClickListener {
            // Hosted inside DestinationFragment, the city picker is delegated to it. With no host
            // page the selection activity opens directly.
            destinationFragment?.let {
                it.checkToList()
            } ?: let {
                AppRouter.getInstance()
                    .build("/dest/path/ElderScenicSelectActivity")
                    .withBoolean("smy_type", false)
                    .navigation(requireActivity())
            }

        }
        // A tap on the title takes the same path as the location button: the host page's
        // checkToList, or the selection activity when there is no host.
        binding.tvTitle.setOnClickListener {
            destinationFragment?.let {
                it.checkToList()
            } ?: let {
                AppRouter.getInstance()
                    .build("/dest/path/ElderScenicSelectActivity")
                    .withBoolean("smy_type", false)
                    .navigation(requireActivity())
            }

        }
    }

    private fun initRecyclerView() {
        binding.rcyHot.adapter = mHotAdapter
        binding.rcyIcon.adapter = mIndexIconAdapter
        binding.rcyList.adapter = mScenicListsAdapter
        mScenicListsAdapter.addFooterView(dp56View)
        // The empty placeholder stays hidden until the first result decides whether the recommend
        // list is empty.
        binding.flEmpty.gone()
        // Tab selection in stl swaps the list from the stored result in the same way as recTitle;
        // reselecting a tab does nothing.
        binding.stl.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                mScenicSpotDto?.let {
                    if (position == 0) {
                        mScenicListsAdapter.setNewData(it.recommend)
                        binding.flEmpty.visiable(it.recommend.isNullOrEmpty())
                    } else {
                        mScenicListsAdapter.setNewData(it.distance)
                        binding.flEmpty.visiable(it.distance.isNullOrEmpty())
                    }
                }
            }

            override fun onTabReselect(i: Int) {}
        })
    }

    private fun initObserve() {
        // The fragment is the lifecycle owner. Only SUCCESS with non-null data reaches
        // initHeadData, and any other status leaves the current content as it is. requireNonNull
        // throws if a null resource is emitted.
        viewModel?.explain_search_list?.observe(
            this,
            Observer { resource ->
                when (Objects.requireNonNull(resource).status) {
                    Resource.Status.SUCCESS -> resource?.data?.let {
                        initHeadData(it)
                    }
                    else -> {}
                }
            })
    }

    override fun getViewModel(): DestViewModel {
        // The factory is built from mContext, so the view model is scoped to this fragment and not
        // shared with the parent.
        return ViewModelProvider(this, DestFactory.get(mContext))
            .get(DestViewModel::class.java)
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): DestFragmentScenicSpotNewBinding {
        // Inflated with the fragment's own layoutInflater and without the container, so nothing is
        // attached here.
        return DestFragmentScenicSpotNewBinding.inflate(layoutInflater)
    }

    /**
     * Each call refills every section. The three header views in llOther are created on the first
     * call only, in the order gold-say, goods and title, so repeated loads update them instead of
     * stacking new copies.
     */
    fun initHeadData(data: ScenicSpotDto) {
        mScenicSpotDto = data
        data.let {
            // The image is loaded only when pic_url is non-empty; otherwise the view keeps what it
            // showed before.
            if (!it.pic_url.isNullOrEmpty())
            GlideWrapper.loadImageDefault(
                it.pic_url,
                binding.imgBgHead,
                R.mipmap.sm_scenic_default_bg
            )
            binding.tvCheckCity.text = data.area_info?.title ?: ""
            // The title is "听游" followed by the area title, or just "听游" when area_info or its
            // title is null.
            binding.tvTitle.text = "听游${data.area_info?.title ?: ""}"
            mHotAdapter.setNewData(it.hot_scenic)
            mIndexIconAdapter.setNewData(it.scenic_cate_logo)
            // The indicator shows only when there are more than five category icons: six icons
            // show it, five hide it.
            binding.indicator.visiable(it.scenic_cate_logo != null && it.scenic_cate_logo.size > 5)
            binding.indicator.bindRecyclerView(binding.rcyIcon)
            // Each new result puts the recommend list back into the spot list, and the empty
            // placeholder follows that list.
            mScenicListsAdapter.setNewData(it.recommend)
            binding.flEmpty.visiable(it.recommend.isNullOrEmpty())
            // Uses the existing header, or creates one, stores it in the field and adds its view
            // to llOther.
            val mGoldSayHeader = this.mGoldSayHeader ?: let {
                RecommendGoldSayHeader3(requireActivity(), null).also {
                    this.mGoldSayHeader = it
                    binding.llOther.addView(it.getView2(binding.llOther))
                }
            }
            mGoldSayHeader.setTitle("线下人工精讲预约")
            mGoldSayHeader.setSubTitle("有趣，有料，有温度")
            mGoldSayHeader.setData(it.tour_product)

            mScenicGoodsHeader ?: let {
                mScenicGoodsHeader = ScenicSpotDestGoodsHeader2(requireActivity(), null).apply {
                    binding.llOther.addView(getView2(binding.llOther))
                }
            }
            mScenicGoodsHeader?.setData(it.product)
            if(mScenicTitleHeader == null){
                // The click callback reads city_id and the shown city name when tapped, so it
                // follows later city changes even though the header itself is built once.
                mScenicTitleHeader = ScenicTitleHeader(requireActivity(),binding.llOther,it.area_info?.title,city_id){
                    AppRouter.getInstance()
                        .build("/dest/path/ScenicMuseumListNewActivity")
                        .withInt("smy_city", city_id)
                        .withInt("smy_type", 0)
                        .withString("smy_data", "全部")
                        .withString("smy_name", binding.tvCheckCity.text.toString())
                        .navigation(context)
                }
                binding.llOther.addView(mScenicTitleHeader!!.getView())
            }
        }
    }

    fun exit() {
        // Finishes every activity in BaseApplicationOld.activityList and then ends the process
        // with status 0.
        for (activity in BaseApplicationOld.activityList) {
            activity.finish()
        }
        System.exit(0)
    }

    override fun lazy(): Boolean {
        return true
    }

    override fun isEventBusOn(): Boolean {
        return true
    }
}
