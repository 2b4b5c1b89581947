package com.bratetra.narration.ui.activity

import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.maps.AMap
import com.blankj.utilcode.util.SPUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.ext.showValidateScenic
import com.calberel.smy_basemodule.manager.scenic.ScenicDetailManager
import com.calberel.smy_basemodule.ui.dialog.SmyDanmuDialog
import com.calberel.smy_basemodule.utils.map.INavigatePicture
import com.calberel.smy_basemodule.utils.map.MapNavigetePicture
import com.calberel.smy_basemodule.widght.popup.ScenicAiPopup
import com.calberel.smy_comlibrary.arch.Resource
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager
import com.bratetra.basecomponet.common.bean.GuiderBean
import com.bratetra.basecomponet.common.bean.MarkersBean
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.bean.SignStatusEntity
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.AudioSpeedUtil
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld
import com.bratetra.basecomponet.download.core.SmdownloadManager
import com.bratetra.basecomponet.service.LocationService
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.visiable
import com.bratetra.narration.databinding.ActivityScenicDetail2Binding
import com.bratetra.narration.databinding.EmptySearchLayoutAiBinding
import com.bratetra.narration.viewmodel.NarrationVIewModel

@Route(path = "/narration/path/ScenicDetailActivity")
open class ScenicDetailActivity : BaseActivityEx<ActivityScenicDetail2Binding,  NarrationVIewModel>(), AMap.OnMyLocationChangeListener,
    LocationService.Callback {

    var id: String = ""
    var parentScenicDetailBean: ScenicDetailBean? = null
    private var current_index = 0
    private var cur_speed = 0f
    private var guiderBeans: List<GuiderBean?>? = null

    var emptyView: ViewBinding? = null

    var mScenicDetailBean: ScenicDetailBean? = null

    var mSignStatusEntity: SignStatusEntity? = null

    var mShareUnlockDialog: SmyDanmuDialog? = null

    var iNavigatePicture: INavigatePicture? = null

    var mScenicAiPopup: ScenicAiPopup? = null

    protected var scenicDetailManager: ScenicDetailManager? = null

    // 是否开启ai
    var is_ai_open = 0
    private fun initDownloadProgressAction(mScenicDetailActivity: ScenicDetailActivity) {
        val smdownloadManager: SmdownloadManager? = mScenicDetailActivity.smdownloadManager
        if (smdownloadManager != null) {
            smdownloadManager.getZipData("toggle",0,mScenicDetailActivity.id.toInt())
        }

    }

    private fun initSpeed(isNeedPlay: Boolean) {
        // Matches are exact float comparisons; a stored rate outside these six values leaves
        // current_index at its previous value while the label and cur_speed still show the stored
        // rate.
        val speed = AudioSpeedUtil.getSpeed(id + "")
        if (speed == 0.5f) {
            current_index = 0
        } else if (speed == 0.75f) {
            current_index = 1
        } else if (speed == 1f) {
            current_index = 2
        } else if (speed == 1.25f) {
            current_index = 3
        } else if (speed == 1.5f) {
            current_index = 4
        } else if (speed == 2f) {
            current_index = 5
        }
        binding.tvSpeed?.text = "$speed" + "X倍速"
        cur_speed = speed
        Log.i("initSpeed", "speed=$speed")
        if (isNeedPlay) {
            // A failure to apply the rate is only logged, so the label can show a rate the player
            // did not take.
            try {
                AudioPlayManager.setSpeed(this, speed, id)
            }catch (e:Exception){
                Log.e("initSpeed","e="+e.localizedMessage)
            }

        }
    }


    private fun onPopUpClick(index: Int) {
        // Picking the entry already selected does nothing, so the player is not reset to the same
        // rate.
        if (current_index == index) return

        current_index = index
        val currentSelectContent = list_speed_text[current_index]
        binding.tvSpeed.text = currentSelectContent

        // Takes the text before the first "X" as the rate, so "1.25X倍速" gives 1.25; every entry of
        // list_speed_text must keep that number-then-X form or toFloat throws.
        val speedText = currentSelectContent.substring(0, currentSelectContent.indexOf("X"))
        val speedFloat = speedText.toFloat()
        cur_speed = speedFloat
        AudioPlayManager.setSpeed(this, speedFloat, id)
        // The chosen rate is stored per scenic id, which is what initSpeed reads back on the next
        // visit.
        AudioSpeedUtil.saveSpeed(id + "", speedFloat)
    }

    override fun initData() {
        // id must be numeric text here, since toInt throws on anything else.
        scenicDetailManager = ScenicDetailManager(this, id.toInt())
        scenicDetailManager?.let {
            it.setiDealDATA { bean ->
                mScenicDetailBean = bean
                scenicdataLoadFinish()
                initAudioList()
                initPoiUI()
                initSetting()
                initRoute()

                setShareInfoAll(parentScenicDetailBean?.share_info)
                initHint()
                refreshTopUI()
            }
        }

        viewModel.myDatas.observe(this, Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                }
                Resource.Status.ERROR -> {
                }
            }
        })

        viewModel.getScenicDetail.observe(this, Observer {
            if (it == null) return@Observer

            XLog.e("ycc", "getScenicDetailSUCCESS---status" + it.status)
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    mScenicDetailEntity = it.data
                    mScenicDetailBean = it.data?.scenic
                    guiderBeans = it.data?.guider_list

                    val visible = is_ai_open == 1
                    val ivRobot =   binding.rlContentWrapper.ivRobot
                    visiable(ivRobot, visible)
                    // The AI empty view is built only when AI is on; otherwise emptyView keeps
                    // whatever it held before.
                    if (is_ai_open == 1){
                        emptyView = EmptySearchLayoutAiBinding.inflate(
                                layoutInflater,
                                binding.recyclerView,
                                false
                        )
                        (emptyView as EmptySearchLayoutAiBinding).tvEmptyText.text = "抱歉，该讲解点没有收录讲解，你可以尝试问问AI三毛老师哦。"
                        (emptyView as EmptySearchLayoutAiBinding).tvAskAi.setOnClickListener {
                            showAiPopup(true,"我想了解${binding.autotext2.text},你能帮我介绍一下吗？")
                        }
                    }

                    showValidateScenicPopup()

                    if (guiderBeans != null) {
                        // The switch arrow is hidden only for a list of zero or one guider; a null
                        // list leaves it as it was.
                        if (guiderBeans!!.size <= 1) {
                            binding.ivDown.visibility = View.GONE
                        }
                    }
                    try {
                        mScenicDetailBean?.also { scenic ->
                            if ("1" == scenic.in_china) {
                                binding.autotext2.hint = "请输入讲解点名称"
                            } else {
                                binding.autotext2.hint = "请输入讲解点名称|支持英文搜索"
                            }

                            if(scenic.jump_ar_info != null && BaseApplicationOld.APP_VEST != 1112){
                                arBean = scenic.jump_ar_info
                            }
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }

                    mScenicDetailBean?.also {
                        scenicDetailManager?.dealData(it)
                    }
                }
                Resource.Status.ERROR -> {
                    // On a failed request the detail comes from offline data; an id that is not
                    // numeric falls back to 0 here instead of throwing.
                    var b =  scenicDetailManager?.loadOfflineData(id.toIntOrNull() ?: 0)
                    Log.e("ycc", "getScenicDetailSUCCESS---b$b")
                    mScenicDetailBean = b?.result?.scenic
                    mScenicDetailBean?.also {
                        scenicDetailManager?.dealData(it)
                    }
                }
            }
        })

        viewModel.setiRefreshMydata {
            onMydataRefresh()
        }

        viewModel.shareStatusResults.observe(this, Observer {
            mSignStatusEntity = it
            if(it == null){
                //不需要分享，直接走显示购票页
                LoadingDialog.DDismiss()
                gotoPay()

                return@Observer
            }
            // Without remaining share count or an active share status the user goes straight to
            // payment; otherwise the unlock list is fetched and its observer opens the dialog.
            if(it.has_share_count == 0 || it.scenic_share_status !=1){
                //不需要分享，直接走显示购票页
                LoadingDialog.DDismiss()
                gotoPay()
            }else{
                viewModel.getShareUnlocks()
            }
        })

        viewModel.shareUnlockResults.observe(this, Observer {
            // The loading dialog is closed before the null checks, so it never stays open when
            // there is nothing to show.
            LoadingDialog.DDismiss()
            if (it == null || mSignStatusEntity == null) {
                return@Observer
            }

            // Any earlier dialog is dismissed before being replaced, so two never stack.
            mShareUnlockDialog?.dismiss()
            mShareUnlockDialog = SmyDanmuDialog(
                this,
                mSignStatusEntity!!.has_share_count,
                if (mScenicDetailBean == null || mScenicDetailBean!!.price == null) "" else mScenicDetailBean!!.price,
                it.items
            )
            mShareUnlockDialog?.show()
            mShareUnlockDialog?.setOnShareAction(ShareActionListener(this))
            mShareUnlockDialog?.setOnPayAction(PayActionListener(this))
        })

        viewModel.intendSearchResult.observe(this, Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    `it`.data?.let {
                        val spot_id = it.spot_id ?: 0
                        val bspot_id = it.bspot_id ?: 0
                        val poi_id = it.poi_id ?: 0
                        mScenicAiPopup?.setSpotData(it.spot_list)
                        // A spot match wins over a POI match; a POI is only shown when no spot_id
                        // above 0 came back.
                        if (spot_id > 0) {
                            // When the AI popup is expanded it is collapsed first and the marker
                            // bubble waits 500 ms, so the bubble is not shown under the
                            // full-height popup.
                            if (mScenicAiPopup != null && mScenicAiPopup!!.isfull){
                                //收起高度
                                mScenicAiPopup?.collapseFromFull()
                                //延迟显示标点气泡
                                binding.recyclerView.postDelayed({
                                    BaseApplicationOld.isMoveZoomMap = true
                                    (iNavigatePicture as MapNavigetePicture).getCurrentMarkerManager(
                                        spot_id.toString()
                                    )?.showMarkerInfoWindowOffset()
                                },500)
                            }else{
                                BaseApplicationOld.isMoveZoomMap = true
                                (iNavigatePicture as MapNavigetePicture).getCurrentMarkerManager(
                                    spot_id.toString()
                                )?.showMarkerInfoWindowOffset()
                            }
                            Log.i("intendSearchResult", "bspot_id:$bspot_id")
                        } else if (poi_id > 0) {
                            showPoiPoint(poi_id)
                        }
                    }
                }
            }
        })
    }

    private fun showValidateScenicPopup() {
        if (SmuserManager.isLogin() && mScenicDetailBean?.is_validate == 1) {
            // The prompt shows only while the "Validate" + id flag is unset, so at most once per
            // scenic, and only 3 s after the data arrives.
            if (!SPUtils.getInstance()
                    .getBoolean("Validate" + id, false)
            ) {
                binding.imgBack.postDelayed({
                    showValidateScenic(
                        this,
                        ValidateScenicCallback(this)
                    )
                }, 3000)
            }
        }
    }

    private fun showPoiPoint(poiId: Int) {
        if (mPoiAdapter?.data?.size!! > 0) {
            var i = 0
            val size: Int = mPoiAdapter?.data!!.size
            if (i < size) {
                do {
                    // Entries with type -1 or no POIs are skipped; the first entry holding the POI
                    // is clicked and the search stops there.
                    if ((mPoiAdapter?.data!![i] as MarkersBean.ScenicPoint).type != -1 && (mPoiAdapter?.data!![i] as MarkersBean.ScenicPoint).pois_data.size != 0) {
                        for (poiData in (mPoiAdapter?.data!![i] as MarkersBean.ScenicPoint).pois_data) {
                            if (poiData.id == poiId) {
                                mPoiAdapter?.setOnItemClick(binding.rlContentWrapper.rcPoi, i)
                                return
                            }
                        }
                    }
                    i++
                } while (i < size)
            }
        }
    }


}
