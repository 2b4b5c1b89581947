/*
 * Watches the device position and offers a dialog for any scenic area within a kilometre. The
 * constructor starts LongRunningService and registers a receiver for its broadcasts. Each
 * broadcast stores the new latitude and longitude and then requests the scenic list for that
 * point. A successful response goes to the ManagerInterface first and is then scanned for the
 * nearest scenic centre, and the dialog is shown at most once per scenic ID. stopService reverses
 * the constructor's service start and receiver registration.
 */
package com.jalvino.thailandtong.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.jalvino.thailandtong.bean.request.LocationParams;
import com.jalvino.thailandtong.bean.request.SenicListRequestBean;
import com.jalvino.thailandtong.bean.response.SenicListBean;
import com.jalvino.thailandtong.service.LongRunningService;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.jalvino.thailandtong.utils.LogUtil;
import com.jalvino.thailandtong.widget.customdialog.NearbyScenicDialog;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class NearbyScenicManager {
    private Context mContext;
    private ManagerInterface managerInterface;
    /**
     * Index of the nearest centre in the latest scanned list. It stays -1 until some response
     * holds a centre closer than 100000 m.
     */
    private int scenicIndex = -1;
    private NearbyScenicDialog nearbyScenicDialog;
    private MyReceiver receiver = null;
    /**
     * Holds the last coordinates from the service broadcast. Both are 0.0 until the first
     * broadcast arrives, and every request bean reads them.
     */
    private double bdLat = 0.0;
    private double bdLng = 0.0;

    /**
     * 构造.
     */
    public NearbyScenicManager(Context context) {
        this.mContext = context;
        Intent intent = new Intent(mContext, LongRunningService.class);
        mContext.startService(intent);
        nearbyScenicDialog = new NearbyScenicDialog(mContext);
        nearbyScenicDialog.setCanceledOnTouchOutside(false);
        // From Android 8.0 apps may not add toast windows; the dialog then stays on the activity it was built on.
        nearbyScenicDialog.getWindow().setType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION : WindowManager.LayoutParams.TYPE_TOAST);

        receiver = new MyReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.jalvino.thailandtong.service.LongRunningService");
        mContext.registerReceiver(receiver, filter);
    }

    /**
     * 关闭服务.
     */
    public void stopService() {
        mContext.stopService(new Intent(mContext, LongRunningService.class));
        // Clearing the field makes a second stopService call skip unregisterReceiver, which throws
        // IllegalArgumentException for a receiver that is not registered.
        if (receiver != null) {
            mContext.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    /**
     * 设置接口.
     */
    public void setManagerInterface(ManagerInterface managerInterface) {
        this.managerInterface = managerInterface;
    }

    /**
     * 获取请求实体.
     */
    private SenicListRequestBean getHotRequestBean(int sort_type, int banner) {

        String access_token = EncryptionManager.getAccessToken(mContext);

        SenicListRequestBean senicListRequestBean = new SenicListRequestBean();
        senicListRequestBean.setAccess_token(access_token);
        senicListRequestBean.setRequest_type(sort_type);
        // String concatenation turns the coordinates into text, so 13.75 and 100.5 become "13.75"
        // and "100.5". The toString() result of LocationParams is what gets sent.
        LocationParams locationParams = new LocationParams(bdLat + "", bdLng + "");
        senicListRequestBean.setBanner(banner);
        senicListRequestBean.setParams(locationParams.toString());
        // Only page 1 with a page size of 20 is requested, so the nearest-scenic scan below covers
        // only that page.
        senicListRequestBean.setPage(1);
        senicListRequestBean.setPage_size(20);
        senicListRequestBean.setCate(1);
        if (sort_type == 1) {
            String packageName = mContext.getPackageName();
            try {
                // Java always supports UTF-8, so this catch is not expected to run. If it did, the
                // unencoded name would still be sent.
                packageName = URLEncoder.encode(packageName, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            senicListRequestBean.setPackage_name(packageName);
        }
        return senicListRequestBean;
    }

    /**
     * 数据加载
     */
    public void loadScenicData(int sort_type, int banner) {
        LogUtil.i("henry", "发起网络请求");
        SenicListRequestBean requestBean = getHotRequestBean(sort_type, banner);
        final JsonAbsRequest<SenicListBean> request = new JsonAbsRequest<SenicListBean>("https://api.travelguide.example/api/scenic/list?", requestBean) {
        };
        request.setHttpListener(new HttpListener<SenicListBean>() {
            @Override
            public void onSuccess(SenicListBean senicList, Response<SenicListBean> response) {
                super.onSuccess(senicList, response);
                LogUtil.i("ycc", "TTTJJJ==" + response);
                // A null body or a null result skips everything, including the interface callback.
                if (senicList != null && senicList.getResult() != null) {
                    LogUtil.i("ycc", "BDDinterfaceOCA" + "=bb=111");
                    // There is no null check here, so setManagerInterface must run before the
                    // first response. The list is delivered whatever the distance scan later
                    // finds.
                    managerInterface.loadScenicDataSuccess(senicList);

                    // Starting value in metres: a scenic is chosen only if it is nearer than 100
                    // km and nearer than every earlier one.
                    float number = 100000;
                    LogUtil.i("ycc", "BDDDDLOCA" + "=bb=baaa");
                    // 找出离当前位置最近的景区
                    for (int i = 0; i < senicList.getResult().getScenics().size(); i++) {
                        if (senicList.getResult().getScenics().get(i).getCenter_point() != null) {
                            Double lat = senicList.getResult().getScenics().get(i).getCenter_point().getCenter_lat();
                            Double lng = senicList.getResult().getScenics().get(i).getCenter_point().getCenter_lng();

                            // AMapUtils gives the straight-line distance in metres from the
                            // current point to the scenic centre.
                            float distance = AMapUtils.calculateLineDistance(new LatLng(bdLat, bdLng), new LatLng(lat, lng));
                            // Strict less-than keeps the first of two equally near scenics.
                            // Example: distances 1500, 800 and 400 end with number 400 and
                            // scenicIndex 2.
                            if (distance < number) {
                                number = distance;
                                scenicIndex = i;
                            }
                        }
                    }
                    // The dialog is considered only when the nearest distance is under 1000 m. In
                    // the example, 400 passes, while a nearest of 1200 would only be logged. When
                    // this holds, scenicIndex was set during this scan.
                    if (number < 1000) {
                        if (scenicIndex != -1) {
                            int scenicId = senicList.getResult().getScenics().get(scenicIndex).getId();

                            // SHOW_SCENICID is static on the dialog class, so a scenic is not
                            // offered again on later broadcasts, even by another manager, until a
                            // different scenic has been shown.
                            if (!nearbyScenicDialog.isShowing() && scenicId != NearbyScenicDialog.SHOW_SCENICID) {
                                nearbyScenicDialog.show();
                                // The ID is recorded as soon as the dialog shows, so a repeat
                                // broadcast for the same place is ignored even after the user
                                // closes it.
                                NearbyScenicDialog.SHOW_SCENICID = scenicId;
                                nearbyScenicDialog.setScenicBean(senicList.getResult().getScenics().get(scenicIndex));
                            }


                        }
                    }

                    LogUtil.i("ycc", "BDDDDLOCA" + "=bb=baaaLL==" + number);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<SenicListBean> response) {
                // A failure reaches only the base listener. The next location broadcast starts a
                // fresh request.
                super.onFailure(e, response);

            }
        });

        LiteHttpUtils.getInstance().executeAsync(request);
    }

    public interface ManagerInterface {

        void loadScenicDataSuccess(SenicListBean senicListBean);
    }

    public class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            // Missing extras read as 0.0, because getDouble returns 0.0 for an absent key.
            Bundle bundle = intent.getExtras();
            LogUtil.i("ycc", "bdddddwei==" + bundle.getDouble("bdLat") + "###" + bundle.getDouble("bdLng"));
            // Both fields are written before loadScenicData, since getHotRequestBean reads them
            // when it builds the request.
            bdLat = bundle.getDouble("bdLat");
            bdLng = bundle.getDouble("bdLng");
            // Location-driven loads always use type 1 and banner 1, so the package name is always
            // included.
            loadScenicData(1, 1);
        }

    }

}
