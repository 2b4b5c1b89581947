/*
 * Pairs an image URL with a selection flag, both mutable through plain getters and setters.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

public class PaintingImgBean implements Serializable {

    /**
     * img_url is null until set; select defaults to false.
     */
    private String img_url;
    /** 在图片条里是否选中 */
    private boolean select;

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
