/*
 * Builds a filterable, paged list of video entries that opens one entry's detail screen on tap. A
 * right-hand drawer and horizontal title bars both show the same menu lists (sort, parent and
 * child categories, domestic and overseas destinations), which the view model loads once. Each
 * list item carries its own isCheck flag, so the drawer and the title bars stay in step by sharing
 * those objects and calling notifyDataSetChanged. Chosen ids go into the shared request map
 * `maps`, and refData sends it with the current page and type. Results return through the
 * getVideoList observer into loadData, which either replaces the list or appends to it.
 */
package com.bratetra.video.ui.activity

import android.content.Intent
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.entity.VideoMenuEntity
import com.calberel.smy_basemodule.ui.activity.SearchCountryNewActivity
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import com.bratetra.basecomponet.common.bean.VideoEntity
import com.bratetra.basecomponet.common.utils.view.DisplayUtil
import com.bratetra.basecomponet.common.view.widget.adapter.FmFlTitleAdapter
import com.bratetra.basecomponet.common.view.widget.adapter.FmFlTitleTagAdapter
import com.bratetra.basecomponet.common.view.widget.adapter.Fm_FlAdapter
import com.bratetra.basecomponet.common.view.widget.adapter.VideoListAdapter2
import com.bratetra.ex.gone
import com.bratetra.ex.toSmyColor
import com.bratetra.ex.visiable
import com.bratetra.video.R
import com.bratetra.video.databinding.VideoCateActivityBinding
import com.bratetra.video.viewmodel.VideoFactory
import com.bratetra.video.viewmodel.VideoVIewModel

/**
 * Routed screen that lists videos or documentaries. The filters come from the menu in
 * mCourseMenuEntity, pagination runs through the refresh layout, and every request reuses the same
 * parameter map.
 */
@Route(path = "/video/path/VideoCateActivity")
class VideoCateActivity : BaseActivityEx<VideoCateActivityBinding,VideoVIewModel>() {

    /**
     * Values sent as the "type" request parameter. They also decide which header tab is styled as
     * selected.
     */
    companion object{
        const val TYPE_DOCUMENTARY= 1
        const val TYPE_VIDEO = 2
    }
    /**
     * Drawer adapters for the category, domestic and overseas lists. They are created in
     * initTableMenu, and the title-bar click handlers notify them so their checks match the bars.
     */
    var cate_list_adapter: Fm_FlAdapter? = null
    var city_list_adapter: Fm_FlAdapter? = null
    var country_list_adapter: Fm_FlAdapter? = null
    /**
     * Holds the loaded menu. An empty instance is assigned before the menu request goes out, so
     * the drawer loops can run before the response arrives (they throw on null lists, and
     * initDatas catches that).
     */
    lateinit var mCourseMenuEntity: VideoMenuEntity
    /**
     * Index that the category title bar scrolls to in initMenu. Nothing shown here changes it from
     * 0.
     */
    var selectPos: Int = 0
    var sort_list_adapter: Fm_FlAdapter? = null
    /**
     * Arrow icons for the collapsed and expanded states of lists longer than nine entries.
     */
    var slideBarOffDrawable: Drawable? = null
    var slideBarOnDrawable: Drawable? = null
    var tags_list_adapter: Fm_FlAdapter? = null
    /**
     * Holds the first nine entries of each long menu list. These are the same item objects as in
     * mCourseMenuEntity, so a check made in the short list also shows in the full one.
     */
    val mCourseMenuEntityLimit9 = VideoMenuEntity()
    /**
     * One-based page number for the next request. Refresh, tab switches and menu clicks set it
     * back to 1, load-more increments it, and a failed load decrements it.
     */
    var intpage: Int = 1
    /**
     * Request parameters persist between requests. Keys are overwritten and only the destination
     * key is removed on reset, so every other filter chosen earlier stays in effect.
     */
    val maps: MutableMap<String, Any> = HashMap() //请求参数
    /**
     * Keys used in the request map `maps`.
     */
    val sort = "sort"
    val page = "page"
    val page_size = "page_size"
    val type = "type"
    val pcid = "parent_cate"
    val scid = "child_cate"
    val city_id = "city_id"
    /**
     * This key has the same string as city_id, so a domestic pick and an overseas pick write the
     * same map entry and the later one wins. This is also why tv_cz removes only city_id.
     */
    val country_id= "city_id"
    /**
     * A single list adapter for the whole lifetime of the screen. loadData replaces its data on
     * page 1 and appends to it on later pages.
     */
    val m_adapter = VideoListAdapter2(this)
    /**
     * True until the first initDatas call. It limits the menu observer to one registration and
     * stops that first call from reading checks out of a menu that has not loaded yet.
     */
    var firstIn = true
    var id:String =""
    /**
     * Starts as TYPE_VIDEO. initParam overwrites it from the intent, and the header tabs switch
     * it.
     */
    var mVideoType = TYPE_VIDEO

    override fun getBinding(): VideoCateActivityBinding {
        return VideoCateActivityBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): VideoVIewModel {
        // ViewModelProvider hands back the same activity-scoped instance on every call. That is
        // why the repeated getViewModel() calls all observe and trigger the same LiveData.
        return ViewModelProvider(this,VideoFactory.get(mContext)).get(VideoVIewModel::class.java)
    }

    override fun initVariableId() = 0

    /**
     * Reads "smy_type" from the launching intent. If the extra is missing, the type falls back to
     * TYPE_VIDEO.
     */
    override fun initParam() {
        if(intent!=null){
           mVideoType = intent.getIntExtra("smy_type", TYPE_VIDEO)
        }
    }
    /**
     * Both observers are registered before initDatas sends the first request, so the first
     * response is not lost.
     */
    override fun initData() {
        initMenuListener()
        getViewModel().getVideoList.observe(this){
            when(it.status){
                // The refresh indicator appears only while page 1 loads. Load-more already shows
                // its own footer.
                Resource.Status.LOADING->{ if (intpage == 1)findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.autoRefresh(); }
                Resource.Status.SUCCESS->{
                    // A null data or items value is ignored, which leaves the refresh indicator
                    // running.
                    it?.data?.apply {
                        this?.items?.apply {loadData(this)}
                    }
                }
                else -> {
                    // On error or any status other than loading or success, both indicators stop.
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishLoadMore()
                    // Steps the page back so the next load-more asks for the same page again. For
                    // example, if page 3 fails, intpage becomes 2, and the following onLoadMore
                    // requests 3 again. A failure on page 1 leaves intpage at 1.
                    if (intpage > 1) intpage--
                }
            }
        }
       // Sends the first page request. Because firstIn is still true, none of the menu checks are
       // copied into maps.
       initDatas()
    }

    /**
     * Registers the menu observer and starts the menu request only while firstIn is true. When the
     * menu arrives, it replaces mCourseMenuEntity and builds both the drawer and the title bars.
     */
    fun initMenuListener() {
        if(firstIn){
            mCourseMenuEntity = VideoMenuEntity()
            getViewModel().getVideoMenu.observe(this){
                when(it.status){
                    Resource.Status.SUCCESS->{
                        it?.data?.apply {
                            mCourseMenuEntity = this
                            initMenus()
                        }
                    }
                    else -> {}
                }
            }
            // The result arrives asynchronously through the observer above. The menu lists are
            // empty or null until then.
            getViewModel().getVideoMenu()
        }
    }

    /**
     * Starts again from page 1. Except on the first call, it copies the checked id of the sort,
     * parent-category and child-category lists into maps before requesting. Destinations are not
     * copied here because their click handlers write maps directly.
     */
    fun initDatas(){
        intpage = 1
        try {
            if (mCourseMenuEntity != null) {
                // The first call skips this block, because the menu has not loaded yet and its
                // lists could be null.
                if(!firstIn){
                    var i = 0
                    // Each do-while is guarded by a size check, because a do-while on an empty
                    // list would still call get(0). If several items were checked, the last
                    // checked one would win.
                    if (mCourseMenuEntity.sort?.size!! > 0) {
                        do {
                            if (mCourseMenuEntity.sort?.get(i)!!.isCheck!!) {
                                maps[sort] = mCourseMenuEntity.sort?.get(i)!!.id.toString()
                            }
                            i++
                        } while (i < mCourseMenuEntity.sort?.size!!)
                    }

                    var j = 0
                    if (mCourseMenuEntity.parent_cate?.size!! > 0) {
                        do {
                            if (mCourseMenuEntity.parent_cate?.get(j)!!.isCheck!!) {
                                maps[pcid] = mCourseMenuEntity.parent_cate?.get(j)!!.id.toString()
                            }
                            j++
                        } while (j < mCourseMenuEntity.parent_cate?.size!!)
                    }
                    var k=0
                    if (mCourseMenuEntity.child_cate?.size!! > 0) {
                        do {
                            if (mCourseMenuEntity.child_cate?.get(k)!!.isCheck!!) {
                                maps[scid] = mCourseMenuEntity.child_cate?.get(k)!!.id.toString()
                            }
                            k++
                        } while (k < mCourseMenuEntity.child_cate?.size!!)
                    }
                }
            }
        }catch (e:Exception){
            // Any exception from the !! operators, such as a null list or a null isCheck, is
            // printed and ignored. The request below still goes out with whatever maps already
            // holds.
            e.printStackTrace()
        }

        // Cleared before refData, so every later refresh or confirm copies the drawer checks.
        firstIn = false
        refData()
    }

    /**
     * Overwrites the paging and type entries on the shared map and sends it. All filter entries
     * from earlier selections stay in the map.
     */
    fun refData() {
        maps[page] = intpage
        maps[page_size] = 20
        maps[type] = mVideoType
        // Every request asks for 20 items. The no-more-data check in loadData compares against the
        // view model's page_size instead.
        getViewModel().getVideoList(maps)
    }

    /**
     * Handles one successful page. Page 1 reattaches the adapter and replaces its contents, and
     * later pages append. The footer then switches to no-more-data when fewer items arrive than
     * the view model's page_size.
     */
    fun loadData(mutableList: List<VideoEntity>){
        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
        // resetNoMoreData is needed here because a previous filter may have ended in the
        // no-more-data state, which would otherwise block load-more for the new results.
        if (intpage == 1) {
            findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.resetNoMoreData()
            findViewById<RecyclerView>(R.id.recyclerView).adapter = m_adapter
            m_adapter.setNewData(mutableList)
            // The empty-state view is updated only on page 1. An empty later page just ends
            // loading.
            if(mutableList.size==0) findViewById<View>(R.id.empty_comment_layout).visibility = View.VISIBLE else findViewById<View>(R.id.empty_comment_layout).visibility = View.GONE
        } else {
            m_adapter.addData(mutableList)
        }
        // The listener is set again on each load. It reads the id from the adapter's current data,
        // so positions stay correct after pages are appended.
        m_adapter.setOnItemClickListener { adapter, view, position ->
            AppRouter.getInstance().build("/video/path/VideoDetailActivity").withString("id", m_adapter.data[position].id).navigation(this)
        }
        // For example, if page_size is 20 and 13 items come back, load-more is disabled. If
        // exactly 20 come back, another page is allowed even if it turns out empty.
        if (mutableList.size<getViewModel().page_size) {
            findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishLoadMoreWithNoMoreData()
        } else {
            findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishLoadMore()
        }
    }

    /**
     * Fills the shared empty-state layout with this screen's icon and text. loadData only toggles
     * its visibility.
     */
    fun initEmptyView() {
        findViewById<View>(R.id.empty_comment_layout).findViewById<ImageView>(R.id.iv_empty_comment)
            .setImageResource(R.mipmap.icon_empty_state)
        findViewById<View>(R.id.empty_comment_layout).findViewById<TextView>(R.id.tv_empty_text)
            .text = "咦，什么内容都没有····"

    }

    override fun initView() {
        // The icons are shown with setCompoundDrawables, which uses a drawable's bounds rather
        // than its intrinsic size. Without explicit 12×8 dp bounds they would not appear.
        slideBarOffDrawable = ContextCompat.getDrawable(this, R.drawable.ic_slidebar_off_video)
        slideBarOnDrawable = ContextCompat.getDrawable(this, R.drawable.ic_slidebar_on_video)
        slideBarOffDrawable!!.setBounds(0, 0, DisplayUtil.dip2px(this, 12F), DisplayUtil.dip2px(this, 8F))
        slideBarOnDrawable!!.setBounds(0, 0, DisplayUtil.dip2px(this, 12F), DisplayUtil.dip2px(this, 8F))
        initEmptyView()

        this.openImmersionBarTitleBar(findViewById<Toolbar>(R.id.toolbar), true)
        // Opens or closes the right-side drawer.
        findViewById<TextView>(R.id.tv_sx).setOnClickListener {
            if (findViewById<DrawerLayout>(R.id.drawer)?.isDrawerOpen(5) == true) {
                findViewById<DrawerLayout>(R.id.drawer).closeDrawer(Gravity.RIGHT)
            } else {
                findViewById<DrawerLayout>(R.id.drawer).openDrawer(Gravity.RIGHT)
            }
        }
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnMultiPurposeListener(object :
            SimpleMultiPurposeListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                 // Pull-to-refresh reruns initDatas, which reloads page 1 with the current drawer
                 // selections.
                 initDatas()
            }

            // Requests the next page with the current map. If that page fails, the observer steps
            // intpage back.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                intpage++
                refData()
            }
        })
        // Reset restores the drawer's first-entry checks and clears the destination filter.
        // Nothing is sent until tv_qr is tapped.
        findViewById<TextView>(R.id.tv_cz).setOnClickListener {
            if(mCourseMenuEntity!=null)
                initTableMenu()
            maps.remove(city_id)
        }
        // Confirm rebuilds the title bars from the drawer's checks, copies those checks into maps,
        // requests page 1, and closes the drawer.
        findViewById<TextView>(R.id.tv_qr).setOnClickListener {
            initMenu()
            initDatas()
            findViewById<DrawerLayout>(R.id.drawer).closeDrawers()
        }
        findViewById<ImageView>(R.id.iv_search).setOnClickListener {
            startActivity(Intent(this,SearchCountryNewActivity::class.java).apply {
                putExtra("from","vod_audio")
            })
        }
        // Runs only when the type actually changes, so tapping the active tab sends no request.
        // refData is called directly rather than initDatas, so existing filters in maps are kept
        // and only the page and type change.
        findViewById<LinearLayout>(R.id.ll_documentary).setOnClickListener {
            if(mVideoType!= TYPE_DOCUMENTARY){
                mVideoType= TYPE_DOCUMENTARY
                findViewById<TextView>(R.id.tv_documentary).setTextColor(R.color.color_333333.toSmyColor(this))
                findViewById<TextView>(R.id.tv_documentary).setTextSize(TypedValue.COMPLEX_UNIT_DIP,18f)
                findViewById<TextView>(R.id.tv_video).setTextColor(R.color.color_666666.toSmyColor(this))
                findViewById<TextView>(R.id.tv_video).setTextSize(TypedValue.COMPLEX_UNIT_DIP,15f)
                findViewById<View>(R.id.view_documentary).visiable()
                findViewById<View>(R.id.view_video).gone()
                // Restarts at page 1 so the response replaces the list instead of being appended.
                intpage = 1
                refData()
            }
        }
        // Mirror of the documentary tab. The selected tab gets the darker colour, 18dp text and a
        // visible underline.
        findViewById<LinearLayout>(R.id.ll_video).setOnClickListener {
            if(mVideoType!= TYPE_VIDEO){
                mVideoType= TYPE_VIDEO
                findViewById<TextView>(R.id.tv_video).setTextColor(R.color.color_333333.toSmyColor(this))
                findViewById<TextView>(R.id.tv_video).setTextSize(TypedValue.COMPLEX_UNIT_DIP,18f)
                findViewById<TextView>(R.id.tv_documentary).setTextColor(R.color.color_666666.toSmyColor(this))
                findViewById<TextView>(R.id.tv_documentary).setTextSize(TypedValue.COMPLEX_UNIT_DIP,15f)
                findViewById<View>(R.id.view_video).visiable()
                findViewById<View>(R.id.view_documentary).gone()
                intpage = 1
                refData()
            }
        }
    }
//========================================================================================菜单
    fun initMenus() {
        // Runs each time the menu loads. The drawer is built first because initMenu's listeners
        // notify the drawer adapters, which must exist by then.
        initTableMenu()
        initMenu()
    }

    /**
     * Rebuilds the drawer adapters and sets every list back to "first item checked". It is called
     * on menu load and by reset. Lists longer than nine entries start collapsed to
     * mCourseMenuEntityLimit9, with a label tap that expands or collapses them.
     */
    fun initTableMenu() {
        sort_list_adapter = Fm_FlAdapter(this)
        findViewById<RecyclerView>(R.id.rv_tjpx).adapter = sort_list_adapter
        var mSize = mCourseMenuEntity.sort?.size!!
        // Checks only index 0, so an empty list leaves nothing checked. initDatas then adds no
        // entry for that list.
        if (mSize > 0) {
            var i = 0
            do {
                mCourseMenuEntity.sort?.get(i)!!.isCheck = i == 0
                i++
            } while (i < mSize)
        }
        sort_list_adapter?.setNewData(mCourseMenuEntity.sort)

        cate_list_adapter = Fm_FlAdapter(this)
        findViewById<RecyclerView>(R.id.rv_syfl).adapter = cate_list_adapter
        mSize = mCourseMenuEntity.parent_cate?.size!!
        if (mSize > 0) {
            var j = 0
            do {
                mCourseMenuEntity.parent_cate?.get(j)!!.isCheck = j == 0
                j++
            } while (j < mSize)
        }
        cate_list_adapter?.setNewData(mCourseMenuEntity.parent_cate)
        // For example, with 12 parent categories the short list gets indices 0 to 8 (nine items).
        // The first label tap sees nine items, which is not more than nine, and shows all 12 with
        // the "on" icon. The next tap sees 12 and collapses back.
        if (mCourseMenuEntity.parent_cate?.size ?: 0 > 9) {
            findViewById<TextView>(R.id.allClassifyTv).setCompoundDrawables(null, null, slideBarOffDrawable, null)
            // Emptied first so that a second call, such as a reset, does not append a second copy
            // of the first nine items.
            mCourseMenuEntityLimit9.parent_cate?.clear()
            val parentCateSize = mCourseMenuEntity.parent_cate?.size!!.minus(1)
            var i = 0
            if (i <= parentCateSize) {
                do {
                    if (i <= 8) mCourseMenuEntityLimit9.parent_cate?.add(mCourseMenuEntity.parent_cate!![i])
                    i++
                } while (i <= parentCateSize)
            }
            cate_list_adapter?.setNewData(mCourseMenuEntityLimit9.parent_cate)
            // Decides the direction from the adapter's current item count, not from a separate
            // flag. The collapse branch refills the first nine slots from the full list.
            findViewById<TextView>(R.id.allClassifyTv).setOnClickListener {
                if (cate_list_adapter?.data!!.size > 9) {
                    findViewById<TextView>(R.id.allClassifyTv).setCompoundDrawables(null, null, slideBarOffDrawable, null)
                    for (i in mCourseMenuEntity.parent_cate?.indices!!) {
                        if (i <= 8) mCourseMenuEntityLimit9.parent_cate?.set(i, mCourseMenuEntity.parent_cate!![i])
                    }
                    cate_list_adapter?.setNewData(mCourseMenuEntityLimit9.parent_cate)
                }
                else {
                    findViewById<TextView>(R.id.allClassifyTv).setCompoundDrawables(null, null, slideBarOnDrawable, null)
                    cate_list_adapter?.setNewData(mCourseMenuEntity.parent_cate)
                }
            }
        }

        tags_list_adapter = Fm_FlAdapter(this)
        findViewById<RecyclerView>(R.id.rv_bq).adapter = tags_list_adapter
        mSize = mCourseMenuEntity.child_cate?.size!!
        if (mSize > 0) {
            var j = 0
            do {
                mCourseMenuEntity.child_cate?.get(j)!!.isCheck = j == 0
                j++
            } while (j < mSize)
        }
        tags_list_adapter?.setNewData(mCourseMenuEntity.child_cate)
        // Same collapse and expand handling as for parent categories, applied to child categories
        // behind labelTv.
        if (mCourseMenuEntity.child_cate?.size ?: 0 > 9) {
            findViewById<TextView>(R.id.labelTv).setCompoundDrawables(null, null, slideBarOffDrawable, null)
            mCourseMenuEntityLimit9.child_cate?.clear()
            val childCateSize = mCourseMenuEntity.child_cate?.size!!.minus(1)
            var i = 0
            if (i <= childCateSize) {
                do {
                    if (i <= 8) mCourseMenuEntityLimit9.child_cate?.add(mCourseMenuEntity.child_cate!![i])
                    i++
                } while (i <= childCateSize)
            }
            tags_list_adapter?.setNewData(mCourseMenuEntityLimit9.child_cate)
            findViewById<TextView>(R.id.labelTv).setOnClickListener {
                if (tags_list_adapter?.data!!.size > 9) {
                    findViewById<TextView>(R.id.labelTv).setCompoundDrawables(null, null, slideBarOffDrawable, null)
                    for (i in mCourseMenuEntity.child_cate?.indices!!) {
                        if (i <= 8) mCourseMenuEntityLimit9.child_cate?.set(i, mCourseMenuEntity.child_cate!![i])
                    }
                    tags_list_adapter?.setNewData(mCourseMenuEntityLimit9.child_cate)
                }
                else {
                    findViewById<TextView>(R.id.labelTv).setCompoundDrawables(null, null, slideBarOnDrawable, null)
                    tags_list_adapter?.setNewData(mCourseMenuEntity.child_cate)
                }
            }
        }

        // These two instances are replaced just below by adapters that carry selection callbacks.
        // The destination RecyclerViews are given the later ones.
        city_list_adapter = Fm_FlAdapter(this)
        country_list_adapter = Fm_FlAdapter(this)
        // selecting an overseas destination resets the domestic selection
        country_list_adapter = Fm_FlAdapter(this) {
            // Stores whatever the adapter passes for the tapped destination. Nothing is requested
            // until tv_qr is tapped.
            maps[country_id] = it
            val size = mCourseMenuEntity.domestic?.size!!
            if (size > 0) {
                var i = 0
                do {
                    mCourseMenuEntity.domestic?.get(i)!!.isCheck = i == 0
                    i++
                } while (i < size)
            }
            city_list_adapter?.notifyDataSetChanged()
        }
        // selecting a domestic destination resets the overseas selection
        city_list_adapter = Fm_FlAdapter(this) {
            // Uses the same map entry as the overseas callback, because both keys are the same
            // string.
            maps[city_id] = it
            val size = mCourseMenuEntity.overseas?.size!!
            if (size > 0) {
                var i = 0
                do {
                    mCourseMenuEntity.overseas?.get(i)!!.isCheck = i == 0
                    i++
                } while (i < size)
            }
            country_list_adapter?.notifyDataSetChanged()
        }

        // Domestic destinations, including their checks, collapse and expand toggle, are handled
        // the same way as the category lists.
        findViewById<RecyclerView>(R.id.rv_gnmdd).adapter = city_list_adapter
        mSize = mCourseMenuEntity.domestic?.size!!
        if (mSize > 0) {
            var j = 0
            do {
                mCourseMenuEntity.domestic?.get(j)?.isCheck = j == 0
                j++
            } while (j < mSize)
        }
        city_list_adapter?.setNewData(mCourseMenuEntity.domestic)
        if (mCourseMenuEntity.domestic?.size ?: 0 > 9) {
            findViewById<TextView>(R.id.insideTv).setCompoundDrawables(null, null, slideBarOffDrawable, null)
            mCourseMenuEntityLimit9.domestic?.clear()
            val domesticSize = mCourseMenuEntity.domestic?.size!!.minus(1)
            var i = 0
            if (i <= domesticSize) {
                do {
                    if (i <= 8) mCourseMenuEntityLimit9.domestic?.add(mCourseMenuEntity.domestic!![i])
                    i++
                } while (i <= domesticSize)
            }
            city_list_adapter?.setNewData(mCourseMenuEntityLimit9.domestic)
            findViewById<TextView>(R.id.insideTv).setOnClickListener {
                if (city_list_adapter?.data!!.size > 9) {
                    findViewById<TextView>(R.id.insideTv).setCompoundDrawables(null, null, slideBarOffDrawable, null)
                    for (i in mCourseMenuEntity.domestic?.indices!!) if(i <= 8)mCourseMenuEntityLimit9.domestic?.set(i, mCourseMenuEntity.domestic!![i])
                    city_list_adapter?.setNewData(mCourseMenuEntityLimit9.domestic)
                }
                else {
                    findViewById<TextView>(R.id.insideTv).setCompoundDrawables(null, null, slideBarOnDrawable, null)
                    city_list_adapter?.setNewData(mCourseMenuEntity.domestic)
                }
            }
        }

        // Overseas destinations, the same pattern again, keyed to outsideTv.
        findViewById<RecyclerView>(R.id.rv_gwmdd).adapter = country_list_adapter
        mSize = mCourseMenuEntity.overseas?.size!!
        if (mSize > 0) {
            var j = 0
            do {
                mCourseMenuEntity.overseas?.get(j)?.isCheck = j == 0
                j++
            } while (j < mSize)
        }
        country_list_adapter?.setNewData(mCourseMenuEntity.overseas)
        if (mCourseMenuEntity.overseas?.size ?: 0 > 9) {
            findViewById<TextView>(R.id.outsideTv).setCompoundDrawables(null, null, slideBarOffDrawable, null)
            mCourseMenuEntityLimit9.overseas?.clear()
            val overseasSize = mCourseMenuEntity.overseas?.size!!.minus(1)
            var i = 0
            if (i <= overseasSize) {
                do {
                    if (i <= 8) mCourseMenuEntityLimit9.overseas?.add(mCourseMenuEntity.overseas!![i])
                    i++
                } while (i <= overseasSize)
            }
            country_list_adapter?.setNewData(mCourseMenuEntityLimit9.overseas)
            findViewById<TextView>(R.id.outsideTv).setOnClickListener {
                if (country_list_adapter?.data!!.size > 9) {
                    findViewById<TextView>(R.id.outsideTv).setCompoundDrawables(null, null, slideBarOffDrawable, null)
                    for (i in mCourseMenuEntity.overseas!!.indices) {
                        if (i <= 8) mCourseMenuEntityLimit9.overseas?.set(i, mCourseMenuEntity.overseas!![i])
                    }
                    country_list_adapter?.setNewData(mCourseMenuEntityLimit9.overseas)
                }
                else {
                    findViewById<TextView>(R.id.outsideTv).setCompoundDrawables(null, null, slideBarOnDrawable, null)
                    country_list_adapter?.setNewData(mCourseMenuEntity.overseas)
                }
            }
        }
    }

    /**
     * Builds the horizontal title bars over the same lists the drawer uses. Each tap checks one
     * item, writes its id to maps, resets to page 1, requests immediately, and notifies the
     * matching drawer adapter so the drawer reflects the choice.
     */
    fun initMenu() {
        //排序
        val fmFlTitleAdapter = FmFlTitleAdapter(this)
        findViewById<RecyclerView>(R.id.rv_px).layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rv_px).adapter = fmFlTitleAdapter
        fmFlTitleAdapter.setNewData(mCourseMenuEntity.sort)
        // The sort list is iterated in full, so exactly one item ends up checked, the one at the
        // tapped position.
        fmFlTitleAdapter.setOnItemClickListener { adapter, view, position ->
            var size = mCourseMenuEntity.sort?.size!!
            if (size > 0) {
                var i = 0
                do {
                    // Set inside the loop but has the same effect as setting it once: the request
                    // that follows loads page 1.
                    intpage = 1
                    mCourseMenuEntity.sort?.get(i)!!.isCheck = i == position
                    if (i == position) {
                        maps[sort] = mCourseMenuEntity.sort?.get(i)!!.id
                    }
                    i++
                } while (i < size)
            }
            // The title bar and the drawer list hold the same item objects, so notifying both is
            // enough to sync them.
            adapter.notifyDataSetChanged()
            refData()
            sort_list_adapter?.notifyDataSetChanged()
        }

        // Created early so the domestic listener below can refresh the overseas bar after clearing
        // its checks.
        val fmFlTitleAdapter1 = FmFlTitleAdapter(this)
        //国内目的地
        val fmFlTitleAdapter2 = FmFlTitleAdapter(this)
        findViewById<RecyclerView>(R.id.rc_des_gn).layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rc_des_gn).adapter = fmFlTitleAdapter2
        fmFlTitleAdapter2.setNewData(mCourseMenuEntity.domestic)
        // Selecting a domestic destination writes it to maps, then sets the overseas checks back
        // to their first item. The overseas bar and drawer are both refreshed to match.
        fmFlTitleAdapter2.setOnItemClickListener { adapter, view, position ->
            val domesticSize = mCourseMenuEntity.domestic?.size!!
            if (domesticSize > 0) {
                var i = 0
                while (true) {
                    intpage = 1
                    mCourseMenuEntity.domestic?.get(i)!!.isCheck = i == position
                    if (i == position) maps[city_id] = mCourseMenuEntity.domestic?.get(i)!!.id
                    i++
                    if (i >= domesticSize) break
                }
            }
            // Only the checks are reset here. Because both destination keys are the same string,
            // the map entry already holds the domestic id.
            val overseasSize = mCourseMenuEntity.overseas?.size!!
            if (overseasSize > 0) {
                var j = 0
                while (true) {
                    mCourseMenuEntity.overseas?.get(j)!!.isCheck = j == 0
                    j++
                    if (j >= overseasSize) break
                }
            }
            fmFlTitleAdapter1.notifyDataSetChanged()
            adapter.notifyDataSetChanged()
            refData()
            city_list_adapter?.notifyDataSetChanged()
            country_list_adapter?.notifyDataSetChanged()
        }

        //国外目的地
        findViewById<RecyclerView>(R.id.rc_des_gw).layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rc_des_gw).adapter = fmFlTitleAdapter1
        fmFlTitleAdapter1.setNewData(mCourseMenuEntity.overseas)
        // Mirror of the domestic handler. The overseas pick is written to maps, and the domestic
        // checks return to their first item.
        fmFlTitleAdapter1.setOnItemClickListener { adapter, view, position ->
            val overseasSize = mCourseMenuEntity.overseas?.size!!
            if (overseasSize > 0) {
                var i = 0
                do {
                    intpage = 1
                    mCourseMenuEntity.overseas?.get(i)!!.isCheck = i == position
                    if (i == position) maps[country_id] = mCourseMenuEntity.overseas?.get(i)!!.id
                    i++
                } while (i < overseasSize)
            }
            // Uses a guarded do-while, like the other loops, so an empty domestic list is skipped.
            val domesticSize = mCourseMenuEntity.domestic?.size!!
            if (domesticSize > 0) {
                var i = 0
                do {
                    mCourseMenuEntity.domestic?.get(i)!!.isCheck = i == 0
                    i++
                } while (i < domesticSize)
            }
            fmFlTitleAdapter2.notifyDataSetChanged()
            adapter.notifyDataSetChanged()
            refData()
            country_list_adapter?.notifyDataSetChanged()
            city_list_adapter?.notifyDataSetChanged()
        }

        //全部分类
        val fmFlTitleAdapter3 = FmFlTitleAdapter(this)
        findViewById<RecyclerView>(R.id.rc_qbfl).layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rc_qbfl).adapter = fmFlTitleAdapter3
        fmFlTitleAdapter3.setNewData(mCourseMenuEntity.parent_cate)
        // Category selection. The id is stored under parent_cate and page 1 is requested at once.
        fmFlTitleAdapter3.setOnItemClickListener { adapter, view, position ->
            var size = mCourseMenuEntity.parent_cate?.size!!
            if (size > 0) {
                var i = 0
                do {
                    intpage = 1
                    mCourseMenuEntity.parent_cate?.get(i)!!.isCheck = i == position
                    if (i == position) maps[pcid] = mCourseMenuEntity.parent_cate!![i].id
                    i++
                } while (i < size)
            }
            adapter.notifyDataSetChanged()
            refData()
            cate_list_adapter?.notifyDataSetChanged()
        }
        // Scrolls the category bar to selectPos after binding.
        findViewById<RecyclerView>(R.id.rc_qbfl).scrollToPosition(selectPos)

        // 标签
        val fmFlTitleTagAdapter = FmFlTitleTagAdapter(this)
        findViewById<RecyclerView>(R.id.rc_title).layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rc_title).adapter = fmFlTitleTagAdapter
        fmFlTitleTagAdapter.setNewData(mCourseMenuEntity.child_cate)
        // Child-category (tag) selection. It uses its own tag adapter but follows the same check,
        // store, request and sync steps.
        fmFlTitleTagAdapter.setOnItemClickListener { adapter, view, position ->
            var size = mCourseMenuEntity.child_cate?.size!!
            if (size > 0) {
                var i = 0
                do {
                    intpage = 1
                    mCourseMenuEntity.child_cate?.get(i)!!.isCheck = i == position
                    if (i == position) maps[scid] = mCourseMenuEntity.child_cate?.get(i)!!.id
                    i++
                } while (i < size)
            }
            adapter.notifyDataSetChanged()
            refData()
            tags_list_adapter?.notifyDataSetChanged()
        }
    }

}
