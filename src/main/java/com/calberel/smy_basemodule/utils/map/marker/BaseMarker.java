/*
 * Base state for a marker laid over a floor-plan image: its source-image x and y, the view-space
 * position last computed for its view, a fixed default size, a type tag and the scenic spot it
 * stands for. Subclasses supply the root view, an optional info view and how to take the view off
 * its parent. The animation hooks do nothing unless a subclass overrides them.
 */
package com.calberel.smy_basemodule.utils.map.marker;

import android.view.View;
import android.widget.RelativeLayout;

import com.bratetra.basecomponet.common.bean.ScenicSpotsBean;

/**
 * 平面图上的 marker：x、y 为图片上的坐标（源图像素），marker 的 view 由 SubsamplingScaleImageView 摆放
 */
public abstract class BaseMarker {

    /**
     * A string tag that starts as NORMAL_TYPE and is kept apart from the int marker_type below.
     */
    private String markerType = NORMAL_TYPE;

    public static String NORMAL_TYPE = "normal_type";
    public static String MORE_TYPE = "more_type";

    public static final int MARKER_SPOT = 0;
    public static final int MARKER_LOCK = 1;

    /**
     * Starts as MARKER_SPOT, and only subclasses can change it because there is no setter.
     */
    protected int marker_type = MARKER_SPOT;
    protected LockMarker.OnLockMarkerClickListener listener;

    protected float width = 80;
    protected float height = 100;
    protected float x;
    protected float y;
    /**
     * Top-left of the marker's view in view coordinates, written by the image view each time it
     * re-lays its markers.
     */
    protected float currentX;//当前位置x
    protected float currentY;

    protected ScenicSpotsBean scenicSpotsBean;

    public String getMarkerType() {
        return markerType;
    }

    public void setMarkerType(String markerType) {
        this.markerType = markerType;
    }

    public int getMarker_type() {
        return marker_type;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public abstract View getRootView();

    public abstract View getInfoView();

    protected abstract void remove(RelativeLayout parent);

    public ScenicSpotsBean getScenicSpotsBean() {
        return scenicSpotsBean;
    }

    public void setScenicSpotsBean(ScenicSpotsBean scenicSpotsBean) {
        this.scenicSpotsBean = scenicSpotsBean;
    }

    public float getCurrentX() {
        return currentX;
    }

    public float getCurrentY() {
        return currentY;
    }

    public void setCurrentX(float currentX) {
        this.currentX = currentX;
    }

    public void setCurrentY(float currentY) {
        this.currentY = currentY;
    }

    //开始播放动画
    public void startAnimation() {
    }

    //结束播放动画
    public void endAnimation() {
    }
}
