package com.calberel.smy_basemodule.widght.downloadanimation;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The picture that flies to the download entry when a download starts (layouts put it over the
 * screen, hidden; the screens show it and move it).
 */
public class BezierPath extends AppCompatImageView {

    public BezierPath(Context context) {
        super(context);
    }

    public BezierPath(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BezierPath(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
