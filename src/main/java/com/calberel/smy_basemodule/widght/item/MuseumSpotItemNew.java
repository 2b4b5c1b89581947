/*
 * Builds a clickable tile for one broadcast point of a scenic spot and turns taps into audio
 * playback and navigation. The layout is inflated and sized once at construction. A setData
 * overload then fills in the name label, icon, badges and lock overlay. A tap either plays the
 * point's own audio or, if continuous play is enabled, queues every eligible point starting from
 * this one, and may open the detail screen. While attached, the view listens on EventBus: audio
 * events recolour the name and swap the play icon, and a matching BroadCastPointBean event
 * triggers a simulated tile click. gotoPlay and dealAudioEvent read broadCastPointBean, which only
 * setData assigns.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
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
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MuseumSpotItemNew extends LinearLayout {

    /**
     * Set to 1 when this point's audio reports playing and back to 0 on pause, end or another
     * point's event; only dealAudioEvent writes it.
     */
    private int play_btn_status = 0;
    private Activity activity;

    public FrameLayout layout_main;
    /**
     * Fixed at construction; gotoPlay uses it to mark the bean either as online museum content
     * ("1") or as coming from a guider.
     */
    boolean isGuiderItem = false;

    ImageView iv_spot;
    ImageView iv_play;
    ImageView iv_lock;
    View iv_lock_bg;
    TextView tv_spot_name;
    TextView tv_must_listen;
    TextView tv_listened;
    BroadCastPointBean broadCastPointBean;
    ScenicDetailBean scenicDetailBean;
    private List<InsideScenicBean> insideScenicBeanList;

    /**
     * When true, setData drops the trial label and continuous play queues locked points as well;
     * it needs to be set before setData for the label to match.
     */
    boolean unlock;

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }

    /**
     * Registers with EventBus before the view is attached, so events can reach it even while
     * detached.
     */
    public MuseumSpotItemNew(Activity activity, boolean isGuiderItem) {
        super(activity);

        this.activity = activity;
        this.isGuiderItem = isGuiderItem;
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor already registered, and EventBus throws when the same subscriber
        // registers twice, so this only re-registers after a detach.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregisters so the bus stops delivering to a detached view; onAttachedToWindow registers
        // it again if it returns.
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        LayoutInflater.from(activity).inflate(R.layout.item_museum_spot_new, this, true);
        iv_spot = findViewById(R.id.iv_spot);
        iv_lock = findViewById(R.id.iv_lock);
        iv_lock_bg = findViewById(R.id.iv_lock_bg);
        iv_play = findViewById(R.id.iv_play);
        tv_spot_name = findViewById(R.id.tv_spot_name);
        tv_must_listen = findViewById(R.id.tv_must_listen);
        tv_listened = findViewById(R.id.tv_listened);

        layout_main = findViewById(R.id.layout_main);
        // The cast assumes layout_main sits in a ConstraintLayout. Width is a third of (screen
        // width − 55dp), truncated: on a 1080px screen at density 3, 55dp is 165px, giving (1080 −
        // 165) / 3 = 305px.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) layout_main.getLayoutParams();
        lp.width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(55f)) / 3;
        layout_main.setLayoutParams(lp);

        // The play icon starts audio without opening the detail screen, while the tile and the
        // name label also open it.
        iv_play.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoPlay(false);
            }
        });

        layout_main.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoPlay(true);
            }
        });

        tv_spot_name.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoPlay(true);
            }
        });


    }

    //showSpotDetailUI 是否跳转到展品详情页面
    private void gotoPlay(boolean showSpotDetailUI) {
        // Posted on every tap, including taps on locked points.
        EventBus.getDefault().post(new HideAduioTipEvent());
        // Writes the origin flag onto the bean passed to setData, so it stays on that shared
        // object after the tap.
        if (!isGuiderItem) {
            broadCastPointBean.setIs_museum_online("1");
        } else {
            broadCastPointBean.setFromGuider(true);
        }
        // A locked point only posts LockSpotClickEvent; nothing plays and no screen opens.
        if (broadCastPointBean.isLock()) {
            LockSpotClickEvent model = new LockSpotClickEvent();
            EventBus.getDefault().post(model);
        } else {

            if (scenicDetailBean == null || broadCastPointBean == null) {
                return;
            }
            int mId = scenicDetailBean.getId();
            if (broadCastPointBean != null) {
                // Continuous play requires a list from the three-argument setData and the stored
                // preference for this scenic id; otherwise only this point's own audio is used.
                if (insideScenicBeanList != null && SPUtil.getContinuouslyPlay(activity, scenicDetailBean.getId())) {
                    XLog.e("Serial-----------", "");
                    ArrayList<ExplainAudioBean> list = new ArrayList<>();

                    //获取所有点位列表
                    ArrayList<BroadCastPointBean> pointList = new ArrayList<>();
                    // Points are gathered in list order. All of them are taken when unlock is set;
                    // otherwise only unlocked ones.
                    for (InsideScenicBean insideScenicBean : insideScenicBeanList) {
                        if (unlock) {   //测试->不判断，全部拿来
                            pointList.addAll(insideScenicBean.getBroadCastPointBeans());
                        } else {        //线上->只找出免费的
                            for (BroadCastPointBean pointBean : insideScenicBean.getBroadCastPointBeans()) {
                                if (!pointBean.isLock()) {
                                    pointList.add(pointBean);
                                }
                            }
                        }
                    }

                    // Entries before the tapped point are removed so playback starts there and
                    // runs through the rest. For [A, B, C, D] with C tapped, A and B are dropped
                    // and [C, D] is played. If no entry matches, every entry is removed and
                    // nothing plays.
                    list.addAll(AudioPlayManager.getScenicAudioList(pointList, scenicDetailBean.getId(), 0, scenicDetailBean.getName(), 0));
                    Iterator iter = list.iterator();
                    while (iter.hasNext()) {
                        ExplainAudioBean bean = (ExplainAudioBean) iter.next();

                        if (bean.getBroadcastId() == broadCastPointBean.getId()) {

                            AudioPlayManager.playScenicAudioList(activity, list);
                            break;
                        } else {
                            iter.remove();
                        }
                    }
                } else {
                    // Picks this point's audio for the scenic id. Playback is skipped when there
                    // is no bean, the URL is empty, or it equals the AUDIO_URL_EMPTY marker.
                    AudioBean audioBean = AudioUtil.getAudioBean(broadCastPointBean.getAudios(), mId);

                    if (!(audioBean == null ||
                            TextUtils.isEmpty(audioBean.getAudio_url())
                            || audioBean.getAudio_url().equals(AudioPlayManager.AUDIO_URL_EMPTY))) {
                        // Tile and name taps send the "play" command, while the play icon sends
                        // "toggle".
                        if (showSpotDetailUI) {
                            AudioPlayManager.play(activity, "play", 0, mId, 0, scenicDetailBean.getScenic_name(), broadCastPointBean);
                        } else {
                            AudioPlayManager.play(activity, "toggle", 0, mId, 0, scenicDetailBean.getScenic_name(), broadCastPointBean);
                        }
                    }
                }
            }

            // The detail screen opens even when no audio was started above.
            if (showSpotDetailUI) {
                gotoPlaySpotUI(mId);
            }
        }
    }

    private void gotoPlaySpotUI(int id) {
        // The scenic id, not the point id, is passed as a string extra.
        AppRouter.getInstance().build("/narration/path/SpotPlayActivity")
                .withString("id", id + "")
                .withBoolean("close", true)
                .navigation(activity);
    }


    /**
     * Unlike the three-argument overload, this one leaves insideScenicBeanList as it was. A null
     * bean returns without changing any state.
     */
    public void setData(BroadCastPointBean broadCastPointBean, ScenicDetailBean scenicDetailBean) {
        if (broadCastPointBean == null) return;
        this.broadCastPointBean = broadCastPointBean;
        this.scenicDetailBean = scenicDetailBean;
        // The trial label prefixes the two characters "试听" and styles only the range 0 to 2, with
        // a rounded stroke background of radius 5 and 11dp text. Here the stroke and background
        // share one colour.
        if (broadCastPointBean.getCan_listen() == 1 && !unlock) {
            int strokeColor = Color.parseColor("#FBAE30");
            int bgColor = Color.parseColor("#FBAE30");
            SpannableString spannableString = new SpannableString("试听" + broadCastPointBean.getName());
            RoundStrokeBackgroundColorSpan strokeBackgroundColorSpan = new RoundStrokeBackgroundColorSpan(strokeColor, bgColor, 5);
            spannableString.setSpan(strokeBackgroundColorSpan, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(11, true), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            tv_spot_name.setText(spannableString);
        } else
            tv_spot_name.setText(broadCastPointBean.getName());

        String imgUrl = broadCastPointBean.getIcon_url();
        // A null URL skips the load, so iv_spot keeps whatever image it already shows.
        if (imgUrl != null) {
            GlideWrapper.loadRounddedCornersImage(imgUrl, iv_spot, 10);
        }
        if (broadCastPointBean.isMustLis()) {
            tv_must_listen.setVisibility(VISIBLE);
        } else {
            tv_must_listen.setVisibility(GONE);
        }
        // The lock overlay replaces the play icon, matching gotoPlay where locked taps only post
        // an event.
        if (broadCastPointBean.isLock()) {
            iv_lock.setVisibility(VISIBLE);
            iv_lock_bg.setVisibility(VISIBLE);
            iv_play.setVisibility(GONE);
        } else {
            iv_lock.setVisibility(GONE);
            iv_lock_bg.setVisibility(GONE);
            iv_play.setVisibility(VISIBLE);
        }

        // Syncs the "listened" badge with the ids already recorded by AudioService.
        initListenState();
    }

    private void initListenState() {
        try {
            // audioPlayed holds ids as strings, so the numeric id is converted for the lookup. Any
            // exception, such as a null collection, is printed and leaves the badge unchanged.
            if (AudioService.audioPlayed.contains(broadCastPointBean.getId() + "")) {
                tv_listened.setVisibility(VISIBLE);
            } else {
                tv_listened.setVisibility(GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BroadCastPointBean info) {
        // Only reacts when the ids match and version_id is exactly "MuseumDetailActivity".
        // performClick then runs the tile listener, that is gotoPlay(true).
        if (info != null && broadCastPointBean != null && info.getId() == broadCastPointBean.getId()) {
            if ("MuseumDetailActivity".equals(info.getVersion_id())) {
                layout_main.performClick();
            }
        }
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final AudioEvent event) {
        dealAudioEvent(event);
    }

    public void dealAudioEvent(final AudioEvent event) {
        // Every tile receives every audio event. The matching tile turns its name green and sets
        // the icon from the code, and the others reset the icon and grey the name. Any other code
        // on the matching tile only changes the colour.
        if (event.getExplainAudioBean().getBroadcastId() == broadCastPointBean.getId()) {
            if (event.getCode() == AudioEvent.PLAY_PLAYING) {
                play_btn_status = 1;
                GlideWrapper.loadImageGIF(R.mipmap.sm_audio_play_white, iv_play);
            }
            if (event.getCode() == AudioEvent.PLAY_PAUSE
                    || event.getCode() == AudioEvent.PLAY_END) {
                play_btn_status = 0;
                iv_play.setImageResource(R.mipmap.icon_play_white_main);
            }
            // Green is applied for any event of this point, including pause and end.
            tv_spot_name.setTextColor(ContextCompat.getColor(getContext(), R.color.color_1bc76f));
        } else {
            if (play_btn_status != 0) {
                play_btn_status = 0;
            }
            iv_play.setImageResource(R.mipmap.icon_play_white_main);
            tv_spot_name.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
        }
        // Rechecked after each event so the badge appears once AudioService records this id.
        initListenState();
    }



    /**
     * 通过自己写富文本
     * @param broadCastPointBean
     * @param scenicDetailBean
     * @param insideScenicBeanList 用于线上模式，播放的时候需要把所有打开显示获取过来
     */
    public void setData(BroadCastPointBean broadCastPointBean, ScenicDetailBean scenicDetailBean, List<InsideScenicBean> insideScenicBeanList) {
        // Stored before the null check, so the list is kept even when the bean is null and the
        // method returns.
        this.insideScenicBeanList = insideScenicBeanList;
        if (broadCastPointBean == null) return;
        this.broadCastPointBean = broadCastPointBean;
        this.scenicDetailBean = scenicDetailBean;
        // Search results highlight the current keyword instead of showing the trial label.
        if (broadCastPointBean.isSearchResult()) {
            if (Constants.cur_spot_search_keyword != null) {
                String text = broadCastPointBean.getName();
                try {
                    // For the name "Bronze Ding" and keyword "Ding", startIndex is 7 and the span
                    // covers 7 to 11. When the keyword is absent, indexOf gives −1 and setSpan
                    // throws, so the catch shows the plain name instead.
                    int startIndex = text.indexOf(Constants.cur_spot_search_keyword);
                    SpannableString spannableString = new SpannableString(text);
                    ForegroundColorSpan colorSpan=new ForegroundColorSpan(Color.parseColor("#40C17F"));
                    spannableString.setSpan(colorSpan,startIndex,startIndex+Constants.cur_spot_search_keyword.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    tv_spot_name.setText(spannableString);
                } catch (Exception e) {
                    e.printStackTrace();
                    tv_spot_name.setText(broadCastPointBean.getName());
                }
            } else {
                tv_spot_name.setText(broadCastPointBean.getName());
            }
        } else {
            // 线上内容如果设定了免费试听，就显示试听标签
            if (broadCastPointBean.getCan_listen() == 1 && !unlock) {
                int strokeColor = Color.parseColor("#FFF9E8");
                int bgColor = Color.parseColor("#F09A1B");
                SpannableString spannableString = new SpannableString("试听" + broadCastPointBean.getName());
                RoundStrokeBackgroundColorSpan strokeBackgroundColorSpan = new RoundStrokeBackgroundColorSpan(strokeColor, bgColor, 0);
                spannableString.setSpan(strokeBackgroundColorSpan, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(11, true), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                tv_spot_name.setText(spannableString);
            } else
                tv_spot_name.setText(broadCastPointBean.getName());
        }
        String imgUrl = broadCastPointBean.getIcon_url();
        if (imgUrl != null) {
            GlideWrapper.loadRounddedCornersImage(imgUrl, iv_spot, 10);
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
        // This colour lasts only until the next audio event, which dealAudioEvent answers with
        // green or 333333 grey.
        if (broadCastPointBean.isKeep()) {
            //已设置过的，标题变颜色
            tv_spot_name.setTextColor(ContextCompat.getColor(getContext(), R.color.color_1bc76f));
        } else {
            tv_spot_name.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
        }
    }



}
