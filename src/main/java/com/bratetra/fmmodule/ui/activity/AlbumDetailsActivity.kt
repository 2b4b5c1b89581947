/*
 * Shows one audio album and its tracks. The album id comes from the launching intent and is sent
 * to the view model; the album LiveData drives a skeleton placeholder and then loadData, which
 * fills the header, brief, track list and recommendations. VIP state is read first from the
 * MyDataMMKV cache and then refreshed, and every non-null refresh reloads the album so the list
 * gets the current VIP flag. Playback events save the playing track's index under "fm_"+id, which
 * loadData and the continue-play bar later read back. A per-album continuous-play switch is stored
 * through SPUtil and pushed to AudioService.
 */
package com.bratetra.fmmodule.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.ethanhua.skeleton.Skeleton
import com.facebook.stetho.inspector.jsonrpc.protocol.EmptyResult
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.entity.MyDataEntity
import com.calberel.smy_basemodule.mmkv.MyDataMMKV
import com.calberel.smy_basemodule.model.HideAduioTipEvent
import com.calberel.smy_basemodule.mydata.MyDataType
import com.calberel.smy_basemodule.ui.dialog.SmyFmDialog
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.audioPlayer.AudioService
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager
import com.bratetra.basecomponet.common.bean.AccountInfoBean
import com.bratetra.basecomponet.common.bean.FmAlbumItemBean
import com.bratetra.basecomponet.common.utils.SPUtil
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.bratetra.basecomponet.umeng.ShareDialog
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.dp
import com.bratetra.ex.gone
import com.bratetra.ex.gotoVipCenter
import com.bratetra.ex.showToast
import com.bratetra.ex.visiable
import com.bratetra.fmmodule.R
import com.bratetra.fmmodule.adapter.AlbumRecommendAdapter
import com.bratetra.fmmodule.adapter.FmListAdapter
import com.bratetra.fmmodule.databinding.FmAlbumDetailsBinding
import com.bratetra.fmmodule.viewmodel.FmFactory
import com.bratetra.fmmodule.viewmodel.FmVIewModel
import java.net.URLDecoder
import kotlinx.android.synthetic.main.fm_album_details.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/fm/path/AlbumDetailsActivity")
class AlbumDetailsActivity : BaseActivityEx<FmAlbumDetailsBinding, FmVIewModel>() ,View.OnClickListener{
    /**
     * Set from the "id" extra in initView, which falls back to 0 when the extra is missing; the
     * "?: -1" fallbacks below apply only if it is null.
     */
    var id: Int? = 0
    private var mVipInfo: MyDataEntity.BaseFavorite? = null
    private val mFmListAdapter: FmListAdapter by lazy {
        FmListAdapter(this)
    }

    /**
     * Tapping a recommendation opens this same route with the clicked album's id and finishes the
     * current screen.
     */
    private val mFmRecommendAdapter: AlbumRecommendAdapter by lazy {
        AlbumRecommendAdapter().apply {
            setOnItemClickListener { _, _, i ->
                getItem(i)?.let {
                    AppRouter.getInstance().build("/fm/path/AlbumDetailsActivity").withInt("id", it.id).navigation()
                    finish()
                }
            }
        }
    }

    /**
     * Set at the start of loadData; the share button and the download entry read it and see null
     * until the album has loaded.
     */
    var mFmAlbumItemBean: FmAlbumItemBean? = null
    /**
     * The builder chain ends in show(), so the first access shows the skeleton. If SUCCESS arrives
     * before any LOADING, it is shown and hidden at once.
     */
    private val skeletonScreen by lazy {
        Skeleton.bind(binding.cdlayout)
                .load(R.layout.fm_album_details_loading)
                .duration(1000)
                .shimmer(true)
                .color(R.color.divider_color)
                .show()
    }

    val vipDialog by lazy {
        SmyFmDialog(this)
    }

    /**
     * Hides the continue-play bar when another part of the app posts this event.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(audioEvent: HideAduioTipEvent) {
        binding.tvKeepPlay.gone()
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    lateinit var smoothScroller: RecyclerView.SmoothScroller

    override fun initView() {
        // SNAP_TO_START makes the smooth scroll in loadData stop with the target track's row at
        // the top of the list.
        smoothScroller = object : LinearSmoothScroller(this) {
            override fun getVerticalSnapPreference(): Int {
                return LinearSmoothScroller.SNAP_TO_START
            }
        }

        id = intent.getIntExtra("id", 0)
        findViewById<TextView>(R.id.tv_plxz).setOnClickListener(this)
        viewModel.getAlbumDetail.observe(this, Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    skeletonScreen.hide()
                    it.data?.let { album -> loadData(album) }
                }
                Resource.Status.ERROR -> {
                    skeletonScreen.hide()
                }
                Resource.Status.LOADING -> {
                    skeletonScreen.show()
                }
                else -> {
                }
            }
        })


        // The cached VIP info sets AudioService.isVips before the network request returns. The
        // observer below replaces it and reloads the album, and null results are ignored.
        mVipInfo = MyDataMMKV.get().getObject(MyDataMMKV.vip_info) as MyDataEntity.BaseFavorite?
        AudioService.isVips = mVipInfo?.let { it.is_vr_vip == 1 } ?: false
        viewModel.getMyData(MyDataType.vip_info)
        viewModel.vipResults.observe(this, Observer {
            if (it != null) {
                mVipInfo = it
                AudioService.isVips = it.is_vr_vip == 1
                id?.let { albumId -> viewModel.getAlbumDetail(albumId) }
            }
        })

        findViewById<ImageView>(R.id.imgShare).setOnClickListener {
            // share_info is null until loadData has run.
            var dialog = ShareDialog(this, 301, "", "", "", "")
            dialog.setShareInfoAll(mFmAlbumItemBean?.share_info)
            dialog.show()
        }
        // Uses the saved index only if it fits the adapter's current track list. It then simulates
        // a tap on that row. If the row is not laid out yet, findViewByPosition returns null and
        // nothing happens.
        tv_keep_play.setOnClickListener {
            val i = SPUtils.getInstance().getInt("fm_" + id, -1)
            if (i > -1 && i < (mFmListAdapter.getmFmAlbumItemBean().audios?.size ?: 0)) {
                val view = recyclerView?.layoutManager?.findViewByPosition(i)
                if (view != null) {
                    tv_keep_play.gone()
                    (recyclerView?.getChildViewHolder(view) as FmListAdapter.FmListViewHolder).contentView.layout_main.performClick()
                }
            }
        }

        findViewById<ImageView>(R.id.sb_serial_play_detail).setOnClickListener {
            // The flag only drives the icon. onSerialPlayChange decides on the state stored for
            // this album, not on this flag.
            sb_serial_play_detailChecked = !sb_serial_play_detailChecked

            //开关的变化
            updateListSwitchButton()
            onSerialPlayChange()
        }
    }

    /**
     * Kept in step with the stored state by onResume and flipped by the switch click.
     */
    var sb_serial_play_detailChecked = false

    private fun updateListSwitchButton() {
        if (sb_serial_play_detailChecked) {
            findViewById<ImageView>(R.id.sb_serial_play_detail)
                    .setImageResource(R.mipmap.ic_switch_on)
        } else {
            findViewById<ImageView>(R.id.sb_serial_play_detail)
                    .setImageResource(R.mipmap.ic_switch_off)
        }
    }


    /**
     * 用于sb控件点击是修改sb开关状态，被点击后下次进来需要从sp中获取保存的状态
     * 修改sb默认状态，用于记录是否连续播放
     */
    private fun onSerialPlayChange() {
        // If continuous play is stored as on, it is turned off: the shared audio list under
        // "smy_audio_list" is cleared, both extras are sent as false to AudioService, and false is
        // saved. Otherwise both extras are sent as true and true is saved after the service
        // starts. API 26+ needs startForegroundService.
        Log.i("getAlbumDetail", "onSerialPlayChange id=" + id)
        if (SPUtil.getContinuouslyPlay(this, id ?: -1)) { //开启状态即为连续播放
            showToast(this, "已关闭连续播放")
            SPUtil.saveContinuouslyPlay(this, false, id ?: -1)
            val intent = Intent(this, AudioService::class.java)

            MainMMKV.get().saveObject("smy_audio_list", null)

            intent.putExtra("album_continuous", false)
            intent.putExtra("continuous", false)
            if (Build.VERSION.SDK_INT >= 26) {
                startForegroundService(intent)
            } else {
                startService(intent)
            }
        } else {
            showToast(this, "已开启连续播放")
            val intent = Intent(this, AudioService::class.java)
            intent.putExtra("album_continuous", true)
            intent.putExtra("continuous", true)
            if (Build.VERSION.SDK_INT >= 26) {
                startForegroundService(intent)
            } else {
                startService(intent)
            }
            SPUtil.saveContinuouslyPlay(this, true, id ?: -1)
        }
    }

    /**
     * Re-syncs the switch icon with the stored per-album state each time the screen returns to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        if (SPUtil.getContinuouslyPlay(this, id ?: -1)) { //true 为连续播放
            //修改sb默认状态，用于记录是否连续播放
            sb_serial_play_detailChecked = true //开关打开
            updateListSwitchButton()
        } else {
            sb_serial_play_detailChecked = false //开关关闭
            updateListSwitchButton()
        }
    }


    override fun initVariableId(): Int {
        return 0
    }

    /**
     * Requests the album once. A non-null VIP result or a logout event requests it again, so the
     * album can load more than once.
     */
    override fun initData() {
        id?.let { viewModel.getAlbumDetail(it) }
    }

    @SuppressLint("SetTextI18n")
    fun loadData(data: FmAlbumItemBean) {
        // Every step is inside one try, so an exception partway through prints a stack trace and
        // leaves the later views unset.
        try {
            mFmAlbumItemBean = data
            val radiu = dp(3F)
            img.setRadius(radiu, radiu, radiu, radiu)
            // Only the first image is used, for both the cover img and the background ivBg.
            if (data.imgs.isNullOrEmpty().not()) {
                GlideWrapper.loadImage(data.imgs!!.get(0)?.img_url, img)
                GlideWrapper.loadImageGSMHWhite(data.imgs!!.get(0)?.img_url, ivBg)
            }

            if (data.editors.isNullOrEmpty()) {
            } else {
                GlideWrapper.loadRoundImage(data.editors!!.get(0).third_img, img_head)
            }
            tv_title.text = data.title
            if (data.editors_voice.isNullOrEmpty()) {
                tv_sy.text = "声音："
            } else {
                tv_sy.text = "声音：" + data.editors_voice!!.get(0).nick_name
            }
            tv_gj.text = "国家：" + data.country_name + ""
            tv_nick_name.text = data.editors?.get(0)?.nick_name

            // The collapsible brief wraps at screen width minus 60dp and collapses after 4 lines.
            tv_brief.initWidth(ScreenUtils.getScreenWidth() - dp(60F))
            tv_brief.setOpenSuffix("展开")
            tv_brief.setOpenSuffixColor(Color.parseColor("#333333"))
            tv_brief.setCloseSuffix("收起")
            tv_brief.setCloseSuffixColor(Color.parseColor("#333333"))
            tv_brief.setMaxLines(4)
            // The brief arrives URL-encoded. If decoding fails, the raw brief is shown instead.
            tv_brief.setOriginalText(try { URLDecoder.decode(data.brief, "UTF-8") } catch (e: Exception) { data.brief ?: "" })
            // The adapter gets the album and the VIP flag before it is attached, so the first bind
            // already sees both.
            mFmListAdapter.setmFmAlbumItemBean(data)

            mFmListAdapter.setVip(mVipInfo?.let { it.is_vr_vip == 1 } ?: false)
            recyclerView.adapter = mFmListAdapter

            // For example, 12 audios show as "(12)"; a null list shows "(0)".
            tv_count.text = "(" + (data.audios?.size ?: 0) + ")"

            tv_recommend.visiable(data.recommend_list.isNullOrEmpty().not())
            rv_recommend.adapter = mFmRecommendAdapter
            mFmRecommendAdapter.setNewData(data.recommend_list)

            // The bar starts hidden; the checks below show it again only when resuming makes
            // sense.
            tv_keep_play.gone()

            val lastPlayedVoice = SharedPreference.getLastPlayedVoice()
            // Index written by the AudioEvent handler. The bar appears when no player exists, when
            // the player is paused, or when it is playing a track whose name differs from the
            // saved track's title. Example: saved index 3 of 10 audios with the player paused
            // shows "继续播放｜" plus the title of audio 3. In every in-range case the list scrolls to
            // that row and marks it.
            val i = SPUtils.getInstance().getInt("fm_" + id, -1)
            if (i > -1 && i < (data.audios?.size ?: 0)) {
                if (AudioService.mMediaPlayer == null) { //未播放过音频，没有记录数据
                    tv_keep_play.visiable()
                    tv_keep_play.text = "继续播放｜${data.audios?.get(i)?.title ?: ""}"
                } else {
                    if (!AudioService.mMediaPlayer.isPlaying) { //已播放过音频，但是用户选择性不再继续播放出现的结果
                        tv_keep_play.visiable()
                        tv_keep_play.text = "继续播放｜${data.audios?.get(i)?.title ?: ""}"
                    } else {  //播放过的音频，且用户正在播放当前音频出现的结果
                        if (lastPlayedVoice.name != data.audios?.get(i)?.title) { //已经播放过音频，但是不是当前详情页的声音数据
                            tv_keep_play.visiable()
                            tv_keep_play.text = "继续播放｜${data.audios?.get(i)?.title ?: ""}"
                        }
                    }
                }
                smoothScroller.targetPosition = i
                recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
                // Flags the saved track so its row can render as the resume point, then redraws
                // only that row.
                mFmListAdapter.getmFmAlbumItemBean().audios!!.get(i).isKeep = true //给当前的audio打上一个是否继续播放的标签。
                mFmListAdapter.notifyItemChanged(i)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getBinding(): FmAlbumDetailsBinding {
        return FmAlbumDetailsBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): FmVIewModel {
        // The view model is built by FmFactory with mContext.
        return ViewModelProvider(this, FmFactory.get(mContext)).get(FmVIewModel::class.java)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Download needs a signed-in user; otherwise it routes to login and stops. The album
            // is handed over through MyDataMMKV under a fixed key instead of intent extras.
            R.id.tv_plxz -> {
                if (!SmuserManager.isLogin()) {
                    AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(this)
                    return
                }
                MyDataMMKV.get().saveObject("fm_album_activity_transfer_activity",mFmAlbumItemBean)
                AppRouter.getInstance().build("/fm/path/ProgramDownloadActivity").navigation()
            }
        }
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(infoBean: AccountInfoBean) {
        XLog.i("ProgramDetails", "infoBean=" + SmuserManager.isLogin())
        // A null access token is treated as signed out: the cached VIP info is cleared and the
        // album reloads at once. Otherwise VIP data is requested, and its observer reloads the
        // album.
        if (infoBean.access_token == null) {
            MyDataMMKV.get().saveObject(MyDataMMKV.vip_info, null)
            mVipInfo = null
            AudioService.isVips = false
            id?.let { viewModel.getAlbumDetail(it) }
        } else
            viewModel.getMyData(MyDataType.vip_info)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(audioEvent: AudioEvent) {
        try {
            // Free-listen course audio is ignored completely. This return also skips the index
            // saving below.
            if (audioEvent.explainAudioBean.type == AudioPlayManager.TYPE_COURSE_FREE_LISTEN) {
                return
            }
            binding.tvKeepPlay.gone()
            audioPlayButtonNew?.update(audioEvent.code, audioEvent.explainAudioBean.iconUrl,
                    AudioService.mMediaPlayer.currentPosition, AudioService.mMediaPlayer.duration)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // On a background thread, scans the adapter's tracks for the first audio_id equal to the
        // event's broadcastId and saves its index under "fm_"+id. Nothing is saved when no track
        // matches.
        val broadcastId = audioEvent.explainAudioBean.broadcastId
        Thread(Runnable {
            if (mFmListAdapter.getmFmAlbumItemBean() != null&&mFmListAdapter.getmFmAlbumItemBean().audios!=null) {
                val size = mFmListAdapter.getmFmAlbumItemBean().audios?.size?:0
                if (size > 0) {
                    for (i in 0 until size) {
                        val bean = mFmListAdapter.getmFmAlbumItemBean().audios!!.get(i)
                        if (broadcastId == bean.audio_id) {
                            SPUtils.getInstance().put("fm_" + id, i)
                            break
                        }
                    }
                }
            }
        }).start()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(bean: EmptyResult) {

        // The dialog is created once and reused. Its buy action opens the VIP center and then
        // closes the dialog.
        vipDialog.apply {
            setOnBuyVipAction {
                gotoVipCenter()
                dismiss()
            }
        }.show()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When a track and a player already exist, the floating play button is set to the PLAY_END
        // state using the player's current position and duration.
        createMusicButtonRight()
        if (AudioService.cur_audio != null && AudioService.getmMediaPlayer() != null) {
            audioPlayButtonNew?.update(AudioEvent.PLAY_END, AudioService.cur_audio.getIconUrl(), AudioService.mMediaPlayer.getCurrentPosition(), AudioService.mMediaPlayer.getDuration())
        }
    }
}
