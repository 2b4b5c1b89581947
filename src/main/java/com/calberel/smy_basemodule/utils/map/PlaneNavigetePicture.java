/*
 * Shows an indoor plane map and keeps it in step with scenic detail data. The constructor builds a
 * PlaneNavigateManager attached to the wrapper layout, plus a ScenicDetailManager whose callback
 * stores the fetched ScenicDetailBean, reports it to the listener and hands it to the manager to
 * draw. show() stops wheel dragging and requests the detail, and the manager's sub-load callback
 * turns dragging back on. Location updates compare the user's distance to the scenic centre point
 * and set both inScenice and the shared static AMapManager.isAutoGuide. Zoom and route calls go to
 * the manager's subScaleImageView, so the manager must be a PlaneNavigateManager.
 */
package com.calberel.smy_basemodule.utils.map;

import android.app.Activity;
import android.graphics.PointF;
import android.widget.RelativeLayout;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.base.BaseViewModel;
import com.calberel.smy_basemodule.manager.scenic.ScenicDetailManager;
import com.calberel.smy_basemodule.utils.map.marker.LockMarker;
import com.bratetra.basecomponet.common.bean.CenterPointBean;
import com.bratetra.basecomponet.common.bean.FloorBean;
import com.bratetra.basecomponet.common.bean.Route;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.basecomponet.common.bean.ScenicDetailResponseBean;
import com.bratetra.basecomponet.common.eventbean.LockSpotClickEvent;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PlaneNavigetePicture implements LockMarker.OnLockMarkerClickListener, INavigatePicture{
    /**
     * Starts at 4 before any location arrives, becomes 1 inside the radius and 2 outside it;
     * isInScenice() is true only for 1.
     */
    private int inScenice = 4;
    private WheelView  wheelView;
    private IPlaneNavigateManager planeNavigateManager;
    boolean isScenicGuide = false;
    private int currentSelectIndex;
    String tour_guide_map;
    protected ScenicDetailBean scenicDetailBean;
    ScenicDetailBean parentScenicDetailBean;

    private ScenicDetailManager scenicDetailManager;
    protected RelativeLayout mainContentWrapper;
    private int parentId;
    private int buildingId;
    public static boolean loadStatus; 
    private INavigatePicture.listener listener;

    public INavigatePicture.listener getListener() {
        return listener;
    }

    /**
     * The listener is also passed on to the manager when one exists, so the manager can report to
     * the same listener.
     */
    @Override
    public void setListener(listener listener) {
        this.listener = listener;
        if (planeNavigateManager != null) {
            ((PlaneNavigateManager)planeNavigateManager).setListener(listener);
        }
    }

    private boolean isUnLock;
    private Activity activity;
    private String scenicPrice;
    BaseViewModel viewModel;

    /**
     * The fields must be assigned before initPlaneNavigateManager(), because that method reads
     * activity, parentId, buildingId and mainContentWrapper.
     */
    public PlaneNavigetePicture(Activity activity, int parentId, int buildingId,
                                RelativeLayout mainContentWrapper, List<FloorBean> floorList,
                                boolean isUnLock, String scenicPrice,
                                ScenicDetailBean parentScenicDetailBean, BaseViewModel viewModel) {
        this.activity = activity;
        this.mainContentWrapper = mainContentWrapper;
        this.floorBeans = floorList;
        this.parentId = parentId;
        this.buildingId = buildingId;
        this.isUnLock = isUnLock;
        this.scenicPrice = scenicPrice;
        this.parentScenicDetailBean = parentScenicDetailBean;
        this.viewModel = viewModel;
        initPlaneNavigateManager();
        initScenicDetailManager();
    }

    private  List<FloorBean> floorBeans;
    private void initPlaneNavigateManager(){
        // Passes this object to the manager, which lets lock markers call back into
        // onLockMarkerClick().
        planeNavigateManager = new PlaneNavigateManager(activity, parentId, buildingId, this);

        ((PlaneNavigateManager)planeNavigateManager).attachPlane(mainContentWrapper, null);
        ((PlaneNavigateManager)planeNavigateManager).setSubLoadListener(new PlaneNavigateManager.SubLoadListener() {
            @Override
            public void onLoaded() {
                if(null != wheelView)
                    wheelView.setCanDrag(true);
            }
        });
    }

    private void initScenicDetailManager(){
        scenicDetailManager = new ScenicDetailManager(activity);
        scenicDetailManager.setIGetScenicDetail(new ScenicDetailManager.IGetScenicDetail() {
            @Override
            public void onFinish(ScenicDetailResponseBean bean) {
                // Each link of the response chain is checked, and a missing result shows a long
                // toast instead. On success listener.onDataUpdate is called with no null check, so
                // setListener must run before show().
                if(bean != null &&  bean.getResult() != null  && bean.getResult().getScenic() != null){
                    scenicDetailBean = bean.getResult().getScenic();
                    listener.onDataUpdate(scenicDetailBean);
                    loadSuccess(scenicDetailBean);
                } else {
                    ToastUtil.showLongToast(activity, R.string.load_data_error);
                }
            }
        });
    }



    /**
     * Skips the network fetch and uses the given bean. It marks the manager as opened from a
     * museum before drawing.
     */
    public void updateView_museum(ScenicDetailBean scenicDetailBean){
        this.scenicDetailBean = scenicDetailBean;
        ((PlaneNavigateManager)planeNavigateManager).setFromMuseum(true);
        loadSuccess(scenicDetailBean);
    }

    @Override
    public boolean isInScenice(){
        return inScenice == 1;
    }

    @Override
    public void onDestory() {

    }


    /**
     * The forced flag is ignored; forced and normal updates are handled the same way.
     */
    @Override
    public void locationChange(AMapLocation location, boolean isChanged, boolean forced) {
        locationChange(location, isChanged);
    }


    @Override
    public void locationChange(AMapLocation location, boolean isChanged) {
        // Until detail data has loaded there is no centre point, so updates are dropped and
        // inScenice keeps its last value.
        if(scenicDetailBean == null)
            return;
        CenterPointBean center_point = scenicDetailBean.getCenter_point();
        // Straight-line distance from the user's position to the scenic centre. For example, a 320
        // distance with a location_radius of 500 counts as inside: inScenice becomes 1 and
        // auto-guide is switched on.
        float distance = AMapUtils.calculateLineDistance(new LatLng(
                location.getLatitude(), location.getLongitude()), new LatLng(center_point.getCenter_lat(),
                center_point.getCenter_lng()));
        if(distance <= scenicDetailBean.getCenter_point().getLocation_radius()){
            AMapManager.isAutoGuide = true;
            inScenice = 1;
        }else{
            inScenice = 2;
            AMapManager.isAutoGuide = false;
        }
    }

    /**
     * Overwrites the bean's tour map picture with tour_guide_map, which is null unless
     * setTourGuideMap ran first. It then gives the bean to the manager and shows the plane.
     */
    private void loadSuccess(ScenicDetailBean scenicDetailBean) {
        scenicDetailBean.setTour_map_pic(tour_guide_map);
        ((PlaneNavigateManager)planeNavigateManager).setScenicDetailBean(scenicDetailBean);
        ((PlaneNavigateManager)planeNavigateManager).showPlane();
    }

    public void showCenter() {
        ((PlaneNavigateManager)planeNavigateManager).showCenter();
    }   
    @Override
    public void show(boolean isChangeFloor) {
        if(null != wheelView)
            wheelView.setCanDrag(false);
        // The result arrives asynchronously in the onFinish callback set up in
        // initScenicDetailManager.
        scenicDetailManager.getScenicDetail(parentId, buildingId, isChangeFloor);
    }

    /**
     * Adds 0.5 to the current scale and clamps it at the maximum, keeping the same centre. For
     * example, a scale of 2.8 with a maximum of 3 gives 3.3, which is clamped to 3.
     */
    @Override
    public void bigger() {
        PointF center = ((PlaneNavigateManager)planeNavigateManager).subScaleImageView.getCenter();
        float scale = ((PlaneNavigateManager)planeNavigateManager).subScaleImageView.getScale() + 0.5f;
        if (scale >= ((PlaneNavigateManager)planeNavigateManager).subScaleImageView.getMaxScale())
            scale = ((PlaneNavigateManager)planeNavigateManager).subScaleImageView.getMaxScale();
        ((PlaneNavigateManager)planeNavigateManager).subScaleImageView.setScaleAndCenter(scale, center);
    }

    /**
     * Subtracts 0.5 and clamps at the minimum. For example, a scale of 0.7 with a minimum of 0.5
     * gives 0.2, which is raised to 0.5.
     */
    @Override
    public void smaller() {
        PointF center = ((PlaneNavigateManager)planeNavigateManager).subScaleImageView.getCenter();
        float scale = ((PlaneNavigateManager)planeNavigateManager).subScaleImageView.getScale() - 0.5f;
        if (scale <= ((PlaneNavigateManager)planeNavigateManager).subScaleImageView.getMinScale())
            scale = ((PlaneNavigateManager)planeNavigateManager).subScaleImageView.getMinScale();
        ((PlaneNavigateManager)planeNavigateManager).subScaleImageView.setScaleAndCenter(scale, center);
    }

    @Override
    public void addRoute(Route route) {
        ((PlaneNavigateManager)planeNavigateManager).subScaleImageView.addRoute(route);
    }

    @Override
    public void removeRoute() {
        ((PlaneNavigateManager)planeNavigateManager).subScaleImageView.removeRoute();

    }

    /**
     * Posts a new LockSpotClickEvent on the default EventBus, so any subscriber can react to a tap
     * on a locked spot.
     */
    @Override
    public void onLockMarkerClick() {
        LockSpotClickEvent lockSpotClickEvent = new LockSpotClickEvent();
        EventBus.getDefault().post(lockSpotClickEvent);
    }

    @Override
    public void cutSpots(int index) {

    }

    @Override
    public void dealVisibleSpots(Route route) {

    }



    @Override
    public int getMapType() {
        return 2;
    }


    public IPlaneNavigateManager getPlaneNavigateManager() {
        return planeNavigateManager;
    }

    /**
     * Any replacement must still be a PlaneNavigateManager, because most methods here cast
     * planeNavigateManager to that class.
     */
    public void setPlaneNavigateManager(IPlaneNavigateManager planeNavigateManager) {
        this.planeNavigateManager = planeNavigateManager;
    }


    /**
     * Stores the flag and forwards it to the manager when one exists.
     */
    @Override
    public void setFromScenicGuide(boolean fromScenicGuide){
        this.isScenicGuide = fromScenicGuide;
        if(null != planeNavigateManager)
            ((PlaneNavigateManager)planeNavigateManager).setFromScenicGuide(fromScenicGuide);
    }

    @Override
    public void setTourGuideMap(String tour_guide_map) {
        this.tour_guide_map = tour_guide_map;
    }
}
