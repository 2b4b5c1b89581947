/*
 * Holds three lazily built, shared Universal Image Loader option sets. Two are square and
 * rectangle styles with memory and disk caching and their own placeholders, and the third is a
 * circular avatar style. Each getter builds its options on the first call while holding a lock on
 * the class, then returns that same instance on every later call. Every image view of a given
 * shape therefore shares one configuration object.
 */
package com.jalvino.thailandtong.manager;

import android.graphics.Bitmap;

import com.jalvino.thailandtong.R;
import com.bratetra.basecomponet.common.view.base.Displayer;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class DisplayImageOptionManager {

    /**
     * These stay null until the matching getter first runs, and they are written only inside the
     * class lock.
     */
    private static DisplayImageOptions squareImageOptions ,rectangleImageOptions;
    private static DisplayImageOptions circleImageOptions;

    /**
     * 获取正方形图片配置
     * @return
     */
    public static DisplayImageOptions getSquareImageOptions(){
        // Taking the lock before the null check stops two threads from each building an instance.
        // The lock is taken on every call, not only the first.
        synchronized (DisplayImageOptionManager.class){
            if(squareImageOptions == null){
                // The loading state shows the square placeholder, while failed loads and empty
                // URIs share the same failure image.
                squareImageOptions = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .showImageOnLoading(R.mipmap.square_loading)
                    .showImageOnFail(R.mipmap.square_loading_failed)
                    .showImageForEmptyUri(R.mipmap.square_loading_failed)
                    .build();
            }
        }
        return squareImageOptions;
    }

    /**
     * 获取长方形图片配置
     * @return
     */
    public static DisplayImageOptions getRectangleImageOptions(){
        synchronized (DisplayImageOptionManager.class){
            if(rectangleImageOptions == null){
                rectangleImageOptions = new DisplayImageOptions.Builder()
                        .cacheInMemory(true)
                        .cacheOnDisk(true)
                        .showImageOnLoading(R.mipmap.rectangle_loading)
                        .showImageOnFail(R.mipmap.rectangle_loading_failed)
                        .showImageForEmptyUri(R.mipmap.rectangle_loading_failed)
                        .build();
            }
        }
        return rectangleImageOptions;
    }

    /**
     * 获取圆形图片配置
     * @return
     */
    public static DisplayImageOptions getCircleImageOptions(){
        synchronized (DisplayImageOptionManager.class){
            if(circleImageOptions == null){
                // Memory caching is off and RGB_565 decodes at two bytes per pixel, so circular
                // avatars are re-read from the disk cache rather than kept in memory. This style
                // sets no loading image, only a failure and empty-URI image.
                circleImageOptions = new DisplayImageOptions.Builder()
                        .cacheInMemory(false)
                        .bitmapConfig(Bitmap.Config.RGB_565)
                        .cacheOnDisk(true)
                        .showImageOnFail(com.jalvino.thailandtong.R.mipmap.head_fail_circle)     //默认图片
                        .showImageForEmptyUri(com.jalvino.thailandtong.R.mipmap.head_fail_circle)
                        .displayer(new Displayer(0))		//设置圆角弧度(角幅)
                        .build();
            }
        }
        return circleImageOptions;
    }
}
