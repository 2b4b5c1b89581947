package com.bratetra.narration.ui.activity

import android.graphics.Color
import android.graphics.PointF
import android.util.Log
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.maps.model.LatLng
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.utils.map.INavigatePicture
import com.calberel.smy_basemodule.utils.map.NavigatePictureBuilder
import com.calberel.smy_basemodule.utils.map.PlaneNavigateManager
import com.calberel.smy_basemodule.utils.map.PlaneNavigetePicture
import com.calberel.smy_basemodule.utils.map.marker.OutDoorSpotMarker
import com.calberel.smy_basemodule.utils.map.subscaleview.SubsamplingScaleImageView
import com.calberel.smy_basemodule.widght.ai.BdTtsManager
import com.calberel.smy_comlibrary.event.MessageEvent
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent
import com.bratetra.basecomponet.common.bean.InsideScenicBean
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.utils.data.FileUtil
import com.bratetra.ex.gone
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityMuseumDetailBinding
import com.bratetra.narration.viewmodel.NarrationVIewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/narration/path/MuseumDetailActivity")
class MuseumDetailActivity : BaseActivityEx<ActivityMuseumDetailBinding, NarrationVIewModel>() {

    /**
     * 是否已解锁
     */
    protected var unlock: Boolean = false

    /**
     * 是否免费景区
     */
    private var isFreeScenic: Boolean = false

    /**
     * 是否解锁景区【景区购买判断】
     */
    private var isUnlockScenic = false

    /**
     * 需刷新播放条的Id
     */
    private var cur_id = 0

    var iNavigatePicture: PlaneNavigetePicture? = null

    var is_ai_open: Int = 0

    var mScenicDetailBean: ScenicDetailBean? = null

    private var noOfflineZip: Boolean = false

    var id: String = ""

    val museumPopups: MutableList<InsideScenicBean> = ArrayList()


    // 刷新解锁UI
    fun refreshUnlockUI() {
        // 解锁区UI
        binding.tvUnlockText.text = "马上解锁全部${mScenicDetailBean?.bpots_cnt ?: 0}个讲解点"
        // A free scenic area returns here, so the download area below is never touched and keeps
        // whatever visibility it had.
        if (isFreeScenic) {
            binding.layoutPayBar.visibility = View.GONE
            return
        } else {
            binding.layoutPayBar.visibility = View.VISIBLE
        }

        if(isUnlockScenic) {
            binding.tvPriceFlag.setTextColor(Color.parseColor("#8F5124"))
            binding.tvPrice.setTextColor(Color.parseColor("#8F5124"))
            binding.tvUnlockText.setTextColor(Color.parseColor("#8F5124"))
            binding.tvUnlockText.text = "赠送好友全部${mScenicDetailBean?.bpots_cnt ?: 0}个讲解点"
            binding.tvUnlock.text = "马上赠送"
            binding.layoutPayBar.setBackgroundResource(R.mipmap.sm_unlock_bg_2)
        } else {
            binding.tvPriceFlag.setTextColor(Color.parseColor("#F58100"))
            binding.tvPrice.setTextColor(Color.parseColor("#F58100"))
            binding.tvUnlockText.setTextColor(Color.parseColor("#F58100"))
            binding.tvUnlockText.text = "永久解锁全部${mScenicDetailBean?.bpots_cnt ?: 0}个讲解点"
            binding.tvUnlock.text = "马上解锁"
            binding.layoutPayBar.setBackgroundResource(R.mipmap.sm_unlock_bg)
        }


        // A missing offline package wins over the unlock state. All download views are hidden
        // whether or not the area is unlocked.
        if (noOfflineZip){
            hideDownloadAreaNoOfflineZip()
            return
        }

        //下载区 只判断
        if(!unlock) {
            binding.downloadFl.visibility = View.VISIBLE
        } else { // 已解锁
            // id.toInt() throws if id is empty or not numeric. It is only reached when unlocked
            // and an offline package exists. The download area hides only when checkFile reports
            // true for this id.
            if (FileUtil.checkFile(id.toInt())) {
                binding.downloadFl.visibility = View.GONE
            } else {
                binding.downloadFl.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 没有离线包
     */
    private fun hideDownloadAreaNoOfflineZip() {
        Log.i("MuseumDetailActivity", "没有离线包")
        binding.downloadFl.gone()
        binding.llwrapRoundProcess.gone()
        binding.gifDling.gone()
    }


    fun refreshDetailUI() {
        mScenicDetailBean?.let { data ->
            binding.tvTitle.text = data.name
            // Posted so the click and focus calls run in a later main-thread pass, after the new
            // title text is set.
            binding.tvTitle.post {
                binding.tvTitle.performClick()
                binding.tvTitle.requestFocus()
                binding.tvTitle.findFocus()
            }
            // plane pic ui
            refreshPlanePicUI()
            // A null price shows as empty text.
            binding.tvPrice.text = data.price ?: ""
            binding.tvAllSpot.text = "全部 " + data.bpots_cnt

            initPlayTool(AudioEvent.PLAY_PAUSE)

            // 子页面顶部弹窗
            museumPopups.clear()
            //如果有二维码，就显示扫码识别

            val haveQrCode = data.is_qr_code_available == 1
            // Add order is the display order. Name-plate recognition, exhibit search and list tour
            // are always present, while the others depend on the detail data and is_ai_open.
            museumPopups.add(InsideScenicBean().apply {
                name = "铭牌识别"
                type = 1
            })
            if (haveQrCode) {
                museumPopups.add(InsideScenicBean().apply {
                    name = "扫码识别"
                    type = 2
                })
            }
            museumPopups.add(InsideScenicBean().apply {
                name = "展品搜索"
                type = 3
            })
            if (!data.qj_url.isNullOrEmpty()) {
                museumPopups.add(InsideScenicBean().apply {
                    name = "VR导览"
                    type = 4
                })
            }
            // kudan availability is compared as the string "1", unlike the integer check for the
            // QR code.
            if (mScenicDetailBean?.kudan_info?.is_kudan_available == "1") {
                museumPopups.add(InsideScenicBean().apply {
                    name = "AR导览"
                    type = 5
                })
            }
            museumPopups.add(InsideScenicBean().apply {
                name = "列表导览"
                type = 6
            })
            if (is_ai_open == 1) {
                museumPopups.add(InsideScenicBean().apply {
                    type = 8
                    name = "AI导览"
                })
            }

        }

    }

    /**
     * Event ids other than these three are ignored.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    override fun onEventMainThread(event: MessageEvent) {
        //切换图谱模式
        if (event.eventId == 50011) {
            switchMode()
        } else if (event.eventId == 10031) {
            BdTtsManager.getInstance().stopEngineBtnClicked()
        } else if (event.eventId == 10032) {
            aiTtsToStopSmyPlay()
        }
    }

    private fun refreshPlanePicUI() {
        mScenicDetailBean?.let { data ->
            scenicPrice = data.price
            // scenicPrice must be set before getObj3, which receives it below.
            refData()
            // 初始化导览图设置
            iNavigatePicture =
                NavigatePictureBuilder.getObj3(
                    this, id.toInt(), 0,
                    binding.picContentWrapper, null,
                    unlock, scenicPrice, null, getViewModel()
                ) as PlaneNavigetePicture?
            iNavigatePicture?.updateView_museum(data)

            // Tapping the map switches mode, the same as event 50011.
            iNavigatePicture?.setListener(object : INavigatePicture.listener {
                override fun onMapClick(latLng: LatLng?) {
                    switchMode()
                }

                override fun onDataUpdate(data: ScenicDetailBean) {
                }

            })
        }
    }

    /**
     * 播放到
     */
    private fun refreshPicUI() {
        // This does nothing until refreshPlanePicUI has built the picture.
        val obj = iNavigatePicture ?: return
        // Both casts throw if the manager or a marker is of another type.
        val manager = obj.planeNavigateManager as PlaneNavigateManager
        val markers = manager.subScaleImageView.markers
        markers.forEachIndexed { _, baseMarker ->
            val spotMarker = baseMarker as OutDoorSpotMarker
            // Only the marker matching cur_id turns blue and every other marker turns green. If
            // cur_id matches no marker, all stay green and the view does not move.
            if (spotMarker.scenicSpotsBean.id == cur_id) {
                // An id of 0 resets zoom and centre instead of flying to the marker's coordinates.
                if (spotMarker.scenicSpotsBean.id == 0) {
                    manager.subScaleImageView.resetScaleAndCenter()
                } else {
                    this.play(manager.subScaleImageView, spotMarker.x, spotMarker.y)
                    // 280 ms is longer than the 180 ms animation that play starts.
                    manager.subScaleImageView.delayRefresh(280L)
                }
                spotMarker.setIconBlue()
            } else {
                spotMarker.setIconGreen()
            }
        }
    }

    /**
     * To play
     * @param mapView SubsamplingScaleImageView
     * @param marker OutDoorSpotMarker
     */
    private fun play(mapView: SubsamplingScaleImageView, marker: OutDoorSpotMarker) {
        // Skipped silently when the image is not ready. There is no retry.
        if (!mapView.isReady) return
        val vTarget = PointF(marker.x, marker.y)
        // The view zooms out to its minimum scale while centring on the point.
        val scale = mapView.minScale
        mapView.animateScaleAndCenter(scale, vTarget)
            .withDuration(180).start()
    }


    private fun play(mapView: SubsamplingScaleImageView, x:Float, y :Float) {
        Log.i("refreshPicUI", "play x=$x----y=$y")
        if (!mapView.isReady) return

        val vTarget = PointF(x, y)
        val scale = mapView.minScale
        mapView.animateScaleAndCenter(scale, vTarget)
            .withDuration(180).start()
    }

}
