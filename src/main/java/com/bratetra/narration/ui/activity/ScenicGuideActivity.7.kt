package com.bratetra.narration.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.annotation.RequiresApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.location.AMapLocation
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.lxj.xpopup.core.BasePopupView
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseActivitysManager
import com.calberel.smy_basemodule.base.BaseViewModel
import com.calberel.smy_basemodule.common.ClasssSwitchEvent
import com.calberel.smy_basemodule.common.dto.UploadImage
import com.calberel.smy_basemodule.common.dto.UploadPictureParams
import com.calberel.smy_basemodule.service.FloatingWhiteBoardDisplayService
import com.calberel.smy_basemodule.ui.dialog.SmyPermissTipDialog
import com.calberel.smy_basemodule.utils.LocationConverter
import com.calberel.smy_basemodule.utils.XPermission
import com.calberel.smy_basemodule.widght.sound.RecordControlManager
import com.calberel.smy_comlibrary.arch.Resource
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.eventbean.AddComponentEvent
import com.bratetra.basecomponet.common.eventbean.CloseWhiteBoardEvent
import com.bratetra.basecomponet.common.eventbean.ExitClassEvent
import com.bratetra.basecomponet.common.eventbean.JoinAudioCompleteEvent
import com.bratetra.basecomponet.common.utils.NetUtils
import com.bratetra.basecomponet.common.utils.data.FileUtil
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.service.SmyLocationService
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityScenicGuideBinding
import com.bratetra.narration.viewmodel.NarrationVIewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

@Route(path = "/narration/path/ScenicGuideActivity")
open class ScenicGuideActivity : BaseActivityEx<ActivityScenicGuideBinding, NarrationVIewModel>() {
    var schedule_id: String = "" //旅程id

    var id_2: String = ""

    protected var mRoomId: Int = 0

    var courseware_id: String? = ""

    var source_type = 0

    var mOwnerId = 0

    var tipPop: BasePopupView? = null

    var mScenicDetailBean: ScenicDetailBean? = null

    /**
     * Moves the camera to the scenic spot's own coordinates and zoom only when both the detail
     * bean and the map exist; otherwise only the map is redrawn.
     */
    private fun scenicdataLoadFinishLambda() {
        mapView?.invalidate()
        mScenicDetailBean?.let {
            mapView?.map?.let { map ->
                val latLng = LatLng(it.lat, it.lng)
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, it.zoom))
            }
        }
    }


    /**
     * Each call flips between clean mode, which hides the app bar and top bar and shows the back
     * button, and normal mode, which does the reverse.
     */
    fun switchMode() {
        isCleanMode = !isCleanMode
        if (isCleanMode) {
            findViewById<AppBarLayout>(R.id.layout_appbar).setVisibility(View.GONE)
            findViewById<LinearLayout>(R.id.top_layout).setVisibility(View.GONE)
            findViewById<FrameLayout>(R.id.layout_back).setVisibility(View.VISIBLE)
        } else {
            findViewById<AppBarLayout>(R.id.layout_appbar).setVisibility(View.VISIBLE)
            findViewById<LinearLayout>(R.id.top_layout).setVisibility(View.VISIBLE)
            findViewById<FrameLayout>(R.id.layout_back).setVisibility(View.GONE)
        }
    }

    open fun binderService() {
        // The raw position is converted to GCJ-02 before it reaches onLocationChange. AMap works
        // in GCJ-02, so passing raw coordinates would place the marker off the map tiles.
        locationService.registerListener {
            val location = it.location
            if (location != null) {
                val gcjPos = LocationConverter.convertToGCJ02(
                    this@ScenicGuideActivity,
                    location.latitude,
                    location.longitude
                )
                // The converted values overwrite the received location in place, then it is
                // wrapped as an AMapLocation.
                location.latitude = gcjPos.latitude
                location.longitude = gcjPos.longitude
                onLocationChange(AMapLocation(location))
            }
        }
    }

    protected val locationService: SmyLocationService by lazy { SmyLocationService(this) }

    protected var serviceLinked = false


    open fun startLocation(isMusuemOnline: Boolean = false) {
        // Only fine location is checked here, but coarse location and phone state are requested
        // together with it.
        if (!XPermission.checkPermission(this@ScenicGuideActivity, Manifest.permission.ACCESS_FINE_LOCATION)) {

            val permissArray = arrayListOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE
            )

            val mPermissTipDialog = SmyPermissTipDialog(
                BaseActivitysManager.getInstance().currentActivity ?: this,
                "是否允许APP获取您的以下权限？\n•定位权限：用于定位当前城市景区、地图导览、景区打卡功能",
                "ermiss_location",
                true
            ).apply {
                // For an online museum the tip is shown through mustShow instead of show.
                if (isMusuemOnline){
                    mustShow()
                }else{
                    show()
                }
            }
            mPermissTipDialog.setOnConfirm {
                XPermission.requestPermissions(
                    this@ScenicGuideActivity, 120, permissArray.toTypedArray(), object : XPermission.PermissionCallback {
                        override fun onPermissionApplySuccess(apply: Int) {

                        }

                        override fun onPermissionApplyFail(apply: Int) {
                            val xpermissionTipDialog = SmyPermissTipDialog(
                                BaseActivitysManager.getInstance().currentActivity ?: this@ScenicGuideActivity,
                                "您拒绝了必须的权限请授予。\n否则将无法使用当前功能。",
                                "xceptions_xpermission",
                                false
                            ).apply {
                                setOnConfirm {
                                    XPermission.toAppSetting(this@ScenicGuideActivity)
                                }
                            }

                            xpermissionTipDialog.show()

                        }
                    })
            }
        } else {

            // When the detail bean is still null, location is never started.
            mScenicDetailBean?.let {
                XLog.i("ScenicGuide", "startLocation it.is_museum_online=${it.is_museum_online}")
                // Online museums return here, so location is not started and the closing log line
                // is skipped.
                if (it.is_museum_online != null && it.is_museum_online == "1"){
                    return
                }
                XLog.i("ScenicGuide", "startLocation locationService=${locationService}")
                locationService.start()
            }
        }
        XLog.i("ScenicGuide", "startLocation")


    }


    open fun fillUI() {
        // A null map_pic is replaced with a placeholder path, so the substring calls below always
        // have a string to work on.
        if (mScenicDetailBean?.map_pic == null) {
            mScenicDetailBean?.map_pic = "/nulll"
        }
        mScenicDetailBean?.let {
            var index_file = it.map_pic.lastIndexOf("/") + 1
            var index_params = it.map_pic.lastIndexOf("?")
            map_pic_name = it.map_pic.substring(index_file)
            // The query is cut off only when "?" comes after the last "/".
            if (index_params > index_file) map_pic_name = it.map_pic.substring(index_file, index_params)
            XLog.i("ycc", "mappppp==${map_pic_name}")
            XLog.i("ycc", "PPPXXX==111")
            val loadTileRtn = loadTile()
            XLog.i("ycc", "PPPXXX==222")
            // The image is downloaded only when no local tile loaded and the network is connected.
            if (!loadTileRtn && com.bratetra.basecomponet.common.utils.NetUtils.isConnected()) {
                XLog.i("ycc", "PPPXXX==333")
                imageDownload(it.map_pic)
            }
        }


    }

    /**
     * 图片下载线程
     *
     */
    open fun imageDownload(imgUrl: String) {
        // Runs off the main thread. Only message 66, posted to the handler after 100 ms, brings
        // the result back to the UI.
        Thread {
            try {
                FileUtil.download(imgUrl, map_pic_dir, map_pic_name)
                // The path is plain concatenation, so map_pic_dir must end with a separator. If
                // the file is missing or an exception is thrown, no message is sent.
                if (File(map_pic_dir + map_pic_name).exists()) {
                    val msg = Message.obtain()
                    msg.what = 66
                    handler.sendMessageDelayed(msg, 100)
                }
            } catch (e: Exception) {

            }
        }.start()
    }


    private var isAutoJoinOfflinClass = false

    private var recordManager: RecordControlManager? = null
    private var isOnlineModel = false
    private var isCleanMode = false

    private val handler by lazy { MyHandler() }


    var mItemPos = 0

    /**
     * Bound to the main looper, so the delayed runnable runs on the UI thread.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper())
    val mRun: Runnable = Runnable {
        fristOfflineDialogTips()
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ClasssSwitchEvent) {
        XLog.i("ClasssSwitchEvent", "pos=${event.pos}")
        isAutoJoinOfflinClass = true;
        mItemPos = event.pos
        // Each switch event schedules another callback 3 s later. Earlier ones are not removed, so
        // rapid events run fristOfflineDialogTips more than once.
        mHandler.postDelayed(mRun, 3 * 1000L)
    }

    var suppressFloating = false


    @RequiresApi(Build.VERSION_CODES.M)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Request 1 returns from the overlay-permission screen.
            1 -> {
                if (!Settings.canDrawOverlays(this)) {
                    Toast.makeText(this, "授权失败", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this, "授权成功", Toast.LENGTH_SHORT).show()
                    // These static fields are set before startService so that the service can read
                    // the class context when it starts.
                    FloatingWhiteBoardDisplayService.mRoomId = mRoomId
                    FloatingWhiteBoardDisplayService.schedule_id = schedule_id
                    FloatingWhiteBoardDisplayService.courseware_id = courseware_id
                    FloatingWhiteBoardDisplayService.scenic_id = id_2
                    FloatingWhiteBoardDisplayService.owner_id = "" + mOwnerId
                    FloatingWhiteBoardDisplayService.source_type = source_type
                    val intent = Intent(this, FloatingWhiteBoardDisplayService::class.java)
                    intent.putExtra("smy_data", isOnlineModel)
                    startService(intent)
                }
            }
            // Request 3 carries the picked photo paths under "photos", and only a RESULT_OK result
            // uploads them.
            3 -> if (resultCode == Activity.RESULT_OK) {
                uploadPhotoToAlbum(data?.getStringArrayListExtra("photos"))
            }
            else -> Unit
        }

    }


    /**
     * 上传照片到相册
     *
     * @param selected
     */
    private fun uploadPhotoToAlbum(selected: ArrayList<String>?) {
        (viewModel as BaseViewModel).uploadFileHasProgress(selected, 8, object : BaseViewModel.OnUploadBigFileListener {

            override fun onResponseResult(result: Resource<List<UploadImage>>?) {
                super.onResponseResult(result)
                val str = Gson().toJson(result)
                LogUtils.i("上传 -> onResponseResult :$str")

                if (result?.status == Resource.Status.SUCCESS) {
                    val paramsUpload = UploadPictureParams()
                    // Each picture is sent with size 0, and the album is keyed by schedule_id as
                    // tour_card_id.
                    paramsUpload.source_type = 1
                    var tour_card_id = schedule_id
                    paramsUpload.tour_card_id = tour_card_id
                    val picturesList = ArrayList<UploadPictureParams.Picture>()
                    result.data.forEach {
                        val picture = UploadPictureParams.Picture()
                        picture.url = it.save_name
                        picture.size = 0
                        picturesList.add(picture)
                        paramsUpload.url_params = picturesList
                    }
                    (viewModel as BaseViewModel).user_photo_add2(paramsUpload);
                } else if (result?.status == Resource.Status.ERROR) {
                    ToastUtils.showLong(result.message)
                }
            }

            override fun onError(error: String?) {
            }

            override fun onProgress(totalCount: Long?, progress: Long?) {
            }

            override fun onResult(result: String?) {
            }
        })
    }


    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    @RequiresApi(Build.VERSION_CODES.M)
    fun onEventMainThread(event: ExitClassEvent?) {
        // The suppression flag is cleared first, so the white-board service can be started again
        // after leaving class.
        suppressFloating = false
        startWhiteBoardService()
    }


    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: JoinAudioCompleteEvent?) {
        event?.let {
            // An mp3 path means the joined audio is the record directory's output.mp3. Any other
            // path falls back to the per-room wav. For example, room 12 gives
            // scenic/12/record12.wav.
            if (it.path != null && it.path.endsWith("mp3")) {
                uploadAudio(getRecordManager()?.getRecordDir() + "output.mp3")
            } else {
                uploadAudio(
                    "${PathUtils.getExternalAppFilesPath()}/scenic/${mRoomId}/record${mRoomId}.wav"
                )
            }
        }

    }


    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: AddComponentEvent?) {
        sendCurComponent(event?.bean)
    }


    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: CloseWhiteBoardEvent?) {
        sendCloseWhiteBoard()
    }
}
