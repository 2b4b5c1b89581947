/*
 * Shows a nearby-scenic-spot popup based on the device's position. A constructor registers a
 * location callback that converts each fix to GCJ-02 and passes it to onLocaionChange, which saves
 * the coordinates. On the first fix it calls reverse_geo, which sends those coordinates to the
 * server and saves the returned city, country, province and destination fields. After a successful
 * reverse lookup, getNearbyScenic posts the corrected coordinates and shows the dialog for the
 * first scenic item returned. The location service is stopped when the host activity reports
 * onDestroy.
 */
package com.calberel.smy_basemodule.manager;

import android.app.Activity;
import android.location.Location;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.calberel.smy_basemodule.base.BaseActivityEx;
import com.calberel.smy_basemodule.utils.LocationConverter;
import com.calberel.smy_basemodule.widght.dialog.NearbyScenicDialog;
import com.bratetra.basecomponet.common.bean.BaseRequestBean;
import com.bratetra.basecomponet.common.bean.NearbyScenicResponse;
import com.bratetra.basecomponet.common.bean.Reverse_GeoRequest;
import com.bratetra.basecomponet.common.bean.Reverse_GeoResponse;
import com.bratetra.basecomponet.common.bean.SimpleScenicBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.location.LocationResult;
import com.bratetra.basecomponet.mmkv.MainMMKV;
import com.bratetra.basecomponet.service.SmyLocationService;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;

/**
 * @description 附近景区弹框显示
 **/
public class NearbyScenicManager {
    private Activity activity;
    /**
     * Created once in the constructor and stopped by the activity's onDestroy listener;
     * startLocatNew restarts this same instance.
     */
    private SmyLocationService locationService;
    /**
     * A single dialog reused for every result, created against the host activity and not
     * cancelable by touching outside it.
     */
    private NearbyScenicDialog nearbyScenicDialog;
    private int scenicIndex = -1;
    /**
     * Set to false after the first fix, so only the first location triggers the reverse-geocode
     * and nearby-scenic chain; later fixes just update the stored coordinates.
     */
    private boolean first = true;

    /**
     * The activity must be a BaseActivityEx, because the constructor casts it to register the
     * destroy listener; any other Activity throws ClassCastException. Location updates start only
     * when stopGps is true; otherwise startLocatNew(true) must start them later.
     */
    public NearbyScenicManager(Activity activity,boolean stopGps) {
        Log.i("NearbyScenicManager","NearbyScenicManager1111");
        this.activity = activity;
        nearbyScenicDialog = new NearbyScenicDialog(activity);

        // Requests location updates at a 1000 ms interval.
        locationService = new SmyLocationService(activity,1000L, true);
        locationService.registerListener(new Function1<LocationResult, Unit>() {
            @Override
            public Unit invoke(LocationResult result) {
                if(result!=null&&result.getLocation()!=null){
                    Location mapLocation=result.getLocation();
                    Log.i("NearbyScenicManager","定位成功1 mapLocation.getLatitude()="+mapLocation.getLatitude()+"--mapLocation.getLongitude()="+mapLocation.getLongitude());

                    // The raw fix is converted to GCJ-02 and written back into the same Location
                    // object before it is wrapped, so every later step sees only converted
                    // coordinates.
                    LatLng latLng= LocationConverter.convertToGCJ02(activity,mapLocation.getLatitude(),mapLocation.getLongitude());

                    mapLocation.setLatitude(latLng.latitude);
                    mapLocation.setLongitude(latLng.longitude);

                    AMapLocation mAMapLocation=new AMapLocation(mapLocation);
                    onLocaionChange(mAMapLocation);
                    Log.i("NearbyScenicManager","定位成功2 mapLocation.getLatitude()="+mapLocation.getLatitude()+"--mapLocation.getLongitude()="+mapLocation.getLongitude());
                }else{
                    Log.i("NearbyScenicManager","NearbyScenicManager 定位失败="+result.getMsg());
                }
                return null;
            }
        });
        if(stopGps){
            locationService.start();
        }
        nearbyScenicDialog.setCanceledOnTouchOutside(false);
        binderService();
        ((BaseActivityEx) activity).setListener(new BaseActivityEx.LifeListener() {
            @Override
            public void onDestroy() {
                if (locationService != null) {
                    locationService.stop();
                }
            }
        });
    }

    /**
     * 开启附近景区服务
     * @param stopGps
     * @param isFms
     */
    public NearbyScenicManager(Activity activity,boolean stopGps,boolean isFms) {
        Log.i("NearbyScenicManager","NearbyScenicManager has="+stopGps);
        this.activity = activity;
        nearbyScenicDialog = new NearbyScenicDialog(activity);

        locationService = new SmyLocationService(activity,1000L, isFms);
        locationService.registerListener(new Function1<LocationResult, Unit>() {
            @Override
            public Unit invoke(LocationResult result) {
                if(result!=null&&result.getLocation()!=null){
                    Location mapLocation=result.getLocation();
                    Log.i("NearbyScenicManager","定位成功1 mapLocation.getLatitude()="+mapLocation.getLatitude()+"--mapLocation.getLongitude()="+mapLocation.getLongitude());

                    LatLng latLng= LocationConverter.convertToGCJ02(activity,mapLocation.getLatitude(),mapLocation.getLongitude());

                    mapLocation.setLatitude(latLng.latitude);
                    mapLocation.setLongitude(latLng.longitude);

                    AMapLocation mAMapLocation=new AMapLocation(mapLocation);
                    onLocaionChange(mAMapLocation);
                    Log.i("NearbyScenicManager","定位成功2 mapLocation.getLatitude()="+mapLocation.getLatitude()+"--mapLocation.getLongitude()="+mapLocation.getLongitude());
                }else{
                    Log.i("NearbyScenicManager","NearbyScenicManager 定位失败="+result.getMsg());
                }
                return null;
            }
        });
        if(stopGps&&locationService!=null){
            locationService.start();
        }
        nearbyScenicDialog.setCanceledOnTouchOutside(false);
        binderService();
        ((BaseActivityEx) activity).setListener(new BaseActivityEx.LifeListener() {
            @Override
            public void onDestroy() {
                if (locationService != null) {
                    locationService.stop();
                }
            }
        });
    }
    /**
     * Starts the location service only when stopGps is true; with false the call does nothing.
     */
    public void startLocatNew(boolean stopGps) {
        if (stopGps) {
            if(locationService!=null){
                locationService.start();
            }
        }
    }

    private void binderService() {
    }

    /**
     * 定位变化回调
     *
     * @param location
     */
    public void onLocaionChange(AMapLocation location) {
        if (location != null) {
            Log.i("NearbyScenicManager",
                    "bdLocation"
                            + " lat=" + location.getLatitude()
                            + ", lng=" + location.getLongitude()
                            + ", city=" + location.getCity()
                            + ", errorCode=" + location.getErrorCode());
        }
        SharedPreference.setLocationLat(location.getLatitude());
        SharedPreference.setLocationLng(location.getLongitude());
        if (first) {
            reverse_geo();
            first = false;
        }
    }

    /**
     * The popup is allowed when the "SMY_POPUP_DD" preference is true, or when no user is logged
     * in. A logged-in user with the preference unset or false never sees it.
     */
    private boolean canShow() {
        boolean isShowBeyond = SPUtils.getInstance().getBoolean("SMY_POPUP_DD", false);
        return isShowBeyond || !SmuserManager.isLogin();
    }

    /**
     * 手机坐标转换成国家城市省
     */
    public void reverse_geo() {
        String tag = "reverse_geo";
        String url = APIURL.URL_reverse_geo();
        Reverse_GeoRequest reverse_geoRequest = new Reverse_GeoRequest(SharedPreference.getLocationLng() + "", SharedPreference.getLocationLat() + "", SharedPreference.getLocationCityName());
        AbstractRequest request = new JsonAbsRequest<Reverse_GeoResponse>(url, reverse_geoRequest) {
        }.setHttpListener(new HttpListener<Reverse_GeoResponse>() {
            @Override
            public void onSuccess(Reverse_GeoResponse responseBean, Response<Reverse_GeoResponse> response) {
                super.onSuccess(responseBean, response);
                if (responseBean.getResult() != null) {
                    Log.i("NearbyScenicManager", tag + "=" + GsonUtils.toJson(responseBean.getResult()));
                    // The server's coordinates overwrite the converted device coordinates, so
                    // getNearbyScenic queries with the server values.
                    SharedPreference.setLocationLat(Double.valueOf(responseBean.getResult().getLat()));
                    SharedPreference.setLocationLng(Double.valueOf(responseBean.getResult().getLng()));
                    if (responseBean.getResult().getCity_name() != null) {
                        // Removes the city suffix character from the name, so "杭州市" is stored as
                        // "杭州".
                        SharedPreference.setLocationCityName(responseBean.getResult().getCity_name().replace("市", ""));
                    }
                    SharedPreference.setLocationlevel(responseBean.getResult().getLevel());
                    SharedPreference.setLocationCountryName(responseBean.getResult().getCountry_name());
                    SharedPreference.setLocationCityId(responseBean.getResult().getCity_id());
                    SharedPreference.setLocationCountryId(responseBean.getResult().getCountry_id());
                    SharedPreference.setLocationProvinceId(responseBean.getResult().getProvince_id());

                    SharedPreference.setis_destination(responseBean.getResult().getIs_destination());
                    // When the title is empty, the city name is used instead, so the navigation
                    // title stored next is never blank if a city name exists.
                    if (TextUtils.isEmpty(responseBean.getResult().getTitle())) {
                        responseBean.getResult().setTitle(responseBean.getResult().getCity_name());
                    }
                    SharedPreference.setNavigateTitle(responseBean.getResult().getTitle());
                    SharedPreference.setDestId(responseBean.getResult().getId());
                    SharedPreference.setis_destination_location(responseBean.getResult().getIs_location_destination());
                    // The whole result object is also cached in MMKV under "mainmmkv_location" for
                    // readers that need more than the single fields.
                    MainMMKV.get().saveObject("mainmmkv_location", responseBean.getResult());
                    // The nearby-scenic query runs only after a non-null result, so it always uses
                    // the corrected coordinates.
                    getNearbyScenic();
                } else {
                    // A response without a result clears the destination flag, and no scenic query
                    // follows.
                    SharedPreference.setis_destination(0);
                }
                // The response is posted to EventBus in both branches, including when its result
                // is null, so subscribers also see failed lookups.
                EventBus.getDefault().post(responseBean);
            }

            @Override
            public void onFailure(HttpException e, Response<Reverse_GeoResponse> response) {
                super.onFailure(e, response);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

        /**
         * Exceptions are caught both while the request is built and inside the success callback,
         * so a malformed URL or a response missing its result is only printed and no dialog
         * appears.
         */
        private void getNearbyScenic(){
            try {
                String url = APIURL.URL_SHOW_NEARBY_SCENIC();
                // A stored longitude of exactly 0 counts as "no location yet", and no request is
                // sent.
                if (SharedPreference.getLocationLng() == 0) {
                    return;
                }
                // Latitude and longitude travel as query parameters; the POST body is an empty
                // BaseRequestBean.
                url = url + "?" + "lat" + "=" + SharedPreference.getLocationLat() + "&" + "lng" + "=" + SharedPreference.getLocationLng();
                BaseRequestBean baseRequestBean = new BaseRequestBean();
                AbstractRequest request = new JsonAbsRequest<NearbyScenicResponse>(url, baseRequestBean) {
                }.setHttpListener(new HttpListener<NearbyScenicResponse>() {
                    @Override
                    public void onSuccess(NearbyScenicResponse responseBean, Response<NearbyScenicResponse> response) {
                        super.onSuccess(responseBean, response);
                        try {
                            SimpleScenicBean scenicResult=responseBean.getResult().getItems();
                            if(scenicResult==null){
                                return;
                            }
                            // BaseApplicationOld.isShow is an application-wide flag. Once any
                            // instance has shown the popup, no other instance shows it again, even
                            // after the dialog is dismissed, because nothing shown here resets the
                            // flag.
                            if(BaseApplicationOld.isShow||!canShow()){
                                return;
                            }
                            BaseApplicationOld.isShow=true;
                            nearbyScenicDialog.show();
                            nearbyScenicDialog.setSimpleScenicBean(scenicResult);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<NearbyScenicResponse> response) {
                        super.onFailure(e, response);
                    }
                });
                request.setMethod(HttpMethods.Post);
                LiteHttpUtils.getInstance().executeAsync(request);
            }catch (Exception e){
                e.printStackTrace();
            }
    }

    boolean isShow=false;
}
