// Stand-in for the WlMedia player (WlPlayModel): the play models the app names.
package com.dorrolix.wlmedia.enums;

public enum WlPlayModel {
    PLAYMODEL_ONLY_AUDIO
}
