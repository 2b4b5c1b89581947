/*
 * Shows the detail page of a single note: the author bar, the note body, tags, counters and a
 * comment list, with actions to like, collect, follow, comment, share, edit, delete or change the
 * note's visibility. initView inflates the header into the comment adapter, wires the click
 * handlers, attaches observers through initObserve and then asks DestViewModel for the note info
 * and the comment list. setData redraws the page from each NoteInfoDto it receives and caches it
 * in noteInfoDto, and the click handlers read that cache for review status, ownership and follow
 * state. Most action observers refetch the note info and post MessageEvent 50014 on EventBus.
 * onEvent refetches the note whenever an event with that id arrives.
 */
package com.calberel.smy_destination.ui.activity

import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureParameterStyle
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.common.dto.CommentDto
import com.calberel.smy_basemodule.widght.ImageTagHandler
import com.calberel.smy_basemodule.widght.SmyGlideEngine
import com.calberel.smy_basemodule.widght.popup.NoteEditCommonPopup
import com.calberel.smy_basemodule.widght.popup.SelectOpenPopup
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_destination.R
import com.calberel.smy_destination.adapter.AllMyReplyListAdapter
import com.calberel.smy_destination.adapter.NoteBannerImageAdapter
import com.calberel.smy_destination.databinding.ActivityNoteImageTextDetailBinding
import com.calberel.smy_destination.databinding.HeaderNoteImageTextDetailBinding
import com.calberel.smy_destination.dto.NoteImg
import com.calberel.smy_destination.dto.NoteInfoDto
import com.calberel.smy_destination.dto.ScenicArr
import com.calberel.smy_destination.viewmodel.DestFactory
import com.calberel.smy_destination.viewmodel.DestViewModel
import com.calberel.smy_destination.widget.ShareNoteDialog
import com.bratetra.basecomponet.common.bean.ShareInfoAll
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.dp
import com.bratetra.ex.gone
import com.bratetra.ex.showDialogTip
import com.bratetra.ex.visiable
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter

/**
 * Opened through ARouter at this path. It reads a "commentId" string extra and an optional
 * "smy_from" boolean extra. It implements AllMyReplyListAdapter.Request so the comment adapter can
 * send comment likes back through request.
 */
@Route(path = "/dest/path/NoteImageTextDetailActivity")
class NoteImageTextDetailActivity : BaseActivityEx<ActivityNoteImageTextDetailBinding, DestViewModel>(),
    AllMyReplyListAdapter.Request {
    /**
     * Comment list adapter. Its header view holds the whole note body, so the note content scrolls
     * together with the comments.
     */
    var mAdapter: AllMyReplyListAdapter? = null
    /**
     * This holds the note's id, despite the name: getNoteInfo, like, collect, delete and comment
     * requests all use it. It is set first thing in initView and is an empty string when the extra
     * is missing.
     */
    lateinit var commentId: String
    private lateinit var headerView: HeaderNoteImageTextDetailBinding
    /**
     * Set in setData by comparing the stored user uid with the note's uid. It decides whether the
     * more button or the share and follow buttons are shown.
     */
    private var isSelf = false
    /**
     * Last note rendered by setData, and null until the first successful load. While it is null,
     * the `status == 1` checks fail, so the handlers show the under-review toast.
     */
    var noteInfoDto: NoteInfoDto? = null
    /**
     * Taken from the note's share_info in setData. share does nothing while this is null.
     */
    var shareInfoAll: ShareInfoAll? = null
    /**
     * Comment input popup. addComment builds it once and then reuses it.
     */
    var editTextPopupWindow: BasePopupView? = null

    /**
     * True when this screen was opened from a personal space page. A tap on the avatar then
     * finishes this screen instead of opening another space page on top of it.
     */
    private val fromSpace:Boolean by lazy {
        intent.getBooleanExtra("smy_from",false)
    }

    /**
     * Refetches the note on the main thread whenever an event with id 50014 arrives. This activity
     * posts the same id after its own actions.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        if (event.getEventId() == 50014) {
            mViewModel.getNoteInfo(commentId)
        }
    }

    override fun initVariableId() = 0

    override fun initView() {
        // A missing extra becomes "". A non-numeric id later turns into 0 through toIntOrNull for
        // the comment list request.
        commentId = intent.getStringExtra("commentId") ?: ""

        mAdapter = AllMyReplyListAdapter(13, this, binding.recyclerView, this, viewModel, commentId, false)
        // The header binding must exist before setData runs, because setData writes into
        // headerView on every load.
        headerView = HeaderNoteImageTextDetailBinding.inflate(layoutInflater)
        mAdapter?.setHeaderView(headerView.root)
        binding.recyclerView.adapter = mAdapter

        // Liking is allowed only for notes with status 1. Logged-out users are sent to login, and
        // any other status shows the under-review toast. The setCommentLike observer then
        // refetches the note to update the icon and count.
        binding.ivLike.setOnClickListener {
            if (noteInfoDto?.status == 1) {
                if (!SmuserManager.isLogin()) {
                    AppRouter.getInstance().build("/User/path/LoginNewActivity")
                        .navigation(mContext)
                    return@setOnClickListener
                }
                viewModel.setCommentLike(commentId)
            } else {
                ToastUtil.showLongToast("笔记审核中，暂不支持操作")
            }
        }
        // Collecting uses the same gating as liking. The result is handled by the setNoteCollect
        // observer.
        binding.ivCollect.setOnClickListener {
            if (noteInfoDto?.status == 1) {
                if (!SmuserManager.isLogin()) {
                    AppRouter.getInstance().build("/User/path/LoginNewActivity")
                        .navigation(mContext)
                    return@setOnClickListener
                }
                mViewModel.setNoteCollect(commentId)
            } else {
                ToastUtil.showLongToast("笔记审核中，暂不支持操作")
            }
        }

        // Observers are attached before the two initial requests. The note info and the comment
        // list load independently, and both setData and loadComment set the empty-comment and
        // count views, so whichever result arrives last decides them.
        initObserve()
        mViewModel.getNoteInfo(commentId)
        viewModel.getCommentList(
            commentId.toIntOrNull() ?: 0,
            13
        )

        // Comments can be written only on notes with status 1. addComment handles the login check.
        binding.tvInput.setOnClickListener {
            if (noteInfoDto?.status == 1) {
                addComment()
            } else {
                ToastUtil.showLongToast("笔记审核中，暂不支持操作")
            }
        }

        binding.ivMore.setOnClickListener {
            share()
        }

        // Follows or unfollows the author. Guests go to login first. An author already followed
        // (is_attention 1) needs a confirmation dialog before noteAttention is called, while
        // following happens at once.
        binding.tvIsAttention.setOnClickListener {
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity")
                    .navigation(mContext)
                return@setOnClickListener
            }

            //是否关注
            if (noteInfoDto?.is_attention == 1) {
                this.showDialogTip(
                    content = "确认不再关注吗？",
                    title = "温馨提示"
                ) {
                    mViewModel.noteAttention(noteInfoDto?.uid.toString())
                }
            } else {
                mViewModel.noteAttention(noteInfoDto?.uid.toString())
            }
        }

        // When the note is not the user's own (is_oneself 0), the tap either finishes (from a
        // space page) or opens the author's personal space. For any other is_oneself value, a
        // logged-out user is sent to login with a toast, and otherwise the same finish-or-open
        // choice applies.
        binding.ivHead.setOnClickListener {
            noteInfoDto?.run {
                if (this.is_oneself == 0) {
                    if(fromSpace){
                        finish()
                    }else{
                        //跳转
                        AppRouter.getInstance().build("/home/path/NotePersonalSpaceActivity")
                            .withString("smy_id", this.uid.toString())
                            .navigation()
                    }
                }
                else {
                    if (!SmuserManager.isLogin()) {
                        AppRouter.getInstance().build("/User/path/LoginNewActivity")
                            .navigation(mContext)
                        ToastUtil.showLongToast("请先登录")
                    } else if(fromSpace){
                        finish()
                    }else{
                        //跳转
                        AppRouter.getInstance().build("/home/path/NotePersonalSpaceActivity")
                            .withString("smy_id", this.uid.toString())
                            .navigation()
                    }
                }
            }
        }
        // ivShare and ivMore both open the share dialog. setData shows only one of them, depending
        // on isSelf.
        binding.ivShare.setOnClickListener {
            share()
        }
    }

    fun initObserve() {
        // Renders the note on SUCCESS when data is present. On ERROR it shows the message. Both
        // cases dismiss the loading dialog, and LOADING does nothing.
        viewModel.noteInfoDto?.observe(this@NoteImageTextDetailActivity, {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    val dto = it.data
                    if (dto != null) {
                        setData(dto)
                    }
                }
                Resource.Status.ERROR -> {
                    ToastUtil.showLongToast(it?.message)
                    LoadingDialog.DDismiss()

                }
                Resource.Status.LOADING -> {
                }
                else -> {}
            }
        })

        // Only a successful comment list with data reaches loadComment. Every other status is
        // ignored.
        viewModel.getCommentList.observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    val dto = it.data
                    if (dto != null) {
                        loadComment(dto)
                    }
                }
                else -> {}
            }
        }
        // Dismisses the loading dialog shown by the popup's send action, whatever the status. On
        // success it closes the input popup and reloads the comment list with the same arguments
        // as initView.
        viewModel.addCourseComment.observe(this) {
            LoadingDialog.DDismiss()
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    editTextPopupWindow?.dismiss()
                    viewModel.getCommentList(
                        commentId.toIntOrNull() ?: 0,
                        13
                    )
                    ToastUtil.showLongToast("评论成功")
                }
                Resource.Status.ERROR -> {
                    ToastUtil.showLongToast(it.message)
                }
                else -> {}
            }
        }

        // Flips the cached is_attention before the toast, so the message describes the new state.
        // For example, 1 becomes 0 and the unfollow text is shown. It then refetches the note so
        // setData restyles the follow button, and it notifies other screens.
        viewModel.noteAttention.observe(this, {
            if (noteInfoDto?.is_attention == 1)
                noteInfoDto?.is_attention = 0
            else noteInfoDto?.is_attention = 1
            ToastUtils.showLong(if (noteInfoDto?.is_attention == 0) "取消关注成功" else "关注成功")
            mViewModel.getNoteInfo(commentId)
            EventBus.getDefault().post(MessageEvent(50014, true))
            LoadingDialog.DDismiss()
        })

        // Collect results are not read here. The refetched note supplies the new icon and count.
        viewModel.setNoteCollect.observe(this, {
            mViewModel.getNoteInfo(commentId)
            EventBus.getDefault().post(MessageEvent(50014, true))
            LoadingDialog.DDismiss()
        })
        // Runs after the visibility popup's choice is sent. It refetches the note so is_public is
        // current the next time the popup opens.
        viewModel.setNoteOpen.observe(this, {
            ToastUtil.showLongToast("设置成功")
            EventBus.getDefault().post(MessageEvent(50014, true))
            mViewModel.getNoteInfo(commentId)
            LoadingDialog.DDismiss()
        })

        // After deletion it broadcasts 50014 so other screens can refresh, then closes this
        // screen.
        viewModel.deleteNote.observe(this, {
            ToastUtil.showLongToast("成功删除笔记")
            EventBus.getDefault().post(MessageEvent(50014, true))
            LoadingDialog.DDismiss()
            finish()
        })


        // Note likes from ivLike and comment likes from request both end here. In both cases only
        // the note info is refetched, not the comment list.
        viewModel.setCommentLike.observe(this, {
            mViewModel.getNoteInfo(commentId)
            EventBus.getDefault().post(MessageEvent(50014, true))
            LoadingDialog.DDismiss()
        })
    }

    /**
     * Called on each successful note load, including the refetch after every like, collect or
     * follow. It must leave the page consistent for repeated calls with the same data.
     */
    fun setData(data: NoteInfoDto) {
        // A text_type of 2 marks a rich-text note, which is also the case that onClickUpdateNote
        // sends to the long-notes editor. Such a note hides the plain image area and text and
        // renders HTML instead. Every other type hides the HTML view.
        if (data.text_type != 2) {
            headerView.htvRichContent.visibility = View.GONE
        } else {
            headerView.clImage.gone()
            headerView.tvContent.gone()

            // The HTML is parsed again only on the first load or when the content differs from the
            // cached note. This comparison has to happen before noteInfoDto is replaced below.
            if (this.noteInfoDto == null || this.noteInfoDto?.content != data.content) {
                headerView.htvRichContent.text =
                    Html.fromHtml(
                        getHtmlData(data.content ?: ""),
                        HtmlHttpImageGetter(headerView.htvRichContent, null, true),
                        ImageTagHandler(this)
                    )
                headerView.htvRichContent.movementMethod =
                    LinkMovementMethod.getInstance() // 使图片下面的链接可用
                // A transparent highlight keeps a tapped link from drawing a colored box over the
                // text.
                headerView.htvRichContent.highlightColor =
                    ResourcesCompat.getColor(resources, android.R.color.transparent, null)
            }
        }

        // The cache is replaced only after the content comparison above.
        this.noteInfoDto = data
        shareInfoAll = data.share_info
        // The bottom action bar (like, collect, input) is shown only for notes with status 1.
        binding.cltBottom.visibility = if (data.status == 1) View.VISIBLE else View.GONE
        GlideWrapper.loadRoundAvatarImage(
            this,
            data.head_img,
            binding.ivHead
        )
        binding.tvName.text = data.nickname

        // Compares strings: the uid from the stored user info against the note's uid converted
        // with toString.
        isSelf = SharedPreference.getUserInfo().uid == data.uid.toString()
        binding.ivMore.visibility = if (isSelf) View.VISIBLE else View.GONE
        binding.ivShare.visibility = if (!isSelf) View.VISIBLE else View.GONE
        binding.tvIsAttention.visibility = if (!isSelf) View.VISIBLE else View.GONE
        // A followed author gets the lighter background and the "followed" text, and everyone else
        // gets the follow styling.
        if (data.is_attention == 1) {
            binding.tvIsAttention.setBackgroundResource(R.drawable.common_shape_corner14_a3ebc9)
            binding.tvIsAttention.text = "已关注"
        } else {
            binding.tvIsAttention.setBackgroundResource(R.drawable.common_shape_corner14_1bc76f)
            binding.tvIsAttention.text = "关注"
        }
        //内容
        headerView.tvTitle.text = data.title
        headerView.tvContent.text = data.content
        //类型标签
        if (data.type == 0 && !data.cate_arr.isNullOrEmpty()) {
            // The category label is shown only for type 0 notes with a non-empty cate_arr. It
            // prints cate_str after a '#'.
            headerView.tvCate.text = "#${data.cate_str}"
        } else {
            headerView.tvCate.gone()
        }
        //发表日期
        headerView.tvPlaceTime.text = data.date.toString() + "  " + data.city_str.toString()

        //是否有评论
        if (data.comment_cnt != null && data.comment_cnt!! > 0) {
            // The server's comment_cnt is shown here. loadComment later replaces it with the size
            // of the loaded comment list.
            headerView.tvCommentCnt.text = data.comment_cnt.toString()
        } else {
            // With a null or zero count, the count row is hidden. The empty placeholder appears
            // only for notes with status 1.
            headerView.emptyCommentLayout.visibility =
                if (data.status == 1) View.VISIBLE else View.GONE
            headerView.layoutCommentCnt.visibility = View.GONE
        }

        //来去过的景区列表
        if (data.type == 0 && data.scenic_arr != null && data.scenic_arr!!.size > 0) {
            // Scenic tags are shown only for type 0 notes with at least one entry. Each tag is a
            // fresh item_scenic_tag view showing the entry's name.
            headerView.flowLayoutScenic.visiable()
            headerView.flowLayoutScenic.adapter =
                object : TagAdapter<ScenicArr>(data.scenic_arr) {
                    override fun getView(
                        parent: FlowLayout?,
                        position: Int,
                        t: ScenicArr?
                    ): View {
                        val view = LayoutInflater.from(this@NoteImageTextDetailActivity)
                            .inflate(R.layout.item_scenic_tag, null, false)
                        view.findViewById<TextView>(R.id.tv_name).text = t?.name //文字
                        return view
                    }
                }
        }
        //收藏
        binding.tvCollectCount.setText(data.collect_count.toString())
        binding.tvLikeCount.setText(data.like_count.toString())
        // An is_collect or is_like value of 1 selects the filled icon, and any other value selects
        // the outline icon.
        binding.ivCollect.setImageResource(if (data.is_collect == 1) R.mipmap.icon_sc_ok else R.mipmap.icon_sc)
        binding.ivLike.setImageResource(if (data.is_like == 1) R.mipmap.icon_ydz else R.mipmap.icon_dz3)

        // A note without images hides the banner and its counter and returns early. The preview
        // and page listeners below are then never attached.
        if (data.img_list.isNullOrEmpty()) {
            headerView.tvPicCount.visibility = View.GONE
            headerView.imgBanner.visibility = View.GONE
            return
        }
        // 按首图宽高比设置轮播图高度，限制在 210dp 到 500dp 之间
        var params = headerView.imgBanner.layoutParams as ConstraintLayout.LayoutParams
        // The height is the screen width times the first image's height divided by its width, and
        // the 1f forces float division. For example, a 1080 px screen and an 800×600 image give
        // 810 px. At density 3, 210 dp is 630 px and 500 dp is 1500 px, so 810 is kept, while a
        // 1000×100 image gives 108 and is raised to 630.
        var bannerHeight = ScreenUtils.getAppScreenWidth() * data.img_list!![0].height * 1f / data.img_list!![0].width
        if (bannerHeight <= dp(210)) {
            bannerHeight = dp(210).toFloat()
        } else if (bannerHeight > dp(500)) {
            bannerHeight = dp(500).toFloat()
        }
        params.height = bannerHeight.toInt()
        headerView.imgBanner.layoutParams = params

        // The counter starts on the first page and is updated by onPageSelected.
        headerView.tvPicCount.text = "1/${data.img_list!!.size}"
        headerView.imgBanner.setIndicator(headerView.circleRoundIndicator, false)
        headerView.imgBanner.setAdapter(NoteBannerImageAdapter(data.img_list!!.toMutableList()))
        // Stops automatic paging, so pages change only when the user swipes.
        headerView.imgBanner.stop()
        // A tap opens a full-screen preview at the tapped position, with delete hidden. Each image
        // is wrapped in a LocalMedia whose path and realPath are both its file_url.
        headerView.imgBanner.setOnBannerListener(OnBannerListener<NoteImg> { img, position ->
            val selectionStyle = PictureParameterStyle.ofDefaultStyle() //主题样式
            selectionStyle.pictureExternalPreviewGonePreviewDelete = false //去掉删除
            PictureSelector.create(this@NoteImageTextDetailActivity)
                .setPictureStyle(selectionStyle)
                .isNotPreviewDownload(false)
                .loadImageEngine(SmyGlideEngine.createGlideEngine())
                .openExternalPreview(position, ArrayList<LocalMedia>(data.img_list!!.size).apply {
                    data.img_list!!.forEach { it ->
                        LocalMedia().apply {
                            this.path = it.file_url
                            this.realPath = it.file_url
                            // The label targets the innermost apply, the LocalMedia, and add goes
                            // to the enclosing ArrayList. Each image is therefore appended once,
                            // in list order.
                            this@apply.also { add(it) }
                        }
                    }
                })      //可以单独预览
        })
        headerView.imgBanner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // The position is zero-based, so the second page of five shows "2/5".
            override fun onPageSelected(position: Int) {
                headerView.tvPicCount.setText("${position + 1}/${data.img_list?.size}")
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * Sets the count and placeholder from the comment list itself. This overrides the comment_cnt
     * that setData showed when this result arrives later.
     */
    private fun loadComment(it: CommentDto) {
        //是否有评论
        if (it.comment.size > 0) {
            headerView.emptyCommentLayout.visibility = View.GONE
            headerView.layoutCommentCnt.visibility = View.VISIBLE
            headerView.tvCommentCnt.text = it.comment.size.toString()
        } else {
            headerView.emptyCommentLayout.visibility =
                if (noteInfoDto?.status == 1) View.VISIBLE else View.GONE
            headerView.layoutCommentCnt.visibility = View.GONE
        }

        // Replaces the adapter's rows with the loaded comments. The header with the note body
        // stays in place.
        mAdapter?.setNewData(it.comment)
    }

    /**
     * Does nothing until a note with share_info has loaded. The owner (is_oneself 1) gets dialog
     * code 301 with the course share title and the note's real status flag. Everyone else gets
     * code 313, an empty title and true in that position. Both dialogs receive the current follow
     * state.
     */
    private fun share() {
        if (shareInfoAll == null) return
        val dialog: ShareNoteDialog
        if (noteInfoDto?.is_oneself == 1) {
            dialog = ShareNoteDialog(
                this,
                301,
                getString(R.string.course_share_title),
                "",
                "",
                "",
                noteInfoDto?.status == 1,
                noteInfoDto?.is_attention == 1
            ).also {
                it.setShareInfoAll(shareInfoAll)
            }
            dialog.show()
        } else {
            dialog = ShareNoteDialog(
                this,
                313,
                "",
                "",
                "",
                "",
                true,
                noteInfoDto?.is_attention == 1
            ).also {
                it.setShareInfoAll(shareInfoAll)
            }
            dialog.show()
        }
        // The handlers are attached after show() and read the cached noteInfoDto each time they
        // run, so they see the latest load.
        dialog.setNoteHandleListener(object : ShareNoteDialog.NoteHandleListener {
            override fun onClickOpenNote() {
                popOpendView();
            }

            // Deletion needs confirmation. The deleteNote observer then closes the screen.
            override fun onClickDeleteNote() {
                showDialogTip(
                    content = "是否确认删除笔记？",
                    title = "温馨提示"
                ) {
                    mViewModel.deleteNote(commentId)
                }
            }

            // Opens the editor that matches the note's text_type and passes the whole cached note
            // as a parcelable.
            override fun onClickUpdateNote() {
                //编辑笔记
                if (noteInfoDto?.text_type == 2) {
                    ARouter
                        .getInstance()
                        .build("/dest/path/PublishLongNotesActivity")
                        .withParcelable("noteInfoDto", noteInfoDto)
                        .navigation()
                } else {
                    Log.i("TAG",GsonUtils.toJson(noteInfoDto))
                    ARouter
                        .getInstance()
                        .build("/dest/path/PublishImageTextNotesActivity")
                        .withParcelable("noteInfoDto", noteInfoDto)
                        .navigation()
                }
            }

            // Behaves like the follow button in the author bar: guests go to login, and
            // unfollowing needs confirmation.
            override fun onClickFollow() {
                if (!SmuserManager.isLogin()) {
                    AppRouter.getInstance().build("/User/path/LoginNewActivity")
                        .navigation(mContext)
                    return
                }
                //是否关注
                if (noteInfoDto?.is_attention == 1) {
                    this@NoteImageTextDetailActivity.showDialogTip(
                        content = "确认不再关注吗？",
                        title = "温馨提示"
                    ) {
                        mViewModel.noteAttention(noteInfoDto?.uid.toString())
                    }
                } else {
                    mViewModel.noteAttention(noteInfoDto?.uid.toString())
                }
            }

            // Opens the complaint screen with the note's id (-1 when null), author nickname, title
            // and content. Guests go to login instead.
            override fun onClickComplaint() {
                if (!SmuserManager.isLogin()) {
                    AppRouter.getInstance().build("/User/path/LoginNewActivity")
                        .navigation(mContext)
                    return
                }
                noteInfoDto?.also {
                    //举报
                    //跳转
                    AppRouter.getInstance()
                        .build("/dest/path/NoteComplaintActivity")
                        .withInt("smy_id", it.id ?: -1)
                        .withString("smy_name", it.nickname)
                        .withString("smy_title", it.title)
                        .withString("smy_desc", it.content)
                        .navigation(mContext)
                }
            }

            // The return leaves onClickCopyLink when no note is cached. Otherwise the toast is
            // shown and copy_url is placed on the clipboard.
            override fun onClickCopyLink() {
                noteInfoDto.also {
                    if (it == null) return
                    ToastUtil.showLongToast("复制成功")
                    ClipboardUtils.copyText(
                        it.copy_url
                    )
                }
            }

        })
    }

    /**
     * Requires login, then builds the input popup once. onSend shows the loading dialog, submits
     * the text with type "13" and closes the popup. The addCourseComment observer dismisses the
     * loading dialog afterwards.
     */
    private fun addComment() {
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity")
                .navigation(mContext)
            return
        }
        if (editTextPopupWindow == null) {
            editTextPopupWindow = XPopup.Builder(this)
                .autoFocusEditText(true)
                .dismissOnTouchOutside(true)
                .asCustom(
                    NoteEditCommonPopup(this)
                        .apply {
                            onSend = { content ->
                                LoadingDialog.DShow(mActivity, "发送中...")
                                viewModel.addCourseComment(
                                    commentId,
                                    "13",
                                    content,
                                    "",
                                    "",
                                    null
                                )
                                dismiss()
                            }
                        })
        }
        // The same popup instance is shown again on each later tap.
        editTextPopupWindow?.show()
    }

    /**
     * Builds a new popup on every call, starting from the cached is_public == 1 state. The chosen
     * boolean is sent to setNoteOpen as 1 or 0.
     */
    private fun popOpendView() {
        XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .asCustom(
                SelectOpenPopup(this, noteInfoDto?.is_public == 1)
                    .apply {
                        this.onOpenAction = {
                            mViewModel.setNoteOpen(commentId, if (it) 1 else 0)
                        }
                    })
            .show()
    }

    /**
     * Wraps the stored body in a fixed html/head/body shell before Html.fromHtml parses it. For
     * example, "<p>a</p>" becomes the head string, then "<p>a</p>", then "</body></html>".
     */
    private fun getHtmlData(bodyHTML: String): String {
        val head =
            "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style></style></head><body>"
        val end = "</body></html>"
        return head + bodyHTML + end
    }

    /**
     * Hides any open soft keyboard, such as the one from the comment popup, when the screen is
     * paused.
     */
    override fun onPause() {
        super.onPause()
        KeyboardUtils.hideSoftInput(this)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Called by the comment adapter with a comment's own id. The shared setCommentLike observer
     * then refetches only the note info.
     */
    override fun request(commentId: String) {
        viewModel.setCommentLike(commentId)
    }

    override fun getBinding(): ActivityNoteImageTextDetailBinding {
        return ActivityNoteImageTextDetailBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): DestViewModel {
        // The DestViewModel comes from DestFactory and is scoped to this activity.
        return ViewModelProvider(this, DestFactory.get(mContext))[DestViewModel::class.java]
    }


    override fun enableFixAndroidBug5497(): Boolean {
        return false
    }

    /**
     * Returns true, since this activity declares an EventBus subscriber in onEvent.
     */
    override fun isEventBusOn(): Boolean {
        return true
    }

    override fun isDarkFont(): Boolean {
        return true
    }
}
