package com.bratetra.narration.ui.activity

import android.content.ServiceConnection
import android.location.Location
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.amap.api.maps.model.Marker
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.manager.scenic.ScenicDetailManager
import com.calberel.smy_basemodule.model.HideAduioTipEvent
import com.calberel.smy_basemodule.utils.SystemLocationSource
import com.calberel.smy_basemodule.utils.map.AMapManager
import com.calberel.smy_basemodule.utils.map.AMapMarkerManager
import com.calberel.smy_basemodule.utils.map.INavigatePicture
import com.calberel.smy_basemodule.utils.map.MapNavigetePicture
import com.calberel.smy_basemodule.widght.WebSocketClient
import com.calberel.smy_basemodule.widght.adapter.SpotsRvAdapter
import com.calberel.smy_basemodule.widght.ai.BdTtsManager
import com.calberel.smy_basemodule.widght.amap.SmyBottomSheetBehavior
import com.calberel.smy_basemodule.widght.popup.ScenicAiPopup
import com.calberel.smy_comlibrary.event.MessageEvent
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent
import com.bratetra.basecomponet.common.MoreMarkerClickEvent
import com.bratetra.basecomponet.common.NewMarkerClickEvent
import com.bratetra.basecomponet.common.bean.ExplainAudioBean
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.eventbean.NoInScenicEvent
import com.bratetra.basecomponet.common.eventbean.OrderEvent
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld
import com.bratetra.basecomponet.download.CustomAlertDialog
import com.bratetra.basecomponet.service.LocationService
import com.bratetra.ex.clearRejoinCrash
import com.bratetra.ex.gone
import com.bratetra.ex.toJson
import com.bratetra.ex.visiable
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityScenicDetail2Binding
import com.bratetra.narration.viewmodel.NarrationVIewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/narration/path/ScenicDetailActivity")
open class ScenicDetailActivity() : BaseActivityEx<ActivityScenicDetail2Binding,
        NarrationVIewModel>(),
    AMap.OnMyLocationChangeListener
    , LocationService.Callback {
    var id = ""

    private var pageAlive = false
    var buildingId = 0
    var adapter: SpotsRvAdapter? = null
    private var audioDialog: CustomAlertDialog? = null
    private var isPlaying = false
    private var mScenicDetailBean: ScenicDetailBean? = null
    var mScenicAiPopup: ScenicAiPopup? = null
    private var scenicDetailManager: ScenicDetailManager? = null
    private var outSize = false


    private val connection: ServiceConnection
    private var mapView: MapView? = null
    protected var locationService: LocationService? = null


    private var behavior: SmyBottomSheetBehavior<LinearLayout?>? = null
    var iNavigatePicture: INavigatePicture? = null


    private var systemLocationSource: SystemLocationSource? = null //系统定位源
    var adapterTmp: SpotsRvAdapter? = null //兴趣路线的adapter
    var isRouteTab = false //用于判断当前点击的tab
    private var isFloor = false
    // Wraps the platform fix in an AMapLocation and forwards it to the picture and to the location
    // service. Requires locationService to be set before the first fix arrives, since the !!
    // throws otherwise.
    override fun onMyLocationChange(location: Location?) {
        Log.i("onMyLocationChange", "这是高德定位地图的地图定位成功")
        if (location != null) {
            val aMapLocation = AMapLocation(location)
            // Error code 0 marks the wrapped fix as successful, so consumers that check errorCode
            // accept it.
            aMapLocation.errorCode = 0
            if (iNavigatePicture != null) {
                iNavigatePicture!!.locationChange(aMapLocation, clickLocation, true)
            }
            locationService!!.onLocationChanged(aMapLocation)
            checkAutoGuideSwitch()
        }
    }


    private val handler: Handler = Handler()

    fun checkAutoGuideSwitch() {
        if (mScenicDetailBean == null) {
            return
        }

        // Unless map_type is 1 or is_auto_nav is 1, auto guide is forced off whatever the user
        // chose.
        if (mScenicDetailBean!!.map_type != 1 && mScenicDetailBean!!.is_auto_nav != 1) {
            sb_autoChecked = false
            switchButtonAction()
            return
        }

        // -1 means the user has made no choice: the switch follows whether the position is inside
        // the scenic area. 1 forces it on and 0 forces it off. Any other value leaves the switch
        // unchanged.
        when (AMapManager.AutoGuide_by_user) {
            -1 -> if (iNavigatePicture != null && iNavigatePicture!!.isInScenice) {
                sb_autoChecked = true
                switchButtonAction()
            } else {
                sb_autoChecked = false
                switchButtonAction()
            }
            1 -> {
                sb_autoChecked = true
                switchButtonAction()
            }
            0 -> {
                sb_autoChecked = false
                switchButtonAction()
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        clearRejoinCrash(this)
        WebSocketClient.disconnect()
        Log.i("mapView", "onDestroy")
        if (mScenicAiPopup != null) {
            mScenicAiPopup!!.dismiss()
        }
        if (iNavigatePicture != null) {
            iNavigatePicture!!.onDestory()
        }
        // Any exception aborts the remaining teardown steps and is only logged.
        try {
            // AutoGuide_by_user lives on AMapManager, not on this page, so it is reset to -1 here.
            // Otherwise the next opened page would inherit this user choice.
            AMapManager.AutoGuide_by_user = -1
            pageAlive = false
            // Detach the callback and stop updates before unbinding, so no fix reaches this page
            // mid-teardown. Nulling afterwards lets later checks skip the service.
            if (locationService != null) {
                locationService!!.setInMap(false)
                locationService!!.removeCallback(this)
                locationService!!.stopLocation()
                this.unbindService(connection)
                locationService = null
            }
            if (mapView!=null){
                mapView!!.map?.setLocationSource(null) // 停止定位
            }
            systemLocationSource = null
            if (scenicDetailManager != null) {
                scenicDetailManager!!.setListenerNull()
            }
            scenicDetailManager = null

            screenListener.unregisterListener()

            // Drops every pending message and callback so none run after destroy.
            handler.removeCallbacksAndMessages(null)
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    // The switch gets its oval background only while at least one of the three overlays is
    // visible.
    private fun updateSbBg() {
        if ((binding).llSb.visibility == View.VISIBLE ||
            (binding).flDownload.visibility == View.VISIBLE ||
            (binding).llwrapRoundProcess.visibility == View.VISIBLE) {
            (binding).layoutAutoGuideSwitch.setBackgroundResource(R.drawable.bg_white_oval10)
        } else {
            (binding).layoutAutoGuideSwitch.setBackgroundResource(0)
        }
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(event: MessageEvent) {
        // 50011 is checked on its own. The chain below handles 50015 and 50016 (show or hide the
        // switch bar), 10031 (stop TTS) and 50018 (focus the current broadcast marker).
        if (event.eventId == 50011) {
            switchMode()
        }
        if (event.eventId == 50015) {
            (binding).llSb.visiable()
            outSize = false
            updateSbBg()
        } else if (event.eventId == 50016) {
            (binding).llSb.gone()
            outSize = true
            updateSbBg()
        } else if (event.eventId == 10031) {
            BdTtsManager.getInstance().stopEngineBtnClicked()
        } else if (event.eventId == 50018) {
            // Only positive broadcast point ids are focused. iNavigatePicture must be a
            // MapNavigetePicture here, or the cast throws.
            val broadCastPointBean: Int = getBspoitId()
            if (broadCastPointBean > 0) {
                // Set before onMarkerClick so the click handling sees it.
                BaseApplicationOld.isMoveZoomMap = true
                var marker: Marker? = null
                val aMapMarkerManager: AMapMarkerManager? = (iNavigatePicture as MapNavigetePicture).getCurrentMarkerManager(
                    broadCastPointBean.toString()
                )
                if (aMapMarkerManager != null) {
                    marker = aMapMarkerManager.marker
                }
                if (marker != null) {
                    (iNavigatePicture as MapNavigetePicture).getCurrentMarkerManager(broadCastPointBean.toString())
                        .showMarkerInfoWindowOffset()
                    (iNavigatePicture as MapNavigetePicture).onMarkerClick(
                        marker
                    )
                }
            }
        }
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(audioEvent: HideAduioTipEvent) {
        (binding).tvKeepPlay.gone()
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(audioEvent: AudioEvent) {
        val parentId = audioEvent.explainAudioBean.parentId
        val buildingId = audioEvent.explainAudioBean.buildingId

        if (!isFloor) { //如果不是查看楼层的状态，就更新播放工具的状态
            // id must hold a decimal integer by the time audio events arrive, since toInt throws
            // otherwise.
            if (parentId == id.toInt()) {
                updatePlayTool(audioEvent.code, audioEvent.explainAudioBean)
            }
        }
        // Only events for this scenic and the currently shown building go past here.
        if (mScenicDetailBean != null && parentId == id.toInt() && buildingId == this.buildingId) {
            Log.i("updatePlayTool", "audioEvent=" + GsonUtils.toJson(audioEvent))
            updatePlayTool(audioEvent.code, audioEvent.explainAudioBean)
            val broadcastId = audioEvent.explainAudioBean.broadcastId
            // Finds the first bean whose id equals broadcastId and stores its index under
            // "scenic_<id>". For example, a match at beans[2] on scenic 12 stores 2 under
            // "scenic_12". With no match, or an empty list, the stored value stays as it was.
            Thread {
                val adapter = adapter ?: return@Thread
                val beans = adapter.beans ?: return@Thread
                val length: Int = beans.size
                var i = 0
                if (length > 0) {
                    // Same as iterating i over 0 until length, returning on the first hit.
                    while (true) {
                        if (broadcastId == beans[i].id) {
                            SPUtils.getInstance().put("scenic_$id", i)
                            return@Thread
                        }
                        if (++i >= length) {
                            break
                        }
                    }
                }
            }.start()

            try {
                //播放完成，取消弹窗
                if (audioEvent.code == AudioEvent.PLAY_END && audioDialog != null && audioDialog!!.isShowing()) {
                    audioDialog!!.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(view: NewMarkerClickEvent?) {
        if (view == null) return

        Log.i("NewMarkerClickEvent", "event.scenic_id=" + view.firstBean.scenic_id + "---id=" + id)
        Log.i("NewMarkerClickEvent", "event=" + view.toJson())

        // Runs before the scenic check, so the AI question refreshes even for a marker from
        // another scenic.
        if (mScenicAiPopup != null && mScenicAiPopup!!.isShow) {
            viewModel.get_scenic_ai_question(view.firstBean.scenic_id, view.firstBean.scenic_spot_id, 0, 1)
        }

        // Markers from another scenic never scroll this page's lists.
        if (view.firstBean.scenic_id != id.toInt()) {
            return
        }

        // isRouteTab picks which list to scroll. indexOf matches by equals, and -1 means the bean
        // is not listed, so nothing scrolls.
        if (!isRouteTab){
            adapter ?: return
            val position = adapter!!.beans.indexOf(view.firstBean)
            Log.i("NewMarkerClickEvent", "position=$position")
            if (position >= 0) {
                (binding).recyclerView.post(
                    Runnable {
                        smoothScrollWithOffsetTo(
                            (binding).recyclerView,
                            position
                        )
                    }
                )
            }
        }else{//兴趣路线
            adapterTmp ?: return
            val position = adapterTmp!!.beans.indexOf(view.firstBean)
            if (position >= 0) {
                (binding).recyclerViewAudioRoute.post(
                    Runnable {
                        smoothScrollWithOffsetTo(
                            (binding).recyclerViewAudioRoute,
                            position
                        )
                    }
                )
            }
        }

    }

    /**
     * 这里是带确认显示的点描点
     * @param view
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(view: MoreMarkerClickEvent) {
        // A null adapter returns from the whole handler, but only after the sheet has been
        // expanded.
        try {
            val bottomSheetBehavior = SmyBottomSheetBehavior.from((binding).layoutAudioList)
            //半展开状态
            if (bottomSheetBehavior.state != 6) {
                bottomSheetBehavior.state = 6
            }
            if (!isRouteTab){
                adapter ?: return
                val position = adapter!!.beans.indexOf(view.firstBean)
                Log.i("NewMarkerClickEvent", "position=$position")
                if (position >= 0) {
                    (binding).recyclerView.post(
                        Runnable {
                            smoothScrollWithOffsetTo(
                                (binding).recyclerView,
                                position
                            )
                        }
                    )
                }
            }else{//兴趣路线
                adapterTmp ?: return
                val position = adapterTmp!!.beans.indexOf(view.firstBean)
                if (position >= 0) {
                    (binding).recyclerViewAudioRoute.post(
                        Runnable {
                            smoothScrollWithOffsetTo(
                                (binding).recyclerViewAudioRoute,
                                position
                            )
                        }
                    )
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    open fun updatePlayTool(i: Int, explainAudioBean: ExplainAudioBean) {
        if (binding.audioPlayButtonThumb != null) {
            binding
                .audioPlayButtonThumb.update(
                    i,
                    explainAudioBean.iconUrl,
                    explainAudioBean.position,
                    explainAudioBean.duration
                )
            (binding).audioPlayButtonCenter.update(
                i,
                explainAudioBean.iconUrl,
                explainAudioBean.position,
                explainAudioBean.duration
            )

            // Any code other than PLAY_PLAYING counts as not playing. isPlaying must be set before
            // refreshPlayIv reads it.
            if (i == AudioEvent.PLAY_PLAYING) {
                (binding).tvKeepPlay.gone()
                isPlaying = true
            } else {
                isPlaying = false
            }
            refreshPlayIv()
            (binding).tvAudioTitle.text = explainAudioBean.name
        }
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(payBean: OrderEvent) {
        // A paid order closes this page.
        if (payBean.pay) {
            finish()
        }
    }

    /**
     * 不在景区
     *
     * @param event
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: NoInScenicEvent) {
        try {
            (binding).sbAuto.visibility = View.GONE
            (binding).tvTextAuto.visibility = View.GONE
            // The switch bar is hidden only when the download bar is also gone, and the background
            // is then recomputed.
            if ((binding).flDownload.visibility == View.GONE) {
                (binding).llSb.visibility = View.GONE
                updateSbBg()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
