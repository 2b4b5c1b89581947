// Stand-in for the AMap search SDK (RegeocodeResult): the address found for a point.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
    private RegeocodeAddress regeocodeAddress;

    public RegeocodeAddress getRegeocodeAddress() {
        return regeocodeAddress;
    }
}
