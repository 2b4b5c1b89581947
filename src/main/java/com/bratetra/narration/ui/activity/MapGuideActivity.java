/*
 * Shows a scenic spot, taken from a ScenicDetailBean intent extra, on an AMap map with its name,
 * image and distance from the last saved location, and lets the user hand navigation to an
 * installed map app. onCreate binds the views; only when the bean is present does it seed lat/lng,
 * create the map and fill the panel. With a nonzero latitude the camera and marker are placed at
 * once. Otherwise an asynchronous geocode of the address and city overwrites lat/lng and adds the
 * marker on success. MapView lifecycle calls are forwarded only after aMap is set, and the
 * navigation popup reads the shared lat/lng fields.
 */
package com.bratetra.narration.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.calberel.smy_basemodule.utils.map.AMapManager;
import com.calberel.uiframework.widget.CallMapPopWindow;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.basecomponet.common.utils.AMapUtil;
import com.bratetra.basecomponet.common.utils.CheckAppUtil;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.narration.R;


/**
 *
 * Describe: 地图导航
 *
 */
@Route(path = "/narration/path/MapGuideActivity")
public class MapGuideActivity extends BaseActivity implements
        View.OnClickListener,  AMapLocationListener {

    ImageView iv_exit;

    TextView tv_title;

    TextView tv_guide;

    ImageView iv_image;

    TextView tv_scenic_name;

    TextView tv_length;


    private ScenicDetailBean scenicDetailBean;

    private MapView roadCardMapPic;
    private AMap aMap;
    /**
     * Destination coordinates: seeded from the bean, overwritten by a successful geocode, and read
     * when navigation URIs are built, so a tap before geocoding finishes uses the bean's values.
     */
    Double lat = 0.0;
    Double lng = 0.0;

    /**
     * Created lazily on the first guide tap and reused afterwards.
     */
    private CallMapPopWindow callMapPopWindow;

    Activity activity;

    private MainImageLoader imageLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        need_bar_white = true;
        super.onCreate(savedInstanceState);
        activity = this;
        imageLoader = new MainImageLoader(activity, activity.getClass().getName());
        setContentView(R.layout.activity_map_guide);
        // If the extra holds no bean, scenicDetailBean is null and the block below is skipped, so
        // aMap stays null and the lifecycle forwards do nothing.
        scenicDetailBean = (ScenicDetailBean) getIntent().getExtras().getSerializable("scenicDetailBean");
        // Must run before initMapView and fillUI, which use roadCardMapPic, tv_length and the
        // other views it looks up.
        initView();
        if (scenicDetailBean != null) {
            lat = scenicDetailBean.getLat();
            lng = scenicDetailBean.getLng();
            initMapView(savedInstanceState);
            fillUI();

        }
    }

    private void initMapView(Bundle savedInstanceState) {
        // MapView needs onCreate with the saved state before getMap; this pairs with the onResume,
        // onPause, onSaveInstanceState and onDestroy forwards below.
        roadCardMapPic.onCreate(savedInstanceState);
        aMap = roadCardMapPic.getMap();
        aMap.getUiSettings().setZoomControlsEnabled(false);

        TextView tv_review_number = findViewById(R.id.tv_review_number);
        // The label shows the map content approval number supplied by the map instance.
        tv_review_number.setText("审图号："+aMap.getMapContentApprovalNumber());

        Log.i("MapGuideActivity", "getLat()=" + scenicDetailBean.getLat() + "-----getLng=" + scenicDetailBean.getLng());
        // A latitude of exactly 0 selects the geocoding branch; longitude is not checked.
        if (scenicDetailBean.getLat() != 0) {
            // Zoom level 16 around the spot; animateCamera moves there gradually rather than
            // jumping.
            aMap.animateCamera(CameraUpdateFactory
                    .newLatLngZoom(new LatLng(scenicDetailBean.getLat(),
                            scenicDetailBean.getLng()), 16));
            // The marker icon is layout_marker, with the address in its tv_title, rendered to a
            // bitmap by fromView, so text changes after that call do not reach the icon.
            View view = LayoutInflater.from(this).inflate(R.layout.layout_marker, null);
            TextView tv_title = view.findViewById(R.id.tv_title);

            if (scenicDetailBean != null && scenicDetailBean.getAddress() != null) {
                tv_title.setText(scenicDetailBean.getAddress());
            }
            MarkerOptions markerOptions = new MarkerOptions()
                    .zIndex(1)
                    .title(scenicDetailBean.getName())
                    .position(new LatLng(scenicDetailBean.getLat(),
                            scenicDetailBean.getLng())).
                            icon(BitmapDescriptorFactory.fromView(view));
            // Anchor (0.5, 1.0) pins the bottom-centre of the icon to the position, so the icon's
            // lower edge sits on the spot.
            markerOptions.anchor(0.5f, 1.0f);
            aMap.addMarker(markerOptions);
        } else {
            try {
                /**
                 *  正向地理编码查询代码编写
                 */
                GeocodeSearch geocoderSearch = new GeocodeSearch(this);
                // The callback runs later, after initMapView and fillUI have returned. fillUI
                // skips the distance here because the bean's latitude is 0, and the callback sets
                // it instead.
                geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                    /**
                     * 逆地理编码查询回调
                     */
                    @Override
                    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {

                    }

                    /**
                     * 地理编码查询回调
                     */
                    @Override
                    public void onGeocodeSearched(GeocodeResult result, int rCode) {
                        Log.i("TAG", GsonUtils.toJson(result));
                        // Only result code 1000 is handled. Any other code, an empty address list
                        // or a missing point leaves lat/lng at the bean's values and adds no
                        // marker.
                        if (rCode == 1000) {
                            if (result.getGeocodeAddressList() != null
                                    && result.getGeocodeAddressList().size() > 0) {
                                if (result.getGeocodeAddressList().get(0).getLatLonPoint() != null) {
                                    // The first geocode match is used; any later matches are
                                    // ignored.
                                    lat = result.getGeocodeAddressList().get(0).getLatLonPoint().getLatitude();
                                    lng = result.getGeocodeAddressList().get(0).getLatLonPoint().getLongitude();

                                    aMap.animateCamera(CameraUpdateFactory
                                            .newLatLngZoom(new LatLng(lat,
                                                    lng), 16));
                                    View view = LayoutInflater.from(MapGuideActivity.this).inflate(R.layout.layout_marker, null);
                                    TextView tv_title = view.findViewById(R.id.tv_title);
                                    ImageView markerImage = view.findViewById(R.id.markerImage);
                                    // Unlike the direct branch, this marker sets its image to
                                    // marker_0 explicitly.
                                    markerImage.setImageResource(R.mipmap.marker_0);
                                    if (scenicDetailBean != null && scenicDetailBean.getAddress() != null) {
                                        tv_title.setText(scenicDetailBean.getAddress());
                                    }
                                    // A saved latitude or longitude of 0.0 counts as no saved
                                    // location, so no distance is shown. getDistance takes
                                    // strings, so each double is turned into text, e.g. 39.9
                                    // becomes "39.9".
                                    if(SharedPreference.getLocationLat() != 0.0 && SharedPreference.getLocationLng() != 0.0){
                                        double distance = AMapUtil.getDistance(SharedPreference.getLocationLat()+"",SharedPreference.getLocationLng()+"",lat.toString(),lng.toString());
                                        tv_length.setText("距您"+distance+"KM");
                                    }
                                    MarkerOptions markerOptions = new MarkerOptions()
                                            .zIndex(1)
                                            .title(scenicDetailBean.getName())
                                            .position(new LatLng(lat,
                                                    lng)).
                                                    icon(BitmapDescriptorFactory.fromView(view));
                                    markerOptions.anchor(0.5f, 1.0f);
                                    aMap.addMarker(markerOptions);
                                }
                            }
                        }
                    }
                });
                // Geocodes the bean's address within its city; the call returns at once and the
                // result arrives in onGeocodeSearched.
                GeocodeQuery query = new GeocodeQuery(scenicDetailBean.getAddress(), scenicDetailBean.getCity_name());
                geocoderSearch.getFromLocationNameAsyn(query);
            } catch (Exception e) {

            }
        }
        //创建
        AMapManager aMapManager = new AMapManager(activity, aMap);
        // Any in_china value other than "1" switches the map to Google tiles through AMapManager;
        // getIn_china must be non-null here.
        if(!scenicDetailBean.getIn_china().equals("1")){
            //是海外用谷歌地图
            aMapManager.showGoogleTile(aMap,activity);
        }

    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // aMap is non-null only after initMapView has run, so each forward is skipped when no bean
        // arrived and the MapView was never created.
        if (aMap != null) {
            roadCardMapPic.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (aMap != null) {
            roadCardMapPic.onPause();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (aMap != null) {
            roadCardMapPic.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (aMap != null) {
            roadCardMapPic.onDestroy();
        }
    }


    private void initView() {
        roadCardMapPic = findViewById(R.id.iv_location_pic);
        iv_exit = (ImageView) findViewById(R.id.iv_exit);
        iv_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("地图导航");
        tv_guide = (TextView) findViewById(R.id.tv_guide);
        // tv_guide clicks go to this activity's onClick; the exit button uses its own listener.
        tv_guide.setOnClickListener(this);
        iv_image = (ImageView) findViewById(R.id.iv_image);
        tv_scenic_name = (TextView) findViewById(R.id.tv_scenic_name);
        tv_length = (TextView) findViewById(R.id.tv_length);

    }

    private void fillUI() {
        String urlPath = scenicDetailBean.getIntro_pic_id();
        // The image loads only when the id is non-null, with corner radius 5.
        if (urlPath != null) {
            GlideWrapper.loadRounddedCornersImage(urlPath,iv_image,5);
        }
        tv_scenic_name.setText(scenicDetailBean.getName());
        // Needs a nonzero bean latitude and a saved location; in the geocoding case the callback
        // fills tv_length instead.
        if (scenicDetailBean.getLat() != 0 && SharedPreference.getLocationLat() != 0.0 && SharedPreference.getLocationLng() != 0.0) {
            double distance = AMapUtil.getDistance(SharedPreference.getLocationLat()+"", SharedPreference.getLocationLng()+"",
                    scenicDetailBean.getLat()+"", scenicDetailBean.getLng()+"");
            tv_length.setText("距您" + distance + "KM");
        }

    }

    @Override
    public void onClick(View v) {
        // Only tv_guide registers this activity as its listener, so other ids do nothing.
        if (v.getId() == R.id.tv_guide) {
            initPopupMapListView();
        }
    }

    /**
     * 弹出map窗口
     */
    private void initPopupMapListView() {
        if (callMapPopWindow == null) {
            callMapPopWindow = new CallMapPopWindow(this);
            //popWindow消失监听方法
            callMapPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });

        }
        // Set again on every tap; it reads the fields at click time, so it uses whatever lat/lng
        // hold by then.
        callMapPopWindow.setOnCallMapClickListener(new CallMapPopWindow.OnCallMapClickListener() {
            @Override
            public void setOnItemClick(int position) {
                // Without a bean, lat/lng would still be 0.0 and there is no name to send.
                if (scenicDetailBean == null) {
                    return;
                }
                // Positions 0, 1 and 2 open AMap, Baidu Map and Google Maps; any other position
                // does nothing.
                switch (position) {
                    case 0:
                        //判断是否有该程序
                        if (CheckAppUtil.isAMapInstall(MapGuideActivity.this)) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            String slocation = "我的位置";
                            // The destination name escapes %, & and # so they cannot split or end
                            // the query. % is replaced first, otherwise the % in %26 would itself
                            // become %25. For example, "A&B" becomes "A%26B".
                            intent.setData(Uri.parse("amapuri://route/plan/?" +
                                    "sourceApplication=norritec" +
                                    "&sname=" + slocation +
                                    "&dlat=" + lat +
                                    "&dlon=" + lng +
                                    "&dname=" + scenicDetailBean.getName().replace("%", "%25").replace("&", "%26").replace("#", "%23") +
                                    "&dev=0" +
                                    "&style=2"));
                            startActivity(intent);
                        } else {
                            ToastUtil.showLongToast(activity, "您还未安装高德地图");
                        }
                        break;
                    case 1:
                        if(CheckAppUtil.isBDMapInstall(MapGuideActivity.this)){
                            Intent intent =new Intent();
                            // coord_type=gcj02 tells the Baidu app that lat/lng are GCJ-02
                            // coordinates, the system AMap uses.
                            intent.setData(Uri.parse("baidumap://map/direction?destination=name:"+scenicDetailBean.getName()+"|latlng:"+lat+","+lng+"&coord_type=gcj02"));
                            startActivity(intent);

                        }else{
                            ToastUtil.showLongToast(activity, "您还未安装百度地图");
                        }

                        break;
                    case 2:
                        if (CheckAppUtil.isGoogleMapInstall(MapGuideActivity.this)) {

                            Uri mapUri = Uri.parse("google.navigation:q="+lat+","+lng);
                            Intent mapIntent = new Intent(Intent.ACTION_VIEW, mapUri);
                            // setPackage limits the intent to the Google Maps app, so no other
                            // handler of the navigation URI is offered.
                            mapIntent.setPackage("com.google.android.apps.maps");
                            startActivity(mapIntent);

                        } else {
                            ToastUtil.showLongToast(activity, "您还未安装谷歌地图");
                        }

                        break;
                }

            }
        });

        // The popup is shown at the bottom of the view with id root, with no offset.
        callMapPopWindow.showAtLocation((View) findViewById(R.id.root), Gravity.BOTTOM, 0, 0);


    }

    private boolean isInstallByread(String packageName) {
        return AppUtils.isAppInstalled(packageName);
    }

}
