/*
 * A bottom popup that takes a query either by press-and-hold speech or by typed text, and reports
 * progress in a title line. initPopupContent finds the views, starts the speech manager's result
 * callback, and installs the click, touch, editor and layout listeners. Both input paths end in
 * onSend, which clears the input, schedules a delayed title update guarded by searchToken, and
 * passes the query to onSendAction. The caller then reports the outcome through reset or
 * searchByEmptyResult, which bump searchToken so that any pending delayed title update is dropped.
 * isSpeaker selects voice or keyboard mode, and currentResult carries the latest recognized text
 * between speech callbacks.
 */
package com.calberel.smy_basemodule.widght.popup

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.utils.XPermission
import com.calberel.smy_basemodule.widght.ai.BdSpeechManager
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.arouter.interceptor.LoginNavigationCallbackImpl
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.gone
import com.bratetra.ex.hasRecordAudioPermiss
import com.bratetra.ex.visiable

class HomeAiPopup(context: Context) : BottomPopupView(context) {
    /**
     * True means voice mode. iv_input_switch flips it, and onSend reads it to choose which title
     * to show.
     */
    var isSpeaker = true
    var et_input: EditText? = null
    var iv_speaker: ImageView? = null
    var tv_speaker_tip: TextView? = null
    var tv_search_tip: TextView? = null
    var iv_speaker_animation: ImageView? = null
    var tv_title: TextView? = null
    var ll_listen: LinearLayout? = null

    // 防抖相关变量
    private var lastRecordClickTime = 0L
    private val RECORD_CLICK_INTERVAL = 500L // 500ms防抖间隔
    /**
     * Set on a press that starts recording and cleared 300ms after release, so it blocks a second
     * start while a recording is still being stopped.
     */
    private var isRecording = false // 录制状态标志

    /**
     * Gets only non-blank queries. The popup does not wait for a result; the caller answers
     * through reset or searchByEmptyResult.
     */
    var onSendAction: ((String) -> Unit)? = null
    override fun getImplLayoutId(): Int {
        return R.layout.popup_home_ai
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initPopupContent() {
        super.initPopupContent()
        // The manager is initialised here, before startListening registers the result callback
        // further down.
        BdSpeechManager.getInstance().init(context)
        val animationView = findViewById<LottieAnimationView>(R.id.animation_view)
        animationView.setAnimation("home_ai_bg.json")
        // A repeat count of -1 makes Lottie loop the background animation indefinitely.
        animationView.setRepeatCount(-1)
        animationView.playAnimation()

        val tv_close = findViewById<TextView>(R.id.tv_close)
        val tv_setting = findViewById<TextView>(R.id.tv_setting)
        val iv_input_switch = findViewById<ImageView>(R.id.iv_input_switch)
        et_input = findViewById<EditText>(R.id.et_input)

        val iv_listen = findViewById<ImageView>(R.id.iv_listen)
        GlideWrapper.loadImageGIF(R.mipmap.sm_ic_listen, iv_listen)
        iv_speaker = findViewById<ImageView>(R.id.iv_speaker)
        tv_speaker_tip = findViewById<TextView>(R.id.tv_speaker_tip)
        tv_search_tip = findViewById<TextView>(R.id.tv_search_tip)
        iv_speaker_animation = findViewById<ImageView>(R.id.iv_speaker_animation)
        tv_title = findViewById<TextView>(R.id.tv_title)
        ll_listen = findViewById<LinearLayout>(R.id.ll_listen)
        val ll_input = findViewById<LinearLayout>(R.id.ll_input)
        val view_bottom = findViewById<View>(R.id.view_bottom)


        var iv_send = findViewById<ImageView>(R.id.iv_send)
        GlideWrapper.loadImageGIF(R.mipmap.sm_ic_speaker_animation, iv_speaker_animation)

        tv_close.setOnClickListener {
            KeyboardUtils.hideSoftInput(et_input!!)
            dismiss()
        }

        iv_send.setOnClickListener {
            val textEmpty = et_input!!.text.toString()
            // Whitespace-only text passes this check; onSend then treats it as blank and sends
            // nothing.
            if (textEmpty.isEmpty()) return@setOnClickListener
            KeyboardUtils.hideSoftInput(et_input!!)
            onSend(textEmpty)
        }

        tv_setting.setOnClickListener {
            AppRouter.getInstance().build("/User/path/AiSettingActivity")
                .navigation(context, LoginNavigationCallbackImpl())
        }

        // The status codes drive the UI. Status 0 shows the listening state, as ACTION_DOWN does.
        // Status 1 only stores the text. Status 2 restores the idle state and sends the stored
        // text.
        BdSpeechManager.getInstance().startListening { result, status ->
            Log.i("语音识别结果", "result: $result, status: $status")

            // Any non-empty result, whatever its status, is shown in quotes as the title.
            if (result.isNotEmpty()) {
                tv_title?.text = "“$result”"
            }
            when (status) {
                0 -> {
                    tv_speaker_tip?.text = "松手即结束"
                    iv_speaker_animation?.visiable()
                    ll_listen?.visiable()
                    iv_speaker?.gone()
                }

                1 -> {
                    currentResult = result
                }

                2 -> {
                    stop()
                    // If no status-1 result arrived, currentResult is still empty here, and in
                    // voice mode onSend shows the "didn't hear clearly" title.
                    onSend(currentResult)
                }
            }
        }
        et_input?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // 处理键盘完成按钮点击事件
                val textEmpty = et_input?.text
                if (textEmpty.isNullOrBlank()) {
                    ToastUtils.showLong("请输入内容")
                } else {
                    KeyboardUtils.hideSoftInput(et_input!!)
                    onSend(textEmpty.toString())
                }
            }
            // Returning false leaves the default editor-action handling in place after the query
            // is sent.
            false
        }

        iv_input_switch.setOnClickListener {
            isSpeaker = !isSpeaker
            // 空安全检查
            iv_speaker?.visiable(isSpeaker)
            tv_speaker_tip?.visiable(isSpeaker)
            if (isSpeaker) tv_search_tip?.gone()
            ll_input.gone(isSpeaker)
            
            // 语音与键盘输入切换
            if (isSpeaker) {
                // The cast requires the popup to be built with an Activity context; any other
                // context throws ClassCastException.
                if (KeyboardUtils.isSoftInputVisible(context as Activity)) {
                    KeyboardUtils.hideSoftInput(et_input!!)
                }
                iv_input_switch.setImageResource(R.mipmap.sm_ic_soft_keyboard)
            } else {
                et_input?.requestFocus()
                KeyboardUtils.showSoftInput(et_input!!)
                iv_input_switch.setImageResource(R.mipmap.sm_ic_input_speaker)
            }
        }

        // 按住说话的触摸监听器
        iv_speaker?.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // 检查录音权限
                    if (!XPermission.checkPermission(context as Activity, Manifest.permission.RECORD_AUDIO)) {
                        (context as Activity).hasRecordAudioPermiss(
                            "麦克风权限使用说明",
                            "用于提供语音相关功能与服务"
                        ) {}
                        // The event is consumed without recording. The permission callback is
                        // empty, so the user has to press again after granting.
                        return@setOnTouchListener true
                    }
                    
                    // 防抖：间隔未到或正在录制时不重复启动
                    val currentTime = System.currentTimeMillis()
                    // Example: a start at t=1000 ms blocks a press at t=1300 because 300 < 500. A
                    // press is also ignored while isRecording is still set.
                    if (currentTime - lastRecordClickTime >= RECORD_CLICK_INTERVAL && !isRecording) {
                        lastRecordClickTime = currentTime
                        isRecording = true
                        
                        // 确保在主线程执行语音操作
                        ThreadUtils.runOnUiThread {
                            tv_speaker_tip?.text = "松手即结束"
                            iv_speaker_animation?.visiable()
                            ll_listen?.visiable()
                            iv_speaker?.gone()
                            BdSpeechManager.getInstance().speechStart()
                        }
                    }
                    return@setOnTouchListener true
                }
                // This runs on every release or cancel, even when the press was ignored for
                // debounce or permission, so speechStop may be called when nothing was started.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // 立即更新UI状态
                    stop()
                    BdSpeechManager.getInstance().speechStop()
                    // 延迟重置录制状态
                    view.postDelayed({
                        isRecording = false
                    }, 300) // 延迟300ms重置状态
                    return@setOnTouchListener true
                }
            }
            true
        }

        // 监听布局变化
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            // 获取屏幕的可视区域
            val r = Rect()
            rootView.getWindowVisibleDisplayFrame(r)
            val screenHeight = rootView.rootView.height
            // Example: with a root height of 2000 and a visible frame bottom of 1200, keypadHeight
            // is 800. That is above 2000 × 0.15 = 300, so the keyboard counts as shown and the
            // bottom spacer is hidden.
            val keypadHeight = screenHeight - r.bottom

            if (keypadHeight > screenHeight * 0.15) {
                // 键盘显示时的操作
                view_bottom.gone()
            } else {
                // 键盘隐藏时的操作
                view_bottom.visiable()
            }
        }
        rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)


    }

    /**
     * Cleared at the end of every onSend, so a stale recognition result is never sent twice.
     */
    var currentResult = ""

    /**
     * Each send takes a new value. reset and searchByEmptyResult also bump it, which makes an
     * older delayed title update see a mismatch and skip itself.
     */
    private var searchToken = 0

    private fun onSend(query: String?) {
        et_input?.setText("")
        if (query.isNullOrBlank()) {
            if (isSpeaker) {
                tv_title?.text = "抱歉，我没有听清楚~"
            }
        } else {
            // 显示搜索中状态
            val token = ++searchToken
            ThreadUtils.runOnUiThreadDelayed({
                if (token != searchToken) return@runOnUiThreadDelayed
                if (isSpeaker) {
                    tv_title?.text = "正在搜索中..."
                } else {
                    // In typed mode the query itself is echoed in quotes, and the search tip is
                    // shown, instead of the "searching" text.
                    tv_title?.text = "“$query”"
                    tv_search_tip?.visiable()
                }
            }, 1000L)

            // 执行搜索
            onSendAction?.invoke(query)
        }
        currentResult = ""
    }

    /**
     * Restores the idle voice state, undoing what status 0 and ACTION_DOWN show.
     */
    private fun stop() {
        tv_speaker_tip?.text = "按住说话"
        ll_listen?.gone()
        iv_speaker_animation?.gone()
        iv_speaker?.visiable()
    }

    fun reset(query: String?) {
        searchToken++
        tv_search_tip?.gone()
        // A null or empty query shows a generic "found results" title. Otherwise the text is shown
        // as given, without the quotes onSend adds.
        if (query == null || query.isEmpty()) {
            tv_title?.text = "已为您找到结果~"
        } else {
            tv_title?.text = query
        }
        et_input?.setText("")
    }

    fun searchByEmptyResult() {
        // Cancels any pending "searching" title from onSend before showing the no-results message.
        searchToken++
        tv_title?.text = "没有搜索到相关内容"
        tv_search_tip?.gone()
    }

    override fun onDismiss() {
        super.onDismiss()
    }
}
