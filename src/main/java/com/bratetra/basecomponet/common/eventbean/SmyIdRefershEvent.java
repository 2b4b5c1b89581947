/*
 * Event with two constructors, each setting only one field: built from a String, isVip is false;
 * built from a boolean, id is null.
 */
package com.bratetra.basecomponet.common.eventbean;

public class SmyIdRefershEvent {

    private String id;
    private boolean isVip;

    public SmyIdRefershEvent(String id) {
        this.id = id;
    }

    public SmyIdRefershEvent(boolean isVip) {
        this.isVip = isVip;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean isVip) {
        this.isVip = isVip;
    }
}
