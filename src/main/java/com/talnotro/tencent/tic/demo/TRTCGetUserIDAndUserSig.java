package com.talnotro.tencent.tic.demo;

import android.content.Context;

/**
 * The loader of the live-classroom user's TRTC id and signature that the application keeps
 * (BaseApplication.getConfig()). The applications build it with their context once the IM SDK
 * starts; nothing in the tree asks it for an id yet.
 */
public class TRTCGetUserIDAndUserSig {

    private final Context context;

    public TRTCGetUserIDAndUserSig(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
