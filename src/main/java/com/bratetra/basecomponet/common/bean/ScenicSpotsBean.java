/*
 * Holds one scenic spot's data as a Serializable object with get/set pairs, and guards its two
 * list fields so they are never handed out as null. getInside_scenic and getBroadcast_points
 * create and store an empty ArrayList on the first read if nothing was set. Their setters ignore
 * null. Once a list is stored, the getter keeps returning that same reference until another
 * non-null list replaces it. There is no other logic, so callers read and write each field
 * directly through its accessor.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization of this object also writes the elements of inside_scenic and
 * broadcast_points. FloorBean and BroadCastPointBean instances held here must therefore be
 * serializable, or writing the object throws NotSerializableException.
 */
public class ScenicSpotsBean implements Serializable {

    private int id;
    private String name;
    private String en_name;
    private String intro;
    private String pic_id;
    private String thumbnail_id;
    private String sequence;
    private String type;
    private String pid;
    private String pics;
    private String icon_url;
    /**
     * markerNumber is a String and index is an int. They are two separate fields, so setting one
     * never updates the other.
     */
    private String markerNumber; // 景点标记数字（相对于博物馆内，和马路上可触发定位点的标记）
    private List<FloorBean> inside_scenic;//博物馆楼层信息
    private int inside_type;//楼层展现方式
    private List<BroadCastPointBean> broadcast_points;//每个景点中的语音点
    private int total_audio_count;// 本地景点包含的解说数量
    /**
     * can_listen and isLocked are independent fields with their own setters. Changing one leaves
     * the other as it was, so any link between them is up to the callers.
     */
    private int can_listen = 0; // 是否可收听详情：0正常 1需要解锁或其他操作
    private boolean isLocked = false; // 收听详情是否已解锁
    private int must_listen = 0;  //0 必听景点 1 选听景点
    private double lng;
    private double lat;
    private int index;//景点标记数字
    /**
     * This field has no access modifier, so code in the same package can read or write it directly
     * as well as through isFrom_museum and setFrom_museum.
     */
    boolean from_museum = false; //记录从哪个地点进入该景点

    public String getEn_name() {
        return en_name;
    }

    public void setEn_name(String en_name) {
        this.en_name = en_name;
    }

    public String getMarkerNumber() {
        return markerNumber;
    }

    public void setMarkerNumber(String markerNumber) {
        this.markerNumber = markerNumber;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIntro() {
        return intro;
    }

    public String getThumbnail_id() {
        return thumbnail_id;
    }

    public String getPic_id() {
        return pic_id;
    }

    public String getSequence() {
        return sequence;
    }

    public String getPid() {
        return pid;
    }

    public String getType() {
        return type;
    }

    public String getPics() {
        return pics;
    }

    public double getLng() {
        return lng;
    }

    public double getLat() {
        return lat;
    }

    public int getTotal_audio_count() {
        return total_audio_count;
    }

    /**
     * The empty list is created once and stored in the field. Later calls return the same object,
     * and items a caller adds to it become part of this bean. For example,
     * getInside_scenic().add(floor) on a fresh bean leaves getInside_scenic().size() equal to 1.
     */
    public List<FloorBean> getInside_scenic() {
        if (inside_scenic == null)
            inside_scenic = new ArrayList<FloorBean>();
        return inside_scenic;
    }

    public int getInside_type() {
        return inside_type;
    }

    public void setTotal_audio_count(int total_audio_count) {
        this.total_audio_count = total_audio_count;
    }

    /**
     * Works like getInside_scenic: a null field becomes a stored empty list, so the returned list
     * is never null and changes to it change this bean.
     */
    public List<BroadCastPointBean> getBroadcast_points() {
        if (broadcast_points == null)
            broadcast_points = new ArrayList<BroadCastPointBean>();
        return broadcast_points;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setThumbnail_id(String thumbnail_id) {
        this.thumbnail_id = thumbnail_id;
    }

    public void setPic_id(String pic_id) {
        this.pic_id = pic_id;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * A null argument is ignored rather than stored. For example, after a list of 3 points is set,
     * setBroadcast_points(null) still leaves those 3 in place. To clear the points, pass an empty
     * list.
     */
    public void setBroadcast_points(List<BroadCastPointBean> broadcast_points) {
        if (broadcast_points != null)
            this.broadcast_points = broadcast_points;
    }

    /**
     * Same null rule as setBroadcast_points: null leaves the current floors unchanged, and only a
     * non-null list replaces them.
     */
    public void setInside_scenic(List<FloorBean> inside_scenic) {
        if (inside_scenic != null)
            this.inside_scenic = inside_scenic;
    }

    public void setInside_type(int inside_type) {
        this.inside_type = inside_type;
    }

    public int getCan_listen() {
        return can_listen;
    }

    public void setCan_listen(int can_listen) {
        this.can_listen = can_listen;
    }

    /**
     * Reads the boolean field isLocked. Its setter is named setIsLocked, not setLocked.
     */
    public boolean isLocked() {
        return isLocked;
    }

    public void setIsLocked(boolean isLocked) {
        this.isLocked = isLocked;
    }

    public int getMust_listen() {
        return must_listen;
    }

    public void setMust_listen(int must_listen) {
        this.must_listen = must_listen;
    }

    public boolean isFrom_museum() {
        return from_museum;
    }

    public void setFrom_museum(boolean from_museum) {
        this.from_museum = from_museum;
    }
}
