/*
 * Builds a page with a stack of header sections on top and a paged two-column list of share posts
 * below. initData shows a loading dialog and requests the home data. Its observer fills the banner
 * and the menu-driven headers, then requests share page 1. The share observer replaces or appends
 * items and tells the SwipeRecyclerView whether more pages exist. The fields page, curentPos,
 * refresh and noteSize are shared by the observers, the click and load-more listeners and the
 * event handler. Publishing goes through a login check, a type popup, a storage permission prompt
 * and a gallery picker before it routes to the publish screen.
 */
package com.calberel.smy_guide.ui.family

import android.Manifest
import android.graphics.Rect
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.lihang.ShadowLayout
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.style.PictureParameterStyle
import com.lxj.xpopup.XPopup
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.entity.Ad_info
import com.calberel.smy_basemodule.entity.TourCommunityBean
import com.calberel.smy_basemodule.entity.TourGuideHomeData
import com.calberel.smy_basemodule.header.NoviceBannerHeader
import com.calberel.smy_basemodule.mydata.MyDataType
import com.calberel.smy_basemodule.utils.XPermission
import com.calberel.smy_basemodule.widght.SmyGlideEngine
import com.calberel.smy_basemodule.widght.popup.SelectDestinationPopup
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_guide.R
import com.calberel.smy_guide.adapter.NoviceNewPersonShareAdapter
import com.calberel.smy_guide.adapter.header.HomeNoviceCourseHeader
import com.calberel.smy_guide.adapter.header.HomeNoviceFollowGroupHeader
import com.calberel.smy_guide.adapter.header.HomeNoviceNewcomerHeader
import com.calberel.smy_guide.adapter.header.HomeNoviceShareTitleHeader
import com.calberel.smy_guide.databinding.ActivityNoviceVillageBinding
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.dp
import com.bratetra.ex.gone
import com.bratetra.ex.hasPermissAvatar2
import com.bratetra.ex.inflate
import com.bratetra.ex.showToast
import com.bratetra.ex.visiable
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 新手村
 */
@Route(path = "/guide/path/NoviceVillageActivity")
class NoviceVillageActivity:BaseActivityEx<ActivityNoviceVillageBinding, TourGuideViewModel>() {

    /**
     * Each header stays null until its section first arrives in the home data. It is then created
     * and added to the list once, and later loads only update it. The headers appear in the order
     * they are first created.
     */
    private var mHomeNoviceCourseHeader: HomeNoviceCourseHeader? = null
    private var mHomeNoviceFollowGroupHeader: HomeNoviceFollowGroupHeader? = null
    private var mHomeNoviceNewcomerHeader: HomeNoviceNewcomerHeader? = null
    private var mHomeNoviceShareTitleHeader: HomeNoviceShareTitleHeader? = null
    private var mbannerHeader: NoviceBannerHeader? = null
    /**
     * Holds the last home data that loaded successfully.
     */
    var mTourGuideHomeData: TourGuideHomeData? = null

    /**
     * The adapter is created on first use, in initRecyclerView. Its click handler opens the detail
     * screen for the tapped post.
     */
    private val mAdapter: NoviceNewPersonShareAdapter by lazy {
        NoviceNewPersonShareAdapter(viewModel).apply {
            setOnItemClickListener { adapter, view, position ->
                refresh = true
                // Adapter positions include the header views, so the header count is taken away to
                // get the data index. For example, with 4 headers, position 5 becomes index 1. A
                // negative index means a header was tapped, and it is ignored.
                curentPos = position - binding.recyclerView.headerCount
                if(curentPos >= 0){
                    val entity =   getItem(curentPos)
                    entity?.let {
                        // Types 1 and 3 open the image-text detail screen and type 2 opens the
                        // video screen. Any other type does nothing.
                        when(it.type){
                            1,3->
                                AppRouter.getInstance()
                                    .build("/guide/path/NoviceShareImageTextDetailActivity")
                                    .withInt("smy_id", it.id)
                                    .navigation()

                            2->
                                AppRouter.getInstance()
                                    .build("/guide/path/NoviceVillageVideoActivity")
                                    .withInt("smy_id", it.id)
                                    .navigation()
                        }
                    }
                }
            }
        }
    }

    override fun getBinding(): ActivityNoviceVillageBinding {
        return ActivityNoviceVillageBinding.inflate(layoutInflater)
    }

    override fun initVariableId(): Int {
        return 0
    }

    /**
     * The view model is scoped to this activity and is built by the factory that TourGuideFactory
     * returns for this context.
     */
    override fun getViewModel(): TourGuideViewModel {
        val factory = TourGuideFactory.get(mContext)
        return ViewModelProvider(this, factory).get(TourGuideViewModel::class.java)
    }


    override fun isDarkFont(): Boolean {
        return true
    }

    /**
     * These keys are matched against each menu_title entry's key to choose which header section
     * that entry builds.
     */
    companion object{
        //特权1：跟学
        const val KEY_FOLLOW_STUDY = "follow_study"
        //特权2：入职锦囊
        const val KEY_NEW_GUIDE_SACHET = "new_guide_sachet"
        //特权3：首创分享（标题）分享
        const val KEY_NEW_GUIDE_SHARE = "new_guide_share"
        //特权4：随便读模块（跟课程部分）
        const val KEY_SELECT_COURSE = "select_course"
    }

    /**
     * Sets up the back and task buttons, the list, and three observers: photo add, home data and
     * share pages.
     */
    override fun initView() {
        binding.imgBack.setOnClickListener { finish() }
        binding.imgShare.setOnClickListener {
            AppRouter.getInstance()
                .build("/guide/path/NoviceTaskInformationActivity")
                .navigation(this)
        }

        initRecyclerView()

        // A successful user_photo_add2 result requests the guide_share_like data. An error shows
        // its message in a long toast.
        viewModel.user_photo_add2
            .observe(this, { item->
                item?.let {
                    when (it.status) {
                        Resource.Status.SUCCESS ->{
                            mViewModel?.getMyData(MyDataType.guide_share_like)
                        }
                        Resource.Status.ERROR ->{
                            ToastUtil.showLongToast(it.message)
                        }
                        else -> {

                        }
                    }
                }
            })

        // Runs each time the home data request changes state. Only SUCCESS and ERROR are handled.
        viewModel.noviceVillageHomes.observe(this,  {

            if (it != null) {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        LoadingDialog.DDismiss()
                        mTourGuideHomeData = it.data
                        // The server's menu order decides which sections are built and the order
                        // they are first added. Keys not listed in the companion object are
                        // skipped, and a null menu_title leaves only the banner.
                        mTourGuideHomeData?.let {
                            // 1.banner
                            initBanner(it.banner)
                            // 2.四个部分：“跟学”、“入职锦囊”、“跟课程部分”、“首次分享”（共用）
                            it.menu_title?.forEach { menu->
                                menu.key?.let {key->
                                    when(key){
                                        KEY_FOLLOW_STUDY ->{//特权1：跟学
                                            initFollowGroup(menu.show_title,menu.sub_title,it.follow_study)
                                        }
                                        KEY_NEW_GUIDE_SACHET ->{//特权2：入职锦囊
                                            initNewcomer(menu.show_title,menu.sub_title,it.new_guide_sachet)
                                        }
                                        KEY_NEW_GUIDE_SHARE ->{//特权3：首创分享（标题）分享
                                            initShareTitle(menu.show_title,menu.sub_title)
                                        }
                                        KEY_SELECT_COURSE ->{//特权4：随便读模块（跟课程部分）
                                            initCourse(menu.show_title,menu.sub_title,it.select_course)
                                        }
                                    }
                                }
                            }


                        }
                        // Every successful home load restarts paging, so the first share page
                        // replaces the adapter data instead of adding to it.
                        page = 1
                        refData(page)
                    }
                    // On failure the loading dialog is closed, but the share list is not
                    // requested.
                    Resource.Status.ERROR -> {
                        LoadingDialog.DDismiss()
                        showToast(this, it.message ?: "")
                    }
                    else -> {
                    }
                }
            }
        } )

        // Handles each share page. Page 1 resets the list and the publish button, and later pages
        // append.
        viewModel.novice_new_person_shares.observe(this,  {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    if (page == 1) {
                        // The pagination total is used, with 0 when it is missing. When there are
                        // more than 4 posts, the publish button is hidden here and the scroll
                        // listener shows it later. With 4 or fewer posts it stays visible, and the
                        // scroll listener leaves it alone.
                        noteSize = it.data?.pagination?.total ?: 0
                        if (noteSize > 4 ){
                            binding.imgXpl.gone()
                        }else{
                            binding.imgXpl.visiable()
                        }
                        mAdapter.setNewData(it.data.items)
                        // An empty first page adds an empty-state view and a spacer as footers.
                        // They are added again each time an empty first page arrives.
                        if (it.data.items.isNullOrEmpty()) {
                            binding.recyclerView.addFooterView(
                                R.layout.xloading_empty_view.inflate(this)
                            )
                            binding.recyclerView.addFooterView(
                                R.layout.layout_header_dp56.inflate(this)
                            )
                        }
                    } else {
                        // Later pages append their items, and a null item list appends nothing.
                        mAdapter.addData(it.data.items ?: ArrayList())
                    }
                    // More pages remain while total_pages is greater than the page just loaded.
                    // For example, with total_pages 3, page 2 reports more and page 3 reports
                    // none. Missing pagination also reports none.
                    if (it?.data?.pagination != null && (it?.data?.pagination!!.total_pages ?: 0) > page) {
                        binding.recyclerView.loadMoreFinish(false, true)
                    } else {
                        binding.recyclerView.loadMoreFinish(false, false)
                    }
                }
                Resource.Status.ERROR -> {
                    showToast(this, it.message ?: "")
                    // When a later page fails, page is rolled back so the next load-more asks for
                    // the same page again. A failed first page leaves page at 1 and does not call
                    // loadMoreFinish.
                    if (page > 1) {
                        page--
                        binding.recyclerView.loadMoreFinish(false, true)
                    }
                }
                else -> {
                }
            }
        } )
        // Users who are not logged in go to the login screen instead. Logged-in users get a popup:
        // image-text publishes type 1 and video publishes type 2, each through the picker. Long
        // text opens the publish screen directly with type 3.
        binding.imgXpl.setOnClickListener {
            if(!SmuserManager.isLogin()){
                AppRouter.getInstance()
                    .build("/User/path/LoginNewActivity")
                    .navigation(this)
                return@setOnClickListener
            }
            XPopup.Builder(this)
                .dismissOnTouchOutside(true)
                .asCustom(SelectDestinationPopup(this).apply {
                    onImageTextAction = {
                        onPublish(1)
                    }
                    onVideoAction = {
                        onPublishVideo(2)
                    }
                    onLongTextAction = { AppRouter.getInstance()
                        .build("/guide/path/NoviceSharePublishActivity")
                        .withInt("smy_type", 3)
                        .navigation() }
                })
                .show()
        }
    }


    /**
     * hasPermissAvatar2 shows the prompt text and takes two callbacks. The function callback opens
     * the picker only if READ_EXTERNAL_STORAGE is granted, and function1 opens it without
     * checking.
     */
    internal fun onPublishVideo(type:Int){
        hasPermissAvatar2(
            this,
            "是否允许APP获取您的以下权限？\n• 读写相册：用于发布笔记等",
            function = {
                if (XPermission.checkPermission(this,  Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    onPublishVideoChild(type)
                }
            }, function1 = {
                onPublishVideoChild(type)
            })
    }

    private fun  onPublishVideoChild(type:Int){
        val style = PictureParameterStyle.ofDefaultStyle()
        style.isOpenCheckNumStyle = true
        style.pictureCheckedStyle = com.calberel.smy_basemodule.R.drawable.picture_wechat_num_selector
        // Opens a video-only gallery for one file of at most 300 seconds, with in-picker recording
        // capped at 299 seconds.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofVideo())
            .setPictureStyle(null)
            .isNotPreviewDownload(false)
            .maxSelectNum(1)
            .videoMaxSecond(300)
            .recordVideoSecond(299)
            .setVideoTip("您可以发布5分钟以内的视频")
            .loadImageEngine(SmyGlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // The first chosen video's id and realPath are passed to the publish screen
                // together with the type.
                override fun onResult(result: MutableList<LocalMedia?>?) {
                    if (result != null) {
                        AppRouter.getInstance()
                            .build("/guide/path/NoviceSharePublishActivity")
                            .withInt("smy_type",type)
                            .withLong("smy_id",result[0]!!.id)
                            .withString("path",result[0]!!.realPath)
                            .navigation()
                    }
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Picks up to 9 images with numbered check marks and passes the whole selection as the
     * parcelable list "photos". The same picker call runs in both permission callbacks, but only
     * the function callback checks READ_EXTERNAL_STORAGE first.
     */
    internal fun onPublish(type:Int){
        PictureParameterStyle.ofDefaultStyle().apply {
            isOpenCheckNumStyle = true
            pictureCheckedStyle = com.calberel.smy_basemodule.R.drawable.picture_wechat_num_selector
        }.also { selectorStyle ->
            hasPermissAvatar2(
                this,
                "是否允许APP获取您的以下权限？\n• 读写相册，拍摄视频：用于发布笔记等",
                function = {
                    if (XPermission.checkPermission(this,  Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        PictureSelector.create(this)
                            .setPictureStyle(selectorStyle)
                            .isNotPreviewDownload(false)
                            .maxSelectNum(9)
                            .loadImageEngine(SmyGlideEngine.createGlideEngine())
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: MutableList<LocalMedia?>?) {
                                    if (result != null) {
                                        AppRouter.getInstance()
                                            .build("/guide/path/NoviceSharePublishActivity")
                                            .withInt("smy_type",type)
                                            .withParcelableArrayList("photos", ArrayList(result))
                                            .navigation()
                                    }
                                }

                                override fun onCancel() {
                                }
                            })
                    }
                }, function1 = {
                    PictureSelector.create(this)
                        .setPictureStyle(selectorStyle)
                        .isNotPreviewDownload(false)
                        .maxSelectNum(9)
                        .loadImageEngine(SmyGlideEngine.createGlideEngine())
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: MutableList<LocalMedia?>?) {
                                if (result != null) {
                                    AppRouter.getInstance()
                                        .build("/guide/path/NoviceSharePublishActivity")
                                        .withInt("smy_type",type)
                                        .withParcelableArrayList("photos", ArrayList(result))
                                        .navigation()
                                }
                            }

                            override fun onCancel() {
                            }
                        })
                })
        }
    }

    /**
     * Creates and adds the share title header on first use, then sets its title and subtitle.
     * Unlike the other sections, this header takes no list data.
     */
    private fun initShareTitle(title: String?,subTitle: String?) {
        if(mHomeNoviceShareTitleHeader == null) {
            mHomeNoviceShareTitleHeader = HomeNoviceShareTitleHeader(this).also {
                binding.recyclerView.addHeaderView(it.getView())
            }
        }
        mHomeNoviceShareTitleHeader?.setTitle(title,subTitle)
        binding.recyclerView.scrollBy(0,0)
    }

    /**
     * The share page last requested. Load-more increments it, a successful home load resets it to
     * 1, and a failed later page decrements it.
     */
    var page = 1
    /**
     * The parameter shadows the page field. Callers pass the page field itself.
     */
    private fun refData(page: Int) {
        viewModel.get_novice_new_person_share(page)
    }

    /**
     * True from an item tap until the first event 10027 that follows.
     */
    var refresh = false

    /**
     * The data index of the last tapped post, without the header offset.
     */
    var curentPos = 0
    /**
     * Event 10027 toggles the like on the last tapped post, but only while refresh is set. The
     * flag is cleared, so only the first such event after a tap is applied. For example, is_like 1
     * with like_count 12 becomes is_like 0 with like_count 11.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        when (event.eventId) {
            10027 -> if (refresh) {
                refresh = false
                if (mAdapter.data[curentPos].is_like == 1) {
                    mAdapter.data[curentPos].like_count = mAdapter.data[curentPos].like_count - 1
                    mAdapter.data[curentPos].is_like = 0
                } else {
                    mAdapter.data[curentPos].like_count = mAdapter.data[curentPos].like_count + 1
                    mAdapter.data[curentPos].is_like = 1
                }
                mAdapter.notifyItemChanged(curentPos)
            }
        }
    }



    /**
     * Attaches the adapter, the spacing decoration, the load-more listener and a fixed spacer
     * footer, then installs the scroll fade.
     */
    private fun initRecyclerView() {
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(dp(10f),binding.recyclerView.headerCount))
        binding.recyclerView.setLoadMoreListener(mLoadMoreListener)
        val emptyView = layoutInflater.inflate(
            com.calberel.smy_basemodule.R.layout.layout_header_dp80,
            null, false
        )
        binding.recyclerView.addFooterView(emptyView)

        // Fades the top bar as the list scrolls, but only when there are more than 4 posts.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if(noteSize > 4) {
                    // scrollY adds up dy, and alpha is scrollY divided by 200, capped at 1. After
                    // 100 px down, viewTopBg and viewTop both sit at 0.5. From 200 px on, the
                    // background is opaque and viewTop is transparent. The publish button is
                    // passed whether alpha reached 1.
                    scrollY += dy
                    var alpha = (scrollY / 200f)
                    alpha = if (alpha >= 1) 1f else alpha
                    binding.viewTopBg.alpha = alpha
                    binding.viewTop.alpha = 1 - alpha
                    binding.imgXpl.visiable(alpha>=1)
                }
            }
        })
    }

    /**
     * The total vertical scroll in pixels since the listener was added, used only for the fade.
     */
    var scrollY = 0
    private var noteSize = 0

    /**
     * Increments page before the request so the observer can compare it against total_pages.
     */
    private val mLoadMoreListener =  SwipeRecyclerView.LoadMoreListener { // 上拉加载 page+1刷新
        page++
        refData(page)
    }

    /**
     * Creates the follow-study header once, then sets its title, subtitle and list data each time
     * the home data loads. initCourse and initNewcomer follow the same pattern with their own
     * header.
     */
    private fun initFollowGroup(title: String?,subTitle: String?,data: List<TourCommunityBean.TourCommunityData>?) {
        if(mHomeNoviceFollowGroupHeader == null) {
            mHomeNoviceFollowGroupHeader = HomeNoviceFollowGroupHeader(this).also {
                binding.recyclerView.addHeaderView(it.getView())
            }
        }
        mHomeNoviceFollowGroupHeader?.setTitle(title,subTitle)
        mHomeNoviceFollowGroupHeader?.initView(data)
        binding.recyclerView.scrollBy(0,0)

    }

    /**
     * Course section: its header is created once and updated on each home load.
     */
    private fun initCourse(title: String?,subTitle: String?,data: List<TourCommunityBean.TourCommunityData>?) {
        if(mHomeNoviceCourseHeader == null) {
            mHomeNoviceCourseHeader = HomeNoviceCourseHeader(this).also {
                binding.recyclerView.addHeaderView(it.getView())
            }
        }
        mHomeNoviceCourseHeader?.setTitle(title,subTitle)
        mHomeNoviceCourseHeader?.initView(data)
        binding.recyclerView.scrollBy(0,0)
    }

    /**
     * Newcomer sachet section: its header is created once and updated on each home load.
     */
    private fun initNewcomer(title: String?,subTitle: String?, data: List<TourCommunityBean.TourCommunityData>?) {
        if(mHomeNoviceNewcomerHeader == null) {
            mHomeNoviceNewcomerHeader = HomeNoviceNewcomerHeader(this).also {
                binding.recyclerView.addHeaderView(it.getView())
            }
        }
        mHomeNoviceNewcomerHeader?.setTitle(title,subTitle)
        mHomeNoviceNewcomerHeader?.initView(data)
        binding.recyclerView.scrollBy(0,0)
    }


    /**
     * The banner is always set up first in the home observer, so on the first load it is the first
     * header added.
     */
    private fun initBanner(data: List<Ad_info>?) {
        if(mbannerHeader == null) {
            mbannerHeader = NoviceBannerHeader(this).also {
                binding.recyclerView.addHeaderView(it.getView())
            }
        }
        mbannerHeader?.setData(data)
    }


    /**
     * The loading dialog shown here is closed by the home observer on both success and error.
     */
    override fun initData() {
        super.initData()
        LoadingDialog.DShow(this)
        viewModel.getNoviceVillageHome()
    }

    /**
     * Enabling EventBus here lets onEvent receive the event 10027 like updates.
     */
    override fun isEventBusOn(): Boolean {
        return true
    }


    /** 设置recyclerView的item间距 */
    class SpaceItemDecoration(private val space: Int,val headerCount:Int) :
        RecyclerView.ItemDecoration() {
        /**
         * Sets only left and right offsets; top and bottom are never set. A view containing
         * slShadowLayout counts as a post card. Cards in an even span get space on the left and
         * cards in an odd span get space on the right, so the two columns get outer margins. Views
         * without that layout, such as headers and footers, get 0 on both sides.
         */
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position =  parent.getChildAdapterPosition(view)
            val parent =  parent.getChildViewHolder(view)?.itemView?.findViewById<ShadowLayout>(
                R.id.slShadowLayout)
            Log.i("SpaceItemDecoration", "lltparent=$parent---position=$position")
            if ( parent == null) {
                outRect.left = 0
                outRect.right = 0
            } else {
                // This cast holds only while the list uses a StaggeredGridLayoutManager. spanIndex
                // is the card's column: 0 for left and 1 for right in two columns.
                val lp = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                val index = lp.spanIndex
                Log.i("SpaceItemDecoration", "outRect.spanIndex=$index")

                if (index % 2 == 0) {
                    outRect.left = space
                    outRect.right = 0
                } else {
                    outRect.left = 0
                    outRect.right = space
                }
            }
        }
    }
}
