/*
 * Renders one broadcast point of a scenic spot as a list row and starts its audio when the row is
 * tapped. setData fills the name, cover, duration, tags and lock overlay, and keeps the beans that
 * gotoPlay later reads, so setData must run before any tap. A tap either posts a lock event,
 * builds a continuous playlist that starts at this point, or plays or toggles this point's own
 * audio, and then may open the play screen. The row listens on the default EventBus from
 * construction until it is detached, and re-registers when attached again. Each AudioEvent either
 * highlights this row as the one playing or resets it to its listened or unlistened colours.
 */
package com.calberel.smy_basemodule.widght.item;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.lihang.ShadowLayout;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.model.HideAduioTipEvent;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.audioPlayer.AudioService;
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent;
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager;
import com.bratetra.basecomponet.audioPlayer.audio.AudioUtil;
import com.bratetra.basecomponet.common.bean.AudioBean;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.common.bean.ExplainAudioBean;
import com.bratetra.basecomponet.common.bean.InsideScenicBean;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.basecomponet.common.eventbean.LockSpotClickEvent;
import com.bratetra.basecomponet.common.utils.SPUtil;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.ex.SmyContextKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MuseumSpotItemListNew extends LinearLayout {

    ImageView iv_go_play;
    ImageView iv_spot;
    TextView tv_spot_name;
    TextView tv_en_name;
    TextView tv_status;
    TextView tv_spot_count;
    ImageView iv_play;
    private Activity activity;
    View view_right;
    View bg_view_selected;
    ImageView iv_lock;
    View iv_lock_bg;
    View greenView;
    LinearLayout hall_layout;
    TextView tv_hall_name;
    private MainImageLoader imageLoader;
    /**
     * Set to 1 when an audio with this row's id is playing, and back to 0 on pause, end, or an
     * event for another point.
     */
    private int play_btn_status = 0;
    /**
     * Set only by the three-argument setData; while it is null, gotoPlay never builds a continuous
     * playlist.
     */
    private List<InsideScenicBean> insideScenicBeanList;
    TextView tv_duration;
    TextView tv_must_listen;
    TextView tv_trial_tag;
    BroadCastPointBean broadCastPointBean;
    ScenicDetailBean scenicDetailBean;
    /**
     * unlock controls the trial tag in setData and whether gotoPlay puts locked points into the
     * playlist; isGuiderItem decides which flag gotoPlay sets on the bean before playing.
     */
    boolean unlock,isGuiderItem=false;
    /**
     * Call before setData, because the trial tag's visibility is only worked out inside setData.
     */
    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }
    public ShadowLayout layout_main;
    ConstraintLayout ll_spot;
    ConstraintLayout clBg;
    int parent_id;
    int build_id;


    /**
     * Registers with EventBus before the view is attached, so AudioEvents reach the row from
     * construction onwards.
     */
    public MuseumSpotItemListNew(Activity activity, boolean isGuiderItem) {
        super(activity);
        this.activity = activity;
        imageLoader = new MainImageLoader(this.activity, this.activity.getClass().getName());
        this.isGuiderItem=isGuiderItem;
        EventBus.getDefault().register(this);
        initView();

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // greenrobot EventBus throws if the same subscriber registers twice, so this only
        // registers again after onDetachedFromWindow has unregistered the row.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A detached row stops getting audio and spot events; it registers again when it is
        // attached.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach();
    }

    private void initView() {

        // With attachToRoot true the layout's children belong to this view, so the findViewById
        // calls below resolve inside it.
        LayoutInflater.from(activity)
                .inflate(R.layout.item_museum_spot_new_list, this,
                        true);
        iv_go_play =  findViewById(R.id.iv_go_play);
        bg_view_selected =  findViewById(R.id.bg_view_selected);
        view_right =  findViewById(R.id.v_right);
        tv_duration =  findViewById(R.id.tv_duration);
        iv_spot = (ImageView) findViewById(R.id.iv_cover);
        iv_lock_bg = findViewById(R.id.view_gray_bg);
        greenView =  findViewById(R.id.greenView);
        tv_spot_name =  findViewById(R.id.tv_name);
        tv_en_name =  findViewById(R.id.tv_en_name);
        tv_status =  findViewById(R.id.tv_status);
        tv_trial_tag =  findViewById(R.id.tv_trial_tag);
        // Stays hidden until setData decides whether the point is a trial item.
        tv_trial_tag.setVisibility(GONE);
        tv_must_listen =  findViewById(R.id.tv_must_listen_tag);
        iv_play = (ImageView) findViewById(R.id.iv_play);
        iv_lock = (ImageView) findViewById(R.id.iv_lock);
        layout_main = findViewById(R.id.layout_main);
        clBg = findViewById(R.id.clBg);
        ll_spot = findViewById(R.id.ll_spot);
        // The go-play button passes true: it sends a "play" command and also opens the play
        // screen.
        iv_go_play.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                gotoPlay(true);

            }
        });
        // Tapping the row passes false: it sends a "toggle" command and stays on this screen.
        // onEventMainThread also triggers this listener through performClick.
        layout_main.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                gotoPlay(false);

            }
        });
    }

    private void gotoPlay(boolean isAndGoPaly) {
        //隐藏
        EventBus.getDefault().post(new HideAduioTipEvent());

        if(!isGuiderItem){
            broadCastPointBean.setIs_museum_online("1");
        }else{
            broadCastPointBean.setFromGuider(true);
        }

        // A locked point only posts LockSpotClickEvent, with no playback and no navigation.
        if (broadCastPointBean.isLock()) {

            LockSpotClickEvent messageEvent = new LockSpotClickEvent();
            EventBus.getDefault().post(messageEvent);

        } else {
            if (scenicDetailBean != null && broadCastPointBean != null) {
                int scenic_id = scenicDetailBean.getId();

                if (broadCastPointBean != null) {
                    // Continuous mode runs only when the hall list is set and the stored
                    // continuous-play setting for this scenic id is on.
                    if (insideScenicBeanList != null && SPUtil.getContinuouslyPlay(activity, scenicDetailBean.getId())) {
                        XLog.e("Serial-----------", "");
                        ArrayList<ExplainAudioBean> dataBeanList = new ArrayList<>();
                        ArrayList<BroadCastPointBean> broadCastPointBeanList = new ArrayList<>();
                        // Collects points hall by hall, in list order. Locked points are skipped
                        // unless unlock is true.
                        for (InsideScenicBean itemNews : insideScenicBeanList) {
                            if (unlock) {
                                broadCastPointBeanList.addAll(itemNews.getBroadCastPointBeans());
                            } else {
                                // This loop variable hides the field, but only inside this loop;
                                // the id check further down reads the field again.
                                for (BroadCastPointBean broadCastPointBean : itemNews.getBroadCastPointBeans()) {
                                    if (!broadCastPointBean.isLock()) {
                                        broadCastPointBeanList.add(broadCastPointBean);
                                    }
                                }
                            }
                        }

                        // After conversion, the iterator drops every entry before the tapped point
                        // and then plays the rest. Example: ids [4, 7, 9] with 7 tapped removes 4
                        // and plays [7, 9]. If no id matches, every entry is removed and nothing
                        // is played.
                        dataBeanList.addAll(AudioPlayManager.getScenicAudioList(broadCastPointBeanList, scenicDetailBean.getId(), 0, scenicDetailBean.getName(), 0));
                        // Drop entries before the tapped spot so the list plays from it onwards
                        for (Iterator<ExplainAudioBean> it = dataBeanList.iterator(); it.hasNext(); ){
                            ExplainAudioBean dataBean = it.next();
                            int id = dataBean.getBroadcastId();
                            if (id == broadCastPointBean.getId()) {
                                AudioPlayManager.playScenicAudioList(activity, dataBeanList);
                                break;
                            }else {
                                it.remove();
                            }
                        }

                    } else {
                        // Single mode plays only when an AudioBean exists and its URL is non-empty
                        // and not AudioPlayManager.AUDIO_URL_EMPTY; otherwise nothing happens.
                        AudioBean audioBean = AudioUtil.getAudioBean(broadCastPointBean.getAudios(), scenic_id);
                        if (audioBean != null) {
                            if (!TextUtils.isEmpty(audioBean.getAudio_url())) {
                                if (!audioBean.getAudio_url().equals(AudioPlayManager.AUDIO_URL_EMPTY)) {
                                    if(isAndGoPaly){
                                        AudioPlayManager.play(activity, "play", 0, scenic_id, 0, scenicDetailBean.getScenic_name(), broadCastPointBean);
                                    }else{
                                        AudioPlayManager.play(activity, "toggle", 0, scenic_id, 0, scenicDetailBean.getScenic_name(), broadCastPointBean);
                                    }
                                }
                            }
                        }
                    }
                }
                // The go-play button opens the play screen in either mode, even when no audio was
                // started.
                if(isAndGoPaly){
                    gotoPlaySpotUI(scenic_id);
                }

            }
        }
    }

    /**
     * Opens the spot play screen through the router, passing close=true and the scenic id as a
     * string.
     */
    private void gotoPlaySpotUI(int scenic_id) {
        ( AppRouter.getInstance().build("/narration/path/SpotPlayActivity") )//去景点详情界面
                .withBoolean("close", true)
                .withString("id",  "" + scenic_id)
                .navigation(activity);
    }

    /**
     * When the point bean is null, the stored beans and the views keep their previous values, and
     * initListenState still runs against the old bean.
     */
    public void setData(BroadCastPointBean broadCastPointBean, ScenicDetailBean scenicDetailBean) {
        if (broadCastPointBean != null) {
            this.broadCastPointBean = broadCastPointBean;
            this.scenicDetailBean = scenicDetailBean;

            // The trial tag shows only when can_listen is 1 and the row is not unlocked. For
            // example, can_listen 1 with unlock false shows it, and unlock true hides it.
            if ((broadCastPointBean.getCan_listen() == 1 && !unlock)){
                tv_trial_tag.setVisibility(VISIBLE);
            }else{
                tv_trial_tag.setVisibility(GONE);
            }
            tv_spot_name.setText(broadCastPointBean.getName());
            if (TextUtils.isEmpty(broadCastPointBean.getEn_name())) {
                tv_en_name.setText("");
            } else {
                tv_en_name.setText(broadCastPointBean.getEn_name());
            }

            String url = broadCastPointBean.getIcon_url();
            // A null icon URL leaves the current cover image in place; 10 is passed as the
            // rounding argument.
            if (url != null) {
                imageLoader.displaySquareImageViewRound(url, iv_spot, 10);
            }
            if (broadCastPointBean.getAudio_time_str() != null) {
                tv_duration.setText(broadCastPointBean.getAudio_time_str());
            }
            if (broadCastPointBean.isMustLis()) {
                tv_must_listen.setVisibility(VISIBLE);
            } else {
                tv_must_listen.setVisibility(GONE);
            }
            if (broadCastPointBean.isLock()) {
                iv_lock.setVisibility(View.VISIBLE);
                iv_lock_bg.setVisibility(View.VISIBLE);
            } else {
                iv_lock.setVisibility(View.GONE);
                iv_lock_bg.setVisibility(View.GONE);
            }
        }
        // Sets the name colours from the listened state as the last step, after everything else is
        // filled.
        initListenState();
    }


    /**
     * Stores the hall list even when the bean is null. Unlike the two-argument version, it colours
     * the names from isKeep and does not call initListenState.
     */
    public void setData(BroadCastPointBean broadCastPointBean, ScenicDetailBean scenicDetailBean, List<InsideScenicBean> insideScenicBeanList) {
        this.insideScenicBeanList = insideScenicBeanList;
        if (broadCastPointBean != null) {
            this.broadCastPointBean = broadCastPointBean;
            this.scenicDetailBean = scenicDetailBean;

            if ((broadCastPointBean.getCan_listen() == 1 && !unlock)) {
                tv_trial_tag.setVisibility(VISIBLE);
            } else {
                tv_trial_tag.setVisibility(GONE);
            }
            tv_spot_name.setText(broadCastPointBean.getName());
            if (TextUtils.isEmpty(broadCastPointBean.getEn_name())) {
                tv_en_name.setText("");
            } else {
                tv_en_name.setText(broadCastPointBean.getEn_name());
            }

            String url = broadCastPointBean.getIcon_url();
            if (url != null) {
                imageLoader.displaySquareImageViewRound(url, iv_spot, 10);
            }
            if (broadCastPointBean.getAudio_time_str() != null) {
                tv_duration.setText(broadCastPointBean.getAudio_time_str());
            }
            if (broadCastPointBean.isMustLis()) {
                tv_must_listen.setVisibility(VISIBLE);
            } else {
                tv_must_listen.setVisibility(GONE);
            }
            if (broadCastPointBean.isLock()) {
                iv_lock.setVisibility(View.VISIBLE);
                iv_lock_bg.setVisibility(View.VISIBLE);
            } else {
                iv_lock.setVisibility(View.GONE);
                iv_lock_bg.setVisibility(View.GONE);
            }
            // A kept point gets green names; any other point gets the 666666 grey.
            if (broadCastPointBean.isKeep()) {
                tv_spot_name.setTextColor(ContextCompat.getColor(getContext(), R.color.color_1bc76f));
                tv_en_name.setTextColor(ContextCompat.getColor(getContext(), R.color.color_1bc76f));
            }else {
                tv_spot_name.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
                tv_en_name.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
            }
        }

    }

    /**
     * Names turn 999999 grey if the point's listen is recorded as complete, or if
     * AudioService.audioPlayed holds its id. Otherwise they are 333333.
     */
    private void initListenState() {
        try {
            if (broadCastPointBean != null) {
                boolean isFinish = SmyContextKt.isListenComplete(activity ,broadCastPointBean.getScenic_id(), broadCastPointBean.getId());
                if (isFinish) {
                    tv_spot_name.setTextColor(ContextCompat.getColor(activity, R.color.color_999999));
                    tv_en_name.setTextColor(ContextCompat.getColor(activity, R.color.color_999999));
                } else {
                    // audioPlayed is searched with the id as a string, so the id is concatenated
                    // onto an empty string before the lookup.
                    boolean isPlayed = AudioService.audioPlayed.contains("" + broadCastPointBean.getId());
                    if (isPlayed) {
                        tv_spot_name.setTextColor(ContextCompat.getColor(activity, R.color.color_999999));
                        tv_en_name.setTextColor(ContextCompat.getColor(activity, R.color.color_999999));
                    } else {
                        tv_spot_name.setTextColor(ContextCompat.getColor(activity, R.color.color_333333));
                        tv_en_name.setTextColor(ContextCompat.getColor(activity, R.color.color_333333));
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Simulates a row tap, which toggles playback, only when the posted point has this row's id
     * and its version_id is exactly "ListGuideMuseumActivity".
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final BroadCastPointBean broadCastPointBean) {

        if (broadCastPointBean != null && this.broadCastPointBean!=null) {
            if(broadCastPointBean.getId()==this.broadCastPointBean.getId()){
                if("ListGuideMuseumActivity".equals(broadCastPointBean.getVersion_id())){
                    // performClick goes through the layout_main listener, so the event gets the
                    // same lock check and playback path as a user tap.
                    layout_main.performClick();
                }
            }
        }
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final AudioEvent event) {
        dealAudioEvent(event);
    }

    public void dealAudioEvent(AudioEvent event) {//处理播放
       // The short-circuit means the event's audio bean is only read once this row has a bean.
       // Every row receives every event, and only the row whose id matches becomes highlighted.
       if (broadCastPointBean != null && event.getExplainAudioBean().getBroadcastId() == broadCastPointBean.getId()) {
           // PLAYING shows the animated icon; PAUSE and END show the still icon. Any other code
           // for the matching id only updates the highlight below.
           if (event.getCode() == AudioEvent.PLAY_PLAYING) {//正在播放
               play_btn_status = 1;
               GlideWrapper.loadImageGIF(R.mipmap.sm_audio_play_green, iv_play);
               iv_play.setVisibility(View.VISIBLE);

           }
           if (event.getCode() == AudioEvent.PLAY_PAUSE||event.getCode() == AudioEvent.PLAY_END) {//暂停
               play_btn_status = 0;
               iv_play.setImageResource(R.mipmap.sm_audio_play_green_1);
               iv_play.setVisibility(View.VISIBLE);
           }
           // The matching row keeps its green names and selected background whatever the event
           // code, including after playback ends.
           tv_spot_name.setTextColor(ContextCompat.getColor(getContext(), R.color.color_1bc76f));
           tv_en_name.setTextColor(ContextCompat.getColor(getContext(), R.color.color_1bc76f));
           bg_view_selected.setVisibility(View.VISIBLE);

       } else {//其他播放时恢复按钮
           // Resets the flag because another point is now the one reporting state.
           if(play_btn_status != 0){
               play_btn_status = 0;
              }
           iv_play.setVisibility(View.GONE);


           // The neutral grey set here is immediately replaced by initListenState, which shows
           // whether this point has been listened to.
           tv_spot_name.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
           tv_en_name.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
           bg_view_selected.setVisibility(View.GONE);

           initListenState();
       }
    }
}
