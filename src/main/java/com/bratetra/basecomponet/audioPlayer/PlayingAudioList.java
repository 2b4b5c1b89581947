/*
 * Serializable wrapper so that a list of playing-audio beans can travel as an Intent extra; the
 * list is stored by reference and is null until set.
 */
package com.bratetra.basecomponet.audioPlayer;

import java.io.Serializable;
import java.util.List;
import com.bratetra.basecomponet.common.bean.PlayingAudioBean;

/**
 * 当前播放列表，随 Intent 传给 AudioService
 */
public class PlayingAudioList implements Serializable {

    private List<PlayingAudioBean> audioPlayList;

    public List<PlayingAudioBean> getAudioPlayList() {
        return audioPlayList;
    }

    public void setAudioPlayList(List<PlayingAudioBean> audioPlayList) {
        this.audioPlayList = audioPlayList;
    }
}
