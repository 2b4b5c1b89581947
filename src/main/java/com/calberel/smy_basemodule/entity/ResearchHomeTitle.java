/*
 * Serves both as a section heading on the research home screen and as a row of an AI
 * question-and-answer list. getItemType returns layoutType, so the adapter draws each row
 * according to that number. end, playing and hideActionBar each have two getters, getX and isX,
 * over the same field, so Kotlin callers see an x property and an isX property that read and write
 * one value. spots and ai_result hold IntendSearchSpot and AiAnswerData payloads. Every value is
 * stored as set and none is computed.
 */
package com.calberel.smy_basemodule.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bratetra.basecomponet.common.bean.AiAnswerData;
import com.bratetra.basecomponet.common.bean.IntendSearchSpot;
import java.io.Serializable;
import java.util.List;

/**
 * 研学首页的栏目标题（key、show_title、sub_title），也作 AI 问答列表的一行：
 * layoutType 0 提问、1 回答、4 图片，end 表示回答已完整，playing 为正在朗读
 */
public class ResearchHomeTitle implements MultiItemEntity, Serializable {
    private String key;
    private String show_title;
    private String title;
    private String sub_title;
    private String pic_url;
    private String video_url;
    /**
     * Defaults to 0, so a row on which setLayoutType was never called counts as a question row.
     */
    private int layoutType;
    private int index;
    private int count;
    private boolean end;
    private boolean playing;
    private boolean hideActionBar;
    private List<IntendSearchSpot> spots;
    private AiAnswerData ai_result;

    /**
     * Returns layoutType unchanged. For example, after setLayoutType(4) the row reports the image
     * row type.
     */
    @Override
    public int getItemType() {
        return layoutType;
    }
    
    /**
     * 部分调用方按 end 属性读写
     */
    public boolean getEnd() {
        return end;
    }
    
    /**
     * Kotlin maps getPlaying together with setPlaying to a property named playing, and isPlaying
     * together with setPlaying to isPlaying. Both properties use the same field.
     */
    public boolean getPlaying() {
        return playing;
    }
    
    /**
     * Same pairing as playing: hideActionBar and isHideActionBar read the same field, and both
     * write through setHideActionBar.
     */
    public boolean getHideActionBar() {
        return hideActionBar;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getShow_title() {
        return show_title;
    }

    public void setShow_title(String show_title) {
        this.show_title = show_title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public boolean isHideActionBar() {
        return hideActionBar;
    }

    public void setHideActionBar(boolean hideActionBar) {
        this.hideActionBar = hideActionBar;
    }

    public List<IntendSearchSpot> getSpots() {
        return spots;
    }

    public void setSpots(List<IntendSearchSpot> spots) {
        this.spots = spots;
    }

    public AiAnswerData getAi_result() {
        return ai_result;
    }

    public void setAi_result(AiAnswerData ai_result) {
        this.ai_result = ai_result;
    }
}
