package com.bratetra.narration.ui.activity

import android.graphics.Color
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.maps.AMap
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.utils.map.INavigatePicture
import com.calberel.smy_basemodule.utils.map.MapNavigetePicture
import com.calberel.smy_basemodule.widght.adapter.SpotsRvAdapter
import com.calberel.smy_basemodule.widght.amap.SmyBottomSheetBehavior
import com.calberel.smy_basemodule.widght.dialog.DownloadProgressDialog
import com.calberel.smy_basemodule.widght.downloadanimation.DownloadAnimation
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager
import com.bratetra.basecomponet.common.bean.BroadCastPointBean
import com.bratetra.basecomponet.common.utils.KeyBoardUtil
import com.bratetra.basecomponet.common.utils.data.FileUtil
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.download.core.SmdownloadManager
import com.bratetra.basecomponet.service.LocationService
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.dp
import com.bratetra.ex.gone
import com.bratetra.ex.toSmyColor
import com.bratetra.ex.visiable
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityScenicDetail2Binding
import com.bratetra.narration.viewmodel.NarrationVIewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Collections

@Route(path = "/narration/path/ScenicDetailActivity")
open class ScenicDetailActivity : BaseActivityEx<ActivityScenicDetail2Binding, NarrationVIewModel>(),
    AMap.OnMyLocationChangeListener, LocationService.Callback {
    var adapter: SpotsRvAdapter? = null
    var behavior: SmyBottomSheetBehavior<LinearLayout>? = null
    private var mTagType: Int = 0
    private var currentRoute: com.bratetra.basecomponet.common.bean.Route? = null
    private var reverseOrder: Boolean = false


    var mDownLoadProgressDialog: DownloadProgressDialog? = null
    var smdownloadManager: SmdownloadManager? = null

    var iNavigatePicture: INavigatePicture? = null
    var isRouteTab: Boolean = false
    private var showAllSpots: Boolean = false
    var emptyView: ViewBinding? = null
    private var is_enter_floor: Boolean = false

    private fun onListener() {
        binding.flDownload.setOnClickListener {
            // Login is checked before the file or unlock checks.
            if (!SmuserManager.isLogin()) { //未登录先跳转登录
                AppRouter.getInstance().build("/User/path/LoginNewActivity")
                    .navigation(mContext)
                return@setOnClickListener
            }
            // id must parse as a decimal int here and below; Integer.parseInt throws otherwise.
            if (FileUtil.checkFile(Integer.parseInt(id))) {
                ToastUtils.showLong(R.string.downloaded)
                return@setOnClickListener
            }
            // A download starts only when unlocked and not entered by floor. If the button is
            // already hidden, a tap shows the progress dialog with the current downloadProcess
            // instead.
            if (unlock && !is_enter_floor) {
                if (binding.flDownload.visibility == View.VISIBLE) {
                    smdownloadManager?.getZipData("download", 0, Integer.parseInt(id))

                    Log.i("flDownload_hide", "#02 flDownload点击开始下载 scenicId=$id")
                    binding.flDownload.gone()
                    binding.gifDling.visibility = View.VISIBLE
                    binding.llwrapRoundProcess.visibility = View.VISIBLE
                } else {
                    mDownLoadProgressDialog?.show()
                    mDownLoadProgressDialog?.setProgress(downloadProcess)
                }
            }
        }

        binding.downloadAnimation.setCallback { type ->
            Log.i("downloadAnimation", "type=$type---downloadProcess=$downloadProcess")
            // The download button comes back only when the animation reports NOT_DOWNLOAD and the
            // progress is exactly 0f. Any other type or progress keeps the in-progress views
            // shown.
            if (type == DownloadAnimation.NOT_DOWNLOAD && downloadProcess == 0f) {
                binding.flDownload.visiable()
                binding.llwrapRoundProcess.visibility = View.GONE
            } else {
                Log.i("flDownload_hide", "#03 downloadAnimation回调 type=$type downloadProcess=$downloadProcess scenicId=$id")
                binding.flDownload.gone()
                binding.gifDling.visibility = View.VISIBLE
                binding.llwrapRoundProcess.visibility = View.VISIBLE
                binding.layoutDownload.visiable()
                Log.i("downloadAnimation", "3333333333333333")

            }
            updateSbBg()
        }

        /**
         * 显示或隐藏非当前线路的讲解点
         */
        binding.routeIv.setOnClickListener {
            // Route toggles are ignored outside the route tab and while the polyline animation
            // runs, so the state cannot flip mid-animation.
            if (!isRouteTab) return@setOnClickListener//如果不是路线升级不可用
            if (MapNavigetePicture.isPolylineAnimating) return@setOnClickListener
            showAllSpots = !showAllSpots
            if (showAllSpots) {
                ToastUtils.showShort("非该线路的讲解点已打开")
                binding.routeIv.setImageResource(R.mipmap.ic_route_on)
                // Passing currentRoute limits the visible spots to that route.
                iNavigatePicture?.dealVisibleSpots(null) // null 表示全部显示
            } else {
                ToastUtils.showShort("非该线路的讲解点已关闭")
                binding.routeIv.setImageResource(R.mipmap.ic_route_off)
                iNavigatePicture?.dealVisibleSpots(currentRoute)
            }
        }

        /**
         * 线路起点终点交换
         */
        binding.startEndRouteIv.setOnClickListener {
            if (!isRouteTab) return@setOnClickListener//如果不是路线升级不可用
            if (MapNavigetePicture.isPolylineAnimating) return@setOnClickListener
            // Each tap flips the flag, and the adapter list is reversed once per tap, so the list
            // order always follows the parity of reverseOrder. reverseStartEndRoute gets the
            // absolute state, not a toggle.
            reverseOrder = !reverseOrder
            ToastUtils.showShort("已为您切换线路起始点")
            if (reverseOrder) {
                binding.startEndRouteIv.setImageResource(R.mipmap.ic_route_start_end_on)
            } else {
                binding.startEndRouteIv.setImageResource(R.mipmap.ic_route_start_end_off)
            }
            iNavigatePicture?.reverseStartEndRoute(reverseOrder)
            adapterTmp?.beans?.let {
                if (it.isNotEmpty()) {
                    val list: ArrayList<BroadCastPointBean> = ArrayList()
                    // Collections.copy needs a destination at least as long as the source, so the
                    // new list is first padded with the same number of nulls. The copy is then
                    // reversed and handed to the adapter, and the original beans list is left as
                    // it was.
                    Collections.addAll(list, *arrayOfNulls<BroadCastPointBean>(it.size))

                    Collections.copy(list, adapterTmp!!.beans)
                    list.reverse()
                    adapterTmp!!.setBeans(list)
                    adapterTmp!!.notifyDataSetChanged()
                }
            }
        }

        val titleLp = binding.layoutHeadLine.layoutParams as ConstraintLayout.LayoutParams
        // The appbar height is only known after layout; reading it directly here would give 0, so
        // it is read in a posted runnable.
        binding.layoutAppbar.post {
            titleLp.topMargin = binding.layoutAppbar.height
        }

        binding.ivArrow.setOnClickListener {
            // Expanded or collapsed goes to half-expanded, and half-expanded goes to expanded.
            // Dragging, settling and hidden states do nothing.
            when (behavior?.state) {
                BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.STATE_COLLAPSED -> {
                    behavior?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                    KeyboardUtils.hideSoftInput(this@ScenicDetailActivity)
                }
                BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                    behavior?.state = BottomSheetBehavior.STATE_EXPANDED
                    KeyboardUtils.hideSoftInput(this@ScenicDetailActivity)
                }
            }
        }

        // Header and tab taps reuse the arrow's state toggle.
        binding.tvAudioListTop.setOnClickListener { binding.ivArrow.performClick() }

        binding.layoutHead.setOnClickListener { binding.ivArrow.performClick() }

        binding.layoutTab.setOnClickListener { binding.ivArrow.performClick() }


        binding.tvAllSpot.setOnClickListener {
            binding.tvAllSpot.setTextColor(R.color.color_333333.toSmyColor(this@ScenicDetailActivity))
            binding.tvMustListen.setTextColor(R.color.color_999999.toSmyColor(this@ScenicDetailActivity))
            binding.viewAll.visiable()
            binding.viewMust.gone()
            binding.tabAllSpot.setShadowHidden(false)
            binding.tabAllSpot.setShadowColor(Color.parseColor("#2a000000"))
            binding.tabMustListen.setShadowHidden(true)
            // A failure to remove the empty header is only logged, so the tab switch still
            // completes.
            try { emptyView?.root?.let { binding.recyclerView.removeHeaderView(it) } } catch (e: Exception) { e.printStackTrace() }
            // Search flags are cleared before showData so no earlier search result stays marked.
            for (bean in allData) { bean.setSearchResult(false) }
            // mTagType is 0 for all spots and 1 for must-listen spots.
            mTagType = 0
            showData()
            binding.autotext2.setText("")
        }

        binding.tvMustListen.setOnClickListener {
            binding.tvAllSpot.setTextColor(R.color.color_999999.toSmyColor(this@ScenicDetailActivity))
            binding.tvMustListen.setTextColor(R.color.color_333333.toSmyColor(this@ScenicDetailActivity))
            binding.viewMust.visiable()
            binding.viewAll.gone()
            binding.tabAllSpot.setShadowHidden(true)
            binding.tabMustListen.setShadowHidden(false)
            binding.tabMustListen.setShadowColor(Color.parseColor("#2a000000"))
            binding.tabMustListen.setShadowLimit(5f.dp())
            try { emptyView?.root?.let { binding.recyclerView.removeHeaderView(it) } } catch (e: Exception) { e.printStackTrace() }
            for (bean in broadCastPointBeans_mustlisten) { bean.setSearchResult(false) }
            mTagType = 1
            showData()
            binding.autotext2.setText("")
        }

        // Returning true consumes every touch, so the field's default tap handling never runs. The
        // keyboard is opened here, and focus is requested 200 ms after the sheet is told to
        // expand.
        binding.autotext2.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                KeyBoardUtil.openKeybord(binding.autotext2, this@ScenicDetailActivity)
                behavior?.state = BottomSheetBehavior.STATE_EXPANDED
                binding.layoutAudioList.postDelayed(
                    { binding.autotext2.requestFocus() }, 200
                )
            }
            true
        }

        binding.tvSearch.setOnClickListener {
            search()
        }

        binding.ivClearSearch.setOnClickListener {
            binding.autotext2.setText("")
            try { emptyView?.let { binding.recyclerView.removeHeaderView(it.root) } } catch (e: Exception){ e.printStackTrace() }

            showData()
        }

        // Returning true consumes every editor action, but only IME_ACTION_SEARCH starts a search.
        binding.autotext2.setOnEditorActionListener { v, actionId, event ->
            Log.i("autotext2", "actionId=$actionId")
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
            }
            true
        }

        binding.tvKeepPlay.setOnClickListener {
            // The last played position is kept per scenic under "scenic_<id>"; -1 means none is
            // stored.
            val lastVoicePos = SPUtils.getInstance().getInt("scenic_$id", -1)
            XLog.i("lastVoicePos", "lastVoicePos=$lastVoicePos")
            // The scroll runs before the bounds check, so it also runs with -1 when nothing was
            // stored.
            smoothScrollWithOffsetTo(binding.recyclerView, lastVoicePos)
            // Playback only starts for an index inside the adapter's beans. A null adapter counts
            // as size 0, so nothing plays.
            if (lastVoicePos > -1 && lastVoicePos < (adapter?.beans?.size?:0)) {
                val broadCastPointBean = adapter?.beans?.get(lastVoicePos)
                if (broadCastPointBean != null) {
                    AudioPlayManager.play(
                        this@ScenicDetailActivity, "toggle", 0,
                        Integer.parseInt(id), 0, broadCastPointBean.scenic_name,
                        broadCastPointBean
                    )
                    // The button is hidden only after playback was actually requested.
                    binding.tvKeepPlay.gone()
                }
            }
        }
    }


    private fun aiServiceProtocol() {

        viewModel.read_ai_guide_text_result.observe(this) {
            // Every observer here dismisses the loading dialog first, whatever the response.
            dismissSimpleDialog()
        }

        viewModel.add_clock_mood.observe(this) { response ->
            dismissSimpleDialog()
            val error = response.errorMessage
            if (error == null) {
                // 心情卡片添加成功，显示成功提示
                ToastUtils.showShort("心情卡片添加成功!")
            } else {
                ToastUtils.showShort(error)
            }
        }

        viewModel.get_user_profile_result.observe(this) { response ->
            dismissSimpleDialog()
            if (response.result == null) {
                // Only failure is reported; a non-null result shows nothing here.
                ToastUtils.showShort(response.errorMessage ?: "获取用户配置失败")
            }
        }
        viewModel.commitScenicPicture.observe(this) { response ->
            dismissSimpleDialog()
            response.errorMessage?.let { error -> ToastUtils.showShort(error) }
        }
        viewModel.get_scenic_ai_question_result.observe(this) { response ->
            dismissSimpleDialog()
            val result = response.result
            if (result == null) {
                ToastUtils.showShort(response.errorMessage ?: "获取问题列表失败")
            } else if (result.questions.isNullOrEmpty()) {
                ToastUtils.showShort("未获取到问题列表")
            }
        }

        // 之前对话记录
        viewModel.get_scenic_ai_question_history_result.observe(this) { response ->
            dismissSimpleDialog()
            if (response.result == null) {
                ToastUtils.showShort(response.errorMessage ?: "AI无法识别")
            }
        }

        with(binding) {
            rlContentWrapper.ivRobot.setOnClickListener {
                lifecycleScope.launch {
                    // The user lookup runs on the IO dispatcher, and the toasts and dialog run
                    // back on the main thread.
                    val narration_user = withContext(Dispatchers.IO) {
                        viewModel.getNarrationUserById()
                    }
                    if (narration_user != null) {
                        ToastUtils.showShort("欢迎使用子衿AI旅行，聊聊我们的过往吧！")
                        showSimpleDialog(content = "正在获取AI配置...", isCancelable = true)
                        // The profile result arrives through the get_user_profile_result observer,
                        // which dismisses this dialog.
                        lifecycleScope.launch {
                            viewModel.get_user_profile()
                        }
                    } else {
                        ToastUtils.showShort("即将开启AI心情卡片功能，请填写基础信息")
                    }
                }
            }
        }
    }
}
