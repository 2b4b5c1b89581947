/*
 * Defines the engine contract that JZMediaManager drives. prepare loads jzDataSource, and start,
 * pause, seekTo and release then act on it. Position, duration, surface, volume and speed are read
 * or set on the same engine instance.
 */
package com.bratetra.basecomponet.jzvd;

import android.view.Surface;

/**
 * 播放内核：JZMediaSystem（系统 MediaPlayer）或 JZExoPlayer（ExoPlayer）。事件在主线程上交给 JZMediaManager
 */
public abstract class JZMediaInterface {

    /**
     * Set by JZMediaManager.setDataSource before prepare; an implementation reads the URL and
     * looping flag from it.
     */
    public JZDataSource jzDataSource;

    public abstract void start();

    public abstract void prepare();

    public abstract void pause();

    public abstract boolean isPlaying();

    public abstract void seekTo(long time);

    public abstract void release();

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract void setSurface(Surface surface);

    public abstract void setVolume(float leftVolume, float rightVolume);

    public abstract void setSpeed(float speed);
}
