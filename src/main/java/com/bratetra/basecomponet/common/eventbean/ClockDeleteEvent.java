/*
 * Carries one clock_id string, returned as set and null otherwise.
 */
package com.bratetra.basecomponet.common.eventbean;

public class ClockDeleteEvent {

    private String clock_id;

    public String getClock_id() {
        return clock_id;
    }

    public void setClock_id(String clock_id) {
        this.clock_id = clock_id;
    }
}
