/*
 * Builds Universal Image Loader DisplayImageOptions. Every variant caches in memory and on disk
 * and decodes as RGB_565. The rectangle builder can add loading, empty and failure images, and the
 * circle variant draws through CircleBitmapDisplayer. The no-argument rectangle and square
 * variants return identical options.
 */
package com.bratetra.basecomponet.common.view.base;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;

/**
 * Universal Image Loader 的显示参数
 */
public class DisplayImageOption {

    /** 加载中、空地址、失败时显示的图片（0 为不显示） */
    public static DisplayImageOptions getRectangleImageOptions(int loadingRes, int emptyRes, int failRes) {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(loadingRes)
                .showImageForEmptyUri(emptyRes)
                .showImageOnFail(failRes)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    public static DisplayImageOptions getRectangleImageOptions() {
        return getRectangleImageOptions(0, 0, 0);
    }

    public static DisplayImageOptions getSquareImageOptions() {
        // Same options as the rectangle variant; no square crop is applied.
        return getRectangleImageOptions(0, 0, 0);
    }

    public static DisplayImageOptions getCircleImageOptions() {
        return new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new CircleBitmapDisplayer())
                .build();
    }
}
