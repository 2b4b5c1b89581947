/*
 * Plays one industry information video with its author, description and like count, and shows its
 * comments in a bottom sheet with threaded replies. initView reads the id from the intent, starts
 * the detail and comment requests and builds the comment sheet; the LiveData observers in
 * initObserve then pass results to setData and loadComment. Server comments are mapped into
 * `datas` (one bean per top-level comment with nested replies), and dataSort flattens them into
 * `data`, the same list the adapter displays. Likes on the video and on comments change local
 * state first, then send the request, and the video like is reverted when its observer sees ERROR.
 */
package com.calberel.smy_guide.ui

import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.common.dto.CommentDto
import com.calberel.smy_basemodule.entity.AncientBuildWikiData
import com.calberel.smy_basemodule.entity.AncientBuildWikiInfo
import com.calberel.smy_basemodule.entity.CommentMoreBean
import com.calberel.smy_basemodule.entity.FirstLevelBean
import com.calberel.smy_basemodule.entity.SecondLevelBean
import com.calberel.smy_basemodule.mydata.MyDataType
import com.calberel.smy_basemodule.widght.RecyclerViewUtil
import com.calberel.smy_basemodule.widght.adapter.CommentDialogMutiAdapter
import com.calberel.smy_basemodule.widght.popup.NoteEditCommonPopup
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_comlibrary.json.GsonUtil
import com.calberel.smy_guide.R
import com.calberel.smy_guide.databinding.ActivityTourGuideIndustryVideoBinding
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.bratetra.basecomponet.collect.SoftKeyBoardListener
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.ViewUtil
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.download.core.Constants
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.jzvd.JZDataSource
import com.bratetra.basecomponet.jzvd.JZExoPlayer
import com.bratetra.basecomponet.jzvd.Jzvd
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.isIndustryLike
import com.bratetra.ex.setDoubleClickListener

import java.util.Objects

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * ARouter opens this screen by this path; callers are expected to pass the int extra "smy_id",
 * which becomes industryId.
 */
@Route(path = "/guide/path/TourGuideIndustryInformationVideoActivity")
class TourGuideIndustryInformationVideoActivity :
    BaseActivityEx<ActivityTourGuideIndustryVideoBinding, TourGuideViewModel>() {

    /**
     * Key for the detail, comment, like and comment-post requests; it is -1 when the intent
     * carries no "smy_id".
     */
    private var industryId = 0
    /**
     * Null until the detail observer calls setData, so setLikeBtn and the comment-count branch in
     * showSheetDialog do nothing before then.
     */
    private var noteInfoDto: AncientBuildWikiInfo? = null

    /**
     * 是否点赞
     */
    private var isWikiLike = false

    /**
     * The id is read first because every request below needs it. showSheetDialog must run before
     * any comment arrives or the comment button is tapped, since it creates the lateinit adapter,
     * dialog and list those paths use.
     */
    override fun initView() {
        industryId = intent.getIntExtra("smy_id", -1)
        isWikiLike = isIndustryLike(this, industryId)

        mViewModel.getTourIndustryDetail(industryId)
        viewModel.getCommentList(industryId, commentTypeId.toInt())

        // The starting icon comes from the locally cached like ids through isIndustryLike, not
        // from the detail response.
        binding.ivLike.setImageResource(if (isWikiLike) R.mipmap.icon_video_liked else R.mipmap.icon_video_like)

        showSheetDialog()

        // The comment rows are rebuilt by loadComment, so opening only redraws them.
        binding.ivVideoCommnet.setOnClickListener {
            bottomSheetAdapter.notifyDataSetChanged()

            // Resetting the offset keeps a value left from the last drag from meeting the -0.28
            // check in STATE_SETTLING and dismissing the sheet as soon as it opens.
            slideOffset = 0.0f
            bottomSheetDialog.show()
        }

        // Logged-out users are sent to login and nothing changes. Otherwise the flag is flipped
        // before the request goes out, so the icon and count update at once; the ERROR branch of
        // the user_photo_add2 observer flips it back and calls setLikeBtn again.
        binding.ivLike.setDoubleClickListener {
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity")
                    .navigation(mContext)
                return@setDoubleClickListener
            }
            isWikiLike = !isWikiLike
            viewModel.addIndustryLike(industryId)
            setLikeBtn()
        }

        initObserve()
    }

    /**
     * Repaints the icon from isWikiLike and moves the count string by one toward the new state:
     * "12" becomes "13" on like and back to "12" on unlike or revert. If like_count_str is null or
     * not an integer string, toLongOrNull yields null and the count text stays as it is.
     */
    fun setLikeBtn() {
        binding.ivLike.setImageResource(if (isWikiLike) R.mipmap.icon_video_liked else R.mipmap.icon_video_like)
        noteInfoDto?.let {
            val likeCount = it.like_count_str
            likeCount?.toLongOrNull()?.let { value ->
                if (isWikiLike) {
                    it.like_count_str = (value + 1).toString()
                } else {
                    it.like_count_str = (value - 1).toString()
                }
                binding.tvLikeCount.text = it.like_count_str
            }
        }
    }

    fun initObserve() {
        viewModel.user_photo_add2.observe(this) {
            // On success the user's like and favorite id lists are refetched; the myIds observer
            // then re-reads the like state from that cache. The toast wording follows the flag's
            // current value.
            if (it?.status == Resource.Status.SUCCESS) {
                mViewModel?.getMyData(MyDataType.guider_article_like, MyDataType.guider_article_favorite)
                if (isWikiLike) {
                    ToastUtils.showLong("点赞成功")
                } else {
                    ToastUtils.showLong("取消点赞成功")
                }
            } else if (it?.status == Resource.Status.ERROR) {
                ToastUtil.showLongToast(it.message)
                // Undoes the optimistic flip from the double-click handler; setLikeBtn also
                // reverses the ±1 on the count.
                isWikiLike = !isWikiLike
                setLikeBtn()
            }
        }
        // Runs for any result status: the detail is refetched, which calls setData again and with
        // it setUpMedia.
        viewModel.setCommentLike.observe(this) {
            mViewModel.getTourIndustryDetail(industryId)
            LoadingDialog.DDismiss()

        }
        viewModel.industryDetailResults.observe(this) {
            if (it?.status == Resource.Status.SUCCESS) {
                it?.data?.let {
                    setData(it)
                }
            } else if (it?.status == Resource.Status.ERROR) {
                ToastUtil.showLongToast(it?.message)
            }
        }
        // Throws a NullPointerException if a null value is posted; only a SUCCESS with non-null
        // data reaches loadComment.
        viewModel.getCommentList.observe(this) {
            Objects.requireNonNull(it)
            if (it.status == Resource.Status.SUCCESS && it.data != null) {
                loadComment(it.data)
            }
        }
        viewModel.addCourseComment.observe(this) {
            // Dismissed for every result, though addComment shows the loading dialog only for
            // top-level comments.
            LoadingDialog.DDismiss()
            if (it?.status == Resource.Status.SUCCESS) {
                // On success the whole comment list is reloaded rather than the new comment
                // inserted, then the list is moved to the top and the input popup is closed.
                viewModel.getCommentList(industryId, commentTypeId.toInt())
                rv_dialog_lists.scrollToPosition(0)
                ToastUtil.showLongToast("评论成功")
                dismissInputDialog()
            } else if (it?.status == Resource.Status.ERROR) {
                ToastUtil.showLongToast(it?.message)
            }
        }
        viewModel.myIds.observe(this) {
            // Re-reads the like state once the refreshed id lists arrive, then posts MessageEvent
            // 10023 on the EventBus for other subscribers.
            isWikiLike = isIndustryLike(this, industryId)
            binding.ivLike.setImageResource(if (isWikiLike) R.mipmap.icon_video_liked else R.mipmap.icon_video_like)
            EventBus.getDefault().post(MessageEvent(10023))
        }
    }

    /**
     * Stores the info so the like toggles can edit its count, then renders text, avatar and media;
     * null fields leave empty or null text.
     */
    fun setData(data: AncientBuildWikiData) {
        noteInfoDto = data.info
        initContent(data.info?.content ?: "")
        setUpMedia(data.info?.pic_url, data.info?.video_url)
        GlideWrapper.loadRoundAvatarImage(
            this, noteInfoDto?.author_avatar_url, binding.ivAvatar
        )
        binding.tvNickname.text = noteInfoDto?.author_name
        binding.tvLikeCount.text = noteInfoDto?.like_count_str
    }

    /**
     * ViewUtil.setLimitLineText limits the description to two lines; both click callbacks do
     * nothing.
     */
    private fun initContent(content: String) {
        ViewUtil.setLimitLineText(
            binding.tvContent, 2, "", content, object : ViewUtil.OnTextClickListener {
                override fun onActiveClick() {

                }

                override fun onOpenClose(isOpen: Boolean, isClosed: Boolean) {
                }
            }, 0, 20
        )
    }

    /**
     * Jzvd keeps its player state in static members, so pause and resume are forwarded to it from
     * the activity lifecycle.
     */
    override fun onPause() {
        super.onPause()
        Jzvd.goOnPlayOnPause()
    }

    override fun onResume() {
        super.onResume()
        Jzvd.goOnPlayOnResume()
    }

    /**
     * Rebuilds the player for the given URLs; it runs on every detail result. Any error from
     * releasing earlier videos or installing the ExoPlayer backend is swallowed so setup
     * continues.
     */
    private fun setUpMedia(coverImg: String?, mediaUrl: String?) {
        try {
            Jzvd.releaseAllVideos()
            Jzvd.setMediaInterface(JZExoPlayer())
        } catch (e: Exception) {

        }

        binding.jzvdStd.setFromVideoNew(true)
        // The data source is set to loop, so the video restarts when it ends.
        val jzDataSource = JZDataSource(mediaUrl, "")
        jzDataSource.looping = true
        binding.jzvdStd.setUp(jzDataSource, 0)
        // Stored in a shared static field of Constants, so it holds the cover of the last video
        // set up.
        Constants.coverImg = coverImg
        Glide.with(mContext)
            .asBitmap()
            .load(coverImg)
            .apply(
                RequestOptions().transform(
                    MultiTransformation(
                        CenterCrop()
                    )
                )
            )
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {

                }

                // The thumbnail is sized to screen width with the cover's aspect ratio: a 1600×900
                // cover on a 1080-pixel-wide screen gives ratio 1.777… and height 607.
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    //根据实际返回的图片比例调整视频的大小
                    val picRatio = resource.width.toFloat() / resource.height
                    val width: Int = ScreenUtils.getScreenWidth()
                    //视频宽度撑满屏幕
                    val height = (width / picRatio).toInt()
                    val lp = binding.jzvdStd.thumbImageView.layoutParams
                    lp.width = width
                    lp.height = height
                    binding.jzvdStd.thumbImageView.layoutParams = lp
                    binding.jzvdStd.thumbImageView.setImageBitmap(resource)
                }
            })

        // Jzvd's orientation settings are static, so these values apply to every Jzvd player in
        // the process.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        //竖屏 默认
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Playback starts right away without waiting for the cover bitmap to load.
        binding.jzvdStd.startVideo()
    }

    /**
     * `data` is the flat row list the adapter shows (it receives this same instance); `datas`
     * holds one FirstLevelBean per top-level comment and is the input dataSort flattens.
     */
    private val data = ArrayList<MultiItemEntity>()
    private val datas = ArrayList<FirstLevelBean>()

    private val mRecyclerViewUtil = RecyclerViewUtil()

    private lateinit var bottomSheetAdapter: CommentDialogMutiAdapter
    private lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * Sent with every comment list request and comment post; initView converts it with toInt, so
     * it must stay an integer string.
     */
    var commentTypeId = "19"
    private lateinit var rv_dialog_lists: RecyclerView
    /**
     * Builds the sheet once; each later open reuses this dialog, adapter and list.
     */
    private fun showSheetDialog() {
        val dialogview = View.inflate(this, R.layout.dialog_bottomsheet, null)

        val tv_comment_count: TextView = dialogview.findViewById(R.id.tv_comment_count)
        // Skipped while the detail has not arrived, and it is not run again later, so this count
        // is set only if the detail is already there.
        noteInfoDto?.let {
            tv_comment_count.text = it.comment_count.toString()
        }

        rv_dialog_lists = dialogview.findViewById(R.id.dialog_bottomsheet_rv_lists)
        val tv_comment: RelativeLayout = dialogview.findViewById(R.id.rl_comment)

        // Opens the input with no target entity and position -1, which addComment treats as a new
        // top-level comment.
        tv_comment.setOnClickListener {
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity")
                    .navigation(mContext)
                return@setOnClickListener
            }

            initInputTextMsgDialog(null, false, null, -1)
        }


        // 初始化 RecyclerView 的数据
        bottomSheetAdapter = CommentDialogMutiAdapter(data) // 创建RecyclerView适配器

        // Item animations are turned off so the full-list notifyDataSetChanged refreshes redraw
        // without animating.
        rv_dialog_lists.setHasFixedSize(true)
        rv_dialog_lists.layoutManager = LinearLayoutManager(this)
        closeDefaultAnimator(rv_dialog_lists)
        rv_dialog_lists.adapter = bottomSheetAdapter
        // 创建BottomSheetDialog
        bottomSheetDialog = BottomSheetDialog(this, R.style.dialog)
        bottomSheetDialog.setContentView(dialogview)
        bottomSheetDialog.setCanceledOnTouchOutside(true) //外部是否取消

        // The behavior belongs to the container that wraps the content view. A peek height equal
        // to the screen height makes the collapsed state show the sheet at full size.
        val behavior = BottomSheetBehavior.from(dialogview.parent as View)
        behavior.peekHeight = getWindowHeight()
        behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING -> {}

                    // BottomSheetBehavior reports slideOffset from 0 at collapsed to -1 at hidden,
                    // so a drag that ended more than 28% of the way toward hidden dismisses the
                    // dialog when the sheet settles.
                    BottomSheetBehavior.STATE_SETTLING -> {
                        if (slideOffset <= -0.28) {
                            bottomSheetDialog.dismiss()
                        }
                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> {}

                    BottomSheetBehavior.STATE_EXPANDED -> {}

                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {}

                    // A sheet that reaches hidden without the dialog being dismissed is put back
                    // to collapsed.
                    BottomSheetBehavior.STATE_HIDDEN -> behavior.state =
                        BottomSheetBehavior.STATE_COLLAPSED

                    else -> {}
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // The qualified `this` is needed because the parameter has the same name as the
                // activity field.
                this@TourGuideIndustryInformationVideoActivity.slideOffset = slideOffset
            }
        })
        // 在弹窗中处理其他事件
        initListener()
    }

    var slideOffset = 0.0f

    /**
     * Rebuilds everything from the response; the header count is the number of top-level comments
     * only and leaves out replies.
     */
    private fun loadComment(dto: CommentDto?) {
        datas.clear()
        binding.tvCommentCount.text = dto?.comment?.size.toString() + ""
        initReqData(dto)
        Log.i("tag", GsonUtil.toJson(datas))
        // topIndex 0 makes dataSort clear `data` and rebuild all rows.
        dataSort(0)
        bottomSheetAdapter.notifyDataSetChanged()
    }

    /**
     * Maps each server comment to a FirstLevelBean with its replies as SecondLevelBeans. The
     * comment list, is_like, like_count and reply_count must be non-null, or the `!!` operators
     * throw NullPointerException and the list is not built.
     */
    private fun initReqData(dto: CommentDto?) {
        for (i in 0 until dto?.comment?.size!!) {
            val firstLevelBean = FirstLevelBean()
            val commentBean = dto?.comment?.get(i)
            firstLevelBean.isAuthor = commentBean?.is_author
            firstLevelBean.content = commentBean?.content
            firstLevelBean.createTime = commentBean?.cdate
            firstLevelBean.headImg =
                if (commentBean?.head_img == null) "" else commentBean?.head_img
            firstLevelBean.id = commentBean?.id
            firstLevelBean.isLike = commentBean?.is_like!!
            firstLevelBean.likeCount = commentBean?.like_count!!
            firstLevelBean.userName = commentBean?.nickname
            firstLevelBean.totalCount = commentBean.reply_count!!
            val secondLevelBeans: MutableList<SecondLevelBean> =
                ArrayList<SecondLevelBean>()
            // The reply list is set only when replies exist; otherwise the bean keeps its default
            // value, which dataSort tests for null or empty.
            if (!commentBean?.reply_list.isNullOrEmpty()) {
                for (j in 0 until commentBean?.reply_list?.size!!) {
                    val secondLevelBean = SecondLevelBean()
                    val reply_list = commentBean?.reply_list?.get(j)
                    secondLevelBean.content = reply_list?.content
                    secondLevelBean.isAuthor = reply_list?.is_author
                    secondLevelBean.createTime = (reply_list?.cdate)
                    secondLevelBean.headImg =(if (reply_list?.head_img == null) "" else reply_list?.head_img) as String?
                    secondLevelBean.id = reply_list?.id
                    secondLevelBean.isLike = reply_list?.is_like!!
                    secondLevelBean.likeCount = (reply_list?.like_count)!!
                    secondLevelBean.userName = reply_list?.nickname
                    // 0 when the reply's nickname matches the top-level commenter's, otherwise 1:
                    // under a comment by "A", a reply from "A" gets 0 and one from "B" gets 1.
                    secondLevelBean.isReply =
                        if (commentBean?.nickname == reply_list?.nickname) 0 else 1
                    secondLevelBean.replyUserName = reply_list?.reply_nickname
                    // Replies count no nested items of their own.
                    secondLevelBean.totalCount = 0
                    secondLevelBeans.add(secondLevelBean)
                }
                firstLevelBean.secondLevelBeans = secondLevelBeans
            }
            datas.add(firstLevelBean)
        }
    }

    var editTextPopupWindow: BasePopupView? = null
    /**
     * Child clicks are routed by the Int in the clicked view's tag: 1 for a top-level row, 2 for a
     * reply row, 3 for the more row. A child without an Int tag makes the cast throw. Any click
     * needs login first.
     */
    private fun initListener() {
        bottomSheetAdapter.setOnItemChildClickListener setOnItemChildClickListener@{ _, view, position ->
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity")
                    .navigation(mContext)
                return@setOnItemChildClickListener
            }

            when (view.tag as Int) {
                1 -> {
                    if (view.id == R.id.rl_group) {
                        // The row's parent is passed so its top position sets how far the list
                        // scrolls before the input opens.
                        val view = view.parent as View
                        initInputTextMsgDialog(
                            view,
                            true,
                            bottomSheetAdapter.data[position],
                            position
                        )
                    } else if (view.id == R.id.ll_like) {
                        val commentBean = bottomSheetAdapter.data[position] as FirstLevelBean
                        // The count is changed before the flag flips, so both read the old state:
                        // likeCount 5 with isLike 0 becomes 6 with isLike 1.
                        commentBean.likeCount += if (commentBean.isLike == 0) 1 else -1
                        commentBean.isLike = if (commentBean.isLike == 0) 1 else 0
                        // The bean is written back at the index dataSort stored in `position`,
                        // then the rows are rebuilt and the like request is sent without waiting
                        // for it.
                        datas[commentBean.position] = commentBean
                        dataSort(0)
                        bottomSheetAdapter.notifyDataSetChanged()
                        request(commentBean.id)
                    }
                }

                2 -> {
                    if (view.id == R.id.rl_group) {
                        // Unlike the top-level case, the clicked view itself is passed, so its own
                        // top sets the scroll offset.
                        initInputTextMsgDialog(
                            view,
                            true,
                            bottomSheetAdapter.data[position],
                            position
                        )
                    } else if (view.id == R.id.ll_like) {
                        val secondLevelBean: SecondLevelBean =
                            bottomSheetAdapter.data[position] as SecondLevelBean
                        secondLevelBean.likeCount += if (secondLevelBean.isLike == 0) 1 else -1
                        secondLevelBean.isLike = if (secondLevelBean.isLike == 0) 1 else 0
                        // The reply is written back into its parent's list by position and
                        // childPosition; it is the same object already in `data`, so only a redraw
                        // follows and no rebuild.
                        val secondLevelBeans =
                            datas[secondLevelBean.position].secondLevelBeans
                        secondLevelBeans[secondLevelBean.childPosition] = secondLevelBean
                        bottomSheetAdapter.notifyDataSetChanged()
                        request(secondLevelBean.id)
                    }
                }

                3 -> {
                    // Marks the parent comment expanded, so the rebuild shows all of its replies
                    // and drops the more row.
                    val commentMoreBean = bottomSheetAdapter.data[position] as CommentMoreBean
                    datas[commentMoreBean.position.toInt()].isExpand =
                        true
                    dataSort(0)
                    bottomSheetAdapter.notifyDataSetChanged()
                }
            }
        }
        // The keyboard listener below closes the input popup whenever the soft keyboard hides.
        mRecyclerViewUtil.initScrollListener(rv_dialog_lists)

//回调监听
        SoftKeyBoardListener.setListener(
            this,
            object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(height: Int) {}
                override fun keyBoardHide(height: Int) {
                    dismissInputDialog()
                }
            })
    }

    var mNoteEditCommonPopup: NoteEditCommonPopup? = null
    /**
     * Top of the last row passed in, reused as the scroll distance.
     */
    private var offsetY = 0
    /**
     * Closes any open input, scrolls the tapped row up by its own top offset, then opens a new
     * popup for each call. The send callback captures entity and position, so the reply target is
     * fixed when the popup opens. The hint names the user being answered, or shows the default
     * prompt for a top-level comment.
     */
    private fun initInputTextMsgDialog(
        viewParent: View?,
        isReply: Boolean,
        entity: MultiItemEntity?,
        position: Int
    ) {
        dismissInputDialog()
        viewParent?.let {
            offsetY = viewParent.top
            scrollLocation(offsetY)
        }
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity")
                .navigation(mContext)
            return
        }

        mNoteEditCommonPopup = NoteEditCommonPopup(this)
        mNoteEditCommonPopup?.onSend = {
            addComment(isReply, entity, position, it)
        }
        editTextPopupWindow = XPopup.Builder(this)
            .autoFocusEditText(true)
            .dismissOnTouchOutside(true)
            .asCustom(
                mNoteEditCommonPopup
            )

        val hint = when (entity) {
            is FirstLevelBean -> {
                "回复：${entity.userName}"
            }

            is SecondLevelBean -> {
                "回复：${entity.userName}"
            }

            else -> {
                "评论支持一下~"
            }

        }
        mNoteEditCommonPopup?.setHint(hint)
        editTextPopupWindow?.show()
    }

    fun request(commentId: String?) {
        viewModel.setCommentLike(commentId)
    }

    /**
     * 评论列表滚动指定距离
     *
     */
    fun scrollLocation(offsetY: Int) {
        try {
            rv_dialog_lists.smoothScrollBy(0, offsetY)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A position of 0 or more means a reply: the tapped comment's id is sent as the parent, for
     * top-level and reply rows alike. A negative position posts a top-level comment with an empty
     * parent id, and only that path shows the "发送中..." loading dialog.
     */
    private fun addComment(
        isReply: Boolean,
        entity: MultiItemEntity?,
        position: Int,
        content: String
    ) {
        if (position >= 0) {
            if (entity is FirstLevelBean) {
                viewModel.addCourseComment(
                    industryId.toString(), commentTypeId, content, entity.id, "", null
                )
            } else if (entity is SecondLevelBean) {
                viewModel.addCourseComment(
                    industryId.toString(), commentTypeId, content, entity.id, "", null
                )
            }
        } else {
            LoadingDialog.DShow(mActivity, "发送中...")
            viewModel.addCourseComment(industryId.toString(), commentTypeId, content, "", "", null)
        }
    }

    private fun dismissInputDialog() {
        if (null != editTextPopupWindow && editTextPopupWindow?.isShow == true) {
            editTextPopupWindow?.dismiss()
        }
    }

    /**
     * A topIndex of 0 or less clears `data` and rebuilds it; a larger value keeps existing rows
     * and appends comments from that index on. `size` starts at data.size and grows by 2 plus the
     * reply count for each comment, collapsed or not, and that running total is stored as
     * positionCount. Example from empty: a comment with no replies gives 2, then one with three
     * replies gives 7.
     */
    private fun dataSort(topIndex: Int) {
        // With no comments, the list is reset to one entry of item type 4 and nothing else is built.
        if (datas.isEmpty()) {
            data.clear()
            data.add(MultiItemEntity { 4 })
            return
        }
        if (topIndex <= 0) {             //底部
            data.clear()
        }
        var size = data.size
        val length = datas.size
        for (i in 0 until length) {
            if (i >= topIndex) { //防止new出来的空firstLevelBean对象或者没new全
                // Null entries are skipped without touching `size`.
                val firstLevelBean = datas[i] ?: continue
                // The index is stored so the click handler can write an edited bean back into
                // `datas`.
                firstLevelBean.position = i
                var sum = 2
                if (firstLevelBean.secondLevelBeans == null || firstLevelBean.secondLevelBeans.isEmpty()) {
                    size += sum
                    firstLevelBean.positionCount = size//（内容2条数据）
                    data.add(firstLevelBean)
                    continue
                }
                val secondLevelBeans = firstLevelBean.secondLevelBeans
                val size2 = secondLevelBeans.size
                sum += size2
                size += sum
                firstLevelBean.positionCount = size
                data.add(firstLevelBean)
                // Expanded comments list every reply with its index; collapsed ones show only the
                // first reply, plus a more row carrying reply_count when there are more replies.
                if (firstLevelBean.isExpand) {
                    for (j in 0 until size2) {
                        val secondLevelBean: SecondLevelBean = secondLevelBeans[j]
                        secondLevelBean.childPosition = j
                        secondLevelBean.position = i
                        secondLevelBean.positionCount = size
                        data.add(secondLevelBean)
                    }
                } else {
                    val secondLevelBean = secondLevelBeans[0]
                    secondLevelBean.childPosition = 0
                    secondLevelBean.position = i
                    secondLevelBean.positionCount = size
                    data.add(secondLevelBean)
                    if (size2 > 1) {
                        val commentMoreBean = CommentMoreBean()
                        commentMoreBean.position = i.toLong()
                        commentMoreBean.positionCount = size.toLong()
                        commentMoreBean.totalCount = firstLevelBean.totalCount
                        data.add(commentMoreBean)
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        when (event.eventId) {
        }
    }

    //屏幕高度
    private fun getWindowHeight(): Int {
        val resources = this.resources
        val dm = resources.displayMetrics
        // Used as the sheet's peek height so it opens at full size.
        return dm.heightPixels
    }

    /**
     * 关闭item动画效果
     */
    fun closeDefaultAnimator(recyclerView: RecyclerView?) {
        if (recyclerView == null) {
            return
        }
        recyclerView.itemAnimator!!.addDuration = 0
        recyclerView.itemAnimator!!.changeDuration = 0
        recyclerView.itemAnimator!!.moveDuration = 0
        recyclerView.itemAnimator!!.removeDuration = 0
        (recyclerView.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
    }


    override fun initVariableId(): Int {
        return 0
    }

    override fun initData() {

    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    override fun getBinding(): ActivityTourGuideIndustryVideoBinding {
        return ActivityTourGuideIndustryVideoBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): TourGuideViewModel {
        // ViewModelProvider returns the same instance for this activity across configuration
        // changes; the factory supplies its constructor arguments.
        return ViewModelProvider(this, TourGuideFactory.get(this)).get(TourGuideViewModel::class.java)
    }

    override fun isDarkFont(): Boolean {
        return true
    }

    override fun onStop() {
        super.onStop()

        // The soft keyboard is hidden whenever the screen is no longer visible.
        KeyboardUtils.hideSoftInput(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the static Jzvd players so playback stops when the activity is destroyed.
        Jzvd.releaseAllVideos()
    }

    override fun enableFixAndroidBug5497(): Boolean {
        return false
    }

}
