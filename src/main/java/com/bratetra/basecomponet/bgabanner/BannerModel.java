package com.bratetra.basecomponet.bgabanner;

import java.io.Serializable;

public class BannerModel implements Serializable {
    public String imgs;

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }
}
