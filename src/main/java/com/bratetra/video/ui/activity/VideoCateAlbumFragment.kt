/*
 * Shows a filterable, paged list of videos, with horizontal filter strips above it for sort order,
 * domestic city, overseas place, parent category and sub category. The filter menus come from the
 * fragment arguments. initMenu binds each strip to an adapter, checks the first item of each and
 * seeds the shared query map `maps`. Every strip tap, pull-to-refresh, load-more or incoming
 * VideoCateEvent updates `maps` and `intpage`, then calls refData, which sends the request through
 * the view model. The observer registered in initData passes each result to loadData, which either
 * replaces or appends the list rows. initData must run after the view exists, because menu setup
 * finds views through requireView.
 */
package com.bratetra.video.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.entity.VideoMenuEntity
import com.calberel.smy_basemodule.eventbus.eventbean.VideoCateEvent
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import com.bratetra.basecomponet.common.bean.VideoEntity
import com.bratetra.basecomponet.common.view.widget.adapter.FmFlTitleAdapter
import com.bratetra.basecomponet.common.view.widget.adapter.FmFlTitleTagAdapter
import com.bratetra.basecomponet.common.view.widget.adapter.VideoListAdapter2
import com.bratetra.video.R
import com.bratetra.video.databinding.VideoCateFragmentBinding
import com.bratetra.video.viewmodel.VideoFactory
import com.bratetra.video.viewmodel.VideoVIewModel

class VideoCateAlbumFragment(mVideoType: Int = 1,mVideoEntity: VideoMenuEntity = VideoMenuEntity()): BaseFragmentEx<VideoCateFragmentBinding, VideoVIewModel>(){
    // Kept in the arguments, which the system gives back to a fragment it recreates through the
    // no-argument constructor.
    init { arguments = Bundle().apply { putInt("smy_type", mVideoType); putSerializable("smy_data", mVideoEntity) } }

    /**
     * Set in initView from the host activity and used only to open the drawer when the filter text
     * is tapped.
     */
    private var mActivity: VideoCateAlbumActivity? = null
    /**
     * Read only once, to scroll the parent category strip after menu setup; it stays 0 unless set
     * from outside.
     */
    var selectPos: Int=0
    /**
     * Assigned in initMenuListener, so reading it before that throws. The isCheck flags on its
     * item lists are the selection state that every strip adapter draws.
     */
    lateinit var mCourseMenuEntity: VideoMenuEntity
    val mCourseMenuEntityLimit9 = VideoMenuEntity()
    /**
     * One-based page number. Any filter change resets it to 1, load-more increments it, and a
     * failed request steps it back.
     */
    var intpage: Int = 1
    /**
     * Query parameters for every list request. Entries persist between calls and are overwritten
     * in place; only "child_cate" is ever removed.
     */
    val maps: MutableMap<String, Any> = HashMap()
    /**
     * Map keys for the request parameters.
     */
    val sort: String = "sort"
    val page: String = "page"
    val page_size: String = "page_size"
    val type: String = "type"
    val pcid: String = "parent_cate"
    val scid: String = "child_cate"
    val city_id: String = "city_id"
    val country_id: String = "city_id"
    /**
     * Reads the arguments on every access, so the values survive when the system recreates the
     * fragment.
     */
    val mVideoEntity: VideoMenuEntity get() = requireArguments().getSerializable("smy_data") as VideoMenuEntity
    val mVideoType: Int get() = requireArguments().getInt("smy_type")
    /**
     * Lazy because requireActivity needs the fragment to be attached; mVideoType decides how the
     * adapter is built.
     */
    val m_adapter: VideoListAdapter2 by lazy {
        VideoListAdapter2(requireActivity(),mVideoType)
    }
    /**
     * True until initDatas finishes once; it keeps menu setup to a single run and skips re-reading
     * the checked items on the first load.
     */
    var firstIn: Boolean = true
    /**
     * The setter is exposed to Java callers under the name setId.
     */
    @set:JvmName("setId")
    var id_2: String = ""

    /**
     * Inflates with the fragment's own layoutInflater and does not attach to the container.
     */
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): VideoCateFragmentBinding {
         return VideoCateFragmentBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): VideoVIewModel {
        // The view model is scoped to this fragment and built through the project factory with the
        // fragment context.
        return ViewModelProvider(this,VideoFactory.get(mContext)).get(VideoVIewModel::class.java)
    }

    /**
     * Index of the parent category that matched the last event; used when the sub category strip
     * is rebuilt.
     */
    private var currentFlIndex:Int=0

    /**
     * Applies an external filter event. It writes the five ids into the map, restarts at page 1,
     * and re-marks each strip so only the item whose id equals the event value is checked. If an
     * item matches past index 3, that strip scrolls to it: a match at index 5 scrolls to 5, a
     * match at index 2 does not scroll. If no id matches, the whole strip ends up unchecked.
     */
    fun refreshVideoData(data: VideoCateEvent) {
        //城市
        maps[country_id] = data.country_id
        maps[city_id] = data.city_id
        maps[pcid] = data.pcid
        maps[sort] = data.sort
        maps["child_cate"] = data.scid
        intpage = 1
        //排序
        for (h in mCourseMenuEntity.sort.indices) {
            if (mCourseMenuEntity.sort[h].id == data.sort) {
                mCourseMenuEntity.sort[h].isCheck = true
            } else {
                mCourseMenuEntity.sort[h].isCheck = false
            }
        }
        rv_pxAdapter.notifyDataSetChanged()

        for (h in mCourseMenuEntity.overseas.indices) {
            if (mCourseMenuEntity.overseas[h].id == data.country_id) {
                mCourseMenuEntity.overseas[h].isCheck = true
                if (h > 3) {
                    this.requireView().findViewById<RecyclerView>(R.id.rc_des_gw).scrollToPosition(h)
                }
            } else {
                mCourseMenuEntity.overseas[h].isCheck = false
            }
        }
        rc_des_gwAdapter.notifyDataSetChanged()


        for (h in mCourseMenuEntity.domestic.indices) {
            if (mCourseMenuEntity.domestic[h].id == data.city_id) {
                mCourseMenuEntity.domestic[h].isCheck = true
                if (h > 3) {
                    this.requireView().findViewById<RecyclerView>(R.id.rc_des_gn).scrollToPosition(h)
                }
            } else {
                mCourseMenuEntity.domestic[h].isCheck = false
            }
        }
        rc_des_gnAdapter.notifyDataSetChanged()

        for (h in mCourseMenuEntity.parent_cate.indices) {
            if (mCourseMenuEntity.parent_cate[h].id == data.pcid) {
                mCourseMenuEntity.parent_cate[h].isCheck = true
                currentFlIndex = h
                if (h > 3) {
                    this.requireView().findViewById<RecyclerView>(R.id.rc_qbfl).scrollToPosition(h)
                }
            } else {
                mCourseMenuEntity.parent_cate[h].isCheck = false
            }
        }
        rc_qbflAdapter.notifyDataSetChanged()

        // The sub category strip holds the sub list of whichever parent it was last given, so the
        // event's scid is matched against that list.
        rc_titleAdapter.data?.let {
            for (h in rc_titleAdapter.data.indices) {
                if (it[h].id == data.scid) {
                    it[h].isCheck = true
                    if (h > 3) {
                        this.requireView().findViewById<RecyclerView>(R.id.rc_title).scrollToPosition(h)
                    }
                } else {
                    it[h].isCheck = false
                }
            }
        }
        rc_titleAdapter.notifyDataSetChanged()

        // Only the first event after creation takes this branch. It swaps the sub category strip
        // to the matched parent's sub list after the loop above has already run over the previous
        // list. Later events just request.
        if (!isFirst) {
            isFirst = true
            val size = mCourseMenuEntity.parent_cate.size
            if (size>0) {
                for (h in 0 until size) {
                    intpage = 1
                    mCourseMenuEntity.parent_cate[h].isCheck = h == currentFlIndex
                    if (h == currentFlIndex) {
                        maps[pcid] =
                            mCourseMenuEntity.parent_cate[h].id
                        rc_titleAdapter.setNewData(mCourseMenuEntity.parent_cate[h].sub_cate)
                    }
                }
            }
            rc_qbflAdapter.notifyDataSetChanged()
            refData()
        } else {
            refData()
        }
    }

    private var isFirst: Boolean = false
    /**
     * Menus are built before the observer is registered, and the first request is sent last, so
     * every result finds the strips and map already in place.
     */
    override fun initData() {
        initMenuListener()
        viewModel.getVideoList.observe(this, Observer { resource ->
            when (resource.status) {
                // Loading the first page hides the empty view and shows the refresh header;
                // loading later pages changes nothing on screen.
                Resource.Status.LOADING -> {
                    if (intpage == 1) {
                        requireView().findViewById<View>(R.id.empty_comment_layout).visibility = View.GONE
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.autoRefresh()
                    }
                }
                Resource.Status.SUCCESS -> {
                    // A success with no data or no items does nothing, so the indicators keep
                    // running.
                    val mutableList = resource.data?.items
                    mutableList?.let {
                        loadData(mutableList = it)
                    }
                }
                else -> {
                    // Any other status ends both indicators. Stepping the page back means the next
                    // load-more asks for the same page again; page 1 is never lowered.
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishLoadMore()
                    if (intpage > 1) {
                        intpage--
                    }
                }
            }
        })
        //第一次调用数据
        initDatas()
    }


    /**
     * Runs only while firstIn is set, so the menu strips and their default selections are built
     * once per fragment instance.
     */
    public  fun initMenuListener() {
        if (firstIn) {
            mCourseMenuEntity = VideoMenuEntity()
            mCourseMenuEntity = mVideoEntity
            initMenus()
        }
    }

    /**
     * Sends a request starting from page 1. On calls after the first, sort and parent_cate are
     * rebuilt from the checked flags; if several items are checked, the last one wins. Exceptions
     * in that rebuild are printed and ignored.
     */
    fun initDatas() {
        intpage = 1
        try {
            if (!firstIn) {

                for (h in mCourseMenuEntity.sort.indices) {
                    if (mCourseMenuEntity.sort[h].isCheck) {
                        maps[sort] = mCourseMenuEntity.sort[h].id.toString()
                    }
                }
                for (h in mCourseMenuEntity.parent_cate.indices) {
                    if (mCourseMenuEntity.parent_cate[h].isCheck) {
                        maps[pcid] = mCourseMenuEntity.parent_cate[h].id.toString()
                    }

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        firstIn = false
        refData()


    }

    /**
     * Page 1 replaces the rows, re-attaches the adapter, clears the no-more-data state and toggles
     * the empty view. Any other page appends its rows.
     */
    fun loadData(mutableList: MutableList<VideoEntity>) {
        this.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
        if (intpage == 1) {
            this.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.resetNoMoreData()
            this.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = m_adapter
            m_adapter.setNewData(mutableList)
            if (mutableList.size == 0) {
                this.requireView().findViewById<View>(R.id.empty_comment_layout).visibility = View.VISIBLE
            } else {
                this.requireView().findViewById<View>(R.id.empty_comment_layout).visibility = View.GONE
            }
        } else {
            m_adapter.addData(mutableList)
        }
        // Set again on every load, replacing the previous listener. Type 1 opens the album detail
        // route and any other type opens the video detail route; both pass the tapped row's id.
        m_adapter.setOnItemClickListener { adapter, view, position ->
            if (mVideoType==1) {
                AppRouter.getInstance().build("/fm/path/AlbumVideoDetailsActivity")
                        .withString("id", m_adapter.data[position].id)
                        .navigation(requireActivity())
            }else{
                AppRouter.getInstance().build("/video/path/VideoDetailActivity")
                        .withString("id", m_adapter.data[position].id)
                        .navigation(requireActivity())
            }
        }
        // A short page marks the end. With a page size of 20, a result of 12 items stops further
        // load-more, while a result of 20 leaves it enabled.
        if (mutableList.size < viewModel.page_size) {
            this.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishLoadMoreWithNoMoreData()
        } else {
            this.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishLoadMore()
        }
    }

    /**
     * Fills the shared empty-state layout with its icon and message text.
     */
    fun initEmptyView() {
        this.requireView().findViewById<View>(R.id.empty_comment_layout).findViewById<ImageView>(R.id.iv_empty_comment)
                .setImageResource(R.mipmap.icon_empty_state)
        this.requireView().findViewById<View>(R.id.empty_comment_layout).findViewById<TextView>(R.id.tv_empty_text)
                .setText("咦，什么内容都没有····")
    }

    override fun initView() {
        // The host is cast to the album activity; mActivity stays null only if the host is absent.
        mActivity = getLifecycleActivity() as VideoCateAlbumActivity?
        initEmptyView()
        this.requireView().findViewById<TextView>(R.id.tv_sx).setOnClickListener() {
                mActivity?.openDrawlayout()
        }
        //刷新、加载更多
        this.requireView().findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.refreshLayout).setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            // Header movement needs no handling; only refresh and load-more matter.
            override fun onHeaderMoving(
                    header: RefreshHeader?,
                    isDragging: Boolean,
                    percent: Float,
                    offset: Int,
                    headerHeight: Int,
                    maxDragHeight: Int
            ) {
            }

            // Pull-to-refresh restarts from page 1 with the current filters.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                intpage = 1
                refData()
            }

            // Increments before requesting; the error branch in initData undoes the increment.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                intpage++
                refData()
            }
        })
    }


    fun initMenus() {
        initMenu()
    }

    /**
     * Each strip gets a horizontal layout and its adapter, and is given the entity's own item
     * lists. Toggling isCheck followed by notifyDataSetChanged is therefore enough to redraw a
     * strip. The first item of each strip is checked and its id put in the map.
     */
    fun initMenu() {
        this.requireView().findViewById<RecyclerView>(R.id.rv_px).layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        this.requireView().findViewById<RecyclerView>(R.id.rv_px).adapter = rv_pxAdapter
        if (!mCourseMenuEntity.sort.isNullOrEmpty()) {
            mCourseMenuEntity.sort[0].isCheck = true
            maps["sort"] = mCourseMenuEntity.sort[0].id
        }
        rv_pxAdapter.setNewData(mCourseMenuEntity.sort)
        // Leaves exactly the tapped sort item checked, stores its id and reloads from page 1.
        rv_pxAdapter.setOnItemClickListener { adapter, view, position ->
            for (h in mCourseMenuEntity.sort.indices) {
                intpage = 1
                mCourseMenuEntity.sort[h].isCheck = h == position
                if (h == position) {
                    maps["sort"] = mCourseMenuEntity.sort[h].id
                }
            }
            adapter.notifyDataSetChanged()
            refData()
        }


        this.requireView().findViewById<RecyclerView>(R.id.rc_des_gn).layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        this.requireView().findViewById<RecyclerView>(R.id.rc_des_gn).adapter = rc_des_gnAdapter
        if (!mCourseMenuEntity.domestic.isNullOrEmpty()) {
            mCourseMenuEntity.domestic[0].isCheck = true
            maps[city_id] = mCourseMenuEntity.domestic[0].id
        }
        rc_des_gnAdapter.setNewData(mCourseMenuEntity.domestic)
        // Selects the tapped city and resets the overseas strip's highlight to its first item. The
        // overseas map entry is left as it was.
        rc_des_gnAdapter.setOnItemClickListener { adapter, view, position ->
            for (h in mCourseMenuEntity.domestic.indices) {
                intpage = 1
                mCourseMenuEntity.domestic[h].isCheck = h == position
            }
            maps[city_id] = rc_des_gnAdapter.data[position].id
            //gw
            for (i in mCourseMenuEntity.overseas.indices) {
                mCourseMenuEntity.overseas[i].isCheck = false
                if (i == 0) {
                    mCourseMenuEntity.overseas[0].isCheck = true
                }
            }
            rc_des_gwAdapter.notifyDataSetChanged()
            adapter.notifyDataSetChanged()
            refData()


        }

        //---------------------目的地tag-----------------
        this.requireView().findViewById<RecyclerView>(R.id.rc_des_gw).layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        this.requireView().findViewById<RecyclerView>(R.id.rc_des_gw).adapter = rc_des_gwAdapter
        if (!mCourseMenuEntity.overseas.isNullOrEmpty()) {
            mCourseMenuEntity.overseas[0].isCheck = true
            maps[country_id] = mCourseMenuEntity.overseas[0].id
        }
        rc_des_gwAdapter.setNewData(mCourseMenuEntity.overseas)
        // Mirror of the domestic handler: it selects the tapped place, resets the domestic
        // highlight to its first item and requests before redrawing.
        rc_des_gwAdapter.setOnItemClickListener { adapter, view, position ->
            for (h in rc_des_gwAdapter.data.indices) {
                intpage = 1
                mCourseMenuEntity.overseas[h].isCheck = h == position
            }
            maps[country_id] = rc_des_gwAdapter.data[position].id
            //cn
            for (i in mCourseMenuEntity.domestic.indices) {
                mCourseMenuEntity.domestic[i].isCheck = false
                if (i == 0) {
                    mCourseMenuEntity.domestic[0].isCheck = true
                }
            }
            refData()
            rc_des_gwAdapter.notifyDataSetChanged()
            rc_des_gnAdapter.notifyDataSetChanged()


        }
        //---------------------全部分类列表-----------------
        this.requireView().findViewById<RecyclerView>(R.id.rc_qbfl).layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        this.requireView().findViewById<RecyclerView>(R.id.rc_title).layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        //---------------------全部分类tag----------------
        this.requireView().findViewById<RecyclerView>(R.id.rc_title).adapter = rc_titleAdapter
        this.requireView().findViewById<RecyclerView>(R.id.rc_qbfl).adapter = rc_qbflAdapter

        // The first parent category starts checked. Its first sub category, if any, is checked,
        // and its sub list fills the tag strip.
        if (!mCourseMenuEntity.parent_cate.isNullOrEmpty()) {

            mCourseMenuEntity.parent_cate[0].isCheck = true
            if (!mCourseMenuEntity.parent_cate[0].sub_cate.isNullOrEmpty()) {
                mCourseMenuEntity.parent_cate[0].sub_cate[0].isCheck = true
            }
            rc_titleAdapter.setNewData(mCourseMenuEntity.parent_cate[0].sub_cate)
        }
        rc_qbflAdapter.setNewData(mCourseMenuEntity.parent_cate)
        // Tapping a parent checks only that parent and resets its sub categories so the first one
        // is checked and becomes child_cate. A parent with no sub categories removes child_cate,
        // so the request carries no sub filter. The tag strip then shows the new sub list.
        rc_qbflAdapter.setOnItemClickListener { adapter, view, position ->
            for (h in mCourseMenuEntity.parent_cate.indices) {
                intpage = 1
                mCourseMenuEntity.parent_cate[h].isCheck = h == position
                if (h == position) {
                    maps["parent_cate"] = mCourseMenuEntity.parent_cate[h].id
                    //重置list_child_cate状态
                    if (!mCourseMenuEntity.parent_cate[h].sub_cate.isNullOrEmpty()) {
                        for (childCate in mCourseMenuEntity.parent_cate[h].sub_cate) {
                            childCate.isCheck = false
                        }
                        mCourseMenuEntity.parent_cate[h].sub_cate[0].isCheck = true
                        maps["child_cate"] = mCourseMenuEntity.parent_cate[h].sub_cate[0].id
                    } else {
                        maps.remove("child_cate")
                    }

                    rc_titleAdapter.setNewData(mCourseMenuEntity.parent_cate[h].sub_cate)
                }
            }
            adapter.notifyDataSetChanged()
            refData()
        }
        // Scrolls the parent strip to selectPos, which is 0 unless changed from outside.
        this.requireView().findViewById<RecyclerView>(R.id.rc_qbfl).scrollToPosition(selectPos)

        // Leaves exactly the tapped tag checked and stores its id. The non-null assertion throws
        // if the position has no item.
        rc_titleAdapter.setOnItemClickListener { adapter, view, position ->
            for (h in rc_titleAdapter.data.indices) {
                intpage = 1
                rc_titleAdapter.getItem(h)?.isCheck = false
            }
            rc_titleAdapter.getItem(position)?.isCheck = true
            maps["child_cate"] = rc_titleAdapter.getItem(position)!!.id
            adapter.notifyDataSetChanged()
            refData()

        }
    }

    /**
     * Every request carries the current page, a fixed page size of 20 and the video type, plus
     * whatever filters the map holds at that moment.
     */
    fun refData() {
        maps[page] = intpage
        maps[page_size] = 20
        maps[type] =mVideoType
        viewModel.getVideoList(maps)

    }

    /**
     * The strip adapters are created on first use, which needs an attached activity. All five are
     * first touched in initMenu.
     */
    private val rv_pxAdapter: FmFlTitleAdapter  by lazy {
        FmFlTitleAdapter(requireActivity())
    }
    private val rc_des_gnAdapter: FmFlTitleAdapter  by lazy {
        FmFlTitleAdapter(requireActivity())
    }
    private val rc_des_gwAdapter: FmFlTitleAdapter  by lazy {
        FmFlTitleAdapter(requireActivity())
    }
    private val rc_qbflAdapter: FmFlTitleAdapter  by lazy {
        FmFlTitleAdapter(requireActivity())
    }
    private val rc_titleAdapter: FmFlTitleTagAdapter  by lazy {
        FmFlTitleTagAdapter(activity = requireActivity())
    }
}
