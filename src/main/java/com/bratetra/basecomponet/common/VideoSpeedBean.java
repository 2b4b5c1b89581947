/*
 * Serializable holder for one float speed value, set in the constructor and changeable later
 * through setSpeed.
 */
package com.bratetra.basecomponet.common;

import java.io.Serializable;

public class VideoSpeedBean implements Serializable {
    private float speed;

    public VideoSpeedBean(float speed) {
        this.speed = speed;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }
}
