/*
 * Holds a title string and an int from; title reads null and from reads 0 until their setters run.
 */
package com.bratetra.basecomponet.common.eventbean;

public class RefreshDestinationNameEvent {

    private String title;
    private int from;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }
}
