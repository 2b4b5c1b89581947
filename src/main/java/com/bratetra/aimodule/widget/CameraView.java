/*
 * A SurfaceView with the two constructors that code and layout inflation use; it draws nothing of
 * its own and only stores the value given to setFrom.
 */
package com.bratetra.aimodule.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * 相机预览（设备替身）：这台机器上没有相机，这是一个不显示预览的 SurfaceView，只记下来源 from。
 */
public class CameraView extends SurfaceView {

    private int from;

    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 来源：1 为花草识别，其余为识图
     */
    public void setFrom(int from) {
        this.from = from;
    }
}
