/*
 * Holds a chapter id and a click flag with plain accessors.
 */
package com.bratetra.basecomponet.common.eventbean;

/**
 * 选中章节（id 为章节 audio_id）；fromClick 为 false 表示自动切到下一章
 */
public class ChapterSelectEvent {
    private String id;
    /**
     * Starts true, so a sender must call setFromClick(false) explicitly; otherwise every event
     * reads as a click.
     */
    private boolean fromClick = true;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isFromClick() {
        return fromClick;
    }

    public void setFromClick(boolean fromClick) {
        this.fromClick = fromClick;
    }
}
