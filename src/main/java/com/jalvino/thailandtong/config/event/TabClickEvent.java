/*
 * Plain mutable holder for a tab click: a title name, a destination city id and an int type, each
 * with a getter and setter that store values unchecked.
 */
package com.jalvino.thailandtong.config.event;

public class TabClickEvent {
    private String title_name;
    private String destination_city_id;


    public String getTitle_name() {
        return title_name;
    }

    public void setTitle_name(String title_name) {
        this.title_name = title_name;
    }

    public String getDestination_city_id() {
        return destination_city_id;
    }

    public void setDestination_city_id(String destination_city_id) {
        this.destination_city_id = destination_city_id;
    }
    /**
     * Package-private, and 0 until set.
     */
    int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
