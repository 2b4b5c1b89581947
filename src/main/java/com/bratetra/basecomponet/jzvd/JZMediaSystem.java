/*
 * Runs playback on android.media.MediaPlayer. prepare discards any previous player and builds a
 * new one. It routes the prepared, completion, error, size and seek callbacks to the
 * JZMediaManager singleton and loads the current URL asynchronously, so starting happens later
 * from the prepared callback. The other methods do nothing, or return false or 0, while no player
 * exists, which is before prepare and after release.
 */
package com.bratetra.basecomponet.jzvd;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.view.Surface;

/**
 * 系统 MediaPlayer 内核
 */
public class JZMediaSystem extends JZMediaInterface {

    private MediaPlayer mediaPlayer;

    @Override
    public void prepare() {
        try {
            release();
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).build());
            // Reads jzDataSource, so JZMediaManager.setDataSource must have run before prepare.
            mediaPlayer.setLooping(jzDataSource.looping);
            mediaPlayer.setOnPreparedListener(mp -> JZMediaManager.instance().onPrepared());
            mediaPlayer.setOnCompletionListener(mp -> JZMediaManager.instance().onAutoCompletion());
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                JZMediaManager.instance().onError(what, extra);
                // Returning true marks the error as handled, so MediaPlayer does not also fire the
                // completion listener.
                return true;
            });
            mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> JZMediaManager.instance().onVideoSizeChanged(width, height));
            mediaPlayer.setOnSeekCompleteListener(mp -> JZMediaManager.instance().onSeekComplete());
            mediaPlayer.setDataSource(jzDataSource.getCurrentUrl().toString());
            // Skipped while JZMediaManager has no Surface yet; setSurface can attach one later.
            if (JZMediaManager.surface != null) {
                mediaPlayer.setSurface(JZMediaManager.surface);
            }
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // Any exception while building or loading, including a missing data source or URL, is
            // reported as an error with what 1 and extra 0.
            JZMediaManager.instance().onError(1, 0);
        }
    }

    @Override
    public void start() {
        if (mediaPlayer != null) mediaPlayer.start();
    }

    @Override
    public void pause() {
        if (mediaPlayer != null) mediaPlayer.pause();
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    @Override
    public void seekTo(long time) {
        // MediaPlayer takes int milliseconds, which covers positions up to about 24.8 days.
        if (mediaPlayer != null) mediaPlayer.seekTo((int) time);
    }

    @Override
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return mediaPlayer != null ? mediaPlayer.getDuration() : 0;
    }

    @Override
    public void setSurface(Surface surface) {
        if (mediaPlayer != null) mediaPlayer.setSurface(surface);
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        if (mediaPlayer != null) mediaPlayer.setVolume(leftVolume, rightVolume);
    }

    @Override
    public void setSpeed(float speed) {
        if (mediaPlayer != null) {
            // The speed is changed by reading the current PlaybackParams and writing them back, so
            // their other settings stay as they were.
            PlaybackParams params = mediaPlayer.getPlaybackParams();
            params.setSpeed(speed);
            mediaPlayer.setPlaybackParams(params);
        }
    }
}
