/*
 * Reports newly saved screenshots to a single callback, gathering them from three sources: two
 * file watchers on the Screenshots folders under the external Pictures and DCIM directories, and a
 * MediaObserver listener. Every source hands its path to onScreenShotResult, which drops a report
 * whose file name equals the last one reported and otherwise forwards the full path. Callers
 * construct it, set the result listener, then call start and later stop.
 */
package com.calberel.project.utils;

import android.content.Context;
import android.net.Uri;
import android.os.FileObserver;
import android.util.Log;

import com.blankj.utilcode.util.PathUtils;

public class ScreenShotMonitor {
    private static final String TAG = "ScreenShotMonitor";
    /**
     * Both folders are resolved once when the class loads, so the monitor watches only these two
     * fixed locations.
     */
    private static final String PICTURE_PATH =
            PathUtils.getExternalPicturesPath() + "/Screenshots/";
    private static final String DCIM_PATH =
            PathUtils.getExternalDcimPath() + "/Screenshots/";
    private FileChangedObserver pictureScreenshotObserver;
    private FileChangedObserver.IOnFileChangedListener pictureScreenshotChangedListener;
    private FileChangedObserver dcimScreenshotObserver;
    private FileChangedObserver.IOnFileChangedListener dcimScreenshotChangedListener;
    /**
     * Last file name handled, shared by all three sources; only an immediate repeat is suppressed,
     * so an older name reported again after a different one passes through.
     */
    private String oldScreenshotName = "";
    private OnResultListener onResultListener;
    /**
     * Makes repeated start calls register and start the MediaObserver once, and lets stop call
     * stopListen only after a matching start.
     */
    private boolean isHasScreenShotListener = false;
    private MediaObserver mediaObserver;

    public ScreenShotMonitor(Context mContext) {
        initFileChangeObserver();
        mediaObserver = MediaObserver.newInstance(mContext);

    }

    public void setOnResultListener(OnResultListener onResultListener) {
        this.onResultListener = onResultListener;
    }

    /**
     * CLOSE_WRITE fires when a file opened for writing is closed, so a path is reported after the
     * writer closes the image, not when it is first created.
     */
    private void initFileChangeObserver() {
        pictureScreenshotObserver = new FileChangedObserver(PICTURE_PATH, FileObserver.CLOSE_WRITE);
        pictureScreenshotChangedListener = new FileChangedObserver.IOnFileChangedListener() {
            @Override
            public void onFileChanged(Uri uri) {
                Log.i(TAG, "pictureScreenshotChangedListener 截图 Uri = " + uri.getPath());
                onScreenShotResult(uri.getPath());
            }
        };
        pictureScreenshotObserver.setFileChangedListener(pictureScreenshotChangedListener);
        dcimScreenshotObserver = new FileChangedObserver(DCIM_PATH, FileObserver.CLOSE_WRITE);
        dcimScreenshotChangedListener = new FileChangedObserver.IOnFileChangedListener() {
            @Override
            public void onFileChanged(Uri uri) {
                Log.i(TAG, "dcimScreenshotChangedListener 截图 Uri = " + uri.getPath());
                onScreenShotResult(uri.getPath());
            }
        };
        dcimScreenshotObserver.setFileChangedListener(dcimScreenshotChangedListener);
    }

    private void startScreenShotListen() {
        Log.i(TAG, "startScreenShotListen 111");
        if (!isHasScreenShotListener && mediaObserver != null) {
            Log.i(TAG, "startScreenShotListen 2222");
            mediaObserver.setListener(new MediaObserver.OnScreenShotListener() {
                @Override
                public void onShot(String imagePath) {
                    Log.i(TAG, "MediaObserver监听 -> onShot: 获得截图路径：" + imagePath);
                    onScreenShotResult(imagePath);
                }
            });
            mediaObserver.startListen();
            isHasScreenShotListener = true;
        }
    }

    private void stopScreenShotListen() {
        Log.i(TAG, "stopScreenShotListen 111");
        if (isHasScreenShotListener && mediaObserver != null) {
            Log.i(TAG, "stopScreenShotListen 222");
            mediaObserver.stopListen();
            isHasScreenShotListener = false;
        }
    }


    public void start() {
        pictureScreenshotObserver.startWatching();
        dcimScreenshotObserver.startWatching();
        startScreenShotListen();
    }

    public void stop() {
        pictureScreenshotObserver.stopWatching();
        dcimScreenshotObserver.stopWatching();
        stopScreenShotListen();
    }


    /**
     * Synchronized so the compare-and-update of oldScreenshotName cannot interleave when sources
     * report at once. Example: DCIM reports .../Screenshots/s1.png, s1.png is stored and
     * forwarded; MediaObserver then reports the same path and returns early. The name is stored
     * even with no listener set.
     */
    private synchronized void onScreenShotResult(String path) {
        // 同一截图可能被多个监听源重复上报，按文件名过滤
        if (getScreenshotName(path).equals(oldScreenshotName)) {
            return;
        }
        oldScreenshotName = getScreenshotName(path);
        if (onResultListener != null)
            onResultListener.onResult(path);

    }

    /**
     * Takes the text after the last slash: /x/Screenshots/s1.png gives s1.png; with no slash
     * lastIndexOf is -1, giving the whole string; a null path throws NullPointerException.
     */
    private String getScreenshotName(String path) {
        int index = path.lastIndexOf("/");
        return path.substring(index + 1);
    }


    public interface OnResultListener {
        void onResult(String absoluteScreenshotPath);
    }

}
