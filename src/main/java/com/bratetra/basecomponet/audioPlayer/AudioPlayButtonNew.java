/*
 * Renders playback state for one audio item from layout_audio_manager_new: a round cover in a
 * progress ring, a play or pause icon, a loading animation and a list-style icon. initPlaying sets
 * the button type first; update reads that type together with the XML btnType style, where 1 means
 * white icons, to choose which view and image to change. Status codes drive the display: loading
 * shows the animation with a spinning cover, playing advances the ring and keeps the spin, and
 * pause and end stop it and show a play icon.
 */
package com.bratetra.basecomponet.audioPlayer;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.calberel.smy_comlibrary.utils.SizeUtils;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.imageload.GlideWrapper;

/**
 * 音频播放管理按钮的view
 */
public class AudioPlayButtonNew extends RelativeLayout {

    /**
     * Stored in buttonType by initPlaying; detail and main report state through stateIcon and the
     * cover, list through iv_list_btn alone.
     */
    public final static int TYPE_LIST_BTN = 1;
    public final static int TYPE_MAIN_BTN = 2;
    public final static int TYPE_DETAIL_BTN = 3;
    private String imageUrl;
    private RoundProgressBar progressBar;
    private AutoRotateImageView audioPic;
    private ImageView iv_list_btn;
    private ImageView stateIcon;
    private ImageView iv_mb;
    /**
     * Last position and duration given to update or updateView; update may reset both when a pause
     * lands near the end.
     */
    private int position;
    private int duration;
    private int playStatus;
    private GifView mGifView;
    /**
     * Defaults to detail, which update uses until initPlaying changes it.
     */
    private int buttonType = TYPE_DETAIL_BTN;//默认是详情按钮

    //1为白色图标样式，其他为默认样式
    int btnType = 0;
    public AudioPlayButtonNew(Context context) {
        super(context);
        initView(context);
    }

    public AudioPlayButtonNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes come from the AudioPlayButton styleable; btnType must be set before initView
        // reads it for the white icon and ring width. When the view is built from code, btnType
        // stays 0.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AudioPlayButton);
        btnType = typedArray.getInteger(R.styleable.AudioPlayButton_btnType, 0);
        typedArray.recycle();
        initView(context);
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    //初始化数据
    public void updateView(int playStatus, String imageUrl, int position, int duration) {
        // Refreshes ring progress and visibility from the given values without touching icons or
        // rotation, whatever playStatus says.
        this.position = position;
        this.duration = duration;
        this.imageUrl = imageUrl;
        this.playStatus = playStatus;

        progressBar.setVisibility(VISIBLE);
        stateIcon.setVisibility(VISIBLE);
        progressBar.setProgress(this.position);
        progressBar.setMax(this.duration);
        mGifView.setVisibility(GONE);
        GlideWrapper.loadRoundImage(imageUrl, audioPic);
    }

    /**
     * Four AudioEvent codes are handled; others only update the stored fields. Within each code,
     * buttonType picks the views and btnType picks white (1) or default images.
     */
    public void update(int playStatus, String imgUrl, int position, int duration) {
        this.position = position;
        this.duration = duration;
        this.imageUrl = imgUrl;
        this.playStatus = playStatus;
        // Ring progress is left as it was while loading; only the animation and the cover spin
        // signal state.
        if (playStatus == AudioEvent.PLAY_LOADING) {
            mGifView.setVisibility(VISIBLE);
            stateIcon.setVisibility(GONE);
            GlideWrapper.loadRoundImage(imageUrl, audioPic);
            audioPic.start();

        } else if (playStatus == AudioEvent.PLAY_PLAYING) {
            // Progress is position over duration, so 15000 of 45000 fills a third. The list type
            // skips the cover and state icon and only shows its pause image.
            progressBar.setVisibility(VISIBLE);
            stateIcon.setVisibility(VISIBLE);
            progressBar.setProgress(this.position);
            progressBar.setMax(this.duration);
            mGifView.setVisibility(GONE);

            if (buttonType == TYPE_DETAIL_BTN) {
                //播放中
                if(btnType == 1){
                    stateIcon.setImageResource(R.mipmap.icon_pause_white_main);
                }else {
                    stateIcon.setImageResource(R.mipmap.play_current_audio_stop);
                }

                GlideWrapper.loadRoundImage(imageUrl, audioPic);
                audioPic.start();
            } else if (buttonType == TYPE_MAIN_BTN) {
                if(btnType == 1){
                    stateIcon.setImageResource(R.mipmap.icon_pause_white_main);
                }else {
                    stateIcon.setImageResource(R.mipmap.play_current_audio_stop);
                }

                GlideWrapper.loadRoundImage(imageUrl, audioPic);
                audioPic.start();
            }else if (buttonType == TYPE_LIST_BTN){
                iv_list_btn.setImageResource(R.mipmap.pause_btn);
            }
        } else if (playStatus == AudioEvent.PLAY_PAUSE) {
            Log.i("playStatus" , "position=" + this.position + "---duration=" + this.duration);
            // Pauses within 1500 of the end reset the ring: for duration 45000, position 43600 is
            // past 43500 and becomes 0 of 1, while 43000 stays as is. The fields keep the reset
            // values.
            if(this.position > this.duration - 1500){
                this.position = 0;
                this.duration = 1;
            }

            //播放暂停
            progressBar.setProgress(this.position);
            progressBar.setMax(this.duration);
            progressBar.setVisibility(VISIBLE);
            // Stops the spin for all types before the per-type icon change.
            audioPic.stop();
            stateIcon.setVisibility(VISIBLE);
            mGifView.setVisibility(GONE);

            if (buttonType == TYPE_DETAIL_BTN) {
                if(btnType == 1){
                    stateIcon.setImageResource(R.mipmap.icon_play_white_main);
                }else {
                    //暂停状态
                    stateIcon.setImageResource(R.mipmap.play_current_audio);
                }

                GlideWrapper.loadRoundImage(imageUrl, audioPic);
            } else if (buttonType == TYPE_MAIN_BTN) {
                if(btnType == 1){
                    stateIcon.setImageResource(R.mipmap.icon_play_white_main);
                }else {
                    //暂停状态
                    stateIcon.setImageResource(R.mipmap.play_current_audio);
                }

                // On pause the main type keeps its current cover and sets a background resource on
                // it instead of reloading.
                audioPic.setBackgroundResource(R.mipmap.ic_launcher_round);
            }else if (buttonType == TYPE_LIST_BTN){
                iv_list_btn.setImageResource(R.mipmap.start_btn);
            }
        } else if (playStatus == AudioEvent.PLAY_END) {
            //播放结束
            progressBar.setProgress(1);
            // End fills the ring as 1 of 1 and stops the spin; the animation's visibility is left
            // unchanged, and the cover is reloaded for every type.
            progressBar.setMax(1);
            audioPic.stop();
            if (buttonType == TYPE_DETAIL_BTN || buttonType == TYPE_MAIN_BTN) {
                if(btnType == 1){
                    stateIcon.setImageResource(R.mipmap.icon_play_white_main);
                }else {
                    stateIcon.setImageResource(R.mipmap.play_current_audio);
                }

            }else if (buttonType == TYPE_LIST_BTN){
                iv_list_btn.setImageResource(R.mipmap.start_btn);
            }

            GlideWrapper.loadRoundImage(imageUrl, audioPic);
        }
    }


    /**
     * Caches the children of layout_audio_manager_new; all other methods use these references
     * directly, so the layout must provide every id.
     */
    private void initView(Context context) {
        //获取父布局的子view
        LayoutInflater.from(context).inflate(R.layout.layout_audio_manager_new, this, true);
        mGifView = findViewById(R.id.gif_dling);
        mGifView.setMovieResource(R.mipmap.loading);
        audioPic = findViewById(R.id.iv_audio_pic);
        audioPic.setImageResource(R.mipmap.logo_oval);
        stateIcon = findViewById(R.id.iv_start_btn);
        iv_list_btn = findViewById(R.id.iv_list_btn);
        iv_mb = findViewById(R.id.iv_mb);
        progressBar = findViewById(R.id.round_progress_bar);

        // White style: white play icon, animation made invisible while keeping its layout space,
        // and a ring width from SizeUtils.dp2px(3).
        if(btnType == 1){
            stateIcon.setImageResource(R.mipmap.icon_play_white_main);
            mGifView.setVisibility(INVISIBLE);
            //设置宽度
            progressBar.setRoundWidth(SizeUtils.dp2px(3));
        }
    }

    /**
     * Call before update for each item: records the type, hides the animation and clears the ring
     * to 0 of 1. A type outside the three constants changes nothing more.
     */
    public void initPlaying(int type, String imgUrl) {
        buttonType = type;
        mGifView.setVisibility(View.INVISIBLE);
        switch (type) {
            case TYPE_DETAIL_BTN:
                progressBar.setMax(1);
                progressBar.setProgress(0);
                GlideWrapper.loadRoundImage(imgUrl, audioPic);
                if(btnType == 1){
                    stateIcon.setImageResource(R.mipmap.icon_play_white_main);
                }else {
                    stateIcon.setImageResource(R.mipmap.play_current_audio);
                }
                XLog.i("ycc" , "baoioaoo32iowa88==" + imgUrl);
                break;
            // List hides stateIcon and iv_mb, leaving iv_list_btn as the only state view, and
            // loads no cover image.
            case TYPE_LIST_BTN:
                progressBar.setMax(1);
                progressBar.setProgress(0);
                iv_list_btn.setImageResource(R.mipmap.start_btn);
                stateIcon.setVisibility(GONE);
                iv_mb.setVisibility(GONE);
                break;
            case TYPE_MAIN_BTN:
                // Only the main type hides iv_list_btn.
                iv_list_btn.setVisibility(GONE);
                progressBar.setMax(1);
                progressBar.setProgress(0);
                GlideWrapper.loadRoundImage(imgUrl, audioPic);
                if(btnType == 1){
                    stateIcon.setImageResource(R.mipmap.icon_play_white_main);
                }else {
                    stateIcon.setImageResource(R.mipmap.play_current_audio);
                }
                break;
        }
    }


}
