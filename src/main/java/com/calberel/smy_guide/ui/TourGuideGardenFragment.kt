/*
 * Shows a tour-guide page: header sections from one request, followed by a paged two-column course
 * list. initData observes headerResults; on each success it adds the banner, icon, exam-zone,
 * position-ad and course-tab headers the first time they are needed, and reloads the course list
 * on later loads. The first list request comes from initRvTitle, and later ones come from
 * refreshData or paging, with mCourseType chosen by the tabs. Clicks on banners, icons, exam items
 * and courses all pass through the same gate. When the stored exam config has is_open == 1, a
 * dialog opens a mini program on confirm, and on cancel goes to the normal target only if
 * is_force_jump == 0.
 */
package com.calberel.smy_guide.ui

import android.graphics.Rect
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.calberel.smy_basemodule.base.BaseListRefreshTourFragment
import com.calberel.smy_basemodule.base.BaseRefreshViewModel
import com.calberel.smy_basemodule.common.CommonLoginStatusChange
import com.calberel.smy_basemodule.common.Constants
import com.calberel.smy_basemodule.common.ShoppingCourseItem
import com.calberel.smy_basemodule.common.ShoppingMallData
import com.calberel.smy_basemodule.common.dto.APPH5Dto
import com.calberel.smy_basemodule.entity.Ad_info
import com.calberel.smy_basemodule.entity.CourseCateBean
import com.calberel.smy_basemodule.entity.SingleLiveEvent
import com.calberel.smy_basemodule.header.CommonMenuBannerHeader
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.retrofit.RetrofitClient
import com.calberel.smy_guide.R
import com.calberel.smy_guide.adapter.BannerAdapter
import com.calberel.smy_guide.adapter.TourGuideGardenAdapter
import com.calberel.smy_guide.adapter.TourGuideGardenExamAdapter
import com.calberel.smy_guide.adapter.TourGuideGardenIconAdapter
import com.calberel.smy_guide.adapter.TourRvTitleAdapter
import com.calberel.smy_guide.bean.TourGuideData
import com.calberel.smy_guide.repository.TourGuideRepository
import com.calberel.smy_guide.webservice.TourGuideWebService
import com.calberel.uiframework.banner.BannerLayout
import com.bratetra.basecomponet.common.bean.AdvertisementBean
import com.bratetra.basecomponet.common.config.APIURL
import com.bratetra.basecomponet.common.config.Commons
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.dp
import com.bratetra.ex.inflate
import com.bratetra.ex.jumpMiniProgram
import com.bratetra.ex.showDialogTip
import com.bratetra.ex.showDialogTipMust
import com.bratetra.ex.toJson
import com.bratetra.ex.toSmyColor

import io.reactivex.Flowable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The base's response type is ShoppingMallData, which resultLoadData unpacks into
 * ShoppingCourseItem rows.
 */
class TourGuideGardenFragment : BaseListRefreshTourFragment<ShoppingMallData, ShoppingCourseItem>() {

    /**
     * Stays null until onRefresh supplies it; the header observer stops its spinner on both
     * success and error.
     */
    var mSwipeRefreshLayout: SwipeRefreshLayout? = null

    companion object {
        fun newInstance(): TourGuideGardenFragment {
            return TourGuideGardenFragment()
        }
    }

    /**
     * Built lazily on first use, which is the header request at the end of initData.
     */
    private val mRepository: TourGuideRepository by lazy {
        TourGuideRepository(
            RetrofitClient.getsInstance()
                .create(
                    TourGuideWebService::class.java,
                    APIURL.get_smapi_host_api()
                )
        )
    }

   /**
    * Read once per fragment instance, so later changes to the stored value are not seen here. A
    * null config skips every click gate, because each check uses examConfig?.is_open.
    */
   val examConfig: APPH5Dto.GuiderExamConfig? by lazy {
       H5URLMMKV.get().getObject("INIT_guider_exam_config") as APPH5Dto.GuiderExamConfig?
   }

    /**
     * Course type sent to getGuideAllCourse: 1 for the written-course tab and 2 for the
     * oral-course tab, as set in initRvTitle.
     */
    private var mCourseType = 1

    /**
     * Carries the result of getTourGuideData; initData observes it and also fills it.
     */
    val headerResults = SingleLiveEvent<Resource<TourGuideData>>()
    var bannerHeader: View?=null
    var iconHeader: View?=null
    var examHeader: View?=null
    private var mPositionBannerHeader : CommonMenuBannerHeader? = null
    var noMoreView: View? = null
    var rvTitleHeader: View?=null

    /**
     * On a login status change, reloads the course list with the current course type.
     */
    @Subscribe(threadMode= ThreadMode.MAIN)
    fun onEvent(event: CommonLoginStatusChange?) {
        refreshData(false)
    }


    /**
     * A tab click moves the highlight with currentPos, redraws the tabs, takes the tab's jump_type
     * as the course type, then reloads the list.
     */
    private val mRvTitleAdapter:TourRvTitleAdapter by lazy {
            TourRvTitleAdapter().apply {
                setOnItemClickListener { _, _, position ->
                    currentPos = position
                    notifyDataSetChanged()
                    mCourseType = (data[position] as Ad_info).jump_type
                    refreshData(false)
                }
            }
        }

    /**
     * Builds the two fixed tabs: jump_type 1 for "笔试课程" (written courses) and jump_type 2 for
     * "口试课程" (oral courses). Runs only when the tab header is first created, and its
     * requestListData(true) is the first course-list load.
     */
    private fun initRvTitle(){
        val list = mutableListOf<Ad_info>()
        list.add(Ad_info().apply { title="笔试课程"
        jump_type=1
        })
        list.add(Ad_info().apply { title="口试课程"
            jump_type=2
        })
        rvTitleHeader?.findViewById<RecyclerView>(R.id.rv)?.adapter=mRvTitleAdapter
        mRvTitleAdapter.setNewData(list)
        requestListData(true)
    }

    var initCourse=false

    /**
     * Exam-zone clicks either go through the exam-config dialog or open the item's url directly.
     */
    private val mExamAdapter: TourGuideGardenExamAdapter by lazy {
        TourGuideGardenExamAdapter().apply {
            setOnItemClickListener { _, _, position ->
                if(examConfig?.is_open == 1){
                    requireActivity().showDialogTipMust(
                        examConfig!!.title?:"温馨提示",
                        examConfig!!.content,
                        "确认",
                        "取消",
                        cancelable = true,
                        onCancel = {
                                if(examConfig!!.is_force_jump==0){
                                    // The web page is opened by posting an ActivityEvent with the
                                    // item URL in param2, not by starting the activity here.
                                    val event = ActivityEvent("open","WebActivity")
                                    event.param1=""
                                    event.param2=data[position].url
                                    EventBus.getDefault().post(event)
                                }
                        },
                        onConfirm = {
                            jumpMiniProgram(requireActivity(),Commons.WEIXIN_ID,examConfig!!.mini_program_name,examConfig!!.path)
                        },
                        type = Gravity.CENTER
                    )
                }else{
                    val event = ActivityEvent("open","WebActivity")
                    event.param1=""
                    event.param2=data[position].url
                    EventBus.getDefault().post(event)
                }
            }
        }

    }

    /**
     * Icon clicks use the same gate as the other adapters and finish in jumpIcon.
     */
    private val mIconAdapter: TourGuideGardenIconAdapter by lazy {
        TourGuideGardenIconAdapter().apply {
            setOnItemClickListener { _, _, position ->
                if(examConfig?.is_open == 1){
                    requireActivity().showDialogTipMust(
                        examConfig!!.title?:"温馨提示",
                        examConfig!!.content,
                        "确认",
                        "取消",
                        cancelable = true,
                        onCancel = {
                                if(examConfig!!.is_force_jump==0){
                                    jumpIcon(position)
                                }
                        },
                        onConfirm = {
                            jumpMiniProgram(requireActivity(),Commons.WEIXIN_ID,examConfig!!.mini_program_name,examConfig!!.path)
                        },
                        type = Gravity.CENTER
                    )
                }else{
                    jumpIcon(position)
                }
            }
        }
    }

    /**
     * Routes by link_type. 0 opens a native screen chosen by id, 1 opens link as a web page, and 2
     * opens the mini program with link as its path. Any other link_type, or a type-0 id other than
     * 51 or 52, does nothing. Example: link_type 0 with id 51 opens AllCourseNewActivity.
     */
    internal fun jumpIcon(position: Int) {
        val bean = mIconAdapter.data[position]
        val linkType = bean.link_type

        val id = bean.id
        val link = bean!!.link
        val miniProgram = bean.mini_program_name
        when (linkType) {
            0 -> {
                // The id is compared as text, so the match depends only on its printed digits.
                when (id.toString()) {
                    //全部课程
                    "51" -> {
                        AppRouter.getInstance().build("/guide/path/AllCourseNewActivity").navigation()
                    }
                    //重点笔记复习
                    "52" -> {
                        AppRouter.getInstance().build("/home/path/ExaminationBooksActivity").navigation()
                    }
                }
            }
            1 ->{
                val event = ActivityEvent("open","WebActivity")
                event.param1=""
                event.param2=link
                EventBus.getDefault().post(event)
            }
            2 -> jumpMiniProgram(requireActivity(),Commons.WEIXIN_ID,miniProgram,link)
        }
    }


    /**
     * A banner with a video_url opens VideoPlayActivity, passing img_url as smy_type and video_url
     * as smy_data. Any other banner goes through SmyJumpManager.
     */
    private val mBannerAdapter: BannerAdapter by lazy {
        BannerAdapter(requireActivity()).apply {
            setOnBannerItemClickListener { position: Int ->
                if(examConfig?.is_open == 1){
                    requireActivity().showDialogTipMust(
                        examConfig!!.title?:"温馨提示",
                        examConfig!!.content,
                        "确认",
                        "取消",
                        cancelable = true,
                        onCancel = {
                            if(examConfig!!.is_force_jump==0){
                                val bean = urlList[position] as Ad_info
                                if (bean.video_url.isNullOrEmpty()) {
                                    com.calberel.smy_basemodule.jump.SmyJumpManager.jump(bean, mContext)
                                } else {
                                    AppRouter.getInstance().build("/home/path/VideoPlayActivity")
                                        .withString("smy_type", bean.img_url)
                                        .withString("smy_data", bean.video_url)
                                        .navigation(mContext)
                                }
                            }
                        },
                        onConfirm = {
                            jumpMiniProgram(requireActivity(),Commons.WEIXIN_ID,examConfig!!.mini_program_name,examConfig!!.path)
                        },
                        type = Gravity.CENTER
                    )
                }else{
                    val bean = urlList[position] as Ad_info
                    if (bean.video_url.isNullOrEmpty()) {
                        com.calberel.smy_basemodule.jump.SmyJumpManager.jump(bean, mContext)
                    } else {
                        AppRouter.getInstance().build("/home/path/VideoPlayActivity")
                            .withString("smy_type", bean.img_url)
                            .withString("smy_data", bean.video_url)
                            .navigation(mContext)
                    }
                }
            }
        }
    }

    /**
     * Holds the course rows; initAdapter hands it to the base list.
     */
    private val mContentAdapter: TourGuideGardenAdapter by lazy {
        TourGuideGardenAdapter()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Always keeps the given layout so the observer can stop its spinner. Headers reload only
     * while getHidden is true, and a successful reload then refreshes the course list through the
     * else branch in initData.
     */
    fun onRefresh(s: SwipeRefreshLayout?) {
        mSwipeRefreshLayout = s
        if(getHidden)(viewModel as BaseRefreshViewModel<*>).obtainData(mRepository.getTourGuideData(),headerResults)
    }

    /**
     * The base refresh layout is disabled, so refresh comes in through onRefresh instead. The list
     * uses two grid columns with an extra footer from getDp80View.
     */
    override fun initView() {
        super.initView()
        binding.mBaseView.setBackgroundColor(R.color.color_f9f9f9.toSmyColor(requireActivity()))
        binding.mRefreshLayout.isEnabled=false
        val gridLayoutManager = GridLayoutManager(requireActivity(), 2)

        //分割线
        binding.mRecyclerView.addItemDecoration(SpaceItemDecoration(10f.dp))
        //课程内容
        binding.mRecyclerView.layoutManager = gridLayoutManager
        mAdapter?.addFooterView(getDp80View())

    }

    /**
     * Adds horizontal inset only to item views that contain layout_main. An even span index gets
     * space on the left and an odd one gets it on the right, so the outer edges of the two columns
     * are inset and the inner edges are not. Example: with 10dp, the left cell gets left=10dp,
     * right=0 and the right cell gets left=0, right=10dp. Views without layout_main, such as
     * headers and footers, get no horizontal inset.
     */
    class SpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)!!
            val viewGroup = parent.getChildViewHolder(view)?.itemView
            val llt = viewGroup?.findViewById<FrameLayout>(R.id.layout_main)
            Log.i("SpaceItemDecoration","lltparent="+llt+"---position="+position)
            if(llt==null){
                outRect.left=0
                outRect.right=0
            }else{
                // This cast holds only while the RecyclerView uses a GridLayoutManager, as
                // initView sets.
                val lParams = view.layoutParams as GridLayoutManager.LayoutParams
                val spanIndex = lParams.spanIndex
                Log.i("SpaceItemDecoration","outRect.spanIndex="+spanIndex)
                if (spanIndex % 2 == 0) {
                    outRect.left = space
                    outRect.right = 0
                } else {
                    outRect.left = 0
                    outRect.right = space
                }
            }
        }
    }

    /**
     * The observer is registered before the request at the end, so the first header result is
     * delivered to it.
     */
    override fun initData() {
        super.initData()
        headerResults.observe(this){
            it?.let {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        mSwipeRefreshLayout?.isRefreshing = false
                        // Each header view is inflated and added once and rebound on later loads.
                        // A section that is empty on the first load but filled later is added
                        // after the headers already present.
                        it.data.banner.let {
                            if(!it.isNullOrEmpty()){
                                if (bannerHeader == null) {
                                    bannerHeader = R.layout.item_tour_guide_banner.inflate(requireActivity(), binding.mRecyclerView, false)
                                    addHeaderView(bannerHeader!!)
                                }
                                initBanner(it)
                            }
                        }
                        it.data.icon.let {
                            if(!it.isNullOrEmpty()){
                                if (iconHeader == null) {
                                    iconHeader = R.layout.item_tour_guide_icon.inflate(requireActivity())
                                    addHeaderView(iconHeader!!)
                                }
                                initIcon(it)
                            }
                        }
                        it.data.exam_zone.let {
                            if(!it.isNullOrEmpty()){
                                if (examHeader == null) {
                                    examHeader = R.layout.layout_tour_guide_exam_item.inflate(requireActivity())
                                    addHeaderView(examHeader!!)
                                }
                                initExam(it)
                            }
                        }
                        // Built once with examConfig and loads the "home_tour" position ads. If
                        // its view is null, nothing is added.
                        if(mPositionBannerHeader==null){
                            mPositionBannerHeader = context?.let { CommonMenuBannerHeader(it,examConfig) }
                            mPositionBannerHeader?.let {
                                it.view?.let { addHeaderView(it) }
                            }
                            mPositionBannerHeader?.initAdvertisementBanner("home_tour")
                        }
                        // On the first success, the tab header is created (with its spacer hidden
                        // when a "home_tour" ad exists) and initRvTitle starts the list. On later
                        // successes, only the list reloads.
                        if(rvTitleHeader==null){
                            rvTitleHeader=R.layout.item_tour_guide_course_rv_title.inflate(requireActivity())
                            if(findAdvertisementBanner("home_tour")){
                                rvTitleHeader!!.findViewById<View>(R.id.view_space).visibility=View.GONE
                            }
                            addHeaderView(rvTitleHeader!!)
                            initRvTitle()
                        }else{
                            refreshData(false)
                        }

                    }
                    // On error, stops the spinner and shows the error state; headers already added
                    // stay as they are.
                    Resource.Status.ERROR -> {
                        mSwipeRefreshLayout?.isRefreshing = false
                        showError("", 0)
                    }
                    else -> {
                    }
                }
            }

        }
        (viewModel as BaseRefreshViewModel<*>).obtainData(mRepository.getTourGuideData(),headerResults)

    }
    /**
     * Returns true if any cached advertisement under "position_advertisement" has key == type and
     * at least one item. Example: one entry with key "home_tour" and one item gives true; the same
     * entry with null or empty items gives false, as does a missing or empty cache.
     */
    fun findAdvertisementBanner(type: String): Boolean {
        var exists = false
        val advertisements = MainMMKV.get().getObject("position_advertisement")
        if(advertisements!=null&&(advertisements as List<*>).isNotEmpty()){
            (advertisements as List<AdvertisementBean>).forEach {
                if(it.key==type){
                    if(it.items?.size!=null&&it.items!!.size>0){
                        exists=true
                    }
                }
            }
        }
        return exists
    }

    /**
     * urlList is set before setAdapter, so the banner starts with the current list.
     */
    private fun initBanner(banner: List<Ad_info>) {
        mBannerAdapter.urlList = banner
        bannerHeader?.findViewById<BannerLayout>(R.id.banner_layout)?.apply {
            setAdapter(mBannerAdapter)
        }
    }

    private fun initIcon(icon: List<CourseCateBean>) {
        iconHeader?.findViewById<RecyclerView>(R.id.rv)?.apply {
            // Up to four icons get one column each, and more get five columns. Example: 3 icons
            // give 3 columns, while 7 give 5 columns over two rows. The caller passes only
            // non-empty lists, so the span count is never 0.
            layoutManager = GridLayoutManager(requireActivity(), if (icon.size > 4) 5 else icon.size)
            adapter = mIconAdapter
        }
        mIconAdapter.setNewData(icon)

    }

    /**
     * Exam items always use four columns.
     */
    private fun initExam(list: List<Ad_info>) {
        examHeader?.findViewById<RecyclerView>(R.id.rv)?.apply {
            layoutManager = GridLayoutManager(requireActivity(), 4)
            adapter = mExamAdapter
        }
        mExamAdapter.setNewData(list)
    }

    /**
     * Each call builds a new view model tied to the activity; the code elsewhere uses it as
     * BaseRefreshViewModel<*>.
     */
    override fun getViewModel(): BaseRefreshViewModel<ShoppingMallData> {
        return BaseRefreshViewModel(requireActivity())
    }

    override fun initAdapter() = mContentAdapter

    /**
     * Paging is on; mPage and mSize in getRequestApi come from the base class.
     */
    override fun isLoadMore(): Boolean = true

    /**
     * Each page request sends the current mCourseType, so switching tabs changes what later pages
     * return.
     */
    override fun getRequestApi(): Flowable<Resource<ShoppingMallData>> {
        return (viewModel as BaseRefreshViewModel<*>).mComRepository.getGuideAllCourse(
            mPage, mSize, mCourseType
        )
    }

    /**
     * If course_list2 or its items is null, the list is left unchanged.
     */
    override fun resultLoadData(data: ShoppingMallData) {
        data.course_list2?.items?.let {
            setList(it)
        }
    }

    /**
     * Returns null, so there are no cached rows for this list.
     */
    override fun isHasCache(): MutableList<ShoppingCourseItem>? {

        return null
    }

    /**
     * The position counts the RecyclerView's header rows, so headerCount is subtracted to get the
     * adapter index. Example: with 5 headers, position 7 is course 2. A position at or past the
     * end of the data, such as the footer, is ignored.
     */
    override fun onClickItemView(index: Int, position: Int) {
        var position2=position
        Log.i("TourGuideGaden","position="+position+"---mContentAdapter.data.size="+mContentAdapter.data.size)
        position2 -= binding.mRecyclerView.headerCount
        if(position2>=mContentAdapter.data.size)return
        if(examConfig?.is_open == 1){
            requireActivity().showDialogTipMust(
                examConfig!!.title?:"温馨提示",
                examConfig!!.content,
                "确认",
                "取消",
                cancelable = true,
                onCancel = {
                        if(examConfig!!.is_force_jump == 0){
                            jumpItem(position2)
                        }
                },
                onConfirm = {
                    jumpMiniProgram(requireActivity(),Commons.WEIXIN_ID,examConfig!!.mini_program_name,examConfig!!.path)
                },
                type = Gravity.CENTER
            )
        }else{
            jumpItem(position2)
        }

    }

    /**
     * A user who is not logged in goes to login. For a logged-in user, a course with
     * is_certification == 1 plays only if Constants.isCertification is set; otherwise a dialog
     * offers the guide authentication web page. Other courses play directly, and a null item does
     * nothing.
     */
    private fun jumpItem(position: Int){
        val bean = mContentAdapter.getItem(position)
        Log.i("TourGuideGaden", "bean="+ bean?.toJson())
        if(SmuserManager.isLogin()){
            bean?.let {
                if(bean.is_certification==1){
                    if(Constants.isCertification) {
                        AppRouter.getInstance().build("/course/path/CoursePlayActivity")
                            .withString("id", bean.id.toString()).withBoolean("isGuide",true).navigation()
                    } else {
                        showDialogTip("温馨提示", "您未完成认证，请先完成导游认证后购买课程","去认证","取消", okFun2 = {
                            WebActivity.open(
                                requireActivity(),
                                "",
                                H5URLMMKV.get().getTour_auth_url(),
                                0
                            )
                        }, gravity = Gravity.CENTER)
                    }
                }else{
                    AppRouter.getInstance().build("/course/path/CoursePlayActivity")
                        .withString("id", bean.id.toString()).withBoolean("isGuide",true).navigation()
                }
            }
        }else{
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(requireActivity())
        }
    }

    /**
     * Always passes true to the base, whatever isUpData is. The end view is inflated once, then
     * removed and re-added, so it appears a single time at the very bottom.
     */
    override fun noSmyMoreView(isUpData: Boolean) {
        super.noSmyMoreView(true)
        if (noMoreView == null) {
            noMoreView = R.layout.view_common_load_more_end.inflate(requireActivity())
        }
        noMoreView?.let {
            binding.mRecyclerView.removeFooterView(it)
            binding.mRecyclerView.addFooterView(it)
        }
    }

    /**
     * onEvent depends on this being true to receive login status changes.
     */
    override fun isEventBusOn(): Boolean {
        return true
    }


}
