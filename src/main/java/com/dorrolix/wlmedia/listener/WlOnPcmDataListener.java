/*
 * Callbacks that deliver PCM audio format parameters and raw byte buffers with a db value.
 */
package com.dorrolix.wlmedia.listener;

import java.io.IOException;

public interface WlOnPcmDataListener {
    void onPcmInfo(int bit, int channel, int sample) throws IOException;
    void onPcmData(int bit, byte[] buffer, double db);
}
