// Stand-in for the AMap location SDK (AMapLocation): a location fix with AMap's error code (0 = a
// fix). No reverse-geocoding service is here, so the address fields stay empty.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private int errorCode;
    private String errorInfo = "";
    private String locationDetail = "";
    private int locationType;

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    /** How the fix was made (0 here: no positioning engine tells it). */
    public int getLocationType() {
        return locationType;
    }

    public String getLocationDetail() {
        return locationDetail;
    }

    public void setLocationDetail(String locationDetail) {
        this.locationDetail = locationDetail;
    }

    public String getCountry() {
        return "";
    }

    public String getProvince() {
        return "";
    }

    public String getCity() {
        return "";
    }

    public String getCityCode() {
        return "";
    }

    public String getDistrict() {
        return "";
    }

    public String getAddress() {
        return "";
    }

    public String getPoiName() {
        return "";
    }
}
