/*
 * Lets a user photograph an exhibit or pick one gallery image, then sends it to the view model for
 * text recognition along with the scenic id and name taken from the launching intent. Camera
 * snapshots are uploaded as raw bytes and gallery picks as a file path. Both kinds of upload
 * report to one observed result, which shows a loading dialog, an error toast or a popup of
 * matched scenic entries. The camera is closed while that popup shows and reopened when it is
 * dismissed or its scan action fires. The camera view is destroyed along with the activity.
 */
package com.bratetra.narration.ui.activity

import android.util.Log
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraLogger
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Flash
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.widght.SmyGlideEngine
import com.calberel.smy_basemodule.widght.ai.BdTtsManager
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_comlibrary.json.GsonUtil
import com.bratetra.basecomponet.audioPlayer.MusicPlayCompleteEvent
import com.bratetra.basecomponet.common.bean.RecognizeTextResponse
import com.bratetra.basecomponet.common.bean.ShareInfoAll
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityAiOcrBinding
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.bratetra.narration.widget.OcrScenicPopup
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Opened by route path, and callers pass the "scenic_id" and "scenic_name" extras.
 */
@Route(path = "/narration/path/AiOcrActivity")
class AiOcrActivity : BaseActivityEx<ActivityAiOcrBinding, NarrationVIewModel>() {
    var shareInfoAll: ShareInfoAll? = null

    /**
     * Stays empty when the intent has no "scenic_id", but it is still sent with every recognition
     * request.
     */
    var scenicId: String = ""
    var scenicName: String = ""
    override fun getBinding(): ActivityAiOcrBinding {
        return ActivityAiOcrBinding.inflate(layoutInflater)
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initParam() {

    }
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MessageEvent) {
        // Stops the TTS engine when event 10031 arrives
        if (event.eventId == 10031) {
            BdTtsManager.getInstance().stopEngineBtnClicked()
        }
    }
    override fun getViewModel(): NarrationVIewModel {
        return ViewModelProvider(this, NarrationFactory.get(mContext)).get(NarrationVIewModel::class.java)
    }

    override fun initData() {

    }

    override fun initView() {
        scenicId = intent.getStringExtra("scenic_id") ?: ""
        scenicName = intent.getStringExtra("scenic_name") ?: ""
        binding.ivBack.setOnClickListener {
            finish()
        }
        CameraLogger.setLogLevel(CameraLogger.LEVEL_VERBOSE)
        // Binding the camera view to this lifecycle lets the library open and close the camera as
        // the activity resumes and pauses.
        binding.cameraView.setLifecycleOwner(this)
        binding.cameraView.addCameraListener(object : CameraListener() {
            override fun onPictureTaken(result: PictureResult) {
                super.onPictureTaken(result)
                try {
                    // The captured bytes go straight to the view model, and the outcome comes back
                    // through ocrRecognizeResult rather than as a return value.
                    mViewModel.uploadImageByteOcrRecognize(scenicId,scenicName,result.data)
                } catch (e: UnsupportedOperationException) {

                }
            }
        })
        binding.takePic.setOnClickListener {
            // A tap while a capture is still running starts no new snapshot, so captures never
            // overlap.
            if (!binding.cameraView.isTakingPicture) {
                binding.cameraView.takePictureSnapshot()
            }
        }
        binding.llCameraLighting.setOnClickListener {
            // Any mode other than OFF, such as AUTO, switches to OFF, while OFF switches to TORCH,
            // which keeps the light on steadily, and the icon follows the new state.
            if (binding.cameraView.flash== Flash.OFF){
                binding.cameraView.flash = Flash.TORCH
                binding.ivLighting.setImageResource(R.mipmap.icon_camera_lighting_open)
            }else{
                binding.cameraView.flash = Flash.OFF
                binding.ivLighting.setImageResource(R.mipmap.icon_camera_lighting)
            }
        }
        binding.llAlbum.setOnClickListener {
            PictureSelector.create(this)
                .setPictureStyle(null)
                .isNotPreviewDownload(false)
                .maxSelectNum(1)
                .loadImageEngine(SmyGlideEngine.createGlideEngine())
                .forResult(object : OnResultCallbackListener<LocalMedia?> {
                    // Only one image can be selected, so only the first entry is read, and a null
                    // or empty list uploads nothing.
                    override fun onResult(result: List<LocalMedia?>?) {
                        Log.i("TAG", GsonUtil.toJson(result))
                        result?.let {
                            if(it.size>0){
                                // Content URIs are replaced by the real file path
                                var path = if (it[0]!!.path != null) {
                                    if (!it[0]!!.path.startsWith("content")) {
                                        it[0]!!.path
                                    } else {
                                        it[0]!!.realPath
                                    }
                                } else {
                                    it[0]!!.realPath
                                }
                                mViewModel.uploadImageFileOcrRecognize(scenicId,scenicName,path)
                            }
                        }
                    }
                    override fun onCancel() {}
                })
        }
        initObserver()
    }

    private fun initObserver() {
        // Both upload paths report here, and if ocrRecognizeResult is null no observer is
        // attached, so no result is ever shown.
        viewModel.ocrRecognizeResult?.observe(this) { result ->
            when (result?.status) {
                Resource.Status.SUCCESS -> { // 根据请求的状态来处理ui相关逻辑
                    LoadingDialog.DDismiss()
                    val data= result.data as RecognizeTextResponse.RecognizeResult
                    // With no matched scenic entries the user gets only a toast and the camera
                    // stays open.
                    if (data.scenic_list.size>0){
                        // The camera stays closed while the popup shows; the popup's scan action
                        // or dismissing the popup reopens it.
                        binding.cameraView.close()
                        val builder = XPopup.Builder(mActivity)
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(true)
                            .setPopupCallback(object : SimpleCallback() {
                                override fun onDismiss(popupView: BasePopupView?) {
                                    binding.cameraView.open()
                                }
                            })
                        // The popup is given the whole recognition result.
                        val firstPopup= OcrScenicPopup(mContext,data)

                        // Reopening here lets scanning resume from the popup's own action, and
                        // onDismiss reopens the camera as well, so both routes end with it open.
                        firstPopup.setOnClickScanAction(){
                            binding.cameraView.open()
                        }
                        builder.asCustom(firstPopup)
                            .show()
                    }else{
                        ToastUtils.showLong("该展品暂未收录")
                    }
                }
                Resource.Status.LOADING -> {
                    // Shown on each LOADING emission and hidden only on SUCCESS or ERROR, so a
                    // request that stays in LOADING leaves the dialog up.
                    LoadingDialog.DShow(this)
                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    // Falls back to a generic failure text when the error carries no message.
                    ToastUtils.showLong(result.message?: "识别失败")
                }
                else -> {}
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MusicPlayCompleteEvent) {

    }
    override fun onDestroy() {
        super.onDestroy()
        // Runs after super and releases the camera view's resources when the activity goes away.
        binding.cameraView.destroy()
    }
}
