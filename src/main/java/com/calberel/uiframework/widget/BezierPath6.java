/*
 * An image view with no behaviour of its own; both constructors hand straight to
 * AppCompatImageView, so it can be created in code or inflated from XML.
 */
package com.calberel.uiframework.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 宝物缩放动画里移动的图片（动画见 BaoAnimation、BaoUpAnimation）
 */
public class BezierPath6 extends AppCompatImageView {

    public BezierPath6(Context context) {
        super(context);
    }

    public BezierPath6(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
