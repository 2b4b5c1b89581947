package com.bratetra.narration.ui.combined_package.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 联合讲解列表的一行：城市行（itemType 1，城市名和景区数）或景区行（itemType 2，景区名和价格）
 */
public class CombinedScenicBean implements MultiItemEntity {
    private int itemType;
    private String locationName;
    private String locationPackageSize;
    private String scenicCityName;
    private String price;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getLocationPackageSize() {
        return locationPackageSize;
    }

    public void setLocationPackageSize(String locationPackageSize) {
        this.locationPackageSize = locationPackageSize;
    }

    public String getScenicCityName() {
        return scenicCityName;
    }

    public void setScenicCityName(String scenicCityName) {
        this.scenicCityName = scenicCityName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
