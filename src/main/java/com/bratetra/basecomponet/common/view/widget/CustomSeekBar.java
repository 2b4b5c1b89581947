/*
 * AppCompatSeekBar with an extra progress method that forwards to setProgress, which clamps values
 * outside 0..max.
 */
package com.bratetra.basecomponet.common.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * 播放进度条
 */
public class CustomSeekBar extends AppCompatSeekBar {

    public CustomSeekBar(Context context) {
        super(context);
    }

    public CustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 拖动画面时同步进度
     */
    public void progress(int progress) {
        setProgress(progress);
    }
}
