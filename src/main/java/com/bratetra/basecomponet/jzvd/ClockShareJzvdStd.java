/*
 * A JzvdStd video player view that uses its own layout and loading panel, toggles pause and resume
 * on each touch, and asks before playing over mobile data. Callers set flags after construction.
 * fromChapterInfo picks an inline panel instead of a dialog for the data prompt. fromScenicInfo or
 * fromStamp hide the start button, replay text and progress in updateStartImage and
 * setAllControlsVisiblity. hasSound sets the volume each time media is prepared. In fullscreen,
 * startVideo prepares playback itself instead of through the base class. Completion and error
 * events reach an optional listener after the base class handles them.
 */
package com.bratetra.basecomponet.jzvd;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.audioPlayer.GifView;
import com.bratetra.basecomponet.common.bean.FmAudioItemBean;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;
import com.bratetra.basecomponet.common.view.dialog.BaseTipDialog;
import com.bratetra.basecomponet.download.core.Constants;

/**
 * NOTE: 打卡分享时的视频
 */
public class ClockShareJzvdStd extends JzvdStd {
    /**
     * Read only in onPrepared, so a change applies from the next prepared media on.
     */
    public boolean hasSound = true;
    /**
     * Used for the toast and the mobile-data dialog; the dialog casts it to Activity, so that
     * branch needs an Activity context.
     */
    Context context;

    /**
     * Optional; onAutoCompletion and onError check it for null before calling.
     */
    MyJzvdStd.Listener listener;
    public ClockShareJzvdStd(Context context) {
        super(context);
        this.context = context;
        hideBottomProgressBar = true;
    }

    public ClockShareJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        hideBottomProgressBar = true;
    }
    /**
     * Shown in place of the stock loadingProgressBar; its visibility follows the loading value
     * passed to setAllControlsVisiblity.
     */
    LinearLayout loading_layout;
    LinearLayout ll_liuliang;
    TextView tv_continue;
    @Override
    public void init(Context context) {
        super.init(context);
        hideBottomProgressBar = true;
        loading_layout = findViewById(R.id.loading_layout);
        ll_liuliang = findViewById(R.id.ll_liuliang);
        tv_continue = findViewById(R.id.tv_continue);
        // Continue hides the inline prompt, sets the static flag shared by every Jzvd instance,
        // then starts playback.
        tv_continue.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_liuliang.setVisibility(GONE);
                Jzvd.WIFI_TIP_DIALOG_SHOWED = true;
                startVideo();
            }
        });
        mGifView = findViewById(R.id.gif_dling);
        mGifView.setMovieResource(R.mipmap.loading);
        thumbImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onThumbClick();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_standard_with_share_button;
    }

    @Override
    public void setUp(JZDataSource jzDataSource, int screen) {
        super.setUp(jzDataSource, screen);
        // Battery and time are always hidden. The title and shrink icon appear only in fullscreen;
        // elsewhere the title keeps its space but is invisible, and resource 0 clears the button
        // image.
        batteryTimeLayout.setVisibility(View.GONE);
        // 2: fullscreen
        if (currentScreen == 2) {
            titleTextView.setVisibility(View.VISIBLE);
            fullscreenButton.setImageResource(R.mipmap.icon_shrink);
        } else {
            titleTextView.setVisibility(View.INVISIBLE);
            fullscreenButton.setImageResource(0);
        }
    }

    public void fullVerticalScreen() {
    }

    /**
     * During a seek drag, the bottom bar shows the seek target as a percentage: 30000 of 120000 ms
     * gives 25, and a zero duration is replaced by 1 to avoid dividing by zero. Only when no seek
     * or volume drag is active does the tap toggle the controls.
     */
    private void onThumbClick() {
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

    /**
     * Tracks taps, not the player's real state; it starts true, so the first touch pauses.
     */
    private boolean isPlaying = true;


    /**
     * Each ACTION_DOWN flips between pause and resume. Returning true without calling
     * super.onTouch consumes every event, so the base class's drag seeking and volume gestures do
     * not run from here.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (isPlaying) {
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
    FmAudioItemBean fmAudioItemBean;
    /**
     * With no connection, only a toast is shown and nothing starts. Otherwise the chapter case
     * shows the inline panel; all other cases get a dialog whose confirm starts playback and whose
     * cancel calls clearFloatScreen.
     */
    @Override
    public void showWifiDialog() {
        if (!NetUtils.isConnected()){
            Toast.makeText(context,context.getResources().getString(R.string.network_unusable),Toast.LENGTH_SHORT).show();

        }else {
            if (fromChapterInfo){
                ll_liuliang.setVisibility(VISIBLE);
            }else {
                BaseTipDialog baseTipDialog = new BaseTipDialog((Activity) context,"正在使用手机流量播放，是否继续?","继续播放","取消播放");
                baseTipDialog.setDialogInterface(new BaseTipDialog.DialogInterface() {
                    @Override
                    public void confirm() {
                        baseTipDialog.dismiss();
                        onEvent(103);
                        Jzvd.WIFI_TIP_DIALOG_SHOWED = true;
                        startVideo();
                    }

                    @Override
                    public void cancel() {
                        baseTipDialog.dismiss();
                        clearFloatScreen();
                    }
                });
                // An exception from show() is only printed; the prompt then stays hidden and
                // playback does not start.
                try {
                    baseTipDialog.show();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }
    @Override
    public void updateStartImage() {
        // 3: playing, 7: error, 6: auto complete
        if (currentState == 3) {
            if (hideStartButton) {
                startButton.setVisibility(INVISIBLE);
            }else {
                startButton.setVisibility(VISIBLE);
            }
            startButton.setImageResource(R.mipmap.icon_pause_big);
            replayTextView.setVisibility(INVISIBLE);
        } else if (currentState == 7) {
            startButton.setVisibility(INVISIBLE);
            replayTextView.setVisibility(INVISIBLE);
        } else if (currentState == 6) {
            if (hideStartButton) {
                startButton.setVisibility(INVISIBLE);
            }else {
                startButton.setVisibility(VISIBLE);
            }
            startButton.setImageResource(cn.jzvd.R.drawable.jz_click_replay_selector);
            replayTextView.setVisibility(View.VISIBLE);
        } else {
            startButton.setImageResource(R.mipmap.icon_play_video);
            replayTextView.setVisibility(View.INVISIBLE);
        }
        Log.i("JZVIDEO","fromVideoNew="+fromVideoNew+"---fromScenicInfo="+fromScenicInfo+"---fromStamp="+fromStamp);
        // Runs after the state branch, so for these flags it overrides whatever visibility the
        // state chose.
        if(fromScenicInfo
        ||fromStamp){// 去掉开始按钮
            startButton.setVisibility(View.INVISIBLE);
            replayTextView.setVisibility(View.INVISIBLE);

            // 都不显示进度和进度条
            bottomProgressBar.setVisibility(View.INVISIBLE);
        }
    }
    /**
     * updateStartImage sets the button VISIBLE again in the playing and completed states unless
     * the hideStartButton field is true.
     */
    public void hideStartButton(){
        this.startButton.setVisibility(INVISIBLE);
    }
    public void hideBottomLayout(){
        this.bottomContainer.setVisibility(INVISIBLE);
    }
    /**
     * Either this or fromStamp being true hides the start button, replay text and progress bars.
     */
    boolean fromScenicInfo = false;

    boolean fromChapterInfo = false;
    boolean fromStamp = false;
    /**
     * Only logged in updateStartImage.
     */
    boolean fromVideoNew = false;
    @Override
    public void changeUrl(int jzDataSourcesIndex, long seekToInAdvance) {
        // Both changeUrl overloads swap the stock spinner for loading_layout while the new source
        // loads.
        super.changeUrl(jzDataSourcesIndex, seekToInAdvance);
        loadingProgressBar.setVisibility(View.INVISIBLE);
        loading_layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void changeUrl(JZDataSource jzDataSource, long seekToInAdvance) {
        super.changeUrl(jzDataSource, seekToInAdvance);
        loadingProgressBar.setVisibility(View.INVISIBLE);
        loading_layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro, int
            thumbImg, int bottomPro, int retryLayout) {
        // The base call sets every control first; after that, loading_layout takes the stock
        // spinner's visibility, the flags hide the rest, and an mp3 url forces the thumbnail
        // visible with the cover image.
        super.setAllControlsVisiblity(topCon, bottomCon, startBtn, loadingPro, thumbImg, bottomPro, retryLayout);
        loadingProgressBar.setVisibility(View.INVISIBLE);
        loading_layout.setVisibility(loadingPro);
        if(fromScenicInfo
        ||fromStamp){// 去掉开始按钮
            startButton.setVisibility(View.INVISIBLE);
            bottomContainer.setVisibility(View.INVISIBLE);
            mRetryLayout.setVisibility(INVISIBLE);
            loading_layout.setVisibility(View.INVISIBLE);
            // 都不显示进度和进度条
            bottomProgressBar.setVisibility(View.INVISIBLE);
        }
        String current_url = (String) JZMediaManager.getCurrentUrl();
        // contains matches "mp3" anywhere in the url, not only as an extension; a null url skips
        // the cover.
        if (current_url!=null&&current_url.contains("mp3")){
            Log.e("current_url",current_url);
            thumbImageView.setVisibility(View.VISIBLE);
            // Constants.coverImg is a static read at each call, so it must be set before this
            // runs.
            String coverImg = Constants.coverImg;
            if (coverImg!=null){
                Log.e("coverImg",coverImg);
                ImageLoader.getInstance().displayImage(Constants.coverImg, thumbImageView, DisplayImageOption.getRectangleImageOptions());
            }
        }
    }

    GifView mGifView;
    @Override
    public void showProgressDialog(float deltaX,
                                   String seekTime, long seekTimePosition,
                                   String totalTime, long totalTimeDuration) {
        super.showProgressDialog(deltaX, seekTime, seekTimePosition, totalTime, totalTimeDuration);
    }

    public void muteVolume() {
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        // Applied after the base prepare: 1,1 gives full left and right volume, 0,0 silence.
        if (hasSound) {
            JZMediaManager.instance().jzMediaInterface.setVolume(1, 1);
        } else {
            JZMediaManager.instance().jzMediaInterface.setVolume(0, 0);
        }
    }

    @Override
    public void startVideo() {
        // In fullscreen: create and attach the texture view, request transient audio focus, keep
        // the screen on, set the data source and list position on JZMediaManager, then enter the
        // preparing state. Other screens use the base class.
        if (currentScreen==2) {
            Log.d("JZVD", "startVideo [" + this.hashCode() + "] ");
            initTextureView();
            addTextureView();
            AudioManager mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            mAudioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            // FLAG_KEEP_SCREEN_ON on the host window stops the display sleeping during playback.
            JZUtils.scanForActivity(getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            JZMediaManager.setDataSource(jzDataSource);
            JZMediaManager.instance().positionInList = positionInList;
            onStatePreparing();

        } else {

            super.startVideo();
        }
    }

    public boolean isFromScenicInfo() {
        return fromScenicInfo;
    }

    public void setFromScenicInfo(boolean fromScenicInfo) {
        this.fromScenicInfo = fromScenicInfo;

    }
    public interface Listener{
        public void onAutoCompletion();
        public void onError(int what, int extra);
    }
    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        if (listener!=null){
            listener.onAutoCompletion();
        }
    }
    /**
     * openSound and closeSound take effect at once but leave hasSound unchanged, so the next
     * onPrepared applies hasSound's volume again.
     */
    public void openSound(){
        JZMediaManager.instance().jzMediaInterface.setVolume(1, 1);
    }
    public void closeSound(){
        JZMediaManager.instance().jzMediaInterface.setVolume(0, 0);
    }

    public MyJzvdStd.Listener getListener() {
        return listener;
    }

    public void setListener(MyJzvdStd.Listener listener) {
        this.listener = listener;
    }
    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        if (listener!=null){
            listener.onError(what,extra);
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

    /**
     * The click listener set in init stays on the original tv_continue view.
     */
    public void setTv_continue(TextView tv_continue) {
        this.tv_continue = tv_continue;
    }
    public boolean isFromStamp() {
        return fromStamp;
    }

    public void setFromStamp(boolean fromStamp) {
        this.fromStamp = fromStamp;
    }
    public boolean isFromVideoNew() {
        return fromVideoNew;
    }

    public void setFromVideoNew(boolean fromVideoNew) {
        this.fromVideoNew = fromVideoNew;
    }

}
