/*
 * Shows a chat-style list in a RecyclerView: user questions as text or image, AI answers, and
 * videos, with the layout chosen by each item's layoutType. Answer rows are drawn through
 * updatePlayingState. It shows a loading animation on the last unfinished row, colours the already
 * spoken part of the text, and reports where the spoken line sits through onScrollHeightAction. A
 * "tts_update" payload reruns only that step. The pause button drives the BdTtsManager singleton,
 * whose playNum records which position is speaking, and clears the playing flag on every other
 * item so only one row shows the pause icon. The callback properties hand taps, resends and scroll
 * offsets to the host, which must set them before rows are bound.
 */
package com.calberel.smy_basemodule.widght.adapter

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.JumpUtils
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.common.dto.UserCenterDto
import com.calberel.smy_basemodule.entity.ResearchHomeTitle
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_basemodule.widght.FlowLayout2
import com.calberel.smy_basemodule.widght.SmyGlideEngine
import com.calberel.smy_basemodule.widght.ai.BdTtsManager
import com.calberel.smy_basemodule.widght.ai.LoadingAiTextView
import com.bratetra.basecomponet.audioPlayer.AudioService
import com.bratetra.basecomponet.common.bean.AiAnswerItem
import com.bratetra.basecomponet.common.bean.IntendSearchSpot
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.mmkv.UserMMKV
import com.bratetra.ex.dp
import com.bratetra.ex.gone
import com.bratetra.ex.toSmyColor
import com.bratetra.ex.visiable
import com.tencent.qcloud.tuikit.timcommon.component.RoundCornerImageView
import de.hdodenhof.circleimageview.CircleImageView

/**
 * isCamera only changes how much width is kept free beside a text question: 80 dp in camera mode,
 * 100 dp otherwise.
 */
class ScenicAiResultAdapter constructor(val isCamera: Boolean = false) :
    BaseMultiItemQuickAdapter<ResearchHomeTitle, BaseViewHolder>(null) {
    /**
     * Invoked after speech is started or resumed from any answer row's play button.
     */
    var onInitAction: (() -> Unit)? = null
    /**
     * Receives the tapped tag from question_arr or guess_question_arr.
     */
    var onSendAction: ((AiAnswerItem) -> Unit)? = null
    /**
     * Receives the tapped spot tag, shown only once the answer has ended.
     */
    var onSpotAction: ((IntendSearchSpot) -> Unit)? = null
    /**
     * Invoked by the refresh icon with the item's sub_title and pic_url.
     */
    var onReSendAction: ((question: String?, pic: String?) -> Unit)? = null
    /**
     * Called with true only when a paused answer at playNum is resumed, and with false whenever
     * the button pauses.
     */
    var onOpenTtsAction: ((open: Boolean) -> Unit)? = null
    /**
     * height is the distance in pixels from the top of the row's item view to the centre of the
     * line being spoken; pos is that row's layout position.
     */
    var onScrollHeightAction: ((height: Int, pos: Int) -> Unit)? = null
    /**
     * Last text line reported through onScrollHeightAction; -1 means none, so the first check
     * always reports, and setting it back to -1 forces the next report.
     */
    var lineIndex = -1
    /**
     * Row of the last report; together with lineIndex it keeps the scroll callback from firing
     * again for the same line of the same row.
     */
    private var lineItemPosition = -1
    /**
     * Read once when the adapter is built; while an answer's title is empty, one entry is picked
     * at random, and "思考中" is shown when the list is null or empty.
     */
    val aiRecognizingTips =
        H5URLMMKV.get().getObject("INIT_RECOGNIZING_TIPS") as ArrayList<String>?

    var onStopSmAction: (() -> Unit)? = null
    /**
     * Read on the first bind of an AI row and then kept for the adapter's lifetime.
     */
    private val aiAvatarUrl by lazy {
        SPUtils.getInstance().getString("ai_avatar_url")
    }

    /**
     * Types 1 and 2 share one layout and are bound by the same branch of convert; a layoutType
     * with no entry here is not bound by any branch.
     */
    init {
        addItemType(0, R.layout.adapter_scenic_ai_result_question)//用户文字提问
        addItemType(4, R.layout.adapter_scenic_ai_result_question_img)//用户图片提问
        addItemType(1, R.layout.adapter_scenic_ai_result_answer)//AI回答
        addItemType(2, R.layout.adapter_scenic_ai_result_answer)//推荐讲解点询问
        addItemType(3, R.layout.adapter_scenic_ai_result_video)//视频
    }

    /**
     * Only the first payload is checked, so other payloads redraw nothing; this partial pass
     * leaves the tags, listeners and images of the row untouched.
     */
    override fun convertPayloads(helper: BaseViewHolder, item: ResearchHomeTitle?, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty() && payloads[0] == "tts_update") {
            // 仅更新播放进度和状态
            val titleTv = helper.getView<LoadingAiTextView>(R.id.tv_content)
            if (titleTv != null && item != null) {
                updatePlayingState(helper, titleTv, item)
            }
        }
    }

    /**
     * Branches on layoutType; each branch resets the views it uses because holders are recycled
     * between rows.
     */
    override fun convert(helper: BaseViewHolder, item: ResearchHomeTitle) {
        when (item.layoutType) {
            0 -> {
                val headIv = helper.getView<CircleImageView>(R.id.civ)
                val titleTv = helper.getView<TextView>(R.id.tv_title)
                // The whole row is shown only when the question text is not null or empty.
                helper.setGone(
                    R.id.root,
                    !item.title.isNullOrEmpty()
                )

                // Returning true consumes the long press so no click follows it.
                titleTv.setOnLongClickListener {
                    ClipboardUtils.copyText(item.title)
                    ToastUtils.showShort("复制成功")
                    true
                }
                // The subtraction is in dp so the free margin stays the same physical size on
                // screens of any density.
                titleTv.maxWidth =
                    ScreenUtils.getScreenWidth() - (if (isCamera) 80f else 100f).dp;
                // The member's head_img takes priority and the user info's thirdImg is the
                // fallback; when both are empty no avatar is loaded.
                val userData = UserMMKV.get().getObject("UserCenterDto") as UserCenterDto?
                val headImg = userData?.member_data?.head_img
                Log.i("ScenicAiResultAdapter", "head_img=" + headImg)
                Log.i("ScenicAiResultAdapter", "thirdImg=" + SharedPreference.getUserInfo()?.thirdImg)
                if (!headImg.isNullOrEmpty()) {
                    GlideWrapper.loadImage(userData?.member_data?.head_img, headIv)
                } else {
                    val thirdImg = SharedPreference.getUserInfo()?.thirdImg
                    if (!thirdImg.isNullOrEmpty()) {
                        GlideWrapper.loadImage(thirdImg, headIv)
                    }
                }
                helper.setText(R.id.tv_title, item.title ?: "")
            }
            // One branch serves both text answers and spot-list answers; which parts appear
            // depends on the fields of ai_result and spots.
            2, 1 -> {// 1: 大模型内容 2：返回的讲解点列表
                val headerIv = helper.getView<CircleImageView>(R.id.civ)
                if (!aiAvatarUrl.isNullOrEmpty()) {
                    GlideWrapper.loadImage(aiAvatarUrl, headerIv)
                }
                val titleTv = helper.getView<LoadingAiTextView>(R.id.tv_content)

                val spotRootView = helper.getView<LinearLayout>(R.id.ll_spot)
                Log.i(
                    "ScenicAiResultAdapter",
                    "item.playing=" + item.playing + "+播放的文字：" + item.title
                )

                // Run first so loading, visibility, icon and text are set before the action bar
                // and the tag area are decided.
                updatePlayingState(helper, titleTv, item)
                // The action bar appears only after the answer has ended and is not hidden; the
                // guess-question, video and hideActionBar steps below may hide it again.
                helper.setGone(R.id.ll_btn, item.end && !item.hideActionBar)
                // Before toggling, every other item's playing flag is cleared.
                helper.getView<ImageView>(R.id.iv_pause).setOnClickListener {
                    data.forEachIndexed { index, other ->
                        if (index != helper.adapterPosition) {
                            other.playing = false
                        }
                    }
                    notifyDataSetChanged()
                    item.playing = !item.playing
                    // The layout position is preferred; when it is -1, for example while the
                    // holder is not laid out, the item's stored index is used.
                    val index = if (helper.layoutPosition > -1) {
                        helper.layoutPosition
                    } else {
                        item.index
                    }
                    Log.i(
                        "ScenicAiResultAdapter",
                        "helper.playNum：" + BdTtsManager.getInstance().playNum + "--index=" + index
                                + "--helper.layoutPosition：" + helper.layoutPosition
                    )
                    // playing has just been flipped, so true here means the user asked to start or
                    // resume.
                    if (item.playing) {
                        onStopSmAction?.invoke()
                        BdTtsManager.getInstance().setMuteTts(false)
                        helper.setImageResource(R.id.iv_pause, R.mipmap.sm_ic_scenic_tts_pause)
                        // Only the row already at playNum can resume; any other row takes the
                        // fresh-start branch below.
                        if (BdTtsManager.getInstance().playNum == helper.layoutPosition) {
                            // Resuming needs the player to be paused and the engine initialised;
                            // otherwise the text is spoken again from the start.
                            if (BdTtsManager.getInstance().ismPlayerPaused() && BdTtsManager.getInstance()
                                    .isInit
                            ) {
                                if (AudioService.mMediaPlayer != null && AudioService.mMediaPlayer.isPlaying) {
                                    //旁白音频正在播放时，延迟后再继续朗读文本
                                    spotRootView.postDelayed({
                                        // If resumePlayback returns false, speech restarts from
                                        // the beginning of this answer.
                                        if (!BdTtsManager.getInstance().resumePlayback()) {
                                            restartAnswerTts(item, index)
                                        }
                                    }, 500)

                                } else {
                                    if (!BdTtsManager.getInstance().resumePlayback()) {
                                        restartAnswerTts(item, index)
                                    }
                                }
                                onOpenTtsAction?.invoke(true)

                            } else {
                                // The same 500 ms wait is used while narration audio is playing,
                                // so the restart does not overlap it.
                                if (AudioService.mMediaPlayer != null && AudioService.mMediaPlayer.isPlaying) {
                                    spotRootView.postDelayed({
                                        restartAnswerTts(item, index)
                                    }, 500)
                                } else {
                                    restartAnswerTts(item, index)
                                }

                            }
                        } else {
                            // playNum moves to this row before the old speech stops, so later
                            // clicks here take the resume path.
                            notifyDataSetChanged()
                            BdTtsManager.getInstance().playNum = helper.layoutPosition
                            BdTtsManager.getInstance().stopEngineBtnClicked()
                            // The text must be prepared before synthesis starts; calling
                            // synthesisBtnClicked first would speak nothing new.
                            BdTtsManager.getInstance()
                                .prepareTextList(item.title ?: "", index)
                            if (AudioService.mMediaPlayer != null && AudioService.mMediaPlayer.isPlaying) {
                                spotRootView.postDelayed({
                                    BdTtsManager.getInstance().synthesisBtnClicked()
                                }, 500)
                            } else {
                                BdTtsManager.getInstance().synthesisBtnClicked()
                            }
                        }
                        onInitAction?.invoke()

                    } else {
                        // playNum is kept, so the next press on this row can resume instead of
                        // restarting.
                        onOpenTtsAction?.invoke(false)
                        helper.setImageResource(R.id.iv_pause, R.mipmap.sm_ic_scenic_tts_play)
                        BdTtsManager.getInstance().pausePlayback()
                    }
                }
                helper.getView<ImageView>(R.id.iv_copy)
                    .setOnClickListener {
                        ClipboardUtils.copyText(item.title)
                        ToastUtils.showShort("复制成功")
                    }

                helper.getView<ImageView>(R.id.iv_refresh)
                    .setOnClickListener {
                        onReSendAction?.invoke(item.sub_title, item.pic_url);
                    }
                // The spot area starts hidden and its title shown on every bind, so a recycled
                // holder never keeps the previous row's state.
                helper.setGone(R.id.ll_spot, false)
                helper.setGone(R.id.tv_spot_name, true)
                val ll_more = helper.getView<LinearLayout>(R.id.ll_more)

                val flowLayout2 = helper.getView<FlowLayout2>(R.id.flow_layout)
                // Tags are added by inflating views, so without clearing them they would pile up
                // on a recycled holder.
                flowLayout2.removeAllViews()
                // Collapsed to two lines; tapping ll_more hides it and lifts the limit with -1.
                flowLayout2.setMaxLine(2)
                ll_more.setOnClickListener {
                    ll_more.gone()
                    flowLayout2.setMaxLine(-1)
                }
                // 添加FlowLayout2点击事件
                if (!item.ai_result?.question_arr.isNullOrEmpty()) {
                    helper.setGone(R.id.ll_spot, true)
                    helper.setText(R.id.tv_spot_name, "相关介绍")
                    item.ai_result?.question_arr?.forEach { contentItem ->
                        val questionTv = LayoutInflater.from(mContext)
                            .inflate(R.layout.tag_item_question, flowLayout2, false)
                        val nameTv = questionTv.findViewById<TextView>(R.id.tv_name)
                        nameTv.setBackgroundResource(R.drawable.common_shape_corner22_1bc76f_line_1)
                        nameTv.setTextColor(Color.parseColor("#1bc76f"))
                        nameTv.text = contentItem.name
                        nameTv.setOnClickListener {
                            onSendAction?.invoke(contentItem)
                        }
                        flowLayout2.addView(questionTv)
                    }
                    // Posted so the line count is read after the tags have been laid out.
                    flowLayout2.post {
                        ll_more.visiable(flowLayout2.getAllLines() > 2)
                    }
                } else {
                    // The spot area opens only when the answer has ended and has spots.
                    if (item.end && !item.spots.isNullOrEmpty()) {
                        helper.setGone(R.id.ll_spot, true)

                    }
                    // For example, three spots give "已为您找到3个相关讲解点，请选择"; with none the count reads
                    // 0.
                    helper.setText(R.id.tv_spot_name, "已为您找到${item.spots?.size ?: 0}个相关讲解点，请选择")
                    if (!item.spots.isNullOrEmpty()) {
                        if (item.end) {
                            item.spots?.forEach { contentItem ->
                                val questionTv = LayoutInflater.from(mContext)
                                    .inflate(R.layout.tag_item_question, flowLayout2, false)
                                val nameTv = questionTv.findViewById<TextView>(R.id.tv_name)
                                nameTv.setBackgroundResource(R.drawable.common_shape_corner22_1bc76f_line_1)
                                nameTv.setTextColor(Color.parseColor("#1bc76f"))
                                nameTv.text = contentItem.spot_name ?: ""
                                nameTv.setOnClickListener {
                                    onSpotAction?.invoke(contentItem)
                                }
                                flowLayout2.addView(questionTv)
                            }

                            flowLayout2.post {
                                ll_more.visiable(flowLayout2.getAllLines() > 2)
                            }
                        }

                    }
                }
                // Guess questions replace any tags added above, allow three lines, hide the spot
                // title and the action bar.
                if (!item.ai_result?.guess_question_arr.isNullOrEmpty()) {
                    helper.setGone(R.id.ll_spot, true)
                    helper.setGone(R.id.tv_spot_name, false)
                    flowLayout2.removeAllViews()
                    flowLayout2.setMaxLine(3)
                    ll_more.setOnClickListener {
                        ll_more.gone()
                        flowLayout2.setMaxLine(-1)
                    }
                    helper.setGone(R.id.ll_btn, false)
                    item.ai_result?.guess_question_arr?.forEach { contentItem ->
                        val questionTv = LayoutInflater.from(mContext)
                            .inflate(R.layout.tag_item_question, flowLayout2, false)
                        val nameTv = questionTv.findViewById<TextView>(R.id.tv_name)
                        nameTv.setBackgroundResource(R.drawable.common_shape_corner22_1bc76f_line_1)
                        nameTv.setTextColor(Color.parseColor("#1bc76f"))
                        nameTv.text = contentItem.name
                        nameTv.setOnClickListener {
                            onSendAction?.invoke(contentItem)
                        }
                        flowLayout2.addView(questionTv)
                    }
                    flowLayout2.post {
                        ll_more.visiable(flowLayout2.getAllLines() > 3)
                    }
                }

                // Courses show in a three-column grid; a new adapter is made on every bind with
                // the current course_arr.
                helper.setGone(
                    R.id.rv_course, !item.ai_result?.course_arr.isNullOrEmpty()
                )
                helper.getView<RecyclerView>(R.id.rv_course).layoutManager =
                    GridLayoutManager(mContext, 3)
                if (!item.ai_result?.course_arr.isNullOrEmpty()) {
                    val courseAdapter = AiCourseAnswerAdapter()
                    helper.getView<RecyclerView>(R.id.rv_course).adapter = courseAdapter
                    courseAdapter.setNewData(item.ai_result?.course_arr)
                    courseAdapter.setOnItemClickListener { adapter, view, position ->
                        courseAdapter.getItem(position)?.let {
                            // Video courses stop speech before the web page opens, so the two do
                            // not play at once.
                            if (it.file_type_str == "视频") {
                                BdTtsManager.getInstance().stopEngineBtnClicked()
                            }
                            WebActivity.open(mContext as Activity, "", it.url, 0);
                        }
                    }
                }
                helper.setGone(
                    R.id.cl_video, !item.ai_result?.video_url.isNullOrEmpty()
                )
                // A video answer hides the action bar even when the answer has ended.
                if (!item.ai_result?.video_url.isNullOrEmpty()) {
                    helper.setGone(R.id.ll_btn, false)
                    val ivProject = helper.getView<RoundCornerImageView>(R.id.riv)

                    try {
                        // Clearing the tag makes any thumbnail thread still running for this view
                        // fail its tag check, so it cannot draw over the cover loaded here.
                        if (!item.ai_result?.video_pic.isNullOrEmpty()) {
                            ivProject.setTag(R.id.riv, null)
                            GlideWrapper.loadImage(item.ai_result?.video_pic, ivProject)
                        } else {
                            getVideoThumbnail(ivProject, item.ai_result?.video_url)
                        }

                        // Speech stops before the player opens; only the bundle with videoPath is
                        // passed on, with request code 166.
                        ivProject.setOnClickListener {
                            BdTtsManager.getInstance().stopEngineBtnClicked()
                            val intent = Intent()
                            val bundle = Bundle()
                            bundle.putString("videoPath", item.ai_result?.video_url)
                            intent.putExtras(bundle)
                            JumpUtils.startPictureVideoPlayActivity(mContext, bundle, 166);

                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Checked last so it overrides every earlier step that showed the action bar.
                if (item.hideActionBar) {
                    helper.setGone(R.id.ll_btn, false)
                }

            }

            // This row reads title, pic_url and video_url from the item itself, not from
            // ai_result.
            3 -> {
                // AI视频项目
                val headerIv = helper.getView<CircleImageView>(R.id.civ)
                if (!aiAvatarUrl.isNullOrEmpty()) {
                    GlideWrapper.loadImage(aiAvatarUrl, headerIv)
                }
                val contentTv = helper.getView<TextView>(R.id.tv_content)
                val ivProject = helper.getView<RoundCornerImageView>(R.id.riv)
                contentTv.text = item.title
                if (!item.pic_url.isNullOrEmpty()) {
                    GlideWrapper.loadImage(item.pic_url, ivProject)
                }
                ivProject.setOnClickListener {
                    val intent = Intent()
                    val bundle = Bundle()
                    bundle.putString("videoPath", item.video_url)
                    intent.putExtras(bundle)
                    JumpUtils.startPictureVideoPlayActivity(mContext, bundle, 166);

                }
            }

            // Uses the same avatar order as text questions: head_img first, then thirdImg.
            4 -> {
                val userData = UserMMKV.get().getObject("UserCenterDto") as UserCenterDto?
                // 用户图片提问
                val counsellingChanIv = helper.getView<CircleImageView>(R.id.civ)
                val projectIv = helper.getView<RoundCornerImageView>(R.id.riv)
                val headImg = userData?.member_data?.head_img
                if (!headImg.isNullOrEmpty()) {
                    GlideWrapper.loadImage(userData?.member_data?.head_img, counsellingChanIv)
                } else {
                    val thirdImg = SharedPreference.getUserInfo()?.thirdImg
                    if (!thirdImg.isNullOrEmpty()) {
                        GlideWrapper.loadImage(thirdImg, counsellingChanIv)
                    }
                }

                if (!item.pic_url.isNullOrEmpty()) {
                    GlideWrapper.loadImage(item.pic_url, projectIv)
                }
                projectIv.setOnClickListener {
                    // Opens a preview of just this picture at index 0, with path and realPath both
                    // set to pic_url.
                    PictureSelector.create(mContext as Activity).setPictureStyle(null)

                        .isNotPreviewDownload(false)
                        .loadImageEngine(SmyGlideEngine.createGlideEngine())
                        .openExternalPreview(0, mutableListOf(LocalMedia().also {
                            it.path = item.pic_url
                            it.realPath = item.pic_url
                        }))
                }
            }


        }


    }

    /**
     * A null or empty URL, or the video this cover already shows or fetches, does nothing.
     * Otherwise the frame is read off the main thread, because the retriever may block while
     * fetching the source; it is drawn only while the cover still belongs to that video.
     */
    fun getVideoThumbnail(cover: RoundCornerImageView, s: String?) {
        if (s.isNullOrEmpty() || cover.getTag(R.id.riv) == s) {
            return
        }
        // The tag is set before loading starts so the UI callback can tell whether the view still
        // belongs to this URL.
        cover.setTag(R.id.riv, s)
        // Clearing the Glide request and image keeps an earlier cover from appearing on this view.
        GlideWrapper.getGlide().clear(cover)
        cover.setImageDrawable(null)

        Thread {
            var retriever = MediaMetadataRetriever()
            var bitmap: Bitmap? = null
            try {
                // The empty header map is passed along with the URL; release in finally runs
                // whether reading succeeds or throws.
                retriever.setDataSource(s, HashMap())
                bitmap = retriever.frameAtTime
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                retriever.release()
            }
            ThreadUtils.runOnUiThread {
                // When no frame could be read, the cover stays empty.
                bitmap?.let {
                    if (cover.getTag(R.id.riv) == s) cover.setImageBitmap(it)
                }
            }
        }.start();
    }

    /**
     * Unlike the fresh-start branch in convert, playNum is set to the given index rather than the
     * layout position; stopping first ends any speech before the new text is prepared and
     * synthesised.
     */
    private fun restartAnswerTts(
        item: ResearchHomeTitle,
        index: Int
    ) {
        BdTtsManager.getInstance().playNum = index
        BdTtsManager.getInstance().stopEngineBtnClicked()
        BdTtsManager.getInstance().prepareTextList(item.title ?: "", index)
        BdTtsManager.getInstance().synthesisBtnClicked()
    }

    fun cancelTimer() {
    }

    /**
     * Shared by convert and convertPayloads, so progress updates reach the text without rebuilding
     * tags or listeners.
     */
    fun updatePlayingState(helper: BaseViewHolder, titleTv: LoadingAiTextView, item: ResearchHomeTitle) {
        Log.i(
            "updatePlayingState",
            "playing=${item.playing} --count${item.count}--title${item?.title?.length}--itemCount=${itemCount}---helper.layoutPosition=${helper.layoutPosition}"
        )
        // Only the last row, while its answer has not ended, shows the loading animation; the row
        // is forced visible so the animation appears even before any text exists.
        if (item.end.not() && itemCount - 1 == helper.layoutPosition) {
            titleTv.setLoadingAnimaition(true)
            helper.setGone(R.id.root, true)

        } else {
            titleTv.setLoadingAnimaition(false)
            helper.setGone(R.id.root, !item.title.isNullOrEmpty())
        }

        if (item.playing) {
            helper.setImageResource(R.id.iv_pause, R.mipmap.sm_ic_scenic_tts_pause)
        } else {
            helper.setImageResource(R.id.iv_pause, R.mipmap.sm_ic_scenic_tts_play)
        }
        if (!item.title.isNullOrEmpty()) {
            // count is the number of characters already spoken; zero or less means nothing is
            // highlighted.
            if (item.count <= 0) {
                titleTv.text = item.title ?: ""
                helper.setTextColor(R.id.tv_content, R.color.color_333333.toSmyColor(mContext))

            } else {
                // For example, title "abcdef" with count 2 shows "ab" in orange and "cdef" in
                // gray; a count at or past the length shows plain gray text.
                if (item.count < item.title!!.length) {
                    val playText = item.title!!.substring(0, item.count)
                    val unPlayText = item.title!!.substring(item.count)
                    SpanUtils.with(titleTv)
                        .append(playText).setForegroundColor(R.color.color_FF7900.toSmyColor(mContext))
                        .append(unPlayText).setForegroundColor(R.color.color_333333.toSmyColor(mContext))
                        .create()
                    // Posted so getLayout reflects the newly set text; the values are checked
                    // again because the item may have changed by then.
                    titleTv.post {
                        // Scrolling follows only the row that is playing and is the last row in
                        // the list.
                        if (item.playing && helper.layoutPosition == itemCount - 1) {
                            if (item.count < item.title!!.length) {
                                val layout = titleTv.getLayout()
                                // 计算行高
                                val paint = titleTv.paint
                                val fontMetrics = paint.fontMetrics
                                val lineHeight = fontMetrics.descent - fontMetrics.ascent
                                // The line holding the next character to be spoken; 0 when no
                                // layout exists yet.
                                val startLine = layout?.getLineForOffset(item.count) ?: 0
                                // Reports only when the spoken line or the row has changed, so
                                // each line triggers one scroll request.
                                if (helper.layoutPosition != lineItemPosition || startLine != lineIndex) {
                                    Log.i("onScrollHeightAction", "startLine=${startLine}----lineHeight${lineHeight}")
                                    val lineTop = layout?.getLineTop(startLine) ?: 0
                                    val lineBottom =
                                        layout?.getLineBottom(startLine) ?: (lineTop + lineHeight).toInt()
                                    // For example, a line with top 120 and bottom 168 has centre
                                    // 144; with the text view 40 px below the item top, 184 is
                                    // reported.
                                    val lineCenterY = (lineTop + lineBottom) / 2
                                    // 调用方法获取参照item的位置
                                    val referenceViewTop =
                                        relativeTopToItem(titleTv, helper.itemView)
                                    val tvRelativeTopToItem = referenceViewTop + lineCenterY

                                    onScrollHeightAction?.invoke(tvRelativeTopToItem, helper.layoutPosition)
                                    lineItemPosition = helper.layoutPosition
                                    lineIndex = startLine
                                }

                            }

                        }
                    }
                } else {
                    titleTv.text = item.title ?: ""
                    helper.setTextColor(R.id.tv_content, R.color.color_333333.toSmyColor(mContext))
                }

            }
        } else {
            // A tip is picked again on every bind, so the text may change each time the row is
            // redrawn.
            titleTv.text = if (aiRecognizingTips.isNullOrEmpty()) {
                "思考中"
            } else {
                aiRecognizingTips?.random()
            }
            helper.setTextColor(R.id.tv_content, R.color.color_333333.toSmyColor(mContext))
        }
    }

    /**
     * Adds view.top and, for each ancestor below item, its top minus its scrollY; for example tops
     * 12 and 28 with no scroll give 40. If item is not an ancestor, the sum runs to the root.
     */
    private fun relativeTopToItem(view: View, item: View): Int {
        // 初始值：当前View在自己父容器中的top
        var totalTop = view.top

        // 向上遍历父容器链路，累加中间所有父容器的top及滚动偏移
        var parent = view.parent as? View
        while (parent != null && parent != item) {
            // 父容器的top减去父容器滚动的距离（scrollY）
            totalTop += parent.top - parent.scrollY
            parent = parent.parent as? View
        }

        return totalTop
    }
}
