package com.bratetra.narration.ui.activity

import android.Manifest
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.entity.ai.AiScenicOption
import com.calberel.smy_basemodule.ui.dialog.SmyTipNewSmallDialog
import com.calberel.smy_basemodule.utils.XPermission
import com.calberel.smy_basemodule.widght.ai.BdTtsManager
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.common.bean.AiAnswerCard
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.ex.dp
import com.bratetra.ex.showToast
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityAiNorritecBinding
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.bratetra.narration.widget.AiPhotoGuideDraftImage
import com.bratetra.narration.widget.AiPhotoGuideUploadState
import kotlin.math.roundToInt

@Route(path = "/narration/path/AiNorriTecActivity")
class AiNorriTecActivity : BaseActivityEx<ActivityAiNorritecBinding, NarrationVIewModel>(),
    NetworkUtils.OnNetworkStatusChangedListener {
    private companion object {
        private const val REQUEST_LIVE_GUIDE = 201
    }

    private var currentLatitude: String? = null
    private var currentLongitude: String? = null
    private var isImageSourceDrawerVisible = false

    private var scenicId: String = ""
    private var scenicName: String = ""

    /** 是否正在批量上传图片 */
    private var isUploadingPendingImages = false
    private var pendingSelfGuideScenicId: Int = 0
    private var photoGuideImageSourcePopup: PopupWindow? = null

    private var deviceLatitude: String? = null
    private var deviceLongitude: String? = null
    private var liveGuideLocationCheckPending = false
    private var liveGuideLocationCheckToken = 0L
    private var liveGuideScenicId = 0
    private var liveGuideLocation: Location? = null
    private var liveGuideScenicOption: AiScenicOption? = null
    private var liveGuideScenicOptionRequested = false

    internal var currentSessionId: Long = 0L

    /** 临时存储本轮上传的图片路径 */
    private val pendingImagePaths = mutableListOf<String>()
    private val photoGuideDraftImages = mutableListOf<AiPhotoGuideDraftImage>()
    private val mainHandler = Handler(Looper.getMainLooper())

    private val liveGuideOutsideNoticeSessionIds = mutableSetOf<Long>()

    internal fun hasAiScenicLocationPermission(): Boolean =
        XPermission.checkPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ||
                XPermission.checkPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)

    private fun requestLiveGuideFenceCheck() {
        // A scenic id that is blank, non-numeric or not above zero skips the fence check entirely.
        val id = scenicId.toIntOrNull()?.takeIf { it > 0 } ?: 0
        if (id <= 0) {
            openLiveGuide()
            return
        }
        // Each check takes a new token, so location callbacks and timeouts left over from an
        // earlier check no longer match and are ignored.
        val token = liveGuideLocationCheckToken + 1
        liveGuideLocationCheckToken = token
        liveGuideLocationCheckPending = true
        liveGuideLocation = null
        liveGuideScenicOption = null
        liveGuideScenicId = id
        liveGuideScenicOptionRequested = false
        getLiveGuideLocationService().registerListener { result ->
            val location = result.location
            runOnUiThread {
                // Drops callbacks that arrive after this check finished or after a newer check
                // started.
                if (!liveGuideLocationCheckPending || token != liveGuideLocationCheckToken) {
                    return@runOnUiThread
                }
                if (location == null) {
                    finishLiveGuideFenceCheck(token, null)
                } else if (!liveGuideScenicOptionRequested) {
                    liveGuideLocation = location
                    deviceLatitude = location.latitude.toString()
                    deviceLongitude = location.longitude.toString()
                    liveGuideScenicOptionRequested = true
                    // Location updates stop once a fix is taken. The check now waits for the
                    // scenic-option response or the timeout.
                    getLiveGuideLocationService().stop()
                    viewModel.get_ai_live_guide_scenic_option(id, location.latitude, location.longitude)
                }
            }
        }
        getLiveGuideLocationService().start()
        // 定位超时后按无位置结束检查
        mainHandler.postDelayed({
            if (liveGuideLocationCheckPending && token == liveGuideLocationCheckToken) {
                finishLiveGuideFenceCheck(token, null)
            }
        }, 6000L)
    }

    private fun bindLiveGuideScenicOption(options: List<AiScenicOption>) {
        if (!liveGuideLocationCheckPending || liveGuideScenicId <= 0) {
            return
        }
        // If no option matches the scenic id, this is null, which later counts as "no fence" and
        // inside.
        liveGuideScenicOption = options.firstOrNull { it.scenic_id == liveGuideScenicId }
        // If options arrive before a fix, the check stays pending; the timeout or a later fix
        // settles it.
        val location = liveGuideLocation ?: return
        finishLiveGuideFenceCheck(liveGuideLocationCheckToken, location)
    }

    internal fun openSelfGuide(card: AiAnswerCard?) {
        val id = card?.scenic_id?.takeIf { it > 0 }
            ?: scenicId.toIntOrNull()?.takeIf { it > 0 }
            ?: run {
                showToast("暂无可进入的导览")
                return
            }
        pendingSelfGuideScenicId = id
        viewModel.get_ai_self_guide_scenic_detail(id.toString())
    }

    private fun navigateToSelfGuide(bean: ScenicDetailBean) {
        // The pending id is used only once, so a repeated detail response does not navigate twice.
        val scenicId = pendingSelfGuideScenicId
        pendingSelfGuideScenicId = 0
        if (scenicId <= 0) {
            return
        }
        when {
            bean.is_simple_scenic == 1 ->
                AppRouter.getInstance()
                    .build("/narration/path/ScenicHomeActivity2")
                    .withString("id", scenicId.toString())
                    .navigation(this)

            bean.is_museum_online == "1" || bean.map_type == 4 ->
                AppRouter.getInstance()
                    .build("/narration/path/MuseumDetailActivity")
                    .withString("id", scenicId.toString())
                    .navigation(this)

            bean.map_type == 1 || bean.map_type == 2 ->
                AppRouter.getInstance()
                    .build("/narration/path/ScenicDetailActivity")
                    .withString("id", scenicId.toString())
                    .withBoolean("isOfficial", true)
                    .navigation(this)

            else ->
                AppRouter.getInstance()
                    .build("/narration/path/ListGuideActivity")
                    .withString("id", scenicId.toString())
                    .navigation(this)
        }
    }

    private fun finishLiveGuideFenceCheck(token: Long, location: Location?) {
        if (!liveGuideLocationCheckPending || token != liveGuideLocationCheckToken) {
            return
        }
        liveGuideLocationCheckPending = false
        getLiveGuideLocationService().stop()
        liveGuideScenicOptionRequested = false
        liveGuideScenicId = 0
        val scenicOption = liveGuideScenicOption
        // A null or non-positive radius means no fence, so the user is treated as inside. Example:
        // distance 1200 with radius 1000 is outside; radius 0 is inside.
        val hasRadius = scenicOption?.radius?.let { it > 0.0 } == true
        val insideFence = !hasRadius || scenicOption!!.distanceMeters <= scenicOption.radius
        // The session is recorded on every finished check, whether or not a notice is shown. So a
        // session shows the outside notice at most once.
        val shouldNotifyOutside = liveGuideOutsideNoticeSessionIds.add(currentSessionId)
        // The prompt needs a real fix, a positive radius and a distance beyond it. Every other
        // case opens the guide directly.
        if (location != null && hasRadius && !insideFence && shouldNotifyOutside) {
            showLiveGuideOutsideScenicConfirmation(location)
        } else {
            openLiveGuide(location)
        }
    }

    private fun showLiveGuideOutsideScenicConfirmation(location: Location) {
        val dialog = SmyTipNewSmallDialog(
            this,
            "您似乎不在「${scenicName.takeIf { it.isNotBlank() } ?: "当前景区"}」附近",
            "边拍边讲解的识别效果可能受影响，是否继续？",
            "继续",
            "取消"
        )
        dialog.setOnConfirm { openLiveGuide(location) }
        dialog.show()
    }

    private fun openLiveGuide(location: Location? = null) {
        // Speech playback is stopped and queued text cleared before the live guide takes over.
        BdTtsManager.getInstance().stopEngineBtnClicked()
        BdTtsManager.getInstance().removeAllTtsSynthesisText()
        AiLiveGuideActivity.openForResult(
            this,
            REQUEST_LIVE_GUIDE,
            scenicId.toIntOrNull() ?: 0,
            scenicName,
            getCityId()?.toIntOrNull() ?: 0,
            location?.latitude?.toString() ?: currentLatitude ?: getLat() ?: "",
            location?.longitude?.toString() ?: currentLongitude ?: getLng() ?: "",
            isMuseum(),
            currentSessionId,
        )
    }
    private fun retryPendingImageUpload(imagePath: String) {
        // Only paths still in the pending list are retried, and never while a batch upload is
        // running.
        if (imagePath !in pendingImagePaths || isUploadingPendingImages) {
            return
        }
        startPendingImageUpload(listOf(imagePath))
    }

    private fun showAiImageSourceDrawer() {
        if (isUploadingPendingImages) {
            showToast("图片正在上传，请稍后")
            return
        }
        // At most 9 images per round, and the drawer cannot open once that count is reached.
        if (pendingImagePaths.size >= 9) {
            showToast("最多选择9张图片")
            return
        }
        if (isImageSourceDrawerVisible) {
            return
        }

        KeyboardUtils.hideSoftInput(binding.etInput)
        isImageSourceDrawerVisible = true
        binding.llImageSourceDrawer.visibility = View.VISIBLE
        updateAiImageSourceDrawerLayout()
    }

    private fun showPhotoGuideImageSourceMenu(anchorView: View) {
        if (photoGuideDraftImages.any { it.uploadState == AiPhotoGuideUploadState.UPLOADING }) {
            showToast("图片正在上传，请稍后")
            return
        }
        if (photoGuideDraftImages.size >= 9) {
            showToast("最多选择9张图片")
            return
        }
        showPhotoGuideImageSourcePopup(
            anchorView = anchorView,
            onOpenCamera = { openPhotoGuideCamera() },
            onOpenAlbum = { openPhotoGuideAlbum() }
        )
    }

    private fun hideAiImageSourceDrawer() {
        if (!isImageSourceDrawerVisible) {
            return
        }
        isImageSourceDrawerVisible = false
        binding.llImageSourceDrawer.visibility = View.GONE
        updateAiImageSourceDrawerLayout()
    }


    /**
     * 根据图片选择抽屉是否显示，调整内容区底边、输入栏底部间距、提示和加号图标。
     */
    private fun updateAiImageSourceDrawerLayout() {
        val contentParams = binding.llContentContainer.layoutParams as ConstraintLayout.LayoutParams
        contentParams.bottomToTop = if (isImageSourceDrawerVisible) {
            R.id.ll_image_source_drawer
        } else {
            R.id.ll_bottom
        }
        binding.llContentContainer.layoutParams = contentParams

        val inputParams = binding.llBottom.layoutParams as ConstraintLayout.LayoutParams
        // The 126dp bottom margin lifts the input bar above the open drawer.
        inputParams.bottomMargin = if (isImageSourceDrawerVisible) dp(126f) else 0
        binding.llBottom.layoutParams = inputParams

        binding.tvAiTip.visibility = if (isImageSourceDrawerVisible) View.GONE else View.VISIBLE
        binding.ivAdd.setImageResource(
            if (isImageSourceDrawerVisible) R.drawable.ic_ai_chat_close_dialog
            else R.mipmap.smy_ai_input_add
        )
    }

    private fun showPhotoGuideImageSourcePopup(
        anchorView: View,
        onOpenCamera: () -> Unit,
        onOpenAlbum: () -> Unit
    ) {
        // Only one popup exists at a time, so any previous one is closed first.
        photoGuideImageSourcePopup?.dismiss()
        val popupView = LayoutInflater.from(this)
            .inflate(R.layout.popup_ai_image_source, null, false)
        val popupWidth = dp(152f)
        val popupHeight = dp(100f)
        val popup = PopupWindow(popupView, popupWidth, popupHeight, true).apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isOutsideTouchable = true
            inputMethodMode = PopupWindow.INPUT_METHOD_NOT_NEEDED
            elevation = resources.displayMetrics.density * 10f
        }
        photoGuideImageSourcePopup = popup
        popup.setOnDismissListener {
            // The identity check stops a dismissed older popup from clearing the reference to a
            // newer one.
            if (photoGuideImageSourcePopup === popup) {
                photoGuideImageSourcePopup = null
            }
        }

        popupView.findViewById<View>(R.id.ll_take_photo).setOnClickListener {
            popup.dismiss()
            onOpenCamera()
        }
        popupView.findViewById<View>(R.id.ll_choose_album).setOnClickListener {
            popup.dismiss()
            onOpenAlbum()
        }

        // Posting waits for the anchor to be laid out. The popup is skipped if the screen is no
        // longer resumed, the anchor is detached, or a newer popup replaced this one.
        anchorView.post {
            if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) ||
                !anchorView.isAttachedToWindow ||
                photoGuideImageSourcePopup !== popup
            ) return@post

            val anchorLocation = IntArray(2)
            val rootLocation = IntArray(2)
            anchorView.getLocationOnScreen(anchorLocation)
            binding.root.getLocationOnScreen(rootLocation)

            val margin = dp(10f).toFloat()
            // Centers the popup over the anchor in root coordinates. Example at density 1: anchor
            // left 300 and width 40 gives 300 + 20 - 76 = 244.
            val rawX = anchorLocation[0] - rootLocation[0] + anchorView.width / 2f - popupWidth / 2f
            val x = rawX.coerceIn(margin, binding.root.width - popupWidth - margin)
            // The popup sits 10dp above the anchor, but never higher than 10dp from the root's
            // top.
            val y = (anchorLocation[1] - rootLocation[1] - popupHeight - margin)
                .coerceAtLeast(margin)

            popup.showAtLocation(binding.root, Gravity.NO_GRAVITY, x.roundToInt(), y.roundToInt())
        }
    }

}
