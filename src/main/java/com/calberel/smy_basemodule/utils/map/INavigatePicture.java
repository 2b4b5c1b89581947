package com.calberel.smy_basemodule.utils.map;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.bratetra.basecomponet.common.bean.MessageStringBean;
import com.bratetra.basecomponet.common.bean.Route;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;

/**
 * Contract for a navigation map view: map type, show and hide, zoom, routes, visible spots,
 * location updates and cleanup, with a nested listener reporting map clicks and data updates; many
 * methods have empty default bodies, so an implementation overrides only what it supports and
 * calls to the rest do nothing.
 */
public interface INavigatePicture {
    int getMapType();

    void setListener(listener listener);

    void cutSpots(int computeDistance);

    void show(boolean show);

    void dealVisibleSpots(Route route);

    void removeRoute();

    void locationChange(AMapLocation aMapLocation, boolean move);

    /**
     * Same update as the two-argument form with an extra force flag whose effect is left to the
     * implementation.
     */
    void locationChange(AMapLocation aMapLocation, boolean move, boolean force);

    void addRoute(Route currentRoute);

    /**
     * No-op by default, like every default method here.
     */
    default void setTourGuideMap(String map2dMap3dNoMap) {

    }

    void smaller();

    void bigger();

    void onDestory();

    boolean isInScenice();

    /**
     * A nested type with a lowercase name, used as the argument type of setListener.
     */
    interface listener {
        void onMapClick(LatLng position);

        void onDataUpdate(ScenicDetailBean bean);

    }

    //初始化老师位置，定义为起始位置
    default void addTeacherMarker(MessageStringBean bean, boolean refresh) {

    }

    //初始化学生位置
    default void addStudentMarker(MessageStringBean bean) {

    }



    //初始化各个景点，灰色
    default void addMarkers() {

    }

    default void setIsTeacher(boolean isTeacher) {

    }

    default void resetRouteMarker() {

    }

    default void setFromScenicGuide(boolean isFromSpotsGuide) {
    }

    default void clearCurrentRouteNodes() {

    }

    default void drawGrayLine(String line) {

    }

    default void refreshMarkerStyle() {

    }

    //移到景区中心点
    default void moveScenicCenter() {

    }

    //反转路线起始/终点
    default void reverseStartEndRoute(boolean hasNextRoute) {

    }
}
