/*
 * Serializable bean for a venue inside a scenic area. It holds ids and names, a type, a selection
 * flag, two lists of broadcast points, a trial flag and the venue's spots. State is held only
 * through getters and setters. setSelected and setTrialHall change this object in place, so every
 * holder of the same instance sees the change.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 场馆（展厅）及其讲解点
 */
public class InsideScenicBean implements Serializable {

    /**
     * scenic_id and id are both ints kept apart; neither is set from the other.
     */
    private int scenic_id;
    private String scenic_name;
    private String name;
    private int type;
    /**
     * Not derived from the other fields; it changes only through setSelected.
     */
    private boolean selected;
    /**
     * Two separate point lists; setting one does not touch the other, so any relation between the
     * shown list and the full list is kept by callers.
     */
    private List<BroadCastPointBean> broadCastPointBeans;
    private List<BroadCastPointBean> broadCastPointBeans_all;
    private int id;
    /**
     * Because of the is prefix, the accessors are isTrialHall and setTrialHall, and the setter
     * assigns by plain name since its parameter is trialHall.
     */
    private boolean isTrialHall;
    private List<ScenicSpotsBean> spots;

    public int getScenic_id() {
        return scenic_id;
    }

    public void setScenic_id(int scenic_id) {
        this.scenic_id = scenic_id;
    }

    public String getScenic_name() {
        return scenic_name;
    }

    public void setScenic_name(String scenic_name) {
        this.scenic_name = scenic_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<BroadCastPointBean> getBroadCastPointBeans() {
        return broadCastPointBeans;
    }

    public void setBroadCastPointBeans(List<BroadCastPointBean> broadCastPointBeans) {
        this.broadCastPointBeans = broadCastPointBeans;
    }

    public List<BroadCastPointBean> getBroadCastPointBeans_all() {
        return broadCastPointBeans_all;
    }

    public void setBroadCastPointBeans_all(List<BroadCastPointBean> broadCastPointBeans_all) {
        this.broadCastPointBeans_all = broadCastPointBeans_all;
    }

    public List<ScenicSpotsBean> getSpots() {
        return spots;
    }

    public void setSpots(List<ScenicSpotsBean> spots) {
        this.spots = spots;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isTrialHall() {
        return isTrialHall;
    }

    public void setTrialHall(boolean trialHall) {
        isTrialHall = trialHall;
    }
}
