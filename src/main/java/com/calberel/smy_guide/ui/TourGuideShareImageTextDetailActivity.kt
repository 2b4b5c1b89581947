/*
 * Shows the detail page for one item whose id comes from the "smy_id" intent extra. The page has a
 * header with web content, title, date and an image banner; a bottom bar with like and favorite
 * toggles; a comment section; and a list of other shared items. initView registers the observers
 * and then requests the detail. A detail result, success or error, triggers the comment fetch.
 * Comments pass through loadComment, initReqData, dataSort and addOtherShares into one adapter
 * list. commentList holds the source comments and multiItemList holds the flattened rows, and
 * every click that changes the row layout rebuilds multiItemList from commentList.
 */
package com.calberel.smy_guide.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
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
import com.calberel.smy_guide.databinding.ActivityTourGuideImageTextDetailBinding
import com.calberel.smy_guide.databinding.HeaderTourInformationDetailBinding
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.bratetra.basecomponet.common.bean.CommentBean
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
 * Recommended items open this same route with their own id, so several copies of this page can be
 * stacked.
 */
@Route(path = "/guide/path/TourGuideShareImageTextDetailActivity")
class TourGuideShareImageTextDetailActivity :
    BaseActivityEx<ActivityTourGuideImageTextDetailBinding, TourGuideViewModel>(),
    AllMyReplyListAdapter.Request {
    /**
     * Stays -1 when the extra is missing, and -1 is then passed as-is to the like, favorite,
     * detail and comment calls.
     */
    private var ancientBuildId: Int = -1
    private var isWikiLike = false
    private var isWikiFavorite = false
    /**
     * One adapter holds the header, the comment rows and the recommended items. Rows are told
     * apart by the item-type numbers assigned in dataSort and addOtherShares.
     */
    var mAdapter = AncientBuildWikiRecommendAdapter()
    private val commentType = 19
    /**
     * Rebuilt in place by dataSort and extended by addOtherShares. It is handed to the adapter
     * once through setNewData, and later rebuilds only call notifyDataSetChanged.
     */
    private val multiItemList: ArrayList<MultiItemEntity> = arrayListOf()
    /**
     * Top-level comments in server order. dataSort stamps each bean's index into bean.position,
     * and the like and expand handlers use that index to find the bean again.
     */
    private val commentList: ArrayList<FirstLevelBean> = arrayListOf()
    /**
     * Inflated in initView, so setData and loadComment must not run before initView.
     */
    private lateinit var headerView: HeaderTourInformationDetailBinding

    var mNoteEditCommonPopup: NoteEditCommonPopup? = null
    /**
     * Holds the top of the tapped row, which is used as the scroll distance.
     */
    private var offsetY = 0
    var editTextPopupWindow: BasePopupView? = null
    /**
     * When false, dataSort shows at most two top-level comments and adds an expand row after them.
     */
    var isExpandComment: Boolean = false
    /**
     * setData assigns the same object to mIndexData and wikiInfo. mIndexData supplies the
     * recommended items and wikiInfo supplies the counts.
     */
    var mIndexData: AncientBuildWikiData? = null
    var wikiInfo: AncientBuildWikiData? = null
    override fun initView() {
        ancientBuildId = intent.getIntExtra("smy_id", -1)
        // The like and favorite states are read from the cache here. Both are refreshed
        // when myIds emits.
        isWikiLike = isIndustryLike(ancientBuildId)
        isWikiFavorite = isIndustryFavorite(ancientBuildId)
        // The header is attached before the adapter is set on the RecyclerView, so it occupies the
        // first row.
        headerView = HeaderTourInformationDetailBinding.inflate(layoutInflater)
        mAdapter.setHeaderView(headerView.root)
        binding.recyclerView.adapter = mAdapter

        // The tapped item's views and id are stored in the current* fields, and the item then
        // opens in a new instance of this page.
        mAdapter.onWikiItemAction = { tvLook, tvLike, ivLike, id, _ ->
            currentLikeId = id
            currentLookTv = tvLook
            currentLikeTv = tvLike
            currentLikeIv = ivLike
            AppRouter.getInstance()
                .build("/guide/path/TourGuideShareImageTextDetailActivity")
                .withInt("smy_id", id)
                .navigation(mContext)
        }
        // Observers are registered before the detail request below, so its result and the comment
        // fetch it triggers are handled.
        initObserve()
        initListener()
        mViewModel.getTourIndustryDetail(ancientBuildId)
        // A null view, a null entity and position -1 make addComment send a top-level comment with
        // the loading dialog.
        binding.tvInput.setOnClickListener {
            initInputTextMsgDialog(null, false, null, -1)
        }
        // The like is optimistic: the flag flips and setLikeBtn updates the icon and count before
        // any response. If user_photo_add2 reports an error, its observer flips the flag back and
        // calls setLikeBtn again.
        binding.ivLike.setDoubleClickListener {
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity")
                    .navigation(mContext)
                return@setDoubleClickListener
            }
            isWikiLike = !isWikiLike
            viewModel.addIndustryLike(ancientBuildId)
            setLikeBtn()
        }

        binding.ivCollect.setDoubleClickListener {
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity")
                    .navigation(mContext)
                return@setDoubleClickListener
            }
            // The flag flips first, so the last argument describes the new state: 1 when the item
            // has just been favorited and 2 when the favorite was removed.
            isWikiFavorite = !isWikiFavorite
            mViewModel.setCollectionHandleNotData(
                ancientBuildId,
                58,
                if (!isWikiFavorite) 2 else 1
            )
            setCollectionBtn()
        }


    }

    private fun initListener() {
        // Likes a recommended item by its id. Nothing in the list changes locally here.
        mAdapter.onLikeAction = onLikeAction@{
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation()
                return@onLikeAction
            }
            mViewModel.addIndustryLike(it)
        }
        // Dispatches on the Int stored in view.tag. Each branch casts the row at position to the
        // type it expects for that tag.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity")
                    .navigation(mContext)
                return@setOnItemChildClickListener
            }
            when (view.tag as Int) {
                1 -> {
                    when (view.id) {
                        // The parent row is passed, so the scroll distance is the top of the whole
                        // comment row.
                        R.id.rl_group -> {
                            initInputTextMsgDialog(
                                view.parent as View,
                                true,
                                mAdapter.data[position] as MultiItemEntity,
                                position
                            )
                        }
                        R.id.ll_like -> {
                            val bean = mAdapter.data[position] as FirstLevelBean
                            // likeCount is adjusted before isLike flips, so it reads the old
                            // state. For example, isLike 0 and likeCount 4 become likeCount 5 and
                            // isLike 1.
                            bean.likeCount += if (bean.isLike == 0) 1 else -1
                            bean.isLike = if (bean.isLike == 0) 1 else 0
                            commentList[bean.position] = bean
                            // dataSort clears multiItemList, so addOtherShares must run again or
                            // the recommended rows would disappear.
                            dataSort()
                            addOtherShares()
                            mAdapter.notifyDataSetChanged()
                            request(bean.id)
                        }
                    }
                }
                2 -> {
                    when (view.id) {
                        R.id.rl_group -> {
                            initInputTextMsgDialog(view, true, mAdapter.data[position] as MultiItemEntity, position)
                        }
                        R.id.ll_like -> {
                            val bean = mAdapter.data[position] as SecondLevelBean
                            bean.likeCount += if (bean.isLike == 0) 1 else -1
                            bean.isLike = if (bean.isLike == 0) 1 else 0
                            // The reply is written back into its parent's reply list at
                            // childPosition. The row count does not change, so no rebuild is
                            // needed.
                            val secondLevelBeans = commentList[bean.position].secondLevelBeans
                            secondLevelBeans[bean.childPosition] = bean
                            mAdapter.notifyDataSetChanged()
                            request(bean.id)
                        }
                    }
                }
                3 -> {
                    val bean = mAdapter.data[position] as CommentMoreBean
                    // Marks this comment as expanded, so the next dataSort lists all of its
                    // replies instead of the first reply plus a more row.
                    commentList[bean.position.toInt()].isExpand = true
                    dataSort()
                    addOtherShares()
                    mAdapter.notifyDataSetChanged()
                }
                5 -> {//展开所有评论
                    // The expand row only sets this flag, and dataSort then lists every top-level
                    // comment.
                    isExpandComment = true
                    dataSort()
                    addOtherShares()
                    mAdapter.notifyDataSetChanged()
                }
                7 -> {
                    when (view.id) {
                        R.id.iv_watch,
                        R.id.tv_like -> {
                            if (!SmuserManager.isLogin()) {
                                AppRouter.getInstance().build("/User/path/LoginNewActivity")
                                    .navigation(mContext)
                                return@setOnItemChildClickListener
                            }
                            val bean = mAdapter.data[position] as AncientBuildWikiEntity
                            // The request is sent before the local flip. If like_num_str is not a
                            // plain number, isLike still flips but the count text stays as it was.
                            // For example, "12" becomes "13" on like.
                            viewModel.addAncientLikeNoCallBack(bean.id)
                            var likeTemp = bean.like_num_str.toLongOrNull()
                            bean.isLike = !bean.isLike
                            likeTemp?.let {
                                if (bean.isLike) {
                                    bean.like_num_str = "${it + 1}"
                                } else {
                                    bean.like_num_str = "${it - 1}"
                                }
                            }
                            mAdapter.notifyDataSetChanged()

                        }
                    }
                }
            }

        }

    }


    fun initObserve() {
        // Success and error both fetch comments, so comments load even when the detail fails. The
        // isEmpty check prevents a refetch once comments are present.
        viewModel.industryDetailResults.observe(this, {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    it.data?.let { data ->
                        setData(data)
                    }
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
                else -> {}
            }
        })
        // Only success is handled. Each success replaces the comment rows completely through
        // loadComment.
        viewModel.getCommentList.observe(this, {
            when (it.status) {
                //获取评论列表
                Resource.Status.SUCCESS -> {
                    it.data?.let { loadComment(it) }
                }
                else -> {}
            }
        })
        viewModel.addCourseComment.observe(this, {
            // The loading dialog is dismissed for every emission. On success the input popup
            // closes and the whole comment list is fetched again, so the new comment appears
            // through loadComment.
            LoadingDialog.DDismiss()
            if (it?.status == Resource.Status.SUCCESS) {
                editTextPopupWindow?.dismiss()
                viewModel.getCommentList(ancientBuildId, commentType)
                ToastUtil.showLongToast("评论成功")
            } else if (it?.status == Resource.Status.ERROR) {
                ToastUtil.showLongToast(it.message)
            }
        })


        viewModel.user_photo_add2.observe(this, {
            if (it?.status == Resource.Status.SUCCESS) {
                // The toast text follows the current isWikiLike, which was already flipped by the
                // click.
                mViewModel?.getMyData(
                    MyDataType.guider_article_like,
                    MyDataType.guider_article_favorite
                )
                if (isWikiLike) {
                    ToastUtils.showLong("点赞成功")
                } else {
                    ToastUtils.showLong("取消点赞成功")
                }
            } else if (it?.status == Resource.Status.ERROR) {
                ToastUtil.showLongToast(it.message)
                // Undoes the optimistic flip from the like button. setLikeBtn then moves the count
                // back by one.
                isWikiLike = !isWikiLike
                setLikeBtn()
            }
        }
        )
        // Re-reads the cached like and favorite flags and refreshes only the icons. The count
        // texts are not changed here. It then posts MessageEvent(10023) on the default EventBus.
        viewModel.myIds.observe(this) {
            if (it != null) {
                isWikiLike = isIndustryLike(ancientBuildId)
                isWikiFavorite = isIndustryFavorite(ancientBuildId)
                binding.ivLike.setImageResource(
                    if (isWikiLike) R.mipmap.icon_ydz else R.mipmap.icon_dz3
                )
                binding.ivCollect.setImageResource(
                    if (isWikiFavorite) R.mipmap.icon_sc_ok else R.mipmap.icon_sc
                )
                EventBus.getDefault().post(MessageEvent(10023))
            }
        }


    }

    fun setData(data: AncientBuildWikiData) {
        mIndexData = data
        // The web load is guarded, so a failure there still lets the title, date, icons and counts
        // be filled in.
        try {
            headerView.webView.initH5Params()
            headerView.webView.loadWebString(data.info?.content ?: "")
        } catch (e: Exception) {
            e.printStackTrace()
        }



        wikiInfo = data
        headerView.tvTitle.text = data.info?.title
        headerView.tvTime.text = data.info?.cdate ?: ""
        binding.ivLike.setImageResource(
            if (isWikiLike) R.mipmap.icon_ydz else R.mipmap.icon_dz3
        )
        binding.ivCollect.setImageResource(
            if (isWikiFavorite) R.mipmap.icon_sc_ok else R.mipmap.icon_sc
        )
        // These server strings are the values that setLikeBtn and setCollectionBtn parse and step
        // by one.
        binding.tvLikeCount.text = data.info?.like_count_str
        binding.tvCollectCount.text = data.info?.favorite_count_str
        // The banner is configured only while the picture counter is still blank and at least one
        // image exists. Otherwise execution falls through to hiding clImage.
        if (headerView.tvPicCount.text.isNullOrBlank() && (data.info?.img_arr?.size ?: 0) > 0) {
            //--------Banner----------------
            val params: ViewGroup.MarginLayoutParams =
                headerView.imgBanner.layoutParams as ConstraintLayout.LayoutParams
            // The height follows the first image's aspect ratio at full screen width and is
            // clamped between dp(210) and dp(500). For example, a 1080 width and an 800x600 image
            // give 810 before clamping.
            var height =
                ScreenUtils.getAppScreenWidth() * data.info?.img_arr!![0].height * 1.0f / data.info?.img_arr!![0].width
            if (height <= dp(210)) {
                height = dp(210).toFloat()
            } else if (height > dp(500)) {
                height = dp(500).toFloat()
            }
            params.height = height.toInt()
            headerView.imgBanner.layoutParams = params
            // The counter starts as "1/N", where N is the image count.
            headerView.tvPicCount.text = "1/${data.info?.img_arr?.size}"
            headerView.imgBanner
                .setIndicator(headerView.circleRoundIndicator, false)
                .setAdapter(
                    BannerImageCommonAdapter(data.info?.img_arr?.map { it.url ?: "" }
                        ?.toMutableList())
                )
                .stop()
            // A tap opens the photo viewer with every image URL wrapped in a PicBean and the
            // tapped position.
            headerView.imgBanner.setOnBannerListener { _, position ->
                val intent =
                    Intent(this@TourGuideShareImageTextDetailActivity, PhotoDetailActivity::class.java)
                intent.putExtra(
                    "photos",
                    data.info?.img_arr?.map { imgArr ->
                        PicBean().apply {
                            pic_url = imgArr.url
                        }
                    }?.let { ArrayList(it) }
                )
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

                override fun onPageSelected(position: Int) =
                    run {
                        // position is zero-based, so the second page shows "2/N".
                        headerView.tvPicCount.text = "${position + 1}/${(data.info?.img_arr?.size)}"
                    }

                override fun onPageScrollStateChanged(state: Int) {}
            })
            // Returning here skips the gone() call below, so the image area stays visible.
            return
        }
        // Reached whenever the banner branch above is not taken.
        headerView.clImage.gone()

    }

    /**
     * Flattens commentList into rows. An empty list yields a single type-4 row. Other generated
     * rows are type 5 (expand all), 8 (divider) and 9 (footer). Collapsed with three comments, the
     * rows are comment 0 with its replies and a divider, then comment 1 with its replies, then a 5
     * row and a 9 row. With two comments, comment 1 ends in a footer.
     */
    private fun dataSort(position: Int = 0) {//数据排序，配合头部
        if (commentList.isEmpty()) {
            multiItemList.clear()
            multiItemList.add(MultiItemEntity { 4 })
            return
        }
        // Only position 0 is passed in the shown code, which always clears the list. A larger
        // value would keep the existing rows and append from that index.
        if (position <= 0) {
            multiItemList.clear()
        }
        // pCount is a running row total. Each comment adds 2 plus its reply count, so a first
        // comment with 3 replies on an empty list gets positionCount 5.
        var pCount = multiItemList.size
        val count = commentList.size
        if (count > 0) {
            for (i in 0 until count) {
                if (i < position) {
                    continue
                }
                // Fires at i == 2, after the first two comments. The type-5 row it adds is the
                // target of the tag-5 expand handler.
                if (!isExpandComment/*是不是展开了一级评论*/ && i > 1) {
                    multiItemList.add(MultiItemEntity { 5 }) // 大于1条并且不是展开的就加MORE的条目
                    multiItemList.add(MultiItemEntity { 9 })
                    break
                }

                val bean = commentList[i]
                if (bean != null) {
                    bean.position = i
                    pCount += 2 //因为他下面必有一个评论列表/footer，将它的个数提前加上
                    val secondLevelBeans = bean.secondLevelBeans
                    if (secondLevelBeans != null && secondLevelBeans.isNotEmpty()) {
                        val secondSize = secondLevelBeans.size
                        pCount += secondSize
                        bean.positionCount = pCount
                        multiItemList.add(bean)
                        // An expanded comment lists every reply. Each reply is stamped with its
                        // parent index and child index so the like handler can write it back.
                        if (bean.isExpand) {
                            if (secondSize > 0) {
                                for (j in 0 until secondSize) {
                                    val beans = secondLevelBeans[j]
                                    beans.childPosition = j
                                    beans.position = i
                                    beans.setPositionCount(pCount)
                                    multiItemList.add(beans)
                                }
                            }
                        } else {
                            // A collapsed comment shows only its first reply. A more row is added
                            // only when there is more than one reply.
                            val second = secondLevelBeans[0]
                            second.childPosition = 0
                            second.position = i
                            second.setPositionCount(pCount)
                            multiItemList.add(second)
                            if (secondSize > 1) {// 多于1条回复且未展开时加上更多回复的条目
                                val moreBean = CommentMoreBean()
                                moreBean.position = i.toLong()
                                moreBean.setPositionCount(pCount)
                                moreBean.totalCount = bean.totalCount // 即需要展示的总数
                                multiItemList.add(moreBean)
                            }
                        }
                        // When collapsed with three or more comments, the second comment (i == 1)
                        // gets no divider or footer here. The next pass adds the more row and
                        // footer instead.
                        if (isExpandComment || i != 1 || count == 2) {
                            if (i == count - 1) {
                                multiItemList.add(MultiItemEntity { 9 }) //加上footer
                            } else {
                                multiItemList.add(MultiItemEntity { 8 }) // 分割线
                            }
                        }
                    } else {
                        // A comment without replies is added on its own. It follows the same
                        // divider and footer rule as a comment with replies.
                        bean.setPositionCount(pCount)
                        multiItemList.add(bean)
                        if (isExpandComment || i != 1 || count == 2) {
                            if (i == count - 1) {
                                multiItemList.add(MultiItemEntity { 9 }) //加上footer
                            } else {
                                multiItemList.add(MultiItemEntity { 8 }) // 分割线
                            }
                        }
                    }
                }
            }
        }
    }

    private fun loadComment(dto: CommentDto) {//加载评论
        // Clearing first keeps initReqData from appending onto stale comments.
        commentList.clear()
        // Shows the number of top-level comments in the DTO. Replies are not counted.
        headerView.tvCommentCnt.text = "${dto.comment?.size}"
        initReqData(dto)
        dataSort()
        addOtherShares()

        // Hands the adapter the freshly rebuilt row list.
        mAdapter.setNewData(multiItemList)
    }

    private fun addOtherShares() {
        // Adds a type-6 title row and then the recommended items. Each item's type is set to 10,
        // and map is used here only for that side effect. Nothing is added when items is null or
        // empty.
        mIndexData?.items?.let {
            if (it.isNotEmpty()) {
                multiItemList.add(AncientBuildWikiEntity(6).apply {
                    title = "其他分享"
                })
                it.map { item ->
                    item.type = 10
                }
                multiItemList.addAll(it.toMutableList())
            }
        }
    }

    private fun initReqData(dto: CommentDto) {
        // Converts each server CommentBean into a FirstLevelBean and its replies into
        // SecondLevelBeans, appending to commentList. The caller clears the list first.
        val commentSize = dto.comment.size
        if (commentSize > 0) {
            for (i in 0 until commentSize) {
                val bean = FirstLevelBean()
                val commentBean = dto.comment[i] as CommentBean
                bean.isAuthor = commentBean.is_author
                bean.content = commentBean.content
                bean.createTime = commentBean.cdate
                bean.headImg = commentBean.head_img ?: ""
                bean.id = commentBean.id
                bean.isLike = commentBean.is_like
                bean.likeCount = commentBean.like_count
                bean.userName = commentBean.nickname
                bean.totalCount = commentBean.reply_count
                val second = ArrayList<SecondLevelBean>()
                if (commentBean.reply_list != null && commentBean.reply_list.isNotEmpty()) {
                    val secondSize = commentBean.reply_list.size
                    if (secondSize > 0) {
                        for (j in 0 until secondSize) {
                            val secondBean = SecondLevelBean()
                            val comment = commentBean.reply_list[j] as CommentBean
                            secondBean.content = comment.content
                            secondBean.isAuthor = comment.is_author
                            secondBean.createTime = comment.cdate
                            secondBean.headImg = comment.head_img ?: ""
                            secondBean.id = comment.id
                            secondBean.isLike = comment.is_like
                            secondBean.likeCount = comment.like_count
                            secondBean.userName = comment.nickname
                            // isReply is 1 when the reply's author nickname differs from the
                            // parent comment's nickname.
                            secondBean.isReply =
                                if ((commentBean.nickname != comment.nickname)) 1 else 0
                            secondBean.replyUserName = comment.reply_nickname
                            secondBean.totalCount = 0
                            second.add(secondBean)
                            // The same list is reassigned on every pass, so it ends up holding all
                            // replies. A comment with no replies keeps its default
                            // secondLevelBeans, and dataSort accepts that as null or empty.
                            bean.secondLevelBeans = second
                        }
                    }
                }
                commentList.add(bean)
            }
        }
    }


    private fun addComment(
        isComment: Boolean,
        entity: MultiItemEntity?,
        position: Int,
        msg: String
    ) {
        // A non-negative position means a reply. Both entity types send the tapped comment's id as
        // the parent. With any other entity type nothing is sent.
        if (position >= 0) {
            if (entity is FirstLevelBean) {
                viewModel.addCourseComment(
                    ancientBuildId.toString(),
                    commentType.toString(),
                    msg,
                    entity.id,
                    "",
                    null
                )
            } else if (entity is SecondLevelBean) {
                viewModel.addCourseComment(
                    ancientBuildId.toString(),
                    commentType.toString(),
                    msg,
                    entity.id,
                    "",
                    null
                )
            }
        } else {
            // Only top-level comments show the loading dialog. The addCourseComment observer
            // dismisses it.
            LoadingDialog.DShow(mActivity, "发送中...")
            viewModel.addCourseComment(ancientBuildId.toString(), commentType.toString(), msg, "", "", null)
        }
    }


    override fun initVariableId(): Int {
        return 0
    }

    override fun getBinding(): ActivityTourGuideImageTextDetailBinding =
        ActivityTourGuideImageTextDetailBinding.inflate(layoutInflater)

    override fun getViewModel(): TourGuideViewModel {
        val factory = TourGuideFactory.get(mContext)
        return ViewModelProvider(this, factory).get(TourGuideViewModel::class.java)
    }

    override fun enableFixAndroidBug5497(): Boolean {
        return false
    }

    /**
     * Hides any keyboard left open by the comment popup when the page loses focus.
     */
    override fun onPause() {
        super.onPause()
        KeyboardUtils.hideSoftInput(this)
    }

    override fun isDarkFont(): Boolean = true

    private var currentLikeIv: ImageView? = null
    private var currentLookTv: TextView? = null
    private var currentLikeTv: TextView? = null
    private var currentLikeId = 0
    /**
     * Used by both comment like toggles. The local count has already changed, and there is no
     * rollback here.
     */
    override fun request(commentId: String) {
        viewModel.setCommentLike(commentId)
    }

    /**
     * Dismisses the previous input popup only if it is still showing.
     */
    private fun dismissInputDialog() {
        editTextPopupWindow?.let { currentDialog ->
            if (currentDialog.isShow) {
                currentDialog.dismiss()
            }
        }
    }

    /**
     * 设置点赞按钮属性
     */
    fun setLikeBtn() {
        // Called after isWikiLike has flipped. The stored count is stepped and written back into
        // wikiInfo, so toggling twice goes "12" to "13" to "12". A non-numeric count leaves the
        // text unchanged.
        binding.ivLike.setImageResource(
            if (isWikiLike) R.mipmap.icon_ydz else R.mipmap.icon_dz3
        )
        val likeCountStr = wikiInfo?.info?.like_count_str

        val likeCountTemp = likeCountStr?.toLongOrNull()

        likeCountTemp?.let {
            if (isWikiLike) {
                wikiInfo?.info?.like_count_str = "${it + 1}"
            } else {
                wikiInfo?.info?.like_count_str = "${it - 1}"
            }
            binding.tvLikeCount.text = wikiInfo?.info?.like_count_str
        }

    }

    /**
     * 设置收藏按钮属性
     */
    fun setCollectionBtn() {
        binding.ivCollect.setImageResource(
            if (isWikiFavorite) R.mipmap.icon_sc_ok else R.mipmap.icon_sc
        )
        // Mirrors setLikeBtn for favorites. The count is stepped by one in the direction of the
        // new isWikiFavorite and stored back into wikiInfo.
        val countStr = wikiInfo?.info?.favorite_count_str

        val count = countStr?.toLongOrNull()
        count?.let {
            if (isWikiFavorite) {
                wikiInfo?.info?.favorite_count_str = "${it + 1}"
            } else {
                wikiInfo?.info?.favorite_count_str = "${it - 1}"
            }
            binding.tvCollectCount.text = wikiInfo?.info?.favorite_count_str
        }
    }

    /**
     * 滚动recyclerView使得commentItemView处于顶部
     *
     * @param height 需要滚动的高度
     */
    fun scrollLocation(height: Int) {
        try {
            // Callers pass a row's top, so scrolling by it brings that row toward the top of the
            // list. Failures are only printed.
            binding.recyclerView.smoothScrollBy(0, height)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * 处理评论 一级和二级 以及回复需要传入parentId
     */
    private fun initInputTextMsgDialog(
        view: View?,
        isComment: Boolean,
        entity: MultiItemEntity?,
        position: Int
    ) {
        // The old popup is closed and the scroll happens before the login check, so a logged-out
        // user still sees the list move.
        dismissInputDialog()
        view?.let {
            offsetY = it.top
            scrollLocation(offsetY)
        }
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
            return
        }
        // A new popup is built on each call. onSend captures this call's entity and position, so
        // the reply target is fixed when the popup opens.
        mNoteEditCommonPopup = NoteEditCommonPopup(this).apply {
            onSend = {
                addComment(
                    isComment,
                    entity,
                    position,
                    it
                )
            }
        }
        // The popup focuses its text field on open and closes when the user touches outside it.
        editTextPopupWindow =
            XPopup.Builder(this@TourGuideShareImageTextDetailActivity).autoFocusEditText(true)
                .dismissOnTouchOutside(true)
                .asCustom(mNoteEditCommonPopup)
        // Replies show the target's user name in the hint. A top-level comment gets the generic
        // prompt.
        val hint = if (entity != null) {
            when (entity) {
                is FirstLevelBean -> "回复：${entity.userName}"
                is SecondLevelBean -> "回复：${entity.userName}"
                else -> "评论支持一下~"
            }
        } else {
            "评论支持一下~"
        }
        mNoteEditCommonPopup?.setHint(hint)
        editTextPopupWindow?.show()
    }
}
