/*
 * Shows a bottom sheet for picking a scenic spot. It has two layouts chosen by entrySelection:
 * chip rows with a short result list, or vertical rows in a panel that grows while a keyword is
 * typed. The caller pushes lists in through updateOptions and updateSearchResults. These store the
 * lists and re-render once initPopupContent has found the views. Typing only hides stale results,
 * and onSearch fires from the editor action or the send button. A tap on any row, chip or result
 * records a selection, so that onDismiss can report a close without one. Holding the voice button
 * drives the three recording callbacks, and inset and keyboard callbacks keep that button above
 * the keyboard.
 */
package com.bratetra.narration.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.KeyboardUtils
import com.lxj.xpopup.core.BottomPopupView
import com.calberel.smy_basemodule.entity.ai.AiScenicOption
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.narration.R

import java.util.Locale

/**
 * 景区切换弹窗，包含搜索、最近浏览、附近景区和按住说话的语音输入。
 *
 * 对调用方只暴露“搜索过滤结果”和“点击某个景区”两个动作。
 */
class AiScenicSwitchPopup(
    context: Context,
    private val currentScenicId: Int,
    private val onSearch: (String) -> Unit,
    private val onSelect: (AiScenicOption) -> Unit,
    private val entrySelection: Boolean = false,
    private val onDismissWithoutSelection: (() -> Unit)? = null,
    private val onStartRecording: () -> Boolean = { false },
    private val onStopRecording: () -> Unit = {},
    private val onCancelRecording: () -> Unit = {}
) : BottomPopupView(context) {

    // View references stay null until initPopupContent runs, and every use goes through a safe
    // call, so a layout that lacks an id just skips that part.
    private var titleView: TextView? = null
    private var searchInput: EditText? = null
    private var searchEmptyCursor: View? = null
    private var searchClear: ImageView? = null
    private var searchSend: ImageView? = null
    private var recentTitle: TextView? = null
    private var nearbyTitle: TextView? = null
    private var recentScroll: View? = null
    private var nearbyScroll: View? = null
    private var recentContainer: LinearLayout? = null
    private var nearbyContainer: LinearLayout? = null
    private var searchResults: LinearLayout? = null
    private var normalEmptyContainer: View? = null
    private var emptyView: TextView? = null
    private var voiceInput: View? = null
    private var recordingOverlay: View? = null
    private var recordingGradient: View? = null
    private var recordingGlass: View? = null
    private var recordingBackground: ImageView? = null
    private var recordingText: TextView? = null
    private var recordingTip: TextView? = null
    private var recordingWave: ImageView? = null
    // The last lists handed in by the caller, unfiltered; invalid entries are dropped each time
    // they are rendered.
    private var recentOptions: List<AiScenicOption> = emptyList()
    private var nearbyOptions: List<AiScenicOption> = emptyList()
    private var searchResultOptions: List<AiScenicOption> = emptyList()
    // True only after onStartRecording accepted the current press; MOVE, UP and onDismiss act on
    // the recording only while it is set.
    private var isRecording: Boolean = false
    private var isRecordingCancelled: Boolean = false
    // Raw screen Y of the press, used as the origin for the slide-up-to-cancel distance.
    private var recordingDownY: Float = 0f
    // Lets updateOptions and updateSearchResults called before the views exist just store data;
    // initPopupContent renders it later.
    private var contentInitialized = false
    // Cleared on every text change and set by updateSearchResults, so results and empty states
    // appear only after the caller answers a search.
    private var searchResultReady = false
    // Set before onSelect in every tap handler, so a dismissal started from the callback already
    // sees the selection in onDismiss.
    private var hasSelectedOption = false
    // Last known keyboard height in pixels, written by the inset listener and
    // onKeyboardHeightChange, and checked first by isKeyboardVisible.
    private var currentKeyboardHeight = 0
    // Captured at touch-down, so the overlay keeps one layout for the whole press even though the
    // keyboard is hidden right after.
    private var recordingUsesKeyboardLayout = false

    // The entry layout and the normal layout must both provide the ids looked up below; a missing
    // id only leaves that field null.
    override fun getImplLayoutId(): Int =
        if (entrySelection) R.layout.popup_ai_scenic_switch else R.layout.popup_ai_scenic_switch_normal

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Asks the host window not to resize or pan for the keyboard; the voice button is lifted
        // by the margin code below instead.
        hostWindow?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        installImeInsetsListener()
    }

    private fun installImeInsetsListener() {
        // Only the entry layout tracks IME insets, and only from API 30 where WindowInsets.Type
        // exists; other cases rely on onKeyboardHeightChange.
        if (!entrySelection || Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return
        setOnApplyWindowInsetsListener { _, insets ->
            val imeBottomInsets = insets.getInsets(WindowInsets.Type.ime())
            val imeVisible = insets.isVisible(WindowInsets.Type.ime())
            // A hidden keyboard counts as height 0, which makes updateVoiceInputForIme fall back
            // to the default margin.
            val imeBottom = if (imeVisible) imeBottomInsets.bottom else 0
            currentKeyboardHeight = imeBottom
            updateVoiceInputForIme(imeBottom, imeVisible)
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
        // Forces one dispatch right away, so the listener runs at attach time even before the
        // keyboard changes.
        requestApplyInsets()
    }

    override fun initPopupContent() {
        super.initPopupContent()
        // Set first so that later updateOptions or updateSearchResults calls render at once;
        // renderOptions at the end draws anything stored before this point.
        contentInitialized = true
        titleView = findViewById(R.id.tv_scenic_switch_title)
        titleView?.text = if (entrySelection) "您想了解哪个景区/博物馆呢" else "选择景区"
        findViewById<TextView>(R.id.tv_scenic_switch_subtitle)?.visibility =
            if (entrySelection) View.VISIBLE else View.GONE
        searchInput = findViewById(R.id.et_scenic_search)
        searchEmptyCursor = findViewById(R.id.v_scenic_search_cursor)
        searchSend = findViewById(R.id.iv_scenic_search_send)
        searchClear = findViewById(R.id.iv_scenic_search_clear)
        nearbyTitle = findViewById(R.id.tv_scenic_nearby_title)
        recentTitle = findViewById(R.id.tv_scenic_recent_title)
        nearbyScroll = findViewById(R.id.hsv_scenic_nearby)
        recentScroll = findViewById(R.id.hsv_scenic_recent)
        nearbyContainer = findViewById(R.id.ll_scenic_nearby)
        recentContainer = findViewById(R.id.ll_scenic_recent)
        searchResults = findViewById(R.id.ll_scenic_search_results)
        emptyView = findViewById(R.id.tv_scenic_empty)
        normalEmptyContainer = findViewById(R.id.fl_scenic_empty_state)
        voiceInput = findViewById(R.id.ll_scenic_voice_input)
        recordingOverlay = findViewById(R.id.fl_scenic_recording)
        recordingGradient = findViewById(R.id.v_scenic_recording_gradient)
        recordingGlass = findViewById(R.id.v_scenic_recording_glass)
        recordingBackground = findViewById(R.id.iv_scenic_recording_bg)
        recordingText = findViewById(R.id.tv_scenic_recording_text)
        recordingTip = findViewById(R.id.tv_scenic_recording_tip)
        recordingWave = findViewById(R.id.iv_scenic_recording_wave)

        findViewById<View>(R.id.iv_scenic_switch_close)?.setOnClickListener { dismiss() }
        // In the normal layout the popup root takes focus, so the search field starts unfocused
        // and updateSearchCursor hides its cursor.
        if (!entrySelection) {
            isFocusableInTouchMode = true
            requestFocus()
        }
        searchInput?.apply {
            hint = if (entrySelection) "比如：故宫、三星堆" else "搜索景区 / 博物馆"
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val keyword = s?.toString().orEmpty().trim()
                    // Any edit invalidates the previous answer; results stay hidden until the
                    // caller calls updateSearchResults again.
                    searchResultReady = false
                    if (keyword.isBlank()) {
                        // A cleared field drops stale results. The old rows stay in the container,
                        // hidden, until the next renderOptions rebuilds it.
                        searchResultOptions = emptyList()
                    }
                    updateSearchCursor()
                    // The keyword is trimmed, so a field holding only spaces shows the browsing
                    // lists, not search state.
                    updateInputState(keyword)
                }

                override fun afterTextChanged(s: Editable?) = Unit
            })
            // Every editor action counts as submit and is consumed; blank input is ignored instead
            // of searched.
            setOnEditorActionListener { _, _, _ ->
                val keyword = text?.toString().orEmpty().trim()
                if (keyword.isNotBlank()) onSearch(keyword)
                true
            }
            setOnFocusChangeListener { _, _ -> updateSearchCursor() }
            if (entrySelection) {
                requestFocus()
            }
            updateSearchCursor()
            if (entrySelection) {
                // Posted so the keyboard is requested after the focused field is attached and laid
                // out.
                post { KeyboardUtils.showSoftInput(this) }
            }
        }

        searchSend?.setOnClickListener {
            val keyword = searchInput?.text?.toString().orEmpty().trim()
            if (keyword.isNotBlank()) onSearch(keyword)
        }
        searchClear?.setOnClickListener {
            // Clearing goes through setText, so the text watcher resets the results and the
            // visibility as for any other edit.
            searchInput?.setText("")
            searchInput?.requestFocus()
        }

        // handleVoiceTouch always returns true, so this view receives the whole press, including
        // MOVE and UP.
        voiceInput?.setOnTouchListener { _, event -> handleVoiceTouch(event) }
        // Posted so the default margin is set after the first layout, when parent and button
        // heights are known.
        voiceInput?.post { updateVoiceInputBottomMargin(0) }
        renderOptions()
    }

    // Replaces both browsing lists; before initPopupContent they are only stored.
    fun updateOptions(recent: List<AiScenicOption>, nearby: List<AiScenicOption>) {
        recentOptions = recent
        nearbyOptions = nearby
        if (contentInitialized) renderOptions()
    }

    // Marks the answer as ready; the list is shown only while the field holds a non-blank keyword.
    fun updateSearchResults(options: List<AiScenicOption>) {
        searchResultOptions = options
        searchResultReady = true
        if (contentInitialized) renderOptions()
    }

    fun currentSearchKeyword(): String =
        searchInput?.text?.toString().orEmpty().trim()

    // setText runs the text watcher, which clears searchResultReady, so a voice result is searched
    // like typed text; the cursor is put at the end.
    fun setVoiceSearchKeyword(keyword: String) {
        searchInput?.apply {
            setText(keyword)
            setSelection(text?.length ?: 0)
        }
    }

    // Blank text shows the speak prompt in light grey (0xCF each channel); real text is dark grey
    // (0x33).
    fun updateVoiceRecordingText(text: String) {
        val displayText = text.takeIf { it.isNotBlank() }
        recordingText?.text = displayText ?: "请开始说话"
        recordingText?.setTextColor(
            Color.rgb(if (displayText == null) 0xCF else 0x33, if (displayText == null) 0xCF else 0x33, if (displayText == null) 0xCF else 0x33)
        )
    }

    // Sets visibility for the current keyword. The normal layout also toggles the clear button,
    // title and panel height, while the entry layout toggles the send button and a message that
    // quotes the keyword. For example, keyword "abc" with results ready but none valid shows the
    // empty state in both layouts.
    private fun updateInputState(keyword: String) {
        val hasKeyword = keyword.isNotBlank()
        val resolvedNearby = nearbyOptions.filter { it.isValidOption }
        val resolvedResults = searchResultOptions.filter { it.isValidOption }
        if (!entrySelection) {
            val resolvedRecent = recentOptions.filter { it.isValidOption }
            searchClear?.visibility = if (hasKeyword) View.VISIBLE else View.GONE
            recentTitle?.visibility = if (!hasKeyword && resolvedRecent.isNotEmpty()) View.VISIBLE else View.GONE
            recentScroll?.visibility = if (!hasKeyword && resolvedRecent.isNotEmpty()) View.VISIBLE else View.GONE
            nearbyTitle?.visibility = if (!hasKeyword && resolvedNearby.isNotEmpty()) View.VISIBLE else View.GONE
            nearbyScroll?.visibility = if (!hasKeyword && resolvedNearby.isNotEmpty()) View.VISIBLE else View.GONE
            // Results need a keyword, a ready answer and at least one valid option; the empty
            // state needs the same, except with zero valid options.
            searchResults?.visibility = if (hasKeyword && searchResultReady && resolvedResults.isNotEmpty()) View.VISIBLE else View.GONE
            normalEmptyContainer?.visibility =
                if (hasKeyword && searchResultReady && resolvedResults.isEmpty()) View.VISIBLE else View.GONE
            titleView?.text = if (hasKeyword && searchResultReady && resolvedResults.isEmpty()) "切换景区" else "选择景区"
            emptyView?.text = "无结果"
            // The normal panel grows while any keyword is present, even before results arrive.
            updateNormalPanelHeight(hasKeyword)
            return
        }
        searchSend?.visibility = if (hasKeyword) View.VISIBLE else View.GONE
        nearbyTitle?.visibility = if (!hasKeyword && resolvedNearby.isNotEmpty()) View.VISIBLE else View.GONE
        nearbyScroll?.visibility = if (!hasKeyword && resolvedNearby.isNotEmpty()) View.VISIBLE else View.GONE
        val resolvedRecent = recentOptions.filter { it.isValidOption }
        recentTitle?.visibility = if (!hasKeyword && resolvedRecent.isNotEmpty()) View.VISIBLE else View.GONE
        recentScroll?.visibility = if (!hasKeyword && resolvedRecent.isNotEmpty()) View.VISIBLE else View.GONE
        searchResults?.visibility = if (hasKeyword && searchResultReady && resolvedResults.isNotEmpty()) View.VISIBLE else View.GONE
        emptyView?.visibility = if (hasKeyword && searchResultReady && resolvedResults.isEmpty()) View.VISIBLE else View.GONE
        // The message is rewritten only for a non-blank keyword; with no keyword the view is
        // hidden anyway.
        if (hasKeyword) {
            emptyView?.text = "没搜到「$keyword」，请再试一次。"
        }
    }

    // In the entry layout an empty, focused field shows a separate cursor view instead of the
    // native cursor, which returns once text exists. In the normal layout the native cursor simply
    // follows focus.
    private fun updateSearchCursor() {
        val input = searchInput ?: return
        val isEmpty = input.text.isNullOrEmpty()
        searchEmptyCursor?.visibility =
            if (entrySelection && isEmpty && input.hasFocus()) View.VISIBLE else View.GONE
        input.isCursorVisible = if (entrySelection) !isEmpty else input.hasFocus()
    }

    // Rebuilds every list container from the stored lists, then recomputes visibility for the
    // current keyword, so it is safe to call after any data change.
    private fun renderOptions() {
        val keyword = currentSearchKeyword()
        if (entrySelection) {
            renderChipRow(nearbyContainer, nearbyOptions, showDistance = true)
            renderChipRow(recentContainer, recentOptions, showDistance = false)
        } else {
            renderNormalRows(recentContainer, recentOptions, showCurrent = false, highlightLast = true)
            renderNormalRows(nearbyContainer, nearbyOptions, showCurrent = true)
        }
        renderSearchResults(searchResultOptions)
        updateInputState(keyword)
    }

    // Draws up to MAX_NORMAL_OPTIONS valid rows. With highlightLast (recent list), the first row
    // carries the last-viewed label and no current-spot marker. Otherwise (nearby list), other
    // spots show a distance and the current spot gets the marker from addNormalRow.
    private fun renderNormalRows(
        layout: LinearLayout?,
        options: List<AiScenicOption>,
        showCurrent: Boolean,
        highlightLast: Boolean = false
    ) {
        if (layout == null) return
        layout.removeAllViews()
        val validOptions = options.filter { it.isValidOption }
        val visibleOptions = validOptions
        visibleOptions.take(AiScenicSwitchPopup.MAX_NORMAL_OPTIONS).forEachIndexed { index, option ->
            val rightText = when {
                highlightLast && index == 0 -> "上次浏览过"
                // The current spot gets no distance here, because addNormalRow replaces its right
                // text with the current marker.
                !highlightLast && option.scenic_id != currentScenicId && showCurrent ->
                    option.formatDistance().takeIf { it.isNotBlank() }.orEmpty()
                else -> ""
            }
            addNormalRow(
                layout,
                option,
                rightText,
                dp(12),
                !highlightLast
            )
        }
    }

    // Adds one 39dp tappable row. The name fills the remaining width and is ellipsized; after it
    // comes either the current marker plus label, or the grey right text if it is non-blank.
    private fun addNormalRow(
        layout: LinearLayout,
        option: AiScenicOption,
        rightText: String,
        topMargin: Int = 0,
        current: Boolean = true
    ) {
        val row = LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                dp(39)
            ).apply {
                if (topMargin > 0) this.topMargin = topMargin
            }
            gravity = Gravity.CENTER_VERTICAL
            orientation = LinearLayout.HORIZONTAL
            isClickable = true
            isFocusable = true
            setOnClickListener {
                hasSelectedOption = true
                onSelect(option)
            }
        }
        row.addView(TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
            setTextColor(Color.rgb(0x33, 0x33, 0x33))
            textSize = 15f
            includeFontPadding = false
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            text = option.name.orEmpty()
        })
        // The current marker wins over rightText; a row with neither gets no trailing view.
        if (current && option.scenic_id == currentScenicId) {
            row.addView(ImageView(context).apply {
                layoutParams = LinearLayout.LayoutParams(dp(18), dp(18))
                setImageResource(R.drawable.ic_ai_scenic_switch_current)
                contentDescription = "当前位置"
            })
            row.addView(TextView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply { marginStart = dp(2) }
                setTextColor(Color.rgb(0x1B, 0xC7, 0x6F))
                textSize = 12f
                includeFontPadding = false
                text = "当前"
            })
        } else if (rightText.isNotBlank()) {
            row.addView(TextView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                setTextColor(Color.rgb(0x66, 0x66, 0x66))
                textSize = 12f
                includeFontPadding = false
                text = rightText
            })
        }
        layout.addView(row)
    }

    // Draws every valid option as a 32dp chip with a 10dp gap after it, with no count cap. With
    // showDistance, a grey distance follows the name when formatDistance gives one.
    private fun renderChipRow(layout: LinearLayout?, options: List<AiScenicOption>, showDistance: Boolean) {
        if (layout == null) return
        layout.removeAllViews()
        options.filter { it.isValidOption }.forEach { option ->
            val chip = LinearLayout(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    dp(32)
                ).apply { marginEnd = dp(10) }
                setBackgroundResource(R.drawable.bg_ai_scenic_switch_chip)
                setPadding(dp(12), 0, dp(12), 0)
                gravity = Gravity.CENTER
                orientation = LinearLayout.HORIZONTAL
                isClickable = true
                isFocusable = true
            }
            chip.addView(TextView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                setTextColor(Color.rgb(0x33, 0x33, 0x33))
                textSize = 13f
                includeFontPadding = false
                maxLines = 1
                text = option.name.orEmpty()
            })
            if (showDistance) {
                val distance = option.formatDistance().takeIf { it.isNotBlank() }
                if (distance != null) {
                    chip.addView(TextView(context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply { marginStart = dp(5) }
                        setTextColor(Color.rgb(0x88, 0x88, 0x88))
                        textSize = 13f
                        includeFontPadding = false
                        maxLines = 1
                        text = distance
                    })
                }
            }
            chip.setOnClickListener {
                hasSelectedOption = true
                onSelect(option)
            }
            layout.addView(chip)
        }
    }

    // Shows at most 3 results in the entry layout and at most 4 in the normal layout. The normal
    // layout reuses addNormalRow, with no top margin on the first row. The entry layout uses plain
    // text rows with 1dp dividers only between rows.
    private fun renderSearchResults(options: List<AiScenicOption>) {
        val container = searchResults ?: return
        container.removeAllViews()
        val validOptions = options.filter { it.isValidOption }
        val visibleOptions = validOptions.take(
            if (entrySelection) AiScenicSwitchPopup.MAX_SEARCH_RESULTS else AiScenicSwitchPopup.MAX_NORMAL_SEARCH_RESULTS
        )
        if (!entrySelection) {
            visibleOptions.forEachIndexed { index, option ->
                addNormalRow(container, option, "", if (index == 0) 0 else dp(12))
            }
            return
        }
        visibleOptions.forEachIndexed { index, option ->
            container.addView(TextView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    dp(32)
                ).apply {
                    if (index > 0) topMargin = dp(11)
                }
                gravity = Gravity.START or Gravity.TOP
                setIncludeFontPadding(false)
                setTextColor(Color.rgb(0x33, 0x33, 0x33))
                textSize = 15f
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                text = option.name.orEmpty()
                setOnClickListener {
                    hasSelectedOption = true
                    onSelect(option)
                }
            })
            // Dividers go only between rows: 3 results give 2 dividers.
            if (index < visibleOptions.lastIndex) {
                container.addView(View(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        dp(1)
                    )
                    setBackgroundColor(Color.rgb(0xEF, 0xEF, 0xF2))
                })
            }
        }
    }

    // Press-to-talk: DOWN starts recording if the caller accepts, MOVE toggles cancel by distance,
    // UP sends, and CANCEL or a slid-up release cancels. Flags are reset on every release.
    private fun handleVoiceTouch(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                recordingDownY = event.rawY
                isRecordingCancelled = false
                // Read before the keyboard is hidden below; otherwise the overlay would always use
                // the compact layout.
                recordingUsesKeyboardLayout = isKeyboardVisible()
                // If onStartRecording refuses, the overlay stays hidden, MOVE does nothing, and UP
                // only resets the flags without calling stop or cancel.
                isRecording = onStartRecording()
                if (isRecording) {
                    recordingText?.text = "请开始说话"
                    recordingText?.setTextColor(Color.rgb(0xCF, 0xCF, 0xCF))
                    updateRecordingOverlay(false)
                    // Posted so the overlay is shown before the keyboard is dismissed.
                    recordingOverlay?.post {
                        searchInput?.let { input ->
                            KeyboardUtils.hideSoftInput(input)
                        }
                    }
                } else {
                    recordingOverlay?.visibility = View.GONE
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (isRecording) {
                    // Cancel means the finger moved more than 60dp above the press point. At
                    // density 3 with a press at rawY 1500, that is rawY below 1320. Moving back
                    // down clears it.
                    val cancel = recordingDownY - event.rawY > dp(60)
                    // The overlay is restyled only when the state flips, not on every MOVE.
                    if (cancel != isRecordingCancelled) {
                        isRecordingCancelled = cancel
                        updateRecordingOverlay(cancel)
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                recordingOverlay?.visibility = View.GONE
                if (isRecording) {
                    // A system CANCEL is treated like a slide-up, so the caller never receives a
                    // stop for an interrupted press.
                    if (event.actionMasked == MotionEvent.ACTION_CANCEL || isRecordingCancelled) {
                        onCancelRecording()
                    } else {
                        onStopRecording()
                    }
                }
                isRecording = false
                isRecordingCancelled = false
            }
        }
        return true
    }

    // Lays out and shows the overlay, then styles it red for cancel or white for normal. The wave
    // GIF is reloaded on each call, which happens at start and on each cancel toggle.
    private fun updateRecordingOverlay(cancel: Boolean) {
        configureRecordingOverlayLayout()
        recordingOverlay?.visibility = View.VISIBLE
        recordingGradient?.setBackgroundResource(
            if (cancel) R.drawable.bg_ai_scenic_recording_gradient_cancel else R.drawable.bg_ai_scenic_recording_gradient
        )
        recordingBackground?.setImageResource(
            if (cancel) R.mipmap.smy_ai_input_cancle_bg else R.mipmap.smy_ai_input_bg
        )
        recordingWave?.setColorFilter(
            if (cancel) Color.rgb(0xEF, 0x57, 0x57) else Color.WHITE,
            PorterDuff.Mode.SRC_IN
        )
        recordingTip?.apply {
            text = if (cancel) "松手取消" else "松开发送  上滑取消"
            setTextColor(if (cancel) Color.rgb(0xD9, 0x3E, 0x3E) else Color.WHITE)
        }
        recordingWave?.let { wave ->
            GlideWrapper.loadImageGIF(R.mipmap.sm_ic_speaker_animation, wave)
        }
    }

    // The keyboard layout is 700dp, pinned to the top, with gradient and glass layers. The compact
    // layout is 371dp at the bottom, with the image background. Layout params are written only
    // when something differs, to avoid needless layout passes.
    private fun configureRecordingOverlayLayout() {
        val overlay = recordingOverlay ?: return
        val params = overlay.layoutParams as? FrameLayout.LayoutParams ?: return
        val targetHeight = if (recordingUsesKeyboardLayout) {
            dp(AiScenicSwitchPopup.KEYBOARD_RECORDING_HEIGHT_DP)
        } else {
            dp(AiScenicSwitchPopup.COMPACT_RECORDING_HEIGHT_DP)
        }
        val targetGravity = if (recordingUsesKeyboardLayout) Gravity.TOP else Gravity.BOTTOM
        if (
            params.height != targetHeight ||
            params.gravity != targetGravity ||
            params.topMargin != 0 ||
            params.bottomMargin != 0
        ) {
            params.height = targetHeight
            params.gravity = targetGravity
            params.topMargin = 0
            params.bottomMargin = 0
            overlay.layoutParams = params
        }
        recordingGradient?.visibility = if (recordingUsesKeyboardLayout) View.VISIBLE else View.GONE
        recordingGlass?.visibility = if (recordingUsesKeyboardLayout) View.VISIBLE else View.GONE
        recordingBackground?.visibility = if (recordingUsesKeyboardLayout) View.GONE else View.VISIBLE
        setRecordingChildTopMargin(
            recordingTip,
            dp(
                if (recordingUsesKeyboardLayout) {
                    AiScenicSwitchPopup.KEYBOARD_RECORDING_TIP_TOP_MARGIN_DP
                } else {
                    AiScenicSwitchPopup.COMPACT_RECORDING_TIP_TOP_MARGIN_DP
                }
            )
        )
        setRecordingChildTopMargin(
            recordingWave,
            dp(
                if (recordingUsesKeyboardLayout) {
                    AiScenicSwitchPopup.KEYBOARD_RECORDING_WAVE_TOP_MARGIN_DP
                } else {
                    AiScenicSwitchPopup.COMPACT_RECORDING_WAVE_TOP_MARGIN_DP
                }
            )
        )
    }

    // Only FrameLayout children are adjusted, and only when the margin changes.
    private fun setRecordingChildTopMargin(view: View?, topMargin: Int) {
        val params = view?.layoutParams as? FrameLayout.LayoutParams ?: return
        if (params.topMargin == topMargin) return
        params.topMargin = topMargin
        view.layoutParams = params
    }

    // Checks in order: the cached height, the host window's IME insets (API 30+), the Activity
    // window's IME insets, then KeyboardUtils. It returns false once the first two fail and the
    // context is not an Activity.
    private fun isKeyboardVisible(): Boolean {
        if (currentKeyboardHeight > 0) return true
        val currentWindow = hostWindow
        val decorView = currentWindow?.decorView
        val rootInsets = decorView?.rootWindowInsets
        if (rootInsets != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val imeInsets = rootInsets.getInsets(WindowInsets.Type.ime())
            if (rootInsets.isVisible(WindowInsets.Type.ime()) || imeInsets.bottom > 0) {
                return true
            }
        }
        val activity = context as? Activity ?: return false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val fallbackRootInsets = activity.window.decorView.rootWindowInsets
            if (fallbackRootInsets != null) {
                val imeInsets = fallbackRootInsets.getInsets(WindowInsets.Type.ime())
                if (fallbackRootInsets.isVisible(WindowInsets.Type.ime()) || imeInsets.bottom > 0) {
                    return true
                }
            }
        }
        return KeyboardUtils.isSoftInputVisible(activity)
    }


    // An option needs a positive scenic_id and a non-blank name; every list drops the others
    // before drawing.
    private val AiScenicOption.isValidOption: Boolean
        get() = scenic_id > 0 && !name.isNullOrBlank()

    // Prefers the trimmed distance_str; otherwise formats meters, e.g. 1534.0 gives "1.5km" and
    // 850.7 gives "850m", and zero or negative gives "". Locale.ROOT keeps a dot as the decimal
    // separator.
    private fun AiScenicOption.formatDistance(): String {
        distance_str?.trim()?.takeIf { it.isNotBlank() }?.let { return it }
        val meters = getDistanceMeters()
        if (meters <= 0.0) return ""
        return if (meters >= 1000.0) {
            String.format(Locale.ROOT, "%.1fkm", meters / 1000.0)
        } else {
            "${meters.toInt()}m"
        }
    }

    // A press still in progress is cancelled, not sent, before the popup closes.
    override fun onDismiss() {
        if (isRecording) {
            isRecording = false
            isRecordingCancelled = false
            recordingOverlay?.visibility = View.GONE
            onCancelRecording()
        }
        searchInput?.let { KeyboardUtils.hideSoftInput(it) }
        // The caller hears about a plain close only when no row, chip or result was tapped.
        if (!hasSelectedOption) {
            onDismissWithoutSelection?.invoke()
        }
        super.onDismiss()
    }

    // The normal layout ignores keyboard height here. On API 30+ the entry layout prefers the IME
    // inset bottom and uses the reported height only when that inset is 0; height 0 always resets
    // to the default margin.
    override fun onKeyboardHeightChange(height: Int) {
        super.onKeyboardHeightChange(height)
        if (!entrySelection) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val decorView = hostWindow?.decorView
            val rootInsets = decorView?.rootWindowInsets
            if (rootInsets != null) {
                val imeBottomInsets = rootInsets.getInsets(WindowInsets.Type.ime())
                val imeVisible = rootInsets.isVisible(WindowInsets.Type.ime())
                currentKeyboardHeight = when {
                    height == 0 -> 0
                    imeVisible -> imeBottomInsets.bottom.takeIf { it > 0 } ?: height
                    else -> height
                }
                // When the inset reports neither visibility nor height, the raw height is used
                // through updateVoiceInputBottomMargin below.
                if (imeVisible || imeBottomInsets.bottom > 0 || height == 0) {
                    updateVoiceInputForIme(currentKeyboardHeight, imeVisible)
                    return
                }
            }
        }
        currentKeyboardHeight = height
        updateVoiceInputBottomMargin(height)
    }

    /**
     * 键盘高度大于 0 时把语音按钮抬到键盘上方，否则使用默认底部间距。
     */
    private fun updateVoiceInputBottomMargin(keyboardVisibleHeight: Int) {
        // Needs laid-out sizes for the clamp; if they are still zero after one post, the margin is
        // left unchanged.
        val input = voiceInput ?: return
        val applyMargin = {
            val parent = input.parent as? ViewGroup
            if (parent != null && input.isAttachedToWindow && parent.height > 0 && input.height > 0) {
                val defaultBottomMargin = dp(AiScenicSwitchPopup.DEFAULT_VOICE_INPUT_BOTTOM_MARGIN_DP)
                // At density 3, a 900px keyboard gives 900 + 48 = 948px, while no keyboard gives
                // the 44dp default, 132px.
                val keyboardBottomMargin = keyboardVisibleHeight + dp(AiScenicSwitchPopup.SAFE_BOTTOM_MARGIN_DP)
                val bottomMargin = if (keyboardVisibleHeight > 0) keyboardBottomMargin else defaultBottomMargin
                setVoiceInputBottomMargin(parent, bottomMargin)
            }
        }
        if (input.isAttachedToWindow && input.height > 0) {
            applyMargin()
        } else {
            // Only one retry is posted; it re-checks the same conditions.
            input.post { applyMargin() }
        }
    }

    /**
     * 根据父布局与键盘顶部在窗口中的位置计算语音按钮的底部间距。
     */
    private fun updateVoiceInputForIme(imeBottom: Int, imeVisible: Boolean) {
        // A hidden or zero-height keyboard falls back to the default margin.
        if (!imeVisible || imeBottom <= 0) {
            updateVoiceInputBottomMargin(0)
            return
        }
        val input = voiceInput ?: return
        // Measures the overlap between the bottom of the parent and the top of the keyboard, in
        // window coordinates, and adds 16dp.
        fun applyOffset() {
            val parent = input.parent as? ViewGroup ?: return
            val decorView = hostWindow?.decorView ?: return
            if (!input.isAttachedToWindow || parent.height <= 0 || input.height <= 0 || decorView.height <= 0) return
            val inputLocation = IntArray(2)
            val decorLocation = IntArray(2)
            parent.getLocationInWindow(inputLocation)
            decorView.getLocationInWindow(decorLocation)
            // At density 3, with the decor at y 0 and 2400 tall and a 900px keyboard, the keyboard
            // top is 1500. A parent at y 600 and 1800 tall ends at 2400, so the margin is 2400 −
            // 1500 + 48 = 948.
            val imeTop = decorLocation[1] + decorView.height - imeBottom
            val inputBottom = inputLocation[1] + parent.height
            val bottomMargin = inputBottom - imeTop + dp(AiScenicSwitchPopup.SAFE_BOTTOM_MARGIN_DP)
            setVoiceInputBottomMargin(parent, bottomMargin)
        }
        if (input.isAttachedToWindow && input.height > 0) {
            applyOffset()
        } else {
            input.post { applyOffset() }
        }
    }

    // Clamps the margin between 16dp and the parent height minus the button height minus 8dp,
    // keeping at least 8dp above the button. With parent 1800, button 150 and density 3 the cap is
    // 1626. topMargin is forced to 0.
    private fun setVoiceInputBottomMargin(parent: ViewGroup, requestedBottomMargin: Int) {
        val input = voiceInput ?: return
        val minBottomMargin = dp(AiScenicSwitchPopup.SAFE_BOTTOM_MARGIN_DP)
        val maxBottomMargin = (
            parent.height - input.height - dp(AiScenicSwitchPopup.MIN_VOICE_INPUT_TOP_MARGIN_DP)
            ).coerceAtLeast(minBottomMargin)
        val bottomMargin = requestedBottomMargin.coerceIn(minBottomMargin, maxBottomMargin)
        val params = input.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        // Skips the write when nothing changes, so repeated inset callbacks do not request layout
        // again.
        if (params.topMargin == 0 && params.bottomMargin == bottomMargin) return
        params.topMargin = 0
        params.bottomMargin = bottomMargin
        input.layoutParams = params
    }

    // Rounds to the nearest pixel, e.g. 12dp at density 2.75 gives 33.5, truncated to 33.
    private fun dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()

    // Normal layout only: the panel is 719dp while a keyword is typed and 533dp otherwise. If
    // reading popupImplView throws, nothing changes; missing layout params are created.
    private fun updateNormalPanelHeight(expanded: Boolean) {
        if (entrySelection) return
        val targetHeight = dp(if (expanded) 719 else 533)
        val implView = runCatching { popupImplView }.getOrNull() as? View ?: return
        val params = implView.layoutParams ?: ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            targetHeight
        )
        if (params.height != targetHeight) {
            params.height = targetHeight
            implView.layoutParams = params
            implView.requestLayout()
        }
    }

    // Result caps and dp sizes used by the render, recording overlay and voice button margin code
    // above.
    private companion object {
        const val MAX_NORMAL_SEARCH_RESULTS = 4
        const val MAX_SEARCH_RESULTS = 3
        const val MAX_NORMAL_OPTIONS = 10
        const val DEFAULT_VOICE_INPUT_BOTTOM_MARGIN_DP = 44
        const val KEYBOARD_BUTTON_GAP_DP = 16
        const val SAFE_BOTTOM_MARGIN_DP = 16
        const val MIN_VOICE_INPUT_TOP_MARGIN_DP = 8
        const val COMPACT_RECORDING_HEIGHT_DP = 371
        const val COMPACT_RECORDING_TIP_TOP_MARGIN_DP = 255
        const val COMPACT_RECORDING_WAVE_TOP_MARGIN_DP = 291
        const val KEYBOARD_RECORDING_HEIGHT_DP = 700
        const val KEYBOARD_RECORDING_TIP_TOP_MARGIN_DP = 264
        const val KEYBOARD_RECORDING_WAVE_TOP_MARGIN_DP = 300
    }
}
