package com.bratetra.narration.ui.activity

import android.util.Log
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.mmkv.ScenicMMKV
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_basemodule.widght.dialog.CodeDialog
import com.calberel.smy_basemodule.widght.dialog.DownloadProgressDialog
import com.calberel.smy_basemodule.widght.dialog.HintDownloadDialog
import com.calberel.smy_basemodule.widght.downloadanimation.DownloadAnimation
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent
import com.bratetra.basecomponet.common.bean.AccountInfoBean
import com.bratetra.basecomponet.common.bean.ExplainAudioBean
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.eventbean.OrderEvent
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.data.FileUtil
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.download.DownloadEvent
import com.bratetra.basecomponet.download.bean.UnzipBean
import com.bratetra.basecomponet.download.database.ScenicZipDao
import com.bratetra.ex.gone
import com.bratetra.ex.visiable
import com.bratetra.narration.databinding.ActivityMuseumDetailBinding
import com.bratetra.narration.viewmodel.NarrationVIewModel
import kotlin.math.roundToInt
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/narration/path/MuseumDetailActivity")
class MuseumDetailActivity : BaseActivityEx<ActivityMuseumDetailBinding, NarrationVIewModel>() {



    private var mScenicDetailBean: ScenicDetailBean ?=null


    private var mDownLoadProgressDialog: DownloadProgressDialog? = null

    var aiDownloadStatus = 0


    private var scenicId: String =""

    var downloadAnimation: DownloadAnimation? =null

    var codeAnimation: DownloadAnimation? =null

    private var downloadProcess: Float=0.0f

    var hintDownloadDialog: HintDownloadDialog? = null
    protected var unlock: Boolean = false

    private var noOfflineZip: Boolean = false


    private var codeDialog: CodeDialog? = null


    private var is_ai_open: Int=0

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(bean: AccountInfoBean?) {
        if (bean == null) {
            return
        }
        if (bean.access_token == null) {
            return
        }
        // When WebActivity.isActivity is true, this screen just closes and is not relaunched.
        if (WebActivity.isActivity) {
            finish()
        } else {
            binding.ivRobot.visiable(is_ai_open==1)
            // The current intent is reused with "smy_from" set to true. The activity then finishes
            // and restarts, reloading the screen for the account that just logged in.
            val intent = intent
            intent.putExtra("smy_from", true)
            finish()
            startActivity(intent)
        }
    }


    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: UnzipBean) {
        Log.e("unzip" ,"UnzipBean--" +event.current +":" +event.total)
        // The event is ignored unless it is for this scenic and both counts are non-zero. scenicId
        // must hold an integer string, since toInt() throws on anything else.
        if(event.scenicId == scenicId.toInt()&&event.current!=0&&event.total!=0) {
            if(event.current == event.total){
                Log.e("unzip" ,"UnzipBean 解压完成--" +event.path)
                event.path?.let{
                    // Only completion of the secret.zip archive reloads the screen. Other archives
                    // finishing have no effect here.
                    if(it.endsWith("secret.zip")){
                        LoadingDialog.DDismiss()
                        // After a 1000 ms delay the activity finishes and restarts itself with its
                        // own intent, so the screen is rebuilt.
                        ThreadUtils.runOnUiThreadDelayed({
                            val intent = intent
                            finish()
                            startActivity(intent)
                        },1000)
                    }
                }

            }

        }
    }


    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: DownloadEvent) {
        if(event.fileType =="kudan"){
            return
        }
        // The status is recorded for every non-"kudan" event, before the error and scenic id
        // checks run.
        this.aiDownloadStatus = event.status
        Log.i("DownloadEvent","status=" +aiDownloadStatus)
        val id=event.id

        var status=event.status
        val progress=event.progress
        // Status 7 shows the error toast whatever scenic the event belongs to, then stops.
        if (event.status == 7) {
            ToastUtil.showLongToast(this, event.scenicName+ "-下载异常-" + event.errorCode)
            return
        }
        // Only progress for this scenic that is above zero updates the UI.
        if (id == scenicId.toInt() && progress > 0) {
            binding.downloadFl.gone()
            binding.llwrapRoundProcess.visiable()
            downloadProcess=progress

            hintDownloadDialog?.setZipProgress(progress)
            binding.gifDling.visibility = View.GONE
            if (status == 4) {
                if ( mDownLoadProgressDialog?.isShowing==true) {
                    mDownLoadProgressDialog?.setProgress(progress)
                }
            }

            // Status 5 hides the round progress area, but setRoundProgress below makes it visible
            // again.
            if (status == 5) {
                if ( mDownLoadProgressDialog?.isShowing==true) {
                    mDownLoadProgressDialog?.downloadComplete()
                }
                binding.llwrapRoundProcess.visibility = View.GONE
            }
            setRoundProgress(progress)
        }
    }

    override fun setRoundProgress(progress: Float) {
        try {
            // Posting to the UI thread lets this be called from any thread.
            ThreadUtils.runOnUiThread {
                binding.downloadFl.gone()
                binding.llwrapRoundProcess.visiable()
                binding.tvDownloadProgress.visibility = View.VISIBLE
                // Rounds to one decimal place. For example, 37.46 becomes 374.6, then 375, then
                // 37.5. The bar and wave get the truncated whole number 37.
                val a = progress*10
                val b = a.roundToInt()
                val c = b / 10.0f
                binding.tvDownloadProgress.text = "" + c + "%"
                binding.progressBar.visibility = View.VISIBLE
                binding.progressBar.progress = progress.toInt();
                binding.waveLoadingView.setProgressValue(c.toInt())
                binding.waveLoadingView.setCenterTitle(c.toString() + "%")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun initHintDialog() {
        hintDownloadDialog = HintDownloadDialog(this, 0, scenicId.toInt())
        hintDownloadDialog?.setIs_museum_online(1)
        hintDownloadDialog?.setDialogInterface(object : HintDownloadDialog.DialogInterface {

            override fun confirm() {

                // Confirm and cancel behave the same. They restart the download animation only
                // when the scenic is unlocked.
                if (unlock) {
                    binding.downloadAnimationIV1.visibility = View.VISIBLE
                    binding.downloadAnimationIV2.visibility = View.VISIBLE
                    downloadAnimation!!.startAnimation()
                    downloadAnimation!!.setDownloadType(DownloadAnimation.NOT_DOWNLOAD)
                }
            }

            override fun cancel() {

                if (unlock) {
                    binding.downloadAnimationIV1.visibility = View.VISIBLE
                    binding.downloadAnimationIV2.visibility = View.VISIBLE
                    downloadAnimation!!.startAnimation()
                    downloadAnimation!!.setDownloadType(DownloadAnimation.NOT_DOWNLOAD)
                }
            }

            override fun empty() {
                // 没有离线包资源
                noOfflineZip=true
                hideDownloadAreaNoOfflineZip()
            }

        })

    }


    fun initCodeDialog() {
        codeDialog= CodeDialog(this)
        codeDialog?.setDialogInterface(object : CodeDialog.DialogInterface {
            override fun confirm() {

                codeDialog?.dismiss()
                onCodeClick()
            }

            override fun cancel() {
                binding.downloadAnimationIV1Code.visibility = View.VISIBLE
                binding.downloadAnimationIV2Code.visibility = View.VISIBLE
                codeAnimation?.startAnimation()
            }
        })

        //得判断是否弹过了，同个景点，只需要弹一次就够
        try {
            // The popup shows at most once per scenic. A value of 1 under
            // "CodeDialog_SHOWED_<scenicId>" in ScenicMMKV marks it as shown. A stored value that
            // is not an Int fails the cast and is caught below.
            val isPopup: Boolean = mScenicDetailBean?.info?.is_popup == 1
            if (isPopup) {
                val popupContent: String? = mScenicDetailBean?.info?.popup_content
                if (popupContent != null) {
                    val value: Any? = ScenicMMKV.get().getObject("CodeDialog_SHOWED_$scenicId")
                    val CodeDialog_SHOWED: Int? = value as Int?
                    if (CodeDialog_SHOWED == null || CodeDialog_SHOWED != 1) {
                        codeDialog?.show()
                        codeDialog?.setContent(popupContent)
                        ScenicMMKV.get().saveObject("CodeDialog_SHOWED_$scenicId", 1)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    fun checkShowHintDownDialog() {
        //有文件，不需要下载
        if (FileUtil.checkFile(scenicId.toInt())) {
            return
        }
        if(!unlock){
            return
        }

        // The zip record is queried off the main thread. No record shows the download hint dialog.
        // An existing record restores its saved progress.
        Thread {
            ScenicZipDao.getInstance().queryByFileId("scenic", id.toInt()) {
                Log.i("checkShowHintDownDialog","id=" +id +"---downloadStatus=" +it?.downloadStatus)
                ThreadUtils.runOnUiThread {
                    if (it == null) {
                        hintDownloadDialog?.checkShow()
                    } else {
                        Log.i("checkShowHintDownDialog","id=" +id +"---it.progress=" +it.progress)
                        setRoundProgress(it.progress)
                    }
                }
            }
        }.start()
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    override fun onEventMainThread(audioEvent: AudioEvent) {
        var parentId=audioEvent.explainAudioBean.parentId
        // The event is ignored until detail data is loaded, and for audio of other scenics.
        if(mScenicDetailBean!=null&&parentId ==scenicId.toInt()){
            val code=audioEvent.code
            val explainAudioBean=audioEvent.explainAudioBean
            updatePlayTool(code,explainAudioBean)
            binding.tvKeepPlay.gone()

            var audioBroadcastId=audioEvent.explainAudioBean.broadcastId

            // The spot list is searched off the main thread. The spot and broadcast point indices
            // of the first matching point are saved under "museum_<id>_1" and "museum_<id>_2".
            Thread {
                adapter_spots?.getBeens()?.let{
                    for(pos in it.indices){
                        XLog.i("MuseumDetailActivity","audioBroadcastId=" +audioBroadcastId + "--it[pos].id=" +it[pos].id)
                        for(pos2 in it[pos].broadCastPointBeans.indices){
                            if(audioBroadcastId==it[pos].broadCastPointBeans[pos2].id){
                                SPUtils.getInstance().put("museum_" +id + "_1",pos)
                                SPUtils.getInstance().put("museum_" +id + "_2",pos2)
                                return@let
                            }
                        }
                    }
                }
            }.start()


        }
    }

    override fun updatePlayTool(code: Int, audioRecordEntity: ExplainAudioBean) {
        binding.audioPlayButtonThumb.update(
            code,
            audioRecordEntity.iconUrl,
            audioRecordEntity.position,
            audioRecordEntity.duration
        )
        binding.audioPlayButtonCenter.update(
            code,
            audioRecordEntity.iconUrl,
            audioRecordEntity.position,
            audioRecordEntity.duration
        )
        var title = audioRecordEntity.name

        // A broadcastId equal to scenicId marks the scenic's own intro audio, so the title becomes
        // the scenic name plus "简介".
        if (audioRecordEntity.broadcastId == scenicId.toInt()) {
            title = mScenicDetailBean?.name.toString() + "简介"
        }
        binding.tvAudioTitle.text = title
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(payBean: OrderEvent) {
        val isPay: Boolean = payBean.pay
        // A paid order closes this screen.
        if (isPay) finish()
    }
}
