/*
 * Serializable holder for a banner's list of image addresses; the field is public and is also
 * exposed through a getter and a setter.
 */
package com.bratetra.basecomponet.bgabanner;

import java.io.Serializable;
import java.util.List;

public class BannerModel implements Serializable {
    public List<String> imgs;

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }
}
