/*
 * Binds the rows of an AI chat list in a RecyclerView: user questions as text or as image strips,
 * streaming or finished AI answers in several card layouts, a scenic-switch notice and a live
 * progress card. convert dispatches on each item's layout_type to a bind method. The answer
 * layouts share updatePlayingState for text, loading animation and playback highlight, and
 * bindBottomBtn for the action bar. Speech playback is coordinated through the BdTtsManager
 * singleton and each item's playing and count fields, and a "tts_update" payload rebinds only the
 * answer text. User intents leave the adapter only through the nullable callback properties, so
 * nothing fires until the host assigns them.
 */
package com.calberel.smy_basemodule.widght.adapter

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.JumpUtils
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.entity.ai.AiSessionItem
import com.calberel.smy_basemodule.mmkv.ApplicationMMKV
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_basemodule.utils.MarkdownTextHelper
import com.calberel.smy_basemodule.widght.SmyGlideEngine
import com.calberel.smy_basemodule.widght.ai.BdTtsManager
import com.calberel.smy_basemodule.widght.ai.LoadingAiTextView
import com.bratetra.basecomponet.audioPlayer.AudioService
import com.bratetra.basecomponet.common.bean.AiAnswerCard
import com.bratetra.basecomponet.common.bean.AiAnswerItem
import com.bratetra.basecomponet.common.bean.ConfigBean
import com.bratetra.basecomponet.common.bean.IntendSearchSpot
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.dp
import com.bratetra.ex.toSmyColor
import com.tencent.qcloud.tuikit.timcommon.component.RoundCornerImageView
import de.hdodenhof.circleimageview.CircleImageView
import java.util.Locale
import org.greenrobot.eventbus.EventBus

/**
 * Built with a null initial list; every layout_type used by the data must be registered in init so
 * the base adapter can inflate a layout for it.
 */
class NorritecAiResultAdapter :
    BaseMultiItemQuickAdapter<AiSessionItem, BaseViewHolder>(null) {
    /**
     * Receives the row's layout position and the requested feedback value: 1 for upvote, 2 for
     * downvote, 0 to clear the current choice.
     */
    var onUpvoteAction: ((Int, Int) -> Unit)? = null
    var onInitAction: (() -> Unit)? = null
    var onNoResultAction: ((AiAnswerItem) -> Unit)? = null
    var onSelfGuideAction: ((AiAnswerCard) -> Unit)? = null
    var onSpotAction: ((IntendSearchSpot) -> Unit)? = null
    /**
     * Line of the answer text last reported through onScrollHeightAction. Together with
     * lineItemPosition it suppresses repeat reports while playback stays on one line. Because it
     * is public, the host can set it to -1 so the next line in the same row is reported again.
     */
    var lineIndex = -1
    /**
     * Layout position of the row whose line was last reported. A different position always
     * triggers a fresh report in updatePlayingScroll.
     */
    private var lineItemPosition = -1
    var onReSendAction: ((String?, String?) -> Unit)? = null
    var onReSendImagesAction: ((String?, List<String>) -> Unit)? = null
    var onStopSmAction: (() -> Unit)? = null
    /**
     * Receives the vertical pixel offset of the current spoken line's centre, measured from the
     * row's top, and that row's layout position. It is exposed through the explicit getter and
     * setter further down.
     */
    private var onScrollHeightAction: ((Int, Int) -> Unit)? = null

    /**
     * Maps each layout_type constant to its layout. An item whose type is missing here has no
     * layout to inflate, and convert has no branch for it either.
     */
    init {
        addItemType(TYPE_QUESTION_V2, R.layout.adapter_scenic_ai_result_question_v2)
        addItemType(TYPE_QUESTION_IMG_V2, R.layout.adapter_scenic_ai_result_question_img_v2)
        addItemType(TYPE_ANSWER_CARD_0, R.layout.adapter_scenic_ai_result_answer_card_0)
        addItemType(TYPE_ANSWER_CARD_1, R.layout.adapter_scenic_ai_result_answer_card_1)
        addItemType(TYPE_ANSWER_CARD_2, R.layout.adapter_scenic_ai_result_answer_card_2)
        addItemType(TYPE_ANSWER_CARD_3, R.layout.adapter_scenic_ai_result_answer_card_3)
        addItemType(TYPE_ANSWER_CARD_4, R.layout.adapter_scenic_ai_result_answer_card_4)
        addItemType(TYPE_ANSWER_CARD_5, R.layout.adapter_scenic_ai_result_answer_card_5)
        addItemType(TYPE_SCENIC_SWITCH_NOTICE, R.layout.item_ai_scenic_switch_notice)
        addItemType(TYPE_AI_PROGRESS, R.layout.item_ai_progress)
    }

    /**
     * Row type codes read from AiSessionItem.layout_type, followed by private sizing, paging and
     * colour values used by specific cards.
     */
    companion object {
        const val TYPE_QUESTION_V2 = 5
        const val TYPE_QUESTION_IMG_V2 = 6
        const val TYPE_ANSWER_CARD_1 = 7
        const val TYPE_ANSWER_CARD_2 = 8
        const val TYPE_ANSWER_CARD_3 = 9
        const val TYPE_ANSWER_CARD_0 = 10
        const val TYPE_ANSWER_CARD_4 = 11
        const val TYPE_ANSWER_CARD_5 = 12
        const val TYPE_SCENIC_SWITCH_NOTICE = 13
        const val TYPE_AI_PROGRESS = 14
        private const val QUESTION_SINGLE_IMAGE_SIZE_DP = 116f
        private const val QUESTION_GROUP_IMAGE_SIZE_DP = 86f
        private const val QUESTION_SINGLE_IMAGE_RADIUS_DP = 12f
        private const val QUESTION_GROUP_IMAGE_RADIUS_DP = 10f
        private const val VIDEO_ANSWER_CARD_WIDTH_DP = 300f
        private const val VIDEO_ANSWER_CARD_PADDING_DP = 10f
        private const val VIDEO_ANSWER_CARD_MARGIN_START_DP = 5f
        private const val VIDEO_ANSWER_COVER_TOP_MARGIN_DP = 10f
        private const val COURSE_TYPE_VIDEO = "视频"
        private const val CARD_TYPE_USAGE_GUIDE_FAQ = "usage_guide_faq"
        private const val CARD_3_PAGE_SIZE = 5
        private const val CARD_3_ENABLE_COLOR = "#40404D"
        private const val CARD_3_DISABLE_COLOR = "#BFBFBF"
    }

    /**
     * Current page of each FAQ card (type 3), keyed by its session item so the page survives
     * rebinds and view recycling. The stored index is clamped to the valid page range on every
     * bind.
     */
    private val card3PageIndexMap = mutableMapOf<AiSessionItem, Int>()

    /**
     * Partial rebind: only a first payload equal to "tts_update" is handled. It refreshes the
     * answer text, highlight and play icon without touching the cards. Any other non-empty payload
     * leaves the row as it is.
     */
    override fun convertPayloads(
        helper: BaseViewHolder,
        item: AiSessionItem?,
        payloads: MutableList<Any>
    ) {
        if (payloads.isNotEmpty() && payloads[0] == "tts_update") {
            val tvTitle = helper.getView<LoadingAiTextView>(R.id.tv_title)
            item?.let {
                updatePlayingState(helper, tvTitle, it)
            }
        }
    }

    /**
     * Avatar URL for AI rows, read from the stored config bean on first use and then kept for the
     * adapter's lifetime. It is null when no config bean is stored.
     */
    private val aiAvatarUrl: String? by lazy {
        val configBean = ApplicationMMKV.get().getParcelable(
            ApplicationMMKV.KEY_CONFIG_BEAN,
            ConfigBean::class.java
        )
        if (configBean == null) null else configBean.ai_icon
    }

    /**
     * Sends a question on the user's behalf when a suggested item is tapped, both from the FAQ
     * card and from the more-questions list.
     */
    var onSendAction: ((AiAnswerItem) -> Unit)? = null
    /**
     * Called with true only when a paused answer is resumed, and with false when the user pauses
     * an answer.
     */
    var onOpenTtsAction: ((Boolean) -> Unit)? = null
    /**
     * Optional pool of placeholder texts, read once at construction. updatePlayingState shows a
     * random entry while an answer has no text yet, and a fixed fallback when this pool is null or
     * empty.
     */
    val aiRecognizingTips: ArrayList<String>? =
        H5URLMMKV.get().getObject("INIT_RECOGNIZING_TIPS") as ArrayList<String>?


    private fun bindQuestion(holder: BaseViewHolder, item: AiSessionItem) {
        // setGone with true shows the view, so an empty question title hides the bubble. The text
        // is capped at screen width minus 80dp so long questions wrap inside the row. A long press
        // copies the title to the clipboard.
        holder.setGone(R.id.tv_title, !item.title.isNullOrEmpty())
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        tvTitle.maxWidth = ScreenUtils.getScreenWidth() - dp(80f)
        tvTitle.setOnLongClickListener {
            ClipboardUtils.copyText(item.title)
            ToastUtils.showShort("复制成功")
            true
        }
        holder.setText(R.id.tv_title, item.title ?: "")
    }

    private fun bindQuestionImg(holder: BaseViewHolder, item: AiSessionItem) {
        val scrollView = holder.getView<HorizontalScrollView>(R.id.hsv_question_images)
        val container = holder.getView<LinearLayout>(R.id.ll_question_images)
        // Views are removed first because the holder may be recycled from a row with different
        // images.
        container.removeAllViews()
        // Non-blank img_arr entries are used; when none remain, pic_url is used alone if it is
        // non-blank. For example, img_arr ["", "a"] gives ["a"], while an empty img_arr with
        // pic_url "b" gives ["b"].
        val images = (item.img_arr ?: emptyList())
            .filter { it.isNotBlank() }
            .ifEmpty { listOfNotNull(item.pic_url?.takeIf { it.isNotBlank() }) }
        // A single image is shown 116dp square and a group at 86dp each. The scroll view and the
        // strip take the same height so the row never clips or pads the images.
        val singleImage = images.size == 1
        val size = if (singleImage) dp(116f) else dp(86f)
        scrollView.updateLayoutParams { height = size }
        container.updateLayoutParams { height = size }
        images.forEachIndexed { index, imageUrl ->
            val imageView = LayoutInflater.from(mContext)
                .inflate(R.layout.item_ai_question_image, container, false) as RoundCornerImageView
            // Every image after the first gets a 6dp start gap.
            imageView.updateLayoutParams<LinearLayout.LayoutParams> {
                width = size
                height = size
                marginStart = if (index == 0) 0 else dp(6f)
            }
            imageView.setRadius(if (singleImage) dp(12f) else dp(10f))
            Glide.with(imageView).load(imageUrl).into(imageView)
            // Tapping an image opens the external preview at that image's index over the whole
            // list.
            imageView.setOnClickListener {
                PictureSelector.create(mContext as Activity)
                    .setPictureStyle(null)
                    .isNotPreviewDownload(false)
                    .loadImageEngine(SmyGlideEngine.createGlideEngine())
                    .openExternalPreview(index, images.map {
                        LocalMedia().apply {
                            path = it
                            realPath = it
                        }
                    }.toMutableList())
            }
            container.addView(imageView)
        }
        // Posted so the scroll runs after layout, leaving the strip positioned at its last image.
        scrollView.post {
            scrollView.fullScroll(View.FOCUS_RIGHT)
        }
        // A row with no images is hidden completely, and the row click below then does nothing.
        holder.itemView.visibility = if (images.isNotEmpty()) View.VISIBLE else View.GONE
        // Tapping elsewhere in the row opens the preview at the first image.
        holder.itemView.setOnClickListener {
            if (images.isEmpty()) return@setOnClickListener
            PictureSelector.create(mContext as Activity)
                .setPictureStyle(null)
                .isNotPreviewDownload(false)
                .loadImageEngine(SmyGlideEngine.createGlideEngine())
                .openExternalPreview(0, images.map {
                    LocalMedia().apply {
                        path = it
                        realPath = it
                    }
                }.toMutableList())
        }
    }

    /**
     * Dispatches on layout_type. The notice row only sets its text, and any unlisted type is left
     * unbound.
     */
    override fun convert(helper: BaseViewHolder, item: AiSessionItem) {
        when (item.layout_type) {
            TYPE_QUESTION_V2 -> bindQuestion(helper, item)
            TYPE_QUESTION_IMG_V2 -> bindQuestionImg(helper, item)
            TYPE_ANSWER_CARD_1 -> bindAnswerCard1(helper, item)
            TYPE_ANSWER_CARD_2 -> bindAnswerCard2(helper, item)
            TYPE_ANSWER_CARD_3 -> bindAnswerCard3(helper, item)
            TYPE_ANSWER_CARD_0 -> bindAnswerCard0(helper, item)
            TYPE_ANSWER_CARD_4 -> bindAnswerCard4(helper, item)
            TYPE_ANSWER_CARD_5 -> bindAnswerCard5(helper, item)
            TYPE_SCENIC_SWITCH_NOTICE -> helper.setText(R.id.tv_scenic_switch_notice, item.title ?: "")
            TYPE_AI_PROGRESS -> bindAiProgress(helper, item)
        }
    }

    /**
     * 思考进行中时的分析进度卡：左侧显示与 AI 答复一致的头像，右侧显示进度标题、进度内容与耗时。
     */
    private fun bindAiProgress(helper: BaseViewHolder, item: AiSessionItem) {
        // The avatar is loaded only when one is configured; otherwise the layout's default image
        // stays.
        if (!aiAvatarUrl.isNullOrEmpty()) {
            GlideWrapper.loadImage(aiAvatarUrl, helper.getView<ImageView>(R.id.civ))
        }
        // Title and content are each hidden when null or blank. The elapsed label shows only for a
        // positive duration.
        helper.setText(R.id.tv_ai_progress_title, item.progress_title ?: "")
        helper.setGone(R.id.tv_ai_progress_title, !item.progress_title.isNullOrBlank())
        helper.setText(R.id.tv_ai_progress_content, item.progress_text ?: "")
        helper.setGone(R.id.tv_ai_progress_content, !item.progress_text.isNullOrBlank())
        helper.setText(R.id.tv_ai_progress_elapsed, formatProgressElapsed(item.progress_elapsed))
        helper.setGone(R.id.tv_ai_progress_elapsed, item.progress_elapsed > 0L)
    }

    /**
     * 实时刷新进行态进度卡耗时的文本，只局部改 [R.id.tv_ai_progress_elapsed] 一个 View；
     * 进度卡未渲染（getViewByPosition 为空）时回退到整项 notifyItemChanged。
     * @return true 表示当前列表存在进度卡并已刷新，false 表示无进度卡。
     */
    fun updateProgressElapsed(recyclerView: androidx.recyclerview.widget.RecyclerView?, elapsed: Long): Boolean {
        // Finds the last progress row, so only that one is refreshed if data holds several.
        val pos = data.indexOfLast { it.layout_type == TYPE_AI_PROGRESS }
        if (pos < 0) return false
        // The model is updated first so a later full rebind shows the same value.
        getItem(pos)?.progress_elapsed = elapsed
        // Indices in data exclude header views while RecyclerView positions include them, so the
        // header count is added before looking up the view.
        val adapterPos = pos + headerLayoutCount
        val tv = recyclerView?.let { getViewByPosition(it, adapterPos, R.id.tv_ai_progress_elapsed) } as? TextView
        // A null RecyclerView or an unattached row gives no view, so the whole row is rebound
        // instead.
        if (tv == null) {
            notifyItemChanged(adapterPos)
        } else {
            tv.text = formatProgressElapsed(elapsed)
            tv.visibility = if (elapsed <= 0L) View.GONE else View.VISIBLE
        }
        return true
    }

    /**
     * Non-positive times give an empty string. Otherwise milliseconds become seconds with one
     * decimal in the root locale, so the decimal mark does not depend on the device language. For
     * example, 1234 becomes "1.2s".
     */
    private fun formatProgressElapsed(elapsedMillis: Long): String {
        if (elapsedMillis <= 0L) return ""
        return String.format(Locale.ROOT, "%.1fs", elapsedMillis / 1000.0)
    }

    /**
     * 无结果入口卡：actions 中 type=camera 与 type=text_input 两个选项，点击后回调 [onNoResultAction]。
     */
    private fun bindAnswerCard5(helper: BaseViewHolder, item: AiSessionItem) {
        val civ = helper.getView<CircleImageView>(R.id.civ)
        if (!aiAvatarUrl.isNullOrEmpty()) {
            GlideWrapper.loadImage(aiAvatarUrl, civ)
        }
        // Keeps the bottom action bar hidden for this card when bindBottomBtn runs below.
        item.hideActionBar = true
        // Only the first action of each type is used. A missing type hides that option's
        // container.
        val photoGuide = item.actions?.firstOrNull { it.type == "camera" }
        val tellName = item.actions?.firstOrNull { it.type == "text_input" }
        bindNoResultAction(
            helper,
            R.id.ll_photo_intro_card,
            R.id.tv_photo_intro_title,
            R.id.tv_photo_intro_subtitle,
            R.id.iv_photo_intro_icon,
            photoGuide
        )
        bindNoResultAction(
            helper,
            R.id.ll_tell_name_card,
            R.id.tv_tell_name_title,
            R.id.tv_tell_name_subtitle,
            R.id.iv_tell_name_icon,
            tellName
        )

        // The answer text and action bar are bound after the two options, as in the other answer
        // cards.
        val tvTitle = helper.getView<LoadingAiTextView>(R.id.tv_title)
        updatePlayingState(helper, tvTitle, item)
        bindBottomBtn(helper, item)
    }

    private fun bindNoResultAction(
        helper: BaseViewHolder,
        containerId: Int,
        titleId: Int,
        subtitleId: Int,
        iconId: Int,
        item: AiAnswerItem?
    ) {
        // Shows the option only when an action exists for it.
        val container = helper.getView<View>(containerId)
        container.isVisible = item != null
        if (item == null) return
        helper.setText(titleId, item.title ?: "")
        helper.setText(subtitleId, item.subtitle ?: "")
        val icon = helper.getView<ImageView>(iconId)
        // The previous request and drawable are cleared so a recycled view does not keep the old
        // icon. A null, empty or whitespace-only icon URL leaves the icon empty.
        Glide.with(icon).clear(icon)
        icon.setImageDrawable(null)
        val iconUrl = item.icon?.trim()?.takeIf { it.isNotEmpty() }
        if (iconUrl != null) {
            Glide.with(icon).load(iconUrl).into(icon)
        }
        // The listener captures this item and is replaced on each bind.
        container.setOnClickListener {
            onNoResultAction?.invoke(item)
        }
    }

    private fun bindAnswerCard3(helper: BaseViewHolder, item: AiSessionItem) {
        val civ = helper.getView<CircleImageView>(R.id.civ)
        if (!aiAvatarUrl.isNullOrEmpty()) {
            GlideWrapper.loadImage(aiAvatarUrl, civ)
        }
        helper.setText(R.id.tv_card_title, item.title ?: "")
        // hasGuide drives the visibility of both the card and its pager.
        val cards = item.cards?.faq ?: emptyList()
        var hasGuide = cards.isNotEmpty()
        helper.setGone(R.id.cl_card, hasGuide)
        val guideRecyclerView = helper.getView<RecyclerView>(R.id.rv)
        // The card type is stored on the RecyclerView's tag because the adapter and its click
        // listener are created only once per view and then reused across rows. The listener reads
        // the tag at click time to get the type of the row currently shown.
        guideRecyclerView.setTag(R.id.rv, item.cards?.type)
        // Reuses the adapter already attached to a recycled view instead of creating a new one.
        val guideAdapter = if (guideRecyclerView.adapter is AiQuestionCard3Adapter) {
            guideRecyclerView.adapter as AiQuestionCard3Adapter
        } else {
            AiQuestionCard3Adapter().also {
                guideRecyclerView.adapter = it
                it.setOnItemClickListener { adapter, _, position ->
                    (adapter.getItem(position) as? AiAnswerItem)?.let { urlItem ->
                        // usage_guide_faq 类型的卡片把 cards.type 随发送项一起透传
                        val entrance = (guideRecyclerView.getTag(R.id.rv) as? String)?.takeIf { t -> t.isNotBlank() }
                        // Only the usage guide FAQ type is copied onto the sent item's type. Any
                        // other card type sends the tapped item unchanged.
                        val sendItem = if (entrance == CARD_TYPE_USAGE_GUIDE_FAQ) {
                            urlItem.copy(type = entrance)
                        } else {
                            urlItem
                        }
                        onSendAction?.invoke(sendItem)
                    }
                }
            }
        }

        val clPage = helper.getView<View>(R.id.ll_page)
        clPage.isGone = !hasGuide

        // Ceiling division: 12 cards with a page size of 5 gives (12 + 4) / 5 = 3 pages, and 0
        // cards gives 0 pages.
        val pageCount = (cards.size + CARD_3_PAGE_SIZE - 1) / CARD_3_PAGE_SIZE
        // A stored page beyond the current range is clamped; for example, page 3 after the list
        // shrinks to 2 pages becomes page 1. With no stored page, the card starts at page 0.
        val start = coercePageIndex(card3PageIndexMap[item], pageCount)
        card3PageIndexMap[item] = start
        bindCard3Page(helper, item, cards, guideAdapter, start, pageCount)
    }

    /** 按 [start] 页切片数据并刷新指引卡片与上下页按钮状态。 */
    private fun bindCard3Page(
        helper: BaseViewHolder,
        item: AiSessionItem,
        cards: List<AiAnswerItem>,
        guideAdapter: AiQuestionCard3Adapter,
        start: Int,
        pageCount: Int
    ) {
        // Page slice: page 2 of 12 cards drops 10 items and takes up to 5, leaving 2.
        guideAdapter.setNewData(cards.drop(start * CARD_3_PAGE_SIZE).take(CARD_3_PAGE_SIZE))

        val llPrevPage = helper.getView<LinearLayout>(R.id.ll_prev_page)
        val llNextPage = helper.getView<LinearLayout>(R.id.ll_next_page)
        // A button is enabled only when there is more than one page and a neighbouring page
        // exists. With 12 cards, page 0 enables only next and page 2 enables only previous.
        val enablePrevPage = cards.size > CARD_3_PAGE_SIZE && start > 0
        val enableNextPage = cards.size > CARD_3_PAGE_SIZE && start < pageCount - 1

        updateCard3PageButton(llPrevPage, helper.getView(R.id.tv_prev_page), helper.getView(R.id.iv_prev_page), enablePrevPage)
        updateCard3PageButton(llNextPage, helper.getView(R.id.tv_next_page), helper.getView(R.id.iv_next_page), enableNextPage)

        // Both listeners are replaced on every page change with the new start captured, so each
        // click moves exactly one page from the one shown. The map is written first so a later
        // rebind keeps the page.
        llPrevPage.setOnClickListener {
            if (!enablePrevPage) return@setOnClickListener
            card3PageIndexMap[item] = start - 1
            bindCard3Page(helper, item, cards, guideAdapter, start - 1, pageCount)
        }
        llNextPage.setOnClickListener {
            if (!enableNextPage) return@setOnClickListener
            card3PageIndexMap[item] = start + 1
            bindCard3Page(helper, item, cards, guideAdapter, start + 1, pageCount)
        }
    }

    /**
     * Applies the enabled or disabled colour to the text and the icon tint, and sets enabled and
     * clickable to match.
     */
    private fun updateCard3PageButton(button: View, textView: TextView, icon: ImageView, enable: Boolean) {
        val color = Color.parseColor(if (enable) CARD_3_ENABLE_COLOR else CARD_3_DISABLE_COLOR)
        button.isEnabled = enable
        button.isClickable = enable
        textView.setTextColor(color)
        icon.setColorFilter(color)
    }

    /**
     * Returns 0 when there are no pages. Otherwise a missing index becomes 0 and any other index
     * is clamped into 0..pageCount-1.
     */
    private fun coercePageIndex(index: Int?, pageCount: Int): Int {
        if (pageCount <= 0) return 0
        return (index ?: 0).coerceIn(0, pageCount - 1)
    }

    private fun bindAnswerCard0(helper: BaseViewHolder, item: AiSessionItem) {
        val llTitle = helper.getView<LoadingAiTextView>(R.id.tv_title)

        updatePlayingState(helper, llTitle, item)

        //底部按钮
        bindBottomBtn(helper, item)
        // The list heading prefers more_questions_title and falls back to sub_title.
        val card0CardTitle = item.more_questions_title
        val cardTitle = card0CardTitle ?: item.sub_title
        bindMoreQuestions(helper, item, cardTitle)

    }

    private fun bindMoreQuestions(
        helper: BaseViewHolder,
        item: AiSessionItem,
        cardTitle: String?
    ) {
        // A null or empty list hides the card.
        val cards = item.more_questions ?: emptyList()
        helper.setGone(R.id.cl_card, cards.isNotEmpty())
        helper.setText(R.id.tv_more_title, cardTitle ?: "")
        val recyclerView = helper.getView<RecyclerView>(R.id.rv_card_0)
        // A fresh adapter is created on every bind, so its click listener always refers to this
        // row's list.
        val adapter = AiKnowledgeCard0Adapter()
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.let {
                // The tapped question text is wrapped in a new AiAnswerItem that carries only the
                // title.
                onSendAction?.invoke(AiAnswerItem(title = it))
            }
        }
        adapter.setNewData(cards)
    }

    private fun bindBottomBtn(
        helper: BaseViewHolder,
        item: AiSessionItem
    ) {
        //底部按钮
        helper.setGone(R.id.ll_btn, item.end && !item.hideActionBar)

        //播放暂停按钮图标
        if (item.playing) {
            // Pause icon while the answer is playing, play icon otherwise; updatePlayingState
            // applies the same rule.
            helper.setImageResource(R.id.iv_pause, R.drawable.smy_ai_answer_btn_pause)
        } else {
            helper.setImageResource(R.id.iv_pause, R.drawable.smy_ai_answer_btn_play)
        }
        //点赞按钮
        updateUpvote(helper, item)
        // The bar was shown above only once the answer has ended and the card has not set
        // hideActionBar. An error value of 1 then hides it regardless.
        val llBtn = helper.getView<LinearLayout>(R.id.ll_btn)
        if (item.error == 1) {
            llBtn.visibility = View.GONE
        }
        //暂停播放
        helper.getView<ImageView>(R.id.iv_pause).setOnClickListener {

            // Clears playing on every other row so at most one answer shows as playing, and
            // notifyDataSetChanged redraws their icons. The tapped row's own flag is flipped after
            // that.
            data.forEachIndexed { index, s ->
                if (index != helper.adapterPosition) {
                    s.playing = false
                }
            }
            notifyDataSetChanged()
            item.playing = !item.playing
            // TTS index: the layout position, or item.index when the holder currently has no
            // position (-1).
            val index = if (helper.layoutPosition > -1) helper.layoutPosition else item.index
            // Starting playback: onStopSmAction is called first, then TTS mute is turned off and
            // the pause icon is shown.
            if (item.playing) {
                onStopSmAction?.invoke()
                BdTtsManager.getInstance().setMuteTts(false)
                //设置为暂停图标
                helper.setImageResource(R.id.iv_pause, R.drawable.smy_ai_answer_btn_pause)
                //同一条答复：恢复或重新播放；不同条目：停止之前的播放，重新合成当前条目
                if (BdTtsManager.getInstance().playNum == helper.layoutPosition) {
                    // Same row as the manager's last playNum: playback resumes only when the
                    // manager reports it is paused and initialised. When resume returns false, the
                    // answer is prepared and synthesised again from the start.
                    val shouldResumePlatform =
                        BdTtsManager.getInstance().ismPlayerPaused() && BdTtsManager.getInstance()
                            .isInit()

                    if (shouldResumePlatform) {
                        // While AudioService's media player is playing, the resume waits 500 ms
                        // before running.
                        if (AudioService.mMediaPlayer?.isPlaying == true) {
                            // 500毫秒后再恢复播放
                            llBtn.postDelayed({
                                if (!BdTtsManager.getInstance()
                                        .resumePlayback()
                                ) {//若恢复失败，则重新引擎重新播放
                                    restartAnswerTts(item, index)
                                }
                            }, 500)
                        } else {
                            if (!BdTtsManager.getInstance()
                                    .resumePlayback()
                            ) {//若恢复失败，则重新引擎重新播放
                                restartAnswerTts(item, index)
                            }
                        }

                        // The host is told that TTS is on only on this resume path.
                        onOpenTtsAction?.invoke(true)
                    } else {
                        // Not resumable: the answer restarts from the beginning, after the same
                        // 500 ms wait when the media player is playing.
                        if (AudioService.mMediaPlayer?.isPlaying == true) {
                            llBtn.postDelayed({
                                restartAnswerTts(item, index)
                            }, 500)
                        } else {
                            restartAnswerTts(item, index)
                        }
                    }
                } else {
                    // Different row: records it as the target, stops the current engine, prepares
                    // this answer's title text and synthesises it, with the same 500 ms wait as
                    // above.
                    notifyDataSetChanged()
                    BdTtsManager.getInstance().playNum = helper.layoutPosition
                    BdTtsManager.getInstance().stopEngineBtnClicked()
                    BdTtsManager.getInstance().prepareTextList(item.title ?: "", index)
                    if (AudioService.mMediaPlayer?.isPlaying == true) {
                        // 500毫秒后再开始合成播放
                        llBtn.postDelayed({
                            BdTtsManager.getInstance().synthesisBtnClicked()
                        }, 500)
                    } else {
                        BdTtsManager.getInstance().synthesisBtnClicked()
                    }
                }
                // Runs after any start or resume, but not on pause.
                onInitAction?.invoke()
            } else {
                // Pausing: tells the host, switches the icon back to play and pauses TTS playback.
                onOpenTtsAction?.invoke(false)
                //设置为播放
                helper.setImageResource(R.id.iv_pause, R.drawable.smy_ai_answer_btn_play)
                BdTtsManager.getInstance().pausePlayback()
            }
        }
        // The image list is rebuilt with the same rule as bindQuestionImg.
        helper.getView<ImageView>(R.id.iv_refresh).setOnClickListener {
            val imageUrls = (item.img_arr ?: emptyList())
                .filter { it.isNotBlank() }
                .ifEmpty { listOfNotNull(item.pic_url?.takeIf { it.isNotBlank() }) }
            // Invoking a null function reference through ?. yields null, so onReSendAction runs
            // only when onReSendImagesAction is unset. It receives just the first image URL, or
            // null when there are none.
            onReSendImagesAction?.invoke(item.question, imageUrls) ?: onReSendAction?.invoke(
                item.question,
                imageUrls.firstOrNull()
            )
        }
        // Copies the answer's title field rather than the rendered text.
        helper.getView<ImageView>(R.id.iv_copy).setOnClickListener {
            ClipboardUtils.copyText(item.title)
            ToastUtils.showShort("复制成功")
        }
        //点赞
        helper.getView<ImageView>(R.id.iv_upvote).setOnClickListener {
            // Upvote sends 0 when feedback_type is already 1 and 1 otherwise; for example,
            // feedback_type 2 with an upvote tap sends 1.
            onUpvoteAction?.invoke(helper.layoutPosition, if (item.feedback_type == 1) 0 else 1)
        }
        //点踩
        helper.getView<ImageView>(R.id.iv_downvote).setOnClickListener {
            // Downvote toggles the same way between 2 and 0.
            onUpvoteAction?.invoke(helper.layoutPosition, if (item.feedback_type == 2) 0 else 2)
        }
    }


    /**
     * Points the TTS manager at this row, stops its current engine, prepares the answer title and
     * synthesises it from the beginning. This is the shared fallback for failed or impossible
     * resumes.
     */
    private fun restartAnswerTts(item: AiSessionItem, itemPosition: Int) {
        BdTtsManager.getInstance().playNum = itemPosition
        BdTtsManager.getInstance().stopEngineBtnClicked()
        BdTtsManager.getInstance().prepareTextList(item.title ?: "", itemPosition)
        BdTtsManager.getInstance().synthesisBtnClicked()
    }

    /**
     * Both icons are reset to unselected first so recycled rows do not keep an old selection. Then
     * feedback_type 1 selects upvote and 2 selects downvote; any other value leaves both
     * unselected.
     */
    private fun updateUpvote(helper: BaseViewHolder, item: AiSessionItem) {
        helper.setImageResource(R.id.iv_upvote, R.drawable.smy_ai_answer_btn_upvote)
        helper.setImageResource(R.id.iv_downvote, R.drawable.smy_ai_answer_btn_downvote)
        when (item.feedback_type) {
            1 -> {
                helper.setImageResource(R.id.iv_upvote, R.drawable.smy_ai_answer_btn_upvote_selected)
            }

            2 -> {
                helper.setImageResource(
                    R.id.iv_downvote,
                    R.drawable.smy_ai_answer_btn_downvote_selected
                )
            }

            else -> {

            }
        }
    }

    /**
     * A null or blank deeplink is ignored. Otherwise an open-WebActivity event is posted on the
     * default EventBus with the deeplink in param2 and an empty param1.
     */
    internal fun openCardDeeplink(deeplink: String?) {
        if (deeplink.isNullOrBlank()) return
        EventBus.getDefault().post(
            ActivityEvent("open", "WebActivity").apply {
                param1 = ""
                param2 = deeplink
            }
        )
    }

    private fun bindAnswerCard1(helper: BaseViewHolder, item: AiSessionItem) {

        val llTitle = helper.getView<LoadingAiTextView>(R.id.tv_title)

        updatePlayingState(helper, llTitle, item)

        //底部按钮
        bindBottomBtn(helper, item)
        // Hidden first and shown only when cards exists, so a recycled row does not keep a stale
        // card.
        helper.setGone(R.id.cl_card, false)
        item.cards?.let { cards ->
            helper.setGone(R.id.cl_card, true)
            if (!cards.img_url.isNullOrEmpty()) {
                GlideWrapper.loadImage(cards.img_url, helper.getView<ImageView>(R.id.riv))
            }

            helper.setText(R.id.tv_card_title, cards.title ?: "")
            helper.setText(R.id.tv_card_subtitle, cards.subtitle ?: "")
            // The deeplink is read from the item at click time.
            helper.getView<View>(R.id.cl_card).setOnClickListener {
                openCardDeeplink(item.cards?.deeplink)
            }
        }
    }

    private fun bindAnswerCard4(helper: BaseViewHolder, item: AiSessionItem) {
        val tvName = helper.getView<TextView>(R.id.tv_name)
        val tvSubName = helper.getView<TextView>(R.id.tv_sub_name)
        // Name and sub-title are each shown only when non-blank. hasTitle counts either title or
        // markdown_title.
        val showName = !item.name.isNullOrBlank()
        val showSubName = !item.sub_title.isNullOrBlank()
        val hasTitle = !item.title.isNullOrBlank() || !item.markdown_title.isNullOrBlank()
        tvName.isVisible = showName
        tvSubName.isVisible = showSubName
        tvName.text = item.name ?: ""
        tvSubName.text = item.sub_title ?: ""

        val llTitle = helper.getView<LoadingAiTextView>(R.id.tv_title)
        (llTitle.layoutParams as? ViewGroup.MarginLayoutParams)?.let { lp ->
            val topMargin = if (showName || showSubName) dp(10f) else 0
            // A 10dp gap above the answer appears only when a name or sub-title is shown. Layout
            // params are reassigned only on change, avoiding needless layout requests.
            if (lp.topMargin != topMargin) {
                lp.topMargin = topMargin
                llTitle.layoutParams = lp
            }
        }
        updatePlayingState(helper, llTitle, item)

        //底部按钮
        bindBottomBtn(helper, item)

        val course = item.course_arr
        val hasCourse = !course.isNullOrEmpty()
        helper.setGone(R.id.rv_course, hasCourse)
        val rvCourse = helper.getView<RecyclerView>(R.id.rv_course)
        // Three-column grid, with the layout manager set only once per view. Nested scrolling is
        // off so the grid moves with the outer list.
        if (rvCourse.layoutManager !is GridLayoutManager) {
            rvCourse.layoutManager = GridLayoutManager(mContext, 3)
        }
        rvCourse.isNestedScrollingEnabled = false
        if (hasCourse) {
            val courseAdapter = AiCourseAnswerCard4Adapter()
            rvCourse.adapter = courseAdapter
            courseAdapter.setNewData(item.course_arr)

            courseAdapter.setOnItemClickListener { _, _, position ->
                courseAdapter.getItem(position)?.let {
                    // Type is the trimmed file_type_str when non-blank, otherwise the trimmed type
                    // or an empty string. A match with COURSE_TYPE_VIDEO pauses TTS before the
                    // course URL opens in WebActivity.
                    val type = it.file_type_str?.trim()?.takeIf { t -> t.isNotEmpty() }
                        ?: it.type?.trim().orEmpty()
                    if (type == COURSE_TYPE_VIDEO) {
                        BdTtsManager.getInstance().pausePlayback()
                    }
                    WebActivity.open(mContext as Activity, "", it.url, 0)
                }
            }
        }
        val hasVideo = !item.video_url.isNullOrEmpty()
        // The video card style applies only when a video is present and there are no courses.
        val useVideoCardStyle = hasVideo && !hasCourse
        bindAnswerCard4Container(helper, llTitle, useVideoCardStyle)
        // The video cover gets a top gap only when something is shown above it.
        bindVideoCard4(helper, item, showName || showSubName || hasTitle || hasCourse)

        val card0CardTitle = item.more_questions_title
        // Unlike card 0, the heading here uses only more_questions_title, since sub_title is
        // already shown in tv_sub_name.
        bindMoreQuestions(helper, item, card0CardTitle)
    }

    private fun bindAnswerCard4Container(
        helper: BaseViewHolder,
        answerTextView: LoadingAiTextView,
        video: Boolean
    ) {
        // Video style: video background, 300dp wide, 5dp start margin, no end margin, 10dp padding
        // all round, answer text without side margins and 1.6 line spacing. Otherwise: full width,
        // 30dp end margin, 7dp horizontal and 12dp vertical padding, 5dp text side margins and
        // normal spacing.
        val llAnswerCard = helper.getView<View>(R.id.ll_answer_card)
        llAnswerCard.setBackgroundResource(
            if (video) R.drawable.shape_ai_video_answer_card
            else R.drawable.common_shape_corner0_10_10_10_white
        )
        val containerLp = llAnswerCard.layoutParams as? ViewGroup.MarginLayoutParams
        containerLp?.let { lp ->
            val width = if (video) dp(VIDEO_ANSWER_CARD_WIDTH_DP) else ViewGroup.LayoutParams.MATCH_PARENT
            val marginStart = if (video) dp(VIDEO_ANSWER_CARD_MARGIN_START_DP) else 0
            val marginEnd = if (video) 0 else dp(30f)
            // Tracks changes so layout params are reassigned at most once, and only when a value
            // differs.
            var changed = false
            if (lp.width != width) {
                lp.width = width
                changed = true
            }
            if (lp.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                changed = true
            }
            if (lp.leftMargin != marginStart) {
                lp.leftMargin = marginStart
                changed = true
            }
            if (lp.rightMargin != marginEnd) {
                lp.rightMargin = marginEnd
                changed = true
            }
            if (changed) {
                llAnswerCard.layoutParams = lp
            }
        }

        val padding = if (video) dp(VIDEO_ANSWER_CARD_PADDING_DP) else dp(7f)
        val verticalPadding = dp(if (video) VIDEO_ANSWER_CARD_PADDING_DP else 12f)
        // Padding is reapplied only when one of the four sides differs.
        if (
            llAnswerCard.paddingLeft != padding ||
            llAnswerCard.paddingTop != verticalPadding ||
            llAnswerCard.paddingRight != padding ||
            llAnswerCard.paddingBottom != verticalPadding
        ) {
            llAnswerCard.setPadding(padding, verticalPadding, padding, verticalPadding)
        }

        val tvLp = answerTextView.layoutParams as? ViewGroup.MarginLayoutParams
        tvLp?.let { lp ->
            val horizontalMargin = if (video) 0 else dp(5f)
            if (lp.leftMargin != horizontalMargin || lp.rightMargin != horizontalMargin) {
                lp.leftMargin = horizontalMargin
                lp.rightMargin = horizontalMargin
                answerTextView.layoutParams = lp
            }
        }
        answerTextView.setLineSpacing(0f, if (video) 1.6f else 1f)
    }

    /**
     * hasName is true when anything is shown above the video (name, sub-title, title or courses),
     * not only a name.
     */
    private fun bindVideoCard4(helper: BaseViewHolder, item: AiSessionItem, hasName: Boolean) {
        val videoUrl = item.video_url
        val hasVideo = !videoUrl.isNullOrEmpty()
        val clVideo = helper.getView<View>(R.id.cl_video)
        clVideo.isVisible = hasVideo
        (clVideo.layoutParams as? ViewGroup.MarginLayoutParams)?.let { lp ->
            val topMargin = if (hasName) dp(VIDEO_ANSWER_COVER_TOP_MARGIN_DP) else 0
            if (lp.topMargin != topMargin) {
                lp.topMargin = topMargin
                clVideo.layoutParams = lp
            }
        }
        val rivVideo = helper.getView<RoundCornerImageView>(R.id.riv_video)
        val tvVideoDuration = helper.getView<TextView>(R.id.tv_video_duration)
        val videoDuration = item.video_duration.orEmpty().trim()
        tvVideoDuration.text = videoDuration
        tvVideoDuration.isVisible = hasVideo && videoDuration.isNotEmpty()
        // Listeners, the pending image request and the bitmap are cleared, and the tag is set to
        // the current URL, even when there is no video. This keeps a recycled view from showing or
        // opening the previous video.
        clVideo.setOnClickListener(null)
        rivVideo.setOnClickListener(null)
        Glide.with(rivVideo).clear(rivVideo)
        rivVideo.setImageDrawable(null)
        rivVideo.setTag(R.id.riv_video, videoUrl)
        if (!hasVideo) return
        // With a video present, the action bar is hidden, overriding bindBottomBtn, which ran
        // earlier in bindAnswerCard4.
        helper.setGone(R.id.ll_btn, false)

        val openVideo = View.OnClickListener {
            openVideo(videoUrl)
        }
        clVideo.setOnClickListener(openVideo)
        rivVideo.setOnClickListener(openVideo)
        // The cover prefers video_pic and otherwise uses a frame taken from the video itself.
        if (!item.video_pic.isNullOrEmpty()) {
            GlideWrapper.loadImage(item.video_pic, rivVideo)
        } else {
            loadVideoThumbnail(rivVideo, videoUrl)
        }
    }

    /**
     * Pauses TTS, then launches the video player with the URL under "videoPath" and a fixed
     * request code.
     */
    private fun openVideo(videoUrl: String?) {
        if (videoUrl.isNullOrEmpty()) return
        BdTtsManager.getInstance().pausePlayback()
        val bundle = Bundle().apply {
            putString("videoPath", videoUrl)
        }
        JumpUtils.startPictureVideoPlayActivity(mContext, bundle, 166)
    }

    private fun loadVideoThumbnail(rivVideo: RoundCornerImageView, videoUrl: String?) {
        if (videoUrl.isNullOrEmpty()) return
        // The frame is read off the main thread. A failure is printed and leaves the bitmap null,
        // and the retriever is released in every case.
        Thread {
            val mediaMetadataRetriever = MediaMetadataRetriever()
            var bitmap: Bitmap? = null
            try {
                mediaMetadataRetriever.setDataSource(videoUrl, HashMap())
                bitmap = mediaMetadataRetriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                runCatching {
                    mediaMetadataRetriever.release()
                }
            }
            ThreadUtils.runOnUiThread {
                // The bitmap is applied only if the view's tag still equals this URL, because the
                // view may have been rebound to another row while the frame was loading.
                if (bitmap != null && rivVideo.getTag(R.id.riv_video) == videoUrl) {
                    rivVideo.setImageBitmap(bitmap)
                }
            }
        }.start()
    }

    private fun bindAnswerCard2(helper: BaseViewHolder, item: AiSessionItem) {
        val llTitle = helper.getView<LoadingAiTextView>(R.id.tv_title)
        updatePlayingState(helper, llTitle, item)
        //底部按钮
        bindBottomBtn(helper, item)
        helper.setGone(R.id.cl_card, false)

        // Like card 1, but taps on the card or its sub-title call onSelfGuideAction with the
        // item's current cards. This method sets no sub-title text.
        item.cards?.let { cards ->
            helper.setGone(R.id.cl_card, true)
            if (!cards.img_url.isNullOrEmpty()) {
                GlideWrapper.loadImage(cards.img_url, helper.getView<ImageView>(R.id.riv))
            }
            helper.setText(R.id.tv_card_title, cards.title ?: "")
            val openGuide: () -> Unit = {
                item.cards?.let { onSelfGuideAction?.invoke(it) }
            }
            helper.getView<View>(R.id.cl_card).setOnClickListener {
                openGuide()
            }
            helper.getView<TextView>(R.id.tv_card_subtitle).setOnClickListener {
                openGuide()
            }
        }
    }

    /**
     * Explicit accessors for the private scroll callback.
     */
    fun getOnScrollHeightAction(): ((Int, Int) -> Unit)? = onScrollHeightAction

    fun setOnScrollHeightAction(value: ((Int, Int) -> Unit)?) {
        onScrollHeightAction = value
    }

    private fun updatePlayingState(
        helper: BaseViewHolder,
        tvTitle: LoadingAiTextView,
        item: AiSessionItem,
        errorText: String? = null
    ) {
        // answerText prefers a non-empty markdown_title and falls back to title. It is used for
        // markdown rendering once the answer ends.
        val answerText = item.markdown_title?.takeIf { it.isNotEmpty() } ?: item.title
        // displayText is the plain text of title if that is non-empty, else the plain text of
        // answerText if non-empty. Failing both, errorText is used, but only once the answer has
        // ended.
        val displayText = item.title?.takeIf { it.isNotEmpty() }?.let { MarkdownTextHelper.toPlainText(it) }
            ?: answerText?.let { MarkdownTextHelper.toPlainText(it) }?.takeIf { it.isNotEmpty() }
            ?: errorText?.takeIf { item.end && it.isNotEmpty() }
        Log.i(
            "updatePlayingState",
            "playing=${item.playing} --count${item.count}--title${displayText?.length}--itemCount=$itemCount---helper.layoutPosition=${helper.layoutPosition}"
        )

        //动画状态
        if (!item.end && itemCount - 1 == helper.layoutPosition) {
            // Only an unfinished answer in the last row shows the loading animation, and that
            // row's text view stays visible even with no text. In every other case the view is
            // hidden when there is nothing to display.
            tvTitle.setLoadingAnimaition(true)
            helper.setGone(R.id.tv_title, true)
        } else {
            tvTitle.setLoadingAnimaition(false)
            helper.setGone(R.id.tv_title, !displayText.isNullOrEmpty())
        }
        if (item.playing) {
            helper.setImageResource(R.id.iv_pause, R.drawable.smy_ai_answer_btn_pause)
        } else {
            helper.setImageResource(R.id.iv_pause, R.drawable.smy_ai_answer_btn_play)
        }

        //播放进度高亮
        if (!displayText.isNullOrEmpty()) {
            //使用Markdown渲染
            if (item.end) {
                // Finished answers are rendered from answerText as markdown. Answers still
                // streaming show plain displayText until item.end.
                bindMarkdownAnswerText(tvTitle, answerText ?: displayText, displayText, item, helper)
            } else {
                bindPlainAnswerText(tvTitle, displayText, item, helper)

            }

        } else {
            // No text yet: a random tip from the pool is shown, or the fixed fallback.
            tvTitle.text = aiRecognizingTips?.takeIf { it.isNotEmpty() }?.random() ?: "思考中"
            tvTitle.setTextColor(R.color.color_333333.toSmyColor(mContext))
        }

    }


    private fun bindPlainAnswerText(
        tvTitle: LoadingAiTextView,
        displayText: String?,
        item: AiSessionItem,
        helper: BaseViewHolder
    ) {
        // Clears any movement method left from a markdown bind, resets the colour, highlights the
        // spoken prefix and then reports the scroll line.
        tvTitle.movementMethod = null
        tvTitle.setTextColor(R.color.color_333333.toSmyColor(mContext))
        val searchResult = SpannableStringBuilder(displayText)
        applyPlaybackHighlight(searchResult, item.count)
        tvTitle.text = searchResult
        updatePlayingScroll(tvTitle, item, helper)
    }

    private fun bindMarkdownAnswerText(
        tvTitle: LoadingAiTextView,
        answerText: String,
        displayText: String?,
        item: AiSessionItem,
        helper: BaseViewHolder
    ) {
        tvTitle.setTextColor(R.color.color_333333.toSmyColor(mContext))
        // The link highlight is made transparent. If the markdown result is empty, displayText is
        // used instead so a highlight can still be applied.
        tvTitle.highlightColor = Color.TRANSPARENT
        tvTitle.movementMethod = null
        val markdownSpannable = MarkdownTextHelper.toSpannable(answerText).let { spannable ->
            if (spannable.isEmpty()) SpannableStringBuilder(displayText) else spannable
        }
        applyPlaybackHighlight(markdownSpannable, item.count)
        tvTitle.text = markdownSpannable
        updatePlayingScroll(tvTitle, item, helper)

    }

    private fun applyPlaybackHighlight(spannable: SpannableStringBuilder, count: Int) {
        // count is the length of the spoken prefix; that many leading characters get the
        // color_FF7900 colour. It is clamped to the text length, so count 30 on a 20-character
        // text colours all 20, while zero or negative counts do nothing.
        if (count <= 0 || spannable.isEmpty()) return
        val end = count.coerceIn(0, spannable.length)
        if (end <= 0) return
        val bg = R.color.color_FF7900.toSmyColor(mContext)
        spannable.setSpan(
            ForegroundColorSpan(bg),
            0,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    private fun updatePlayingScroll(
        tvTitle: LoadingAiTextView,
        item: AiSessionItem,
        helper: BaseViewHolder
    ) {
        //实时定位字的位置
        tvTitle.post {
            // Posted so the text layout exists when lines are measured.
            val titleText = (tvTitle.text ?: return@post)
            val highlightPosition = item.count.coerceIn(0, titleText.length)
            //仅处理最后一项
            if (item.playing
                && helper.layoutPosition == itemCount - 1
                && titleText.isNotEmpty() == true
                && highlightPosition.let {
                    it > 0 && it < (titleText.length)
                } == true
            ) {
                // Reports only while the last row is playing and the highlight lies strictly
                // inside the text; offset 0 or the full length reports nothing.
                val titleLayout = tvTitle.layout
                val textPaint = tvTitle.paint
                val lineHeight = textPaint.fontMetrics.run { descent - ascent }
                // The line that holds the highlight offset, or 0 when no layout exists yet.
                val currentLineIndex = titleLayout?.getLineForOffset(highlightPosition) ?: 0
                // Same row as last time: reports only when playback has moved to another line.
                if (helper.layoutPosition == lineItemPosition) {
                    if (currentLineIndex != lineIndex) {
                        Log.i("onScrollHeightAction", "startLine=${currentLineIndex}----lineHeight${lineHeight}")
                        val layoutTop = titleLayout?.getLineTop(currentLineIndex) ?: 0
                        val layoutBottom = titleLayout?.getLineBottom(currentLineIndex) ?: (layoutTop + lineHeight.toInt())
                        val textViewVerticalOffset = tvTitle.relativeTopToItem(helper.itemView)
                        // Position is the text view's offset within the row plus the centre of the
                        // line. For example, a line spanning 40 to 60 in a text view 28 px below
                        // the row's top gives 28 + 50 = 78.
                        val layoutVerticalPosition = (layoutTop + layoutBottom) / 2
                        val verticalPosition =
                            textViewVerticalOffset + layoutVerticalPosition

                        onScrollHeightAction?.invoke(verticalPosition, helper.layoutPosition)
                        lineItemPosition = helper.layoutPosition
                        lineIndex = currentLineIndex
                    }
                } else {
                    // New row: always reports, then remembers this row and line.
                    Log.i("onScrollHeightAction", "startLine=${currentLineIndex}----lineHeight${lineHeight}")
                    val layoutTop = titleLayout?.getLineTop(currentLineIndex) ?: 0
                    val layoutBottom = titleLayout?.getLineBottom(currentLineIndex) ?: (layoutTop + lineHeight.toInt())
                    val textViewVerticalOffset = tvTitle.relativeTopToItem(helper.itemView)
                    val layoutVerticalPosition = (layoutTop + layoutBottom) / 2
                    val verticalPosition =
                        textViewVerticalOffset + layoutVerticalPosition

                    onScrollHeightAction?.invoke(verticalPosition, helper.layoutPosition)
                    lineItemPosition = helper.layoutPosition
                    lineIndex = currentLineIndex
                }


            }

        }


    }

    /** 累加父布局偏移，得到当前 View 相对于 [itemView] 的顶部位置。 */
    private fun View.relativeTopToItem(itemView: View): Int {
        // Adds each ancestor's top minus its scrollY until itemView is reached. For example, top 8
        // inside a parent at top 20 with scrollY 0 gives 28. If itemView is not an ancestor, the
        // sum runs up to the root.
        var top = this.top
        var parentView = parent as? View
        while (parentView != null && parentView != itemView) {
            top += parentView.top - parentView.scrollY
            parentView = parentView.parent as? View
        }
        return top
    }

    private fun applyV2ContentStyle(contentTextView: TextView, title: String) {
        // Colours the text up to and including the first full-width sentence-ending mark with
        // color_FF7900 and the rest in the normal text colour. When no mark is found, or it is the
        // first or last character, the plain text is set instead. For example, "A。B" colours "A。"
        // and leaves "B" dark.
        val sentenceEndIndex = title.indexOfFirst { it == '。' || it == '！' || it == '？' || it == '；' }
        if (sentenceEndIndex <= 0 || sentenceEndIndex >= title.length - 1) {
            contentTextView.text = title
            return
        }
        SpanUtils.with(contentTextView)
            .append(title.substring(0, sentenceEndIndex + 1))
            .setForegroundColor(R.color.color_FF7900.toSmyColor(mContext))
            .append(title.substring(sentenceEndIndex + 1))
            .setForegroundColor(R.color.color_333333.toSmyColor(mContext))
            .create()
    }

}
