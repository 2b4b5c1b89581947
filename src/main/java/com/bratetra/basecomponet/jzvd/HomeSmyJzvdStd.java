/*
 * Wraps the standard Jzvd player in a home-page variant with its own big start/pause icon, sound
 * toggle, loading layout and GIF loader, all bound in init from the layout given by getLayoutId.
 * The start icon moves the player through its states (start, pause, resume, replay), while
 * updateStartImage resyncs that icon whenever the superclass reports a state change. Volume lives
 * on the shared JZMediaManager instance: the sound icon, setMute and onPrepared all set it from
 * the hasSound flag. While fromHome is true, the stock start button, replay text, bottom bar and
 * bottom progress bar are hidden after each visibility update. Completion and error events are
 * forwarded to an optional Listener.
 */
package com.bratetra.basecomponet.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.audioPlayer.GifView;
import com.bratetra.basecomponet.common.bean.FmAudioItemBean;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;
import com.bratetra.basecomponet.download.core.Constants;

public class HomeSmyJzvdStd extends JzvdStd {

    /**
     * Kept from the constructor so showWifiDialog can build its Toast and read string resources.
     */
    Context context;
    SoundListener mSoundListener;
    public ImageView imageView_sound;
    public ImageView imageView_start;
    LinearLayout loading_layout;
    /**
     * Wanted audio state: flipped by the sound icon, cleared by setMute and applied again on every
     * onPrepared. openSound and closeSound change the volume without touching it, so the next
     * prepare restores the volume this flag implies.
     */
    public boolean hasSound = false;
    OnClickVideoListener onClickVideoListener;
    public boolean onAudioSound = false;
    GifView mGifView;
    /**
     * Defaults to true, which makes updateStartImage and setAllControlsVisiblity hide the stock
     * controls after the superclass has set them.
     */
    boolean fromHome = true;
    FmAudioItemBean fmAudioItemBean;
    /**
     * Tracked only by onTouch and not read from currentState: it starts true and flips on each
     * touch-down.
     */
    private boolean isPlaying = true;
    /**
     * Set on touch-down and only read by the log line in onStatePause.
     */
    private boolean isClick = false;



    public HomeSmyJzvdStd(Context context) {
        super(context);
        this.context = context;
        // Assigned after super(...) so the value holds once construction ends; init assigns it as
        // well.
        hideBottomProgressBar = true;
    }

    public HomeSmyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        hideBottomProgressBar = true;
    }


    /**
     * Forces the muted state on the flag, the icon and the shared player volume together, without
     * notifying mSoundListener.
     */
    public void setMute() {
        hasSound = false;
        imageView_sound.setImageResource(R.mipmap.icon_vedio_mute);
        JZMediaManager.instance().jzMediaInterface.setVolume(0f, 0f);
    }

    //初始化
    @Override
    public void init(Context context) {
        super.init(context);
        hideBottomProgressBar = true;
        // These ids must exist in layout_home_smy_jzvdstd; a missing one gives null and the
        // following setImageResource or setOnClickListener calls throw.
        loading_layout = findViewById(R.id.loading_layout);
        imageView_start = findViewById(R.id.iv_start_play);
        imageView_sound = findViewById(R.id.iv_sound);
        imageView_start.setImageResource(R.mipmap.icon_pause_big);

        // Taps on the layout_jzvd container go only to onClickVideoListener, and only when one is
        // set.
        findViewById(R.id.layout_jzvd).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickVideoListener != null) {
                    onClickVideoListener.onClick();
                }
            }
        });


        imageView_sound.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag flips first, so the listener and the icon and volume branch below all
                // see the new value. The volume is set on the shared media manager, so it applies
                // to whatever it is currently playing.
                hasSound = !hasSound;
                if (mSoundListener != null) {
                    mSoundListener.hasSound(hasSound);
                }
                if (hasSound) {
                    imageView_sound.setImageResource(R.mipmap.icon_vedio_voiced);
                    JZMediaManager.instance().jzMediaInterface.setVolume(1f, 1f);
                } else {
                    imageView_sound.setImageResource(R.mipmap.icon_vedio_mute);
                    JZMediaManager.instance().jzMediaInterface.setVolume(0f, 0f);
                }
            }
        });


        imageView_start.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no source, an empty URL map or a null current URL, a no_url toast is shown
                // and the state is left unchanged.
                if (jzDataSource == null || jzDataSource.urlsMap.isEmpty() || jzDataSource.getCurrentUrl() == null) {
                    Toast.makeText(getContext(), getResources().getString(R.string.no_url), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (currentState == CURRENT_STATE_NORMAL) {
                    // Sources starting with "file" or "/" skip the network check. Otherwise, off
                    // Wi-Fi and with WIFI_TIP_DIALOG_SHOWED unset, this tap returns without
                    // starting, and the overridden showWifiDialog toasts when there is no
                    // connection at all and otherwise shows the Wi-Fi prompt.
                    if (!jzDataSource.getCurrentUrl().toString().startsWith("file") &&
                            !jzDataSource.getCurrentUrl().toString().startsWith("/") &&
                            !JZUtils.isWifiConnected(getContext()) && !WIFI_TIP_DIALOG_SHOWED) {
                        showWifiDialog();
                        return;
                    }
                    startVideo();
                    imageView_start.setImageResource(R.mipmap.icon_pause_big);
                    onEvent(JZUserAction.ON_CLICK_START_ICON);
                } else if (currentState == CURRENT_STATE_PLAYING) {
                    onEvent(JZUserAction.ON_CLICK_PAUSE);
                    Log.d("JZVD", "pauseVideo [" + hashCode() + "] ");
                    JZMediaManager.pause();
                    onStatePause();
                    imageView_start.setImageResource(R.mipmap.icon_play_video);

                } else if (currentState == CURRENT_STATE_PAUSE) {
                    onEvent(JZUserAction.ON_CLICK_RESUME);
                    JZMediaManager.start();
                    onStatePlaying();
                    imageView_start.setImageResource(R.mipmap.icon_pause_big);
                } else if (currentState == CURRENT_STATE_AUTO_COMPLETE) {
                    onEvent(JZUserAction.ON_CLICK_START_AUTO_COMPLETE);
                    startVideo();
                    imageView_start.setImageResource(R.mipmap.icon_pause_big);
                }
            }
        });
        // Animated loading indicator played from a mipmap resource.
        mGifView = findViewById(R.id.gif_dling);
        mGifView.setMovieResource(R.mipmap.loading);
        // The empty listener makes the thumbnail clickable, so it takes taps itself and does
        // nothing with them.
        thumbImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_home_smy_jzvdstd;
    }

    @Override
    public void setUp(JZDataSource jzDataSource, int screen) {
        // After the superclass setup, battery and time are hidden. The title and the shrink icon
        // appear only in fullscreen; setImageResource(0) clears the fullscreen icon otherwise. The
        // back button is always hidden.
        super.setUp(jzDataSource, screen);
        batteryTimeLayout.setVisibility(GONE);
        if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
            this.titleTextView.setVisibility(View.VISIBLE);
            this.fullscreenButton.setImageResource(R.mipmap.icon_shrink);
        } else {
            this.titleTextView.setVisibility(View.INVISIBLE);
            this.fullscreenButton.setImageResource(0);
        }
        backButton.setVisibility(View.GONE);
    }

    /**
     * During a seek gesture, turns mSeekTimePosition into a percent of the duration, e.g. 30000 of
     * 120000 gives 25. A zero duration is replaced by 1 to avoid dividing by zero. Without a seek
     * or volume gesture, it sends event 102 and toggles the controls.
     */
    private void onThumbClick() {
        if (mChangePosition) {
            long duration = getDuration();
            int progress = (int) (mSeekTimePosition * 100 / (duration == 0 ? 1 : duration));
            bottomProgressBar.setProgress(progress);
        }
        if (!mChangePosition && !mChangeVolume) {
            // click on blank area
            onEvent(102);
            onClickUiToggle();
        }
    }

    /**
     * Replaces the superclass touch handling and returns true for every event, so its seek and
     * volume gestures do not run. Each ACTION_DOWN toggles playback through the static Jzvd pause
     * and resume calls, guided by isPlaying.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            isClick = true;
            if (isPlaying) {
                // pause
                Jzvd.goOnPlayOnPause();
            } else {
                Jzvd.goOnPlayOnResume();
            }
            isPlaying = !isPlaying;
        }
        return true;
    }

    public FmAudioItemBean getFmAudioItemBean() {
        return fmAudioItemBean;
    }

    public void setFmAudioItemBean(FmAudioItemBean fmAudioItemBean) {
        this.fmAudioItemBean = fmAudioItemBean;
    }
    /**
     * Checks general connectivity through NetUtils, unlike the Wi-Fi-only check done before this
     * is called.
     */
    @Override
    public void showWifiDialog() {
        if (!NetUtils.isConnected()) {
            Toast.makeText(context, context.getResources().getString(R.string.network_unusable), Toast.LENGTH_SHORT).show();
        } else {
            super.showWifiDialog();
        }
    }

    /**
     * While the seek bar is dragged, the big bar progressBar2 replaces progressBar;
     * onStopTrackingTouch swaps them back.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        super.onStartTrackingTouch(seekBar);
        showSeekBarBig();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        showSeekBarSmall();
    }

    private void showSeekBarBig() {
        progressBar2.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
    }

    private void showSeekBarSmall() {
        progressBar.setVisibility(View.VISIBLE);
        progressBar2.setVisibility(View.INVISIBLE);
    }

    /**
     * Entering the clear playing UI always returns to the small bar.
     */
    @Override
    public void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
        showSeekBarSmall();
    }

    /**
     * Maps the state to the icon: pause or normal shows the play icon, playing or preparing shows
     * the pause icon, auto-complete shows the play icon and the replay selector, and error leaves
     * the icon as it is. Every state not listed shows the big seek bar. The fromHome block runs
     * last, so it overrides the start button and replay visibility set above.
     */
    @Override
    public void updateStartImage() {
        Log.i("updateStartImage", "currentState=" + currentState);
        if (currentState == CURRENT_STATE_PAUSE || currentState == CURRENT_STATE_NORMAL) {
            imageView_start.setImageResource(R.mipmap.icon_play_video);
        }
        if (currentState == CURRENT_STATE_PLAYING) {
            if (hideStartButton) {
                startButton.setVisibility(INVISIBLE);
            } else {
                startButton.setVisibility(VISIBLE);
            }
            imageView_start.setImageResource(R.mipmap.icon_pause_big);
            replayTextView.setVisibility(INVISIBLE);
            showSeekBarSmall();
        } else if (currentState == CURRENT_STATE_PREPARING) {
            imageView_start.setImageResource(R.mipmap.icon_pause_big);
        } else if (currentState == CURRENT_STATE_ERROR) {
            startButton.setVisibility(INVISIBLE);
            replayTextView.setVisibility(INVISIBLE);
        } else if (currentState == CURRENT_STATE_AUTO_COMPLETE) {
            if (hideStartButton) {
                startButton.setVisibility(INVISIBLE);
            } else {
                startButton.setVisibility(View.VISIBLE);
                progressBar.setVisibility(VISIBLE);
            }
            startButton.setImageResource(cn.jzvd.R.drawable.jz_click_replay_selector);
            replayTextView.setVisibility(VISIBLE);
            imageView_start.setImageResource(R.mipmap.icon_play_video);
        } else {
            replayTextView.setVisibility(INVISIBLE);
            showSeekBarBig();
        }

        if (fromHome) {
            startButton.setVisibility(INVISIBLE);
            replayTextView.setVisibility(INVISIBLE);
            bottomProgressBar.setVisibility(INVISIBLE);
        }

    }

    public void hideStartButton() {
        startButton.setVisibility(INVISIBLE);
    }

    public void hideBottomLayout() {
        bottomContainer.setVisibility(INVISIBLE);
    }

    /**
     * Both changeUrl overloads swap the stock loading spinner for loading_layout while the new
     * source loads.
     */
    @Override
    public void changeUrl(int urlMapIndex, long seekToInAdvance) {
        super.changeUrl(urlMapIndex, seekToInAdvance);
        loadingProgressBar.setVisibility(INVISIBLE);
        loading_layout.setVisibility(VISIBLE);
    }

    @Override
    public void changeUrl(JZDataSource jzDataSource, long seekToInAdvance) {
        super.changeUrl(jzDataSource, seekToInAdvance);
        loadingProgressBar.setVisibility(INVISIBLE);
        loading_layout.setVisibility(VISIBLE);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        super.onProgressChanged(seekBar, progress, fromUser);
        if (progressBar2 != null) {
            progressBar2.setProgress(progress);

        }
    }

    /**
     * loading_layout takes the loadingPro visibility, and loadingProgressBar stays hidden.
     * bottomContainer is made visible, then hidden again when fromHome is set.
     */
    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro,
                                        int thumbImg, int coverImg, int bottomPro) {
        super.setAllControlsVisiblity(topCon, bottomCon, startBtn, loadingPro, thumbImg, coverImg, bottomPro);
        loadingProgressBar.setVisibility(INVISIBLE);
        loading_layout.setVisibility(loadingPro);
        bottomContainer.setVisibility(VISIBLE);
        if (fromHome) {
            startButton.setVisibility(INVISIBLE);
            bottomContainer.setVisibility(INVISIBLE);
            mRetryLayout.setVisibility(INVISIBLE);
            bottomProgressBar.setVisibility(INVISIBLE);
        }

        // The cast assumes the media manager holds a String URL; any other type throws
        // ClassCastException. A URL containing "mp3" anywhere keeps the thumbnail visible and
        // loads Constants.coverImg into it through Universal Image Loader.
        String current_url = (String) JZMediaManager.getCurrentUrl();
        if (current_url != null && current_url.contains("mp3")) {
            Log.e("current_url", current_url);
            thumbImageView.setVisibility(VISIBLE);
            if (Constants.coverImg != null) {
                Log.e("coverImg", Constants.coverImg);
                ImageLoader.getInstance().displayImage(Constants.coverImg, thumbImageView, DisplayImageOption.getRectangleImageOptions());
            }

        }
    }

    @Override
    public void showProgressDialog(float deltaX, String seekTime, long seekTimePosition, String totalTime, long totalTimeDuration) {
        super.showProgressDialog(deltaX, seekTime, seekTimePosition, totalTime, totalTimeDuration);
    }


    /**
     * Applies hasSound again on each prepare, so a new source starts muted or audible to match the
     * flag.
     */
    @Override
    public void onPrepared() {
        super.onPrepared();
        if (hasSound) {
            JZMediaManager.instance().jzMediaInterface.setVolume(1f, 1f);
        } else {
            JZMediaManager.instance().jzMediaInterface.setVolume(0f, 0f);
        }
    }

    Listener listener;

    /**
     * Resets the big icon to play before telling the listener the video has finished.
     */
    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        imageView_start.setImageResource(R.mipmap.icon_play_video);
        if (listener != null) {
            listener.onAutoCompletion();
        }
    }

    /**
     * Changes only the player volume; hasSound and the sound icon keep their values.
     */
    public void openSound() {

        JZMediaManager.instance().jzMediaInterface.setVolume(1f, 1f);
    }

    /**
     * Mutes only the player; hasSound and the sound icon keep their values.
     */
    public void closeSound() {

        JZMediaManager.instance().jzMediaInterface.setVolume(0f, 0f);

    }

    public void setSoundListener(SoundListener mSoundListener) {
        this.mSoundListener = mSoundListener;
    }

    public interface SoundListener {
        void hasSound(boolean hasSound);
    }

    public interface OnClickVideoListener {
        void onClick();
    }


    public void setOnClickVideoListener(OnClickVideoListener onClickVideoListener) {
        this.onClickVideoListener = onClickVideoListener;
    }


    public Listener getListener() {
        return listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {

        void onAutoCompletion();

        void onPause();

        void onError(int what, int extra);

    }

    /**
     * The superclass handles the error first, then the listener gets the same what and extra
     * codes.
     */
    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        if (listener != null) {
            listener.onError(what, extra);
        }
    }

    /**
     * Adds only a log of isClick to the superclass pause handling.
     */
    @Override
    public void onStatePause() {
        super.onStatePause();
        XLog.i("MySmyJzvdStd", "onStatePause isClick=" + isClick);
    }


    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
    }

    public void fullVerticalScreen() {
    }

}
