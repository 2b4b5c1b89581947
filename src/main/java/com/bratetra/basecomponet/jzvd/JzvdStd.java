/*
 * Player view built on Jzvd that turns each playback state into a set of control visibilities. The
 * base class reports state changes through the onState* callbacks, and each one maps to a
 * changeUiTo* method. Each of those passes a fixed seven-slot pattern to setAllControlsVisiblity.
 * Tapping the picture switches between a shown and a cleared pattern for the current state. During
 * playback, the shown pattern arms a 2.5 second timer that hides the controls again. That timer is
 * held in one field, replaced on each start, and cancelled on pause, completion and seek dragging
 * so those screens stay put.
 */
package com.bratetra.basecomponet.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.view.widget.CustomSeekBar;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 标准播放器界面：封面、标题、加载中、底部细进度条、重播与重试；播放中点画面显示控件，2.5 秒后自动隐藏
 */
public class JzvdStd extends Jzvd {

    public ImageView backButton;
    public ProgressBar bottomProgressBar;
    public ProgressBar loadingProgressBar;
    public TextView titleTextView;
    public ImageView thumbImageView;
    public ImageView tinyBackImageView;
    public LinearLayout batteryTimeLayout;
    public ImageView batteryLevel;
    public TextView videoCurrentTime;
    public TextView replayTextView;
    public TextView clarity;
    /** 清晰度列表弹窗；这个播放器不切换清晰度，未弹出时为 null */
    public PopupWindow clarityPopWindow;
    public TextView mRetryBtn;
    public LinearLayout mRetryLayout;
    /**
     * 带刻度的进度条（布局里有 sm_seek_progress 时）与第二条进度条（bottom_seek_progress2）
     */
    public CustomSeekBar customSeekBar;
    public SeekBar progressBar2;
    /**
     * 为 true 时始终不显示底部细进度条 / 开始按钮
     */
    public boolean hideBottomProgressBar = false;
    public boolean hideStartButton = false;

    /**
     * Holds at most one pending auto-hide. startDismissControlViewTimer cancels the old one before
     * creating a new one, and cancelDismissControlViewTimer sets the field back to null.
     */
    protected Timer DISMISS_CONTROL_VIEW_TIMER;

    public JzvdStd(Context context) {
        super(context);
    }

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_standard_with_share_button;
    }

    @Override
    public void init(Context context) {
        // Any lookup below returns null when the inflated layout has no such id, which is why each
        // later use of these fields checks for null first. In this method only the cover, back and
        // retry views get this class as their click handler.
        super.init(context);
        backButton = findViewById(R.id.back);
        bottomProgressBar = findViewById(R.id.bottom_progress);
        loadingProgressBar = findViewById(R.id.loading);
        titleTextView = findViewById(R.id.title);
        thumbImageView = findViewById(R.id.thumb);
        tinyBackImageView = findViewById(R.id.back_tiny);
        batteryTimeLayout = findViewById(R.id.battery_time_layout);
        batteryLevel = findViewById(R.id.battery_level);
        videoCurrentTime = findViewById(R.id.video_current_time);
        replayTextView = findViewById(R.id.replay_text);
        clarity = findViewById(R.id.clarity);
        mRetryBtn = findViewById(R.id.retry_btn);
        mRetryLayout = findViewById(R.id.retry_layout);
        customSeekBar = findViewById(R.id.sm_seek_progress);
        progressBar2 = findViewById(R.id.bottom_seek_progress2);
        if (thumbImageView != null) thumbImageView.setOnClickListener(this);
        if (backButton != null) backButton.setOnClickListener(this);
        if (mRetryBtn != null) mRetryBtn.setOnClickListener(this);
    }

    @Override
    public void setUp(JZDataSource jzDataSource, int screen) {
        super.setUp(jzDataSource, screen);
        // The title is read from the data source passed in, after the base class has handled
        // setUp. The fullscreen button is made visible whenever it exists.
        if (titleTextView != null) titleTextView.setText(jzDataSource.title);
        if (fullscreenButton != null) {
            fullscreenButton.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // The base class handles its own views first; the branches below only add behaviour for
        // the ids this layout brings.
        super.onClick(v);
        int id = v.getId();
        // Without a playable URL a cover tap does nothing. Before playback it acts as the start
        // button, and after completion it toggles the controls. In other states the cover tap has
        // no effect here.
        if (id == R.id.thumb) {
            if (jzDataSource == null || jzDataSource.getCurrentUrl() == null) {
                return;
            }
            if (currentState == CURRENT_STATE_NORMAL) {
                startButton.performClick();
            } else if (currentState == CURRENT_STATE_AUTO_COMPLETE) {
                onClickUiToggle();
            }
        } else if (id == R.id.surface_container) {
            // Any tap on the video surface restarts the 2.5 second countdown, so the controls stay
            // up while the user keeps touching.
            startDismissControlViewTimer();
        } else if (id == R.id.back) {
            backPress();
        } else if (id == R.id.retry_btn) {
            // Retry hands the current data source to the media manager again before startVideo.
            // Without a URL the tap is ignored.
            if (jzDataSource != null && jzDataSource.getCurrentUrl() != null) {
                JZMediaManager.setDataSource(jzDataSource);
                startVideo();
            }
        }
    }

    // ------------------------------------------------------------------ states → controls

    @Override
    public void onStateNormal() {
        super.onStateNormal();
        changeUiToNormal();
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        changeUiToPreparing();
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        // Playback begins in the cleared pattern, so only the thin bottom progress bar is visible
        // until the user taps the picture.
        changeUiToPlayingClear();
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        // Pause shows the controls and cancels the countdown, so they stay visible for as long as
        // the video is paused.
        changeUiToPauseShow();
        cancelDismissControlViewTimer();
    }

    @Override
    public void onStateError() {
        super.onStateError();
        changeUiToError();
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        changeUiToComplete();
        cancelDismissControlViewTimer();
        // Forces the thin bar to 100 so it ends full even when the last progress tick arrived
        // below 100.
        if (bottomProgressBar != null) bottomProgressBar.setProgress(100);
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        // Cancelling here stops a pending auto-hide from running after playback has ended.
        cancelDismissControlViewTimer();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        super.onStartTrackingTouch(seekBar);
        // No auto-hide may fire while the seek bar is being dragged; releasing it in
        // onStopTrackingTouch starts a fresh 2.5 second countdown.
        cancelDismissControlViewTimer();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        startDismissControlViewTimer();
    }

    @Override
    public void setProgressAndText(int progress, long position, long duration) {
        super.setProgressAndText(progress, position, duration);
        // A progress of 0 leaves the thin bar where it was. Only resetProgressAndTime clears it to
        // 0, and that method also clears the buffered secondary progress.
        if (progress != 0 && bottomProgressBar != null) bottomProgressBar.setProgress(progress);
    }

    @Override
    public void resetProgressAndTime() {
        super.resetProgressAndTime();
        if (bottomProgressBar != null) {
            bottomProgressBar.setProgress(0);
            bottomProgressBar.setSecondaryProgress(0);
        }
    }

    /**
     * 点画面时显示或隐藏控件
     */
    public void onClickUiToggle() {
        // The clock is refreshed only when the bottom bar is currently hidden, that is, just
        // before this tap shows it.
        if (bottomContainer != null && bottomContainer.getVisibility() != VISIBLE) {
            setSystemTimeAndBattery();
        }
        // The bottom container's visibility decides the direction: visible means clear, anything
        // else means show, and a null container always picks show. PREPARING just reapplies its
        // pattern, and NORMAL, ERROR and AUTO_COMPLETE change nothing.
        if (currentState == CURRENT_STATE_PREPARING) {
            changeUiToPreparing();
        } else if (currentState == CURRENT_STATE_PLAYING) {
            if (bottomContainer != null && bottomContainer.getVisibility() == VISIBLE) {
                changeUiToPlayingClear();
            } else {
                changeUiToPlayingShow();
            }
        } else if (currentState == CURRENT_STATE_PAUSE) {
            if (bottomContainer != null && bottomContainer.getVisibility() == VISIBLE) {
                changeUiToPauseClear();
            } else {
                changeUiToPauseShow();
            }
        }
    }

    public void setSystemTimeAndBattery() {
        if (videoCurrentTime != null) {
            // Writes only the clock text, as 24-hour HH:mm, so 2:05 in the afternoon shows as
            // 14:05. A new formatter is built on each call.
            videoCurrentTime.setText(new java.text.SimpleDateFormat("HH:mm", java.util.Locale.CHINA).format(new java.util.Date()));
        }
    }

    public void changeUiToNormal() {
        // Argument order for every changeUiTo* call is: top bar, bottom bar, start button, loading
        // spinner, cover, thin bottom progress bar, retry layout. The normal pattern shows the top
        // bar, start button and cover.
        setAllControlsVisiblity(VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
        updateStartImage();
    }

    public void changeUiToPreparing() {
        // Preparing keeps only the loading spinner and the cover visible.
        setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
        updateStartImage();
    }

    public void changeUiToPlayingShow() {
        setAllControlsVisiblity(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
        updateStartImage();
        // Only the shown-while-playing pattern arms the auto-hide; the shown-while-paused pattern
        // stays until the next tap or state change.
        startDismissControlViewTimer();
    }

    public void changeUiToPlayingClear() {
        // There is no updateStartImage call here because the start button is hidden in this
        // pattern. The same pattern serves as the cleared pause.
        setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
    }

    public void changeUiToPauseShow() {
        setAllControlsVisiblity(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
        updateStartImage();
    }

    public void changeUiToPauseClear() {
        setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
    }

    public void changeUiToComplete() {
        // Completion uses the same pattern as normal; updateStartImage then swaps in the replay
        // icon and text.
        setAllControlsVisiblity(VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
        updateStartImage();
    }

    public void changeUiToError() {
        // Error shows only the start button and the retry layout; the top bar, cover and both
        // progress indicators are hidden.
        setAllControlsVisiblity(INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE);
        updateStartImage();
    }

    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro, int thumbImg, int bottomPro, int retryLayout) {
        if (topContainer != null) topContainer.setVisibility(topCon);
        if (bottomContainer != null) bottomContainer.setVisibility(bottomCon);
        // The two hide flags override whatever a pattern asks for, so with hideStartButton set
        // even the error pattern leaves the start button invisible.
        if (startButton != null) startButton.setVisibility(hideStartButton ? INVISIBLE : startBtn);
        if (loadingProgressBar != null) loadingProgressBar.setVisibility(loadingPro);
        if (thumbImageView != null) thumbImageView.setVisibility(thumbImg);
        if (bottomProgressBar != null) bottomProgressBar.setVisibility(hideBottomProgressBar ? INVISIBLE : bottomPro);
        if (mRetryLayout != null) mRetryLayout.setVisibility(retryLayout);
    }

    public void updateStartImage() {
        if (startButton == null) {
            return;
        }
        // The icon follows currentState at call time. Playing gets the pause icon, and completion
        // gets the replay selector plus the replay text. Every other state gets the play icon.
        if (currentState == CURRENT_STATE_PLAYING) {
            startButton.setImageResource(R.mipmap.icon_pause_big);
            if (replayTextView != null) replayTextView.setVisibility(INVISIBLE);
        } else if (currentState == CURRENT_STATE_AUTO_COMPLETE) {
            startButton.setImageResource(cn.jzvd.R.drawable.jz_click_replay_selector);
            if (replayTextView != null) replayTextView.setVisibility(VISIBLE);
        } else {
            startButton.setImageResource(R.mipmap.icon_play_big);
            if (replayTextView != null) replayTextView.setVisibility(INVISIBLE);
        }
    }

    /**
     * 开始按钮与加载圈的边长（像素）
     */
    public void changeStartButtonSize(int size) {
        if (startButton != null) {
            // Only the start button's layout params change, and requestLayout makes the new square
            // size take effect on the next layout pass.
            startButton.getLayoutParams().width = size;
            startButton.getLayoutParams().height = size;
            startButton.requestLayout();
        }
    }

    public void startDismissControlViewTimer() {
        // Cancelling first keeps a single pending hide. A cancelled java.util.Timer cannot take
        // new tasks, so a fresh Timer is created each time.
        cancelDismissControlViewTimer();
        DISMISS_CONTROL_VIEW_TIMER = new Timer();
        DISMISS_CONTROL_VIEW_TIMER.schedule(new TimerTask() {
            @Override
            public void run() {
                // The TimerTask runs on the Timer's own background thread, so the hide is posted
                // to the view's UI thread instead of touching views directly.
                post(JzvdStd.this::dissmissControlView);
            }
        }, 2500);
    }

    public void cancelDismissControlViewTimer() {
        if (DISMISS_CONTROL_VIEW_TIMER != null) {
            DISMISS_CONTROL_VIEW_TIMER.cancel();
            // Nulling the field lets the next start create a new Timer and makes repeated cancels
            // harmless.
            DISMISS_CONTROL_VIEW_TIMER = null;
        }
    }

    /**
     * 播放中隐藏控件，只留底部细进度条
     */
    public void dissmissControlView() {
        // State is checked when the timer fires, since it may have changed during the 2.5 seconds.
        // In NORMAL, ERROR and AUTO_COMPLETE the visible controls are left alone.
        if (currentState != CURRENT_STATE_NORMAL && currentState != CURRENT_STATE_ERROR && currentState != CURRENT_STATE_AUTO_COMPLETE) {
            if (bottomContainer != null) bottomContainer.setVisibility(INVISIBLE);
            if (topContainer != null) topContainer.setVisibility(INVISIBLE);
            if (startButton != null) startButton.setVisibility(INVISIBLE);
            // In the tiny-window screen the thin bar keeps whatever visibility it already had.
            if (currentScreen != SCREEN_WINDOW_TINY && bottomProgressBar != null) {
                bottomProgressBar.setVisibility(hideBottomProgressBar ? INVISIBLE : VISIBLE);
            }
        }
    }
}
