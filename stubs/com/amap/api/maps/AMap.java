// Stand-in for the AMap SDK (AMap): the map of a MapView. Its GL engine is not here, so nothing is
// drawn and no tile, gesture or network request happens. The map keeps its camera (moves apply at
// once), its overlays, settings and listeners; it reports itself loaded once after the load listener
// is set; a location source, when set and enabled, feeds the my-location listener.
package com.amap.api.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.GroundOverlay;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.TileOverlay;
import com.amap.api.maps.model.TileOverlayOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public static final int LOCATION_TYPE_LOCATE = MyLocationStyle.LOCATION_TYPE_LOCATE;
    private static final float MIN_ZOOM = 3f;

    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Object> overlays = new ArrayList<>();
    private final List<OnCameraChangeListener> cameraChangeListeners = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f, 0f, 0f);
    private float maxZoom = 20f;
    private MyLocationStyle myLocationStyle;
    private int myLocationType = MyLocationStyle.LOCATION_TYPE_LOCATE;
    private boolean myLocationEnabled;
    private LocationSource locationSource;
    private InfoWindowAdapter infoWindowAdapter;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMapClickListener onMapClickListener;
    private OnMapTouchListener onMapTouchListener;
    private OnInfoWindowClickListener onInfoWindowClickListener;
    private OnMyLocationChangeListener onMyLocationChangeListener;
    private boolean loaded;

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return new Projection(camera, mapView.getWidth(), mapView.getHeight());
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    /**
     * Camera change listeners are never called from here, whereas the real map reports
     * onCameraChange and onCameraChangeFinish after a move. The zoom is clamped to 3 below and to
     * the max zoom level above, so a zoomIn at zoom 20 with the default maximum leaves the zoom at
     * 20.
     */
    public void moveCamera(CameraUpdate update) {
        CameraPosition next = update.change.apply(camera, mapView.getWidth(), mapView.getHeight());
        float zoom = Math.max(MIN_ZOOM, Math.min(maxZoom, next.zoom));
        camera = new CameraPosition(next.target, zoom, next.tilt, next.bearing);
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /**
     * The callback's onFinish runs before this method returns, and onCancel is never called,
     * whereas the real map calls back only when its animation ends or is cut short.
     */
    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    /**
     * durationMs is ignored here; the real map animates over that many milliseconds.
     */
    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        animateCamera(update, callback);
    }

    public float getMaxZoomLevel() {
        return maxZoom;
    }

    public void setMaxZoomLevel(float zoom) {
        maxZoom = zoom;
    }

    /** Metres per screen pixel at the camera. */
    public float getScalePerPixel() {
        return (float) Projection.metresPerPixel(camera);
    }

    /** The map content's approval number; no map content is here. */
    public String getMapContentApprovalNumber() {
        return "";
    }

    public Marker addMarker(MarkerOptions options) {
        return add(new Marker(this, options));
    }

    public Polyline addPolyline(PolylineOptions options) {
        return add(new Polyline(this, options));
    }

    public Polygon addPolygon(PolygonOptions options) {
        return add(new Polygon(this, options));
    }

    public Circle addCircle(CircleOptions options) {
        return add(new Circle(this, options));
    }

    public GroundOverlay addGroundOverlay(GroundOverlayOptions options) {
        return add(new GroundOverlay(this, options));
    }

    public TileOverlay addTileOverlay(TileOverlayOptions options) {
        return add(new TileOverlay(this, options));
    }

    /** Removes every overlay. */
    public void clear() {
        overlays.clear();
    }

    private <T> T add(T overlay) {
        overlays.add(overlay);
        return overlay;
    }

    /** Called by an overlay's remove(). */
    public void removeOverlay(Object overlay) {
        overlays.remove(overlay);
    }

    public void setCustomMapStyle(CustomMapStyleOptions options) {
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public void setMyLocationType(int type) {
        myLocationType = type;
    }

    public void setLocationSource(LocationSource source) {
        if (locationSource != null && myLocationEnabled) {
            locationSource.deactivate();
        }
        locationSource = source;
        if (source != null && myLocationEnabled) {
            source.activate(this::onLocationFromSource);
        }
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) {
            return;
        }
        myLocationEnabled = enabled;
        if (locationSource != null) {
            if (enabled) {
                locationSource.activate(this::onLocationFromSource);
            } else {
                locationSource.deactivate();
            }
        }
    }

    private void onLocationFromSource(Location location) {
        if (!myLocationEnabled || location == null) {
            return;
        }
        if (onMyLocationChangeListener != null) {
            onMyLocationChangeListener.onMyLocationChange(location);
        }
    }

    /**
     * The adapter and the click, touch and info-window listeners set below are only stored;
     * nothing in this stub calls them, whereas the real map calls them when the user taps the map.
     */
    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListeners.clear();
        if (listener != null) {
            cameraChangeListeners.add(listener);
        }
    }

    public void addOnCameraChangeListener(OnCameraChangeListener listener) {
        if (listener != null && !cameraChangeListeners.contains(listener)) {
            cameraChangeListeners.add(listener);
        }
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        onMapTouchListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        onMyLocationChangeListener = listener;
    }

    /** Nothing is drawn, so the map is loaded at once: the listener hears so once, on the main thread. */
    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        if (listener == null || loaded) {
            return;
        }
        loaded = true;
        new Handler(Looper.getMainLooper()).post(listener::onMapLoaded);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }
}
