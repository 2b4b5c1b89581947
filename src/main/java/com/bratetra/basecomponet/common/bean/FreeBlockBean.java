/*
 * Wraps a list of FreeChapterBean entries under audio; the list is stored and returned by
 * reference and is null until set.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

public class FreeBlockBean implements Serializable {
    private List<FreeChapterBean> audio;

    public List<FreeChapterBean> getAudio() {
        return audio;
    }

    public void setAudio(List<FreeChapterBean> audio) {
        this.audio = audio;
    }
}
