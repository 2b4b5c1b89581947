/*
 * Detects the soft keyboard by checking the window's visible height on every global layout. A drop
 * of more than 200 pixels counts as shown and a rise of more than 200 pixels counts as hidden; the
 * first layout only records a baseline. setListener keeps no handle to the registered observer
 * listener.
 */
package com.bratetra.basecomponet.collect;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * 软键盘弹出、收起：按 Activity 可见区域高度的变化判断
 */
public class SoftKeyBoardListener {

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    private int rootViewVisibleHeight;

    private SoftKeyBoardListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        View rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int visibleHeight = r.height();
            // The first callback has no earlier height to compare with, so it only stores one.
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight;
                return;
            }
            // The baseline moves only when a change crosses the threshold. For example, 1800 to
            // 1000 reports a show of 800, then 1000 to 1800 reports a hide of 800. A 100-pixel
            // change keeps the old baseline.
            if (rootViewVisibleHeight - visibleHeight > 200) {
                listener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                rootViewVisibleHeight = visibleHeight;
            } else if (visibleHeight - rootViewVisibleHeight > 200) {
                listener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                rootViewVisibleHeight = visibleHeight;
            }
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        new SoftKeyBoardListener(activity, listener);
    }
}
