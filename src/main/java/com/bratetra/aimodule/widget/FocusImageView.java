/*
 * Adds no behaviour to ImageView; the two-argument constructor lets layout XML inflate it.
 */
package com.bratetra.aimodule.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 对焦框（设备替身）：这台机器上没有相机，不会对焦，这里只是布局中的一个 ImageView。
 */
public class FocusImageView extends ImageView {

    public FocusImageView(Context context) {
        super(context);
    }

    public FocusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
