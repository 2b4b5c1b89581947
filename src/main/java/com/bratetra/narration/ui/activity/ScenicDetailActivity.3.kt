package com.bratetra.narration.ui.activity

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.maps.AMap
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.widght.amap.SmyBottomSheetBehavior
import com.calberel.smy_basemodule.widght.downloadanimation.DownloadAnimation
import com.bratetra.basecomponet.audioPlayer.AudioService
import com.bratetra.basecomponet.audioPlayer.audio.ExoAudioPlayer
import com.bratetra.basecomponet.download.CustomAlertDialog
import com.bratetra.basecomponet.download.core.SmdownloadManager
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.service.LocationService
import com.bratetra.ex.gone
import com.bratetra.ex.visiable
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityScenicDetail2Binding
import com.bratetra.narration.viewmodel.NarrationVIewModel

@Route(path = "/narration/path/ScenicDetailActivity")
open class ScenicDetailActivity :
    BaseActivityEx<ActivityScenicDetail2Binding, NarrationVIewModel>(),
    AMap.OnMyLocationChangeListener, LocationService.Callback {
    var isZk: Boolean = false
    private var downloadAnimation: DownloadAnimation? = null

    private var audioDialog: CustomAlertDialog? = null
    var behavior: SmyBottomSheetBehavior<LinearLayout>? = null
    private var smdownloadManager: SmdownloadManager? = null
    var emptyView: ViewBinding? = null

    private fun onPoiExpand() {
        val pvhTr: PropertyValuesHolder =
            PropertyValuesHolder.ofFloat("translationX", 0f)
        ObjectAnimator.ofPropertyValuesHolder(binding.rlContentWrapper.llPoi, pvhTr).setDuration(400)
            .start()
        binding.rlContentWrapper.llInterest.gone()
    }

    private fun onPoiRetract() {
        val pvhTr: PropertyValuesHolder =
            PropertyValuesHolder.ofFloat("translationX", ScreenUtils.getScreenWidth().toFloat())
        ObjectAnimator.ofPropertyValuesHolder(binding.rlContentWrapper.llPoi, pvhTr).setDuration(400)
            .start()
        binding.rlContentWrapper.llInterest.visiable()
    }

    private fun onListener() {
        GlideWrapper.loadImageGIF(R.mipmap.sm_play_arrow_top_gif, binding.ivArrow)
        GlideWrapper.loadImageGIF(R.mipmap.sm_play_arrow_top_gif, binding.ivArrowRoute)
        binding.tvMain.setOnClickListener {
            finish()
        }
        //poi模块
        binding.rlContentWrapper.llInterest.setOnClickListener {
            onPoiExpand()
        }
        binding.rlContentWrapper.ivPoiRetract.setOnClickListener {
            onPoiRetract()
            // After retracting, item 0 of rcPoi is selected again.
            getMPoiAdapter().setOnItemClick(binding.rlContentWrapper.rcPoi, 0)
        }

//右下角播放器模块点击监听
        binding.layoutThumb.setOnClickListener {
            val playParams = binding.layoutThumb.layoutParams as ConstraintLayout.LayoutParams
            // isZk is true while layoutThumb is full width with the title shown and the arrow
            // turned 180 degrees; each tap flips it.
            isZk = !isZk
            binding.llAudioTitle.visiable(isZk)
            if (isZk) {
                playParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                binding.ivExplain.rotation = 180F
            } else {
                playParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                binding.ivExplain.rotation = 0F
            }
            // Changing the width on the params object alone does not relayout the view; it has to
            // be assigned back.
            binding.layoutThumb.layoutParams = playParams
        }
        binding.tvGuideText.setOnClickListener {
            showData(false)
        }
        binding.layoutLocate2.setOnClickListener {
        }
        binding.layoutLocate.setOnClickListener {
        }
        binding.sbAuto.setOnClickListener {
        }
        binding.flShare.setOnClickListener {
        }
        binding.sbSerialPlayDetail.setOnClickListener {
        }

        //中间控制器区域 导览模式和路线模式
        GlideWrapper.loadImageGIF(R.mipmap.sm_guide_mode, binding.rlContentWrapper.ivGuideMode)
        // Guide mode shows the audio list and hides the map, app bar, circle and thumb views;
        // route mode below reverses this.
        binding.rlContentWrapper.layoutGuideMode.setOnClickListener {
            binding.layoutAudioList.visiable(true)
            binding.rlContentWrapper.ivArrowGuideMode.visiable(true)
            binding.layoutAppbar.visiable(false)
            binding.rlContentWrapper.tsMap.visiable(false)
            binding.viewCircle.visiable(false)
            binding.rlContentWrapper.layoutThumb.visiable(false)
            binding.rlContentWrapper.ivNarration.visiable(false)
        }
        binding.rlContentWrapper.layoutRouteMode.setOnClickListener {

            binding.rlContentWrapper.ivArrowGuideMode.visiable(false)
            // In route mode, what is shown depends on viewSearch: checked shows the search bar and
            // bottom bar, unchecked shows the thumb head and app bar.
            if (binding.viewSearch.isChecked) {
                binding.searchLayout.visiable(true)
                binding.flBottom2.visiable(true)
                binding.rlContentWrapper.layoutThumbHead.visiable(false)
                binding.layoutAppbar.visiable(false)
            } else {
                binding.searchLayout.visiable(false)
                binding.rlContentWrapper.layoutThumbHead.visiable(true)
                binding.searchLayout.visiable(false)
                binding.flBottom2.visiable(false)

                binding.layoutAppbar.visiable(true)
            }
            binding.rlContentWrapper.tsMap.visiable(true)
            binding.viewCircle.visiable(true)
            binding.layoutAudioList.visiable(false)
            binding.rlContentWrapper.layoutThumb.visiable(true)
            binding.rlContentWrapper.ivNarration.visiable(true)
        }
        binding.layoutBack.setOnClickListener {
            finish()
        }
        binding.layoutCorrectErrors.setOnClickListener {
            startActivity(Act_DeviceDebugging::class.java)
        }
        smdownloadManager = SmdownloadManager(this)
        initDownloadProgress()
        binding.llwrapRoundProcess.setOnClickListener {
        }
        binding.flDownload.setOnClickListener {
        }
        downloadAnimation = DownloadAnimation(
            binding.rlContentWrapper.downloadAnimationIV1,
            binding.rlContentWrapper.downloadAnimationIV2,
            binding.downloadAnimationIV3
        )
        downloadAnimation?.setInterfaceFunc { }

        audioDialog = CustomAlertDialog(this)
        // The dialog can only be closed from its own controls, not by tapping outside it.
        audioDialog!!.setCanceledOnTouchOutside(false)
        binding.layoutRouteButton.setOnClickListener {
        }
        binding.layoutRouteStartEndButton.setOnClickListener {
        }

        val layoutParam = binding.rlContentWrapper.topLayout.layoutParams as ConstraintLayout.LayoutParams
        // Runs after the app bar has been laid out; the params object is read now but changed
        // later, and assigning it back is what triggers the relayout.
        binding.layoutAppbar.post {
            layoutParam.topMargin = 0
            binding.rlContentWrapper.topLayout.layoutParams = layoutParam
        }
        behavior = SmyBottomSheetBehavior.from(binding.layoutAudioList)
        // The sheet starts in state 6, which the callback below logs as the middle position.
        behavior?.setState(6)

        binding.ivArrow.setOnClickListener {
            binding.layoutAudioList.visiable(false)
            binding.rlContentWrapper.ivNarration.visiable(true)
        }
        binding.viewCircle.setOnClickListener {
            binding.layoutAudioList.visiable(true)
            binding.rlContentWrapper.ivNarration.visiable(false)
        }
        binding.viewCircleRoute.setOnClickListener {
            binding.layoutAudioList.visiable(true)
            binding.rlContentWrapper.ivNarration.visiable(false)
        }
        behavior?.setBottomSheetCallback(object : SmyBottomSheetBehavior.BottomSheetCallback() {
            @SuppressLint("WrongConstant")
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    1 -> {
                        Log.e(TAG, "====用户正在向上或者向下拖动")
                        // Dragging the sheet closes any open soft keyboard so it doesn't cover the
                        // list.
                        if (KeyboardUtils.isSoftInputVisible(this@ScenicDetailActivity)) {
                            KeyboardUtils.hideSoftInput(this@ScenicDetailActivity)
                        }
                    }
                    2 -> Log.e(
                        TAG,
                        "====视图从脱离手指自由滑动到最终停下的这一小段时间"
                    )
                    3 -> {
                        Log.e(TAG, "====处于完全展开的状态111111111111111111")
                        // Posted so the arrow rotation is applied on the UI queue after the state
                        // change is handled. Expanded (3) turns both arrows up; collapsed (4) and
                        // middle (6) reset them to 0.
                        binding.ivArrow.post {
                            binding.ivArrow.rotation = 180.0F
                            binding.ivArrowRoute.rotation = 180.0F
                        }
                    }
                    4 -> {
                        Log.e(TAG, "====默认的折叠状态")
                        binding.ivArrow.post {
                            binding.ivArrow.rotation = 0.0F
                            binding.ivArrowRoute.rotation = 0.0F
                        }
                    }
                    5 -> Log.e(
                        TAG,
                        "====下滑动完全隐藏"
                    )
                    6 -> {
                        binding.ivArrow.post {
                            binding.ivArrow.rotation = 0.0F
                            binding.ivArrowRoute.rotation = 0.0F
                        }
                        Log.e(TAG, "====中间位置")
                    }
                }
            }

            // Logs every slide offset, so this runs on each frame of a drag.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                Log.e(TAG, "===$slideOffset")
            }
        })
        binding.ivArrowRoute.setOnClickListener {
            binding.layoutAudioList.visiable(false)
            binding.rlContentWrapper.ivNarration.visiable(true)
        }


        //热搜词条点击
        binding.tabAllSpot.setOnClickListener {
        }
        binding.tabMustListen.setOnClickListener {
        }
        //顶部搜索框
        binding.autotext2.setOnTouchListener { v, event ->
            v?.let {
                // Stops the parent from stealing the drag while the search field is touched, so
                // the bottom sheet doesn't scroll or intercept it; the hold is released on
                // ACTION_UP.
                v.parent.requestDisallowInterceptTouchEvent(true)
                // Masking drops the pointer-index bits, so multi-touch events still match the
                // plain ACTION_UP constant.
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }

            // Returning false lets the EditText run its own touch handling (cursor, focus) after
            // this.
            false
        }
        binding.tvSearch2.setOnClickListener {
        }
        binding.autotext2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear icon is hidden whenever the text is null or empty.
                binding.ivDeleteSearch2.gone(s == null || s.isEmpty())
                if (s == null || s.isEmpty()) {
                    // emptyView is null until something sets it; only a set header is removed
                    // before the full data is shown again.
                    emptyView?.let {
                        binding.recyclerView.removeHeaderView(it.root)
                    }
                    showData()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        aiServiceProtocol()
        //顶部搜索右边ICON
        binding.ivDeleteSearch2.setOnClickListener { binding.autotext2.setText("") }
        //软键盘搜索键
        binding.autotext2.setOnEditorActionListener { _, _, _ ->
            false
        }
        binding.tvKeepPlay.setOnClickListener {
            // mapService and routePathArrayList must be non-null by the time this is tapped, or
            // the !! throws.
            mapService!!.clearRoute()
            routePathArrayList!!.clear()
            binding.layoutRouteButton.visiable(true)
            binding.layoutRouteStartEndButton.visiable(false)
            binding.rlContentWrapper.layoutThumbStatic.visiable(false)
            binding.rlContentWrapper.layoutCollapsedThumb.visiable(true)
        }
    }

    /**
     * Acts only while AudioService holds a player that is playing; with no player or a paused one,
     * nothing happens.
     */
    fun aiTtsToStopSmyPlay() {
        val mMediaPlayer: ExoAudioPlayer? = AudioService.mMediaPlayer
        if (mMediaPlayer != null && mMediaPlayer.isPlaying) {
            onAudioButtonClick()
        }
    }
}
