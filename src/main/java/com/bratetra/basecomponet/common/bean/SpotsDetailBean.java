/*
 * Stores an int id and a list of BroadCastPointBean. The setter keeps the caller's list reference,
 * so later edits through it show here, and the list reads null until set.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 景点详情：景点 id 和它的讲解点
 */
public class SpotsDetailBean implements Serializable {

    private int id;
    private List<BroadCastPointBean> broadcast_points_list;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<BroadCastPointBean> getBroadcast_points_list() {
        return broadcast_points_list;
    }

    public void setBroadcast_points_list(List<BroadCastPointBean> broadcast_points_list) {
        this.broadcast_points_list = broadcast_points_list;
    }
}
