/*
 * Shows one shared guide post, picked by the "smy_id" intent extra, as a header (web content,
 * title, date, image banner) above a mixed list of comment rows in one recycler adapter. initView
 * reads the stored like and favourite state, wires observers and click handlers, then requests the
 * detail. A detail response of either status triggers the comment fetch, whose result initReqData
 * maps into commentList and dataSort flattens into multiItemList for the adapter. Like, favourite
 * and comment-like taps change icons and counts locally before their requests go out, and the like
 * observer flips the post like back on error. Comments are typed in a popup whose send callback
 * calls addComment, and a successful post refetches the whole comment list.
 */
package com.calberel.smy_guide.ui.family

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
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_guide.R
import com.calberel.smy_guide.databinding.ActivityTourGuideImageTextDetailBinding
import com.calberel.smy_guide.databinding.HeaderTourInformationDetailBinding
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.showBigPhoto.PhotoDetailActivity
import com.bratetra.basecomponet.showBigPhoto.PicBean
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.dp
import com.bratetra.ex.gone
import com.bratetra.ex.initH5Params
import com.bratetra.ex.isNoviceShareFavorite
import com.bratetra.ex.isNoviceShareLike
import com.bratetra.ex.loadWebString
import com.bratetra.ex.setDoubleClickListener
import com.youth.banner.listener.OnPageChangeListener
import org.greenrobot.eventbus.EventBus

@Route(path = "/guide/path/NoviceShareImageTextDetailActivity")
class NoviceShareImageTextDetailActivity : BaseActivityEx<ActivityTourGuideImageTextDetailBinding, TourGuideViewModel>(), AllMyReplyListAdapter.Request {

    /**
     * Post id from the "smy_id" extra. It stays -1 when the extra is missing and is sent with
     * every detail, like, favourite and comment request.
     */
    private var mDataId = -1
    /**
     * setData assigns the same object to mIndexData and mDataInfo. setLikeBtn and setCollectionBtn
     * rewrite the count strings held here.
     */
    var mDataInfo: AncientBuildWikiInfo? = null
    var mIndexData: AncientBuildWikiInfo? = null
    var mAdapter: AncientBuildWikiRecommendAdapter = AncientBuildWikiRecommendAdapter()
    /**
     * Local like state. It is flipped on tap before the request is sent, and the user_photo_add2
     * observer flips it back on ERROR.
     */
    private var isLike = false
    private var isFavorite = false
    /**
     * Set together with the three views below by onWikiItemAction, just before that
     * recommendation's detail screen is opened.
     */
    private var currentLikeId = 0
    private lateinit var headerView: HeaderTourInformationDetailBinding
    private var currentLookTv: TextView? = null
    private var currentLikeTv: TextView? = null
    private var currentLikeIv: ImageView? = null

    /**
     * Comment type code sent with every comment fetch and every comment post from this screen.
     */
    private val commentType = 21
    /**
     * Flattened rows handed to the adapter. dataSort rebuilds it from commentList, and callers
     * then notify the adapter.
     */
    private val multiItemList = ArrayList<MultiItemEntity>()
    /**
     * Top-level comments in response order. Each FirstLevelBean's position is its index here, so
     * taps on flattened rows can write changes back to the source.
     */
    private val commentList = ArrayList<FirstLevelBean>()
    var isExpandComment = false //是否展开所有的评论
    var editTextPopupWindow: BasePopupView? = null
    var mNoteEditCommonPopup: NoteEditCommonPopup? = null

    /**
     * Top of the last tapped comment view. The list is scrolled by this amount before the reply
     * popup opens.
     */
    private var offsetY = 0

    override fun getBinding(): ActivityTourGuideImageTextDetailBinding {
        return ActivityTourGuideImageTextDetailBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): TourGuideViewModel {
        val factory = TourGuideFactory.get(mContext)
        return ViewModelProvider(this, factory).get(TourGuideViewModel::class.java)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun enableFixAndroidBug5497(): Boolean {
        return false
    }

    override fun isDarkFont(): Boolean {
        return true
    }

    /**
     * Order matters here. Stored state is read first, then the header is attached and observers
     * are wired before the detail request goes out.
     */
    override fun initView() {
        mDataId = intent.getIntExtra("smy_id", -1)
        // Read before the detail request so setData paints the like and favourite icons from stored state.
        isLike = isNoviceShareLike(this, mDataId)
        isFavorite = isNoviceShareFavorite(this, mDataId)
        headerView = HeaderTourInformationDetailBinding.inflate(layoutInflater)
        mAdapter.setHeaderView(headerView.root)
        binding.recyclerView.adapter = mAdapter
        initObserve()
        initListener()
        mViewModel.getNewGuideShareDetail(mDataId)
        // No target row and position -1, which addComment treats as a new top-level comment.
        binding.tvInput.setOnClickListener { initInputTextMsgDialog(null, false, null, -1) }//评论
        // Liking is optimistic: state, icon and count change at once. When logged out, only the
        // login screen opens and nothing else changes.
        binding.ivLike.setDoubleClickListener{
            if(SmuserManager.isLogin()){
                isLike = !isLike
                getViewModel().addCommonLike(mDataId, 1)
                setLikeBtn()
            }else{
                AppRouter.getInstance().build("/User/path/LoginNewActivity")
                    .navigation(mContext)
            }
        }//点赞
        binding.ivCollect.setDoubleClickListener{
            if(SmuserManager.isLogin()){
                isFavorite = !isFavorite
                // After the flip, 1 is sent when the post is now favourited and 2 when it is not.
                mViewModel.setCollectionHandleNotData(mDataId, 60, if(!isFavorite) 2 else 1)
                setCollectionBtn()
            }else{
                AppRouter.getInstance().build("/User/path/LoginNewActivity")
                    .navigation(mContext)
            }
        }//收藏
    }

    /**
     * 初始化监听
     */
    private fun initListener() {
        // Opening a recommendation records its id and views, then routes to the image-text detail
        // screen with that id.
        mAdapter.onWikiItemAction = { view, tvLikeCount, ivLike, entityId, isClick ->
            currentLikeId = entityId
            currentLookTv = view
            currentLikeTv = tvLikeCount
            currentLikeIv = ivLike
            AppRouter.getInstance().build("/guide/path/TourGuideShareImageTextDetailActivity")
                .withInt("smy_id", entityId).navigation(mContext)
        }
        // Like on a recommendation. A logged-out user is sent to login instead.
        mAdapter.onLikeAction = { entityId ->
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation()
            } else {
                mViewModel.addIndustryLike(entityId)
            }
        }
        // Child taps are dispatched on the tapped view's Int tag, after a login check shared by
        // every tag.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity")
                    .navigation(mContext)
                return@setOnItemChildClickListener
            }
            when (view.tag as Int) {
                1 -> {
                    // For top-level rows the popup gets the row's parent view, so the scroll uses
                    // the parent's top.
                    if (view.id == R.id.rl_group) {
                        initInputTextMsgDialog(
                            view.parent as View,
                            true,
                            mAdapter.data[position],
                            position
                        )
                    } else if (view.id == R.id.ll_like) {
                        // Toggle rule: isLike 0 becomes 1 with likeCount +1, and 1 becomes 0 with
                        // -1. For example 4 likes, not liked, becomes 5, liked. The bean is
                        // written back at its position so the dataSort rebuild keeps it.
                        val entity = mAdapter.data[position] as FirstLevelBean
                        val isSelect = entity.isLike == 0

                        entity.likeCount += if (isSelect) 1 else -1
                        entity.isLike = if (isSelect) 1 else 0
                        commentList[entity.position] = entity

                        dataSort(0)
                        mAdapter.notifyDataSetChanged()

                        // The request is sent after the UI change, and nothing here undoes the
                        // change if it fails.
                        request(entity.id)
                    }
                }
                2 -> {
                    if (view.id == R.id.rl_group) {
                        initInputTextMsgDialog(view, true, mAdapter.data[position], position)
                    } else if (view.id == R.id.ll_like) {
                        // Replies are patched in commentList through position and childPosition.
                        // The list is only notified, not rebuilt.
                        val entity = mAdapter.data[position] as SecondLevelBean
                        val isSelect = entity.isLike == 0

                        entity.likeCount += if (isSelect) 1 else -1
                        entity.isLike = if (isSelect) 1 else 0
                        commentList[entity.position].secondLevelBeans[entity.childPosition] =
                            entity

                        mAdapter.notifyDataSetChanged()

                        request(entity.id)
                    }
                }

                3 -> {
                    // CommentMoreBean keeps its parent index as a Long. Marking the parent
                    // expanded and rebuilding replaces the single reply and the "more" row with
                    // all replies.
                    val entity = mAdapter.data[position] as CommentMoreBean
                    commentList[entity.position.toInt()].isExpand = true

                    dataSort(0)
                    mAdapter.notifyDataSetChanged()
                }
                5 -> {
                    // The next rebuild lists every top-level comment instead of stopping after
                    // two.
                    isExpandComment = true

                    dataSort(0)
                    mAdapter.notifyDataSetChanged()
                }
                7 -> {
                    // Rows tagged 7 are AncientBuildWikiEntity, and only iv_watch or tv_like taps
                    // act. The count moves by one only when like_num_str parses as a Long.
                    // Otherwise just the flag flips.
                    if(view.id == R.id.iv_watch || view.id == R.id.tv_like){
                        if(SmuserManager.isLogin()){
                            val item = mAdapter.data[position] as AncientBuildWikiEntity
                            getViewModel().addAncientLikeNoCallBack(item.id)
                            val likeCount = item.like_num_str?.toLongOrNull()
                            item.isLike = !item.isLike
                            likeCount?.let{
                                item.like_num_str = if(item.isLike) (it + 1).toString() else (it - 1).toString()
                            }
                            mAdapter.notifyDataSetChanged()
                        }else{
                            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
                        }
                    }
                }
            }
        }
    }

    fun initObserve() {
        // Comments are fetched only while commentList is empty, so a repeated detail delivery does
        // not refetch them. An ERROR still loads the comments.
        getViewModel().newGuideShareDetailResults.observe(this) {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    it.data?.let {
                        setData(it)
                    }
                    if (commentList.isNullOrEmpty()) {
                        getViewModel()
                            .getCommentList(mDataId, commentType)
                    }
                }
                Resource.Status.ERROR -> {
                    ToastUtil.showLongToast(it.message)
                    if (commentList.isNullOrEmpty()) {
                        getViewModel()
                            .getCommentList(mDataId, commentType)
                    }
                }
                else -> {}
            }
        }
        // Only SUCCESS is handled, so a failed fetch leaves the current rows as they are.
        getViewModel().getCommentList.observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    it.data?.let { it1 -> loadComment(it1) }
                }
                else -> {}
            }
        }
        // The loading dialog is dismissed for every delivered status. On success the popup closes
        // and the full list is refetched, and loadComment then replaces commentList.
        getViewModel().addCourseComment.observe(this) {
            LoadingDialog.DDismiss()

            if (it?.status == Resource.Status.SUCCESS) {
                editTextPopupWindow?.dismiss()

                getViewModel().getCommentList(mDataId, commentType)

                ToastUtil.showLongToast("评论成功")
            } else if (it?.status == Resource.Status.ERROR) {
                ToastUtil.showLongToast(it.message)
            }
        }
        // On success the stored like and favourite ids are refreshed through getMyData, and the
        // toast follows the current isLike. On error, isLike flips back and setLikeBtn undoes the
        // one-step count change.
        getViewModel().user_photo_add2.observe(this) {
            if (it?.status == Resource.Status.SUCCESS) {
                mViewModel?.getMyData(MyDataType.guide_share_like, MyDataType.guide_share_favorite)
                if(isLike) {
                    ToastUtils.showLong("点赞成功")
                }else{
                    ToastUtils.showLong("取消点赞成功")
                }
            } else if (it?.status == Resource.Status.ERROR) {
                ToastUtil.showLongToast(it.message)
                isLike = !isLike
                setLikeBtn()
            }
        }
        // After the id refresh arrives, state is re-read from storage so both icons match it, and
        // MessageEvent 10027 is posted on the default EventBus.
        getViewModel().myIds.observe(this) {
            if (it != null) {
                isLike = isNoviceShareLike(this, mDataId)
                isFavorite = isNoviceShareFavorite(this, mDataId)
                binding.ivLike.setImageResource(if(isLike) R.mipmap.icon_ydz else R.mipmap.icon_dz3)
                binding.ivCollect.setImageResource(if(isFavorite) R.mipmap.icon_sc_ok else R.mipmap.icon_sc)
                EventBus.getDefault().post(MessageEvent(10027))
            }
        }
    }

    /**
     * Fills the header from the detail. Web loading errors are caught and printed so the title,
     * counts and banner still render.
     */
    fun setData(data: AncientBuildWikiInfo) {
        mIndexData = data
        try {
            headerView.webView.initH5Params()
            headerView.webView.loadWebString(data.content ?: "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        this.mDataInfo = data
        headerView.tvTitle.text = data.title
        headerView.tvTime.text = data.cdate ?: ""

        // Icons come from isLike and isFavorite as read in initView or changed since. Counts show
        // the server strings unchanged.
        binding.ivLike.setImageResource(if(isLike) R.mipmap.icon_ydz else R.mipmap.icon_dz3)
        binding.tvLikeCount.text = this.mDataInfo?.like_count_str


        binding.ivCollect.setImageResource(if(isFavorite) R.mipmap.icon_sc_ok else R.mipmap.icon_sc)
        binding.tvCollectCount.text = this.mDataInfo?.favorite_count_str
        // The banner is set up only while the page counter is blank and img_arr is non-empty. Any
        // other case hides clImage.
        if (headerView.tvPicCount.text.isNullOrBlank() &&
            data.img_arr != null && data.img_arr!!.size > 0
        )
        {
            //动态设置图片高度为ScreenWidth * height/width
            var height =
                ScreenUtils.getAppScreenWidth() * 1F * (data.img_arr!![0].height * 1F / data.img_arr!![0].width * 1F)
            if(height <= dp(210)){
                height = dp(210).toFloat()
            }else if(height > dp(500)){
                height = dp(500).toFloat()
            }
            val params =
                headerView.imgBanner.layoutParams as ConstraintLayout.LayoutParams
            params.height = height.toInt()
            headerView.imgBanner.layoutParams = params


            // The counter starts at "1/n". onPageSelected gets a zero-based index, so index 2 of 5
            // images shows "3/5".
            headerView.tvPicCount.text = "1/" + data.img_arr?.size
            headerView.imgBanner.setIndicator(headerView.circleRoundIndicator, false)
            headerView.imgBanner.setAdapter(
                BannerImageCommonAdapter(
                    data.img_arr?.map { it.url ?: "" }?.toMutableList()
                )
            )
            headerView.imgBanner.stop()
            // A tap opens PhotoDetailActivity with every image url wrapped as a PicBean, plus the
            // tapped position.
            headerView.imgBanner.setOnBannerListener { _, position ->
                var intent = Intent(this, PhotoDetailActivity::class.java)
                intent.putExtra("photos", data.img_arr?.map {
                    PicBean().apply { pic_url = it.url }
                }?.let { ArrayList(it) })
                intent.putExtra("position", position)
                startActivity(intent)
            }
            headerView.imgBanner.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
                override fun onPageSelected(i: Int) {
                    headerView.tvPicCount.text = "${i + 1}/${data.img_arr?.size}"
                }

                override fun onPageScrollStateChanged(i: Int) {}
            })
        } else {
            headerView.clImage.gone()
        }
    }

    /**
     * comments is the first commentList index to emit. With 0 the rows are cleared and rebuilt.
     * With a positive value, existing rows are kept and earlier comments are skipped.
     */
    private fun dataSort(comments: Int) {
        if (commentList.isEmpty()) {
            multiItemList.clear()
            // An empty comment list becomes a single row of type 4.
            multiItemList.add(MultiItemEntity { 4 })
            return
        }

        if (comments <= 0) {
            multiItemList.clear()
        }

        // total is the running row count. Each comment adds 2 plus its reply count and is stored
        // as positionCount. For example, starting empty, a first comment with 3 replies takes
        // total from 0 to 2 to 5.
        var total = multiItemList.size
        var count = 0
        val size = commentList.size
        if (size > 0) {
            do {
                val i = count++
                if (i >= comments) {
                    // Collapsed stop rule: reaching index 2 appends a type-5 row and a type-9 row
                    // and returns, so at most two comments show.
                    if (!isExpandComment && i > 1) {//不是查看所有评论 并且 评论数量>2
                        multiItemList.add(MultiItemEntity { 5 })//查看全部评论
                        multiItemList.add(MultiItemEntity { 9 })
                        return
                    }

                    val firstEntity = commentList[i]
                    firstEntity.position = i
                    total += 2
                    if (firstEntity.secondLevelBeans != null && firstEntity.secondLevelBeans.isNotEmpty()) {//有2级评论

                        val secondSize = firstEntity.secondLevelBeans.size

                        total += secondSize

                        firstEntity.positionCount = total
                        multiItemList.add(firstEntity)

                        // Expanded: every reply is emitted with its childPosition and parent index
                        // set, so like taps can find it in commentList.
                        if (firstEntity.isExpand) {//显示所有二级评论
                            if (secondSize > 0) {
                                var countIndex = 0
                                do {
                                    val index = countIndex++
                                    val entity = firstEntity.secondLevelBeans[index]
                                    entity.childPosition = index
                                    entity.position = i
                                    entity.positionCount = total
                                    multiItemList.add(entity)
                                } while (countIndex < secondSize)
                            }
                        } else {//不是显示所有二级评论，显示第一条 和 “查看所有评论”
                            // Collapsed: only the first reply shows. With more than one reply, a
                            // CommentMoreBean follows carrying the parent index, total and the
                            // server's reply count.
                            val entity: SecondLevelBean = firstEntity.secondLevelBeans[0]
                            entity.childPosition = 0
                            entity.position = i
                            entity.positionCount = total
                            multiItemList.add(entity)
                            if (secondSize > 1) {//有2条以上评论
                                //显示评论全部多少条
                                val moreBean = CommentMoreBean()
                                moreBean.position = i.toLong()
                                moreBean.positionCount = total.toLong()
                                moreBean.totalCount = firstEntity.totalCount
                                multiItemList.add(moreBean)
                            }
                        }
                        // When collapsed with three or more comments, the second comment gets no
                        // trailing row. Otherwise the last comment ends with type 9 and the others
                        // with type 8.
                        if (!isExpandComment && i == 1 && size > 2) {//只显示第二条
                            //首页第二条底部不预留空白
                        } else if (i == size - 1) {//当前为最后一条
                            multiItemList.add(MultiItemEntity{ 9 })
                        } else {
                            multiItemList.add(MultiItemEntity { 8 })
                        }
                    } else {//没有2级评论
                        // No replies: the comment row alone, then the same trailing-row rule as
                        // the branch above.
                        firstEntity.positionCount = total
                        multiItemList.add(firstEntity)
                        if (!isExpandComment && i == 1 && size > 2) {//只显示第二条
                            //首页第二条底部不预留空白
                        } else if (i == size - 1) {//当前为最后一条
                            multiItemList.add(MultiItemEntity{ 9 })
                        } else {
                            multiItemList.add(MultiItemEntity { 8 })
                        }
                    }
                }
            } while (count < size)
        }
    }

    /**
     * 加载评论数据
     */
    private fun loadComment(data: CommentDto) {
        // Cleared first so a refetch replaces the comments instead of appending to them.
        commentList.clear()

        // Shows the number of top-level comments in the response. Replies are not counted.
        headerView.tvCommentCnt.text = data.comment?.size.toString()

        initReqData(data)

        dataSort(0)
        mAdapter.setNewData(multiItemList)
    }

    /**
     * Maps each response comment to a FirstLevelBean and its reply_list to SecondLevelBeans,
     * keeping response order. like_count is converted to Int.
     */
    private fun initReqData(body: CommentDto) {
        val size = body.comment.size
        if (size > 0) {
            var position = 0
            do {
                val i = position++
                val info: FirstLevelBean = FirstLevelBean()
                body.comment[i].let{
                    info.isAuthor = it.is_author
                    info.content = it.content
                    info.createTime = it.cdate
                    info.headImg = it.head_img ?: ""
                    info.id = it.id
                    info.isLike = it.is_like
                    info.likeCount = it.like_count.toInt()
                    info.userName = it.nickname
                    info.totalCount = it.reply_count
                }
                val secondList = ArrayList<SecondLevelBean>()
                if (body.comment[i].reply_list != null && body.comment[i].reply_list?.isNotEmpty() == true) {
                    val replyListSize = body.comment[i].reply_list?.size?:0
                    if (replyListSize > 0) {
                        var position2 = 0
                        do {
                            val secondEntity = SecondLevelBean()
                            val j = position2++
                            body.comment[i].reply_list?.get(j)?.let{
                                secondEntity.content = it.content
                                secondEntity.isAuthor = it.is_author
                                secondEntity.createTime = it.cdate
                                secondEntity.headImg = it.head_img ?: ""
                                secondEntity.id = it.id
                                secondEntity.isLike = it.is_like
                                secondEntity.likeCount = it.like_count.toInt()
                                secondEntity.userName = it.nickname
                                // isReply is 1 when the reply's nickname differs from the parent
                                // comment's nickname, and 0 otherwise.
                                secondEntity.isReply = if (body.comment[i].nickname != it.nickname) 1 else 0
                                secondEntity.replyUserName = it.reply_nickname
                                secondEntity.totalCount = 0
                            }
                            secondList.add(secondEntity)
                            // The same list is assigned on every pass, so it ends up holding all
                            // the replies.
                            info.secondLevelBeans = secondList
                        } while (position2 < replyListSize)
                    }
                }
                commentList.add(info)
            } while (position < size)
        }
    }

    /**
     * position ≥ 0 means a comment row was tapped, and the post carries that first- or
     * second-level bean's id. Position -1 from tvInput posts a top-level comment with an empty id
     * and shows the sending dialog. The addCourseComment observer handles the result.
     */
    private fun addComment(
        isFirstLevel: Boolean,
        entity: MultiItemEntity?,
        position: Int,
        inputText: String?,
    ) {
        if (position >= 0) {
            if (entity is FirstLevelBean) {
                getViewModel().addCourseComment(
                    mDataId.toString(),
                    commentType.toString(),
                    inputText,
                    entity.id,
                    "",
                    null
                )
            } else if (entity is SecondLevelBean) {
                getViewModel().addCourseComment(
                    mDataId.toString(),
                    commentType.toString(),
                    inputText,
                    entity.id,
                    "",
                    null
                )
            }
        } else {
            LoadingDialog.DShow(mActivity, "发送中...")
            getViewModel().addCourseComment(
                mDataId.toString(),
                commentType.toString(),
                inputText,
                "",
                "",
                null
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard when the screen pauses, for example while the popup is still open.
        KeyboardUtils.hideSoftInput(this)
    }

    /**
     * 点赞评论
     */
    override fun request(id: String?) {
        // Implements AllMyReplyListAdapter.Request. The tag 1 and tag 2 like taps also call it
        // directly.
        getViewModel().setCommentLike(id)
    }


    private fun dismissInputDialog() {
        // Dismisses only a popup that is showing, so repeated opens do not stack popups.
        if (editTextPopupWindow != null && editTextPopupWindow!!.isShow) {
            editTextPopupWindow!!.dismiss()
        }
    }

    /**
     * 设置喜欢按钮
     */
    public fun setLikeBtn() {
        // The count is parsed as a Long and moved one step toward the new state: "12" becomes "13"
        // when liked. If it does not parse, only the icon changes.
        binding.ivLike.setImageResource(if(isLike) R.mipmap.icon_ydz else R.mipmap.icon_dz3)
        val likeCount = this.mDataInfo?.like_count_str?.toLongOrNull()
        likeCount?.let{
            if(isLike)
                this.mDataInfo?.like_count_str = (it+1).toString()
            else
                this.mDataInfo?.like_count_str = (it-1).toString()
            binding.tvLikeCount.text = this.mDataInfo?.like_count_str
         }
    }

    public fun setCollectionBtn() {
        // Same rule for favourites: "7" becomes "8" when favourited and "6" when removed. An
        // unparseable count leaves the text as is.
        binding.ivCollect.setImageResource(if(isFavorite) R.mipmap.icon_sc_ok else R.mipmap.icon_sc)
        val favoriteCount = this.mDataInfo?.favorite_count_str?.toLongOrNull()
        favoriteCount?.let{
            if(isFavorite)
                this.mDataInfo?.favorite_count_str = (it+1).toString()
            else
                this.mDataInfo?.favorite_count_str = (it-1).toString()
            binding.tvCollectCount.text = this.mDataInfo?.favorite_count_str
        }
    }


    fun scrollLocation(y: Int) {
        try {
            // Scroll errors are printed, not thrown.
            binding.recyclerView.smoothScrollBy(0,y)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 输入框弹窗 评论
     */
    private fun initInputTextMsgDialog(view: View?, isFirstLevel: Boolean, entity: MultiItemEntity?, position: Int) {
        // Steps run in this order: close any open popup, scroll to the tapped row, check login,
        // then build and show a new popup bound to the tapped target.
        dismissInputDialog()
        if(view != null){
            // top is the view's offset within its parent, and the list is scrolled by that amount.
            offsetY = view.top
            scrollLocation(offsetY)
        }
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
            return
        }
        mNoteEditCommonPopup = NoteEditCommonPopup(this).apply {
            // The send callback captures this call's target, so the text goes to addComment with
            // the same entity and position.
            this.onSend = {
                addComment(isFirstLevel, entity, position, it)
            }
        }
        editTextPopupWindow = XPopup.Builder(this)
            .autoFocusEditText(true)
            .dismissOnTouchOutside(true)
            .asCustom(mNoteEditCommonPopup)

        // Replies get a hint naming the target's userName. Other cases use the default hint.
        val hintText = if(entity != null) {
            when (entity) {
                is FirstLevelBean -> { "回复：${entity.userName}" }
                is SecondLevelBean -> { "回复：${entity.userName}" }
                else -> { "评论支持一下~" }
            }
        }else "评论支持一下~"
        mNoteEditCommonPopup?.setHint(hintText)

        editTextPopupWindow?.show()
    }

}
