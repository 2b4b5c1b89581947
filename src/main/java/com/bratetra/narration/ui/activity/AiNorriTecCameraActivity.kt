/*
 * Runs a camera screen that takes a snapshot, downsizes it and saves it as a JPEG in the app's
 * internal files folder. Once the user confirms, it returns that path to the caller. A take tap
 * calls takePictureSnapshot, and onPictureTaken stores currentPhotoPath and shows the confirm
 * overlay; retake clears both, while use-photo sets RESULT_OK and finishes. Zoom has two inputs
 * that share currentPresetIndex: tapping a chip applies a preset factor, and pinching reports a
 * normalized value that zoomSegmentIndex maps back to a chip, so the highlight follows the
 * gesture.
 */
package com.bratetra.narration.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PointF
import android.graphics.Typeface
import android.util.Log
import android.util.TypedValue
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ToastUtils
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraLogger
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.gesture.Gesture
import com.otaliastudios.cameraview.gesture.GestureAction
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.common.dto.APPH5Dto
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.bratetra.basecomponet.audioPlayer.MusicPlayCompleteEvent
import com.bratetra.ex.gone
import com.bratetra.ex.visiable
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityAiNorritecCameraBinding
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import android.widget.TextView

/**
 * 相机:CameraView 缩放:CameraListener.onZoomChanged
 */
@Route(path = "/narration/path/AiNorriTecCameraActivity")
class AiNorriTecCameraActivity: BaseActivityEx<ActivityAiNorritecCameraBinding, NarrationVIewModel>() {
    companion object {
        /**
         * Result extra key for the absolute path of the saved JPEG; it is only put on a RESULT_OK
         * intent.
         */
        const val EXTRA_PHOTO_PATH = "extra_photo_path"
    }
    /**
     * Path of the last successfully saved photo; while it is null or empty, use-photo shows a
     * toast instead of returning.
     */
    private var currentPhotoPath: String? = null
    /**
     * Index into zoomPresetFactors of the highlighted chip; chip taps and pinch zoom both write
     * it, and zoomSegmentIndex reads it to pick its thresholds.
     */
    private var currentPresetIndex = 0
    /** 归一化缩放值接近最近/最远端的阈值，借此判断是否已到达端点 */
    private val zoomNormalizedMinReached = 0.02f
    /**
     * With 0.98, a pinch reaching n=0.99 counts as the far end and selects the 5x chip from any
     * preset.
     */
    private val zoomNormalizedMaxReached = 0.98f

    override fun getBinding(): ActivityAiNorritecCameraBinding =
        ActivityAiNorritecCameraBinding.inflate(layoutInflater)

    override fun getViewModel(): NarrationVIewModel =
        ViewModelProvider(this, NarrationFactory.get(mContext)).get(NarrationVIewModel::class.java)

    override fun isEventBusOn(): Boolean = true

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        binding.tvTake.setOnClickListener {
            // Ignores taps while a snapshot is in progress, so only one capture runs at a time.
            if (!binding.cameraView.isTakingPicture) {
                binding.cameraView.takePictureSnapshot()
            }
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvRetake.setOnClickListener {
            hidePhotoConfirmUi()
        }
        binding.tvUsePhoto.setOnClickListener{
            if (currentPhotoPath.isNullOrEmpty()) {
                ToastUtils.showShort("请选择照片")
                return@setOnClickListener
            }
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_PHOTO_PATH, currentPhotoPath))
            finish()
        }

        CameraLogger.setLogLevel(CameraLogger.LEVEL_ERROR)
        // Read once and captured by the listener below; max_width <= 0 disables resizing, and
        // zip_ratio 0 falls back to JPEG quality 95.
        val uploadPicConfig =
            H5URLMMKV.get().getObject("INIT_AI_PIC_CONFIG") as APPH5Dto.AiPicConfig
        binding.cameraView.setLifecycleOwner(this)
        // Maps pinch to zoom so that onZoomChanged below fires during the gesture.
        binding.cameraView.mapGesture(Gesture.PINCH, GestureAction.ZOOM)
        binding.cameraView.addCameraListener(object : CameraListener() {
            override fun onZoomChanged(newValue: Float, bounds: FloatArray, fingers: Array<PointF>?) {
                super.onZoomChanged(newValue, bounds, fingers)
                val zoomIdxInMax = zoomSegmentIndex(newValue)
                updateZoomChipUiIfNeeded(zoomIdxInMax)
            }

            override fun onPictureTaken(result: PictureResult) {
                super.onPictureTaken(result)
                Log.i("onPictureTaken", "onResult data=${result.data}")
                try {
                    var bitmap = ImageUtils.bytes2Bitmap(result.data)
                    //获取缩放后的真实路径
                    val path = PathUtils.getInternalAppFilesPath() + "/" + System.currentTimeMillis() + ".jpg"
                    // Downscales only when the bitmap is wider than max_width and keeps the aspect
                    // ratio: 4000x3000 with max_width 1080 gives height 3000*1080/4000 = 810.
                    if (uploadPicConfig.max_width>0 && bitmap.width > uploadPicConfig.max_width) {
                        //比率 = 最大宽度/当前宽度
                        val heightPercent = bitmap.height * uploadPicConfig.max_width / bitmap.width
                        bitmap = ImageUtils.compressByScale(bitmap, uploadPicConfig.max_width, heightPercent)
                    }
                    val isSaveOk = ImageUtils.save(bitmap,path,Bitmap.CompressFormat.JPEG,if(uploadPicConfig.zip_ratio==0) 95 else uploadPicConfig.zip_ratio)
                    Log.i("uploadImageRecognize", "onResult bitmap=$bitmap--path=$path--saveOk=$isSaveOk--height=${bitmap.height}--width=${bitmap.width}")
                    // On failure currentPhotoPath keeps its previous value and the overlay is not
                    // shown.
                    if(isSaveOk){
                        currentPhotoPath = path
                        showPhotoConfirmUi(bitmap)
                    }else{
                        runOnUiThread {
                            ToastUtils.showShort("保存照片失败")
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any decode, scale or save exception ends here; the toast is posted to the UI
                    // thread and no path is stored.
                    runOnUiThread {
                        ToastUtils.showShort("保存照片失败")
                    }
                }
            }
        })
        initZoomChip()
        // Starts at the 1x preset: factor 1.0 maps to normalized 0, and applyCameraZoomFactor also
        // paints the chips.
        currentPresetIndex = 0
        applyCameraZoomFactor(zoomPresetFactors[0])
    }

    /** 主线程：展示拍照结果 Bitmap */
    private fun showPhotoConfirmUi(bitmap: Bitmap) {
        runOnUiThread {
            binding.ivPhoto.setImageBitmap(bitmap)
            binding.ivPhoto.visiable()
            binding.clPhotoConfirm.visiable()
        }
    }

    /**
     * Clears the overlay and the stored path together, so after a retake use-photo refuses until a
     * new picture is saved.
     */
    private fun hidePhotoConfirmUi() {
        runOnUiThread {
            binding.ivPhoto.setImageDrawable(null)
            binding.ivPhoto.gone()
            binding.clPhotoConfirm.gone()
            currentPhotoPath = null
        }
    }

    // ── 变焦 Chip：三段预设（1x / 2x / 5x 语义变焦） ─────────────────────────

    private val zoomSlotTextViews: Array<TextView> by lazy {
        // Index order must match zoomPresetFactors and zoomSlotStaticLabels.
        arrayOf(binding.tvZoomSlot0, binding.tvZoomSlot1, binding.tvZoomSlot2)
    }

    /** CameraView [setZoom] 为 [0,1] 的归一化值，与视觉倍率的映射：倍率 = 最小倍率 + 归一化 * (最大倍率 - 最小倍率) */
    private val zoomFactorMin = 1.0f
    private val zoomFactorMax = 5.0f

    /** 三段预设：用户点选的「语义倍率」 */
    private val zoomPresetFactors = floatArrayOf(1.0f, 2.0f, 5.0f)

    /** Chip 永远展示静态标签「1x」「2x」「5x」 */
    private val zoomSlotStaticLabels = arrayOf("1x", "2x", "5x")

    /** 由视觉倍率映射出归一化缩放值 */
    private fun factorToNormalizedZoom(f: Float): Float =
        ((f - zoomFactorMin) / (zoomFactorMax - zoomFactorMin)).coerceIn(0f, 1f)

    /**
     * Inverse of the mapping above: n=0.3 gives 1 + 0.3*4 = 2.2.
     */
    private fun normalizedZoomToFactor(n: Float): Float =
        zoomFactorMin + n.coerceIn(0f, 1f) * (zoomFactorMax - zoomFactorMin)

    /**
     * Picks the chip for a pinch-reported zoom, and its thresholds depend on the current chip so
     * the highlight only moves when the zoom clearly leaves that chip. From chip 0, n=0.3 gives
     * factor 2.2 >= 2 and returns 1, while n=0.1 (factor 1.4) falls through to 0. From chip 2,
     * only a factor at or below 2 drops to 1. From chip 1, only the near or far end moves away.
     */
    private fun zoomSegmentIndex(normalizedZoom: Float): Int {
        val n = normalizedZoom.coerceIn(0f, 1f)
        val currentFactor2D = normalizedZoomToFactor(n)

        when (currentPresetIndex) {
            0 -> {
                if (n >= zoomNormalizedMaxReached) return 2
                if (currentFactor2D >= zoomPresetFactors[1]) return 1
            }
            1 -> {
                if (n >= zoomNormalizedMaxReached) return 2
                if (n <= zoomNormalizedMinReached) return 0
                return 1
            }
            2 -> {
                if (n <= zoomNormalizedMinReached) return 0
                if (currentFactor2D <= zoomPresetFactors[1]) return 1
                return 2
            }
        }

        // Reached from chip 0 below factor 2 without hitting the far end, or when
        // currentPresetIndex is outside 0..2.
        return 0
    }

    private fun initZoomChip() {
        zoomSlotTextViews.forEachIndexed { idx, tv ->
            tv.setOnClickListener {
                // Set before applying, so the restyle and later pinch thresholds start from the
                // tapped preset.
                currentPresetIndex = idx
                applyCameraZoomFactor(zoomPresetFactors[idx])
            }
        }
    }

    private fun applyCameraZoomFactor(f: Float) {
        binding.cameraView.setZoom(factorToNormalizedZoom(f))
        updateZoomChipUi()
    }

    private fun updateZoomChipUiIfNeeded(activeIndex: Int) {
        // Pinch callbacks arrive repeatedly, so the chips are restyled only when the mapped chip
        // actually changes.
        if (activeIndex == currentPresetIndex) return
        currentPresetIndex = activeIndex
        updateZoomChipUi()
    }

    private fun updateZoomChipUi() {
        val activeIndex = currentPresetIndex
        val selectedBg = R.drawable.bg_ai_zoom_chip_indicator
        val selectedText = Color.parseColor("#D9000000")
        val unselectedText = Color.WHITE

        // Labels are rewritten on every pass and the text size is 13sp in both branches, so only
        // background, color and weight mark the active chip.
        zoomSlotTextViews.forEachIndexed { idx, tv ->
            tv.text = zoomSlotStaticLabels[idx]
            if (idx == activeIndex) {
                tv.setBackgroundResource(selectedBg)
                tv.setTextColor(selectedText)
                tv.setTypeface(null, Typeface.BOLD)
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            } else {
                tv.setBackgroundResource(0)
                tv.setTextColor(unselectedText)
                tv.setTypeface(null, Typeface.NORMAL)
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            }
        }
    }

    override fun initParam() {

    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initData() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MusicPlayCompleteEvent) {
    }

    override fun onDestroy() {
        // Releases the camera before the base class runs its own teardown.
        binding.cameraView.destroy()
        super.onDestroy()
    }
}
