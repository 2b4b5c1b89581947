/*
 * Custom RelativeLayout that shows an audio play control: it inflates a layout holding a rotating
 * round cover image, an animated loading indicator, a round progress ring, a state icon and a
 * list-style button. A caller first picks the presentation with initPlaying, which stores the
 * button type and resets the ring. Each playback event is then fed to update, which caches status,
 * position, duration and cover URL and toggles visibility, icons, rotation and ring progress for
 * that type. When the XML attribute read into btnType is 1, the main and detail styles use white
 * play/pause icons and a thinner ring.
 */
package com.bratetra.narration.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.calberel.smy_comlibrary.utils.SizeUtils;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.audioPlayer.AutoRotateImageView;
import com.bratetra.basecomponet.audioPlayer.GifView;
import com.bratetra.basecomponet.audioPlayer.RoundProgressBar;
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class AudioPlayButton2 extends RelativeLayout {
    private GifView mGifView;
    private AutoRotateImageView audioPic;
    private ImageView stateIcon;
    /**
     * Last status passed to update or setPlayStatus; update compares it against the AudioEvent
     * status values.
     */
    private int playStatus;
    private int position;
    /**
     * position and duration are cached by update and become the ring's progress and max; the pause
     * branch may overwrite them with 0 and 1.
     */
    private int duration;
    private RoundProgressBar progressBar;
    private String imageUrl;
    private ImageView iv_list_btn;
    private ImageView iv_mb;

    public static final int TYPE_LIST_BTN = 1;
    public static final int TYPE_MAIN_BTN = 2;
    public static final int TYPE_DETAIL_BTN = 3;
    /**
     * Selects which of the three TYPE_ constants drives update's branching; it defaults to the
     * detail style and is changed only by initPlaying.
     */
    private int buttonType = TYPE_DETAIL_BTN;
    /**
     * Value of the AudioPlayButton_btnType XML attribute. It stays 0 when the attribute is absent
     * or when the one-argument constructor is used, and 1 selects the white icon set.
     */
    int btnType=0;


    public AudioPlayButton2(Context context) {
        super(context);
        initView(context);
    }

    public AudioPlayButton2(Context context, AttributeSet attrs) {
        super(context, attrs);
        //获取自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AudioPlayButton);
        // Must be read before initView runs, because initView checks btnType to pick the icon and
        // the ring width.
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

    //播放进度和状态
    public void update(int status, String url, int position, int duration) {
        // Caches all four arguments first, then branches on status. A status matching none of the
        // four AudioEvent values only updates the cached fields and leaves the views untouched.
        this.position = position;
        this.duration = duration;
        this.imageUrl = url;
        this.playStatus = status;
        // Loading shows the animated indicator, hides the state icon and starts rotating the
        // cover; the ring is left as it was.
        if (status == AudioEvent.PLAY_LOADING) {
            mGifView.setVisibility(View.VISIBLE);
            stateIcon.setVisibility(View.GONE);
            GlideWrapper.loadRoundImage(url, audioPic);
            audioPic.start();
        } else if (status == AudioEvent.PLAY_PLAYING) {
            progressBar.setVisibility(View.VISIBLE);
            stateIcon.setVisibility(View.GONE);
            // The ring shows position out of duration, so its fill tracks playback, e.g. 30000 of
            // 120000 fills a quarter.
            progressBar.setProgress(this.position);
            progressBar.setMax(this.duration);
            mGifView.setVisibility(View.GONE);

            //当前播放
            if (buttonType == TYPE_DETAIL_BTN) {

                // With btnType 1 the white pause icon is used, otherwise the default pause
                // graphic. The icon was just set GONE above, so only its image changes here; the
                // main-button branch below repeats the same choice.
                if(btnType==1){
                    stateIcon.setImageResource(R.mipmap.icon_pause_white_main);
                }else {
                    stateIcon.setImageResource(R.mipmap.play_current_audio_stop);
                }

                GlideWrapper.loadRoundImage(url, audioPic);
                audioPic.start();
            } else if (buttonType == TYPE_MAIN_BTN) {

                if(btnType==1){
                    stateIcon.setImageResource(R.mipmap.icon_pause_white_main);
                }else {
                    stateIcon.setImageResource(R.mipmap.play_current_audio_stop);
                }

                GlideWrapper.loadRoundImage(url, audioPic);
                audioPic.start();
            } else if (buttonType == TYPE_LIST_BTN) {
                // The list type leaves the cover and state icon alone and only swaps its own
                // button to the pause image.
                iv_list_btn.setImageResource(R.mipmap.pause_btn);
            }

        } else if (status == AudioEvent.PLAY_PAUSE) {
            // A pause within the last 1500 of duration (same units as position) is treated as
            // finished, and the ring is reset to empty. For example, with duration 60000, position
            // 58600 exceeds 58500, so progress becomes 0 of max 1. The test reads the argument,
            // which equals this.position at this point.
            if (position> duration -1500) {
                this.position = 0;
                this.duration = 1;
            }
            progressBar.setProgress(this.position);
            progressBar.setMax(this.duration);
            progressBar.setProgress(this.position);
            progressBar.setMax(this.duration);
            progressBar.setVisibility(View.VISIBLE);
            // Pausing stops cover rotation for every button type and hides both the state icon and
            // the loading indicator.
            audioPic.stop();
            stateIcon.setVisibility(View.GONE);
            mGifView.setVisibility(View.GONE);

            //当前播放 暂停状态
            if (buttonType == TYPE_DETAIL_BTN) {

                if(btnType==1){
                    stateIcon.setImageResource(R.mipmap.icon_play_white_main);
                }else {
                    stateIcon.setImageResource(R.mipmap.play_current_audio);
                }
                // The detail type reloads the cover, while the main type below sets a fixed
                // launcher background on the cover view instead.
                GlideWrapper.loadRoundImage(url, audioPic);
            } else if (buttonType == TYPE_MAIN_BTN) {

                if(btnType==1){
                    stateIcon.setImageResource(R.mipmap.icon_play_white_main);
                }else {
                    stateIcon.setImageResource(R.mipmap.play_current_audio);
                }

                audioPic.setBackgroundResource(R.mipmap.ic_launcher_round);
            } else if (buttonType == TYPE_LIST_BTN) {
                iv_list_btn.setImageResource(R.mipmap.start_btn);
            }

        } else if (status == AudioEvent.PLAY_END) {
            // End fills the ring completely (progress 1 of max 1) and stops rotation; unlike
            // pause, it leaves the visibility of the ring, icon and indicator unchanged.
            progressBar.setProgress(1);
            progressBar.setMax(1);
            audioPic.stop();
            //当前播放

            if (buttonType == TYPE_DETAIL_BTN || buttonType== TYPE_MAIN_BTN ) {
                if(btnType==1){
                    stateIcon.setImageResource(R.mipmap.icon_play_white_main);
                }else {
                    stateIcon.setImageResource(R.mipmap.play_current_audio);
                }
            } else if (buttonType == TYPE_LIST_BTN) {
                iv_list_btn.setImageResource(R.mipmap.start_btn);
            }

            // Reloads the cover for every button type, including the list type.
            GlideWrapper.loadRoundImage(url, audioPic);
        }
    }



    /**
     * Called from both constructors. Inflating with attachToRoot set to true adds the layout's
     * views as children of this widget, and every later method depends on the fields looked up
     * here.
     */
    private void initView(Context context) {
        LayoutInflater from = LayoutInflater.from(context);
        View layout = from.inflate(R.layout.layout_audio_manager2, this, true);
        mGifView = (GifView) layout.findViewById(R.id.gif_dling);
        // The indicator's animation comes from a resource. It stays visible until initPlaying, a
        // playing update or a pause update hides it, or until the white style below makes it
        // invisible.
        mGifView.setMovieResource(R.mipmap.loading);
        audioPic = (AutoRotateImageView) layout.findViewById(R.id.iv_audio_pic);
        stateIcon = (ImageView) layout.findViewById(R.id.iv_start_btn);
        iv_list_btn = (ImageView) layout.findViewById(R.id.iv_list_btn);
        iv_mb = (ImageView) layout.findViewById(R.id.iv_mb);
        progressBar = (RoundProgressBar) layout.findViewById(R.id.round_progress_bar);

        // The white style uses a white play icon, hides the loading indicator and sets a 3 dp ring
        // stroke converted to pixels.
        if(btnType==1){
           stateIcon.setImageResource(R.mipmap.icon_play_white_main);
           mGifView.setVisibility(INVISIBLE);
            progressBar.setRoundWidth(SizeUtils.dp2px(3));


        }


    }

    //做一些基本初始化工作
    public void initPlaying(int buttonType, String url) {
        // Stores the type that later update calls branch on and hides the loading indicator. For
        // each of the three known types, the ring is reset to 0 of max 1, which is empty. Any
        // other value only stores the type and hides the indicator.
        this.buttonType = buttonType;
        mGifView.setVisibility(INVISIBLE);
        // The list type hides the state icon and iv_mb, shows the start image on the list button
        // and loads no cover.
        if (buttonType == TYPE_LIST_BTN) {
            progressBar.setMax(1);
            progressBar.setProgress(0);
            iv_list_btn.setImageResource(R.mipmap.start_btn);
            stateIcon.setVisibility(View.GONE);
            iv_mb.setVisibility(View.GONE);
        } else if (buttonType == TYPE_MAIN_BTN) {
            // The main type hides the list button and loads the cover. The detail type below does
            // the same, except that the list button keeps the visibility it has in the layout.
            iv_list_btn.setVisibility(View.GONE);
            progressBar.setMax(1);
            progressBar.setProgress(0);
            GlideWrapper.loadRoundImage(url, audioPic);
            if(btnType==1){
                stateIcon.setImageResource(R.mipmap.icon_play_white_main);
            }else {
                stateIcon.setImageResource(R.mipmap.play_current_audio);
            }

        } else if (buttonType == TYPE_DETAIL_BTN) {
            progressBar.setMax(1);
            progressBar.setProgress(0);
            GlideWrapper.loadRoundImage(url, audioPic);

            if(btnType==1){
                stateIcon.setImageResource(R.mipmap.icon_play_white_main);
            }else {
                stateIcon.setImageResource(R.mipmap.play_current_audio);
            }

            // Logs the cover URL under a debug tag.
            XLog.i("ycc","baoioaoo32iowa88=="+url);
        }
    }
}
