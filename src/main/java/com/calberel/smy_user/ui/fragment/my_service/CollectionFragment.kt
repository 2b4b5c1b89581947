/*
 * Shows one category of the signed-in user's favourites as a paged list that can be refreshed or
 * extended, and opens the matching detail screen when an item is tapped. typeId picks the category
 * in the request, and mCurrentType picks the layoutType stamped on each item and where a tap goes.
 * Pages are requested through refData into the ViewModel, and the results come back through the
 * like_list observer, which fills the adapter and sets the load-more state. For locked "画作",
 * "今日说画" and "每日一宝" items, a tap asks for unlock info. The mMemberLockBean observer then shows a
 * VIP, free-unlock or share dialog, using the currentItem and requestType that openPage stored.
 */
package com.calberel.smy_user.ui.fragment.my_service

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.common.dto.FabulousDto
import com.calberel.smy_basemodule.mydata.MyDataType
import com.calberel.smy_basemodule.ui.dialog.SmyOpenVipDialog
import com.calberel.smy_basemodule.ui.dialog.SmyShareDialog
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.FabulousAdapter
import com.calberel.smy_user.databinding.FragmentCollectionBinding
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.bean.BaoBean
import com.bratetra.basecomponet.common.bean.DateBean
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.showToast
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import org.greenrobot.eventbus.EventBus

/**
 * The fragment owns a FabulousAdapter and a UserViewModel scoped to itself, and it keeps page,
 * requestType and currentItem as state shared by the tap handler and the observers.
 */
class CollectionFragment : BaseFragmentEx<FragmentCollectionBinding, UserViewModel>() {

    /**
     * This stays null until initAdapter runs, which is why every use goes through a safe call.
     */
    var mFabulousAdapter: FabulousAdapter? = null
    /**
     * This is sent as the category in each favorite_list request. It is set only through
     * newInstance and is 0 otherwise.
     */
    var typeId = 0
    /**
     * This must equal one of the labels in openPage and initObserve. A label that matches neither
     * leaves layoutType unchanged and makes taps do nothing.
     */
    var mCurrentType = "景区"
    /**
     * This is the page currently shown. Pull-to-refresh resets it to 1, and load-more increments
     * it. The like_list observer reads it to decide whether to replace or append.
     */
    var page = 1
    /**
     * This is passed to the unlock calls and the share dialog. openPage sets it to 1 for the
     * painting labels and to 2 for "每日一宝" before any unlock request.
     */
    var requestType = 2
    private var currentPos: Int = 0

    /**
     * This is the item last tapped. The dialogs built in the mMemberLockBean observer read it
     * later, and their confirm actions do nothing while it is null.
     */
    var currentItem : FabulousDto.Items?=null

    companion object {
        /**
         * This assigns the label and the category id directly to the new instance's fields.
         */
        fun newInstance(type: Int,typeName:String): CollectionFragment {
            val fragment = CollectionFragment()
            fragment.mCurrentType = typeName
            fragment.typeId = type
            return fragment
        }
    }
    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentCollectionBinding {
        // This inflates from the fragment's own layoutInflater and ignores the container argument.
        return FragmentCollectionBinding.inflate(layoutInflater)
    }
    /**
     * The observers are registered here, before the adapter is created. The like_list handler uses
     * mFabulousAdapter only through safe calls.
     */
    override fun initView() {
        initObserve()
        initAdapter()
        initRef()
        initOberser()
    }
    /**
     * This handles the unlock flow that openPage starts for locked painting and treasure items.
     */
    fun initOberser() {
        // Code 0 shows the server message, and code 1 confirms the unlock and reloads the
        // draw_talk_unlock data. Any other code is ignored.
        viewModel.unLockBean.observe(this) {
            when(it.code){
                0 -> {
                    showToast(it.message)
                }
                1 -> {
                    showToast("解锁成功")
                    viewModel.getMyData(MyDataType.draw_talk_unlock)
                }
            }
        }
        viewModel.mMemberLockBean.observe(this){
            when(it.status){
                Resource.Status.SUCCESS->{
                    // With free unlocks left (for example unlock_count = 3), the dialog offers
                    // those 3 free unlocks, and confirming calls getMemberUnlock with the stored
                    // requestType and the tapped item's id.
                    it.data.let { bean ->
                        if(bean.unlock_count>0){
                            context?.let { context ->
                                val dialog = SmyOpenVipDialog(context,"非会员可免费解锁${bean.unlock_count}个内容，是否解锁？","开通会员","免费解锁")
                                dialog.onConfirmFreeUnlock = {
                                    currentItem?.let {item->viewModel.getMemberUnlock(requestType,item.id) }
                                }
                                dialog.show()
                            }
                        }else{
                            // With no free unlocks left and is_shared equal to 1, the dialog only
                            // promotes membership, and no free-unlock action is attached.
                            if(bean.is_shared==1){
                                context?.let { context ->
                                    val dialog = SmyOpenVipDialog(context,"本功能为会员尊享功能，\n开通会员即可使用，是否开通会员？","开通会员","免费解锁",true)
                                    dialog.show()
                                }
                            }else{
                                // If the user has not shared yet, confirming opens a share dialog
                                // for the tapped item instead of unlocking it directly.
                                context?.let { context ->
                                    val dialog = SmyOpenVipDialog(context,"免费次数已用完，分享可多解锁5个内容，是否分享解锁？","开通会员","分享免费解锁")
                                    dialog.onConfirmFreeUnlock = {
                                        currentItem?.let {
                                            // A BaoBean is built from the favourite's title, date,
                                            // museum and image so that SmyShareDialog can render
                                            // it.
                                            val item = BaoBean()
                                            item.title = it.title
                                            item.sdate = it.sdate
                                            item.museum = it.museum
                                            item.middling_img = it.img_url
                                            val smyShareDialog = SmyShareDialog(context,item,requestType)
                                            smyShareDialog.show()
                                        }
                                    }
                                    dialog.show()
                                }
                            }
                        }
                    }
                }
                // The message is force-unwrapped here, so an error resource without a message
                // throws.
                Resource.Status.ERROR->{
                    showToast(it.message!!)
                }
                else -> {}
            }
        }
    }

    /**
     * This wires the two ways a page gets requested: pull-to-refresh (page 1) and load-more (the
     * next page).
     */
    private fun initRef() {
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.text_color_red,R.color.black_3)
        binding.swipeRefreshLayout.setOnRefreshListener {
            page = 1
            refData(page)
        }
        // Load-more must be enabled before the listener is set, so that reaching the end of the
        // list triggers mLoadMoreListener.
        binding.recyclerView.useDefaultLoadMore()
        binding.recyclerView.setLoadMoreListener(mLoadMoreListener)
    }
    /**
     * The adapter is built with lifecycleActivity, and list items are bound only after like_list
     * delivers data.
     */
    private fun initAdapter() {
        mFabulousAdapter = FabulousAdapter(lifecycleActivity)
        binding.recyclerView.setAdapter(mFabulousAdapter)

        // The tapped row is cast to an item and force-unwrapped, so a position with no item throws
        // before openPage runs.
        mFabulousAdapter?.setOnItemClickListener { _, _, position ->
            val dto = mFabulousAdapter?.data?.get(position) as FabulousDto.Items?
            openPage(dto!!)
        }
    }

    /**
     * This routes a tapped favourite by the fragment's label. Most labels open a routed page keyed
     * by the item's id, album_id or jump_url. The painting and treasure labels first check whether
     * the item is unlocked.
     */
    private fun openPage(currentItem: FabulousDto.Items) {
        // The item is saved before any branch runs, so that the unlock dialogs shown later by the
        // mMemberLockBean observer act on this same item.
        this.currentItem = currentItem
        when (mCurrentType) {
            "视频" -> {
                AppRouter.getInstance().build("/video/path/VideoDetailActivity")
                    .withString("id", currentItem.id.toString())
                    .navigation(context)
            }
            "FM" -> {
                val postcard =
                    AppRouter.getInstance().build("/fm/path/AlbumDetailsActivity")
                postcard
                    .withInt("id", currentItem.album_id.toInt())
                    .navigation(context)
            }
            "讲者专场" -> {
                AppRouter.getInstance().build("/home/path/AppointmentSpeakerActivity")
                    .withString("from_user_id", currentItem.id.toString())
                    .navigation()
            }
            "专题" -> {
                AppRouter.getInstance().build("/video/path/TopicDetailActivity")
                    .withString("id", currentItem.id.toString())
                    .navigation(context)
            }
            "金牌说" -> {
                // These labels open a web page by posting an ActivityEvent on the default
                // EventBus, with an empty first parameter and the item's jump_url as the second.
                // Whatever subscribes to that event does the actual opening.
                val activityEvent = ActivityEvent("open", "WebActivity")
                activityEvent.setParam1("")
                activityEvent.setParam2(currentItem.jump_url)
                EventBus.getDefault().post(activityEvent)
            }
            "研学" -> {
                val activityEvent = ActivityEvent("open", "WebActivity")
                activityEvent.setParam1("")
                activityEvent.setParam2(currentItem.jump_url)
                EventBus.getDefault().post(activityEvent)
            }
            "古建世遗" -> {
                // This passes the id as an Int under "smy_id" and navigates from the host
                // activity, unlike the id-as-string routes around it.
                AppRouter.getInstance().build("/narration/path/AncientBuildScenicHomeActivity")
                    .withInt("smy_id", currentItem.id)
                    .navigation(requireActivity())
            }
            "博物馆" -> {
                AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2")
                    .withString("id", currentItem.id.toString())
                    .navigation(context)
            }
            "攻略" -> {
                AppRouter.getInstance().build("/home/path/StrategyDetailActivity")
                    .withString("smy_id", currentItem.id.toString())
                    .navigation()
            }
            "展览" -> {
                AppRouter.getInstance().build("/narration/path/ShowActivity")
                    .withString("id", currentItem.id.toString())
                    .navigation(context)
            }
            "课程" -> {
                AppRouter.getInstance().build("/course/path/CoursePlayActivity")
                    .withString("id", currentItem.id.toString())
                    .navigation(context)
            }
            "行业资讯" -> {
                AppRouter.getInstance().build("/guide/path/TourGuideIndustryInformationDetailActivity")
                    .withInt("smy_id", currentItem.id)
                    .navigation()
            }
            "画作","今日说画" -> {
                // requestType is set before the unlock check, so a later getMemberUnlock or share
                // dialog uses 1 for this item.
                requestType = 1
                // An unlocked item opens the gallery. The only data passed is a BaoBean whose date
                // carries the item's sdate.
                if(currentItem.isUn_lock){
                    val bean = BaoBean()
                    val dateBean = DateBean()
                    dateBean.current_day = currentItem.sdate
                    bean.date = dateBean
                    AppRouter.getInstance().build("/home/path/PaintingGalleryActivity")
                        .withSerializable("bean", bean)
                        .navigation()
                }else{
                    // A locked item asks for unlock info only when the user is logged in. The
                    // reply arrives in the mMemberLockBean observer, and a logged-out user is sent
                    // to the login page instead.
                    if(SmuserManager.isLogin()){
                        viewModel.getMemberUnlockInfo(requestType)
                    }else{
                        AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation()
                    }
                }
            }
            "景区" -> {
                AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2")
                    .withString("id", currentItem.id.toString())
                    .navigation(context)
            }
            "每日一宝" -> {
                // This is the same flow as the painting branch, but with requestType 2 and the
                // BaoGalleryActivity route.
                requestType = 2
                if(currentItem.isUn_lock){
                    val bean = BaoBean()
                    val dateBean = DateBean()
                    dateBean.current_day = currentItem.sdate
                    bean.date = dateBean
                    AppRouter.getInstance().build("/home/path/BaoGalleryActivity")
                        .withSerializable("bean", bean)
                        .navigation()
                }else{
                    if(SmuserManager.isLogin()){
                        viewModel.getMemberUnlockInfo(requestType)
                    }else{
                        AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation()
                    }
                }
            }
            "文章" -> {
                // This branch calls ARouter directly rather than going through AppRouter.
                ARouter.getInstance().build("/guide/path/ArticleActivity")
                    .withInt("smy_id", currentItem.id)
                    .navigation()
            }
            "评论" -> {

            }

        }
    }

    /**
     * This consumes each favorite_list result. It stamps every item with the layoutType for the
     * current label, then replaces or appends the adapter data and reports to the list whether
     * more pages exist.
     */
    private fun initObserve() {
        viewModel.like_list.observe(this, androidx.lifecycle.Observer {
            when (it?.status) {

                Resource.Status.SUCCESS -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    val fabulousDto = it.data
                    // A successful result without items throws here.
                    val list = fabulousDto?.items!!

                    // Every item in the page gets the same layoutType, chosen only by
                    // mCurrentType.
                    when (mCurrentType) {
                        "景区" -> {
                            for (i in list.indices) {
                                list[i].layoutType = 5
                            }
                        }
                        "博物馆" -> {
                            for (i in list.indices) {
                                list[i].layoutType = 6
                            }
                        }
                        "展览" -> {
                            for (i in list.indices) {
                                list[i].layoutType = 7
                            }
                        }
                        "视频" -> {
                            for (i in list.indices) {
                                list[i].layoutType = 1
                            }
                        }
                        "FM" -> {
                            for (i in list.indices) {
                                list[i].layoutType = 2
                            }
                        }
                        "讲者专场" -> {
                            for (i in list.indices) {
                                list[i].layoutType = 16
                            }
                        }
                        "专题" -> {
                            for (i in list.indices) {
                                list[i].layoutType = 3
                            }
                        }
                        "文章" -> {
                            for (i in list.indices) {
                                list[i].layoutType = 17
                            }
                        }
                        "行业资讯" -> {
                            for (i in list.indices) {
                                list[i].layoutType = 15
                            }
                        }
                        "金牌说" -> {
                            for (i in list.indices) {
                                list[i].layoutType = 11
                            }
                        }
                        "古建世遗" -> {
                            for (i in list.indices) {
                                list[i].layoutType = 12
                            }
                        }
                        "每日一宝" -> {
                            for (i in list.indices) {
                                list[i].layoutType = 9
                            }
                        }
                        "画作","今日说画" -> {
                            for (i in list.indices) {
                                list[i].layoutType = 10
                            }
                        }
                        "研学" -> {
                            for (i in list.indices) {
                                list[i].layoutType = 14
                            }
                        }
                        "课程" -> {
                            for (i in list.indices) {
                                list[i].layoutType = 8
                            }
                        }
                        "评论" -> {
                            for (i in list.indices) {
                                list[i].layoutType = 4
                            }
                        }
                        "攻略" -> {
                            for (i in list.indices) {
                                list[i].layoutType = 13
                            }
                        }

                    }

                    // The branch is chosen by the fragment's page field at the time the result
                    // arrives, not by the page number inside the response.
                    when (page) {
                        1 -> {//代表第一次刷新
                            // Page 1 replaces the whole list, and any empty-view header left from
                            // an earlier empty result is removed before it is decided again.
                            mFabulousAdapter?.setNewData(list)
                            mFabulousAdapter?.removeAllHeaderView()
                            // When the first page is empty, an empty-state layout is added as a
                            // header rather than swapping the adapter's empty view.
                            if (list.isEmpty()) {
                                val emptyView = LayoutInflater.from(context).inflate(R.layout.widget_layout_empty, null, false)
                                mFabulousAdapter?.addHeaderView(emptyView)
                            }
                        }
                        else -> {
                            // Later pages are appended after the rows already shown.
                            mFabulousAdapter?.addData(list)
                        }
                    }
                    //第一页且没有数据
                    if (fabulousDto.pagination?.page == 1 && list.isEmpty()) {
                        // If the server reports page 1 with no items, the list is marked as empty
                        // with nothing more to load.
                        binding.recyclerView.loadMoreFinish(true, false)
                    } else {
                        //返回条数等于分页大小时认为还有更多数据
                        val perPage = fabulousDto.pagination?.size
                        // A full page means another may follow. For example, with size 20, 20
                        // items keeps load-more active, while 12 items ends it. A null size never
                        // equals the count, so load-more ends.
                        if (perPage == list.size) {
                            binding.recyclerView.loadMoreFinish(false, true)
                        } else {
                            binding.recyclerView.loadMoreFinish(false, false)
                        }
                    }
                }
                // On error the spinner stops and the list is cleared, whatever page was being
                // loaded.
                Resource.Status.ERROR -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    // Passing null clears the current items, so an error during load-more also
                    // removes rows loaded earlier.
                    mFabulousAdapter?.setNewData(null)
                }
                else -> {}
            }
        })

    }
    /**
     * The first load uses the page field, which is still 1 unless something changed it before this
     * runs.
     */
    override fun initData() {
        refData(page)
    }

    /**
     * The parameter shadows the page field, and the caller is responsible for updating the field
     * first. The spinner stays on until the like_list observer handles the SUCCESS or ERROR
     * result.
     */
    fun refData(page: Int) {
        binding.swipeRefreshLayout.isRefreshing = true
        // The request is keyed by typeId, not by the label in mCurrentType.
        viewModel.favorite_list(typeId, page)
    }

    private val mLoadMoreListener =
        SwipeRecyclerView.LoadMoreListener {
            // The field is incremented before the request, so the observer sees page greater than
            // 1 and appends the result.
            page++
            refData(page)
        }

    /**
     * The ViewModel is scoped to this fragment and is built through UserFactory from mContext, so
     * each CollectionFragment has its own list and unlock LiveData.
     */
    override fun getViewModel(): UserViewModel {
        return ViewModelProvider(this, UserFactory.get(mContext)).get(
            UserViewModel::class.java
        )
    }
}
