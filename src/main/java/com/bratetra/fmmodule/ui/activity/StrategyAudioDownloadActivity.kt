/*
 * Shows the audio items of one strategy, plays them, and lets the user pick items to download.
 * initView reads the "smy_id" extra, wires the clicks, registers the observer and then asks
 * FmVIewModel for the list. A successful load replaces mAudioList, hands that same list to the
 * adapter and fills each row's download status from ScenicZipDao. From then on the click handlers,
 * setDownloadButton and the EventBus handlers all read and change the flags on those shared items,
 * then notify the adapter so rows and the footer show the new state.
 */
package com.bratetra.fmmodule.ui.activity

import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.audioPlayer.AudioService
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager
import com.bratetra.basecomponet.common.bean.ExplainAudioBean
import com.bratetra.basecomponet.common.bean.FmAudioItemBean
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.SPUtil
import com.bratetra.basecomponet.common.utils.data.DataUtil
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.download.DownloadEvent
import com.bratetra.basecomponet.download.DownloadService
import com.bratetra.basecomponet.download.database.ScenicZipDao
import com.bratetra.ex.showToast
import com.bratetra.fmmodule.R
import com.bratetra.fmmodule.adapter.StrategyAudioAdapter
import com.bratetra.fmmodule.databinding.ActivityStrategyAudioDownloadBinding
import com.bratetra.fmmodule.dto.StrategyItemInfo
import com.bratetra.fmmodule.viewmodel.FmFactory
import com.bratetra.fmmodule.viewmodel.FmVIewModel

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * ARouter opens this activity by this path, and callers pass the strategy id as the String extra
 * "smy_id".
 */
@Route(path = "/fm/path/StrategyAudioDownloadActivity")
class StrategyAudioDownloadActivity :
    BaseActivityEx<ActivityStrategyAudioDownloadBinding, FmVIewModel>() {

    /**
     * Created lazily, so the listeners wired in initView and the RecyclerView binding in initData
     * share one adapter instance.
     */
    val mAdapter: StrategyAudioAdapter by lazy { StrategyAudioAdapter() }
    /**
     * Replaced as a whole on each successful load. The same list object goes to the adapter, so
     * setCheck or setDownloadStatus on an item shows up on the next notify.
     */
    var mAudioList = mutableListOf<StrategyItemInfo>()
    /**
     * Select-all toggle, flipped on each footer click; setDownloadButton changes the icon but
     * never this flag.
     */
    var checkall = false
    var strategyId = ""
    var layoutManager: LinearLayoutManager? = null
    /**
     * Lets updatePlayListUI scroll to the playing row only the first time it finds one, so later
     * player events don't move the list.
     */
    var isFirstInitScroll = true

    override fun initView() {
        openImmersionBarTitleBar(findViewById<Toolbar>(R.id.toolbar), true)
        strategyId = intent.getStringExtra("smy_id") ?: ""

        (binding.recyclerView.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false

        // Overrides smooth scrolling so the target row lands at the top of the list rather than
        // just being brought into view.
        layoutManager = object : LinearLayoutManager(this) {
            override fun smoothScrollToPosition(
                recyclerView: RecyclerView,
                state: RecyclerView.State,
                position: Int
            ) {
                val linearSmoothScroller: LinearSmoothScroller =
                    object : LinearSmoothScroller(mContext) {
                        // 使item滑动到最上方
                        override fun getVerticalSnapPreference(): Int {
                            return SNAP_TO_START
                        }
                    }
                linearSmoothScroller.targetPosition = position
                startSmoothScroll(linearSmoothScroller)
            }
        }
        

        binding.recyclerView.layoutManager = layoutManager


        // If the service holds a paused strategy item, the adapter gets a PLAY_PAUSE event built
        // from that item. Rows then show the paused state before any player event arrives, and the
        // success branch can find and scroll to that row.
        val cur_audio = AudioService.cur_audio
        if (cur_audio != null && cur_audio.type == ExplainAudioBean.STRATEGY_TYPE && AudioService.getmMediaPlayer() != null && AudioService.getmMediaPlayer().status == AudioEvent.PLAY_PAUSE) {
            val audioEvent = AudioEvent()
            audioEvent.code = AudioEvent.PLAY_PAUSE
            audioEvent.explainAudioBean = AudioService.cur_audio
            mAdapter.audioEvent = audioEvent
        }

        // Enters selection mode: with canCheck set, item taps toggle checks instead of playing,
        // and the footer replaces the continuous-play switch.
        binding.tvDownloadMode.setOnClickListener {
            mAdapter.canCheck = true
            binding.clBott.visibility = View.VISIBLE
            binding.llPlay.visibility = View.GONE
            binding.tvDownloadMode.visibility = View.GONE
            binding.tvCancelDownloadMode.visibility = View.VISIBLE
            mAdapter.notifyDataSetChanged()
        }

        // Leaves selection mode but keeps the items' check flags, so re-entering shows the earlier
        // selection.
        binding.tvCancelDownloadMode.setOnClickListener {
            mAdapter.canCheck = false
            binding.clBott.visibility = View.GONE
            binding.llPlay.visibility = View.VISIBLE
            binding.tvDownloadMode.visibility = View.VISIBLE
            binding.tvCancelDownloadMode.visibility = View.GONE
            mAdapter.notifyDataSetChanged()
        }
        // Flips the switch flag and icon, then onSerialPlayChange flips the saved preference. Both
        // start from the saved value read below, so they stay in step.
        binding.llPlay.setOnClickListener {
            if (mAudioList.isNotEmpty()) {
                sb_serial_play_detailChecked = !sb_serial_play_detailChecked
                updateListSwitchButton()
                onSerialPlayChange()
            }

        }

        // When selecting all, only rows with download status 2 become checked and the rest are
        // cleared. For example, statuses 2, 2, 4 give two checked rows. setDownloadButton runs
        // after the icon is set here, so its own icon choice wins whenever any row is checked.
        binding.clBott.setOnClickListener {
            if (checkall) {
                for (i in 0..mAudioList.size - 1) {
                    mAudioList.get(i).setCheck(false)
                }
                binding.cbQx.setImageResource(R.mipmap.icon_select1)
            } else {
                for (i in 0..mAudioList.size - 1) {
                    val item = mAudioList.get(i)
                    item.setCheck(item.getDownloadStatus() == 2)
                }
                binding.cbQx.setImageResource(R.mipmap.icon_select2)
            }
            setDownloadButton()
            checkall = !checkall
            mAdapter.notifyDataSetChanged()
        }

        // The switch starts from the saved preference, not from the audio service.
        if (SPUtil.getStrategyContinuouslyPlay(this)) {
            sb_serial_play_detailChecked=true
            updateListSwitchButton()
        } else {
            sb_serial_play_detailChecked=false
            updateListSwitchButton()
        }

        // Each checked row is queued as its own download. The row id is used as both audio id and
        // id, and DownloadEvent file ids are later matched against that row id in
        // onEventMainThread.
        binding.tvDownload.setOnClickListener {
            for (i in 0..mAudioList.size-1) {
                if (mAudioList.get(i).isCheck()) {
                    var bean = FmAudioItemBean()
                    bean.setAudio_url(mAudioList.get(i).audio_url)
                    bean.setAudio_size(mAudioList.get(i).audio_size)
                    bean.setTitle(mAudioList.get(i).title)
                    bean.setImageUrl(mAudioList.get(i).img_url)
                    bean.setAudio_id(mAudioList.get(i).id)
                    bean.setId(mAudioList.get(i).id)
                    bean.is_strategy_package=1
                    DownloadService.downloadFile(this, "download", "fm", bean,
                        "已添加到下载列表，请在下载管理中查看", null
                        ,null
                    )
                }
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (mAdapter.canCheck) {
                for (i in 0..mAudioList.size-1) {
                    if (mAudioList.get(i).downloadStatus == 2 && i == position) {
                        mAudioList.get(i).setCheck(!mAudioList.get(i).isCheck())
                    }
                }
                setDownloadButton()
                mAdapter.notifyDataSetChanged()
            } else {
                // "stop" is sent only when the tapped row is the adapter's current audio and that
                // audio is playing. A paused row or any other row gets "play".
                var type = "play"
                val broadcastId =mAdapter.data[position].id
                if (mAdapter.audioEvent?.explainAudioBean?.getBroadcastId()==broadcastId) {
                    if (mAdapter.audioEvent?.code == AudioEvent.PLAY_PLAYING) {
                        type = "stop"
                    }
                }
                AudioPlayManager.playStrategyAudio(
                    this, type,
                    mAdapter.data[position].id,
                    mAdapter.data[position].id,
                    mAdapter.data[position]?.title,
                    mAdapter.data[position]?.img_url,
                    mAdapter.data[position]?.audio_url,
                    SPUtil.getStrategyContinuouslyPlay(this)
                )

                // Redraws all rows 300 ms after the play or stop request, whether or not an
                // AudioEvent has arrived by then.
                Handler(Looper.getMainLooper()).postDelayed(Runnable { mAdapter.notifyDataSetChanged() },300)

            }
        }
        // Starts the tapped item unless it is already the adapter's current audio (ids compared as
        // strings). In both cases it then opens the detail screen with the same fields and
        // canUpdateId set to true.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val broadcastId =mAdapter.data[position].id
            if (mAdapter.audioEvent?.explainAudioBean?.getBroadcastId()
                    ?.toString() == broadcastId.toString()
            ) {
            } else {
                AudioPlayManager.playStrategyAudio(
                    this, "play",
                    mAdapter.data[position].id,
                    mAdapter.data[position].id,
                    mAdapter.data[position]?.title,
                    mAdapter.data[position]?.img_url,
                    mAdapter.data[position]?.audio_url,
                    SPUtil.getStrategyContinuouslyPlay(this)
                )
            }
            AppRouter.getInstance().build("/fm/path/StrategyAudioActivity")
                .withString("smy_id", mAdapter.data[position].id.toString())
                .withString("strategyTitle", mAdapter.data[position].title)
                .withString("imageUrl", mAdapter.data[position].img_url)
                .withString("audioUrl", mAdapter.data[position].audio_url)
                .withBoolean("canUpdateId", true)
                .navigation()
        }
        // The observer is registered before the request, so the LOADING state reaches it and shows
        // the dialog.
        initObserver()
        mViewModel.getStrategyList(strategyId)
    }

    /**
     * Although declared after initView, it is set when the object is constructed, so initView can
     * use it.
     */
    var sb_serial_play_detailChecked = false
    /**
     * 更新列表的开关菜单
     */
    private fun updateListSwitchButton() {
        if (sb_serial_play_detailChecked) {
            findViewById<ImageView>(R.id.sb_serial_play_detail).setImageResource(R.mipmap.ic_switch_on)
        } else {
            findViewById<ImageView>(R.id.sb_serial_play_detail).setImageResource(R.mipmap.ic_switch_off)
        }
    }
    /**
     * Chooses its branch from the saved preference, not from the switch flag. It stores the new
     * value and passes it to AudioService as the "album_continuous" extra; from Android O onward
     * the service is started with startForegroundService.
     */
    private fun onSerialPlayChange() {
        // On an empty list nothing is saved and AudioService gets no intent.
        if (mAudioList.isNotEmpty()) {
            if (SPUtil.getStrategyContinuouslyPlay(this)) {
                showToast("已关闭连续播放")
                SPUtil.saveStrategyContinuouslyPlay(this, false)
                val intentIDVideo = Intent(this, AudioService::class.java)
                intentIDVideo.putExtra("album_continuous", false)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(intentIDVideo)
                } else {
                    startService(intentIDVideo);
                }
            } else {
                showToast("已开启连续播放")
                val intentIDVideo = Intent(this, AudioService::class.java)
                intentIDVideo.putExtra("album_continuous", true)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(intentIDVideo)
                } else {
                    startService(intentIDVideo);
                }
                SPUtil.saveStrategyContinuouslyPlay(this, true)

            }
        }
    }
    private fun initObserver() {

        this.viewModel.strategyListResp?.observe(this, Observer {
            when (it?.status) {
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                }
                Resource.Status.LOADING -> {
                    LoadingDialog.DShow(this)
                }
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    findViewById<TextView>(R.id.tv_count).text =
                        "全部（" + it?.data?.count + "）"
                    // A null item list becomes an empty one, and the adapter receives the same
                    // reference that the click handlers change.
                    mAudioList = it.data.items ?: mutableListOf()
                    mAdapter.setNewData(mAudioList)
                    // Re-applies the seeded or last player event so the matching row is marked
                    // and, on the first match, scrolled to.
                    if (mAdapter.audioEvent != null) {
                        updatePlayListUI(mAdapter.audioEvent)
                    }
                    setDownloadButton()
                    // updateStatus runs after setNewData and sends no notify of its own, so the
                    // statuses it writes appear when rows are next bound or refreshed.
                    updateStatus()
                }
                else -> {}
            }
        })
    }


    /**
     * Rebuilds the footer from the check flags: number of checked rows, total size label, button
     * background and select-all icon. An empty list gets a plain label and the inactive
     * background.
     */
    private fun setDownloadButton() {
        var count = 0
        if (mAudioList.size > 0) {
            var totalMb = 0f
            // Sums the converted sizes of checked rows only. For example, checked rows converting
            // to 1.5 and 2.0 give totalMb = 3.5, shown through DataUtil.roundFloat.
            for (i in 0..mAudioList.size - 1) {
                if (mAudioList.get(i).isCheck()) {
                    count++
                    var sizeMb = DataUtil.bToMb(mAudioList.get(i).audio_size, "")
                    totalMb += sizeMb.toFloat()
                }
            }
            if (count > 0) {
                binding.tvDownload.setBackgroundResource(R.drawable.shape_corner22_0ad388)
                // The select-all icon compares the checked count with the size of the whole list,
                // including rows that cannot be checked.
                if (count == mAudioList.size) {
                    binding.cbQx.setImageResource(R.mipmap.icon_select2)
                } else {
                    binding.cbQx.setImageResource(R.mipmap.icon_select1)
                }
            } else {
                binding.tvDownload.setBackgroundResource(R.drawable.shape_corner22_800ad388)
            }
            binding.tvDownload.text = "立即下载(" + DataUtil.roundFloat(totalMb) + " M)"
        } else {
            binding.tvDownload.text = "立即下载"
            binding.tvDownload.setBackgroundResource(R.drawable.shape_corner22_800ad388)

        }
    }

    override fun initData() {
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
    }
    /**
     * Each row first defaults to status 2 and progress 0, then takes the stored record for file
     * type "fm" and its id when one exists. Rows with no record therefore end up at status 2, the
     * status that selection needs.
     */
    private fun updateStatus() {
        for (i in 0..mAudioList.size-1) {
            val info =
                ScenicZipDao.getInstance().queryByFileIdPrivate("fm", mAudioList.get(i).getId())
            mAudioList.get(i).setDownloadStatus(2)
            mAudioList.get(i).setDownloadProcess(0f)
            if (null != info) {
                mAudioList.get(i).setDownloadStatus(info.getDownloadStatus())
                mAudioList.get(i).setDownloadProcess(info.getProgress())
            }
        }
    }


    /**
     * 刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEventMainThread(downloadEvent: DownloadEvent) {
        downloadEvent.getProgress()
        // Status 7 shows a toast with the name and error code and leaves the rows untouched.
        if (downloadEvent.getStatus() == 7) {
            ToastUtil.showLongToast(downloadEvent.getScenicName()+"-"+"下载异常-"+downloadEvent.getErrorCode())
            return
        }
        // Status 5 refreshes the footer even when no row matches the event.
        if (downloadEvent.getStatus() == 5) {
            setDownloadButton()
        }
        if (mAudioList.size > 0) {
            for (i in 0..mAudioList.size-1) {
                // A row changes only when the file type is "fm", the id matches and the status
                // differs. It is then unchecked and only that row is redrawn. Because the
                // subscription is sticky, the last event is also delivered right after
                // registration.
                if (downloadEvent.getFileType() == "fm") {
                    if (downloadEvent.getFileId() == mAudioList.get(i).getId()) {
                        if (mAudioList.get(i).getDownloadStatus() != downloadEvent.getStatus()) {
                            mAudioList.get(i).setDownloadStatus(downloadEvent.getStatus())
                            mAudioList.get(i).setCheck(false)
                            setDownloadButton()
                            mAdapter.notifyItemChanged(i)
                        }
                    }
                }
            }
        }
    }
    /**
     * Not sticky, so player events sent before registration are not replayed here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onEventMainThread(audioEvent: AudioEvent) {
        // An end event is stored directly and redraws every row, without searching for a row or
        // scrolling.
        if (audioEvent?.code == AudioEvent.PLAY_END) {
            mAdapter.audioEvent = audioEvent
            mAdapter.notifyDataSetChanged()
            return
        }
        // 音频播放器
        if (mAdapter.audioEvent != null && mAdapter.audioEvent?.explainAudioBean?.broadcastId == audioEvent?.explainAudioBean?.broadcastId) {
            if (mAdapter.audioEvent?.explainAudioBean?.broadcastId == audioEvent?.explainAudioBean?.broadcastId && audioEvent?.code == AudioEvent.PLAY_PAUSE) {
                updatePlayListUI(audioEvent)
            } else {
                //更新播放状态
                mAdapter.audioEvent = audioEvent
            }
        } else {
            updatePlayListUI(audioEvent)
        }
    }

    /**
     * Looks for the last row whose id equals the event's broadcastId. If there is none, nothing
     * changes and the adapter keeps its previous event.
     */
    private fun updatePlayListUI(audioEvent: AudioEvent?) {
        val index = mAdapter.data.indexOfLast {
            audioEvent?.explainAudioBean?.broadcastId == it.id
        }
        if (index != -1) {
            if (mAdapter.audioEvent != audioEvent) {
                mAdapter.audioEvent = audioEvent
            }
            if (isFirstInitScroll) {
                binding.recyclerView.smoothScrollToPosition(index)
                isFirstInitScroll = false
            }
            mAdapter.notifyDataSetChanged()
        }
    }
    override fun getBinding(): ActivityStrategyAudioDownloadBinding {
        return ActivityStrategyAudioDownloadBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): FmVIewModel {
        // FmFactory builds the view model, and ViewModelProvider keys it to this activity.
        return ViewModelProvider(this, FmFactory.get(mContext))[FmVIewModel::class.java]
    }

    override fun initVariableId(): Int = 0

    override fun isEventBusOn(): Boolean {
        return true
    }
}
