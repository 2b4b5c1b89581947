/*
 * Wraps one int eventId that must be passed to the only constructor and can be changed later
 * through the setter.
 */
package com.bratetra.basecomponet.common.eventbean;

public class MessageEvent {

    private int eventId;

    public MessageEvent(int eventId) {
        this.eventId = eventId;
    }

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }
}
