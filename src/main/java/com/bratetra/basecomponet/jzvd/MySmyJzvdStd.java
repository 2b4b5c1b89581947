/*
 * Player that forwards errors and natural completion to one optional listener, each time after the
 * base class has handled the event.
 */
package com.bratetra.basecomponet.jzvd;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 笔记、视频详情页的播放器：在 MyVideoJzvdStd 之上多一个暂停回调
 */
public class MySmyJzvdStd extends MyVideoJzvdStd {

    public interface Listener {
        void onError(int what, int extra);

        void onAutoCompletion();

        void onPause();
    }

    private Listener smyListener;
    private boolean fromVideoNew = false;

    public MySmyJzvdStd(Context context) {
        super(context);
    }

    public MySmyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces any earlier listener; passing null turns forwarding off, since both callbacks check
     * for null.
     */
    public void setListener(Listener listener) {
        this.smyListener = listener;
    }

    public void setFromVideoNew(boolean fromVideoNew) {
        this.fromVideoNew = fromVideoNew;
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        if (smyListener != null) smyListener.onError(what, extra);
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        if (smyListener != null) smyListener.onAutoCompletion();
    }
}
