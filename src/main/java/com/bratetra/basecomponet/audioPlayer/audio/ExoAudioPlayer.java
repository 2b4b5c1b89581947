/*
 * Wraps one ExoPlayer instance and reports two moments through a Listener: the first ready state
 * after each prepare, and the end of playback. Callers set the url and any display fields, call
 * prepare, then call start, typically from onPrepared. The status int follows the AudioEvent
 * codes: loading after prepare, playing after start, paused after pause or stop, end on
 * completion, and error on a playback error; it is -1 before any of these. After release the
 * underlying player is freed and must not be used.
 */
package com.bratetra.basecomponet.audioPlayer.audio;

import android.content.Context;

import com.bratetra.basecomponet.common.bean.ExplainAudioBean;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * 讲解音频播放器：ExoPlayer 之上的一层，带当前音频的信息（景区、景点、广播 id、封面等）。
 * prepare 之后就绪时回调 onPrepared，播完回调 onCompletion。
 */
public class ExoAudioPlayer {

    /**
     * onPrepared fires once per prepare call; onCompletion fires each time playback reaches
     * STATE_ENDED.
     */
    public interface Listener {
        void onCompletion();

        void onPrepared();
    }

    private final SimpleExoPlayer player;
    private Listener listener;
    /**
     * Makes onPrepared fire only on the first STATE_READY after prepare, so later READY states
     * from seeks or rebuffering do not repeat it.
     */
    private boolean prepared;
    /**
     * -1 means no status yet; otherwise it holds one of the AudioEvent.PLAY_* codes.
     */
    private int status = -1;

    /**
     * Except for url, which prepare loads, these fields only store details about the current audio
     * for callers; setting them does not change playback.
     */
    private ExplainAudioBean explainAudioBean;
    private String url;
    private String image_url;
    private String name;
    private String scenic_name;
    private int type;
    private int scenic_id;
    private int spot_id;
    private int audioId;
    private int broadcastId;

    public ExoAudioPlayer(Context context) {
        // Built from the application context, so the player does not keep an Activity alive.
        player = new SimpleExoPlayer.Builder(context.getApplicationContext()).build();
        player.addListener(new Player.EventListener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                if (state == Player.STATE_READY && !prepared) {
                    prepared = true;
                    if (listener != null) listener.onPrepared();
                } else if (state == Player.STATE_ENDED) {
                    status = AudioEvent.PLAY_END;
                    if (listener != null) listener.onCompletion();
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                // Only the status changes here; neither Listener method is called for an error.
                status = AudioEvent.PLAY_ERROR;
            }
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void removeListener() {
        this.listener = null;
    }

    /**
     * 载入 url 并缓冲，就绪后回调 onPrepared（由调用方决定何时 start）
     */
    public void prepare() {
        // Resetting the flag before loading is what lets onPrepared fire again for the new url.
        prepared = false;
        status = AudioEvent.PLAY_LOADING;
        // Play-when-ready is cleared so the new item buffers without starting; start() sets it
        // again.
        player.setPlayWhenReady(false);
        player.setMediaItem(MediaItem.fromUri(url));
        player.prepare();
    }

    public void start() {
        status = AudioEvent.PLAY_PLAYING;
        player.setPlayWhenReady(true);
    }

    public void pause() {
        status = AudioEvent.PLAY_PAUSE;
        player.setPlayWhenReady(false);
    }

    public void stop(boolean reset) {
        status = AudioEvent.PLAY_PAUSE;
        // After stop the player is idle, so prepare must run again before it can play; with reset
        // true the media item and position are dropped as well. The status reports this as paused.
        player.stop(reset);
    }

    public void release() {
        player.release();
    }

    /**
     * 意外反馈里的录音：直接播放 url，状态变化交给 eventListener
     */
    public void playWithCompletionListener(String url, Player.EventListener eventListener) {
        // The given listener is added next to the internal one, so both receive state changes for
        // this item and for any later ones.
        player.addListener(eventListener);
        setUrl(url);
        // start follows prepare at once, so play-when-ready is already set when buffering ends and
        // playback begins as soon as the player is ready; onPrepared still fires.
        prepare();
        start();
    }

    /**
     * 已设为播放且未播完（缓冲中也算在播）
     */
    public boolean isPlaying() {
        int state = player.getPlaybackState();
        // A player in READY state with play-when-ready off returns false, and so does an ended or
        // idle player.
        return player.getPlayWhenReady() && (state == Player.STATE_READY || state == Player.STATE_BUFFERING);
    }

    public int getCurrentPosition() {
        // The position is in milliseconds, narrowed to int, which holds up to about 24.8 days.
        return (int) player.getCurrentPosition();
    }

    /**
     * 时长未知时为 0
     */
    public int getDuration() {
        long duration = player.getDuration();
        // ExoPlayer reports C.TIME_UNSET while the duration is not yet known, for example before
        // the item is prepared.
        return duration == C.TIME_UNSET ? 0 : (int) duration;
    }

    public void seekTo(long position) {
        // Negative positions are clamped, so seekTo(-3000) seeks to the start.
        player.seekTo(Math.max(0L, position));
    }

    public void setSpeed(float speed) {
        // 1.0f is normal speed and 1.5f plays half again as fast.
        player.setPlaybackParameters(new PlaybackParameters(speed));
    }

    public int getStatus() {
        return status;
    }

    public ExplainAudioBean getExplainAudioBean() {
        return explainAudioBean;
    }

    public void setExplainAudioBean(ExplainAudioBean explainAudioBean) {
        this.explainAudioBean = explainAudioBean;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getScenic_name() {
        return scenic_name;
    }

    public void setScenic_name(String scenic_name) {
        this.scenic_name = scenic_name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getScenic_id() {
        return scenic_id;
    }

    public void setScenic_id(int scenic_id) {
        this.scenic_id = scenic_id;
    }

    public int getSpot_id() {
        return spot_id;
    }

    public void setSpot_id(int spot_id) {
        this.spot_id = spot_id;
    }

    public void setAudioId(int audioId) {
        this.audioId = audioId;
    }

    public int getBroadcastId() {
        return broadcastId;
    }

    public void setBroadcastId(int broadcastId) {
        this.broadcastId = broadcastId;
    }
}
