/*
 * Turns each playback state into one call of AudioPlayButton's update, passing the state, the
 * cover image URL, the position and the duration. Every state after loading reuses the image URL
 * the button already holds. playUrl is only stored here, so a list can tell which row a playback
 * event belongs to.
 */
package com.jalvino.thailandtong.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.bratetra.basecomponet.audioPlayer.AudioPlayButton;
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent;

/**
 * 列表里的语音播放按钮：记着自己那条语音的地址，按 AudioService 的播放状态显示
 * （加载、播放进度、暂停、结束），画面由 AudioPlayButton 画。
 */
public class AudioManagerRelativeLayout extends AudioPlayButton {

    private String playUrl;

    public AudioManagerRelativeLayout(Context context) {
        super(context);
    }

    public AudioManagerRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public void readyToPlay(String imageUrl) {
        update(AudioEvent.PLAY_LOADING, imageUrl, 0, 0);
    }

    /**
     * newPlay and rePlay both just show the playing state with the given numbers; nothing else
     * sets them apart.
     */
    public void newPlay(int duration, int position) {
        playing(duration, position);
    }

    public void rePlay(int duration, int position) {
        playing(duration, position);
    }

    public void playing(int duration, int position) {
        // update takes position before duration, the reverse of this method's parameter order.
        update(AudioEvent.PLAY_PLAYING, getImageUrl(), position, duration);
    }

    public void pausePlay(int duration, int position) {
        update(AudioEvent.PLAY_PAUSE, getImageUrl(), position, duration);
    }

    /**
     * 停止转动，进度环回到空的，等下一次播放
     */
    public void endPlay() {
        update(AudioEvent.PLAY_END, getImageUrl(), 0, 0);
        // After the end state is shown, the inherited two-argument initPlaying resets the button
        // as TYPE_DETAIL_BTN with the same image.
        initPlaying(TYPE_DETAIL_BTN, getImageUrl());
    }

    /**
     * 接上正在播放的语音（列表重新绑定时）
     */
    public void initPlaying(String imageUrl) {
        // Position 0 of duration 1 shows the playing state with an empty progress ring.
        update(AudioEvent.PLAY_PLAYING, imageUrl, 0, 1);
    }

    /**
     * 接上暂停中的语音
     */
    public void initPause(String imageUrl, int duration, int position) {
        update(AudioEvent.PLAY_PAUSE, imageUrl, position, duration);
    }
}
