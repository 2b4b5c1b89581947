/*
 * Holds one int from value, which reads 0 until it is set.
 */
package com.bratetra.basecomponet.common.eventbean;

public class AgreeEvent {

    private int from;

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }
}
