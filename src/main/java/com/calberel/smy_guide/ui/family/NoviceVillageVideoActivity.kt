/*
 * Shows one guide-share video with its author, HTML text, like button and a bottom-sheet comment
 * list. initView reads the share id from the intent, sends the detail and comment-list requests to
 * the view model, builds the bottom sheet and then registers observers; the LiveData results then
 * drive setData (player, cover, text, counts) and loadComment. Comments are held as a two-level
 * tree in `datas` and flattened by dataSort into `data`, the list the sheet's adapter shows. Each
 * flattened item keeps its index back into `datas`, so the click handlers can edit the tree and
 * flatten it again. Likes on the share and on comments change the screen first and are then
 * reconciled with the server result.
 */
package com.calberel.smy_guide.ui.family

import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Observer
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
import com.calberel.smy_guide.databinding.ActivityNoviceVillageVideoBinding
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
import com.bratetra.ex.isNoviceShareLike
import com.bratetra.ex.setDoubleClickListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * ARouter path under which this screen is opened; callers pass the share id as the int extra
 * "smy_id".
 */
@Route(path = "/guide/path/NoviceVillageVideoActivity")
class NoviceVillageVideoActivity : BaseActivityEx<ActivityNoviceVillageVideoBinding, TourGuideViewModel>() {
    /**
     * Share id read from the "smy_id" extra (-1 when the extra is absent) and sent with every
     * detail, like and comment request.
     */
    private var mDataId = 0
    /**
     * Local like state for the share: read from isNoviceShareLike at start, flipped by a
     * double-click, flipped back on a failed request and read again each time myIds emits.
     */
    private var isLike = false
    /**
     * Last offset reported by onSlide, read when the sheet starts settling; it is reset to 0
     * before each show so that a value left over from an earlier drag does not dismiss the sheet.
     */
    var slideOffset : Float = 0.0f

    /**
     * Detail of the share, set only by setData; it stays null until the detail request succeeds,
     * so until then setLikeBtn changes only the icon.
     */
    private var noteInfoDto: AncientBuildWikiInfo? = null
    /**
     * BottomSheetDialog
     */
    lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * Adapter over `data`; it is created in showSheetDialog and must exist before any observer or
     * click handler runs.
     */
    private lateinit var bottomSheetAdapter: CommentDialogMutiAdapter
    /**
     * List inside the bottom sheet; scrolled by scrollLocation and moved back to the top after a
     * comment is posted.
     */
    private lateinit var rv_dialog_lists: RecyclerView
    /**
     * 数据源
     */
    private val data = arrayListOf<MultiItemEntity>()

    /**
     * 第一层数据源
     */
    private val datas = arrayListOf<FirstLevelBean>()

    /**
     * Helper whose scroll listener is attached to the sheet list in initListener.
     */
    private val mRecyclerViewUtil = RecyclerViewUtil()
    /**
     * Top of the tapped comment row, used as the distance to scroll the sheet list when a reply
     * box opens.
     */
    private var offsetY = 0

    /**
     * 评论类型
     */
    var commentTypeId: String = "21"

    /**
     * Popup wrapper around mNoteEditCommonPopup; both are built again on every
     * initInputTextMsgDialog call and closed by dismissInputDialog.
     */
    var editTextPopupWindow : BasePopupView?=null
    var mNoteEditCommonPopup: NoteEditCommonPopup? = null

    /**
     * The requests are sent before the observers exist; LiveData hands its latest value to an
     * observer registered later, so an early result is not lost.
     */
    override fun initView() {
        mDataId = intent.getIntExtra("smy_id", -1)
        isLike = isNoviceShareLike(this,mDataId)

        mViewModel.getNewGuideShareDetail(mDataId)

        getViewModel().getCommentList(mDataId, commentTypeId.toInt())

        // Sets the first icon from the locally stored like state, before the server answers.
        binding.ivLike.setImageResource(
            if (isLike) R.mipmap.icon_video_liked else R.mipmap.icon_video_like
        )
        // Must run before the listeners and initObserve, because it initialises the lateinit
        // bottomSheetDialog, bottomSheetAdapter and rv_dialog_lists that they use.
        showSheetDialog()
        // Opening the comment sheet refreshes the adapter and clears slideOffset before showing.
        binding.ivVideoCommnet.setOnClickListener {
            bottomSheetAdapter.notifyDataSetChanged()
            slideOffset = 0f
            bottomSheetDialog.show()
        }
        // The like is changed on screen before the request is sent; the user_photo_add2 observer
        // keeps it on success or flips it back on error.
        binding.ivLike.setDoubleClickListener {
            if (SmuserManager.isLogin()) {
                isLike = !isLike
                getViewModel().addCommonLike(mDataId, 1)//点赞
                setLikeBtn()
            }else{
                // Users who are not logged in are sent to the login route and nothing is toggled.
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
            }
        }

        initObserve()
    }

    /**
     * Updates the icon and shifts like_count_str by one in the direction of the new isLike; for
     * example "12" becomes "13" when liking and goes back to "12" when the failed request flips
     * isLike again. When noteInfoDto is null or the count is not a plain integer, only the icon
     * changes.
     */
    fun setLikeBtn() {
        binding.ivLike.setImageResource(
            if (isLike) R.mipmap.icon_video_liked else R.mipmap.icon_video_like
        )
        noteInfoDto?.like_count_str?.toLongOrNull()?.let {
            if (isLike) {
                noteInfoDto?.like_count_str = (it + 1).toString()
            } else {
                noteInfoDto?.like_count_str = (it - 1).toString()
            }
            binding.tvLikeCount.text = noteInfoDto?.like_count_str
        }
    }

    fun initObserve() {
        // Result of addCommonLike; on success it reloads the user's like and favourite ids, which
        // makes myIds emit and read the like state again.
        getViewModel().user_photo_add2.observe(this) { resource: Resource<*>? ->
            if (resource?.status == Resource.Status.SUCCESS) {
                //点赞成功
                mViewModel?.getMyData(MyDataType.guide_share_like, MyDataType.guide_share_favorite)
                // The toast text is chosen from the already flipped isLike, so it reports whether
                // the user liked or unliked.
                if (isLike) {
                    ToastUtils.showLong("点赞成功")
                } else {
                    ToastUtils.showLong("取消点赞成功")
                }
            } else if (resource?.status == Resource.Status.ERROR) {
                //点赞失败
                ToastUtil.showLongToast(resource.message)
                // On failure `isLike` is flipped back, so the icon and the count are restored.
                isLike = !isLike
                setLikeBtn()
            }
        }
        // After any comment-like result, success or not, the whole comment list is fetched again
        // and the loading dialog is closed.
        getViewModel().setCommentLike.observe(this) { resource ->
            getViewModel().getCommentList(mDataId, commentTypeId.toInt())
            LoadingDialog.DDismiss()
        }
        // Detail result: success hands the data to setData; an error only shows the message.
        getViewModel().newGuideShareDetailResults.observe(this) { resource ->
            when (resource?.status) {
                Resource.Status.SUCCESS -> {
                    (resource.data)?.let {
                        setData(it)
                    }
                }
                Resource.Status.ERROR -> {
                    ToastUtil.showLongToast(resource.message)
                }
                else -> {
                }
            }
        }

        // Only a successful comment-list result is used; errors and loading states are ignored
        // here.
        getViewModel().getCommentList.observe(this) { resource ->
            if (resource.status == Resource.Status.SUCCESS) {
                resource.data?.let {
                    loadComment(it)
                }
            }
        }

        //添加评论
        getViewModel().addCourseComment.observe(this, Observer { resource ->
            LoadingDialog.DDismiss()
            // After a comment is posted, the list is reloaded, scrolled to the top and the input
            // popup is closed.
            if (resource?.status == Resource.Status.SUCCESS) {
                getViewModel().getCommentList(mDataId,commentTypeId.toInt())
                rv_dialog_lists.scrollToPosition(0)
                ToastUtil.showLongToast("评论成功")
                dismissInputDialog()
            } else if (resource?.status == Resource.Status.ERROR) {
                    ToastUtil.showLongToast(resource.message)
            }
        })

        // Emits after getMyData; the like state is read again from the stored ids, and
        // MessageEvent(10027) is posted on the EventBus.
        getViewModel().myIds.observe(this) { t ->
            isLike = isNoviceShareLike(this,mDataId)
            binding.ivLike.setImageResource(
                if (isLike) R.mipmap.icon_video_liked else R.mipmap.icon_video_like
            )
            EventBus.getDefault().post(MessageEvent(10027))
        }
    }

    /**
     * Fills the screen from the share detail; the comment count is written into the header of the
     * already built bottom sheet, which is why showSheetDialog has to run first.
     */
    fun setData(data: AncientBuildWikiInfo) {
        noteInfoDto = data

        // Missing text, cover and video fields are passed on as empty strings.
        initContent(data.source_content?:"")
        setUpMedia(data.pic_url ?: "", data.video_url ?: "")

        GlideWrapper.loadRoundAvatarImage(
           this,data.author_avatar_url ?: "", binding.ivAvatar
        )
        binding.tvNickname.text = data.author_name
        binding.tvLikeCount.text = data.like_count_str
        bottomSheetDialog.findViewById<TextView>(R.id.tv_comment_count)?.text = data.comment_count.toString()
    }

    /**
     * Parses the HTML, then passes the plain text of the result to setLimitLineText, which limits
     * the view to 2 lines; both click callbacks are left empty.
     */
    private fun initContent(it: String) {
        binding.tvContent.text = Html.fromHtml(it)
        ViewUtil.setLimitLineText(binding.tvContent, 2, "",
            binding.tvContent.text.toString(), object : ViewUtil.OnTextClickListener {
                override fun onActiveClick() {
                }

                override fun onOpenClose(isOpen: Boolean, isClose: Boolean) {
                }
            }, 0, 20
        )
    }

    override fun initData() {
    }

    override fun onPause() {
        super.onPause()
        // Playback pauses and resumes together with the activity.
        Jzvd.goOnPlayOnPause()
    }

    override fun onResume() {
        super.onResume()
        Jzvd.goOnPlayOnResume()
    }

    /**
     * Releases any player that is still active and installs the ExoPlayer engine (failures there
     * are ignored), sets a looping source, stores the cover in the shared Constants field, loads
     * the cover as the thumbnail, sets the orientations and starts playback.
     */
    private fun setUpMedia(coverImg: String, videoUrl: String) {
        try {
            Jzvd.releaseAllVideos()
            Jzvd.setMediaInterface(JZExoPlayer())
        } catch (e: Exception) {
        }
        binding.jzvdStd.setFromVideoNew(true)
        val source = JZDataSource(videoUrl, "")
        // Looping makes the video restart when it ends.
        source.looping = true
        binding.jzvdStd.setUp(source, 0)
        Constants.coverImg = coverImg


        Glide.with(mContext).asBitmap()
            .load(coverImg)
            .apply(
                RequestOptions().transform(MultiTransformation(CenterCrop()))
            )
            .into(object : CustomTarget<Bitmap>() {
                // Sizes the thumbnail to the screen width at the cover's aspect ratio; for example
                // a 1080x720 cover on a 720 px wide screen gives a ratio of 1.5 and a height of
                // 480.
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    val imageWidth: Int
                    val imageHeight: Int

                    imageWidth = resource.width

                    imageHeight = resource.height

                    val aspectRatio = imageWidth.toFloat() / imageHeight.toFloat()
                    // 按屏幕宽度和封面宽高比缩放缩略图
                    var screenWidth = ScreenUtils.getScreenWidth()
                    var requiredHeight = (screenWidth / aspectRatio).toInt()
                    var lp = binding.jzvdStd.thumbImageView.layoutParams
                    lp.width = screenWidth
                    lp.height = requiredHeight
                    binding.jzvdStd.thumbImageView.layoutParams = lp
                    binding.jzvdStd.thumbImageView.setImageBitmap(resource)

                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
        // These are static fields on Jzvd, so they apply to every player, not just this one.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding.jzvdStd.startVideo()
    }

    /**
     * Builds the comment sheet once. When called from initView, noteInfoDto is still null because
     * setData runs only from an observer registered later, so the count shown here is filled in by
     * setData.
     */
    private fun showSheetDialog() {
        val view = View.inflate(this, R.layout.dialog_bottomsheet, null)
        val commentCountView = view.findViewById<TextView>(R.id.tv_comment_count)
        if (noteInfoDto != null) {
            commentCountView.text = noteInfoDto!!.comment_count.toString()
        }
        rv_dialog_lists = view.findViewById(R.id.dialog_bottomsheet_rv_lists)
        // The write-comment bar opens the input with no target and position -1, which addComment
        // treats as a new top-level comment.
        view.findViewById<RelativeLayout>(R.id.rl_comment)
            .setOnClickListener {
                if (SmuserManager.isLogin()) {
                    initInputTextMsgDialog(null, false, null, -1)
                }else{
                    AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
                }
            }

        bottomSheetAdapter = CommentDialogMutiAdapter(data)
        rv_dialog_lists.setHasFixedSize(true)
        rv_dialog_lists.layoutManager = LinearLayoutManager(this)
        closeDefaultAnimator(rv_dialog_lists)
        rv_dialog_lists.adapter = bottomSheetAdapter

        bottomSheetDialog = BottomSheetDialog(this, R.style.dialog)
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.setCanceledOnTouchOutside(true);

        // The behavior belongs to the sheet's parent container; a peek height equal to the window
        // height makes the sheet open at full height.
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(view.parent as View)
        behavior.peekHeight = getWindowHeight()
        behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_SETTLING -> {
                        // onSlide offsets run from -1 (hidden) to 0 (collapsed); a drag released
                        // at -0.3 dismisses the dialog, while one released at -0.2 settles back.
                        if (slideOffset <= -0.28) {
                            bottomSheetDialog.dismiss()
                        }
                    }
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        // A hidden sheet is forced back to collapsed so the dialog never stays
                        // open with its sheet hidden.
                        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                }
            }

            override fun onSlide(bottomSheet: View, offset: Float) {
                slideOffset = offset
            }
        })
        initListener()
    }

    /**
     * Rebuilds the tree from the server answer, shows the number of top-level comments on the main
     * screen, then flattens from index 0 and refreshes the list.
     */
    private fun loadComment(commentDto: CommentDto) {
        datas.clear()
        binding.tvCommentCount.text =  commentDto.comment?.size.toString()
        initReqData(commentDto)
        Log.i("tag", GsonUtil.toJson(datas))
        dataSort(0)
        bottomSheetAdapter.notifyDataSetChanged()
    }


    /**
     * Maps each top-level comment to a FirstLevelBean and its reply_list to SecondLevelBeans.
     * Because new beans are created on each load, flags set earlier on the old beans, such as
     * isExpand, do not carry over.
     */
    private fun initReqData(commentDto: CommentDto) {
        var commentLength = commentDto.comment.size
        if (commentLength > 0) {
            for (i in 0 until commentLength) {
                val firstLevelBean = FirstLevelBean()
                val commentIndex = commentDto.comment[i]
                firstLevelBean.isAuthor = commentIndex.is_author
                firstLevelBean.content = commentIndex.content
                firstLevelBean.createTime = commentIndex.cdate
                firstLevelBean.headImg = commentIndex.head_img ?: ""
                firstLevelBean.id = commentIndex.id
                firstLevelBean.isLike = commentIndex.is_like
                firstLevelBean.likeCount = commentIndex.like_count
                firstLevelBean.userName = commentIndex.nickname
                // totalCount comes from the server's reply_count, not from the size of reply_list,
                // and is shown later on the "more" item.
                firstLevelBean.totalCount = commentIndex.reply_count
                //二层评论
                val secondLevelBeans = arrayListOf<SecondLevelBean>()
                if (commentIndex.reply_list != null && commentIndex.reply_list.isNotEmpty()) {
                    val replyListLength = commentIndex.reply_list.size

                    for (j in 0 until replyListLength) {
                        val secondLevelBean = SecondLevelBean()
                        val replyIndex = commentIndex.reply_list[j]
                        secondLevelBean.content = replyIndex.content
                        secondLevelBean.isAuthor = replyIndex.is_author
                        secondLevelBean.createTime = replyIndex.cdate
                        secondLevelBean.headImg = replyIndex.head_img ?: ""
                        secondLevelBean.id = replyIndex.id
                        secondLevelBean.isLike = replyIndex.is_like
                        secondLevelBean.likeCount = replyIndex.like_count
                        secondLevelBean.userName = replyIndex.nickname
                        // isReply is 0 when the reply's nickname matches the top-level author's:
                        // with top-level author "A", a reply by "A" gets 0 and a reply by "B" gets
                        // 1.
                        secondLevelBean.isReply =
                            if (commentIndex.nickname == replyIndex.nickname) 0 else 1
                        secondLevelBean.replyUserName = replyIndex.reply_nickname
                        secondLevelBean.totalCount = 0
                        secondLevelBeans.add(secondLevelBean)
                        firstLevelBean.secondLevelBeans = secondLevelBeans
                    }
                }
                datas.add(firstLevelBean)
            }
        }

    }

    private fun initListener() {
        // The login check comes first, so logged-out taps on any row only open the login screen.
        bottomSheetAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
                return@setOnItemChildClickListener
            }
            // tag: 1 一级评论, 2 二级评论, 3 更多
            when (view.tag as Int) {
                1 -> {
                    // For a top-level row the parent of the tapped view is passed, so its top is
                    // used for scrolling the list.
                    if (view.id == R.id.rl_group) {
                        initInputTextMsgDialog(
                            view.parent as View,
                            true,
                            bottomSheetAdapter.data[position] as MultiItemEntity,
                            position
                        )
                    } else if (view.id == R.id.ll_like) {
                        // Toggles like state and count in place: likeCount 5 with isLike 0 becomes
                        // 6 and 1, and a second tap gives 5 and 0. The bean is written back at the
                        // index dataSort stored, the list is flattened again, and the request then
                        // makes the observer reload the list from the server.
                        val firstLevelBeans = bottomSheetAdapter.data[position] as FirstLevelBean
                        firstLevelBeans.likeCount += if (firstLevelBeans.isLike == 0) 1 else -1
                        firstLevelBeans.isLike = if (firstLevelBeans.isLike == 0) 1 else 0
                        datas[firstLevelBeans.position] = firstLevelBeans
                        dataSort(0)
                        bottomSheetAdapter.notifyDataSetChanged()
                        request(firstLevelBeans.id)

                    }
                }
                2 -> {
                    if (view.id == R.id.rl_group) {
                        initInputTextMsgDialog(
                            view,
                            true,
                            bottomSheetAdapter.data[position] as MultiItemEntity,
                            position
                        )
                    } else if (view.id == R.id.ll_like) {
                        // A reply is written back into its parent's list at childPosition; the
                        // same object is already in `data`, so refreshing the adapter is enough.
                        val secondLevelBeans = bottomSheetAdapter.data[position] as SecondLevelBean
                        secondLevelBeans.likeCount += if (secondLevelBeans.isLike == 0) 1 else -1
                        secondLevelBeans.isLike = if (secondLevelBeans.isLike == 0) 1 else 0
                        val getSecondLevelBeans =
                            datas[secondLevelBeans.position].secondLevelBeans
                        getSecondLevelBeans[secondLevelBeans.childPosition] = secondLevelBeans
                        bottomSheetAdapter.notifyDataSetChanged()
                        request(secondLevelBeans.id)

                    }
                }
                3 -> {
                    // The "more" item stores its parent's index; marking that parent expanded and
                    // flattening again swaps the single reply and this item for all the replies.
                    val commentMoreBean = bottomSheetAdapter.data[position] as CommentMoreBean
                    val fistLevelBean = datas[commentMoreBean.position.toInt()]
                    fistLevelBean.isExpand = true
                    dataSort(0)
                    bottomSheetAdapter.notifyDataSetChanged()
                    //展开更多二层评论
                }
            }
        }
        // The keyboard-hide callback below closes the input popup whenever the soft keyboard goes
        // away.
        mRecyclerViewUtil.initScrollListener(rv_dialog_lists)

        SoftKeyBoardListener.setListener(this, object :
            SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
            }

            override fun keyBoardHide(height: Int) {
                dismissInputDialog()
            }
        })
    }

    /**
     * Closes any open input first, scrolls the tapped row toward the top, checks login, then
     * builds a new popup whose send callback passes the text to addComment together with the
     * target and position captured here.
     */
    private fun initInputTextMsgDialog(
        view: View?,
        isReply: Boolean,
        t: MultiItemEntity?,
        position: Int
    ) {
        dismissInputDialog()
        if (view != null) {
            // view.top is the row's offset within its parent, and scrolling by that distance moves
            // the row up near the top of the list.
            offsetY = view.top
            scrollLocation(offsetY)
        }

        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
            return
        }

        mNoteEditCommonPopup = NoteEditCommonPopup(this)
        mNoteEditCommonPopup?.onSend = {
            addComment(isReply, t, position, it)
        }
        editTextPopupWindow = XPopup.Builder(this)
            .autoFocusEditText(true)
            .dismissOnTouchOutside(true)

            .asCustom(mNoteEditCommonPopup)

        // Default hint for a new top-level comment; replies name the user being answered.
        var hint = "评论支持一下~"
        when (t) {
            is FirstLevelBean ->
                hint = "回复：" + t.userName
            is SecondLevelBean ->
                hint = "回复：" + t.userName
        }
        mNoteEditCommonPopup?.setHint(hint)
        editTextPopupWindow?.show()
    }

    /**
     * Any exception from the scroll is printed and otherwise ignored.
     */
    fun scrollLocation(offsetY: Int) {
        try {
            rv_dialog_lists.smoothScrollBy(0, offsetY)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * A position of 0 or more sends a reply whose parent id is the tapped comment's id, for both
     * levels. A negative position shows the loading dialog and sends a top-level comment with an
     * empty parent id; the addCourseComment observer closes that dialog.
     */
    private fun addComment(isReply: Boolean, data: MultiItemEntity?, position: Int, content:String) {
        if (position >= 0){
            when (data){
                is FirstLevelBean ->
                    getViewModel().addCourseComment(mDataId.toString(), commentTypeId,content,data.id,"",null)
                is SecondLevelBean ->
                    getViewModel().addCourseComment(mDataId.toString(), commentTypeId,content,data.id,"",null)
            }
        }else{
            LoadingDialog.DShow(mActivity, "发送中...")
            getViewModel().addCourseComment(mDataId.toString(), commentTypeId,content,"","",null)
        }
    }

    /**
     * Safe to call when no popup has been built yet or when it is already closed.
     */
    private fun dismissInputDialog() {
        editTextPopupWindow?.let{
            if (it.isShow) {
                it.dismiss()
            }
        }
    }

    /**
     * Flattens `datas` into `data` from index `sum`; every call here passes 0, which clears `data`
     * and rebuilds it. Each top-level comment is followed by all its replies when expanded, or
     * else by its first reply plus a "more" item when it has more than one. Every item gets its
     * index in `datas`, and replies also get their childPosition.
     */
    private fun dataSort(sum: Int) {
        // With no top-level comments, `data` is cleared (when `sum` <= 0), one item of view type 4
        // is appended and the method returns.
        if (datas.isEmpty()) {
            if (sum <= 0) {
                data.clear()
            }
            val multiItemEntity = MultiItemEntity { 4 }
            data.add(multiItemEntity)
            return
        }
        // Running total: it starts at the current size of `data`, then adds 2 for each top-level
        // comment plus its full reply count, even when collapsed. For A with 3 replies followed by
        // B with none, A's positionCount is 5 and B's is 7.
        var mPositionCount = 0
        if (sum <= 0) {
            data.clear()
        }
        mPositionCount = data.size
        val mDataIndex = sum
        val size = datas.size
        if (size > 0) {
            for (i in 0 until size) {
                // Comments before index `sum` are skipped; with 0 none are skipped.
                if (i >= mDataIndex) {
                    //一级评论
                    val fistLevelBean = datas[i]
                    if (fistLevelBean != null) {
                        fistLevelBean.position = i
                        mPositionCount += 2
                        val secondLevelBeans = fistLevelBean.secondLevelBeans
                        if (secondLevelBeans != null && secondLevelBeans.isNotEmpty()) {
                            var mSecondCommentCount = secondLevelBeans.size
                            mPositionCount += mSecondCommentCount
                            fistLevelBean.positionCount = mPositionCount
                            data.add(fistLevelBean)
                            if (fistLevelBean.isExpand) {
                                if (mSecondCommentCount > 0) {
                                    for (j in 0 until mSecondCommentCount) {
                                        //二级评论
                                        val secondIndex = secondLevelBeans[j]
                                        secondIndex.childPosition = j
                                        secondIndex.position = i
                                        secondIndex.positionCount = mPositionCount
                                        data.add(secondIndex)
                                    }
                                }
                            } else {
                                //二级评论 正常显示一条数据
                                val secondLevelBean = secondLevelBeans[0]
                                secondLevelBean.childPosition = 0
                                secondLevelBean.position = i
                                secondLevelBean.positionCount = mPositionCount
                                data.add(secondLevelBean)
                                if (secondLevelBeans.size > 1) {
                                    //二级评论 更多 item
                                    val commentMoreBean = CommentMoreBean()
                                    commentMoreBean.position = i.toLong()
                                    commentMoreBean.positionCount = mPositionCount.toLong()
                                    commentMoreBean.totalCount = fistLevelBean.totalCount
                                    data.add(commentMoreBean)
                                }
                            }
                        } else {
                            // A comment without replies adds only its own row.
                            fistLevelBean.positionCount = mPositionCount
                            data.add(fistLevelBean)
                        }
                    }
                }
            }
        }
    }


    /**
     * Full display height in pixels, used as the sheet's peek height.
     */
    private fun getWindowHeight(): Int {
        val resources = this.resources
        val dm = resources.displayMetrics
        return dm.heightPixels
    }

    /**
     * Sets every animation duration to zero and turns off change animations, so rows redraw
     * without animating when the list is flattened again and notifyDataSetChanged is called.
     */
    fun closeDefaultAnimator(mRecyclerView: RecyclerView?) {
        if (mRecyclerView == null) {
            return
        }
        mRecyclerView!!.itemAnimator!!.addDuration = 0
        mRecyclerView!!.itemAnimator!!.changeDuration = 0
        mRecyclerView!!.itemAnimator!!.moveDuration = 0
        mRecyclerView!!.itemAnimator!!.removeDuration = 0
        (mRecyclerView!!.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
    }

    /**
     * Toggles the like on the comment with this id; the result arrives through the setCommentLike
     * observer, which reloads the list.
     */
    fun request(id: String){
        getViewModel().setCommentLike(id)
    }

    override fun isDarkFont(): Boolean {
        return true
    }


    override fun onStop() {
        super.onStop()
        // Hides the soft keyboard when the screen is no longer visible.
        KeyboardUtils.hideSoftInput(this);
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        // 分析消息
        val sendEventID = messageEvent.eventId
    }

    override fun getBinding(): ActivityNoviceVillageVideoBinding {
        return ActivityNoviceVillageVideoBinding.inflate(layoutInflater);
    }

    /**
     * Each call goes through ViewModelProvider with this activity as owner, so repeated calls
     * return the same instance kept in the activity's ViewModelStore.
     */
    override fun getViewModel(): TourGuideViewModel {
        return ViewModelProvider(this, TourGuideFactory.get(this))[TourGuideViewModel::class.java]
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player when the screen is destroyed.
        Jzvd.releaseAllVideos()
    }

    /**
     * 关闭修复
     *
     */
    override fun enableFixAndroidBug5497() : Boolean{
        return  false
    }
}
