// Stand-in for the AMap search SDK (DistrictSearch): AMap's search service is not here, so a search answers, on the
// main thread, an empty result carrying an AMapException (not available).
package com.amap.api.services.district;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;

import java.util.ArrayList;

public class DistrictSearch {
    private DistrictSearchQuery query;
    private OnDistrictSearchListener listener;

    public DistrictSearch(Context context) throws AMapException {
    }

    public DistrictSearchQuery getQuery() {
        return query;
    }

    public void setQuery(DistrictSearchQuery query) {
        this.query = query;
    }

    public void setOnDistrictSearchListener(OnDistrictSearchListener listener) {
        this.listener = listener;
    }

    public void searchDistrictAsyn() {
        OnDistrictSearchListener current = listener;
        if (current == null) {
            return;
        }
        DistrictResult result = new DistrictResult(query, new ArrayList<>(),
                new AMapException("search service is not available", AMapException.CODE_NOT_AVAILABLE));
        new Handler(Looper.getMainLooper()).post(() -> current.onDistrictSearched(result));
    }

    public interface OnDistrictSearchListener {
        void onDistrictSearched(DistrictResult result);
    }
}
