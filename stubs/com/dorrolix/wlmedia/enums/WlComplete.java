// Stand-in for the WlMedia player (WlComplete): why playback completed; nothing plays here.
package com.dorrolix.wlmedia.enums;

public enum WlComplete {
}
