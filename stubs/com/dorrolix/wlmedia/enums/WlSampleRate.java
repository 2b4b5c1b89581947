// Stand-in for the WlMedia player (WlSampleRate): the output sample rates the app names.
package com.dorrolix.wlmedia.enums;

public enum WlSampleRate {
    SAMPLE_RATE_24000
}
