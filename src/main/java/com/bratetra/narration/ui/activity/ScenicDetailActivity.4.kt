package com.bratetra.narration.ui.activity

import android.Manifest
import android.util.Log
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.ui.activity.ErrorCorrectionActivity
import com.calberel.smy_basemodule.utils.XPermission
import com.calberel.smy_basemodule.utils.map.AMapManager
import com.calberel.smy_basemodule.utils.map.INavigatePicture
import com.calberel.smy_basemodule.utils.map.MapNavigetePicture
import com.calberel.smy_basemodule.widght.dialog.DownloadProgressDialog
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.audioPlayer.AudioService
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager
import com.bratetra.basecomponet.common.bean.MarkersBean
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.download.core.Constants
import com.bratetra.basecomponet.download.core.SmdownloadManager
import com.bratetra.basecomponet.service.LocationService
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.gone
import com.bratetra.ex.hasLocationPermiss
import com.bratetra.ex.toJson
import com.bratetra.ex.visiable
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityScenicDetail2Binding
import com.bratetra.narration.viewmodel.NarrationVIewModel

@Route(path = "/narration/path/ScenicDetailActivity")
open class ScenicDetailActivity : BaseActivityEx<ActivityScenicDetail2Binding, NarrationVIewModel>(), AMap.OnMyLocationChangeListener, LocationService.Callback
{
    /**景点的明细*/
    var mScenicDetailBean : ScenicDetailBean? = null
    /**父景区的明细*/
    var parentScenicDetailBean : ScenicDetailBean? = null
    protected var mapView : MapView? = null
    //INavigatePicture的实现类，用于显示UI，路线，mark等
    var iNavigatePicture : INavigatePicture? = null
    /**是否播放：true播放 false暂停*/
    var isPlaying = false
    // 是否楼层模式
    var isFloor = false
    var buildingId = 0
    /**反序*/
    private var reverseOrder = false
    var smdownloadManager: SmdownloadManager? = null
    var mDownLoadProgressDialog : DownloadProgressDialog ?= null
    private  var  showAllSpots = false
    //是否自动导览
    private var  is_auto_guide = false
    //是否是路线模式
    var isRouteTab = false

    private fun onBottomPlayBarClick(activity: ScenicDetailActivity, it: View){
        Log.i("bottom_play_bar", "isFloor=" + activity.isFloor)
        // Any exception in this block, including a non-numeric id at toInt, is swallowed, and the
        // SpotPlayActivity navigation below is then skipped too.
        try{
            val id = activity.id.toInt()
            val buildingId = activity.buildingId
            val explainAudioBean = AudioPlayManager.getPreAudio(id, buildingId,activity.parentScenicDetailBean,activity.mScenicDetailBean)
            // With no previous audio, the play button is clicked only when nothing is playing, so
            // it never toggles running playback off.
            if(explainAudioBean == null){
                if (AudioService.mMediaPlayer?.isPlaying != true) {
                    activity.binding.audioPlayButtonThumb.performClick()
                }
            } else {
                Log.i("bottom_play_bar", "AudioService.mMediaPlayer?.scenic_id=${AudioService.mMediaPlayer?.scenic_id}---id=${activity.id}")
                Log.i("bottom_play_bar", "explainAudioBean.parentId=${explainAudioBean.parentId}---AudioService.mMediaPlayer?.broadcastId=${AudioService.mMediaPlayer?.broadcastId}")
                if(AudioService.mMediaPlayer != null && AudioService.mMediaPlayer?.isPlaying == true){
                    // 正在播放
                    Log.i("bottom_play_bar", "AudioService.mMediaPlayer?.broadcastId=" + AudioService.mMediaPlayer?.broadcastId)
                    // With the same broadcast already playing, audio is restarted only when it
                    // belongs to another parent and its broadcastId is 0. A different broadcast
                    // always restarts.
                    if( explainAudioBean.broadcastId == AudioService.mMediaPlayer?.broadcastId){
                        if(explainAudioBean.parentId.toString() != activity.id && AudioService.mMediaPlayer?.broadcastId == 0){
                            // The duration is zeroed before the bean is saved as the last played
                            // voice and the play button is clicked.
                            explainAudioBean.duration = 0
                            SharedPreference.setLastPlayedVoice(explainAudioBean.toJson())
                            activity.binding.audioPlayButtonThumb.performClick()
                        }
                    }else {
                        explainAudioBean.duration = 0
                        SharedPreference.setLastPlayedVoice(explainAudioBean.toJson())
                        activity.binding.audioPlayButtonThumb.performClick()
                    }
                }else {
                    activity.binding.audioPlayButtonThumb.performClick()
                }
            }
            // buildingId is passed only in floor mode. Otherwise it is 0.
            AppRouter.getInstance().build("/narration/path/SpotPlayActivity").withString("id", activity.id)
               .withInt("buildingId", if (activity.isFloor) activity.buildingId else 0)
               .withBoolean("isFloor", activity.isFloor).withBoolean("close", true)
               .withInt("flag",1).withBoolean("smy_is_scenic",true)
               .navigation(activity)
        }catch (e:Exception){
        }
    }
    private fun onPlayGuideClick(activity: ScenicDetailActivity, it: View){
        // Audio is started only when nothing is playing. The text guide opens in both cases.
        if(AudioService.mMediaPlayer ==null || AudioService.mMediaPlayer?.isPlaying != true){
            activity.onAudioButtonClick()
        }
        AppRouter.getInstance().build("/narration/path/SpotPlayActivity").withString("id", activity.id)
            .withInt("flag",1).withBoolean("close", true).withBoolean("smy_is_scenic",true)
            .withInt("to_guide_text",1).navigation(activity)
    }
    private fun onLocateClick(activity: ScenicDetailActivity, it: View){
        activity.binding.layoutLocate.performClick()
    }
    private fun onAutoGuideClick(activity: ScenicDetailActivity, it: View){
        // 未开启
        if(!activity.is_auto_guide){
            ToastUtils.showLong(R.string.cannot_play_auto)
            return
        }
        // Both paths set the same flags. The second runs them only from the hasLocationPermiss
        // callback.
        if (XPermission.checkPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            activity.clickLocation = true
            Constants.clickLocate = true
            activity.onLocationClick()
        } else {
            activity.hasLocationPermiss("定位权限使用说明", "是否允许APP获取您的以下权限？" +
                    "\n• 定位权限：用于景区地图导览，实现语音自动讲解功能", null) {
                activity.clickLocation = true
                Constants.clickLocate = true
                activity.onLocationClick()
            }
        }
    }
    private fun onAutoGuideSwitchClick(activity: ScenicDetailActivity, it: View){
        // AutoGuide_by_user mirrors the switch: 1 when on, 0 when off.
        activity.sb_autoChecked = !activity.sb_autoChecked
        if (activity.sb_autoChecked) {
            AMapManager.AutoGuide_by_user = 1
        } else {
            AMapManager.AutoGuide_by_user = 0
        }
        activity.switchButtonAction()
    }
    private fun onShareClick(activity: ScenicDetailActivity, it: View){
        activity.share()
    }
    private fun onSerialSwitchClick(activity: ScenicDetailActivity, it: View){
        // The flag is flipped before the switch UI and the serial-play handler read it.
        activity.checked = !activity.checked
        activity.updateListSwitchButton()
        activity.onSerialPlayChange()
    }
    private fun onGuideModeClick(activity: ScenicDetailActivity, it: View){
        activity.showGuideModePopup()
    }

    private fun onRouteTabClick(activity: ScenicDetailActivity, it: View){
        // Does nothing until the scenic detail has loaded.
        val mScenicDetailBean = activity.mScenicDetailBean ?: return
        if (!activity.isRouteTab) {
           activity.isRouteTab = true
           // -1 marks route mode and 0 marks the overview. onBackClick finishes the screen only at
           // 0.
           activity.currentTabPosition = -1
           activity.binding.rlContentWrapper.tvRouteMode.text = "回到全域"
           activity.binding.rlContentWrapper.ivRouteMode.setImageResource(R.mipmap.sm_route_mode_green)
           activity.binding.rlContentWrapper.flPoi.visibility = View.INVISIBLE
           activity.binding.llSwitch.visiable()
           // Only the first selected route is drawn. With no route selected, nothing is drawn.
           val size = mScenicDetailBean.routes.size
           if (size > 0) {
               var i = 0
               while (true) {
                   if (mScenicDetailBean.routes[i].isSelected) {
                       activity.drawRoute(mScenicDetailBean.routes[i])
                       break
                   }
                   i += 1
                   if (i >= size) {
                       break
                   }
               }
           }
           // Persisted so the route-mode state can be read back from SPUtils.
           SPUtils.getInstance().put("isRouteTab", true)
           activity.binding.clRoute.visiable()
           activity.binding.clPlay.visibility = View.INVISIBLE
           activity.binding.layoutAudioList.visiable()
           if (mScenicDetailBean.routes.isNotEmpty()) {
               // The expand text always uses the first route, whichever one is selected.
               activity.initRouteLineExpandText(mScenicDetailBean.routes[0])
           }
           activity.iNavigatePicture?.cutSpots(222)
       } else {
           activity.currentTabPosition = 0
           activity.binding.llSwitch.visibility = View.INVISIBLE
           // The POI strip is shown only when the markers contain POIs.
           activity.binding.rlContentWrapper.flPoi.visiable(mScenicDetailBean.markers.pois.size > 0)
           activity.binding.rlContentWrapper.tvRouteMode.text = "参观线路"
           activity.binding.rlContentWrapper.ivRouteMode.setImageResource(R.mipmap.sm_route_mode_gray)
           // Pan and zoom gestures are turned back on when leaving route mode.
           val map = (activity.mapView?.map)
           map?.uiSettings?.isScrollGesturesEnabled = true
           map?.uiSettings?.isZoomGesturesEnabled = true
           (activity.iNavigatePicture as MapNavigetePicture?)?.gotoFinalRouteLine2()
           // isRouteTab stays true until this block runs, so for these 200 ms a second tap still
           // takes the exit branch. The visible toggle and the saved flag are reset together here,
           // after gotoFinalRouteLine2 has been called.
           activity.binding.rlContentWrapper.layoutRouteMode.postDelayed({

               activity.iNavigatePicture?.resetRouteMarker()
               activity.showAllSpots = false
               activity.reverseOrder = false
               activity.binding.routeIv.setImageResource(R.mipmap.ic_route_off)
               activity.binding.startEndRouteIv.setImageResource(R.mipmap.ic_route_start_end_off)


               SPUtils.getInstance().put("isRouteTab", false)
               activity.isRouteTab = false
               activity.binding.clRoute.gone()
               activity.binding.clPlay.visiable()
               activity.clearRoute()
               activity.iNavigatePicture?.cutSpots(-1)

               // Resets the selection so only the first POI is selected, e.g. with 3 items: true,
               // false, false.
               val size = activity.mPoiAdapter.data.size
               if (size > 0) {
                   var i2 = 0
                   while (true) {
                       (activity.mPoiAdapter.data[i2] as MarkersBean.ScenicPoint).isSelected = i2 == 0
                       i2 += 1
                       if (i2 >= size) {
                           break
                       }
                   }
               }
               activity.mPoiAdapter.notifyDataSetChanged()


               // Saved per scenic under "scenic_<id>". The default of -1 means no position was
               // saved, so no scroll happens.
               val needScrollTo = SPUtils.getInstance().getInt("scenic_${activity.id}", -1)
               Log.i("lastVoicePos", "lastVoicePos=$needScrollTo")
               if (needScrollTo > -1) {
                   activity.smoothScrollWithOffsetTo(activity.binding.recyclerView, needScrollTo)
               }
           }, 200)

       }

    }
    private fun onBackClick(activity: ScenicDetailActivity, it: View){
        // At position 0 the screen closes. Otherwise it switches mode and, 500 ms later, clicks
        // the first laid-out POI child. If the list has no children, nothing is clicked.
        if(activity.currentTabPosition ==0 ){
           activity.finish()
       }else {
           activity.switchMode()
            activity.binding.rlContentWrapper.rcPoi.postDelayed({
                val childAt = activity.binding.rlContentWrapper.rcPoi.getChildAt(0)
                childAt?.performClick()
            }, 500)

       }
    }
    private fun onErrorCorrectionClick(activity: ScenicDetailActivity, it: View){
       // Error correction requires login. Otherwise the login screen opens and nothing else
       // happens.
       if(!SmuserManager.isLogin()) {
          AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(activity.mContext)
           return
       }
       if (activity.mScenicDetailBean != null) {
           // The bean is set on the static field as well as passed to open.
           ErrorCorrectionActivity.bean = activity.mScenicDetailBean
           ErrorCorrectionActivity.open(
               activity,
               activity.mScenicDetailBean?.id.toString() + "",
               activity.mScenicDetailBean?.name,
               "1",
               "",
               false,
               activity.mScenicDetailBean,
               true,
               activity.mScenicDetailBean?.is_validate ?: 0
           )
       }
    }

    private fun onDownloadClick(activity: ScenicDetailActivity, it: View){
        // A progress of 0f means no download has started, so the download begins. Any other value
        // opens the progress dialog at the current progress.
        if (activity.downloadProcess == 0f) {
           activity.smdownloadManager?.getZipData("download", 0, activity.id.toInt())
            Log.i("flDownload_hide", "#01 llwrapRoundProcess点击开始下载 scenicId=" + activity.id)
            activity.binding.flDownload.gone()
            activity.binding.gifDling.visibility =View.VISIBLE
       }else{
           activity.mDownLoadProgressDialog?.show()
           activity.mDownLoadProgressDialog?.setProgress(activity.downloadProcess)
       }
    }

}
