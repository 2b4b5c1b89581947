package com.bratetra.narration.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.provider.Settings
import android.view.View
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.MapView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.common.EventLogEnum
import com.calberel.smy_basemodule.common.dto.UserCenterDto
import com.calberel.smy_basemodule.manager.scenic.ScenicDetailManager
import com.calberel.smy_basemodule.service.FloatingWhiteBoardDisplayService
import com.calberel.smy_basemodule.utils.SoundPlayerUtils
import com.calberel.smy_basemodule.utils.map.AMapManager
import com.calberel.smy_basemodule.utils.map.INavigatePicture
import com.calberel.smy_basemodule.utils.map.MapNavigetePicture
import com.calberel.smy_basemodule.widght.CommonSimpleDialog
import com.calberel.smy_basemodule.widght.adapter.RouteListAdapter
import com.calberel.smy_basemodule.widght.adapter.SpotsRvAdapter
import com.bratetra.basecomponet.common.bean.MarkersBean
import com.bratetra.basecomponet.common.bean.MessageStringBean
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.common.view.widget.adapter.PoiAdapter
import com.bratetra.basecomponet.download.core.Constants
import com.bratetra.basecomponet.mmkv.UserMMKV
import com.bratetra.ex.isTeacher
import com.bratetra.narration.databinding.ActivityScenicGuideBinding
import com.bratetra.narration.viewmodel.NarrationVIewModel
import java.io.File
import java.util.Timer

@Route(path = "/narration/path/ScenicGuideActivity")
open class ScenicGuideActivity : BaseActivityEx<ActivityScenicGuideBinding, NarrationVIewModel>() {

    private var id_2: String=""//景区id
    private var schedule_id: String=""//课程id

    private var courseware_id: String?=""//课件id
    private var map_pic_dir: String = ""
    private var map_pic_name: String = ""
    var adapter: SpotsRvAdapter? = null//景点items
    private var mScenicDetailBean: ScenicDetailBean? = null
    var rc_poi: RecyclerView? = null

    private var mBDLocation: AMapLocation? = null
    private var scenicDetailManager: ScenicDetailManager? = null//设置直播间景区属性Service
    private val networkListener: NetworkUtils.OnNetworkStatusChangedListener
    var currentTabPosition: Int = 0//poi 点击后的位置
    var isRouteTab: Boolean = false//是否路线tab
    var currentLinePosition: Int = 0//线列表点击后的位置

    /**
     * 路线播放列表
     */
    val routeListAdapter: RouteListAdapter
    lateinit var smoothScroller: RecyclerView.SmoothScroller
    private val mHandler: Handler
    private val mRun: Runnable
    private var mTimerTask: Timer? = null
    private var currentRoute: com.bratetra.basecomponet.common.bean.Route? = null
    private var showAllSpots: Boolean = false
    private var reverseOrder: Boolean = false
    private var isAutoJoinOfflinClass: Boolean = false//是否自动加离线课
    protected var clickLocation: Boolean = false//点击重新定位
    private var pageAlive: Boolean = false //此页是否销毁
    private var suppressFloating: Boolean = false //是否需要暂不开启白板悬浮窗
    var iNavigatePicture: INavigatePicture? = null
    private var source_type: Int = 0 // 0 课程 1 班级 2 非用户
    protected var mOwnerId: Int = 0
    private var mRoomId: Int = 0
    private var isOnlineModel = false
    var isLook = false
    var tipPop: BasePopupView? = null
    protected var mapView: MapView? = null

    fun initPoiUI() {
        mScenicDetailBean?.run {

            rc_poi?.visibility = View.VISIBLE
            val todoScenicPois = ArrayList<MarkersBean.ScenicPoint>()

            // When there is a tour route, the route tab is inserted first, so every POI tab's
            // position is one higher than its index in markers.pois.
            if (this.tour_route != null) {
                isRouteTab = true
                this.tour_route.run {
                    val scenicPoint = MarkersBean.ScenicPoint()
                    scenicPoint.name = "参观路线"
                    scenicPoint.isSelected = true
                    // 222 为路线tab
                    scenicPoint.type = 222
                    todoScenicPois.add(scenicPoint)
                }
            }
            this.markers?.run {
                pois?.run {
                    todoScenicPois.addAll(this)
                }
            }
            val poiAdapter = PoiAdapter(this@ScenicGuideActivity)
            rc_poi?.adapter =poiAdapter
            poiAdapter.setNewData(todoScenicPois)
            // A click on the tab that is already selected does nothing. Selection, map mode and
            // spot filtering change only when a different tab is picked.
            poiAdapter.setOnItemClickListener { adapter, view, position ->
                if (currentTabPosition == position) {
                    return@setOnItemClickListener
                }
                currentTabPosition = position
                //是否是线路
                if (todoScenicPois[position].type==222) {
                    if (!isRouteTab) {
                        this.tour_route?.let { drawRoute(it) }
                        isRouteTab=true
                    }else{
                        return@setOnItemClickListener
                    }
                } else {
                        //路线动画进行中时不切换
                        if (MapNavigetePicture.isPolylineAnimating) {
                            return@setOnItemClickListener
                        }

                            mapView?.map?.uiSettings?.isScrollGesturesEnabled=true
                            mapView?.map?.uiSettings?.isZoomGesturesEnabled=true
                            iNavigatePicture?.resetRouteMarker()

                        showAllSpots=false
                        reverseOrder=false
                        //路线tab
                        SPUtils.getInstance().put("isRouteTab", false)
                        isRouteTab = false
                        clearRoute()
                }
                iNavigatePicture?.cutSpots(todoScenicPois[position].type)
                // switchMode runs only for real POI categories, never for the route tab (222) or
                // type -1.
                if (todoScenicPois[position].type != 222 && todoScenicPois[position].type != -1) {
                    switchMode()
                }


                val size = todoScenicPois.size
                if (size > 0) {
                    // Exactly one tab ends up selected. For example, with 4 tabs and position 2,
                    // only index 2 gets isSelected = true.
                    for (i in 0 until size) {
                        todoScenicPois[i].isSelected = i == position
                    }
                }
                adapter.notifyDataSetChanged()
            }
        }
    }
    /**
     * Only the first route is marked selected and loaded into the audio list. A null or empty
     * route list leaves everything unchanged.
     */
    fun initRoute() {
        mScenicDetailBean?.run {
            if (this.routes != null && this.routes.size > 0) {
                (this.routes[0] as com.bratetra.basecomponet.common.bean.Route).isSelected = true
                val route = this.routes[0]
                setRouteAudioList(route as com.bratetra.basecomponet.common.bean.Route)
            }
        }
    }

    /**
     * The old route is removed right away, but the new one is added only after 1000 ms on the UI
     * thread.
     */
    fun drawRoute(route: com.bratetra.basecomponet.common.bean.Route) {
        currentRoute = route
        iNavigatePicture?.removeRoute()
        route.setAllowAnimate(true)
        // 延时后再绘制路线
        ThreadUtils.runOnUiThreadDelayed({
            iNavigatePicture?.addRoute(route)
        }, 1000L)
    }

    /**
     * Map images are tried in this order: the configured map_pic_dir + map_pic_name, then the
     * default offline copy, then a small overlay if only the scenic folder exists. It returns
     * false when none is present.
     */
    protected open fun loadTile(): Boolean {
        var map_pic_path = map_pic_dir + map_pic_name

        //景区默认离线图
        var PPATH = getExternalFilesDir("scenics").toString() + "/scenic/" + id_2 + "/"
        // With id_2 = "12" and map_pic_name = "a.png", this resolves to
        // <external>/scenics/scenic/12/scenic/12/map/a.png.
        val filepah2 = "${PPATH}scenic/$id_2/map/$map_pic_name"
        var file1 = File(map_pic_path)
        var file4 = File(PPATH)
        var file5 = File(filepah2)


        if (file1.exists()) {
            XLog.i("ycc", "PPATH==111EEE==11$map_pic_path")
            addBigOverlay(map_pic_path)
            return true
        }

        else if (file5.exists()) {
            XLog.i("ycc", "PPATH==222EEE==$filepah2")
            addBigOverlay(filepah2)
            return true
        }

        else if (file4.exists()) {
            addSmallOverlay()
            return true
        }

        return false
    }

    @RequiresApi(Build.VERSION_CODES.M)
    open fun startWhiteBoardService() {
        // The guards run in order: viewer only, not auto-joined offline class, not suppressed, not
        // already running. Only then is the overlay permission checked.
        if (!isLook)return
        if (isAutoJoinOfflinClass) return
        if (suppressFloating) {
            LogUtils.i("White Board Service : suppressed")
            return
        }
        LogUtils.i("White Board Service : startWhiteBoardService")
        if (FloatingWhiteBoardDisplayService.isStarted) {
            return
        }
        // Without overlay permission the service is not started. The dialog instead opens system
        // settings, and the result comes back with request code 1.
        if(!Settings.canDrawOverlays(this)){
            val noAuthorizePop: CommonSimpleDialog = CommonSimpleDialog(this)
            noAuthorizePop.setMsgText("温馨提示", "课件空间需要您开启浮窗授权才能正常使用，请先开启授权", "取消", "去开启")
            noAuthorizePop.setOnItemClickListener(object : CommonSimpleDialog.OnItemClickListener {
                override fun onYes() {
                    tipPop?.dismiss()
                    startActivityForResult(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName")), 1)
                }
                override fun onNo() {
                }
            })
            tipPop= XPopup.Builder(this)
                .asCustom(noAuthorizePop)
            tipPop?.show()
        }else{
            // The room, course, courseware, scenic, owner and source fields are static. They are
            // assigned before startService so the service starts with the current page's values.
            FloatingWhiteBoardDisplayService.mRoomId=mRoomId
            FloatingWhiteBoardDisplayService.schedule_id=schedule_id
            FloatingWhiteBoardDisplayService.courseware_id=courseware_id
            FloatingWhiteBoardDisplayService.scenic_id=id_2
            FloatingWhiteBoardDisplayService.owner_id=""+mOwnerId
            FloatingWhiteBoardDisplayService.source_type=source_type
            val service: Intent = Intent(this, FloatingWhiteBoardDisplayService::class.java)
            service.putExtra("smy_data",isOnlineModel);
            startService(service)
        }
    }

    /**
     * 定位的监听
     */
    private val mListener = AMapLocationListener { location ->
        onLocationChange(location)
    }

    private fun onLocationChange(location: AMapLocation?) {
        XLog.i("ScenicGuide", "startLocation onLocationChange")
        mBDLocation = location
        val is_museum_online = mScenicDetailBean?.is_museum_online
        // Marker and location updates run only when is_museum_online is not "1", which includes
        // null.
        if (is_museum_online == null || is_museum_online != "1") {//离线讲解
            XLog.i("ScenicGuide", "startLocation  locationType=" + location?.locationType + "--latitude=" + location?.latitude + "--longitude=" + location?.longitude)
            if (Constants.clickLocate) {
                iNavigatePicture?.locationChange(location,clickLocation)
            }
            System.gc()
            val bean = MessageStringBean()
            bean.type = "location"
            // A null location throws here, because of the !! operator.
            bean.lat = location?.latitude!!
            bean.lng = location.longitude
            bean.avatar = (UserMMKV.get().getObject("UserCenterDto") as UserCenterDto).member_data.head_img
            // Teachers get a teacher marker and a teacher location message. Everyone else gets a
            // student marker and a regular location message.
            if (isTeacher(this)) {
                iNavigatePicture?.addTeacherMarker(bean,true)
                sendTeacherLocation(location)
            } else {
                iNavigatePicture?.addStudentMarker(bean)
                sendLocation(location)
            }
        }
    }


    /**
     * 发送定位信息
     *
     * @param location
     */
    fun sendLocation(location: AMapLocation?) {
        // A null location is ignored. Any failure while building or sending the message is only
        // printed, including a missing UserCenterDto.
        if (location == null) return
        try {
            val bean = MessageStringBean()
            bean.type = "location"
            bean.lat = location.latitude
            bean.lng = location.longitude
            bean.avatar = (UserMMKV.get().getObject("UserCenterDto") as UserCenterDto).member_data.head_img
            val s = Gson().toJson(bean)
            // The location goes to the room owner's id as a custom message.
            sendCustomMessage(mOwnerId.toString(), s)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A failure to send the sign-in is silently dropped.
     */
    fun sendSignIn() {
        try {
            val bean = MessageStringBean()
            bean.type = "signIn"
            val s = Gson().toJson(bean)
            sendCustomMessage(mOwnerId.toString(), s)
        } catch (e: Exception) {
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Only non-teachers log the exit event. The nickname falls back to "未知" when user info is
        // missing.
        if(!isTeacher(this)){
            viewModel.setGoldSayLog(EventLogEnum.EVENT_LOG_EXIT_SHOW_SPACE.id, mRoomId.toString(), "游客" + (mUserInfo?.member_data?.nick_name?:"未知") + "退出演示空间")
        }

        // Pending runnables and the timer are stopped so nothing fires against a destroyed page.
        mHandler.removeCallbacks(mRun)
        mTimerTask?.cancel()

        SoundPlayerUtils.getInstance().release()
        iNavigatePicture?.onDestory()
        // This resets the shared auto-guide flag to -1 for the next page.
        AMapManager.AutoGuide_by_user = -1

        pageAlive=false

        // If any cleanup step throws, the remaining steps in this block are skipped and the error
        // is only printed.
        try {
            // The listener is unregistered only if it is currently registered.
            if (NetworkUtils.isRegisteredNetworkStatusChangedListener(networkListener)) {
                NetworkUtils.unregisterNetworkStatusChangedListener(networkListener)
            }
            locationService.stop()
            iNavigatePicture?.let { iNavigatePicture = null }
            XLog.i("ycc", "goqogooaointen==scenicDetailManager=null==111")
            scenicDetailManager?.setListenerNull()
            scenicDetailManager = null

            System.gc()
            handler.removeCallbacksAndMessages(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }
}
