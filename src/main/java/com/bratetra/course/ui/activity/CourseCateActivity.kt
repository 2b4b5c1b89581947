/*
 * Shows a paged list of courses. The list can be filtered by sort order, parent category and child
 * category, and these filters appear both as horizontal bars on the page and as lists in a
 * right-side drawer. On start the menu is requested, and when it arrives both sets of lists are
 * built over the same CourseMenuEntity items, so they share their isCheck flags. Filter choices
 * are written into maps, and refData adds the paging fields and asks the view model for the list,
 * whose observer passes results to loadData. Pull-to-refresh restarts at page 1, load-more raises
 * intpage, and a failed load steps intpage back.
 */
package com.bratetra.course.ui.activity

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.entity.CourseMenuEntity
import com.calberel.smy_basemodule.ui.activity.SearchCountryNewActivity
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import com.bratetra.basecomponet.common.bean.HotCourseBean
import com.bratetra.basecomponet.common.utils.view.DisplayUtil
import com.bratetra.basecomponet.common.view.widget.adapter.FmFlTitleAdapter
import com.bratetra.basecomponet.common.view.widget.adapter.FmFlTitleTagAdapter
import com.bratetra.basecomponet.common.view.widget.adapter.Fm_FlAdapter
import com.bratetra.course.R
import com.bratetra.course.adapter.NewCourseAdapter
import com.bratetra.course.databinding.CourseActivityCourseCateBinding
import com.bratetra.course.viewmodel.CourseFactory
import com.bratetra.course.viewmodel.CourseVIewModel
import kotlinx.android.synthetic.main.course_activity_course_cate.*

@Route(path = "/course/path/CourseCateActivity")
class CourseCateActivity : BaseActivityEx<CourseActivityCourseCateBinding, CourseVIewModel>() {

    // Menu from getCourseMenu. initMenuListener sets it to an empty entity before the request, and
    // a successful response replaces it. Its item lists back both the drawer adapters and the bar
    // adapters.
    lateinit var mCourseMenuEntity: CourseMenuEntity
    // Holds at most the first nine parent and child entries, used for the collapsed drawer lists.
    val mCourseMenuEntityLimit9=CourseMenuEntity()
    // Index of the parent entry whose id equals id. initTableMenu sets it, and initMenu scrolls
    // the category bar to it.
    var selectPos: Int =0
    // Arrow icons for the drawer headers: the off icon when a list is collapsed to nine, the on
    // icon when it is expanded. initView sets their bounds.
    var slideBarOffDrawable: Drawable? =null
    var slideBarOnDrawable: Drawable? =null
    var tags_list_adapter: Fm_FlAdapter? =null
    var cate_list_adapter: Fm_FlAdapter? =null
    var sort_list_adapter: Fm_FlAdapter? =null
    // Page to request, starting at 1. Load-more raises it, refresh and filter taps reset it to 1,
    // and an error response lowers it again while it is above 1.
    var intpage = 1
    // Query for getCourseList. A filter stays until it is overwritten; only the reset drops the
    // parent filter of a screen opened without id.
    val maps: MutableMap<String, Any> = HashMap()
    // Keys of the maps entries sent to getCourseList.
    val sort = "sort_id"
    val page="page"
    val page_size="page_size"
    val type="type"
    val pcid = "parent_id"
    val scid = "cate_id"
    val m_adapter= NewCourseAdapter(this, 2)
    // Stays true until the first refData call.
    var firstIn=true
    // Parent category id from the intent extra "id", or empty when there is none.
    var id:String=""
    override fun initParam() {
        var intent = intent
        id= intent?.getStringExtra("id")?:""
    }
    fun initMenuListener(){
        // The menu observer and the menu request are set up only while firstIn is still true.
        if (firstIn){
            //获取分类
            mCourseMenuEntity=CourseMenuEntity()
            viewModel.getCourseMenu.observe(this) {
                when (it.status) {
                    Resource.Status.ERROR -> {
                    }
                    Resource.Status.LOADING -> {
                    }
                    // A successful menu replaces the placeholder and builds the drawer lists and
                    // the top bars. A null payload is ignored.
                    Resource.Status.SUCCESS -> {
                        (it.data)?.let {
                            mCourseMenuEntity = it
                            initMenus()
                        }
                    }
                }
            }
            viewModel.getCourseMenu()
        }

    }
    // initDatas runs right after the observers are set. At that point firstIn is still true, so
    // the first list request uses only the id filter.
    override fun initData() {
        initMenuListener()
        //获取数据
        viewModel.getCourseList.observe(this) {
            when (it.status) {
                // On failure both the refresh and load-more indicators stop. Stepping intpage back
                // makes the next load-more ask for the same page again. Example: a load-more for
                // page 3 fails, intpage returns to 2, and the next load-more asks for 3.
                Resource.Status.ERROR -> {
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                    if (intpage > 1) intpage--
                }
                Resource.Status.LOADING -> {
                }
                Resource.Status.SUCCESS -> {
                    (it.data)?.let {
                        it.course_list?.let { loadData(it) }
                    }
                }
            }
            // While a first-page request is still loading, the layout is put into its refreshing
            // state.
            if (intpage == 1 &&it.status == Resource.Status.LOADING) {
                refreshLayout?.autoRefresh()
            }
        }
        initDatas()
    }

    // Starts over at page 1. After the first load, the checked sort, parent and child entries are
    // copied into maps, and the last checked item of each list wins. A list with nothing checked
    // leaves its earlier key in maps.
    fun initDatas() {
        intpage = 1
        try {
            if (mCourseMenuEntity != null && !firstIn) {
                val sortList = mCourseMenuEntity!!.sort
                for (i1 in sortList.indices) {
                    if (sortList[i1].isCheck) { //当前选中的
                        maps[sort] = sortList[i1].id.toString()
                    }
                }
                val parentList = mCourseMenuEntity!!.parent_cate
                for (i1 in parentList.indices) {
                    if (parentList[i1].isCheck) { //当前选中的
                        maps[pcid] = parentList[i1].id.toString()
                    }
                }
                val childList = mCourseMenuEntity!!.child_cate
                for (i1 in childList.indices) {
                    if (childList[i1].isCheck) { //当前选中的
                        maps[scid] = childList[i1].id.toString()
                    }
                }

            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        refData()
    }

    // Page 1 replaces the adapter content and clears the no-more flag. Later pages are appended.
    fun loadData(mutableList: MutableList<HotCourseBean>) {
        refreshLayout?.finishRefresh()
        if (intpage == 1) {
            refreshLayout?.resetNoMoreData()
            // The adapter is attached to the list here, when the first page arrives.
            recyclerView.adapter = m_adapter
            m_adapter.setNewData(mutableList)
        } else {
            m_adapter.addData(mutableList)
        }
        // A tap opens the play screen with the tapped course's id, read from the adapter's current
        // data.
        m_adapter.setOnItemClickListener { adapter, view, position ->
            AppRouter.getInstance()
                .build("/course/path/CoursePlayActivity")
                .withString("id",m_adapter.data[position].id)
                .navigation(this)
        }
        // A page shorter than viewModel.page_size is taken as the last one. Example: with 20 per
        // page, 13 items ends load-more in the no-more state, while 20 items leaves it open.
        if(mutableList.size<viewModel.page_size){
            //结束更新,并提示用户没有数据
            refreshLayout?.finishLoadMoreWithNoMoreData()
        }else{
            refreshLayout?.finishLoadMore()
        }

    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initView() {
        slideBarOffDrawable=ContextCompat.getDrawable(this,R.drawable.ic_slidebar_off_spot_course);
        slideBarOnDrawable=ContextCompat.getDrawable(this,R.drawable.ic_slidebar_on_spot_course);
        // setCompoundDrawables draws only drawables that already have bounds, so both icons get 12
        // by 8 dp, converted to pixels.
        slideBarOffDrawable!!.setBounds(0, 0, DisplayUtil.dip2px(this,12f), DisplayUtil.dip2px(this,8f))
        slideBarOnDrawable!!.setBounds(0, 0, DisplayUtil.dip2px(this,12f), DisplayUtil.dip2px(this,8f))
        openImmersionBarTitleBar(findViewById(R.id.toolbar),true)
        // Toggles the filter drawer on the right edge.
        tv_sx.setOnClickListener {
            if (findViewById<DrawerLayout>(R.id.drawer).isDrawerOpen(Gravity.RIGHT)) {
                findViewById<DrawerLayout>(R.id.drawer).closeDrawer(Gravity.RIGHT)
            } else {
                findViewById<DrawerLayout>(R.id.drawer).openDrawer(Gravity.RIGHT)
            }
        }
        refreshLayout.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            // Pull-to-refresh reruns initDatas, so the current drawer checks are copied into maps
            // and page 1 is reloaded.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                initDatas()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more keeps the filters already in maps and only asks for the next page.
                intpage++
                intpage=intpage;//加载更多的时候改变当前页面
                refData()
            }
        })
        // Resets the drawer lists: the first sort and first tag are checked, and the parent stays
        // matched to id. The parent filter goes back to id, as on opening.
        tv_cz.setOnClickListener {
            if (mCourseMenuEntity==null)return@setOnClickListener
            if (id != "") maps[pcid] = id else maps.remove(pcid)
            initTableMenu()
        }
        // Confirm rebuilds the top bars from the drawer's check flags, copies those flags into
        // maps, reloads page 1 and closes the drawer.
        tv_qr.setOnClickListener {
            initMenu()
            initDatas()
            findViewById<DrawerLayout>(R.id.drawer).closeDrawers()
        }
        iv_search.setOnClickListener({
            val intent = Intent(this, SearchCountryNewActivity::class.java)
            intent.putExtra("from", "course")
            startActivity(intent)
        })

    }

    override fun getBinding(): CourseActivityCourseCateBinding {
        return  CourseActivityCourseCateBinding.inflate(layoutInflater)
    }
    override fun getViewModel(): CourseVIewModel {
        // The view model comes from CourseFactory.get(mContext), so it is scoped to this activity.
        return ViewModelProvider(this,CourseFactory.get(mContext)).get(CourseVIewModel::class.java)
    }
    // The drawer lists are built first because initTableMenu sets the check flags and selectPos
    // that initMenu's bars then show.
    fun initMenus() {
        initTableMenu()
        initMenu()
    }

    // Builds the drawer's three lists and resets their checks: the first sort entry, the parent
    // equal to id, and the first child entry. No parent is checked when id is empty or matches no
    // entry. A matched parent id is also written to maps.
    fun initTableMenu() {
        sort_list_adapter = Fm_FlAdapter(this)
        findViewById<RecyclerView>(R.id.rv_tjpx).adapter=sort_list_adapter
        val sortList = mCourseMenuEntity!!.sort
        for (i1 in sortList.indices) {
            sortList[i1].isCheck = i1 == 0
        }
        sort_list_adapter?.setNewData(mCourseMenuEntity!!.sort)

        /**
         * 全部分类
         */
        cate_list_adapter = Fm_FlAdapter(this)
        findViewById<RecyclerView>(R.id.rv_syfl).adapter=cate_list_adapter

        val parentList = mCourseMenuEntity!!.parent_cate
        for (i1 in parentList.indices) {
            val menu_list = parentList[i1]
            if (menu_list.id.toString() == id) {
                maps[pcid] = menu_list.id.toString()
                menu_list.isCheck=true
                selectPos=i1
            } else {
                menu_list.isCheck = false
            }
        }
        cate_list_adapter?.setNewData(mCourseMenuEntity!!.parent_cate)

        //全部分类点击
        findViewById<TextView>(R.id.allClassifyTv).run {
            // Lists longer than nine start collapsed to their first nine entries. Example: 12
            // parents show 9 with the off arrow. Tapping the header shows all 12 with the on
            // arrow, and tapping again goes back to 9. With nine or fewer entries, no header
            // listener is set here.
            if (mCourseMenuEntity!!.parent_cate.size>9) {
                setCompoundDrawables(null,null,slideBarOffDrawable,null)
                mCourseMenuEntityLimit9.parent_cate?.clear()
                for (i in 0 .. mCourseMenuEntity!!.parent_cate.size-1) {
                    // Stops after index 8, so the collapsed list holds indices 0 to 8.
                    if (i>8) {
                        break
                    }
                    mCourseMenuEntityLimit9.parent_cate?.add(mCourseMenuEntity!!.parent_cate[i])
                }
                cate_list_adapter?.setNewData(mCourseMenuEntityLimit9.parent_cate)
                setOnClickListener {
                    if (cate_list_adapter!!.data.size > 9) {
                        setCompoundDrawables(null,null,slideBarOffDrawable,null)
                        for (first in mCourseMenuEntity!!.parent_cate.indices) {
                            if (first>8) {
                                break
                            }
                            // Rewrites the nine collapsed slots in place from the full list before
                            // showing them.
                            mCourseMenuEntityLimit9.parent_cate?.set(first,mCourseMenuEntity!!.parent_cate[first])
                        }
                        cate_list_adapter?.setNewData(mCourseMenuEntityLimit9.parent_cate)
                    } else {
                        setCompoundDrawables(null,null,slideBarOnDrawable,null)
                        cate_list_adapter?.setNewData(mCourseMenuEntity!!.parent_cate)
                    }
                }
            }
        }
        /**
         * 热门标签
         */
        tags_list_adapter = Fm_FlAdapter(this)
        findViewById<RecyclerView>(R.id.rv_bq).adapter=tags_list_adapter
        val childList = mCourseMenuEntity!!.child_cate
        for (i1 in childList.indices) {
            childList[i1].isCheck = i1 == 0
        }
        tags_list_adapter?.setNewData(mCourseMenuEntity!!.child_cate)

        //热门标签点击
        findViewById<TextView>(R.id.labelTv).run {
            // The same collapse and expand as for parent categories, applied to child categories.
            if (mCourseMenuEntity!!.child_cate.size>9) {
                setCompoundDrawables(null,null,slideBarOffDrawable,null)
                mCourseMenuEntityLimit9.child_cate?.clear()
                for (i in 0 .. mCourseMenuEntity!!.child_cate.size-1) {
                    if (i>8) {
                        break
                    }
                    mCourseMenuEntityLimit9.child_cate?.add(mCourseMenuEntity!!.child_cate[i])
                }
                tags_list_adapter?.setNewData(mCourseMenuEntityLimit9.child_cate)
                setOnClickListener {
                    if (tags_list_adapter!!.data.size > 9) {
                        setCompoundDrawables(null,null,slideBarOffDrawable,null)
                        for (first in mCourseMenuEntity!!.child_cate.indices) {
                            if (first>8) {
                                break
                            }
                            mCourseMenuEntityLimit9.child_cate?.set(first,mCourseMenuEntity!!.child_cate[first])
                        }
                        tags_list_adapter?.setNewData(mCourseMenuEntityLimit9.child_cate)
                    } else {
                        setCompoundDrawables(null,null,slideBarOnDrawable,null)
                        tags_list_adapter?.setNewData(mCourseMenuEntity!!.child_cate)
                    }
                }
            }
        }

    }

    // Builds the three horizontal bars over the same item lists the drawer uses, so a check set in
    // one place shows in the other after a notify.
    fun initMenu() {
        //排序
        val adapter = FmFlTitleAdapter(this)
        findViewById<RecyclerView>(R.id.rv_px)
            .setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        findViewById<RecyclerView>(R.id.rv_px)
            .setAdapter(adapter)
        adapter.setNewData(mCourseMenuEntity!!.sort)
        // A tap checks only the tapped entry, stores its id in maps, returns to page 1 and reloads
        // at once. The drawer adapter is then notified so it shows the same choice.
        adapter.setOnItemClickListener { adapter1, view, position ->
            val size = mCourseMenuEntity!!.sort.size
            for (i1 in 0 until size) {
                intpage = 1
                mCourseMenuEntity!!.sort[i1].isCheck = i1 == position
                if (i1 == position) {
                    maps[sort] = mCourseMenuEntity!!.sort[i1].id
                }
            }
            adapter1.notifyDataSetChanged()
            refData()
            //选中改变
            sort_list_adapter?.notifyDataSetChanged()
        }

        //全部分类
        val adapter1 = FmFlTitleAdapter(this)
        findViewById<RecyclerView>(R.id.rc_qbfl)
            .setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        findViewById<RecyclerView>(R.id.rc_qbfl)
            .setAdapter(adapter1)
        adapter1.setNewData(mCourseMenuEntity!!.parent_cate)

        // The same as the sort bar, writing the tapped parent's id under the parent key.
        adapter1.setOnItemClickListener { adapter1, view, position ->
            val size = mCourseMenuEntity!!.parent_cate.size
            for (i1 in 0 until size) {
                intpage = 1
                mCourseMenuEntity!!.parent_cate.get(i1).isCheck = i1 == position
                if (i1 == position) {
                    maps[pcid] = mCourseMenuEntity!!.parent_cate.get(i1).id
                }
            }
            adapter1.notifyDataSetChanged()
            refData()

            //选中改变
            cate_list_adapter?.notifyDataSetChanged()
        }
        // Brings the parent matching id into view. selectPos stays 0 when no entry matched.
        findViewById<RecyclerView>(R.id.rc_qbfl).scrollToPosition(selectPos)
        //页签
        val adapter2 = FmFlTitleTagAdapter(this)
        findViewById<RecyclerView>(R.id.rc_title)
            .setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        findViewById<RecyclerView>(R.id.rc_title)
            .setAdapter(adapter2)
        adapter2.setNewData(mCourseMenuEntity!!.child_cate)
        // The same as the sort bar, writing the tapped child's id under the child key.
        adapter2.setOnItemClickListener { adapter1, view, position ->
            val size = mCourseMenuEntity!!.child_cate.size
            for (i1 in 0 until size) {
                intpage = 1
                mCourseMenuEntity!!.child_cate.get(i1).isCheck = i1 == position
                if (i1 == position) {
                    maps[scid] = mCourseMenuEntity!!.child_cate.get(i1).id
                }
            }
            adapter1.notifyDataSetChanged()
            refData()
            // 选中改变
            tags_list_adapter?.notifyDataSetChanged()
        }
    }

    // Every request sends the current page, 20 per page and type 1 along with the filters.
    fun refData() {
        maps[page]=intpage
        maps[page_size]=20
        maps[type]=1
        // firstIn turns false only here, on the first call; a passed id becomes the parent
        // filter. From then on, initDatas copies the checked menu entries into maps.
        if(firstIn){
            firstIn=false
            if (id!="")  {
                maps.put(pcid, id.toString())
            }
        }
        viewModel.getCourseList(maps)
    }


}
