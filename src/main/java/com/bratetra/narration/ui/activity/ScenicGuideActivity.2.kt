package com.bratetra.narration.ui.activity

import android.Manifest
import android.content.Intent
import android.os.Message
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.appbar.AppBarLayout
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.common.EventLogEnum
import com.calberel.smy_basemodule.manager.PayManager
import com.calberel.smy_basemodule.ui.activity.TakeCameraPhotoActivity
import com.calberel.smy_basemodule.utils.map.INavigatePicture
import com.calberel.smy_basemodule.utils.map.MapNavigetePicture
import com.calberel.smy_basemodule.utils.map.WheelView
import com.calberel.smy_basemodule.widght.sound.AWMp4ParserHelper
import com.calberel.uiframework.utils.WindowStatusUtils
import com.bratetra.basecomponet.common.bean.ClassDetailEntity
import com.bratetra.basecomponet.common.bean.FloorBean
import com.bratetra.basecomponet.common.bean.GuideMemberBean
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.bean.SignStatusEntity
import com.bratetra.basecomponet.common.bean.StartRecordBean
import com.bratetra.basecomponet.common.bean.TripDetailData
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.common.utils.view.DisplayUtil
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld
import com.bratetra.basecomponet.download.CustomAlertDialog
import com.bratetra.basecomponet.download.core.Constants
import com.bratetra.basecomponet.download.core.SmdownloadManager
import com.bratetra.ex.isTeacher
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityScenicGuideBinding
import com.bratetra.narration.ui.view.LiveBroadcastView
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel

@Route(path = "/narration/path/ScenicGuideActivity")
class ScenicGuideActivity : BaseActivityEx<ActivityScenicGuideBinding, NarrationVIewModel>() {
    var rc_poi: RecyclerView? = null


    var classWareClick: Boolean = false //判断是否有点课件区域

    var mClassRoomCreated = false


    var isOfficial = false
    var isUnOfficial = false

    private var payManager: PayManager? = null
    var isTeacherInHere:Boolean= false//老师是否在线中
    private var layout_signin:LinearLayout? = null
    private var layout_course_ware:LinearLayout? = null
    private var layout_course_ware_container:FrameLayout? = null
    var mTripDetailData: TripDetailData? = null
    private var live_broadcast_view: LiveBroadcastView? = null
    var mSignStatusEntity: SignStatusEntity? = null
    var mClassDetailEntity: ClassDetailEntity? = null
    var mStartRecordBean: StartRecordBean? = null
    var mAWMp4ParserHelper: AWMp4ParserHelper? = null//声音动画控制
    var mGuideMemberBean: GuideMemberBean? = null
    var mIMlogin = false
    protected var mOwnerId = 0
    var mScenicDetailBean: ScenicDetailBean? = null
    protected var mapView: MapView? = null
    var iNavigatePicture: INavigatePicture? = null
    private var audioDialog: CustomAlertDialog? = null
    private var currentFloor = 0
    private var floorBeen: List<FloorBean>? = null
    private var smdownloadManager: SmdownloadManager? = null

    override fun getViewModel(): NarrationVIewModel {
        return ViewModelProvider(this,
                NarrationFactory.get(mContext)).get(NarrationVIewModel::class.java)
    }




    private fun initWbListener() {
        findViewById<FrameLayout>(R.id.cameraFl).setOnClickListener {
            PermissionUtils.permission(Manifest.permission.CAMERA)
                    .callback { isAllGranted, _, _, _ ->
                        if (isAllGranted) {
                            // Only non-teachers are logged, with "未知" standing in for a missing
                            // nickname.
                            if (!isTeacher()){
                                viewModel.setGoldSayLog(EventLogEnum.EVENT_LOG_USER_CLICK_PHOTO.getId(), mRoomId.toString(), "游客${mUserInfo?.member_data?.nick_name?:"未知"}点击拍照")
                            }
                            val intent = Intent(this, TakeCameraPhotoActivity::class.java)
                            intent.putExtra("commitContent", "上传到我的相片")
                            // Request code 3 must match the result handling for the photo screen.
                            startActivityForResult(intent, 3)
                        }
                    }
                    .request()
        }



        MapNavigetePicture.isPolylineAnimating = false
        // Screen state starts off the route tab, and this is persisted so other readers of
        // "isRouteTab" see the same value.
        SPUtils.getInstance().put("isRouteTab", false)
        setSmoothScroller(object: LinearSmoothScroller(this) {
            override fun getVerticalSnapPreference(): Int {
                // On smooth scroll the target item is aligned to the top of the list, not just
                // brought into view.
                return SNAP_TO_START
            }
        })
        // The back icon is managed only for APP_VEST 7 or 8. INVISIBLE keeps its space in the
        // layout.
        if (BaseApplicationOld.APP_VEST == 7 || BaseApplicationOld.APP_VEST == 8) {
            if ("1" == BaseApplicationOld.activity_status) {
                findViewById<ImageView>(R.id.img_back).visibility = View.VISIBLE
            } else{
                findViewById<ImageView>(R.id.img_back).visibility = View.INVISIBLE
            }
        }
        openImmersionBarTitleBar(findViewById<Toolbar>(R.id.toolBar), true)

        payManager = PayManager(this)
        // Official takes precedence, so both setters are never called together.
        if (isOfficial) {
            payManager!!.setOfficial(true)
        } else if (isUnOfficial) {
            payManager!!.setUnOfficial(true)
        }
        val list_speed_text = resources.getStringArray(R.array.popup_speed_texts)
        setList_speed_text(list_speed_text)

        mapView = MapView(this)
        // Passing null restores no saved map state. The remaining MapView lifecycle calls must be
        // forwarded for the map to render.
        mapView?.onCreate(null)
        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT)
        // Index 0 places the map beneath every existing child of the wrapper.
        findViewById<RelativeLayout>(R.id.mainContentWrapper).addView(mapView, 0, params)
        mapView?.visibility = View.GONE


        // 地图加载完成后，地图可见时移动到景区中心
        mapView?.map?.setOnMapLoadedListener {
            LogUtils.i("地图加载完成")
            mapView?.let {
                // The camera moves only if the map is visible when loading finishes. It is added
                // as GONE just above, so a load that completes while hidden leaves the camera
                // unmoved.
                if (it.visibility == View.VISIBLE){
                    mScenicDetailBean?.let { scenicDetail ->
                        mapView?.let {
                            mapView?.map?.let { aMap ->
                                val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                                        LatLng(scenicDetail.lat, scenicDetail.lng), scenicDetail.zoom)
                                aMap.moveCamera(cameraUpdate)
                                mapView?.post {
                                    mapView?.invalidate()//刷新地图
                                    // The same camera move is applied again on the next frame and
                                    // once more 100 ms later, each after an invalidate, so the map
                                    // ends centred on the scenic spot even if the first move ran
                                    // before the view finished drawing.
                                    mapView?.postDelayed({ mapView?.invalidate()
                                        aMap.moveCamera(cameraUpdate)
                                    }, 100)
                                }
                            }
                        }
                    }

                }
            }
        }



        findViewById<FrameLayout>(R.id.layout_locate).setOnClickListener {
            if (mbdLocation != null && mScenicDetailBean != null) {
                val center = mScenicDetailBean!!.center_point
                val distance = AMapUtils.calculateLineDistance(LatLng(mbdLocation!!.latitude, mbdLocation!!.longitude),
                        LatLng(center.center_lat, center.center_lng))
                //用户位置和当前景区的中心点的距离大于中心点的定位半径加3000
                if (distance > center.location_radius + 3000) {
                    Constants.clickLocate = false
                    ToastUtils.showShort("您不在景区范围内")
                    iNavigatePicture?.moveScenicCenter()
                } else {
                    Constants.clickLocate = true
                }
            }
            // These two calls always run, even when the location or the scenic detail is null and
            // Constants.clickLocate is left unchanged.
            setClickLocation(true)
            onLocationClick()
        }

        findViewById<FrameLayout>(R.id.layout_back).setOnClickListener {
            if (currentTabPosition == 0) {
                finish()
            } else {
                switchMode()
                // After 500 ms the tab is checked again and a second switch is made if needed. One
                // press therefore leaves at most two mode levels, and finishing waits for the next
                // press.
                rc_poi?.postDelayed({
                    if (currentTabPosition == 0) {
                        finish()
                    } else {
                        switchMode()
                    }
                }, 500)
            }
        }
        smdownloadManager = SmdownloadManager(this)
        rc_poi = findViewById<View>(R.id.rl_content_wrapper).findViewById(R.id.rc_poi)
        findViewById<WheelView>(R.id.wheelView).setOnSelectListener(object : WheelView.OnSelectListener {
            override fun selecting(id: Int, text: String?) {

            }

            override fun endSelect(id: Int, text: String?) {
                // Picking the floor that is already current only snaps the wheel back. The
                // building changes only on a new index.
                if (currentFloor != id) {
                    currentFloor = id
                    buildingId = floorBeen!![id].scenic_id
                    val msg = Message.obtain()
                    msg.what = 222
                    XLog.i("ycc", "gowlelsog==" + buildingId)
                    // Message 222 is processed by handler on its next pass, not inside this
                    // callback.
                    handler.sendMessageDelayed(msg, 0)
                } else {
                    findViewById<WheelView>(R.id.wheelView).setDefault(currentFloor)
                }
            }
        })

        layout_signin = findViewById<View>(R.id.rl_content_wrapper).findViewById(R.id.layout_signin)
        layout_signin?.setOnClickListener{
            // mIMlogin is only ever set to true here, and never cleared.
            if (isTeacherInHere){
                mIMlogin = true
            }
        }

        layout_course_ware = findViewById<View>(R.id.rl_content_wrapper).findViewById(R.id.layout_course_ware)
        layout_course_ware_container = findViewById<View>(R.id.rl_content_wrapper).findViewById(R.id.layout_course_ware_container)
        live_broadcast_view = findViewById<View>(R.id.rl_content_wrapper).findViewById(R.id.live_broadcast_view)

        // This clears the flag 3000 ms after setup, even if the user has not touched the area.
        layout_course_ware?.postDelayed({
            classWareClick = false
        },3000)
        layout_course_ware?.setOnClickListener{
            classWareClick = true
        }
        layout_course_ware?.setOnLongClickListener {
            classWareClick = false
            true
        }
        // Touch arrives before click and returns false, so the click still fires. Each tap clears
        // the flag and the click sets it again, and a long press leaves it cleared.
        layout_course_ware?.setOnTouchListener { v, event ->
            classWareClick = false
            false
        }

        audioDialog = CustomAlertDialog(this)
        // The dialog can be closed only through its own controls.
        audioDialog?.setCanceledOnTouchOutside(false)

        val p:ConstraintLayout.LayoutParams = findViewById<LinearLayout>(R.id.top_layout).layoutParams  as ConstraintLayout.LayoutParams
        // The app bar height is still 0 if this runs before layout. The fallback then uses 44 dp
        // on tablets and 56 dp on phones, plus the status bar.
        if (findViewById<AppBarLayout>(R.id.layout_appbar).height !=0){
            p.topMargin = findViewById<AppBarLayout>(R.id.layout_appbar).height + WindowStatusUtils.getStatusBarHeight2(this)
        } else {
            if (DeviceUtils.isTablet()){
                LogUtils.i("isTablet:  ----------")
                p.topMargin = DisplayUtil.dip2px(this, 44f) +WindowStatusUtils.getStatusBarHeight2(this)
            } else {
                p.topMargin = DisplayUtil.dip2px(this, 56f) +WindowStatusUtils.getStatusBarHeight2(this)
            }
        }
        layout_course_ware?.visibility = View.VISIBLE

        findViewById<ConstraintLayout>(R.id.cl_model).setOnClickListener { switchMode() }
    }

}
