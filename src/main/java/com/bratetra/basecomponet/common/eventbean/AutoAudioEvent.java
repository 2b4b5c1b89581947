/*
 * Carries one openAuto flag; an event created without calling the setter reads false.
 */
package com.bratetra.basecomponet.common.eventbean;

public class AutoAudioEvent {

    private boolean openAuto;

    public boolean isOpenAuto() {
        return openAuto;
    }

    public void setOpenAuto(boolean openAuto) {
        this.openAuto = openAuto;
    }
}
