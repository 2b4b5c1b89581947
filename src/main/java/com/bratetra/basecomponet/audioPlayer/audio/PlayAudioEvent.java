package com.bratetra.basecomponet.audioPlayer.audio;

import java.io.Serializable;

/**
 * 语音相关消息
 */
public class PlayAudioEvent implements Serializable {
}
