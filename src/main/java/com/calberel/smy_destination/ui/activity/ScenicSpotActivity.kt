/*
 * Shows a filterable, paged list of scenic spots for one city. The screen has a header block, a
 * recommended-city row, a two-level type bar and a right-hand filter drawer. initView works out
 * the city and wires the listeners; initData then asks DestViewModel for the category lists and
 * for the list. Two LiveData observers handle the answers: categories feed the type bar and the
 * drawer through checkrcyTypeTwo and loadSideData, and list pages go to initHeadData and
 * loadListData. The filter ids, keyword, city_id and page are shared state; each trigger sets them
 * before calling getListData, and triggers that restart the list set page to 1 first.
 */
package com.calberel.smy_destination.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.appbar.AppBarLayout
import com.gyf.barlibrary.ImmersionBar
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.entity.ScenicSpotDto
import com.calberel.smy_basemodule.ui.activity.FmHintActivity
import com.calberel.smy_basemodule.ui.activity.SearchCountryNewActivity
import com.calberel.smy_basemodule.utils.Constants
import com.calberel.smy_basemodule.widght.adapter.DestinationScenicSpotAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_destination.R
import com.calberel.smy_destination.adapter.DestRecCityAdapter
import com.calberel.smy_destination.adapter.ScenicSpotTypeTwoAdapter
import com.calberel.smy_destination.adapter.SeenicSpotTypeAdapter
import com.calberel.smy_destination.adapter.header.ScenicSpotDestGoodsHeader
import com.calberel.smy_destination.adapter.header.ScenicSpotDestHeader
import com.calberel.smy_destination.databinding.DestScenicSpotBinding
import com.calberel.smy_destination.dto.ScenicCateDto
import com.calberel.smy_destination.viewmodel.DestFactory
import com.calberel.smy_destination.viewmodel.DestViewModel
import com.calberel.uiframework.broccoli.util.LogUtil
import com.bratetra.basecomponet.common.base.AppUtil
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.common.bean.ScenicBean
import com.bratetra.basecomponet.common.eventbean.DestinationSelectEvent
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.common.utils.view.DisplayUtil
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld
import com.bratetra.basecomponet.common.view.widget.adapter.Fm_FlAdapter
import com.bratetra.basecomponet.common.view.widget.xrecyclerview.AppBarStateChangeListener
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.imageload.ProgressTarget
import com.bratetra.basecomponet.utils.BlurUtil
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import java.io.File
import java.util.ArrayList

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Screen state lives in the fields below and is changed by click handlers and observers, all on
 * the main thread; getListData always sends the current values of the six filter fields plus page
 * and crux.
 */
class ScenicSpotActivity : BaseActivityEx<DestScenicSpotBinding, DestViewModel>() {
    var mHotScenicAdapter: DestinationScenicSpotAdapter? = null
    var mScenicSpotDestHeader: ScenicSpotDestHeader? = null
    var mScenicSpotDestGoodsHeader: ScenicSpotDestGoodsHeader? = null
    var mSeenicSpotTypeAdapter: SeenicSpotTypeAdapter? = null
    var mScenicSpotTypeTwoAdapter: ScenicSpotTypeTwoAdapter? = null
    var mDestRecCityAdapter: DestRecCityAdapter? = null
    var mScenicCateDto: ScenicCateDto? = null
    /**
     * Holds the first six entries of each drawer list (levels, categories, guides) while that list
     * is collapsed; it stores the same item objects as mScenicCateDto, so a check made while
     * collapsed still shows after expanding.
     */
    var mScenicCateDtoLimit9: ScenicCateDto = ScenicCateDto()

    /**
     * Drawer adapters: rvScenic_adapter is created in initRecyclerView, while the level, class and
     * guide adapters are created lazily by the first loadSideData call that finds categories.
     */
    var rvScenic_adapter: Fm_FlAdapter? = null
    var rvLevel_adapter: Fm_FlAdapter? = null
    var rvClass_adapter: Fm_FlAdapter? = null
    var rvGuide_adapter: Fm_FlAdapter? = null

    var slideBarOnDrawable: Drawable? = null
    var slideBarOffDrawable: Drawable? = null
    /**
     * Filter ids are picked in the drawer or the second type row and sent by getListData; the
     * reset button sets all four of them back to 0.
     */
    var guide_id: Int = 0
    var level_id: Int = 0
    var classification_id: Int = 0
    var explain_type: Int = 0
    var sort_type: Int = 0
    var city_id: Int = 0
    /**
     * 1 means the next response replaces the list and redraws the header; a higher value means the
     * response is appended by loadListData.
     */
    var page: Int = 1
    var crux = ""

    var fromDestinationSelect = false //从info页面选择目的地进入该页面
    /**
     * Read from the intent in initView, used by initData and by the first category response to
     * preselect that type, and then set to 0 so that later category loads keep the user's own
     * choice.
     */
    var fromTypeId: Int = 0
    lateinit var emptyView: View
    /**
     * Set to true by initHeadData on every first-page response.
     */
    var isFirstLoad = false
    override fun initVariableId(): Int {
        return 0
    }

    override fun initView() {
        // Both arrows are given explicit 12x8 dp bounds because setCompoundDrawables, unlike the
        // WithIntrinsicBounds variant, draws a drawable at its current bounds, which are empty
        // until set.
        slideBarOffDrawable = ContextCompat.getDrawable(this, R.drawable.ic_slidebar_off_spot)
        slideBarOnDrawable = ContextCompat.getDrawable(this, R.drawable.ic_slidebar_on_spot)
        slideBarOffDrawable!!.setBounds(
            0, 0, DisplayUtil.dip2px(
                this, 12f
            ), DisplayUtil.dip2px(this, 8f)
        )
        slideBarOnDrawable!!.setBounds(
            0, 0, DisplayUtil.dip2px(this, 12f), DisplayUtil.dip2px(
                this, 8f
            )
        )
        try {
            // For these three APP_VEST values, both back icons are shown only when activity_status
            // is "1"; dispatchKeyEvent applies the same check to the hardware back key. Any
            // exception from the lookups is printed and setup continues.
            if (BaseApplicationOld.APP_VEST == 5 || BaseApplicationOld.APP_VEST == 55 || BaseApplicationOld.APP_VEST == 63) {
                if (BaseApplicationOld.activity_status == "1") {
                    findViewById<ImageView>(R.id.img_back).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.img_back2).visibility = View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.img_back).visibility = View.INVISIBLE
                    findViewById<ImageView>(R.id.img_back2).visibility = View.INVISIBLE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        //加载一个自定义EmptyView
        emptyView = LayoutInflater.from(this)
            .inflate(R.layout.dest_default_location_empty_view, findViewById(R.id.rcyList), false)

        city_id = intent.getIntExtra("city_id", 0)
        fromTypeId = intent.getIntExtra("fromTypeId", 0)
        Log.i("city_id", "city_id=" + city_id)
        Log.i("city_id", "Constants.LAST_CITY_ID=" + Constants.LAST_CITY_ID)
        // City order of precedence: the intent extra, then the id remembered in
        // Constants.LAST_CITY_ID, then the saved location id parsed as an Int. For example, no
        // extra, LAST_CITY_ID 0 and a saved value of "12" gives 12. A value that cannot be parsed
        // is ignored and leaves 0. A city passed in the intent is also remembered for later
        // screens.
        if (city_id == 0) {
            if (Constants.LAST_CITY_ID != 0) {
                city_id = Constants.LAST_CITY_ID
            } else {
                try {
                    if (!SharedPreference.getLocationCityId().isNullOrEmpty()) {
                        city_id = SharedPreference.getLocationCityId().toInt()
                    }
                } catch (e: Exception) {
                }
            }
        } else {
            Constants.LAST_CITY_ID = city_id
        }

        // Listeners are wired here; the requests themselves are sent by initData, which relies on
        // fromTypeId having been read above.
        initViewEvent()
        initObserve()
        initRecyclerView()

    }

    fun initViewEvent() {
        ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(true)
            .navigationBarColor(android.R.color.white).init()

        findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener(object :
            AppBarStateChangeListener() {

            // The middle state only hides the toolbar and leaves the swipe-refresh flag as the
            // last full state set it, so refresh stays enabled while the bar is scrolling away
            // from fully expanded.
            override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarStateChangeListener.State) {
                if (state === AppBarStateChangeListener.State.EXPANDED) {
                    //折叠展开状态
                    findViewById<Toolbar>(R.id.toolbar).visibility = View.GONE
                    //只在列表顶部时 下拉刷新
                    findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isEnabled = true

                } else if (state === AppBarStateChangeListener.State.COLLAPSED) {
                    //折叠状态
                    findViewById<Toolbar>(R.id.toolbar).visibility = View.VISIBLE
                    //禁止下拉刷新
                    findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isEnabled = false
                } else {
                    //中间状态
                    findViewById<Toolbar>(R.id.toolbar).visibility = View.GONE
                }
            }
        })

        findViewById<EditText>(R.id.etSearch).addTextChangedListener(object : TextWatcher {
            // Every edit, including clearing the field, sends a new first-page request with the
            // whole field text as keyword; there is no delay between keystrokes.
            override fun afterTextChanged(editable: Editable?) {
                crux = editable.toString()
                page = 1
                getListData()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        findViewById<TextView>(R.id.tv_cz).setOnClickListener {

            // Reset in the drawer: only the first scenic-type item stays checked, the categories
            // are asked for again with type 0, and the four ids go back to 0. The list itself is
            // not reloaded until the confirm button is pressed.
            for (index in rvScenic_adapter?.data?.indices!!) {
                rvScenic_adapter?.data?.get(index)?.setCheck(index == 0)
            }
            rvScenic_adapter?.notifyDataSetChanged()

            getexplain_cate_list(0)
            explain_type = 0
            classification_id = 0
            level_id = 0
            guide_id = 0

        }

        findViewById<TextView>(R.id.tv_qr).setOnClickListener {
            // Confirm takes the id of the checked scenic-type item; if more than one is checked
            // the last one wins, and if none is, explain_type keeps its value. The class, level
            // and guide ids were already set by their adapters' callbacks.
            for (index in rvScenic_adapter?.data?.indices!!) {
                if (rvScenic_adapter?.data?.get(index)?.isCheck == true) {
                    explain_type = rvScenic_adapter?.data?.get(index)?.id!!
                }
            }

            // Copies that choice into the category data as well, so the second type row and later
            // drawer refills show the same selection.
            for (i in mScenicCateDto?.explain_type?.indices ?: IntRange.EMPTY) {
                mScenicCateDto?.explain_type?.get(i)?.setCheck(
                    mScenicCateDto?.explain_type?.get(i)?.id == explain_type
                )
            }
            page = 1
            getListData()
            findViewById<DrawerLayout>(R.id.fm_drawer).closeDrawers()
        }

        //右侧边栏
        findViewById<TextView>(R.id.tv_sx).setOnClickListener {
            findViewById<DrawerLayout>(R.id.fm_drawer).openDrawer(Gravity.RIGHT)
        }

        //地图模式按钮
        findViewById<TextView>(R.id.tvCheCKMap).setOnClickListener {
            // The map button and the map icon below open the same route with the current city_id.
            AppRouter.getInstance().build("/dest/path/DiscriptionMapActivity").withInt("city_id", city_id)
                .navigation(this)
        }

        findViewById<ImageView>(R.id.iv_search).setOnClickListener {
            startActivity(Intent(this, SearchCountryNewActivity::class.java))
        }

        findViewById<ImageView>(R.id.iv_map).setOnClickListener {
            //地图页面
            AppRouter.getInstance().build("/dest/path/DiscriptionMapActivity").withInt("city_id", city_id)
                .navigation(this)
        }

        findViewById<ImageView>(R.id.img_back2).setOnClickListener {
            // The second back icon and the title only forward their clicks, so the real behaviour
            // stays in one handler each (img_back's handler is set elsewhere).
            findViewById<ImageView>(R.id.img_back).performClick()
        }

        findViewById<TextView>(R.id.tvTitle).setOnClickListener {
            findViewById<TextView>(R.id.tvCheckCity).performClick()
        }

        findViewById<TextView>(R.id.tvCheckCity).setOnClickListener {
            AppRouter.getInstance().build("/dest/path/DestinationListActivity").navigation(this)
        }

    }

    private fun initRecyclerView() {
        //刷新事件
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setColorSchemeResources(
            R.color.colorPrimary,
            R.color.text_color_red,
            R.color.black_3
        )
        // Pull-to-refresh reloads the current filters from page 1; the spinner is stopped by the
        // list observer on success or error.
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            page = 1
            getListData()
        }

        mDestRecCityAdapter = DestRecCityAdapter()
        findViewById<RecyclerView>(R.id.rcyRecommendCity).adapter = mDestRecCityAdapter
        // Choosing a recommended city clears the keyword, switches city_id and updates the label
        // at once. The label ends with a space, like the one set in initHeadData. Unlike the
        // destination event, this does not update Constants.LAST_CITY_ID.
        mDestRecCityAdapter?.setOnItemClickListener { _, _, position ->
            crux = ""
            page = 1
            city_id = mDestRecCityAdapter?.data?.get(
                position
            )?.id!!
            findViewById<TextView>(R.id.tvCheckCity).text = mDestRecCityAdapter?.getData()?.get(position)?.title + " "
            getListData()
        }

        mSeenicSpotTypeAdapter = SeenicSpotTypeAdapter(this)
        findViewById<RecyclerView>(R.id.rcyType).adapter = mSeenicSpotTypeAdapter
        // Tab positions 0 to 3 must stay in this order: checkrcyTypeTwo and the second-row handler
        // map position 0 to explain_type, 1 to parent_cate, 2 to level_type and 3 to nav_type.
        val typelist: ArrayList<Menu_list> = ArrayList()
        typelist.add(Menu_list(0, "景区"))
        typelist.add(Menu_list(1, "分类"))
        typelist.add(Menu_list(2, "级别"))
        typelist.add(Menu_list(3, "导览"))
        mSeenicSpotTypeAdapter?.setNewData(typelist)
        // Tapping the open tab closes the second row. Tapping any other tab makes it the only
        // checked tab, shows the row and fills it with that tab's category list.
        mSeenicSpotTypeAdapter?.setOnItemClickListener { adapter, view, position ->
            if (typelist[position].isCheck) {
                typelist[position].setCheck(false)
                findViewById<RecyclerView>(R.id.rcyTypeTwo).visibility = View.GONE
            } else {
                for (index in typelist.indices) {
                    typelist[index].setCheck(position == index)
                }
                findViewById<RecyclerView>(R.id.rcyTypeTwo).visibility = View.VISIBLE
                checkrcyTypeTwo(position)
            }
            adapter.notifyDataSetChanged()
        }

        mScenicSpotTypeTwoAdapter = ScenicSpotTypeTwoAdapter(this)
        findViewById<RecyclerView>(R.id.rcyTypeTwo).adapter = mScenicSpotTypeTwoAdapter
        // The checked tab decides which filter id the tapped row item sets; that tab is then
        // unchecked, so the first bar shows no tab as open. If no tab is checked, no id changes,
        // but the row item is still marked and the list still reloads.
        mScenicSpotTypeTwoAdapter?.setOnItemClickListener { _, _, position ->
            if (typelist[0].isCheck) {
                typelist[0].setCheck(false)
                explain_type = mScenicSpotTypeTwoAdapter?.data?.get(
                    position
                )?.id!!
                // A scenic type also renames the page, marks the same item in the drawer and asks
                // for the categories for that type, so the drawer lists follow the new type.
                setPageTitle(mScenicSpotTypeTwoAdapter?.data?.get(position)?.title!!)
                for (i in mScenicCateDto?.explain_type?.indices!!) {
                    mScenicCateDto?.explain_type?.get(i)?.setCheck(
                        mScenicCateDto?.explain_type?.get(i)?.id == explain_type
                    )
                }
                rvScenic_adapter?.setNewData(mScenicCateDto?.explain_type)
                getexplain_cate_list(explain_type)
            } else if (typelist[1].isCheck) {
                typelist[1].setCheck(false)
                classification_id = mScenicSpotTypeTwoAdapter?.data?.get(
                    position
                )?.id!!

                for (i in mScenicCateDto?.parent_cate?.indices!!) {
                    mScenicCateDto?.parent_cate?.get(i)?.setCheck(
                        mScenicCateDto?.parent_cate?.get(i)?.id == classification_id
                    )
                }
                rvClass_adapter?.setNewData(mScenicCateDto?.parent_cate)
            } else if (typelist[2].isCheck) {
                typelist[2].setCheck(false)
                level_id = mScenicSpotTypeTwoAdapter?.data?.get(position)?.id!!
                for (i in mScenicCateDto?.level_type?.indices!!) {
                    mScenicCateDto?.level_type?.get(i)?.setCheck(
                        mScenicCateDto?.level_type?.get(i)?.id == level_id
                    )
                }
                rvLevel_adapter?.setNewData(mScenicCateDto?.level_type)
            } else if (typelist[3].isCheck) {
                typelist[3].setCheck(false)
                guide_id = mScenicSpotTypeTwoAdapter?.data?.get(position)?.id!!
                for (i in mScenicCateDto?.nav_type?.indices!!) {
                    mScenicCateDto?.nav_type?.get(i)?.setCheck(
                        mScenicCateDto?.nav_type?.get(i)?.id == guide_id
                    )
                }
                rvGuide_adapter?.setNewData(mScenicCateDto?.nav_type)
            }

            // Marks only the tapped entry in the second row, then reloads from page 1 with the
            // updated id and hides the row.
            for (index in mScenicSpotTypeTwoAdapter?.data?.indices!!) {
                mScenicSpotTypeTwoAdapter?.data?.get(index)?.setCheck(position == index)
            }
            mScenicSpotTypeTwoAdapter?.notifyDataSetChanged()
            mSeenicSpotTypeAdapter?.notifyDataSetChanged()
            page = 1
            getListData()//顶部数据传递完再加载
            findViewById<RecyclerView>(R.id.rcyTypeTwo).visibility = View.GONE
        }

        mHotScenicAdapter = DestinationScenicSpotAdapter(this)
        findViewById<SwipeRecyclerView>(R.id.rcyList).adapter = mHotScenicAdapter

        //分类列表
        rvScenic_adapter = Fm_FlAdapter(this) { _id ->
            explain_type = _id
            getexplain_cate_list(_id)
        }
        findViewById<RecyclerView>(R.id.rvScenic).adapter = rvScenic_adapter
        //设置加载更多
        findViewById<SwipeRecyclerView>(R.id.rcyList).useDefaultLoadMore() // 使用默认的加载更多的View。
        //加载更多监听。
        findViewById<SwipeRecyclerView>(R.id.rcyList).setLoadMoreListener(mLoadMoreListener)

        // The destination header is added before the goods header, so it sits on top; an
        // empty-state view added later by loadListData comes after both.
        mScenicSpotDestHeader = ScenicSpotDestHeader(this, findViewById(R.id.rcyList)) //顶部
        findViewById<SwipeRecyclerView>(R.id.rcyList).addHeaderView(mScenicSpotDestHeader?.getView())

        mScenicSpotDestGoodsHeader = ScenicSpotDestGoodsHeader(this, findViewById(R.id.rcyList)) //商品列表
        findViewById<SwipeRecyclerView>(R.id.rcyList).addHeaderView(mScenicSpotDestGoodsHeader?.getView())


    }

    /**
     * The literal "全部" maps to a fixed title; any other name gets "列表" appended, so a name "X"
     * shows "X列表".
     */
    fun setPageTitle(name: String) {
        if (name == "全部") {
            findViewById<TextView>(R.id.tv_page_title).text = "景区列表"
        } else {
            findViewById<TextView>(R.id.tv_page_title).text = "${name}列表"
        }
    }

    private fun initObserve() {
        // Category responses: the loading dialog opened on LOADING is closed on SUCCESS only.
        viewModel.explain_cate_list?.observe(this, Observer { it ->
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    mScenicCateDto = it?.data
                    if (mScenicCateDto != null) {
                        //TODO:列表传递跳转
                        if (fromTypeId != 0) {
                            for (index in mScenicCateDto?.explain_type?.indices!!) {
                                if (mScenicCateDto?.explain_type?.get(index) != null) {
                                    if (mScenicCateDto?.explain_type?.get(
                                            index
                                        )?.id == fromTypeId
                                    ) {
                                        explain_type =
                                            mScenicCateDto?.explain_type?.get(index)?.id!!
                                        mScenicCateDto?.explain_type?.get(index)?.setCheck(true)
                                        setPageTitle(
                                            mScenicCateDto?.explain_type?.get(
                                                index
                                            )?.title!!
                                        )
                                    }
                                }
                            }
                            fromTypeId = 0
                        } else {
                            if (explain_type != 0) {
                                for (index in mScenicCateDto?.explain_type?.indices!!) {
                                    if (mScenicCateDto?.explain_type?.get(
                                            index
                                        )?.id == explain_type
                                    ) {
                                        mScenicCateDto?.explain_type?.get(index)?.setCheck(true)
                                    } else {
                                        mScenicCateDto?.explain_type?.get(index)?.setCheck(false)
                                    }
                                }
                            } else {
                                mScenicCateDto?.explain_type?.get(0)?.setCheck(true)
                            }

                        }

                        // The first entry of each of the other three lists is always checked,
                        // whatever the current class, level or guide id is.
                        mScenicCateDto?.parent_cate?.get(0)?.setCheck(true)
                        mScenicCateDto?.level_type?.get(0)?.setCheck(true)
                        mScenicCateDto?.nav_type?.get(0)?.setCheck(true)
                    }
                    // Refills the second row with scenic types (tab 0) and rebuilds the drawer
                    // from the new data; both do nothing while mScenicCateDto is null.
                    checkrcyTypeTwo(0)
                    loadSideData()
                }

                Resource.Status.LOADING -> {
                    LoadingDialog.DShow(this)
                }

                else -> {
                }
            }

        })

        getViewModel().explain_search_list?.observe(this, Observer { it ->
            when (it.status) {
                Resource.Status.LOADING -> {
                    // Only a first-page load shows the pull spinner; for later pages the list's
                    // own load-more footer shows progress.
                    if (page == 1) {
                        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = true
                    }
                }
                Resource.Status.SUCCESS -> {
                    findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
                    if (it?.data != null) {
                        // initHeadData ignores anything but page 1, so a load-more response only
                        // appends rows here.
                        initHeadData(it.data as ScenicSpotDto)
                    }
                    if (it?.data != null) {
                        it.data?.scenic_list?.let { scenics -> loadListData(scenics) }
                    }
                    // initHint runs after every successful page, but it opens the hint screen only
                    // once, because the flag is saved.
                    initHint()


                }
                Resource.Status.ERROR -> {
                    // A failed page is asked for again by the next load-more.
                    findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
                    // A failed first page keeps page at 1. For a later page, for example page 3,
                    // the counter drops to 2 and the footer shows the error, so the next load-more
                    // asks for page 3 again.
                    if (page > 1) {
                        page--
                        findViewById<SwipeRecyclerView>(R.id.rcyList).loadMoreError(0, "加载失败")
                    }
                }

                else -> {
                }
            }
        })
    }

    fun initHeadData(data: ScenicSpotDto) {
        // Called for every successful response, but only a first page rebuilds the title, city
        // row, headers and background.
        if (page == 1) {
            isFirstLoad = true
            findViewById<TextView>(R.id.tvTitle).text = data.geo_info.city_name

            // The city label is filled only when it is still empty or a destination event asked
            // for it. This keeps a label just set from the recommended-city row, and the flag is
            // cleared so that later refreshes leave the label alone.
            if (findViewById<TextView>(R.id.tvCheckCity).text == "" || fromDestinationSelect) {
                findViewById<TextView>(R.id.tvCheckCity).text = data.geo_info.city_name + " "
                fromDestinationSelect = false
            }

            mDestRecCityAdapter?.setNewData(data.city_list)
            //顶部方法
            if (mScenicSpotDestHeader != null) {
                mScenicSpotDestHeader!!.setData(data.destination_info, data.geo_info.city_name, null)
            }

            if (mScenicSpotDestGoodsHeader != null) {
                mScenicSpotDestGoodsHeader!!.setData(data.goods)
            }


            // Downloads the image to a file instead of loading it into a view, so that it can be
            // decoded and blurred before it is used as the header background.
            GlideWrapper.getGlide().load(data.image_url).downloadOnly(object :
                ProgressTarget<String, File>(data.image_url, null) {
                override fun onLoadStarted(placeholder: Drawable?) {
                    super.onLoadStarted(placeholder)
                }

                override fun onProgress(bytesRead: Long, expectedLength: Long) {
                    if (expectedLength >= 0) {
                        val progress = 100 * bytesRead / expectedLength
                    }
                }

                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    super.onResourceReady(resource, transition)
                    LogUtil.logI("onResourceReady")
                    var filter: Bitmap? = null
                    try {
                        // Decodes the file at full size and blurs it with radius 14. Any exception
                        // from decoding or blurring is printed and leaves the background as it
                        // was.
                        filter = BlurUtil.fastblur(
                            this@ScenicSpotActivity,
                            BitmapFactory.decodeFile(resource.path),
                            14
                        )
                        findViewById<ImageView>(R.id.imgBgHead).setImageBitmap(filter)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun getSize(cb: SizeReadyCallback) {
                    // Reporting SIZE_ORIGINAL lets the download start at once at the image's own
                    // size, without waiting for a view to be measured.
                    cb.onSizeReady(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                }
            })
        }

    }

    //TODO:二级列表数据
    fun checkrcyTypeTwo(position: Int) {
        // Positions match the tab order built in initRecyclerView; any other position leaves the
        // row unchanged, and nothing happens before categories arrive.
        if (mScenicCateDto == null) {
            return
        }
        when (position) {
            0 -> {
                mScenicSpotTypeTwoAdapter?.setNewData(mScenicCateDto?.explain_type!!)
            }
            1 -> {
                mScenicSpotTypeTwoAdapter?.setNewData(mScenicCateDto?.parent_cate!!)
            }
            2 -> {
                mScenicSpotTypeTwoAdapter?.setNewData(mScenicCateDto?.level_type!!)
            }
            3 -> {
                mScenicSpotTypeTwoAdapter?.setNewData(mScenicCateDto?.nav_type!!)
            }
        }
    }

    //筛选分类
    fun loadSideData() {
        // Does nothing until categories have loaded: a refused first request, with none kept from
        // before, leaves them null.
        if (mScenicCateDto == null) {
            return
        }
        // The scenic-type list is filled only while empty, so the first category response fills it
        // and later ones, such as those sent after choosing a type, keep its current contents and
        // checks.
        if (rvScenic_adapter?.data?.isEmpty()!!) {
            rvScenic_adapter?.setNewData(mScenicCateDto?.explain_type)
        }

        // Each of the three drawer adapters is created once and reused; every later call only
        // swaps its data.
        if (rvLevel_adapter == null) {
            rvLevel_adapter =
                Fm_FlAdapter(this) { _id ->
                    level_id = _id
                }
            findViewById<RecyclerView>(R.id.rvLevel).adapter = rvLevel_adapter
        }
        rvLevel_adapter?.setNewData(mScenicCateDto?.level_type)

        // A level list longer than six starts collapsed. For 9 levels, items 0 to 5 are copied
        // into the collapsed list and shown with the off arrow. A tap finds 6 shown, not more than
        // 6, so it shows all 9 with the on arrow; the next tap finds 9, rewrites slots 0 to 5 and
        // shows the six again.
        if (mScenicCateDto?.level_type?.size!! > 6) {//初始化级别图标
            findViewById<TextView>(R.id.levelTv).setCompoundDrawables(null, null, slideBarOffDrawable, null)
            mScenicCateDtoLimit9.level_type?.clear()
            for (index in mScenicCateDto?.level_type?.indices!!) {
                if (index <= 5) {
                    mScenicCateDtoLimit9.level_type?.add(mScenicCateDto?.level_type!![index])
                }
            }
            rvLevel_adapter?.setNewData(mScenicCateDtoLimit9.level_type)
            // The listener is set again on every call, so it always reads the newest
            // mScenicCateDto; with six or fewer items no listener is set here and the arrow is
            // removed.
            findViewById<TextView>(R.id.levelTv).setOnClickListener {
                if (rvLevel_adapter?.data?.size!! > 6) {
                    findViewById<TextView>(R.id.levelTv).setCompoundDrawables(null, null, slideBarOffDrawable, null)
                    for (index in mScenicCateDto?.level_type?.indices!!) {
                        if (index <= 5) {
                            mScenicCateDtoLimit9.level_type?.set(index, mScenicCateDto?.level_type!![index])
                        }
                    }
                    rvLevel_adapter?.setNewData(mScenicCateDtoLimit9.level_type)
                } else {
                    findViewById<TextView>(R.id.levelTv).setCompoundDrawables(null, null, slideBarOnDrawable, null)
                    rvLevel_adapter?.setNewData(mScenicCateDto?.level_type)
                }
            }
        } else {
            findViewById<TextView>(R.id.levelTv).setCompoundDrawables(null, null, null, null)
        }

        if (rvClass_adapter == null) {
            rvClass_adapter = Fm_FlAdapter(this) { _id ->
                classification_id = _id
            }
            findViewById<RecyclerView>(R.id.rvClass).adapter = rvClass_adapter
        }
        rvClass_adapter?.setNewData(mScenicCateDto?.parent_cate)

        // 超过6项时先折叠显示前6项
        if (mScenicCateDto?.parent_cate?.size!! > 6) {
            //初始化全部图标
            findViewById<TextView>(R.id.allClassifyTv).setCompoundDrawables(null, null, slideBarOffDrawable, null)
            // Same collapse and expand scheme as the levels, applied to the category list and its
            // "all" label.
            mScenicCateDtoLimit9.parent_cate?.clear()
            for (index in mScenicCateDto?.parent_cate?.indices!!) {
                if (index <= 5) {
                    mScenicCateDtoLimit9.parent_cate?.add(mScenicCateDto?.parent_cate!![index])
                }
            }
            rvClass_adapter?.setNewData(mScenicCateDtoLimit9.parent_cate)
            findViewById<TextView>(R.id.allClassifyTv).setOnClickListener {
                if (rvClass_adapter?.data?.size!! > 6) {
                    findViewById<TextView>(R.id.allClassifyTv).setCompoundDrawables(
                        null,
                        null,
                        slideBarOffDrawable,
                        null
                    )
                    for (index in mScenicCateDto?.parent_cate?.indices!!) {
                        if (index <= 5) {
                            mScenicCateDtoLimit9.parent_cate?.set(index, mScenicCateDto?.parent_cate!![index])
                        }
                    }
                    rvClass_adapter?.setNewData(mScenicCateDtoLimit9.parent_cate)
                } else {
                    findViewById<TextView>(R.id.allClassifyTv).setCompoundDrawables(
                        null,
                        null,
                        slideBarOnDrawable,
                        null
                    )
                    rvClass_adapter?.setNewData(mScenicCateDto?.parent_cate)
                }
            }
        } else {
            findViewById<TextView>(R.id.allClassifyTv).setCompoundDrawables(null, null, null, null)
        }

        if (rvGuide_adapter == null) {
            rvGuide_adapter =
                Fm_FlAdapter(this) { _id ->
                    guide_id = _id
                }
            findViewById<RecyclerView>(R.id.rvGuide).adapter = rvGuide_adapter
        }
        rvGuide_adapter?.setNewData(mScenicCateDto?.nav_type)

        //初始化导览图标
        if (mScenicCateDto?.nav_type?.size!! > 6) {
            findViewById<TextView>(R.id.guideTv).setCompoundDrawables(null, null, slideBarOffDrawable, null)
            // Same collapse and expand scheme again, for the guide list.
            mScenicCateDtoLimit9.nav_type?.clear()
            for (index in mScenicCateDto?.nav_type?.indices!!) {
                if (index <= 5) {
                    mScenicCateDtoLimit9.nav_type?.add(mScenicCateDto?.nav_type!![index])
                }
            }
            rvGuide_adapter?.setNewData(mScenicCateDtoLimit9.nav_type)
            findViewById<TextView>(R.id.guideTv).setOnClickListener {
                if (rvGuide_adapter?.data?.size!! > 6) {
                    findViewById<TextView>(R.id.guideTv).setCompoundDrawables(null, null, slideBarOffDrawable, null)
                    for (i in mScenicCateDto?.nav_type?.indices!!) {
                        if (i <= 5) {
                            mScenicCateDtoLimit9.nav_type?.set(i, mScenicCateDto?.nav_type!![i])
                        }
                    }
                    rvGuide_adapter?.setNewData(mScenicCateDtoLimit9.nav_type)
                } else {
                    findViewById<TextView>(R.id.guideTv).setCompoundDrawables(null, null, slideBarOnDrawable, null)
                    rvGuide_adapter?.setNewData(mScenicCateDto?.nav_type)
                }
            }
        } else {
            findViewById<TextView>(R.id.guideTv).setCompoundDrawables(null, null, null, null)
        }
    }

    //TODO:列表加载
    fun loadListData(list: List<ScenicBean>) {
        // A first page replaces the rows and reopens load-more whatever its size. The empty view
        // is removed first so that it is never added twice, and removing it when it is not
        // attached is ignored.
        if (page == 1) {
            mHotScenicAdapter?.setNewData(list)
            findViewById<SwipeRecyclerView>(R.id.rcyList).loadMoreFinish(false, true)
            try {
                findViewById<SwipeRecyclerView>(R.id.rcyList).removeHeaderView(emptyView)
            } catch (e: Exception) {
            }

            if (list.isEmpty()) {
                findViewById<SwipeRecyclerView>(R.id.rcyList).addHeaderView(emptyView)
            }
        } else {
            mHotScenicAdapter?.addData(list)
            // A later page shorter than the view model's page size ends load-more; for example,
            // with page_size "10", a page of 7 items means there are no more pages.
            if (list.size < viewModel.page_size.toInt()) {
                findViewById<SwipeRecyclerView>(R.id.rcyList).loadMoreFinish(false, false)
            } else {
                findViewById<SwipeRecyclerView>(R.id.rcyList).loadMoreFinish(false, true)
            }
        }

    }

    override fun initData() {
        // A type passed in the intent is used as the filter for both first requests; the category
        // observer then confirms it and clears fromTypeId.
        if (fromTypeId != 0) {
            explain_type = fromTypeId
        }
        getexplain_cate_list(explain_type)
        getListData()
    }

    //分类请求
    fun getexplain_cate_list(explain_type: Int) {
        // Only sends the request; the answer arrives through the explain_cate_list observer in
        // initObserve.
        mViewModel.explain_cate_list(explain_type)
    }

    //景区列表请求
    fun getListData() {
        // Sends every current filter at once, so callers change the fields first; page decides
        // whether the answer replaces or extends the list.
        mViewModel.explain_search_list(explain_type, sort_type, city_id, classification_id, level_id, guide_id, page, crux)
    }

    //加载更多监听
    private val mLoadMoreListener = SwipeRecyclerView.LoadMoreListener {
        // 在这里去请求服务器的数据：
        page += 1
        // The page counter is raised before the request; the ERROR branch in the observer lowers
        // it again if that page fails.
        getListData()
    }

    override fun isEventBusOn(): Boolean {//eventbus通知更新
        return true
    }

    //订阅方法
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: DestinationSelectEvent) {
        // Marks the city label for replacement, drops the keyword, remembers the new city
        // globally, then reloads categories and the list from page 1.
        fromDestinationSelect = true
        // The city label is replaced by the next first-page response, because
        // fromDestinationSelect is now set.
        crux = ""
        page = 1
        city_id = event.city_id.toInt()
        Constants.LAST_CITY_ID = city_id
        initData()
    }

    override fun getViewModel(): DestViewModel {
        // ViewModelProvider returns the DestViewModel already held in this activity's
        // ViewModelStore, so repeated calls share one instance and one set of LiveData.
        return ViewModelProvider(this, DestFactory.get(mContext)).get(DestViewModel::class.java)
    }

    override fun getBinding(): DestScenicSpotBinding {
        return DestScenicSpotBinding.inflate(layoutInflater)
    }

    fun initHint() {
        // Opens the hint screen only until the flag is saved; the flag is written right after the
        // start request, so the hint is shown once.
        if (!SharedPreference.isScenicListHintShowed(this)) {
            val fm = Intent(this, FmHintActivity::class.java)
            fm.putExtra("from", 5)
            startActivity(fm)
            SharedPreference.saveScenicListHint(this, true)
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Only the back key's press (ACTION_DOWN) is handled. For the same APP_VEST values as
        // initView with activity_status other than "1", back is swallowed when AppUtil.canExit
        // refuses, and otherwise ends the app through exit(); every other case falls through to
        // the default handling.
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if (BaseApplicationOld.APP_VEST == 5 || BaseApplicationOld.APP_VEST == 55 || BaseApplicationOld.APP_VEST == 63) {
                if (BaseApplicationOld.activity_status == "1") {
                    return super.dispatchKeyEvent(event)
                } else {
                    if (!AppUtil.canExit(this)) { //有返回键可以返回时，不出发退出
                        return true
                    }
                    exit()
                    return true
                }
            } else {
                return super.dispatchKeyEvent(event)
            }

        }
        return super.dispatchKeyEvent(event)
    }

    fun exit() {
        val activityList = BaseApplicationOld.activityList
        // Finishes every activity in the application's list and then stops the process with
        // System.exit(0), so nothing after this call runs.
        for (activity: Activity in activityList) {
            activity.finish()
        }
        System.exit(0)
    }
}
