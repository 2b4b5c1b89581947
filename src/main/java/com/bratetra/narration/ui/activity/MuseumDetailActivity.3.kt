package com.bratetra.narration.ui.activity

import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SPUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lxj.xpopup.XPopup
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.common.dto.CouponListDto
import com.calberel.smy_basemodule.entity.ArtTemplateType
import com.calberel.smy_basemodule.widght.adapter.section.SpotEntityAdapter
import com.calberel.smy_basemodule.widght.amap.SmyBottomSheetBehavior
import com.calberel.smy_basemodule.widght.dialog.DownloadProgressDialog
import com.calberel.smy_basemodule.widght.downloadanimation.DownloadAnimation
import com.calberel.smy_basemodule.widght.popup.MuseumAiPopup
import com.calberel.smy_basemodule.widght.popup.ServiceProtocolView
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.audioPlayer.AudioService
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager
import com.bratetra.basecomponet.common.bean.Coupon
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.KeyBoardUtil
import com.bratetra.basecomponet.common.utils.data.FileUtil
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.download.core.SmdownloadManager
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.dp
import com.bratetra.ex.gone
import com.bratetra.ex.showToast
import com.bratetra.ex.toSmyColor
import com.bratetra.ex.visiable
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityMuseumDetailBinding
import com.bratetra.narration.viewmodel.NarrationVIewModel

@Route(path = "/narration/path/MuseumDetailActivity")
class MuseumDetailActivity : BaseActivityEx<ActivityMuseumDetailBinding, NarrationVIewModel>(){

    var smdownloadManager: SmdownloadManager? = null

    var mDownLoadProgressDialog: DownloadProgressDialog? = null
    private var mScenicDetailBean: ScenicDetailBean? = null

    var adapter_spots: SpotEntityAdapter? = null

    var bsBehavior: SmyBottomSheetBehavior<LinearLayout>? = null

    private var isMustListenOn = false
    private var isTab = false
    private var questionOk = false


    override fun initView() {
        binding.run {

            tabAllSpot.setOnClickListener {
                tvAllSpot.setTextColor(R.color.color_333333.toSmyColor(this@MuseumDetailActivity))
                tvMustListen.setTextColor(R.color.color_999999.toSmyColor(this@MuseumDetailActivity))
                viewAll.visiable()
                viewMust.gone()
                tabAllSpot.cardElevation = 1f.dp()
                tabMustListen.cardElevation = 0f
                // The tab mode is set before dealSpotData runs, and the adapter is refreshed after
                // it.
                isMustListenOn = false
                isTab = true
                dealSpotData(false)
                adapter_spots?.notifyDataSetChanged()
            }

            tabMustListen.setOnClickListener {
                tvAllSpot.setTextColor(R.color.color_999999.toSmyColor(this@MuseumDetailActivity))
                tvMustListen.setTextColor(R.color.color_333333.toSmyColor(this@MuseumDetailActivity))
                viewAll.gone()
                viewMust.visiable()
                tabAllSpot.cardElevation = 0f
                tabMustListen.cardElevation = 1f.dp()
                isMustListenOn = true
                isTab = true
                dealSpotData(false)
                adapter_spots?.notifyDataSetChanged()
            }

            tvhistorys.setOnClickListener {
                showPayDialog()
            }

            code.setOnClickListener {
                onCodeClick()
            }

            ivRobot.setOnClickListener {
               showAiPopup()
            }

            // The loading dialog opened in startAiPopup is closed only on SUCCESS or ERROR, so
            // other states leave it showing.
            viewModel.mMuseumHistorysResult.observe(this@MuseumDetailActivity) { resource ->
                when (resource.status) {
                    Resource.Status.SUCCESS->{
                        LoadingDialog.DDismiss()
                        historys = (resource.data as CouponListDto).items
                        // A popup that is already showing is updated in place instead of being
                        // opened a second time.
                        if (mScenicAiPopup != null && mScenicAiPopup!!.isShow){
                            mScenicAiPopup?.updateHistorys(historys )
                        }else{
                            showAiPopup()
                        }
                    }
                    Resource.Status.ERROR->{
                        LoadingDialog.DDismiss()
                        showToast(resource.message?:"")
                    }
                    else -> {

                    }
                }
            }

            viewModel.read_ai_guide.observe(this@MuseumDetailActivity) { resource ->
                when (resource.status) {
                    Resource.Status.SUCCESS->{
                        LoadingDialog.DDismiss()
                        val data = resource.data as ArtTemplateType
                        // "0" means the guide has not been read, so the protocol dialog is shown
                        // first.
                        if (data.is_read() == "0") {
                            // The dialog cannot be closed by tapping outside. Only the agree
                            // action stores false, so dismissing it another way shows the guide
                            // again next time.
                            XPopup.Builder(this@MuseumDetailActivity)
                                .dismissOnTouchOutside(false)
                                .asCustom(ServiceProtocolView(this@MuseumDetailActivity, data.getText()).apply {
                                    setOnAgreeAction({
                                        SPUtils.getInstance().put("FIRST_AI_GUIDER", false)
                                        // 跳转到ai启用页面
                                        binding.ivRobot.performClick()
                                    })
                                })
                                .show()
                        }else{
                            SPUtils.getInstance().put("FIRST_AI_GUIDER", false)
                            // 跳转到ai启用页面
                            binding.ivRobot.performClick()
                        }
                    }
                    Resource.Status.ERROR->{
                        LoadingDialog.DDismiss()
                        showToast(resource.message?:"")
                    }
                    else -> {

                    }
                }
            }

            viewModel.muse_ai_question.observe(this@MuseumDetailActivity) { resource ->
                when (resource.status) {
                    Resource.Status.SUCCESS->{
                        LoadingDialog.DDismiss()
                        SPUtils.getInstance().put("FIRST_AI_GUIDER", false)
                        // 跳转到ai启用页面
                        binding.ivRobot.performClick()
                    }
                    Resource.Status.ERROR->{
                        LoadingDialog.DDismiss()
                        showToast(resource.message?:"")
                    }
                    else -> {

                    }
                }
            }

            // A progress of 0 means no download has started yet. Any other value reopens the
            // progress dialog instead of starting again.
            downloadTv.setOnClickListener {
                if (downloadProcess == 0f) {
                    // id is a String, so toInt throws if it is not numeric.
                    smdownloadManager?.getZipData("download", 0, id.toInt())
                    downloadFl.visibility = View.GONE
                    gifDling.visibility = View.VISIBLE
                }else{
                    mDownLoadProgressDialog?.show()
                    mDownLoadProgressDialog?.setProgress(downloadProcess)
                }
            }

            binding.download.setOnClickListener {
                // Checks run in this order: login, then whether the file already exists, then
                // unlock. A locked museum opens the pay dialog.
                if (SmuserManager.isLogin()) {
                    if (!FileUtil.checkFile(id.toInt())) {
                        if (unlock) {
                            // The visibility of downloadFl serves as the "not started" state here.
                            if (binding.downloadFl.visibility == View.VISIBLE) {
                                smdownloadManager?.getZipData("download", 0, id.toInt())
                                binding.downloadFl.visibility = View.GONE
                                binding.gifDling.visibility = View.VISIBLE
                                binding.llwrapRoundProcess.visibility = View.VISIBLE
                            } else {
                                mDownLoadProgressDialog?.show()
                                mDownLoadProgressDialog?.setProgress(downloadProcess)
                            }


                        } else {
                            showPayDialog()
                        }
                    } else {
                        ToastUtil.showLongToast(this@MuseumDetailActivity, R.string.downloaded)
                    }
                }else{
                    AppRouter.getInstance()
                        .build("/User/path/LoginNewActivity")
                        .navigation(mContext)
                }
            }

            sbSerialPlay.setOnClickListener {
                // The flag is flipped before the switch and the listeners are updated, so both see
                // the new value.
                sbSerialPlayDetailChecked = !sbSerialPlayDetailChecked
                updateListSwitchButton()
                onSerialPlayChange()
            }

            // Returning true consumes every touch on the search bar. The keyboard, sheet expansion
            // and delayed focus happen only on ACTION_UP.
            layoutSearch.setOnTouchListener { _, motionEvent ->
                if (motionEvent.action == MotionEvent.ACTION_UP) {

                    KeyBoardUtil.openKeybord(
                        binding.autotext,
                        this@MuseumDetailActivity
                    )
                    bsBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
                    binding.layoutAudioList.postDelayed(
                        {
                            binding.autotext.requestFocus()
                        },
                        500
                    )
                }
                true
            }
            //搜索
            btnSearch.setOnClickListener {
                search()
            }

            tv1.setOnClickListener {
                showGuideModePopup()
            }

            ivClear.setOnClickListener {
                autotext.setText("")
                clearSearchResult()
            }

            // IME actions can arrive with a null event, and those are ignored. Returning false
            // leaves the action unconsumed, so default handling still runs.
            autotext.setOnEditorActionListener { _, _, event ->
                if (event != null) {
                    if (event.keyCode == KeyEvent.KEYCODE_ENTER) {
                        search()
                    }
                }
                false
            }

            // The observer is registered only if smdownloadManager is already set when initView
            // runs.
            smdownloadManager?.apply {
                DownloadStard.observe(this@MuseumDetailActivity) {
                    // The download button appears only when nothing is downloaded and no progress
                    // was recorded. Every other state shows the progress views.
                    if (it == DownloadAnimation.NOT_DOWNLOAD && this@MuseumDetailActivity.downloadProcess == 0f) {
                        binding.downloadFl.visibility = View.VISIBLE
                        binding.llwrapRoundProcess.visibility = View.GONE
                    }else{
                        binding.downloadFl.visibility = View.GONE
                        binding.gifDling.visibility = View.VISIBLE
                        binding.llwrapRoundProcess.visibility = View.VISIBLE
                    }
                }
            }

            lastPlayedBtn.setOnClickListener {
                // The two keys hold the group index and the item index within that group. -1 means
                // nothing is saved, and both must be set before anything is resumed.
                val lastVoicePos = SPUtils.getInstance().getInt("museum_${id}_1",-1)
                val lastVoicePos_2 = SPUtils.getInstance().getInt("museum_${id}_2",-1)
                if (lastVoicePos >-1&&lastVoicePos_2>-1){
                    val data = adapter_spots?.beens?.get(lastVoicePos)?.broadCastPointBeans?.get(lastVoicePos_2)
                    // Any exception while computing or scrolling to the position is swallowed, so
                    // the playback below still runs.
                    try {
                        // Adds the item counts of every group before lastVoicePos, plus the item
                        // offset. A group whose list is null counts as 1. For example, with group
                        // sizes 3 and 5, lastVoicePos 2 and lastVoicePos_2 4, the result is
                        // 1+3+5+4 = 13.
                        var size: Int = 1
                        if (lastVoicePos >= 0) {
                            // 累加前面各分组的条目数，得到列表中的位置
                            for (i in 0..lastVoicePos) {
                                if (i < lastVoicePos) {
                                    size =
                                        size + (adapter_spots?.beens?.get(i)?.broadCastPointBeans?.size?: 1)
                                }
                            }
                        }
                        size+=lastVoicePos_2
                        Log.i("MuseumDetailActivity", "lastVoicePos=${lastVoicePos}---lastVoicePos_2=${lastVoicePos_2}--size=${size}")
                        smoothScrollWithOffsetTo(size)
                    }catch (e:Exception){
                    }
                    if (data!=null) {
                        // The bean is marked with "1" before it is handed to the player.
                        data.setIs_museum_online("1")
                        AudioPlayManager.play(
                            this@MuseumDetailActivity,
                            "play",
                            0,
                            id.toInt(),
                            0,
                            data.name,
                            data
                        )
                    }
                    // The resume hint is hidden whenever both saved indices exist, even if the
                    // item lookup returned null.
                    binding.tvKeepPlay.gone()
                }
            }

            spotPlayBtn.setOnClickListener {
                //判断是否在播放
                val mMediaPlayer = AudioService.mMediaPlayer
                // Playback starts only when nothing is playing, so audio already playing is not
                // restarted. Navigation happens either way.
                if (mMediaPlayer == null || !mMediaPlayer.isPlaying){
                    onAudioButtonClick()
                }
                AppRouter.getInstance()
                    .build("/narration/path/SpotPlayActivity")
                    .withString("id",id)
                    .withBoolean("close",true)
                    .navigation(this@MuseumDetailActivity)
            }
        }
    }

    private var historys:List<Coupon>? = null

    var isZk=false

    var mScenicAiPopup: MuseumAiPopup? = null

    private fun startAiPopup() {
        // FIRST_AI_GUIDER defaults to true, so the guide text is fetched until some path stores
        // false. After that, questionOk picks between the history request and the question
        // request.
        if (SPUtils.getInstance().getBoolean("FIRST_AI_GUIDER", true)) {
            //引导阅读协议
            LoadingDialog.DShow(this@MuseumDetailActivity)
            viewModel.read_ai_guide_text()
        }else {
            if (questionOk){
                LoadingDialog.DShow(this@MuseumDetailActivity)
                // If the detail bean is not loaded yet, 0 is sent as the id.
                viewModel.get_scenic_ai_question_history(mScenicDetailBean?.id?:0)
            }else {
                LoadingDialog.DShow(this@MuseumDetailActivity)
                viewModel.get_museum_ai_question(mScenicDetailBean?.id?:0,0,0,1)
            }
        }
    }

}
