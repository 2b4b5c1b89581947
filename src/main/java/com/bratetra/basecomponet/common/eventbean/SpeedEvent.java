/*
 * Pairs an id with a playback speed float. Until the setters run, speed is 0 and id is null.
 */
package com.bratetra.basecomponet.common.eventbean;

public class SpeedEvent {

    private String id;
    private float speed;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }
}
