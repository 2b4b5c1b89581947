/*
 * Picks audio for an explanation point from its list. The single-item methods return the first
 * entry. The Context overload replaces a null result with an empty AudioBean, so its callers never
 * receive null.
 */
package com.bratetra.basecomponet.audioPlayer.audio;

import android.content.Context;

import com.bratetra.basecomponet.common.bean.AudioBean;

import java.util.List;

/**
 * 讲解点音频的选取
 */
public class AudioUtil {

    /**
     * 讲解点（id 为所属景区或建筑）要播放的音频：列表的第一条；没有音频时为 null
     */
    public static AudioBean getAudioBean(List<AudioBean> audios, int id) {
        if (audios == null || audios.isEmpty()) {
            return null;
        }
        return audios.get(0);
    }

    /**
     * 旧版列表行的取法：没有音频时是一条空地址的音频（行拿它的地址和正在播放的比对）
     */
    public static AudioBean getAudioBean(Context context, List<AudioBean> audios, int id) {
        AudioBean audioBean = getAudioBean(audios, id);
        return audioBean != null ? audioBean : new AudioBean();
    }

    /**
     * 讲解点可播放的全部音频；没有时为 null
     */
    public static List<AudioBean> getAudioBeans(List<AudioBean> audios, int id) {
        // A null list and an empty list both yield null, so callers must null-check before
        // iterating.
        if (audios == null || audios.isEmpty()) {
            return null;
        }
        return audios;
    }
}
