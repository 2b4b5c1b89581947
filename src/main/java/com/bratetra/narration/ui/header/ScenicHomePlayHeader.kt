/*
 * Builds and drives a list header that shows a scenic spot's intro text and, for simple scenics,
 * an intro audio player with a seek bar and a play/pause button. getView inflates the layout and
 * must run before setData, because setData and the event handler reach every widget through
 * headerView and do nothing while it is null. setData keeps the scenic detail and its intro
 * broadcast point, which playAudio and pauseAudio hand to AudioPlayManager. Playback state comes
 * back as EventBus AudioEvents on the main thread, which refresh the time labels, the seek bar and
 * isPlaying, and onPlayClick reads isPlaying to choose between play and stop.
 */
package com.bratetra.narration.ui.header

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_basemodule.entity.HomeNarrationEntity
import com.calberel.smy_basemodule.entity.ScenicHomeEntity
import com.bratetra.basecomponet.audioPlayer.AudioService
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager
import com.bratetra.basecomponet.audioPlayer.audio.ExoAudioPlayer
import com.bratetra.basecomponet.common.bean.BroadCastPointBean
import com.bratetra.basecomponet.common.bean.ExplainAudioBean
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.ex.gone
import com.bratetra.ex.visiable
import com.bratetra.narration.R
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Header helper, not a View itself: the RecyclerView adapter places the View returned by getView,
 * and this object keeps that view in headerView and updates it later.
 */
class ScenicHomePlayHeader(
    context: Context,
    recyclerView: RecyclerView
) {
    var context: Context
    var pro_id: Int = 0;
    val recyclerView: RecyclerView
    var headerView: View? = null
    var scenics: HomeNarrationEntity.ScenicType? = null
    var activity: Activity
    var list: List<Menu_list>? = null;
    var broadCastPointBean: BroadCastPointBean? = null
    /**
     * Changed only by onEventMainThread from player events, so it follows the real player state
     * rather than the last tap.
     */
    var isPlaying: Boolean = false

    init {
        this.context = context;
        // The cast throws ClassCastException unless the given context is an Activity; playAudio
        // and pauseAudio rely on the same cast.
        this.activity = context as Activity;
        this.recyclerView = recyclerView;
    }

    fun getView(): View {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.head_scenic_home_play, recyclerView, false)
        headerView = view
        // Needed for onEventMainThread to receive AudioEvent; registered while the recycler view
        // holding this header is attached to a window, so scrolling the header away keeps it
        // registered and the screen's destruction ends it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The listener sits on the recycler view rather than the header, so subscription follows
        // the list's window attachment.
        recyclerView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (!EventBus.getDefault().isRegistered(this@ScenicHomePlayHeader)) {
                    EventBus.getDefault().register(this@ScenicHomePlayHeader)
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                if (EventBus.getDefault().isRegistered(this@ScenicHomePlayHeader)) {
                    EventBus.getDefault().unregister(this@ScenicHomePlayHeader)
                }
            }
        })
        // The button and its background both route to onPlayClick, so tapping either one toggles
        // playback.
        view.findViewById<ImageView>(R.id.iv_play_btn)?.setOnClickListener {
            onPlayClick()
        }
        view.findViewById<ImageView>(R.id.iv_play_btn_bg)?.setOnClickListener {
            onPlayClick()
        }

        return view
    }


    /**
     * Turns whole seconds into clock text: 45 gives "00:45", 125 gives "02:05", 3725 gives
     * "01:02:05", and zero or a negative value gives "00:00".
     */
    private fun formatProgress(s: Long): String {
        val time = if (s <= 0) {
            "00:00"
        } else if (s < 60) {
            //小于60s
            String.format(Locale.getDefault(), "00:%02d", s % 60)
        } else if (s in 60..3599) {
            //大于60s小于3600s
            String.format(Locale.getDefault(), "%02d:%02d", s / 60, s % 60)
        } else {
            //大于3600s
            String.format(
                Locale.getDefault(),
                "%02d:%02d:%02d", s / 60 / 60, s / 60 % 60, s % 60
            )
        }
        return time
    }

    var mScenicDetailBean: ScenicDetailBean? = null

    /**
     * Does nothing without scenic_info; for scenics whose is_simple_scenic is not 1 only
     * broadCastPointBean is stored and no widget is touched.
     */
    fun setData(data: ScenicHomeEntity) {
        mScenicDetailBean = data.scenic_info
        if (mScenicDetailBean != null) {
            broadCastPointBean = mScenicDetailBean!!.intro_broadcast_point
            if (mScenicDetailBean!!.is_simple_scenic == 1) {
                val audios = mScenicDetailBean!!.audios
                // The audio row is hidden when there is no audio or the first URL is null, the
                // literal "empty" or an empty string; only the first audio is checked.
                if (audios.isNullOrEmpty() || audios[0].audio_url == null || audios[0].audio_url == "empty" || audios[0].audio_url.isEmpty()) {
                    headerView?.findViewById<ConstraintLayout>(R.id.audioLayout)?.gone()
                } else {
                    headerView?.findViewById<ConstraintLayout>(R.id.audioLayout)?.visiable()
                }
                headerView?.findViewById<ConstraintLayout>(R.id.ll_simple_scenic)?.visiable()
                // The bar's progress is treated as a percent of the track length.
                headerView?.findViewById<SeekBar>(R.id.seekbar)
                    ?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                        override fun onProgressChanged(
                            seekBar: SeekBar?,
                            progress: Int,
                            fromUser: Boolean
                        ) {
                            val mMediaPlayer: ExoAudioPlayer? = AudioService.mMediaPlayer
                            if (fromUser) { //if(fromUser== true) 证明是用户拖动滑块引起的变化，程序自动触发的方法导致的变化和fromUser无关，为false
                                // With no player to seek, a user drag snaps the bar back to 0.
                                if (mMediaPlayer == null) {
                                    headerView?.findViewById<SeekBar>(R.id.seekbar)?.progress = 0
                                    return
                                }
                                // Worked example: progress 30 on a 200000 ms track seeks to 60000
                                // ms, and both labels show formatProgress(60), "01:00".
                                val currentDuration: Float =
                                    (progress / 100f * mMediaPlayer.duration)
                                AudioService.mMediaPlayer.seekTo(currentDuration.toLong())
                                val duration = formatProgress(currentDuration.toLong() / 1000)
                                headerView?.findViewById<TextView>(R.id.tvDuration)?.text = duration
                                headerView?.findViewById<TextView>(R.id.tvBigDuration)?.text =
                                    duration
                            }
                            headerView?.findViewById<SeekBar>(R.id.seekbar)?.progress = progress
                        }

                        override fun onStartTrackingTouch(p0: SeekBar?) {

                        }

                        override fun onStopTrackingTouch(p0: SeekBar?) {
                        }

                    })
                mScenicDetailBean?.intro_pic_id
                headerView?.findViewById<TextView>(R.id.tv_intro)?.text =
                    mScenicDetailBean?.let { mScenicDetailBean!!.intro }

                // lineCount is only valid after layout, so the check is posted; the expand link
                // and arrow appear only when the intro reaches 5 lines.
                headerView?.findViewById<TextView>(R.id.tv_intro)?.apply {
                    post {
                        if (lineCount >= 5) {
                            headerView?.findViewById<TextView>(R.id.tv_all)?.visiable()
                            headerView?.findViewById<ImageView>(R.id.iv_all_arrow)?.visiable()
                        }
                    }
                }
                // The link's own text holds the expand state: "查看全部" means collapsed, and tapping
                // expands to 100 lines without ellipsis and turns the arrow 90 degrees; the other
                // branch returns to 5 lines ending in an ellipsis.
                headerView?.findViewById<TextView>(R.id.tv_all)?.setOnClickListener {
                    if ("查看全部" == headerView?.findViewById<TextView>(R.id.tv_all)?.text) {
                        headerView?.findViewById<TextView>(R.id.tv_all)?.text = "收起"
                        headerView?.findViewById<ImageView>(R.id.iv_all_arrow)?.rotation = 90f
                        headerView?.findViewById<TextView>(R.id.tv_intro)?.maxLines = 100
                        headerView?.findViewById<TextView>(R.id.tv_intro)?.ellipsize = null
                        // The intro is set again after maxLines and ellipsize change, so the text
                        // is laid out under the new limits.
                        headerView?.findViewById<TextView>(R.id.tv_intro)?.text =
                            mScenicDetailBean?.let { mScenicDetailBean!!.intro }
                    } else {
                        headerView?.findViewById<TextView>(R.id.tv_all)?.text = "查看全部"
                        headerView?.findViewById<ImageView>(R.id.iv_all_arrow)?.rotation = 0f
                        headerView?.findViewById<TextView>(R.id.tv_intro)?.maxLines = 5
                        headerView?.findViewById<TextView>(R.id.tv_intro)?.ellipsize =
                            TextUtils.TruncateAt.END
                        headerView?.findViewById<TextView>(R.id.tv_intro)?.text =
                            mScenicDetailBean?.let { mScenicDetailBean!!.intro }
                    }
                }
            }
        }
    }


    /**
     * Checks only that a broadcast point exists; unlike onPlayClick it does not look at that
     * point's audio list.
     */
    fun playIntro() {
        if (broadCastPointBean != null) {
            playAudio()
        }
    }

    private fun onPlayClick() {
        // Acts only when the broadcast point's first audio has a URL that is neither null nor
        // "empty", the same marker setData treats as missing audio.
        if (broadCastPointBean?.audios?.isNotEmpty() == true && broadCastPointBean!!.audios[0].audio_url != null && broadCastPointBean!!.audios[0].audio_url != "empty") {
            if (!isPlaying) {
                playAudio()
            } else {
                pauseAudio()
            }
        }
    }

    /**
     * Speed is reset to 1.0 for this scenic id before playing; if that throws, the error is
     * printed and playback still starts.
     */
    fun playAudio() {
        try {
            AudioPlayManager.setSpeed(
                context as Activity,
                1.0f,
                broadCastPointBean!!.scenic_id.toString()
            );
        } catch (e: Exception) {
            e.printStackTrace()
        }
        AudioPlayManager.play(
            context as Activity,
            "play",
            0,
            broadCastPointBean!!.scenic_id,
            0,
            mScenicDetailBean?.name,
            broadCastPointBean
        )
    }

    /**
     * Pausing sends the "stop" command through the same call and arguments as playAudio.
     */
    fun pauseAudio() {
        AudioPlayManager.play(
            context as Activity,
            "stop",
            0,
            broadCastPointBean!!.scenic_id,
            0,
            mScenicDetailBean?.name,
            broadCastPointBean
        );
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(audioEvent: AudioEvent) {
        val explainAudioBean: ExplainAudioBean = audioEvent.explainAudioBean
        // Events are matched by comparing the broadcast point's audio_id with the event's
        // audioUrl; events for any other audio leave this header unchanged.
        if (broadCastPointBean?.audio_id != explainAudioBean.audioUrl) {
            return
        }
        if (mScenicDetailBean != null) {
            if (mScenicDetailBean!!.is_simple_scenic == 1) {
                // Position and length are read straight from the shared player, in milliseconds,
                // not from the event.
                val currentPosition = AudioService.mMediaPlayer.currentPosition
                val totalDuration = AudioService.mMediaPlayer.duration
                val duration = formatProgress(currentPosition.toLong() / 1000)
                val bigDuration = formatProgress(totalDuration.toLong() / 1000)
                headerView?.findViewById<TextView>(R.id.tvDuration)?.text = duration
                headerView?.findViewById<TextView>(R.id.tvBigDuration)?.text = bigDuration
                val durationFloat = currentPosition.toFloat()
                // Worked example: 45000 ms into a 180000 ms track gives progress 25 and labels
                // "00:45" and "03:00".
                val progress = ((durationFloat / totalDuration) * 100).toInt()
                Log.i("updateProcessUI", "progress=$progress")
                headerView?.findViewById<SeekBar>(R.id.seekbar)?.progress = progress

                // Pause and end show the play icon and clear isPlaying, playing shows the pause
                // icon and sets it, and loading changes nothing; end also rewinds the bar to 0.
                if (audioEvent.code == AudioEvent.PLAY_PAUSE) {
                    headerView?.findViewById<ImageView>(R.id.iv_play_btn)
                        ?.setImageResource(R.mipmap.icon_play_white_main)
                    isPlaying = false
                } else if (audioEvent.code == AudioEvent.PLAY_PLAYING) {
                    headerView?.findViewById<ImageView>(R.id.iv_play_btn)
                        ?.setImageResource(R.mipmap.sm_fm_pause_white1)
                    isPlaying = true
                } else if (audioEvent.code == AudioEvent.PLAY_LOADING) {
                } else if (audioEvent.code == AudioEvent.PLAY_END) {
                    headerView?.findViewById<ImageView>(R.id.iv_play_btn)
                        ?.setImageResource(R.mipmap.icon_play_white_main)
                    isPlaying = false
                    headerView?.findViewById<SeekBar>(R.id.seekbar)?.progress = 0
                }
            }
        }
    }
}
