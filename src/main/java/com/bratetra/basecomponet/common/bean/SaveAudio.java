/*
 * Holds an audio URL and a room id, both strings that stay null until set, with plain accessors
 * and no checks.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class SaveAudio implements Serializable {
    private String audio_url;
    private String room_id;

    public String getAudio_url() {
        return audio_url;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }
}
