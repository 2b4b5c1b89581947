/*
 * Groups map marker data into two lists: spots of ScenicSpotsBean and pois of ScenicPoint
 * categories. Each ScenicPoint names a category with an icon, type and selected flag and holds its
 * own list of ScenicPointData entries, each a single point with coordinates, icons and an id. Data
 * goes from MarkersBean to a category to its points; none of the classes copy the lists they are
 * given.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

public class MarkersBean implements Serializable {

    /**
     * Either list is null until its setter runs; getters return the stored list itself, so changes
     * made through it alter this bean.
     */
    private List<ScenicSpotsBean> spots;
    private List<ScenicPoint> pois;

    public List<ScenicSpotsBean> getSpots() {
        return spots;
    }

    public void setSpots(List<ScenicSpotsBean> spots) {
        this.spots = spots;
    }

    public List<ScenicPoint> getPois() {
        return pois;
    }

    public void setPois(List<ScenicPoint> pois) {
        this.pois = pois;
    }

    public static class ScenicPointData implements Serializable {
        private int id;
        private String icon_pic_url;
        private String icon_url;
        /**
         * lable_id keeps its spelling as it stands; renaming it changes the getter and setter
         * names and, with no serialVersionUID declared, the computed serialization identity.
         */
        private int lable_id;
        private double lat;
        private double lng;
        private String name;
        /**
         * type here belongs to one point and ScenicPoint has its own type; the two are separate
         * fields with no link between them in this code.
         */
        private int type;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getIcon_pic_url() {
            return icon_pic_url;
        }

        public void setIcon_pic_url(String icon_pic_url) {
            this.icon_pic_url = icon_pic_url;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }

        public int getLable_id() {
            return lable_id;
        }

        public void setLable_id(int lable_id) {
            this.lable_id = lable_id;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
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
    }

    public static class ScenicPoint implements Serializable {
        private String icon_url;
        private String name;
        private List<MarkersBean.ScenicPointData> pois_data;
        /**
         * selected is a mutable flag on the category object; it is not derived from pois_data and
         * defaults to false.
         */
        private boolean selected;
        private int type;

        public String getIcon_url() {
            return icon_url;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<MarkersBean.ScenicPointData> getPois_data() {
            return pois_data;
        }

        public void setPois_data(List<MarkersBean.ScenicPointData> pois_data) {
            this.pois_data = pois_data;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
