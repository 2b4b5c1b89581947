/*
 * Holds an id string and an int from; id reads null and from reads 0 until set.
 */
package com.bratetra.basecomponet.common.eventbean;

public class PaintingClickEvent2 {

    private String id;
    private int from;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }
}
