package com.bratetra.narration.ui.activity

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Process
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SPUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.widght.EditTextPopupWindowTow
import com.calberel.smy_basemodule.widght.adapter.section.SpotEntityAdapter
import com.calberel.smy_basemodule.widght.dialog.DownloadProgressDialog
import com.bratetra.basecomponet.audioPlayer.AudioService
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager
import com.bratetra.basecomponet.common.base.AppUtil
import com.bratetra.basecomponet.common.bean.BroadCastPointBean
import com.bratetra.basecomponet.common.bean.ExplainAudioBean
import com.bratetra.basecomponet.common.bean.InsideScenicBean
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.bean.ShareInfoAll
import com.bratetra.basecomponet.common.eventbean.LockSpotClickEvent
import com.bratetra.basecomponet.common.eventbean.MarkerClickEvent
import com.bratetra.basecomponet.common.utils.AudioSpeedUtil
import com.bratetra.basecomponet.common.utils.SPUtil
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld
import com.bratetra.basecomponet.common.view.widget.SpeedPopupWindow
import com.bratetra.basecomponet.umeng.ShareDialog
import com.bratetra.ex.dp
import com.bratetra.ex.showToast
import com.bratetra.ex.visiable
import com.bratetra.narration.databinding.ActivityMuseumDetailBinding
import com.bratetra.narration.viewmodel.NarrationVIewModel
import java.util.ArrayList
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/narration/path/MuseumDetailActivity")
class MuseumDetailActivity : BaseActivityEx<ActivityMuseumDetailBinding, NarrationVIewModel>() {

    private var isTab: Boolean = false

    private var trial_spots: InsideScenicBean? = null
    private var mDownLoadProgressDialog: DownloadProgressDialog? = null
    var mScenicDetailBean: ScenicDetailBean? = null
    var popupWindowSpeed: SpeedPopupWindow? = null
    private var layoutManager: GridLayoutManager? = null
    var shareInfoAll: ShareInfoAll? = null
    var editTextPopupWindow: EditTextPopupWindowTow? = null
    private var adapter_spots: SpotEntityAdapter? = null
    private var scenicId: String = ""

    override fun initVariableId() = 0

    override fun isEventBusOn(): Boolean {
        return true
    }

    private val broadCastPointBeans_search_result: MutableList<BroadCastPointBean> = ArrayList()

    lateinit var list_speed_text: Array<String>

    var cur_speed: Float = 0f
    var current_index: Int = 0

    fun onAudioButtonClick() {
        if (mScenicDetailBean != null) {
            try {
                val mDetailEntity = mScenicDetailBean!!

                val intro_broadcast_point: BroadCastPointBean =
                    mDetailEntity.intro_broadcast_point

                // The intro point is marked online before the pre-audio is built from it.
                intro_broadcast_point.is_museum_online = "1"

                val tPlayDetailEntity = AudioPlayManager.getPreAudio_Museum(mDetailEntity.id,0,intro_broadcast_point,mDetailEntity)

                // The loading state is shown before the play request, even when no entry comes
                // back.
                binding.audioPlayButtonThumb.update(
                    AudioEvent.PLAY_LOADING,
                    "",
                    0,
                    0
                )

                if (tPlayDetailEntity != null) {

                    tPlayDetailEntity.parentId =  mDetailEntity.id

                    tPlayDetailEntity.buildingId = 0

                    tPlayDetailEntity.is_museum_online = "1"

                    val scenicDetailBean = mScenicDetailBean
                    if (scenicDetailBean != null) {
                        val scenic_name: String? = scenicDetailBean.short_name
                        if (scenic_name != null) {
                            tPlayDetailEntity.scenic_name = scenic_name
                        }
                    }
                    val isContinuous: Boolean =
                        SPUtil.getContinuouslyPlay(this,id.toInt())

                    if (!isContinuous) {

                        AudioPlayManager.playAudio(this,
                            tPlayDetailEntity,
                            "toggle"
                        )

                    } else {
                        // In continuous mode, if the player already holds this URL, playback is
                        // toggled. Otherwise a fresh scenic list is started with the intro entry
                        // inserted at the front.
                        if (AudioService.mMediaPlayer != null
                            && AudioService.mMediaPlayer!!.url != null
                            && AudioService.mMediaPlayer!!.url == tPlayDetailEntity.audioUrl
                        ) {
                            AudioPlayManager.playAudio(
                                this,
                                tPlayDetailEntity,
                                "toggle",
                                true
                            )
                        } else {
                            val explainAudioBeans: MutableList<ExplainAudioBean?> =
                                AudioPlayManager.getScenicAudioList(mScenicDetailBean,id.toInt(),0)
                            explainAudioBeans.add(0,tPlayDetailEntity)
                            AudioPlayManager.playScenicAudioList(this, explainAudioBeans)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    open fun initDownloadProgress() {
        mDownLoadProgressDialog = DownloadProgressDialog(this)
        // The dialog's download action requests the zip data for this id.
        mDownLoadProgressDialog?.setDownloadInterface {
            smdownloadManager?.getZipData(
                "toggle", 0, id.toInt())
        }

    }

    private fun initSpeed(initSpeedPlayer: Boolean) {
        // Only 0.5, 0.75, 1, 1.25, 1.5 and 2 map to indexes 0 to 5 by exact float match. Any other
        // saved speed leaves current_index unchanged, while the label and cur_speed still show it.
        val speed = AudioSpeedUtil.getSpeed(scenicId)
        if (speed == 0.5f) {
            current_index = 0
        } else if (speed == 0.75f) {
            current_index = 1
        } else if (speed == 1f) {
            current_index = 2
        } else if (speed == 1.25f) {
            current_index = 3
        } else if (speed == 1.5f) {
            current_index = 4
        } else if (speed == 2f) {
            current_index = 5
        }
        binding.tvSpeed.text = "${speed}X倍速"

        cur_speed = speed
        Log.i("initSpeed", "speed=$speed")
        if (initSpeedPlayer) {
            try {
                AudioPlayManager.setSpeed(this, speed, scenicId)
            } catch (e: Exception) {
                Log.e("initSpeed", "e="+e.localizedMessage)
            }
        }
    }

    /**
     * list_speed_text must be set before this runs, or the lateinit access throws.
     */
    fun popup(view: View) {

        popupWindowSpeed = SpeedPopupWindow(this,
            view,
            view,
            listOf(*list_speed_text),
            { position ->
                if (popupWindowSpeed != null) {
                    popupWindowSpeed?.dismiss()
                }
                onPopUpClick(position)
            },
            current_index
        )
        popupWindowSpeed?.show(SpeedPopupWindow.SCENIC_DETAIL)
    }

    private fun onPopUpClick(position: Int) {
        // Picking the current speed again changes nothing and saves nothing.
        if (current_index == position) {
            return
        }
        current_index = position
        val speed_text: String = list_speed_text[position]
        binding.tvSpeed.text = speed_text
        // Entries must contain "X". The speed is the text before it, so "1.25X倍速" gives 1.25.
        // Without an "X", indexOf returns -1 and substring throws.
        val speed_Str = speed_text.substring(0, speed_text.indexOf("X"))
        val speed = speed_Str.toFloat()
        cur_speed = speed
        AudioPlayManager.setSpeed(this, speed, scenicId)
        AudioSpeedUtil.saveSpeed(scenicId, speed)
    }


    override fun enableFixAndroidBug5497(): Boolean {
        return false
    }

    open fun initPlayTool(playtype: Int) {
        try {
            if (mScenicDetailBean != null) {
                val building: BroadCastPointBean =
                    mScenicDetailBean!!.intro_broadcast_point
                building.is_museum_online = "1"

                val tPlayDetailEntity =
                    AudioPlayManager.getPreAudio_Museum(mScenicDetailBean!!.id,0, building,mScenicDetailBean!!)

                // The thumb and center buttons get the same icon, position and duration, so they
                // stay in step.
                if (null != binding.audioPlayButtonThumb) {
                    binding.audioPlayButtonThumb.initPlaying(3, tPlayDetailEntity.iconUrl)
                    binding.audioPlayButtonThumb.update(
                        playtype,
                        tPlayDetailEntity.iconUrl,
                        tPlayDetailEntity.position,
                        tPlayDetailEntity.duration
                    )

                    binding.audioPlayButtonCenter.initPlaying(3, tPlayDetailEntity.iconUrl)
                    binding.audioPlayButtonCenter.update(
                        playtype,
                        tPlayDetailEntity.iconUrl,
                        tPlayDetailEntity.position,
                        tPlayDetailEntity.duration
                    )
                    val name: String = tPlayDetailEntity.name
                    binding.tvAudioTitle.text = name
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onEventMainThread(event: LockSpotClickEvent?) {
        // The pay dialog opens only while this window's decor view is visible.
        if(window.decorView.visibility==View.VISIBLE) showPayDialog()
    }
    /**
     * Each group before the target adds a header row plus its spots. For example, with groups 0
     * and 1 holding 3 and 4 spots, target 2 gives 1+3+1+4 = 9. A trial group of 2 spots makes it
     * 12, and a search header with 5 results makes it 18.
     */
    private fun scrollToPositon(position: Int) {
        try {
            // A negative position scrolls to the top. Zero skips only the trial group, and any
            // positive position counts every row that comes before it.
            if (position < 0) {
                if (layoutManager != null) {
                    layoutManager!!.scrollToPositionWithOffset(0, 0)
                }
            } else if (position > 0) {
                var index = 0
                // Each preceding group with spots takes one header row plus its spots
                val display_insides = mScenicDetailBean!!.inside_scenics
                for (i in 0 until position) {
                    if (null != display_insides[i].broadCastPointBeans) {
                        index++
                        index += display_insides[i].broadCastPointBeans.size
                    }
                }
                if (trial_spots != null) {
                    index++
                    index += trial_spots!!.broadCastPointBeans.size
                }
                val beans = adapter_spots?.beens
                val name = beans?.get(0)?.name
                // The search result group is shown first when present
                if ("搜索结果" == name) {
                    if (broadCastPointBeans_search_result != null &&
                        broadCastPointBeans_search_result.size > 0
                    ) {
                        index++
                        index += broadCastPointBeans_search_result.size
                    } else {
                        index++
                    }
                }
                // In tab mode a 40dp offset is kept above the target row.
                layoutManager?.scrollToPositionWithOffset(index, if (isTab) dp(40f) else 0)
            } else {
                var index = 0
                if (trial_spots != null) {
                    index++
                    index += trial_spots!!.broadCastPointBeans.size
                }
                layoutManager?.scrollToPositionWithOffset(index, 0)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onEventMainThread(event: MarkerClickEvent) {
        val position = event.position
        val spotsBean = event.scenicSpotsBean
        onTagClick(spotsBean.id, position, true)
    }

    private fun share() {
        if (shareInfoAll != null) {
            val shareDialog = ShareDialog(
                this, 301,
                getString(com.bratetra.course.R.string.course_share_title), "", "",
                ""
            )
            shareDialog.setShareInfoAll(shareInfoAll)
            shareDialog.show()
        }
    }

    /**
     * mContext must be an Activity, or the cast throws.
     */
    fun setBackgroundAlpha(alpha: Float, mContext: Context) {
        val activity = mContext as Activity
        val attributes: WindowManager.LayoutParams = activity.window.attributes
        attributes.alpha = alpha
        activity.window.attributes = attributes
    }

    private inner class MyHandler : Handler() {
        override fun handleMessage(msg: Message) {
            // Only message 0 is handled. It shows the crash label and arms it to end the process.
            if (msg.what == 0) {
                binding.tvCrash.visiable()
                binding.tvCrash.setOnClickListener {
                    // The crash flag is stored before the process is killed.
                    SPUtils.getInstance().put("smy_crash", true)
                    // The toast runs on its own thread with its own Looper. The main thread is
                    // about to be killed, so the toast needs a looper that will keep running.
                    object : Thread() {
                        override fun run() {
                            Looper.prepare()
                            showToast("很抱歉,程序出现异常,即将退出.")
                            Looper.loop()
                        }
                    }.start()

                    // The 2000 ms delay gives the toast time to show before the process is killed
                    // and the JVM exits.
                    val handler = Handler()
                    handler.postDelayed(Runnable {
                        Process.killProcess(Process.myPid())
                        System.exit(1)
                    }, 2000)
                }

            }
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // Back is intercepted only for APP_VEST 21 or 2225. All other values get default
            // handling.
            val versionId = BaseApplicationOld.APP_VEST
            if (versionId == 21 || versionId ==2225) {
                // When activity_status is "1", Back keeps its default behaviour.
                if (BaseApplicationOld.activity_status == "1")
                    return super.dispatchKeyEvent(event)

                // Back is always consumed here. The app exits only when canExit allows it.
                if (!AppUtil.canExit(this)) return true
                exit()
                return true
            } else
                return super.dispatchKeyEvent(event)
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * 退出应用
     */
    open fun exit() {
        // Every tracked activity is finished before the process exits with status 0.
        for (activity in BaseApplicationOld.activityList) {
            activity.finish()
        }
        System.exit(0)
    }
}
