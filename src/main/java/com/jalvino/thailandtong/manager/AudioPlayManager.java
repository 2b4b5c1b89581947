/*
 * Process-wide holder for a single MediaPlayer and the audio item last passed to play. getInstance
 * lazily creates the one instance. play records the item and creates the player on first use, then
 * reuses it afterwards.
 */
package com.jalvino.thailandtong.manager;

import android.media.MediaPlayer;

public class AudioPlayManager {
    public static final int STATUS_IDLE = 0;
    public static final int STATUS_PREPARING = 1;
    public static final int STATUS_PLAYING = 2;
    public static final int STATUS_PAUSED = 3;
    private int status;
    private MediaPlayer mediaPlayer;
    private BaseAudioBean currentAudioBean;
    private OnPlayStatusChangedListener onPlayStatusChangedListener;

    private static AudioPlayManager  audioPlayManager;

    /**
     * This interface is package-private, so only classes in this package can implement it and pass
     * a listener in.
     */
    interface OnPlayStatusChangedListener {
        void onPlayStatusChanged(int status);
    }


    public static AudioPlayManager getInstance() {
        // Every call takes the class lock, and the null check sits inside it, so concurrent first
        // calls still create only one instance.
        synchronized (AudioPlayManager.class){
            if (audioPlayManager == null) {
                audioPlayManager = new AudioPlayManager();
            }
        }
        return audioPlayManager;
    }

    private AudioPlayManager() {
    }

    private void initMediaPlayer() {
    }

    public void play(BaseAudioBean baseAudioBean) {
        currentAudioBean = baseAudioBean;

        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
    }

    public void pause() {
    }

    public void stop() {
    }

    public void setOnPlayStatusChangedListener(OnPlayStatusChangedListener onPlayStatusChangedListener) {
        this.onPlayStatusChangedListener = onPlayStatusChangedListener;
    }


}
