/*
 * Routes image display and download through the Universal Image Loader singleton, which must be
 * initialized before either method is called. A download is saved as a full-quality JPEG, and only
 * then is the optional success listener called.
 */
package com.jalvino.thailandtong.utils.ImageLoader.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.jalvino.thailandtong.utils.FileUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * 图片加载: 交给 Universal Image Loader
 */
public class MainImageLoader {
    private final Context mContext;
    private final String mTag;
    /**
     * Checked when a download completes, so it must be set before then to be notified.
     */
    private OnAsyncDownloadImage mOnAsyncDownloadImage;

    public interface OnAsyncDownloadImage {
        void success();
    }

    public MainImageLoader(Context context, String tag) {
        mContext = context;
        mTag = tag;
    }

    public void setOnAsyncDownloadImage(OnAsyncDownloadImage listener) {
        mOnAsyncDownloadImage = listener;
    }

    public void displayImage(String url, ImageView imageView) {
        // Returns at once; the loader fills the view asynchronously.
        ImageLoader.getInstance().displayImage(url, imageView);
    }

    /**
     * 下载图片存到 dir/fileName, 存好后回调 success
     */
    public void StartDownloadAsync(String url, final String dir, final String fileName) {
        ImageLoader.getInstance().loadImage(url, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, android.view.View view, Bitmap loadedImage) {
                // Saved at quality 100 before success fires, so the file exists when the listener
                // runs unless saving failed; failed or cancelled loads never call success.
                FileUtil.saveBitmap(loadedImage, 100, dir, fileName);
                if (mOnAsyncDownloadImage != null) {
                    mOnAsyncDownloadImage.success();
                }
            }
        });
    }
}
