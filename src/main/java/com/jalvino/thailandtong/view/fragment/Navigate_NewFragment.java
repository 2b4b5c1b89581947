/*
 * Shows a destination city's header (name, icon, intro text, weather, picture count, narration
 * audio, looping muted background video) and passes the sections of one impression response to
 * four child fragments. initView registers with EventBus, wires clicks and the app bar listener,
 * adds the child fragments, then installs the ImpressionManager callback. initData requests the
 * impression for the located city and destination_city_id, and the callback routes each non-null
 * section to the header or a child fragment. The loadDialog flag decides whether the
 * exhibition-related sections are applied. Video preparation runs on a worker thread, and mHandler
 * polls every 500 ms to hide the static header picture once playback has advanced.
 */
package com.jalvino.thailandtong.view.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import com.google.android.material.appbar.AppBarLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.config.event.TabClickEvent;
import com.jalvino.thailandtong.databinding.FragmentNavigateNewBinding;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.jalvino.thailandtong.model.bean.response.ImpressionResponse.Area;
import com.jalvino.thailandtong.model.bean.response.ImpressionResponse.Media;
import com.jalvino.thailandtong.model.bean.response.ImpressionResponse.Weather;
import com.bratetra.basecomponet.common.view.widget.xrecyclerview.AppBarStateChangeListener;
import com.jalvino.thailandtong.presenter.impression.ImpressionManager;
import com.calberel.smy_basemodule.manager.ImagesManager;
import com.bratetra.narration.ui.activity.PictureGridActivity;
import com.jalvino.thailandtong.view.fragment.destination.DestinationExhibitionFragment;
import com.jalvino.thailandtong.view.fragment.destination.ImpressionDestinationFragment;
import com.jalvino.thailandtong.view.fragment.destination.ListenDestinationFragment;
import com.jalvino.thailandtong.view.fragment.destination.SeeDestinationFragment;
import com.jalvino.thailandtong.view.widget.popupwindow.InitiateTopicPopupWindow;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent;
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.basecomponet.common.eventbean.MessageEvent;
import com.bratetra.basecomponet.common.utils.HtmlRegexpUtil;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.view.base.Displayer;

import de.greenrobot.event.EventBus;

import java.io.Serializable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Navigate_NewFragment extends BaseFragmentEx<FragmentNavigateNewBinding> implements View.OnClickListener {

    private ImpressionDestinationFragment mImpressionDestinationFragment;
    private ListenDestinationFragment mListenDestinationFragment;
    private DestinationExhibitionFragment mExhibitionFragment;
    private SeeDestinationFragment mSeeDestinationFragment;
    public FragmentManager fragmentManager;
    private FragmentTransaction transaction;
    /**
     * Gates the nav menu, scenic, museum and exhibition sections in the response callback. It is
     * set back to true whenever a destination id is assigned and cleared after a response whose
     * flag is 1.
     */
    private boolean loadDialog=true;

    boolean alreadySetVideo = false;
    private ImpressionManager mImpressionManager;
    private MediaPlayer mMediaPlayer;
    private DisplayImageOptions options;
    private String title_name;
    /**
     * Sole message code handled by mHandler; it drives the 500 ms playback poll.
     */
    private static final int UPDATE_UI = 0x01;
    private String getAudio_url;
    private String destination_city_id = "";
    private Area.Result Area_Result;
    private Media.Result Media_Result;
    private BroadCastPointBean broadCastPointBean;


    /**
     * Needs the child fragments created by loadFragment, because it dereferences them directly and
     * would throw a NullPointerException if called before initView. The title reads as the name
     * prefixed with 听.
     */
    public void setTitle_name(String name){
        this.title_name=name;
        mListenDestinationFragment.setTitle_name(name);
        mExhibitionFragment.setCityname(name);
        mImpressionDestinationFragment.setCityname(name);
        binding.tvTitle.setText("听"+name);
    }

    /**
     * Assigning an id re-arms loadDialog, so the next response applies the exhibition sections
     * again, and passes the id to three of the child fragments.
     */
    public void setDestination_city_id(String destination_city_id) {
        loadDialog=true;
        this.destination_city_id = destination_city_id;
        mExhibitionFragment.setCityid(destination_city_id);
        mListenDestinationFragment.setDestination_city_id(destination_city_id);
        mImpressionDestinationFragment.setDestination_city_id(destination_city_id);
    }

    @Override
    protected void initView() {
        // Registration with the de.greenrobot bus is what lets onEventMainThread receive
        // AudioEvent posts by method-name convention.
        EventBus.getDefault().register(this);
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .showImageOnFail(R.mipmap.head_fail)
                .showImageForEmptyUri(R.mipmap.head_fail)
                .imageScaleType(ImageScaleType.NONE)
                .displayer(new Displayer(0))
                .build();

        binding.imgIcon.setOnClickListener(this);
        binding.tvCityName.setOnClickListener(this);
        binding.tvQh.setOnClickListener(this);
        binding.layoutAudio.setOnClickListener(this);
        binding.tvIntro.setOnClickListener(this);
        binding.viewTransparent.setOnClickListener(this);
        binding.clcityname.setOnClickListener(this);

        // Ties video playback to the header: expanded resumes the player and restarts the poll
        // that hides the picture; collapsed pauses it and shows the toolbar title. Intermediate
        // offsets only log.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    binding.tvTitle.setVisibility(View.GONE);
                    binding.ivHeaderPic2.setVisibility(View.VISIBLE);
                    if (mMediaPlayer!=null) {
                        mMediaPlayer.start();
                    }

                    mHandler.sendEmptyMessage(UPDATE_UI);

                } else if (state == State.COLLAPSED) {
                    binding.tvTitle.setVisibility(View.VISIBLE);
                    if (mMediaPlayer!=null) {
                        mMediaPlayer.pause();
                    }
                } else {
                    XLog.e("state", "MIDDLE");
                }
            }
        });

        // loadFragment must run first so the callback installed by initListener finds the child
        // fragments. initData works only after initListener has created mImpressionManager.
        loadFragment();
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The picture is shown again on resume and the poll restarted, so it covers the surface
        // until the resumed video reports progress.
        binding.ivHeaderPic2.setVisibility(View.VISIBLE);
        if (mMediaPlayer!=null)
        mMediaPlayer.start();
        mHandler.sendEmptyMessage(UPDATE_UI);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mMediaPlayer!=null)
        mMediaPlayer.pause();

    }

    @Override
    public void onDestroy() {
        // Set before releasing so a player still being prepared on the worker thread is released,
        // not assigned, when its posted block runs.
        destroyed = true;
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initData() {
        // The response arrives asynchronously in the callback set in initListener; loadDialog is
        // passed so the manager can see whether this is a full load.
        mImpressionManager.getImpression(loadDialog,SharedPreference.getLocationCityId(), destination_city_id);
    }


    private void initListener() {
        mImpressionManager = new ImpressionManager(getActivity());
        // Each section is handled independently; a null section leaves the matching views and
        // child fragments as they were.
        mImpressionManager.setManagerInterface((r, flag) -> {
            if (r.getResult().getArea() != null) {
                // loadArea goes through setDestination_city_id, so a response that carries an area
                // sets loadDialog back to true before the gated checks below run.
                loadArea(r.getResult().getArea().getResult());
                mListenDestinationFragment.setdata_tArea(r.getResult().getArea().getResult());
                mImpressionDestinationFragment.setArea_Result(r.getResult().getArea().getResult().getData());
            }
            if (r.getResult().getWeather() != null) {
               loadWeather( r.getResult().getWeather().getResult());
            }
            if (r.getResult().getMedia() != null) {
                Media_Result=r.getResult().getMedia().getResult();
                mImpressionDestinationFragment.setMedia_Result(r.getResult().getMedia().getResult());
                binding.tvPicCount.setText(r.getResult().getMedia().getResult().getData().getNum());
            }
            if (r.getResult().getCulture_package() != null) {
                mListenDestinationFragment.setdata_Culture_package(r.getResult().getCulture_package());
            }
            if (r.getResult().getTopic() != null) {
                mListenDestinationFragment.setdata_Topic(r.getResult().getTopic().getResult().getItems());
            }
            if (r.getResult().getFm() != null) {
               mListenDestinationFragment.setdata_Fm(r.getResult().getFm().getResult().getItems());

            }
            if (r.getResult().getMap() != null) {
                mExhibitionFragment.setDestinationMap(r.getResult().getMap());
            }
            // These four sections are applied only while loadDialog is true, i.e. on a load
            // triggered by a new destination id and not on later refreshes after a flag 1
            // response.
            if (loadDialog&&r.getResult().getNav_menu() != null) {
                mExhibitionFragment.setdata_NavMeum(r.getResult().getNav_menu().getResult().getData());
            }
            if (loadDialog&&r.getResult().getScenic() != null) {
                mExhibitionFragment.setDestinationScenic(r.getResult().getScenic());
            }
            if (loadDialog&&r.getResult().getMuseum() != null) {
                mExhibitionFragment.setDestinationMuseum(r.getResult().getMuseum());
            }
            if (loadDialog&&r.getResult().getZhanlan_list() != null) {
                mExhibitionFragment.setDestinationExhibition(r.getResult().getZhanlan_list());
            }

            if (r.getResult().getComment_img() != null) {
                mImpressionDestinationFragment.setImpressionDestinationImg(r.getResult().getComment_img());
            }
            if (r.getResult().getComment() != null) {
                mImpressionDestinationFragment.setImpressionDestinationComment(r.getResult().getComment());
            }
            // After a response with flag 1, refreshes from onHiddenChanged or events skip the
            // gated sections until a destination id is set again.
            if (flag==1){
                loadDialog=false;
            }
        });
    }




    private void loadArea(Area.Result data) {

        setTitle_name(data.getData().getName());
        setDestination_city_id(data.getData().getCity_id());
        // Writes the HTML-filtered intro back into the data, so both tv_intro and the popup opened
        // from onClick show the filtered text.
        data.getData().setIntro(HtmlRegexpUtil.filterHtml(data.getData().getIntro()));
        // Broadcast point built from the area's audio, intro and icon, named 简介.
        broadCastPointBean = new BroadCastPointBean();
        broadCastPointBean.setAudio_id(data.getData().getAudio_url());
        broadCastPointBean.setName("简介");
        broadCastPointBean.setIntro(data.getData().getIntro());
        broadCastPointBean.setIcon_url(data.getData().getIcon());

        Area_Result = data;
        binding.tvAudioDesc.setText(data.getData().getAudio_desc());
        getAudio_url = data.getData().getAudio_url();
        // A null or empty audio URL hides the audio row, which also removes its click target;
        // otherwise the duration text is shown.
        if (getAudio_url == null || getAudio_url.equals("")) {
            binding.layoutAudio.setVisibility(View.GONE);
        } else {
            binding.layoutAudio.setVisibility(View.VISIBLE);
            binding.tvTime.setText(data.getData().getAudio_time());
        }

        binding.tvIntro.setText(data.getData().getIntro());

        binding.tvCityName.setText(data.getData().getName());
        GlideWrapper.loadRoundAvatarImage(getContext(), data.getData().getIcon(), binding.imgIcon);
        GlideWrapper.loadImageGIF(data.getData().getPic_url(), binding.ivHeaderPic2);


        // Must run after Area_Result is assigned above, because loadMedia reads the video URLs
        // from it.
        loadMedia(); }



    private void loadWeather(Weather.Result data) {

        // For example status "Sunny" and temperature "30" give "Sunny   30℃", joined by three
        // spaces.
        binding.tvWeather.setText(data.getData().getToday().getStatus() + "   " + data.getData().getToday().getTemperature() + "℃");
    }

    /**
     * Last video URL handed to setUpVideo; the player reads its data source from here, and
     * comparing against it keeps a repeated response from restarting the same video.
     */
    private String oldgetVod_url="";
    private void loadMedia() {
        Log.e("lu","url==="+oldgetVod_url);
        // Only a non-empty URL different from the previous one starts a new player. An empty video
        // URL hides the view only when a topic URL exists; if both are empty, visibility is
        // unchanged.
        if (Area_Result.getData().getVod_url() != null&&Area_Result.getData().getVod_url().length()>0) {
            if (!oldgetVod_url.equals(Area_Result.getData().getVod_url())) {
                Log.e("lu","url1==="+Area_Result.getData().getVod_url());
                binding.videoplayer.setVisibility(View.VISIBLE);
                setUpVideo(Area_Result.getData().getVod_url(),Area_Result.getData().getTopic_url());
            }

        } else {
            if (Area_Result.getData().getTopic_url() != null&&Area_Result.getData().getTopic_url().length()>0){
                binding.videoplayer.setVisibility(View.GONE);
            }

        }


    }

    /**
     * Builds all four child fragments in one transaction. The null checks keep repeated calls from
     * adding a fragment twice.
     */
    private void loadFragment() {
        fragmentManager = getChildFragmentManager();
        transaction = fragmentManager.beginTransaction();

        // On the first call every field is still null, so nothing is hidden; later calls hide the
        // existing children in the same transaction.
        hideFragments(transaction);

        if (mImpressionDestinationFragment == null) {
            mImpressionDestinationFragment = new ImpressionDestinationFragment();
            transaction.add(R.id.flt_impression, mImpressionDestinationFragment);

        }
        if (mListenDestinationFragment == null) {
            mListenDestinationFragment = new ListenDestinationFragment();
            transaction.add(R.id.flt_listen, mListenDestinationFragment);

        }
        if (mSeeDestinationFragment == null) {
            mSeeDestinationFragment = new SeeDestinationFragment();
            transaction.add(R.id.flt_see, mSeeDestinationFragment);

        }
        if (mExhibitionFragment == null) {
            mExhibitionFragment = new DestinationExhibitionFragment();
            transaction.add(R.id.flt_exhibiton, mExhibitionFragment);

        }
        // Any exception from commit is swallowed, so a failed commit leaves the fields set but the
        // fragments not attached.
        try {
            transaction.commit();
        }catch (Exception e){

        }

    }


    private void hideFragments(FragmentTransaction transaction) {
        if (mSeeDestinationFragment != null) {
            transaction.hide(mSeeDestinationFragment);
        }
        if (mListenDestinationFragment != null) {
            transaction.hide(mListenDestinationFragment);
        }
        if (mImpressionDestinationFragment != null) {
            transaction.hide(mImpressionDestinationFragment);
        }
        if (mExhibitionFragment != null) {
            transaction.hide(mExhibitionFragment);
        }

    }
    private boolean isPlaying = false;

    /**
     * Swaps in the frame animation drawable and starts it; isPlaying is what onClick uses to
     * toggle between play and stop.
     */
    public void startAnimation() {
        isPlaying = true;
        binding.ivAudio.setImageResource(R.drawable.audio_anim_drawable);
        AnimationDrawable frameAnimation =
                (AnimationDrawable) binding.ivAudio.getDrawable();
        frameAnimation.start();
    }

    /**
     * 停止音频播放动画的方法
     */
    public void stopAnimation() {
        // Also called from onEventMainThread when playback pauses or ends, so the icon resets even
        // if the stop came from elsewhere.
        isPlaying = false;
        Drawable drawable = binding.ivAudio.getDrawable();
        if (drawable != null && drawable instanceof AnimationDrawable) {
            AnimationDrawable frameAnimation = (AnimationDrawable) drawable;
            if (drawable != null) {
                frameAnimation.stop();
            }
        }

        // Replaces the animation with the static icon so the last animation frame is not left
        // showing.
        binding.ivAudio.setImageResource(R.mipmap.audio_gif3);
        binding.ivAudio.postInvalidate();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible it refetches data and restores the status bar
        // styling for this screen.
        if (!hidden) {
            initData();
            ImmersionBar.with(this)
                    .reset()
                    .statusBarDarkFont(true)
                    .transparentStatusBar()
                    .fullScreen(false)
                    .navigationBarColor(R.color.color_gray_93)
                    .init();

        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_icon:
            case R.id.tv_city_name:
            case R.id.clcityname:
            case R.id.tvQh:

                TabClickEvent tabClickEvent = new TabClickEvent();
                // Type 3 is posted with the current city id and title for whatever subscriber
                // handles tab clicks.
                tabClickEvent.setType(3);

                // Falls back to the located city when no destination id is set, e.g. "" becomes
                // SharedPreference.getLocationCityId(), while "12" stays "12".
                tabClickEvent.setDestination_city_id((destination_city_id.length() == 0 ? SharedPreference.getLocationCityId() : "" + destination_city_id));
                tabClickEvent.setTitle_name(title_name);
                EventBus.getDefault().post(tabClickEvent);
                break;

            case R.id.layout_audio:
                // getAudio_url is null until loadArea has run, so this guard also keeps playAudio
                // from reading a null Area_Result.
                if (getAudio_url != null) {
                    if (!isPlaying) {
                        startAnimation();
                        playAudio();
                    } else {
                        stopAnimation();
                        pauseAudio();
                    }
                }
                break;
            case R.id.tv_intro:
                // The intro popup needs loaded area data; a click before the first response does
                // nothing.
                if (Area_Result == null) {
                    break;
                }
                InitiateTopicPopupWindow InitiateTopicPopupWindow = new InitiateTopicPopupWindow(getContext(), getView(), Area_Result.getData().getIntro());
                InitiateTopicPopupWindow.show();
                break;
            case R.id.view_transparent:
                // Opening the grid needs media pictures and also reads Area_Result for the city id
                // and name.
                if (Media_Result != null&& Media_Result.getData().getPics() != null) {
                    PictureGridActivity.open(getActivity(),  "" + Area_Result.getData().getCity_id(), (Serializable) (Media_Result.getData().getPics() == null ? null : Media_Result.getData().getPics()),
                            (Serializable) (Media_Result.getData().getVods() == null ? null : Media_Result.getData().getVods()), ImagesManager.IMG_FROM_DESTINATION, Area_Result.getData().getName());
                }

                break;
            default:
                break;
        }
    }

    //更新UI的handler
    private Handler mHandler = new Handler() {
        // Polling loop: while the video is playing, the first tick records the position into
        // oldProgress and the next tick with a positive value hides the header picture and ends
        // the loop. While not playing, it re-polls every 500 ms.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == UPDATE_UI) {
                if (mMediaPlayer!=null&&mMediaPlayer.isPlaying()){
                    if (oldProgress>0){
                        binding.ivHeaderPic2.setVisibility(View.GONE);
                        return;
                    }
                    // max is read but not used; only the assignment to oldProgress affects later
                    // ticks.
                    int currentProgress = mMediaPlayer.getCurrentPosition();
                    int max = oldProgress;
                      oldProgress=currentProgress;
                }
                // Each sendEmptyMessage call starts its own chain, rescheduled here until the hide
                // condition returns early.
                mHandler.sendEmptyMessageDelayed(UPDATE_UI, 500);
            }

        }
    };

    /**
     * Only pause and end codes reset the animation; other audio events are ignored.
     */
    public void onEventMainThread(AudioEvent event) {
        int code = event.getCode();
        switch (code) {
            case AudioEvent.PLAY_PAUSE:
            case AudioEvent.PLAY_END:
                stopAnimation();
                break;
        }
    }

    public void playAudio (){

        // Integer.parseInt throws NumberFormatException if city_id is not a decimal integer; the
        // action string "play" distinguishes this call from pauseAudio.
        AudioPlayManager.play(getActivity(), "play", 5, 5, 5, -100, Integer.parseInt(Area_Result.getData().getCity_id()),
                "", "", "", "", Area_Result.getData().getAudio_url(), AudioPlayManager.TYPE_COURSE_FREE_LISTEN);


    }
    public void pauseAudio ()

    {

        // Same call as playAudio with the action "stop"; it is used for the pause toggle.
        AudioPlayManager.play(getActivity(), "stop", 5, 5, 5, -100, Integer.parseInt(Area_Result.getData().getCity_id()),
                "", "", "", "", Area_Result.getData().getAudio_url(), AudioPlayManager.TYPE_COURSE_FREE_LISTEN);
    }

    private SurfaceHolder holder;
    /**
     * Playback position in milliseconds shared by the surface callback, play and the poll. For
     * example, a surface destroyed at 12000 ms makes the next player seek to 12000, and the poll
     * then hides the picture on its first playing tick.
     */
    private int oldProgress = 0;
    private boolean destroyed = false;
    private final SurceCallBack mSurfaceCallback = new SurceCallBack();

    /**
     * Resets the resume position so a new video starts from 0, and records the URL that play will
     * read.
     */
    private void setUpVideo(String vodUrl,String getTopic_url) {
        oldProgress = 0;
        oldgetVod_url=vodUrl;
        initPlayer();

    }

    private final class SurceCallBack implements SurfaceHolder.Callback {


        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // Recreating the surface builds a fresh player bound to the new holder, resuming at
            // oldProgress.
            play();
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // Saves the position so the player created when the surface returns continues from it.
            if (mMediaPlayer != null) {
                oldProgress = mMediaPlayer.getCurrentPosition();
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }
    }

    /**
     * Draws the video surface above the window so it is not hidden behind the header views.
     */
    private void initPlayer() {
        binding.videoplayer.setZOrderOnTop(true);
        binding.videoplayer.setZOrderMediaOverlay(true);
        holder = binding.videoplayer.getHolder();
        // Removing before adding keeps repeated setups from registering the same callback twice.
        holder.removeCallback(mSurfaceCallback);
        holder.addCallback(mSurfaceCallback);
        // play also runs again from surfaceCreated, so two players may be prepared; whichever is
        // posted last releases the one assigned before it.
        play();
    }

    /**
     * Runs on a new thread because prepare() blocks until the stream is ready. Each call builds a
     * new MediaPlayer and, once prepared, hands it to the main thread, which releases the previous
     * one and assigns it to mMediaPlayer. Errors from setDataSource or prepare are printed and the
     * new player is released. The video loops with volume 0.
     */
    private void play() {
        new Thread(() -> {
            MediaPlayer player = new MediaPlayer();
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);

            try {
                player.setDataSource(oldgetVod_url);
                player.setDisplay(holder);

                player.prepare();
                //设置循环播放
                player.setLooping(true);
            } catch (Exception e) {
                e.printStackTrace();
                player.release();
                return;
            }
            mHandler.post(() -> {
                if (destroyed) {
                    player.release();
                    return;
                }
                if (mMediaPlayer != null) {
                    mMediaPlayer.release();
                }
                mMediaPlayer = player;
                // Seeks to the saved position, which is 0 after setUpVideo or the value stored
                // when the surface was destroyed.
                mMediaPlayer.seekTo(oldProgress);
                mMediaPlayer.start();
                //设置声音
                mMediaPlayer.setVolume(0, 0);
                // Restarts the poll so the header picture is hidden once the new player has
                // advanced.
                mHandler.sendEmptyMessage(UPDATE_UI);
            });
        }).start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        int eventId = messageEvent.getEventId();

        // Event id 20001 triggers a refetch of the impression data; other ids are ignored.
        if (eventId == 20001) {
            initData();
        }
    }
    @Override
    public int initContentView() {
        return R.layout.fragment_navigate_new;
    }


}
