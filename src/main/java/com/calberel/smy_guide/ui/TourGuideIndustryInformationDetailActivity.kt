/*
 * Shows one industry news article: it reads the article id from the launching intent, asks
 * TourGuideViewModel for the detail, then for its comments, and renders both in one RecyclerView
 * whose header holds the web content and image banner. Comments arrive as a tree, are copied into
 * commentList, and dataSort flattens them into multiItemList with separator, more-replies and
 * view-all rows. loadComment then appends the related articles and hands the whole list to the
 * adapter. The like and favorite buttons change their icon and count at once; LiveData results
 * show toasts, undo a failed article like and resync both icons from stored ids. Comment input
 * goes through a popup whose send callback posts a comment or reply, and a successful post reloads
 * the whole comment list.
 */
package com.calberel.smy_guide.ui

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.common.dto.CommentDto
import com.calberel.smy_basemodule.entity.AncientBuildWikiData
import com.calberel.smy_basemodule.entity.AncientBuildWikiEntity
import com.calberel.smy_basemodule.entity.CommentMoreBean
import com.calberel.smy_basemodule.entity.FirstLevelBean
import com.calberel.smy_basemodule.entity.SecondLevelBean
import com.calberel.smy_basemodule.mydata.MyDataType
import com.calberel.smy_basemodule.widght.AncientBuildWikiRecommendAdapter
import com.calberel.smy_basemodule.widght.adapter.AllMyReplyListAdapter
import com.calberel.smy_basemodule.widght.adapter.BannerImageCommonAdapter
import com.calberel.smy_basemodule.widght.popup.NoteEditCommonPopup
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_guide.R
import com.calberel.smy_guide.databinding.ActivityTourGuideIndustryInformationDetailBinding
import com.calberel.smy_guide.databinding.HeaderTourInformationDetailBinding
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.bratetra.basecomponet.collect.SoftKeyBoardListener
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.showBigPhoto.PhotoDetailActivity
import com.bratetra.basecomponet.showBigPhoto.PicBean
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.dp
import com.bratetra.ex.gone
import com.bratetra.ex.initH5Params
import com.bratetra.ex.isIndustryFavorite
import com.bratetra.ex.isIndustryLike
import com.bratetra.ex.loadWebString
import com.bratetra.ex.setDoubleClickListener
import com.youth.banner.listener.OnPageChangeListener
import org.greenrobot.eventbus.EventBus

/**
 * Router destination for the article detail screen; taps on related articles route back to this
 * same path with another smy_id.
 */
@Route(path = "/guide/path/TourGuideIndustryInformationDetailActivity")
class TourGuideIndustryInformationDetailActivity :

    BaseActivityEx<ActivityTourGuideIndustryInformationDetailBinding, TourGuideViewModel>(),
    AllMyReplyListAdapter.Request {

    /**
     * Binding for the list header, inflated in initView and attached through setHeaderView so its
     * views scroll with the comments; setData and loadComment write into it.
     */
    private lateinit var headerView: HeaderTourInformationDetailBinding

    private var isWikiLike = false// 是否点赞
    private var isWikiFavorite = false// 是否收藏
    /**
     * Stays -1 when the intent carries no smy_id, and that value is still sent to the detail,
     * like, favorite and comment requests.
     */
    private var ancientBuildId = -1 // 资讯id
    /**
     * Kept so loadComment can append the related items; while null, no related section is added.
     */
    var mIndexData: AncientBuildWikiData? = null // 详情数据
    var mAdapter = AncientBuildWikiRecommendAdapter()
    /**
     * Sent as the comment type on every comment list and comment post request of this screen.
     */
    private val commentType = 17// 评论类型
    /**
     * While false, dataSort shows at most two top-level comments followed by a view-all row; the
     * tag 5 row sets it to true and nothing here resets it.
     */
    var isExpandComment = false // 是否展开评论
    /**
     * Flattened rows given to the adapter: comment rows built by dataSort plus the related-article
     * rows appended in loadComment.
     */
    private val multiItemList = arrayListOf<MultiItemEntity>()// 评论列表
    /**
     * Top-level comments with their replies, rebuilt from each CommentDto; row clicks write back
     * into it through the indexes dataSort stores on each bean.
     */
    private val commentList = arrayListOf<FirstLevelBean>()// 评论列表
    var mNoteEditCommonPopup: NoteEditCommonPopup? = null
    /**
     * Holds the XPopup wrapper of the input popup so dismissInputDialog and the post result
     * observer can close it.
     */
    var editTextPopupWindow: BasePopupView? = null

    private var offsetY = 0
    private var currentLikeId = 0 // 当前点击资讯的ID
    /**
     * True after the bottom like button and false after a related-item like, so the shared result
     * observer toasts or reverts the header state only for this article.
     */
    private var isArticleLikeRequest = false // 最近一次点赞请求是否为当前资讯
    private var currentLookTv: TextView? = null
    private var currentLikeTv: TextView? = null
    private var currentLikeIv: ImageView? = null
    /**
     * Same object as mIndexData after setData; setLikeBtn and setCollectionBtn edit its count
     * strings in place.
     */
    var wikiInfo: AncientBuildWikiData? = null// 资讯信息的实体


    /**
     * The id and stored like state are read first, the header is attached before the adapter is
     * set, and observers are registered before the detail request is made.
     */
    override fun initView() {
        ancientBuildId = intent.getIntExtra("smy_id", -1)

        // The like and favorite states are read from locally stored ids before the detail arrives,
        // so the first button update in setData uses them.
        isWikiLike = isIndustryLike(this, ancientBuildId)
        isWikiFavorite = isIndustryFavorite(this, ancientBuildId)

        headerView = HeaderTourInformationDetailBinding.inflate(layoutInflater)

        mAdapter.setHeaderView(headerView.root)
        binding.recyclerView.adapter = mAdapter
        initObserve()
        initListener()

        // Its result reaches industryDetailResults, whose observer calls setData and then fetches
        // the comments.
        mViewModel.getTourIndustryDetail(ancientBuildId)

        // 点击评论框
        binding.tvInput.setOnClickListener {
            // A null view, null data and position -1 mark a top-level comment, which addComment
            // posts with an empty parent id.
            initInputTextMsgDialog(null, false, null, -1)
        }

        // 点赞
        binding.ivLike.setDoubleClickListener {
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity")
                    .navigation(mContext)
            } else {
                // The state flips before the request and setLikeBtn shows it at once; because
                // isArticleLikeRequest is true, the user_photo_add2 observer flips it back on
                // error.
                isWikiLike = !isWikiLike
                isArticleLikeRequest = true
                viewModel.addIndustryLike(ancientBuildId)
                setLikeBtn()
            }
        }

        // 收藏
        binding.ivCollect.setDoubleClickListener {
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity")
                    .navigation(mContext)
            } else {
                isWikiFavorite = !isWikiFavorite
                // The last argument is 1 when the new state is favorite and 2 when it is not; the
                // icon and count change before any result arrives.
                mViewModel.setCollectionHandleNotData(ancientBuildId, 58, if (isWikiFavorite) 1 else 2)
                setCollectionBtn()

            }
        }
    }

    private fun initListener() {

        // Tapping a related article records its views and id, then opens this same screen for that
        // id.
        mAdapter.onWikiItemAction = { tvLookMore, tvLike, ivLike, id, isLike ->
            currentLikeId = id
            currentLookTv = tvLookMore
            currentLikeTv = tvLike
            currentLikeIv = ivLike
            AppRouter.getInstance().build("/guide/path/TourGuideIndustryInformationDetailActivity").withInt("smy_id", id)
                .navigation(mContext)
        }


        // Like from a related-article row: clearing isArticleLikeRequest stops the shared result
        // observer from toasting or reverting the header like button.
        mAdapter.onLikeAction = onLikeAction@{ id ->
            // 登录状态
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity")
                    .navigation()
                return@onLikeAction
            }
            isArticleLikeRequest = false
            mViewModel.addIndustryLike(id)
        }

        // Every child click needs a logged-in user; the view tag picks the row kind and the view
        // id picks the action.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity")
                    .navigation(mContext)
                return@setOnItemChildClickListener
            }

            when (view.tag as Int) {
                1 -> { // 一级评论
                    if (view.id == R.id.rl_group) { // 回复评论
                        // The parent of the tapped view is passed so the scroll offset is taken
                        // from the whole row's top.
                        initInputTextMsgDialog(
                            view.parent as View,
                            true,
                            mAdapter.data[position] as MultiItemEntity,
                            position
                        )
                    } else if (view.id == R.id.ll_like) { // 点赞
                        val bean = mAdapter.data[position] as FirstLevelBean
                        // Worked example: likeCount 4 with isLike 0 becomes 5 with isLike 1, and a
                        // second press gives 4 and 0; the change is shown before request sends it.
                        bean.likeCount += (if (bean.isLike == 0) 1 else -1)
                        bean.isLike = if (bean.isLike == 0) 1 else 0
                        // bean.position is the commentList index stored by dataSort, so the edit
                        // lands on the source comment before the rows are rebuilt.
                        commentList[bean.position] = bean
                        dataSort(0)
                        mAdapter.notifyDataSetChanged()
                        request(bean.id)
                    }

                }
                2 -> { // 二级评论
                    if (view.id == R.id.rl_group) {
                        initInputTextMsgDialog(
                            view,
                            true,
                            mAdapter.data[position] as MultiItemEntity,
                            position
                        )
                    } else if (view.id == R.id.ll_like) { // 点赞
                        val bean = mAdapter.data[position] as SecondLevelBean
                        bean.likeCount += (if (bean.isLike == 0) 1 else -1)
                        bean.isLike = if (bean.isLike == 0) 1 else 0
                        // childPosition is the reply's index within its parent's secondLevelBeans,
                        // also stored by dataSort; the row holds the same bean object, so no
                        // rebuild is needed.
                        commentList[bean.position].secondLevelBeans[bean.childPosition] = bean
                        mAdapter.notifyDataSetChanged()
                        request(bean.id)
                    }
                }
                3 -> { // 展示更多评论的相关内容
                    val bean = mAdapter.data[position] as CommentMoreBean
                    // CommentMoreBean.position holds the parent's commentList index as a Long;
                    // marking that parent expanded makes dataSort list all of its replies instead
                    // of only the first.
                    commentList[bean.position.toInt()].isExpand = true
                    dataSort(0)
                    mAdapter.notifyDataSetChanged()
                }
                5 -> { // 查看所有评论
                    // Lifts the two-comment limit in dataSort for as long as this screen lives.
                    isExpandComment = true
                    dataSort(0)
                    mAdapter.notifyDataSetChanged()
                }
                7 -> { // 资讯条目点赞
                    if (view.id == R.id.iv_watch || view.id == R.id.tv_like) {
                        if (!SmuserManager.isLogin()) {
                            AppRouter.getInstance().build("/User/path/LoginNewActivity")
                                .navigation(mContext)
                        } else {
                            // Only the related item is toggled locally; no observer here receives
                            // this request's result, so the shown state is never reverted.
                            val entity = mAdapter.data[position] as AncientBuildWikiEntity
                            viewModel.addAncientLikeNoCallBack(entity.id)
                            // A count that does not parse as a Long is left as is while the like
                            // state still flips; "12" becomes "13" on like and returns to "12" on
                            // unlike.
                            val num = entity.like_num_str.toLongOrNull()
                            entity.isLike = !entity.isLike
                            num?.let {
                                if (entity.isLike) {
                                    entity.like_num_str = (it + 1).toString()
                                } else {
                                    entity.like_num_str = (it - 1).toString()
                                }
                            }
                            mAdapter.notifyDataSetChanged()
                        }
                    }
                }

            }
        }
        // 监听软键盘状态，关闭输入Dialog
        SoftKeyBoardListener.setListener(
            this,
            object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(height: Int) {}

                // Hiding the keyboard closes the input popup, so the two close together.
                override fun keyBoardHide(height: Int) {
                    dismissInputDialog()
                }
            })
    }

    /**
     * Registers every LiveData observer of the screen, each tied to this activity's lifecycle.
     */
    fun initObserve() {
        // 获取资讯详情
        viewModel.industryDetailResults.observe(this) {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    val data = it.data as AncientBuildWikiData?
                    data?.let { it1 -> setData(it1) }
                    // Comments are fetched only while none are loaded, so a repeated detail result
                    // does not reload them; a failed detail still fetches them below.
                    if (commentList.isEmpty()) {
                        viewModel.getCommentList(ancientBuildId, commentType)
                    }
                }

                Resource.Status.ERROR -> {
                    ToastUtil.showLongToast(it.message)
                    if (commentList.isEmpty()) {
                        viewModel.getCommentList(ancientBuildId, commentType)
                    }
                }
                else -> {

                }

            }

        }
        // 获取评论
        viewModel.getCommentList.observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // Non-success states and a null payload leave the current comment rows in
                    // place.
                    val data = it.data as CommentDto?
                    data?.let {
                        loadComment(it)
                    }
                }
                else -> {}
            }
        }
        // 添加评论
        viewModel.addCourseComment.observe(this) {
            // The loading dialog is closed on any post result, although addComment shows it only
            // for top-level comments.
            LoadingDialog.DDismiss()
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    editTextPopupWindow?.dismiss()
                    // The new comment is not inserted locally; the whole list is fetched again and
                    // rebuilt by loadComment.
                    viewModel.getCommentList(ancientBuildId, commentType)
                    ToastUtil.showLongToast("评论成功")
                }
                Resource.Status.ERROR -> {
                    ToastUtil.showLongToast(it.message)
                }
                else -> {}
            }

        }
        // 点赞和收藏
        viewModel.user_photo_add2.observe(this) {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    // After a successful result the stored like and favorite ids are refreshed,
                    // and their arrival in myIds resyncs both button icons.
                    mViewModel.getMyData(
                        MyDataType.guider_article_like,
                        MyDataType.guider_article_favorite
                    )
                    if (isArticleLikeRequest) {
                        if (isWikiLike) {
                            ToastUtils.showLong("点赞成功")
                        } else {
                            ToastUtils.showLong("取消点赞成功")
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    ToastUtil.showLongToast(it.message)
                    if (isArticleLikeRequest) {
                        // Undoes the early flip from the like button; setLikeBtn also moves the
                        // count back by one.
                        isWikiLike = !isWikiLike
                        setLikeBtn()
                    }
                }
                else -> {}
            }
        }
        // Recomputes both states from the refreshed stored ids; only the icons are redrawn, and
        // the count texts keep their local values.
        viewModel.myIds.observe(this) {
            it?.let {
                // 收藏，点赞
                isWikiLike = isIndustryLike(this, ancientBuildId)
                isWikiFavorite = isIndustryFavorite(this, ancientBuildId)

                binding.ivLike.setImageResource(if (isWikiLike) R.mipmap.icon_ydz else R.mipmap.icon_dz3)
                binding.ivCollect.setImageResource(if (isWikiFavorite) R.mipmap.icon_sc_ok else R.mipmap.icon_sc)


                //刷新个人中心数据
                EventBus.getDefault().post(MessageEvent(10023))
            }


        }
    }

    /**
     * Fills the header from the detail and runs on each successful detail result; the web view
     * work sits in its own try so a failure there does not skip the title, buttons or banner.
     */
    fun setData(data: AncientBuildWikiData) {

        mIndexData = data

        try {
            headerView.webView.initH5Params()
            // A null content loads an empty string instead of failing on the null.
            val content = if (data.info?.content == null) "" else data.info!!.content!!
            headerView.webView.loadWebString(content)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        wikiInfo = data
        headerView.tvTitle.text = data.info?.title
        headerView.tvTime.text = if (data.info?.cdate == null) "" else data.info?.cdate

        // The icons use the states read from stored ids in initView or myIds, not fields of the
        // detail.
        binding.ivLike.setImageResource(if (isWikiLike) R.mipmap.icon_ydz else R.mipmap.icon_dz3)
        binding.tvLikeCount.text = data.info?.like_count_str
        binding.ivCollect.setImageResource(if (isWikiFavorite) R.mipmap.icon_sc_ok else R.mipmap.icon_sc)
        binding.tvCollectCount.text = data.info?.favorite_count_str

        // The banner is set up only while the page counter is still blank and at least one image
        // exists.
        if (headerView.tvPicCount.text.isNullOrBlank() && !data.info?.img_arr.isNullOrEmpty()) {
            val img_arr = data.info?.img_arr!!
            //处理宽高
            var params = headerView.imgBanner.layoutParams as ConstraintLayout.LayoutParams
            val width = ScreenUtils.getAppScreenWidth()
            // Height keeps the first image's aspect ratio at full screen width, then is clamped
            // between dp(210) and dp(500); width 1080 and an 800x600 image give 1080*600/800 = 810
            // px, which stays between 630 and 1500 at density 3.
            var height = width * img_arr[0].height * 1.0f / img_arr[0].width
            if (height > dp(500)) {
                height = dp(500).toFloat()
            } else if (height <= dp(210)) {
                height = dp(210).toFloat()
            }
            params.height = height.toInt()
            headerView.imgBanner.layoutParams = params
            // The counter starts on the first page, and onPageSelected keeps it current.
            headerView.tvPicCount.text = "1/${img_arr.size}"
            headerView.imgBanner.setIndicator(headerView.circleRoundIndicator, false)

            // Missing URLs become empty strings, so the list keeps one entry per image and banner
            // positions stay aligned with img_arr.
            val list = img_arr.map { it.url ?: "" }.toMutableList()
            val adapter = BannerImageCommonAdapter(list)
            headerView.imgBanner.setAdapter(adapter)
            // Stops the banner from turning pages on its own.
            headerView.imgBanner.stop()
            headerView.imgBanner.setOnBannerListener { _, position ->
                val intent = Intent(
                    this,
                    PhotoDetailActivity::class.java
                )
                //拼接photoes
                val photos: ArrayList<PicBean>? = data.info?.img_arr?.mapTo(ArrayList()) {
                    val item = PicBean()
                    item.pic_url = it.url
                    item
                }
                intent.putExtra("photos", photos)
                intent.putExtra("position", position)
                startActivity(intent)
            }
            headerView.imgBanner.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Positions are 0-based, so selecting position 2 of 5 images shows "3/5".
                    headerView.tvPicCount.text =
                        "${position + 1}/${data.info?.img_arr?.size}"
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })
            // Returning here keeps the image container visible.
            return
        }
        // Reached when the banner branch was skipped: there are no images, or the counter was
        // already filled by an earlier call.
        gone(headerView.clImage)
    }

    /**
     * 排序
     */
    private fun dataSort(start: Int) {

        // Builds multiItemList from commentList. Each comment adds its own row, then all replies
        // if it is expanded, or else the first reply plus a more row when it has more than one.
        // After that comes a divider (8), or a blank row (9) after the last comment. While
        // collapsed the loop stops at index 2 and adds a view-all row (5) and a blank. An empty
        // commentList gives a single row of type 4.
        if (commentList.isEmpty()) {
            // 无数据
            multiItemList.clear()
            // The empty-state row replaces all rows, even those a positive start would otherwise
            // keep.
            multiItemList.add(MultiItemEntity { 4 })
            return
        }

        // Every call in this file passes 0, so the list is rebuilt from scratch; a positive start
        // would keep the existing rows and skip comments before that index.
        if (start <= 0) {
            multiItemList.clear()
        }
        // positionCount is a running row total: each comment adds 2 and each reply 1 whether or
        // not the reply is shown, and the total so far is stored on every bean written.
        var positionCount = multiItemList.size
        var firstLevelBean: FirstLevelBean
        var isExpill: MultiItemEntity
        if (commentList.size > 0) {

            var i = 0
            while (true) {

                if (i >= start) {

                    // Trace with 3 collapsed comments and no replies: comment 0, divider, comment
                    // 1 with nothing after it, then at index 2 the view-all row and a blank. With
                    // exactly 2 comments the loop ends after comment 1 and neither row is added.
                    if (!isExpandComment && i > 1) {

                        // 展示剩余的评论数量(查看所有评论)
                        isExpill = MultiItemEntity { 5 }
                        multiItemList.add(isExpill)

                        // 展示空白条目
                        multiItemList.add(MultiItemEntity { 9 })
                        break
                    }

                    firstLevelBean = commentList[i]
                    firstLevelBean.position = i
                    positionCount += 2

                    val secondLevelBeans = firstLevelBean.secondLevelBeans
                    if (secondLevelBeans.isNullOrEmpty()) {
                        firstLevelBean.positionCount = positionCount
                        multiItemList.add(firstLevelBean)


                        // While collapsed, index 1 gets no trailing row.
                        if (isExpandComment || i != 1) {

                            if (i == commentList.size - 1) {
                                // 展示空白条目
                                isExpill = MultiItemEntity { 9 }
                                multiItemList.add(isExpill)
                            } else {
                                // 展示横线条目
                                isExpill = MultiItemEntity { 8 }
                                multiItemList.add(isExpill)
                            }
                        }

                    } else {
                        val secondLevelBeanssize = secondLevelBeans.size
                        // A comment with 3 replies adds 2 + 3 = 5 to positionCount even when only
                        // one reply is shown.
                        positionCount += secondLevelBeanssize
                        var k = 0

                        firstLevelBean.positionCount = positionCount
                        multiItemList.add(firstLevelBean)

                        if (firstLevelBean.isExpand) {
                            // The body runs before its size check; the isNullOrEmpty branch above
                            // ensures at least one reply.
                            while (true) {
                                val secondLevelBean = secondLevelBeans[k]
                                // childPosition and position let the click handler find this reply
                                // again in commentList.
                                secondLevelBean.childPosition = k++
                                secondLevelBean.position = i
                                secondLevelBean.positionCount = positionCount
                                multiItemList.add(secondLevelBean)
                                if (k >= secondLevelBeanssize) {
                                    break
                                }
                            }
                        } else {

                            val secondLevelBean = secondLevelBeans[0]
                            secondLevelBean.childPosition = 0
                            secondLevelBean.position = i
                            secondLevelBean.positionCount = positionCount
                            multiItemList.add(secondLevelBean)

                            // The more row carries the parent's index and its reply total, and the
                            // click handler uses that index to expand the parent.
                            if (secondLevelBeanssize > 1) {
                                // 展示更多
                                val commentMoreBean = CommentMoreBean()
                                commentMoreBean.position = i.toLong()
                                commentMoreBean.positionCount = positionCount.toLong()
                                commentMoreBean.totalCount = firstLevelBean.totalCount
                                multiItemList.add(commentMoreBean)
                            }
                        }

                        if (isExpandComment || i != 1) {
                            if (i == commentList.size - 1) {
                                // 展示空白条目
                                isExpill = MultiItemEntity { 9 }
                                multiItemList.add(isExpill)
                            } else {

                                // 展示横线条目
                                isExpill = MultiItemEntity { 8 }
                                multiItemList.add(isExpill)
                            }

                        }
                    }
                }

                i++
                if (i >= commentList.size) {
                    break
                }
            }
        }


    }

    /**
     * 加载评论列表
     */
    private fun loadComment(dto: CommentDto) {

        // New beans replace the old ones, so flags set on the old beans, such as isExpand, do not
        // carry over.
        commentList.clear()

        // Shows how many top-level comments this response holds; replies are not counted.
        headerView.tvCommentCnt.text = dto.comment?.size.toString()

        // 初始化数据
        initReqData(dto)
        dataSort(0)

        // 加载资讯列表
        val items = mIndexData?.items
        if (items != null) {

            // 添加其他行业资讯条目
            val infoWiki = AncientBuildWikiEntity(6)
            infoWiki.title = "其他行业资讯"
            multiItemList.add(infoWiki)

            // 加入资讯列表
            for (i in 0 until items.size) {
                items[i].type = 10
            }
            multiItemList.addAll(items)

        }

        // Replaces the adapter's rows with the flattened list.
        mAdapter.setNewData(multiItemList)


    }

    /**
     * Copies each CommentDto entry into a FirstLevelBean and its reply_list into SecondLevelBeans,
     * in server order, appending to commentList; an empty comment list adds nothing.
     */
    private fun initReqData(dto: CommentDto) {

        if (dto.comment.size > 0) {
            var i = 0
            while (true) {
                val firstLevelBean = FirstLevelBean()
                val commentDto = dto.comment[i]
                firstLevelBean.isAuthor = commentDto.is_author
                firstLevelBean.content = commentDto.content
                firstLevelBean.createTime = commentDto.cdate
                firstLevelBean.headImg = commentDto.head_img ?: ""
                firstLevelBean.id = commentDto.id
                firstLevelBean.isLike = commentDto.is_like
                firstLevelBean.likeCount = commentDto.like_count
                firstLevelBean.userName = commentDto.nickname
                firstLevelBean.totalCount = commentDto.reply_count
                val secondLevelBeans = arrayListOf<SecondLevelBean>()
                if (!commentDto.reply_list.isNullOrEmpty()) {
                    var j = 0
                    if (commentDto.reply_list.size > 0) {
                        while (true) {
                            val secondLevelBean = SecondLevelBean()
                            val replyDto = commentDto.reply_list[j]
                            secondLevelBean.content = replyDto.content
                            secondLevelBean.isAuthor = replyDto.is_author
                            secondLevelBean.createTime = replyDto.cdate
                            secondLevelBean.headImg = replyDto.head_img ?: ""
                            secondLevelBean.id = replyDto.id
                            secondLevelBean.isLike = replyDto.is_like
                            secondLevelBean.likeCount = replyDto.like_count
                            secondLevelBean.userName = replyDto.nickname
                            // 0 when the reply's nickname equals the top-level commenter's,
                            // otherwise 1; the comparison uses nicknames only.
                            secondLevelBean.isReply =
                                if (commentDto.nickname == replyDto.nickname) 0 else 1
                            secondLevelBean.replyUserName = replyDto.reply_nickname
                            // Replies carry no reply count of their own.
                            secondLevelBean.totalCount = 0
                            secondLevelBeans.add(secondLevelBean)
                            // Comments without replies never reach this assignment, and dataSort
                            // handles that case with isNullOrEmpty.
                            firstLevelBean.secondLevelBeans = secondLevelBeans
                            ++j
                            if (j >= commentDto.reply_list.size) {
                                break
                            }
                        }
                    }
                }
                commentList.add(firstLevelBean)
                if (++i >= dto.comment.size) {
                    break
                }
            }
        }
    }

    /**
     * 添加评论
     */
    private fun addComment(
        isReply: Boolean,
        data: MultiItemEntity?,
        position: Int,
        content: String
    ) {
        // A position of 0 or more marks a reply, and both reply kinds send the tapped bean's id as
        // the fourth argument. Position -1, used by the bottom input bar, posts a top-level
        // comment with an empty id and shows a loading dialog.
        if (position >= 0) {

            // Rows of any other kind send nothing.
            when (data) {
                is FirstLevelBean -> {
                    viewModel.addCourseComment(
                        ancientBuildId.toString(),
                        commentType.toString(),
                        content,
                        data.id,
                        "",
                        null
                    )
                }
                is SecondLevelBean -> {
                    viewModel.addCourseComment(
                        ancientBuildId.toString(),
                        commentType.toString(),
                        content,
                        data.id,
                        "",
                        null
                    )
                }
            }
        } else {
            LoadingDialog.DShow(mActivity, "发送中...")
            viewModel.addCourseComment(
                ancientBuildId.toString(),
                commentType.toString(),
                content,
                "",
                "",
                null
            )

        }
    }

    override fun getViewModel() =
        ViewModelProvider(this, TourGuideFactory.get(mContext)).get(
            TourGuideViewModel::class.java
        )

    override fun getBinding(): ActivityTourGuideIndustryInformationDetailBinding = ActivityTourGuideIndustryInformationDetailBinding.inflate(layoutInflater)

    override fun initVariableId(): Int = 0

    override fun isDarkFont(): Boolean = true

    override fun enableFixAndroidBug5497(): Boolean = false


    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the screen leaves the foreground, for example when a related
        // article or the photo viewer opens.
        KeyboardUtils.hideSoftInput(this)
    }

    /**
     * 评论点赞
     */
    override fun request(commentId: String) {
        // Implements AllMyReplyListAdapter.Request; the comment like buttons call it after
        // updating their bean locally, and no observer here reads its result.
        viewModel.setCommentLike(commentId)
    }

    /**
     * 关闭Dialog
     */
    private fun dismissInputDialog() {
        // A null or already closed popup is left alone.
        if (editTextPopupWindow?.isShow == true) {
            editTextPopupWindow?.dismiss()
        }
    }

    /**
     * 设置点赞按钮
     */
    fun setLikeBtn() {

        // The icon always follows isWikiLike; the count changes only if it parses as a Long,
        // adding 1 on like and subtracting 1 on unlike, so "8" becomes "9".
        binding.ivLike.setImageResource(if (isWikiLike) R.mipmap.icon_ydz else R.mipmap.icon_dz3)

        val num = wikiInfo?.info?.like_count_str?.toLongOrNull()
        num?.let {

            if (isWikiLike) {
                wikiInfo?.info?.like_count_str = (it + 1).toString()
            } else {
                wikiInfo?.info?.like_count_str = (it - 1).toString()
            }

            binding.tvLikeCount.text = wikiInfo?.info?.like_count_str
        }

    }

    /**
     * 设置收藏按钮
     */
    fun setCollectionBtn() {

        // Same rule as setLikeBtn for favorites: "3" becomes "4" on favorite and "2" on removal,
        // and a count that does not parse is left unchanged.
        binding.ivCollect.setImageResource(if (isWikiFavorite) R.mipmap.icon_sc_ok else R.mipmap.icon_sc)

        val num = wikiInfo?.info?.favorite_count_str?.toLongOrNull()
        num?.let {
            if (isWikiFavorite) {
                wikiInfo?.info?.favorite_count_str = (it + 1).toString()
            } else {
                wikiInfo?.info?.favorite_count_str = (it - 1).toString()
            }

            binding.tvCollectCount.text = wikiInfo?.info?.favorite_count_str
        }

    }

    /**
     * 滑动某个位置
     */
    fun scrollLocation(top: Int) {
        try {
            // Scrolls the list vertically by that many pixels; any exception is printed and
            // swallowed.
            binding.recyclerView.smoothScrollBy(0, top)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 编辑评论
     */
    private fun initInputTextMsgDialog(
        commentView: View?,
        isReply: Boolean,
        data: MultiItemEntity?,
        position: Int
    ) {
        // An open popup is closed first, so at most one input popup is open.
        dismissInputDialog()

        commentView?.let {
            // The view's top within its parent becomes the scroll distance, moving the tapped
            // comment up before the popup opens.
            offsetY = it.top
            scrollLocation(offsetY)
        }

        // 登录状态
        if (!SmuserManager.isLogin()) {
            // The scroll above runs even for logged-out users; only the popup needs a login.
            AppRouter.getInstance().build("/User/path/LoginNewActivity")
                .navigation(mContext)
            return
        }


        // A new popup is built on every call, and its send callback captures this call's
        // arguments, so the text goes to the row that opened it.
        mNoteEditCommonPopup = NoteEditCommonPopup(this)
        mNoteEditCommonPopup!!.onSend = { s -> addComment(isReply, data, position, s) }
        editTextPopupWindow =
            XPopup.Builder(this).autoFocusEditText(true).dismissOnTouchOutside(true)
                .asCustom(mNoteEditCommonPopup)

        // Top-level posts keep the default hint, and replies show the target author's name.
        var commentHint: String = "评论支持一下~"
        when (data) {
            is FirstLevelBean -> {
                commentHint = "回复：${data.userName}"
            }

            is SecondLevelBean -> {
                commentHint = "回复：${data.userName}"
            }
        }
        mNoteEditCommonPopup?.setHint(commentHint)
        editTextPopupWindow?.show()
    }

}
