package com.bratetra.narration.ui.activity

import android.graphics.Paint
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.entity.ai.AiEmptyPrompt
import com.calberel.smy_basemodule.entity.ai.AiEmptyStateBean
import com.calberel.smy_basemodule.entity.ai.AiStyleDictBean
import com.calberel.smy_basemodule.entity.ai.AiStyleItem
import com.bratetra.ex.dp
import com.bratetra.ex.visiable
import com.bratetra.narration.databinding.ActivityAiNorritecBinding
import com.bratetra.narration.viewmodel.NarrationVIewModel
import kotlin.math.ceil
import kotlin.math.max

@Route(path = "/narration/path/AiNorriTecActivity")
class AiNorriTecActivity : BaseActivityEx<ActivityAiNorritecBinding, NarrationVIewModel>(),
    NetworkUtils.OnNetworkStatusChangedListener {
    companion object {
        private const val KEY_EMPTY_STATE_FIRST_ENTRY_CONSUMED = "ai_empty_state_first_entry_consumed"

        private const val KEY_STYLE_DEFAULT = "default"
        private const val STYLE_YELLOW = "yellow"

        private const val DEFAULT_PROMPT_BARRAGE_START_DELAY = 500L
        private const val DEFAULT_PROMPT_BARRAGE_STEP = 1
        private const val DEFAULT_PROMPT_BARRAGE_MIN_SPAN = 9
        private const val LIVE_GUIDE_MODULE_KEY = "live_guide"
    }

    private var isKeyboardVisible = false
    private var requestEmptyStateAfterStyleDict = false
    private lateinit var  selectedStyleKey: String
    private var isFirstEmptyStateEntry = false

    private val shortcutQuestions = mutableListOf<AiEmptyPrompt>()

    // Scrolls both prompt rows step by step and reschedules itself while the barrage may be shown.
    private val defaultPromptBarrageRunnable = object : Runnable {
        override fun run() {
            // The runnable stops rescheduling once the barrage can no longer show, so hiding the
            // session also ends the loop.
            if (!canShowDefaultPromptBarrage()) return
            scrollDefaultPromptRow(binding.rvDefaultPromptsTop, defaultPromptTopAdapter)
            scrollDefaultPromptRow(binding.rvDefaultPromptsBottom, defaultPromptBottomAdapter)
            // Each tick moves a row 1dp, about 20 ticks per second.
            binding.layoutDefaultPrompts.postDelayed(this, 50L)
        }
    }

    private fun bindEmptyState(state: AiEmptyStateBean?, silent: Boolean = false) {
        val bean = state ?: return
        // A blank or missing style_key keeps the current key. That requires selectedStyleKey to be
        // assigned already, since reading an unset lateinit property throws.
        selectedStyleKey = bean.style_key?.takeIf { it.isNotBlank() } ?: selectedStyleKey
        isFirstEmptyStateEntry = false
        SPUtils.getInstance().put(KEY_EMPTY_STATE_FIRST_ENTRY_CONSUMED, true)

        binding.tvWelcomeTitle.text = bean.welcome?.title ?: ""
        binding.tvWelcomeSubtitle.text = bean.welcome?.subtitle ?: ""
        binding.etInput.hint = bean.input_placeholder?.takeIf { it.isNotBlank() }
            ?: "发消息或按住说话..."
        binding.tvAiTip.text = bean.ai_notice?.takeIf { it.isNotBlank() }
            ?: "内容由AI生成，无法确保真实准确，仅供参考"
        bindEmptyPrompts(bean.prompts)
        bindEmptyShortcuts(bean.shortcuts)
        // Silent binds refresh texts and prompts only. The default scenic view is shown only when
        // no content has been loaded yet.
        if (!silent && contentAdapter.data.isEmpty()) {
            showDefaultScenic()
        }
    }

    private fun bindEmptyPrompts(prompts: List<AiEmptyPrompt>?) {
        // A prompt is kept if it has display text or a question. The question also serves as the
        // text when the text is blank.
        val chips = prompts.orEmpty()
            .filter { !it.text.isNullOrBlank() || !it.payload?.question.isNullOrBlank() }
            .map {
                DefaultQuestionChip(
                    text = it.text?.takeIf { text -> text.isNotBlank() }
                        ?: it.payload?.question.orEmpty(),
                    highlighted = it.style == STYLE_YELLOW,
                    question = it.payload?.question,
                    bubbleId = it.bubble_id?.takeIf { id -> id.isNotBlank() }
                        ?: it.payload?.bubble_id?.takeIf { id -> id.isNotBlank() }
                        ?: it.id?.takeIf { id -> id > 0 }?.toString(),
                    bubbleSource = it.bubble_source?.takeIf { source -> source.isNotBlank() }
                        ?: it.payload?.bubble_source?.takeIf { source -> source.isNotBlank() }
                        ?: it.source
                )
            }
        val rows = buildDefaultPromptBarrageRows(chips)
        binding.layoutDefaultPrompts.isVisible = chips.isNotEmpty()
        binding.tvWelcomeSubtitle.isVisible = chips.isNotEmpty() || !binding.tvWelcomeSubtitle.text.isNullOrBlank()
        defaultPromptTopAdapter.setNewData(rows.first)
        defaultPromptBottomAdapter.setNewData(rows.second)
        // Insets are computed from one unrepeated copy of each row, using the same even/odd split
        // as the barrage rows.
        updateDefaultPromptInsets(
            top = chips.filterIndexed { index, _ -> index % 2 == 0 },
            bottom = chips.filterIndexed { index, _ -> index % 2 == 1 }
        )
        updateDefaultPromptBarrage()
    }

    private fun bindEmptyShortcuts(shortcuts: List<AiEmptyPrompt>?) {
        shortcutQuestions.clear()
        if (!shortcuts.isNullOrEmpty()) {
            // Live-guide entries are dropped when any of key, code, action, source or text equals
            // the module key after trimming.
            shortcutQuestions += shortcuts.filterNot { isLiveGuideShortcut(it) }
        }
        qaBottomAdapter.setNewData(shortcutQuestions)
        updateShortcutVisibility()
    }

    private fun updateShortcutVisibility() {
        // Shortcuts stay hidden while the keyboard or the style picker is showing.
        binding.rvShortcuts.visiable(
            shortcutQuestions.isNotEmpty() &&
                !isKeyboardVisible &&
                binding.llDefaultStyle.visibility != View.VISIBLE
        )
    }

    private fun isLiveGuideShortcut(prompt: AiEmptyPrompt): Boolean {
        return listOf(prompt.key, prompt.code, prompt.action, prompt.source, prompt.text)
            .any { it?.trim() == LIVE_GUIDE_MODULE_KEY }
    }

    private fun buildDefaultPromptBarrageRows(
        prompts: List<DefaultQuestionChip>
    ): Pair<List<DefaultQuestionChip>, List<DefaultQuestionChip>> {
        if (prompts.isEmpty()) return emptyList<DefaultQuestionChip>() to emptyList()
        val topSource = prompts.filterIndexed { index, _ -> index % 2 == 0 }
        val bottomSource = prompts.filterIndexed { index, _ -> index % 2 == 1 }
        return repeatDefaultPromptRow(topSource) to repeatDefaultPromptRow(bottomSource)
    }

    private fun repeatDefaultPromptRow(source: List<DefaultQuestionChip>): List<DefaultQuestionChip> {
        if (source.isEmpty()) return emptyList()
        // Rows repeat whole copies of the source until reaching at least max(9, twice the source),
        // so the length is always a multiple of the source size. For example, 2 chips give 10
        // items and 6 chips give 12.
        val targetSize = max(DEFAULT_PROMPT_BARRAGE_MIN_SPAN, source.size * 2)
        val result = mutableListOf<DefaultQuestionChip>()
        while (result.size < targetSize) {
            result += source
        }
        return result
    }

    private fun updateDefaultPromptInsets(
        top: List<DefaultQuestionChip>,
        bottom: List<DefaultQuestionChip>
    ) {
        // This is posted so the container has been laid out. If its width is still 0, the screen
        // width is used instead.
        binding.layoutDefaultPrompts.post {
            val rowWidth = binding.layoutDefaultPrompts.width.takeIf { it > 0 }
                ?: resources.displayMetrics.widthPixels
            setHorizontalPromptInset(
                binding.rvDefaultPromptsTop,
                calculatePromptLeadingInset(top, rowWidth, isTopRow = true)
            )
            setHorizontalPromptInset(
                binding.rvDefaultPromptsBottom,
                calculatePromptLeadingInset(bottom, rowWidth, isTopRow = false)
            )
        }
    }

    // Centers the chips of one row in the given width, keeping a minimum leading inset.
    private fun calculatePromptLeadingInset(
        prompts: List<DefaultQuestionChip>,
        rowWidth: Int,
        isTopRow: Boolean
    ): Int {
        if (prompts.isEmpty()) return 0
        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // The measurement assumes 13sp chip text and 28dp of horizontal padding per chip. If
            // the chip styling changes, these values must change with it.
            textSize = resources.displayMetrics.scaledDensity * 13f
        }
        val horizontalPadding = 28f.dp
        val spacing = 15f.dp
        val contentWidth = prompts.sumOf {
            ceil(textPaint.measureText(it.text)).toInt() + horizontalPadding
        }
        // This is half of the free space left after the chips and the gaps between them. For
        // example, a 1000px row holding 600px of chips and 100px of gaps gives 150px.
        val edgeSpacing = (rowWidth - (contentWidth + spacing * (prompts.size - 1))) / 2f
        val baseInset = edgeSpacing.toInt().coerceAtLeast(18f.dp)
        return when {
            // With more than one chip, the top row is pulled 18dp further left than the bottom
            // row, but never below 18dp. The bottom row keeps at least 25dp.
            isTopRow && prompts.size > 1 -> (baseInset - 18f.dp).coerceAtLeast(18f.dp)
            !isTopRow && prompts.size > 1 -> baseInset.coerceAtLeast(25f.dp)
            else -> baseInset
        }
    }

    private fun setHorizontalPromptInset(recyclerView: RecyclerView, start: Int) {
        recyclerView.setPadding(
            start,
            recyclerView.paddingTop,
            0,
            recyclerView.paddingBottom
        )
    }

    private fun updateDefaultPromptBarrage() {
        val canShow = canShowDefaultPromptBarrage()
        binding.layoutDefaultPrompts.visiable(canShow)
        if (canShow) {
            startDefaultPromptBarrage()
        } else {
            stopDefaultPromptBarrage()
        }
    }

    private fun canShowDefaultPromptBarrage(): Boolean {
        return binding.llDefaultSession.visibility == View.VISIBLE &&
            binding.llDefaultScenic.visibility == View.VISIBLE &&
            (defaultPromptTopAdapter.itemCount > 0 || defaultPromptBottomAdapter.itemCount > 0)
    }

    private fun startDefaultPromptBarrage() {
        // Removing first keeps repeated starts from stacking callbacks, which would speed up the
        // scroll.
        binding.layoutDefaultPrompts.removeCallbacks(defaultPromptBarrageRunnable)
        binding.layoutDefaultPrompts.postDelayed(
            defaultPromptBarrageRunnable,
            DEFAULT_PROMPT_BARRAGE_START_DELAY
        )
    }

    private fun stopDefaultPromptBarrage() {
        binding.layoutDefaultPrompts.removeCallbacks(defaultPromptBarrageRunnable)
    }

    private fun scrollDefaultPromptRow(
        recyclerView: RecyclerView,
        adapter: DefaultPromptBarrageAdapter
    ) {
        // A row with one item or none never scrolls. At the end of a row it jumps back to the
        // first item.
        if (adapter.itemCount <= 1) return
        if (recyclerView.canScrollHorizontally(DEFAULT_PROMPT_BARRAGE_STEP)) {
            recyclerView.scrollBy(1f.dp, 0)
        } else {
            recyclerView.scrollToPosition(0)
        }
    }

    private fun bindAiStyleDict(data: AiStyleDictBean?) {
        // An empty or missing list leaves the previous styles and the current selection untouched.
        val styles = data?.items?.filter { !it.name.isNullOrBlank() }?.toMutableList()
        if (!styles.isNullOrEmpty()) {
            defaultStyleAdapter.setNewData(styles)
            normalizeSelectedStyle(styles)
        }
        // A deferred empty-state request runs once the dictionary arrives, even if it held no
        // usable styles.
        if (requestEmptyStateAfterStyleDict) {
            requestEmptyStateAfterStyleDict = false
            requestEmptyState()
        }
    }

    private fun normalizeSelectedStyle(styles: List<AiStyleItem>) {
        val current = selectedStyleKey.takeIf { it.isNotBlank() } ?: KEY_STYLE_DEFAULT
        // The default key is accepted without checking the list. Any other key the list lacks is
        // reset to default and reported.
        if (current == KEY_STYLE_DEFAULT) {
            selectedStyleKey = current
            return
        }
        val supported = styles.any { it.style_key == current }
        if (!supported) {
            selectedStyleKey = KEY_STYLE_DEFAULT
            viewModel.report_ai_style(selectedStyleKey)
        }
    }

}
