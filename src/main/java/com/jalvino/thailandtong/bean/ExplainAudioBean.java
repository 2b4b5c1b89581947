/*
 * Describes one playable explanation audio item. It holds ids for the item, its spot and its
 * parent scenic area, plus a name, intro, icon and audio URLs, and a favourite flag. It is
 * Serializable, so it can travel wherever Java serialization is used. Apart from getIconUrl, every
 * getter returns its field unchanged.
 */
package com.jalvino.thailandtong.bean;

import java.io.Serializable;

public class ExplainAudioBean implements Serializable{

    private int id;                                                            //景点或子点id
    private String iconUrl;                                                    //图标url
    private String audioUrl;                                                   //语音url
    private int broadcastId;
    private int spotId;                                                        //景点id
    private int scenicId;                                                      //父景区ID
    private int type;
    /**
     * Defaults to false; only the ten-argument constructor and setIsFavor change it.
     */
    private boolean isFavor = false;
    private String name;
    private String intro;

    /**
     * Leaves every field at its default: zero ids and type, null strings, and isFavor false.
     */
    public ExplainAudioBean() {}

    /**
     * Sets all fields except isFavor, which stays false.
     */
    public ExplainAudioBean(int id, String name, String intro, String iconUrl,
                            String audioUrl, int broadcastId, int spotId, int scenicId, int type) {
        this.id = id;
        this.name = name;
        this.intro = intro;
        this.iconUrl = iconUrl;
        this.audioUrl = audioUrl;
        this.broadcastId = broadcastId;
        this.spotId = spotId;
        this.scenicId = scenicId;
        this.type = type;
    }
    /**
     * Same as the nine-argument constructor, plus the favourite flag.
     */
    public ExplainAudioBean(int id, String name, String intro, String iconUrl, String audioUrl, int broadcastId,
                            int spotId, int scenicId, int type, boolean isFavor) {
        this.id = id;
        this.name = name;
        this.intro = intro;
        this.iconUrl = iconUrl;
        this.audioUrl = audioUrl;
        this.broadcastId = broadcastId;
        this.spotId = spotId;
        this.scenicId = scenicId;
        this.type = type;
        this.isFavor = isFavor;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns an empty string when iconUrl is null, so callers always get a non-null value.
     */
    public String getIconUrl() {
        if(iconUrl == null)
            return "";
        return iconUrl;
    }

    /**
     * Unlike getIconUrl, returns null when no audio URL was set.
     */
    public String getAudioUrl() {
        return audioUrl;
    }

    public int getBroadcastId() {
        return broadcastId;
    }

    public int getSpotId() {
        return spotId;
    }

    public int getScenicId() {
        return scenicId;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getIntro() {
        return intro;
    }

    public boolean isFavor() {
        return isFavor;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setBroadcastId(int broadcastId) {
        this.broadcastId = broadcastId;
    }

    public void setSpotId(int spotId) {
        this.spotId = spotId;
    }

    public void setScenicId(int scenicId) {
        this.scenicId = scenicId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setIsFavor(boolean favor) {
        isFavor = favor;
    }
}
