/*
 * Carries one path string, returned as set and null otherwise.
 */
package com.bratetra.basecomponet.common.eventbean;

public class JoinAudioCompleteEvent {

    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
