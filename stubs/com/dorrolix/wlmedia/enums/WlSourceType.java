// Stand-in for the WlMedia player (WlSourceType): the source kinds the app names.
package com.dorrolix.wlmedia.enums;

public enum WlSourceType {
    NORMAL
}
