/*
 * Extends the JZVD standard player with a slide-in playback-speed panel, a custom loading layout,
 * a mobile-data prompt and per-source display and volume behaviour. The chosen speed index is
 * stored in SPUtils under "JZ_SPEED" with a default of 2, is read by init, the speed button and
 * getCurrentSpeedIndex, and is written whenever a speed is picked. When a speed is picked it goes
 * to the shared JZMediaManager media interface if one exists. The fromScenicInfo, fromChapterInfo
 * and fromStamp flags are set from outside and decide which controls stay hidden, whether the
 * sound is muted, how the data prompt appears and whether the Listener hears of completion. URLs
 * containing "mp3" get extra touch handling and a cover image from Constants.coverImg.
 */
package com.bratetra.basecomponet.jzvd;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.audioPlayer.GifView;
import com.bratetra.basecomponet.common.VideoSpeedBean;
import com.bratetra.basecomponet.common.bean.FmAudioItemBean;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.dialog.BaseTipDialog;
import com.bratetra.basecomponet.download.core.Constants;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.basecomponet.widget.VideoSpeedAdapter;

import java.util.ArrayList;
import java.util.List;

public class MySpeedJzvdStd extends JzvdStd {


    /**
     * Holds the six fixed speeds from setSpeedData, so valid indices are 0 to 5.
     */
    private VideoSpeedAdapter mSpeedAdapter;
    private RecyclerView mSpeedRv;
    /**
     * Container for the speed list; it slides horizontally, off-screen when retracted and at
     * offset 0 when shown.
     */
    private LinearLayout mSpeedLl;
    /**
     * Speed button, shown only in fullscreen by setUp, whose text is the current speed followed by
     * "X".
     */
    private TextView tvSpeed;

    FmAudioItemBean fmAudioItemBean;

    LinearLayout loading_layout;
    LinearLayout ll_liuliang;
    /**
     * Button inside ll_liuliang that accepts playback over mobile data when the inline prompt is
     * used.
     */
    TextView tv_continue;
    GifView mGifView;
    boolean fromScenicInfo = false;
    boolean fromChapterInfo = false;
    boolean fromDouyin = false;
    boolean fromStamp = false;
    boolean fromNewVideo = false;
    public boolean isFromGuidRank = false;
    /**
     * Kept so toasts and dialogs can be built later; showWifiDialog and onTouch cast it to
     * Activity, so it must be an Activity there.
     */
    Context context;
    public MySpeedJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }
    public MySpeedJzvdStd(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Index into the speed list; the default of 2 selects 1.0f, normal speed.
     */
    private int currentSpeedIndex = 2;
    private int video_id = 0;

    /**
     * Slides the speed panel back to translationX 0 over 400 ms, posted to the UI thread so it may
     * be called from any thread.
     */
    private void onPoiExpand() {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PropertyValuesHolder translationX = PropertyValuesHolder.ofFloat("translationX", 0f);

                ObjectAnimator.ofPropertyValuesHolder(mSpeedLl, translationX)
                        .setDuration(400)
                        .start();
            }
        });

    }

    private boolean isUse = false;

    /**
     * Moves the speed panel right by the full screen width over 400 ms, which places it just past
     * the right edge.
     */
    private void onPoiRetract() {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PropertyValuesHolder translationX = PropertyValuesHolder.ofFloat("translationX", ScreenUtils.getScreenWidth());

                ObjectAnimator.ofPropertyValuesHolder(mSpeedLl, translationX)
                        .setDuration(400)
                        .start();
            }
        });
    }

    /**
     * Re-reads the stored index rather than returning the field, so a value saved by another
     * player instance is picked up.
     */
    public int getCurrentSpeedIndex() {
        currentSpeedIndex = SPUtils.getInstance().getInt("JZ_SPEED", 2);
        return currentSpeedIndex;
    }

    /**
     * Applies a speed chosen from code: updates the button text, the selection, the stored value
     * and the live player. It needs init to have run and index within 0 to 5; for example index 4
     * gives 1.5f and the text "1.5X".
     */
    public void updateSpeedIndex(int index) {
        currentSpeedIndex = index;
        VideoSpeedBean speedBean = mSpeedAdapter.getItem(currentSpeedIndex);
        tvSpeed.setText(speedBean.getSpeed() + "X");
        mSpeedAdapter.setSelect(currentSpeedIndex);
        SPUtils.getInstance().put("JZ_SPEED", currentSpeedIndex);
        if (JZMediaManager.instance().jzMediaInterface != null) {
            JZMediaManager.instance().jzMediaInterface.setSpeed(speedBean.getSpeed());
        }
    }

    /**
     * The speed views are looked up after super.init, which inflates the layout from getLayoutId,
     * so the ids exist by then.
     */
    @Override
    public void init(Context context) {
        super.init(context);
        mSpeedAdapter = new VideoSpeedAdapter();
        mSpeedRv = findViewById(R.id.rv_speed);
        mSpeedLl = findViewById(R.id.ll_speed);
        tvSpeed = findViewById(R.id.tv_speed);
        mSpeedRv.setAdapter(mSpeedAdapter);
        initSpeed();
        mSpeedAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same steps as updateSpeedIndex, plus a list refresh and retracting the panel
                // once a speed is picked.
                final VideoSpeedBean item = mSpeedAdapter.getItem(position);
                currentSpeedIndex = position;
                mSpeedAdapter.setSelect(position);
                mSpeedAdapter.notifyDataSetChanged();
                tvSpeed.setText(item.getSpeed() + "X");
                onPoiRetract();
                SPUtils.getInstance().put("JZ_SPEED", currentSpeedIndex);
                if (JZMediaManager.instance().jzMediaInterface != null)
                    JZMediaManager.instance().jzMediaInterface.setSpeed(item.getSpeed());
            }
        });
        // Tapping the panel outside a list item closes it again.
        findViewById(R.id.ll_speed).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onPoiRetract();
            }
        });
        // Keeps the bottom bar and current time visible and the thin bottom progress bar enabled.
        bottomContainer.setVisibility(VISIBLE);
        currentTimeTextView.setVisibility(VISIBLE);
        hideBottomProgressBar = false;

        loading_layout = findViewById(R.id.loading_layout);
        ll_liuliang = findViewById(R.id.ll_liuliang);
        tv_continue = findViewById(R.id.tv_continue);
        tv_continue.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_liuliang.setVisibility(View.GONE);
                // Setting the library flag before startVideo lets playback go ahead without asking
                // again.
                WIFI_TIP_DIALOG_SHOWED=true;
                startVideo();
            }
        });
        mGifView = findViewById(R.id.gif_dling);
        mGifView.setMovieResource(R.mipmap.loading);

        // Thumbnail taps go through onThumbClick, so they act like taps on the video surface.
        thumbImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onThumbClick();
            }
        });


        // Re-reads the stored index so the list highlights the saved speed even if it changed
        // elsewhere, then slides the panel in.
        tvSpeed.setOnClickListener(view -> {
            currentSpeedIndex = SPUtils.getInstance().getInt("JZ_SPEED", 2);
            mSpeedAdapter.setSelect(currentSpeedIndex);
            mSpeedAdapter.notifyDataSetChanged();
            onChangeSpeed();
        });

    }

    /**
     * setSelect runs before the data is set; the list then draws with that selection. onPoiRetract
     * starts the panel hidden.
     */
    private void initSpeed() {
        currentSpeedIndex = SPUtils.getInstance().getInt("JZ_SPEED", 2);
        Log.i("initSpeed", "currentSpeedIndex=" + currentSpeedIndex);
        mSpeedAdapter.setSelect(currentSpeedIndex);
        onPoiRetract();
        setSpeedData();
    }

    /**
     * The list order fixes what each stored index means; reordering it changes the speed that
     * saved indices select.
     */
    private void setSpeedData() {
        List<VideoSpeedBean> beans = new ArrayList<>();
        beans.add(new VideoSpeedBean(0.5f));
        beans.add(new VideoSpeedBean(0.75f));
        beans.add(new VideoSpeedBean(1.0f));
        beans.add(new VideoSpeedBean(1.25f));
        beans.add(new VideoSpeedBean(1.5f));
        beans.add(new VideoSpeedBean(2.0f));
        mSpeedAdapter.setNewData(beans);
    }

    public int getVideo_id() {
        return video_id;
    }

    public void setVideo_id(int video_id) {
        this.video_id = video_id;
    }


    private void onChangeSpeed() {
        onPoiExpand();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_standard_with_share_button_speed;
    }

    /**
     * Runs after the library setup so its visibility choices can be overridden; the battery and
     * time row is always hidden.
     */
    public void setUp(JZDataSource jzDataSource, int screen) {
        super.setUp(jzDataSource, screen);
        batteryTimeLayout.setVisibility(GONE);
        // 2: fullscreen
        if (currentScreen == 2) {
            // In fullscreen the title, shrink icon and speed button are shown; in other modes the
            // title is invisible, the full-screen icon is used and the speed button is removed
            // from layout.
            titleTextView.setVisibility(VISIBLE);
            fullscreenButton.setImageResource(R.mipmap.icon_shrink);
            tvSpeed.setVisibility(VISIBLE);
        } else {
            titleTextView.setVisibility(INVISIBLE);
            fullscreenButton.setImageResource(R.mipmap.icon_quanping);
            tvSpeed.setVisibility(GONE);
        }
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Mirrors the release branch of onTouch for the thumbnail. The seek percentage divides by 1
     * when the duration is 0; for example a seek position of 30000 in a 120000 duration gives 25.
     */
    private void onThumbClick() {
        startDismissControlViewTimer();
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

    @Override
    public void onClickUiToggle() {
        super.onClickUiToggle();

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The extra handling below runs only for URLs containing "mp3"; the library's own touch
        // handling always runs afterwards through super.
        int id = v.getId();
        Log.e("onTouch", id + "");
        String url = (String) JZMediaManager.getCurrentUrl();
        if (url != null && url.contains("mp3")) {
            if (id == R.id.thumb) {
                ToastUtil.showLongToast((Activity) context, "thumbup");
                Log.e("thumbup", "thumbup");
            }
            // the thumb is handled like the surface container
            if (id == R.id.thumb || id == cn.jzvd.R.id.surface_container) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    startDismissControlViewTimer();
                    if (mChangePosition) {
                        long duration = getDuration();
                        int progress = (int) (mSeekTimePosition * 100 / (duration == 0 ? 1 : duration));
                        bottomProgressBar.setProgress(progress);
                        if (customSeekBar != null) {
                            // Moves the custom seek bar to the raw seek position in addition to
                            // the bottom bar's percentage.
                            customSeekBar.progress((int) mSeekTimePosition);
                        }
                    }
                    if (!mChangePosition && !mChangeVolume) {
                        onEvent(102);
                        onClickUiToggle();
                    }
                }
            } else if (id == cn.jzvd.R.id.bottom_seek_progress) {
                // Holds the controls on screen while the seek bar is pressed and restarts the hide
                // timer on release.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        cancelDismissControlViewTimer();
                        break;
                    case MotionEvent.ACTION_UP:
                        startDismissControlViewTimer();
                        break;
                }
            }
        }
        return super.onTouch(v, event);

    }

    public FmAudioItemBean getFmAudioItemBean() {
        return fmAudioItemBean;
    }

    public void setFmAudioItemBean(FmAudioItemBean fmAudioItemBean) {
        this.fmAudioItemBean = fmAudioItemBean;
    }

    @Override
    public void showWifiDialog() {
        // With no network a toast is shown and nothing else happens, so playback stays stopped.
        if (!NetUtils.isConnected()) {
            Toast.makeText(context, context.getResources().getString(R.string.network_unusable), Toast.LENGTH_SHORT).show();
            return;
        }
        // Chapter screens use the inline layout whose continue button starts the video; other
        // screens get a dialog with confirm and cancel actions.
        if (fromChapterInfo) {
            ll_liuliang.setVisibility(VISIBLE);
        } else {
            BaseTipDialog baseTipDialog = new BaseTipDialog(((Activity) context), "正在使用手机流量播放，是否继续?", "继续播放", "取消播放");
            baseTipDialog.setDialogInterface(new BaseTipDialog.DialogInterface() {
                @Override
                public void confirm() {
                    baseTipDialog.dismiss();
                    onEvent(103);
                    // Confirming sets the shared flag so the prompt is not shown again, then
                    // starts playback; cancelling clears the floating screen instead.
                    WIFI_TIP_DIALOG_SHOWED=true;
                    startVideo();
                }

                @Override
                public void cancel() {
                    baseTipDialog.dismiss();
                    clearFloatScreen();
                }
            });
            // A failure to show the dialog is only logged, which leaves the video unstarted.
            try {
                baseTipDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void updateStartImage() {
        // 3: playing, 7: error, 6: auto complete
        if (currentState == 3) {
            startButton.setVisibility(VISIBLE);
            startButton.setImageResource(R.mipmap.icon_pause_white_main);
            replayTextView.setVisibility(View.INVISIBLE);
        } else if (currentState == 7) {
            startButton.setVisibility(View.INVISIBLE);
            replayTextView.setVisibility(View.INVISIBLE);
        } else if (currentState == 6) {
            startButton.setVisibility(VISIBLE);
            startButton.setImageResource(cn.jzvd.R.drawable.jz_click_replay_selector);
            replayTextView.setVisibility(VISIBLE);
        } else {
            startButton.setImageResource(R.mipmap.icon_play_white);
            replayTextView.setVisibility(View.INVISIBLE);
        }
        // Scenic and stamp players hide the start, replay and bottom progress controls in every
        // state.
        if (fromScenicInfo|| fromStamp) {
            startButton.setVisibility(INVISIBLE);
            replayTextView.setVisibility(INVISIBLE);
            bottomProgressBar.setVisibility(INVISIBLE);
        }
    }

    public void hideStartButton() {
        startButton.setVisibility(INVISIBLE);
    }

    /**
     * Left empty so the start button keeps its layout size.
     */
    @Override
    public void changeStartButtonSize(int size) {
    }

    /**
     * Both changeUrl overloads replace the library's loading spinner with the custom loading
     * layout while the new source loads.
     */
    @Override
    public void changeUrl(int screen, long seekToInAdvance) {
        super.changeUrl(screen, seekToInAdvance);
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
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro, int thumbImg, int bottomPro, int retryLayout) {
        // loading_layout follows the visibility the library asked for its progress bar, which
        // stays hidden.
        super.setAllControlsVisiblity(topCon, bottomCon, startBtn, loadingPro, thumbImg, bottomPro, retryLayout);
        loadingProgressBar.setVisibility(View.INVISIBLE);
        loading_layout.setVisibility(loadingPro);
        // For scenic and stamp players this overrides the values passed in and hides the start
        // button, bottom bar, retry, loading and progress views.
        if (fromScenicInfo|| fromStamp) {
            startButton.setVisibility(INVISIBLE);
            bottomContainer.setVisibility(INVISIBLE);
            mRetryLayout.setVisibility(INVISIBLE);
            loading_layout.setVisibility(INVISIBLE);
            bottomProgressBar.setVisibility(INVISIBLE);
        }
        // Audio sources have no picture, so the thumbnail stays visible and shows the shared cover
        // image when one is set.
        String url = (String) JZMediaManager.getCurrentUrl();
        if (url != null && url.contains("mp3")) {
            Log.e("current_url", url);
            thumbImageView.setVisibility(VISIBLE);
            if (Constants.coverImg != null) {
                Log.e("coverImg", Constants.coverImg);
                GlideWrapper.loadImage(Constants.coverImg, thumbImageView);
            }
        }

    }

    @Override
    public void showProgressDialog(float deltaX, String seekTime, long seekTimePosition, String totalTime, long totalTimeDuration) {
        super.showProgressDialog(deltaX, seekTime, seekTimePosition, totalTime, totalTimeDuration);

    }

    /**
     * Callback for the host screen: errors are always passed on, completion only for scenic,
     * chapter or stamp players.
     */
    public interface Listener {
        void onAutoCompletion();

        void onError(int what, int extra);
    }

    Listener listener;

    /**
     * Scenic players play muted; all others are set to full volume once prepared.
     */
    @Override
    public void onPrepared() {
        super.onPrepared();
        if (!fromScenicInfo){
            JZMediaManager.instance().jzMediaInterface.setVolume(1f,1f);
        }else {
            JZMediaManager.instance().jzMediaInterface.setVolume(0f,0f);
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

    /**
     * Mutes again after a size change for scenic players, so sound stays off even if it was
     * restored earlier.
     */
    @Override
    public void onVideoSizeChanged() {
        super.onVideoSizeChanged();
        if (fromScenicInfo){
            JZMediaManager.instance().jzMediaInterface.setVolume(0f,0f);
        }

    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        if (fromScenicInfo || fromChapterInfo || fromStamp) {
            if (listener != null) listener.onAutoCompletion();
        }
    }

    public Listener getListener() {
        return listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }


    /**
     * Forwards every error after the library handles it, whatever the source flags.
     */
    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        if (listener != null) listener.onError(what, extra);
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
