/*
 * Base view for a player whose layout comes from getLayoutId; any of the looked-up child views may
 * be absent. Each instance moves through the CURRENT_STATE_* values. setUp resets it to normal,
 * and a start click calls startVideo, which releases any other player, makes this one CURRENT_JZVD
 * and installs a new TextureView. JZMediaManager then prepares the engine and calls back
 * onPrepared, onAutoCompletion or onError on the main thread. A Timer refreshes the seek bar and
 * time texts while playing or paused. Fullscreen either moves this view into the Activity content
 * layer and back, or, through startFullscreen, creates a separate player that is discarded on
 * exit.
 */
package com.bratetra.basecomponet.jzvd;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bratetra.basecomponet.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 视频播放器基类：状态（CURRENT_STATE_*）、窗口（SCREEN_WINDOW_*）、开始/暂停、进度条与时间、全屏与流量提示。
 * 同一时间只有一个播放器在播（CURRENT_JZVD），内核与画面由 JZMediaManager 持有
 */
public abstract class Jzvd extends FrameLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, View.OnTouchListener {

    public static final int SCREEN_WINDOW_NORMAL = 0;
    public static final int SCREEN_WINDOW_LIST = 1;
    public static final int SCREEN_WINDOW_FULLSCREEN = 2;
    public static final int SCREEN_WINDOW_TINY = 3;

    public static final int CURRENT_STATE_IDLE = -1;
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPARING = 1;
    public static final int CURRENT_STATE_PREPARING_CHANGING_URL = 2;
    public static final int CURRENT_STATE_PLAYING = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    /**
     * Sideways drag distance, in touch pixels, that must be exceeded before a drag on the picture
     * in fullscreen becomes a seek gesture.
     */
    public static final int THRESHOLD = 80;

    /**
     * The player bound to the shared engine. Engine events go only to it; startVideo replaces it
     * and releaseAllVideos clears it.
     */
    public static Jzvd CURRENT_JZVD;
    public static int FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
    public static int NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    public static boolean SAVE_PROGRESS = true;
    /**
     * Set once the user accepts mobile-data playback. From then on isLocalOrWifi returns true for
     * every player until the process ends.
     */
    public static boolean WIFI_TIP_DIALOG_SHOWED = false;
    public static int VIDEO_IMAGE_DISPLAY_TYPE = 0;
    /**
     * State saved by goOnPlayOnPause and cleared by goOnPlayOnResume.
     */
    public static int ON_PLAY_PAUSE_TMP_STATE = 0;
    public static AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener = focusChange -> {
        // A permanent focus loss stops playback entirely. A transient loss while playing clicks
        // the start button, which in PLAYING takes the pause path of onClick.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            releaseAllVideos();
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT && CURRENT_JZVD != null
                && CURRENT_JZVD.currentState == CURRENT_STATE_PLAYING) {
            CURRENT_JZVD.startButton.performClick();
        }
    };

    /**
     * Stays IDLE until setUp moves the view to NORMAL.
     */
    public int currentState = CURRENT_STATE_IDLE;
    public int currentScreen = SCREEN_WINDOW_NORMAL;
    public JZDataSource jzDataSource;
    public int positionInList = -1;
    /**
     * One-shot start position for the next onPrepared; 0 means saved progress is used instead.
     */
    public long seekToInAdvance = 0;

    public ImageView startButton;
    public SeekBar progressBar;
    public ImageView fullscreenButton;
    public TextView currentTimeTextView;
    public TextView totalTimeTextView;
    public ViewGroup textureViewContainer;
    public ViewGroup topContainer;
    public ViewGroup bottomContainer;

    protected Timer UPDATE_PROGRESS_TIMER;
    /**
     * Holds the touch seek gesture state between down and up in onTouch. It also keeps timer
     * updates from moving the seek bar under the finger.
     */
    protected boolean mTouchingProgressBar;
    protected float mDownX;
    protected float mDownY;
    protected boolean mChangeVolume;
    protected boolean mChangePosition;
    protected long mGestureDownPosition;
    protected long mSeekTimePosition;
    /**
     * 为 true 时就地全屏保持竖屏
     */
    protected boolean portraitFullscreen = false;
    /**
     * Records where startWindowFullscreen took this view from, so quitFullscreen can put it back
     * at the same index with the same layout params. Null means there is nowhere to return.
     */
    private ViewGroup fullscreenParent;
    private int fullscreenIndex;
    private ViewGroup.LayoutParams normalLayoutParams;

    public Jzvd(Context context) {
        super(context);
        init(context);
    }

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    public void init(Context context) {
        View.inflate(context, getLayoutId(), this);
        startButton = findViewById(R.id.start);
        fullscreenButton = findViewById(R.id.fullscreen);
        progressBar = findViewById(R.id.bottom_seek_progress);
        currentTimeTextView = findViewById(R.id.current);
        totalTimeTextView = findViewById(R.id.total);
        bottomContainer = findViewById(R.id.layout_bottom);
        textureViewContainer = findViewById(R.id.surface_container);
        topContainer = findViewById(R.id.layout_top);
        // Each listener is set only if the layout has that view, so a subclass layout can leave
        // any of them out.
        if (startButton != null) startButton.setOnClickListener(this);
        if (fullscreenButton != null) fullscreenButton.setOnClickListener(this);
        if (progressBar != null) progressBar.setOnSeekBarChangeListener(this);
        if (bottomContainer != null) bottomContainer.setOnClickListener(this);
        if (textureViewContainer != null) {
            textureViewContainer.setOnClickListener(this);
            textureViewContainer.setOnTouchListener(this);
        }
    }

    // ------------------------------------------------------------------ static controls

    public static void releaseAllVideos() {
        if (CURRENT_JZVD != null) {
            Jzvd jzvd = CURRENT_JZVD;
            // CURRENT_JZVD is cleared before the old player winds down, so engine events whose
            // posts run after this find no player and are dropped.
            CURRENT_JZVD = null;
            jzvd.quitFullscreen();
            jzvd.onCompletion();
        }
        // The engine is released even when no player was current.
        JZMediaManager.instance().releaseMediaPlayer();
    }

    public static void goOnPlayOnPause() {
        // Only these states are remembered; a preparing or already paused player is left
        // untouched.
        if (CURRENT_JZVD != null && (CURRENT_JZVD.currentState == CURRENT_STATE_PLAYING
                || CURRENT_JZVD.currentState == CURRENT_STATE_AUTO_COMPLETE || CURRENT_JZVD.currentState == CURRENT_STATE_NORMAL
                || CURRENT_JZVD.currentState == CURRENT_STATE_ERROR)) {
            ON_PLAY_PAUSE_TMP_STATE = CURRENT_JZVD.currentState;
            if (CURRENT_JZVD.currentState == CURRENT_STATE_PLAYING) {
                JZMediaManager.pause();
                CURRENT_JZVD.onStatePause();
            }
        }
    }

    public static void goOnPlayOnResume() {
        if (CURRENT_JZVD != null && CURRENT_JZVD.currentState == CURRENT_STATE_PAUSE) {
            // Restarts only when the saved state is PLAYING, then clears the saved state.
            if (ON_PLAY_PAUSE_TMP_STATE == CURRENT_STATE_PLAYING) {
                JZMediaManager.start();
                CURRENT_JZVD.onStatePlaying();
            }
            ON_PLAY_PAUSE_TMP_STATE = 0;
        }
    }

    /**
     * 全屏中时退出全屏并返回 true
     */
    public static boolean backPress() {
        if (CURRENT_JZVD != null && CURRENT_JZVD.currentScreen == SCREEN_WINDOW_FULLSCREEN) {
            if (CURRENT_JZVD.fullscreenParent == null) {
                // startFullscreen 打开的全屏播放器，退出即结束
                Jzvd jzvd = CURRENT_JZVD;
                // jzvd is held in a local before the release because releaseAllVideos clears
                // CURRENT_JZVD. Its quitFullscreen returns early there, since there is no parent
                // to go back to.
                releaseAllVideos();
                ViewGroup parent = (ViewGroup) jzvd.getParent();
                if (parent != null) parent.removeView(jzvd);
                Activity activity = JZUtils.scanForActivity(jzvd.getContext());
                if (activity != null) {
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    activity.setRequestedOrientation(NORMAL_ORIENTATION);
                }
            } else {
                CURRENT_JZVD.quitFullscreen();
            }
            return true;
        }
        return false;
    }

    /**
     * 直接全屏播放一个地址，objects[0] 为标题
     */
    public static void startFullscreen(Context context, Class<? extends Jzvd> jzvdClass, String url, Object... objects) {
        Activity activity = JZUtils.scanForActivity(context);
        if (activity == null) {
            return;
        }
        try {
            // Needs a public constructor taking only a Context. Any reflection or setup exception
            // is caught and printed.
            Jzvd jzvd = jzvdClass.getConstructor(Context.class).newInstance(context);
            ViewGroup content = activity.findViewById(android.R.id.content);
            content.addView(jzvd, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            activity.setRequestedOrientation(FULLSCREEN_ORIENTATION);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // The title is objects[0] as text, or empty when no extra argument is given.
            jzvd.setUp(new JZDataSource(url, objects.length > 0 ? String.valueOf(objects[0]) : ""), SCREEN_WINDOW_FULLSCREEN);
            jzvd.startVideo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setMediaInterface(JZMediaInterface mediaInterface) {
        // Takes effect at the next prepare, and the next startVideo or changeUrl gives the new
        // engine its data source.
        JZMediaManager.instance().jzMediaInterface = mediaInterface;
    }

    public static void setVideoImageDisplayType(int type) {
        VIDEO_IMAGE_DISPLAY_TYPE = type;
    }

    public static void clearSavedProgress(Context context, String url) {
        JZUtils.clearSavedProgress(context, url);
    }

    // ------------------------------------------------------------------ set up and play

    public void setUp(String url, String title, int screen) {
        setUp(new JZDataSource(url, title), screen);
    }

    public void setUp(JZDataSource jzDataSource, int screen) {
        // jzDataSource must not be null. Binding the same URL again to the current player is
        // ignored, so its playback and state carry on. Any other call resets this view to NORMAL.
        if (this.jzDataSource != null && jzDataSource.getCurrentUrl() != null
                && jzDataSource.getCurrentUrl().equals(this.jzDataSource.getCurrentUrl()) && this == CURRENT_JZVD) {
            return;
        }
        this.jzDataSource = jzDataSource;
        this.currentScreen = screen;
        onStateNormal();
    }

    private boolean isLocalOrWifi() {
        Object url = jzDataSource == null ? null : jzDataSource.getCurrentUrl();
        String u = url == null ? "" : url.toString();
        // Paths starting with file or a slash count as local and never prompt for mobile data.
        return u.startsWith("file") || u.startsWith("/") || JZUtils.isWifiConnected(getContext()) || WIFI_TIP_DIALOG_SHOWED;
    }

    public void startVideo() {
        // Stops and resets whatever player was current, so only one plays at a time.
        releaseAllVideos();
        CURRENT_JZVD = this;
        // A fresh TextureView, with the saved texture cleared, makes JZMediaManager prepare the
        // engine once the new view reports its surface. The data source set below is read at that
        // point.
        initTextureView();
        addTextureView();
        AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        // Focus is given up again in onCompletion and onAutoCompletion.
        audioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        Activity activity = JZUtils.scanForActivity(getContext());
        if (activity != null) activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        JZMediaManager.setDataSource(jzDataSource);
        JZMediaManager.instance().positionInList = positionInList;
        onStatePreparing();
    }

    public void initTextureView() {
        removeTextureView();
        JZMediaManager.savedSurfaceTexture = null;
        JZMediaManager.surface = null;
        JZMediaManager.textureView = new TextureView(getContext());
        JZMediaManager.textureView.setSurfaceTextureListener(JZMediaManager.instance());
    }

    public void addTextureView() {
        if (textureViewContainer == null || JZMediaManager.textureView == null) {
            return;
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        textureViewContainer.addView(JZMediaManager.textureView, layoutParams);
    }

    public void removeTextureView() {
        if (JZMediaManager.textureView != null && JZMediaManager.textureView.getParent() != null) {
            ((ViewGroup) JZMediaManager.textureView.getParent()).removeView(JZMediaManager.textureView);
        }
    }

    public void changeUrl(int urlMapIndex, long seekToInAdvance) {
        // Selects another entry of the same data source by index and prepares it again;
        // jzDataSource must already be set.
        jzDataSource.currentUrlIndex = urlMapIndex;
        changeUrl(jzDataSource, seekToInAdvance);
    }

    public void changeUrl(JZDataSource jzDataSource, long seekToInAdvance) {
        this.jzDataSource = jzDataSource;
        this.seekToInAdvance = seekToInAdvance;
        // This state lets onPrepared accept the coming callback. The existing TextureView and
        // Surface are reused, because JZMediaManager.prepare does not replace them.
        currentState = CURRENT_STATE_PREPARING_CHANGING_URL;
        JZMediaManager.setDataSource(jzDataSource);
        JZMediaManager.instance().prepare();
    }

    // ------------------------------------------------------------------ states

    public void onStateNormal() {
        currentState = CURRENT_STATE_NORMAL;
        cancelProgressTimer();
    }

    public void onStatePreparing() {
        currentState = CURRENT_STATE_PREPARING;
        resetProgressAndTime();
    }

    public void onStatePlaying() {
        currentState = CURRENT_STATE_PLAYING;
        startProgressTimer();
    }

    public void onStatePause() {
        currentState = CURRENT_STATE_PAUSE;
        startProgressTimer();
    }

    public void onStateError() {
        currentState = CURRENT_STATE_ERROR;
        cancelProgressTimer();
    }

    public void onStateAutoComplete() {
        currentState = CURRENT_STATE_AUTO_COMPLETE;
        cancelProgressTimer();
        // Shows the bar full and the current time equal to the total time.
        if (progressBar != null) progressBar.setProgress(100);
        if (currentTimeTextView != null && totalTimeTextView != null) currentTimeTextView.setText(totalTimeTextView.getText());
    }

    public void onPrepared() {
        // Ignores a prepared callback unless this player is waiting for one, for example after it
        // was reset during preparation.
        if (currentState != CURRENT_STATE_PREPARING && currentState != CURRENT_STATE_PREPARING_CHANGING_URL) {
            return;
        }
        // A position passed to changeUrl wins over saved progress. seekToInAdvance is cleared
        // afterwards so it applies once, and the seek is issued before start.
        long position = seekToInAdvance != 0 ? seekToInAdvance : JZUtils.getSavedProgress(getContext(), jzDataSource.getCurrentUrl());
        if (position != 0) {
            JZMediaManager.seekTo(position);
        }
        seekToInAdvance = 0;
        JZMediaManager.start();
        onStatePlaying();
    }

    public void onAutoCompletion() {
        onEvent(JZUserAction.ON_AUTO_COMPLETE);
        dismissProgressDialog();
        onStateAutoComplete();
        abandonAudioFocus();
        // Stores position 0, and percent 0 since 0 * 100 / 1 is 0, so a finished video starts from
        // the beginning next time.
        if (jzDataSource != null) JZUtils.saveProgress(getContext(), jzDataSource.getCurrentUrl(), 0, 1);
        if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
            // A finished fullscreen video leaves fullscreen; a player opened by startFullscreen is
            // also released and removed.
            backPress();
        }
    }

    public void onError(int what, int extra) {
        // An error with what or extra equal to 38 or -38, or with extra -19, is ignored and leaves
        // state and engine unchanged. Any other error sets ERROR and releases the engine if this
        // view is the current player.
        if (what != 38 && extra != -38 && what != -38 && extra != 38 && extra != -19) {
            onStateError();
            if (this == CURRENT_JZVD) {
                JZMediaManager.instance().releaseMediaPlayer();
            }
        }
    }

    public void onVideoSizeChanged() {
        if (JZMediaManager.textureView != null) {
            JZMediaManager.textureView.requestLayout();
        }
    }

    public void onSeekComplete() {
    }

    /**
     * 用户操作的通知（JZUserAction 或子类自定的编号）
     */
    public void onEvent(int type) {
    }

    /**
     * 播完或被释放时回到初始状态，记下看到的位置
     */
    public void onCompletion() {
        if (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE) {
            // Saved only while playing or paused, where the engine position is read; jzDataSource
            // must be set then.
            JZUtils.saveProgress(getContext(), jzDataSource.getCurrentUrl(), getCurrentPositionWhenPlaying(), getDuration());
        }
        cancelProgressTimer();
        onStateNormal();
        // Detaches the shared TextureView from whatever container holds it.
        removeTextureView();
        Activity activity = JZUtils.scanForActivity(getContext());
        if (activity != null) activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        abandonAudioFocus();
    }

    public void reset() {
        onCompletion();
    }

    private void abandonAudioFocus() {
        AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        audioManager.abandonAudioFocus(onAudioFocusChangeListener);
    }

    // ------------------------------------------------------------------ clicks and touches

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.start) {
            // Without a URL the start button does nothing.
            if (jzDataSource == null || jzDataSource.getCurrentUrl() == null) {
                return;
            }
            if (currentState == CURRENT_STATE_NORMAL || currentState == CURRENT_STATE_ERROR) {
                // On mobile data without earlier consent, the dialog decides whether startVideo
                // runs.
                if (!isLocalOrWifi()) {
                    showWifiDialog();
                    return;
                }
                onEvent(currentState == CURRENT_STATE_ERROR ? JZUserAction.ON_CLICK_START_ERROR : JZUserAction.ON_CLICK_START_ICON);
                startVideo();
            } else if (currentState == CURRENT_STATE_PLAYING) {
                onEvent(JZUserAction.ON_CLICK_PAUSE);
                JZMediaManager.pause();
                onStatePause();
            } else if (currentState == CURRENT_STATE_PAUSE) {
                onEvent(JZUserAction.ON_CLICK_RESUME);
                JZMediaManager.start();
                onStatePlaying();
            } else if (currentState == CURRENT_STATE_AUTO_COMPLETE) {
                onEvent(JZUserAction.ON_CLICK_START_AUTO_COMPLETE);
                // A finished video is prepared again from scratch; its saved progress is 0 after
                // completion, so it starts from the beginning.
                startVideo();
            }
        } else if (id == R.id.fullscreen) {
            // Fullscreen is not toggled once playback has completed.
            if (currentState == CURRENT_STATE_AUTO_COMPLETE) {
                return;
            }
            if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
                backPress();
            } else {
                onEvent(JZUserAction.ON_ENTER_FULLSCREEN);
                startWindowFullscreen();
            }
        }
    }

    /**
     * 全屏时在画面上横向拖动调整进度
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the picture container handles the drag. Returning false in every case lets its
        // click listener still run.
        if (v.getId() != R.id.surface_container) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mTouchingProgressBar = true;
                mDownX = event.getX();
                mDownY = event.getY();
                mChangeVolume = false;
                mChangePosition = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = event.getX() - mDownX;
                // The seek gesture starts only in fullscreen, once per touch, after more than
                // THRESHOLD pixels sideways, and never in ERROR. The progress timer is stopped so
                // it does not overwrite the preview.
                if (currentScreen == SCREEN_WINDOW_FULLSCREEN && !mChangePosition && Math.abs(deltaX) > THRESHOLD
                        && currentState != CURRENT_STATE_ERROR) {
                    cancelProgressTimer();
                    mChangePosition = true;
                    mGestureDownPosition = getCurrentPositionWhenPlaying();
                }
                if (mChangePosition) {
                    long duration = getDuration();
                    // Maps a drag across the whole view width to the whole duration, clamped to 0
                    // through duration, with the width at least 1. Example: width 1000, duration
                    // 600000 ms and a 200 px drag from 60000 ms gives 60000 + 120000 = 180000 ms.
                    mSeekTimePosition = Math.max(0, Math.min(duration, (long) (mGestureDownPosition + deltaX * duration / Math.max(1, getWidth()))));
                    showProgressDialog(deltaX, JZUtils.stringForTime(mSeekTimePosition), mSeekTimePosition, JZUtils.stringForTime(duration), duration);
                }
                break;
            case MotionEvent.ACTION_UP:
                mTouchingProgressBar = false;
                dismissProgressDialog();
                if (mChangePosition) {
                    onEvent(JZUserAction.ON_SEEK_POSITION);
                    JZMediaManager.seekTo(mSeekTimePosition);
                    long duration = getDuration();
                    // The bar is set at once from the target; a duration of 0 is replaced by 1 so
                    // the division cannot fail.
                    if (progressBar != null) progressBar.setProgress((int) (mSeekTimePosition * 100 / (duration == 0 ? 1 : duration)));
                }
                // The timer resumes only in the states it refreshes.
                if (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE) {
                    startProgressTimer();
                }
                break;
        }
        return false;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        cancelProgressTimer();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        onEvent(JZUserAction.ON_SEEK_POSITION);
        // The timer is restarted in every state, but its task only updates while playing or
        // paused.
        startProgressTimer();
        if (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE) {
            // The bar is in percent, so progress 50 of a 600000 ms video seeks to 300000 ms.
            JZMediaManager.seekTo(seekBar.getProgress() * getDuration() / 100);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && currentTimeTextView != null) {
            // While dragging, the time text follows the thumb using the same
            // percent-to-milliseconds mapping.
            currentTimeTextView.setText(JZUtils.stringForTime(progress * getDuration() / 100));
        }
    }

    // ------------------------------------------------------------------ progress

    public long getCurrentPositionWhenPlaying() {
        // Other states report 0 without asking the engine.
        if (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE) {
            return JZMediaManager.getCurrentPosition();
        }
        return 0;
    }

    public long getDuration() {
        return JZMediaManager.getDuration();
    }

    public void startProgressTimer() {
        cancelProgressTimer();
        UPDATE_PROGRESS_TIMER = new Timer();
        // Runs at once and then every 300 ms until cancelProgressTimer.
        UPDATE_PROGRESS_TIMER.schedule(new TimerTask() {
            @Override
            public void run() {
                // The task runs on the Timer thread. post moves the view update to the UI thread,
                // and the state is checked there.
                post(() -> {
                    if (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE) {
                        long position = getCurrentPositionWhenPlaying();
                        long duration = getDuration();
                        // Percent of duration: 150000 of 600000 ms gives 25, and a zero duration
                        // counts as 1.
                        setProgressAndText((int) (position * 100 / (duration == 0 ? 1 : duration)), position, duration);
                    }
                });
            }
        }, 0, 300);
    }

    public void cancelProgressTimer() {
        if (UPDATE_PROGRESS_TIMER != null) {
            UPDATE_PROGRESS_TIMER.cancel();
            UPDATE_PROGRESS_TIMER = null;
        }
    }

    public void setProgressAndText(int progress, long position, long duration) {
        // Zero progress and zero position are skipped, so the bar and text do not snap back to
        // zero before the engine reports a position. The bar is also left alone while the user is
        // touching it.
        if (!mTouchingProgressBar && progress != 0 && progressBar != null) {
            progressBar.setProgress(progress);
        }
        if (position != 0 && currentTimeTextView != null) currentTimeTextView.setText(JZUtils.stringForTime(position));
        if (totalTimeTextView != null) totalTimeTextView.setText(JZUtils.stringForTime(duration));
    }

    public void resetProgressAndTime() {
        if (progressBar != null) {
            progressBar.setProgress(0);
            progressBar.setSecondaryProgress(0);
        }
        if (currentTimeTextView != null) currentTimeTextView.setText(JZUtils.stringForTime(0));
        if (totalTimeTextView != null) totalTimeTextView.setText(JZUtils.stringForTime(0));
    }

    public void showProgressDialog(float deltaX, String seekTime, long seekTimePosition, String totalTime, long totalTimeDuration) {
        // The base version only shows the target time in the current-time text;
        // dismissProgressDialog is its counterpart.
        if (currentTimeTextView != null) currentTimeTextView.setText(seekTime);
    }

    public void dismissProgressDialog() {
    }

    // ------------------------------------------------------------------ fullscreen and tips

    /**
     * 就地全屏：把播放器移到 Activity 的内容层并铺满，横屏
     */
    public void startWindowFullscreen() {
        Activity activity = JZUtils.scanForActivity(getContext());
        // Calling it again while already in fullscreen does nothing.
        if (activity == null || currentScreen == SCREEN_WINDOW_FULLSCREEN) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        // If the view has no parent nothing is saved. backPress then treats it like a player
        // opened by startFullscreen.
        fullscreenParent = (ViewGroup) getParent();
        if (fullscreenParent != null) {
            fullscreenIndex = fullscreenParent.indexOfChild(this);
            normalLayoutParams = getLayoutParams();
            fullscreenParent.removeView(this);
        }
        content.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // portraitFullscreen keeps NORMAL_ORIENTATION for the fullscreen layout.
        activity.setRequestedOrientation(portraitFullscreen ? NORMAL_ORIENTATION : FULLSCREEN_ORIENTATION);
        currentScreen = SCREEN_WINDOW_FULLSCREEN;
    }

    public void setPortraitFullscreen(boolean portraitFullscreen) {
        this.portraitFullscreen = portraitFullscreen;
    }

    void quitFullscreen() {
        // Only a view moved by startWindowFullscreen can return; any other view stays where it is.
        if (currentScreen != SCREEN_WINDOW_FULLSCREEN || fullscreenParent == null) {
            return;
        }
        Activity activity = JZUtils.scanForActivity(getContext());
        ((ViewGroup) getParent()).removeView(this);
        // Re-added at its old index with its old params, which restores its slot in the original
        // layout.
        fullscreenParent.addView(this, fullscreenIndex, normalLayoutParams);
        fullscreenParent = null;
        if (activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.setRequestedOrientation(NORMAL_ORIENTATION);
        }
        currentScreen = SCREEN_WINDOW_NORMAL;
        onEvent(JZUserAction.ON_QUIT_FULLSCREEN);
    }

    /**
     * 退出全屏并结束播放
     */
    public void clearFloatScreen() {
        // Also leaves fullscreen when this view is not the current player, which releaseAllVideos
        // alone would not do.
        quitFullscreen();
        releaseAllVideos();
    }

    /**
     * 非 Wi-Fi 时问一次是否用流量播放
     */
    public void showWifiDialog() {
        new AlertDialog.Builder(getContext())
                .setMessage("正在使用手机流量播放，是否继续?")
                .setPositiveButton("继续播放", (dialog, which) -> {
                    dialog.dismiss();
                    // Consent is remembered for the process, so later start clicks skip the
                    // dialog.
                    WIFI_TIP_DIALOG_SHOWED = true;
                    startVideo();
                })
                .setNegativeButton("取消播放", (dialog, which) -> {
                    dialog.dismiss();
                    // Declining also leaves fullscreen and releases whatever is playing.
                    clearFloatScreen();
                })
                .show();
    }
}
