/*
 * A video player view built on JzvdStd that keeps the bottom bar, current time and thin bottom
 * progress bar visible, and replaces the default loading spinner with its own loading layout and
 * GIF. Callers set mode flags (fromScenicInfo, fromChapterInfo, fromStamp, isFromGuidRank with
 * isUse) before playback, and the overridden callbacks read them as they run. Scenic and stamp
 * modes hide the start button, bars and loading views, and scenic mode plays muted. Chapter mode
 * shows an inline mobile-data tip instead of a dialog. When the current media URL contains "mp3",
 * taps on the surface or thumbnail toggle the controls on release, and the thumbnail stays shown
 * with Constants.coverImg. An optional Listener receives every error, but auto-completion only in
 * scenic, chapter or stamp mode.
 */
package com.bratetra.basecomponet.jzvd;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.audioPlayer.GifView;
import com.bratetra.basecomponet.common.bean.FmAudioItemBean;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;
import com.bratetra.basecomponet.common.view.dialog.BaseTipDialog;
import com.bratetra.basecomponet.download.core.Constants;

/**
 * 将底部播放进度条改为默认不隐藏
 */
public class MyVideoJzvdStd extends JzvdStd {

    /**
     * Custom loading view. Its visibility follows the loadingPro argument of
     * setAllControlsVisiblity and it is shown after each changeUrl, while loadingProgressBar is
     * kept invisible.
     */
    LinearLayout loading_layout;
    /**
     * Inline mobile-data tip, shown by showWifiDialog only in chapter mode and hidden again by
     * tv_continue.
     */
    LinearLayout ll_liuliang;
    TextView tv_continue;
    FmAudioItemBean fmAudioItemBean;
    /**
     * Constructor context. It is cast to Activity for the toast in onTouch and for BaseTipDialog,
     * so those paths throw ClassCastException unless the view was created with an Activity.
     */
    Context context;

    /**
     * Scenic mode: hides the start button, replay text, bars, retry and loading views, mutes on
     * prepare and on size change, and forwards auto-completion.
     */
    boolean fromScenicInfo = false;
    /**
     * Chapter mode: uses ll_liuliang instead of the dialog in showWifiDialog and forwards
     * auto-completion.
     */
    boolean fromChapterInfo = false;
    boolean fromDouyin = false;
    /**
     * Stamp mode: hides the same controls as scenic mode and forwards auto-completion, but leaves
     * the volume unchanged.
     */
    boolean fromStamp = false;
    boolean fromNewVideo = false;

    /**
     * Read only when isFromGuidRank is true; onPrepared then plays at full volume if true and
     * muted if false.
     */
    public boolean isUse = false;
    public boolean isFromGuidRank = false;
    GifView mGifView;

    public MyVideoJzvdStd(Context context) {
        super(context);
        this.context = context;
    }

    public MyVideoJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Set right after the superclass setup so these defaults apply from the first frame;
        // hideBottomProgressBar = false keeps the thin bar shown.
        bottomContainer.setVisibility(VISIBLE);
        currentTimeTextView.setVisibility(VISIBLE);
        hideBottomProgressBar = false;

        loading_layout = findViewById(R.id.loading_layout);
        ll_liuliang = findViewById(R.id.ll_liuliang);
        tv_continue = findViewById(R.id.tv_continue);
        // Continue on the inline tip. WIFI_TIP_DIALOG_SHOWED is static on Jzvd, so setting it
        // suppresses the mobile-data prompt for every player instance before startVideo runs.
        tv_continue.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ll_liuliang.setVisibility(GONE);
                Jzvd.WIFI_TIP_DIALOG_SHOWED = true;
                startVideo();
            }
        });

        // GIF animation loaded with the loading resource for the custom loading display.
        mGifView = findViewById(R.id.gif_dling);
        mGifView.setMovieResource(R.mipmap.loading);

        //点击缩略图时按点击画面处理
        thumbImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onThumbClick();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_standard_with_share_button_video;
    }

    @Override
    public void setUp(JZDataSource jzDataSource, int screen) {
        super.setUp(jzDataSource, screen);
        batteryTimeLayout.setVisibility(GONE);
        //2: 全屏
        if (currentScreen == 2) {
            titleTextView.setVisibility(VISIBLE);
            fullscreenButton.setImageResource(R.mipmap.icon_shrink);
        } else {
            titleTextView.setVisibility(INVISIBLE);
            fullscreenButton.setImageResource(R.mipmap.icon_quanping);
        }
    }

    /**
     * Same steps as a finger release on the surface in onTouch. It restarts the auto-hide timer
     * and syncs the bottom bar if a seek drag is active. Only when neither a seek nor a volume
     * drag is active does it report event 102 and toggle the controls.
     */
    private void onThumbClick() {
        startDismissControlViewTimer();
        if (mChangePosition) {
            long duration = getDuration();
            // Percentage of the seek position in the duration; e.g. seek 30 of duration 120 gives
            // 30*100/120 = 25. A zero duration becomes 1 to avoid division by zero.
            int progress = (int) (mSeekTimePosition * 100 / (duration == 0 ? 1 : duration));
            bottomProgressBar.setProgress(progress);
        }
        if (!mChangePosition && !mChangeVolume) {
            onEvent(102);
            onClickUiToggle();
        }
    }

    /**
     * 触摸事件处理
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Log.e("onTouch", "" + v.getId());

        // Custom touch handling applies only when the current URL contains "mp3"; a null or any
        // other URL goes straight to the superclass.
        String current_url = (String) JZMediaManager.getCurrentUrl();
        if (current_url != null && current_url.contains("mp3")) {
            int id = v.getId();
            if (id == R.id.thumb) {
                ToastUtil.showLongToast((Activity) context, "thumbup");
                Log.e("thumbup", "thumbup");
            }
            // For the surface or thumbnail, only ACTION_UP gets the extra handling, mirroring
            // onThumbClick; every action still reaches the superclass afterwards.
            if (id == cn.jzvd.R.id.surface_container || id == R.id.thumb) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    startDismissControlViewTimer();
                    //抬起时若正在拖动进度，同步底部进度条
                    if (mChangePosition) {
                        long duration = getDuration();
                        int progress = (int) (mSeekTimePosition * 100 / (duration == 0 ? 1 : duration));
                        bottomProgressBar.setProgress(progress);
                    }
                    if (!mChangePosition && !mChangeVolume) {
                        onEvent(102);
                        onClickUiToggle();
                    }
                }
                return super.onTouch(v, event);
            } else if (id == cn.jzvd.R.id.bottom_seek_progress) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    //重点在这里，将取消掉进度条自动隐藏
                    cancelDismissControlViewTimer();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    startDismissControlViewTimer();
                }
            }
            return super.onTouch(v, event);

        } else {
            return super.onTouch(v, event);
        }
    }

    public FmAudioItemBean getFmAudioItemBean() {
        return fmAudioItemBean;
    }

    public void setFmAudioItemBean(FmAudioItemBean fmAudioItemBean) {
        this.fmAudioItemBean = fmAudioItemBean;
    }

    @Override
    /**
     * 流量
     */
    public void showWifiDialog() {

        if (!NetUtils.isConnected()) {
            //没网
            Toast.makeText(context,
                    context.getResources().getString(R.string.network_unusable), Toast.LENGTH_SHORT).show();
            return;
        }

        //章节详情使用内嵌的流量提示
        if (fromChapterInfo) {
            ll_liuliang.setVisibility(VISIBLE);
            return;
        }
        // BaseTipDialog needs an Activity, so this cast shares the constructor-context
        // requirement.
        final BaseTipDialog baseTipDialog = new BaseTipDialog((Activity) context, "正在使用手机流量播放，是否继续?",
                "继续播放", "取消播放");
        baseTipDialog.setDialogInterface(new BaseTipDialog.DialogInterface() {
            @Override
            public void confirm() {
                baseTipDialog.dismiss();
                // Like the inline tip, this path sets WIFI_TIP_DIALOG_SHOWED before startVideo.
                onEvent(103);
                Jzvd.WIFI_TIP_DIALOG_SHOWED = true;
                startVideo();
            }

            @Override
            public void cancel() {
                // Cancel dismisses and calls clearFloatScreen without starting playback.
                baseTipDialog.dismiss();
                clearFloatScreen();
            }
        });
        // If showing the dialog throws, the error is only printed and startVideo is not reached
        // from here.
        try {
            baseTipDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateStartImage() {
        //3: 播放中，7: 出错，6: 播放完成
        if (currentState == 3) {
            startButton.setVisibility(VISIBLE);
            startButton.setImageResource(R.mipmap.icon_pause_big);
            replayTextView.setVisibility(INVISIBLE);
        } else if (currentState == 7) {
            startButton.setVisibility(INVISIBLE);
            replayTextView.setVisibility(INVISIBLE);
        } else if (currentState == 6) {
            startButton.setVisibility(VISIBLE);
            startButton.setImageResource(cn.jzvd.R.drawable.jz_click_replay_selector);
            replayTextView.setVisibility(VISIBLE);
        } else {
            startButton.setImageResource(R.mipmap.icon_play_big);
            replayTextView.setVisibility(INVISIBLE);
        }
        // Runs after the state switch so scenic and stamp modes override every state, including
        // playing and completed.
        if (fromScenicInfo || fromStamp) {
            startButton.setVisibility(INVISIBLE);
            replayTextView.setVisibility(INVISIBLE);
            bottomProgressBar.setVisibility(INVISIBLE);
        }
    }

    /**
     * 隐藏开始按钮
     */
    public void hideStartButton() {
        // A one-off hide: a later updateStartImage in state 3 or 6 shows the button again unless
        // scenic or stamp mode is set.
        startButton.setVisibility(INVISIBLE);
    }

    @Override
    public void changeUrl(int screen, long position) {
        super.changeUrl(screen, position);
        //jz下默认的加载view转，去掉
        loadingProgressBar.setVisibility(INVISIBLE);
        //显示 自定义的加载动画
        loading_layout.setVisibility(VISIBLE);

    }

    @Override
    public void changeUrl(JZDataSource jzDataSource, long seekToInAdvance) {
        super.changeUrl(jzDataSource, seekToInAdvance);
        //jz下默认的加载view转，去掉
        loadingProgressBar.setVisibility(INVISIBLE);
        //显示 自定义的加载动画
        loading_layout.setVisibility(VISIBLE);
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro, int thumbImg, int bottomPro, int retryLayout) {
        super.setAllControlsVisiblity(topCon, bottomCon, startBtn, loadingPro, thumbImg, bottomPro, retryLayout);

        loadingProgressBar.setVisibility(INVISIBLE);
        loading_layout.setVisibility(loadingPro);
        if (fromScenicInfo || fromStamp) {
            startButton.setVisibility(INVISIBLE);
            bottomContainer.setVisibility(INVISIBLE);
            mRetryLayout.setVisibility(INVISIBLE);
            loading_layout.setVisibility(INVISIBLE);
            bottomProgressBar.setVisibility(INVISIBLE);
        }

        String current_url = (String) JZMediaManager.getCurrentUrl();
        if (current_url != null && current_url.contains("mp3")) {
            Log.e("current_url", current_url);
            thumbImageView.setVisibility(VISIBLE);
            // Constants.coverImg is read as a shared static value, and nothing is loaded when it
            // is null.
            String url = Constants.coverImg;
            if (url != null) {
                Log.e("coverImg", url);
                ImageLoader.getInstance().displayImage(Constants.coverImg, thumbImageView,
                        DisplayImageOption.getRectangleImageOptions());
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

        if (!fromScenicInfo) {
            JZMediaManager.instance().jzMediaInterface.setVolume(1f, 1f);
        } else {
            //景点列表 需要静音播放
            JZMediaManager.instance().jzMediaInterface.setVolume(0f, 0f);
        }

        if (isFromGuidRank) {
            if (isUse) {
                JZMediaManager.instance().jzMediaInterface.setVolume(1f, 1f);
            } else {
                JZMediaManager.instance().jzMediaInterface.setVolume(0f, 0f);
            }
        }

    }

    public boolean isFromGuidRank() {
        return isFromGuidRank;
    }

    public void setFromGuidRank(boolean fromGuidRank) {
        isFromGuidRank = fromGuidRank;
    }

    public boolean isFromScenicInfo() {
        return fromScenicInfo;
    }

    public void setFromScenicInfo(boolean fromScenicInfo) {
        this.fromScenicInfo = fromScenicInfo;
    }

    @Override
    public void onVideoSizeChanged() {
        // Repeats the scenic mute on each size change. The guide-rank setting is not reapplied
        // here, so a scenic player with isUse true is muted again at this point.
        super.onVideoSizeChanged();
        if (fromScenicInfo) {
            JZMediaManager.instance().jzMediaInterface.setVolume(0f, 0f);
        }
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();

        if (fromScenicInfo || fromChapterInfo || fromStamp) {
            if (listener != null) {
                listener.onAutoCompletion();
            }
        }

    }


    /**
     * Callback for the embedding screen. onError is forwarded in every mode, onAutoCompletion only
     * in the three modes above.
     */
    public interface Listener {
        void onError(int what, int extra);

        void onAutoCompletion();
    }

    Listener listener;

    public Listener getListener() {
        return listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);

        if (listener != null) {
            listener.onError(what, extra);
        }
    }

    public boolean isFromChapterInfo() {
        return fromChapterInfo;
    }

    public void setFromChapterInfo(boolean fromChapterInfo) {
        this.fromChapterInfo = fromChapterInfo;
    }

    public TextView getTv_continue() {
        return tv_continue;
    }

    public void setTv_continue(TextView tv_continue) {
        this.tv_continue = tv_continue;
    }

    public boolean isFromStamp() {
        return fromStamp;
    }

    public void setFromStamp(boolean fromStamp) {
        this.fromStamp = fromStamp;
    }
}
