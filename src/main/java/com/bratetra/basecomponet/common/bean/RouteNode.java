/*
 * Describes one point on a route with coordinates, a marker number, spot id and name and a
 * ScenicSpotsBean, and links to other RouteNode objects through mainNode and nodes, so callers can
 * build trees of nodes. Every member is a getter and setter pair with no checks.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

public class RouteNode implements Serializable {
    /**
     * is_line is an int rather than a boolean and reads as 0 when unset.
     */
    private int is_line;
    private String lat;
    private String lng;
    /**
     * The fully qualified name points to this same class; mainNode links a node to another
     * RouteNode and is null unless set.
     */
    private com.bratetra.basecomponet.common.bean.RouteNode mainNode;
    private String markerNumber;
    /**
     * nodes holds child RouteNode entries and is not initialised, so it is null until setNodes is
     * called.
     */
    private List<com.bratetra.basecomponet.common.bean.RouteNode> nodes;
    private String spot_id;
    private String spot_name;
    /**
     * spots refers to a ScenicSpotsBean, which must itself be serializable for a RouteNode holding
     * one to serialize.
     */
    private ScenicSpotsBean spots;

    public int getIs_line() {
        return is_line;
    }

    public void setIs_line(int is_line) {
        this.is_line = is_line;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public com.bratetra.basecomponet.common.bean.RouteNode getMainNode() {
        return mainNode;
    }

    public void setMainNode(com.bratetra.basecomponet.common.bean.RouteNode mainNode) {
        this.mainNode = mainNode;
    }

    public String getMarkerNumber() {
        return markerNumber;
    }

    public void setMarkerNumber(String markerNumber) {
        this.markerNumber = markerNumber;
    }

    public List<com.bratetra.basecomponet.common.bean.RouteNode> getNodes() {
        return nodes;
    }

    public void setNodes(List<com.bratetra.basecomponet.common.bean.RouteNode> nodes) {
        this.nodes = nodes;
    }

    public String getSpot_id() {
        return spot_id;
    }

    public void setSpot_id(String spot_id) {
        this.spot_id = spot_id;
    }

    public String getSpot_name() {
        return spot_name;
    }

    public void setSpot_name(String spot_name) {
        this.spot_name = spot_name;
    }

    public ScenicSpotsBean getSpots() {
        return spots;
    }

    public void setSpots(ScenicSpotsBean spots) {
        this.spots = spots;
    }
}
