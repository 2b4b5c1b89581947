/*
 * Shows a floor-plan image in a SubsamplingScaleImageView and places spot markers on it. The
 * caller first attaches the view to a container with attachPlane and supplies the scenic detail
 * and the fromMuseum flag through setters. Then it calls showPlane, which rebuilds the markers and
 * loads the plan image with Glide. When the bitmap arrives it is set on the view and
 * SubLoadListener.onLoaded fires; showCenter resets the zoom and position.
 */
package com.calberel.smy_basemodule.utils.map;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calberel.smy_basemodule.utils.map.marker.BaseMarker;
import com.calberel.smy_basemodule.utils.map.marker.LockMarker;
import com.calberel.smy_basemodule.utils.map.marker.OutDoorSpotMarker;
import com.calberel.smy_basemodule.utils.map.subscaleview.SubsamplingScaleImageView;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.basecomponet.common.bean.ScenicSpotsBean;

import java.util.List;

/**
 * 楼层平面图：把景区的平面图（tour_map_pic，没有时 map_pic）显示在 SubsamplingScaleImageView 上，
 * 景点按其坐标（lng、lat 为图片上的像素坐标）放 marker；博物馆里都是 OutDoorSpotMarker，
 * 其他场合需解锁才能收听的景点放 LockMarker
 */
public class PlaneNavigateManager implements IPlaneNavigateManager {

    /**
     * Created in the constructor, so it exists before attachPlane is called. The same view is
     * reused across every showPlane and loadPlane call.
     */
    public SubsamplingScaleImageView subScaleImageView;

    private Activity activity;
    private int parentId;
    private int buildingId;
    /**
     * This listener is given to each LockMarker created in showPlane, so taps on those markers
     * reach the caller.
     */
    private LockMarker.OnLockMarkerClickListener lockMarkerClickListener;
    private RelativeLayout container;
    private ScenicDetailBean scenicDetailBean;
    /**
     * Only showPlane reads this flag, so set it before calling showPlane. Changing it later does
     * not rebuild the markers already shown.
     */
    private boolean fromMuseum;
    private boolean fromScenicGuide;
    private INavigatePicture.listener listener;
    private SubLoadListener subLoadListener;

    /**
     * Called on the main thread after each successful image load, including loads started by
     * attachPlane.
     */
    public interface SubLoadListener {
        /**
         * 平面图加载完成
         */
        void onLoaded();
    }

    public PlaneNavigateManager(Activity activity, int parentId, int buildingId,
                                LockMarker.OnLockMarkerClickListener lockMarkerClickListener) {
        this.activity = activity;
        this.parentId = parentId;
        this.buildingId = buildingId;
        this.lockMarkerClickListener = lockMarkerClickListener;
        subScaleImageView = new SubsamplingScaleImageView(activity);
    }

    /**
     * 把平面图控件放进 container；planUrl 不为空时立即加载这张图
     */
    public void attachPlane(RelativeLayout container, String planUrl) {
        this.container = container;
        // The view is added only when it has no parent, so a repeated attachPlane does not add it
        // a second time. Adding a view that already has a parent would throw an
        // IllegalStateException.
        if (subScaleImageView.getParent() == null) {
            container.addView(subScaleImageView, new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // With an empty URL the view is only attached; the image then comes from showPlane.
        if (!TextUtils.isEmpty(planUrl)) {
            loadPlane(planUrl);
        }
    }

    public void setSubLoadListener(SubLoadListener subLoadListener) {
        this.subLoadListener = subLoadListener;
    }

    public void setListener(INavigatePicture.listener listener) {
        this.listener = listener;
    }

    public void setFromMuseum(boolean fromMuseum) {
        this.fromMuseum = fromMuseum;
    }

    public void setFromScenicGuide(boolean fromScenicGuide) {
        this.fromScenicGuide = fromScenicGuide;
    }

    public void setScenicDetailBean(ScenicDetailBean scenicDetailBean) {
        this.scenicDetailBean = scenicDetailBean;
    }

    /**
     * 显示平面图和景点 marker
     */
    public void showPlane() {
        // Returns without drawing anything until both setScenicDetailBean and attachPlane have
        // been called.
        if (scenicDetailBean == null || container == null) return;
        // The old markers are cleared first, so each call replaces the markers instead of stacking
        // duplicates.
        subScaleImageView.clearMarkers();
        List<ScenicSpotsBean> spots = scenicDetailBean.getMarkers().getSpots();
        if (spots != null) {
            for (int i = 0; i < spots.size(); i++) {
                ScenicSpotsBean spot = spots.get(i);
                BaseMarker marker;
                // For example, outside a museum a spot with can_listen 1 that is not locked gets a
                // LockMarker. A spot in a museum, a spot with any other can_listen, or a locked
                // spot gets an OutDoorSpotMarker carrying its list index.
                if (!fromMuseum && spot.getCan_listen() == 1 && !spot.isLocked()) {
                    marker = new LockMarker(activity, subScaleImageView, BaseMarker.NORMAL_TYPE, lockMarkerClickListener);
                    ((LockMarker) marker).setPointTitle(spot.getName());
                    marker.setScenicSpotsBean(spot);
                } else {
                    marker = new OutDoorSpotMarker(activity, spot, i);
                }
                marker.setX((float) spot.getLng());
                marker.setY((float) spot.getLat());
                subScaleImageView.addMarker(marker, container);
            }
        }
        String pic = !TextUtils.isEmpty(scenicDetailBean.getTour_map_pic())
                ? scenicDetailBean.getTour_map_pic() : scenicDetailBean.getMap_pic();
        // The markers are added before the image request starts, so they already exist when
        // onLoaded fires.
        loadPlane(pic);
    }

    /**
     * An empty URL returns at once and leaves the current image unchanged.
     */
    private void loadPlane(String url) {
        if (TextUtils.isEmpty(url)) return;
        // Glide.with(activity) ties the request to the activity's lifecycle, so the request is
        // cleared when the activity is destroyed.
        Glide.with(activity).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // The whole decoded bitmap is handed to the view, which then handles zoom and pan
                // itself.
                subScaleImageView.setImage(ImageSource.bitmap(resource));
                if (subLoadListener != null) {
                    subLoadListener.onLoaded();
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * 回到整图
     */
    public void showCenter() {
        subScaleImageView.resetScaleAndCenter();
    }
}
