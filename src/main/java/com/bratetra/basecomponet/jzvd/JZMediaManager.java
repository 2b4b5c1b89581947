/*
 * Holds the single playback engine and the shared TextureView, and relays engine events to the
 * active player. Jzvd.startVideo installs a fresh TextureView whose listener is this singleton.
 * When its SurfaceTexture first becomes available, the texture and a Surface over it are kept in
 * static fields and the engine is prepared. Engine callbacks are each posted to the main looper
 * and delivered to Jzvd.CURRENT_JZVD only if one is set when the post runs. The static helpers
 * forward to whatever engine jzMediaInterface holds at that moment.
 */
package com.bratetra.basecomponet.jzvd;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.TextureView;

/**
 * 当前播放的内核与画面：画面的 SurfaceTexture 就绪后才准备内核；内核事件回到主线程交给当前播放器 Jzvd.CURRENT_JZVD
 */
public class JZMediaManager implements TextureView.SurfaceTextureListener {

    private static JZMediaManager jzMediaManager;
    /**
     * These are static view state shared by every player. Jzvd.initTextureView resets them, and
     * only the first SurfaceTexture reported after that is kept.
     */
    public static TextureView textureView;
    public static SurfaceTexture savedSurfaceTexture;
    public static Surface surface;

    /**
     * Defaults to the system MediaPlayer engine. Jzvd.setMediaInterface replaces it by plain
     * assignment, so the previous engine is not released by the swap.
     */
    public JZMediaInterface jzMediaInterface = new JZMediaSystem();
    public int positionInList = -1;
    public int currentVideoWidth = 0;
    public int currentVideoHeight = 0;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized JZMediaManager instance() {
        if (jzMediaManager == null) {
            jzMediaManager = new JZMediaManager();
        }
        return jzMediaManager;
    }

    public static JZDataSource getDataSource() {
        return instance().jzMediaInterface.jzDataSource;
    }

    public static void setDataSource(JZDataSource jzDataSource) {
        instance().jzMediaInterface.jzDataSource = jzDataSource;
    }

    public static Object getCurrentUrl() {
        JZDataSource dataSource = getDataSource();
        return dataSource == null ? null : dataSource.getCurrentUrl();
    }

    public static long getCurrentPosition() {
        return instance().jzMediaInterface.getCurrentPosition();
    }

    public static long getDuration() {
        return instance().jzMediaInterface.getDuration();
    }

    public static void seekTo(long time) {
        instance().jzMediaInterface.seekTo(time);
    }

    public static void pause() {
        instance().jzMediaInterface.pause();
    }

    public static void start() {
        instance().jzMediaInterface.start();
    }

    public static boolean isPlaying() {
        return instance().jzMediaInterface.isPlaying();
    }

    public void prepare() {
        // Any earlier player is dropped before the engine builds a new one.
        releaseMediaPlayer();
        // Zeroed so the previous video's size is not read before the new engine reports its own.
        currentVideoWidth = 0;
        currentVideoHeight = 0;
        jzMediaInterface.prepare();
    }

    public void releaseMediaPlayer() {
        jzMediaInterface.release();
    }

    void onPrepared() {
        // Each callback is posted, so the player sees it on the main thread, and CURRENT_JZVD is
        // checked only when the post runs.
        mainHandler.post(() -> {
            if (Jzvd.CURRENT_JZVD != null) Jzvd.CURRENT_JZVD.onPrepared();
        });
    }

    void onAutoCompletion() {
        mainHandler.post(() -> {
            if (Jzvd.CURRENT_JZVD != null) Jzvd.CURRENT_JZVD.onAutoCompletion();
        });
    }

    void onError(int what, int extra) {
        mainHandler.post(() -> {
            if (Jzvd.CURRENT_JZVD != null) Jzvd.CURRENT_JZVD.onError(what, extra);
        });
    }

    void onVideoSizeChanged(int width, int height) {
        mainHandler.post(() -> {
            // Written on the main thread inside the post, so a player reading them in
            // onVideoSizeChanged sees the new values.
            currentVideoWidth = width;
            currentVideoHeight = height;
            if (Jzvd.CURRENT_JZVD != null) Jzvd.CURRENT_JZVD.onVideoSizeChanged();
        });
    }

    void onSeekComplete() {
        mainHandler.post(() -> {
            if (Jzvd.CURRENT_JZVD != null) Jzvd.CURRENT_JZVD.onSeekComplete();
        });
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // The first call after initTextureView keeps this texture, wraps it in a Surface and
        // starts preparing. A later call happens when the same TextureView is attached again, for
        // example after moving in or out of fullscreen. Setting the saved texture back keeps the
        // Surface the engine draws to.
        if (savedSurfaceTexture == null) {
            savedSurfaceTexture = surfaceTexture;
            surface = new Surface(surfaceTexture);
            prepare();
        } else {
            textureView.setSurfaceTexture(savedSurfaceTexture);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Returning false while a texture is saved tells TextureView not to release it, so it can
        // be put back on re-attach. Once initTextureView has cleared the field, true lets the view
        // release it.
        return savedSurfaceTexture == null;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
