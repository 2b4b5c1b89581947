/*
 * JZMediaInterface implementation backed by ExoPlayer's SimpleExoPlayer. prepare builds a fresh
 * player for the current URL of jzDataSource and reports preparation, completion, errors and video
 * size to the JZMediaManager singleton. The remaining methods do nothing, or return zero or false,
 * while no player exists. Playback begins only after start sets playWhenReady.
 */
package com.bratetra.basecomponet.jzvd;

import android.view.Surface;

import com.bratetra.basecomponet.BaseComponetContext;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.video.VideoListener;

/**
 * ExoPlayer 内核
 */
public class JZExoPlayer extends JZMediaInterface {

    private SimpleExoPlayer player;
    /**
     * Makes sure onPrepared fires once per prepare, even though STATE_READY comes back after every
     * seek or rebuffer.
     */
    private boolean prepared;

    @Override
    public void prepare() {
        // Releasing first means a repeated prepare discards the previous player, instead of
        // leaving it alive next to the new one.
        release();
        prepared = false;
        player = new SimpleExoPlayer.Builder(BaseComponetContext.getApplication()).build();
        // The looping flag is read once here, so a later change to jzDataSource.looping takes
        // effect only on the next prepare.
        player.setRepeatMode(jzDataSource.looping ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
        player.addListener(new Player.EventListener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                if (state == Player.STATE_READY && !prepared) {
                    prepared = true;
                    JZMediaManager.instance().onPrepared();
                } else if (state == Player.STATE_ENDED) {
                    JZMediaManager.instance().onAutoCompletion();
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                // Every playback error is reported with the same fixed pair of codes; the
                // ExoPlaybackException itself is not passed on.
                JZMediaManager.instance().onError(1000, 1000);
            }
        });
        player.addVideoListener(new VideoListener() {
            @Override
            public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
                JZMediaManager.instance().onVideoSizeChanged(width, height);
            }
        });
        // Attaches a surface that already exists; a surface that arrives later reaches the player
        // through setSurface.
        if (JZMediaManager.surface != null) {
            player.setVideoSurface(JZMediaManager.surface);
        }
        // String.valueOf turns a null current URL into the text "null" instead of throwing.
        player.setMediaItem(MediaItem.fromUri(String.valueOf(jzDataSource.getCurrentUrl())));
        player.prepare();
    }

    @Override
    public void start() {
        // Setting playWhenReady before the player is ready makes playback begin as soon as it
        // becomes ready.
        if (player != null) player.setPlayWhenReady(true);
    }

    @Override
    public void pause() {
        if (player != null) player.setPlayWhenReady(false);
    }

    @Override
    public boolean isPlaying() {
        // True only when play was requested and the player is READY, so it reports false while
        // buffering.
        return player != null && player.getPlayWhenReady() && player.getPlaybackState() == Player.STATE_READY;
    }

    @Override
    public void seekTo(long time) {
        if (player != null) player.seekTo(time);
    }

    @Override
    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public long getCurrentPosition() {
        return player != null ? player.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        // The duration is C.TIME_UNSET until the player knows it, and that is reported as 0.
        if (player == null || player.getDuration() == C.TIME_UNSET) {
            return 0;
        }
        return player.getDuration();
    }

    @Override
    public void setSurface(Surface surface) {
        if (player != null) player.setVideoSurface(surface);
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        // ExoPlayer takes a single volume, so the two channels are averaged: 1.0 and 0.0 give 0.5.
        if (player != null) player.setVolume((leftVolume + rightVolume) / 2);
    }

    @Override
    public void setSpeed(float speed) {
        // A new PlaybackParameters is built from the speed alone on each call.
        if (player != null) player.setPlaybackParameters(new PlaybackParameters(speed));
    }
}
