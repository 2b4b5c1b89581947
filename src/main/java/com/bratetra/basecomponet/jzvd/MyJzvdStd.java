/*
 * Adds a sound flag to MyVideoJzvdStd that is applied to the shared media interface's volume each
 * time playback is prepared. This way a mute chosen before start carries over to later sources.
 */
package com.bratetra.basecomponet.jzvd;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 通用视频播放器：底部进度条常显，自定义加载中与流量提示（见 MyVideoJzvdStd）；hasSound 为 false 时静音播放
 */
public class MyJzvdStd extends MyVideoJzvdStd {

    /** 与 MyVideoJzvdStd.Listener 相同，供 Kotlin 以 MyJzvdStd.Listener 引用 */
    public interface Listener extends MyVideoJzvdStd.Listener {
    }

    public boolean hasSound = true;

    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 静音开始播放 */
    public void startVideoNoSound() {
        hasSound = false;
        startVideo();
    }

    public void hideBottomLayout() {
        if (bottomContainer != null) bottomContainer.setVisibility(GONE);
    }

    public void muteVolume() {
        hasSound = false;
        closeSound();
    }

    public void openSound() {
        hasSound = true;
        setVolume(1f);
    }

    /**
     * closeSound alone drops the volume without touching hasSound, so the next onPrepared restores
     * full volume. muteVolume also clears the flag, so the mute holds.
     */
    public void closeSound() {
        setVolume(0f);
    }

    private void setVolume(float volume) {
        JZMediaInterface mediaInterface = JZMediaManager.instance().jzMediaInterface;
        // Left and right channels get the same level. With no media interface yet the call does
        // nothing, and onPrepared applies the flag later.
        if (mediaInterface != null) mediaInterface.setVolume(volume, volume);
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        // 每次准备好都按 hasSound 设置音量，换片源后也保持静音状态
        setVolume(hasSound ? 1f : 0f);
    }
}
