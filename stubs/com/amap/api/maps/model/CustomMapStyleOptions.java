// Stand-in for the AMap SDK (CustomMapStyleOptions): a custom map style; nothing is drawn here.
package com.amap.api.maps.model;

public class CustomMapStyleOptions {
    private boolean enable;
    private byte[] styleData;

    public byte[] getStyleData() {
        return styleData;
    }

    public void setStyleData(byte[] styleData) {
        this.styleData = styleData;
    }

    public boolean isEnable() {
        return enable;
    }

    public CustomMapStyleOptions setEnable(boolean enable) {
        this.enable = enable;
        return this;
    }
}
