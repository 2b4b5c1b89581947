/*
 * Shows one scenic area on an AMap map. It lays the area's picture over the map, either as a
 * single ground image or as map tiles, places spot and POI markers, and groups nearby spot markers
 * into clusters on two background threads. It also checks each location fix against the area's
 * radius and plays a chosen route with a marker that moves along it. Setup runs from the
 * constructor (listeners, AMapManager), then show → loadsuccess → addMarkers and showTile. Route
 * playback (addRoute) shares mSelectNodes, mSelectSpots, currentRouteNodes, the polyline lists and
 * the static isPolylineAnimating flag with onTouch and mPolyHandler, and either of these can end
 * the animation early. Clustering goes from assignClusters to the "calculateCluster" thread, which
 * hands a finished cluster list to the "addMarker" thread to swap markers on the map. onDestory
 * stops both threads and destroys the map view, so it belongs at the end of the host's lifecycle.
 */
package com.calberel.smy_basemodule.utils.map;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.CoordinateConverter;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.GroundOverlay;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.TileOverlay;
import com.amap.api.maps.model.TileOverlayOptions;
import com.amap.api.maps.model.UrlTileProvider;
import com.amap.api.maps.model.animation.AlphaAnimation;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.amap.api.maps.utils.overlay.MovingPointOverlay;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.manager.PayManager;
import com.calberel.smy_basemodule.utils.map.cluster.Cluster;
import com.calberel.smy_basemodule.utils.map.cluster.ClusterClickListener;
import com.calberel.smy_basemodule.utils.map.cluster.ClusterItem;
import com.calberel.smy_basemodule.utils.map.cluster.ClusterOverlay;
import com.calberel.smy_basemodule.utils.map.cluster.ClusterRender;
import com.calberel.smy_basemodule.utils.map.cluster.RegionItem;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_comlibrary.event.MessageEvent;
import com.bratetra.basecomponet.audioPlayer.AudioService;
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager;
import com.bratetra.basecomponet.common.MoreMarkerClickEvent;
import com.bratetra.basecomponet.common.NewMarkerClickEvent;
import com.bratetra.basecomponet.common.bean.AudioBean;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.common.bean.CenterPointBean;
import com.bratetra.basecomponet.common.bean.ExplainAudioBean;
import com.bratetra.basecomponet.common.bean.FloorBean;
import com.bratetra.basecomponet.common.bean.MarkersBean;
import com.bratetra.basecomponet.common.bean.MessageStringBean;
import com.bratetra.basecomponet.common.bean.Route;
import com.bratetra.basecomponet.common.bean.RouteNode;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.basecomponet.common.bean.ScenicSpotsBean;
import com.bratetra.basecomponet.common.bean.TileBean;
import com.bratetra.basecomponet.common.config.Commons;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.basecomponet.common.utils.AMapUtil;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.utils.SPUtil;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;
import com.bratetra.basecomponet.download.CustomAlertDialog;
import com.bratetra.basecomponet.download.core.Constants;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.basecomponet.widget.LocationAnimatorUtil;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the navigation interface, the AMap camera, marker, click and touch listeners, and the
 * cluster render and click callbacks, so one object receives every map event. setCluster registers
 * the same object as its own ClusterRender and ClusterClickListener.
 */
public class MapNavigetePicture implements INavigatePicture, AMap.OnCameraChangeListener, AMap.OnMarkerClickListener,
        AMap.OnMapClickListener, ClusterRender, ClusterClickListener, AMap.OnMapTouchListener {
    /**
     * Set in loadsuccess from CoordinateConverter.isAMapDataAvailable, using the coordinates of
     * the area's center point.
     */
    boolean isAMapDataAvailable = false;
    /**
     * Starts true and is cleared by the first location toast. After that the "in area" toast never
     * repeats, and the "near" and "outside" toasts appear again only when a fix arrives with
     * isMove set.
     */
    private boolean toastTag = true;
    /**
     * Becomes true once the user drags the map (see onCameraChange) and is never set back to false
     * here. From then on, the inside-area branch of locationChange recentres only while
     * Constants.clickLocate is set.
     */
    private boolean isManual = false;
    private AMapLocation bdLocation;
    private Activity activity;
    private int parentId;
    private int buildingId;
    private MapView mapView;
    private AMap aMap;
    protected ScenicDetailBean scenicDetailBean;
    private INavigatePicture.listener listener;
    protected ImageView location;
    private float currentZoom = -1;
    private List<AMapMarkerManager> mMarkers = new ArrayList<>();
    /**
     * Holds 4 until the first fix, then 1 when the last fix was within the area radius and 2 when
     * it was outside. isInScenice tests for 1.
     */
    private int inScenice = 4;
    private Marker locationMarker;
    private LayoutInflater inflater;
    /**
     * A one-slot array that addMarkers reuses to hold the index TextView of the marker view it is
     * building.
     */
    private TextView[] indexText = new TextView[1];
    private AMapManager aMapManager;
    protected String map_pic_dir = "";
    protected String map_pic_name = "";
    /**
     * Incremented on every camera change that happens while no route is animating. Once it reaches
     * 300 it is reset to 1 before the increment, so the values posted with message 77 run from 2
     * to 300 and then start again.
     */
    private int intDragParam = 1;
    private boolean isUnLock;
    private String scenicPrice;
    private List<ScenicSpotsBean> spots;
    private long lastClickTime;
    private long MIN_CLICK_DELAY_TIME = 6000L;
    protected ArrayList<ExplainAudioBean> scenicAudioList = new ArrayList<>();

    protected Polyline polyline;
    /**
     * While true, addMarkers feeds spot markers into clustering and zoom changes re-run the
     * clustering. cutSpots clears it for any id other than -1 and hides the cluster markers.
     * resetRouteMarker and cutSpots(-1) set it again.
     */
    boolean isJuheOn = true;
    private Marker endPointMarker;
    /**
     * The full node list of the route last passed to addRoute, including waypoints without a spot
     * id. Later redraws (gotoFinal*, drawSonLineOnly, drawSonGrayLineOnly) iterate it, so they
     * must not run before addRoute.
     */
    private List<RouteNode> mSelectNodes;
    /**
     * Positions of the nodes whose is_line is 0, in route order. These are the points the moving
     * marker travels, the points of the main route line, and the bounds the camera is fitted to.
     */
    private List<LatLng> mSelectSpots;
    /**
     * Moves mCarMarker along mSelectSpots during playback. Every path that ends or replaces a
     * route stops and destroys it, then sets it to null so the next addRoute builds a fresh one.
     */
    private MovingPointOverlay smoothMarker;
    private List<RouteNode> currentRouteNodes;//当前路线的节点
    private static final int MARKER_Z_INDEX = 4;//marker的zindex值
    private PolylineOptions mPolylineOptions;
    private Marker mCarMarker;
    public static Marker mapSelectMarker;
    /**
     * Filled by cutSpots with the positions of the POI markers that match the chosen label. It is
     * cleared at the start of every cutSpots call.
     */
    List<LatLng> pointList = new ArrayList<>();
    private final int MESSAGE_TYPE1 = 231;//路线动画中使用
    private final int MESSAGE_TYPE2 = 232;//路线动画中使用
    private Marker startPointMarker;//起点的Marker
    /**
     * isTeacher marks the device that shows the teacher marker. isScenicGuide switches to guide
     * mode: no spot markers are added, and separate start and end markers are used for routes.
     */
    boolean isTeacher = false, isScenicGuide = false;
    /**
     * studentMarkers keeps one bean per avatar URL. studentMarkerMap maps the same URL to the
     * marker currently drawn for it, so a later update replaces that marker instead of adding a
     * second one.
     */
    private List<MessageStringBean> studentMarkers = new ArrayList<>();
    public Map<String, Marker> studentMarkerMap = new HashMap<>();
    private Marker teacherMarker;
    /**
     * Gray progress lines drawn by drawGrayLine. deleteGrayLine removes them from the map but does
     * not empty the list.
     */
    protected List<Polyline> allGrayPolyLines = new ArrayList<>();
    /**
     * Route speed in meters per second. addRoute divides the route length by it to get the
     * playback time. A route's own play_speed is used when it is above 0, otherwise 240.
     */
    private int playSpeed = 240;
    /**
     * Zoom, tilt and bearing of the camera that follows the moving marker, passed to
     * CameraPosition in that order: zoom 17, tilt 60, bearing 60.
     */
    private int newCameraLevel = 17;
    private int newCameraR = 60;
    private int newCameraR2 = 60;
    /**
     * Cluster radius in dp. setCluster turns it into pixels, for example 40 dp at density 3 gives
     * 120 px.
     */
    private int clusterRadius = 40;

    /**
     * Stores the arguments and sets up the map. If mapView or its AMap is null, it returns right
     * after creating the inflater, so no listener, AMapManager, picture folder or audio list is
     * set up. scenicDetailBean must be non-null once the map exists.
     */
    public MapNavigetePicture(Activity activity, int parentId, int buildingId, MapView mapView,
                              ScenicDetailBean scenicDetailBean, boolean isUnLock, String scenicPrice) {
        this.activity = activity;
        this.parentId = parentId;
        this.buildingId = buildingId;
        this.mapView = mapView;
        this.scenicDetailBean = scenicDetailBean;
        this.isUnLock = isUnLock;
        this.scenicPrice = scenicPrice;

        inflater = LayoutInflater.from(activity);
        if (mapView == null) return;
        aMap = mapView.getMap();

        if (aMap == null) return;
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMapTouchListener(this);
        UiSettings uiSettings = aMap.getUiSettings();
        // Rotation, tilt and the built-in zoom buttons are turned off. Only dragging and pinch
        // zoom stay, and the route code turns those back on after it locks gestures.
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
        // The info-window click listener needs aMap, so it can only be set after the null checks
        // above.
        setCustomInfoWindow();
        aMap.setOnMarkerClickListener(this);
        aMap.setOnMapClickListener(this);

        aMap.setInfoWindowAdapter(new ScenicInfoWindowAdapter(activity, scenicDetailBean));
        aMapManager = new AMapManager(activity, aMap);
        aMapManager.setShowArrow(true);
        aMapManager.initHeadImg();
        aMapManager.startAutoNavigate();

        // Folder for the downloaded area picture, for example
        // ".../scenics/scenic/online_map_pic/12/" for area id 12. showTile, loadTile and
        // imageDownload add map_pic_name to it.
        map_pic_dir = activity.getExternalFilesDir("scenics") + "/scenic/online_map_pic/" + this.scenicDetailBean.getId() + "/";
        // The area's narration list, used by onMarkerClick to play the audio from a tapped spot
        // onward.
        scenicAudioList = AudioPlayManager.getScenicAudioList(this.scenicDetailBean, parentId, buildingId);

    }

    @Override
    public void setListener(INavigatePicture.listener listener) {
        this.listener = listener;
    }

    /**
     * Tear-down order: drop the tile provider, stop the location wave, dismiss every marker
     * manager and the AMapManager, clear pending cluster messages, quit both worker threads, and
     * finally destroy the map view. The handlers are null-checked because clustering may never
     * have started, while the threads are field objects and can be quit either way.
     */
    @Override
    public void onDestory() {
        if (tileOverlayOptions != null) {
            tileOverlayOptions.tileProvider(null);
            tileOverlayOptions = null;
        }
        //移除消失圆动画
        LocationAnimatorUtil.getInstance().removeCircleWave();
        // Each marker manager is dismissed, spot and POI alike, so none of them keeps running
        // after the page closes.
        for (AMapMarkerManager manager : mMarkers) {
            if (manager != null) manager.onDismiss();
        }
        if (aMapManager != null) aMapManager.onDestory();
        if (mSignClusterHandler != null) mSignClusterHandler.removeCallbacksAndMessages(null);
        if (mMarkerhandler != null) mMarkerhandler.removeCallbacksAndMessages(null);
        // Both HandlerThreads are quit here. initThreadHandler starts them only while their state
        // is NEW, so this object cannot restart clustering after destruction.
        mMarkerHandlerThread.quit();
        mSignClusterThread.quit();
        mapView.onDestroy();
    }

    /**
     * Animates to the area's own lat/lng at the area zoom. It does nothing until both the area
     * data and the map exist.
     */
    @Override
    public void moveScenicCenter() {
        if (scenicDetailBean == null || aMap == null) return;
        Log.i("moveScenicCenter", ("getLat()="+scenicDetailBean.getLat()+"---getLng()="+scenicDetailBean.getLng()+"---getZoom()="+scenicDetailBean.getZoom()));
        CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(new LatLng(scenicDetailBean.getLat(), scenicDetailBean.getLng()),
                scenicDetailBean.getZoom());
        aMap.animateCamera(cu);

    }


    /**
     * Handles a fix while also driving the location wave. It measures the straight-line distance
     * from the fix to center_point, creates or moves the location marker, and then either
     * auto-guides (inside location_radius) or gives a near/outside hint. Example: with radius 500
     * m, a fix 300 m away is inside, one 2000 m away is "near" (below 3500), and one 4000 m away
     * is "outside". Unlike the two-argument version, it keeps the current zoom when recentring and
     * posts events 50015 and 50016.
     */
    @Override
    public void locationChange(AMapLocation bdLocation, boolean isMove, boolean canMoveToCenter) {
        this.bdLocation = bdLocation;
        CenterPointBean centerPointBean = scenicDetailBean.getCenter_point();
        double scenicLat = centerPointBean.getCenter_lat();
        double scenicLng = centerPointBean.getCenter_lng();
        Log.i("moveScenicCenter", ("scenicLat="+scenicLat+"---scenicLng="+scenicLng+"---showLocationAnimation="+canMoveToCenter+"--locationMarker="+locationMarker));
        LatLng location = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
        // Distance in meters from the fix to center_point. The camera moves use the separate
        // lat/lng and zoom of the area.
        float distance = AMapUtils.calculateLineDistance(location, new LatLng(scenicLat, scenicLng)); //距离中心点的距离

        double radius = scenicDetailBean.getCenter_point().getLocation_radius();
        //加定位marker
        if (locationMarker == null) {
            // canMoveToCenter decides whether the first marker also starts the wave animation.
            // Later fixes either restart the wave (isMove) or move the existing wave.
            if (canMoveToCenter) {
                addLocationMarker(this.bdLocation, 5);
                //增加消失圆动画
                LocationAnimatorUtil.getInstance().addWaveAnimationToMap(location, aMap);
            } else {
                addLocationMarker(this.bdLocation, 5);
            }

        } else {
            locationMarker.setPosition(location);
            //增加消失圆动画
            if (canMoveToCenter) {
                if (isMove) {
                    LocationAnimatorUtil.getInstance().addWaveAnimationToMap(location, aMap);
                } else {
                    LocationAnimatorUtil.getInstance().updateWaveAnimationToMap(location);
                }

            }

        }
        // Runs after the marker exists, because AMapManager receives the marker itself on every
        // fix.
        if (aMapManager != null) aMapManager.onlocationChange(locationMarker);

        // Inside the radius: show the "navigation on" toast once, mark the user as in the area,
        // and turn on AMapManager's auto guide.
        if (distance <= radius) {
            if (toastTag) {
                ToastUtil.showLongToast(activity, R.string.open_navigate);
                toastTag = false;
            }
            Log.i("moveScenicCenter", ("isManual="+isManual+"---Constants.clickLocate="+Constants.clickLocate+"---"));
            // The camera follows the user unless the user has dragged the map.
            // Constants.clickLocate overrides a drag exactly once, because it is reset here as
            // soon as it is used.
            if (!isManual || Constants.clickLocate) {
                Constants.clickLocate = false;
                Log.i("moveScenicCenter", "11111111111111111111");
                LatLng latLng = new LatLng(this.bdLocation.getLatitude(), (this.bdLocation.getLongitude()));
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
            }
            AMapManager.isAutoGuide = true;
            inScenice = 1;
        } else {
            inScenice = 2;
            AMapManager.isAutoGuide = false;
            Log.i("moveScenicCenter", ("clickLocation="+isMove+"---toastTag="+toastTag+"---"));
            // Outside the radius, the hints and camera moves run only on the first fix (toastTag)
            // or when the caller asks for a move. Passive fixes after that only update inScenice
            // and the auto-guide flag.
            if (isMove || toastTag) {
                if (distance < radius + 3000) {
                    ToastUtil.showLongToast(activity, R.string.near_in_scenic);
                    EventBus.getDefault().post(new MessageEvent(50015));//靠近但未进入景区
                }
                // Outside users who are not in guide mode are sent back to the area view. Guide
                // mode instead follows the user's own position at the area zoom, as handled below.
                if (distance > radius + 3000) {
                    if (!isScenicGuide) {
                        ToastUtil.showLongToast(activity, R.string.ont_in_scenic);
                        EventBus.getDefault().post(new MessageEvent(50016));//未靠近也未进入景区
                        if (isMove) {
                            Log.i("moveScenicCenter", "22222222222");
                            Log.i("moveScenicCenter", ("getLat="+scenicDetailBean.getLat()+"---getLng="+scenicDetailBean.getLng()+"---"));
                            LatLng dest = new LatLng(scenicDetailBean.getLat(), scenicDetailBean.getLng());
                            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(dest, scenicDetailBean.getZoom()));
                        }
                    }
                }
                if (isScenicGuide && isMove) {
                    Log.i("moveScenicCenter", "3333333333333");
                    LatLng latLng = new LatLng(this.bdLocation.getLatitude(), (this.bdLocation.getLongitude()));
                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, scenicDetailBean.getZoom()));
                }
                toastTag = false;
            }
        }
    }


    /**
     * Same inside/near/outside logic without the wave animation or the EventBus posts. When it
     * recentres on the user it also applies the area zoom with newLatLngZoom, where the other
     * version only pans with changeLatLng.
     */
    @Override
    public void locationChange(AMapLocation bdLocation, boolean isMove) {
        this.bdLocation = bdLocation;
        CenterPointBean centerPointBean = scenicDetailBean.getCenter_point();
        double scenicLat = centerPointBean.getCenter_lat();
        double scenicLng = centerPointBean.getCenter_lng();

        float distance = AMapUtils.calculateLineDistance(new LatLng(this.bdLocation.getLatitude(), (this.bdLocation
                .getLongitude())), new LatLng(scenicLat, scenicLng)); //距离中心点的距离

        double radius = scenicDetailBean.getCenter_point().getLocation_radius();
        //加定位marker
        if (locationMarker == null) {
            addLocationMarker(this.bdLocation, 5);
        } else {
            locationMarker.setPosition(new LatLng(this.bdLocation.getLatitude(), this.bdLocation.getLongitude()));
        }
        if (aMapManager != null) aMapManager.onlocationChange(locationMarker);

        if (distance <= radius) {
            if (toastTag) {
                ToastUtil.showLongToast(activity, R.string.open_navigate);
                toastTag = false;
            }
            // Same manual-drag rule as above. clickLocate is used once and then reset.
            if (!isManual || Constants.clickLocate) {
                Constants.clickLocate = false;
                LatLng latLng = new LatLng(this.bdLocation.getLatitude(), (this.bdLocation.getLongitude()));
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, scenicDetailBean.getZoom()));
            }
            AMapManager.isAutoGuide = true;
            inScenice = 1;
        } else {
            inScenice = 2;
            AMapManager.isAutoGuide = false;
            if (isMove || toastTag) {
                if (distance < radius + 3000) {
                    ToastUtil.showLongToast(activity, R.string.near_in_scenic);
                }
                if (distance > radius + 3000) {
                    if (!isScenicGuide) {
                        ToastUtil.showLongToast(activity, R.string.ont_in_scenic);
                    }
                    if (!isScenicGuide && isMove) {
                        LatLng dest = new LatLng(scenicDetailBean.getLat(), scenicDetailBean.getLng());
                        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(dest, scenicDetailBean.getZoom()));
                    }
                }
                if (isScenicGuide && isMove) {
                    LatLng latLng = new LatLng(this.bdLocation.getLatitude(), (this.bdLocation.getLongitude()));
                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, scenicDetailBean.getZoom()));
                }
                toastTag = false;
            }
        }
    }


    /**
     * Adds the marker only if none exists, and never for the teacher device in guide mode, because
     * that device shows teacherMarker instead. The icon comes from AMapManager and is centred on
     * the fix with anchor 0.5/0.5.
     */
    private void addLocationMarker(AMapLocation bdLocation, int zIndex) {
        if (locationMarker == null) {
            if (isScenicGuide && isTeacher) return;
            MarkerOptions option = new MarkerOptions().zIndex(zIndex)
                    .position(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()))
                    .icon(aMapManager.getmLocationBitmap())
                    .anchor(0.5f, 0.5f).period(2).title("");

            locationMarker = aMap.addMarker(option);
        }
    }

    /**
     * True only after the last fix landed inside the area radius. Before any fix, inScenice is 4
     * and this returns false.
     */
    @Override
    public boolean isInScenice() {
        return inScenice == 1;
    }

    /**
     * Filters markers by a label id. -2 shows every marker, spots and POIs alike. -1 shows spots,
     * hides POIs and turns clustering back on. Any other id shows only POIs with that label and
     * hides spots, except that 222 leaves spot visibility as it is. Every id except -1 hides the
     * cluster bubbles and switches clustering off.
     */
    @Override
    public void cutSpots(int id) {
        // The cluster markers are hidden while holding the lock on mAddMarkers, because the marker
        // thread replaces that list's contents.
        if (id != -1) {
            isJuheOn = false;
            synchronized (mAddMarkers) {
                for (Marker marker : mAddMarkers) {
                    marker.setVisible(false);
                }
            }
        } else {
            isJuheOn = true;
        }
        // Refilled on every call, so it only ever holds the points that match this filter.
        pointList.clear();
        for (AMapMarkerManager markerManager : mMarkers) {
            if (id == -2) {
                markerManager.getMarker().setVisible(true);
            } else if (id == -1) {
                Object object = markerManager.getMarker().getObject();
                if (object instanceof MarkersBean.ScenicPointData) {
                    markerManager.getMarker().setVisible(false);
                } else if (object instanceof ScenicSpotsBean) {
                    markerManager.getMarker().setVisible(true);
                }
            } else {
                Object object = markerManager.getMarker().getObject();
                if (object instanceof MarkersBean.ScenicPointData) {
                    MarkersBean.ScenicPointData spData = (MarkersBean.ScenicPointData) object;
                    if (spData.getLable_id() == id) {
                        markerManager.getMarker().setVisible(true);
                        pointList.add(new LatLng(spData.getLat(), spData.getLng()));
                    } else {
                        markerManager.getMarker().setVisible(false);
                    }

                } else if (object instanceof ScenicSpotsBean && id != 222) {
                    // Spot markers are hidden for a normal label filter. With id 222 they are left
                    // alone, so spots and the matching POIs can show together.
                    markerManager.getMarker().setVisible(false);
                }
            }
        }
        // When at least one POI matched, the camera returns to the area's lat/lng at the area
        // zoom.
        if (pointList != null && pointList.size() > 0) {
            // 移动到景区中心
            LatLng dest = new LatLng(scenicDetailBean.getLat(), scenicDetailBean.getLng());
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(dest, scenicDetailBean.getZoom()));
            Log.i("zoomToSpan", ("scenicDetailBean.getMap_level()="+scenicDetailBean.getMap_level()+"---getZoom="+scenicDetailBean.getZoom()));
        }

    }

    /**
     * Fits the camera to all the points at once with 280 px padding. A null or empty list leaves
     * the camera unchanged.
     */
    public void zoomToSpan(List<LatLng> latList) {
        if (latList != null && latList.size() > 0) {
            if (aMap == null) return;
            LatLngBounds bounds = getLatLngBounds(latList);
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 280));
        }
    }

    /**
     * Used at the end of route playback. Gestures stay locked while a 500 ms camera fit runs. Then
     * scroll and zoom are turned back on and isPolylineAnimating is cleared. Rotation and tilt
     * stay off as set in the constructor. An empty list unlocks gestures at once.
     */
    public void zoomToSpanAnimate(List<LatLng> latList) {
        aMap.getUiSettings().setAllGesturesEnabled(false);
        if (latList == null || latList.isEmpty()) {
            aMap.getUiSettings().setScrollGesturesEnabled(true);
            aMap.getUiSettings().setZoomGesturesEnabled(true);
            isPolylineAnimating = false;
            return;
        }
        if (latList != null && latList.size() > 0) {
            if (aMap == null) return;
            LatLngBounds bounds = getLatLngBounds(latList);

            // Three paths can end the fit: onFinish, onCancel (which snaps the camera into place),
            // or the 600 ms fallback below. This flag lets the fallback act only when neither
            // callback has arrived.
            animateCancelBug = true;
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 280), 500,
                    new AMap.CancelableCallback() {
                        @Override
                        public void onFinish() {
                            animateCancelBug = false;
                            mapView.post(new Runnable() {
                                @Override
                                public void run() {
                                    //支持拖拽和缩放
                                    aMap.getUiSettings().setScrollGesturesEnabled(true);
                                    aMap.getUiSettings().setZoomGesturesEnabled(true);
                                    //停止路线动画
                                    isPolylineAnimating = false;
                                }
                            });

                        }

                        // A cancelled animation still has to end framed on the route, so the same
                        // bounds are applied instantly before gestures come back.
                        @Override
                        public void onCancel() {
                            animateCancelBug = false;
                            mapView.post(new Runnable() {
                                @Override
                                public void run() {
                                    aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 280));
                                    //支持拖拽和缩放
                                    aMap.getUiSettings().setScrollGesturesEnabled(true);
                                    aMap.getUiSettings().setZoomGesturesEnabled(true);
                                    //停止路线动画
                                    isPolylineAnimating = false;
                                }
                            });
                        }
                    });
            //动画未回调时直接移动镜头
            mapView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs 100 ms after the 500 ms animation should have ended. If no callback has
                    // cleared the flag by then, it applies the bounds directly and unlocks
                    // gestures, so the map cannot stay frozen.
                    if (animateCancelBug) {
                        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 280));
                        //支持拖拽和缩放
                        aMap.getUiSettings().setScrollGesturesEnabled(true);
                        aMap.getUiSettings().setZoomGesturesEnabled(true);
                        //停止路线动画
                        isPolylineAnimating = false;
                    }
                }
            }, 600);


        }
    }

    /**
     * Instant version used after reversing a route. For a non-empty list it fits the bounds,
     * unlocks scroll and zoom, and ends the animation flag in one step.
     */
    public void zoomToSpanNoAnimate(List<LatLng> latList) {
        aMap.getUiSettings().setAllGesturesEnabled(false);
        if (latList != null && latList.size() > 0) {
            if (aMap == null) return;
            LatLngBounds bounds = getLatLngBounds(latList);
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 280));
            //支持拖拽和缩放
            aMap.getUiSettings().setScrollGesturesEnabled(true);
            aMap.getUiSettings().setZoomGesturesEnabled(true);
            //停止路线动画
            isPolylineAnimating = false;
        }
    }

    /**
     * Builds the smallest bounds that contain every point. The callers check for an empty list
     * before calling.
     */
    private LatLngBounds getLatLngBounds(List<LatLng> latList) {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (int i = 0; i < latList.size(); i++) {
            builder.include(latList.get(i));
        }
        return builder.build();
    }

    /**
     * True while zoomToSpanAnimate's animation has not reported back yet. See the 600 ms fallback
     * there.
     */
    boolean animateCancelBug;

    /**
     * Finds the first spot marker whose spot id, written as text, equals spotId. Besides returning
     * it, it puts that marker's manager into route mode, which every caller relies on. Returns
     * null for POI-only matches or unknown ids.
     */
    private Marker getRouteNodeMarker(String spotId) {
        for (AMapMarkerManager markerManager : mMarkers) {
            Object object = markerManager.getMarker().getObject();

            if (object instanceof ScenicSpotsBean) {
                ScenicSpotsBean scenicSpotsBean = (ScenicSpotsBean) object;
                if (("" + scenicSpotsBean.getId()).equals(spotId)) {
                    markerManager.setRouteMode(true);
                    return markerManager.getMarker();
                }
            }
        }
        return null;
    }

    /**
     * Opens the purchase dialog with the area's sales packages, parent id and price.
     */
    public void showPay() {
        if (scenicDetailBean == null) return;
        PayManager payManager = new PayManager(activity);
        payManager.setSalesPackages(scenicDetailBean.getNew_goods());
        payManager.showWeixinPay(parentId, scenicPrice, scenicDetailBean);
    }

    /**
     * Matches on the manager's poi scenic_spot_id, written as text, and returns the first hit.
     * Managers without a poi are skipped.
     */
    public AMapMarkerManager getCurrentMarkerManager(String id) {
        Log.i("getCurrentMarkerManager", "mMarkers="+mMarkers);
        for (AMapMarkerManager manager : mMarkers) {
            if (manager.getPoi() != null) Log.i("getCurrentMarkerManager", "markerManager.getPoi().getScenic_spot_id()="+manager.getPoi().getScenic_spot_id());
            if (manager.getPoi() != null && ("" + manager.getPoi().getScenic_spot_id()).equals(id)) {
                return manager;
            }
        }
        return null;
    }

    /**
     * Takes the previous route's nodes out of route mode. For each node, only the first matching
     * spot marker is reset, because of the inner break.
     */
    private void resetLastRouteNodeStatus(List<RouteNode> nodes) {
        for (RouteNode routeNode : nodes) {
            for (AMapMarkerManager markerManager : mMarkers) {
                Object object = markerManager.getMarker().getObject();
                if (object instanceof ScenicSpotsBean) {
                    ScenicSpotsBean scenicSpotsBean = (ScenicSpotsBean) object;
                    if (("" + scenicSpotsBean.getId()).equals(routeNode.getSpot_id())) {
                        markerManager.setRouteMode(false);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Same lookup as getRouteNodeMarker, but it also copies the node's marker number (for example
     * "2", "起" or "终") into the manager before returning the marker.
     */
    private Marker getRouteNodeMarker2(RouteNode routeNode) {
        for (AMapMarkerManager markerManager : mMarkers) {
            Object object = markerManager.getMarker().getObject();

            if (object instanceof ScenicSpotsBean) {
                ScenicSpotsBean scenicSpotsBean = (ScenicSpotsBean) object;
                if (("" + scenicSpotsBean.getId()).equals(routeNode.getSpot_id())) {
                    markerManager.setRouteMode(true);
                    markerManager.setMarkerNumber(routeNode.getMarkerNumber());
                    return markerManager.getMarker();
                }
            }
        }
        return null;
    }

    /**
     * Restyles the markers of the current mSelectNodes with the room-map layout, showing the title
     * only and hiding the label text view. addRoute calls it before it replaces mSelectNodes, so
     * the old route's markers lose their numbered route icons.
     */
    @Override
    public void refreshMarkerStyle() {
        if (mSelectNodes != null) {
            for (int j = 0; j < mSelectNodes.size(); j++) {
                RouteNode routeNode = mSelectNodes.get(j);
                Marker marker = getRouteNodeMarker(routeNode.getSpot_id());
                if (marker != null) {
                    // A new view is inflated per node, because fromView takes a snapshot of the
                    // view and reusing one view would give every marker the same picture.
                    View view = inflater.inflate(R.layout.layout_marker_room_map, null);
                    TextView textView = (TextView) view.findViewById(R.id.imageView);
                    textView.setVisibility(View.GONE);
                    TextView title = (TextView) view.findViewById(R.id.tv_title);
                    title.setText(routeNode.getSpot_name());
                    marker.setIcon(BitmapDescriptorFactory.fromView(view));
                }
            }
        }
    }

    /**
     * Shows only the spot markers that belong to the route, matched by poi scenic_spot_id against
     * nodes with a non-empty spot id. A null route shows every spot marker. POI markers are never
     * touched here.
     */
    @Override
    public void dealVisibleSpots(Route route) {
        List<RouteNode> currentRouteNodes = new ArrayList<>();
        if (route != null) {
            for (RouteNode node : route.getNodes()) {
                if (node.getSpot_id() != null && !node.getSpot_id().equals("")) currentRouteNodes.add(node);
            }
        }
        // For each spot marker, the inner loop sets it hidden on each non-matching node and
        // visible on a match, then stops. So it ends visible only if some node matches. With no
        // spot nodes at all, the marker keeps its current visibility.
        for (AMapMarkerManager markerManager : mMarkers) {
            Object object = markerManager.getMarker().getObject();

            if (object instanceof ScenicSpotsBean) {
                if (route == null) {
                    markerManager.getMarker().setVisible(true);
                } else {
                    for (RouteNode node : currentRouteNodes) {
                        if (node.getSpot_id() != null && markerManager.getPoi() != null && node.getSpot_id().equals("" + markerManager.getPoi().getScenic_spot_id())) {
                            markerManager.getMarker().setVisible(true);
                            XLog.e("routeId", node.getSpot_id());
                            break;
                        } else {
                            markerManager.getMarker().setVisible(false);
                        }
                    }
                }


            }
        }

    }

    /**
     * Hides every marker in mMarkers, POIs included. addRoute calls it so that playback can reveal
     * the route's markers one by one.
     */
    private void hideAllSpotMarker() {
        for (AMapMarkerManager markerManager : mMarkers) {
            markerManager.getMarker().setVisible(false);
        }
    }

    /**
     * Changes the first marker within 6 m of latLng and plays its scale-in animation. At most one
     * marker is changed per call.
     */
    private void setSpotMarkerVisibility(LatLng latLng, boolean b) {
        for (AMapMarkerManager markerManager : mMarkers) {
            float distance = AMapUtils.calculateLineDistance(latLng, markerManager.getMarker().getOptions().getPosition());
            LogUtils.i("两点间距离为：" + distance + "m");
            if (distance <= 6) {
                markerManager.getMarker().setVisible(b);
                startMarkerRotateAnimation(markerManager.getMarker());
                break;
            }
        }
    }

    /**
     * 自定义infowinfow窗口的点击事件
     */
    private void setCustomInfoWindow() {
        // A tap on an info window: a locked spot opens the purchase dialog. Otherwise the spot's
        // play page opens, passing the first broadcast point id when the spot has any points. Taps
        // on non-spot markers are only logged.
        aMap.setOnInfoWindowClickListener(new AMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                Log.i("setCustomInfoWindow", "onInfoWindowClick");
                Object object = marker.getObject();
                if (object instanceof ScenicSpotsBean) {
                    ScenicSpotsBean scenicSpotsBean = (ScenicSpotsBean) object;
                    Log.i("setCustomInfoWindow", ("isLocked="+scenicSpotsBean.isLocked()));
                    if (scenicSpotsBean.isLocked()) {
                        showPay();
                    } else if (scenicSpotsBean.getBroadcast_points() != null && scenicSpotsBean.getBroadcast_points().size() > 0) {
                        // The play page is opened with the first broadcast point's id as spot_id,
                        // so playback starts at that point.
                        int id = scenicSpotsBean.getBroadcast_points().get(0).getId();
                        AppRouter.getInstance().build("/narration/path/SpotPlayActivity")
                                .withString("id", "" + parentId)
                                .withInt("spot_id", id)
                                .withBoolean("close", true)
                                .navigation(activity);
                    } else {
                        AppRouter.getInstance().build("/narration/path/SpotPlayActivity")
                                .withString("id", "" + parentId)
                                .withBoolean("close", true)
                                .navigation(activity);
                    }

                } else {
                    Log.i("setCustomInfoWindow", "9999999");
                }
            }
        });

    }

    @Override
    public void show(boolean isRefresh) {
        loadsuccess();
    }

    @Override
    public void bigger() {
        aMap.animateCamera(CameraUpdateFactory.zoomIn());
    }

    @Override
    public void smaller() {
        aMap.animateCamera(CameraUpdateFactory.zoomOut());
    }


    //缩放动画
    private void startMarkerRotateAnimation(final Marker marker) {
        // Despite its name, this is a scale animation: the marker grows from zero to full size
        // over 250 ms at a constant rate. The listener only logs.
        Animation animation =
                new ScaleAnimation(0f, 1f, 0f, 1f);//参数分别是动画开始和结束时X轴的缩放比例, 动画开始和结束时y轴的缩放比例
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(250);
        marker.setAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
                                           @Override
                                           public void onAnimationStart() {
                                               LogUtils.i("覆盖物->marker:getTitle" + marker.getTitle());

                                           }

                                           @Override
                                           public void onAnimationEnd() {
                                               LogUtils.i("覆盖物->marker:isInfoWindowShown" + marker.isInfoWindowShown());
                                           }
                                       }
        );
        marker.startAnimation();
        Log.i("MapNavigete", "22222222222");
    }

    /**
     * Removes each gray line from the map. The list keeps its entries, so later calls run remove
     * on them again.
     */
    public void deleteGrayLine() {
        for (Polyline polyline : allGrayPolyLines) {
            polyline.remove();
        }
    }

    /**
     * Empties and drops the playback node list. While it is null, drawGrayLine does nothing.
     */
    @Override
    public void clearCurrentRouteNodes() {
        if (currentRouteNodes != null) {
            currentRouteNodes.clear();
        }
        currentRouteNodes = null;
    }

    /**
     * Point buffer and options for the gray "already passed" line, rebuilt on each new touch.
     */
    private PolylineOptions mGrayPolylineOptions;
    List<LatLng> graySpots = new ArrayList<>();
    /**
     * The spot id of the last drawGrayLine call. A repeat of the same id returns at once, so the
     * same gray line is not stacked twice.
     */
    String lastTouchSpotId = "";

    /**
     * Grays the route from its start up to the spot the user reached or tapped. It runs only when
     * a route is loaded and the preference "isRouteTab" is true.
     */
    @Override
    public void drawGrayLine(String touchSpotId) {
        //避免重复触发
        if (touchSpotId.equals(lastTouchSpotId)) return;
        // Updated before any drawing, so a second call with the same id is skipped even when the
        // first one drew nothing.
        lastTouchSpotId = touchSpotId;
        if (currentRouteNodes != null) {
            SPUtils instance = SPUtils.getInstance();
            boolean isRouteTab = instance.getBoolean("isRouteTab", false);
            if (isRouteTab) {
                // Handles a touched node that is a child of another node: it draws a white dotted
                // line from its main node and restyles it gray.
                drawSonGrayLineOnly(touchSpotId);
                graySpots.clear();

                // Only nodes with a spot id. Its last entry is the final real spot, which triggers
                // the whole-route case below.
                List<RouteNode> routeNodes = new ArrayList<>();
                for (int i = 0; i < currentRouteNodes.size(); i++) {
                    RouteNode routeNode = currentRouteNodes.get(i);
                    if (!routeNode.getSpot_id().isEmpty()) routeNodes.add(routeNode);
                }


                // Collects positions up to and including the touched spot. Example: nodes A(spot
                // 1), B(waypoint ""), C(spot 3), D(spot 4) touched at "3" give gray points A, B,
                // C, selectNodes A and C, and isEnd true. An id that is not found leaves isEnd
                // false, so no gray line is drawn.
                boolean isEnd = false;
                List<RouteNode> selectNodes = new ArrayList<>();
                for (int i = 0; i < currentRouteNodes.size(); i++) {
                    RouteNode routeNode = currentRouteNodes.get(i);
                    graySpots.add(new LatLng(Double.parseDouble(routeNode.getLat()), Double.parseDouble(routeNode.getLng())));
                    if (!routeNode.getSpot_id().isEmpty()) selectNodes.add(routeNode);
                    if (routeNode.getSpot_id().equals(touchSpotId)) {
                        isEnd = true;
                        break;
                    }
                }


                // Touching the final spot (D above) grays all four points, restyles A, C and D,
                // and sets isHighLight. It is passed as the fourth argument of
                // setRouteMarkerContent, which restyles endPointMarker.
                boolean isHighLight = false;
                if (routeNodes.size() > 0 && touchSpotId.equals(routeNodes.get(routeNodes.size() - 1).getSpot_id())) {
                    //选中最后一个景点时整条路线置灰
                    graySpots.clear();
                    isEnd = true;
                    isHighLight = true;
                    selectNodes.clear();
                    for (int i = 0; i < currentRouteNodes.size(); i++) {
                        RouteNode routeNode = currentRouteNodes.get(i);
                        graySpots.add(new LatLng(Double.parseDouble(routeNode.getLat()), Double.parseDouble(routeNode.getLng())));
                        if (!routeNode.getSpot_id().isEmpty()) selectNodes.add(routeNode);
                    }
                }
                // Child lines are grayed for every node up to and including the touched one. The
                // loop breaks right after handling that node's children.
                if (isEnd) {
                    setRouteMarkerContent(selectNodes, true, false, isHighLight);

                    for (int i = 0; i < currentRouteNodes.size(); i++) {
                        RouteNode routeNode = currentRouteNodes.get(i);
                        List<RouteNode> selectSonNodes = routeNode.getNodes();
                        if (selectSonNodes.size() > 0) {
                            for (RouteNode sonRouteNode : selectSonNodes) {
                                drawSonGrayLineOnly(sonRouteNode.getSpot_id());
                            }
                        }

                        if (routeNode.getSpot_id().equals(touchSpotId)) {
                            break;
                        }
                    }

                    mGrayPolylineOptions = new PolylineOptions().width(16).setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.ic_my_gray_route))
                            .useGradient(true).zIndex(3);

                    mGrayPolylineOptions.addAll(graySpots);
                    polyline = aMap.addPolyline(mGrayPolylineOptions);
                    allGrayPolyLines.add(polyline);

                }


            }
        }
    }

    /**
     * Ends playback at once without redrawing the main route line. It stops the mover, shows node
     * markers without animation, draws the dotted child lines, shows the start and end markers,
     * clears the animated lines and animates the camera over the route. Needs an earlier addRoute.
     */
    public void gotoFinalRouteLine2() {
        if (smoothMarker != null) {
            smoothMarker.stopMove();
            smoothMarker.destroy();
            smoothMarker = null;
        }

        for (RouteNode routeNode : mSelectNodes) {
            setRouteMarkerVisiableOnly(routeNode.getSpot_id());
        }
        drawSonLineOnly();


        if (startPointMarker != null) startPointMarker.setVisible(true);
        if (endPointMarker != null) endPointMarker.setVisible(true);

        removeRouteExceptSonLine();

        zoomToSpanAnimate(mSelectSpots);
    }

    /**
     * Jump-to-end used when the user touches the map during playback. It does the same as
     * gotoFinalRouteLine2 and also draws the finished route line over mSelectSpots before the
     * animated fit, which clears isPolylineAnimating.
     */
    public void gotoFinalRouteLine() {
        if (smoothMarker != null) {
            smoothMarker.stopMove();
            smoothMarker.destroy();
            smoothMarker = null;
        }

        for (RouteNode routeNode : mSelectNodes) {
            setRouteMarkerVisiableOnly(routeNode.getSpot_id());
        }
        drawSonLineOnly();


        if (startPointMarker != null) startPointMarker.setVisible(true);
        if (endPointMarker != null) endPointMarker.setVisible(true);

        removeRouteExceptSonLine();

        //重绘路线
        PolylineOptions options = new PolylineOptions();
        options.width(16).setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.ic_my_route))
                .useGradient(true).zIndex(3);
        options.addAll(mSelectSpots);
        polyline = aMap.addPolyline(options);
        if (polyline != null) allPolyLines.add(polyline);
        // Camera fitting comes last, so gestures unlock only after the final line and markers are
        // in place.
        zoomToSpanAnimate(mSelectSpots);

    }


    /**
     * Shows the route with start and end swapped when setEnd is true. It redraws the final state
     * without animation.
     */
    @Override
    public void reverseStartEndRoute(boolean setEnd) {
        //翻转路线
        gotoFinalReverseRouteLine(setEnd);
    }

    private void gotoFinalReverseRouteLine(boolean setEnd) {
        // The playback list is reversed in place on every call, whether setEnd is true or false.
        Collections.reverse(currentRouteNodes);

        // Collections.copy needs a destination at least as long as the source. A list backed by a
        // null-filled array of the same size gives exactly that. Only these copies are reversed,
        // so mSelectSpots and mSelectNodes keep their original order.
        List<LatLng> mSelectSpots2 = new ArrayList<>(Arrays.asList(new LatLng[mSelectSpots.size()]));
        Collections.copy(mSelectSpots2, mSelectSpots);
        if (setEnd) Collections.reverse(mSelectSpots2);

        List<RouteNode> mSelectNodes2 = new ArrayList<>(Arrays.asList(new RouteNode[mSelectNodes.size()]));
        Collections.copy(mSelectNodes2, mSelectNodes);
        if (setEnd) Collections.reverse(mSelectNodes2);

        // Recreates the start and end markers and renumbers the nodes in the new order. Because
        // numbering goes by position, the old last spot now gets "起" and the old first gets "终".
        setRouteMarkerContent(mSelectNodes2, false, true, false);
        for (RouteNode routeNode : mSelectNodes2) {
            setRouteMarkerVisiableOnly(routeNode.getSpot_id());
        }
        drawSonLineOnly();


        if (startPointMarker != null) startPointMarker.setVisible(true);
        if (endPointMarker != null) endPointMarker.setVisible(true);

        removeRouteExceptSonLine();

        //重绘路线
        PolylineOptions options = new PolylineOptions();
        options.width(16).setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.ic_my_route))
                .useGradient(true).zIndex(3);
        options.addAll(mSelectSpots2);
        polyline = aMap.addPolyline(options);
        if (polyline != null) allPolyLines.add(polyline);
        zoomToSpanNoAnimate(mSelectSpots2);
    }

    /**
     * Static, so it is shared by every instance. True from the moment addRoute starts playback
     * until a final redraw or a camera fit clears it. onCameraChange, the position callback,
     * onTouch and mPolyHandler all check it.
     */
    public static boolean isPolylineAnimating = false;

    /**
     * Used when a route has been played before. It clears the flag first and then draws the final
     * state. The start and end markers get the scale-in animation, and the camera jumps straight
     * to the route bounds. Scroll and zoom come back only when the route has points.
     */
    private void gotoFinalRouteLineNoAnimate() {
        isPolylineAnimating = false;
        if (smoothMarker != null) {
            smoothMarker.stopMove();
            smoothMarker.destroy();
            smoothMarker = null;
        }

        for (RouteNode routeNode : mSelectNodes) {
            setRouteMarkerVisiableOnly(routeNode.getSpot_id());
        }
        drawSonLineOnly();

        setRouteMarkerVisiable(startPointMarker);
        setRouteMarkerVisiable(endPointMarker);

        removeRouteExceptSonLine();

        //重绘路线
        PolylineOptions options = new PolylineOptions();
        options.width(16).setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.ic_my_route))
                .useGradient(true).zIndex(3);
        options.addAll(mSelectSpots);
        polyline = aMap.addPolyline(options);
        if (polyline != null) allPolyLines.add(polyline);
        // Gestures are locked before the camera move and unlocked after it. With an empty route
        // they stay locked.
        aMap.getUiSettings().setAllGesturesEnabled(false);

        if (mSelectSpots != null && mSelectSpots.size() > 0) {
            if (aMap == null) return;
            Log.i("moveScenicCenter", "aaaaaaaaaaaaaaaaaaa");
            LatLngBounds bounds = getLatLngBounds(mSelectSpots);
            //移动地图
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 280));

            //支持拖拽和缩放
            aMap.getUiSettings().setScrollGesturesEnabled(true);
            aMap.getUiSettings().setZoomGesturesEnabled(true);
        }
    }


    /**
     * Lines created during playback: the growing main line, the dotted child lines and the
     * finished route line. Both remove methods take them off the map and empty the list.
     */
    protected List<Polyline> allPolyLines = new ArrayList<>();
    /**
     * Static dotted child lines from drawSonLineOnly. removeRouteExceptSonLine leaves them in
     * place. removeRoute and drawSonRouteMarkerAndLine remove them.
     */
    protected List<Polyline> sonPolyLines = new ArrayList<>();
    /**
     * Small moving markers, one per child node, that draw the dotted lines during playback.
     * removeSonMovers stops, destroys and removes them as a set.
     */
    private List<Marker> sonMarkers = new ArrayList<>();
    private List<MovingPointOverlay> sonSmoothMarkers = new ArrayList<>();



    /**
     * Starts playing a route. It clears any previous route and restyles its markers, links child
     * nodes to their main node, builds the travel points and the play time, restyles the markers,
     * hides every marker, then creates the moving marker and its callbacks. Finally it plays the
     * animation or jumps to the end state, depending on whether this route was played before.
     */
    @Override
    public void addRoute(Route route) {
        if (smoothMarker != null) {
            smoothMarker.stopMove();
            smoothMarker.destroy();
            smoothMarker = null;
        }

        // Clears lines, child movers and gray lines before the new route's data replaces the old.
        removeRoute();//删除上一条路线
        //判断播放速度
        if (route.getPlay_speed() > 0) {
            // A route with play_speed 0 or below falls back to 240 m/s.
            playSpeed = route.getPlay_speed();
        } else {
            playSpeed = 240;
        }

        // Must run before mSelectNodes is replaced, because it restyles the previous route's
        // nodes.
        refreshMarkerStyle();

        mSelectSpots = new ArrayList<>();
        // Route mode is cleared for the old nodes after the restyle above, because that restyle
        // switches it on again through getRouteNodeMarker.
        if (mSelectNodes != null && mSelectNodes.size() > 0) resetLastRouteNodeStatus(mSelectNodes);
        this.mSelectNodes = route.getNodes();
        // For each main node (is_line 0), each child's spot id is looked up among all nodes of the
        // route. The first node with that spot id gets this main node set as its parent.
        // drawSonGrayLineOnly later uses that link to draw the child's line.
        for (RouteNode node : mSelectNodes) {
            if (node.getIs_line() == 0) {
                if (node.getNodes().size() > 0) {
                    for (RouteNode sonNode : node.getNodes()) {
                        //设置子点的主节点
                        for (RouteNode parent : mSelectNodes) {
                            if (sonNode.getSpot_id().equals(parent.getSpot_id())) {
                                parent.setMainNode(node);
                                break;
                            }
                        }
                    }
                }
            }
        }

        // Only nodes with is_line 0 become travel points. The same nodes form currentRouteNodes,
        // which the move listener indexes by step.
        currentRouteNodes = new ArrayList<>();
        for (RouteNode node : mSelectNodes) {
            if (node.getIs_line() == 0) {
                mSelectSpots.add(new LatLng(Double.parseDouble(node.getLat()), Double.parseDouble(node.getLng())));
                currentRouteNodes.add(node);
            }
        }

        //计算线路总时间
        float totalDistance = 0;
        // Sums the straight-line legs between consecutive travel nodes. A route with fewer than
        // two of them has a length of 0.
        for (int i = 0; i < currentRouteNodes.size() - 1; i++) {
            totalDistance += AMapUtils.calculateLineDistance(new LatLng(Double.parseDouble(currentRouteNodes.get(i).getLat()),
                    Double.parseDouble(currentRouteNodes.get(i).getLng())),
                    new LatLng(Double.parseDouble(currentRouteNodes.get(i + 1).getLat()),
                            Double.parseDouble(currentRouteNodes.get(i + 1).getLng())));
        }
        Log.i("MapNavigete", "totalDistance="+totalDistance);
        // Seconds of playback. Example: legs of 300 m and 420 m at 240 m/s give 720/240 = 3 s. 100
        // m gives 0.41, which becomes 0 as an int and is raised to 1 below.
        int playDuration = (int) (totalDistance / playSpeed);

        // MovingPointOverlay gets at least one second, so a very short route still animates
        // instead of getting a zero duration.
        if (playDuration == 0) playDuration = 1;

        // Rebuilds the start and end markers and the node numbers for the new route before the
        // markers are hidden for playback.
        setRouteMarkerContent(mSelectNodes, false, true,false);

        removeRoute();
        // Every marker, spots and POIs alike, starts hidden. The camera callback and the move
        // listener then reveal the route's markers one at a time.
        hideAllSpotMarker();
        //重绘路线
        mPolylineOptions = new PolylineOptions();
        // Each position update adds one point to these options, so the textured line grows behind
        // the moving marker.
        mPolylineOptions.width(16).setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.ic_my_route))
                .useGradient(true).zIndex(3);
        // smoothMarker was set to null at the top, so each call adds a new car marker, anchored at
        // its bottom centre.
        if (smoothMarker == null) {
            mCarMarker = aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.mipmap
                    .sm_icon_guider_route)).anchor(0.5f, 1));

            // The position callback may arrive off the UI thread, so the map work is posted to the
            // UI thread.
            smoothMarker = new MovingPointOverlay(aMap, new MyBasePointOverlay("myMarker", mCarMarker)
                    .setOnMarkerPositionListener(new MyBasePointOverlay.OnMarkerListener() {
                        @Override
                        public void onPosition(final LatLng latLng) {
                            Log.i("车辆Marker路过轨迹点", "=====  x:" + latLng.latitude + "     y:" + latLng.longitude);
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // While playback runs, each new point removes the previous
                                    // main line, moves the camera onto the point with the follow
                                    // settings, and adds a new line from all points so far. After
                                    // playback ends, late callbacks draw nothing.
                                    if (isPolylineAnimating) {
                                        if (polyline != null) polyline.remove();
                                        Log.i("moveScenicCenter", "bbbbbbbbbbbbb");
                                        CameraUpdate newCameraPosition = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, newCameraLevel, newCameraR, newCameraR2));
                                        aMap.moveCamera(newCameraPosition);
                                        mPolylineOptions.add(latLng);

                                        polyline =
                                                aMap.addPolyline(mPolylineOptions);
                                        if (polyline != null) allPolyLines.add(polyline);
                                    }

                                }
                            });


                        }
                    }));
        }
        mCarMarker.setVisible(true);
        smoothMarker.setPoints(mSelectSpots);
        smoothMarker.setTotalDuration(playDuration);
        //小球移动的监听，移动经过node就显示该内容
        smoothMarker.setMoveListener(new MovingPointOverlay.MoveListener() {
            // Starts at 1 because node 0 is revealed in the camera callback below. Each move call
            // reveals the node at step, starts its child lines, and then advances step.
            int step = 1;

            @Override
            public void move(double v) {
                RouteNode routeNode = currentRouteNodes.get(step);
                setRouteMarkerVisiable(routeNode.getSpot_id());
                //虚拟线
                drawSonRouteMarkerAndLine(routeNode);
                step++;
            }
        });
        isPolylineAnimating = true;
        // Key for "already played", for example "12_7" for area 12 and route 7. Keys are stored in
        // a shared static map, so the flag outlives this object.
        String routeUniqueId = scenicDetailBean.getId() + "_" + route.getId();
        Boolean played = com.calberel.smy_basemodule.common.Constants.playedRouteMap.get(routeUniqueId);
        // Read with Java's precedence: animate if the route has no id, OR (it hasn't been played
        // yet AND this is not the teacher device in guide mode), OR the route explicitly allows
        // animation. Otherwise the end state is drawn at once.
        if (route.getId() == null || (played == null || !played) && !(isScenicGuide && isTeacher) || route.isAllowAnimate()) {
            com.calberel.smy_basemodule.common.Constants.playedRouteMap.put(routeUniqueId, true);

            //移动地图镜头
            if (!mSelectSpots.isEmpty()) {
                Log.i("moveScenicCenter", "cccccccccccc");
                // Before moving, the camera tilts 60 degrees and zooms to 18 over the first point.
                // Playback starts only once this 500 ms move finishes or is cancelled, so both
                // callbacks do the same work.
                CameraUpdate newCameraPosition =
                        CameraUpdateFactory.newCameraPosition(new CameraPosition(mSelectSpots.get(0),
                                18f, 60f, 0f));
                int finalPlayDuration = playDuration;
                aMap.animateCamera(newCameraPosition, 500, new AMap.CancelableCallback() {
                    @Override
                    public void onFinish() {
                        LogUtils.i("测试路线 animateCamera->onFinish");

                        // The start marker and the first node are revealed with the scale-in
                        // animation before the mover starts.
                        setRouteMarkerVisiable(startPointMarker);
                        setRouteMarkerVisiable(currentRouteNodes.get(0).getSpot_id());
                        drawSonRouteMarkerAndLine(currentRouteNodes.get(0));
                        smoothMarker.startSmoothMove();

                        // Old timers are removed first so that a previous route's pending messages
                        // cannot end this one. Example: 3 s of play gives TYPE1 at 3000 ms (reveal
                        // everything) and TYPE2 at 4000 ms (final line and fit).
                        mPolyHandler.removeMessages(MESSAGE_TYPE1);
                        mPolyHandler.removeMessages(MESSAGE_TYPE2);
                        mPolyHandler.sendEmptyMessageDelayed(MESSAGE_TYPE1, finalPlayDuration * 1000);
                        mPolyHandler.sendEmptyMessageDelayed(MESSAGE_TYPE2, (finalPlayDuration * 1000) + 1000);
                    }

                    @Override
                    public void onCancel() {
                        LogUtils.i("测试路线 animateCamera->onCancel");
                        setRouteMarkerVisiable(startPointMarker);
                        setRouteMarkerVisiable(currentRouteNodes.get(0).getSpot_id());
                        drawSonRouteMarkerAndLine(currentRouteNodes.get(0));
                        smoothMarker.startSmoothMove();

                        mPolyHandler.removeMessages(MESSAGE_TYPE1);
                        mPolyHandler.removeMessages(MESSAGE_TYPE2);
                        mPolyHandler.sendEmptyMessageDelayed(MESSAGE_TYPE1, finalPlayDuration * 1000);
                        mPolyHandler.sendEmptyMessageDelayed(MESSAGE_TYPE2, (finalPlayDuration * 1000) + 1000);

                    }
                });
            }
        } else {
            // A route that has already been played (and does not allow animation) goes straight to
            // the finished view.
            gotoFinalRouteLineNoAnimate();
        }

    }

    /**
     * 设置标志的样式
     *
     * @param mSelectNodes
     */
    @SuppressLint("Range")
    private void setRouteMarkerContent(List<RouteNode> mSelectNodes, boolean isGay, boolean resetStartEndPoint, boolean isReverse) {
        // Styles route markers. isGay picks the gray styles, resetStartEndPoint rebuilds the
        // separate start and end markers and renumbers the nodes, and isReverse restyles the
        // existing end marker. A null or empty list changes nothing.
        if (mSelectNodes == null || mSelectNodes.size() == 0) return;
        // The old start and end markers are removed and set to null first. Later checks use null
        // to mean "this node's own spot marker serves as the start or end".
        if (resetStartEndPoint) {
            if (startPointMarker != null) {
                startPointMarker.remove();
                startPointMarker = null;
            }
            if (endPointMarker != null) {
                endPointMarker.remove();
                endPointMarker = null;
            }

            // A separate start marker is made when the first node is a plain waypoint (spot id "")
            // or in guide mode. It starts hidden and is revealed during playback. A null spot id
            // gets no separate marker.
            if ((mSelectNodes.get(0).getSpot_id() != null && mSelectNodes.get(0).getSpot_id().equals("")) || isScenicGuide) {
                View view = inflater.inflate(R.layout.layout_marker_route_type, null);
                TextView tvTitleForStartPoint = (TextView) view.findViewById(R.id.tv_title);
                tvTitleForStartPoint.setVisibility(View.GONE);
                TextView textViewForStartPoint = (TextView) view.findViewById(R.id.indexText);
                textViewForStartPoint.setVisibility(View.GONE);
                ImageView imageView = (ImageView) view.findViewById(R.id.markerImage);
                imageView.setImageResource(R.mipmap.ic_route_start_point_bg);
                LatLng latLng = new LatLng(Double.parseDouble(mSelectNodes.get(0).getLat()), Double.parseDouble(mSelectNodes.get(0).getLng()));
                MarkerOptions option = new MarkerOptions().zIndex(MARKER_Z_INDEX).title("景点").position(latLng)
                        .icon(BitmapDescriptorFactory.fromView(view));
                startPointMarker = aMap.addMarker(option);
                startPointMarker.setVisible(false);
            }

            // The same rule applies to the end node. When the end is a real spot outside guide
            // mode, the else branch below marks it "终" and turns its spot marker into the end icon
            // with the spot's title.
            if ((mSelectNodes.get(mSelectNodes.size() - 1).getSpot_id() != null && mSelectNodes.get(mSelectNodes.size() - 1).getSpot_id().isEmpty()) || isScenicGuide) {
                View view = inflater.inflate(R.layout.layout_marker_route_type, null);
                TextView tvTitleForStartPoint = (TextView) view.findViewById(R.id.tv_title);
                tvTitleForStartPoint.setVisibility(View.GONE);
                TextView textViewForEndPoint = (TextView) view.findViewById(R.id.indexText);
                textViewForEndPoint.setText("终");
                textViewForEndPoint.setVisibility(View.GONE);
                ImageView imageView = (ImageView) view.findViewById(R.id.markerImage);
                if (isGay) {
                    imageView.setImageResource(R.mipmap.ic_route_end_yellow);
                } else {
                    imageView.setImageResource(R.mipmap.ic_route_end_yellow);
                }
                LatLng latLng = new LatLng(Double.parseDouble(mSelectNodes.get(mSelectNodes.size() - 1).getLat()),
                        Double.parseDouble(mSelectNodes.get(mSelectNodes.size() - 1).getLng()));
                MarkerOptions option = new MarkerOptions().zIndex(MARKER_Z_INDEX).title("景点").position(latLng)
                        .icon(BitmapDescriptorFactory.fromView(view));
                endPointMarker = aMap.addMarker(option);
                endPointMarker.setVisible(false);
            } else {
                // The end label is set before getRouteNodeMarker2 runs, so the number copied into
                // the manager is already "终".
                mSelectNodes.get(mSelectNodes.size() - 1).setMarkerNumber("终");
                Marker marker = getRouteNodeMarker2(mSelectNodes.get(mSelectNodes.size() - 1));
                if (marker != null) {
                    View view = inflater.inflate(R.layout.layout_marker_route_type, null);
                    TextView tvTitleForStartPoint = (TextView) view.findViewById(R.id.tv_title);
                    // The title is the spot's first broadcast point name. A spot that is missing
                    // or has no points leaves the title empty, because the exception is ignored.
                    try {
                        ScenicSpotsBean scenicSpotsBean = getScenicSpotBean(mSelectNodes.get(mSelectNodes.size() - 1).getSpot_id());
                        String title = scenicSpotsBean.getBroadcast_points().get(0).getName();
                        tvTitleForStartPoint.setText(title);
                    } catch (Exception e) {
                    }
                    TextView textViewForEndPoint = (TextView) view.findViewById(R.id.indexText);
                    textViewForEndPoint.setVisibility(View.GONE);
                    ImageView imageView = (ImageView) view.findViewById(R.id.markerImage);
                    imageView.setImageResource(R.mipmap.ic_route_end_yellow);
                    marker.setIcon(BitmapDescriptorFactory.fromView(view));
                }
            }

            // Numbers the spot nodes. The first gets "起", the last gets "终", and the ones in
            // between get the running count, which already includes the start. Example: [spot, "",
            // spot, spot] gives "起", no label, "2", "终". Nodes with an empty or null spot id are
            // skipped.
            int j = 0;
            for (int i = 0; i < mSelectNodes.size(); i++) {
                RouteNode routeNode = mSelectNodes.get(i);
                if (routeNode.getSpot_id() != null && i == 0 && !(routeNode.getSpot_id().isEmpty())) {
                    j++;
                    routeNode.setMarkerNumber("起");
                } else if (routeNode.getSpot_id() != null && (!routeNode.getSpot_id().isEmpty()) && i == mSelectNodes.size() - 1) {
                    j++;
                    routeNode.setMarkerNumber("终");
                } else if (routeNode.getSpot_id() != null && !(routeNode.getSpot_id().isEmpty())) {
                    j++;
                    routeNode.setMarkerNumber("" + j);
                }
            }
        } else {
            // Without a reset, an existing start marker only gets its icon rebuilt. Its label is
            // hidden as well.
            if (startPointMarker != null) {
                View view = inflater.inflate(R.layout.layout_marker_route_type, null);
                ImageView imageView = (ImageView) view.findViewById(R.id.markerImage);
                imageView.setImageResource(R.mipmap.ic_route_start_point_bg);
                TextView textView = (TextView) view.findViewById(R.id.indexText);
                textView.setTextColor(Color.parseColor("#999999"));
                textView.setText("起");
                TextView title = (TextView) view.findViewById(R.id.indexText);
                title.setVisibility(View.GONE);
                TextView tvTitleForStartPoint = (TextView) view.findViewById(R.id.tv_title);
                tvTitleForStartPoint.setVisibility(View.GONE);
                startPointMarker.setIcon(BitmapDescriptorFactory.fromView(view));
            }
        }


        // Gives the separate end marker a fresh end icon with the title and label hidden.
        // drawGrayLine passes its highlight flag into this slot.
        if (isReverse) {
            if (endPointMarker != null) {
                View view = inflater.inflate(R.layout.layout_marker_route_type, null);
                ImageView imageView = (ImageView) view.findViewById(R.id.markerImage);
                imageView.setImageResource(R.mipmap.ic_route_end_yellow);
                TextView textView = (TextView) view.findViewById(R.id.indexText);
                textView.setTextColor(Color.parseColor("#999999"));
                TextView title = (TextView) view.findViewById(R.id.tv_title);
                title.setVisibility(View.GONE);
                textView.setVisibility(View.GONE);
                textView.setText("终");
                endPointMarker.setIcon(BitmapDescriptorFactory.fromView(view));
            }
        }


        // Builds a new icon for each node that has a spot marker. getRouteNodeMarker2 also sets
        // route mode and the node's number on the manager. POI markers never match, because only
        // spot objects are compared.
        for (int i = 0; i < mSelectNodes.size(); i++) {
            RouteNode routeNode = mSelectNodes.get(i);
            Marker marker = getRouteNodeMarker2(routeNode);
            if (marker != null) {
                View view = inflater.inflate(R.layout.layout_marker_route_type, null);
                TextView textViewMoreTxt = (TextView) view.findViewById(R.id.tv_more);
                View view_line = view.findViewById(R.id.view_line);
                TextView tv_listen = (TextView) view.findViewById(R.id.tv_listen);
                TextView textView = (TextView) view.findViewById(R.id.indexText);
                ImageView imageView = (ImageView) view.findViewById(R.id.markerImage);
                textViewMoreTxt.setVisibility(View.GONE);
                // Gray label text for visited nodes, blue for the active route.
                if (isGay) {
                    textView.setTextColor(Color.parseColor("#999999"));
                } else {
                    textView.setTextColor(Color.parseColor("#29A4F2"));
                }
                // This case is the last node when it has no separate end marker, meaning it is a
                // real spot. Unlocked: the end icon when reversing or when styling the whole route
                // (same size as currentRouteNodes), otherwise a numbered content icon. Locked:
                // trial spots follow the same choice, keyed on isReverse only and with a listen
                // badge, and other locked spots get the end icon.
                if (i == mSelectNodes.size() - 1 && endPointMarker == null) {//终点未单独标记
                    textView.setVisibility(View.GONE);
                    if (isUnLock) {
                        // A partial list, such as drawGrayLine's selection up to the touched spot,
                        // is not the real end of the route, so its last node keeps a numbered
                        // icon.
                        if (isReverse || (currentRouteNodes != null && mSelectNodes.size() == currentRouteNodes.size())) {
                            textView.setVisibility(View.GONE);
                            if (isGay) {
                                imageView.setImageResource(R.mipmap.ic_route_end_yellow);
                            } else {
                                imageView.setImageResource(R.mipmap.ic_route_end_yellow);
                            }
                            textViewMoreTxt.setVisibility(View.GONE);
                        } else {
                            textView.setVisibility(View.VISIBLE);
                            if (isGay) {
                                imageView.setImageResource(R.mipmap.ic_route_content_gray_bg);
                            } else {
                                imageView.setImageResource(R.mipmap.ic_route_content_yellow_bg);
                            }
                            if (routeNode.getSpots() != null && routeNode.getSpots().getBroadcast_points() != null
                                    && routeNode.getSpots().getBroadcast_points().size() > 1) {
                                textViewMoreTxt.setVisibility(View.VISIBLE);
                            }
                            Log.i("MarkerMap", "333333333333");
                        }


                    } else { //未解锁
                        // Marker titles are set in addMarkers. "试听" is the title given to spots
                        // with can_listen 1, and these keep a numbered icon even while the area is
                        // locked.
                        if (marker.getTitle().equals("试听")) {
                            if (isReverse) {
                                textView.setVisibility(View.GONE);
                                if (isGay) {
                                    imageView.setImageResource(R.mipmap.ic_route_end_yellow);
                                } else {
                                    imageView.setImageResource(R.mipmap.ic_route_end_yellow);
                                }
                                textViewMoreTxt.setVisibility(View.GONE);
                            } else {
                                textView.setVisibility(View.VISIBLE);
                                if (isGay) {
                                    imageView.setImageResource(R.mipmap.ic_route_content_gray_bg);
                                } else {
                                    imageView.setImageResource(R.mipmap.ic_route_content_yellow_bg);
                                }
                                if (routeNode.getSpots() != null && routeNode.getSpots().getBroadcast_points() != null
                                        && routeNode.getSpots().getBroadcast_points().size() > 1) {
                                    textViewMoreTxt.setVisibility(View.VISIBLE);
                                }
                                // The listen badge and its divider line show only for spots whose
                                // can_listen is 1.
                                if (routeNode.getSpots() != null && routeNode.getSpots().getCan_listen() == 1) {//试听
                                    tv_listen.setVisibility(View.VISIBLE);
                                    view_line.setVisibility(View.VISIBLE);
                                } else {
                                    tv_listen.setVisibility(View.GONE);
                                    view_line.setVisibility(View.GONE);
                                }
                                Log.i("MarkerMap", "4444444444");
                            }
                        } else {
                            textView.setVisibility(View.GONE);
                            imageView.setImageResource(R.mipmap.ic_route_end_yellow);
                            textViewMoreTxt.setVisibility(View.GONE);
                        }

                    }
                } else if (isUnLock) {
                    // Unlocked middle node: a numbered content icon, gray or yellow, plus a "more"
                    // badge when the spot has more than one broadcast point.
                    textView.setVisibility(View.VISIBLE);
                    if (isGay) {
                        imageView.setImageResource(R.mipmap.ic_route_content_gray_bg);
                    } else {
                        imageView.setImageResource(R.mipmap.ic_route_content_yellow_bg);
                    }
                    if (routeNode.getSpots() != null && routeNode.getSpots().getBroadcast_points() != null
                            && routeNode.getSpots().getBroadcast_points().size() > 1) {
                        textViewMoreTxt.setVisibility(View.VISIBLE);
                    }
                    Log.i("MarkerMap", "555555555555");
                } else {
                    // Locked middle node: trial spots stay numbered, others get the lock icon.
                    // Both can show the "more" and listen badges.
                    Log.i("MarkerMap", "666666666666666 marker.getTitle()="+marker.getTitle());
                    if (marker.getTitle().equals("试听")) {
                        textView.setVisibility(View.VISIBLE);
                        if (isGay) {
                            imageView.setImageResource(R.mipmap.ic_route_content_gray_bg);
                        } else {
                            imageView.setImageResource(R.mipmap.ic_route_content_yellow_bg);
                        }
                    } else {
                        textView.setVisibility(View.GONE);
                        imageView.setImageResource(R.mipmap.ic_route_lock_blue);
                    }

                    if (routeNode.getSpots() != null && routeNode.getSpots().getBroadcast_points() != null
                            && routeNode.getSpots().getBroadcast_points().size() > 1) {//更多
                        textViewMoreTxt.setVisibility(View.VISIBLE);
                    }
                    if (routeNode.getSpots() != null && routeNode.getSpots().getCan_listen() == 1) {//试听
                        tv_listen.setVisibility(View.VISIBLE);
                        view_line.setVisibility(View.VISIBLE);
                    } else {
                        tv_listen.setVisibility(View.GONE);
                        view_line.setVisibility(View.GONE);
                    }
                }
                // Overrides everything above: with no separate start marker, the first node of a
                // list of two or more uses the start icon.
                if ((i == 0 && startPointMarker == null) && mSelectNodes.size() > 1) {
                    textView.setVisibility(View.GONE);
                    imageView.setImageResource(R.mipmap.ic_route_start_point_bg);
                    textViewMoreTxt.setVisibility(View.GONE);
                }

                // Any node numbered "终" ends up with the end icon, whatever branch it took above.
                if (mSelectNodes.get(i).getMarkerNumber().equals("终")) {
                    textView.setVisibility(View.GONE);
                    imageView.setImageResource(R.mipmap.ic_route_end_yellow);
                    textViewMoreTxt.setVisibility(View.GONE);
                }
                // The label text is always the node's number, even when the label view is hidden,
                // so toggling visibility later shows the right text.
                textView.setText(routeNode.getMarkerNumber());
                try {
                    ScenicSpotsBean scenicSpotsBean = getScenicSpotBean(routeNode.getSpot_id());
                    String title = scenicSpotsBean.getBroadcast_points().get(0).getName();
                    TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
                    tvTitle.setText(title);
                } catch (Exception e) {
                }
                // The marker's picture is a snapshot of the view taken now. Changes to the view
                // after this point do not reach the map.
                marker.setIcon(BitmapDescriptorFactory.fromView(view));
            }
        }
    }

    /**
     * Called for each node the mover reaches. It removes the static child lines, then, for each
     * child of the node, starts a 2-second mover from the node to the child. The mover leaves a
     * growing blue dotted line and reveals the child's spot marker on its move callback. A node
     * without children only clears the old lines.
     */
    private void drawSonRouteMarkerAndLine(RouteNode node) {
        //移除旧线
        if (sonPolyLines != null) {
            // Clears the lines drawn by drawSonLineOnly, so the dotted lines do not show twice
            // while the child movers redraw them.
            for (Polyline line : sonPolyLines) {
                if (line != null) line.remove();
            }
            sonPolyLines.clear();
        }


        List<RouteNode> sonNodes = node.getNodes();
        if (sonNodes.size() == 0) return;

        LogUtils.i("鱼骨线: " + sonNodes.size());
        for (RouteNode sonNode : sonNodes) {
            List<LatLng> point = new ArrayList<>();
            point.add(new LatLng(Double.parseDouble(node.getLat()), Double.parseDouble(node.getLng())));
            point.add(new LatLng(Double.parseDouble(sonNode.getLat()), Double.parseDouble(sonNode.getLng())));
            // One small marker per child carries the dotted line. Its anchor is centred, and it is
            // kept in sonMarkers for removeSonMovers.
            Marker sonMarker = aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable
                    .ic_mycar)).anchor(0.5f, 0.5f));
            sonMarkers.add(sonMarker);

            //从父节点移动到子节点
            final PolylineOptions mSonPolylineOptions = new PolylineOptions();
            // Dotted, 10 px wide and blue at z-index 3. The same look as drawSonLineOnly, so the
            // animated and static versions match.
            mSonPolylineOptions.width(10).setDottedLine(true).useGradient(true).
                    color(Color.parseColor("#29A4F2")).zIndex(3);
            MovingPointOverlay sonSmoothMarker = new MovingPointOverlay(aMap, new MyBasePointOverlay("myMarker2",
                    sonMarker)
                    .setOnMarkerPositionListener(new MyBasePointOverlay.OnMarkerListener() {
                        @Override
                        public void onPosition(final LatLng latLng) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Each position adds one point and adds one more line to
                                    // allPolyLines. The previous partial lines stay until a remove
                                    // call clears them.
                                    mSonPolylineOptions.add(latLng);
                                    polyline = aMap.addPolyline(mSonPolylineOptions);

                                    if (polyline != null) allPolyLines.add(polyline);
                                }
                            });

                        }
                    }));
            sonSmoothMarker.setPoints(point);
            // Every child line takes 2 seconds, whatever its length.
            sonSmoothMarker.setTotalDuration(2);
            sonSmoothMarker.setMoveListener(new MovingPointOverlay.MoveListener() {
                int step = 1;

                @Override
                public void move(double v) {
                    LogUtils.i("鱼骨线 onPosition -move: ");
                    if (sonNode.getSpot_id() != null) setRouteMarkerVisiable(sonNode.getSpot_id());
                    step++;
                }
            });
            sonSmoothMarker.startSmoothMove();
            sonSmoothMarkers.add(sonSmoothMarker);
        }
    }

    private void setRouteMarkerVisiable(String spotId) {
        Marker marker = getRouteNodeMarker(spotId);
        if (marker != null) {
            marker.setVisible(true);
            startMarkerRotateAnimation(marker);
        }

    }

    /**
     * Shows the node's spot marker without the scale-in animation. The final redraws use it when
     * many markers appear at once.
     */
    private void setRouteMarkerVisiableOnly(String spotId) {
        Marker marker = getRouteNodeMarker(spotId);
        if (marker != null) {
            marker.setVisible(true);
        }

    }

    /**
     * Draws every node-to-child dotted line of mSelectNodes at once. The lines go into
     * sonPolyLines, where removeRouteExceptSonLine leaves them in place.
     */
    private void drawSonLineOnly() {
        for (RouteNode node : mSelectNodes) {
            List<RouteNode> sonNodes = node.getNodes();
            if (sonNodes.size() == 0) continue;

            LogUtils.i("鱼骨线: " + sonNodes.size());
            for (RouteNode sonNode : sonNodes) {

                List<LatLng> point = new ArrayList<>();
                point.add(new LatLng(Double.parseDouble(node.getLat()), Double.parseDouble(node.getLng())));
                point.add(new LatLng(Double.parseDouble(sonNode.getLat()), Double.parseDouble(sonNode.getLng())));
                PolylineOptions sonPolylineOptions = new PolylineOptions();
                sonPolylineOptions.width(10).setDottedLine(true).useGradient(true).
                        color(Color.parseColor("#29A4F2")).zIndex(3);
                sonPolylineOptions.addAll(point);

                polyline = aMap.addPolyline(sonPolylineOptions);
                if (polyline != null) sonPolyLines.add(polyline);
            }

        }
    }

    /**
     * Grays the touched node when it is a child: it finds the first node with that spot id that
     * has a main node, restyles it gray, and draws a white dotted line from the main node to it.
     * An empty id, or a node without a main node, draws nothing.
     */
    private void drawSonGrayLineOnly(String touchSpotId) {
        if (touchSpotId.equals("")) return;
        RouteNode routeNode = null;
        boolean hasSon = false;
        for (int i = 0; i < mSelectNodes.size(); i++) {
            routeNode = mSelectNodes.get(i);
            if (routeNode.getSpot_id() != null && routeNode.getSpot_id().equals(touchSpotId)) {
                if (routeNode.getMainNode() != null) {
                    hasSon = true;
                    break;
                }
            }
        }
        // hasSon is set only on a match, so routeNode, which holds the last node scanned when
        // nothing matches, is only used after a real hit.
        if (hasSon) {
            List<RouteNode> selectNodes = new ArrayList<>(1);
            selectNodes.add(routeNode);
            setRouteMarkerContent(selectNodes, true, false, false);


            List<LatLng> point = new ArrayList<>();
            PolylineOptions sonPolylineOptions = new PolylineOptions();
            sonPolylineOptions.width(10).setDottedLine(true).useGradient(true).
                    color(Color.parseColor("#FFFFFF")).zIndex(3);
            point.add(new LatLng(Double.parseDouble(routeNode.getMainNode().getLat()), Double.parseDouble(routeNode.getMainNode().getLng())));
            point.add(new LatLng(Double.parseDouble(routeNode.getLat()), Double.parseDouble(routeNode.getLng())));
            sonPolylineOptions.addAll(point);

            polyline = aMap.addPolyline(sonPolylineOptions);
            if (polyline != null) allPolyLines.add(polyline);
        }
    }

    private void setRouteMarkerVisiable(Marker marker) {
        if (marker != null) {
            marker.setVisible(true);
            startMarkerRotateAnimation(marker);
        }

    }

    /**
     * Stops and destroys every child mover, then removes their markers, and empties both lists.
     */
    private void removeSonMovers() {
        for (MovingPointOverlay mover : sonSmoothMarkers) {
            mover.stopMove();
            mover.destroy();
        }
        sonSmoothMarkers.clear();
        for (Marker marker : sonMarkers) {
            marker.remove();
        }
        sonMarkers.clear();
    }

    //移除线路
    @Override
    public void removeRoute() {
        // Each removal has its own try, so one failing line cannot leave the rest of the route on
        // the map. Markers are kept. Only lines, child movers and gray lines are removed.
        try {
            if (polyline != null) polyline.remove();
        } catch (Exception e) {
            LogUtils.e("MapNavigetePicture", "removeRoute polyline remove error: " + e.getMessage());
        }

        try {
            if (allPolyLines != null) {
                for (Polyline line : allPolyLines) {
                    if (line != null) {
                        try {
                            line.remove();
                        } catch (Exception e) {
                            LogUtils.e("MapNavigetePicture", "removeRoute allPolyLines line remove error: " + e.getMessage());
                        }
                    }
                }
                allPolyLines.clear();
            }
        } catch (Exception e) {
            LogUtils.e("MapNavigetePicture", "removeRoute allPolyLines clear error: " + e.getMessage());
        }

        try {
            if (sonPolyLines != null) {
                for (Polyline line : sonPolyLines) {
                    if (line != null) {
                        try {
                            line.remove();
                        } catch (Exception e) {
                            LogUtils.e("MapNavigetePicture", "removeRoute sonPolyLines line remove error: " + e.getMessage());
                        }
                    }
                }
                sonPolyLines.clear();
            }
        } catch (Exception e) {
            LogUtils.e("MapNavigetePicture", "removeRoute sonPolyLines clear error: " + e.getMessage());
        }
        // Child movers and gray lines are cleared as well, so nothing from the old route keeps
        // drawing after removal.
        removeSonMovers();
        deleteGrayLine();
    }

    /**
     * Used by the jump-to-end paths. It removes playback lines and gray lines, hides the car
     * marker and stops the child movers, but keeps sonPolyLines so the static child lines drawn
     * just before survive.
     */
    public void removeRouteExceptSonLine() {
        try {
            if (polyline != null) polyline.remove();
        } catch (Exception e) {
            LogUtils.e("MapNavigetePicture", "removeRouteExceptSonLine polyline remove error: " + e.getMessage());
        }

        try {
            if (allPolyLines != null) {
                for (Polyline line : allPolyLines) {
                    Log.i("removeRoute", "allPolyLines2 line="+line);
                    if (line != null){
                        try {
                            line.remove();
                        } catch (Exception e) {
                            LogUtils.e("MapNavigetePicture", "removeRouteExceptSonLine line remove error: " + e.getMessage());
                        }
                    }
                }
                allPolyLines.clear();
            }
        } catch (Exception e) {
            LogUtils.e("MapNavigetePicture", "removeRouteExceptSonLine allPolyLines clear error: " + e.getMessage());
        }
        if (mCarMarker != null) mCarMarker.setVisible(false);
        removeSonMovers();

        deleteGrayLine();
    }

    /**
     * Handles marker taps in a fixed order: a cluster bubble zooms to its items, a locked spot in
     * a locked area opens the purchase dialog, POIs are consumed, and spots open an inner area or
     * start narration. Every path returns true, which tells AMap the event is consumed, so its
     * default info-window and centring are skipped.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        BaseApplicationOld.isMoveZoomMap = false;
        Log.i("onMarkerClick", "itemClick 11111111");
        Object object = marker.getObject();
        // Cluster bubbles carry their Cluster as the marker object (set in addSingleClusterToMap).
        if (object instanceof Cluster) {
            Log.i("onMarkerClick", "itemClick 222222222");
            Cluster cluster = (Cluster) object;
            if (object != null) {
                Log.i("onMarkerClick", "itemClick 3333333");
                onClick(marker, cluster.getClusterItems());
                return true;
            }
        }
        Log.i("onMarkerClick", "itemClick 44444444444");
        // The purchase dialog opens only when the whole area is locked and the spot itself is
        // locked.
        if (!isUnLock && object instanceof ScenicSpotsBean && ((ScenicSpotsBean) object).isLocked()) {
            Log.i("onMarkerClick", "itemClick 555555555");
            PayManager payManager = new PayManager(activity);
            payManager.setSalesPackages(scenicDetailBean.getNew_goods());
            payManager.showWeixinPay(parentId, scenicPrice, scenicDetailBean);
            return true;
        }

        if (object instanceof MarkersBean.ScenicPointData) {
            Log.i("onMarkerClick", "itemClick 666666666");
            return true;
        }

        if (object instanceof ScenicSpotsBean) {
            Log.i("onMarkerClick", "itemClick 77777777");
            //参数
            int countryId = 0;
            if (scenicDetailBean.getCountry() != null) {
                countryId = scenicDetailBean.getCountry().getId();
            }

            ScenicSpotsBean scenicSpotsBean = (ScenicSpotsBean) object;
            //判断点类型是否为内部点
            if (scenicSpotsBean.getInside_type() == 2) {
                // inside_type 2 marks a spot that opens another area. The event carries the parent
                // id and the first inner area's id.
                Log.i("onMarkerClick", "itemClick 8888888888");
                ActivityEvent activityEvent = new ActivityEvent("open", "FloorDetailActivity");
                activityEvent.setParam1(parentId + "");//父级ID
                activityEvent.setParam2(scenicSpotsBean.getInside_scenic().get(0).getScenic_id() + "");//内部景点ID
                activityEvent.setParam7(true);
                EventBus.getDefault().post(activityEvent);
                return true;
            }

            // Spots with at least one broadcast point start narration. Spots with none are
            // consumed silently.
            if (scenicSpotsBean.getBroadcast_points().size() >= 1) {
                Log.i("onMarkerClick", "itemClick 9999999999");
                BroadCastPointBean broadCastPointBean =
                        scenicSpotsBean.getBroadcast_points().get(0);

                // With continuous play off, only this point is played and event 50004 shows the
                // player bar.
                if (!SPUtil.getContinuouslyPlay(activity, parentId)) {//是否可以连续播放
                    Log.i("onMarkerClick", "itemClick aaaaaaaaa");
                    AudioPlayManager.play(activity, "play", countryId, parentId, buildingId,
                            scenicDetailBean.getName(), broadCastPointBean);
                    //触发底部播放条和点
                    EventBus.getDefault().post(new MessageEvent(50004));
                } else {
                    // With continuous play on, a new narration starts only when nothing is loaded
                    // or a different first audio URL is loaded. Tapping the spot that is already
                    // loaded resumes it if paused.
                    if (AudioService.mMediaPlayer == null || AudioService.mMediaPlayer.getUrl() == null
                            || !AudioService.mMediaPlayer.getUrl().equals(broadCastPointBean.getAudios().get(0).getAudio_url())) {

                        Log.i("SpotItem", "itemClick ccccccccccc");
                        int spotId = scenicSpotsBean.getBroadcast_points().get(0).getId();
                        ArrayList<ExplainAudioBean> scenicAudioListTemp = new ArrayList<>();
                        scenicAudioListTemp.addAll(this.scenicAudioList);
                        // Drops entries from the front of a copy of the area list until this
                        // spot's first broadcast id, then plays from there. Example: ids [3, 5, 7]
                        // with spot 5 play [5, 7]. If the id is missing, nothing plays.
                        for (Iterator<ExplainAudioBean> iterator = scenicAudioListTemp.iterator(); iterator.hasNext(); ) {
                            ExplainAudioBean explainAudioBean = iterator.next();
                            if (explainAudioBean.getBroadcastId() != spotId) {
                                iterator.remove();
                            } else {
                                AudioPlayManager.playScenicAudioList(activity, scenicAudioListTemp);
                                break;
                            }
                        }
                    } else {

                        Log.i("SpotItem", "itemClick bbbbbbbbbbb");
                        if (!AudioService.mMediaPlayer.isPlaying()) {
                            AudioPlayManager.play(activity, "toggle", countryId, parentId, buildingId, scenicDetailBean.getName(), broadCastPointBean, true);
                        }
                    }
                }
                Log.i("onMarkerClick", "itemClick -------------");
                // Spots with several points post MoreMarkerClickEvent, single-point spots post
                // NewMarkerClickEvent. Both carry the first point.
                if (scenicSpotsBean.getBroadcast_points().size() > 1) {
                    Log.i("onMarkerClick", "itemClick ddddddddd");
                    BroadCastPointBean broadCastPointBean2 = scenicSpotsBean.getBroadcast_points().get(0);
                    MoreMarkerClickEvent moreMarkerClickEvent = new MoreMarkerClickEvent();
                    moreMarkerClickEvent.setFirstBean(broadCastPointBean2);
                    EventBus.getDefault().post(moreMarkerClickEvent);
                } else {
                    Log.i("onMarkerClick", "itemClick ffffffffffffffff");
                    NewMarkerClickEvent eventBean = new NewMarkerClickEvent();
                    eventBean.setFirstBean(broadCastPointBean);
                    EventBus.getDefault().post(eventBean);
                }
            }

        }
        return true;
    }


    /**
     * Ignored during route playback, because the follow camera moves constantly there.
     */
    @Override
    public void onCameraChange(CameraPosition position) {
        if (isPolylineAnimating) return;
        if (intDragParam >= 300) {
            intDragParam = 1;
        }

        // A camera change while a finger is on the map counts as manual. From then on,
        // locationChange stops recentring on the user unless Constants.clickLocate is set.
        if (downTime > upTime) isManual = true;
        // The counter is bumped and posted with what 77 to handler, delayed by 5 s.
        intDragParam++;
        Message msg = Message.obtain();
        msg.what = 77;
        msg.obj = intDragParam;
        handler.sendMessageDelayed(msg, 5000);
        XLog.i("ycc", "gaogwolbbbbhuuuu");
    }

    /**
     * Every finished camera move is posted on EventBus, even during playback. Clustering is re-run
     * only when the zoom changed and no route is playing.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition position) {
        EventBus.getDefault().post(position);
        if (isPolylineAnimating) return;

        // Re-clusters on zoom changes only, because the cluster distance depends on scale.
        // Example: 2.5 m per pixel × 120 px cluster size = 300 m between points before they merge.
        if (position != null && currentZoom != position.zoom) {
            XLog.e("juhe==", "juhe=====");
            if (isJuheOn) {
                mPXInMeters = aMap.getScalePerPixel();
                mClusterDistance = mPXInMeters * mClusterSize;
                assignClusters();
            }

            // Updated even when clustering is off, so turning it back on does not force a
            // re-cluster at an unchanged zoom.
            currentZoom = position.zoom;
        }
    }

    /**
     * Main setup after the area data arrives. In order it: caps the zoom, checks coordinate data,
     * builds markers, asks for GPS, loads the picture or tiles, adds the extra tile layer for
     * areas with in_china other than "1", and moves the camera to the area. Returns at once
     * without a map.
     */
    protected void loadsuccess() {

        if (aMap == null) {
            return;
        }
        //设置最大显示级别
        try {
            // The zoom cap comes from tiles_level, and only when the area has a thumbnail. Errors
            // in that data are only logged.
            if (scenicDetailBean != null && !TextUtils.isEmpty(scenicDetailBean.getMap_thumbnail())) {
                ScenicDetailBean.TilesLevel tiles_level = scenicDetailBean.getTiles_level();
                if (tiles_level != null) {
                    aMap.setMaxZoomLevel(tiles_level.getMax_level());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        CoordinateConverter converter = new CoordinateConverter(BaseApplicationOld.app);
        isAMapDataAvailable = converter.isAMapDataAvailable(scenicDetailBean.getCenter_point().getCenter_lat(),
                scenicDetailBean.getCenter_point().getCenter_lng());


        // Markers come before the picture and the camera moves, so the first zoom change already
        // has items to cluster.
        addMarkers();


        final LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // The GPS prompt appears only while the stored preference allows it, and the preference is
        // turned off as soon as the dialog shows, so the prompt comes up at most once. Confirm
        // opens the system location settings.
        if (Commons.userGPSPreference && !lm.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)) {
            CustomAlertDialog customAlertDialog = new CustomAlertDialog(activity);
            customAlertDialog.setAlertContentText(R.string.open_gps);
            customAlertDialog.setConfirmText("确认");
            customAlertDialog.setCancelText("取消");
            customAlertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    Commons.setUserGPSPreference(false);
                }
            });
            customAlertDialog.setAlertDialogClickListener(new CustomAlertDialog.AlertDialogClickListener() {
                @Override
                public void clickConfirm() {
                    //跳转打开系统定位
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    activity.startActivityForResult(intent, 0x1010);
                }

                @Override
                public void clickCancel() {

                }
            });
            customAlertDialog.show();
        }


        showTile();
        if (!scenicDetailBean.getIn_china().equals("1")) {
            aMapManager.showGoogleTile(aMap, activity);
        }

        // Pans first without changing zoom, then 500 ms later animates to the area zoom and posts
        // event 50018.
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(scenicDetailBean.getLat(), scenicDetailBean
                .getLng())));
        // new Handler() binds to the looper of the calling thread, which must be a Looper thread
        // for the delayed move to run.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(new LatLng(scenicDetailBean.getLat(),
                        scenicDetailBean.getLng()), scenicDetailBean.getZoom());
                Log.i("moveScenicCenter", "ddddddddddddddddd cu="+cu);
                aMap.animateCamera(cu);
                EventBus.getDefault().post(new MessageEvent(50018));
            }
        }, 500);
    }

    /**
     * Looks up a spot by id, written as text, among the area's spots. Returns null when none
     * matches. getScenicSpotBean's callers catch the failure that a null result then causes.
     */
    private ScenicSpotsBean getScenicSpotBean(String id) {
        List<ScenicSpotsBean> spots = scenicDetailBean.getMarkers().getSpots();
        if (spots != null) {
            for (ScenicSpotsBean spotsBean : spots) {
                if (id.equals("" + spotsBean.getId())) {
                    return spotsBean;
                }
            }
        }
        return null;
    }

    /**
     * Returns from route view to the normal map: clustering on, markers and picture rebuilt,
     * AMapManager's first-fix state reset, the location marker recreated at the last fix, and the
     * camera animated back to the area.
     */
    @Override
    public void resetRouteMarker() {
        isJuheOn = true;
        addMarkers();
        showTile();
        // Resetting the first-fix flag lets AMapManager treat the next fix as a first one again.
        aMapManager.setmFirstFix(false);
        if (bdLocation != null) {//重新加载上一次的定位图标
            if (locationMarker != null) {
                locationMarker.remove();
                locationMarker = null;
            }
            // The location marker is recreated at z-index 4, where addLocationMarker uses 5.
            MarkerOptions option = new MarkerOptions().zIndex(MARKER_Z_INDEX)
                    .position(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()))
                    .icon(aMapManager.getmLocationBitmap())
                    .anchor(0.5f, 0.5f).period(2).title("");

            locationMarker = aMap.addMarker(option);
        }
        Log.i("moveScenicCenter", "eeeeeeeeeeeeeeeee");
        CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(new LatLng(scenicDetailBean.getLat(),
                scenicDetailBean.getLng()), scenicDetailBean.getZoom());
        XLog.i("ycc", "getMaxZoomLevel===" + aMap.getMaxZoomLevel());
        if (cu != null) {
            aMap.animateCamera(cu);
        }
    }

    /**
     * Rebuilds every marker from scratch. It removes spot, POI and cluster markers and their
     * managers, resets the cluster scale values, and adds spot markers (except in guide mode) with
     * the view that fits each spot's state. It then queues the POI markers on an async inflater,
     * so they join mMarkers after this method returns.
     */
    @Override
    public void addMarkers() {
        if (mMarkers != null) {
            for (AMapMarkerManager marker : mMarkers) {
                marker.getMarker().remove();
                marker.onDismiss();
            }
        }

        mMarkers.clear();
        items.clear();
        if (mClusterItems != null) mClusterItems.clear();
        if (mClusters != null) mClusters.clear();
        if (mAddMarkers != null) {
            synchronized (mAddMarkers) {
                for (Marker clusterMarker : mAddMarkers) {
                    clusterMarker.remove();
                }
                mAddMarkers.clear();
            }
        }

        // Set to zero so no stale scale is used. setCluster and onCameraChangeFinish compute them
        // again.
        mClusterSize = 0;
        mClusterDistance = 0;
        mPXInMeters = 0;


        spots = scenicDetailBean.getMarkers().getSpots();
        XLog.e("marker_count==============", "" + spots.size());
        // Guide mode gets no spot markers and no clustering. POIs are still added below.
        if (!isScenicGuide) {
            for (int i = 0; i < spots.size(); i++) {
                ScenicSpotsBean scenicSpotsBean = spots.get(i);
                List<BroadCastPointBean> broadcast_points = scenicSpotsBean.getBroadcast_points();

                View view;
                // View choice for a locked spot: the "more" lock layout for inner areas or spots
                // with several points, a must-listen lock layout (with a listen badge when
                // can_listen is 1), or the plain lock layout.
                if (scenicSpotsBean.isLocked()) {
                    if (scenicSpotsBean.getInside_type() == 2 || broadcast_points.size() > 1) {
                        view = inflater.inflate(R.layout.layout_marker_lock_more, null);
                        if (scenicSpotsBean.getMust_listen() == 1) {
                            TextView textView = (TextView) view.findViewById(R.id.imageView);
                            textView.setText("更多");
                        }
                    } else {
                        if (scenicSpotsBean.getMust_listen() == 1) {
                            view = inflater.inflate(R.layout.layout_marker_lock_more, null);
                            TextView textView = (TextView) view.findViewById(R.id.imageView);
                            textView.setText("必听");
                            //试听
                            if (scenicSpotsBean.getCan_listen() == 1) {
                                TextView imageView = (TextView) view.findViewById(R.id.imageView);
                                imageView.setVisibility(View.GONE);
                                TextView tv_listen = (TextView) view.findViewById(R.id.tv_listen);
                                tv_listen.setVisibility(View.VISIBLE);
                                View view_line = view.findViewById(R.id.view_line);
                                view_line.setVisibility(View.VISIBLE);

                            } else {
                                TextView imageView = (TextView) view.findViewById(R.id.imageView);
                                imageView.setVisibility(View.GONE);
                            }


                        } else {
                            view = inflater.inflate(R.layout.layout_marker_lock, null);
                        }
                    }


                } else {
                    // Unlocked spots: inner areas and must-listen spots use the room-map layout.
                    // Other spots use the plain, manual or room-map layout depending on trial
                    // status, price and broadcast points, as below.
                    if (scenicSpotsBean.getInside_type() == 2) {
                        view = inflater.inflate(R.layout.layout_marker_room_map, null);

                        if (scenicSpotsBean.getMust_listen() == 1) {
                            TextView textView = (TextView) view.findViewById(R.id.imageView);
                            textView.setText("更多");
                        }

                    } else {
                        if (scenicSpotsBean.getMust_listen() == 1) {//必听
                            view = inflater.inflate(R.layout.layout_marker_room_map, null);
                            TextView textView = (TextView) view.findViewById(R.id.imageView);
                            textView.setText("必听");
                            //试听
                            if (scenicSpotsBean.getCan_listen() == 1) {
                                TextView imageView = (TextView) view.findViewById(R.id.imageView);
                                imageView.setVisibility(View.GONE);
                                TextView tv_listen = (TextView) view.findViewById(R.id.tv_listen);
                                tv_listen.setVisibility(View.VISIBLE);
                                View view_line = view.findViewById(R.id.view_line);
                                view_line.setVisibility(View.VISIBLE);
                                ImageView markerImage = (ImageView) view.findViewById(R.id.markerImage);
                                markerImage.setImageResource(R.mipmap.marker_0_listen);
                            } else {
                                TextView imageView = (TextView) view.findViewById(R.id.imageView);
                                imageView.setVisibility(View.GONE);
                            }


                        } else {//普通的单个气泡
                            // For trial spots, a price of exactly "0" uses the plain layout. A
                            // paid area shows "more" when unlocked and the listen badge when
                            // locked.
                            if (scenicSpotsBean.getCan_listen() == 1) {//试听
                                if (scenicPrice != null && scenicPrice.equals("0")) {//普通
                                    view = inflater.inflate(R.layout.layout_marker, null);
                                } else {//收费
                                    view = inflater.inflate(R.layout.layout_marker_room_map, null);
                                    if (isUnLock) {
                                        if (scenicSpotsBean.getBroadcast_points().size() > 1) {
                                            TextView textView = (TextView) view.findViewById(R.id.imageView);
                                            textView.setText("更多");
                                        } else {
                                            TextView imageView = (TextView) view.findViewById(R.id.imageView);
                                            imageView.setVisibility(View.GONE);
                                        }
                                    } else {
                                        TextView imageView = (TextView) view.findViewById(R.id.imageView);
                                        imageView.setVisibility(View.GONE);
                                        TextView tv_listen = (TextView) view.findViewById(R.id.tv_listen);
                                        tv_listen.setVisibility(View.VISIBLE);
                                        View view_line = view.findViewById(R.id.view_line);
                                        view_line.setVisibility(View.VISIBLE);
                                        ImageView markerImage = (ImageView) view.findViewById(R.id.markerImage);
                                        markerImage.setImageResource(R.mipmap.marker_0_listen);
                                    }
                                }
                            } else {
                                // A first broadcast point with radius 0 gets the manual-play
                                // layout.
                                if (broadcast_points.size() > 0 && broadcast_points.get(0).getRadius() == 0) {
                                    //手动播放的气球框
                                    view = inflater.inflate(R.layout.layout_marker_manual_map, null);

                                } else {
                                    if (broadcast_points.size() > 1) {
                                        view = inflater.inflate(R.layout.layout_marker_room_map, null);

                                    } else view = inflater.inflate(R.layout.layout_marker, null);
                                }
                            }
                        }
                    }
                }

                // The title is the first broadcast point's name. A spot without points keeps the
                // layout's default title, and the error is only logged.
                try {
                    TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
                    String title = scenicSpotsBean.getBroadcast_points().get(0).getName();
                    Log.i("markerLayout", "title="+title);
                    tv_title.setText(title);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i("markerLayout", "getLocalizedMessage="+e.getLocalizedMessage());
                }

                LatLng latLng = new LatLng(scenicSpotsBean.getLat(), scenicSpotsBean.getLng());
                // The label is the spot's 1-based position in the area list.
                indexText[0] = (TextView) view.findViewById(R.id.indexText);
                indexText[0].setText(String.valueOf(i + 1));


                // Spot markers sit at z-index 4, and the info window is offset 60 px from the
                // marker.
                MarkerOptions option = new MarkerOptions().zIndex(MARKER_Z_INDEX).title("景点").position(latLng)
                        .setInfoWindowOffset(0, 60)
                        .icon(BitmapDescriptorFactory.fromView(view));
                option.anchor(0.5f, 0.7f);
                Marker marker = aMap.addMarker(option);
                marker.setObject(scenicSpotsBean);
                // Title precedence: "更多" for several points, then "试听" for trial spots, then "更多"
                // again when an unlocked trial spot has several points. Example: two points and
                // can_listen 1 give "更多" if unlocked and "试听" if locked. setRouteMarkerContent
                // reads this title.
                if (scenicSpotsBean.getBroadcast_points().size() > 1) {
                    marker.setTitle("更多");
                }

                if (scenicSpotsBean.getCan_listen() == 1) {
                    marker.setTitle("试听");
                }


                if (!scenicSpotsBean.isLocked()) {
                    if (scenicSpotsBean.getBroadcast_points().size() > 1 && scenicSpotsBean.getCan_listen() == 1) {
                        marker.setTitle("更多");
                    }

                }

                // The manager gets the map, the unlock state and the area's map level, and is
                // added to mMarkers, the list that every filter and route method walks.
                AMapMarkerManager markerManager = new AMapMarkerManager(activity, parentId, buildingId, marker);

                markerManager.setMap(mapView.getMap());
                markerManager.setUnLock(isUnLock);
                markerManager.setMaxLevel(scenicDetailBean.getMap_level());
                mMarkers.add(markerManager);
                if (isJuheOn) {
                    // Trial spots in a locked area are left out of clustering, so the clustering
                    // never merges or hides them.
                    if (!(scenicSpotsBean.getCan_listen() == 1 && !isUnLock)) {
                        RegionItem ri = new RegionItem(latLng, "test" + i);
                        ri.setaMapMarkerManager(markerManager);
                        items.add(ri);
                    }
                }
            }
            // Clustering is rebuilt only after every spot is in items.
            if (isJuheOn) {
                setCluster();
            }
        }



        // A missing POI list counts as empty.
        List<MarkersBean.ScenicPoint> pois = scenicDetailBean.getMarkers().getPois();
        //对于没有设置地图poi点的情况
        if (pois == null) {
            pois = new ArrayList<>();
        }
        for (int i = 0; i < pois.size(); i++) {
            MarkersBean.ScenicPoint pointData = pois.get(i);

            for (int j = 0; j < pointData.getPois_data().size(); j++) {

                MarkersBean.ScenicPointData spdata = pointData.getPois_data().get(j);
                // The layout is inflated off the main thread and the callback comes back on the
                // main thread. The marker is added there, so each POI appears a little after
                // addMarkers returns.
                new AsyncLayoutInflater(activity).inflate(R.layout.layout_marker, null, new AsyncLayoutInflater.OnInflateFinishedListener() {
                    @Override
                    public void onInflateFinished(@NonNull View view, int resid, @Nullable ViewGroup parent) {
                        ImageView markerImage = (ImageView) view.findViewById(R.id.markerImage);
                        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
                        if (spdata.getName() != null) {
                            tv_title.setText(spdata.getName());
                        }
                        displayMarkerLocal(spdata, markerImage, view);
                        XLog.e("icon_url---", spdata.getIcon_pic_url());
                    }
                });
            }


        }
    }

    /**
     * Starts clustering with clusterRadius turned into pixels. Any failure is only logged, and the
     * spot markers then stay as they are.
     */
    private void setCluster() {
        try {
            initClusterOverlay(aMap, items, DisplayUtil.dip2px(activity, clusterRadius), activity);
            mClusterRender = this;
            mClusterClickListener = this;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks a built-in icon by POI type. Types without one (resId 0) load icon_pic_url through
     * Glide instead. The marker is added hidden. cutSpots shows it when its label is chosen.
     */
    private void displayMarkerLocal(MarkersBean.ScenicPointData spdata, ImageView imageView, View view) {
        int resId = 0;
        switch (spdata.getType()) {
            case 1:
                resId = R.mipmap.icon_poi_1_ticket_map;
                break;
            case 2:
                resId = R.mipmap.icon_poi_2_toilet_map;
                break;
            case 3:
                resId = R.mipmap.icon_poi_3_tourist_map;
                break;
            case 4:
                resId = R.mipmap.icon_poi_4_shopping_map;
                break;
            case 5:
                resId = R.mipmap.icon_poi_5_restaurant_map;
                break;
            case 6:
                resId = R.mipmap.icon_poi_6_parking_map;
                break;
            case 7:
                resId = R.mipmap.icon_poi_7_medical_map;
                break;
            case 8:
                resId = R.mipmap.icon_poi_8_police_map;
                break;
            case 9:
                resId = R.mipmap.icon_poi_9_exit_map;
                break;
            case 10:
                resId = R.mipmap.icon_poi_10_hotel_map;
                break;
            case 11:
                resId = R.mipmap.icon_poi_11_bus_map;
                break;
            case 12:
                resId = R.mipmap.icon_poi_12_elevator_map;
                break;
            case 13:
                resId = R.mipmap.icon_poi_13_stairs_map;
                break;
            case 26:
                resId = R.mipmap.icon_poi_14_common_map;
                break;
            case 27:
                resId = R.mipmap.icon_poi_15_common_map;
                break;
            case 14:
                resId = R.mipmap.icon_poi_14_common_map;
                break;
        }
        Log.i("displayMarkerLocal", ("getType="+spdata.getType()+"---resId="+resId+"--spdata.getIcon_pic_url()="+spdata.getIcon_pic_url()+"----spdata.getIcon_url()="+spdata.getIcon_url()));
        // resId 0 means the type had no built-in icon.
        if (resId == 0) {
            GlideWrapper.loadImage(spdata.getIcon_pic_url(), imageView);
        } else {
            imageView.setImageResource(resId);
        }
        // The icon is a snapshot of the view at this moment.
        MarkerOptions option = new MarkerOptions().zIndex(MARKER_Z_INDEX).title("景点").position(new LatLng(spdata.getLat(), spdata.getLng()))
                .icon(BitmapDescriptorFactory.fromView(view));
        option.anchor(0.5f, 0.5f);
        Marker marker = aMap.addMarker(option);
        marker.setObject(spdata);
        marker.setVisible(false);

        AMapMarkerManager markerManager = new AMapMarkerManager(activity, parentId, buildingId, marker);

        mMarkers.add(markerManager);
    }

    /**
     * Works out the picture's file name from map_pic, then loads the tiles and the picture.
     * Example: ".../map/area.png?v=3" gives "area.png", and a URL without "?" keeps everything
     * after the last "/". A null map_pic is replaced with a fixed placeholder path first.
     */
    private void showTile() {
        if (scenicDetailBean.getMap_pic() == null) {
            scenicDetailBean.setMap_pic("/nulll");
        }
        //从地址中取出图片文件名
        int lastUrlSplitPosition = scenicDetailBean.getMap_pic().lastIndexOf("/") + 1;
        // The query part is dropped only when its "?" comes after the last "/".
        int lastParamSplitPosition = scenicDetailBean.getMap_pic().lastIndexOf("?");
        map_pic_name = scenicDetailBean.getMap_pic().substring(lastUrlSplitPosition);
        if (lastParamSplitPosition > lastUrlSplitPosition) {
            map_pic_name = scenicDetailBean.getMap_pic().substring(lastUrlSplitPosition, lastParamSplitPosition);
        }


        XLog.i("ycc", "mappppp==" + map_pic_name);


        // loadTile itself starts a download when neither picture file exists, and it returns true.
        boolean isTileHas = loadTile();
        XLog.i("ycc", "PPPXXX==222");

        if (!isTileHas && NetUtils.isConnected()) {
            XLog.i("ycc", "PPPXXX==333");
            imageDownload(scenicDetailBean.getMap_pic());
        }

    }

    /**
     * Downloads the picture on a new thread into map_pic_dir. If the file exists afterwards, it
     * posts message 66 so that loadTile runs again on the handler's thread. Download errors are
     * ignored.
     */
    private void imageDownload(final String imgurl) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                XLog.i("ycc", "aimgurlaaa###" + imgurl + "###" + map_pic_dir + "###" + map_pic_name);
                try {
                    XLog.i("ycc", "aimgurlbbb###" + imgurl + "###" + map_pic_dir + "###" + map_pic_name);
                    FileUtil.download(imgurl, map_pic_dir, map_pic_name);
                    File mfile = new File(map_pic_dir + map_pic_name);
                    boolean isTileHas = mfile.exists();

                    if (isTileHas) {
                        Message msg = Message.obtain();
                        msg.what = 66;
                        handler.sendMessageDelayed(msg, 0);
                    }

                } catch (Exception e) {
                }

            }
        }).start();
    }


    /**
     * Bound to the thread that created this object. Message 66, sent after a download, reloads the
     * picture there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 66:
                    loadTile();
                    break;
            }
        }
    };
    /**
     * Kept so onDestory can detach the tile provider.
     */
    TileOverlayOptions tileOverlayOptions;
    private TileOverlay mtileOverlay;

    /**
     * Applies the tiles when the area has any, then shows the area picture. The online-download
     * file is tried first, then the copy inside the unpacked package folder, and otherwise a
     * download starts.
     */
    protected boolean loadTile() {
        if (scenicDetailBean.getTiles().size() > 0) {
            useOMCMap();//应用OMC
        }

        String map_pic_filepath = map_pic_dir + map_pic_name;
        // Example for area 12: package folder ".../scenics/scenic/12/", and inside it the package
        // map file at ".../scenics/scenic/12/scenic/12/map/<name>".
        String zipDir = activity.getExternalFilesDir("scenics") + "/scenic/" + scenicDetailBean.getId() + "/";
        String map_filepath2 = zipDir + "scenic/" + scenicDetailBean.getId() + "/map/" + map_pic_name;


        File file = new File(map_pic_filepath);
        File zipDirFile = new File(zipDir);
        File packageMapFile = new File(map_filepath2);
        if (file.exists()) {
            XLog.i("ycc", "PPATH==111EEE==" + map_pic_filepath);
            addBigOverlay(map_pic_filepath);
        } else if (packageMapFile.exists()) {
            XLog.i("ycc", "PPATH==222EEE==" + map_filepath2);
            addBigOverlay(map_filepath2);
        } else {
            String url = scenicDetailBean.getMap_pic();
            XLog.i("ycc", "PPATH==333EEE==" + url);
            imageDownload(url);
        }
        return true;
    }

    /**
     * Only one area picture is on the map at a time: addBigOverlay removes the old one before
     * adding the next.
     */
    GroundOverlay redGroundOverlay;

    /**
     * Stretches the image at path over the area's bounds. The two corners come from
     * AMapUtil.decodeCoordinate, using the area's city id and id.
     */
    protected void addBigOverlay(String path) {
        LatLng southwest = new LatLng(AMapUtil.decodeCoordinate(scenicDetailBean.getLeft_top_lat(), scenicDetailBean
                .getCity_id(), scenicDetailBean.getId()), AMapUtil.decodeCoordinate(scenicDetailBean.getLeft_top_lng(),
                scenicDetailBean.getCity_id(), scenicDetailBean.getId()));
        LatLng northeast = new LatLng(AMapUtil.decodeCoordinate(scenicDetailBean.getRight_bottom_lat(), scenicDetailBean
                .getCity_id(), scenicDetailBean.getId()), AMapUtil.decodeCoordinate(scenicDetailBean
                .getRight_bottom_lng(), scenicDetailBean.getCity_id(), scenicDetailBean.getId()));

        LatLngBounds bounds = new LatLngBounds.Builder()
                .include(southwest)
                .include(northeast)
                .build();
        if (aMap == null) return;
        // The picture sits at z-index 0 for areas with in_china "1" and at 1 elsewhere. Both are
        // below the tiles (1.5) and the route lines (3).
        int zIndex = 1;
        if (scenicDetailBean.getIn_china().equals("1")) {
            zIndex = 0;
        }
        GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions()
                .anchor(0.5f, 0.5f)
                .transparency(0)
                .zIndex(zIndex)
                .image(BitmapDescriptorFactory.fromPath(path)).positionFromBounds(bounds);
        if (redGroundOverlay != null) redGroundOverlay.remove();
        redGroundOverlay = aMap.addGroundOverlay(groundOverlayOptions);
        XLog.i("ycc", "PPATH==DDD==" + scenicDetailBean.getCity_id() + "##" + scenicDetailBean.getId() + "###" + path);
    }

    /**
     * Picks a picture path the other way round from loadTile: the package file wins over the
     * online file, and with neither the map_pic URL string itself is used.
     */
    protected void addBigOverlaytwo() {//本地或者外网
        String map_pic_filepath = map_pic_dir + map_pic_name;
        String zipDir = activity.getExternalFilesDir("scenics") + "/scenic/" + scenicDetailBean.getId() + "/";
        String map_filepath2 = zipDir + "scenic/" + scenicDetailBean.getId() + "/map/" + map_pic_name;

        File file = new File(map_pic_filepath);
        File zipDirFile = new File(zipDir);
        File packageMapFile = new File(map_filepath2);
        String pathmap = null;
        if (file.exists()) {
            pathmap = map_pic_filepath;
        }

        if (packageMapFile.exists()) {
            pathmap = map_filepath2;
        }

        if (pathmap == null) {
            pathmap = scenicDetailBean.getMap_pic();
        }
        addBigOverlay(pathmap);
    }

    /**
     * Tiles keyed by "row_col". getTileUrl reads it from the SDK's tile thread.
     */
    public Map<String, TileBean> positionMap = new HashMap<>();

    /**
     * Sets up a 256×256 URL tile layer from the area's tile list. For each x/y/zoom request it
     * returns a local file URL when the tile exists on disk, otherwise a host URL, or null for no
     * tile. The SDK caches tiles in memory and in the "OMCcache" folder.
     */
    private void useOMCMap() {
        String mPicDir = activity.getExternalFilesDir("scenics") + "/scenic/" + scenicDetailBean.getId() + "/";
        positionMap.clear();
        for (TileBean tileBean0 : scenicDetailBean.getTiles()) {
            // The key is row and column joined as text with "_" between them. Only the first tile
            // with a key is kept.
            String index = tileBean0.getRow() + "_" + tileBean0.getCol();
            if (!positionMap.containsKey(index)) {
                positionMap.put(index, tileBean0);

            }
        }

        // getTileUrl is called by the SDK for each visible tile, so it must stay quick.
        tileOverlayOptions = (new TileOverlayOptions()).tileProvider(new UrlTileProvider(256, 256) {
            @Override
            @SuppressLint("DefaultLocale")
            public URL getTileUrl(int x, int y, int zoom) {
                try {
                    Log.e("TileOverlayOptions", "zoom:" + zoom + "--getMin_level():" + scenicDetailBean.getTiles_level().getMin_level() + "--getMax_level():" + scenicDetailBean.getTiles_level().getMax_level());

                    // Zooms outside the area's min and max tile levels get no tile.
                    if (zoom < scenicDetailBean.getTiles_level().getMin_level() || zoom > scenicDetailBean.getTiles_level().getMax_level()) {
                        return null;
                    }
                    // With per-zoom metadata, a tile is served only inside that zoom's ranges,
                    // with x checked against min_row..max_row and y against min_col..max_col. The
                    // tile is then looked up in positionMap by "x_y".
                    if (scenicDetailBean.getTiles_level().getMeta() != null) {
                        ScenicDetailBean.metaData metaData = new ScenicDetailBean.metaData();
                        metaData = scenicDetailBean.getTiles_level().getMeta().get("" + zoom);
                        Log.e("TileOverlayOptions", "zoom:" + zoom + "--x:" + x + "--y:" + y);
                        if (metaData != null
                                && x >= metaData.getMin_row()
                                && x <= metaData.getMax_row()
                                && y >= metaData.getMin_col()
                                && y <= metaData.getMax_col()) {
                            String baseUrl = scenicDetailBean.getTiles_level().getHost();
                            TileBean tileBean = positionMap.get(x + "_" + y);
                            if (tileBean != null) {
                                File zip_map_pic_file1 = new File(mPicDir + tileBean.getUrl());
                                Log.e("TileOverlayOptions", "1zip_map_pic_file===file://" + zip_map_pic_file1.getPath());
                                if (tileBean.getUrl() != null && zip_map_pic_file1.exists()) {
                                    return new URL("file://" + zip_map_pic_file1.getPath());
                                } else {
                                    String filename = baseUrl + tileBean.getUrl();
                                    Log.e("TileOverlayOptions", "zoom:" + zoom + "--url:" + filename);
                                    // When host is itself a file location and the file is missing,
                                    // the remote urlHost is used instead.
                                    if (baseUrl.startsWith("file")) {
                                        if (new File(filename).exists()) {
                                            return new URL(filename);
                                        } else {
                                            filename = scenicDetailBean.getTiles_level().getUrlHost() + tileBean.getUrl();
                                            Log.e("TileOverlayOptions", "zoom:" + zoom + "--newUrl:" + filename);
                                            return new URL(filename);
                                        }
                                    } else {
                                        return new URL(filename);
                                    }

                                }
                            }


                        }
                    } else {
                        // Without metadata, the list is scanned for a tile with this row and
                        // column, and a local file path is built from the area id, the zoom and
                        // x/y.
                        for (TileBean tileBean0 : scenicDetailBean.getTiles()) {
                            if (x == tileBean0.getRow()
                                    && y == tileBean0.getCol()) {
                                String filename = "/scenic/" + tileBean0.getScenic_id() + "/map/" + zoom + "/compose_gmap_m_zh-CN_cn_" + x + "_" + y + ".png";
                                File zip_map_pic_file1 = new File(mPicDir + filename);
                                if (zip_map_pic_file1.exists()) {
                                    Log.e("TileOverlayOptions", "2zip_map_pic_file===" + zip_map_pic_file1.getPath());
                                    return new URL("file://" + zip_map_pic_file1.getPath());
                                } else {
                                    String baseUrl = scenicDetailBean.getTiles_level().getHost();
                                    if (baseUrl.startsWith("file")) {
                                        if (new File(filename).exists()) {
                                            return new URL(filename);
                                        } else {
                                            filename = baseUrl + tileBean0.getUrl();
                                            Log.e("TileOverlayOptions", "zoom:" + zoom + "--newUrl:" + filename);
                                            return new URL(filename);
                                        }
                                    } else {
                                        return new URL(baseUrl + tileBean0.getUrl());
                                    }
                                }
                            }
                        }
                    }


                } catch (Exception e) {
                    // Any failure gives no tile for that request, and the SDK goes on with other
                    // tiles.
                    e.printStackTrace();
                }
                return null;
            }
        }).diskCacheEnabled(true).
                diskCacheDir(activity.getExternalFilesDir("amap") + "/OMCcache/").
                diskCacheSize(102400).
                memoryCacheEnabled(true).memCacheSize(102400).
                zIndex(1.5F);


        // Replaces any earlier tile layer, so repeated loadTile calls do not stack layers.
        if (mtileOverlay != null) mtileOverlay.remove();
        mtileOverlay = aMap.addTileOverlay(tileOverlayOptions);

    }

    int touchEventCount = 1;
    int spareCounter = 1;
    /**
     * Times of the last finger down and up. onCameraChange treats downTime > upTime as a finger
     * still on the map.
     */
    private long downTime = 0;
    private long upTime = 0;

    /**
     * Tracks press and release. Lifting a finger during route playback jumps the route to its end.
     * Otherwise a press under 100 ms counts as a tap and is passed to listener.onMapClick.
     * Example: a release 80 ms after the press is a tap, one at 150 ms is not.
     */
    @Override
    public void onTouch(MotionEvent motionEvent) {
        LogUtils.i("测试路线 onTouch-> 外层:" + touchEventCount++);


        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                upTime = System.currentTimeMillis();
                // Any finger lift during playback ends it, whether the touch was a tap or a drag.
                if (isPolylineAnimating) {//中断点动画后 直接显示所有点
                    stopAllRouteLine();
                } else {
                    Log.i("onMarkerClick", "itemClick onTouch");
                    long l = upTime - downTime;
                    if (l < 100) {
                        if (listener != null) listener.onMapClick(new LatLng(0, 0));
                    }
                }
                break;
        }
    }

    /**
     * Cancels both pending end-of-route messages before drawing the end state, so they cannot
     * redraw or refit it a second time.
     */
    public void stopAllRouteLine() {
        mPolyHandler.removeMessages(MESSAGE_TYPE1);
        mPolyHandler.removeMessages(MESSAGE_TYPE2);
        gotoFinalRouteLine();//显示所有路线
    }

    /**
     * Bound to the creating thread's looper. It receives the two timed end-of-playback messages
     * from addRoute. Both check isPolylineAnimating, so a route that a touch already finished is
     * not redrawn.
     */
    @SuppressLint("HandlerLeak")
    private final Handler mPolyHandler = new Handler() {
        @Override
        @SuppressLint("HandlerLeak")
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // TYPE1 shows every node marker, the static child lines and the end marker.
                case MESSAGE_TYPE1:
                    if (isPolylineAnimating) {
                        for (RouteNode routeNode : mSelectNodes) {
                            setRouteMarkerVisiableOnly(routeNode.getSpot_id());
                        }
                        drawSonLineOnly();
                        setRouteMarkerVisiable(endPointMarker);
                    }
                    break;
                // TYPE2 swaps the growing line for the full route line and fits the camera, which
                // also ends playback and unlocks gestures.
                case MESSAGE_TYPE2:
                    if (isPolylineAnimating) {

                        removeRouteExceptSonLine();
                        //重绘路线
                        PolylineOptions options = new PolylineOptions();
                        options.width(16).setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.ic_my_route))
                                .useGradient(true).zIndex(3);
                        options.addAll(mSelectSpots);
                        polyline = aMap.addPolyline(options);
                        if (polyline != null) allPolyLines.add(polyline);
                        //移动地图到全部范围并停止
                        zoomToSpanAnimate(mSelectSpots);
                    }
                    break;
            }

        }

    };

    /**
     * A callback for automatic navigation, stored through setAutoNavigateListener.
     */
    private AutoNavigateListener autoNavigateListener;

    public interface AutoNavigateListener {
        void autoNavigate();
    }

    public void setAutoNavigateListener(AutoNavigateListener autoNavigateListener) {
        this.autoNavigateListener = autoNavigateListener;
    }


    /**
     * A cluster tap zooms to the bounds of all its items with no padding.
     */
    @Override
    public void onClick(Marker marker, List<ClusterItem> clusterItems) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (ClusterItem clusterItem : clusterItems) {
            builder.include(clusterItem.getPosition());
        }
        final LatLngBounds latlngBounds = builder.build();
        Log.i("moveScenicCenter", "ggggggggggggggg");
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latlngBounds, 0));
    }

    /**
     * Background for a cluster bubble by zoom bucket: level 1 uses a drawable resource, below 5,
     * below 10 and 10 or more use filled circles that grow more opaque. Each bucket is built once
     * and cached under keys 1 to 4. Example: zoomLevel 7 uses key 3.
     */
    @Override
    public Drawable getDrawAble(int zoomLevel) {
        // Circle radius of 40 dp in pixels, so each bitmap is twice that wide and high.
        int mRadius = DisplayUtil.dip2px(activity, 40);
        if (zoomLevel == 1) {
            Drawable shape = mBackDrawAbles.get(1);
            if (shape == null) {
                shape = activity.getResources().getDrawable(R.drawable.icon_openmap_mark2);
                mBackDrawAbles.put(1, shape);
            }
            return shape;
        } else if (zoomLevel < 5) {
            // Built on first use and cached, so later calls reuse the same drawable.
            Drawable shape = mBackDrawAbles.get(2);
            if (shape == null) {
                Bitmap bitmap = drawCircle(mRadius,
                        Color.argb(159, 210, 154, 6));
                shape = new BitmapDrawable(null, bitmap);
                mBackDrawAbles.put(2, shape);
            }
            return shape;
        } else if (zoomLevel < 10) {
            Drawable shape = mBackDrawAbles.get(3);
            if (shape == null) {
                Bitmap bitmap = drawCircle(mRadius,
                        Color.argb(199, 217, 114, 0));
                shape = new BitmapDrawable(null, bitmap);
                mBackDrawAbles.put(3, shape);
            }
            return shape;
        } else {
            Drawable shape = mBackDrawAbles.get(4);
            if (shape == null) {
                Bitmap bitmap = drawCircle(mRadius,
                        Color.argb(235, 215, 66, 2));
                shape = new BitmapDrawable(null, bitmap);
                mBackDrawAbles.put(4, shape);
            }
            return shape;
        }
    }

    /**
     * Cache for getDrawAble, keyed by bucket 1 to 4.
     */
    private Map<Integer, Drawable> mBackDrawAbles = new HashMap<>();

    /**
     * Draws a filled circle of the given colour in a 2r×2r ARGB bitmap, using a full 360° arc with
     * centre.
     */
    private Bitmap drawCircle(int radius, int color) {
        Bitmap bitmap = Bitmap.createBitmap(radius * 2, radius * 2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        RectF rectF = new RectF(0, 0, radius * 2, radius * 2);
        paint.setColor(color);
        canvas.drawArc(rectF, 0, 360, true, paint);
        return bitmap;
    }

    /**
     * Cluster state. mClusterItems is the live item list (the same object as items), mClusters
     * holds the clusters from the last calculation, and mClusterDistance is the merge distance in
     * meters (meters per pixel × mClusterSize).
     */
    private List<ClusterItem> mClusterItems;
    private double mClusterDistance;
    private List<Cluster> mClusters;
    /**
     * Cluster size in pixels, set from clusterRadius in initClusterOverlay.
     */
    private int mClusterSize;
    private ClusterOverlay mClusterOverlay;
    /**
     * Handlers for the two worker threads. They are null until initThreadHandler runs, which is
     * why onDestory checks them.
     */
    private Handler mMarkerhandler;
    private Handler mSignClusterHandler;
    /**
     * Meters per screen pixel at the last zoom change, from aMap.getScalePerPixel.
     */
    private float mPXInMeters;
    private ClusterRender mClusterRender;
    private ClusterClickListener mClusterClickListener;
    /**
     * Spot items gathered by addMarkers. initClusterOverlay keeps this same list as mClusterItems.
     */
    List<ClusterItem> items = new ArrayList<>();
    /**
     * Volatile, so the calculation thread sees the newest copy. Each run iterates a stable copy
     * while the main thread may rebuild items.
     */
    private volatile List<ClusterItem> mClusterItemsSnapshot = new ArrayList<ClusterItem>();

    /**
     * 初始化
     *
     * @param aMap
     * @param items
     */
    private void initClusterOverlay(AMap aMap, List<ClusterItem> items, int clusterSize, Context context) {
        // Keeps the caller's list itself, not a copy. Threads and handlers must exist before
        // assignClusters posts to them.
        if (items != null) {
            mClusterItems = items;
        } else {
            mClusterItems = new ArrayList<ClusterItem>();
        }
        // Clusters start empty. The first assignClusters fills them on the worker thread.
        this.mClusters = new ArrayList<Cluster>();
        this.mClusterSize = clusterSize;
        initThreadHandler();
        assignClusters();

    }

    /**
     * 开始聚合
     */
    private void assignClusters() {
        // Raises the cancel flag so any running calculation stops at its next item. It then takes
        // a fresh snapshot and replaces any queued request with a new one, so only the latest zoom
        // is worked out.
        mIsCanceled = true;
        mClusterItemsSnapshot = new ArrayList<ClusterItem>(mClusterItems);
        // 开启新的聚合任务前 取消正在进行中的任务
        mSignClusterHandler.removeMessages(SignClusterHandler.CALCULATE_CLUSTER);
        mSignClusterHandler.sendEmptyMessage(SignClusterHandler.CALCULATE_CLUSTER);
    }

    /**
     * 初始化工作线程
     */
    private void initThreadHandler() {
        // Each thread is started only while still NEW. A HandlerThread cannot be started twice,
        // and once quit it stays stopped. getLooper waits until the thread's looper is ready.
        if (mMarkerHandlerThread.getState() == Thread.State.NEW) mMarkerHandlerThread.start();
        if (mSignClusterThread.getState() == Thread.State.NEW) mSignClusterThread.start();
        // New handlers are created on every call, tied to the same two threads.
        mMarkerhandler = new MarkerHandler(mMarkerHandlerThread.getLooper());
        mSignClusterHandler = new SignClusterHandler(mSignClusterThread.getLooper());
    }

    /**
     * 负责添加和更新聚合点的handler
     */
    class MarkerHandler extends Handler {
        /**
         * Runs on the "addMarker" thread. It takes whole cluster lists, single new clusters or
         * icon updates from the calculation thread and applies them to the map.
         */
        static final int ADD_CLUSTER_LIST = 0;
        static final int ADD_SINGLE_CLUSTER = 1;
        static final int UPDATE_SINGLE_CLUSTER = 2;

        MarkerHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case ADD_CLUSTER_LIST:
                    List<Cluster> clusters = (List<Cluster>) message.obj;
                    try {
                        addClusterToMap(clusters);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                case ADD_SINGLE_CLUSTER:
                    Cluster addCluster = (Cluster) message.obj;
                    addSingleClusterToMap(addCluster);
                    break;
                case UPDATE_SINGLE_CLUSTER:
                    Cluster updateCluster = (Cluster) message.obj;
                    updateCluster(updateCluster);
                    break;
            }
        }

    }

    /**
     * 更新单个聚合点
     *
     * @param cluster
     */
    private void updateCluster(Cluster cluster) {
        // Redraws an existing bubble's icon after a new item joined it, for example to show the
        // new count.
        Marker marker = cluster.getMarker();
        marker.setIcon(getBitmapDes(cluster));
    }

    /**
     * Set by assignClusters and cleared at the start of calculateClusters. Read across threads to
     * abandon a calculation that a newer request has replaced.
     */
    private boolean mIsCanceled = false;

    /**
     * 负责聚合计算相关逻辑处理的handler
     */
    class SignClusterHandler extends Handler {
        /**
         * Runs on the "calculateCluster" thread. A full recalculation uses the snapshot, and a
         * single-item request appends the item to the live list and places it straight away.
         */
        static final int CALCULATE_CLUSTER = 0;
        static final int CALCULATE_SINGLE_CLUSTER = 1;

        SignClusterHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case CALCULATE_CLUSTER:
                    calculateClusters();
                    break;
                case CALCULATE_SINGLE_CLUSTER:
                    ClusterItem item = (ClusterItem) message.obj;
                    // The item joins the live list here, so later full recalculations include it.
                    mClusterItems.add(item);
                    Log.i("yiyi.qi", "calculate single cluster");
                    calculateSingleCluster(item);
                    break;
            }
        }
    }

    /**
     * 对marker进行聚合逻辑处理
     */
    private void calculateClusters() {
        // The flag is cleared first, so only a cancel raised during this run stops it.
        mIsCanceled = false;
        mClusters.clear();
        LatLngBounds visibleBounds = aMap.getProjection().getVisibleRegion().latLngBounds;
        // Greedy, in list order: each item joins the first cluster whose centre is within
        // mClusterDistance, otherwise it starts a new cluster at its own position. Example at 300
        // m: A starts a cluster, B 200 m from A joins it, and C 350 m from A starts its own.
        for (ClusterItem clusterItem : mClusterItemsSnapshot) {
            // 取消操作
            if (mIsCanceled) {
                return;
            }
            LatLng latlng = clusterItem.getPosition();
            Cluster cluster = getCluster(latlng, mClusters);
            if (cluster != null) {
                cluster.addClusterItem(clusterItem);
            } else {
                cluster = new Cluster(latlng);
                mClusters.add(cluster);
                cluster.addClusterItem(clusterItem);
            }
        }
        // The marker thread gets a copy, so the next calculation can clear mClusters without
        // changing the list being drawn.
        List<Cluster> clusters = new ArrayList<Cluster>();
        clusters.addAll(mClusters);
        Message message = Message.obtain();
        message.what = MarkerHandler.ADD_CLUSTER_LIST;
        message.obj = clusters;
        // 取消操作
        if (mIsCanceled) {
            return;
        }
        // Sent only if no newer request cancelled this run, so stale clusters never reach the map.
        mMarkerhandler.sendMessage(message);
    }

    /**
     * 绘制聚合点
     *
     * @param clusters
     */
    private void addClusterToMap(List<Cluster> clusters) {
        // The old bubbles are detached from the shared list before any new ones are added, so
        // cutSpots and addMarkers never see a mix of old and new.
        ArrayList<Marker> removeMarkers = new ArrayList<Marker>();
        removeMarkers.addAll(mAddMarkers);
        mAddMarkers.clear();
        for (Marker marker : removeMarkers) {
            marker.remove();
        }
        removeMarkers.clear();
        for (Cluster cluster : clusters) {
            addSingleClusterToMap(cluster);
        }
    }

    /**
     * 是否存在聚合点
     *
     * @param latLng
     * @param clusters
     * @return
     */
    private Cluster getCluster(LatLng latLng, List<Cluster> clusters) {
        // Merging is allowed only below the area's max tile level, which is 19 unless the area has
        // a thumbnail and tiles_level. Example: with max 18, at zoom 18 every item stays its own
        // cluster, so all spot markers show on their own.
        int maxLevel = 19;
        ScenicDetailBean scenicDetailBean = this.scenicDetailBean;
        if (scenicDetailBean != null && !TextUtils.isEmpty(scenicDetailBean.getMap_thumbnail())) {
            ScenicDetailBean.TilesLevel tiles_level = scenicDetailBean.getTiles_level();
            if (tiles_level != null) {
                maxLevel = tiles_level.getMax_level();
            }
        }
        for (Cluster cluster : clusters) {
            LatLng clusterCenterPoint = cluster.getCenterLatLng();
            double distance = AMapUtils.calculateLineDistance(latLng, clusterCenterPoint);
            // Returns the first cluster close enough. The same items in a different order can
            // therefore group differently.
            if (distance < mClusterDistance && aMap.getCameraPosition().zoom < maxLevel) {
                return cluster;
            }
        }

        return null;
    }


    /**
     * 对单个marker进行聚合运算
     *
     * @param clusterItem
     */
    private void calculateSingleCluster(ClusterItem clusterItem) {
        // Items outside the visible area are ignored by the incremental path until the next full
        // recalculation.
        LatLngBounds visibleBounds = aMap.getProjection().getVisibleRegion().latLngBounds;
        LatLng latlng = clusterItem.getPosition();
        if (!visibleBounds.contains(latlng)) {
            return;
        }
        Cluster cluster = getCluster(latlng, mClusters);
        if (cluster != null) {
            cluster.addClusterItem(clusterItem);
            Message message = Message.obtain();
            message.what = MarkerHandler.UPDATE_SINGLE_CLUSTER;
            message.obj = cluster;
            // Rapid joins are coalesced: an icon update waiting to be applied is replaced by the
            // newest one, 5 ms later.
            mMarkerhandler.removeMessages(MarkerHandler.UPDATE_SINGLE_CLUSTER);
            mMarkerhandler.sendMessageDelayed(message, 5);
        } else {
            cluster = new Cluster(latlng);
            mClusters.add(cluster);
            cluster.addClusterItem(clusterItem);
            Message message = Message.obtain();
            message.what = MarkerHandler.ADD_SINGLE_CLUSTER;
            message.obj = cluster;
            mMarkerhandler.sendMessage(message);
        }

    }

    /**
     * 将聚合元素添加至地图上
     *
     * @param cluster
     */
    private void addSingleClusterToMap(Cluster cluster) {
        // Spot markers inside a multi-item cluster are hidden and a lone item's marker is shown.
        // Only clusters of two or more get their own bubble, which fades in and carries the
        // cluster for onMarkerClick.
        List<ClusterItem> clusterItems = cluster.getClusterItems();
        //单个点时显示原marker
        if (clusterItems != null) {
            for (ClusterItem clusterItem : clusterItems) {
                if (cluster.getClusterCount() > 1) {
                    clusterItem.getAmapManager().getMarker().setVisible(false);
                } else {
                    clusterItem.getAmapManager().getMarker().setVisible(true);
                }
            }
        }
        LatLng latlng = cluster.getCenterLatLng();
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.zIndex(MARKER_Z_INDEX)
                .anchor(0.5f, 0.5f)
                .icon(getBitmapDes(cluster))
                .position(latlng);
        if (cluster.getClusterCount() > 1) {
            Marker marker = aMap.addMarker(markerOptions);
            marker.setAnimation(mADDAnimation);
            marker.setObject(cluster);
            marker.startAnimation();
            cluster.setMarker(marker);
            mAddMarkers.add(marker);
            Log.i("MapNavigete", "111111111111111111");
        }
    }

    /**
     * Synchronized because the marker thread changes it while the main thread's cutSpots and
     * addMarkers lock it to hide or remove bubbles.
     */
    private List<Marker> mAddMarkers = Collections.synchronizedList(new ArrayList<Marker>());

    /**
     * 获取Marker显示view
     *
     * @param cluster
     */
    private BitmapDescriptor getBitmapDes(Cluster cluster) {
        // Bubble icon: the item count plus the first item's poi name followed by "等". A count of 1
        // leaves the layout's texts untouched. A missing poi is only logged and leaves the title
        // empty.
        BitmapDescriptor bitmapDescriptor = null;
        int num = cluster.getClusterCount();
        String name = null;
        try {
            ClusterItem clusterItem = cluster.getClusterItems().get(0);
            name = clusterItem.getAmapManager().getPoi().getName();
        } catch (Exception e) {
            e.printStackTrace();
        }


        View view = inflater.inflate(R.layout.layout_marker_cluster, null);
        TextView textView = (TextView) view.findViewById(R.id.indexText);
        TextView textTitle = (TextView) view.findViewById(R.id.tv_title);
        if (num > 1) {
            textView.setText(String.valueOf(num));
            if (name != null) {
                textTitle.setText(name + "等");
            }

        }

        bitmapDescriptor = BitmapDescriptorFactory.fromView(view);
        return bitmapDescriptor;

    }

    /**
     * The two worker threads. They are created with this object, started lazily by
     * initThreadHandler and quit in onDestory.
     */
    private HandlerThread mMarkerHandlerThread = new HandlerThread("addMarker");
    private HandlerThread mSignClusterThread = new HandlerThread("calculateCluster");

    /**
     * One shared fade-in (alpha 0 to 1) used for every new cluster bubble.
     */
    private AlphaAnimation mADDAnimation = new AlphaAnimation(0, 1);

    /**
     * marker的移除动画监听
     */
    class MyAnimationListener implements Animation.AnimationListener {
        /**
         * Removes the given markers when an animation ends, then empties that list.
         */
        private List<Marker> mRemoveMarkers;

        MyAnimationListener(List<Marker> removeMarkers) {
            mRemoveMarkers = removeMarkers;
        }

        @Override
        public void onAnimationStart() {

        }

        @Override
        public void onAnimationEnd() {
            for (Marker marker : mRemoveMarkers) {
                marker.remove();
            }
            mRemoveMarkers.clear();
        }
    }

    /**
     * Must be set before addMarkers and addRoute to take effect. It turns off spot markers and
     * changes how route start and end markers are made.
     */
    @Override
    public void setFromScenicGuide(boolean isScenicGuide) {
        this.isScenicGuide = isScenicGuide;
    }

    /**
     * Shows a student at a position, keyed by avatar URL. The marker is added only after
     * ImageLoader finishes the avatar, so the snapshot includes the picture. A failed load adds no
     * marker.
     */
    @Override
    public void addStudentMarker(final MessageStringBean stringBean) {
        try {
            // The avatar URL is the identity: a second call with the same URL replaces that
            // student's marker and bean.
            final String key = stringBean.getAvatar();
            final View markerLayout = inflater.inflate(R.layout.layout_marker_student, null);
            ImageView markerImage = (ImageView) markerLayout.findViewById(R.id.iv_avatar);
            GlideWrapper.loadRoundImage(stringBean.getAvatar(), markerImage);

            final LatLng positon = new LatLng(stringBean.getLat(), stringBean.getLng());
            ImageLoader.getInstance().displayImage(stringBean.getAvatar(), markerImage, DisplayImageOption
                    .getCircleImageOptions(), new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String s, View view) {
                }

                @Override
                public void onLoadingFailed(String s, View view, FailReason failReason) {
                }

                @Override
                public void onLoadingCancelled(String s, View view) {
                }

                @Override
                public void onLoadingComplete(String s, View view, final Bitmap bitmap) {
                    if (studentMarkerMap.containsKey(key)) {
                        studentMarkerMap.get(key).remove();
                    }
                    // Students sit at z-index 3, below teachers and spots (4).
                    final MarkerOptions option = new MarkerOptions().zIndex(3).title("景点").position(positon)
                            .icon(BitmapDescriptorFactory.fromView(markerLayout));
                    option.anchor(0.5f, 1f);
                    final Marker marker = aMap.addMarker(option);
                    studentMarkerMap.put(key, marker);
                    // Any earlier bean with the same avatar is removed before adding, so the list
                    // holds one entry per student.
                    if (studentMarkers != null && studentMarkers.size() > 0) {
                        //去除相同对象
                        for (Iterator<MessageStringBean> iterator = studentMarkers.iterator(); iterator.hasNext(); ) {
                            MessageStringBean messageStringBean = iterator.next();
                            if (stringBean.getAvatar().equals(messageStringBean.getAvatar())) {
                                iterator.remove();
                            }
                        }
                    }

                    studentMarkers.add(stringBean);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the single teacher marker once its avatar loads, replacing the previous one. When this
     * device is the teacher, its own location marker is removed, and addLocationMarker does not
     * recreate it while in guide mode.
     */
    @Override
    public void addTeacherMarker(final MessageStringBean tracherString, boolean isTeacher) {
        try {
            this.isTeacher = isTeacher;
            if (locationMarker != null && isTeacher) locationMarker.remove();
            final String key = tracherString.getAvatar();
            final View markerLayout = inflater.inflate(R.layout.layout_marker_teacher, null);
            ImageView markerImage = (ImageView) markerLayout.findViewById(R.id.iv_avatar);
            GlideWrapper.loadRoundImage(tracherString.getAvatar(), markerImage);

            final LatLng positon = new LatLng(tracherString.getLat(), tracherString.getLng());
            ImageLoader.getInstance().displayImage(tracherString.getAvatar(), markerImage, DisplayImageOption
                    .getCircleImageOptions(), new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String s, View view) {
                }

                @Override
                public void onLoadingFailed(String s, View view, FailReason failReason) {
                }

                @Override
                public void onLoadingCancelled(String s, View view) {
                }

                @Override
                public void onLoadingComplete(String s, View view, final Bitmap bitmap) {
                    if (teacherMarker != null) {
                        teacherMarker.remove();
                    }
                    final MarkerOptions option = new MarkerOptions().zIndex(MARKER_Z_INDEX).title("景点").position(positon)
                            .icon(BitmapDescriptorFactory.fromView(markerLayout));
                    option.anchor(0.5f, 1f);
                    final Marker marker = aMap.addMarker(option);
                    teacherMarker = marker;

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setIsTeacher(boolean isTeacher) {
        this.isTeacher = isTeacher;
    }

    @Override
    public int getMapType() {
        return 1;
    }

    /**
     * Taps on the map are reported from onTouch instead. This callback does nothing.
     */
    @Override
    public void onMapClick(LatLng latLng) {

    }
}
