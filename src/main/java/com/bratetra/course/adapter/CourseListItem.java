/*
 * A chapter row view, inflated from course_item_chapter, that shows the chapter title and follows
 * audio playback over EventBus while it is attached to a window. For AudioEvents of type
 * TYPE_COURSE_FREE_LISTEN, it compares the event's broadcast id with this chapter's id. A match
 * with PLAY_PLAYING sets the play state to 1 and starts the animation. A match with PLAY_PAUSE or
 * PLAY_END, or any other broadcast id, sets it to 0 and ends the animation. setData must run
 * before such an event arrives, because the handler reads the bound chapter's id.
 */
package com.bratetra.course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent;
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager;
import com.bratetra.basecomponet.common.bean.ChapterBean;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.course.R;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程目录
 */
public class CourseListItem extends LinearLayout implements View.OnClickListener {
    TextView tv_title;
    TextView tv_duration;
    TextView tv_play_num;
    ImageView iv_play_status;
    TextView tv_video_tag;
    TextView tv_trial_tag;
    ChapterBean bean;
    LinearLayout ll_main;
    String album_id;
    int has_pay;

    boolean fromCourseDetail;

    public CourseListItem(Context context) {
        super(context);
        // The stored context is what umengTrialClick uses to report analytics events.
        this.context = context;
        initView();
    }

    // Registers while attached to a window, so the instance receives AudioEvent posts only then.
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering on detach pairs with the registration on attach, so a detached view no
        // longer receives events.
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }


    private Context context;

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.course_item_chapter, this, true);
        tv_title = findViewById(R.id.tv_title);
    }

    /**
     * A null chapter is ignored and the previously bound chapter stays.
     */
    public void setData(ChapterBean bean) {
        if (bean != null) {
            this.bean = bean;
            tv_title.setText(bean.getTitle());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//UI线程
    public void onEventMainThread(AudioEvent event) {
        if (event.getExplainAudioBean().getType() == AudioPlayManager.TYPE_COURSE_FREE_LISTEN) {
            XLog.e("audioid===========" , event.getExplainAudioBean().getBroadcastId() + "");

            // The chapter id is parsed as an int: id "12" matches broadcast id 12. A non-numeric
            // id throws NumberFormatException out of the handler.
            if (event.getExplainAudioBean().getBroadcastId() == Integer.parseInt(bean.getId())) {
                if (event.getCode() == AudioEvent.PLAY_PLAYING) {
                    // The state check means repeated PLAYING events for the same chapter start the
                    // animation only once.
                    if (play_btn_status != 1) {
                        play_btn_status = 1;
                        startAnimation();
                    }
                }

                if (event.getCode() == AudioEvent.PLAY_PAUSE || event.getCode() == AudioEvent.PLAY_END) {
                    if (play_btn_status != 0) {
                        play_btn_status = 0;
                        endAnimation();
                    }
                }
            } else {
                // Audio of another chapter playing resets this row's indicator to idle.
                if (play_btn_status != 0) {
                    play_btn_status = 0;
                    endAnimation();
                }
            }
        }
    }


    @Override
    public void onClick(View view
    ) {
    }

    /**
     * Play indicator state: 0 means idle and 1 means playing. It changes only inside the event
     * handler.
     */
    private int play_btn_status = 0;
    private boolean clickstop = true;

    private void playAudio() {
    }


    private void playVideo() {
    }

    /**
     * Reports a trial click with the given source under the key "name". Any failure is only
     * printed.
     */
    private void umengTrialClick(String source) {
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("name", source);
            MobclickAgent.onEvent(context, "tuan_trialClick", map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startAnimation() {
    }

    public void endAnimation() {
    }
}
