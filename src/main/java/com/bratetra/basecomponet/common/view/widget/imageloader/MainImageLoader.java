/*
 * Routes image display through Universal Image Loader's shared ImageLoader, which must be
 * initialised with a configuration before any call. Plain display uses the loader's default
 * options. Each rounded variant builds fresh options with memory and disk caching, RGB_565 bitmaps
 * and a RoundedBitmapDisplayer of the given radius.
 */
package com.bratetra.basecomponet.common.view.widget.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * 图片加载（Universal Image Loader）；tag 为调用方的名字
 */
public class MainImageLoader {

    private final Context context;
    private final String tag;

    public MainImageLoader(Context context, String tag) {
        this.context = context;
        this.tag = tag;
    }

    public void displayImage(String url, ImageView imageView) {
        ImageLoader.getInstance().displayImage(url, imageView);
    }

    /**
     * 四角圆角 round 像素
     */
    public void displayImageViewRound(String url, ImageView imageView, int round) {
        ImageLoader.getInstance().displayImage(url, imageView, roundOptions(round));
    }

    /**
     * Passes exactly the same request as displayImageViewRound.
     */
    public void displaySquareImageViewRound(String url, ImageView imageView, int round) {
        ImageLoader.getInstance().displayImage(url, imageView, roundOptions(round));
    }

    /**
     * The listener receives the loading callbacks for this one request.
     */
    public void displaySquareImageViewRound(String url, ImageView imageView, int round, ImageLoadingListener listener) {
        ImageLoader.getInstance().displayImage(url, imageView, roundOptions(round), listener);
    }

    /**
     * 四个角的半径（像素，依次左上、右上、右下、左下）取最大的一个作圆角
     */
    public void setCustomradiusImage(Context context, String url, ImageView imageView, int leftTop, int rightTop, int rightBottom, int leftBottom) {
        // One radius covers all four corners, so corners of 0, 12, 0, 0 round every corner by 12.
        int round = Math.max(Math.max(leftTop, rightTop), Math.max(rightBottom, leftBottom));
        ImageLoader.getInstance().displayImage(url, imageView, roundOptions(round));
    }

    private static DisplayImageOptions roundOptions(int round) {
        // RGB_565 uses half the memory of ARGB_8888 but has no alpha channel. A negative radius is
        // clamped to 0, which gives square corners.
        return new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new RoundedBitmapDisplayer(Math.max(0, round)))
                .build();
    }
}
