/*
 * Shows one note's video detail screen: it plays the note's video, fills in the author, counters,
 * tags and text from note info loaded through DestViewModel, and hosts a bottom-sheet comment list
 * with replies and likes. initView wires the click handlers, registers the LiveData observers in
 * initObserve, requests the note info and comment list keyed by commentId, and builds the sheet.
 * Note-info results flow into setData, and comment results flow into loadComment, which rebuilds
 * datas and flattens it through dataSort into data, the list the sheet adapter shows. The like,
 * collect, visibility, follow and delete results all post event 50014, and onEvent answers that
 * event by reloading note info.
 */
package com.calberel.smy_destination.ui.activity

import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.common.dto.CommentDto
import com.calberel.smy_basemodule.entity.CommentMoreBean
import com.calberel.smy_basemodule.entity.FirstLevelBean
import com.calberel.smy_basemodule.entity.SecondLevelBean
import com.calberel.smy_basemodule.widght.RecyclerViewUtil
import com.calberel.smy_basemodule.widght.adapter.CommentDialogMutiAdapter
import com.calberel.smy_basemodule.widght.popup.NoteEditCommonPopup
import com.calberel.smy_basemodule.widght.popup.SelectOpenPopup
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_comlibrary.json.GsonUtil
import com.calberel.smy_destination.R
import com.calberel.smy_destination.adapter.AllMyReplyListAdapter
import com.calberel.smy_destination.databinding.ActivityNoteVideoDetailBinding
import com.calberel.smy_destination.dto.NoteInfoDto
import com.calberel.smy_destination.dto.ScenicArr
import com.calberel.smy_destination.viewmodel.DestFactory
import com.calberel.smy_destination.viewmodel.DestViewModel
import com.calberel.smy_destination.widget.ShareNoteDialog
import com.bratetra.basecomponet.collect.SoftKeyBoardListener
import com.bratetra.basecomponet.common.bean.CommentBean
import com.bratetra.basecomponet.common.bean.ShareInfoAll
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.ViewUtil
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.download.core.Constants
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.jzvd.JZDataSource
import com.bratetra.basecomponet.jzvd.JZExoPlayer
import com.bratetra.basecomponet.jzvd.Jzvd
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.gone
import com.bratetra.ex.showDialogTip
import com.bratetra.ex.visiable
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered under this router path so other screens can open it; it reads the intent extras
 * commentId and smy_from.
 */
@Route(path = "/dest/path/NoteVideoDetailActivity")
class NoteVideoDetailActivity :
    BaseActivityEx<ActivityNoteVideoDetailBinding, DestViewModel>(),
    AllMyReplyListAdapter.Request {

    /**
     * Set in setData when the stored user's uid equals the note's uid; when true the follow button
     * is hidden.
     */
    private var isSelf = false
    /**
     * Last note info delivered by the ViewModel, null until the first SUCCESS; setData uses that
     * null check to run the player and content setup only once, and most actions require its
     * status to be 1.
     */
    var noteInfoDto: NoteInfoDto? = null
    /**
     * Copied from the note's share_info in setData; share() does nothing while it is null.
     */
    var shareInfoAll: ShareInfoAll? = null
    /**
     * Read once in initView, with "" when the extra is missing; it is the key sent for note info,
     * like, collect, visibility, delete and new comments.
     */
    private lateinit var commentId: String
    /**
     * Flattened rows shown in the sheet; the same list instance is handed to
     * CommentDialogMutiAdapter, so dataSort's changes appear after notifyDataSetChanged.
     */
    private val data = ArrayList<MultiItemEntity>()
    /**
     * Built in showSheetDialog; setData checks isInitialized before touching it because note info
     * can arrive at any time.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * First-level comments with their nested replies, rebuilt from each comment-list result; the
     * position fields that dataSort stamps on rows index into this list.
     */
    private val datas = ArrayList<FirstLevelBean>()
    /**
     * Its scroll listener is attached to the sheet's list in initListener.
     */
    private val mRecyclerViewUtil = RecyclerViewUtil()
    private lateinit var bottomSheetAdapter: CommentDialogMutiAdapter
    private lateinit var rv_dialog_lists: RecyclerView
    /**
     * Latest offset reported by onSlide; the sheet dismisses itself when it settles with this at
     * or below -0.28, so it is reset to 0 before every show.
     */
    var slideOffset: Float = 0f
    /**
     * Reply/comment input popup, replaced on each initInputTextMsgDialog call and closed by
     * dismissInputDialog.
     */
    var editTextPopupWindow: BasePopupView? = null
    var mNoteEditCommonPopup: NoteEditCommonPopup? = null
    /**
     * Top of the tapped comment row, used to scroll the list so the row sits near the input popup.
     */
    private var offsetY = 0

    override fun initVariableId(): Int {
        return 0
    }

    //是否来自别人个人主页跳转
    private val fromSpace: Boolean by lazy {
        // Missing extra means false; when true the avatar tap finishes this screen instead of
        // opening the author's space again.
        intent.getBooleanExtra("smy_from", false)
    }

    /**
     * Order matters: observers are registered before the two requests, and showSheetDialog must
     * run before the comment icon can be tapped because that handler uses bottomSheetDialog and
     * bottomSheetAdapter.
     */
    override fun initView() {

        commentId = intent.getStringExtra("commentId") ?: ""

        // Liking requires a published note (status 1) and a login; the result observer reloads
        // note info to refresh the icon and count.
        binding.ivLike.setOnClickListener {
            if (noteInfoDto?.status == 1) {
                if (!SmuserManager.isLogin()) {
                    AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
                    return@setOnClickListener
                } else {
                    viewModel.setCommentLike(commentId)
                }
            } else {
                ToastUtil.showLongToast("笔记审核中，暂不支持操作")
            }

        }

        // Same gating as the like button; the setNoteCollect observer reloads note info so the
        // collect icon and count change.
        binding.ivCollect.setOnClickListener {
            if (noteInfoDto?.status == 1) {
                if (!SmuserManager.isLogin()) {
                    AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
                    return@setOnClickListener
                } else {
                    mViewModel.setNoteCollect(commentId)
                }
            } else {
                ToastUtil.showLongToast("笔记审核中，暂不支持操作")
            }

        }

        // Does nothing until note info is loaded; only when is_oneself is non-zero is a login
        // required, otherwise both branches finish or open the author's space with the uid.
        binding.ivAvatar.setOnClickListener {
            noteInfoDto?.let {
                if (it.is_oneself != 0) {
                    if (SmuserManager.isLogin()) {
                        if (fromSpace) {
                            finish()
                        } else {
                            AppRouter.getInstance()
                                .build("/home/path/NotePersonalSpaceActivity")
                                .withString("smy_id", "${it.uid}")
                                .navigation()
                        }

                    } else {
                        AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
                        ToastUtil.showLongToast("请先登录")
                    }
                } else {
                    if (fromSpace) {
                        finish()
                    } else {
                        AppRouter.getInstance()
                            .build("/home/path/NotePersonalSpaceActivity")
                            .withString("smy_id", "${it.uid}")
                            .navigation()
                    }
                }
            }

        }
        // A commentId that is not a number is sent as 0 to getCommentList; the 13 is passed as-is,
        // as in every comment call here.
        initObserve()
        mViewModel.getNoteInfo(commentId)
        viewModel.getCommentList(commentId.toIntOrNull() ?: 0, 13)
        binding.layoutShare.setOnClickListener {
            share()
        }
        showSheetDialog()
        // The adapter is refreshed and the stale slideOffset cleared so a negative value left from
        // the last drag cannot dismiss the sheet on its next settle.
        binding.ivVideoCommnet.setOnClickListener {
            bottomSheetAdapter.notifyDataSetChanged()
            slideOffset = 0f
            bottomSheetDialog.show()
        }
        // Unfollowing asks for confirmation first, while following is sent directly; the
        // noteAttention observer flips is_attention afterwards.
        binding.tvIsAttention.setOnClickListener {
            if (noteInfoDto?.is_attention == 1) {
                showDialogTip("温馨提示", "确认不再关注吗？", "确认", "取消", false, false, null, {
                    mViewModel.noteAttention("${noteInfoDto?.uid}")
                }, 17)
            } else {
                mViewModel.noteAttention("${noteInfoDto?.uid}")
            }
        }
    }

    /**
     * Each observer turns a ViewModel result into UI updates; most of them also dismiss the
     * loading dialog and trigger a note-info reload.
     */
    fun initObserve() {
        // The LiveData itself is nullable, so no observer is attached when it is null; LOADING
        // shows the dialog and SUCCESS hides it and passes a NoteInfoDto to setData.
        viewModel.noteInfoDto?.observe(this, Observer {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    (it.data as? NoteInfoDto)?.let { dto ->
                        setData(dto)
                    }

                }
                Resource.Status.ERROR -> {
                    ToastUtil.showLongToast(it.message)
                    LoadingDialog.DDismiss()
                }
                Resource.Status.LOADING -> {
                    LoadingDialog.DShow(this)
                }
                else -> {}
            }
        })

        // Only SUCCESS is handled, so a failed or loading comment request leaves the current list
        // as it is.
        viewModel.getCommentList.observe(
            this, Observer {
                it?.let { res ->
                    when (res.status) {
                        Resource.Status.SUCCESS -> {
                            (it.data as? CommentDto)?.let { dto ->
                                loadComment(dto)
                            }
                        }
                        else -> {}
                    }
                }
            }
        )
        // The dialog is dismissed for every status; on success the list is reloaded and scrolled
        // to the top and the input popup closed.
        viewModel.addCourseComment.observe(
            this, Observer {
                LoadingDialog.DDismiss()
                it?.let { res ->
                    when (res.status) {
                        Resource.Status.SUCCESS -> {
                            viewModel.getCommentList(commentId.toIntOrNull() ?: 0, 13)
                            rv_dialog_lists.scrollToPosition(0)
                            ToastUtil.showLongToast(
                                "评论成功"
                            )
                            dismissInputDialog()
                        }
                        Resource.Status.ERROR -> {
                            ToastUtil.showLongToast(it.message)
                        }
                        else -> {}
                    }
                }
            }
        )
        // Fires for note likes and also for comment likes sent through request(), so any like
        // reloads the whole note info; the result value is not inspected.
        viewModel.setCommentLike.observe(
            this,
            Observer { res ->
                mViewModel.getNoteInfo(commentId)
                // Because this screen subscribes to 50014 in onEvent, the post also reaches it, in
                // addition to any other subscribed screens.
                EventBus.getDefault().post(
                    MessageEvent(
                        50014,
                        true
                    )
                )
                LoadingDialog.DDismiss()
            }
        )
        viewModel.setNoteCollect.observe(
            this,
            Observer { res ->
                mViewModel.getNoteInfo(commentId)
                EventBus.getDefault().post(
                    MessageEvent(
                        50014,
                        true
                    )
                )
                LoadingDialog.DDismiss()
            }
        )
        // Result of the public/private choice made in popOpendView; the reload refreshes is_public
        // for the next time the popup opens.
        viewModel.setNoteOpen.observe(
            this,
            Observer { res ->
                ToastUtil.showLongToast("设置成功")
                mViewModel.getNoteInfo(commentId)
                EventBus.getDefault().post(
                    MessageEvent(
                        50014,
                        true
                    )
                )
                LoadingDialog.DDismiss()
            }
        )
        // A deleted note cannot be shown, so instead of reloading the screen finishes after
        // notifying other screens.
        viewModel.deleteNote.observe(
            this,
            Observer { res ->
                ToastUtil.showLongToast("成功删除笔记")
                EventBus.getDefault().post(
                    MessageEvent(
                        50014,
                        true
                    )
                )
                LoadingDialog.DDismiss()
                finish()
            }
        )
        // The local flag is flipped before the toast so the message matches the new state: 1
        // becomes 0 and the unfollow text is shown, 0 becomes 1 and the follow text is shown.
        viewModel.noteAttention.observe(
            this,
            Observer { res ->
                if (noteInfoDto?.is_attention == 1) {
                    noteInfoDto?.is_attention = 0
                } else {
                    noteInfoDto?.is_attention = 1
                }
                ToastUtils.showLong("${if (noteInfoDto?.is_attention == 0) "取消关注成功" else "关注成功"}")
                mViewModel.getNoteInfo(commentId)
                EventBus.getDefault().post(
                    MessageEvent(
                        50014,
                        true
                    )
                )
                LoadingDialog.DDismiss()
            }
        )

    }

    /**
     * Called with every successful note-info result, including the reloads after likes, collects
     * and follows, so everything below it must be repeatable.
     */
    fun setData(data: NoteInfoDto) {
        // The video and text are set up only on the first result; later reloads keep the player
        // running instead of restarting it.
        if (noteInfoDto == null) {
            setUpMedia(data.video_pic, data.video_url)
            initContent(data.content ?: "")
        }
        noteInfoDto = data
        // The sheet's header count is updated only after showSheetDialog has built the dialog.
        if (::bottomSheetDialog.isInitialized) {
            bottomSheetDialog.findViewById<TextView>(R.id.tv_comment_count)?.text = "${data.comment_cnt}"
        }
        shareInfoAll = data.share_info
        GlideWrapper.loadRoundAvatarImage(this, data.head_img, binding.ivAvatar)
        binding.tvNickname.text = data.nickname
        // The note's uid is rendered as a string before comparing, so a uid of 42 matches a stored
        // uid of "42".
        isSelf = SharedPreference.getUserInfo().uid == "${noteInfoDto?.uid}"
        binding.tvIsAttention.visibility = if (isSelf) View.GONE else View.VISIBLE
        if (data.is_attention == 1) {
            binding.tvIsAttention.setBackgroundResource(R.drawable.common_shape_corner14_a3ebc9)
            binding.tvIsAttention.text = "已关注"
        } else {
            binding.tvIsAttention.text = "关注"
            binding.tvIsAttention.setBackgroundResource(R.drawable.common_shape_corner14_1bc76f)
        }
        // A blank category hides the tag; otherwise it is shown with a leading # prefix.
        if (data.cate_str.isNullOrBlank()) {
            binding.tvCate.gone()
        } else {
            binding.tvCate.text = "#${data.cate_str}"
        }
        binding.tvPlaceTime.text = "${data.date}  ${data.city_str}"
        binding.tvCollectCount.text = "${data.collect_count}"
        binding.tvLikeCount.text = "${data.like_count}"

        binding.ivCollect.setImageResource(
            if (data.is_collect == 1) R.mipmap.icon_vedio_collect_given
            else R.mipmap.icon_vedio_collect_default
        )
        binding.ivLike.setImageResource(
            if (data.is_like == 1) R.mipmap.icon_video_liked
            else R.mipmap.icon_video_like
        )
        // Scenic tags get a new TagAdapter only when the list has entries; each tag inflates
        // item_video_scenic_tag and shows the item's name.
        if (!data.scenic_arr.isNullOrEmpty()) {
            binding.flowLayoutScenic.setAdapter(object :
                TagAdapter<ScenicArr>(data.scenic_arr) {
                override fun getView(
                    parent: FlowLayout?,
                    position: Int,
                    item: ScenicArr?
                ): View {
                    var layout = LayoutInflater.from(this@NoteVideoDetailActivity)
                        .inflate(
                            R.layout.item_video_scenic_tag,
                            null, false
                        )
                    layout.findViewById<TextView>(R.id.tv_name).apply {
                        text = item?.name
                    }
                    return layout
                }
            })
        }
        // Collapses the expanded description: the text is reset to its two-line form, the detail
        // views are hidden and the like/collect row is shown again, the reverse of onOpenClose in
        // initContent.
        binding.tvArrowDesc.setOnClickListener {
            initContent(data.content ?: "")
            binding.tvArrowDesc.gone()
            binding.tvCate.gone()
            binding.tvPlaceTime.gone()
            binding.flowLayoutScenic.gone()
            binding.layoutUserBehavior.visiable()
        }
    }

    /**
     * Limits the text to two lines through ViewUtil.setLimitLineText; expanding it hides the
     * like/collect row and shows the collapse arrow, category, place/time and scenic tags.
     */
    private fun initContent(content: String) {
        ViewUtil.setLimitLineText(
            binding.tvContent, 2,
            content, object : ViewUtil.OnTextClickListener {
                override fun onOpenClose(isOpen: Boolean, isClose: Boolean) {
                    binding.layoutUserBehavior.gone()
                    binding.tvArrowDesc.visiable()
                    binding.tvCate.visiable()
                    binding.tvPlaceTime.visiable()
                    binding.flowLayoutScenic.visiable()
                }

                override fun onActiveClick() {
                }
            },
            0,
            20
        )
    }

    /**
     * Playback pauses and resumes with the activity through the player's static helpers.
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
     * Prepares the player for the note: it switches to the ExoPlayer backend, sets a looping
     * source, sizes the cover thumbnail and starts playback right away.
     */
    private fun setUpMedia(
        imgeLink: String?,
        mediaLink: String?
    ) {
        // Any exception while releasing or switching the media backend is ignored so the rest of
        // the setup still runs.
        try {
            Jzvd.releaseAllVideos()
            Jzvd.setMediaInterface(JZExoPlayer())
        } catch (e: Exception) {
        }
        binding.jzvdStd.setFromVideoNew(true)
        val source = JZDataSource(
            mediaLink, ""
        )
        // Looping makes the video restart when it ends instead of stopping.
        source.looping = true
        binding.jzvdStd.setUp(
            source, 0
        )
        // Stores the cover URL in a shared static field.
        Constants.coverImg = imgeLink
        // The cover is loaded as a bitmap so its size is known; the thumbnail is set to screen
        // width with matching height, e.g. a 720x1280 cover on a 1080-pixel screen gives ratio
        // 0.5625 and height 1920.
        Glide.with(mContext)
            .asBitmap()
            .load(imgeLink)
            .apply(RequestOptions().transform(MultiTransformation(CenterCrop())))
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    val ratio = resource.width
                        .toFloat() / resource.height
                    val screenWidth: Int = ScreenUtils.getScreenWidth()
                    val params: ViewGroup.LayoutParams =
                        binding.jzvdStd.thumbImageView.layoutParams
                    params.width = screenWidth
                    params.height = (screenWidth / ratio).toInt()
                    binding.jzvdStd.thumbImageView.layoutParams = params
                    binding.jzvdStd.thumbImageView.setImageBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        // These orientation settings are static, so they apply to every Jzvd player, not just this
        // one.
        Jzvd.FULLSCREEN_ORIENTATION =
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        Jzvd.NORMAL_ORIENTATION =
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding.jzvdStd.startVideo()

    }

    /**
     * Rebuilds the whole comment tree from a fresh result; bottomSheetAdapter must already exist,
     * which showSheetDialog ensures.
     */
    private fun loadComment(dto: CommentDto) {
        datas.clear()
        // Counts only first-level comments: 3 top comments with 5 replies show "3"; a null comment
        // list shows "null".
        binding.tvCommentCount.text = "${dto?.comment?.size}"
        initReqData(dto)
        Log.i("tag", GsonUtil.toJson(datas))
        // A count of 0 makes dataSort clear data and flatten every first-level comment.
        dataSort(0)
        bottomSheetAdapter.notifyDataSetChanged()
    }

    /**
     * Converts each server comment into a FirstLevelBean and each of its reply_list entries into a
     * SecondLevelBean, in server order; every element is cast to CommentBean.
     */
    private fun initReqData(dto: CommentDto) {
        val firstCount = dto.comment?.size
        firstCount?.let {
            if (it > 0) {
                for (i in 0 until it) {
                    val firstLevel = FirstLevelBean()
                    val bean = dto.comment[i] as CommentBean
                    firstLevel.isAuthor = bean.is_author
                    firstLevel.content = bean.content
                    firstLevel.createTime = bean.cdate
                    firstLevel.headImg = bean.head_img ?: ""
                    firstLevel.id = bean.id
                    firstLevel.isLike = bean.is_like
                    firstLevel.likeCount = bean.like_count
                    firstLevel.userName = bean.nickname
                    // reply_count is kept as totalCount and later shown on the "more" row, while
                    // the reply rows themselves come only from reply_list.
                    firstLevel.totalCount = bean.reply_count
                    val secondList = ArrayList<SecondLevelBean>()
                    if (!bean.reply_list.isNullOrEmpty()) {
                        val secondCount = bean.reply_list.size
                        if (secondCount > 0) {
                            for (k in 0 until secondCount) {
                                val secondLevel = SecondLevelBean()
                                val leaveBean = bean.reply_list.get(k) as CommentBean
                                secondLevel.content = leaveBean.content
                                secondLevel.isAuthor = leaveBean.is_author
                                secondLevel.createTime = leaveBean.cdate
                                secondLevel.headImg = leaveBean.head_img ?: ""
                                secondLevel.id = leaveBean.id
                                secondLevel.isLike = leaveBean.is_like
                                secondLevel.likeCount = leaveBean.like_count
                                secondLevel.userName = leaveBean.nickname
                                // isReply is 0 when the reply's author nickname equals the top
                                // comment's author nickname, and 1 otherwise.
                                secondLevel.isReply = if (bean.nickname == leaveBean.nickname) 0 else 1
                                secondLevel.replyUserName = leaveBean.reply_nickname
                                secondLevel.totalCount = 0
                                secondList.add(secondLevel)
                                // secondLevelBeans is replaced only when replies exist; comments
                                // without replies keep the default from FirstLevelBean.
                                firstLevel.secondLevelBeans = secondList
                            }
                        }
                    }
                    datas.add(firstLevel)
                }
            }
        }
    }

    /**
     * Opens the share sheet with owner or visitor options depending on is_oneself; nothing happens
     * until note info with share_info has loaded.
     */
    private fun share() {
        shareInfoAll?.let {
            val shareDialog: ShareNoteDialog
            // The owner variant passes the share title and whether the note is published; the
            // visitor variant passes empty titles and true; 301 and 313 are passed as-is.
            if (noteInfoDto?.is_oneself == 1) {
                shareDialog = ShareNoteDialog(
                    this,
                    301,
                    getString(R.string.course_share_title), "",
                    "", "", noteInfoDto?.status == 1,
                    noteInfoDto?.is_attention == 1
                )
                shareDialog.setShareInfoAll(it)
                shareDialog.show()
            } else {
                shareDialog = ShareNoteDialog(
                    this,
                    313,
                    "", "",
                    "", "", true,
                    noteInfoDto?.is_attention == 1
                )
                shareDialog.setShareInfoAll(it)
                shareDialog.show()
            }
            // The listener routes the sheet's note actions back to this screen's ViewModel calls
            // and navigation.
            shareDialog.setNoteHandleListener(object : ShareNoteDialog.NoteHandleListener {
                override fun onClickDeleteNote() {
                    // Deletion runs only after confirmation; the deleteNote observer then finishes
                    // the screen.
                    showDialogTip("温馨提示", "是否确认删除笔记？", "确认", "取消", false, false, null, {
                        mViewModel.deleteNote(commentId)
                    }, 17)
                }

                // The edit screen receives the current note info as a Parcelable.
                override fun onClickUpdateNote() {
                    ARouter.getInstance().build("/dest/path/PublishVideoNotesActivity")
                        .withParcelable("noteInfoDto", noteInfoDto)
                        .navigation()
                }

                override fun onClickOpenNote() {
                    popOpendView()
                }

                override fun onClickFollow() {
                    if (noteInfoDto?.is_attention == 1) {
                        showDialogTip("温馨提示", "确认不再关注吗？", "确认", "取消", false, false, null, {
                            mViewModel.noteAttention("${noteInfoDto?.uid}")
                        }, 17)
                    } else {
                        mViewModel.noteAttention("${noteInfoDto?.uid}")
                    }
                }

                // Reporting requires a login and sends the note's id, or -1 when it is null,
                // together with nickname, title and content.
                override fun onClickComplaint() {
                    if (!SmuserManager.isLogin()) {
                        AppRouter.getInstance()
                            .build("/User/path/LoginNewActivity")
                            .navigation(mContext)
                        return
                    }
                    noteInfoDto?.let { dto ->
                        AppRouter.getInstance().build("/dest/path/NoteComplaintActivity")
                            .withInt("smy_id", dto?.id ?: -1)
                            .withString("smy_name", dto?.nickname)
                            .withString("smy_title", dto?.title)
                            .withString("smy_desc", dto?.content)
                            .navigation(mContext)
                    }

                }

                // The toast is shown before the copy, and only when note info exists.
                override fun onClickCopyLink() {
                    noteInfoDto?.let { dto ->
                        ToastUtil.showLongToast("复制成功")
                        ClipboardUtils.copyText(dto?.copy_url)
                    }

                }

            })
            shareDialog.show()
        }
    }

    /**
     * The popup starts from the current is_public value and sends 1 for public or 0 otherwise.
     */
    private fun popOpendView() {
        var popView = XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .asCustom(
                SelectOpenPopup(this, noteInfoDto?.is_public == 1).apply {
                    onOpenAction = {
                        mViewModel.setNoteOpen(commentId, if (it) 1 else 0)
                    }
                }
            )
        popView.show()
    }

    /**
     * Closes the input popup only if one exists and is showing, so calling it repeatedly is
     * harmless.
     */
    private fun dismissInputDialog() {
        if (editTextPopupWindow != null && editTextPopupWindow!!.isShow) {
            editTextPopupWindow!!.dismiss()
        }
    }

    /**
     * Runs on the main thread; only event 50014 is handled, by reloading note info, and all other
     * ids are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        when (messageEvent.eventId) {
            50014 -> {
                mViewModel.getNoteInfo(commentId)
            }
        }

    }

    override fun getBinding(): ActivityNoteVideoDetailBinding {
        return ActivityNoteVideoDetailBinding.inflate(layoutInflater)
    }

    /**
     * The ViewModel is created through DestFactory and scoped to this activity.
     */
    override fun getViewModel(): DestViewModel {
        return ViewModelProvider(this, DestFactory.get(mContext))
            .get(DestViewModel::class.java)
    }

    override fun isDarkFont(): Boolean {
        return true
    }

    /**
     * Returning true asks the base activity to turn on EventBus for this screen, which onEvent
     * depends on.
     */
    override fun isEventBusOn(): Boolean {
        return true
    }

    /**
     * Hides the soft keyboard when the screen stops so it does not stay open over the next screen.
     */
    override fun onStop() {
        super.onStop()
        KeyboardUtils.hideSoftInput(this)
    }

    /**
     * Releases all players when the screen is destroyed, the counterpart of the setup in
     * setUpMedia.
     */
    override fun onDestroy() {
        super.onDestroy()
        Jzvd.releaseAllVideos()
    }

    /**
     * Adapter callback and local helper for comment likes: the id goes to setCommentLike, whose
     * observer then reloads note info.
     */
    override fun request(text: String?) {
        viewModel.setCommentLike(text)
    }

    /**
     * Builds the comment bottom sheet once: its list, adapter, top-level comment entry and drag
     * behaviour.
     */
    private fun showSheetDialog() {
        var view = View.inflate(this, R.layout.dialog_bottomsheet, null)
        // Note info is usually not loaded yet at this point; in that case setData fills in the
        // count later.
        noteInfoDto?.apply {
            view.findViewById<TextView>(R.id.tv_comment_count).text = "${comment_cnt}"
        }

        rv_dialog_lists = view.findViewById<RecyclerView>(R.id.dialog_bottomsheet_rv_lists)
        // The bottom input row writes a top-level comment: no anchor view, no bean and position
        // -1, which addComment treats as a new comment.
        view.findViewById<RelativeLayout>(R.id.rl_comment).setOnClickListener {
            if (noteInfoDto?.status == 1) {
                if (!SmuserManager.isLogin()) {
                    AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
                } else {
                    initInputTextMsgDialog(null, false, null, -1)
                }
            } else {
                ToastUtil.showLongToast("笔记审核中，暂不支持操作")
            }

        }
        bottomSheetAdapter = CommentDialogMutiAdapter(data)
        rv_dialog_lists.setHasFixedSize(true)
        rv_dialog_lists.layoutManager = LinearLayoutManager(this)
        // Animations are turned off because every like or expand refreshes the whole list.
        closeDefaultAnimator(rv_dialog_lists)
        rv_dialog_lists.adapter = bottomSheetAdapter
        bottomSheetDialog = BottomSheetDialog(this, R.style.dialog)
        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.setCanceledOnTouchOutside(true)
        // The content view's parent is the sheet container, which BottomSheetBehavior.from needs;
        // a peek height equal to the screen height shows the sheet at full height.
        val parent = view.parent as View
        val behavior = BottomSheetBehavior.from(parent)
        behavior.peekHeight = getWindowHeight()
        behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    // Between hidden and collapsed the offset runs from -1 to 0, so a drag that
                    // settles more than 28% of the way down closes the dialog.
                    BottomSheetBehavior.STATE_SETTLING -> if (slideOffset <= -0.28f) {
                        bottomSheetDialog.dismiss()
                    }
                    // If the sheet reaches HIDDEN it is put back to COLLAPSED, so the next show
                    // opens it at its peek height.
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                }
            }

            override fun onSlide(bottomSheet: View, t: Float) {
                slideOffset = t
            }
        })
        initListener()
    }

    /**
     * 监听
     */
    private fun initListener() {
        // Row taps need a login and a published note; view.tag selects the row kind: 1 for a
        // first-level comment, 2 for a reply and 3 for the "more" row.
        bottomSheetAdapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>,
                                                         view: View,
                                                         position: Int ->
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity")
                    .navigation(mContext)
                return@setOnItemChildClickListener
            }
            if (noteInfoDto == null || noteInfoDto?.status != 1) {
                ToastUtil.showLongToast("笔记审核中，暂不支持操作")
                return@setOnItemChildClickListener
            }
            when (view.tag as Int) {
                1 -> {
                    // Tapping a first-level row opens a reply input anchored to the row's parent
                    // view.
                    if (view.id == R.id.rl_group) {
                        initInputTextMsgDialog(
                            view.parent as View, true,
                            bottomSheetAdapter.data[position], position
                        )
                    } else {
                        if (view.id == R.id.ll_like) {
                            val bean = bottomSheetAdapter.data[position] as FirstLevelBean
                            // Likes are shown before the server answers: isLike 0 and likeCount 4
                            // become isLike 1 and likeCount 5, and tapping again gives 0 and 4.
                            bean.likeCount += if (bean.isLike == 0) 1 else -1
                            bean.isLike = if (bean.isLike == 0) 1 else 0
                            // bean.position was stamped by dataSort, so the bean is written back
                            // to its own slot in datas before rebuilding.
                            datas[bean.position] = bean
                            dataSort(0)
                            bottomSheetAdapter.notifyDataSetChanged()
                            request(bean.id)
                        }
                    }
                }
                2 -> if (view.id == R.id.rl_group) {
                    initInputTextMsgDialog(view, true,
                        bottomSheetAdapter.data[position], position)
                } else {
                    if (view.id == R.id.ll_like) {
                        val bean = bottomSheetAdapter.data[position] as SecondLevelBean
                        bean.likeCount += if (bean.isLike == 0) 1 else -1
                        bean.isLike = if (bean.isLike == 0) 1 else 0
                        // A reply is updated in place at its position and childPosition; data
                        // already holds the same instance, so a refresh is enough without
                        // dataSort.
                        datas[bean.position].secondLevelBeans[bean.childPosition] = bean
                        bottomSheetAdapter.notifyDataSetChanged()
                        request(bean.id)
                    }
                }
                3 -> {
                    val bean = bottomSheetAdapter.data[position] as CommentMoreBean
                    // Marks the parent comment expanded and rebuilds, so all its replies replace
                    // the single reply and the "more" row.
                    datas[bean.position.toInt()].isExpand = true
                    dataSort(0)
                    bottomSheetAdapter.notifyDataSetChanged()
                }
            }
        }

        mRecyclerViewUtil.initScrollListener(rv_dialog_lists)
        // Closing the keyboard also closes the input popup, so no empty input box stays on screen.
        SoftKeyBoardListener.setListener(
            this,
            object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(height: Int) {
                }

                override fun keyBoardHide(height: Int) {
                    dismissInputDialog()
                }
            })
    }

    /**
     * Opens the comment input. The new popup captures isReply, bean and position for addComment,
     * and its hint names the person being replied to.
     */
    private fun initInputTextMsgDialog(
        view: View?,
        isReply: Boolean,
        bean: MultiItemEntity?,
        position: Int
    ) {
        // Any open input is closed first so only one popup exists at a time.
        dismissInputDialog()
        view?.apply {
            // The anchor's top relative to its parent is used as a scroll distance, moving the
            // tapped row toward the top of the list.
            offsetY = top
            scrollLocation(offsetY)
        }
        // The login check comes after the scroll, so a logged-out tap still scrolls before opening
        // login.
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
            return
        }
        mNoteEditCommonPopup =
            NoteEditCommonPopup(this).apply {
                onSend = {
                    addComment(isReply, bean, position, it)
                }
            }
        editTextPopupWindow = XPopup.Builder(this).autoFocusEditText(true)
            .dismissOnTouchOutside(true)
            .asCustom(mNoteEditCommonPopup)
        // Replies to a first-level or second-level comment show "回复：" plus that user's name; any
        // other case shows the generic prompt.
        val className =
            if (bean != null) {
                if (bean is FirstLevelBean) {
                    "回复：${bean.userName}"
                } else {
                    if (bean is SecondLevelBean) {
                        "回复：${bean.userName}"
                    } else {
                        "评论支持一下~"
                    }
                }
            } else {
                "评论支持一下~"
            }
        mNoteEditCommonPopup?.setHint(className)
        editTextPopupWindow?.show()
    }

    /**
     * 滑动到指定位置
     */
    fun scrollLocation(offsetY: Int) {
        // Scrolling failures are only printed so opening the input is not interrupted.
        try {
            rv_dialog_lists.smoothScrollBy(0, offsetY)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends a comment: a position of 0 or more means a reply, sent with the target bean's id as
     * the parent; a negative position sends a top-level comment with an empty parent id.
     */
    private fun addComment(
        isReply: Boolean,
        bean: MultiItemEntity?,
        position: Int,
        text: String
    ) {
        if (position >= 0) {
            // If position is non-negative but the bean is neither level type, nothing is sent.
            if (bean is FirstLevelBean) {
                viewModel.addCourseComment(
                    commentId,
                    "13", text, bean.id, "", null
                )
            } else if (bean is SecondLevelBean) {
                viewModel.addCourseComment(
                    commentId,
                    "13", text, bean.id, "", null
                )
            }
        } else {
            // Only top-level comments show the sending dialog; the addCourseComment observer
            // dismisses it on every status.
            LoadingDialog.DShow(mActivity, "发送中...")
            viewModel.addCourseComment(
                commentId,
                "13", text, "", "", null
            )
        }
    }

    /**
     * 数据处理
     */
    private fun dataSort(count: Int) {
        // With no first-level comments, data is cleared, one entry of item type 4 is added and the
        // method returns.
        if (datas.isEmpty()) {
            data.clear()
            data.add(MultiItemEntity { 4 })
            return
        }
        // A count of 0 or less rebuilds data from scratch; a positive count keeps existing rows
        // and appends only first-level comments from that index on.
        if (count <= 0) {
            data.clear()
        }
        // oldCount starts from the rows already in data and grows by 2 for each first-level
        // comment plus the number of its replies; that running total is stored as positionCount.
        var oldCount = data.size
        val lv1Count = datas.size
        if (lv1Count > 0) {
            for (i in 0 until lv1Count) {
                if (i >= count) {
                    val firstLevel = datas[i]
                    firstLevel?.apply {
                        position = i
                        // For example, with data empty, comment A with no replies gets
                        // positionCount 2, then comment B with 3 collapsed replies gets 2+2+3 = 7,
                        // and data becomes A, B, B's first reply and a "more" row.
                        oldCount += 2
                        val secondList = firstLevel.secondLevelBeans
                        if (secondList.isNullOrEmpty()) {
                            positionCount = oldCount
                            data.add(firstLevel)
                        } else {
                            val secondCount = secondList.size
                            oldCount += secondCount
                            positionCount = oldCount
                            data.add(firstLevel)
                            // An expanded comment lists every reply with its index as
                            // childPosition and its parent index as position.
                            if (isExpand) {
                                if (secondCount > 0) {
                                    for (j in 0 until secondCount) {
                                        val cld = secondList[j]
                                        cld.childPosition = j
                                        cld.position = i
                                        cld.positionCount = oldCount
                                        data.add(cld)
                                    }
                                }
                            } else {
                                //显示第一条
                                val leave = secondList[0]
                                // A collapsed comment lists only its first reply.
                                leave.childPosition = 0
                                leave.position = i
                                leave.positionCount = oldCount
                                data.add(leave)
                                // The "more" row is added only when there are at least two
                                // replies, and it carries the parent index and the reply_count
                                // total.
                                if (secondCount > 1) {
                                    val bean = CommentMoreBean()
                                    bean.position = i.toLong()
                                    bean.positionCount = oldCount.toLong()
                                    bean.totalCount = totalCount
                                    data.add(bean)
                                }
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Full display height in pixels from the display metrics, used as the sheet's peek height.
     */
    private fun getWindowHeight(): Int {
        val dm = resources.displayMetrics
        return dm.heightPixels
    }

    /**
     * Returns early for a null view; otherwise it zeroes every animation duration and disables
     * change animations on the list's item animator.
     */
    fun closeDefaultAnimator(view: RecyclerView?) {
        if (view == null) return
        view!!.itemAnimator!!.addDuration = 0
        view!!.itemAnimator!!.changeDuration = 0
        view!!.itemAnimator!!.moveDuration = 0
        view!!.itemAnimator!!.removeDuration = 0
        (view!!.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
    }

}
