/*
 * Runs PhotoUtils.getPhotoLocation on a background thread, using the centre, radius and isalpha
 * values given to the constructor. It then passes the resulting list to the IDealDATA callback on
 * the main thread. Call setiDealDATA before the task finishes; if the callback is still null when
 * the result arrives, the result is dropped.
 */
package com.calberel.smy_basemodule.utils;

import android.app.Activity;
import android.os.AsyncTask;

import com.bratetra.basecomponet.common.bean.PhotoInfoBean;

import java.util.List;

/**
 * 后台扫描相册里带位置的照片（PhotoUtils.getPhotoLocation），结果回到主线程
 */
public class MyAsyncTask extends AsyncTask<Void, Void, List<PhotoInfoBean>> {

    public interface IDealDATA {
        void dealData(List<PhotoInfoBean> result);
    }

    private final PhotoUtils photoUtils;
    private final Activity activity;
    private final double lat;
    private final double lng;
    private final double radius;
    /**
     * These are the constructor's varargs, passed through to getPhotoLocation unchanged. When the
     * caller gives no values, this is an empty array.
     */
    private final int[] isalpha;
    private IDealDATA iDealDATA;

    /**
     * isalpha 传 1 时不按范围过滤，返回全部带位置的照片
     */
    public MyAsyncTask(PhotoUtils photoUtils, Activity activity, double lat, double lng, double radius, int... isalpha) {
        this.photoUtils = photoUtils;
        this.activity = activity;
        this.lat = lat;
        this.lng = lng;
        this.radius = radius;
        this.isalpha = isalpha;
    }

    public void setiDealDATA(IDealDATA iDealDATA) {
        this.iDealDATA = iDealDATA;
    }

    @Override
    protected List<PhotoInfoBean> doInBackground(Void... voids) {
        // The activity and all the parameters are fixed at construction, so one task instance
        // always runs a single scan.
        return photoUtils.getPhotoLocation(activity, lat, lng, radius, isalpha);
    }

    @Override
    protected void onPostExecute(List<PhotoInfoBean> result) {
        if (iDealDATA != null) {
            iDealDATA.dealData(result);
        }
    }
}
