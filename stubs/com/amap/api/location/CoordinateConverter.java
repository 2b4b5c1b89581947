// Stand-in for the AMap location SDK (CoordinateConverter): AMap's map-data service is not here, so
// no point counts as covered by AMap data.
package com.amap.api.location;

import android.content.Context;

public class CoordinateConverter {

    public CoordinateConverter(Context context) {
    }

    public boolean isAMapDataAvailable(double latitude, double longitude) {
        return false;
    }
}
