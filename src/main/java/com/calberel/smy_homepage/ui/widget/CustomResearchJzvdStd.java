/*
 * Customizes the JzvdStd video player view with a second bottom bar used only for landscape video,
 * a custom loading layout, mute toggles and cover art for mp3 sources. init finds the extra views
 * and records the start button's layout size. onVideoSizeChanged then picks portrait or landscape
 * from the video dimensions, swaps the bottom bars, resizes the start button and tells an optional
 * listener. The verticalScreen flag it sets later decides which seek bar's thumb changes and
 * whether the start button is shown. hasSound is shared by both mute buttons and onPrepared, so
 * the mute choice is applied again whenever the player prepares.
 */
package com.calberel.smy_homepage.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.audioPlayer.GifView;
import com.bratetra.basecomponet.common.bean.FmAudioItemBean;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;
import com.bratetra.basecomponet.download.core.Constants;
import com.bratetra.basecomponet.jzvd.JZDataSource;
import com.bratetra.basecomponet.jzvd.JZMediaManager;
import com.bratetra.basecomponet.jzvd.JZUtils;
import com.bratetra.basecomponet.jzvd.Jzvd;
import com.bratetra.basecomponet.jzvd.JzvdStd;

public class CustomResearchJzvdStd extends JzvdStd {

    /**
     * Mute state shared by both sound buttons and onPrepared; true means full volume on both
     * channels.
     */
    public boolean hasSound = true;
    TextView tv_continue;
    Context context;
    /**
     * True for portrait or square video, false for landscape; set in onVideoSizeChanged and read
     * by the seek-thumb and control-visibility overrides.
     */
    private boolean verticalScreen = true;
    private boolean isPlaying = true;
    private boolean isClick = false;
    /**
     * Start button size as inflated from the layout, captured in init so portrait video can
     * restore it after landscape sets it to 50dp.
     */
    private int startButtonOrigWidth, startButtonOrigHeight;
    GifView mGifView;
    LinearLayout loading_layout;
    public TextView currentTimeTextView2, totalTimeTextView2;
    public ViewGroup bottomContainer2;
    public OnVideoSizeChangedListener onVideoSizeChangedListener;
    FmAudioItemBean fmAudioItemBean;
    public CustomResearchJzvdStd(Context context) {
        super(context);
        this.context = context;
        hideBottomProgressBar = true;
    }

    public CustomResearchJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        hideBottomProgressBar = true;
    }

    @Override
    public void onVideoSizeChanged() {
        super.onVideoSizeChanged();

        // Only a strictly wider video counts as landscape; for example 1920x1080 takes this
        // branch, while 1080x1080 falls to the portrait branch.
        if (JZMediaManager.instance().currentVideoWidth > JZMediaManager.instance().currentVideoHeight) {
            verticalScreen = false;
            bottomContainer.setVisibility(GONE);
            bottomContainer2.setVisibility(VISIBLE);
            //横屏视频 通过layoutParams 修改播放,暂停按钮的大小
            ViewGroup.LayoutParams layoutParams = startButton.getLayoutParams();
            layoutParams.width = ConvertUtils.dp2px(50);
            layoutParams.height = ConvertUtils.dp2px(50);
            startButton.setLayoutParams(layoutParams);

        } else {
            verticalScreen = true;
            bottomContainer.setVisibility(VISIBLE);
            bottomContainer2.setVisibility(GONE);
            ViewGroup.LayoutParams layoutParams = startButton.getLayoutParams();
            // These values come from init, so init must have run before the first size change or
            // both would still be 0.
            layoutParams.width = startButtonOrigWidth;
            layoutParams.height = startButtonOrigHeight;
            startButton.setLayoutParams(layoutParams);
        }

        // The listener is optional and receives true for portrait or square video.
        if (onVideoSizeChangedListener != null) {
            onVideoSizeChangedListener.OnVideoSizeChanged(verticalScreen);
        }
    }


    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        // On completion the landscape bar's current time is set to the portrait bar's total time,
        // so it reads as finished.
        currentTimeTextView2.setText(totalTimeTextView.getText());
    }

    @Override
    public void setProgressAndText(int progress, long position, long duration) {
        super.setProgressAndText(progress, position, duration);
        // A zero position leaves the landscape bar's current time unchanged, while the total time
        // is always refreshed.
        if (position != 0) {
            currentTimeTextView2.setText(JZUtils.stringForTime(position));
        }
        totalTimeTextView2.setText(JZUtils.stringForTime(duration));
    }

    @Override
    public void resetProgressAndTime() {
        super.resetProgressAndTime();
        currentTimeTextView2.setText(JZUtils.stringForTime(0));
        totalTimeTextView2.setText(JZUtils.stringForTime(0));
    }

    @Override
    public void init(Context context) {
        // super.init runs first because startButton, thumbImageView and progressBar2 are inherited
        // and read below.
        super.init(context);
        // Set again here as well as in the constructors, so the bottom progress bar stays hidden
        // in dissmissControlView.
        hideBottomProgressBar = true;
        loading_layout = findViewById(R.id.loading_layout);
        bottomContainer2 = findViewById(R.id.layout_bottom2);

        currentTimeTextView2 = findViewById(R.id.current1);
        totalTimeTextView2 = (TextView) findViewById(R.id.total1);
        mGifView = findViewById(R.id.gif_dling);
        mGifView.setMovieResource(R.mipmap.loading);
        startButtonOrigWidth = startButton.getLayoutParams().width;
        startButtonOrigHeight = startButton.getLayoutParams().height;

        // A tap on the cover image goes through onThumbClick instead of the library's own thumb
        // handling.
        thumbImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onThumbClick();
            }
        });

        // The landscape seek bar reports to the same callbacks as the portrait one; the thumb
        // overrides use verticalScreen to decide which bar to restyle.
        progressBar2.setOnSeekBarChangeListener(this);
        ImageView iv_sound1 = findViewById(R.id.iv_sound1);
        ImageView iv_sound2 = findViewById(R.id.iv_sound2);

        // Each sound button flips hasSound, changes the volume and updates both icons, so the two
        // bars always show the same mute state.
        iv_sound1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                hasSound = !hasSound;
                if (hasSound) {
                    openSound();
                    iv_sound1.setImageResource(com.bratetra.basecomponet.R.mipmap.icon_vedio_voiced);
                    iv_sound2.setImageResource(com.bratetra.basecomponet.R.mipmap.icon_vedio_voiced);
                } else {
                    closeSound();

                    iv_sound1.setImageResource(com.bratetra.basecomponet.R.mipmap.icon_vedio_mute);
                    iv_sound2.setImageResource(com.bratetra.basecomponet.R.mipmap.icon_vedio_mute);
                }
            }
        });
        // Same toggle as the first sound button, so either bar can mute or unmute.
        iv_sound2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                hasSound = !hasSound;
                if (hasSound) {
                    openSound();
                    iv_sound1.setImageResource(com.bratetra.basecomponet.R.mipmap.icon_vedio_voiced);
                    iv_sound2.setImageResource(com.bratetra.basecomponet.R.mipmap.icon_vedio_voiced);
                } else {
                    closeSound();

                    iv_sound1.setImageResource(com.bratetra.basecomponet.R.mipmap.icon_vedio_mute);
                    iv_sound2.setImageResource(com.bratetra.basecomponet.R.mipmap.icon_vedio_mute);
                }
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.layout_video_jzvdstd;
    }

    @Override
    public void setUp(JZDataSource jzDataSource, int screen) {
        super.setUp(jzDataSource, screen);
        // Battery and clock are hidden on every setUp, whatever the screen mode.
        batteryTimeLayout.setVisibility(GONE);

        // 2: fullscreen
        if (currentScreen == 2) {
            titleTextView.setVisibility(View.VISIBLE);
            fullscreenButton.setImageResource(R.mipmap.icon_shrink);
        } else {
            titleTextView.setVisibility(View.INVISIBLE);
            // Resource 0 clears the fullscreen button image outside fullscreen.
            fullscreenButton.setImageResource(0);
        }
    }

    private void onThumbClick() {
        if (mChangePosition) {
            long duration = getDuration();
            // Converts the gesture seek position to a percent; for example 30000 of 120000 gives
            // 25. A zero duration is divided as 1 to avoid division by zero.
            int progress = (int) (mSeekTimePosition * 100 / (duration == 0 ? 1 : duration));
            bottomProgressBar.setProgress(progress);
        }

        // The UI toggles only when the tap was not the end of a seek or volume drag.
        if (!mChangePosition && !mChangeVolume) {
            onEvent(102);
            onClickUiToggle();
        }
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_DOWN toggles, and every touch is consumed. A press pauses when the player
        // is playing and resumes otherwise.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            isClick = true;
            if (currentState == 3) {
                Jzvd.goOnPlayOnPause();
            } else {
                Jzvd.goOnPlayOnResume();
            }
            // isPlaying flips on every press, based on the number of presses rather than the
            // player state read on the line above.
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

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        super.onStartTrackingTouch(seekBar);
        // While the user drags, the thumb is enlarged to an 18dp icon on whichever bar matches the
        // current orientation.
        Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), R.mipmap.icon_video_progress_thumb, null);
        if (drawable != null) {
            drawable.setBounds(0, 0, ConvertUtils.dp2px(18), ConvertUtils.dp2px(18));
            if (verticalScreen) {
                progressBar.setThumb(drawable);
            } else {
                progressBar2.setThumb(drawable);
            }
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        // When the drag ends, the thumb goes back to a 6dp shape drawable on the same bar; a null
        // drawable leaves the thumb unchanged.
        Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_progress_thumb, null);
        if (drawable != null) {
            drawable.setBounds(0, 0, ConvertUtils.dp2px(6), ConvertUtils.dp2px(6));
            if (verticalScreen) {
                progressBar.setThumb(drawable);
            } else {
                progressBar2.setThumb(drawable);
            }
        }
    }

    private void showSeekBarSmall() {
        progressBar.setVisibility(View.VISIBLE);
    }

    private void showSeekBarBig() {
        // Same effect as showSeekBarSmall: both only make progressBar visible.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
        showSeekBarSmall();
    }

    @Override
    public void updateStartImage() {
        // 3: playing, 7: error, 6: auto complete
        if (currentState == 3) {
            if (hideStartButton) {
                startButton.setVisibility(INVISIBLE);
            } else {
                startButton.setVisibility(VISIBLE);
            }
            startButton.setImageResource(R.mipmap.icon_pause_big);
            replayTextView.setVisibility(INVISIBLE);
            showSeekBarSmall();
        } else if (currentState == 7) {
            startButton.setVisibility(INVISIBLE);
            replayTextView.setVisibility(INVISIBLE);
        } else if (currentState == 6) {

            if (hideStartButton) {
                startButton.setVisibility(INVISIBLE);
            } else {
                startButton.setVisibility(VISIBLE);
                // After completion the progress bar is shown only together with the start button.
                progressBar.setVisibility(VISIBLE);
            }
            startButton.setImageResource(cn.jzvd.R.drawable.jz_click_replay_selector);
            replayTextView.setVisibility(VISIBLE);
        } else {
            startButton.setImageResource(R.mipmap.icon_play_video);
            replayTextView.setVisibility(INVISIBLE);
            showSeekBarBig();
        }
    }

    public void hideStartButton() {
        startButton.setVisibility(INVISIBLE);
    }


    @Override
    public void changeUrl(int urlMapIndex, long seekToInAdvance) {
        super.changeUrl(urlMapIndex, seekToInAdvance);
        // Switching sources hides the library spinner and shows the custom loading layout in its
        // place.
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
        if (fromUser) {
            long duration = getDuration();
            // Only user drags update the landscape time; for example progress 40 with a duration
            // of 200000 gives 80000. The multiply happens in long because duration is long.
            currentTimeTextView2.setText(JZUtils.stringForTime(progress * duration / 100));
        }
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int startBtn, int bottomCon, int loadingPro, int thumbImg, int bottomPro, int retryLayout) {
        // The requested start button visibility is ignored: the start button is shown for portrait
        // video and removed for landscape video.
        super.setAllControlsVisiblity(topCon, verticalScreen ? VISIBLE : GONE, bottomCon, loadingPro, thumbImg, bottomPro, retryLayout);
        // The library spinner is always hidden, and the custom loading layout takes the visibility
        // the caller asked for the spinner.
        loadingProgressBar.setVisibility(INVISIBLE);
        loading_layout.setVisibility(loadingPro);

        String current_url = (String) JZMediaManager.getCurrentUrl();

        // Audio sources have no picture, so keep the cover image shown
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

    @Override
    public void onPrepared() {
        super.onPrepared();

        // The volume is applied after preparation, so a new source keeps the mute state chosen
        // with the sound buttons.
        if (hasSound) {
            JZMediaManager.instance().jzMediaInterface.setVolume(1f, 1f);
        } else {
            JZMediaManager.instance().jzMediaInterface.setVolume(0, 0f);
        }

    }

    @Override
    public void dissmissControlView() {
        // 0: normal, 7: error, 6: auto complete
        if (currentState != 0
                && currentState != 7
                && currentState != 6) {
            // Posted to the view's message queue, so the hiding runs after the current UI work
            // finishes.
            post(new Runnable() {
                @Override
                public void run() {
                    topContainer.setVisibility(View.INVISIBLE);
                    startButton.setVisibility(View.INVISIBLE);
                    if (clarityPopWindow != null) {
                        clarityPopWindow.dismiss();
                    }
                    // 3: tiny window
                    if (currentScreen != 3) {
                        // hideBottomProgressBar is set true by both constructors and init, so in
                        // this class this branch removes the bottom bar.
                        if (hideBottomProgressBar) {
                            bottomProgressBar.setVisibility(View.GONE);
                        } else {
                            bottomProgressBar.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
    }

    /**
     * Changes only the player volume; hasSound and the icons are updated by the button handlers,
     * not here.
     */
    public void openSound() {
        JZMediaManager.instance().jzMediaInterface.setVolume(1f, 1f);
    }

    public void closeSound() {
        JZMediaManager.instance().jzMediaInterface.setVolume(0f, 0f);
    }


    public void fullVerticalScreen() {

    }


    public void setTitle(String str) {
        // The title view is looked up on each call, and nothing happens if the layout has no
        // tv_title.
        TextView tv_title = findViewById(R.id.tv_title);
        if (tv_title != null) {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(str);
        }
    }


    @Override
    public void onStatePause() {
        super.onStatePause();
        // isClick is set true on the first touch and is not reset anywhere in this class, so this
        // log shows whether the user has ever touched the view.
        XLog.i("MySmyJzvdStd", "onStatePause isClick=" + isClick);
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
    }

    /**
     * Callback contract for pause, auto-completion and error events; onError passes the player's
     * what and extra codes.
     */
    public interface Listener {
        void onPause();

        void onAutoCompletion();

        void onError(int what, int extra);
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener onVideoSizeChangedListener) {
        this.onVideoSizeChangedListener = onVideoSizeChangedListener;
    }

    /**
     * Implemented by callers of setOnVideoSizeChangedListener; receives true when the video is
     * portrait or square.
     */
    public interface OnVideoSizeChangedListener {
        void OnVideoSizeChanged(boolean isVerticalScreen);
    }

}
