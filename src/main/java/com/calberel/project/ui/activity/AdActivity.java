/*
 * Reads the boot ad cached under "AdResponse" in MMKV and shows its downloaded image or video from
 * local storage, then leaves for MainActivity. Two fields are shared across the callbacks:
 * countdown_timer is non-null only while the skip countdown runs, and inited records a skip tap.
 * Either a skip tap or the timer's onFinish may open the main page, and inited stops the second
 * one. A double tap on the transparent overlay opens MainActivity early with the ad's jump target.
 * onDestroy cancels the timer and releases all Jzvd players.
 */
package com.calberel.project.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.calberel.project.R;
import com.bratetra.basecomponet.common.bean.AdBean;
import com.bratetra.basecomponet.common.bean.AdResponse;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.jzvd.JZDataSource;
import com.bratetra.basecomponet.jzvd.JZExoPlayer;
import com.bratetra.basecomponet.jzvd.Jzvd;
import com.bratetra.basecomponet.jzvd.MyJzvdStd;
import com.bratetra.basecomponet.mmkv.MainMMKV;
import com.bratetra.ex.ViewKt;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;

/**
 * Splash screen that shows the boot ad cached under "AdResponse", either an image or a looping
 * video, with a skip countdown. It then opens MainActivity. If no ad or no cached file is found,
 * no countdown starts and MainActivity opens at once.
 */
public class AdActivity extends BaseActivity {
    /**
     * Set only by the skip tap, so a later tap and the timer's onFinish do not open MainActivity
     * again.
     */
    boolean inited = false;
    ImageView iv_ad;
    TextView tvJump;
    /**
     * initView reads null here as meaning no ad is showing, and opens the main page at once.
     */
    CountDownTimer countdown_timer;
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            ActivityEvent event = new ActivityEvent("open", "WebActivity");
            event.setParam1("");
            event.setParam2(jump_str);
            EventBus.getDefault().post(event);
        }
    };

    MyJzvdStd jzvdStd;
    /**
     * Jump target from the ad config, sent as "smy_open" on double tap; null or empty turns double
     * tap off.
     */
    String jump_str;

    View view_transparent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .fullScreen(false)
                .transparentBar()
                .init();
        setContentView(R.layout.activity_ad);
        // Recorded before the ad is read, so it holds even when no ad or file is found.
        SharedPreference.setTodayAdShowed(this, true);
        initView();
    }

    private void initView() {
        iv_ad = findViewById(R.id.iv_ad);
        tvJump = findViewById(R.id.tvJump);
        tvJump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (inited) {
                    return;
                }
                inited = true;
                gotoMainPage();
            }
        });

        // Releases any earlier players and installs a JZExoPlayer as the media interface; a
        // failure here is ignored so the ad still loads.
        try {
            Jzvd.releaseAllVideos();
            Jzvd.setMediaInterface(new JZExoPlayer());
        } catch (Exception e) {
        }

        jzvdStd = findViewById(R.id.videoplayer);
        // A static flag, so it applies to every Jzvd player in the process, not only this one.
        Jzvd.SAVE_PROGRESS = false;
        jzvdStd.setFromScenicInfo(true);

        try {
            AdResponse adObj = (AdResponse) MainMMKV.get().getObject("AdResponse");
            if (adObj != null) {
                // A missing level anywhere in this chain throws, and the catch below opens the
                // main page.
                AdBean ad_result = adObj.getResult().getBoot_index().getResult();
                String subtype = ad_result.getSub_type();
                jump_str = ad_result.getAdv_config().getJump_str();
                if (subtype != null) {
                    // "0" means image and "1" means video. Any other sub type shows nothing,
                    // starts no timer and goes on to the main page.
                    if (subtype.equals("0")) {
                        iv_ad.setVisibility(View.VISIBLE);
                        jzvdStd.setVisibility(View.GONE);
                        String url1 = ad_result.getAdv_config().getImg_url();
                        // Only the last URL segment is kept, so ".../ads/boot.jpg" gives folder +
                        // "boot.jpg"; with no slash, lastIndexOf gives -1, the index becomes 0 and
                        // the whole string is used.
                        String full_path = FileUtil.getCameraImageFolder() + url1.substring(url1.lastIndexOf("/") + 1);
                        File f = new File(full_path);
                        // Only an already-downloaded file is shown. If the file is missing, no
                        // countdown starts and the main page opens at once.
                        if (f.exists()) {
                            iv_ad.setImageURI(Uri.fromFile(f));
                            startCountDown(ad_result);
                        }
                    } else if (subtype.equals("1")) {
                        iv_ad.setVisibility(View.GONE);
                        jzvdStd.setVisibility(View.VISIBLE);
                        String url1 = ad_result.getAdv_config().getVideo_url();
                        String full_path = FileUtil.getCameraImageFolder() + url1.substring(url1.lastIndexOf("/") + 1);
                        File f = new File(full_path);
                        if (f.exists()) {
                            setUpVideo(Uri.fromFile(f),"");
                            startCountDown(ad_result);
                        }
                    }
                }
            }
            // With no ad, another sub type, a file not yet downloaded or no timer, the main page
            // opens at once instead of leaving a blank splash.
            if (countdown_timer == null) {
                gotoMainPage();
            }
        } catch (Exception e) {
            e.printStackTrace();
            gotoMainPage();
        }

        // finish() does not return from this method, so the listener is attached even after the
        // main page was opened above.
        view_transparent = findViewById(R.id.view_transparent);
        ViewKt.setDoubleClickListener(view_transparent, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                // With no jump target the double tap does nothing and the countdown keeps running.
                if (jump_str==null || jump_str.equals("")) {
                    return null;
                }
                // Cancelled so onFinish cannot open a second MainActivity after this one.
                if (countdown_timer != null) {
                    countdown_timer.cancel();
                }
                Intent main_page = new Intent(AdActivity.this, MainActivity.class);
                // Unlike gotoMainPage, this sends jump_str under "smy_open" and no "smy_push"
                // extra.
                main_page.putExtra("smy_open", jump_str);
                startActivity(main_page);
                finish();
                return null;
            }
        });
    }

    private void startCountDown(AdBean ad_result) {
        try {
            // show_second is in seconds, so "5" becomes 5000 ms. A non-numeric value throws, is
            // caught, and leaves no timer running, so initView goes on to the main page.
            long millis_in_future = Long.parseLong(ad_result.getAdv_config().getShow_second()) * 1000;
            // Keeps at most one timer running if this is called again.
            if (countdown_timer != null) {
                countdown_timer.cancel();
            }

            countdown_timer = new CountDownTimer(millis_in_future, 1000) {
                @Override
                public void onTick(long l) {
                    try {
                        // Integer division truncates, so 4999 ms left shows 4.
                        int sec = (int) (l / 1000);
                        tvJump.setText("跳过" + sec);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFinish() {
                    LogUtils.i("gotoMainPage  ------  onFinish");
                    // Skipped when the skip tap already opened the main page.
                    if (!inited) {
                        gotoMainPage();
                    }
                    // Clears the field, so release in onDestroy finds nothing left to cancel.
                    cancleCountDown();
                }
            }.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    private void setUpVideo(Uri uri, String title) {
        if (jzvdStd != null) {
            JZDataSource jzDataSource = new JZDataSource(uri.toString());
            // Looping keeps the video playing for the whole countdown.
            jzDataSource.looping = true;
            jzvdStd.setUp(jzDataSource, 0);
            Jzvd.FULLSCREEN_ORIENTATION = 1;
            // Playback starts only with a network connection; offline the player is set up but not
            // started while the countdown still runs.
            if (NetUtils.isConnected()) {
                Jzvd.setVideoImageDisplayType(1);
                jzvdStd.startVideo();
                jzvdStd.onEvent(0);
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    private void gotoMainPage() {
        // The push flag from the launching intent is passed on, false when absent.
        boolean pushOpen = getIntent().getBooleanExtra("smy_push", false);
        LogUtils.i("gotoMainPage");
        Intent main_page = new Intent(this, MainActivity.class);
        main_page.putExtra("smy_push", pushOpen);
        startActivity(main_page);
        // Finishing removes the splash, so going back from the main page does not return here.
        finish();
    }

    /**
     * Calling this again after the timer is cleared does nothing.
     */
    public void cancleCountDown() {
        if (countdown_timer != null) {
            countdown_timer.cancel();
            countdown_timer = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Errors during release are only logged, so teardown goes on.
        try {
            release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void release() {
        cancleCountDown();
        Jzvd.releaseAllVideos();
    }

}
