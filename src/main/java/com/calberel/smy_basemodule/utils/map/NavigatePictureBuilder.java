package com.calberel.smy_basemodule.utils.map;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.amap.api.maps.MapView;
import com.bratetra.basecomponet.common.bean.FloorBean;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.calberel.smy_basemodule.base.BaseViewModel;

import java.util.List;

/**
 * Builds the map that a guide screen draws its spots on: {@link #getObj2} the AMap map of an open-air
 * scenic area, {@link #getObj3} the flat floor-plan picture of a museum or building.
 */
public final class NavigatePictureBuilder {

    private NavigatePictureBuilder() {
    }

    public static INavigatePicture getObj2(Activity activity, int parentId, int buildingId, MapView mapView,
                                           ScenicDetailBean scenicDetailBean, boolean isUnLock, String scenicPrice) {
        return new MapNavigetePicture(activity, parentId, buildingId, mapView, scenicDetailBean, isUnLock, scenicPrice);
    }

    public static INavigatePicture getObj3(Activity activity, int parentId, int buildingId,
                                           RelativeLayout mainContentWrapper, List<FloorBean> floorList,
                                           boolean isUnLock, String scenicPrice,
                                           ScenicDetailBean parentScenicDetailBean, BaseViewModel viewModel) {
        return new PlaneNavigetePicture(activity, parentId, buildingId, mainContentWrapper, floorList,
                isUnLock, scenicPrice, parentScenicDetailBean, viewModel);
    }
}
