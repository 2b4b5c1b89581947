/*
 * Shows one FM audio program on a pager page, drives its playback through AudioPlayManager and
 * AudioService, and lets the user like it, favorite it, comment on it and change its speed.
 * initView reads the ids from the host activity's intent and registers the view-model observers.
 * An audio-detail answer flows through refreshData into loadData, which renders the page and
 * starts playback, then asks for the album detail, whose observer records history, sets the
 * playlist and starts the service. AudioEvent posts from the player keep the seek bar, time labels
 * and play icon in step, and move the page to a new audio id when the player moves on. Like and
 * favorite state lives both in the view model's maps and in imgDzSta and imgScSta, and refData
 * brings the two back into line.
 */
package com.bratetra.fmmodule.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.lifecycle.ViewModelProvider
import androidx.palette.graphics.Palette
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.SdkVersionUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.common.dto.FmProgramDto
import com.calberel.smy_basemodule.entity.MyDataEntity
import com.calberel.smy_basemodule.mmkv.HistoryMMKV
import com.calberel.smy_basemodule.mmkv.MyDataMMKV
import com.calberel.smy_basemodule.mydata.MyDataType
import com.calberel.smy_basemodule.ui.dialog.SmyFmCommentDialog
import com.calberel.smy_basemodule.ui.dialog.SmyFmIntroDialog
import com.calberel.smy_basemodule.ui.dialog.SmySpeedDialog
import com.calberel.smy_basemodule.widght.CustomEditTextBottomPopup
import com.calberel.smy_basemodule.widght.SmyGlideEngine
import com.calberel.smy_basemodule.widght.adapter.AllMyReplyListAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.audioPlayer.AudioService
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.AudioSpeedUtil
import com.bratetra.basecomponet.common.utils.SPUtil
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.gone
import com.bratetra.ex.hasPermissDownloadShare
import com.bratetra.ex.selectPictuteFromPictureSelector
import com.bratetra.ex.showToast
import com.bratetra.ex.toJson
import com.bratetra.ex.visiable
import com.bratetra.fmmodule.R
import com.bratetra.fmmodule.databinding.FragmentFmAlbumDetailsBinding
import com.bratetra.fmmodule.viewmodel.FmFactory
import com.bratetra.fmmodule.viewmodel.FmVIewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale
import java.util.Objects
import java.util.regex.Pattern

/**
 * Serves as the reply adapter's Request, so likes from the reply list and from the comment
 * dialog's onLikeAction both end in the same setCommentLike call.
 */
class ProgramDetailsFragment : BaseFragmentEx<FragmentFmAlbumDetailsBinding, FmVIewModel>(),
    AllMyReplyListAdapter.Request {
    var mCommentDialog: SmyFmCommentDialog? = null
    /**
     * Audio id the current comment dialog was built for; each comment-list success compares it
     * with audio_id to decide whether the dialog must be rebuilt.
     */
    private var mCommentDialogAudioId = 0
    /**
     * Background color taken from the cover art by Palette in loadData and applied to binding.clt.
     */
    var color = 0
    var audio_id = 0
    var album_id = 0
    /**
     * Comment target type sent with every comment-list request and every comment submission from
     * this page.
     */
    val type = 3
    var data: FmProgramDto? = null
    /**
     * Becomes true after the user taps pause on imgPlay. While it is true, onEventMainThread skips
     * its first block, so events neither switch the page's audio nor move the seek bar there.
     */
    private var clickstop = false
    var webSta: Int? = 0
    /**
     * Code of the last AudioEvent that carried a usable audio URL; updatePlayUI picks the icon
     * from it, and updateProcessUI pins progress to zero when it is PLAY_END.
     */
    var playStatus = 0
    /**
     * Stays false until an event for the page's own audio arrives, so an event for another audio
     * before that cannot switch the page.
     */
    private var playSuccess = false
    private var isCulture = false
    /**
     * Filled from vip_info in initView; loadData lets a VIP play culture-package audio even when
     * is_listen is 0.
     */
    private var isVip = false
    /**
     * Latest program received. It is kept even when the view is not ready, so initData can render
     * it later, and the album-detail observer writes it into listening history.
     */
    var mFmProgramDto: FmProgramDto? = null

    override fun initView() {
        // Registers the view-model observers before any request is made from this fragment.
        backResult()
        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only drags by the user seek the player; progress set from code in
                // onEventMainThread and updateProcessUI skips this block.
                if (fromUser) {
                    val player = AudioService.mMediaPlayer
                    if (player == null) {
                        binding.seekbar.progress = 0
                        return
                    }
                    // Maps the 0–100 progress to milliseconds: progress 50 on a 240000 ms track
                    // gives 120000, which is shown as "02:00".
                    val value = (progress / 100f * player.getDuration()).toLong()
                    AudioService.mMediaPlayer.seekTo(value)
                    val formattedPro: String = formatProgress(value / 1000)
                    binding.tvDuration.text = formattedPro // 小进度
                    binding.tvBigDuration.text = formattedPro // 大进度
                }
                // 小进度
                binding.seekbarPre.progress = progress
            }

            // The preview bar and the large time readout are visible only while a finger is on the
            // seek bar.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                binding.seekbarPre.visiable()
                binding.llBigProgress.visiable()
            }


            override fun onStopTrackingTouch(seekBar: SeekBar) {
                binding.seekbarPre.gone()
                binding.llBigProgress.gone()
            }

        })
        // Both ids default to 0 when the extra is missing. They must be read before initSpeed
        // below, which looks up the stored speed by album_id.
        audio_id = requireActivity().getIntent().getIntExtra("audio_id", 0)
        album_id = requireActivity().getIntent().getIntExtra("album_id", 0)
        initOnClick()
        val baseFavorite =
            MyDataMMKV.get().getObject(MyDataMMKV.vip_info) as MyDataEntity.BaseFavorite?
        if (baseFavorite != null) {
            // Only is_vr_vip equal to 1 grants VIP; without stored vip_info, isVip stays false.
            isVip = (if (baseFavorite.getIs_vr_vip() == 1) true else false)
        }
        binding.clSpeed.setOnClickListener {
            popupSpeed()
        }
        initSpeed(true)
    }

    var mSpeedDialog: SmySpeedDialog? = null
    var cur_speed = 1f

    /**
     * Position of the selected entry in the speed dialog. Index 2 matches the 1x speed in
     * initSpeed's mapping.
     */
    var current_index = 2

    fun popupSpeed() {
        // Any dialog still open is dismissed, and a new one is built with the current index
        // preselected.
        if (mSpeedDialog != null) mSpeedDialog?.dismiss()
        mSpeedDialog = SmySpeedDialog(requireActivity(), current_index)
        mSpeedDialog?.onSpeedAction = { position, text ->
            if (current_index != position) {
                current_index = position
                binding.tvSpeed.text = text ?: ""
                cur_speed = text?.toFloat() ?: 1.0f
                AudioPlayManager.setSpeed(requireActivity(), cur_speed, album_id.toString())

                //保存播放速度
                AudioSpeedUtil.saveSpeed(album_id.toString(), cur_speed)
            }
        }
        mSpeedDialog?.show()
    }

    private fun initSpeed(init: Boolean) {
        Log.i("initSpeed", "album_id=${album_id}")
        // Maps the stored per-album speed onto the dialog index. 0.5, 0.75, 1, 1.25, 1.5 and 2
        // give indexes 0 to 5; any other value leaves current_index as it was. For example, 1.25
        // gives index 3 and the label "1.25X".
        var speed = AudioSpeedUtil.getSpeed(album_id.toString())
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
        binding.tvSpeed.text = speed.toString() + "X"
        //保存播放速度
        AudioPlayManager.setSpeed(requireActivity(), speed, album_id.toString())
    }

    // "08:31"
    private fun formatProgress(second: Long): String {
        // Turns seconds into clock text: 45 gives "00:45", 511 gives "08:31" and 3725 gives
        // "01:02:05"; zero or a negative value gives "00:00".
        if (second <= 0) {
            return "00:00"
        }
        return if (second < 60) {
            java.lang.String.format(Locale.getDefault(), "00:%02d", second % 60)
        } else if (second < 3600) {
            java.lang.String.format(Locale.getDefault(), "%02d:%02d", second / 60, second % 60)
        } else {
            java.lang.String.format(
                Locale.getDefault(),
                "%02d:%02d:%02d",
                second / 3600,
                second % 3600 / 60,
                second % 60
            )
        }
    }

    fun refreshData(data: FmProgramDto) {
        mFmProgramDto = data;
        // mFmProgramDto is set first because the album-detail observer writes it into history.
        // An answer that comes before the pager has laid out this page waits for initData.
        if (view == null) return
        loadData(data)

        // The album detail is requested only after the page has rendered, so history, playlist and
        // service start follow each rendered program.
        viewModel.getAlbumDetail(album_id)
    }

    fun backResult() {
        // A detail without data is ignored, and the page stays as it was.
        viewModel.getAudioDetail.observe(
            this
        ) { data -> if (data != null && data.data != null) refreshData(data.data) }
        viewModel.getCommentList.observe(
            this
        ) { resource ->
            when (Objects.requireNonNull(resource).status) {
                Resource.Status.SUCCESS -> {
                    // The loading dialog from clInput or from a submit, and the input popup from
                    // Input, are closed before the list is shown.
                    LoadingDialog.DDismiss()
                    mPopupView?.dismiss()
                    mCommentDialog?.dismiss()
                    // The comment dialog is reused while the audio stays the same. Its target id is
                    // the current audio id. Later successes dismiss it and show it again with the
                    // fresh list.
                    if (mCommentDialog == null || mCommentDialogAudioId != audio_id) {
                        mCommentDialogAudioId = audio_id
                        mCommentDialog =
                            SmyFmCommentDialog(requireActivity(), type, audio_id.toString(), viewModel)

                        mCommentDialog?.onInputAction = {   //填写评论回调
                            Input()
                        }

                        mCommentDialog?.onLikeAction = { commentId ->   //点赞回调
                            request(commentId)
                        }
                    }
                    mCommentDialog?.show()
                    // Hands the dialog the list data, or null when the resource carries none.
                    mCommentDialog?.refreshData(if(resource?.data!=null) resource.data else null)
                }
                // On error only the loading dialog closes; any open popup stays.
                Resource.Status.ERROR -> LoadingDialog.DDismiss()
                else -> {}
            }
        }
        viewModel.getAlbumDetail.observe(
            this
        ) { mFmAlbumItemBean ->
            isCulture = (mFmAlbumItemBean?.data?.is_cultrue_package == 1)
            if (mFmAlbumItemBean != null && mFmAlbumItemBean.data != null) {
                HistoryMMKV.get().addHistoryFM(mFmAlbumItemBean.data, mFmProgramDto)

                // The player's list is replaced with this album's audios on every album-detail
                // answer.
                AudioPlayManager.setPlayList(
                    requireActivity(), AudioPlayManager.getPlayingAudioList(
                        mFmAlbumItemBean.data.getAudios()
                    )
                )

                // The same stored per-album flag is sent under both extras.
                val c: Boolean = SPUtil.getContinuouslyPlay(requireActivity(), album_id)
                Log.i("getAlbumDetail", "continuously=${c}--albumid=${album_id}")
                //启动后台
                val intent = Intent(requireActivity(), AudioService::class.java)
                intent.putExtra("album_continuous", c) //是否连播
                intent.putExtra("continuous", c) //是否循环
                // From Android O on, the service is started with startForegroundService; older
                // versions use startService.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    requireActivity().startForegroundService(intent)
                } else {
                    requireActivity().startService(intent)
                }
                //设置倍速
                Handler().postDelayed({ initSpeed(true) }, 200)
            }
        }

        viewModel.addCourseComment.observe(
            this
        ) {
            // After a successful comment, the popup closes and the reply mode resets. The list and
            // the detail are fetched again, so the dialog and the comment count show the new
            // comment, and the picked images are dropped.
            mBottomPopup?.dismiss()
            isUserComment = false    //默认回复不是用户
            viewModel.getCommentList(audio_id, type)
            viewModel.getAudioDetail(audio_id, album_id)
            selectList.clear()
            ToastUtil.showLongToast("评论成功！")
            LoadingDialog.DDismiss()
        }
    }

    //是否弹出的键盘 true用户  false系统推荐
    var isUserComment = false;

    override fun initData() {
        // getMyData asks for the user's FM favorites and votes, the data behind the maps that
        // refData reads.
        webSta = 0
        initSpeed(true)
        viewModel.getMyData(MyDataType.fm_favorite, MyDataType.fm_vote)
        // Renders a program that arrived while the view did not exist yet.
        mFmProgramDto?.let { refreshData(it) }
    }

    fun initOnClick() {
        // The intro dialog opens only after a detail has loaded; before that the tap does nothing.
        binding.clIntro.setOnClickListener {
            data?.audio_detail?.let {
                SmyFmIntroDialog(requireActivity(), it.title, it.brief).show()
            }
        }

        // Opens the album page with smy_from set to true and the current album id.
        binding.cltTozj.setOnClickListener {
            AppRouter.getInstance()
                .build(
                    "/fm/path/AlbumDetailsActivity"

                ).withBoolean("smy_from", true)
                .withInt("id", album_id)
                .navigation()
        }
        // These four buttons only forward a named action to AudioPlayManager, which does the jump.
        binding.ivPrev15.setOnClickListener {
            AudioPlayManager.playAction(requireActivity(), "pre15s")
        }
        binding.ivNext15.setOnClickListener {
            AudioPlayManager.playAction(requireActivity(), "next15s")
        }
        binding.ivNextAudio.setOnClickListener {
            AudioPlayManager.playAction(requireActivity(), "next")
        }
        binding.ivPreAudio.setOnClickListener {
            AudioPlayManager.playAction(requireActivity(), "pre")
        }
        binding.imgPlay.setOnClickListener {
            // Toggles clickstop. The first tap sends "stop" and shows icon_play; the next sends
            // "play" and shows icon_stop. The action goes to AudioPlayManager.play with the
            // current ids and the detail's title, first image and URL, which are null until a
            // detail has loaded.
            val action = if (!clickstop) {
                clickstop = true
                binding.imgPlay.setImageResource(R.mipmap.icon_play)
                "stop"
            } else if (clickstop) {
                clickstop = false
                binding.imgPlay.setImageResource(R.mipmap.icon_stop)
                "play"
            } else {
                ""
            }
            XLog.i("AudioPlay", "play data?.audio_detail==" + GsonUtils.toJson(data?.audio_detail))
            AudioPlayManager.play(
                requireActivity(),
                action,
                5,
                5,
                5,
                album_id,
                audio_id,
                data?.audio_detail?.title,
                "",
                "",
                data?.audio_detail?.imgs?.getOrNull(0)?.img_url,
                data?.audio_detail?.audio_url,
                AudioPlayManager.FMAUDIO_TYPE
            )
        }
        binding.clInput.setOnClickListener {
            // Opening comments fetches the list first; the dialog appears in the getCommentList
            // observer.
            LoadingDialog.DShow(requireActivity())
            isUserComment = true
            viewModel.getCommentList(audio_id, type)
        }
        binding.clLike.setOnClickListener {
            // Guests are sent to login, and neither state nor count changes.
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
                return@setOnClickListener
            }
            // The request carries the state from before the toggle. The map entry is then added or
            // removed, and the count text moves by one: "12" becomes "13". Text that fails
            // isNumeric stays as it is.
            viewModel.setVoteAdd(imgDzSta, 1, audio_id)
            if (imgDzSta == 1) {
                imgDzSta = 2
                viewModel.map_fm_vote[audio_id.toString()] = MyDataEntity.FmVote(
                    SharedPreference.getUserInfo().uid,
                    audio_id.toString()
                )
                try {
                    if (isNumeric(binding.tvDzcount.text.toString())) {
                        binding.tvDzcount.text = (binding.tvDzcount.text.toString().toInt() + 1).toString()
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
            } else {
                imgDzSta = 1
                viewModel.map_fm_vote.remove(audio_id.toString())
                try {
                    if (isNumeric(binding.tvDzcount.text.toString())) {
                        binding.tvDzcount.text = (binding.tvDzcount.text.toString().toInt() - 1).toString()
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }

            }
            // Redraws the icons from the maps just changed, which also sets imgDzSta and imgScSta
            // again. When offline, refData leaves the icons untouched.
            refData()
        }
        binding.clCollection.setOnClickListener {
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
                return@setOnClickListener
            }
            // Follows the same pattern as the like button: the request carries the state from
            // before the toggle, then the favorite map and the count text are updated.
            viewModel.setCollection(audio_id, 13, imgScSta)
            if (imgScSta == 1) {
                imgScSta = 2
                viewModel.map_fm_favorite[audio_id.toString()] = MyDataEntity.FmFavorite(
                    SharedPreference.getUserInfo().uid,
                    audio_id.toString()
                )
                try {
                    if (isNumeric(binding.tvSccount.text.toString())) {
                        binding.tvSccount.text = (binding.tvSccount.text.toString().toInt() + 1).toString()
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
            } else {
                imgScSta = 1
                viewModel.map_fm_favorite.remove(audio_id.toString())
                try {
                    if (isNumeric(binding.tvSccount.text.toString())) {
                        binding.tvSccount.text = (binding.tvSccount.text.toString().toInt() - 1).toString()
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
            refData()
        }
    }

    /**
     * Each of these is 1 or 2 as the comment says. refData sets them from the maps, and the click
     * handlers flip them.
     */
    var imgScSta = 1 //1是未点击 2是已点击
    var imgDzSta = 1  //1是未点击 2是已点击

    /**
     * Images picked for the comment being written. onActivityResult replaces the list, and a
     * successful comment clears it.
     */
    private var selectList: ArrayList<LocalMedia> = ArrayList()

    fun isNumeric(str: String): Boolean {
        // Accepts an optional sign followed by digits, so "12" and "-3" pass, while text such as
        // "1.2k" fails and the count is left as it is.
        val pattern = Pattern.compile("^[-\\+]?[\\d]*$")
        return pattern.matcher(str).matches()
    }

    private fun onAddPicClick() {
        // The picker opens only once the permission prompt has been accepted.
        hasPermissDownloadShare(requireActivity(),
            "是否允许APP获取您的以下权限？\n" + "• 相机、读写媒体内容和文件：用于内容评论等") {
            selectPictuteFromPictureSelector(requireActivity(), selectList, 10)
        }
    }

    var mBottomPopup: CustomEditTextBottomPopup? = null
    var mPopupView: BasePopupView? = null
    fun Input() {
        // Guests go to login. Otherwise a fresh popup is built on every call, and both references
        // are kept so that the comment-list and add-comment observers and onActivityResult can
        // reach it.
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
            return
        }
        mPopupView = XPopup.Builder(requireActivity())
            .autoOpenSoftInput(true)
            .asCustom(
                CustomEditTextBottomPopup(requireActivity(), requireActivity()).also {
                    mBottomPopup = it
                    it.onAddPicAction = { onAddPicClick() }
                    // Tapping a thumbnail previews selectList starting at that position.
                    it.onClickPicAction = { position ->
                        // itemView 的点击事件
                        PictureSelector.create(this@ProgramDetailsFragment)
                            .setPictureStyle(null).isNotPreviewDownload(false)
                            .loadImageEngine(SmyGlideEngine.createGlideEngine()).openExternalPreview(
                                position, selectList
                            )
                    }
                    it.onSubmitAction = { text ->
                        LoadingDialog.DShow(requireActivity(), "提交中...")
                        if (selectList.size == 0) viewModel.addCourseComment(
                            data?.audio_detail?.id.toString(),
                            type.toString(),
                            text,
                            "",
                            "",
                            null
                        )
                        else {
                            val images = ArrayList<String>()
                            for (media in selectList) {
                                // Picks a file path for each image. On Android Q and later, a
                                // compressed image uses compressPath and an uncompressed one uses
                                // path, each unless that value is null or a content URI, in which
                                // case realPath is used. Earlier versions check compressPath the
                                // same way.
                                images.add(
                                    if (SdkVersionUtils.checkedAndroid_Q()) (if (media.isCompressed) if (media.getCompressPath() != null && !media.compressPath.startsWith(
                                            "content"
                                        )
                                    ) media.compressPath else media.realPath else if (media.getPath() != null && !media.getPath()
                                        .startsWith("content")
                                    ) media.path else media.realPath) else if (media.getCompressPath() != null && !media.getCompressPath()
                                        .startsWith("content")
                                    ) media.compressPath else media.realPath
                                )
                            }
                            viewModel.uploadImage(
                                images,
                                0,
                                data?.audio_detail?.id.toString(),
                                type.toString(),
                                text,
                                "",
                                ""
                            )
                        }
                    }
                })
        mPopupView?.show()
    }

    // 开始查看收藏、点赞状态  --> webSta 都是0
    fun refData() {
        // Updates the icons only while the network is connected; the maps are keyed by the audio
        // id as text. Any exception is printed and the icons stay as they were.
        try {
            if (NetworkUtils.isConnected()) {
                if (viewModel!!.getMap_fm_favorite(audio_id.toString()) != null) {
                    binding.imgSc.setImageResource(R.mipmap.sm_fm_collection_pre)
                    imgScSta = 2
                } else {
                    binding.imgSc.setImageResource(R.mipmap.sm_fm_collection)
                    imgScSta = 1
                }
                if (viewModel!!.getMap_fm_vote(audio_id.toString()) != null) {
                    binding.imgDz.setImageResource(R.mipmap.sm_fm_like_pre)
                    imgDzSta = 2
                } else {
                    binding.imgDz.setImageResource(R.mipmap.sm_fm_like)
                    imgDzSta = 1
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    fun loadData(data: FmProgramDto) {
        Log.i("getAudioDetail", "loadData=" + toJson(data))
        // The detail is stored first, so the intro dialog, the play button and the comment submit
        // read this program.
        this.data = data
        refData()
        Log.i("getAudioDetail", "data.audio_detail.title=" + data.audio_detail.title)
        binding.tvTitle.text = data.audio_detail.title
        // A culture-package audio with is_listen 0 closes the activity for a user without VIP,
        // before anything else is drawn or played.
        if (data.audio_detail.getIs_cultrue_package() == 1 && !isVip && data.audio_detail?.is_listen==0) {
            showToast(this, "需要开通会员才能收听哦")
            requireActivity().finish()
            return
        }
        val clicks = data.audio_detail.getClicks()
        // The play count is shown only when it is not blank; otherwise the view keeps its layout
        // visibility.
        if (clicks != null && !clicks.isBlank()) {
            binding.playSizeTv.visibility = View.VISIBLE
            binding.playSizeTv.text = data.audio_detail.getClicks()
        }
        // Playback starts every time a detail is rendered, including after the player has switched
        // the page to a new audio.
        AudioPlayManager.play(
            requireActivity(),
            "play",
            0,
            album_id,
            0,
            album_id,
            audio_id,
            data.audio_detail?.title,
            "",
            "",
            data.audio_detail?.imgs?.getOrNull(0)?.img_url ?: "",
            data.audio_detail?.audio_url,
            AudioPlayManager.FMAUDIO_TYPE
        )
        // The cover is loaded twice: once with rounded corners for display, and once as a bitmap
        // for Palette.
        if (data.audio_detail.imgs != null && data.audio_detail.imgs.size > 0) {
            GlideWrapper.loadRounddedCornersImage(
                data.audio_detail.imgs.get(0).img_url,
                binding.audioImg,
                10
            )
            //取色值
            val viewTarget: SimpleTarget<Bitmap> = object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // Falls back from dark muted to dark vibrant to muted, using 0 as "none"; if
                    // all three are missing, color is 0, which Android treats as transparent.
                    Palette.from(resource).generate { palette ->
                        if (palette == null) return@generate
                        if (palette.getDarkMutedColor(0) != 0) {
                            color = palette.getDarkMutedColor(0)
                        } else if (palette.getDarkVibrantColor(0) != 0) {
                            color = palette.getDarkVibrantColor(0)
                        } else {
                            color = palette.getMutedColor(0)
                        }
                        binding.clt.setBackgroundColor(color)
                    }
                }
            }
            GlideWrapper.getGlide().asBitmap().load(data.audio_detail.imgs?.get(0)?.img_url)
                .into<SimpleTarget<Bitmap>>(viewTarget)
        }
        // A missing favorite or vote count is shown as "0".
        binding.tvSccount.text = data.audio_detail.favorite_num_str?:"0"
        binding.tvDzcount.text = data.audio_detail.vote_num_str?:"0"
        // The comment badge is hidden when the count is null, blank or "0".
        if (data.audio_detail.comment_cnt != null && !data.audio_detail.comment_cnt.isBlank() &&
            data.audio_detail.comment_cnt != "0") {
            binding.tvPlcout.visiable()
            binding.tvPlcout.text = data.audio_detail.comment_cnt
        } else {
            binding.tvPlcout.gone()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentFmAlbumDetailsBinding {
        return FragmentFmAlbumDetailsBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): FmVIewModel {
        // The view model is scoped to this fragment and built by FmFactory.
        return ViewModelProvider(this, FmFactory.get(mContext))[FmVIewModel::class.java]
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful picker result replaces selectList and refreshes the thumbnails in the
        // open popup.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            // 图片选择结果回调
            selectList = PictureSelector.obtainMultipleResult(data) as ArrayList<LocalMedia>
            Log.i("onActivityResult", "selectList=" + toJson(selectList))
            mBottomPopup?.refreshData(selectList)
        }
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(e: AudioEvent) {
        // The first block runs only for FM events while the user has not paused.
        val audioId: Int = e.getExplainAudioBean().getBroadcastId()
        val audioType: Int = e.getExplainAudioBean().getType()
        if (!clickstop && audioType == AudioPlayManager.FMAUDIO_TYPE) {
            // When the player moves to another audio after this page's audio has played, the page
            // adopts the new id. mFmProgramDto is cleared so initData does not render the old
            // program, and the new detail is requested.
            if (playSuccess && audio_id != 0 && audio_id != audioId) {
                audio_id = audioId
                mFmProgramDto = null
                //重新加载数据
                initData()
                viewModel.getAudioDetail(audio_id, album_id)
            }
            // After a switch, this also holds, so the seek bar follows the new audio at once.
            // Example: 30000 of 120000 ms gives 25.
            if (audio_id == audioId) {
                playSuccess = true
                val currentMills: Int = AudioService.getmMediaPlayer().getCurrentPosition()
                val totalMills: Int = AudioService.getmMediaPlayer().getDuration()
                // A zero duration leaves the bar where it was.
                if (totalMills != 0) binding.seekbar.progress =
                    (currentMills.toFloat() / totalMills * 100).toInt()
                binding.imgPlay.setImageResource(R.mipmap.icon_play) //点击播放之后会切换到暂停播放状态
                if (e.getCode() == AudioEvent.PLAY_END) {
                    binding.imgPlay.setImageResource(R.mipmap.icon_stop) //通过继续播放把按钮变成继续播放
                }
            }
        }

        // The second block runs for every event, paused or not and of any type. Only events whose
        // URL is present and not AUDIO_URL_EMPTY update playStatus and the UI.
        var currentMills: Int = AudioService.mMediaPlayer.getCurrentPosition()
        var totalMills: Int = AudioService.mMediaPlayer.getDuration()
        e.getExplainAudioBean().getParentId()
        e.getExplainAudioBean().getBuildingId()
        val fmId: String? = e.explainAudioBean.audioUrl
        if (fmId != null && fmId != "" && fmId != AudioPlayManager.AUDIO_URL_EMPTY) {
            playStatus = e.code
            updatePlayUI(currentMills, totalMills)
            updateProcessUI(currentMills, totalMills)

        }
    }

    private fun updateProcessUI(currentMills: Int, totalMills: Int) {
        // At PLAY_END, progress and current time show zero. Otherwise 90000 of 180000 ms gives
        // "01:30", "03:00" and progress 50.
        val processCurrent = if (playStatus == AudioEvent.PLAY_END) 0 else currentMills
        val currentStr = formatProgress((processCurrent / 1000).toLong())
        val totalStr = formatProgress((totalMills / 1000).toLong())
        binding.tvDuration.text = currentStr
        binding.tvBigDuration.text=currentStr
        binding.tvDurationAll.text = totalStr
        // The large readout shows the total as "/03:00" next to the current time.
        binding.tvBigDurationAll.text= "/$totalStr"
        val progress = (processCurrent.toFloat() / totalMills * 100).toInt()
        Log.i("updateProcessUI", "progress=$progress")
        binding.seekbar.progress = progress
    }

    private fun updatePlayUI(currentMills: Int, totalMills: Int) {
        // Pause and end show icon_play and playing shows icon_stop; loading leaves the icon as it
        // was.
        if (playStatus == AudioEvent.PLAY_PAUSE || playStatus == AudioEvent.PLAY_PAUSE) {
            binding.imgPlay.setImageResource(R.mipmap.icon_play)
        } else if (playStatus == AudioEvent.PLAY_PLAYING) {
            binding.imgPlay.setImageResource(R.mipmap.icon_stop)
        } else if (playStatus == AudioEvent.PLAY_LOADING) {
        } else if (playStatus == AudioEvent.PLAY_END) {
            binding.imgPlay.setImageResource(R.mipmap.icon_play)
        }
    }

    override fun request(commentId: String?) {
        // Passes the comment id on to the view model, both from the reply adapter and from the
        // comment dialog.
        viewModel.setCommentLike(commentId)
    }

    var forbidScroll = false

}
