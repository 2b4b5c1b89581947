package com.bratetra.narration.ui.activity

import android.graphics.Color
import android.util.Log
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.entity.ai.AiSessionItem
import com.calberel.smy_basemodule.utils.MarkdownTextHelper
import com.calberel.smy_basemodule.widght.adapter.NorritecAiResultAdapter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.bratetra.basecomponet.common.bean.AiAnswerData
import com.bratetra.basecomponet.service.SmyLocationService
import com.bratetra.ex.dp
import com.bratetra.narration.adapter.AiDefaultStyleAdapter
import com.bratetra.narration.adapter.AiSessionAdapter
import com.bratetra.narration.adapter.NorritecAiBottomAdapter
import com.bratetra.narration.databinding.ActivityAiNorritecBinding
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.bratetra.narration.widget.AiGradientBorderDrawable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/narration/path/AiNorriTecActivity")
class AiNorriTecActivity : BaseActivityEx<ActivityAiNorritecBinding, NarrationVIewModel>(),
    NetworkUtils.OnNetworkStatusChangedListener {

    private var currentSuppressAnswerActions = false
    private var isRecyclerScroll = false;
    /**
     * Read lazily so the intent is touched only on first use, after the activity has its intent.
     */
    private val isMuseumLazy = lazy {
        intent.getBooleanExtra(NarrationDataKey.EXTRA_IS_MUSEUM, false)
    }
    private val initialQuestionLazy = lazy {
        // A missing extra yields an empty string, never null.
        intent.getStringExtra(NarrationDataKey.EXTRA_INITIAL_QUESTION).orEmpty()
    }


    private val isMuseum: Boolean by isMuseumLazy
    private val initialQuestion: String by initialQuestionLazy

    private var isLatestTtsFollowing = false

    override fun getBinding(): ActivityAiNorritecBinding {
        return ActivityAiNorritecBinding.inflate(layoutInflater)
    }

    private fun showAiTip(message: String?) {
        ToastUtils.make()
            .setBgColor(Color.parseColor("#80000000"))
            .setGravity(Gravity.TOP, 0, dp(100f))
            .setTextColor(Color.WHITE).show(message)
    }

    private fun newQuestionItem(content: String? = null): AiSessionItem {
        return AiSessionItem().apply {
            layout_type = 5
            // Taken before the new item is added: with 3 items present, index is 2.
            index = contentAdapter.itemCount - 1
            title = content
        }
    }

    private fun newAnswerItem(question: String? = null): AiSessionItem {
        return AiSessionItem().apply {
            layout_type = 10
            sub_title = question
            this.question = question
            index = contentAdapter.itemCount - 1
            title = ""
        }
    }

    private fun AiSessionItem.setAnswerMarkdown(raw: String?) {
        markdown_title = raw
        // The raw markdown is kept in markdown_title; title holds only its plain-text form.
        title = MarkdownTextHelper.toPlainText(raw)
    }

    private fun newQuestionImgItem(
        question: String? = null,
        imageUrls: List<String>? = null
    ): AiSessionItem {
        // Keep at most 9 non-blank image urls
        val normalizedImageUrls = imageUrls.orEmpty()
            .filter { it.isNotBlank() }
            .take(9)
        return AiSessionItem().apply {
            layout_type = 6
            sub_title = question
            this.question = question
            index = contentAdapter.itemCount - 1
            // Null when no usable URL remains after filtering.
            pic_url = normalizedImageUrls.firstOrNull()
            img_arr = normalizedImageUrls
        }
    }

    private fun isNoActionAnswer(
        type: String?,
        videoUrl: String?,
        cardType: String? = null
    ): Boolean {
        // Any non-blank video URL makes an answer no-action, whatever its type.
        return type == "recommend_card" ||
            type == "image_recognition_fallback" ||
            type == "usage_guide_faq" ||
            cardType == "usage_guide_faq" ||
            !videoUrl.isNullOrBlank()
    }

    private fun shouldHideAnswerActions(
        type: String?,
        videoUrl: String?,
        cardType: String? = null
    ): Boolean {
        return isNoActionAnswer(type, videoUrl, cardType)
    }

    private fun isNoActionAnswer(data: AiAnswerData): Boolean {
        return isNoActionAnswer(data.type, data.video_url, data.card?.type)
    }

    private fun shouldHideAnswerActions(data: AiAnswerData): Boolean {
        return shouldHideAnswerActions(data.type, data.video_url, data.card?.type)
    }

    private fun shouldHideAnswerActions(item: AiSessionItem): Boolean {
        return shouldHideAnswerActions(item.type, item.video_url, getHistoryAnswerCard(item)?.type)
    }

    private fun shouldSuppressAnswerActions(item: AiSessionItem): Boolean {
        // The item's own hideActionBar flag wins even when its type would allow actions.
        return item.hideActionBar || shouldHideAnswerActions(item)
    }

    private fun shouldSuppressCurrentAnswer(data: AiAnswerData): Boolean {
        val lastItem = contentAdapter.data.lastOrNull()
        // Suppressed if the flag is already on, if this answer is itself a no-action kind, or if
        // the last list item is an answer whose actions are hidden.
        return currentSuppressAnswerActions ||
            isNoActionAnswer(data) ||
            (lastItem != null && isAnswerLayoutType(lastItem.layout_type) && shouldSuppressAnswerActions(lastItem))
    }

    /**
     * 接受消息
     *
     * @param event 消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onEventMainThread(event: MessageEvent) {
        if (event.eventId == 10031) {
            pauseCurrentAiTts()
        }
    }


    override fun getViewModel(): NarrationVIewModel {
        return ViewModelProvider(
            this,
            NarrationFactory.get(mContext)
        )[NarrationVIewModel::class.java]
    }

    private val qaBottomAdapter: NorritecAiBottomAdapter by qaBottomAdapterLazy
    internal val contentAdapter: NorritecAiResultAdapter by contentAdapterLazy
    private val sessionAdapter: AiSessionAdapter by sessionAdapterLazy
    private val defaultStyleAdapter: AiDefaultStyleAdapter by defaultStyleAdapterLazy
    private val defaultPromptTopAdapter: DefaultPromptBarrageAdapter by defaultPromptTopAdapterLazy
    private val defaultPromptBottomAdapter: DefaultPromptBarrageAdapter by defaultPromptBottomAdapterLazy
    private val liveGuideLocationService: SmyLocationService by liveGuideLocationServiceLazy
    private val entryScenicLocationService: SmyLocationService by entryScenicLocationServiceLazy
    private val currentAppVersion: String by currentAppVersionLazy
    private val normalInputBorder: AiGradientBorderDrawable by normalInputBorderLazy
    private val imageInputBorder: AiGradientBorderDrawable by imageInputBorderLazy

    /**
     * 滚动到某行，使该行位于列表中部
     */
    internal fun scrollToHighLine(line: Int, lineCenterY: Int = 0) {
        Log.i("onScrollHeightAction", "lineCenterY:${lineCenterY}--pos:${line}---isRecyclerScroll=${isRecyclerScroll}")
        // Callers may be on any thread; the view work is moved to the UI thread.
        ThreadUtils.runOnUiThread {
            // No automatic scroll happens while isRecyclerScroll is set, so following does not
            // override a manual scroll.
            if (!isRecyclerScroll) {
                // Posted so the list height is read after pending layout, not as 0 before the
                // first measure.
                binding.rvContent.post {
                    val layoutManager = binding.rvContent.layoutManager as LinearLayoutManager?
                    val halfHeight = binding.rvContent.height / 2
                    // Offset puts the target line's center at the list's middle. With a 1200px
                    // list and lineCenterY 200, the offset is 600 - 200 = 400: the row's top sits
                    // 400px down, so its line center lands at 600.
                    val offset = halfHeight-lineCenterY
                    layoutManager?.scrollToPositionWithOffset(line, offset)
                    // Set only once a scroll has actually been issued.
                    isLatestTtsFollowing = true
                }
            }
        }
    }

}
