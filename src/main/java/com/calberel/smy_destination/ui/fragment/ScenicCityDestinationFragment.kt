/*
 * Shows one city's destination page as a single RecyclerView of typed section rows under a top
 * header, with a tab strip that follows the scroll position. getListData settles a city id and
 * asks DestViewModel for the city home data; the observers set up in initEvent pass the result to
 * loadHeaderData, which builds the ordered rows and a matching set of tabs. Choosing a tab scrolls
 * to the first row of the mapped type, and user scrolling picks the tab from the row at the top.
 * The isScroll flag keeps these two paths from driving each other. Navigation goes to the parent
 * DestinationFragment, and several EventBus events trigger a full reload.
 */
package com.calberel.smy_destination.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.common.dto.APPH5Dto
import com.calberel.smy_basemodule.common.dto.UserCenterDto
import com.calberel.smy_basemodule.entity.ScenicSpotDto
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.widght.TabVideoEntity
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_destination.DestinationScenicNewAdapter
import com.calberel.smy_destination.R
import com.calberel.smy_destination.adapter.city.CityTopHeader
import com.calberel.smy_destination.adapter.city.ImpressionCityHeader
import com.calberel.smy_destination.databinding.FragmentScenicCityDestinationBinding
import com.calberel.smy_destination.dto.CommentListDto
import com.calberel.smy_destination.dto.DestHomeCityDto
import com.calberel.smy_destination.viewmodel.DestFactory
import com.calberel.smy_destination.viewmodel.DestViewModel
import com.bratetra.basecomponet.common.bean.AccountInfoBean
import com.bratetra.basecomponet.common.bean.GoldSay
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.common.bean.Reverse_GeoResponse
import com.bratetra.basecomponet.common.bean.ScenicBean
import com.bratetra.basecomponet.common.eventbean.DestinationSelectEvent
import com.bratetra.basecomponet.common.eventbean.OrderEvent
import com.bratetra.basecomponet.common.eventbean.RefreshDestinationNameEvent
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.bratetra.basecomponet.mmkv.UserMMKV
import com.bratetra.ex.dp
import com.bratetra.ex.gone
import com.bratetra.ex.publishNote
import com.bratetra.ex.toSmyColor
import com.bratetra.ex.visiable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ScenicCityDestinationFragment : BaseFragmentEx<FragmentScenicCityDestinationBinding,DestViewModel>() {
    companion object {
        /**
         * Takes no arguments; the city comes from stored location values and from getListData.
         */
        fun newInstance(): ScenicCityDestinationFragment {
            return ScenicCityDestinationFragment()
        }
    }

    // The host page is the parent fragment, which a fragment the system recreates (a turn of the
    // screen, a restored process) still has; a constructor argument would be lost then.
    val destinationFragment: DestinationFragment get() = requireParentFragment() as DestinationFragment

    /**
     * Becomes true on the first touch-down on the list and is not reset in this class, so
     * scroll-driven tab changes start only after the user has touched the list once.
     */
    private var isRecyclerScroll = false
    /**
     * Added as the adapter header at position 0, which is why list positions and data indexes
     * differ by one in scrollTab and onScrolled.
     */
    private var mbannerHeader: CityTopHeader? = null
    private var mImpressionHeader: ImpressionCityHeader?=null
    /**
     * Data index of the row last seen at the top; a tab update runs only when this changes.
     */
    private var lastPos: Int = 0
    /**
     * Page number sent with the first city impression request.
     */
    var  page: Int = 1
    /**
     * Starts from the stored location city; getListData may replace it before the request.
     */
    var city_id = SharedPreference.getLocationCityId()
    var cityName = SharedPreference.getLocationCityName()
    /**
     * Last scenic item list received, written into the scenic list row.
     */
    private var mItems: List<ScenicBean>? = null
    /**
     * Menu entry last picked in a section row; its sub title and type label the scenic list row
     * when its items arrive.
     */
    internal var mTourItem: Menu_list? = null
    private val mDestinationCityAdapter by lazy {
        DestinationScenicNewAdapter(null).apply {
            // Picking a menu entry remembers it and requests that entry's scenic items for the
            // current city; the result comes back through the must_travel_list_city observer.
            setOnCityAction {
                mTourItem=it
                getTravelListCity(it.type.toString())
            }
            // Routes a tapped area by level and is_destination. Level 0 or 1 opens province
            // details for a destination and the spot page otherwise. Level 2 opens the city page
            // for a destination, otherwise the spot page plus a name refresh event. Any other
            // level does nothing.
            setOnAearAction { item: GoldSay ->
                when (item.level) {
                    0, 1->{
                        if(item.is_destination==1){
                            destinationFragment.checkToDetailsProvince(item.city_id.toString())
                        }else{
                            destinationFragment.checkToSpotScenic(item.city_id.toString())
                        }
                    }
                    2->{
                        if(item.is_destination==1){
                            destinationFragment.checkToDestinationtCity(item.city_id.toString())
                        }else{
                            destinationFragment.checkToSpotScenic(item.city_id.toString())
                            // Tells subscribers, with source value 8, the name to show for the
                            // spot page just opened.
                            val event = RefreshDestinationNameEvent()
                            event.from = 8
                            event.title = item.name
                            EventBus.getDefault().post(event)
                        }
                    }

                }
            }

        }
    }
    override fun initView() {
        // The lazy manager property casts this layout manager, so it has to be set before anything
        // reads manager.
        binding.rv.layoutManager = LinearLayoutManager(requireActivity())
        binding.rv.adapter=mDestinationCityAdapter
        binding.imgBack.setOnClickListener {
            destinationFragment.showToDetails()
        }
        binding.tvTitleTop.setOnClickListener {
            destinationFragment.checkToList()
        }
        binding.imgXpl.setOnClickListener {
            requireActivity().publishNote(null,null)
        }
        // Built only while a context exists; a null header adds no view to the adapter.
        mbannerHeader = context?.let {
            CityTopHeader(it,destinationFragment,city_id)
        }

        mDestinationCityAdapter.addHeaderView(mbannerHeader?.getView())
        mImpressionHeader= context?.let {
            ImpressionCityHeader(it,null,viewModel,this).apply {
                // Selects the last tab, which is the impression tab in both tab sets that
                // loadHeaderData builds.
                onImpressClick = {
                    binding.tabLayout.currentTab   = binding.tabLayout.tabCount-1
                }
            }
        }
        // Footers follow all section rows: the impression header, then a spacer view.
        mDestinationCityAdapter.addFooterView(mImpressionHeader?.getView())
        mDestinationCityAdapter.addFooterView(getDp56View( ))
        initEvent()

        initScroll()
        initTab()
    }

    /**
     * Starts as a raw 121 and is replaced by the same value converted to pixels in initTab.
     */
    private var topHeight : Int = 121
    /**
     * Rebuilt on every load because the third tab depends on the guider list.
     */
    val tabs = ArrayList<CustomTabEntity>()
    /**
     * Cleared and refilled in a fixed order on every home response, then handed to the adapter.
     */
    val allScenicLists: ArrayList<DestHomeCityDto> = ArrayList()

    val manager: LinearLayoutManager by lazy {
        binding.rv.layoutManager as LinearLayoutManager
    }

    // rv 顶掉上面的状态，处于滑动状态直接更新 tab,而不触发点击事件
    private var isScroll = true
    private fun initTab() {
        // Default tab set shown before data arrives; loadHeaderData replaces it.
        topHeight = dp(121f)
        tabs.clear()
        tabs.add(TabVideoEntity("人工讲解", 0, 0))
        tabs.add(TabVideoEntity("自助导览", 0, 0))
        tabs.add(TabVideoEntity("周边城市", 0, 0))
        tabs.add(TabVideoEntity("城市印象", 0, 0))

        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Turns off scroll-driven tab sync so the programmatic scroll below does not
                // reselect a tab; it is turned back on 100 ms later.
                isScroll = false
                updateTabView(position)
                // The publish button shows only for the impression tab, whose branch turns it back
                // on.
                binding.imgXpl.gone()
                val title = binding.tabLayout.getTitleView(position).text
                Log.i("setOnTabSelectListener", "title=$title")
                // Each title maps to one row type; the loop scrolls to the first row of that type
                // and does nothing when there is none, such as no gold tour row when gold_tour
                // came back empty.
                if (title == "人工讲解") {
                    for (i in 0..mDestinationCityAdapter.data.size - 1) {
                        val tabBean = mDestinationCityAdapter.data[i]
                        Log.i("setOnTabSelectListener", "tabBean.type=${tabBean.type}")
                        if (tabBean.type == DestinationScenicNewAdapter.TYPE_GOLD_TOUR) {
                            Log.i("setOnTabSelectListener", "人工讲解num=$i")
                            scrollTab(i)
                            break
                        }
                    }

                } else if (title == "自助导览") {
                    for (i in 0..mDestinationCityAdapter.data.size - 1) {
                        val tabBean = mDestinationCityAdapter.data[i]
                        if (tabBean.type == DestinationScenicNewAdapter.TYPE_GUIDE_MENU) {
                            scrollTab(i)
                            break
                        }
                    }


                } else if (title == "预约导游") {
                    // This title exists only in the tab set built when the guider list is not
                    // empty.
                    for (i in 0..mDestinationCityAdapter.data.size - 1) {
                        val tabBean = mDestinationCityAdapter.data[i]
                        if (tabBean.type == DestinationScenicNewAdapter.TYPE_GUIDER) {
                            scrollTab(i)
                            break
                        }
                    }


                } else if (title == "周边城市") {
                    for (i in 0..mDestinationCityAdapter.data.size - 1) {
                        val tabBean = mDestinationCityAdapter.data[i]
                        if (tabBean.type == DestinationScenicNewAdapter.TYPE_AREA) {
                            Log.i("setOnTabSelectListener", "周边城市=$i")
                            scrollTab(i)
                            break
                        }
                    }

                } else if (title == "城市印象") {
                    binding.imgXpl.visiable()
                    for (i in 0..mDestinationCityAdapter.data.size - 1) {
                        val tabBean = mDestinationCityAdapter.data[i]
                        if (tabBean.type == DestinationScenicNewAdapter.TYPE_IMPRESSION) {
                            Log.i("setOnTabSelectListener", "城市印象=$i")
                            scrollTab(i)
                            break
                        }
                    }
                }
                // The delay lets the onScrolled calls caused by the jump pass while isScroll is
                // still false.
                Handler().postDelayed(Runnable { isScroll = true }, 100)
            }

            override fun onTabReselect(position: Int) {
            }
        })
    }

    /**
     * Adds one for the top header to turn a data index into an adapter position, then places that
     * row 121 dp below the top. Example: a guide menu row at data index 2 goes to adapter position
     * 3.
     */
    private fun scrollTab(i: Int) {
        if (i == -1) return
        manager.scrollToPositionWithOffset(i + 1, dp(121f))
    }

    /**
     * The selected title gets 16 dp bold text in the darker color; every other title gets 14 dp
     * regular text in the lighter color.
     */
    private fun updateTabView(position: Int) {
        val count: Int = binding.tabLayout.tabCount
        if (count > 0) {
            for (i in 0 until count) {
                val title = binding.tabLayout.getTitleView(i)
                if (i == position) {
                    title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                    title.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    title.setTextColor((R.color.color_333333).toSmyColor(requireActivity()))
                } else {
                    title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                    title.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    title.setTextColor((R.color.color_666666).toSmyColor(requireActivity()))
                }
            }
        }
    }
    private fun initScroll() {
        // The same layout manager as the lazy manager property, read here as a local.
        val manager = binding.rv.layoutManager as LinearLayoutManager
        // Returns false so the RecyclerView still handles the touch and scrolls.
        binding.rv.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isRecyclerScroll = true
                }
            }
            false
        }


        // The back button starts fully transparent.
        binding.imgBack.alpha = 0F
        binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // When the list rests at the very top, mScrollY is reset to 0 so the toolbar
                // threshold starts again from an exact value.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(-1)) {
                    mScrollY = 0
                }
            }
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Skips both toolbar and tab updates while a tap or reload is moving the list
                // itself.
                if (!isScroll) return
                requireActivity().runOnUiThread {
                    val firstVisibleItemPosition = manager.findFirstVisibleItemPosition()
                    // Running total of vertical scroll in pixels. Example: scrolls of 120 and 90
                    // give 210, which passes 200 and shows the toolbar; scrolling back 20 gives
                    // 190 and hides it.
                    mScrollY += dy

                        Log.i("addOnScrollListener", "mScrollY=$mScrollY")
                        if (mScrollY >= 200f) {
                            binding.toolbar.visiable()
                        } else {
                            binding.toolbar.gone()
                        }

                    if (isRecyclerScroll) {
                        // Subtracts one for the top header; while the header is the first visible
                        // item this is -1 and no tab changes.
                        var position = firstVisibleItemPosition - 1
                        // The upper bound keeps footer positions, which lie past the data rows,
                        // from indexing the data.
                        if (lastPos != position && binding.tabLayout != null && position > -1 && position < mDestinationCityAdapter.data.size) {
                            val type = mDestinationCityAdapter.data[position].type
                            Log.i("addOnScrollListener", "position=$position ---type=$type")
                            // Rows of other types, such as product, scenic list and map, leave the
                            // tab as it is.
                            when (type) {
                                // The gold tour title is at index 0 in both tab sets, so no title
                                // lookup is needed.
                                DestinationScenicNewAdapter.TYPE_GOLD_TOUR -> {
                                    binding.tabLayout.currentTab = 0
                                    updateTabView(0)
                                    binding.imgXpl.gone()
                                }
                                DestinationScenicNewAdapter.TYPE_GUIDE_MENU -> {
                                    val count: Int = binding.tabLayout.tabCount
                                    if (count > 0) {
                                        for (i in 0 until count) {
                                            if ("自助导览" == binding.tabLayout.getTitleView(i).text) {
                                                binding.tabLayout.currentTab = i
                                                updateTabView(i)
                                                binding.imgXpl.gone()
                                                break
                                            }
                                        }
                                    }
                                }
                                // Matches only in the tab set that has the guider title; otherwise
                                // the loop finds nothing and the tab stays.
                                DestinationScenicNewAdapter.TYPE_GUIDER -> {
                                    val count: Int = binding.tabLayout.tabCount
                                    if (count > 0) {
                                        for (i in 0 until count) {
                                            if ("预约导游" == binding.tabLayout.getTitleView(i).text) {
                                                binding.tabLayout.currentTab = i
                                                updateTabView(i)
                                                binding.imgXpl.gone()
                                                break
                                            }
                                        }
                                    }
                                }
                                // Matches only in the tab set built without guiders, which holds
                                // the area title.
                                DestinationScenicNewAdapter.TYPE_AREA -> {
                                    val count: Int = binding.tabLayout.tabCount
                                    if (count > 0) {
                                        for (i in 0 until count) {
                                            if ("周边城市" == binding.tabLayout.getTitleView(i).text) {
                                                binding.tabLayout.currentTab = i
                                                updateTabView(i)
                                                binding.imgXpl.gone()
                                                break
                                            }
                                        }
                                    }
                                }
                                DestinationScenicNewAdapter.TYPE_IMPRESSION -> {
                                    val count: Int = binding.tabLayout.tabCount
                                    if (count > 0) {
                                        for (i in 0 until count) {
                                            if ("城市印象" == binding.tabLayout.getTitleView(i).text) {
                                                binding.tabLayout.currentTab = i
                                                updateTabView(i)
                                                binding.imgXpl.visiable()
                                                break
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Recorded even when the range check failed, so the same index is skipped
                        // on the next call.
                        lastPos = position
                    }
                }
            }
        })
    }

    /**
     * Reset to 0 by each new load and when the list comes to rest at the top.
     */
    private var mScrollY = 0


    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): FragmentScenicCityDestinationBinding {
        // Uses the single-argument ViewBinding inflate, so the view is inflated without a parent.
        return FragmentScenicCityDestinationBinding.inflate(layoutInflater)
    }
    public override fun initData() {
        getListData()
    }
    fun getListData() {
        // When the id is null, empty or 0, it takes the saved reverse geocode location id, or the
        // stored destination id when no location is saved; if that result is "0", the default
        // destination from the stored H5 config is used.
        if(city_id.isNullOrEmpty()||city_id.toInt()==0){
            city_id=  (MainMMKV.get().getObject("mainmmkv_location") as Reverse_GeoResponse.Data?)?.id
                ?:SharedPreference.getDestId()
            if( city_id=="0"){
                val bean = H5URLMMKV.get().getObject("KEYAPPH5Dto") as APPH5Dto?
                Log.i("checkFragment", "bean=$bean")
                bean?.default_destination?.let {
                    city_id = it.destination_city_id.toString()
                }
            }
        }
        // Lets loadHeaderData request city impressions once for this load.
        isInit = false
        // Stops scroll sync while the list jumps to the top, then restores it after 500 ms.
        isScroll = false
        binding.toolbar.gone()
        manager.scrollToPositionWithOffset(0, 0)
        binding.toolbar.postDelayed(Runnable { isScroll = true }, 500)

        viewModel?.let {
            // The answer arrives in the getDestinationHomeCity observer registered in initEvent.
            it.getCityDestinationHome(city_id)
        }
    }

    private var isInit = false

    /**
     * Scoped to this fragment, so each instance gets its own DestViewModel built by DestFactory.
     */
    override fun getViewModel(): DestViewModel {
        return ViewModelProvider(
            this,
            DestFactory.get(mContext)
        ).get(DestViewModel::class.java)
    }

    /**
     * Tells the base class to register this fragment for the subscribers below.
     */
    override fun isEventBusOn(): Boolean {
        return true
    }

   var fromDestinationSelect=false
    /**
     * Delivered on the main thread, since each handler reloads and touches views.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: DestinationSelectEvent) {
        // Set here and not read or cleared in this class.
        fromDestinationSelect=true
        initData()
        Log.i("ScenicCity","DestinationSelectEvent")
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(audioEvent: OrderEvent) {
       // Reloads only for an order that was paid.
       if(audioEvent.pay){
           initData()
           Log.i("ScenicCity","OrderEvent")
       }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(audioEvent: AccountInfoBean) {
            initData()
        Log.i("ScenicCity","AccountInfoBean")
    }

    override fun lazy(): Boolean {
        return true
    }

    override fun onDestroy() {
        // The top header registered itself on EventBus in getView.
        mbannerHeader?.onStop()
        super.onDestroy()
    }

    fun getTravelListCity(id: String){
        // Uses the city id at call time, so after a reload the items come from the new city.
        viewModel?.must_travel_list_city(city_id,id)
    }
    private fun initEvent() {
        // SUCCESS rebuilds the page; ERROR sends the parent to the spot page for the same id;
        // LOADING does nothing.
        viewModel?.getDestinationHomeCity?.observe(this,
            Observer { it ->
                when (it!!.status) {
                    Resource.Status.SUCCESS -> loadHeaderData(it?.data)
                    Resource.Status.LOADING -> {
                    }
                    Resource.Status.ERROR -> {
                        destinationFragment.checkToSpotScenic(city_id)
                    }
                }
            })
    // Fills the bottom comment list of the impression footer; only SUCCESS is handled.
    viewModel?.comment_list?.observe(this,
        Observer { it ->
            when (it!!.status) {
                Resource.Status.SUCCESS -> {
                    val data = it?.data
                    mImpressionHeader?.setBottomContentRvData(data?.items)
                }
                else -> {}
            }
        })
        viewModel?.must_travel_list_city?.observe(this,
            Observer { it ->
                when (it!!.status) {
                    Resource.Status.SUCCESS -> {
                       val data = it?.data
                        mItems = data?.items
                        // Updates the scenic list row in place, which loadHeaderData always adds,
                        // and redraws the whole list. Without a picked menu entry the sub title is
                        // empty and the id is 0.
                        for (i in 0..mDestinationCityAdapter.data.size-1) {
                            val tabBean = mDestinationCityAdapter.data[i]
                            if (tabBean.type == DestinationScenicNewAdapter.TYPE_SCENIC_LIST) {
                                mDestinationCityAdapter.data[i].items =  mItems
                                mDestinationCityAdapter.data[i].sub_title =  mTourItem?.sub_title?:""
                                mDestinationCityAdapter.data[i].id =  mTourItem?.type?:0
                                mDestinationCityAdapter.data[i].explain =  false
                                mDestinationCityAdapter.data[i].refresh =  true
                                mDestinationCityAdapter.notifyDataSetChanged()
                                break
                            }
                        }
                    }
                    else -> {}
                }
            })
    }
    /**
     * Rebuilds the page from one home response. A null response only clears the row list and
     * resets the scroll total. Row order: gold tour if any, product unless the user is a forever
     * VIP, guide menu, scenic list, guider if any, area if any, map, impression.
     */
    fun loadHeaderData(destHomeCityDto: DestHomeCityDto? ){
        allScenicLists.clear()
        mbannerHeader?.city_id = city_id
        destHomeCityDto?.let {
            val guider_list = it.didi_guider_list.guider_list
            // The third tab follows the guider list: the area title without guiders, the guider
            // title with them.
            if (guider_list.isNullOrEmpty()) {

                tabs.clear()
                tabs.add(TabVideoEntity("人工讲解", 0, 0))
                tabs.add(TabVideoEntity("自助导览", 0, 0))
                tabs.add(TabVideoEntity("周边城市", 0, 0))
                tabs.add(TabVideoEntity("城市印象", 0, 0))
            } else {
                tabs.clear()
                tabs.add(TabVideoEntity("人工讲解", 0, 0))
                tabs.add(TabVideoEntity("自助导览", 0, 0))
                tabs.add(TabVideoEntity("预约导游", 0, 0))
                tabs.add(TabVideoEntity("城市印象", 0, 0))
            }
            // Posted so the title views exist when updateTabView styles them, with the first tab
            // selected.
            binding.tabLayout.post { binding.tabLayout.setTabData(tabs)
            updateTabView(0)
        }
            binding.tvTitleTop.text = "听游${it.header?.city_name}"
            it.header?.city_name?.let {
                cityName=it
            }
            mbannerHeader?.setData(it.header,getHidden)
        mbannerHeader?.setDestIconData(it.jump)
            //人工讲解
            if(!it.gold_tour.isNullOrEmpty()){
                allScenicLists.add(DestHomeCityDto().apply {
                    type = DestinationScenicNewAdapter.TYPE_GOLD_TOUR
                    gold_tour = it.gold_tour
                    // Each section takes its title and sub title from the menu_title entry with
                    // its key; with no match they stay unset.
                    for (i in 0..it.menu_title.size-1) {
                        if (it.menu_title[i].key == "gold_tour") {
                            title = it.menu_title[i].name
                            sub_title = it.menu_title[i].sub_title
                            break
                        }
                    }
                })
            }
            //永久会员不显示商品
            var user: UserCenterDto? = UserMMKV.get().getObject("UserCenterDto") as UserCenterDto?
            if (user?.member_data?.is_forever_vip == 1){

            }else{
                // Skipped when the stored user has is_forever_vip 1; with no stored user, the row
                // is added whenever products exist.
                if(!it.product.isNullOrEmpty()){
                    allScenicLists.add(DestHomeCityDto().apply {
                        type = DestinationScenicNewAdapter.TYPE_PRODUCT
                        product = it.product
                    })
                }
            }
            //自主导览
            allScenicLists.add(DestHomeCityDto().apply {
                // Always added, even with no guide entries, so the guide tab has a row to scroll
                // to.
                type = DestinationScenicNewAdapter.TYPE_GUIDE_MENU
                guide_scenic = it.guide_scenic
                if(!guide_scenic.isNullOrEmpty()){
                    // Marks the first guide entry as picked, which matches the scenic list request
                    // made for that entry after setNewData.
                    guide_scenic.get(0).check = true
                }
                for (i in 0..it.menu_title.size-1) {
                    if (it.menu_title[i].key == "guide_scenic") {
                        title = it.menu_title[i].name
                        sub_title = it.menu_title[i].sub_title
                        break
                    }
                }

            })
            //景点列表
            allScenicLists.add(DestHomeCityDto().apply {
                // Always present and starts with the city's own items; the must_travel_list_city
                // observer later swaps in the items of a picked menu entry.
                type = DestinationScenicNewAdapter.TYPE_SCENIC_LIST
                items = it.items
                if(!it.guide_scenic.isNullOrEmpty()){
                    sub_title = it.guide_scenic[0].sub_title
                    id = 0
                }

            })
            //预约导游
            val guider_list1 = it.didi_guider_list.guider_list
            if (!guider_list1.isNullOrEmpty()) {
                allScenicLists.add(DestHomeCityDto().apply {
                    type = DestinationScenicNewAdapter.TYPE_GUIDER
                    didi_guider_list = it.didi_guider_list
                    for (i in 0..it.menu_title.size-1) {
                        if (it.menu_title[i].key == "didi_guider_list") {
                            title = it.menu_title[i].name
                            sub_title = it.menu_title[i].sub_title
                            break
                        }
                    }
                })
            }

            //周边城市
            if(!it.destination_list.isNullOrEmpty()){
                allScenicLists.add(DestHomeCityDto().apply {
                    type = DestinationScenicNewAdapter.TYPE_AREA
                    destination_list = it.destination_list
                    for (i in 0..it.menu_title.size-1) {
                        if (it.menu_title[i].key == "destination_list") {
                            title = it.menu_title[i].name
                            sub_title = it.menu_title[i].sub_title
                            break
                        }
                    }
                })
            }
            //空白
            allScenicLists.add(DestHomeCityDto().apply {
                type = DestinationScenicNewAdapter.TYPE_MAP
                header = it.header
            })
            //城市印象
            allScenicLists.add(DestHomeCityDto().apply {
                // Always added as the last row so the impression tab has a target.
                type = DestinationScenicNewAdapter.TYPE_IMPRESSION
                for (i in 0..it.menu_title.size-1) {
                    if (it.menu_title[i].key == "city_impression") {
                        title = it.menu_title[i].name
                        sub_title = it.menu_title[i].sub_title
                        break
                    }
                }
            })
            // The rows are in the adapter before the scenic list request is made, so its observer
            // finds the scenic list row.
            mDestinationCityAdapter.setNewData(allScenicLists)
           if(!it.guide_scenic.isNullOrEmpty()){
                getTravelListCity(it.guide_scenic[0].type.toString())
            }
            //UPDATE 城市印象
            mImpressionHeader?.setData(it.city_impression)
            // Requests the first impression's list once per getListData call; later home responses
            // skip it until getListData clears isInit again.
            if(!it.city_impression.isNullOrEmpty()&& !isInit)
            viewModel?.city_impression_list(city_id?:"",page,it.city_impression!!.get(0)!!.id)
            isInit=true
        }
        // New content starts the toolbar threshold from zero.
        mScrollY = 0
    }
}
