/*
 * A list row that shows one narration spot: it inflates item_spot, binds a BroadCastPointBean
 * through setData, and reacts both to taps and to AudioEvents posted on EventBus. Taps branch on
 * whether the owning adapter is locked, on adapter2's origin, and on the per-scenic
 * continuous-play setting. Depending on those, a tap toggles or starts audio through
 * AudioPlayManager, posts an EventBus event, or opens SpotPlayActivity through AppRouter. Each
 * AudioEvent recolours the row and its play icon by comparing the event's broadcast id with the
 * bound bean's id, and reads static AudioService state. setData must have stored a bean before a
 * tap or an AudioEvent reaches the row, because those paths dereference it.
 */
package com.calberel.smy_basemodule.widght.item;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.lihang.ShadowLayout;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.model.HideAduioTipEvent;
import com.calberel.smy_basemodule.utils.Constants;
import com.calberel.smy_basemodule.widght.adapter.SpotAdapter;
import com.calberel.smy_basemodule.widght.adapter.SpotsRvAdapter;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.audioPlayer.AudioService;
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent;
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager;
import com.bratetra.basecomponet.common.bean.AudioBean;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.common.bean.ExplainAudioBean;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.basecomponet.common.eventbean.LockSpotClickEvent;
import com.bratetra.basecomponet.common.eventbean.SearchScenicClickEvent;
import com.bratetra.basecomponet.common.utils.SPUtil;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.ex.SmyContextKt;

import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers on EventBus during construction, so it can receive AudioEvents before setData has been
 * called.
 */
public class SpotItem extends LinearLayout {


    /**
     * ShadowLayout that wraps the row body; setData turns its shadow on for top-level rows and off
     * for child rows.
     */
    public ShadowLayout layout_main;
    Context context;
    BroadCastPointBean bean;
    ConstraintLayout cl_point;
    TextView view_point;
    ConstraintLayout clBg;
    ImageView iv_go_play;
    TextView tv_duration;
    TextView tv_name;
    TextView tv_en_name;
    /**
     * Set to 1 when the bound audio reports PLAY_PLAYING and back to 0 on pause, end, or when
     * another audio becomes current.
     */
    private int play_btn_status = 0;
    ImageView iv_play;
    View view_gray_bg;
    View bg_view_selected;
    ImageView iv_lock;
    TextView tv_must_listen_tag;
    ImageView iv_cover;
    TextView tv_status;
    /**
     * Set only by the SpotAdapter constructor; every other constructor leaves it null and fills
     * adapter2 instead.
     */
    SpotAdapter adapter;
    TextView tv_trial_tag;
    SpotsRvAdapter adapter2;
    /**
     * Passed to AudioPlayManager and the router as the scenic id, and used as the key for the
     * continuous-play setting; the listen-complete check uses it only when it is greater than 0,
     * otherwise it falls back to the bean's scenic id.
     */
    int parent_id;
    int build_id;
    LinearLayout ll_spot;
    /**
     * Forwarded to SpotPlayActivity as the "smy_is_scenic" extra.
     */
    private boolean isScenic = false;
    View greenView;
    TextView tv_child;
    /**
     * Read once in initView to show or hide the numbered marker cl_point; only the six-argument
     * constructor sets it to true.
     */
    boolean showPoint = false;
    LinearLayout hall_layout;
    LinearLayout layout_content;
    TextView tv_hall_name;
    TextView tv_spot_count;
    /**
     * Zero-based list position; view_point shows it plus one.
     */
    private int mPos = 0;
    View view_right;

    /**
     * SpotAdapter variant; adapter2 stays null, and parent_id and build_id stay 0.
     */
    public SpotItem(Context context, SpotAdapter adapter) {
        super(context);
        this.context = context;
        this.adapter = adapter;
        initView();
    }

    public SpotItem(Context context, SpotsRvAdapter adapter, int parent_id) {
        super(context);
        this.context = context;
        this.adapter2 = adapter;
        this.parent_id = parent_id;
        initView();
    }

    public SpotItem(Context context, SpotsRvAdapter adapter, int parent_id, int build_id) {
        super(context);
        this.context = context;
        this.adapter2 = adapter;
        this.parent_id = parent_id;
        this.build_id = build_id;
        initView();
    }

    public SpotItem(Context context, SpotsRvAdapter adapter2, int parent_id, boolean isScenic) {
        super(context);
        this.context = context;
        this.adapter2 = adapter2;
        this.parent_id = parent_id;
        this.isScenic = isScenic;
        initView();
    }

    public SpotItem(Context context, SpotsRvAdapter adapter2, int parent_id, boolean isScenic, int build_id) {
        super(context);
        this.context = context;
        this.adapter2 = adapter2;
        this.parent_id = parent_id;
        this.isScenic = isScenic;
        this.build_id = build_id;
        initView();
    }

    /**
     * Only constructor that sets showPoint, and it must do so before initView, which reads the
     * flag once to decide whether cl_point is visible.
     */
    public SpotItem(Context context, SpotsRvAdapter adapter2, int parent_id, boolean isScenic, int build_id,boolean showPoint) {
        super(context);
        this.context = context;
        this.adapter2 = adapter2;
        this.parent_id = parent_id;
        this.isScenic = isScenic;
        this.build_id = build_id;
        this.showPoint = showPoint;
        initView();
    }

    /**
     * Tap handler for iv_go_play: it starts or toggles the spot's audio and then moves to the spot
     * play screen. In a locked list it plays only trial spots and reports every other spot as
     * locked.
     */
    public void itemClick() {
        BaseApplicationOld.isMoveZoomMap = true;
        Log.i("SpotItem", "itemClick 11111111111111");
        // Posts HideAduioTipEvent before any branching, so every tap outcome, including a tap on a
        // locked spot, sends it first.
        EventBus.getDefault().post(new HideAduioTipEvent());
        // Counts as unlocked only when each adapter that is present is not locked; a null adapter
        // does not block.
        if ((adapter == null || !adapter.isIs_lock()) && (adapter2 == null || !adapter2.isIs_lock())) {
            Log.i("SpotItem", "itemClick 9999999");
            // From the AI scenic search, the row does not play anything; it hands the bean to
            // SearchScenicClickEvent subscribers.
            if (adapter2.getFrom() == SpotsRvAdapter.FROM_SCENIC_SEARCH_AI) {
                Log.i("SpotItem", "itemClick aaaaaaaaa");
                SearchScenicClickEvent searchScenicClickEvent = new SearchScenicClickEvent();
                searchScenicClickEvent.setBroadCastPointBean(bean);
                EventBus.getDefault().post(searchScenicClickEvent);
            } else {
                Log.i("SpotItem", "itemClick bbbbbbbb");
                // Single-play mode: on the spot play screen, "toggle" lets a second tap pause or
                // resume; elsewhere "play" starts the spot.
                if (!SPUtil.getContinuouslyPlay(context, parent_id)) {//单次播放
                    Log.i("SpotItem", "itemClick cccccccccc");
                    if (adapter2.getFrom() == SpotsRvAdapter.FROM_SPOT_PLAY) {
                        AudioPlayManager.play((Activity) context, "toggle", 0, parent_id, build_id, bean.getScenic_name(), bean);
                    } else {
                        AudioPlayManager.play((Activity) context, "play", 0, parent_id, build_id, bean.getScenic_name(), bean);
                    }
                } else {//连续播放
                    // Same-audio check: compares the player's current URL with the first audio URL
                    // of the bean, and the size check guards get(0) when the spot has no audios.
                    if (AudioService.mMediaPlayer != null && AudioService.mMediaPlayer.getUrl() != null && bean.getAudios().size() > 0 && AudioService.mMediaPlayer.getUrl().equals(bean.getAudios().get(0).getAudio_url())) {//点击景点跟当前音频同一个音频
                        Log.i("SpotItem", "itemClick ddddddddddddddd bean.getAudios().get(0)=" + bean.getAudios());
                        if (adapter2.getFrom() == SpotsRvAdapter.FROM_SPOT_PLAY) {
                            AudioPlayManager.play((Activity) context, "toggle", 0, parent_id, build_id, bean.getScenic_name(), bean, true);
                        } else {
                            // Away from the spot play screen, tapping the spot that is already
                            // current only resumes it if paused and never pauses it.
                            if (!AudioService.mMediaPlayer.isPlaying()) {
                                AudioPlayManager.play((Activity) context, "toggle", 0, parent_id, build_id, bean.getScenic_name(), bean, true);
                            }
                        }
                    } else {
                        Log.i("SpotItem", "itemClick eeeeeeeeee");
                        //点击景点跟当前音频不是同一个音频
                        ArrayList<ExplainAudioBean> beans = new ArrayList<>();
                        if (adapter != null) {
                            beans.addAll(AudioPlayManager.getScenicAudioList((ArrayList) adapter.getBeans(), parent_id, build_id, bean.getScenic_name(), 0));
                        }
                        if (adapter2 != null) {
                            beans.addAll(AudioPlayManager.getScenicAudioList(adapter2.getBeans(), parent_id, build_id, bean.getScenic_name(), 0));
                        }


                        // Drops entries until the tapped spot is reached, so the playlist starts
                        // at it. Example: list A, B, C and a tap on B removes A, matches B, and
                        // plays B, C. If no entry has the bean's id, every entry is removed and
                        // nothing plays.
                        Iterator<ExplainAudioBean> iterator = beans.iterator();
                        while (iterator.hasNext()) {
                            ExplainAudioBean next=iterator.next();
                            if(next.getBroadcastId()==bean.getId()){
                                AudioPlayManager.playScenicAudioList((Activity) context, beans);
                                break;
                            }
                            else {
                                iterator.remove();
                            }
                        }
                    }
                }
                Log.i("SpotItem", "itemClick ffffffffffffff");

                // Navigation runs after the audio call in the unlocked branch; gotoSpotPlay does
                // nothing when the row already lives on the spot play screen.
                gotoSpotPlay();
            }
        } else {
            Log.i("SpotItem", "itemClick 2222222222222");
            // In a locked list, can_listen == 1 marks a spot that can still be played; any other
            // value posts LockSpotClickEvent instead of playing.
            if (bean.getCan_listen() == 1) {
                Log.i("SpotItem", "itemClick 3333333333");
                if (adapter2.getFrom() == SpotsRvAdapter.FROM_SCENIC_SEARCH_AI) {
                    Log.i("SpotItem", "itemClick 4444444444");
                    SearchScenicClickEvent searchScenicClickEvent = new SearchScenicClickEvent();
                    searchScenicClickEvent.setBroadCastPointBean(bean);
                    EventBus.getDefault().post(searchScenicClickEvent);
                } else {
                    Log.i("SpotItem", "itemClick 5555555555");
                    if (adapter2.getFrom() == SpotsRvAdapter.FROM_SPOT_PLAY) {
                        Log.i("SpotItem", "itemClick 66666666666");
                        AudioPlayManager.play((Activity) context, "toggle", 0, parent_id, build_id, bean.getScenic_name(), bean);
                    } else {
                        Log.i("SpotItem", "itemClick 77777777777");
                        // Here navigation happens before playback, the reverse of the order used
                        // in the unlocked branch.
                        gotoSpotPlay();
                        AudioPlayManager.play((Activity) context, "play", 0, parent_id, build_id, bean.getScenic_name(), bean);
                    }
                }
            } else {
                Log.i("SpotItem", "itemClick 888888888");
                LockSpotClickEvent lockSpotClickEvent = new LockSpotClickEvent();
                EventBus.getDefault().post(lockSpotClickEvent);
            }

        }
    }
    /**
     * Tap handler for the row body. It follows the same decision tree as itemClick but never
     * navigates. Single play and same-audio continuous play always use "toggle", so tapping the
     * spot that is playing pauses it. The locked branch likewise always toggles instead of
     * choosing by origin.
     */
    public void itemClickNoJump() {
        BaseApplicationOld.isMoveZoomMap = true;
        Log.i("SpotItem", "itemClick 11111111111111");
        EventBus.getDefault().post(new HideAduioTipEvent());
        if ((adapter == null || !adapter.isIs_lock()) && (adapter2 == null || !adapter2.isIs_lock())) {
            Log.i("SpotItem", "itemClick 9999999");
            if (adapter2.getFrom() == SpotsRvAdapter.FROM_SCENIC_SEARCH_AI) {
                Log.i("SpotItem", "itemClick aaaaaaaaa");
                SearchScenicClickEvent searchScenicClickEvent = new SearchScenicClickEvent();
                searchScenicClickEvent.setBroadCastPointBean(bean);
                EventBus.getDefault().post(searchScenicClickEvent);
            } else {
                Log.i("SpotItem", "itemClick bbbbbbbb");
                if (!SPUtil.getContinuouslyPlay(context, parent_id)) {//单次播放
                    Log.i("SpotItem", "itemClick cccccccccc");
                    AudioPlayManager.play((Activity) context, "toggle", 0, parent_id, build_id, bean.getScenic_name(), bean);
                } else {//连续播放
                    if (AudioService.mMediaPlayer != null && AudioService.mMediaPlayer.getUrl() != null && bean.getAudios().size() > 0 && AudioService.mMediaPlayer.getUrl().equals(bean.getAudios().get(0).getAudio_url())) {//点击景点跟当前音频同一个音频
                        Log.i("SpotItem", "itemClick ddddddddddddddd bean.getAudios().get(0)=" + bean.getAudios());
                        AudioPlayManager.play((Activity) context, "toggle", 0, parent_id, build_id, bean.getScenic_name(), bean, true);
                    } else {
                        Log.i("SpotItem", "itemClick eeeeeeeeee");
                        //点击景点跟当前音频不是同一个音频
                        ArrayList<ExplainAudioBean> beans = new ArrayList<>();
                        if (adapter != null) {
                            beans.addAll(AudioPlayManager.getScenicAudioList((ArrayList) adapter.getBeans(), parent_id, build_id, bean.getScenic_name(), 0));
                        }
                        if (adapter2 != null) {
                            beans.addAll(AudioPlayManager.getScenicAudioList(adapter2.getBeans(), parent_id, build_id, bean.getScenic_name(), 0));
                        }
                        // Same trimming as in itemClick: entries before the tapped spot are
                        // removed, and playback starts from the first entry whose broadcast id
                        // equals the bean id.
                        Iterator<ExplainAudioBean> iterator = beans.iterator();
                        while (iterator.hasNext()) {
                            ExplainAudioBean next=iterator.next();
                            if(next.getBroadcastId()==bean.getId()){
                                AudioPlayManager.playScenicAudioList((Activity) context, beans);
                                break;
                            }
                            else {
                                iterator.remove();
                            }
                        }
                        Log.i("SpotItem", "itemClick fffffffffff");
                    }
                }

            }
        } else {
            Log.i("SpotItem", "itemClick 2222222222222");
            if (bean.getCan_listen() == 1) {
                Log.i("SpotItem", "itemClick 3333333333");
                if (adapter2.getFrom() == SpotsRvAdapter.FROM_SCENIC_SEARCH_AI) {
                    Log.i("SpotItem", "itemClick 4444444444");
                    SearchScenicClickEvent searchScenicClickEvent = new SearchScenicClickEvent();
                    searchScenicClickEvent.setBroadCastPointBean(bean);
                    EventBus.getDefault().post(searchScenicClickEvent);
                } else {
                    Log.i("SpotItem", "itemClick 5555555555");
                        AudioPlayManager.play((Activity) context, "toggle", 0, parent_id, build_id, bean.getScenic_name(), bean);
                }
            } else {
                Log.i("SpotItem", "itemClick 888888888");
                LockSpotClickEvent lockSpotClickEvent = new LockSpotClickEvent();
                EventBus.getDefault().post(lockSpotClickEvent);
            }

        }
    }

    /**
     * Opens SpotPlayActivity with parent_id as a string id, build_id, and close=true, unless
     * adapter2 already comes from that screen. When adapter2 has a route, its full bean list is
     * also passed as "route_data".
     */
    public void gotoSpotPlay() {
        if (adapter2.getFrom() != SpotsRvAdapter.FROM_SPOT_PLAY) {
            Log.i("SpotItem", "itemClick gggggggg");
            if (adapter2.getRoute() != null) {
                Log.i("SpotItem", "itemClick hhhhhh");
                AppRouter.getInstance().build("/narration/path/SpotPlayActivity")
                        .withString("id", "" + parent_id)
                        .withInt("buildingId", build_id)
                        .withBoolean("close", true)
                        .withParcelableArrayList("route_data", adapter2.getBeans()).withBoolean("smy_is_scenic", isScenic)
                        .navigation(context);
            } else {
                Log.i("SpotItem", "itemClick kkkkkkkkk");
                AppRouter.getInstance().build("/narration/path/SpotPlayActivity").withBoolean("smy_is_scenic", isScenic)
                        .withInt("buildingId", build_id)
                        .withBoolean("close", true)
                        .withString("id", "" + parent_id)
                        .navigation(context);
            }
        }
    }


    /**
     * initView has already registered, and onDetachedFromWindow unregisters. The isRegistered
     * check lets a reattached row subscribe again without registering twice, which greenrobot
     * EventBus rejects with an exception.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Inflates with attachToRoot true, so the returned view is this row and every findViewById
     * searches its children. It then wires the three click targets.
     */
    private void initView() {
        EventBus.getDefault().register(this);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_spot, this, true);
        tv_child = view.findViewById(R.id.tv_child);
        // Hidden by default; setData shows it only for beans whose inside_type is 2.
        tv_child.setVisibility(GONE);
        iv_go_play = view.findViewById(R.id.iv_go_play);
        cl_point = view.findViewById(R.id.cl_point);
        view_point = view.findViewById(R.id.view_point);
        bg_view_selected = view.findViewById(R.id.bg_view_selected);
        view_right = view.findViewById(R.id.v_right);
        tv_duration = view.findViewById(R.id.tv_duration);
        iv_cover = view.findViewById(R.id.iv_cover);
        view_gray_bg = view.findViewById(R.id.view_gray_bg);
        greenView = view.findViewById(R.id.greenView);
        tv_name = view.findViewById(R.id.tv_name);
        tv_en_name = view.findViewById(R.id.tv_en_name);
        tv_status = view.findViewById(R.id.tv_status);
        tv_trial_tag = view.findViewById(R.id.tv_trial_tag);
        tv_must_listen_tag = view.findViewById(R.id.tv_must_listen_tag);
        iv_play = view.findViewById(R.id.iv_play);
        iv_lock = view.findViewById(R.id.iv_lock);
        layout_main = view.findViewById(R.id.layout_main);
        clBg = view.findViewById(R.id.clBg);
        ll_spot = view.findViewById(R.id.ll_spot);
        hall_layout = view.findViewById(R.id.hall_layout);
        layout_content = view.findViewById(R.id.layout_content);
        tv_hall_name = view.findViewById(R.id.tv_hall_name);
        tv_spot_count = view.findViewById(R.id.tv_spot_count);
        if(showPoint){
            cl_point.setVisibility(VISIBLE);
        }else {
            cl_point.setVisibility(GONE);
        }
        // Content width is the screen width minus 20dp. Example: a 1080px-wide screen at density 3
        // gives 1080 - 60 = 1020px.
        LayoutParams layoutParams = new LayoutParams(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20f), LayoutParams.WRAP_CONTENT);
        layout_content.setLayoutParams(layoutParams);
        // Tapping the body plays in place, while the go-play icon also navigates; these are the
        // two entry points into the click logic.
        layout_main.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickNoJump();
            }
        });
        iv_go_play.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick();
            }
        });

        // Asks for FloorDetailActivity through an ActivityEvent, passing parent_id and the bean's
        // inside scenic id as string params. It depends on setData having stored a bean.
        tv_child.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityEvent event = new ActivityEvent("open", "FloorDetailActivity");
                event.setParam1("" + parent_id);
                event.setParam2("" + bean.getInside_scenic_id());
                event.setParam7(true);
                EventBus.getDefault().post(event);
            }
        });
    }

    /**
     * Binds a bean and its position; pos drives both the number label and the hall header that is
     * compared with the previous item. When bean is null, only the number changes and the row
     * keeps its earlier content.
     */
    public void setData(BroadCastPointBean bean, int pos) {

        mPos = pos;
        if (view_point != null) {
            view_point.setText("" + (mPos + 1));
        }
        if (bean != null) {
            this.bean = bean;
            Log.i("SpotItem", "getInside_type=" + bean.getInside_type() + "--getName=" + bean.getName());
            if (bean.getInside_type() == 2) {
                tv_child.setVisibility(VISIBLE);
            } else {
                tv_child.setVisibility(GONE);
            }
            try {
                // Parent rows show the green marker. Child rows get a 10dp left inset, a grey
                // background, no shadow and the right-hand marker; top-level rows reset all four
                // so a reused view does not keep child styling.
                greenView.setVisibility(bean.isParent() ? VISIBLE : GONE);
                if (bean.isChild()) {
                    ll_spot.setPadding(SizeUtils.dp2px(10), 0, 0, 0);

                    clBg.setBackgroundColor(Color.parseColor("#F9F9F9"));
                    layout_main.setShadowLimit(0);
                    layout_main.setShadowHidden(true);
                    view_right.setVisibility(VISIBLE);
                } else {
                    ll_spot.setPadding(0, 0, 0, 0);
                    clBg.setBackgroundColor(Color.WHITE);
                    layout_main.setShadowLimit(SizeUtils.dp2px(5));
                    layout_main.setShadowHidden(false);
                    view_right.setVisibility(GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Search results highlight the current keyword. If the keyword is letters A-Z only and
            // the bean has an English name, the English name is highlighted; otherwise the Chinese
            // name is.
            if(bean.isSearchResult()){
                if (Constants.cur_spot_search_keyword!=null) {
                    boolean isEn;
                    //判断搜索字符串是否英文
                    if(Constants.cur_spot_search_keyword.matches("[a-zA-Z]+") && !TextUtils.isEmpty(bean.getEn_name())){
                        isEn=true;
                    }else {
                        isEn=false;
                    }
                    String name="";
                    if(isEn){
                        name=bean.getEn_name();
                    }else {
                        name = bean.getName();
                    }
                    try {
                        // indexOf is case-sensitive and returns -1 on no match, which makes
                        // setSpan throw, and the catch falls back to plain text. Example: "Bronze
                        // Hall" with keyword "Hall" gives i = 7 and colours characters 7 to 10;
                        // keyword "hall" finds nothing and falls back.
                        int i = name.indexOf(Constants.cur_spot_search_keyword);
                        SpannableString spannableString = new SpannableString(name);
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#1BC76F")), i, i + Constants.cur_spot_search_keyword.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        if(isEn){
                            tv_en_name.setText(spannableString);
                            tv_name.setText(bean.getName());
                        }else {
                            tv_name.setText(spannableString);
                            if(TextUtils.isEmpty(bean.getEn_name())){
                                tv_en_name.setText("");
                            }else {
                                tv_en_name.setText(bean.getEn_name());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        tv_name.setText(bean.getName());
                        if(TextUtils.isEmpty(bean.getEn_name())){
                            tv_en_name.setText("");
                        }else {
                            tv_en_name.setText(bean.getEn_name());
                        }
                    }
                }
                else {
                    tv_name.setText(bean.getName());
                    if(TextUtils.isEmpty(bean.getEn_name())){
                        tv_en_name.setText("");
                    }else {
                        tv_en_name.setText(bean.getEn_name());
                    }
                }
            }else {
                tv_name.setText(bean.getName());
                if(TextUtils.isEmpty(bean.getEn_name())){
                    tv_en_name.setText("");
                }else {
                    tv_en_name.setText(bean.getEn_name());
                }
            }

            try {
                // Grey text marks a spot whose listening is complete, or one whose id is in
                // AudioService.audioPlayed; an id of 0 stays dark unless it is complete. isKeep
                // runs afterwards and overrides either colour with green.
                if (SmyContextKt.isListenComplete(context, parent_id > 0 ? parent_id : bean.getScenic_id(), bean.getId())) {
                    tv_name.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                    tv_en_name.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                } else {
                    if (bean.getId() == 0 || !AudioService.audioPlayed.contains("" + bean.getId())) {
                        tv_name.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
                        tv_en_name.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
                    } else {
                        tv_name.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                        tv_en_name.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                    }
                }

                if (bean.isKeep()) {
                    tv_name.setTextColor(ContextCompat.getColor(context, R.color.color_1bc76f));
                    tv_en_name.setTextColor(ContextCompat.getColor(context, R.color.color_1bc76f));
                }
            } catch (Exception e) {

            }

            GlideWrapper.loadRounddedCornersImage(bean.getIcon_url(), iv_cover, 10);
            // A null duration string leaves tv_duration's current text unchanged.
            if (bean.getAudio_time_str() != null) {
                tv_duration.setText(bean.getAudio_time_str());
            }
            // can_listen == 1 shows the trial tag with no lock overlay. Other spots get the grey
            // overlay and lock icon only when the owning adapter is locked.
            if (bean.getCan_listen() == 1) {
                tv_trial_tag.setVisibility(VISIBLE);
                view_gray_bg.setVisibility(GONE);
                iv_lock.setVisibility(GONE);
            } else {
                tv_trial_tag.setVisibility(GONE);
                if (adapter != null && adapter.isIs_lock()) {
                    view_gray_bg.setVisibility(VISIBLE);
                    iv_lock.setVisibility(VISIBLE);
                } else if (adapter2 != null && adapter2.isIs_lock()) {
                    view_gray_bg.setVisibility(VISIBLE);
                    iv_lock.setVisibility(VISIBLE);
                } else {
                    view_gray_bg.setVisibility(GONE);
                    iv_lock.setVisibility(GONE);
                }

            }
            // Runs after the block above, so in an unlocked adapter2 list the trial tag is hidden
            // even for can_listen == 1 spots.
            if (adapter2 != null && !adapter2.isIs_lock()) {
                tv_trial_tag.setVisibility(GONE);
            }
            ///必听标签
            if (bean.isMustLis() || bean.getMust_listen() == 1) {
                tv_must_listen_tag.setVisibility(VISIBLE);
            } else {
                tv_must_listen_tag.setVisibility(GONE);
            }
        }
        // 展馆分组标题
        try {
            // Hall headers appear only in online-museum lists. On the must-listen tab, a header
            // shows at position 0 and wherever the hall name differs from the previous bean in
            // adapter2; halls X, X, Y give headers at positions 0 and 2. On other tabs, a header
            // shows on beans flagged as the first spot of a non-empty hall.
            if (adapter2.isIs_museum_online()) {
                if (adapter2.isIs_must_listen_tab()) {
                //展馆里面设置
                    if (pos == 0) {
                        hall_layout.setVisibility(VISIBLE);
                        tv_hall_name.setText(bean.getHall_name());
                        // The must-listen tab shows the hall's must-listen count, while the other
                        // tab below uses the hall's total spot count.
                        tv_spot_count.setText("(" + bean.getHall_spot_count_must_listen() + "个讲解点)");
                    } else {
                        BroadCastPointBean beanup = adapter2.getBeans().get(pos - 1);
                        if (bean.getHall_name() != null && beanup != null) {
                            if (!bean.getHall_name().equals(beanup.getHall_name())) {
                                hall_layout.setVisibility(VISIBLE);
                                tv_hall_name.setText(bean.getHall_name());
                                tv_spot_count.setText("(" + bean.getHall_spot_count_must_listen() + "个讲解点)");
                            } else {
                                hall_layout.setVisibility(GONE);
                            }
                        } else {
                            hall_layout.setVisibility(GONE);
                        }
                    }
                } else {
                //展馆外面设置
                    if (bean.getHall_name() != null && !bean.getHall_name().equals("")) {
                        if (bean.isFristSPot()) {
                            hall_layout.setVisibility(VISIBLE);
                            tv_hall_name.setText(bean.getHall_name());
                            tv_spot_count.setText("(" + bean.getHall_spot_count() + "个讲解点)");
                        } else {
                            hall_layout.setVisibility(GONE);
                        }
                    } else {
                        hall_layout.setVisibility(GONE);
                    }
                }
            } else {
                hall_layout.setVisibility(GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Delivered on the main thread and not sticky, so the row reacts only to events posted while
     * it is registered, and the view updates run on the UI thread.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AudioEvent audioEvent) {
        dealAudioEvent(audioEvent);
    }

    /**
     * Compares the event's broadcast id with the bound bean's id. A match shows the play state,
     * selection background and green text; any other event clears them and reapplies the
     * listened-state colour.
     */
    public void dealAudioEvent(AudioEvent audioEvent) {
        int audioBroadcastId = audioEvent.getExplainAudioBean().getBroadcastId();
        int cur_audioId = bean.getId();
        try {
            // For a row whose name is "简介", an event is applied only when the event audio's parent
            // id equals the row's scenic id; otherwise the method returns before touching the
            // view.
            if (bean.getName().equals("简介")) {
                if (bean.getScenic_id() != audioEvent.getExplainAudioBean().getParentId()) {
                    return;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (audioBroadcastId == cur_audioId) {
            Log.e("dealAudioEvent", "audioBroadcastId =" + audioBroadcastId + "--cur_audioId=" + cur_audioId);
        }

        if (audioBroadcastId == cur_audioId) {
            // PLAY_PLAYING shows the animated green icon. PAUSE and END show the static green
            // icon. Other codes keep the current icon but still apply the selected background and
            // green text below.
            if (audioEvent.getCode() == AudioEvent.PLAY_PLAYING) {
                Log.e("cur_audioId", "1111111111111111111");
                play_btn_status = 1;
                GlideWrapper.loadImageGIF(R.mipmap.sm_audio_play_green, iv_play);
                iv_play.setVisibility(VISIBLE);
            } else {
                Log.e("cur_audioId", "22222222222222");
                if (audioEvent.getCode() == AudioEvent.PLAY_PAUSE || audioEvent.getCode() == AudioEvent.PLAY_END) {
                    play_btn_status = 0;
                    iv_play.setImageResource(R.mipmap.sm_audio_play_green_1);
                    iv_play.setVisibility(VISIBLE);
                }
            }

            bg_view_selected.setVisibility(VISIBLE);
            tv_name.setTextColor(context.getResources().getColor(R.color.color_1bc76f));
            tv_en_name.setTextColor(ContextCompat.getColor(context,R.color.color_1bc76f));
        } else {
            // The row is not the current audio, so it hides the play icon and selection and then
            // recomputes grey or dark text.
            if (play_btn_status != 0) {
                play_btn_status = 0;
            }
            iv_play.setImageResource(R.mipmap.sm_fm_play_white);
            iv_play.setVisibility(GONE);
            bg_view_selected.setVisibility(GONE);
            tv_name.setTextColor(context.getResources().getColor(R.color.color_333333));
            tv_en_name.setTextColor(ContextCompat.getColor(context,R.color.color_333333));
            try {
                if (bean != null) {
                    // Same listened-state rule as setData, using parent_id when it is greater than
                    // 0 and the bean's scenic id otherwise. Unlike setData, it has no isKeep green
                    // override and no special case for id 0.
                    if (SmyContextKt.isListenComplete(context, parent_id > 0 ? parent_id : bean.getScenic_id(), bean.getId())) {
                        tv_name.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                        tv_en_name.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                    } else {
                        if (AudioService.audioPlayed.contains("" + bean.getId())) {
                            tv_name.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                            tv_en_name.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                        } else {
                            tv_name.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
                            tv_en_name.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
                        }
                    }
                }
            } catch (Exception e) {

            }
        }
    }
}
