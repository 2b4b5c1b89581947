package com.bratetra.narration.ui.activity

import android.os.Handler
import android.util.Log
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.maps.AMap
import com.blankj.utilcode.util.SPUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.jump.CrashRejoinBean
import com.calberel.smy_basemodule.manager.scenic.ScenicDetailManager
import com.calberel.smy_basemodule.mydata.MyDataType
import com.calberel.smy_basemodule.ui.dialog.SmyTipNewSmallDialog
import com.calberel.smy_basemodule.utils.map.INavigatePicture
import com.calberel.smy_basemodule.widght.adapter.SpotsRvAdapter
import com.bratetra.basecomponet.audioPlayer.AudioService
import com.bratetra.basecomponet.broccoli.util.LogUtil
import com.bratetra.basecomponet.common.bean.BroadCastPointBean
import com.bratetra.basecomponet.common.bean.PassBean
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.bean.SignStatusEntity
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.bratetra.basecomponet.service.LocationService
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.gone
import com.bratetra.ex.jumpMiniProgram
import com.bratetra.ex.visiable
import com.bratetra.narration.databinding.ActivityScenicDetail2Binding
import com.bratetra.narration.viewmodel.NarrationVIewModel

@Route(path = "/narration/path/ScenicDetailActivity")
open class ScenicDetailActivity : BaseActivityEx<ActivityScenicDetail2Binding, NarrationVIewModel>(),
    AMap.OnMyLocationChangeListener, LocationService.Callback {

    private val broadCastPoints: ArrayList<BroadCastPointBean> = ArrayList()
    var allData: ArrayList<BroadCastPointBean> = ArrayList()

    var id = ""


    /**
     * 导览页"必听"标签下的播放列表
     */
    val broadCastPointBeans_mustlisten: ArrayList<BroadCastPointBean> = ArrayList()

    var buildingId = 0

    var isFloor = false

    private var isOfficial = false

    private var isUnOfficial = false

    internal var parentScenicDetailBean: ScenicDetailBean? = null

    var isPlaying = false  //播放状态（语音播放、暂停、继续）

    var adapter: SpotsRvAdapter? = null
    private var sb_autoChecked = false
    var mSignStatusEntity: SignStatusEntity? = null

    private var iNavigatePicture: INavigatePicture? = null
    protected var scenicDetailManager: ScenicDetailManager? = null

    var mScenicDetailBean: ScenicDetailBean? = null

    private var mTagType = 0//第几个Tag页
    private var mSize = 0
    private val handler = Handler()
    var mARDialog: SmyTipNewSmallDialog? = null

    var arBean: PassBean? = null

    fun getData() {
        // Guests see the pay bar and load details directly. After a login, orders are fetched
        // first, and otherwise the data is refreshed.
        if (!SmuserManager.isLogin()) {
            binding.layoutPayBar.visiable()
            getViewModel().getScenicDetail(id, 0, handler)
        } else if (fromLogin) {
            getViewModel().getMyData(MyDataType.scenic_order)
        } else {
            onMydataRefresh()
        }
    }

    fun showARDialog() {
        mARDialog = SmyTipNewSmallDialog(this, "温馨提示", "AR讲解功能需至示例旅行小程序中使用，是否跳转体验AR讲解？", "确认", "取消")
        mARDialog?.setCancelable(false)
        // Confirming does nothing when arBean is null.
        mARDialog?.setOnConfirm {
            arBean?.let { bean ->
                jumpMiniProgram(bean.appId, bean.userName, bean.mini_program_url)
            }
        }
        mARDialog?.show()
    }

    /**
     * Any exception from dealData is printed and otherwise ignored.
     */
    private fun forceRefreshData() {
        try {
            mScenicDetailBean?.also {
                scenicDetailManager?.dealData(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onMydataRefresh() {
        Log.i("getMyData", "onMydataRefresh")
        refData()
        getViewModel().getScenicDetail(id, 0, handler)
    }

    private fun showData(isShowAll: Boolean = true) {
        when (mTagType) {
            0 -> {
                if (isShowAll) {
                    adapter?.setBeans(allData)
                } else {
                    // Keeps only the first mSize items; with mSize 3, indexes 0 to 2 are shown.
                    adapter?.setBeans(allData.filterIndexed { index, _ ->
                        index < mSize
                    } as ArrayList<BroadCastPointBean>)
                }
                // Clears search highlighting so items shown again after a search look normal.
                adapter?.beans?.forEach {
                    it.searchResult = false
                }
                binding.recyclerView.adapter = adapter
            }
            else -> {
                if (isShowAll) {
                    adapter?.setBeans(broadCastPointBeans_mustlisten)
                } else {
                    adapter?.setBeans(broadCastPointBeans_mustlisten.filterIndexed { index, _ ->
                        index < mSize
                    } as ArrayList<BroadCastPointBean>)
                }
                adapter?.beans?.forEach {
                    it.searchResult = false
                }
                binding.recyclerView.adapter = adapter
            }
        }
        binding.recyclerView.loadMoreFinish(false, true)
    }

    /**
     * 初始化列表数据
     */
    fun initAudioList() {
        if (mScenicDetailBean != null) {
            val bean = mScenicDetailBean

            if (bean!!.markers != null && bean.markers.spots != null) {
                broadCastPoints.clear()
                for (scenicSpotsBean in bean.markers.spots) {

                    for (broadCastPointBean in scenicSpotsBean.broadcast_points) {
                        // A spot counts as must-listen only when must_listen is exactly 1, and all
                        // of its broadcast points inherit that flag.
                        broadCastPointBean.isMustLis = scenicSpotsBean.must_listen == 1
                        broadCastPointBean.inside_type = scenicSpotsBean.inside_type

                        // For inside_type 2 the first inside scenic's id is used, or 0 when the
                        // list is null. An empty list throws.
                        if (scenicSpotsBean.inside_type == 2) {
                            val insideScenic = scenicSpotsBean.inside_scenic?.get(0)
                            broadCastPointBean.inside_scenic_id =
                                scenicSpotsBean.inside_scenic?.let { insideScenic?.scenic_id
                                } ?: 0

                        }
                    }

                    broadCastPoints.addAll(scenicSpotsBean.broadcast_points)
                }
            }

            // The scenic intro is only added on the top level (buildingId 0) and only when a
            // parent detail exists.
            if (parentScenicDetailBean != null && buildingId == 0) {
                val introDetailBean = BroadCastPointBean()
                val parentBean = parentScenicDetailBean!!
                introDetailBean.pics = parentBean.pics
                introDetailBean.can_listen = 1
                introDetailBean.pic_url = parentBean.intro_pic_id
                introDetailBean.icon_url = parentBean.intro_pic_id
                introDetailBean.audios = parentBean.audios
                introDetailBean.intro = parentBean.intro
                introDetailBean.setIsLock(false)
                introDetailBean.name = parentBean.name + "简介"
                introDetailBean.scenic_name = mScenicDetailBean?.name
                introDetailBean.id = -1
                introDetailBean.scenic_spot_id = parentBean.id
                introDetailBean.scenic_id = parentBean.id
                if (parentBean.intro_broadcast_point != null) {
                    introDetailBean.audio_time_str =
                        parentBean.intro_broadcast_point.audio_time_str
                }
                //景区简介播放片段
                try {
                    if (parentBean.intro_broadcast_point != null
                        && parentBean.intro_broadcast_point.audios?.size!! > 0
                        && parentBean.intro_broadcast_point.audios?.get(0)?.audio_url != ""
                    ) {
                        // The intro point goes in at index 0 and shifts every spot by one, so
                        // stored resume indexes count it. A null audio list throws here and lands
                        // in the catch, which leaves the intro out.
                        broadCastPoints.add(0, parentBean.intro_broadcast_point)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            // id must be numeric here; an empty or non-numeric id throws NumberFormatException.
            adapter = SpotsRvAdapter(
                this,
                !unlock,
                id.toInt(),
                true,
                if (isFloor) buildingId else 0,
                mScenicDetailBean?.short_name
            )
            adapter?.from = SpotsRvAdapter.FROM_SCENIC_DETAIL
            // allData is the same list object as broadCastPoints, so later changes to
            // broadCastPoints also change allData.
            allData = broadCastPoints

            showData()

            //必听列表
            broadCastPointBeans_mustlisten.clear()


            //继续播放
            binding.tvKeepPlay.gone()

            //上一次听的语音
            val lastPlayedVoice = SharedPreference.getLastPlayedVoice()

            // The last played position is stored per scenic id, so each scenic keeps its own
            // resume index; -1 means nothing was played yet.
            val lastVoiceIndex = SPUtils.getInstance().getInt("scenic_$id", -1)

            // The stored index is checked against the list just built, so an index beyond a now
            // shorter list shows no resume bar. Floor pages never offer resume.
            if (lastVoiceIndex > -1 && lastVoiceIndex < (adapter?.beans?.size ?: 0) && !isFloor) {
                if (null != AudioService.mMediaPlayer) {
                    if (AudioService.mMediaPlayer?.isPlaying == false) {
                        binding.tvKeepPlay.visiable()
                        binding.tvKeepPlay.text = "继续播放｜" + (adapter?.beans?.get(lastVoiceIndex)?.name ?: "")
                    } else {
                        // While audio is playing, the resume bar shows only if the playing voice
                        // is not the stored one, so it never offers to resume the track already
                        // playing.
                        if (lastPlayedVoice.name != adapter?.beans?.get(lastVoiceIndex)?.name) {
                            binding.tvKeepPlay.visiable()
                            binding.tvKeepPlay.text =
                                "继续播放｜" + (adapter?.beans?.get(lastVoiceIndex)?.name ?: "")
                        }
                    }

                } else {
                    binding.tvKeepPlay.visiable()
                    binding.tvKeepPlay.text =
                        "继续播放｜" + (adapter?.beans?.get(lastVoiceIndex)?.name ?: "")
                }


                // Posted so the scroll runs after the list has been laid out with the new adapter.
                binding.recyclerView.post {
                    smoothScrollWithOffsetTo(binding.recyclerView, lastVoiceIndex)
                }

            }
            //筛选必听语音
            broadCastPointBeans_mustlisten.addAll(broadCastPoints.filter {
                it.isMustLis
            })
        }
    }

    fun initSetting() {
        // Auto mode is switched on only when the user is inside the scenic area.
        if (iNavigatePicture != null && iNavigatePicture!!.isInScenice) {
            sb_autoChecked = true
            switchButtonAction()
        } else {
            sb_autoChecked = false
            switchButtonAction()
        }
    }

    override fun initParam() {
        if (intent != null) {
            id = intent.getStringExtra("id") ?: ""
            CrashRejoinBean(
                "/narration/path/ScenicDetailActivity",
                3,
                id
            ).also {
                // Saved so the app can reopen this page with the same id after a crash.
                MainMMKV.get().saveObject("crash_rejoin", it)
            }
            LogUtil.logI("订单页面id:${id}")

            buildingId = intent.getIntExtra("buildingId", 0)
            isFloor = intent.getBooleanExtra("isFloor", false)
            // parent_floor arrives as a string and defaults to "0"; a non-numeric value throws.
            // The floor switch shows only on floor pages with more than one parent floor.
            val parent_floor = (intent.getStringExtra("parent_floor") ?: "0").toInt()
            isOfficial = intent.getBooleanExtra("isOfficial", false)
            isUnOfficial = intent.getBooleanExtra("isUnOfficial", false)
            // 楼层切换按钮
            binding.tvMain.visiable(isFloor && parent_floor > 1)
        }
    }

}
