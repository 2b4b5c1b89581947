package com.bratetra.narration.ui.activity

import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.ToastUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.jump.CrashRejoinBean
import com.calberel.smy_basemodule.sharedpreferences.SharedPreferencesUtil
import com.calberel.smy_basemodule.utils.map.BaseTipsDialog
import com.calberel.smy_basemodule.utils.map.INavigatePicture
import com.calberel.smy_basemodule.utils.map.MapNavigetePicture
import com.calberel.smy_basemodule.utils.map.NavigatePictureBuilder
import com.calberel.smy_basemodule.widght.adapter.SpotsRvAdapter
import com.calberel.smy_basemodule.widght.popup.ScenicAiPopup
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent
import com.bratetra.basecomponet.common.bean.BroadCastPointBean
import com.bratetra.basecomponet.common.bean.FloorBean
import com.bratetra.basecomponet.common.bean.InsideScenicBean
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.bean.ScenicDetailEntity
import com.bratetra.basecomponet.common.bean.ScenicSpotsBean
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.SPUtil
import com.bratetra.basecomponet.common.view.widget.adapter.HallSelectNewAdapter
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.bratetra.basecomponet.service.LocationService
import com.bratetra.ex.visiable
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityScenicDetail2Binding
import com.bratetra.narration.viewmodel.NarrationVIewModel
import org.greenrobot.eventbus.EventBus

/**
 * 景区详情界面
 */
@Route(path = "/narration/path/ScenicDetailActivity")
class ScenicDetailActivity : BaseActivityEx<ActivityScenicDetail2Binding, NarrationVIewModel>(),
    AMap.OnMyLocationChangeListener, LocationService.Callback {

    private var Checked = false

    var adapter: SpotsRvAdapter? = null

    var buildingId = 0

    private var currentFloor = 0
    private var floorBeen: List<FloorBean>? = null
    private var iNavigatePicture: INavigatePicture? = null

    /**
     * 是否是展馆（博物馆等）
     */
    private var isFloor = false

    private var is_auto_guide = false

    private var is_enter_floor = false
    private var mScenicAiPopup: ScenicAiPopup? = null

    private var mScenicDetailBean: ScenicDetailBean? = null
    private var mScenicDetailEntity: ScenicDetailEntity? = null
    private var mapAutoGuide = false
    private var mapView: MapView? = null
    private var pSpotId = 0

    private var pageAlive = false
    var parentScenicDetailBean: ScenicDetailBean? = null
    private var scenicPrice: String? = null
    private var unlock = false
    val broadCastPointBeans_mustlisten = ArrayList<BroadCastPointBean>()
    var id: String = ""
        private set

    /**
     * 室内的楼层
     */
    private val floors = arrayListOf<InsideScenicBean>()

    private val handler: Handler

    /**
     * 景区封面、景区名
     */
    fun refreshTopUI() {
        // Does nothing until a detail bean is loaded.
        mScenicDetailBean?.let {
            GlideWrapper.loadRoundImage(it.intro_pic_id, binding.ivIcon)
            binding.tvTitle.text = it.name
            val crashRejoinBean =
                CrashRejoinBean(
                    "/narration/path/ScenicDetailActivity",
                    3,
                    id,
                    it.name
                )
            // Each refresh overwrites the "crash_rejoin" record with this scenic's route, id and
            // name.
            MainMMKV.get().saveObject("crash_rejoin", crashRejoinBean)
            binding.tvAllSpot.text = "全部 ${it.bpots_cnt}"
            binding.tvMustListen.text = "必听 ${it.must_listen_cnt}"
            //没有必听内容
            if (broadCastPointBeans_mustlisten?.isEmpty() == true) {
                // INVISIBLE keeps the tab's layout space, so the remaining tabs do not shift.
                binding.tabMustListen.visibility = View.INVISIBLE
            }
            binding.tvUnlockPrice.text = it.price.orEmpty()
            binding.tvUnlockPrice1.text = it.price.orEmpty()
        }
    }

    override fun onResume() {
        super.onResume()
        // id must hold a decimal integer here, because toInt() throws NumberFormatException on the
        // empty default or any non-numeric text.
        Checked = SPUtil.getContinuouslyPlay(this, id.toInt())
        updateListSwitchButton()//更新  连续播放
        initSpeed(true)
        pageAlive = true
        mapView?.onResume()

        if (mScenicDetailBean == null) {
            val msg = Message.obtain()
            msg.what = (99)
            // With no detail loaded yet, message 99 runs on the next looper pass, after onResume
            // returns.
            handler.sendMessageDelayed(msg, 0)
        }

        if (mScenicAiPopup?.isShow == true) {
            viewModel.get_scenic_ai_question_history(mScenicDetailBean?.id ?: 0)
            mScenicAiPopup?.websocketAction()
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    
    /**
     * 景区数据加载完毕
     */
    private fun scenicdataLoadFinish() {
        // Load results that arrive while pageAlive is false are dropped.
        if (!pageAlive) {
            return
        }

        if (mScenicDetailEntity == null) {
            ToastUtils.showLong(R.string.load_data_error)
            return
        }

        // Keeps the first loaded bean, so later per-floor loads do not replace the outer scenic
        // used for the lock check and spot count.
        if (null == parentScenicDetailBean) {
            parentScenicDetailBean = mScenicDetailBean
        }

        LoadingDialog.DDismiss()
        scenicPrice = mScenicDetailBean?.price
        refData()
        initHintDialog()

        if (mScenicDetailBean!!.enter_spot_id > 0)
            is_enter_floor = true

        // 默认打开第一个楼层的地图
        var scenicSpotsBean: ScenicSpotsBean? = null
        var found = false
        var floorBeenLocalI = 0
        // floorBeenLocalI is never reset between spots, so currentFloor counts floors across every
        // earlier spot that has inside scenes. For example, 2 floors in spot A and a match on B's
        // second floor give currentFloor = 3, while floors holds only B's entries.
        for (spotsBean in mScenicDetailBean!!.markers!!.spots) {
            if (spotsBean.inside_scenic == null || spotsBean.inside_scenic.isEmpty()) {
                continue
            }

            // When the page was entered through a spot and no building is chosen yet, the first
            // floor of the first spot with inside scenes becomes the target, so that spot always
            // matches.
            if (buildingId == 0 && is_enter_floor) {
                buildingId = spotsBean.inside_scenic[0].scenic_id
            }
            floorBeen = spotsBean.inside_scenic

            // floors is rebuilt for each spot, so after the loop it describes only the matched
            // spot, or the last spot with inside scenes if nothing matched.
            floors.clear()

            for (insideScenicBean in spotsBean.inside_scenic) {
                if (insideScenicBean.scenic_id == buildingId) {
                    currentFloor = floorBeenLocalI
                    scenicSpotsBean = spotsBean
                    found = true
                }

                floorBeenLocalI++

                val new = InsideScenicBean()
                new.name = insideScenicBean.name
                // scenic_id is stored as text here and converted back with toInt() when a floor is
                // clicked.
                new.scenic_id = insideScenicBean.scenic_id.toString()
                floors.add(new)
            }
            // Stopping here keeps floorBeen and floors on the matched spot. If nothing matched,
            // scenicSpotsBean stays null and the floor branch below is skipped.
            if (found) break
        }


        if (scenicSpotsBean != null) {
            if (isFloor) {
                // In floor mode the detail is reloaded for buildingId and this method returns
                // before any map setup. Setup then runs again when that load finishes.
                viewModel.getScenicDetail(id, buildingId, handler)
                return
            } else {
                if (is_enter_floor) {
                    // The rest of this method still runs after finish(), so the floor event below
                    // can still be posted.
                    finish()
                }

                var jump = true

                // Opening a floor is refused when the parent spot pSpotId is locked. The !! throws
                // if the parent bean has no markers.
                if (buildingId > 0) {
                    for (spotsBean in parentScenicDetailBean?.markers?.spots!!) {
                        if (spotsBean.id == pSpotId) {
                            if (spotsBean.isLocked) {
                                jump = false
                                break
                            }
                        }
                    }
                }

                if (jump) {
                    val sSpotsSize =
                        (parentScenicDetailBean?.markers?.spots?.size ?: 0)

                    Log.i("ScenicDetailActivity","gotoFloor size=$sSpotsSize")
                    val ae = ActivityEvent("open", "FloorDetailActivity")
                    ae.setParam1(id)
                    ae.setParam2(buildingId.toString())
                    ae.setParam7(true)
                    ae.setParam3(sSpotsSize.toString())

                    EventBus.getDefault().post(ae)
                }
            }
        }

        if (mScenicDetailBean?.map_type == 1) { // 高德地图
            is_auto_guide = true
            mapAutoGuide = true
            var inavigatePicture =
                NavigatePictureBuilder.getObj2(
                    this,
                    id.toInt(),
                    buildingId,
                    mapView,
                    mScenicDetailBean,
                    unlock,
                    scenicPrice
                )

            iNavigatePicture = inavigatePicture
            (inavigatePicture as MapNavigetePicture).setAutoNavigateListener {
                setSb_autoChecked(true)
                switchButtonAction()
            }

            iNavigatePicture?.setListener(object : INavigatePicture.listener {
                override fun onMapClick(point: LatLng?) {
                    switchMode()
                }

                override fun onDataUpdate(sd: ScenicDetailBean) {

                }
            })

            mapView?.visibility = View.VISIBLE
            val msg = Message.obtain()
            msg.what = (88)
            // Message 88 fires after 20 s on the AMap path. The other path uses 13 s, and only
            // when is_auto_nav is 1.
            handler.sendMessageDelayed(msg, 20 * 1000)

        } else {
            mapView?.visibility = View.GONE
            binding.llSb.visibility = View.GONE
            updateSbBg()
            binding.layoutLocate.visibility = View.INVISIBLE
            binding.layoutLocate2.visibility = View.INVISIBLE

            // Outside floor mode the picture is built with building 0, not the selected building.
            var bid = buildingId
            if (!isFloor) {
                if (bid > 0) {
                    bid = 0
                }
            }

            iNavigatePicture =
                NavigatePictureBuilder.getObj3(
                    this,
                    id.toInt(),
                    bid,
                    binding.rlContentWrapper.mainContentWrapper,
                    floorBeen,
                    unlock, scenicPrice, parentScenicDetailBean, viewModel
                )

            iNavigatePicture?.setListener(object : INavigatePicture.listener {
                override fun onMapClick(point: LatLng?) {
                    switchMode()
                }

                override fun onDataUpdate(sd: ScenicDetailBean) {

                }
            })

            if (mScenicDetailBean?.is_auto_nav == 1) {
                is_auto_guide = true

                val msg = Message.obtain()
                msg.what = (88)
                handler.sendMessageDelayed(msg, 13 * 1000)
            }
            checkShowHintDownDialog()
        }
        val msg2 = Message.obtain()
        msg2.what = (9999)
        // A zero delay still defers message 9999 until this method has returned.
        handler.sendMessageDelayed(msg2, 0)
        fillUI()
        initPlayTool(AudioEvent.PLAY_PAUSE)

        if (!mapAutoGuide) {
            // The share tips dialog shows once per scenic id, while the stored value is "-1", and
            // never on the AMap path.
            if (SharedPreferencesUtil.getScenicShareFirstIn("$id") == "-1") {
                val mScenicShareDialog = BaseTipsDialog(this)
                mScenicShareDialog.show()
                SharedPreferencesUtil.setScenicShareFirstIn("$id", "1")
            }
        }

        // The hall selector appears only when there is more than one floor to choose from.
        if (isFloor && floors.size > 1) {
            binding.rvHall.visiable()
            // Because currentFloor can run past floors.size, fall back to the first floor in that
            // case.
            if (currentFloor < floors.size) {
                floors[currentFloor].isSelected = true
            } else {
                floors[0].isSelected = true
            }

            val adapter = HallSelectNewAdapter(this)
            adapter.setOnItemClickListener { _, _, pos ->
                Log.i("HallSelectNewAdapter", "setOnItemClickListener getItem(pos)=${adapter.getItem(pos)}")
                adapter.getItem(pos)?.let { floorBean ->
                    currentFloor = pos
                    buildingId = floorBean.scenic_id.toInt()
                    val msg = Message.obtain()
                    msg.what = (222)
                    handler.sendMessage(msg)
                    // Clearing every item first keeps exactly one floor selected.
                    for (bean in adapter.data) {
                        bean.isSelected = false
                    }
                    floorBean.isSelected = true
                    adapter.notifyDataSetChanged()
                }

            }
            binding.rvHall.adapter = adapter
            adapter.setNewData(floors)
        }
    }

}
