package com.bratetra.narration.ui.activity

import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.manager.scenic.ScenicDetailManager
import com.calberel.smy_basemodule.utils.DownloadUtils
import com.calberel.smy_comlibrary.arch.Resource.Status.ERROR
import com.calberel.smy_comlibrary.arch.Resource.Status.SUCCESS
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager
import com.bratetra.basecomponet.common.bean.GuideMemberBean
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.bean.SignStatusEntity
import com.bratetra.basecomponet.common.bean.TripDetailData
import com.bratetra.basecomponet.common.utils.AudioSpeedUtil
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.common.view.widget.SpeedPopupWindow
import com.bratetra.ex.isTeacher
import com.bratetra.ex.showToast
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityScenicGuideBinding
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.bratetra.narration.widget.MemberListDialog
import java.util.Arrays
import java.util.Objects
import java.util.Timer
import kotlin.concurrent.timer

@Route(path = "/narration/path/ScenicGuideActivity")
class ScenicGuideActivity : BaseActivityEx<ActivityScenicGuideBinding, NarrationVIewModel>() {

    private var id_2: String = ""
    var schedule_id: String = ""
    var rc_poi: RecyclerView? = null

    var mTripDetailData: TripDetailData? = null
    var mSignStatusEntity: SignStatusEntity? = null

    var mScenicDetailBean: ScenicDetailBean? = null
    protected var scenicDetailManager: ScenicDetailManager? = null
    var layout_signin: LinearLayout? = null
    private var mTimerTask: Timer? = null
    private var isClickMember: Boolean = false
    var mGuideMemberBean: GuideMemberBean? = null
    private var cur_speed: Float = 0f
    private var isOnlineModel = false

    var popupWindowSpeed: SpeedPopupWindow? = null
    lateinit var list_speed_text: Array<String>
    var current_index = 0

    /**
     * list_speed_text is lateinit and must be assigned before the popup opens. current_index marks
     * the selected entry.
     */
    fun popup(view: View) {
        val name = Arrays.asList(*list_speed_text)
        popupWindowSpeed = SpeedPopupWindow(this, view, view,
            name, { position ->
                popupWindowSpeed?.dismiss()
                onPopUpClick(position)
            }, current_index)
        popupWindowSpeed?.show(SpeedPopupWindow.SCENIC_DETAIL)
    }

    private var tv_speed:TextView? = null
    private fun onPopUpClick(position: Int) {
        // Picking the current entry again returns early, so the speed is neither reapplied nor
        // saved.
        if (current_index == position) {
            return
        }
        current_index = position
        val text = list_speed_text[position]
        tv_speed!!.text = text
        // Each speed label must contain "X". The number before it is parsed, so "1.5X" gives 1.5f;
        // a label without "X" makes substring throw.
        val cur1 = text.substring(0, text.indexOf("X"))
        cur_speed = cur1.toFloat()

        // The speed is applied to playback and saved under id_2, so it belongs to this scenic id.
        AudioPlayManager.setSpeed(this, cur1.toFloat(), id_2)
        AudioSpeedUtil.saveSpeed(id_2 + "", cur1.toFloat())
    }

    private var parentScenicDetailBean: ScenicDetailBean? = null
    private lateinit var timer: Timer
    override fun initData() {
        // id_2 must be a numeric string by now; an empty or non-numeric value makes toInt() throw.
        scenicDetailManager = ScenicDetailManager(this,id_2.toInt())
        scenicDetailManager?.setiDealDATAGuide { scenicDetailBean ->
            mScenicDetailBean = scenicDetailBean
            Log.i("ScenicGuideActivity", "lng=${scenicDetailBean.lng}-----lat=${scenicDetailBean.lat}")
            Log.i("ScenicGuideActivity", "lng1=${mScenicDetailBean?.lng}-----lat1=${mScenicDetailBean?.lat}")
            scenicdataLoadFinish()

            initPoiUI()
            initRoute()
            shareInfoAll = parentScenicDetailBean?.share_info
            refreshTopUI()

            val tour_route = scenicDetailBean.tour_route
            if (tour_route != null) {

                // The offline tip is posted to run on the next frame, ahead of drawing the route
                // 500 ms later. Neither runs when tour_route is null.
                rc_poi?.postDelayed({ drawRoute(tour_route) },500)
                rc_poi?.post {
                    //离线弹窗提示
                    fristOfflineTips()
                }
            }
        }

        viewModel.getScenicGuide.observe(this@ScenicGuideActivity) {
            // A null Resource throws here instead of being skipped.
            when (Objects.requireNonNull(it).status) {
                SUCCESS -> {
                    XLog.e("SUCCESS---DATA", "SUCCESS---DATA" + unlock)
                    mScenicDetailEntity = it?.data
                    mScenicDetailBean = it?.data?.scenic
                    if (mScenicDetailBean != null) {
                        scenicDetailManager?.dealDataGuide(mScenicDetailBean!!)

                        // Location starts only once a scenic bean has arrived.
                        startLocation()
                    }
                }
            }
        }

        viewModel.get_travel_detail.observe(this@ScenicGuideActivity) {
            when (it.status) {
                SUCCESS -> {
                    mTripDetailData = it?.data
                    try {
                        val travel_detail_status = mTripDetailData?.travel_detail_status
                        // Statuses 1 and 2 show sign-in to non-teachers, and 3 and 4 hide it. Any
                        // other value leaves the visibility unchanged.
                        when (travel_detail_status) {
                            1 -> {
                                if (!isTeacher(this)) {
                                    layout_signin?.setVisibility(View.VISIBLE)
                                }
                            }
                            2 -> {
                                if (!isTeacher(this)) {
                                    layout_signin?.setVisibility(View.VISIBLE)
                                }
                            }
                            3 -> {
                                layout_signin?.setVisibility(View.GONE)
                            }
                            4 -> {
                                layout_signin?.setVisibility(View.GONE)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                else -> {
                }
            }
        }

        viewModel.get_user_sign.observe(this@ScenicGuideActivity) {
            when (it.status) {
                SUCCESS -> {
                    mUserSignBean = it?.data
                    onLoginClick()
                }
            }
        }

        viewModel.get_course_detail.observe(this@ScenicGuideActivity) {
            when (it.status) {
                SUCCESS -> {
                    mClassDetailEntity = it?.data
                }
            }
        }

        viewModel.getSignStatus.observe(this@ScenicGuideActivity) {
            when (it.status){
                SUCCESS -> {
                    mSignStatusEntity = it?.data
                    mSignStatusEntity?.let {
                        val travel_detail_status = it?.travel_detail_status
                        // Statuses 4 and 5 click the record button automatically, before the
                        // scenic UI is refreshed.
                        if (travel_detail_status == 4 || travel_detail_status ==5) {
                            //去自动录音
                            findViewById<FrameLayout>(R.id.layout_record).performClick()
                        }
                    }
                    updateScenicUI()
                }
                ERROR -> {
                    // Errors with code 1 get no toast.
                    if (it.code != 1) {
                        ToastUtil.showLongToast(it.message)
                    }
                }
            }
        }

        viewModel.sign.observe(this@ScenicGuideActivity) {
            when (it.status) {
                SUCCESS -> {
                    ToastUtil.showLongToast("签到成功")
                    layout_signin?.setVisibility(View.GONE)
                }
                ERROR -> {
                    ToastUtil.showLongToast(it.message)
                }
                else -> {
                }
            }

            // This runs after the status branch, so code 1 calls sendSignIn whatever the status.
            if (it.code == 1) {
                sendSignIn()
            }
        }


        viewModel.startRecord.observe(this@ScenicGuideActivity) {
            when (it.status) {
                SUCCESS -> {
                    mStartRecordBean = it?.data
                }
                else -> {
                }
            }
        }

        viewModel.saveAudio.observe(this@ScenicGuideActivity) {
            when (it.status) {
                ERROR -> {
                    val code = it.code
                }
                else -> {
                }
            }
        }

        viewModel.mGoldSayLocalDto.observe(this){
            if (it?.data !=null) {
                val data = it.data ?: return@observe
                // Only the first type-2 entry is downloaded. The return ends this whole observer
                // call, not just the loop step.
                data.list.forEach { goldSayLocalData ->
                    if (goldSayLocalData.type ==2) {
                        DownloadUtils.downloadLocalH5Files(goldSayLocalData)
                        return@observe
                    }
                }
            }
        }

        viewModel.setiRefreshMydata {
            onMydataRefresh()
        }

        // The member list request, its observer and the sign-count polling are set up only for
        // teachers.
        if (isTeacher(this)) {
            viewModel.get_tour_member_list(schedule_id)
            viewModel.get_tour_member_list.observe(this) {
                when (it.status) {
                    SUCCESS -> {
                        // The cast throws if data is null or of another type.
                        mGuideMemberBean = it.data as GuideMemberBean
                        findViewById<TextView>(R.id.signPeopleSizeTv).text =
                            mGuideMemberBean?.list?.member?.is_sign_count.toString()
                        try {
                            // The dialog is refreshed only while it is showing. Failures here are
                            // swallowed.
                            if (mMemberDialog != null) {
                                if (mMemberDialog!!.isShow) {
                                    mMemberDialog!!.refreshMember(mGuideMemberBean!!)
                                }
                            }
                        } catch (e: Exception) {

                        }
                    }
                }
            }

            // Polls the sign-in count every 10 s after a 5 s delay until the member list is opened
            mTimerTask = timer("", false, 5000, 10000) {
                // The flag only suppresses the request; the timer keeps firing on its own thread.
                if (!isClickMember) viewModel.obtainSignCount(schedule_id)
            }
        }

        findViewById<FrameLayout>(R.id.layout_members)
            .setOnClickListener {
                // In offline mode the member button only shows a toast.
                if (!isOnlineModel) {
                    showToast(this, "离线模式下功能不可用")
                    return@setOnClickListener
                }
                // From now on the polling timer sends no more requests. This one explicit request
                // replaces them.
                isClickMember = true
                viewModel.obtainSignCount(schedule_id)
            }
    }

    var mMemberDialog: MemberListDialog? = null

}
