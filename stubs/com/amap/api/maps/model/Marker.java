// Stand-in for the AMap SDK (Marker): a marker the map keeps (nothing is drawn). An animation runs
// in no time: started, its listener hears start and end at once.
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.animation.Animation;
import com.autonavi.amap.mapcore.IPoint;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class Marker extends BasePointOverlay {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    private final AMap map;
    private final String id;
    private final MarkerOptions options;
    private Object object;
    private Animation animation;
    private boolean infoWindowShown;

    public Marker(AMap map, MarkerOptions options) {
        super(null);
        this.map = map;
        this.id = "Marker" + NEXT_ID.incrementAndGet();
        this.options = options;
    }

    @Override
    public String getId() {
        return id;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    @Override
    public LatLng getPosition() {
        return options.getPosition();
    }

    @Override
    public void setPosition(LatLng position) {
        options.position(position);
    }

    @Override
    public void setGeoPoint(IPoint point) {
        setPosition(point.toLatLng());
    }

    @Override
    public String getTitle() {
        return options.getTitle();
    }

    @Override
    public void setTitle(String title) {
        options.title(title);
    }

    @Override
    public String getSnippet() {
        return options.getSnippet();
    }

    @Override
    public void setSnippet(String snippet) {
        options.snippet(snippet);
    }

    public void setIcon(BitmapDescriptor icon) {
        options.icon(icon);
    }

    public void setIcons(ArrayList<BitmapDescriptor> icons) {
        options.icons(icons);
    }

    public void setPeriod(int period) {
        options.period(period);
    }

    @Override
    public boolean isVisible() {
        return options.isVisible();
    }

    @Override
    public void setVisible(boolean visible) {
        options.visible(visible);
    }

    @Override
    public Object getObject() {
        return object;
    }

    @Override
    public void setObject(Object object) {
        this.object = object;
    }

    public void setZIndex(float zIndex) {
        options.zIndex(zIndex);
    }

    /** Puts this marker above the others. */
    public void setToTop() {
        options.zIndex(Float.MAX_VALUE);
    }

    @Override
    public float getRotateAngle() {
        return options.getRotateAngle();
    }

    @Override
    public void setRotateAngle(float angle) {
        options.rotateAngle(angle);
    }

    @Override
    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    @Override
    public boolean startAnimation() {
        if (animation == null) {
            return false;
        }
        animation.runAtOnce();
        return true;
    }

    @Override
    public void showInfoWindow() {
        infoWindowShown = isInfoWindowEnable();
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    @Override
    public boolean isInfoWindowEnable() {
        return options.isInfoWindowEnable();
    }

    @Override
    public void remove() {
        infoWindowShown = false;
        if (map != null) {
            map.removeOverlay(this);
        }
    }

    @Override
    public void destroy() {
        remove();
    }
}
