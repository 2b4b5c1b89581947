/*
 * Immutable event carrying one flag that is set once in the constructor.
 */
package com.bratetra.basecomponet.audioPlayer;

/**
 * 一条音频播完时由 AudioService 发出；hasScenicList 表示还有景区连播列表
 */
public class MusicPlayCompleteEvent {

    private final boolean hasScenicList;

    public MusicPlayCompleteEvent(boolean hasScenicList) {
        this.hasScenicList = hasScenicList;
    }
}
