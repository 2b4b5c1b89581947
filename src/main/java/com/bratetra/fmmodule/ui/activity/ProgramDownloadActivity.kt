/*
 * Lets the user choose which audios of one album to download and queues the chosen ones. The album
 * comes from MMKV storage and its audios list is used both as audio_list and as the adapter's
 * data. Each item's isCheck flag is changed by the select-all bar and by row taps, and
 * setDownloadButton recounts it. The starting downloadStatus of each item comes from ScenicZipDao,
 * and sticky DownloadEvent messages on the main thread update it later. Only items with
 * downloadStatus 2 and not_can_download 0 can be selected.
 */
package com.bratetra.fmmodule.ui.activity

import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.mmkv.MyDataMMKV
import com.bratetra.basecomponet.common.bean.FmAlbumItemBean
import com.bratetra.basecomponet.common.bean.FmAudioItemBean
import com.bratetra.basecomponet.common.utils.data.DataUtil
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.common.view.adapter.ProgramDownloadAdapter
import com.bratetra.basecomponet.download.DownloadEvent
import com.bratetra.basecomponet.download.DownloadService
import com.bratetra.basecomponet.download.database.ScenicZipDao
import com.bratetra.fmmodule.R
import com.bratetra.fmmodule.databinding.FmProgramDownloadBinding
import com.bratetra.fmmodule.viewmodel.FmFactory
import com.bratetra.fmmodule.viewmodel.FmVIewModel

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 节目/专辑  下载选择列表Activity
 */
@Route(path = "/fm/path/ProgramDownloadActivity")
class ProgramDownloadActivity : BaseActivityEx<FmProgramDownloadBinding, FmVIewModel>() {


     var mFmAlbumItemBean: FmAlbumItemBean? = null
    val mAlbumDetailsAdapter: ProgramDownloadAdapter by lazy { ProgramDownloadAdapter() }
    /**
     * True after the select-all bar has selected items and false after it has cleared them; each
     * tap on clt_bott flips it.
     */
    var checkall = false
    var audio_list = arrayListOf<FmAudioItemBean>()

    override fun initView() {
        openImmersionBarTitleBar(findViewById<Toolbar>(R.id.toolbar), true)
        // Reads the album stored under this key, or null if nothing is stored there.
        mFmAlbumItemBean = MyDataMMKV.get().getObject("fm_album_activity_transfer_activity") as FmAlbumItemBean?

        //是否是文景 专属数据
        mFmAlbumItemBean?.let { mAlbumDetailsAdapter.setCultue(it.is_cultrue_package == 1) }

        findViewById<TextView>(R.id.tv_count).text =
            "全部（${mFmAlbumItemBean?.audios?.size}）"

        // The same list object as the album's audios, so setting isCheck or downloadStatus here
        // changes those shared items.
        audio_list = mFmAlbumItemBean?.audios as ArrayList<FmAudioItemBean>
        // The button is drawn from the stored isCheck values before updateStatus replaces each
        // downloadStatus.
        setDownloadButton()
        updateStatus()


        //全选取消选择
        findViewById<ConstraintLayout>(R.id.clt_bott).setOnClickListener {
            // When clearing, every item is unchecked. When selecting, only downloadable items with
            // status 2 are checked, and non-downloadable ones are unchecked. Downloadable items
            // with any other status keep their current flag.
            if (checkall) {
                for (i in 0 until audio_list.size) {
                    audio_list[i].isCheck=false
                }
                binding.cbQx.setBackgroundResource(R.mipmap.icon_select1)
            } else {

                for (i in 0 until audio_list.size) {
                    if(audio_list[i].not_can_download==0){//可下载的才选中
                        if(audio_list[i].downloadStatus==2){
                            audio_list[i].isCheck=true
                        }
                    }else{
                        audio_list[i].isCheck=false
                    }
                }
                binding.cbQx.setBackgroundResource(R.mipmap.ic_jiucuo_select_true)
            }
            setDownloadButton()
            // The flag flips after setDownloadButton, which may set the icon back. For example,
            // with 5 items of which 2 are already downloaded, select-all checks 3. Since 3 ≠ 5,
            // the icon returns to icon_select1 while checkall becomes true.
            checkall = !checkall
            mAlbumDetailsAdapter.notifyDataSetChanged()
        }


        //多选下载节目
        findViewById<Button>(R.id.tv_ljxz).setOnClickListener {
            // For every checked item, first requests its details and then queues its download.
            // isCheck stays set here and is cleared only when a DownloadEvent with a new status
            // arrives.
            for (i in 0 until audio_list.size) {
                if (audio_list[i].isCheck) {
                    // 网络请求音频详情
                    getViewModel().getAudioDetail(audio_list[i].audio_id,audio_list[i].album_id)
                    DownloadService.downloadFile(
                        this@ProgramDownloadActivity,
                        "download",
                        "fm",
                        audio_list[i],
                        "已添加到下载列表，请在下载管理中查看",
                        null,
                        null
                    )
                }
            }
        }

        // The download check reads the adapter's data, but the toggle uses audio_list at the same
        // index, so both lists must be in the same order. Only a row with status 2 toggles.
        mAlbumDetailsAdapter.setOnItemClickListener { adapter, view, position ->
            if (mAlbumDetailsAdapter.data[position].not_can_download == 1) {
                return@setOnItemClickListener
            }
            for (i in 0 until audio_list.size) {
                if (audio_list[i].downloadStatus == 2 && i == position) {
                    audio_list[i].isCheck = !audio_list[i].isCheck
                }
            }
            setDownloadButton()
            mAlbumDetailsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Counts the checked items and adds up their sizes as converted by DataUtil.bToMb. For
     * example, checked sizes of 1.5 and 2.25 give 3.75 before roundFloat. The total is shown on
     * the button.
     */
    private fun setDownloadButton() {

        var totalprice = 0f
        if (audio_list.size > 0) {
            var size = 0
            for (i in 0 until audio_list.size) {
                if (audio_list[i].isCheck) {
                    size++
                    totalprice += DataUtil.bToMb(audio_list[i].audio_size , "" ).toFloat()
                }
            }


            // With no item checked the select-all icon is left as it was; only the button turns
            // gray.
            if (size > 0) {
                findViewById<Button>(R.id.tv_ljxz).setBackgroundResource(R.drawable.bg_buttom)
                //全选
                if (size == audio_list.size) {
                    binding.cbQx.setBackgroundResource(R.mipmap.ic_jiucuo_select_true)
                } else {
                    binding.cbQx.setBackgroundResource(R.mipmap.icon_select1)
                }


            } else {
                findViewById<Button>(R.id.tv_ljxz).setBackgroundResource(R.drawable.button_background_gray)
            }
            findViewById<Button>(R.id.tv_ljxz).text =
                "立即下载(" + DataUtil.roundFloat(totalprice) + " M)"
        } else {
            findViewById<Button>(R.id.tv_ljxz).text =
                "立即下载"
            findViewById<Button>(R.id.tv_ljxz).setBackgroundResource(R.drawable.button_background_gray)
        }
    }




    override fun initData() {

        findViewById<RecyclerView>(R.id.recyclerView).adapter = mAlbumDetailsAdapter
        mAlbumDetailsAdapter.setNewData(mFmAlbumItemBean?.audios)
    }

    // 更新音频下载状态
    private fun updateStatus() {
        // An audio with no database record gets status 2 and progress 0, which is the state the
        // selection code treats as selectable. The lookup uses id, while download events are
        // matched on audio_id.
        if (audio_list.size > 0) {
            for (i in 0 until audio_list.size) {
                val data = ScenicZipDao.getInstance()
                    .queryByFileIdPrivate("fm", audio_list[i].id)
                audio_list[i].downloadStatus = 2
                audio_list[i].downloadProcess = 0.0f
                if (data != null) {
                    audio_list[i].downloadStatus = data.downloadStatus
                    audio_list[i].downloadProcess = data.progress
                }

            }
        }
    }


    /**
     * Because the subscription is sticky, the last posted DownloadEvent is delivered again when
     * this screen registers. Status 7 only shows a toast with the error code. Any other fm event
     * whose fileId matches an item's audio_id updates that item's status, unchecks it and
     * refreshes its row. setDownloadButton is not called here, so the button total is not
     * recalculated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEventMainThread(downloadEvent: DownloadEvent) {
        val progress = downloadEvent.progress
        if (downloadEvent.status == 7) {
            ToastUtil.showLongToast("${downloadEvent.scenicName}-下载异常-${downloadEvent.errorCode}")
            return
        }
        if (audio_list.size > 0) {
            for (i in 0 until audio_list.size) {
                if (downloadEvent.fileType == "fm") {
                    if (downloadEvent.fileId == audio_list[i].audio_id) {
                        if (audio_list[i].downloadStatus != downloadEvent.status) {
                            audio_list[i].downloadStatus = downloadEvent.status
                            audio_list[i].isCheck = false
                            mAlbumDetailsAdapter.notifyItemChanged(i)
                        }
                    }
                }
            }

        }

    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    override fun getBinding() = FmProgramDownloadBinding.inflate(layoutInflater)


    /**
     * Each call builds a new provider, but ViewModelProvider returns the same FmVIewModel instance
     * for this activity once it has been created.
     */
    override fun getViewModel(): FmVIewModel {
        return ViewModelProvider(this, FmFactory.get(mContext)).get(FmVIewModel::class.java)
    }

    override fun initVariableId(): Int {
        return 0
    }



}
