/*
 * Abstract base for custom map markers placed in a RelativeLayout, holding size, position,
 * offsets, the attached scenic spot and where a small info window sits. Setting x or y also
 * recomputes the info window position from the current width, so setWidth should come before setX
 * for the centring to use the right width. Subclasses supply the root view, the info view and how
 * they are removed from a parent. The type defaults to NORMAL_TYPE, with MORE_TYPE as the other
 * provided value.
 */
package com.jalvino.thailandtong.view.scenicdetails;

import android.view.View;
import android.widget.RelativeLayout;

import com.jalvino.thailandtong.SMaoApplication;
import com.bratetra.basecomponet.common.bean.ScenicSpotsBean;
import com.jalvino.thailandtong.utils.DisplayUtil;
import com.jalvino.thailandtong.utils.LogUtil;

public abstract class BaseMarker {

    private String markerType = NORMAL_TYPE;

    public static String NORMAL_TYPE = "normal_type";
    public static String MORE_TYPE = "more_type";

    /**
     * Default marker size until setWidth or setHeight changes it; setX reads width when placing
     * the info window.
     */
    protected float width = 80;
    protected float height = 100;
    protected float x;
    protected float y;
    protected float currentX;//当前位置x
    protected float currentY;
    /**
     * The distance and current-position fields are plain storage here; no method of this class
     * reads them.
     */
    protected float distanceX;
    protected float distanceY;
    protected float infoWindowX;
    protected float infoWindowY;
    protected float infoWidth;
    protected float infoHeight;

    protected View rootView;

    protected ScenicSpotsBean scenicSpotsBean;
    protected int scenicId;

    public String getMarkerType() {
        return markerType;
    }

    public void setMarkerType(String markerType) {
        this.markerType = markerType;
    }

    public float getInfoWindowX() {
        return infoWindowX;
    }

    public void setInfoWindowX(float infoWindowX) {
        this.infoWindowX = infoWindowX;
    }

    public float getInfoWidth() {
        return infoWidth;
    }

    public void setInfoWidth(float infoWidth) {
        this.infoWidth = infoWidth;
    }

    public float getInfoHeight() {
        return infoHeight;
    }

    public void setInfoHeight(float infoHeight) {
        this.infoHeight = infoHeight;
    }

    public float getInfoWindowY() {
        return infoWindowY;
    }

    public void setInfoWindowY(float infoWindowY) {
        this.infoWindowY = infoWindowY;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setX(float x) {
        this.x = x;
        // Centres a 25 dp window over the marker: if dip2px gives 50, x is 100 and width is 80,
        // then infoWindowX = 100 - 25 + 40 = 115. A later setInfoWindowX call overrides this until
        // setX runs again.
        infoWindowX = x - DisplayUtil.dip2px(SMaoApplication.getContext(),25)/2+width/2;
        LogUtil.i("window的X",infoWindowX+"");
    }

    public void setY(float y) {
        this.y = y;
        // Places the window 35 dp above the marker's top edge: if dip2px gives 70 and y is 300,
        // infoWindowY becomes 230.
        infoWindowY = y  - DisplayUtil.dip2px(SMaoApplication.getContext(),35);
        LogUtil.i("window的Y",infoWindowY+"");
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public abstract View getRootView();

    public abstract View getInfoView();

    /**
     * Subclasses detach both their marker and info views from parent here.
     */
    protected abstract void remove(RelativeLayout parent);

    public float getDistanceX() {
        return distanceX;
    }

    public float getDistanceY() {
        return distanceY;
    }

    public void setDistanceX(float distanceX) {
        this.distanceX = distanceX;
    }

    public void setDistanceY(float distanceY) {
        this.distanceY = distanceY;
    }

    public ScenicSpotsBean getScenicSpotsBean() {
        return scenicSpotsBean;
    }

    public int getScenicId() {
        return scenicId;
    }

    public void setScenicSpotsBean(ScenicSpotsBean scenicSpotsBean) {
        this.scenicSpotsBean = scenicSpotsBean;
    }

    public void setScenicId(int scenicId) {
        this.scenicId = scenicId;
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
}
