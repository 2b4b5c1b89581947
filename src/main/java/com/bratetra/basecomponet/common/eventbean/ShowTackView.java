/*
 * Event carrying one show flag, fixed by the constructor and changeable later through setShow.
 */
package com.bratetra.basecomponet.common.eventbean;

public class ShowTackView {

    private boolean show;

    public ShowTackView(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
