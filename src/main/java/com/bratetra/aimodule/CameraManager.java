/*
 * A process-wide singleton, created lazily by getInstance, that only holds the flash and album
 * buttons between bindOptionMenuView and unbinding; the constructor keeps nothing from the
 * context.
 */
package com.bratetra.aimodule;

import android.content.Context;
import android.widget.ImageView;

/**
 * 相机管理（设备替身）：这台机器上没有相机，这里不打开任何相机设备。
 * 它只记住界面绑定的闪光灯和相册按钮，解绑、释放时放开；闪光灯状态由 {@link com.bratetra.aimodule.widget.SquareCameraContainer} 记录。
 */
public class CameraManager {

    /**
     * 闪光灯状态
     */
    public enum FlashLigthStatus {
        LIGTH_OFF, LIGHT_ON
    }

    private static CameraManager mInstance;

    private ImageView mFlashView;
    private ImageView mAlbumView;

    private CameraManager(Context context) {
    }

    /**
     * The first call creates the instance; later calls return it whatever context they pass.
     */
    public static CameraManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new CameraManager(context);
        }
        return mInstance;
    }

    /**
     * 绑定界面上的闪光灯按钮和相册按钮
     */
    public void bindOptionMenuView(ImageView flashView, ImageView albumView) {
        mFlashView = flashView;
        mAlbumView = albumView;
    }

    /**
     * Clearing both references keeps the singleton from holding a closed screen's views.
     */
    public void unbinding() {
        mFlashView = null;
        mAlbumView = null;
    }

    /**
     * 没有打开的相机，无需释放
     */
    public void releaseActivityCamera() {
    }
}
