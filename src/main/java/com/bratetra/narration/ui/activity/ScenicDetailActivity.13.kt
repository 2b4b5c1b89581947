package com.bratetra.narration.ui.activity

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import android.widget.Toast
import com.amap.api.maps.AMap
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.manager.scenic.ScenicDetailManager
import com.calberel.smy_basemodule.utils.SystemLocationSource
import com.calberel.smy_basemodule.utils.map.AMapManager
import com.calberel.smy_basemodule.utils.map.MapNavigetePicture
import com.calberel.smy_basemodule.widght.adapter.RouteListAdapter
import com.calberel.smy_basemodule.widght.adapter.SpotsRvAdapter
import com.bratetra.basecomponet.audioPlayer.AudioService
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager
import com.bratetra.basecomponet.common.bean.BroadCastPointBean
import com.bratetra.basecomponet.common.bean.MarkersBean
import com.bratetra.basecomponet.common.bean.Route
import com.bratetra.basecomponet.common.bean.ScenicSpotsBean
import com.bratetra.basecomponet.common.bean.ShareInfoAll
import com.bratetra.basecomponet.common.utils.SPUtil
import com.bratetra.basecomponet.download.CustomAlertDialog
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.bratetra.basecomponet.service.LocationService
import com.bratetra.basecomponet.umeng.ShareDialog
import com.bratetra.ex.visiable
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityScenicDetail2Binding
import com.bratetra.narration.viewmodel.NarrationVIewModel

@com.alibaba.android.arouter.facade.annotation.Route(path = "/narration/path/ScenicDetailActivity")
open class ScenicDetailActivity : BaseActivityEx<ActivityScenicDetail2Binding, NarrationVIewModel>(),
    AMap.OnMyLocationChangeListener, LocationService.Callback {

    private var shareInfoAll: ShareInfoAll? = null

    val routeListAdapter = RouteListAdapter(appContext)

    var cur_route_spots: ArrayList<ScenicSpotsBean> = ArrayList()

    // 景点类型标签点击：切换显示的景点类型并退出路线模式
    private fun onPoiItemClick(
        pois: ArrayList<MarkersBean.ScenicPoint>,
        adapter: BaseQuickAdapter<*, *>,
        i: Int
    ) {
        // Tab clicks are ignored while a route polyline is animating, so the spot layer never
        // changes mid-animation.
        if (MapNavigetePicture.isPolylineAnimating)
            return

        // Tapping the tab that is already selected does nothing.
        if (currentTabPosition == i)
            return

        currentTabPosition = i

        mapView?.map?.uiSettings?.setScrollGesturesEnabled(true)
        mapView?.map?.uiSettings?.setZoomGesturesEnabled(true)

        // The route markers are reset only when leaving route mode. This check must run before
        // isRouteTab is cleared below.
        if (isRouteTab)
            iNavigatePicture?.resetRouteMarker();

        binding.llSwitch.visibility= View.INVISIBLE
        showAllSpots=false
        reverseOrder=false
        binding.routeIv.setImageResource(R.mipmap.ic_route_off)
        binding.startEndRouteIv.setImageResource(R.mipmap.ic_route_start_end_off)
        // The stored "isRouteTab" flag and the field are cleared together so both agree on leaving
        // route mode.
        SPUtils.getInstance().put("isRouteTab", false)
        isRouteTab=false
        binding.layoutAudioList.visibility= View.VISIBLE

        // The drawn route and its nodes are removed before the map is filtered to the chosen spot
        // type.
        clearRoute();
        iNavigatePicture?.cutSpots(pois[i].type)
        // Only the tapped tab stays selected.
        for (index in pois.indices) {
            pois[index].isSelected = index == i
        }

        adapter.notifyDataSetChanged()
    }

    private fun initRouteLineExpandText(route: Route) {
        with(binding){
            this.expandableText.text = route.content ?: ""
        }
    }


    fun initRoute() {
        mScenicDetailBean?.let {
            if (!it.routes.isNullOrEmpty())
            {
                // The first route starts selected, matching currentLinePosition's initial 0.
                // Tapping it again is therefore a no-op.
                it.routes[0].isSelected= true
                binding.recyclerViewRoute.adapter = routeListAdapter
                routeListAdapter.setNewData(it.routes)
                routeListAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                    override fun onItemClick(
                        adapter: BaseQuickAdapter<*, *>,
                        view: View?,
                        position: Int
                    ) {
                        // During an animation the click stops all route lines and replays itself
                        // 500 ms later, when the check below no longer blocks it.
                        if (MapNavigetePicture.isPolylineAnimating) {
                            (iNavigatePicture as MapNavigetePicture).stopAllRouteLine()
                            binding.recyclerViewRoute.postDelayed(Runnable {   routeListAdapter.setOnItemClick(view,position)
                            }, 500)

                            return
                        }
                        // Re-selecting the current route redraws nothing.
                        if (currentLinePosition == position)
                            return
                        for (index in it.routes.indices) {
                            it.routes[index].isSelected =  index == position
                        }
                        routeListAdapter.notifyDataSetChanged()
                        initRouteLineExpandText(it.routes[position])
                        currentLinePosition = position
                        showAllSpots=false
                        reverseOrder=false
                        binding.routeIv.setImageResource(R.mipmap.ic_route_off)
                        binding.startEndRouteIv.setImageResource(R.mipmap.ic_route_start_end_off)

                        setRouteAudioList(it.routes[position])

                        drawRoute(it.routes[position])
                    }
                })
                // The audio list starts with the first route, the one marked selected above.
                setRouteAudioList(it.routes[0])
            }
        }
    }

    fun drawRoute(route: Route) {

        // All of this body is posted back to the UI thread; the worker thread only schedules it.
        val thread = Thread {
            ThreadUtils.runOnUiThread {
                // currentRoute is set before the old line is removed, so it always names the route
                // being drawn.
                currentRoute = route
                iNavigatePicture?.removeRoute()
                iNavigatePicture?.addRoute(route)
            }
        }
        thread.start()
    }

    fun clearRoute() {
        iNavigatePicture?.clearCurrentRouteNodes()
        iNavigatePicture?.removeRoute()
    }

    fun setRouteAudioList(route: Route) {
        binding.llRoute.visiable(!route.title.isNullOrEmpty())
        binding.tvRouteTitle.text = route.title ?: ""
        // Spot matching runs off the UI thread. Only the adapter assignment is posted back.
        val thread = Thread {
            mScenicDetailBean?.let {
                try {
                    val nodes = route.nodes
                    val spots = it.markers.spots
                    // cur_route_spots is rebuilt from scratch in node order, not spot order. For
                    // example, nodes "5","3" against spots 3,5 give [5,3].
                    cur_route_spots.clear()
                    for (node in nodes) {
                        for (bean in spots) {
                            // The numeric spot id is compared through its string form with
                            // node.spot_id. A node with no matching spot is skipped. A node
                            // repeated in the route adds its spot twice.
                            if (bean.id.toString() == node.spot_id) {
                                cur_route_spots.add(bean)
                                break
                            }
                        }
                    }
                    val list = ArrayList<BroadCastPointBean>()
                    for (bean in cur_route_spots)
                        list.addAll(bean.broadcast_points)
                    // The building id is passed only for floor scenics, otherwise 0.
                    adapterTmp = SpotsRvAdapter(this@ScenicDetailActivity, !unlock, id.toInt(),
                        if (isFloor) buildingId else 0, true, it.short_name)
                    adapterTmp?.setFrom(SpotsRvAdapter.FROM_SCENIC_DETAIL)
                    adapterTmp?.setBeans(list)
                    adapterTmp?.setRoute(route)
                    ThreadUtils.runOnUiThread {
                        binding.recyclerViewAudioRoute.adapter = adapterTmp
                    }
                } catch (e: Exception) {

                }
            }
        }
        thread.start()
    }
    private var scenicDetailManager: ScenicDetailManager? = null
    fun decryptSpots(spots: List<ScenicSpotsBean>) {
        scenicDetailManager?.decryptSpots(spots);
    }
    var adapterTmp: SpotsRvAdapter? = null

    protected override fun onLocationClick() {
        val lm = this.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // 判断GPS是否开启，未开启时提示用户去设置
        if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // One SystemLocationSource is created lazily and reused on later clicks.
            if (systemLocationSource == null) {
                systemLocationSource = SystemLocationSource(this, 1000)
            }
            mapView?.map?.setLocationSource(systemLocationSource) //设置定位监听
            mapView?.map?.isMyLocationEnabled = true //开启定位图层
            mapView?.map?.setMyLocationStyle(myLocationStyle?.myLocationType(0)) //设置定位样式
            startLocation()
           
        } else {
            val commomDialog = CustomAlertDialog(this)
            commomDialog.setAlertContentText(R.string.open_gps)
            commomDialog.setConfirmText("确认")
            commomDialog.setCancelText("取消")
            commomDialog.setAlertDialogClickListener(object : CustomAlertDialog.AlertDialogClickListener {
                override fun clickConfirm() {
                    // 跳转GPS设置界面
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    // The settings screen is opened for a result under request code 4112.
                    this@ScenicDetailActivity.startActivityForResult(intent, 4112)
                }

                // Cancelling still turns on the location layer, the same way as when GPS is
                // enabled.
                override fun clickCancel() {
                    if (systemLocationSource == null) {
                        systemLocationSource = SystemLocationSource(this@ScenicDetailActivity, 1000)
                    }
                    mapView?.map?.setLocationSource(systemLocationSource) //设置定位监听
                    mapView?.map?.isMyLocationEnabled = true //开启定位图层
                    mapView?.map?.setMyLocationStyle(myLocationStyle?.myLocationType(0)) //设置定位样式
                    startLocation()
                }
            })
            commomDialog.show()
        }
    }

    private fun share() {
        if (shareInfoAll != null) {
            val shareDialog =
                ShareDialog(this, 301, getString(com.bratetra.course.R.string.course_share_title), "", "", "")
            shareDialog.setShareInfoAll(shareInfoAll)
            shareDialog.show()
        }
    }

    private var reverseOrder: Boolean = false
    private var showAllSpots: Boolean = false
    private var currentRoute: Route? = null
    var currentLinePosition: Int = 0
    fun onSerialPlayChange() {
        // Continuous play is stored per scenic id, and this toggles it. Turning it off clears the
        // saved "smy_audio_list" and tells AudioService continuous=false.
        if (SPUtil.getContinuouslyPlay(this, id.toInt())) {
            Toast.makeText(this, "已关闭连续播放", Toast.LENGTH_SHORT).show()
            SPUtil.saveContinuouslyPlay(this, false,id.toInt())
            val intent = Intent(this, AudioService::class.java)
            MainMMKV.get().saveObject("smy_audio_list", null)
            intent.putExtra("continuous", false)
            // From Android O a background app must use startForegroundService.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                startForegroundService(intent)
            } else {
                startService(intent)
            }
        } else {
            if (Checked){
                // sb_autoChecked is forced false just above, so AutoGuide_by_user always ends up 0
                // here, turning auto guide off before continuous play starts.
                sb_autoChecked = false
                if(sb_autoChecked){
                    AMapManager.AutoGuide_by_user = 1
                }else{
                    AMapManager.AutoGuide_by_user = 0
                }
                switchButtonAction()
            }

            Toast.makeText(this, "已开启连续播放", Toast.LENGTH_SHORT).show()
            SPUtil.saveContinuouslyPlay(this, true,id.toInt())
            val intent = Intent(this, AudioService::class.java)
            try {
                // The current adapter's broadcast points are saved as JSON under "smy_audio_list"
                // for AudioService. If building the list throws, the saved value is left as it
                // was, and the service is still started with refresh.
                val list = ArrayList<Any?>()
                list.addAll(
                    AudioPlayManager.getScenicAudioList(
                        adapter!!.beans as ArrayList<BroadCastPointBean?>, id.toInt(), 0, "", 0
                    )
                )
                MainMMKV.get().saveObject("smy_audio_list", GsonUtils.toJson(list))
            } catch (e: Exception) {
            }
            intent.putExtra("refresh", true)
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                startForegroundService(intent)
            } else {
                startService(intent)
            }
        }
    }
}
