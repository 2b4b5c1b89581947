package com.bratetra.narration.ui.activity

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.amap.api.maps.model.MyLocationStyle
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.utils.SystemLocationSource
import com.calberel.smy_basemodule.utils.XPermission
import com.calberel.smy_basemodule.utils.map.MapNavigetePicture
import com.calberel.smy_basemodule.widght.popup.ScenicAiPopup
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.utils.NetUtils
import com.bratetra.basecomponet.common.utils.data.FileUtil
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.service.LocationService
import com.bratetra.ex.hasBackgroundLocationPermiss
import com.bratetra.ex.hasLocationPermiss
import com.bratetra.ex.gone
import com.bratetra.ex.visiable
import com.bratetra.ex.visiable_has
import com.bratetra.narration.databinding.ActivityScenicDetail2Binding
import com.bratetra.narration.viewmodel.NarrationVIewModel
import java.io.File

@Route(path = "/narration/path/ScenicDetailActivity")
open class ScenicDetailActivity : BaseActivityEx<ActivityScenicDetail2Binding, NarrationVIewModel>()
    , LocationService.Callback , AMap.OnMyLocationChangeListener{

    private var buildingId = 0 // 建筑id
    private var outSize = false
    private var parentScenicDetailBean:ScenicDetailBean? = null
    private var mScenicDetailBean: ScenicDetailBean? = null
    private var mScenicAiPopup: ScenicAiPopup? = null
    private var id = ""
    protected var map_pic_dir = ""
    protected var map_pic_name = ""
    protected var clickLocation = false
    //清洁模式
    private var isCleanMode = false
    protected var locationService: LocationService? = null

    //路线Tab
    private var isRouteTab = false

    var locationCount = 0
    private var systemLocationSource: SystemLocationSource? = null
    private var mapView: MapView? = null
    private var is_ai_open = 0
    private var isShowLongPlay = true
    /**
     * This handler is bound to the main looper, so messages sent from the download thread are
     * handled on the UI thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * 切换清洁模式/普通模式
     */
    fun switchMode() {
        Log.i("ScenicDetailActivity", "switchMode isPolylineAnimating=" + MapNavigetePicture.isPolylineAnimating)
        // Mode switching is ignored while the AI popup is showing.
        if (mScenicAiPopup != null && mScenicAiPopup?.isShow == true) {
            return
        }
        isCleanMode = !isCleanMode
        if (isCleanMode) {
            binding.layoutAppbar.visibility = View.GONE
            binding.rlContentWrapper.topLayout.visibility = View.GONE// title
            // 纠错按钮
            binding.layoutCorrectErrors.visibility = View.GONE
            // ai模式的问号
            binding.rlContentWrapper.llGuideMode.visibility = View.GONE
            // 小播放按钮
            binding.flPlay.visiable()
            //显示自动开关
            if (mScenicDetailBean?.map_type == 1) {
                binding.layoutLocate2.visiable()
            } else {
                binding.layoutLocate2.gone()
            }
            // 自动机器人图标
            binding.rlContentWrapper.ivRobot.gone()
            // 自动讲解图标
            binding.layoutLocate.gone()
            // 切换的蓝色background
            binding.llSb.visibility = View.GONE
            binding.layoutDownload.visibility = View.GONE
            binding.layoutAudioList.visibility = View.GONE
            binding.layoutBack.visibility = View.VISIBLE
            // Records whether the audio title was visible before clean mode hides the long play
            // bar.
            isShowLongPlay = binding.llAudioTitle.visibility == View.VISIBLE
            // 长播放条
            binding.flPlayBar.gone()
            //切换图标
            binding.llSwitch.visibility = View.INVISIBLE

        } else {
            binding.layoutAppbar.visibility = View.VISIBLE
            binding.rlContentWrapper.topLayout.visibility = View.VISIBLE
            // 纠错按钮
            binding.layoutCorrectErrors.visibility = View.VISIBLE
            // The robot and guide icons come back only when the AI popup is absent or hidden.
            if (mScenicAiPopup == null || mScenicAiPopup?.isShow == false) {
                // 自动机器人图标
                binding.rlContentWrapper.ivRobot.visiable(is_ai_open == 1)
                // ai模式的问号
                binding.rlContentWrapper.llGuideMode.visibility = View.VISIBLE
            }
            // 切换的蓝色background
            if (!outSize) binding.llSb.visibility = View.VISIBLE
            binding.layoutAudioList.visibility = View.VISIBLE
            binding.layoutBack.visibility = View.GONE
            binding.flPlay.gone() // 小播放按钮
            binding.layoutDownload.visiable()
            // 长播放条
            binding.flPlayBar.visiable()
            //显示自动开关
            if (mScenicDetailBean?.map_type == 1) {
                binding.layoutLocate.visiable()
            } else {
                binding.layoutLocate.gone()
            }
            // Leaving clean mode always hides layoutLocate2, whatever the map type.
            binding.layoutLocate2.gone()
            //切换图标
            if (isRouteTab){
                binding.llSwitch.visiable_has(mScenicDetailBean?.routes?.size?:0 > 0)
            }

        }
        updateSbBg()
    }

    open fun binderService() {
        XLog.i("ScenicDetailActivity","binderService")
        val intent = Intent(this, LocationService::class.java)
        // Android 8.0+ requires startForegroundService for a service started from the app, and
        // that service must then call startForeground. Binding afterwards with BIND_AUTO_CREATE
        // keeps the started service alive after unbinding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.startForegroundService(intent)
        } else {
            this.startService(intent)
        }
        bindService(intent, connection, BIND_AUTO_CREATE)
    }

    /**
     * 服务连接
     */
    protected var serviceLinked = false
    private val connection: ServiceConnection = object : ServiceConnection {

        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            // Location only starts once the service is bound. onServiceDisconnected fires when the
            // service is lost unexpectedly, not on a normal unbind.
            serviceLinked = true
            startLocation()
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            serviceLinked = false
        }
    }

    private var myLocationStyle: MyLocationStyle? = null

    private fun smStartlocationNow() {
        // The location source is created once and reused on later calls.
        if (systemLocationSource == null) {
            systemLocationSource = SystemLocationSource(this, 1000L)
        }
        mapView?.map?.setLocationSource(systemLocationSource)
        mapView?.map?.isMyLocationEnabled = true
        mapView?.map?.myLocationStyle = myLocationStyle?.myLocationType(0)
        val msg = Message.obtain()
        msg.what = 77
        handler.sendMessageDelayed(msg, 5000)
    }

    open fun startLocation() {

        var hasLocationPermission = XPermission.checkPermission(
            this,
            android.Manifest.permission.ACCESS_FINE_LOCATION
        )

        var hasBackLoctionPermission = true

        // Background location permission exists only from Android 10. Below that it is treated as
        // granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //Android 10 及以上需要检查后台定位权限
            hasBackLoctionPermission = XPermission.checkPermission(this, android.Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        }

        Log.i("startLocation", "hasL=" + hasLocationPermission)
        Log.i("startLocation", "hasBackLoctionPermission=" + hasBackLoctionPermission)

        if (hasLocationPermission) {

            // Location starts with foreground permission alone. The background prompt only asks
            // for more, and both of its outcomes still show the AI popup.
            smStartlocationNow()//开定位
            if (!hasBackLoctionPermission) {
                //缺少后台定位权限时提示申请
                this.hasBackgroundLocationPermiss(
                    "后台定位权限使用说明",
                    "是否允许APP获取您的以下权限？\n" +
                            "•后台定位权限：用于定位当前城市景区、地图导览、景区打卡功能\n" +
                            "•若需手机熄屏后仍能自动导览和讲解，请选择【始终允许】",

                    {
                        this.showAutoAiPopup()
                    },
                    {
                        this.showAutoAiPopup()
                    })

            } else {
                this.showAutoAiPopup()
            }

        } else {
            this.hasLocationPermiss(
                "定位权限使用说明",
                "是否允许APP获取您的以下权限？\n" +
                        "•定位权限：用于定位当前城市景区、地图导览、景区打卡功能",

                {
                    this.showAutoAiPopup()
                },
                {
                    // Only this callback also starts location, after a 100 ms delay.
                    this.showAutoAiPopup()
                    //延迟后开定位
                    handler.postDelayed({ smStartlocationNow() }, 100)

                }
            )
        }
    }

    open fun fillUI() {
        // A null map_pic is replaced so lastIndexOf and substring below cannot throw; the
        // resulting name is "nulll".
        if (mScenicDetailBean?.map_pic == null) mScenicDetailBean?.map_pic = "/nulll"
        mScenicDetailBean?.let {
            // Example: "/a/b/map.png?v=2" gives nameStart 5 and nameEnd 12, so the name is
            // "map.png".
            val nameStart = it.map_pic.lastIndexOf("/") + 1
            val nameEnd = it.map_pic.lastIndexOf("?")
            map_pic_name = it.map_pic.substring(nameStart)
            // The query is stripped only when '?' comes after the last '/'. With no '?' (-1), the
            // whole tail is kept.
            if (nameEnd > nameStart) {
                map_pic_name = it.map_pic.substring(nameStart, nameEnd)
            }
            XLog.i("ycc", "mappppp==${map_pic_name}")
            XLog.i("ycc", "PPPXXX==111")
            val flag = loadTile()
            XLog.i("ycc", "PPPXXX==222")
            // A download happens only when loadTile found no local map and the network is up.
            if (!flag && NetUtils.isConnected()) {
                XLog.i("ycc", "PPPXXX==333");
                imageDownload(it.map_pic)
            }
        }
    }

    open fun imageDownload(imgUrl: String) {
        // FileUtil.download blocks, so it runs on a new thread. The result reaches the UI only
        // through the main-looper handler as message 66, and only if the file now exists.
        Thread {
            XLog.i("ycc", "aimgurlaaa###" + imgUrl + "###" + map_pic_dir + "###" + map_pic_name)
            try {
                XLog.i(
                    "ycc",
                    "aimgurlbbb###" + imgUrl + "###" + map_pic_dir + "###" + map_pic_name
                )


                FileUtil.download(imgUrl, map_pic_dir, map_pic_name)
                XLog.i(
                    "ycc",
                    "aimgurlccc###" + imgUrl + "###" + map_pic_dir + "###" + map_pic_name
                )

                // map_pic_dir is joined without a separator, so it must already end with one.
                val file = File(map_pic_dir + map_pic_name)
                if (file.exists()) {
                    val msg = Message.obtain()
                    msg.what = 66
                    handler.sendMessageDelayed(msg, 100)
                }
            } catch (e: java.lang.Exception) {

            }
        }.start()
    }

    /**
     * Lookup order is the cached download, then the map inside the route package, then the
     * unpacked scenic folder with a small overlay. Returns false only when none exist, which lets
     * fillUI start a download.
     */
    protected open fun loadTile(): Boolean {
        val base_path = "${map_pic_dir}${map_pic_name}"
        val originalPath =
            "${getExternalFilesDir("scenics").toString()}" + "/scenic/" + "${id}/"
        val rar_path =
            "${getExternalFilesDir("scenics").toString()}" + "/scenic/" + "${id}/scenic/${id}/map/${map_pic_name}"
        val basefile = File(base_path)
        val originalfile = File(originalPath)
        val rarfile = File(rar_path)

        if (basefile.exists()) {
            XLog.i("ycc", "PPATH==111EEE==11" + base_path)
            addBigOverlay(base_path);//作为缓存后台下载的地图
            return true
        }
        if (rarfile.exists()) {
            //从路线包压缩包里获取之前保存的地图
            addBigOverlay(rar_path);
            return true
        }
        if (originalfile.exists()) {
            addSmallOverlay()//加载原始地图
            return true
        }
        return false
    }

    open fun initPlayTool(lastProgress: Int) {
        // id.toInt() throws on a non-numeric id. Any exception here is caught and only printed.
        try {
            //设置地图小标签的icon
            val ep = AudioPlayManager.getPreAudio(
                id.toInt(),
                buildingId,
                parentScenicDetailBean,
                mScenicDetailBean
            )
            if (binding.audioPlayButtonThumb != null) {
                binding.audioPlayButtonThumb.initPlaying(3, ep.iconUrl)
                binding.audioPlayButtonThumb.update(
                    lastProgress,
                    ep.iconUrl,
                    ep.position,
                    ep.duration
                )

                binding.audioPlayButtonCenter.initPlaying(3, ep.iconUrl)
                binding.audioPlayButtonCenter.update(
                    lastProgress,
                    ep.iconUrl,
                    ep.position,
                    ep.duration
                )
                var title = ep.name
                if (ep.broadcastId != id.toInt()) {
                    ep.broadcastId
                }

                binding.tvAudioTitle.text = title
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
