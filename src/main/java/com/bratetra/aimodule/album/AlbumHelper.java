/*
 * Holds one lazily created helper and the first context passed to init; while that context is set,
 * later init calls leave it unchanged.
 */
package com.bratetra.aimodule.album;

import android.content.Context;

/**
 * 相册帮助类：拍照页在打开时用应用的 context 初始化它
 */
public class AlbumHelper {

    private static AlbumHelper instance;
    private Context context;

    private AlbumHelper() {
    }

    public static AlbumHelper getHelper() {
        if (instance == null) {
            instance = new AlbumHelper();
        }
        return instance;
    }

    public void init(Context context) {
        if (this.context == null) {
            this.context = context;
        }
    }
}
