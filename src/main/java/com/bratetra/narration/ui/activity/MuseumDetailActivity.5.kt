package com.bratetra.narration.ui.activity

import android.content.Intent
import android.os.Build
import android.util.Log
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.jump.CrashRejoinBean
import com.calberel.smy_basemodule.manager.scenic.MuseumManager
import com.calberel.smy_basemodule.mydata.MyDataType
import com.calberel.smy_basemodule.utils.Constants
import com.calberel.smy_basemodule.utils.LocationConverter
import com.calberel.smy_basemodule.utils.StringUtil
import com.calberel.smy_basemodule.widght.WebSocketClient
import com.calberel.smy_basemodule.widght.adapter.section.SpotEntityAdapter
import com.calberel.smy_basemodule.widght.popup.MuseumAiPopup
import com.bratetra.basecomponet.audioPlayer.AudioService
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager
import com.bratetra.basecomponet.common.bean.BroadCastPointBean
import com.bratetra.basecomponet.common.bean.InsideScenicBean
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.utils.KeyBoardUtil
import com.bratetra.basecomponet.common.utils.SPUtil
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.clearRejoinCrash
import com.bratetra.ex.inScenic
import com.bratetra.ex.showToast
import com.bratetra.ex.visiable
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityMuseumDetailBinding
import com.bratetra.narration.viewmodel.NarrationVIewModel

@Route(path = "/narration/path/MuseumDetailActivity")
class MuseumDetailActivity : BaseActivityEx<ActivityMuseumDetailBinding, NarrationVIewModel>() {
    //是否解锁
    protected var unlock = false

    private var scenicId = ""


    //上个页面是否登录跳入的当前页
    private val fromLogin by lazy { false }


    private var layoutManager: GridLayoutManager? = null
    var adapter_spots: SpotEntityAdapter? = null

    private val broadCastPointBeans_all: MutableList<BroadCastPointBean> = ArrayList()
    private val broadCastPointBeans_search_result: MutableList<BroadCastPointBean> = ArrayList()




    private var isMustListenOn = false
    private var sbSerialPlayDetailChecked = false

    var trial_spots: InsideScenicBean? = null
    var mScenicDetailBean: ScenicDetailBean? = null
    private var manager: MuseumManager? = null

    var emptyView: ViewBinding? = null
    var mScenicAiPopup: MuseumAiPopup? = null


    private var isUnlockScenic = false


    fun search() {
        try {
            KeyBoardUtil.hideSystemKeyBoard(this@MuseumDetailActivity)
            val s = binding.autotext.text.toString()
            try {
                if (emptyView != null) {
                    // The "no result" header is removed before the empty-input check, so it never
                    // lingers from an earlier search.
                    binding.recyclerView.removeHeaderView(emptyView!!.root)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            if (s == null || s.isEmpty()) {
                showToast(this, "请输入讲解点名称")
                return
            }
            Constants.cur_spot_search_keyword = StringUtil.normalizeLatin(s)
            val mScenicDetailBean = mScenicDetailBean
            broadCastPointBeans_search_result.clear()
            if (mScenicDetailBean != null) {
                val temp: MutableList<InsideScenicBean> = ArrayList<InsideScenicBean>()
                // The list is copied first, so inserting the trial spots below leaves
                // mScenicDetailBean.inside_scenics unchanged.
                temp.addAll(mScenicDetailBean.inside_scenics)
                if (trial_spots != null) {
                    // Trial spots go to index 0, so their matches are listed first.
                    temp.add(0, trial_spots!!)
                }
                val broadCastPointBeans = ArrayList<InsideScenicBean>()
                val key = StringUtil.normalizeLatin(s)
                for (insideScenicBean in temp) {
                    Log.i(
                        "searchresult", "name=" + insideScenicBean.name + "--broadCastPointBeans size="
                                + insideScenicBean.broadCastPointBeans?.size + "--size2="
                                + insideScenicBean.broadCastPointBeans_all?.size
                    )
                    val broadCastPointBeans1 = insideScenicBean.broadCastPointBeans
                    // Groups with a null or empty point list never appear in results.
                    if (broadCastPointBeans1 == null || broadCastPointBeans1.isEmpty()) {
                        continue
                    }
                    // Each matching group is rebuilt as a new bean holding only the name and the
                    // matched points. A group with no matches is dropped.
                    if (isMustListenOn) {
                        val insideScenicBean1 = InsideScenicBean()
                        insideScenicBean1.name = insideScenicBean.name
                        insideScenicBean1.broadCastPointBeans = ArrayList()
                        for (broadCastPointBean in broadCastPointBeans1) {
                            if (broadCastPointBean.isMustLis) {
                                // A point matches when its normalized name or en_name contains the
                                // key. A null name or en_name counts as no match.
                                if ((StringUtil.normalizeLatin(broadCastPointBean?.name)?.contains(key) == true)
                                    || (StringUtil.normalizeLatin(broadCastPointBean?.en_name)
                                        ?.contains(key) == true)
                                ) {
                                    insideScenicBean1.broadCastPointBeans.add(broadCastPointBean)
                                }
                            }
                        }
                        if (insideScenicBean1.broadCastPointBeans.size > 0) broadCastPointBeans.add(
                            insideScenicBean1
                        )
                    } else {
                        val insideScenicBean1 = InsideScenicBean()
                        insideScenicBean1.name = insideScenicBean.name
                        insideScenicBean1.broadCastPointBeans = ArrayList()
                        for (broadCastPointBean in broadCastPointBeans1) {
                            if ((StringUtil.normalizeLatin(broadCastPointBean?.name)
                                    ?.contains(key) == true)
                                || (StringUtil.normalizeLatin(broadCastPointBean?.en_name)
                                    ?.contains(key) == true)
                            ) {
                                insideScenicBean1.broadCastPointBeans.add(broadCastPointBean)
                            }
                        }
                        if (insideScenicBean1.broadCastPointBeans.size > 0) broadCastPointBeans.add(
                            insideScenicBean1
                        )
                    }
                }

                try {
                    if (emptyView != null) {
                        // The header is removed again before it may be re-added, so at most one
                        // copy is attached.
                        binding.recyclerView.removeHeaderView(emptyView!!.root)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                // The header appears only when no group matched.
                if (broadCastPointBeans.isEmpty() && emptyView != null) {
                    binding.recyclerView.addHeaderView(emptyView!!.root)
                }
                if (adapter_spots != null) {
                    adapter_spots!!.setData(broadCastPointBeans)
                }
            }
            // The list scrolls to the top even when no scenic detail is loaded yet.
            if (layoutManager != null) layoutManager!!.scrollToPositionWithOffset(0, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()

        // scenicId must hold a decimal integer from here on. initParam copies it from the "id"
        // extra, and an absent extra leaves it as "".
        if (SPUtil.getContinuouslyPlay(this, scenicId.toInt())) {
            sbSerialPlayDetailChecked = true
            updateListSwitchButton()
        } else {
            sbSerialPlayDetailChecked = false
            updateListSwitchButton()
        }
        initSpeed(true)
        // Question history is reloaded and the popup's websocket action runs only while the AI
        // popup is visible.
        if (mScenicAiPopup?.isShow == true) {
            viewModel.get_scenic_ai_question_history(mScenicDetailBean?.id ?: 0)
            mScenicAiPopup?.websocketAction()
        }
    }

    /**
     * This toggles the stored per-scenic flag. Turning it off only tells AudioService
     * continuous=false. Turning it on also rebuilds and hands over a playlist.
     */
    fun onSerialPlayChange() {
        if (SPUtil.getContinuouslyPlay(this, scenicId.toInt())) {
            Toast.makeText(this@MuseumDetailActivity, "已关闭连续播放", Toast.LENGTH_SHORT).show()
            SPUtil.saveContinuouslyPlay(this, false, scenicId.toInt())
            val intent = Intent(
                this@MuseumDetailActivity,
                AudioService::class.java
            )
            intent.putExtra("continuous", false)
            // From Android O on, a service started this way must call startForeground within a few
            // seconds.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) startForegroundService(intent) else startService(
                intent
            )
        } else {
            Toast.makeText(this@MuseumDetailActivity, "已开启连续播放", Toast.LENGTH_SHORT)
                .show()
            SPUtil.saveContinuouslyPlay(this, true, scenicId.toInt())
            // With no adapter data, the setting is still saved as on, but no playlist is sent to
            // the service.
            if (adapter_spots != null && adapter_spots!!.beens != null) {
                val playlist: MutableList<Any> = ArrayList()
                val temp: MutableList<BroadCastPointBean> = ArrayList()
                // After a search, the adapter holds only the filtered groups, so the continuous
                // playlist follows the list currently shown, not the whole scenic.
                val beens: MutableList<InsideScenicBean> = adapter_spots!!.beens
                for (insideScenicBean in beens) {
                    // When unlocked, every point is queued. Otherwise locked points are left out,
                    // e.g. 5 points with 2 locked give a playlist of 3.
                    if (unlock) {
                        temp.addAll(insideScenicBean.broadCastPointBeans)
                    } else {
                        for (broadCastPointBean in insideScenicBean.broadCastPointBeans) {
                            if (!broadCastPointBean.isLock) {
                                temp.add(broadCastPointBean)
                            }
                        }
                    }
                }
                val scenic_id = id.toInt()
                var scenic_name = ""
                mScenicDetailBean?.name?.let { scenic_name = it }
                playlist.addAll(
                    AudioPlayManager.getScenicAudioList(
                        temp,
                        scenic_id,
                        0,
                        scenic_name,
                        0
                    )
                )
                val intent = Intent(
                    this@MuseumDetailActivity,
                    AudioService::class.java
                )
                // AudioService gets the playlist only through MMKV under "smy_audio_list" as JSON,
                // and the intent carries just the "refresh" flag. The save must therefore happen
                // before the service starts.
                MainMMKV.get().saveObject("smy_audio_list", GsonUtils.toJson(playlist))
                intent.putExtra("refresh", true)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) startForegroundService(intent) else startService(
                    intent
                )
            }
        }
    }

    private fun updateListSwitchButton() {
        if (sbSerialPlayDetailChecked) {
            binding.sbSerialPlayDetail.setImageResource(R.mipmap.ic_switch_on)
        } else {
            binding.sbSerialPlayDetail.setImageResource(R.mipmap.ic_switch_off)
        }
    }

    private fun onARBtnClick() {
        if (mScenicDetailBean != null) {
            val kudan_info = mScenicDetailBean!!.kudan_info
            // Routing when is_kudan_available is "0": if is_ocr_code_available is "1", "where" is
            // 4. Otherwise, if is_ocr_available is "1", "where" is 5. Otherwise a toast is shown.
            // Any other kudan value opens with "where" 0.
            if (kudan_info.is_kudan_available.equals("0")) {
                if (mScenicDetailBean?.is_ocr_code_available == "1") {
                    // While isInAIActiivty is set, this page finishes instead of opening another
                    // AiOcrActivity.
                    if (!com.bratetra.basecomponet.download.core.Constants.isInAIActiivty) {
                        val intent = Intent(
                            this,
                            AiOcrActivity::class.java
                        )
                        intent.putExtra("scenic_id", "0")
                        intent.putExtra("scenic_name", "")
                        intent.putExtra("where", 4)
                        intent.putExtra("bean", kudan_info)
                        startActivity(intent)
                    } else {
                        finish()
                    }
                } else if (kudan_info.is_ocr_available.equals("1")) { //文字识别
                    if (!com.bratetra.basecomponet.download.core.Constants.isInAIActiivty) {
                        val intent = Intent(
                            this,
                            AiOcrActivity::class.java
                        )
                        intent.putExtra("scenic_id", "0")
                        intent.putExtra("scenic_name", "")
                        intent.putExtra("where", 5)
                        intent.putExtra("bean", kudan_info)
                        startActivity(intent)
                    } else {
                        finish()
                    }
                } else {
                    Toast.makeText(
                        this@MuseumDetailActivity,
                        R.string.txt_museum_no_ar,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                if (!com.bratetra.basecomponet.download.core.Constants.isInAIActiivty) {
                    val intent = Intent(
                        this,
                        AiOcrActivity::class.java
                    )
                    intent.putExtra("scenic_id", "0")
                    intent.putExtra("scenic_name", "")
                    intent.putExtra("where", 0)
                    intent.putExtra("bean", mScenicDetailBean!!.kudan_info)
                    startActivity(intent)
                } else {
                    finish()
                }
            }
        }
    }


    override fun initParam() {
        if (intent != null) {
            scenicId = intent.getStringExtra("id").orEmpty()
            // The route and scenic id are saved as a crash-rejoin record. onDestroy clears it, so
            // it stays only while this page is alive or if onDestroy never ran.
            val bean =
                CrashRejoinBean("/narration/path/MuseumDetailActivity", 4, scenicId, "")
            MainMMKV.get()
                .saveObject("crash_rejoin", bean)
        }
        // Location fixes are ignored unless the AI popup is showing.
        locationService.registerListener {
            val bdLocation = it.location
            if (bdLocation != null) {
                if (mScenicAiPopup != null && mScenicAiPopup!!.isShow) {
                    // The fix is converted to GCJ-02 and written back into bdLocation before being
                    // stored, so the saved lat/lng and the inScenic check use converted
                    // coordinates.
                    val targetPoint = LocationConverter.convertToGCJ02(
                        this@MuseumDetailActivity,
                        bdLocation.latitude,
                        bdLocation.longitude
                    )
                    bdLocation.latitude = targetPoint.latitude
                    bdLocation.longitude = targetPoint.longitude

                    val lat: Double = bdLocation.latitude
                    val lng: Double = bdLocation.longitude
                    SharedPreference.setLocationLat(lat)
                    SharedPreference.setLocationLng(lng)
                    Log.i("locationService", "registerListener lat=" + lat + "---lng=" + lng)
                    if (mScenicDetailBean != null) {
                        if (mScenicAiPopup != null) {
                            mScenicAiPopup!!.updateLocationUI(
                                inScenic(lat, lng, mScenicDetailBean!!)
                            )
                        }
                    }
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Location updates and the websocket are stopped here to match the listener and popup
        // started by this page.
        locationService.stop()
        WebSocketClient.disconnect()
        clearRejoinCrash(this)
    }


    override fun initData() {
        manager = MuseumManager(this, scenicId.toInt())
        // Both this callback and getScenicDetail below set mScenicDetailBean, so whichever arrives
        // last wins.
        manager?.setiDealDATA { bean: ScenicDetailBean ->
            mScenicDetailBean = bean
            Log.i("处理后的数据:","center_lat="+bean?.center_point?.center_lat+"center_lng="+bean?.center_point?.center_lng)
            refreshUI()
            shareInfoAll = bean?.share_info
            refreshMenuUi()
        }
        //AI
        viewModel.get_scenic_ai_question_result.observe(this) { resource ->
        }
        viewModel.getScenicDetail.observe(this) { resource ->
            if (resource.isSuccess()) {
                Log.i("查看景区详情", "index=" + 3)
                val bean = resource.data
                if (bean != null) {
                    mScenicDetailBean = bean
                    refreshUI()
                    shareInfoAll = bean.share_info
                    refreshMenuUi()
                }
            } else {
                Log.i("查看景区详情", "index=" + 4)
                // The menu is refreshed even on failure, so it never waits on a missing detail.
                refreshMenuUi()

            }
        }
        viewModel.setiRefreshMydata {
            onMydataRefresh()
        }

        viewModel.shareStatusResults.observe(this) { resource ->
            if (resource != null && resource.resultData != null) {
                try {

                    if (resource.resultData!!.status == 1) {
                        // Share status 1 triggers the unlock request. A successful unlock then
                        // reloads scenic_order data, which reaches onMydataRefresh through
                        // setiRefreshMydata.
                        viewModel.shareUnlock(scenicId!!)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }

        viewModel.shareUnlockResults.observe(this) { resource ->
            if (resource != null && resource.resultData != null) {
                try {
                    if (resource.resultData!!.status == 1) {
                        (viewModel as com.bratetra.narration.viewmodel.NarrationVIewModel)
                            .getMyData(MyDataType.scenic_order)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }

        com.bratetra.basecomponet.common.tips.LoadingDialog.DShow(this)
        // The scenic counts as unlocked only if an order for scenicId exists when data loading
        // starts. Both flags get the same value.
        isUnlockScenic = viewModel.getMap_scenic_order(scenicId) != null
        unlock = viewModel.getMap_scenic_order(scenicId) != null
        // Without a login, the pay bar is shown and the detail is fetched directly. With a login,
        // the order data path is used instead.
        if (!SmuserManager.isLogin()) {
            val layoutPayBar = binding.layoutPayBar
            layoutPayBar.visiable()
            (viewModel as com.bratetra.narration.viewmodel.NarrationVIewModel)
                .getScenicDetail(scenicId, 0, null)
        } else {
            if (fromLogin) {
                (viewModel as com.bratetra.narration.viewmodel.NarrationVIewModel)
                    .getMyData(MyDataType.scenic_order)
            } else {
                onMydataRefresh()
            }
        }
    }


}
