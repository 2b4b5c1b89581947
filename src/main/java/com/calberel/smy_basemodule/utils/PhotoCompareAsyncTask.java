package com.calberel.smy_basemodule.utils;

import android.app.Activity;
import android.os.AsyncTask;

import com.bratetra.basecomponet.common.bean.MoreClockScenicBean;
import com.bratetra.basecomponet.common.bean.PhotoInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Matches album photos that carry a location against the punch-clock scenic list off the main
 * thread: a scenic is kept when at least one photo lies within its radius. The kept scenics reach
 * {@link IDealDATA} on the main thread, in list order (their punch counts come from the server).
 */
public class PhotoCompareAsyncTask extends AsyncTask<Void, Void, ArrayList<MoreClockScenicBean>> {

    public interface IDealDATA {
        void dealData(ArrayList<MoreClockScenicBean> result);
    }

    /** Radius in metres used when a scenic gives none. */
    private static final double DEFAULT_RADIUS = 1000;

    private final PhotoUtils photoUtils;
    private final Activity activity;
    private final List<PhotoInfoBean> photos;
    private final List<MoreClockScenicBean> scenics;
    private IDealDATA iDealDATA;

    public PhotoCompareAsyncTask(PhotoUtils photoUtils, Activity activity, List<PhotoInfoBean> photos,
                                 List<MoreClockScenicBean> scenics) {
        this.photoUtils = photoUtils != null ? photoUtils : new PhotoUtils();
        this.activity = activity;
        this.photos = photos != null ? new ArrayList<>(photos) : new ArrayList<>();
        this.scenics = scenics != null ? new ArrayList<>(scenics) : new ArrayList<>();
    }

    public void setiDealDATA(IDealDATA iDealDATA) {
        this.iDealDATA = iDealDATA;
    }

    @Override
    protected ArrayList<MoreClockScenicBean> doInBackground(Void... voids) {
        ArrayList<MoreClockScenicBean> result = new ArrayList<>();
        for (MoreClockScenicBean scenic : scenics) {
            if (isCancelled()) break;
            double radius = scenic.getRadius() > 0 ? scenic.getRadius() : DEFAULT_RADIUS;
            int count = 0;
            for (PhotoInfoBean photo : photos) {
                if (photo.getLatitude() == 0f && photo.getLongitude() == 0f) continue;
                if (photoUtils.isInScenic(photo.getLatitude(), photo.getLongitude(),
                        scenic.getLat(), scenic.getLng(), radius)) {
                    count++;
                }
            }
            if (count > 0) {
                result.add(scenic);
            }
        }
        return result;
    }

    @Override
    protected void onPostExecute(ArrayList<MoreClockScenicBean> result) {
        if (iDealDATA != null && activity != null && !activity.isFinishing()) {
            iDealDATA.dealData(result);
        }
    }
}
