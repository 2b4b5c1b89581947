/*
 * Groups the header's banner list and city list into one serializable object. Both lists start
 * null, and each getter hands back the stored list itself rather than a copy.
 */
package com.calberel.smy_homepage.dto;

import java.io.Serializable;
import java.util.List;

/**
 * 公益讲解页头部：轮播图和城市
 */
public class CommonwealHeaderData implements Serializable {
    private List<CommonwealHeaderBanner> banner;
    private List<CommonwealHeaderCity> city;

    public List<CommonwealHeaderBanner> getBanner() {
        return banner;
    }

    public void setBanner(List<CommonwealHeaderBanner> banner) {
        this.banner = banner;
    }

    public List<CommonwealHeaderCity> getCity() {
        return city;
    }

    public void setCity(List<CommonwealHeaderCity> city) {
        this.city = city;
    }
}
