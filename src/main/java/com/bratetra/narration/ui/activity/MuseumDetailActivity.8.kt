package com.bratetra.narration.ui.activity

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SPUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.manager.scenic.MuseumManager
import com.calberel.smy_basemodule.widght.adapter.section.SectionedSpanSizeLookup
import com.calberel.smy_basemodule.widght.adapter.section.SpotEntityAdapter
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.arouter.interceptor.LoginNavigationCallbackImpl
import com.bratetra.basecomponet.audioPlayer.AudioService
import com.bratetra.basecomponet.common.bean.BroadCastPointBean
import com.bratetra.basecomponet.common.bean.InsideScenicBean
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.bean.ScenicSpotsBean
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.gone
import com.bratetra.ex.isOpenShareUnlock
import com.bratetra.ex.visiable
import com.bratetra.narration.databinding.ActivityMuseumDetailBinding
import com.bratetra.narration.viewmodel.NarrationVIewModel

/**
 * 博物馆详情页
 */
@Route(path = "/narration/path/MuseumDetailActivity")
class MuseumDetailActivity : BaseActivityEx<ActivityMuseumDetailBinding, NarrationVIewModel>()  {

   
    
    var adapter_spots: SpotEntityAdapter? = null

    val broadCastPointBeans_mustlisten: MutableList<BroadCastPointBean> = ArrayList<BroadCastPointBean>() //必听列表
    val broadCastPointBeans_all: MutableList<BroadCastPointBean> = ArrayList<BroadCastPointBean>() // 全部列表
    val broadCastPointBeans_search_result: MutableList<BroadCastPointBean> = ArrayList<BroadCastPointBean>() // 搜索结果列表


    var spotCounts: IntArray? = null

    var layoutManager: GridLayoutManager? = null

    
    private var autoShowAiPopup: Boolean = false

    private var scrolledDistance: Int = 0
    private var controlsVisible: Boolean = false
    private val HIDE_THRESHOLD = 20

    /**
     * 初始化 recyclerview
     */
    private fun initRecyclerView(smyScenic: ScenicDetailBean) {

        Log.i("initRecyclerView", "new name=${smyScenic!!.short_name}")
        adapter_spots = SpotEntityAdapter(this, smyScenic)
        adapter_spots?.unlock = unlock;

        layoutManager = GridLayoutManager(this, 3)
        layoutManager?.spanSizeLookup = SectionedSpanSizeLookup(adapter_spots, layoutManager!!)
        binding!!.recyclerView.layoutManager = layoutManager
        binding!!.recyclerView.adapter = adapter_spots

        // Maps the first visible adapter row to its section index and selects the matching hall
        // tag, so the tag bar follows the scroll position.
        binding!!.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                var position = 0
                try {

                    val firstVisibleItemPosition = layoutManager!!.findFirstVisibleItemPosition()

                    // 区域
                    var totalItems: Int = 0
                    // Search-result rows, if any, come before the sections, so they shift every
                    // section boundary.
                    if (broadCastPointBeans_search_result.size > 0) {
                        totalItems = broadCastPointBeans_search_result.size
                    }


                    if (spotCounts != null && spotCounts!!.size > 0) {
                        for (i in 0..spotCounts!!.size - 1) {
                            // Each section takes its points plus one header row. With no search
                            // results and spotCounts [3, 5], rows 0–3 fall in section 0 and rows
                            // 4–9 in section 1, so row 5 gives position 1.
                            totalItems += spotCounts!![i] + 1 // 加1是为了考虑标题或其他元素


                            if (firstVisibleItemPosition < totalItems) {
                                // 当前可见项位于第 i 组
                                position = i
                                break
                            }
                        }
                    }
                } catch (ex: Exception) {
                    // If the position cannot be resolved, the tag is left unchanged.
                    return
                }

                val detail = mScenicDetailBean ?: return
                try {
                    // With a trial hall, section 0 is that hall and section i is inside_scenics[i
                    // - 1]. Section 0 then asks for index -1, which throws and is swallowed, so no
                    // hall tag is selected.
                    if (trial_spots != null) {
                        onTagClick(detail.inside_scenics.get(position - 1).id, position, false)
                    } else {
                        onTagClick(detail.inside_scenics.get(position).id, position + 1, false)
                    }
                } catch (ex: Exception) {
                }

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Hysteresis: the flag flips only after more than HIDE_THRESHOLD (20) pixels in
                // one direction, so small jitters do not toggle it.
                if (scrolledDistance > HIDE_THRESHOLD && controlsVisible) {
                    controlsVisible = false
                    scrolledDistance = 0
                } else if (scrolledDistance < -HIDE_THRESHOLD && !controlsVisible) {
                    controlsVisible = true
                    scrolledDistance = 0
                }


                // Only scrolling that would flip the current state is counted. While visible, a 15
                // px scroll down followed by 10 px more passes 20 and hides.
                if (controlsVisible && dy > 0 || !controlsVisible && dy < 0) {
                    scrolledDistance += dy
                }
            }
        })
    }

    private var isMustListenOn: Boolean = false

    /**
     * 处理接口数据
     */
    private fun dealSpotData(isAddMustListenArr: Boolean) {
        if (mScenicDetailBean == null) {
            return
        }
        // 数据
        val mInsideScenicBeans: MutableList<InsideScenicBean> = mScenicDetailBean!!.inside_scenics
        val spotGroupCount = mInsideScenicBeans.size

        var indexToStart: Int = 0
        // spotCounts must follow the adapter's section order, so the trial hall takes slot 0 and
        // the halls shift by one.
        if (trial_spots != null) {
            indexToStart = 1
            // 记录每一个展区的景点个数
            spotCounts = IntArray(spotGroupCount + indexToStart)

            // 取出试听所有景点
            spotCounts!![0] = trial_spots?.broadCastPointBeans?.size!!
        } else {
            spotCounts = IntArray(spotGroupCount)
        }
        // The full list is rebuilt on each call. The must-listen list is only appended to, in
        // getSpotData, when isAddMustListenArr is true.
        broadCastPointBeans_all.clear()
        if (spotGroupCount > 0) {
            if (spotGroupCount - 1 >= 0) {
                var i = 0
                do {
                    val mInsideScenicBean = mInsideScenicBeans[i]

                    mInsideScenicBean.setBroadCastPointBeans(getSpotData(mInsideScenicBean, isAddMustListenArr))

                    spotCounts!![i + indexToStart] = mInsideScenicBean.broadCastPointBeans.size

                    // 全部
                    try {
                        broadCastPointBeans_all.addAll(mInsideScenicBean.broadCastPointBeans)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }

                    i = i + 1
                } while (i <= spotGroupCount - 1)
            }
        }

        if (isAddMustListenArr) {
            //刷新Ui
            if (broadCastPointBeans_mustlisten.size == 0) {
                // The must-listen tab is hidden when no point in any hall is marked must-listen.
                binding.tabMustListen.visibility = View.GONE
            } else {
                binding.tvMustListen.text = "\u5FC5\u542C" + " " + mScenicDetailBean!!.must_listen_cnt
            }
        }

    }

    /**
     * With isMustListenOn, only must-listen points are returned. Collecting must-listen points
     * does not depend on that filter.
     */
    fun getSpotData(mInsideScenicBean: InsideScenicBean,isAddMustListenArr: Boolean): List<BroadCastPointBean> {

        val mBroadCastPointBeans: MutableList<BroadCastPointBean> = ArrayList<BroadCastPointBean>()

        if (mInsideScenicBean.broadCastPointBeans_all == null) {
            return mBroadCastPointBeans
        }

        for (mBroadCastPointBean in mInsideScenicBean!!.broadCastPointBeans_all) {
            if (isMustListenOn) {
                if(mBroadCastPointBean.isMustLis()) {
                    mBroadCastPointBeans.add(mBroadCastPointBean)
                }
            } else {
                mBroadCastPointBeans.add(mBroadCastPointBean)
            }

            if (isAddMustListenArr && mBroadCastPointBean.isMustLis()) {
                broadCastPointBeans_mustlisten.add(mBroadCastPointBean)
            }
        }

        return mBroadCastPointBeans
    }

    private fun dealTrialData() {
        // Reset first, so a paid or unlocked museum never keeps an earlier trial hall.
        trial_spots = null
        val detail = mScenicDetailBean ?: return
        if (detail.has_pay == 1 || unlock) return

        // If the server sends no trial list, every hall spot marked can_listen is used instead.
        val trialSpots = if (detail.trial_spots.isNullOrEmpty()) {
            getTrialSpotsFromHalls(detail)
        } else {
            detail.trial_spots
        }
        trial_spots = createTrialHall(trialSpots, detail)
    }

    private fun getTrialSpotsFromHalls(smyScenic: ScenicDetailBean): List<ScenicSpotsBean> {
        val result = mutableListOf<ScenicSpotsBean>()
        smyScenic.inside_scenics?.forEach { inside ->
            inside.spots?.forEach { spot ->
                if (spot.can_listen == 1) {
                    result.add(spot)
                }
            }
        }
        return result
    }

    private fun createTrialHall(
        spots: List<ScenicSpotsBean>?,
        smyScenic: ScenicDetailBean
    ): InsideScenicBean? {
        // Returns null rather than an empty hall, so the adapter never gets a trial section
        // without rows.
        if (spots.isNullOrEmpty()) return null

        spots.forEach {
            // Marks every spot in the passed list as listenable before its points are built.
            it.can_listen = 1
        }

        val hall = InsideScenicBean().apply {
            name = "试听"
            isTrialHall = true
            this.spots = spots
        }
        val beans = manager?.getSpotData(hall, smyScenic).orEmpty()
        if (beans.isEmpty()) return null

        hall.broadCastPointBeans = beans
        hall.broadCastPointBeans_all = beans
        return hall
    }

    private fun refreshNaviBarUI() {
        if (mScenicDetailBean == null) {
            return
        }

        // 创建一个新的集合，复制原集合的元素

        val newScenics: MutableList<InsideScenicBean> = ArrayList()
        val originalScenics = mScenicDetailBean!!.inside_scenics
        newScenics.addAll(originalScenics)

        // 在新集合中进行修改
        if (trial_spots != null) {
            newScenics.add(0, this.trial_spots!!)
        }

        adapter_spots!!.setData(newScenics)
        adapter_spots!!.notifyDataSetChanged()

        // 记录
        binding.tvKeepPlay.gone()
        val broadCastPointBean_last = SharedPreference.getLastPlayedVoice()
        // The saved parent and child indices are adapter positions, which include the trial hall
        // when it is present.
        val oldParentPosition = SPUtils.getInstance().getInt("museum_${id}_1", -1)
        val oldChildPosition = SPUtils.getInstance().getInt("museum_${id}_2", -1)
        if (oldParentPosition > -1 && oldChildPosition > -1) {
            val newName: String = adapter_spots?.beens?.get(oldParentPosition)?.broadCastPointBeans?.get(oldChildPosition)?.name ?: ""

            // "继续播放" is shown when there is no player, when it is paused, or when a different
            // point is playing. It stays hidden while this same point is playing.
            when {
                AudioService.mMediaPlayer == null -> {
                    binding.tvKeepPlay.visiable()
                    binding.tvKeepPlay.text = "继续播放｜${newName}"
                }
                !AudioService.mMediaPlayer!!.isPlaying -> {
                    binding.tvKeepPlay.visiable()
                    binding.tvKeepPlay.text = "继续播放｜${newName}"
                }
                broadCastPointBean_last.name != newName -> {
                    binding.tvKeepPlay.visiable()
                    binding.tvKeepPlay.text = "继续播放｜${newName}"
                }
            }

            // The last-played point is flagged even when the resume bar stays hidden.
            adapter_spots?.beens?.get(oldParentPosition)?.broadCastPointBeans?.get(oldChildPosition)?.keep = true
            adapter_spots?.notifyDataSetChanged()


        }


    }

    private fun refreshUI() {
        try {
            // Order matters. The adapter must exist before refreshNaviBarUI, and trial data before
            // spot counts. Any exception skips all later steps.
            mScenicDetailBean?.apply {
                initRecyclerView(this)
                dealTrialData()
                dealSpotData(true)
                refreshDetailUI()
                refreshNaviBarUI()
                initHallUI()
                initHintDialog()
                checkShowHintDownDialog()
                initCodeDialog()
                showAutoAiPopup()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    private fun showAutoAiPopup() {
        if (autoShowAiPopup) {
            binding.ivRobot.performClick()
        }
    }

    /*
     * 呼起支付
     */
    fun showPayDialog() {
        // Users who are not logged in go to login instead of payment.
        if(!SmuserManager.isLogin()){
            AppRouter.getInstance().build("/User/path/LoginNewActivity")
                .navigation(mContext)
            return
        }
        val mSmyScenic = this.mScenicDetailBean ?: return
        // When share-unlock is open and is_guider_available is 0, the share status is requested
        // first, under a loading dialog. Otherwise payment opens directly.
        if (this.isOpenShareUnlock()&&mSmyScenic!!.is_guider_available==0) {
            LoadingDialog.DShow(this);
            viewModel.getShareStatus(id!!.toInt())
        }else{
            gotoPay()
        }


    }

     fun gotoPay() {
        val mSmyScenic = this.mScenicDetailBean ?: return
        AppRouter.getInstance().build("/User/path/PaymentExplainActivity")
            .withInt("smy_type", this.mScenicDetailBean!!.is_open_settlement)
            .withInt("SMY_SCENIC_ID", mSmyScenic.id)
            .withSerializable("smy_data", mSmyScenic.new_goods)
            .navigation(this, LoginNavigationCallbackImpl())
    }
}
