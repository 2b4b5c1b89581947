/*
 * Holds a bean string and an int position, with getters only; nothing in the class sets them.
 */
package com.jalvino.thailandtong.config.event;

import java.io.Serializable;

public class PaintingClickEvent implements Serializable {
    private String bean;
    private int position;

    public String getBean() {
        return bean;
    }

    public int getPosition() {
        return position;
    }
}
