// Stand-in for the AMap search SDK (GeocodeSearch): AMap's geocoding service is not here, so a search answers, on the
// main thread, no result with the not-available code (AMapException.CODE_NOT_AVAILABLE).
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        OnGeocodeSearchListener current = listener;
        if (current != null) {
            handler.post(() -> current.onRegeocodeSearched(null, AMapException.CODE_NOT_AVAILABLE));
        }
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        OnGeocodeSearchListener current = listener;
        if (current != null) {
            handler.post(() -> current.onGeocodeSearched(null, AMapException.CODE_NOT_AVAILABLE));
        }
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
