/*
 * Shows a scenic spot's introduction text in a bottom popup, with audio controls for the spot's
 * first audio. initView looks up the views, wires the seek bar and play buttons, and hides the
 * audio controls when no usable URL exists. Play taps go through AudioPlayManager. The shared
 * AudioService.mMediaPlayer feeds back through dealAudioEvent, which refreshes the time labels,
 * the seek bar, the play icon and the isPlaying flag that decides the next tap's action.
 */
package com.bratetra.basecomponet.common.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.audioPlayer.AudioService;
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent;
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager;
import com.bratetra.basecomponet.audioPlayer.audio.ExoAudioPlayer;
import com.bratetra.basecomponet.common.base.DateUtil;
import com.bratetra.basecomponet.common.bean.AudioBean;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;

import java.util.List;

/**
 * 景区介绍
 */
public class ScenicIntroPopupWindow extends BottomPopupView {

    String intro;

    String scenic_name;

    TextView tv_intro;

    ImageView iv_down;
    ImageView iv_play_btn;
    ImageView iv_play_btn_bg;
    TextView tvDuration;
    TextView tvDurationAll;
    SeekBar seekbar;
    View audioLayout;
    BroadCastPointBean broadCastPointBean;
    /**
     * Holds the last playing or paused state reported through dealAudioEvent. onPlayClick uses it
     * to choose between play and stop, so it changes only when events arrive, not when the button
     * is tapped.
     */
    boolean isPlaying;
    private Context context;

    public ScenicIntroPopupWindow(Context context, String intro, String scenic_name, BroadCastPointBean broadCastPointBean) {
        super(context);
        this.context = context;
        this.broadCastPointBean = broadCastPointBean;
        this.intro = intro;
        this.scenic_name = scenic_name;
    }



    /**
     * initView runs from the popup library's content-initialisation hook, so the lookups find
     * children of the layout named by getImplLayoutId.
     */
    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        initView();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.scenic_intro_layout;
    }

    private void initView() {
        iv_down = findViewById(R.id.iv_down);
        iv_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_intro = findViewById(R.id.tv_intro);
        tv_intro.setMovementMethod(new ScrollingMovementMethod());
        tv_intro.setText(intro);

        tvDuration = findViewById(R.id.tvDuration);
        tvDurationAll = findViewById(R.id.tvDurationAll);
        audioLayout = findViewById(R.id.audioLayout);
        seekbar = findViewById(R.id.seekbar);
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user seek. The setProgress calls from updateProcessUI and
                // dealAudioEvent report fromUser as false, so they do not feed back into the
                // player.
                if (fromUser) {
                    ExoAudioPlayer mMediaPlayer = AudioService.mMediaPlayer;
                    // With no shared player there is nothing to seek, so the thumb snaps back to
                    // the start.
                    if (mMediaPlayer == null) {
                        seekbar.setProgress(0);
                        return;
                    }

                    // Progress is treated as a percentage of the track. For example, progress 25
                    // on a duration of 200000 gives position 50000, which is both sought to and
                    // shown as the elapsed time.
                    long position = (long) (progress / 100f * mMediaPlayer.getDuration());
                    AudioService.mMediaPlayer.seekTo(position);

                    String hhmmss = DateUtil.getHHMMSS((int) position);
                    tvDuration.setText(hhmmss);
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        iv_play_btn = findViewById(R.id.iv_play_btn);
        iv_play_btn_bg = findViewById(R.id.iv_play_btn_bg);
        iv_play_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPlayClick();
            }
        });
        // The background image forwards its taps to the play button, so both run onPlayClick.
        iv_play_btn_bg.setOnClickListener(v -> {
            iv_play_btn.performClick();
        });
        // Decides once, at build time, whether the audio controls are shown at all.
        updateBroadCastPointBean();

    }

    public TextView getTv_intro() {
        return tv_intro;
    }

    public void setTv_intro(TextView tv_intro) {
        this.tv_intro = tv_intro;
    }

    /**
     * Reads position and duration from AudioService.mMediaPlayer on every event, so it expects
     * that player to be set when called. It then sets the icon and isPlaying by event code. Pause
     * and end show the play icon, playing shows the pause icon, and loading leaves both unchanged.
     */
    public void dealAudioEvent(AudioEvent audioEvent) {

        int currentPosition = AudioService.mMediaPlayer.getCurrentPosition();
        int duration = AudioService.mMediaPlayer.getDuration();

        audioEvent.getExplainAudioBean().getParentId();
        audioEvent.getExplainAudioBean().getBuildingId();


        updateProcessUI(currentPosition, duration);

        int code = audioEvent.getCode();
        if (code == AudioEvent.PLAY_PAUSE) {
            iv_play_btn.setImageResource(R.mipmap.icon_play_white_main);
            isPlaying = false;
        } else if (code == AudioEvent.PLAY_PLAYING) {
            iv_play_btn.setImageResource(R.mipmap.sm_fm_pause_white1);
            isPlaying = true;
        } else if (code == AudioEvent.PLAY_LOADING) {

        } else if (code == AudioEvent.PLAY_END) {
            iv_play_btn.setImageResource(R.mipmap.icon_play_white_main);
            isPlaying = false;
            // The bar goes back to zero after updateProcessUI has drawn the last position, while
            // the time labels keep that last position.
            seekbar.setProgress(0);
        }

    }

    private void updateProcessUI(int currentPosition, int duration) {
        String hhmmss = DateUtil.getHHMMSS(currentPosition);
        String hhmmss1 = DateUtil.getHHMMSS(duration);
        tvDuration.setText(hhmmss);
        tvDurationAll.setText(hhmmss1);
        // Float division gives the percentage. For example, 30000 of 120000 is 0.25, times 100,
        // cast to 25.
        seekbar.setProgress((int) ((float) currentPosition / (float) duration * 100));
    }

    /**
     * Does nothing without a point, or when the first audio URL is null or the string "empty".
     * Otherwise it toggles between playAudio and pauseAudio according to isPlaying.
     */
    private void onPlayClick() {
        if (broadCastPointBean != null) {
            List<AudioBean> audios = broadCastPointBean.getAudios();
            if (audios != null && !audios.isEmpty() && audios.get(0).getAudio_url() != null && !audios.get(0).getAudio_url().equals("empty")) {

            } else {
                return;
            }
            if (!isPlaying) {
                playAudio();
            } else {
                pauseAudio();
            }
        }
    }

    public BroadCastPointBean getBroadCastPointBean() {
        return broadCastPointBean;
    }

    /**
     * Returns early if the layout has not been looked up. The controls are shown only when the
     * first audio's URL is non-null, not "empty" and not zero-length. Every other case, including
     * a null or empty audio list, hides them.
     */
    private void updateBroadCastPointBean() {
        if (audioLayout == null) {
            return;
        }
        List<AudioBean> audios = broadCastPointBean.getAudios();
        if (audios != null && !audios.isEmpty() && audios.get(0).getAudio_url() != null && !audios.get(0).getAudio_url().equals("empty")) {
            if (audios.get(0).getAudio_url().isEmpty()) {
                audioLayout.setVisibility(View.GONE);
            } else {
                audioLayout.setVisibility(View.VISIBLE);
            }
        } else {
            audioLayout.setVisibility(View.GONE);
        }
    }
    /**
     * Requires the constructor context to be an Activity, because both AudioPlayManager calls cast
     * it.
     */
    public void playAudio() {
        // Speed is reset to 1 for this scenic id before playing. Any exception here is printed and
        // playback is still requested.
        try {
            AudioPlayManager.setSpeed((Activity) this.context, 1f, broadCastPointBean.getScenic_id() + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        AudioPlayManager.play((Activity) this.context, "play", 0, broadCastPointBean.getScenic_id(), 0, scenic_name, broadCastPointBean);
    }

    /**
     * Stopping uses the same play entry point with the "stop" action and the same id, name and
     * point.
     */
    public void pauseAudio() {
        AudioPlayManager.play((Activity) this.context, "stop", 0, broadCastPointBean.getScenic_id(), 0, scenic_name, broadCastPointBean);
    }

    public String getScenic_name() {
        return scenic_name;
    }

    public void setScenic_name(String scenic_name) {
        this.scenic_name = scenic_name;
    }

}
