/*
 * Holds one int from field, which reads 0 until it is set.
 */
package com.bratetra.basecomponet.common.eventbean;

public class DisagreeEvent {

    private int from;

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }
}
