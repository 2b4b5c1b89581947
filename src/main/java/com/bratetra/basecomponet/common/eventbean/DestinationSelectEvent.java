/*
 * Holds a city_id and a name, with three constructors that set neither, only city_id, or both.
 */
package com.bratetra.basecomponet.common.eventbean;

public class DestinationSelectEvent {

    private String city_id;
    private String name;

    public DestinationSelectEvent() {
    }

    /**
     * Leaves name null, so a receiver calling getName on an event built this way gets null.
     */
    public DestinationSelectEvent(String city_id) {
        this.city_id = city_id;
    }

    public DestinationSelectEvent(String city_id, String name) {
        this.city_id = city_id;
        this.name = name;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
