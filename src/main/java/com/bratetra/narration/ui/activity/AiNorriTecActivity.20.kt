package com.bratetra.narration.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.os.Handler
import android.os.Looper
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.entity.ai.AiFeedbackBean
import com.calberel.smy_basemodule.entity.ai.AiSessionItem
import com.calberel.smy_basemodule.widght.WebSocketClient
import com.calberel.smy_basemodule.widght.ai.BdTtsManager
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.audioPlayer.MusicPlayCompleteEvent
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.ex.showToast
import com.bratetra.narration.databinding.ActivityAiNorritecBinding
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.bratetra.narration.widget.AiFeedbackPopup
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/narration/path/AiNorriTecActivity")
class AiNorriTecActivity : BaseActivityEx<ActivityAiNorritecBinding, NarrationVIewModel>(), NetworkUtils.OnNetworkStatusChangedListener {
    companion object {
        /**
         * 打开 AI 三毛页，携带当前展项快照。
         * @param context 上下文
         * @param bean 当前展项快照
         * @param maskMuseum 传给页面的 smy_mask_museum 标记
         * @param initialQuestion 首次提问文本，为空时不传递
         */
        fun open(
            context: Context,
            bean: ScenicDetailBean?,
            maskMuseum: Boolean,
            initialQuestion: String? = null
        ) {
            AppRouter
                .getInstance()
                .build("/narration/path/AiNorriTecActivity")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .withString("smy_id", bean?.id?.toString().orEmpty())
                .withString(
                    "smy_name",
                    bean?.name?.takeIf { it.isNotBlank() } ?: bean?.short_name.orEmpty()
                )
                .withString("smy_city", bean?.city_id?.toString().orEmpty())
                .withString("smy_lat", bean?.lat?.toString().orEmpty())
                .withString("smy_lng", bean?.lng?.toString().orEmpty())
                .withBoolean("smy_mask_museum", maskMuseum)
                .apply {
                    // Null or blank questions are not put into the extras at all, so the key is
                    // absent.
                    if (initialQuestion?.isNotBlank() == true) {
                        withString("extra_initial_question", initialQuestion)
                    }
                }
                .navigation(context)
        }
    }

    override fun isDarkFont(): Boolean = true

    /**
     * A value of 0 means no feedback request is pending.
     */
    private var pendingFeedbackLogId: Int = 0
    private var pendingFeedbackType: Int = 0
    private var initialLocationPermissionPromptShown = false
    private var initialLocationPermissionGranted = false
    private var isClearingAllSessions = false
    private var pendingDeleteSession: AiSessionItem? = null
    private var feedbackPopup: AiFeedbackPopup? = null
    private var isImageSourceDrawerVisible = false
    private var photoGuideImageSourcePopup: PopupWindow? = null
    private var scenicId: String = ""
    private val mainHandler = Handler(Looper.getMainLooper())


    override fun isEventBusOn(): Boolean = true

    override fun initVariableId(): Int = 0

//设置顶部渐变色
    private fun doTopGradualEffect() {
        var layerId = 0
        val paint = Paint()
        val xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        // onDraw runs before the items and onDrawOver after them, so the layer opened here holds
        // exactly the list content that the gradient then masks.
        binding.rvContent.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                super.onDraw(c, parent, state)
                // 先开一个图层，列表内容画在该图层上
                layerId = c.saveLayer(0f, 0f, parent.width.toFloat(), parent.height.toFloat(), null)
            }

            override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                super.onDrawOver(c, parent, state)
                // 用 DST_IN 叠一层从透明到不透明的渐变，让顶部内容淡出
                paint.xfermode = xfermode
                paint.shader = LinearGradient(
                    0f, 0f, 0f, 100f,
                    intArrayOf(Color.TRANSPARENT, Color.BLACK),
                    null,
                    Shader.TileMode.CLAMP
                )
                // DST_IN keeps the drawn content scaled by the gradient's alpha, so the top 100 px
                // fade from invisible at y=0 to fully visible at y=100. Below that the content is
                // left untouched.
                c.drawRect(0f, 0f, parent.right.toFloat(), 100f, paint)
                paint.xfermode = null
                // This must pair with the saveLayer in onDraw. Compositing the layer back is what
                // makes the masked content appear.
                c.restoreToCount(layerId)
            }
        })
    }

    private fun handleClearAllSessionsResult(res: Resource<*>) {
        when (res.status) {
            Resource.Status.SUCCESS -> {
                // The flag is reset on both outcomes so that another clear can be started. LOADING
                // leaves it set.
                isClearingAllSessions = false
                LoadingDialog.DDismiss()
                bindClearAllSessionsSuccess()
            }

            Resource.Status.ERROR -> {
                isClearingAllSessions = false
                LoadingDialog.DDismiss()
                ToastUtils.showShort("清空失败，请稍后重试")
                //失败后重新拉取一次最新列表，保证二级页签和文案状态都回到真实数据。
                fetchAiSessions()
            }

            else -> Unit
        }
    }

    private fun handleFeedbackCancelResult(res: Resource<AiFeedbackBean>) {
        when (res.status) {
            Resource.Status.SUCCESS -> {
                pendingFeedbackType = 0
                // When the response carries no data, the bean is rebuilt locally from the pending
                // log id with type 0.
                bindAiFeedback(res.data ?: AiFeedbackBean(0, pendingFeedbackLogId, 0))
            }

            Resource.Status.ERROR -> {
                showToast(res.message ?: "取消反馈失败")
            }

            else -> Unit
        }
    }

    private fun handleDeleteSessionResult(res: Resource<*>) {
        when (res.status) {
            Resource.Status.LOADING -> LoadingDialog.DShow(this)
            Resource.Status.ERROR -> {
                LoadingDialog.DDismiss()
                // A failed delete drops the pending session, so a later success cannot act on it.
                pendingDeleteSession = null
                ToastUtils.showShort("删除会话失败")
            }

            Resource.Status.SUCCESS -> {
                LoadingDialog.DDismiss()
                bindDeletedSession()
            }

            else -> Unit
        }
    }

    private fun handleFeedbackDetailResult(res: Resource<AiFeedbackBean>) {
        // Only success is applied. Errors and loading leave the current feedback state as it is.
        if (res.status == Resource.Status.SUCCESS) {
            bindAiFeedback(res.data)
        }
    }

    private fun handleFeedbackSubmitResult(res: Resource<AiFeedbackBean>) {
        when (res.status) {
            Resource.Status.SUCCESS -> {
                // Only type 2 goes through the popup, so only that path unlocks and closes it. Any
                // other type just gets a short thank-you.
                val isSubmitFeedback = pendingFeedbackType == 2
                bindAiFeedback(
                    res.data ?: AiFeedbackBean(0, pendingFeedbackLogId, pendingFeedbackType)
                )
                if (isSubmitFeedback) {
                    feedbackPopup?.setSubmitting(false)
                    // 提交成功后关闭弹层。
                    feedbackPopup?.dismiss()
                    feedbackPopup = null
                    showToast("已收到反馈，感谢您的建议")
                } else {
                    showToast("感谢反馈")
                }
            }

            Resource.Status.ERROR -> {
                // 失败时解除弹层的提交锁定。
                feedbackPopup?.setSubmitting(false)
                showToast(res.message ?: "反馈失败")
            }

            else -> Unit
        }
    }

    /**
     * A null resource falls into the else branch and changes nothing.
     */
    private fun handleScenicRecordCheckResult(res: Resource<*>?) {
        when (res?.status) {
            Resource.Status.LOADING -> LoadingDialog.DShow(this)
            Resource.Status.SUCCESS -> LoadingDialog.DDismiss()
            Resource.Status.ERROR -> {
                LoadingDialog.DDismiss()
                ToastUtils.showLong("该展品暂未收录")
            }

            else -> Unit
        }
    }

    override fun onConnected(networkType: NetworkUtils.NetworkType?) {
    }

    override fun onDisconnected() {
        showAiTip("网络不佳")
    }

    override fun onBackPressed() {
        // Back closes the image-source drawer first and only leaves the page when the drawer is
        // hidden.
        if (isImageSourceDrawerVisible) {
            hideAiImageSourceDrawer()
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // This runs on every pause, not only when the page finishes.
        saveTodayScenicOnLeave()
    }

    override fun onResume() {
        super.onResume()
        // The check is posted so it runs after the resume pass, and it is skipped if the page is
        // already finishing or destroyed.
        binding.root.post {
            if (isFinishing || isDestroyed) return@post
            // 系统定位授权弹窗关闭后，下一次回到可见态立即继续入场流程。
            if (initialLocationPermissionPromptShown && hasAiScenicLocationPermission()) {
                initialLocationPermissionGranted = true
                startInitialLocationLookupIfPermissionReady()
            }
            startInitialEntryFlowIfNeeded()
        }
    }

    override fun onDestroy() {
        stopDefaultPromptBarrage()
        liveGuideLocationService.stop()
        entryScenicLocationService.stop()
        // Drops every runnable still queued on this handler so none runs after destroy.
        mainHandler.removeCallbacksAndMessages(null)
        photoGuideImageSourcePopup?.dismiss()
        KeyboardUtils.unregisterSoftInputChangedListener(window)
        NetworkUtils.unregisterNetworkStatusChangedListener(this)
        BdTtsManager.getInstance().stopEngineBtnClicked()
        BdTtsManager.getInstance().removeAllTtsSynthesisText()
        WebSocketClient.stopTimer(1)
        // This page's socket callbacks are removed before the connection is closed.
        WebSocketClient.clearCallbacks(this)
        WebSocketClient.disconnect()
        super.onDestroy()
    }

    override fun initParam() {

    }

    override fun initData() {
    }

    private fun showContent() {

    }

    private fun stop() {

    }

    private fun startScanAnimator() {

    }

    private fun stopScanAnimator() {

    }

    private fun updateClearUI() {

    }

    private data class PendingAsk(
        val question: String?,
        val imgs: List<String>?,
        val spotId: Int,
        val broadcastPointId: Int,
        val scenicId: Int,
        val shortcutKey: String?,
        val bubbleId: String? = null,
        val bubbleSource: String? = null
    )

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MusicPlayCompleteEvent) {
    }

    // 回答类消息所用的条目布局类型
    private fun isAnswerLayoutType(type: Int): Boolean {
        // Layout types 7 through 12 inclusive count as answers. Any other type, for example 6,
        // does not.
        return type == 10 ||
            type == 7 ||
            type == 8 ||
            type == 9 ||
            type == 11 ||
            type == 12
    }

}
