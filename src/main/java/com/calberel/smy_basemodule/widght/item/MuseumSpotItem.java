/*
 * Renders one audio spot of a scenic area as a tappable row and reacts to playback events for it.
 * setData stores the spot and its scenic, then fills the name (with a search-keyword highlight or
 * a trial-listen tag), the icon, the must-listen badge and the lock overlay. Tapping layout_main
 * does one of two things: for a locked spot it posts a lock-click event; otherwise it starts audio
 * (a playlist from this spot onward, or this spot alone) and opens the play screen. The row
 * subscribes to EventBus from construction until it is detached. AudioEvents restyle its play icon
 * and name colour, and a BroadCastPointBean event with a matching id replays the tap. The click
 * handler and dealAudioEvent both read broadCastPointBean, so setData must run before either.
 */
package com.calberel.smy_basemodule.widght.item;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.model.HideAduioTipEvent;
import com.calberel.smy_basemodule.utils.Constants;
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
import com.bratetra.basecomponet.common.view.widget.RoundStrokeBackgroundColorSpan;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MuseumSpotItem extends LinearLayout {
    ImageView iv_spot;
    ImageView iv_lock;
    View iv_lock_bg;
    ImageView iv_play;
    TextView tv_spot_name;
    TextView tv_must_listen;
    /**
     * When true, the trial-listen tag is not drawn and the continuous playlist also includes
     * locked spots. setData reads it, so it must be set before setData is called.
     */
    boolean unlock;//全部解锁

    private Activity activity;

    /**
     * The loader is tagged with the hosting activity's class name, so image requests are grouped
     * under that screen.
     */
    private MainImageLoader imageLoader;
    /**
     * This only stores the flag and redraws nothing; an already bound row keeps its old tag until
     * setData runs again.
     */
    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }

    /**
     * isGuiderItem decides how a tap marks the spot. Registration happens here, before any data is
     * bound, so the row can receive events from the moment it exists.
     */
    public MuseumSpotItem(Activity activity,boolean isGuiderItem) {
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
        // The constructor already registered this row, and greenrobot EventBus throws when a
        // subscriber registers twice. The check lets a row that was detached and then reattached
        // subscribe again without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Once detached, a removed row no longer restyles itself or auto-clicks on bus events.
        EventBus.getDefault().unregister(this);
    }

    BroadCastPointBean broadCastPointBean;

    /**
     * Shown only when the bound spot's id, as a string, is in AudioService.audioPlayed.
     */
    TextView tv_listened;

    private void initView() {
        // Inflating with attachToRoot true makes the layout's views children of this LinearLayout,
        // which is why the findViewById calls below resolve.
        LayoutInflater.from(activity).inflate(R.layout.item_museum_spot, this, true);
        iv_spot = findViewById(R.id.iv_spot);
        iv_lock = findViewById(R.id.iv_lock);
        iv_lock_bg = findViewById(R.id.iv_lock_bg);
        iv_play = findViewById(R.id.iv_play);
        tv_spot_name = findViewById(R.id.tv_spot_name);
        tv_must_listen = findViewById(R.id.tv_must_listen);
        tv_listened = findViewById(R.id.tv_listened);

        layout_main = findViewById(R.id.layout_main);
        layout_main.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //隐藏语音tips
                EventBus.getDefault().post(new HideAduioTipEvent());
                // The flag is written onto the bound bean itself, before that bean is handed to
                // playback. Non-guider rows mark it museum-online "1"; guider rows set fromGuider
                // instead.
                if(!isGuiderItem) {
                    broadCastPointBean.setIs_museum_online("1");
                }else{
                    broadCastPointBean.setFromGuider(true);
                }
                // A locked spot only posts LockSpotClickEvent. Nothing plays and no navigation
                // happens.
                if (broadCastPointBean.isLock()) {
                    LockSpotClickEvent lockSpotClickEvent = new LockSpotClickEvent();
                    EventBus.getDefault().post(lockSpotClickEvent);
                } else {
                    // The scenic id is needed both to pick the audio and to build the route, so
                    // nothing happens without a scenic.
                    if(scenicDetailBean!=null&&broadCastPointBean!=null) {
                        int id = scenicDetailBean.getId();
                        if (broadCastPointBean != null ) {
                            // Continuous play is a per-scenic setting keyed by the scenic id. When
                            // it is off, or no spot list was set, only this spot's own audio is played.
                            if (insideScenicBeanList != null && SPUtil.getContinuouslyPlay(activity, scenicDetailBean.getId())) {
                                XLog.e("Serial-----------","");
                                ArrayList<ExplainAudioBean> scenicAudioBeanArrayList = new ArrayList<>();

                                ArrayList<BroadCastPointBean> broadCastPointBeans = new ArrayList<>();

                                // Flattens the spots of every inside-scenic group into one list.
                                // Inside the loop, broadCastPointBean is the loop variable and
                                // hides the field; below the loop, the name means the tapped spot
                                // again.
                                for (InsideScenicBean insideScenicBean : insideScenicBeanList) {
                                    if (unlock) {
                                        broadCastPointBeans.addAll(insideScenicBean.getBroadCastPointBeans());
                                    } else {
                                        for (BroadCastPointBean broadCastPointBean : insideScenicBean.getBroadCastPointBeans()) {
                                            if (!broadCastPointBean.isLock()) {
                                                broadCastPointBeans.add(broadCastPointBean);
                                            }
                                        }
                                    }
                                }

                                // Turns the flattened spots into playlist entries that carry the
                                // scenic id and name.
                                scenicAudioBeanArrayList.addAll(AudioPlayManager.getScenicAudioList(broadCastPointBeans, scenicDetailBean.getId(), 0, scenicDetailBean.getName(), 0));

                                // Entries are dropped from the front until the tapped spot's
                                // broadcast id is reached, and the rest is played from there. For
                                // example, with spots A, B, C, D and C tapped, A and B are removed
                                // and [C, D] plays. If the id is absent, every entry is removed
                                // and nothing plays, but navigation still follows. it.remove()
                                // allows removal during iteration without a
                                // ConcurrentModificationException.
                                Iterator<ExplainAudioBean> it = scenicAudioBeanArrayList.iterator();

                                while (it.hasNext()) {
                                    ExplainAudioBean value = it.next();
                                    if (value.getBroadcastId() == broadCastPointBean.getId()) {
                                        AudioPlayManager.playScenicAudioList(activity, scenicAudioBeanArrayList);
                                        break;
                                    } else {
                                        it.remove();
                                    }
                                }
                            } else {
                                // Single-spot play runs only when this scenic's audio for the spot
                                // has a URL that is non-empty and not the AUDIO_URL_EMPTY marker.
                                AudioBean audioBean = AudioUtil.getAudioBean(broadCastPointBean.getAudios(), id);
                                if (audioBean != null && !TextUtils.isEmpty(audioBean.getAudio_url()) && !audioBean.getAudio_url().equals(AudioPlayManager.AUDIO_URL_EMPTY)) {
                                    AudioPlayManager.play(activity, "play", 0, id, 0, scenicDetailBean.getName(), broadCastPointBean);
                                }
                            }
                        }
                        // The play screen opens whether or not playback started, with the scenic
                        // id passed as a string.
                        AppRouter.getInstance().build("/narration/path/SpotPlayActivity").withBoolean("close", true).withString("id", id + "").navigation(activity);
                    }
                }
            }
        });
    }

    private int play_btn_status = 0;//0没在播放,1正在播放


    /**
     * This overload leaves insideScenicBeanList as it was, uses an opaque trial tag with corner 5,
     * and refreshes the listened badge. A null spot leaves the row unchanged.
     */
    public void setData(BroadCastPointBean broadCastPointBean, ScenicDetailBean scenicDetailBean ) {
        if (broadCastPointBean != null) {
            this.broadCastPointBean = broadCastPointBean;
            this.scenicDetailBean = scenicDetailBean;

            if (broadCastPointBean.isSearchResult()) {
                if (Constants.cur_spot_search_keyword != null) {
                    String full = broadCastPointBean.getName();
                    try {
                        // indexOf returns -1 when the keyword is absent. setSpan then throws, and
                        // the catch falls back to the plain name. Example: for name "Bronze Hall"
                        // and keyword "Hall", start is 7 and the span covers 7 to 11.
                        int start = full.indexOf(Constants.cur_spot_search_keyword);

                        SpannableString spannableString = new SpannableString(full);
                        //设置颜色
                        ForegroundColorSpan foregroundColor = new ForegroundColorSpan(Color.parseColor("#40C17F"));
                        spannableString.setSpan(foregroundColor, start, start + Constants.cur_spot_search_keyword.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        tv_spot_name.setText(spannableString);
                    } catch (Exception e) {
                        e.printStackTrace();
                        tv_spot_name.setText(broadCastPointBean.getName());
                    }
                } else {
                    tv_spot_name.setText(broadCastPointBean.getName());
                }
            } else {
                // The tag is the two characters "试听" prepended to the name, so spans from 0 to 2
                // style exactly the tag. AbsoluteSizeSpan(11, true) sizes it in dip.
                if (broadCastPointBean.getCan_listen() == 1 && !unlock) {
                    int tagColor = Color.parseColor("#FBAE30");
                    int textColor = Color.parseColor("#FBAE30");
                    SpannableString spanTag = new SpannableString("试听" + broadCastPointBean.getName());
                    spanTag.setSpan(new RoundStrokeBackgroundColorSpan(tagColor, textColor, 5), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spanTag.setSpan(new AbsoluteSizeSpan(11, true), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv_spot_name.setText(spanTag);
                } else {
                    tv_spot_name.setText(broadCastPointBean.getName());
                }
            }

            String iconUrl = broadCastPointBean.getIcon_url();
            // Without an icon URL, the previous image stays in iv_spot.
            if (iconUrl != null) {
                imageLoader.displaySquareImageViewRound(iconUrl, iv_spot, 3);
            }

            if (broadCastPointBean.isMustLis()) {
                tv_must_listen.setVisibility(VISIBLE);
            } else {
                tv_must_listen.setVisibility(GONE);
            }

            // Locked spots show the lock icon and its backdrop in place of the play icon.
            if (broadCastPointBean.isLock()) {
                iv_lock.setVisibility(VISIBLE);
                iv_lock_bg.setVisibility(VISIBLE);
                iv_play.setVisibility(GONE);
            } else {
                iv_lock.setVisibility(GONE);
                iv_lock_bg.setVisibility(GONE);
                iv_play.setVisibility(VISIBLE);
            }

            initListenState();
        }
    }

    /**
     * 初始化播过效果
     */
    private void initListenState() {
        // The catch keeps any failure in the lookup from breaking binding; visibility is then left
        // as it was.
        try{
            if (AudioService.audioPlayed.contains("" + broadCastPointBean.getId())) {
                tv_listened.setVisibility(VISIBLE);
            } else {
                tv_listened.setVisibility(GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * When another component posts a spot with this row's id, performClick runs the same path as a
     * user tap, including the lock check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onEventMainThread(BroadCastPointBean broadCastPointBean) {
        if (broadCastPointBean != null && this.broadCastPointBean != null && broadCastPointBean.getId() == this.broadCastPointBean.getId()) {
            layout_main.performClick();
        }
    }

    public FrameLayout layout_main;
    ScenicDetailBean scenicDetailBean;
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onEventMainThread(AudioEvent event) {
        dealAudioEvent(event);
    }
    boolean isGuiderItem=false;
    /**
     * Events are matched to this row by broadcast id. For a match, PLAY_PLAYING shows the animated
     * GIF, PLAY_PAUSE and PLAY_END restore the static icon, and the name turns green for any code.
     * Every other row resets to the static icon and a gray name, so only the spot named in the
     * latest event is highlighted.
     */
    public void dealAudioEvent(AudioEvent event) {
        if (event.getExplainAudioBean().getBroadcastId() == broadCastPointBean.getId()) {
            //播放
            if (event.getCode() == AudioEvent.PLAY_PLAYING) {
                play_btn_status = 1;
                GlideWrapper.loadImageGIF(R.mipmap.audioplaying, iv_play);
            }
            //暂停了。或者播放结束了
            if (event.getCode() == AudioEvent.PLAY_PAUSE || event.getCode() == AudioEvent.PLAY_END) {
                play_btn_status = 0;
                iv_play.setImageResource(R.mipmap.icon_play_white_main);
            }
            tv_spot_name.setTextColor(ContextCompat.getColor(getContext(), R.color.color_1bc76f));
        } else {
            //不是当前正在播放的事件，要做一些处理
            //不是当前按钮持有的broadCastPointBean的event时,不论是暂停了
            if (play_btn_status != 0) {
                //之前正在播放或暂停
                play_btn_status = 0;
            }
            iv_play.setImageResource(R.mipmap.icon_play_white_main);
            tv_spot_name.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
        }
        // Listened state is re-read on every event because playing a spot can add its id to
        // AudioService.audioPlayed.
        initListenState();
    }

    private List<InsideScenicBean> insideScenicBeanList;
    /**
     * The list is stored even when the spot is null. Unlike the two-argument overload, this one
     * draws a translucent tag with corner 0 and colours the name by isKeep, but does not refresh
     * the listened badge.
     */
    public void setData(BroadCastPointBean broadCastPointBean, ScenicDetailBean scenicDetailBean, List<InsideScenicBean> insideScenicBeanList) {
        this.insideScenicBeanList=insideScenicBeanList;
        if (broadCastPointBean != null) {
            this.broadCastPointBean = broadCastPointBean;
            this.scenicDetailBean = scenicDetailBean;

            if (broadCastPointBean.isSearchResult()) {
                if (Constants.cur_spot_search_keyword != null) {
                    String full = broadCastPointBean.getName();
                    try {
                        int start = full.indexOf(Constants.cur_spot_search_keyword);

                        SpannableString spannableString = new SpannableString(full);
                        //设置颜色
                        ForegroundColorSpan foregroundColor = new ForegroundColorSpan(Color.parseColor("#40C17F"));
                        spannableString.setSpan(foregroundColor, start, start + Constants.cur_spot_search_keyword.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        tv_spot_name.setText(spannableString);
                    } catch (Exception e) {
                        e.printStackTrace();
                        tv_spot_name.setText(broadCastPointBean.getName());
                    }
                } else {
                    tv_spot_name.setText(broadCastPointBean.getName());
                }
            } else {
                if (broadCastPointBean.getCan_listen() == 1 && !unlock) {
                    // The eight-digit form is #AARRGGBB, so alpha 0x1A (about 10%) gives a faint
                    // fill in the text's hue.
                    int tagColor = Color.parseColor("#1AE2A71A");
                    int textColor = Color.parseColor("#E2A71A");

                    SpannableString spanTag = new SpannableString("试听" + broadCastPointBean.getName());
                    spanTag.setSpan(new RoundStrokeBackgroundColorSpan(tagColor, textColor, 0), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spanTag.setSpan(new AbsoluteSizeSpan(11, true), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv_spot_name.setText(spanTag);
                } else {
                    tv_spot_name.setText(broadCastPointBean.getName());
                }
            }

            String iconUrl = broadCastPointBean.getIcon_url();
            if (iconUrl != null) {
                imageLoader.displaySquareImageViewRound(iconUrl, iv_spot, 3);
            }

            if (broadCastPointBean.isMustLis()) {
                tv_must_listen.setVisibility(VISIBLE);
            } else {
                tv_must_listen.setVisibility(GONE);
            }

            if (broadCastPointBean.isLock()) {
                iv_lock.setVisibility(VISIBLE);
                iv_lock_bg.setVisibility(VISIBLE);
                iv_play.setVisibility(GONE);
            } else {
                iv_lock.setVisibility(GONE);
                iv_lock_bg.setVisibility(GONE);
                iv_play.setVisibility(VISIBLE);
            }
            // This colour holds only until the next AudioEvent, which sets the name to green or
            // gray by id.
            if(broadCastPointBean.isKeep()){
                tv_spot_name.setTextColor(ContextCompat.getColor(getContext(), R.color.color_1bc76f));
            }else{
                tv_spot_name.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
            }
        }
    }

}
