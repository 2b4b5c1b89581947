/*
 * Describes one culture album card for the elder-mode home as a string id, title, image list,
 * category list and audio count, each stored as given with no checks.
 */
package com.calberel.smy_homepage.dto;

import com.bratetra.basecomponet.common.bean.Menu_list;
import com.calberel.smy_basemodule.entity.Imgs;
import java.io.Serializable;
import java.util.List;

/**
 * 关怀版首页的文化专辑
 */
public class CultureElderBean implements Serializable {
    /**
     * The id is a String here, while StrategyIndexCulture keeps its album id as an int.
     */
    private String id;
    private String title;
    private List<Imgs> imgs;
    private List<Menu_list> cate;
    /**
     * The audio count is held as text, so any numeric use needs parsing by the caller.
     */
    private String audio_count;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Imgs> getImgs() {
        return imgs;
    }

    public void setImgs(List<Imgs> imgs) {
        this.imgs = imgs;
    }

    public List<Menu_list> getCate() {
        return cate;
    }

    public void setCate(List<Menu_list> cate) {
        this.cate = cate;
    }

    public String getAudio_count() {
        return audio_count;
    }

    public void setAudio_count(String audio_count) {
        this.audio_count = audio_count;
    }
}
