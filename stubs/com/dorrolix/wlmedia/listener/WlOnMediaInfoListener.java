// Stand-in for the WlMedia player (WlOnMediaInfoListener): the player's events and buffer hooks.
package com.dorrolix.wlmedia.listener;

import com.dorrolix.wlmedia.enums.WlComplete;

public interface WlOnMediaInfoListener {
    void onPrepared();

    void onError(int code, String msg);

    void onComplete(WlComplete type, String url);

    void onTimeInfo(double currentTime, double totalTime);

    void onSeekFinish();

    void onLoopPlay(int currentLoop);

    void onLoad(boolean load);

    void onPause(boolean pause);

    byte[] decryptBuffer(byte[] originalAudioData);

    byte[] readBuffer(int length);
}
