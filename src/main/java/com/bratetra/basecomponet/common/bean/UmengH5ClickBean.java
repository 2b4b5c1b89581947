/*
 * Carries an event id and its attributes as two plain strings; attributes stays a single string,
 * so any structure inside it has to be parsed by whoever reads it.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class UmengH5ClickBean implements Serializable {
    private String attributes;
    private String eventId;

    public String getAttributes() {
        return attributes;
    }

    public void setAttributes(String attributes) {
        this.attributes = attributes;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }
}
