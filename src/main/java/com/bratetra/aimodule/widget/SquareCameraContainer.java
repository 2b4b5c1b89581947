/*
 * Inflates its layout as its own children and exposes the inner CameraView. Screens hand it the
 * activity, listener, source code and flash status through setters, call onStart and onStop with
 * their own lifecycle, and call takePicture. The only callback it ever fires is rest, from
 * takePicture.
 */
package com.bratetra.aimodule.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.bratetra.aimodule.CameraManager;
import com.bratetra.aimodule.databinding.CustomCameraContainerBinding;

/**
 * 拍照容器（设备替身）：这台机器上没有相机。它装入 custom_camera_container 布局（预览 {@link CameraView}、
 * 对焦框 {@link FocusImageView}），但不会打开相机：{@link Listener#onCameraPrepared()} 不会被回调，
 * {@link #takePicture()} 拍不到照片，只回调 {@link Listener#rest()}，{@link Listener#postTakePhoto()} 不会被回调。
 */
public class SquareCameraContainer extends RelativeLayout {

    /**
     * 拍照界面的回调
     */
    public interface Listener {
        /** 相机已准备好 */
        void onCameraPrepared();

        /** 拍照没有完成，界面恢复到可再拍的状态 */
        void rest();

        /** 照片已保存到 AiModuleContext.getBitMapPath() */
        void postTakePhoto();
    }

    private final CustomCameraContainerBinding mBinding;
    private Activity mActivity;
    private Listener mListener;
    private int from;
    /**
     * The flash status starts off; switchFlashMode replaces it, and the value lasts only as long
     * as this view.
     */
    private CameraManager.FlashLigthStatus mFlashStatus = CameraManager.FlashLigthStatus.LIGTH_OFF;

    public SquareCameraContainer(Context context) {
        // Passing null attrs routes both constructors through the same inflation.
        this(context, null);
    }

    public SquareCameraContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the parent attaches the layout's views to this container, so
        // getmCameraView can return mBinding.cameraView directly.
        mBinding = CustomCameraContainerBinding.inflate(LayoutInflater.from(context), this);
    }

    public CameraView getmCameraView() {
        return mBinding.cameraView;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void bindActivity(Activity activity) {
        mActivity = activity;
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public void switchFlashMode(CameraManager.FlashLigthStatus status) {
        mFlashStatus = status;
    }

    /**
     * 没有相机可打开
     */
    public void onStart() {
    }

    public void onStop() {
    }

    /**
     * 没有相机，拍不到照片：通知界面恢复
     */
    public void takePicture() {
        // Without a listener this does nothing, so setListener must be called before takePicture
        // for the screen to reset.
        if (mListener != null) {
            mListener.rest();
        }
    }
}
