/*
 * Holds a progress pair, current out of total. Both default to 0, so a receiver computing a ratio
 * must guard against total being 0.
 */
package com.bratetra.basecomponet.common.eventbean;

public class ScanPhotoPercentEvent {

    private int current;
    private int total;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
