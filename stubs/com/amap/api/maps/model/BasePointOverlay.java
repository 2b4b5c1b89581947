// Stand-in for the AMap SDK (BasePointOverlay): a point overlay, such as a Marker.
package com.amap.api.maps.model;

import com.amap.api.maps.model.animation.Animation;
import com.autonavi.amap.mapcore.IPoint;

public abstract class BasePointOverlay {

    public BasePointOverlay(String id) {
    }

    public abstract String getId();

    public abstract LatLng getPosition();

    public abstract void setPosition(LatLng position);

    /** Places the overlay at a point given in world pixels (see IPoint). */
    public abstract void setGeoPoint(IPoint point);

    public abstract String getTitle();

    public abstract void setTitle(String title);

    public abstract String getSnippet();

    public abstract void setSnippet(String snippet);

    public abstract boolean isVisible();

    public abstract void setVisible(boolean visible);

    public abstract Object getObject();

    public abstract void setObject(Object object);

    public abstract float getRotateAngle();

    public abstract void setRotateAngle(float angle);

    public abstract void setAnimation(Animation animation);

    public abstract boolean startAnimation();

    public abstract void showInfoWindow();

    public abstract boolean isInfoWindowEnable();

    public abstract void remove();

    public abstract void destroy();
}
