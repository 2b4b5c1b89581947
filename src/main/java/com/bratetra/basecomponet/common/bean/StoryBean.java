package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

public class StoryBean implements Serializable {

    private String title;
    private List<Img_list> imgs;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Img_list> getImgs() {
        return imgs;
    }

    public void setImgs(List<Img_list> imgs) {
        this.imgs = imgs;
    }
}
