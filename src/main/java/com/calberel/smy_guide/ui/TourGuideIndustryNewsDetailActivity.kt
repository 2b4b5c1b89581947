/*
 * Shows one industry news article and its comments, and lets the user like, favorite, comment on,
 * share, edit, delete or change the visibility of that article. initView reads the article id,
 * puts the header binding into the recycler adapter, registers observers and listeners, then
 * requests the detail. The detail observer fills the header through setData and asks for comments
 * while commentList is empty. The comment observer runs loadComment, initReqData and then
 * dataSort, which flattens commentList into multiItemList for the adapter. Like and favorite taps
 * update the icons and counts at once, and the view model observers later correct them, while
 * event 50017 posted after edits makes onEvent reload the detail.
 */
package com.calberel.smy_guide.ui

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.common.dto.CommentDto
import com.calberel.smy_basemodule.entity.AncientBuildWikiEntity
import com.calberel.smy_basemodule.entity.AncientBuildWikiInfo
import com.calberel.smy_basemodule.entity.CommentMoreBean
import com.calberel.smy_basemodule.entity.FirstLevelBean
import com.calberel.smy_basemodule.entity.SecondLevelBean
import com.calberel.smy_basemodule.mydata.MyDataType
import com.calberel.smy_basemodule.widght.AncientBuildWikiRecommendAdapter
import com.calberel.smy_basemodule.widght.adapter.AllMyReplyListAdapter
import com.calberel.smy_basemodule.widght.adapter.BannerImageCommonAdapter
import com.calberel.smy_basemodule.widght.popup.NoteEditCommonPopup
import com.calberel.smy_basemodule.widght.popup.SelectOpenPopup
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_guide.R
import com.calberel.smy_guide.databinding.ActivityTourGuideIndustryNewsDetailBinding
import com.calberel.smy_guide.databinding.HeaderTourInformationDetailBinding
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.calberel.smy_guide.widget.ShareNewsDialog
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.imageload.GlideWrapper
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
import com.bratetra.ex.showDialogTip
import com.bratetra.ex.toJson
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Routed screen that also acts as the reply adapter's Request, so comment likes from both comment
 * levels end up in request(id).
 */
@Route(path = "/guide/path/TourGuideIndustryNewsDetailActivity")
class TourGuideIndustryNewsDetailActivity :
    BaseActivityEx<ActivityTourGuideIndustryNewsDetailBinding, TourGuideViewModel>(),
    AllMyReplyListAdapter.Request {

    /**
     * Article id from the "smy_id" extra, -1 when it is absent, and used as the key for the
     * detail, like, favorite, comment, visibility and delete calls.
     */
    var ancientBuildId = -1
    /**
     * Current like state of the article, flipped before the request is sent and flipped back by
     * the like observer on error.
     */
    private var isWikiLike = false
    private var isWikiFavorite = false
    /**
     * Set to true by the article like button and to false by recommendation likes, because both go
     * through the same user_photo_add2 result and only article likes should toast or roll back.
     */
    private var isArticleLikeRequest = false // 最近一次点赞请求是否为当前资讯
    /**
     * setData points both fields at the same detail object; wikiInfo is the one whose count
     * strings the like and favorite buttons change and that share reads.
     */
    var mIndexData: AncientBuildWikiInfo? = null
    var wikiInfo: AncientBuildWikiInfo? = null

    var mAdapter: AncientBuildWikiRecommendAdapter = AncientBuildWikiRecommendAdapter()
    private lateinit var headerView: HeaderTourInformationDetailBinding

    /**
     * Association id from "smy_ass_id", 0 by default, only forwarded to the publish screen when
     * editing.
     */
    private val associationId: Int by lazy {
        intent.getIntExtra("smy_ass_id", 0)
    }

    /**
     * Comment category sent with every comment list request and every new comment or reply.
     */
    private val commentType = 18

    /**
     * The header is attached before the adapter is set, and observers are registered before the
     * detail request is sent.
     */
    override fun initView() {
        ancientBuildId = intent.getIntExtra("smy_id", -1)
        // Like and favorite states come from locally cached ids before the detail arrives.
        isWikiLike = isIndustryLike(this, ancientBuildId)
        isWikiFavorite = isIndustryFavorite(this, ancientBuildId)

        headerView = HeaderTourInformationDetailBinding.inflate(layoutInflater)
        mAdapter.setHeaderView(headerView.root)
        binding.recyclerView.adapter = mAdapter
        initObserve()
        initListener()
        mViewModel.getTourIndustryNewsDetail(ancientBuildId)

        binding.tvInput.setOnClickListener {
            // No anchor view, no reply target and position -1, so addComment takes its top-level
            // path and posts a comment on the article itself.
            initInputTextMsgDialog(null, false, null, -1)
        }
        // Optimistic toggle: with a count of "12" a like shows 13, and if the request fails the
        // observer flips the state back and setLikeBtn brings it back to 12.
        binding.ivLike.setDoubleClickListener {
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
            } else {
                isWikiLike = !isWikiLike
                isArticleLikeRequest = true
                viewModel.addIndustryLike(ancientBuildId)
                setLikeBtn()
            }
        }
        binding.ivCollect.setDoubleClickListener {

            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
            } else {
                isWikiFavorite = !isWikiFavorite
                // Favorite type 58; the last argument is 1 when the article is now favorited and 2
                // when it is now unfavorited.
                mViewModel.setCollectionHandleNotData(ancientBuildId, 58, if (isWikiFavorite.not()) 2 else 1)
                setCollectionBtn()
            }
        }
        // share only opens a dialog when the article is editable by this user.
        binding.ivMore.setOnClickListener {
            share()
        }
    }


    private fun initListener() {
        // Opening a recommended article keeps its views and id in the current* fields before
        // navigating to its detail screen.
        mAdapter.onWikiItemAction = { tvLook: TextView?, tvLike: TextView?, ivLike: ImageView?, articleId: Int, _ ->
            currentLikeId = articleId
            currentLookTv = tvLook
            currentLikeTv = tvLike
            currentLikeIv = ivLike
            AppRouter.getInstance().build("/guide/path/TourGuideShareImageTextDetailActivity").withInt("smy_id", articleId).navigation(mContext)
        }
        // Recommendation likes clear isArticleLikeRequest so the shared like observer neither
        // toasts nor rolls back the article's own like icon.
        mAdapter.onLikeAction = { id: Int ->
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation()
            } else {
                isArticleLikeRequest = false
                mViewModel.addIndustryLike(id)
            }
        }

        // Child clicks dispatch on the view's tag, which must be an Int: 1 is a top-level comment,
        // 2 a reply, 3 a "more replies" row, 5 the "show all comments" row and 7 a recommended
        // article. Login is required first.
        mAdapter.setOnItemChildClickListener { _: BaseQuickAdapter<*, *>, view: View, i: Int ->
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
                return@setOnItemChildClickListener
            }
            when (view.tag as Int) {
                1 -> {
                    if (view.id == R.id.rl_group) {
                        // The row's parent view is passed so the list scrolls by that row's top
                        // before the input popup opens.
                        val firstLevelBean = view.parent as View
                        initInputTextMsgDialog(
                            firstLevelBean,
                            true,
                            mAdapter.data[i] as MultiItemEntity,
                            i
                        )
                    } else if (view.id == R.id.ll_like) {
                        // Toggles the like locally: likeCount 4 with isLike 0 becomes 5 with
                        // isLike 1, and tapping again gives 4 and 0. c.position was set by
                        // dataSort, so the write-back finds the same comment in commentList.
                        val c = mAdapter.data[i] as FirstLevelBean
                        c.likeCount = c.likeCount + if (c.isLike == 0) 1 else -1
                        c.isLike = if (c.isLike == 0) 1 else 0
                        commentList[c.position] = c
                        dataSort(0)
                        mAdapter.notifyDataSetChanged()
                        request(c.id)
                    }
                }
                2 -> {
                    if (view.id == R.id.rl_group) {
                        initInputTextMsgDialog(
                            view,
                            true,
                            mAdapter.data[i] as MultiItemEntity,
                            i
                        )
                    } else if (view.id == R.id.ll_like) {
                        // Same toggle for a reply; position and childPosition from dataSort locate
                        // it inside its parent's secondLevelBeans. The row list is only redrawn
                        // here, not rebuilt.
                        val b = mAdapter.data[i] as SecondLevelBean
                        b.likeCount = b.likeCount + if (b.isLike == 0) 1 else -1
                        b.isLike = if (b.isLike == 0) 1 else 0
                        val item = commentList[b.position]
                        val list = item.secondLevelBeans
                        list[b.childPosition] = b
                        mAdapter.notifyDataSetChanged()
                        request(b.id)
                    }
                }
                3 ->{
                    val moreBean = mAdapter.data[i] as CommentMoreBean
                    // Marks that comment as expanded so that dataSort lists all of its replies
                    // instead of the first one plus a "more" row.
                    commentList[moreBean.position.toInt()].isExpand = true
                    dataSort(0)
                    mAdapter.notifyDataSetChanged()
                }
                5 -> {
                    // With isExpandComment set, dataSort no longer cuts the list after the first
                    // two comments.
                    isExpandComment = true
                    dataSort(0)
                    mAdapter.notifyDataSetChanged()
                }
                7 -> {
                    if (view.id == R.id.iv_watch || view.id == R.id.tv_like) {
                        if (!SmuserManager.isLogin()) {
                            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
                        } else {
                            // The like request goes out before the local flip; like_num_str is
                            // changed by one only when it parses as a whole number, and any other
                            // text is left as it is.
                            val entity = mAdapter.data[i] as AncientBuildWikiEntity
                            viewModel.addAncientLikeNoCallBack(entity.id)
                            val likeCount = entity.like_num_str?.toLongOrNull()
                            entity.isLike = !entity.isLike
                            if (likeCount != null) {
                                if (entity.isLike) {
                                    entity.like_num_str = (likeCount + 1).toString()
                                } else {
                                    entity.like_num_str = (likeCount - 1).toString()
                                }
                            }
                            mAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }

        }
    }

    /**
     * Event 50017 is the one this screen posts after a visibility change or delete, and it reloads
     * the detail.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent?) {
        if (event != null && event.eventId == 50017) {
            mViewModel.getTourIndustryNewsDetail(ancientBuildId)
        }
    }

    fun initObserve() {
        // On both success and error, comments are requested only while commentList is empty, so
        // later detail reloads do not refetch comments that are already loaded.
        viewModel.industryDetailNewsResults.observe(this, {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    it.data?.let { data ->
                        setData(data)
                    }
                    if (commentList.isEmpty()) {
                        getViewModel().getCommentList(ancientBuildId, commentType)
                    }
                }
                Resource.Status.ERROR -> {
                    ToastUtil.showLongToast(it.message)
                    if (commentList.isEmpty()) {
                        getViewModel().getCommentList(ancientBuildId, commentType)
                    }
                }
                else -> {
                }
            }
        })
        // Only successful comment results are shown; loading and error states leave the current
        // list as it is.
        viewModel.getCommentList.observe(this, {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    it.data?.apply {
                        loadComment(it.data)
                    }
                }
                else -> {
                }
            }
        })
        // The loading dialog is dismissed on every emission. Success closes the input popup and
        // reloads comments, which loadComment then rebuilds from scratch.
        viewModel.addCourseComment.observe(this, {
            LoadingDialog.DDismiss()
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    editTextPopupWindow?.dismiss()
                    viewModel.getCommentList(ancientBuildId, commentType)
                    ToastUtil.showLongToast("评论成功")
                }
                Resource.Status.ERROR -> {
                    ToastUtil.showLongToast(it.message)
                }
                else -> {
                }
            }
        })

        // Like result shared by article and recommendation likes. Success refreshes the stored
        // like and favorite ids, which then reach the myIds observer below.
        viewModel.user_photo_add2.observe(this, {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    mViewModel.getMyData(MyDataType.guider_article_like,MyDataType.guider_article_favorite)
                    // Only article likes are reported, using the state already flipped in the
                    // click handler.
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
                        isWikiLike = !isWikiLike
                        setLikeBtn()
                    }
                }
                else -> {
                }
            }
        })

        // After the stored ids refresh, both icons are redrawn from them without touching the
        // counts, and event 10023 is posted.
        viewModel.myIds.observe(this, {
            if (it != null) {
                isWikiLike = isIndustryLike(this, ancientBuildId)
                isWikiFavorite = isIndustryFavorite(this, ancientBuildId)
                binding.ivLike.setImageResource(
                    if (isWikiLike) R.mipmap.icon_ydz else R.mipmap.icon_dz3
                )
                binding.ivCollect.setImageResource(
                    if (isWikiFavorite) R.mipmap.icon_sc_ok else R.mipmap.icon_sc
                )
                EventBus.getDefault().post(MessageEvent(10023))
            }
        })

        // Every emission is treated as success: it broadcasts 50017, reloads the detail so
        // is_public is current, and closes the loading dialog.
        viewModel.setNewsOpen.observe(this) {
            ToastUtil.showLongToast("设置成功")
            EventBus.getDefault().post(MessageEvent(50017, true))
            mViewModel.getTourIndustryNewsDetail(ancientBuildId)
            LoadingDialog.DDismiss()
        }

        // After a delete, the change is broadcast before the screen closes.
        viewModel.deleteNews.observe(this) {
            ToastUtil.showLongToast("成功删除文章")
            EventBus.getDefault().post(MessageEvent(50017, true))
            LoadingDialog.DDismiss()
            finish()
        }
    }

    /**
     * Web view setup and content loading are wrapped so that an exception there still lets the
     * rest of the header be filled; null content loads as an empty string.
     */
    fun setData(data: AncientBuildWikiInfo) {
        mIndexData = data
        try {
            headerView.webView.initH5Params()
            headerView.webView.loadWebString(data.content ?: "")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        wikiInfo = data
        setData2(data)
    }

    /**
     * Fills the title, time, author and button states, then builds the image banner at most once.
     */
    private fun setData2(data: AncientBuildWikiInfo) {
        headerView.tvTitle.setText(data.title)

        headerView.tvTime.text = data.cdate ?: ""

        binding.tvName.text = data.author_name ?: ""
        GlideWrapper.loadImage(data.author_avatar_url, binding.civ);
        // false only redraws the icon and count. The favorite icon and count are redrawn here
        // without a shift.
        setLikeBtn(false)
        binding.ivCollect.setImageResource(
            if (isWikiFavorite) R.mipmap.icon_sc_ok else R.mipmap.icon_sc
        )
        // The favorite count is shown only when the string parses as a number.
        if (wikiInfo?.favorite_count_str?.toLongOrNull() != null) {
            binding.tvCollectCount.text = wikiInfo?.favorite_count_str
        }

        // The banner is built only while the counter text is blank; after the first build it holds
        // "1/n", so later detail reloads skip this block until onClickUpdateNote clears it.
        if (headerView.tvPicCount.text.isNullOrBlank()) {
            if (data.img_arr != null && data.img_arr!!.size > 0) {
                val layoutParams =
                    headerView.imgBanner.layoutParams as ConstraintLayout.LayoutParams
                // Height keeps the first image's aspect ratio at full screen width: on a 1080-wide
                // screen an 800x600 image gives 810. The division is done in floats, so a zero
                // width gives infinity or NaN instead of throwing.
                val height = ScreenUtils.getAppScreenWidth() * (1f) * data.img_arr!!.get(0).height / data.img_arr!!.get(0).width


                // Clamped between 210.dp and 500.dp; infinity takes the upper bound.
                layoutParams.height = when {
                    height <= 210.dp -> {
                        210.dp.toFloat()
                    }
                    height > 500.dp -> 500.dp.toFloat()
                    else -> {
                        height
                    }
                }.toInt()
                headerView.imgBanner.layoutParams = layoutParams

                // Counter starts at the first image, for example "1/4".
                headerView.tvPicCount.setText("1/" + data.img_arr?.size)

                headerView.imgBanner.setIndicator(headerView.circleRoundIndicator, false)

                headerView.imgBanner.setAdapter(
                    BannerImageCommonAdapter(
                        data.img_arr?.map { it.url ?: "" }?.toMutableList()
                    ))
                // Auto-play is stopped, so pages change only by swiping.
                headerView.imgBanner.stop()
                // A tap opens the full-screen viewer with every image URL and the tapped index.
                headerView.imgBanner.setOnBannerListener(OnBannerListener<String> { _, position ->
                    val intent = Intent(this, PhotoDetailActivity::class.java)
                    intent.putExtra(
                        "photos",
                        data.img_arr?.map {
                            PicBean().apply {
                                pic_url = it.url
                            }
                        }?.let { ArrayList(it) }
                    )
                    intent.putExtra(
                        "position",
                        position
                    )
                    startActivity(intent)
                })

                headerView.imgBanner.addOnPageChangeListener(object : OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    // Banner positions start at zero, so page 0 shows as "1/n".
                    override fun onPageSelected(position: Int) {
                        headerView.tvPicCount.text = "${position + 1}/${data.img_arr?.size}"
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })
                // Returning here skips the hide check below, since the image area is in use.
                return
            }
        }
        // The image area is hidden only for a non-null empty list; a null list leaves it as it is.
        if (data.img_arr != null && data.img_arr!!.size == 0) {
            headerView.clImage.gone()
        }
    }

    /**
     * While false, dataSort shows two comments and then a "show all" row.
     */
    var isExpandComment = false

    /**
     * Flattened rows given to the adapter: comments, replies, "more" rows and item types 4, 5, 8
     * and 9 built inline.
     */
    private val multiItemList = arrayListOf<MultiItemEntity>()
    /**
     * Top-level comments with their replies, rebuilt by initReqData on each comment load and used
     * by click handlers through position.
     */
    private val commentList = ArrayList<FirstLevelBean>()



    /**
     * Every call site passes 0, so the row list is cleared and rebuilt in full; an empty
     * commentList produces a single type-4 row.
     */
    private fun dataSort(position: Int) {

        if (commentList.isEmpty()) {
            multiItemList.clear()
            multiItemList.add(MultiItemEntity { 4 })
            return
        }

        var start = position
        if (start <= 0) multiItemList.clear()
        // getCount starts from the current row count (0 after clearing), adds 2 for each comment
        // plus its reply count, and is stored as positionCount. A first comment with 3 replies
        // gets 5, and a second with none gets 7.
        var getCount = multiItemList.size
        var size = commentList.size
        if (size > 0) {
            for (i in start until size) {
                // Collapsed lists stop at index 2: with five comments the rows are comment 0, its
                // reply rows, an 8 divider, comment 1, its reply rows, then 5 and 9.
                if (!isExpandComment && i > 1) {
                    multiItemList.add(MultiItemEntity { 5 })
                    multiItemList.add(MultiItemEntity { 9 })
                    break
                }
                val c = commentList[i]
                // Index written back so that click handlers can update commentList[position].
                c.position = i
                getCount += 2
                val secondLevelBeans = c.secondLevelBeans
                if (secondLevelBeans.isNullOrEmpty()) {
                    c.positionCount = getCount
                    multiItemList.add(c)
                    //非第二个标签 或者为展开状态 展示最外层那条分割线
                    if (isExpandComment || i != 1) {
                        if (i != size - 1) {//非最外层那条 不是最后一个item  展示item之间的分割线
                            multiItemList.add(MultiItemEntity { 8 })
                        } else {//是最外层的分割线  最后一个item   展示全部的下方分割线
                            multiItemList.add(MultiItemEntity { 9 })
                        }
                    }
                } else {
                    val secondSize = secondLevelBeans.size
                    getCount += secondSize
                    c.positionCount = getCount
                    multiItemList.add(c)
                    // Expanded comments list every reply, each tagged with its parent index and
                    // child index.
                    if (c.isExpand) { //子item处于展开状态
                        if (secondSize > 0) {
                            for (j in 0 until secondSize) {
                                val bean = secondLevelBeans[j].apply {
                                    childPosition = j
                                    this.position = i
                                    positionCount = getCount
                                }
                                multiItemList.add(bean)
                            }
                        }
                    } else { //子item处于折叠状态
                        // Collapsed comments show only their first reply, plus a CommentMoreBean
                        // carrying the reply total when there is more than one reply.
                        val secondLevelBeans1 = secondLevelBeans[0]
                        secondLevelBeans[0].apply {
                            childPosition = 0
                            this.position = i
                            positionCount = getCount
                        }
                        multiItemList.add(secondLevelBeans1)
                        if (secondSize > 1) {
                            val moreBean = CommentMoreBean().apply {
                                this.position = i.toLong()
                                positionCount = getCount.toLong()
                                totalCount = c.totalCount
                            }
                            multiItemList.add(moreBean)
                        }
                    }

                    //非第二个标签  或者为展开状态 展示最外层那条分割线
                    if (isExpandComment || i != 1) {
                        if (i != size - 1) { //非最外层那条 不是最后一个item  展示item之间的分割线
                            multiItemList.add(MultiItemEntity { 8 })
                        } else {//是最外层的分割线  最后一个item   展示全部的下方分割线

                            multiItemList.add(MultiItemEntity { 9 })
                        }
                    }
                }
            }
        }

    }

    /**
     * The counter shows the number of top-level comments only, not replies. dto.comment must be
     * non-null, since initReqData asserts it.
     */
    private fun loadComment(dto: CommentDto) {
        commentList.clear()
        headerView.tvCommentCnt.text = dto.comment?.size.toString()
        initReqData(dto)
        dataSort(0)
        mAdapter.setNewData(multiItemList)
    }

    /**
     * Copies each top-level comment and its reply_list into FirstLevelBean and SecondLevelBean
     * objects in server order.
     */
    private fun initReqData(dto: CommentDto) {

        val commentListSize = dto.comment!!.size
        if (commentListSize > 0) {
            for (i in 0 until commentListSize) {
                val firstLevelBean = FirstLevelBean()
                val firstPackageData = dto.comment!![i]

                firstLevelBean.isAuthor = firstPackageData.is_author
                firstLevelBean.content = firstPackageData.content
                firstLevelBean.createTime = firstPackageData.cdate
                firstLevelBean.headImg = firstPackageData.head_img ?: ""
                firstLevelBean.id = firstPackageData.id
                firstLevelBean.isLike = firstPackageData.is_like
                firstLevelBean.likeCount = firstPackageData.like_count
                firstLevelBean.userName = firstPackageData.nickname
                firstLevelBean.totalCount = firstPackageData.reply_count

                val secondLevelBeanList =
                    ArrayList<SecondLevelBean>()//第二层的数据
                if (!firstPackageData.reply_list.isNullOrEmpty()) {
                    val secondPackageListSize = firstPackageData.reply_list.size
                    if (secondPackageListSize > 0) {
                        for (j in 0 until secondPackageListSize) {
                            val secondLevelBean = SecondLevelBean()
                            val secondPackageData = firstPackageData.reply_list[j]
                            secondLevelBean.content =
                                secondPackageData.content
                            secondLevelBean.isAuthor =
                                secondPackageData.is_author
                            secondLevelBean.createTime = secondPackageData.cdate
                            secondLevelBean.headImg = secondPackageData.head_img ?: ""
                            secondLevelBean.id =
                                secondPackageData.id
                            secondLevelBean.isLike =
                                secondPackageData.is_like
                            secondLevelBean.likeCount =
                                secondPackageData.like_count
                            secondLevelBean.userName =
                                secondPackageData.nickname
                            //是否是回复别人的评论 用于 判断展示  回复 两个字
                            secondLevelBean.isReply =
                                if (firstPackageData.nickname == secondPackageData.nickname) 0 else 1
                            secondLevelBean.replyUserName =
                                secondPackageData.reply_nickname

                            // Replies carry no reply total of their own.
                            secondLevelBean.totalCount = 0

                            secondLevelBeanList.add(secondLevelBean)
                            // The same list object is assigned on every pass, so the parent ends
                            // up holding all replies; comments without replies never receive an
                            // assignment here.
                            firstLevelBean.secondLevelBeans =
                                secondLevelBeanList
                        }
                    }
                }
                commentList.add(firstLevelBean)
            }
        }
    }


    /**
     * Comment like call used for both levels after the local toggle.
     */
    override fun request(id: String) {
        viewModel?.setCommentLike(id)
    }

    override fun getBinding(): ActivityTourGuideIndustryNewsDetailBinding {
        return ActivityTourGuideIndustryNewsDetailBinding.inflate(layoutInflater)
    }

    /**
     * ViewModelProvider returns the same instance for this activity, so repeated getViewModel()
     * calls share the observed LiveData.
     */
    override fun getViewModel(): TourGuideViewModel {

        val factory = TourGuideFactory.get(mContext)
        return ViewModelProvider(this, factory).get(TourGuideViewModel::class.java)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun isDarkFont(): Boolean {
        return true
    }

    /**
     * Last scroll distance used when opening the input popup from a row.
     */
    private var offsetY = 0

    private var currentLikeTv: TextView? = null
    private var currentLookTv: TextView? = null
    private var currentLikeIv: ImageView? = null
    private var currentLikeId = 0


    /**
     * Hides the keyboard whenever the screen pauses, for example when navigating away with the
     * input popup open.
     */
    override fun onPause() {
        super.onPause()
        KeyboardUtils.hideSoftInput(this)
    }

    override fun enableFixAndroidBug5497(): Boolean {
        return false
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    /**
     * Both are replaced each time the input popup opens; editTextPopupWindow is the wrapper that
     * gets shown and dismissed.
     */
    var mNoteEditCommonPopup: NoteEditCommonPopup? = null
    var editTextPopupWindow: BasePopupView? = null

    private fun dismissInputDialog() {
        editTextPopupWindow?.apply {
            if (isShow) {
                dismiss()
            }
        }
    }


    /**
     * needHandle true shifts like_count_str by one toward the new state ("7" becomes "8" on a
     * like); false only redraws it. A missing or non-numeric count leaves the text unchanged.
     */
    fun setLikeBtn(needHandle: Boolean = true) {

        binding.ivLike.setImageResource(
            if (isWikiLike) R.mipmap.icon_ydz else R.mipmap.icon_dz3
        )
        val likeCnt = wikiInfo?.like_count_str?.toLongOrNull()
        if (likeCnt != null) {
            if (needHandle) {
                if (isWikiLike) {
                    wikiInfo?.like_count_str = (likeCnt + 1).toString()
                } else {
                    wikiInfo?.like_count_str = (likeCnt - 1).toString()
                }
            }
            binding.tvLikeCount.text = wikiInfo?.like_count_str
        }
    }

    /**
     * Always shifts favorite_count_str by one toward the current state, so it must be called after
     * isWikiFavorite has been flipped.
     */
    fun setCollectionBtn() {
        binding.ivCollect.setImageResource(
            if (isWikiFavorite) R.mipmap.icon_sc_ok else R.mipmap.icon_sc
        )

        val value = wikiInfo?.favorite_count_str?.toLongOrNull()
        if (value != null) {
            if (isWikiFavorite) {
                wikiInfo?.favorite_count_str = (value + 1).toString()
            } else {
                wikiInfo?.favorite_count_str = (value - 1).toString()
            }
            binding.tvCollectCount.text = wikiInfo?.favorite_count_str
        }
    }

    /**
     * smoothScrollBy scrolls by a relative distance, so the row's top value is used as an offset,
     * not as a target position.
     */
    fun scrollLocation(location: Int) {

        try {
            binding.recyclerView.smoothScrollBy(0,location)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initInputTextMsgDialog(
        view: View?,
        ifReply: Boolean,
        o: MultiItemEntity?,
        position:Int
    ) {
        // Any open input popup is closed first, and the scroll happens before the login check.
        dismissInputDialog()
        if (view != null) {
            //虚拟根view的位置
            val decorTop: Int = view.top
            offsetY = decorTop
            scrollLocation(offsetY)
        }
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
            return
        }
        // Sending text calls addComment with the target chosen when the popup was opened.
        mNoteEditCommonPopup = NoteEditCommonPopup(this).apply {
            onSend = {
                addComment(ifReply, o, position, it)
            }
        }
        editTextPopupWindow = XPopup.Builder(this)
            .autoFocusEditText(true)
            .dismissOnTouchOutside(true)
            .asCustom(mNoteEditCommonPopup) as BasePopupView
        // The hint names the author being replied to, or asks for a comment on the article.
        when(o){
            is FirstLevelBean->{
                mNoteEditCommonPopup?.setHint("回复：${o.userName}")
            }
            is SecondLevelBean->{
                mNoteEditCommonPopup?.setHint("回复：${o.userName}")
            }
            else ->{
                mNoteEditCommonPopup?.setHint("评论支持一下~")
            }
        }
        editTextPopupWindow?.show()
    }

    private fun addComment(ifReply: Boolean, o: MultiItemEntity?, position:Int, text: String) {
        // A negative position means a top-level comment, the only path that shows the loading
        // dialog; the observer dismisses it on every path.
        if (position < 0) {
            LoadingDialog.DShow(mActivity, "发送中...")
            viewModel.addCourseComment(ancientBuildId.toString(), commentType.toString(), text, "", "",null)
            return
        }
        // Replies to either level send the tapped item's id as the parent, so replying to a reply
        // uses that reply's id.
        when (o) {
            is FirstLevelBean -> {
                viewModel.addCourseComment(ancientBuildId.toString(), commentType.toString(), text, o.id, "",null)
            }
            is SecondLevelBean -> {
                viewModel.addCourseComment(ancientBuildId.toString(), commentType.toString(), text, o.id, "",null)
            }
        }
    }

    private fun share() {
        var dialog: ShareNewsDialog? = null
        // The dialog is created only when is_edit is 1; otherwise nothing is shown and the
        // listener call below is skipped through the null dialog.
        if (wikiInfo?.is_edit == 1) {
            dialog = ShareNewsDialog(
                this, 314,
                getString(R.string.course_share_title),
                "", "", ""
            )
            dialog.show()
        }
        dialog?.setNoteHandleListener(object : ShareNewsDialog.NoteHandleListener {
            // The left button of the confirmation confirms the delete; deleteNews's observer then
            // broadcasts and closes the screen.
            override fun onClickDeleteNote() {
                showDialogTip(
                    this@TourGuideIndustryNewsDetailActivity,
                    "温馨提示",
                    "是否确认删除文章？",
                    "确认",
                    "取消",
                    leftBtnListener = {
                        mViewModel.deleteNews(ancientBuildId.toString())
                    },
                    gravity = Gravity.CENTER
                )
            }

            override fun onClickCopyLink() {
            }

            override fun onClickOpenNote() {
                popOpendView()
            }

            override fun onClickFollow() {
            }

            override fun onClickComplaint() {
            }

            // Clearing the counter lets setData2 rebuild the banner on the next detail load; the
            // publish screen gets the id, association id and the detail as JSON.
            override fun onClickUpdateNote() {

                wikiInfo?.let { wikiInfo ->
                    headerView.tvPicCount.text = ""
                    AppRouter.getInstance()
                        .build("/guide/path/TourGuideAssociationNewsPublishActivity")
                        .withInt("smy_id", wikiInfo.id ?: 0)
                        .withInt("smy_ass_id", associationId)
                        .withString("smy_data", toJson(wikiInfo))
                        .navigation()
                }
            }

        })
    }

    /**
     * Preselects the current visibility from is_public == 1 and sends 1 for public or 2 for not
     * public.
     */
    private fun popOpendView() {
        val builder = XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .asCustom(SelectOpenPopup(this,wikiInfo?.is_public==1).apply {
                onOpenAction = {
                    mViewModel.setNewsOpen(ancientBuildId.toString(), if (it) 1 else 2)
                }
            })
        builder.show()
    }
}
