/*
 * Shows a paged list of courses that can be narrowed by a sort option and a category, with two
 * ways to choose. Horizontal strips at the top (mSortAdapter, mAllClassifyAdapter) apply a choice
 * at once. A right-side drawer (navSortAdapter, navAllClassifyAdapter) applies its choice only
 * when confirmed. The view model sends sort options, categories and course pages through LiveData
 * observed here, and every query passes sortType, classifyType, page, pageSize and course_type to
 * getAllCourseData. initData resets to page 1 so the list is replaced, while the load-more
 * listener sets isLoadMore so the observer appends instead.
 */
package com.calberel.smy_guide.ui.course

import android.annotation.SuppressLint
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.common.Constants
import com.calberel.smy_basemodule.ui.activity.SearchCountryNewActivity
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_guide.R
import com.calberel.smy_guide.adapter.AllCourseAdapter
import com.calberel.smy_guide.adapter.AllCourseClassifyAdapter
import com.calberel.smy_guide.adapter.AllCourseSortAdapter
import com.calberel.smy_guide.adapter.NavAllClassifyAdapter
import com.calberel.smy_guide.adapter.NavSortAdapter
import com.calberel.smy_guide.databinding.ActivityAllCourseBinding
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.bratetra.ex.showDialogTip
import kotlinx.android.synthetic.main.activity_all_course.*

//全部课程页
@Route(path = "/guide/path/AllCourseActivity")
class AllCourseActivity : BaseActivityEx<ActivityAllCourseBinding, TourGuideViewModel>() {
    // Taken from the "course_type" intent extra, 0 when absent, and passed unchanged into every
    // course query.
    private var course_type  =0
    override fun initVariableId(): Int {
        return 0
    }

    override fun getBinding(): ActivityAllCourseBinding {
        return ActivityAllCourseBinding.inflate(layoutInflater)
    }

    override fun initParam() {
        super.initParam()
        course_type = intent.getIntExtra("course_type",0)
    }

    override fun getViewModel(): TourGuideViewModel {
        return ViewModelProvider(
            this,
            TourGuideFactory.get(mContext)
        ).get(TourGuideViewModel::class.java)
    }

    private val mSortAdapter = AllCourseSortAdapter(this)//排序
    private val mAllClassifyAdapter = AllCourseClassifyAdapter(this)//分类
    private val mCourseAdapter = AllCourseAdapter(R.layout.item_all_course_rv_item)

    private val navSortAdapter = NavSortAdapter(this)//排序
    private val navAllClassifyAdapter = NavAllClassifyAdapter(this)//分类

    // Starting filters for the first query. Marking the first option as checked in the observers
    // below does not change these values, so they stay "" and "0" until the user picks something.
    private var sortType = ""
    private var classifyType = "0"

    override fun initView() {
        super.initView()
        openImmersionBarTitleBar(toolbar, true)
        initSortRecyclerView()
        initAllClassifyRecyclerView()
        initCourseRecyclerView()
        initNavSortRecyclerView()
        initNavAllClassifyRecyclerView()

        initOnClickListener()
        observeSortData()
        observeAllClassifyData()
        observeCourseData()
    }

    private fun observeCourseData(){
        viewModel.mAllCourseContent.observe(this, Observer {
            // Headers are cleared on every emission so an empty-state header from an earlier
            // result does not stay above new items.
            mCourseAdapter.removeAllHeaderView()
            if (isLoadMore){
                isLoadMore = false
                if (it.items.isNullOrEmpty()){
                    mCourseAdapter.loadMoreEnd()
                }else{
                    // A short page means there is nothing more to fetch. With pageSize 20, a page
                    // of 13 items ends loading, while a page of exactly 20 allows another
                    // load-more request.
                    if(it.items!!.size < pageSize){
                        mCourseAdapter.loadMoreEnd()
                    }else{
                        mCourseAdapter.loadMoreComplete()
                    }
                    mCourseAdapter.addData(it.items!!)
                }
            }else{
                // A first page or refresh replaces the whole list. A null or empty result shows
                // the empty-state header instead.
                mCourseAdapter.setNewData(it.items)
                if (it.items.isNullOrEmpty()){
                    mCourseAdapter.addHeaderView(LayoutInflater.from(this).inflate(R.layout.view_status_empty_course_guide,null,false))
                }
            }
        })

        // Only load-more failures are handled here. The page counter goes back so a retry asks for
        // the same page: if loading page 3 fails, page returns to 2 and the next load-more
        // requests 3 again.
        viewModel.mAllCourseError.observe(this, Observer {
            if (isLoadMore){
                isLoadMore = false
                page--
                mCourseAdapter.loadMoreFail()
            }
        })

    }

    private fun observeAllClassifyData(){
        viewModel.mAllCourseClassify.observe(this, Observer {
            allClassifyTv.text = it.title

            // Each list is filled only while it is empty, so later emissions update the title but
            // keep the user's current selection. The first option is checked as the default.
            if (mAllClassifyAdapter.data.isEmpty()){
                it.type?.apply {
                    if(isNotEmpty()){
                        get(0).isCheck = true
                    }
                }
                mAllClassifyAdapter.setNewData(it.type)
            }

            // The drawer's category list is filled from the same emission, with the same
            // first-item default.
            if (navAllClassifyAdapter.data.isEmpty()){
                it.type?.apply {
                    if(isNotEmpty()){
                        get(0).isCheck = true
                    }
                }
                navAllClassifyAdapter.setNewData(it.type)
            }
        })
    }
    private fun observeSortData(){
        viewModel.mAllCourseSort.observe(this, Observer {
            sortTv.text = it.title

            if (mSortAdapter.data.isEmpty()){
                it.sort_type?.apply {
                    if(isNotEmpty()){
                        get(0).isCheck = true
                    }
                }
                mSortAdapter.setNewData(it.sort_type)
            }

            if (navSortAdapter.data.isEmpty()){
                it.sort_type?.apply {
                    if(isNotEmpty()){
                        get(0).isCheck = true
                    }
                }
                navSortAdapter.setNewData(it.sort_type)
            }
        })
    }

    private fun initNavAllClassifyRecyclerView() {
        navAllClassifyRv.adapter = navAllClassifyAdapter
        // Single choice within the drawer: only the tapped item stays checked. Nothing is queried
        // until navSureTv is pressed.
        navAllClassifyAdapter.setOnItemClickListener { _, _, position ->
            navAllClassifyAdapter.data.forEachIndexed { index, type ->
                type.isCheck = index == position
            }
            navAllClassifyAdapter.notifyDataSetChanged()
        }
    }

    private fun initNavSortRecyclerView() {
        navSortRv.adapter = navSortAdapter
        // Same single-choice marking for the drawer's sort options, also applied only on confirm.
        navSortAdapter.setOnItemClickListener { _, _, position ->
            navSortAdapter.data.forEachIndexed { index, type ->
                type.isCheck = index == position
            }
            navSortAdapter.notifyDataSetChanged()
        }
    }

    private fun initCourseRecyclerView() {
        rv.adapter = mCourseAdapter

        // Items with is_certification "1" open only when Constants.isCertification is true.
        // Otherwise a dialog offers the tour_auth_url web page. All other items open the play
        // route directly.
        mCourseAdapter.setOnItemClickListener { _, _, position ->
            if(mCourseAdapter.data[position].is_certification=="1"){//1：需导游认证
                if (Constants.isCertification) {
                    //已经认证
                    AppRouter.getInstance().build("/course/path/CoursePlayActivity")
                        .withString("id", mCourseAdapter.data[position].id)
                        .withBoolean("isGuide", true)
                        .navigation()
                } else {
                    showDialogTip(this, "提示", "专属课程需完成导游认证后才可以学习哦^", "去认证", "取消", onConfirm = { WebActivity.open(this, "", H5URLMMKV.get().tour_auth_url, 0) })
                }
            }else{
                AppRouter.getInstance().build("/course/path/CoursePlayActivity")
                    .withString("id", mCourseAdapter.data[position].id)
                    .withBoolean("isGuide", true)
                    .navigation()
            }

        }
        // isLoadMore is set before the request so the course observer appends the result instead
        // of replacing the list.
        mCourseAdapter.setOnLoadMoreListener({
            isLoadMore = true
            page++
            viewModel.getAllCourseData(sortType, classifyType, page, pageSize,course_type)
        }, rv)
    }

    private fun initAllClassifyRecyclerView() {
        allClassifyRv.adapter = mAllClassifyAdapter
        // Picking a category marks it alone as checked, stores its id as classifyType and reloads
        // from page 1. A null id throws at the `!!`.
        mAllClassifyAdapter.setOnItemClickListener { _, _, position ->
            mAllClassifyAdapter.data.forEachIndexed { index, type ->
                type.isCheck = index == position
            }
            classifyType = mAllClassifyAdapter.data[position].id!!
            mAllClassifyAdapter.notifyDataSetChanged()
            initData()
        }
    }

    private fun initSortRecyclerView() {
        sortRv.adapter = mSortAdapter
        // Same flow for sort options, storing the item's `val` as sortType before reloading from
        // page 1.
        mSortAdapter.setOnItemClickListener { _, _, position ->
            mSortAdapter.data.forEachIndexed { index, type ->
                type.isCheck = index == position
            }
            sortType = mSortAdapter.data[position].`val`!!
            mSortAdapter.notifyDataSetChanged()
            initData()
        }
    }

    // Shared with the observers: true only while a load-more request is in flight.
    var isLoadMore = false
    val pageSize = 20
    var page = 1
    override fun initData() {
        super.initData()
        // Resetting page makes the next result a fresh first page. Because isLoadMore stays false,
        // the observer replaces the list.
        page = 1
        viewModel.getAllCourseData(sortType, classifyType, page, pageSize,course_type)
    }

    @SuppressLint("RtlHardcoded")
    private fun initOnClickListener() {
        img_back.setOnClickListener {
            finish()
        }

        iv_search.setOnClickListener {
            //点击搜索
            val intent = Intent(this, SearchCountryNewActivity::class.java)
            intent.putExtra("from","course")
            startActivity(intent)
        }

        tv_sx.setOnClickListener {
            // Toggles the right-hand filter drawer open or closed.
            if(drawer?.isDrawerOpen(Gravity.RIGHT)!!){
                drawer.closeDrawer(Gravity.RIGHT)
            }else {
                //打开侧滑栏
                drawer.openDrawer(Gravity.RIGHT)
            }
        }

        // Reset only re-checks the first option in each drawer list. The active filters stay the
        // same until confirm.
        navResetTv.setOnClickListener {
            navSortAdapter.data.forEachIndexed { index, nameAndId ->
                nameAndId.isCheck = index == 0
            }
            navSortAdapter.notifyDataSetChanged()

            navAllClassifyAdapter.data.forEachIndexed { index, nameAndId ->
                nameAndId.isCheck = index == 0
            }
            navAllClassifyAdapter.notifyDataSetChanged()
        }

        // Confirm copies the checked drawer options into sortType and classifyType. If none is
        // checked, the previous value stays. If several are checked, the last one in the list
        // wins.
        navSureTv.setOnClickListener {
            for (nameAndId in navSortAdapter.data) {
                if (nameAndId.isCheck) {
                    sortType = nameAndId.`val`!!
                }
            }

            for (nameAndId in navAllClassifyAdapter.data) {
                if (nameAndId.isCheck) {
                    classifyType = nameAndId.id!!
                }
            }

            notifySortAndClassifySelectStatus()
            drawer.closeDrawers()
        }
    }

    // Mirrors the confirmed drawer choice onto the top strips. An item is checked only if its
    // value equals the current filter, and the strip scrolls to that item. The course list then
    // reloads from page 1.
    private fun notifySortAndClassifySelectStatus() {
        mSortAdapter.data.forEachIndexed { index, type ->
            type.isCheck = type.`val` == sortType
            if (type.`val` == sortType) {
                sortRv.scrollToPosition(index)
            }
        }
        mSortAdapter.notifyDataSetChanged()

        mAllClassifyAdapter.data.forEachIndexed { index, it ->
            it.isCheck = it.id == classifyType
            if (it.id == classifyType) {
                allClassifyRv.scrollToPosition(index)
            }
        }
        mAllClassifyAdapter.notifyDataSetChanged()
        initData()
    }


}
