/*
 * Shows a city's scenic-spot list with filters: it settles on a city id, asks DestViewModel for
 * category data through explain_cate_list and for a paged, filtered search through
 * explain_search_list, and renders the results in a SwipeRecyclerView topped by several header
 * views. The filter state sits in explain_type, classification_id, level_id, guide_id, sort_type,
 * crux, city_id and page, and getListData sends all of them in one request, so most handlers
 * change a field, set page back to 1 and call it. Two LiveData observers set up in initObserve
 * route the replies: category data fills the top tab row, the second-level row and the side
 * drawer's lists, while search data fills the headers on page 1 and adds rows on later pages.
 * initView settles the city first, then wires listeners, observers and lists, and the event-bus
 * handlers reload everything through initData.
 */
package com.calberel.smy_destination.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.gyf.barlibrary.ImmersionBar
import com.calberel.smy_basemodule.base.BaseActivitysManager
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.common.GuideRankData
import com.calberel.smy_basemodule.entity.Ad_info
import com.calberel.smy_basemodule.entity.ScenicSpotDto
import com.calberel.smy_basemodule.ui.activity.SearchCountryNewActivity
import com.calberel.smy_basemodule.ui.dialog.SmyPermissTipDialog
import com.calberel.smy_basemodule.ui.dialog.SmyVrDialog
import com.calberel.smy_basemodule.utils.Constants
import com.calberel.smy_basemodule.utils.XPermission
import com.calberel.smy_basemodule.widght.adapter.DestinationScenicSpotAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_destination.R
import com.calberel.smy_destination.adapter.DestRecCityAdapter
import com.calberel.smy_destination.adapter.RecommendGoldSayHeader2
import com.calberel.smy_destination.adapter.RecommendVRHeader
import com.calberel.smy_destination.adapter.ScenicSpotTypeTwoAdapter
import com.calberel.smy_destination.adapter.SeenicSpotTypeAdapter
import com.calberel.smy_destination.adapter.header.ScenicSpotDestGoodsHeader
import com.calberel.smy_destination.adapter.header.ScenicSpotDestHeader
import com.calberel.smy_destination.adapter.header.SortTypeHeader
import com.calberel.smy_destination.databinding.DestFragmentScenicSpotBinding
import com.calberel.smy_destination.dto.ScenicCateDto
import com.calberel.smy_destination.viewmodel.DestFactory
import com.calberel.smy_destination.viewmodel.DestViewModel
import com.calberel.uiframework.broccoli.util.LogUtil
import com.bratetra.basecomponet.common.bean.AccountInfoBean
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.common.bean.ScenicBean
import com.bratetra.basecomponet.common.eventbean.DestinationSelectEvent
import com.bratetra.basecomponet.common.eventbean.OrderEvent
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.common.utils.view.DisplayUtil
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld
import com.bratetra.basecomponet.common.view.widget.CustomSwipeToRefresh
import com.bratetra.basecomponet.common.view.widget.adapter.Fm_FlAdapter
import com.bratetra.basecomponet.common.view.widget.xrecyclerview.AppBarStateChangeListener
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.imageload.ProgressTarget
import com.bratetra.basecomponet.utils.BlurUtil
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import java.io.File
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The constructor's city_id of 0 means "no city given". initView then falls back to the remembered
 * or the located city, while a non-zero value is kept and also stored in Constants.LAST_CITY_ID.
 */
class ElderScenicSpotFragment(city_id:Int = 0) : BaseFragmentEx<DestFragmentScenicSpotBinding,DestViewModel>() {


    /**
     * Set to true in initHeadData whenever a first page of search results arrives.
     */
    var isFirstLoad:Boolean = false

    private var mGoldSayHeader: RecommendGoldSayHeader2?=null

    var mHotScenicAdapter: DestinationScenicSpotAdapter?=null

    var mDestRecCityAdapter: DestRecCityAdapter?=null

    var mSeenicSpotTypeAdapter: SeenicSpotTypeAdapter?=null

    var mScenicSpotTypeTwoAdapter: ScenicSpotTypeTwoAdapter?=null

    var needBack:Boolean =false
    /**
     * A pending explain type to preselect. initData copies it into explain_type, and the category
     * observer checks the matching entry, sets the page title from it and resets this to 0, so it
     * applies to one load only.
     */
    var fromTypeId: Int = 0
    /**
     * Raised by DestinationSelectEvent and cleared in initHeadData once the first page for the new
     * city has been shown.
     */
    var fromDestinationSelect: Boolean = false
    /**
     * Inflated once in initView. loadListData removes it before each first-page render and adds it
     * back as a header only when that page has no rows.
     */
    lateinit var emptyView: View
    /**
     * The latest category reply. Its four lists, explain_type, parent_cate, level_type and
     * nav_type, back both the second-level tab row and the drawer, and their check flags are
     * changed in place by the click handlers.
     */
    var mScenicCateDto: ScenicCateDto? = null
    /**
     * Arrow icons for the right edge of the drawer section titles: the off icon marks a list cut
     * to six entries, the on icon marks the full list.
     */
    var slideBarOffDrawable: Drawable? = null
    var slideBarOnDrawable: Drawable? = null
    private var mSmyVrDialog: SmyVrDialog? = null
    /**
     * The drawer's filter lists. rvScenic_adapter is created in initRecyclerView, and the level,
     * class and guide adapters are created on the first loadSideData call.
     */
    var rvScenic_adapter: Fm_FlAdapter? = null
    var rvLevel_adapter: Fm_FlAdapter? = null
    var rvClass_adapter: Fm_FlAdapter? = null
    var rvGuide_adapter: Fm_FlAdapter? = null

    /**
     * The latest search reply. The map button and startLocationPermiss read its geo_info, so map
     * clicks do nothing until the first search succeeds.
     */
    internal var mScenicSpotDto: ScenicSpotDto? = null
    var classification_id = 0
    var explain_type = 0
    var level_id = 0
    var guide_id = 0
    var city_id = 0
    var mSortTypeHeader: SortTypeHeader? = null
    var sort_type = 0
    /**
     * A 1-based page number. Load-more raises it before fetching, and the search observer's error
     * branch lowers it again.
     */
    var page = 1
    /**
     * The keyword typed into etSearch. It is cleared whenever the city changes.
     */
    var crux = ""
    var mScenicSpotDestHeader: ScenicSpotDestHeader? = null
    private var mVRecommendVRHeader: RecommendVRHeader? = null
    var mScenicSpotDestGoodsHeader: ScenicSpotDestGoodsHeader? = null
    /**
     * Holds the shortened copies of the level, category and guide lists, each made of entries 0 to
     * 5, for lists longer than six. loadSideData fills it and the toggle methods show it.
     */
    var mScenicCateDtoLimit9: ScenicCateDto = ScenicCateDto()

    /**
     * The page is raised before the request goes out. If that request fails, the observer steps
     * page back, so the next load-more asks for the same page again.
     */
    private val mLoadMoreListener = SwipeRecyclerView.LoadMoreListener {
        page++
        getListData()
    }

    init {
        this.city_id = city_id
    }

    /**
     * Setup runs in this order: back buttons, arrow icons, the branch-specific back-button rule,
     * the empty view, the city id, then listeners, observers and lists.
     */
    protected override fun initView() {
        view?.findViewById<ImageView>(R.id.img_back)?.visibility = View.VISIBLE
        view?.findViewById<ImageView>(R.id.img_back2)?.visibility = View.VISIBLE
        view?.findViewById<ImageView>(R.id.img_back)?.setOnClickListener { lifecycleActivity?.finish() }
        // lifecycleActivity!! throws if the fragment is not attached to an activity when this
        // runs.
        slideBarOffDrawable = ContextCompat.getDrawable(lifecycleActivity!!, R.drawable.ic_slidebar_off_spot)
        slideBarOnDrawable = ContextCompat.getDrawable(lifecycleActivity!!, R.drawable.ic_slidebar_on_spot)
        // setCompoundDrawables draws only drawables that already have bounds, so both icons are
        // sized here to 12×8 dp once, before loadSideData or the toggles use them.
        slideBarOffDrawable!!.setBounds(
            0,
            0,
            DisplayUtil.dip2px(lifecycleActivity, 12f),
            DisplayUtil.dip2px(lifecycleActivity, 8f)
        )
        slideBarOnDrawable!!.setBounds(
            0,
            0,
            DisplayUtil.dip2px(lifecycleActivity, 12f),
            DisplayUtil.dip2px(lifecycleActivity, 8f)
        )
        // For these three APP_VEST values the back buttons depend on activity_status being "1".
        // For every other value they stay visible as set at the top of initView. Any exception is
        // printed and ignored.
        try {
            if (BaseApplicationOld.APP_VEST == 5 || BaseApplicationOld.APP_VEST == 55 ||BaseApplicationOld.APP_VEST == 2224) {
                if (BaseApplicationOld.activity_status.equals("1")) {
                    view?.findViewById<ImageView>(R.id.img_back)?.visibility = View.VISIBLE
                    view?.findViewById<ImageView>(R.id.img_back2)?.visibility = View.VISIBLE
                } else {
                    view?.findViewById<ImageView>(R.id.img_back)?.visibility = View.INVISIBLE
                    view?.findViewById<ImageView>(R.id.img_back2)?.visibility = View.INVISIBLE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // rcyList is passed only so the layout params get built. With attachToRoot false, the view
        // stays detached until loadListData adds it as a header.
        emptyView = LayoutInflater.from(lifecycleActivity).inflate(
            R.layout.dest_default_location_empty_view,
            view?.findViewById(
                (R.id.rcyList)
            ),
            false
        )
        // City priority is the constructor value first, then Constants.LAST_CITY_ID, then the
        // stored location city parsed as an Int. For example, with 0, 0 and a stored "110",
        // city_id becomes 110. A stored value that is not a number throws during parsing, the
        // exception is ignored and city_id stays 0.
        if (city_id == 0) {
            if (Constants.LAST_CITY_ID != 0) {
                city_id = Constants.LAST_CITY_ID
            } else {
                try {
                    if (!(SharedPreference.getLocationCityId() == null || SharedPreference.getLocationCityId().length == 0)) {
                        city_id = SharedPreference.getLocationCityId().toInt()
                    }
                } catch (ignored: Exception) {
                }
            }
        } else {
            // Remembers an explicitly passed city so that later screens created with 0 fall back
            // to it.
            Constants.LAST_CITY_ID = city_id
        }
        initViewEvent()
        initObserve()
        initRecyclerView()

    }

    fun initViewEvent() {
        // Sets up the status bar with dark icons and a white navigation bar. keyboardEnable lets
        // the bar library adjust the layout for the soft keyboard while the search box is in use.
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .statusBarDarkFont(true)
            .navigationBarColor(android.R.color.white)
            .init()
        view?.findViewById<AppBarLayout>(R.id.appBarLayout)
            ?.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
                // Pull-to-refresh is on only when the app bar is fully expanded, and the toolbar
                // appears only when it is fully collapsed. The intermediate state hides the
                // toolbar and leaves the refresh switch as the last state set it.
                override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarStateChangeListener.State) {
                    when (state) {
                        AppBarStateChangeListener.State.EXPANDED -> {
                            //展开状态
                            view?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.GONE
                            view?.findViewById<CustomSwipeToRefresh>(R.id.swipeRefreshLayout)?.isEnabled =
                                true
                        }

                        AppBarStateChangeListener.State.COLLAPSED -> {
                            //折叠状态
                            view?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.VISIBLE
                            view?.findViewById<CustomSwipeToRefresh>(R.id.swipeRefreshLayout)?.isEnabled =
                                false
                        }

                        else -> {
                            //中间状态
                            view?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.GONE
                        }
                    }
                }
            })

        view?.findViewById<EditText>(R.id.etSearch)
            ?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, st: Int, c: Int, a: Int) {}
                override fun onTextChanged(s: CharSequence?, st: Int, b: Int, c: Int) {}
                // Every text change runs a new first-page search with the whole current text.
                // There is no delay between keystrokes, so each edit sends its own request.
                override fun afterTextChanged(s: Editable?) {
                    crux = s.toString()
                    page = 1
                    getListData()
                }
            })
        // Drawer reset: checks only the first explain entry, reloads category data for type 0 and
        // sets all four filter ids to 0. It does not search, so the list changes only on the next
        // confirm, refresh or other reload.
        view?.findViewById<TextView>(R.id.tv_cz)?.setOnClickListener {
            val data = rvScenic_adapter?.data!!
            for (i in data.indices) {
                (data[i] as? Menu_list)?.setCheck(i == 0)
            }
            rvScenic_adapter?.notifyDataSetChanged()
            getexplain_cate_list(0)
            explain_type = 0
            classification_id = 0
            level_id = 0
            guide_id = 0
        }
        // Drawer confirm: the checked entry in the explain list becomes explain_type, and if
        // several are checked the last one wins. Level, class and guide ids were already stored by
        // their adapters' click callbacks.
        view?.findViewById<TextView>(R.id.tv_qr)?.setOnClickListener {
            val data = rvScenic_adapter?.data!!
            for (i in data.indices) {
                val menu_list = data[i] as? Menu_list
                if (menu_list != null && menu_list.isCheck) {
                    explain_type = menu_list.id
                }
            }
            // Copies the choice onto mScenicCateDto's explain list so the second-level tab row
            // shows the same selection.
            val list = mScenicCateDto?.explain_type ?: emptyList()
            for (i in list.indices) {
                val menu_list = list[i] as? Menu_list
                if (menu_list != null) {
                    menu_list.isCheck = menu_list.id == explain_type
                }
            }
            page = 1
            getListData()
            view?.findViewById<DrawerLayout>(R.id.fm_drawer)?.closeDrawers()
        }
        view?.findViewById<TextView>(R.id.tv_sx)?.setOnClickListener {
            // Opens the filter drawer from the right edge.
            view?.findViewById<DrawerLayout>(R.id.fm_drawer)?.openDrawer(Gravity.RIGHT)
        }
        view?.findViewById<TextView>(R.id.tvCheCKMap)?.setOnClickListener {
            startLocationPermiss()
        }
        view?.findViewById<ImageView>(R.id.iv_search)?.setOnClickListener {
            startActivity(
                Intent(
                    lifecycleActivity,
                    SearchCountryNewActivity::class.java
                )
            )
        }
        // Opens the map screen directly, with no permission check and no smy_china extra. desc
        // falls back to an empty string and city_level to 2 when missing.
        view?.findViewById<ImageView>(R.id.iv_map)?.setOnClickListener {
            mScenicSpotDto?.let {
                AppRouter.getInstance().build("/dest/path/DiscriptionMapActivity")
                    .withInt("city_id", city_id)
                    .withString("smy_desc", if (it.geo_info?.desc != null) it.geo_info?.desc else "")
                    .withString("smy_province", it.geo_info?.province_name)
                    .withString("smy_img", it.geo_info?.pic_url)
                    .withString("smy_city", it.geo_info?.city_name)
                    .withInt("smy_type", it.geo_info?.city_level ?: 2).navigation(lifecycleActivity)
            }
        }
        view?.findViewById<ImageView>(R.id.img_back2)?.setOnClickListener {
            // The second back button only forwards the click to img_back, so both share one
            // handler.
            view?.findViewById<ImageView>(R.id.img_back)?.performClick()
        }
        view?.findViewById<TextView>(R.id.tvTitle)?.setOnClickListener {
            // Tapping the title acts like tapping the city label, which opens the destination list
            // screen.
            view?.findViewById<TextView>(R.id.tvCheckCity)?.performClick()

        }
        view?.findViewById<TextView>(R.id.tvCheckCity)?.setOnClickListener {
            AppRouter.getInstance().build("/dest/path/DestinationListActivity")
                .navigation(lifecycleActivity)
        }
    }

    /**
     * When the coarse-location permission is held, it opens the map with the current geo_info,
     * defaulting in_china to 1. Otherwise it first shows an explanation dialog on the current
     * activity, or on this fragment's activity if there is none. Only when the user confirms does
     * it request the fine-location permission, using request code 120 and handing the result to
     * ElderScenicSpotLocationPermissionListener.
     */
    private fun startLocationPermiss() {
        //检测定位 权限
        val has = XPermission.checkPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
        XLog.i("tv_destination", "has=$has")
        if (has) {
            mScenicSpotDto?.let {
                AppRouter.getInstance().build("/dest/path/DiscriptionMapActivity")
                    .withInt("city_id", city_id)
                    .withString("smy_desc", if (it.geo_info?.desc != null) it.geo_info?.desc else "")
                    .withString("smy_province", it.geo_info?.province_name)
                    .withString("smy_img", it.geo_info?.pic_url)
                    .withString("smy_city", it.geo_info?.city_name)
                    .withInt("smy_type", it.geo_info?.city_level ?: 2)
                    .withInt("smy_china", it.geo_info?.in_china ?: 1)
                    .navigation(lifecycleActivity)
            }
        } else {
            val permissArray = java.util.ArrayList<String>()
            permissArray.add(Manifest.permission.ACCESS_FINE_LOCATION)

            var ac: Activity? = BaseActivitysManager.getInstance().currentActivity
            if (ac == null) {
                ac = requireActivity()
            }
            var smyPermissTipDialog = SmyPermissTipDialog(
                ac,
                "是否允许APP获取您的以下权限？\n" + "• 定位权限：用于定位当前城市景区、地图导览、景区打卡功能",
                "ermiss_location",true
            )
            smyPermissTipDialog.show()
            smyPermissTipDialog.onConfirm = {
                XPermission.requestPermissions(
                    requireActivity(),
                    120,
                    permissArray.toTypedArray(),
                    ElderScenicSpotLocationPermissionListener(this@ElderScenicSpotFragment))
            }
        }
    }


    /**
     * Runs a full reload: it applies any pending fromTypeId, asks for category data for the
     * current type, then asks for the first page of results. The three event handlers below call
     * it as well.
     */
    public override fun initData() {
        if (fromTypeId != 0) {
            explain_type = fromTypeId
        }
        getexplain_cate_list(explain_type)
        page = 1
        getListData()

    }

    /**
     * Builds the city row, the two tab rows, the result list with its headers and the drawer's
     * explain list.
     */
    private fun initRecyclerView() {
        view?.findViewById<CustomSwipeToRefresh>(R.id.swipeRefreshLayout)?.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.text_color_red,
            R.color.black_3
        )
        view?.findViewById<CustomSwipeToRefresh>(R.id.swipeRefreshLayout)
            ?.setOnRefreshListener {
                page = 1
                getListData()
            }
        mDestRecCityAdapter = DestRecCityAdapter()
        view?.findViewById<RecyclerView>(R.id.rcyRecommendCity)?.adapter = mDestRecCityAdapter
        // Switching city from the recommended row clears the keyword and keeps the type, level,
        // class, guide and sort filters. The label gets a trailing space, just as in initHeadData.
        mDestRecCityAdapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, itemView: View?, position: Int ->
            crux = ""
            page = 1
            city_id = (mDestRecCityAdapter?.data?.get(position) as Menu_list).id
            view?.findViewById<TextView>(R.id.tvCheckCity)?.text = "${(mDestRecCityAdapter?.data?.get(position) as Menu_list).title} "
            getListData()
        }
        mSeenicSpotTypeAdapter = SeenicSpotTypeAdapter(lifecycleActivity)
        view?.findViewById<RecyclerView>(R.id.rcyType)?.setAdapter(mSeenicSpotTypeAdapter)
        // The four top tabs. Their positions 0 to 3 must match the mapping in checkrcyTypeTwo to
        // explain_type, parent_cate, level_type and nav_type, and also the branch order in the
        // second-level click handler.
        val typelist: ArrayList<Menu_list> = ArrayList<Menu_list>()
        typelist.add(Menu_list(0, "景区"))
        typelist.add(Menu_list(1, "分类"))
        typelist.add(Menu_list(2, "级别"))
        typelist.add(Menu_list(3, "导览"))
        typelist[0].setCheck(true)
        mSeenicSpotTypeAdapter?.setNewData(typelist)
        // Tapping the checked tab unchecks it, which leaves no tab checked while the second-level
        // row stays visible. Tapping any other tab checks only that one, shows the row and loads
        // that tab's list into it.
        mSeenicSpotTypeAdapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, itemView: View?, position: Int ->
            if (typelist[position].isCheck) {
                typelist[position].setCheck(false)
            } else {
                for (j in 0..typelist.size - 1) {
                    typelist[j].setCheck(position == j)
                }
                view?.findViewById<RecyclerView>(R.id.rcyTypeTwo)?.visibility = View.VISIBLE
                checkrcyTypeTwo(position)
            }
            adapter.notifyDataSetChanged()
        }
        mScenicSpotTypeTwoAdapter = ScenicSpotTypeTwoAdapter(lifecycleActivity)
        view?.findViewById<RecyclerView>(R.id.rcyTypeTwo)?.setAdapter(mScenicSpotTypeTwoAdapter)
        // The checked top tab decides which filter a second-level tap sets. For example, with tab
        // 2 checked, tapping an entry whose id is 5 sets level_id to 5, checks id 5 in level_type,
        // refreshes the drawer's level list and searches from page 1. With no tab checked, no
        // filter changes but the list still reloads.
        mScenicSpotTypeTwoAdapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, itemView: View?, position: Int ->
            if (typelist[0].isCheck) {
                val menu_listTmp = mScenicSpotTypeTwoAdapter?.data?.get(position) as Menu_list
                explain_type = menu_listTmp.id
                setPageTitle((mScenicSpotTypeTwoAdapter?.data?.get(position) as Menu_list).title!!)
                val list = mScenicCateDto?.explain_type!!
                for (i in list.indices) {
                    val menu_list = list[i] as? Menu_list
                    if (menu_list != null) {
                        menu_list.isCheck = menu_list.id == explain_type
                    }
                }
                rvScenic_adapter?.setNewData(mScenicCateDto?.explain_type)
                getexplain_cate_list(explain_type)
            } else if (typelist[1].isCheck) {
                val menu_listTmp = mScenicSpotTypeTwoAdapter?.data?.get(position) as Menu_list
                classification_id = menu_listTmp.id
                val list = mScenicCateDto?.parent_cate!!
                for (i in list.indices) {
                    val menu_list = list[i] as? Menu_list
                    if (menu_list != null) {
                        menu_list.isCheck = menu_list.id == classification_id
                    }
                }

                rvClass_adapter?.setNewData(mScenicCateDto?.parent_cate)
            } else if (typelist[2].isCheck) {
                val menu_listTmp = mScenicSpotTypeTwoAdapter?.data?.get(position) as Menu_list
                level_id = menu_listTmp.id
                val list = mScenicCateDto?.level_type!!
                for (i in list.indices) {
                    val menu_list = list[i] as? Menu_list
                    if (menu_list != null) {
                        menu_list.isCheck = menu_list.id == level_id
                    }
                }

                rvLevel_adapter?.setNewData(mScenicCateDto?.level_type)
            } else if (typelist[3].isCheck) {
                val menu_listTmp = mScenicSpotTypeTwoAdapter?.data?.get(position) as Menu_list
                guide_id = menu_listTmp.id
                val list = mScenicCateDto?.nav_type!!
                for (i in list.indices) {
                    val menu_list = list[i] as? Menu_list
                    if (menu_list != null) {
                        menu_list.isCheck = menu_list.id == guide_id
                    }
                }
                rvGuide_adapter?.setNewData(mScenicCateDto?.nav_type)
            }
            // Marks only the tapped row as checked in the second-level list.
            val typeList = mScenicSpotTypeTwoAdapter?.data!!
            for (i in typeList.indices) {
                val temMenu = typeList[i] as? Menu_list
                temMenu?.isCheck = position == i
            }

            mScenicSpotTypeTwoAdapter?.notifyDataSetChanged()
            mSeenicSpotTypeAdapter?.notifyDataSetChanged()
            page = 1
            getListData()
        }
        mHotScenicAdapter = DestinationScenicSpotAdapter(lifecycleActivity)
        view?.findViewById<SwipeRecyclerView>(R.id.rcyList)?.setAdapter(mHotScenicAdapter)
        // Choosing a type in the drawer stores it and reloads category data for it, but the search
        // waits for the confirm button.
        rvScenic_adapter =
            Fm_FlAdapter(lifecycleActivity, Fm_FlAdapter.OnClickListener { index ->
                explain_type = index
                getexplain_cate_list(explain_type)
            })
        view?.findViewById<RecyclerView>(R.id.rvScenic)?.setAdapter(rvScenic_adapter)
        view?.findViewById<SwipeRecyclerView>(R.id.rcyList)?.useDefaultLoadMore()
        view?.findViewById<SwipeRecyclerView>(R.id.rcyList)?.setLoadMoreListener(mLoadMoreListener)
        // Headers are added in this order: gold-say, destination, VR, goods, sort. emptyView is
        // added after them whenever a first page comes back empty.
        mGoldSayHeader = context?.let {
            RecommendGoldSayHeader2(
                it,
                view?.findViewById(R.id.rcyList)
            )
        }
        view?.findViewById<SwipeRecyclerView>(R.id.rcyList)?.addHeaderView(mGoldSayHeader?.getView())
        mVRecommendVRHeader = context?.let {
            RecommendVRHeader(
                it,
                view!!.findViewById(R.id.rcyList)
            ).apply {
                onVRItem = vr@{ item ->
                    if (item == null) return@vr
                }
            }
        }

        mScenicSpotDestHeader = ScenicSpotDestHeader(
            lifecycleActivity!!, view!!.findViewById(R.id.rcyList)
        )
        view?.findViewById<SwipeRecyclerView>(R.id.rcyList)?.addHeaderView(mScenicSpotDestHeader?.getView())
        view?.findViewById<SwipeRecyclerView>(R.id.rcyList)?.addHeaderView(mVRecommendVRHeader?.getView())
        mScenicSpotDestGoodsHeader = ScenicSpotDestGoodsHeader(
            lifecycleActivity!!, view?.findViewById(R.id.rcyList)
        )
        view?.findViewById<SwipeRecyclerView>(R.id.rcyList)?.addHeaderView(mScenicSpotDestGoodsHeader?.getView())
        mSortTypeHeader = SortTypeHeader(
            lifecycleActivity!!, view!!.findViewById(R.id.rcyList)
        )
        view?.findViewById<SwipeRecyclerView>(R.id.rcyList)?.addHeaderView(mSortTypeHeader?.getView())

    }

    /**
     * Shows the VR trial dialog for a non-null resource. The dialog is built once with the first
     * resource's on_trial_count and reused, and each call passes the current count to show. The
     * buy action opens the VIP member center.
     */
    fun updateLock(resource: Resource<GuideRankData>?, ad_info: Ad_info?) {
        if (resource != null) {
            if (mSmyVrDialog == null) {
                mSmyVrDialog = SmyVrDialog(requireActivity(), resource.data.on_trial_count)
            }
            mSmyVrDialog?.onLookAction = { }
            mSmyVrDialog?.onBuyVipAction = {
                AppRouter.getInstance().build("/User/path/VipMemberCenterActivity")
                    .navigation(requireActivity())
            }
            mSmyVrDialog?.show(resource.data.on_trial_count)
        }
    }

    /**
     * The title "全部" maps to the fixed title "景区列表". Any other title t becomes t followed by "列表".
     */
    fun setPageTitle(text: String) {
        if (text == "全部") {
            view?.findViewById<TextView>(R.id.tv_page_title)?.text = "景区列表"
        } else {
            view?.findViewById<TextView>(R.id.tv_page_title)?.text = "${text}列表"
        }
    }

    private fun initObserve() {
        // On success it stores the reply and picks the checked explain entry: the pending
        // fromTypeId first, then the current explain_type, otherwise the first entry. The first
        // entry of each of the other three lists is also checked, without clearing other check
        // flags. LOADING shows the loading dialog, and every other status closes it.
        viewModel?.explain_cate_list?.observe(this, Observer<Resource<*>> { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    mScenicCateDto = resource.data as ScenicCateDto?
                    mScenicCateDto?.let {
                        if (fromTypeId != 0) {
                            it.explain_type!!.let {
                                for (i in it.indices) {
                                    val menu_list = (it[i] as? Menu_list)
                                    if (menu_list != null && menu_list.id == fromTypeId) {
                                        explain_type = (it[i] as Menu_list).id
                                        (it[i] as? Menu_list)?.setCheck(true)
                                        setPageTitle((it[i] as Menu_list).title!!)
                                    }
                                }
                            }
                            fromTypeId = 0
                        } else if (explain_type != 0) {
                            it.explain_type!!.let {
                                for (i in it.indices) {
                                    val menu_list = (it[i] as? Menu_list)
                                    menu_list?.setCheck(menu_list.id == explain_type)
                                }
                            }
                        } else {
                            (it.explain_type?.get(0) as? Menu_list)?.setCheck(true)
                        }
                        (it.parent_cate?.get(0) as? Menu_list)?.setCheck(true)
                        (it.level_type?.get(0) as? Menu_list)?.setCheck(true)
                        (it.nav_type?.get(0) as? Menu_list)?.setCheck(true)
                    }
                    // Puts the second-level row back on the explain list, whichever top tab is
                    // checked.
                    checkrcyTypeTwo(0)
                    // Exceptions while rebuilding the drawer are printed and ignored, so the
                    // observer continues.
                    try {
                        loadSideData()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                Resource.Status.LOADING -> LoadingDialog.DShow(lifecycleActivity)
                else -> {
                    LoadingDialog.DDismiss()
                }
            }
        })
        // Search results. On success the spinner stops, the reply goes to initHeadData, which acts
        // only for page 1, and its rows go to loadListData.
        viewModel?.explain_search_list?.observe(this, Observer<Resource<*>> { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    view?.findViewById<CustomSwipeToRefresh>(R.id.swipeRefreshLayout)
                        ?.isRefreshing = false
                    (resource.data as ScenicSpotDto?)?.let { initHeadData(it) }
                    (resource.data as ScenicSpotDto?)?.scenic_list?.let { loadListData(it) }
                    initHint()
                }

                // The pull-to-refresh spinner shows only for first-page loads. Later pages rely on
                // the list's load-more footer.
                Resource.Status.LOADING -> if (page == 1) {
                    view?.findViewById<CustomSwipeToRefresh>(R.id.swipeRefreshLayout)
                        ?.isRefreshing = true
                }

                else -> {
                    view?.findViewById<CustomSwipeToRefresh>(R.id.swipeRefreshLayout)
                        ?.isRefreshing = false
                    // A failed page is asked for again by the next load-more.
                    if (page > 1) {
                        page--
                        view?.findViewById<SwipeRecyclerView>(R.id.rcyList)?.loadMoreError(0, "加载失败")
                    }
                }
            }
        })

    }

    /**
     * Inflates through the fragment's own layoutInflater without a parent, so container and bundle
     * are not used.
     */
    override fun getBinding(        inflater: LayoutInflater,
                                    container: ViewGroup?,
                                    bundle: Bundle?):DestFragmentScenicSpotBinding {
        return DestFragmentScenicSpotBinding.inflate(layoutInflater)
    }

    /**
     * Always stores the reply for the map buttons. Header content, the city labels, the sort
     * listener and the blurred background are updated only when page is 1.
     */
    fun initHeadData(scenicSpotDto: ScenicSpotDto) {
        mScenicSpotDto = scenicSpotDto
        if (page == 1) {
            isFirstLoad = true
            view?.findViewById<TextView>(R.id.tvTitle)?.text = "听游${scenicSpotDto.geo_info.city_name}"
            // An empty label or a just-selected destination both lead to the city name being
            // shown, and the flag is cleared here.
            if (view?.findViewById<TextView>(R.id.tvCheckCity)?.text == ""
                || fromDestinationSelect) {
                view?.findViewById<TextView>(R.id.tvCheckCity)?.text = "${scenicSpotDto.geo_info.city_name} "
                fromDestinationSelect = false
            }
            //城市
            view?.findViewById<TextView>(R.id.tvCheckCity)?.text = "${scenicSpotDto.geo_info.city_name} "
            mDestRecCityAdapter?.setNewData(scenicSpotDto.city_list)
            //头部
            mScenicSpotDestHeader?.setData(scenicSpotDto.destination_info,
                scenicSpotDto.geo_info.city_name,null);
            mScenicSpotDestGoodsHeader?.setData(scenicSpotDto.goods);
            mGoldSayHeader?.setData(scenicSpotDto.gold_tour);

            //VR数据

            mVRecommendVRHeader?.setData(scenicSpotDto.myriads_vr);
            //排序
            mSortTypeHeader?.setData(scenicSpotDto.sort_list);
            // The listener is attached again on every first page. Each tap sets sort_type to the
            // tapped id and runs one page-1 search, and the loop leaves only the tapped item
            // checked. For example, with three items and a tap on position 1, item 1 is checked
            // and items 0 and 2 are unchecked.
            mSortTypeHeader?.mFmTitleProAdapter?.setOnItemChildClickListener { adapter, view, position ->
                val menu_list = mSortTypeHeader?.mFmTitleProAdapter?.data?.get(position) as? Menu_list
                sort_type = menu_list!!.id
                val length = mSortTypeHeader?.mFmTitleProAdapter?.data?.size!!
                if (length >0) {
                    for (i in 0..length - 1) {
                        if (i == position){
                            page = 1
                            getListData()
                        }
                        val menu = mSortTypeHeader?.mFmTitleProAdapter?.data?.get(i) as? Menu_list
                        menu!!.setCheck(i == position)
                    }
                }
                mSortTypeHeader?.mFmTitleProAdapter?.notifyDataSetChanged()
            }

            // Downloads the header image to a file, then decodes it and blurs it with radius 14
            // into imgBgHead. Decode or blur errors are printed and leave the background as it
            // was.
            GlideWrapper.getGlide().load(scenicSpotDto.image_url).downloadOnly(object :
                ProgressTarget<String?, File?>(scenicSpotDto.image_url, null) {
                override fun onLoadStarted(placeholder: Drawable?) {
                    super.onLoadStarted(placeholder)
                }

                override fun onProgress(progressRatio: Long, size: Long) {
                    if (size >= 0) {
                        val speak = 100 * progressRatio / size
                    }
                }

                override fun onResourceReady(
                    resource: File,
                    transition: Transition<in File?>?
                ) {
                    super.onResourceReady(resource, transition)
                    LogUtil.logI("onResourceReady")
                    //模糊图
                    try {
                        val bitmap = BlurUtil.fastblur(
                            lifecycleActivity,
                            BitmapFactory.decodeFile(resource.path),
                            14
                        )
                        this@ElderScenicSpotFragment.view?.findViewById<ImageView>(R.id.imgBgHead)
                            ?.setImageBitmap(bitmap)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Reporting Target.SIZE_ORIGINAL makes Glide fetch the image at its full size
                // instead of scaling it for a view.
                override fun getSize(cb: SizeReadyCallback) {
                    cb.onSizeReady(
                        Target.SIZE_ORIGINAL,
                        Target.SIZE_ORIGINAL
                    )
                }
            })
            try {
                // Only the menu keys "gold_tour" and "vr_city" rename headers, and any other key
                // is skipped. Exceptions are printed and ignored.
                if (scenicSpotDto.menu_title != null) {
                    for (menu in scenicSpotDto.menu_title!!) {
                        if (menu.key == "gold_tour") {
                            mGoldSayHeader?.setTitle(menu.name)
                            mGoldSayHeader?.setSubTitle(menu.sub_title)
                        } else if (menu.key == "vr_city") {
                            mVRecommendVRHeader?.setTitle(menu.name)
                            mVRecommendVRHeader?.setSubTitle(menu.sub_title)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * 判断 item 选择类型
     */
    fun checkrcyTypeTwo(position: Int) {
        // Returns without change until category data has arrived. Positions 0 to 3 select
        // explain_type, parent_cate, level_type or nav_type for the second-level row, for example
        // 2 shows the level list, and any other position leaves the row as it is.
        var cate = mScenicCateDto ?: return
        var list: List<Menu_list>?
        when(position){
            0 ->{list = cate.explain_type}
            1 ->{list = cate.parent_cate}
            2 -> {list = cate.level_type}
            3 ->{list = cate.nav_type}
            else -> list = null
        }
        if (position in 0..3){
            mScenicSpotTypeTwoAdapter?.setNewData(list!!)
        }

    }

    /**
     * Fills the drawer from mScenicCateDto. The explain list is filled only while its adapter is
     * empty. The level, class and guide adapters are created once, and their callbacks only store
     * the chosen id for the next confirm.
     */
    fun loadSideData() {
        //加载全部景点
        val data = rvScenic_adapter?.data!!
        if (data.isEmpty()) {
            rvScenic_adapter?.setNewData(mScenicCateDto?.explain_type)
        }
        //分级
        if (rvLevel_adapter == null) {
            rvLevel_adapter = Fm_FlAdapter(lifecycleActivity, Fm_FlAdapter.OnClickListener { index -> level_id = index })
            view?.findViewById<RecyclerView>(R.id.rvLevel)?.setAdapter(rvLevel_adapter)
        }
        rvLevel_adapter?.setNewData(mScenicCateDto?.level_type)

        // A list longer than six starts shortened. For example, 9 level entries show entries 0 to
        // 5 with the off arrow, and tapping the title switches between all 9 and those 6.
        var size = mScenicCateDto?.level_type?.size!!
        if (size >6) {
            view?.findViewById<TextView>(R.id.levelTv)?.setCompoundDrawables(null, null, slideBarOffDrawable, null)
            // Clearing first keeps repeated category replies from stacking up entries in the
            // shortened copy.
            mScenicCateDtoLimit9.level_type?.clear()

            val list = mScenicCateDto?.level_type!!
            for (i in list.indices) {
                if (i<=5){
                    mScenicCateDtoLimit9.level_type?.add(list[i])
                }
            }
            rvLevel_adapter?.setNewData(mScenicCateDtoLimit9.level_type)
            view?.findViewById<TextView>(R.id.levelTv)?.setOnClickListener {
                toggleLevelList()
            }
        } else {
            view?.findViewById<TextView>(R.id.levelTv)?.setCompoundDrawables(null, null, null, null)
        }

        //分类
        if (rvClass_adapter == null) {
            rvClass_adapter = Fm_FlAdapter(lifecycleActivity, Fm_FlAdapter.OnClickListener { index -> classification_id = index })
            view?.findViewById<RecyclerView>(R.id.rvClass)?.setAdapter(rvClass_adapter)
        }
        rvClass_adapter?.setNewData(mScenicCateDto?.parent_cate)

         // Same cut-to-six rule for the category list, with its own title toggle.
         size = mScenicCateDto?.parent_cate?.size!!
        if (size >6) {
            view?.findViewById<TextView>(R.id.allClassifyTv)?.setCompoundDrawables(null, null, slideBarOffDrawable, null)
            mScenicCateDtoLimit9.parent_cate?.clear()
            val list = mScenicCateDto?.parent_cate!!

            for (i in list.indices) {
                if (i<=5) {
                    mScenicCateDtoLimit9.parent_cate?.add(list[i])
                }
            }
            rvClass_adapter?.setNewData(mScenicCateDtoLimit9.parent_cate)
            view?.findViewById<TextView>(R.id.allClassifyTv)?.setOnClickListener { toggleClassList() }
        } else {
            view?.findViewById<TextView>(R.id.allClassifyTv)?.setCompoundDrawables(null, null, null, null)
        }


        //导览
        if (rvGuide_adapter == null) {
            rvGuide_adapter = Fm_FlAdapter(lifecycleActivity, Fm_FlAdapter.OnClickListener { index -> guide_id = index })
            view?.findViewById<RecyclerView>(R.id.rvGuide)?.setAdapter(rvGuide_adapter)
        }
        rvGuide_adapter?.setNewData(mScenicCateDto?.nav_type)
        // Same cut-to-six rule for the guide list.
        size = mScenicCateDto?.nav_type?.size!!
        if (size >6) {
            view?.findViewById<TextView>(R.id.guideTv)?.setCompoundDrawables(null, null, slideBarOffDrawable, null)
            mScenicCateDtoLimit9.nav_type?.clear()
            val list = mScenicCateDto?.nav_type!!

            for (i in list.indices) {
                if (i<=5) {
                    mScenicCateDtoLimit9.nav_type?.add(list[i])
                }
            }
            rvGuide_adapter?.setNewData(mScenicCateDtoLimit9.nav_type)
            view?.findViewById<TextView>(R.id.guideTv)?.setOnClickListener { toggleGuideList() }
        } else {
            view?.findViewById<TextView>(R.id.guideTv)?.setCompoundDrawables(null, null, null, null)
        }




    }

    //在前6项与全部之间切换
    private fun toggleLevelList() {
        //分级
        val size = rvLevel_adapter?.data?.size!!
        // The adapter's current size tells the state: more than six means the full list is
        // showing, so it shortens again. set(i, …) overwrites slots 0 to 5 with fresh entries,
        // which relies on the copy already holding six, as loadSideData leaves it before attaching
        // this click.
        if (size > 6) {
            view?.findViewById<TextView>(R.id.levelTv)?.setCompoundDrawables(null, null, slideBarOffDrawable, null)

            val list = mScenicCateDto?.level_type!!
            for (i in list.indices) {
                if (i <=5) {
                    mScenicCateDtoLimit9.level_type?.set(i, list[i])
                }
            }
            rvLevel_adapter?.setNewData(mScenicCateDtoLimit9.level_type)
        } else {
            view?.findViewById<TextView>(R.id.levelTv)?.setCompoundDrawables(null, null, slideBarOnDrawable, null)
            rvLevel_adapter?.setNewData(mScenicCateDto?.level_type)
        }
    }

    private fun toggleClassList() {
        val size = rvClass_adapter?.data?.size!!
        // Same toggle between the first six and the full list, for the category section.
        if (size > 6) {
            view?.findViewById<TextView>(R.id.allClassifyTv)?.setCompoundDrawables(null, null, slideBarOffDrawable, null)
            val list = mScenicCateDto?.parent_cate!!
            for (i in list.indices) {
                if (i <= 5) {
                    mScenicCateDtoLimit9.parent_cate?.set(i, list[i])
                }
            }
            rvClass_adapter?.setNewData(mScenicCateDtoLimit9.parent_cate)
        } else {
            view?.findViewById<TextView>(R.id.allClassifyTv)?.setCompoundDrawables(null, null, slideBarOnDrawable, null)
            rvClass_adapter?.setNewData(mScenicCateDto?.parent_cate)
        }
    }

    private fun toggleGuideList() {
        //导览
        val size = rvGuide_adapter?.data?.size!!
        // Same toggle between the first six and the full list, for the guide section.
        if (size > 6) {
            view?.findViewById<TextView>(R.id.guideTv)?.setCompoundDrawables(null, null, slideBarOffDrawable, null)

            val list = mScenicCateDto?.nav_type!!
            for (i in list.indices) {
                if (i <=5) {
                    mScenicCateDtoLimit9.nav_type?.set(i, list[i])
                }
            }
            rvGuide_adapter?.setNewData(mScenicCateDtoLimit9.nav_type)
        } else {
            view?.findViewById<TextView>(R.id.guideTv)?.setCompoundDrawables(null, null, slideBarOnDrawable, null)
            rvGuide_adapter?.setNewData(mScenicCateDto?.nav_type)
        }
    }

    /**
     * An empty later page just ends load-more. A first page replaces the rows, and later pages are
     * added after them. More pages are offered only when a page is full: with a page_size of 10,
     * 10 rows keep load-more on and 7 rows turn it off.
     */
    fun loadListData(list: List<ScenicBean>) {
        if (list.isEmpty() && page != 1) {
            view?.findViewById<SwipeRecyclerView>(R.id.rcyList)?.loadMoreFinish(false, false)
        } else {
            if (page == 1) {
                mHotScenicAdapter?.setNewData(list)
                if (list.size < viewModel?.page_size!!) {
                    view?.findViewById<SwipeRecyclerView>(R.id.rcyList)?.loadMoreFinish(false, false)
                } else {
                    view?.findViewById<SwipeRecyclerView>(R.id.rcyList)?.loadMoreFinish(false, true)
                }
                try {
                    // Runs even when emptyView was never added, and any exception from the removal
                    // is ignored.
                    view?.findViewById<SwipeRecyclerView>(R.id.rcyList)?.removeHeaderView(emptyView)
                } catch (e: Exception) {
                }
                if (list.size == 0) {
                    view?.findViewById<SwipeRecyclerView>(R.id.rcyList)?.addHeaderView(emptyView)
                }
            } else {
                mHotScenicAdapter?.addData(list)
                if (list.size < viewModel?.page_size!!) {
                    view?.findViewById<SwipeRecyclerView>(R.id.rcyList)?.loadMoreFinish(false, false)
                } else {
                    view?.findViewById<SwipeRecyclerView>(R.id.rcyList)?.loadMoreFinish(false, true)
                }
            }
        }
    }

    /**
     * The parameter hides the field of the same name, so the type sent is the one passed in.
     */
    fun getexplain_cate_list(explain_type: Int) {
        viewModel?.explain_cate_list(explain_type)
    }

    fun getListData() {
        // Sends every filter field together, so callers set page and any filter before calling
        // this.
        viewModel?.explain_search_list(explain_type, sort_type, city_id, classification_id, level_id, guide_id, page, crux)
    }

    fun initHint() {
    }


    /**
     * A destination chosen elsewhere switches the city, remembers it globally, clears the keyword,
     * flags the city label for update and reloads. The other filters are kept.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: DestinationSelectEvent) {
        fromDestinationSelect = true
        crux = ""
        city_id = event.city_id.toInt()
        Constants.LAST_CITY_ID = city_id
        initData()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(audioEvent: OrderEvent) {
        // Reloads only for order events that report a payment.
        if (audioEvent.pay) {
            initData()
        }
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(audioEvent: AccountInfoBean) {
        // Any account-info event reloads the category data and the first page.
        initData()
    }



    override fun lazy(): Boolean {
        return true
    }



    override fun getViewModel(): DestViewModel {
        // The view model is scoped to this fragment and built by DestFactory from mContext.
        return ViewModelProvider(this, DestFactory.get(mContext))
            .get(DestViewModel::class.java)
    }

    /**
     * Finishes every activity in BaseApplicationOld.activityList, then ends the process with
     * System.exit(0).
     */
    fun exit() {
        for (activity in BaseApplicationOld.activityList) {
            activity.finish()
        }
        System.exit(0)
    }

    companion object {

    }


}
