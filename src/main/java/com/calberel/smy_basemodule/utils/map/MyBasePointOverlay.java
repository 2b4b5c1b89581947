package com.calberel.smy_basemodule.utils.map;

import android.util.Log;

import com.amap.api.maps.model.BasePointOverlay;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.animation.Animation;
import com.autonavi.amap.mapcore.IPoint;

/**
 * Wraps another BasePointOverlay and forwards almost every call to it, so it can stand in for a
 * marker while observing its moves: setGeoPoint forwards the point and then reports the wrapped
 * marker's new position to an optional listener. setRotateAngle has an empty body, so rotation set
 * through the wrapper never reaches the wrapped marker, while getRotateAngle still reads the
 * wrapped value.
 */
public class MyBasePointOverlay extends BasePointOverlay {

    public interface OnMarkerListener {
        void onPosition(LatLng position);
    }

    /**
     * Every forwarding method dereferences this, so it must not be null.
     */
    private BasePointOverlay marker;
    private OnMarkerListener onMarkerListener;

    /**
     * Returns this for chaining; a null listener simply turns notifications off.
     */
    public MyBasePointOverlay setOnMarkerPositionListener(OnMarkerListener onMarkerListener) {
        this.onMarkerListener = onMarkerListener;
        return this;
    }

    /**
     * The id given to super is not what getId returns; getId reports the wrapped marker's id.
     */
    public MyBasePointOverlay(String id, BasePointOverlay marker) {
        super(id);
        this.marker = marker;
    }

    /**
     * Empty body: the wrapped marker's angle stays unchanged.
     */
    @Override
    public void setRotateAngle(float angle) {

    }

    @Override
    public LatLng getPosition() {
        return this.marker.getPosition();
    }

    @Override
    public String getId() {
        return this.marker.getId();
    }

    /**
     * Moves the wrapped marker without notifying the listener; only setGeoPoint notifies.
     */
    @Override
    public void setPosition(LatLng position) {
        this.marker.setPosition(position);
    }

    @Override
    public void setTitle(String title) {
        this.marker.setTitle(title);
    }


    @Override
    public String getTitle() {
        return this.marker.getTitle();
    }

    @Override
    public String getSnippet() {
        return this.marker.getSnippet();
    }

    @Override
    public void setSnippet(String snippet) {
        this.marker.setSnippet(snippet);
    }


    @Override
    public void setVisible(boolean visible) {
        this.marker.setVisible(visible);
    }


    @Override
    public boolean isVisible() {
        return this.marker.isVisible();
    }


    @Override
    public void setObject(Object object) {
        this.marker.setObject(object);
    }


    @Override
    public Object getObject() {
        return this.marker.getObject();
    }


    @Override
    public float getRotateAngle() {
        return this.marker.getRotateAngle();
    }

    @Override
    public void setAnimation(Animation animation) {
        this.marker.setAnimation(animation);

        Log.i("平滑移动", "setAnimation -> setAnimation =========  setAnimation");
    }


    /**
     * The position is read after forwarding so the listener gets the point just set.
     */
    @Override
    public void setGeoPoint(IPoint point) {
        this.marker.setGeoPoint(point);
        if (onMarkerListener != null) {
            onMarkerListener.onPosition(this.marker.getPosition());
        }
    }


    @Override
    public void destroy() {
        this.marker.destroy();
    }


    @Override
    public void remove() {
        this.marker.remove();
    }


    @Override
    public boolean startAnimation() {
        return this.marker.startAnimation();
    }

    @Override
    public void showInfoWindow() {
        this.marker.showInfoWindow();
    }

    @Override
    public boolean isInfoWindowEnable() {
        return this.marker.isInfoWindowEnable();
    }


}
