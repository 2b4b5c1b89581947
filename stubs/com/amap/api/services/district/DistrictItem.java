// Stand-in for the AMap search SDK (DistrictItem): a district, its level, centre, outline and sub-districts.
package com.amap.api.services.district;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class DistrictItem {
    private String name;
    private String level;
    private LatLonPoint center;
    private String[] boundary = new String[0];
    private List<DistrictItem> subDistrict = new ArrayList<>();

    public String getName() {
        return name;
    }

    public String getLevel() {
        return level;
    }

    public LatLonPoint getCenter() {
        return center;
    }

    /** The outline: one "lng,lat;lng,lat;..." string per ring. */
    public String[] districtBoundary() {
        return boundary;
    }

    public List<DistrictItem> getSubDistrict() {
        return subDistrict;
    }
}
