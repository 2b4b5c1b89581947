/*
 * Binds the rows of a scenic-area or museum home page in a RecyclerView, one CommentBean per row.
 * Each bean's itemType chooses the layout registered in init and the branch of convert that fills
 * it. Most rows build a nested list from one of the bean's lists and route taps through ARouter
 * paths, Intents, EventBus or callbacks that the host sets. The official narration list and the
 * gold-tour list are lazy adapters shared across binds; other rows create fresh adapters on every
 * bind. getItemCount caps the visible rows by visit_count, and several paths cast context or
 * mContext to Activity or to ScenicHomeActivity2.
 */
package com.bratetra.narration.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.base.BaseViewModel
import com.calberel.smy_basemodule.common.adapter.ADBannerAdapter
import com.calberel.smy_basemodule.header.BannerYxAdapter
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_basemodule.ui.dialog.SmyTipOneDialog
import com.calberel.smy_basemodule.widght.CountDownView
import com.calberel.smy_basemodule.widght.EditTextPopupWindowTow
import com.calberel.smy_basemodule.widght.ReplyExpandTextView
import com.calberel.smy_basemodule.widght.SmyNewHomeTitleView
import com.calberel.smy_basemodule.widght.adapter.BowenGridAdapter
import com.calberel.smy_basemodule.widght.adapter.NarrationListAdapter
import com.calberel.smy_basemodule.widght.adapter.NearbyScenicAdapter
import com.calberel.smy_basemodule.widght.adapter.PLXQReplyListAdapter
import com.calberel.smy_basemodule.widght.adapter.RecommendItemAdapter
import com.calberel.smy_basemodule.widght.adapter.StoryAdapter
import com.calberel.smy_basemodule.widght.dialog.GuiderHintDialog
import com.calberel.smy_basemodule.widght.popup.LoyaltyRewardsPopup
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.uiframework.banner.BannerLayout
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager
import com.bratetra.basecomponet.common.bean.BroadCastPointBean
import com.bratetra.basecomponet.common.bean.CommentBean
import com.bratetra.basecomponet.common.bean.GuiderBean
import com.bratetra.basecomponet.common.bean.HotCourseBean
import com.bratetra.basecomponet.common.bean.NewsBean
import com.bratetra.basecomponet.common.bean.StoryBean
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.KeyBoardUtil
import com.bratetra.basecomponet.common.utils.view.DisplayUtil
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.jzvd.MyJzvdStd
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.course.adapter.NewCourseScenicHomeAdapter
import com.bratetra.ex.dp
import com.bratetra.ex.gone
import com.bratetra.ex.showDialogTip
import com.bratetra.ex.visiable
import com.bratetra.ex.vipJump
import com.bratetra.ex.jumpMiniProgram
import com.bratetra.narration.ui.activity.HotShowActivity
import com.bratetra.narration.ui.activity.ScenicHomeActivity2
import com.bratetra.narration.widget.RecommendGoldSayAdapter2

import org.greenrobot.eventbus.EventBus

/**
 * Constructor values live for the adapter's lifetime. type, viewModel and relation_id are handed
 * to every reply-list adapter, and relation_id with viewModel also carries replies sent from
 * imgScClick. rv is the outer host list, which is scrolled after a reply list collapses. Passing
 * null to the base class starts the adapter with no data.
 */
class ScenicHomeAdapter(
    var type: Int,
    var context: Context,
    var rv: RecyclerView,
    var viewModel: BaseViewModel,
    var relation_id: String
) :
    BaseMultiItemQuickAdapter<CommentBean, BaseViewHolder>(null) {
    /**
     * Each constant is a value of CommentBean.itemType. init pairs a layout with each kind, and
     * convert switches on the same values, so a new row kind needs both an addItemType call and a
     * convert branch.
     */
    companion object {
        const val TYPE_SCENIC_CONTENT = 0
        const val TYPE_TITLE = 1

        /**
         * 景区介绍
         */
        const val TYPE_SCENIC_INTRO = 2

        /**
         * 导游讲解
         */
        const val TYPE_SCENIC_TOUR_EXPLAIN = 3

        /**
         * 金牌导游说
         */
        const val TYPE_SCENIC_TOUR_GOLD_SAY = 4

        /**
         * 相关课程
         */
        const val TYPE_SCENIC_COURSE = 5

        /**
         * 景点故事
         */
        const val TYPE_SCENIC_STORY = 6

        /**
         * 其他讲解
         */
        const val TYPE_SCENIC_OTHER_EXPLAIN = 7

        /**
         * 周边景区
         */
        const val TYPE_SCENIC_SCENIC_NEARBY = 8

        /**
         * 镇馆之宝
         */
        const val TYPE_SCENIC_SCENIC_BAO = 9

        /**
         * 首屏播放功能
         */
        const val TYPE_SCENIC_INTRO_PLAY = 10
        /**
         * 展览
         */
        const val TYPE_SCENIC_SCENIC_ZHANLAN = 16
        /**
         * 广告
         */
        const val TYPE_SCENIC_SCENIC_BANNER = 17
        /**
         * 博文
         */
        const val TYPE_SCENIC_SCENIC_BOWEN = 18
        /**
         * 评论
         */
        const val TYPE_SCENIC_SCENIC_COMMENT = 19
        /**
         * Registered in init with its own layout but given no branch in convert, so its row shows
         * the layout as inflated.
         */
        const val TYPE_SCENIC_DP15 = 20

        /**
         * 新广告 BANNER
         */
        const val TYPE_SCENIC_SCENIC_BANNER_NEW = 21

        /**
         * 研学专栏
         */
        const val TYPE_SCENIC_YX = 22

    }

    /**
     * Read twice with different timing. RecommendItemAdapter receives the value at bind time,
     * while the treasure tap handler reads the field when the tap happens, so a change reaches
     * taps at once but reaches the item adapter only on rebind.
     */
    var hasPay = 0

    /**
     * Anchor handed to the reply popup and the view that takes focus when the popup is dismissed.
     * It is dereferenced with !! there, so it must be assigned before any popup closes.
     */
    var lltparent: LinearLayout? = null
    var jzvdStd: MyJzvdStd? = null

    /**
     * Replaced by a new popup on each imgScClick call; because it is public, code outside the
     * adapter can reach the current one.
     */
    var editTextPopupWindow: EditTextPopupWindowTow? = null

    private var isMYComment = false

    //0 时显示全部条目
    private var visit_count = 1

    /**
     * Treasures and exhibitions share one layout, and both branches in convert look up the same rv
     * and shtv ids in it. Layouts come from two resource packages, the base module's R and the
     * narration module's R, and each branch reads ids from the package its layout belongs to.
     */
    init {
        addItemType(
            TYPE_SCENIC_INTRO,
            R.layout.layout_adapter_scenic_simple_intro
        ) //景区介绍
        // The comment row is the only content layout taken from the narration module, matching the
        // narration R ids used in scenicContent.
        addItemType(TYPE_SCENIC_CONTENT, com.bratetra.narration.R.layout.item_adapter_scenic_comment)

        addItemType(
            TYPE_SCENIC_TOUR_EXPLAIN,
            R.layout.layout_adapter_home_scenic_tour
        )
        addItemType(
            TYPE_SCENIC_TOUR_GOLD_SAY,
            R.layout.layout_adapter_home_scenic_tour_gold_say
        )
        addItemType(
            TYPE_SCENIC_COURSE,
            R.layout.layout_adapter_home_scenic_course
        )
        addItemType(
            TYPE_SCENIC_YX,
            R.layout.layout_adapter_home_scenic_yx
        )
        addItemType(
            TYPE_SCENIC_STORY,
            R.layout.layout_adapter_home_scenic_story
        )
        addItemType(
            TYPE_SCENIC_SCENIC_BAO,
            R.layout.layout_adapter_home_scenic_tour_gold
        )
        addItemType(
            TYPE_SCENIC_SCENIC_ZHANLAN,
            R.layout.layout_adapter_home_scenic_tour_gold
        )
        addItemType(
            TYPE_SCENIC_SCENIC_NEARBY,
            R.layout.layout_adapter_home_scenic_neary
        )
        addItemType(
            TYPE_SCENIC_SCENIC_COMMENT,
            R.layout.layout_adapter_home_scenic_comment
        )
        addItemType(
            TYPE_SCENIC_SCENIC_BANNER,
            R.layout.layout_adapter_home_scenic_banner
        )
        addItemType(
            TYPE_SCENIC_OTHER_EXPLAIN,
            R.layout.layout_adapter_home_scenic_narrations
        )
        addItemType(
            TYPE_SCENIC_SCENIC_BOWEN,
            R.layout.layout_adapter_home_scenic_bowen
        )
        addItemType(
            TYPE_SCENIC_INTRO_PLAY, com.bratetra.narration.R.layout.head_scenic_home_play
        )
        addItemType(
            TYPE_SCENIC_SCENIC_BOWEN,
            R.layout.layout_adapter_home_scenic_bowen
        )
        addItemType(TYPE_SCENIC_DP15, R.layout.layout_adapter_dp15)
    }

    fun setMYComment(isMYComment: Boolean) {
        this.isMYComment = isMYComment
    }

    /**
     * Only changes what getItemCount returns; RecyclerView picks up the new count after the
     * adapter is notified.
     */
    fun setVisit_count(visit_count: Int) {
        this.visit_count = visit_count
    }

    /**
     * Pauses the countdown of a tour-explain row when its holder goes back to the pool. convert
     * also pauses it before loading a new time, so a reused holder starts from a paused ticker.
     * The is check keeps the call away from views of another class.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        when (holder.itemViewType) {
            TYPE_SCENIC_TOUR_EXPLAIN -> {
                val cdv = holder.getView<View>(R.id.cdv)
                if (cdv is CountDownView) {
                    cdv.onPause()
                }
            }
        }
    }

    /**
     * 更新官方讲解的分享状态
     */
    fun onShareUpdate(share_status: Int) {
        // Gives the new share status to the first bean flagged is_official == 1 in the shared
        // official list, then stops; later official beans keep their old value. Example: with
        // [other, official, official], only index 1 changes. Every element is cast to GuiderBean.
        // If no tour-explain row has been bound yet, reading adapter_official creates it empty and
        // only the notify runs.
        var member_num = 0
        if ((adapter_official.data.size
                ?: 0) > 0
        ) member_num = adapter_official.data.size!!
        var i = 0
        if (member_num > 0) {
            do {
                if ((adapter_official.data[i] as GuiderBean).is_official == 1) {
                    (adapter_official.data[i] as GuiderBean).share_status = share_status
                    break
                }
                i++
            } while (i < member_num)
        }
        adapter_official.notifyDataSetChanged()
    }

    /**
     * visit_count 0 shows every row. A value of 1 shows at most two rows: sizes of 3 or more map
     * to 2 and smaller sizes pass through, so 5 rows give 2, 2 give 2 and 1 gives 1. Any other
     * value reports 2 without looking at data.
     */
    override fun getItemCount(): Int {
        return when (visit_count) {
            0 -> {
                data.size
            }

            1 -> {
                if (data.size >= 3) 2 else {
                    data.size
                }
            }

            else -> {
                2
            }
        }
    }

    /**
     * Binds one user comment: header fields, a background that depends on the upvote flag, an
     * expandable body, up to three thumbnails and a reply list that folds. Every bind creates new
     * thumbnail and reply adapters for the row.
     */
    private fun scenicContent(holder: BaseViewHolder, item: CommentBean) {
        holder.setText(com.bratetra.narration.R.id.tvTime, item.cdate)
        holder.setText(com.bratetra.narration.R.id.tvName, item.nickname ?: "")
        val flGood = holder.getView<FrameLayout>(com.bratetra.narration.R.id.fl_good)
        flGood.visiable(item.is_good == 1)
        val iv = holder.getView<ImageView>(com.bratetra.narration.R.id.imgHead)
        val viewLine = holder.getView<View>(com.bratetra.narration.R.id.view_line)
        val commentBg = holder.getView<LinearLayout>(com.bratetra.narration.R.id.comment_bg)
        Log.i("scenicContent", "helper.adapterPosition=" + holder.adapterPosition)
        // is_upvote 0 gives a plain white background, and any other value switches to the drawable
        // with rounded bottom corners. The divider below is toggled by the same flag.
        if (item.is_upvote == 0) { //没有点赞
            commentBg.setBackgroundColor(Color.WHITE)
        } else { //已点赞
            commentBg.setBackgroundResource(R.drawable.bg_white_oval_10_bottom)
        }
        viewLine.gone(item.is_upvote == 1)
        GlideWrapper.loadRoundAvatarImage(item.head_img, iv)
        val tVContent = holder.getView<ReplyExpandTextView>(com.bratetra.narration.R.id.tvContent)
        // The body collapses to three lines with an expand suffix and a collapse suffix. initWidth
        // receives the screen width minus 40dp.
        tVContent.setMaxLines(3)
        tVContent.initWidth(ScreenUtils.getScreenWidth() - dp(40))
        tVContent.setOpenSuffix("全文")
        tVContent.setOriginalText(item.content + "")
        tVContent.setCloseSuffix("收起")
        // This local rv is the three-column thumbnail grid inside the comment, not the
        // constructor's outer list.
        val rv = holder.getView<RecyclerView>(com.bratetra.narration.R.id.rv)
        rv.layoutManager = GridLayoutManager(mContext, 3)
        val medias = ArrayList<LocalMedia>()

        // The preview list is built from every attached file, not only the three shown, so a
        // thumbnail tap can open the full set at the tapped index.
        item.file_list?.forEach {
            val localMedia = LocalMedia()
            localMedia.path = it.file_url
            medias.add(localMedia)
        }

        val adapter = ShowCommentImgAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            onImgAction?.invoke(position, medias)
        }
        rv.adapter = adapter
        // The thumbnail adapter gets only the first three files, while showNum carries the full
        // count. Example: five files show three thumbnails with showNum 5, and tapping the third
        // passes position 2 together with all five medias. With no files, the grid adapter stays
        // empty.
        if (medias.size > 0) {
            adapter.showNum = item.file_list?.size ?: 0
            adapter.setNewData(item.file_list?.filterIndexed { index, _ -> index < 3 })
        }
        val adapterReply = PLXQReplyListAdapter(context, type,viewModel,relation_id)
        val rvReply = holder.getView(R.id.rv_reply) as RecyclerView
        val tvZK = holder.getView(R.id.tvZk) as TextView
        // With more than two replies, the reply adapter is put in its -1 mode and the toggle label
        // counts size - 2, so five replies announce 3 more. With one or two replies only the
        // toggle is hidden; with none, the reply list is hidden as well.
        if (item.reply_list != null && item.reply_list.size > 0) {
            adapterReply.setNewData(item.reply_list)
            rvReply.visibility = View.VISIBLE
            if (item.reply_list.size > 2) {
                adapterReply.showAll(-1)
                tvZK.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_down_arrow, 0)
                holder.setText(R.id.tvZk, "展开" + (item.reply_list.size - 2) + "条回复")
                tvZK.visibility = View.VISIBLE
            } else {
                tvZK.visibility = View.GONE
            }
        } else {
            tvZK.visibility = View.GONE
            rvReply.visibility = View.GONE
        }
        // The toggle's current text decides the direction. A label containing the expand word
        // switches to the up arrow, showAll(0) and the collapse label; otherwise the down arrow,
        // showAll(-1) and the count label return. The listener reads item.reply_list.size, and the
        // toggle is visible only when that list has more than two entries.
        holder.setOnClickListener(R.id.tvZk) { view: View? ->
            if (tvZK.text.toString().contains("展开")) {
                // setCompoundDrawables uses the drawable's existing bounds, which start empty, so
                // they are set to the drawable's minimum size before it is attached.
                val drawable = context.resources.getDrawable(R.mipmap.icon_up_arrow)
                drawable.setBounds(
                    0, 0,
                    drawable.minimumWidth, drawable.minimumHeight
                )
                tvZK.setCompoundDrawables(null, null, drawable, null)
                adapterReply.showAll(0)
                holder.setText(R.id.tvZk, "收起")
            } else {
                val drawable = context.resources.getDrawable(R.mipmap.icon_down_arrow)
                drawable.setBounds(
                    0, 0,
                    drawable.minimumWidth, drawable.minimumHeight
                )
                tvZK.setCompoundDrawables(null, null, drawable, null)
                adapterReply.showAll(-1)
                holder.setText(R.id.tvZk, "展开" + (item.reply_list.size - 2) + "条回复")


                // After collapsing, the outer host list scrolls to the row after this comment;
                // collapsing the comment at position 4 scrolls to position 5.
                this@ScenicHomeAdapter.rv.scrollToPosition(holder.layoutPosition + 1)
            }
        }
        rvReply.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rvReply.adapter = adapterReply

    }

    /**
     * Opens a reply popup only for a logged-in user. Otherwise it routes to the login page and
     * returns without creating a popup. commentType is sent as a string, commentId is passed
     * through to addCourseComment, and replyName fills the popup hint.
     */
    private fun imgScClick(
        commentType: Int,
        replyName: String,
        commentId: String
    ) {
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance()
                .build("/User/path/LoginNewActivity")
                .navigation(mContext)
            return
        }
        editTextPopupWindow = EditTextPopupWindowTow(
            context,
            lltparent,
            object : EditTextPopupWindowTow.IListener {
                override fun onClick(content: String) {
                    // Sending shows a loading dialog, which requires mContext to be an Activity.
                    // It then posts through the view model with the constructor's relation_id and
                    // empty or null values for the last two arguments.
                    LoadingDialog.DShow(mContext as Activity, "发送中...")
                    viewModel.addCourseComment(
                        relation_id,
                        commentType.toString() + "",
                        content,
                        commentId,
                        "",
                        null
                    )
                }

                override fun onDismiss() {
                    // On dismiss, focus moves to lltparent and the keyboard is force-closed 100 ms
                    // later through postDelayed. Both steps use !!, and the cast requires context
                    // to be an Activity.
                    lltparent!!.requestFocus()
                    lltparent!!.postDelayed(Runnable {
                        KeyBoardUtil.closeKeyboardForcely(context as Activity)
                    }, 100)
                }
            },
            "回复  $replyName：",
            false
        )
        editTextPopupWindow!!.setIsneedback(true)
        editTextPopupWindow!!.show()
    }

    /**
     * Shows the other-narrations section only when other_explain has entries; otherwise it hides
     * the recruit layout. Each call builds a new NarrationListAdapter in list mode 2 and stores it
     * in adapter_other, replacing the one from any earlier bind.
     */
    fun initOtherNarration(helper: BaseViewHolder, item: CommentBean) {
        val layout_guider_recruit = helper.getView<LinearLayout>(R.id.layout_guider_recruit)
        if (item.other_explain != null && item.other_explain.isNotEmpty()) {
            layout_guider_recruit.setOnClickListener { onGuiderLinkClick() }
            layout_guider_recruit.visiable()
            val rv = helper.getView<RecyclerView>(R.id.rv_other_narrations)
            adapter_other = NarrationListAdapter(context, 0, 2)
            adapter_other?.let {
                it.setMuseum(item.is_museum == "1")
                rv?.adapter = it
                it.setNewData(item.other_explain)

                // Card taps: is_museum_online "1" opens the museum detail page. Otherwise a
                // map_type of 1 or 2 opens the scenic detail page flagged isUnOfficial, and any
                // other map_type opens the guide list. Avatar or name taps open the lecturer
                // homepage with the guider's uid, with no check on its value.
                it.setOnItemChildClickListener { adapter, view, position ->
                    if (view?.id == R.id.top_view || view?.id == R.id.tv_guide) {
                        val bean = (adapter.data[position] as GuiderBean)
                        if (bean.is_museum_online != null && bean.is_museum_online.equals("1")) {
                            AppRouter.getInstance()
                                .build("/narration/path/MuseumDetailActivity")
                                .withString("id", bean.id)
                                .navigation(context)
                        } else {
                            if (bean.map_type == 1 || bean.map_type == 2) {
                                AppRouter.getInstance()
                                    .build("/narration/path/ScenicDetailActivity")
                                    .withString("id", bean.id)
                                    .withBoolean("isUnOfficial", true)
                                    .navigation(context)
                            } else {
                                AppRouter.getInstance()
                                    .build("/narration/path/ListGuideActivity")
                                    .withString("id", bean.id)
                                    .navigation(context)
                            }
                        }
                    } else if (view?.id == R.id.iv_avatar || view?.id == R.id.name) {
                        AppRouter.getInstance()
                            .build("/course/path/LecturerHomepageActivity")
                            .withString("id", (adapter.data[position] as GuiderBean).guider_info.uid)
                            .navigation(context)
                    }
                }
            }
        } else {
            layout_guider_recruit?.gone()
        }
    }

    /**
     * 金牌导游
     */
    private val goldAdapter: RecommendGoldSayAdapter2 by lazy { RecommendGoldSayAdapter2() }

    /**
     * Assigned only in initOtherNarration, so it stays null until an other-explain row with
     * entries has been bound.
     */
    var adapter_other: NarrationListAdapter? = null

    //点赞 or 取消赞的回调
    private var onLikeClick: ((String) -> Unit)? = null
    fun setOnLikeClick(value: ((String) -> Unit)?) {
        onLikeClick = value
    }
    /**
     * Invoked when a user without payment taps a treasure item whose can_listen is not 1.
     */
    private var onShowPayDialog: (() -> Unit)? = null
    fun setOnShowPayDialog(value: (() -> Unit)?) {
        onShowPayDialog = value
    }
    private var onSearchNearby: (() -> Unit)? = null
    fun setOnSearchNearby(value: (() -> Unit)?) {
        onSearchNearby = value
    }

    /**
     * Created on first use and kept for the adapter's lifetime, so the tour-explain row,
     * onShareUpdate and refreshNarrationView all act on the same list. Card routing matches the
     * other-narrations list except for three cases: scenic detail gets isOfficial, avatar taps go
     * to the tour-guider homepage, and a uid of "0" opens nothing.
     */
    val adapter_official: NarrationListAdapter by lazy {
        NarrationListAdapter(context, 0, 1).apply {
            setOnItemChildClickListener { adapter, view, position ->
                val bean = (adapter.data[position] as GuiderBean)
                if (view?.id == R.id.top_view || view?.id == R.id.tv_guide) {
                    if (bean.is_museum_online != null && bean.is_museum_online.equals("1")) {
                        AppRouter.getInstance()
                            .build("/narration/path/MuseumDetailActivity")
                            .withString("id", bean.id)
                            .navigation(this@ScenicHomeAdapter.context)
                    } else {
                        if (bean.map_type == 1 || bean.map_type == 2) {
                            AppRouter.getInstance()
                                .build("/narration/path/ScenicDetailActivity")
                                .withString("id", bean.id)
                                .withBoolean("isOfficial", true)
                                .navigation(this@ScenicHomeAdapter.context)
                        } else {
                            AppRouter.getInstance()
                                .build("/narration/path/ListGuideActivity")
                                .withString("id", bean.id)
                                .navigation(this@ScenicHomeAdapter.context)
                        }
                    }
                } else if (view?.id == R.id.iv_avatar || view?.id == R.id.name) {
                    if (bean.guider_info.uid != "0") {
                        AppRouter.getInstance()
                            .build("/course/path/TourGuiderHomepageActivity")
                            .withString("id", bean.guider_info.uid)
                            .navigation(this@ScenicHomeAdapter.context)
                    }
                } else if (view?.id == R.id.tv_look_share) {
                    // The look-share button always reports status 5, whatever the bean holds,
                    // while the share-lock button passes the bean's own share_status. Both send
                    // the product's sell_price and the tapped bean.
                    onShareUnLock?.invoke(
                        bean.product_info.sell_price,
                        5,
                        bean
                    )
                } else if (view?.id == R.id.tv_share_lock) {
                    onShareUnLock?.invoke(
                        bean.product_info.sell_price,
                        bean.share_status,
                        bean
                    )
                }
            }
        }
    }

    /**
     * Shows the dialog only when the stored link is non-null and non-empty, and only while the
     * activity is not finishing. context must be an Activity for both casts.
     */
    private fun onGuiderLinkClick() {
        //导游招募链接
        if (H5URLMMKV.get().guider_recruit != null && H5URLMMKV.get().guider_recruit != "") {
            val dialog = GuiderHintDialog(context as Activity, H5URLMMKV.get().guider_recruit)
            if (!dialog.isShowing && !(context as Activity).isFinishing) {
                dialog.show()
            }
        }
    }

    /**
     * Receives the sell price, a share status and the tapped bean from the official list's unlock
     * buttons.
     */
    private var onShareUnLock: ((String, Int, GuiderBean) -> Unit)? = null
    fun setOnShareUnLock(value: ((String, Int, GuiderBean) -> Unit)?) {
        onShareUnLock = value
    }
    /**
     * Receives the tapped thumbnail index and the full media list of that comment.
     */
    private var onImgAction: ((Int, MutableList<out LocalMedia>?) -> Unit)? = null
    fun setOnImgAction(value: ((Int, MutableList<out LocalMedia>?) -> Unit)?) {
        onImgAction = value
    }

    /**
     * Dispatches on itemType. The exhibition, course, story, treasure and blog branches return
     * early when their list is null or empty, binding nothing. The nearby and banner branches hide
     * their views before returning. Kinds without a branch keep their inflated layout.
     */
    override fun convert(helper: BaseViewHolder, item: CommentBean) {
        when (item.itemType) {
            TYPE_SCENIC_INTRO -> {
                val flTips = helper.getView<FrameLayout>(R.id.empty_content_guild_tips)
                val tvTips = helper.getView<TextView>(R.id.empty_content_guild_tv)
                flTips.setOnClickListener { onGuiderLinkClick() }
                // is_museum is compared as the string "1"; any other value, null included, picks
                // the scenic-area wording.
                if (item.is_museum == "1") {
                    tvTips?.text = "本展馆尚未开通自助导览讲解，小鹿诚挚邀请您来为大家分享对该展馆的导览与见解，会有奖励哦！"
                } else {
                    tvTips?.text = "本景区尚未开通自助导览讲解，小鹿诚挚邀请您来为大家分享对该景区的导览与见解，会有奖励哦！"
                }
            }

            TYPE_SCENIC_TOUR_EXPLAIN -> {
                val cdv = helper.getView<CountDownView>(R.id.cdv)
                cdv.setLoop(true)
                //计时时长 (不为0 展开  为0 关闭)
                val countdown = item.vip_countdown
                // A positive vip_countdown makes the activity strip and the ticker visible. Zero
                // or a negative value pauses the ticker and hides both.
                if (countdown > 0) {
                    helper.setGone(R.id.ll_vip_activity, true)
                    cdv.visibility = View.VISIBLE
                    // Only hours, minutes and seconds are written; the day value is ignored and
                    // null parts show as "0".
                    cdv.setOnTimeProcessListener { day, hour, min, sec ->
                        helper.setText(R.id.tv_hour, hour ?: "0")
                        helper.setText(R.id.tv_min, min ?: "0")
                        helper.setText(R.id.tv_sec, sec ?: "0")
                    }
                    // Pausing before initTime and reStart stops any countdown this view was
                    // already running, so the new time starts from a paused state.
                    cdv.onPause()
                    cdv.initTime(countdown)
                    cdv.reStart()
                    //限时计时结束后改为总计时
                    cdv.setOnTimeCompleteListener {
                        // When the limited countdown completes, the same view restarts with
                        // all_countdown, and the popup's stored value is updated to that same
                        // number.
                        cdv.initTime(item.all_countdown)
                        cdv.reStart()
                        LoyaltyRewardsPopup.updateNowSp(item.all_countdown)
                    }
                } else {
                    cdv.onPause()
                    cdv.visibility = View.GONE
                    helper.setGone(R.id.ll_vip_activity, false)
                }
                //点击进入权益奖励页面
                helper.getView<LinearLayout>(R.id.ll_vip_activity)
                    .setOnClickListener { ARouter.getInstance().build("/User/path/LoyaltyRewardsActivity").navigation() }


                val rv_official_narrations: RecyclerView? =
                    helper.getView(R.id.rv_official_narrations)
                val shtv_narration: SmyNewHomeTitleView = helper.getView(R.id.shtv)
                val layout_guider = helper.getView<LinearLayout>(R.id.layout_guider)
                // is_like 0 uses the background with rounded bottom corners; any other value uses
                // the fully rounded one.
                if (item.is_like == 0) {//未点赞
                    layout_guider.setBackgroundResource(R.drawable.bg_white_oval_10_bottom)
                } else {//已点赞
                    layout_guider.setBackgroundResource(R.drawable.bg_white_oval10)
                }
                // The shared official adapter is attached again on every bind, and its museum mode
                // is reset from this item.
                adapter_official.setMuseum(item.is_museum == "1")
                rv_official_narrations?.adapter = adapter_official
                // Official entries come first and other entries follow, and the subtitle counts
                // both. Example: two official and three other guides give a count of 5, with the
                // two official ones on top.
                val guiderList = mutableListOf<GuiderBean>()
                if (!item.official_explain.isNullOrEmpty()) guiderList.addAll(item.official_explain)
                if (!item.other_explain.isNullOrEmpty()) guiderList.addAll(item.other_explain)
                adapter_official.setNewData(guiderList)
                shtv_narration.setSmyTitle("手机智能讲解")
                shtv_narration.setSmyTitleType("(线上自助)")
                shtv_narration.setSmySubTitle("共${guiderList.size}个")
                shtv_narration.showQuestionImg(true)
                shtv_narration.onClickQuestion {
                    SmyTipOneDialog(
                        mContext,
                        "通过手机实现景区/博物馆的自助智能讲解，自动定位/编号导览，走到哪听到哪，仿真人跟随讲解。",
                        "我知道了",
                        false
                    ).show()
                }
            }

            TYPE_SCENIC_SCENIC_ZHANLAN -> {
                if (item.zhanlan == null || item.zhanlan.isEmpty()) {
                    return
                }
                val rv = helper.getView(R.id.rv) as RecyclerView
                val shtv_gold = helper.getView<SmyNewHomeTitleView>(R.id.shtv)
                shtv_gold.setSmyTitle("热门展览")
                // Two-column grid with nested scrolling turned off, so the outer list handles the
                // scroll.
                rv.layoutManager = GridLayoutManager(context, 2)
                rv.setNestedScrollingEnabled(false)
                val bowenGridAdapter = BowenGridAdapter(context)
                rv.adapter = bowenGridAdapter
                rv.visibility = View.VISIBLE
                bowenGridAdapter.setNewData(item.zhanlan)
                // The tap indexes item.zhanlan, the same list given to the grid adapter, so
                // positions line up.
                bowenGridAdapter.setOnItemClickListener { _, _, position ->
                    val def = item.zhanlan[position]
                    AppRouter.getInstance().build("/narration/path/ShowActivity")
                        .withString("id", def.id.toString())
                        .navigation(context)
                }
                shtv_gold.showAllTextView()
                shtv_gold.onClickAllTextView {
                    // The all link starts the exhibition list with a plain Intent rather than a
                    // router path, passing scenic_id as an extra.
                    val intent = Intent(context, HotShowActivity::class.java)
                    intent.putExtra("scenic_id", item.scenic_id)
                    context.startActivity(intent)
                }
            }

            TYPE_SCENIC_COURSE -> {
                if (item.hot_course == null || item.hot_course.isEmpty()) {
                    return
                }
                val rvCourse = helper.getView<RecyclerView>(R.id.rv)
                val shtv_course: SmyNewHomeTitleView = helper.getView(R.id.shtv)
                shtv_course.setSmyTitle("相关课程")
                // The course adapter needs an Activity and receives 3 as its second argument. Taps
                // cast the item to HotCourseBean and open the course player with its id as a
                // string.
                val adapter = NewCourseScenicHomeAdapter(context as Activity, 3)
                rvCourse?.adapter = adapter
                adapter.setNewData(item.hot_course)
                adapter.setOnItemClickListener { _, _, position ->
                    val guide = item.hot_course[position] as HotCourseBean
                    AppRouter.getInstance()
                        .build("/course/path/CoursePlayActivity")
                        .withString("id", guide.id.toString())
                        .navigation(context)
                }
                shtv_course.showAllTextView()
                shtv_course.onClickAllTextView {
                    AppRouter.getInstance()
                        .build("/course/path/CourseCateActivity")
                        .withString("id", "0")
                        .navigation(context)
                }
            }

            TYPE_SCENIC_STORY -> {
                if (item.story_list == null || item.story_list.isEmpty()) {
                    return
                }
                val rvStory = helper.getView<RecyclerView>(R.id.rv_story)
                val shtv_story: SmyNewHomeTitleView = helper.getView(R.id.shtv)
                val storyAdapter = StoryAdapter(context)
                rvStory?.visiable()
                rvStory?.adapter = storyAdapter
                storyAdapter.setNewData(item.story_list)
                // Story taps pass the story's package and listen flags, plus its id and album id
                // converted to Int, to vipJump.
                storyAdapter.setOnItemClickListener { adapter, _, position ->
                    val guide = adapter.data[position] as StoryBean
                    vipJump(
                        context,
                        guide.is_cultrue_package,
                        guide.is_listen,
                        guide.id.toInt(),
                        guide.album_id.toInt()
                    )
                }
                shtv_story.setSmyTitle("景点故事")
                shtv_story.showAllTextView()
                shtv_story.onClickAllTextView {
                    // The all link opens the first story; the early return above guarantees that
                    // index 0 exists.
                    val story = item.story_list[0]
                    vipJump(
                        context,
                        story.is_cultrue_package,
                        story.is_listen,
                        story.id.toInt(),
                        story.album_id.toInt()
                    )
                }
            }

            TYPE_SCENIC_TOUR_GOLD_SAY -> {
                //金牌导游说
                val rvGold = helper.getView<RecyclerView>(R.id.rv)
                val shtv_gold1: SmyNewHomeTitleView = helper.getView(R.id.shtv)
                shtv_gold1.setSmyTitle("现场精讲预约")
                shtv_gold1.setSmyTitleType("(人工)")
                // goldAdapter is one lazy instance shared by every gold-say bind, so each bind
                // replaces its data.
                rvGold?.adapter = goldAdapter
                // More than three entries show the first three and reveal the all link; three or
                // fewer show all of them and hide it. Example: five entries show indices 0 to 2.
                if (item.gold_tour.size > 3) {
                    goldAdapter
                        .setNewData(item.gold_tour.filterIndexed { index, _ -> index < 3 })
                    shtv_gold1.showAllTextView()
                } else {
                    goldAdapter
                        .setNewData(item.gold_tour)
                    shtv_gold1.getAllTextView()?.gone()
                }
                shtv_gold1.onClickAllTextView { }
            }

            TYPE_SCENIC_OTHER_EXPLAIN -> {
                //其他讲解导游
                initOtherNarration(helper, item)
            }

            TYPE_SCENIC_SCENIC_BAO -> {
                /**镇馆之宝 */
                if (item.bao == null || item.bao.isEmpty()) {
                    return
                }
                val rv = helper.getView(R.id.rv) as RecyclerView
                val shtv_gold = helper.getView<SmyNewHomeTitleView>(R.id.shtv)
                shtv_gold.setSmyTitle("镇馆之宝")
                // Horizontal list whose item adapter receives hasPay as it stands at bind time.
                rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                val recommendAdapter = RecommendItemAdapter(context, hasPay)
                rv.visibility = View.VISIBLE
                rv.adapter = recommendAdapter
                recommendAdapter.setNewData(item.bao)
                recommendAdapter.setOnItemClickListener { adapter, _, position ->
                    try {
                        val def = adapter.data[position] as BroadCastPointBean

                        //如果支付了 直接进入spotplay
                        if (hasPay == 1) {
                            // scenic_id is parsed to an Int, falling back to 0 when it is null,
                            // and is passed to the router unchanged as a string.
                            AudioPlayManager.play(
                                context as Activity, "play", 0,
                                item.scenic_id
                                    ?.toInt() ?: 0, 0, item.title, def
                            )
                            AppRouter.getInstance()
                                .build("/narration/path/SpotPlayActivity")
                                .withString("id", item.scenic_id)
                                .navigation(context)
                        } else {
                            //如果没有支付
                            if (def.can_listen == 1) { //免费试听
                                AudioPlayManager.play(
                                    context as Activity, "play", 0,
                                    item.scenic_id?.toInt() ?: 0, 0, item.title, def
                                )
                                AppRouter.getInstance()
                                    .build("/narration/path/SpotPlayActivity")
                                    .withString("id", item.scenic_id)
                                    .navigation(context)
                            } else {
                                onShowPayDialog?.invoke()
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception thrown while handling the tap, such as from a cast or a
                        // number parse, is printed and swallowed.
                        e.printStackTrace()
                    }
                }
            }

            TYPE_SCENIC_CONTENT -> scenicContent(helper, item)

            TYPE_SCENIC_INTRO_PLAY -> {
                //首屏播放
                item.scenic_info
            }

            TYPE_SCENIC_SCENIC_BOWEN -> {
                if (item.bowen == null || item.bowen.isEmpty()) {
                    return
                }
                val rv = helper.getView(R.id.rv) as RecyclerView
                val shtv_gold = helper.getView<SmyNewHomeTitleView>(R.id.shtv)
                shtv_gold.setSmyTitle("博文速递")
                rv.layoutManager = GridLayoutManager(context, 2)
                rv.setNestedScrollingEnabled(false)
                val bowenGridAdapter = BowenGridAdapter(context)
                rv.visibility = View.VISIBLE
                rv.adapter = bowenGridAdapter
                bowenGridAdapter.setNewData(item.bowen)
                // Only posts with a non-empty page_url open, in the web page, with the post's name
                // and a fixed access_token query appended to the url.
                bowenGridAdapter.setOnItemClickListener { _, _, position ->
                    val bowen = item.bowen[position] as NewsBean
                    if (bowen.page_url.isNotEmpty()) {
                        WebActivity.open(
                            context as Activity,
                            bowen.name,
                            bowen.page_url + "?access_token=-1",
                            WebActivity.OPENTYPE_BOWEN
                        )
                    }
                }
                shtv_gold.showAllTextView()
                shtv_gold.onClickAllTextView {
                    //type:景区博文   House博物馆库藏博文
                    ARouter.getInstance()
                        .build("/narration/path/BowenActivity")
                        .withString("id", "${item.scenic_id}")
                        .withString("type", "HOUSE")
                        .navigation(context)
                }
            }

            TYPE_SCENIC_SCENIC_NEARBY -> {
                val rv = helper.getView(R.id.rv) as RecyclerView
                val shtv_nearby = helper.getView(R.id.shtv) as SmyNewHomeTitleView
                // With no nearby entries, both the list and its title are hidden before returning.
                if (item.scenic_nearby == null || item.scenic_nearby.isEmpty()) {
                    rv.gone()
                    shtv_nearby.gone()
                    return
                }
                rv.setLayoutManager(LinearLayoutManager(mContext))
                shtv_nearby.setSmyTitle("周边景区/博物馆")
                val nearByScenicAdapter = NearbyScenicAdapter(context)
                rv.adapter = nearByScenicAdapter
                nearByScenicAdapter.setNewData(item.scenic_nearby)
                // Opens another scenic home page for the tapped neighbour, with its id converted
                // to a string.
                nearByScenicAdapter.setOnItemClickListener { _, _, position ->
                    val scenic = item.scenic_nearby[position]
                    AppRouter.getInstance()
                        .build("/narration/path/ScenicHomeActivity2")
                        .withString("id", "${scenic.id}")
                        .navigation(context)
                }
            }

            TYPE_SCENIC_SCENIC_COMMENT -> {
                val layout_comment = helper.getView(R.id.empty_comment) as LinearLayout
                val tv_go_comment = helper.getView(R.id.tvGoComment) as TextView
                val shtv_comment = helper.getView(R.id.shtv) as SmyNewHomeTitleView
                // The empty-comment hint is toggled by is_good > 0. The title count comes from
                // like_count, so 12 appends " (12)" and 0 leaves the bare title.
                layout_comment.gone(item.is_good > 0)
                if (item.like_count > 0) shtv_comment.setSmyTitle("评价" + " (${item.like_count})")
                else shtv_comment.setSmyTitle("评价")
                // The go-comment button and the all link follow one rule. Logged-out users go to
                // login; logged-in users open the evaluation page with scenic_id and the item's
                // type.
                tv_go_comment.setOnClickListener {
                    if (!SmuserManager.isLogin()) {
                        AppRouter.getInstance()
                            .build("/User/path/LoginNewActivity")
                            .navigation(mContext)
                    } else {
                        AppRouter.getInstance()
                            .build("/narration/path/ShowEvaluateActivity")
                            .withString("smy_id", item.scenic_id)
                            .withInt("smy_type", item.type)
                            .navigation(mContext)
                    }
                }
                shtv_comment.showAllTextView()
                shtv_comment.onClickAllTextView {
                    if (!SmuserManager.isLogin()) {
                        AppRouter.getInstance()
                            .build("/User/path/LoginNewActivity")
                            .navigation(mContext)
                    } else {
                        AppRouter.getInstance()
                            .build("/narration/path/ShowEvaluateActivity")
                            .withString("smy_id", item.scenic_id)
                            .withInt("smy_type", item.type)
                            .navigation(mContext)
                    }
                }
            }

            TYPE_SCENIC_SCENIC_BANNER -> {
                val banner = helper.getView<BannerLayout>(R.id.banner_layout)
                // Without ads, the banner is hidden and no adapter is set on it.
                if (item.scenic_ad == null || item.scenic_ad.isEmpty()) {
                    banner.gone()
                    return
                }
                val adapter = ADBannerAdapter(context, item.scenic_ad)
                // A tap prefers the ad's web url, posting an open event for WebActivity on the
                // default EventBus with the url in param2. Only when url is null or empty does a
                // non-empty mini-program url launch through jumpMiniProgram with the ad's appId
                // and userName.
                adapter.setOnBannerItemClickListener {
                    if (item.scenic_ad?.get(it)?.url != null && item.scenic_ad?.get(it)?.url != "") {
                        val event = ActivityEvent("open", "WebActivity")
                        event.param1 = ""
                        event.param2 = item.scenic_ad?.get(it)?.url
                        EventBus.getDefault().post(event)
                    } else if (item.scenic_ad?.get(it)?.mini_program_url != null && item.scenic_ad?.get(it)?.mini_program_url != "") {
                        item.scenic_ad?.get(it)?.let { bannerBean ->
                            jumpMiniProgram(
                                context, bannerBean.appId, bannerBean.userName, bannerBean.mini_program_url
                            )
                        }
                    }
                }
                banner?.setAdapter(adapter)
            }

            TYPE_SCENIC_YX -> {
                val shtv_yx = helper.getView<SmyNewHomeTitleView>(R.id.shtv)
                shtv_yx.showAllTextView()
                shtv_yx.showQuestionImg(true)
                shtv_yx.onClickQuestion { }
                shtv_yx.setSmyTitle("自助研学")
                // The all link and each banner page open the same confirmation dialog. On confirm,
                // a logged-in user goes through the host's payYX, so mContext must be a
                // ScenicHomeActivity2; anyone else goes to login.
                shtv_yx.onClickAllTextView {
                    mContext.showDialogTip(
                        "温馨提示",
                        "您即将打开的是研学专栏所在平台「小鹿研学」", "我知道了", "取消",
                        false, false, null, {
                            if (SmuserManager.isLogin()) {
                                (mContext as ScenicHomeActivity2).payYX(mContext, item.scenic_id)
                            } else {
                                AppRouter.getInstance()
                                    .build("/User/path/LoginNewActivity")
                                    .navigation(mContext)
                            }
                        }, 17
                    )
                }
                val banner_yx = helper.getView<BannerLayout>(R.id.banner_yx)
                val yxAdapter = BannerYxAdapter(mContext, item.yxs)
                // Banner taps also pass the tapped entry's jump_url to payYX, while the all link
                // passes only scenic_id.
                yxAdapter.setOnBannerItemClickListener { position ->
                    mContext.showDialogTip(
                        "温馨提示",
                        "您即将打开的是研学专栏所在平台「小鹿研学」", "我知道了", "取消",
                        false, false, null, {
                            if (SmuserManager.isLogin()) {
                                (mContext as ScenicHomeActivity2).payYX(mContext, item.scenic_id, item.yxs?.get(position)?.jump_url)
                            } else {
                                AppRouter.getInstance()
                                    .build("/User/path/LoginNewActivity")
                                    .navigation(mContext)
                            }
                        }, 17
                    )
                }
                // Auto-play is on only for more than one entry, so a single entry or a null list
                // gives false; startPlay is still called either way.
                banner_yx.setAutoPlaying((item.yxs?.size ?: 0) > 1)
                banner_yx.setAdapter(yxAdapter)
                banner_yx.startPlay()
            }
        }
    }

    /**
     * Fills a title row's header with title, or an empty string when it is null, and with
     * sub_title.
     */
    private fun scenicTitle(holder: BaseViewHolder, item: CommentBean) {
        val shtv = holder.getView(R.id.shtv) as SmyNewHomeTitleView
        shtv.setSmyTitle(item.title ?: "")
        shtv.setSmySubTitle(item.sub_title)
    }

    /**
     * Each call appends one star image to ll, yellow when isSelect is true and blank otherwise.
     * The left margin is twice the 2dp padding: at density 3, padd is 6px and the margin is 12px.
     */
    private fun setStarView(isSelect: Boolean, ll: ViewGroup) {
        val padd = DisplayUtil.dip2px(context, 2f)
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        lp.setMargins(2 * padd, 0, 0, 0)
        val imageView = ImageView(context)
        imageView.layoutParams = lp
        if (isSelect) {
            imageView.setImageResource(R.mipmap.icon_star_yellow)
        } else {
            imageView.setImageResource(R.mipmap.icon_star_blank)
        }
        ll.addView(imageView)
    }

    /**
     * Adds the same space on all four sides of every item, so neighbours end up 2 × space apart.
     * Example: a space of 10 gives 20px between items and 10px at the outer edges.
     */
    class SpacesItemDecoration2(private val space: Int) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View,
            parent: RecyclerView, state: RecyclerView.State
        ) {
            outRect.left = space
            outRect.right = space
            outRect.bottom = space
            outRect.top = space
        }
    }

    /**
     * Asks the shared official adapter to refresh its lock state and redraw, printing and
     * swallowing any exception. Calling it creates the adapter if no tour-explain row has been
     * bound.
     */
    fun refreshNarrationView() {
        try {
            adapter_official.refreshLockState()
            adapter_official.notifyDataSetChanged()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
