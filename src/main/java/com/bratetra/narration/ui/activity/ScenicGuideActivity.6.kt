package com.bratetra.narration.ui.activity

import android.Manifest
import android.os.Message
import android.util.Log
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.SPUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.mmkv.ScenicMMKV
import com.calberel.smy_basemodule.sharedpreferences.SharedPreferencesUtil
import com.calberel.smy_basemodule.utils.XPermission
import com.calberel.smy_basemodule.utils.map.INavigatePicture
import com.calberel.smy_basemodule.utils.map.MapNavigetePicture
import com.calberel.smy_basemodule.utils.map.NavigatePictureBuilder
import com.calberel.smy_basemodule.widght.dialog.RecordPermissionDialog
import com.bratetra.basecomponet.broccoli.util.LogUtil
import com.bratetra.basecomponet.common.bean.ClassComponentBean
import com.bratetra.basecomponet.common.bean.FloorBean
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.bean.ScenicDetailEntity
import com.bratetra.basecomponet.common.bean.SignStatusEntity
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.ex.isTeacher
import com.bratetra.ex.visiable
import com.bratetra.ex.gone
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityScenicGuideBinding
import com.bratetra.narration.viewmodel.NarrationVIewModel
import kotlinx.android.synthetic.main.activity_scenic_guide.*
import org.greenrobot.eventbus.EventBus

@Route(path = "/narration/path/ScenicGuideActivity")
open class ScenicGuideActivity : BaseActivityEx<ActivityScenicGuideBinding, NarrationVIewModel>() {
    var fromGuideCenter = false
    var isFloating = false
    var isLook = false
    var isFloor = false
    var isOfficial = false
    var isUnOfficial = false
    var mRoomId = 0
    var mOwnerId = 0
    var id: String = ""
    var schedule_id: String = ""
    var source_type = 0
    var courseware_id: String? = ""
    var scenicPrice: String? = null
    var buildingId: Int = 0

    var currentFloor = 0
    var is_enter_floor = false

    val floors = ArrayList<String>()
    var mSignStatusEntity: SignStatusEntity? = null

    var mScenicDetailEntity: ScenicDetailEntity? = null
    var mScenicDetailBean: ScenicDetailBean? = null
    var parentScenicDetailBean: ScenicDetailBean? = null

    protected var mapView: MapView? = null

    private var floorBeen: List<FloorBean>? = null
    var is_auto_guide = false
    var mapAutoGuide = false
    private var iNavigatePicture: INavigatePicture? = null
    private var unlock = false
    private var isOnlineModel = false

    private var suppressFloating = false

    private var pSpotId = 0

    private var pageAlive = false

    private fun updateScenicUI() {

        Log.i("showRecordStartState", "updateScenicUI ");

        // Only teachers get the recording flow, and only when the page was not opened from the
        // guide center.
        if (!isTeacher()) return

        if (fromGuideCenter) return

        Log.i("showRecordStartState", "updateScenicUI mSignStatusEntity=$mSignStatusEntity");

        if (mSignStatusEntity != null) {
            val hasPermission = XPermission.checkPermission(this, Manifest.permission.RECORD_AUDIO)
            if (hasPermission) {
                showRecordStartState()
            } else {
                val dialog = RecordPermissionDialog(this)
                // The dialog cannot be dismissed. Refusing it, or denying the permission, closes
                // the page, so the recording flow never runs without microphone access.
                dialog.setCancelable(false)
                dialog.setDialogInterface(object : RecordPermissionDialog.DialogInterface {
                    override fun confirm() {
                        XPermission.requestPermissions(
                            this@ScenicGuideActivity,
                            100,
                            arrayOf(Manifest.permission.RECORD_AUDIO),
                            object : XPermission.OnPermissionCallback{
                                override fun onGranted() {
                                    showRecordStartState()
                                }
                                override fun onDenied() {
                                    finish()
                                }
                            }
                        )

                    }
                    override fun cancel() {
                        finish()
                    }
                })
                dialog.show()
            }
        }
    }

    fun showRecordStartState() {
        val timeNow = System.currentTimeMillis()
        // can_start_time is in seconds and is scaled to milliseconds to compare with the clock.
        // For example, 1700000000 becomes 1700000000000, and the record bar stays hidden until
        // that moment.
        if (timeNow >= mSignStatusEntity!!.can_start_time * 1000) {
            layout_record.visiable()
            // A saved start time under "RecordTime_<roomId>" means a recording was already running
            // for this room, so it is resumed instead of a new one being started.
            val startTime = ScenicMMKV.get().getObject("RecordTime_$mRoomId") as Long?
            goStartRecord(startTime != null)
            SPUtils.getInstance().put("scenic_say", schedule_id)
        } else {
            layout_record.gone()
        }
    }


    fun goStartRecord(isRestoreRecord: Boolean = false) {
        if (isRestoreRecord) {
            layout_recording.visibility = View.VISIBLE
            startTimer()
            tv_status_guide.text = "进行中"
            tv_status_guide.setTextColor(resources.getColor(R.color.colorPrimary))
            iv_record_state.setImageResource(R.mipmap.icon_stop_record)
            startRecording()
        } else {
            doRecord()
        }
    }

    fun getData() {
        viewModel.getSignStatus(schedule_id)
        viewModel.getScenicGuide(schedule_id, id, source_type)
        viewModel.get_course_detail(courseware_id, schedule_id)
        viewModel.get_travel_detail(schedule_id)
        viewModel.get_user_sign()
    }

    fun onMydataRefresh() {
        viewModel.getScenicGuide(schedule_id, id, source_type)
    }

    override fun initParam() {
        if (intent != null) {
            fromGuideCenter = intent.getBooleanExtra("fromGuideCenter", false)
            isFloating = intent.getBooleanExtra("isFloating", false)
            isOnlineModel = intent.getBooleanExtra("smy_online", true)
            source_type = intent.getIntExtra("source_type", 0)
            id = intent?.let { intent.getStringExtra("id") } ?: ""
            schedule_id = intent.getStringExtra("schedule_id") ?: ""
            if (schedule_id == null) {
                schedule_id = ""
            }

            Log.i("initParam", "schedule_id=$schedule_id");

            courseware_id = intent.getStringExtra("courseware_id")
            try {
                // Integer.valueOf throws when the extra is null or not numeric. The ids then stay
                // 0, and if room_id fails, owner_id is not read at all.
                mRoomId = Integer.valueOf(intent.getStringExtra("room_id"))
                mOwnerId = Integer.valueOf(intent.getStringExtra("owner_id"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            LogUtil.logI("订单页面id:$id")

            buildingId = intent?.getIntExtra("buildingId", 0) ?: 0
            isFloor = intent.getBooleanExtra("isFloor", false)
            isOfficial = intent.getBooleanExtra("isOfficial", false)
            isUnOfficial = intent.getBooleanExtra("isUnOfficial", false)

            // An offline bean switches the page to offline mode and suppresses the floating window
            // before any network data arrives.
            val offlineBean =
                intent.getSerializableExtra("smy_offline_bean") as ClassComponentBean?
            offlineBean?.let {
                suppressFloating = true
                offlineInit()
                offlineClassRoom(offlineBean.id)
            }
        }
    }

    fun refreshTopUI() {
        mScenicDetailBean?.let { scenicBean ->
            if (scenicBean.getTh_name().isNullOrEmpty()) {
                if (scenicBean.getName().isNullOrEmpty()) {
                    tv_title.text = "金牌说移动课堂"
                } else {
                    tv_title.text = "金牌说移动课堂-${scenicBean.getName()}"
                }
            } else {
                tv_title.text = "金牌说移动课堂-${scenicBean.getTh_name()}"
            }

            if (scenicBean.is_museum_online != null && scenicBean.is_museum_online == "1") {
                layout_locate.visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        pageAlive = true
        isLook = true
        // Message 99 is posted on each resume until the detail bean has loaded.
        if (mScenicDetailBean == null) {
            val msg = Message.obtain()
            msg.what = 99
            handler.sendMessageDelayed(msg, 0)
        }
    }

    override fun onPause() {
        super.onPause()
        isLook = false

    }

    private fun scenicdataLoadFinish() {
        // Results arriving before the first onResume are dropped, because pageAlive is only set
        // there.
        if (!pageAlive) return
        if (mScenicDetailEntity == null) {
            ToastUtil.showLongToast(this, R.string.load_data_error)
            return
        }
        // Only the first loaded bean becomes the parent, so later loads keep the outer scenic's
        // markers and tour map.
        if (parentScenicDetailBean == null) {
            parentScenicDetailBean = mScenicDetailBean
        }
        LoadingDialog.DDismiss()
        scenicPrice = mScenicDetailBean?.price
        if (scenicPrice != "0" && scenicPrice == "0.00") {
        }
        val routes = mScenicDetailBean!!.routes
        var hasFloor = false
        routes.size
        var in_s_id = 0
        if (mScenicDetailBean!!.enter_spot_id > 0) {
            is_enter_floor = true
        }
        // The first spot whose floor list contains buildingId wins. With floor ids [11, 12, 13]
        // and buildingId 12, currentFloor is 1 and floors holds all three names. If nothing
        // matches, floors and floorBeen keep the list of the last spot that had floors.
        for (spot in mScenicDetailBean!!.markers!!.spots) {
            if (spot.inside_scenic != null && spot.inside_scenic.size > 0) {
                // When entering a floor with no building chosen, the first floor of the spot is
                // used, giving currentFloor 0.
                if (buildingId == 0 && is_enter_floor) {
                    buildingId = spot.inside_scenic[0].scenic_id
                }
                floorBeen = spot.inside_scenic
                floors.clear()
                // index of the floor within this building's floor list
                in_s_id = 0
                for (floorBean in spot.inside_scenic) {
                    if (floorBean.scenic_id == buildingId) {
                        hasFloor = true
                        currentFloor = in_s_id
                    }
                    floors.add(floorBean.name)
                    in_s_id++
                }
                if (hasFloor) {
                    break
                }
            }
        }

        if (hasFloor) {
            XLog.i("ycc", "gjoaollalalhp==111")
            // In floor mode the guide is fetched again and the map setup below is skipped.
            if (isFloor) {

                viewModel.getScenicGuide(schedule_id, id, source_type);
                return
            }
            if (is_enter_floor) {
                XLog.i("ycc", "gjoaollalalhp==333")

                finish()
            }
            var guangCheck = true
            // FloorDetailActivity is not opened when the parent spot with id pSpotId is locked.
            if (buildingId > 0) {
                for (spot in parentScenicDetailBean?.markers?.spots!!) {
                    if (spot.id == pSpotId && spot.isLocked) {
                        guangCheck = false
                    }
                }
            }
            if (guangCheck) {
                val eventTest = ActivityEvent("open", "FloorDetailActivity")
                eventTest.param1 = id
                eventTest.param2= "${buildingId}"
                eventTest.param7 = true
                EventBus.getDefault().post(eventTest)
            }
        }
        // map_type 1 uses the map navigator, and auto guide (message 88) fires after 20 s. Other
        // types use the picture navigator, which only auto guides after 13 s when is_auto_nav is
        // 1.
        if (mScenicDetailBean?.map_type == 1) {
            is_auto_guide = true
            XLog.i("ycc", "gagaaassssiefo==333")
            mapAutoGuide = true
            // Integer.parseInt throws NumberFormatException when id is empty or not numeric.
            this.iNavigatePicture = NavigatePictureBuilder.getObj2(
                this,
                Integer.parseInt(id), buildingId, mapView, mScenicDetailBean, unlock,
                scenicPrice
            )
            iNavigatePicture?.setIsTeacher(isTeacher())
            this.iNavigatePicture?.fromScenicGuide = true
            (iNavigatePicture as MapNavigetePicture).setAutoNavigateListener{
                sb_autoChecked = true
            }
            iNavigatePicture?.setListener(object : INavigatePicture.listener {
                override fun onMapClick(latLng: LatLng) {
                    switchMode()
                }

                override fun onDataUpdate(sd: ScenicDetailBean) {
                }
            })

            mapView?.visibility = View.VISIBLE
            // The map redraws once after the next layout pass and again 200 ms later, after it has
            // been made visible.
            mapView?.post {
                mapView?.invalidate()
                mapView?.postDelayed({
                    mapView?.invalidate()
                }, 200)

            }

            val msg = Message.obtain()
            msg.what = 88
            handler.sendMessageDelayed(msg, 20000)
        } else {
            mapView?.visibility = View.GONE
            XLog.i("ycc", "gagaaassssiefo==444")
            // The building id is passed only in floor mode or when it is 0 or less. For example,
            // isFloor false with buildingId 12 passes 0.
            var inBuildId = if (isFloor || buildingId <= 0) buildingId else 0
            this.iNavigatePicture = NavigatePictureBuilder.getObj3(
                this,
                Integer.parseInt(id),
                inBuildId,
                mainContentWrapper,
                floorBeen,
                unlock,
                scenicPrice,
                parentScenicDetailBean,
                viewModel
            )
            this.iNavigatePicture?.fromScenicGuide = true
            iNavigatePicture?.tourGuideMap = parentScenicDetailBean?.tour_map_pic
            iNavigatePicture?.setListener(object : INavigatePicture.listener {
                override fun onMapClick(latLng: LatLng) {
                }

                override fun onDataUpdate(sd: ScenicDetailBean) {
                }
            })
            if (mScenicDetailBean?.getIs_auto_nav() === 1) {
                is_auto_guide = true
                val msg = Message.obtain()
                msg.what = 88
                handler.sendMessageDelayed(msg, 13000)
            }
        }
        val msg = Message.obtain()
        msg.what = 9999
        handler.sendMessageDelayed(msg, 0)
        fillUI()

        // The first-visit share flag for this scenic goes from "-1" to "1" only when the map auto
        // guide is off.
        if (!mapAutoGuide && SharedPreferencesUtil.getScenicShareFirstIn("$id").equals("-1")) {
            SharedPreferencesUtil.setScenicShareFirstIn("$id", "1")
        }
        // The floor wheel appears only in floor mode when there are at least two floors,
        // preselected at currentFloor.
        if (isFloor && floors.size > 1) {
            wv_wrapper.visibility = View.VISIBLE
            wheelView.setData(floors)
            wheelView.setDefault(currentFloor)
        }

        binderService()
    }
}
