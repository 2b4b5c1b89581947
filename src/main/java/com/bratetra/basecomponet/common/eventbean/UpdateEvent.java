/*
 * Event carrying a String type tag, which is null until setType is called.
 */
package com.bratetra.basecomponet.common.eventbean;

public class UpdateEvent {

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
