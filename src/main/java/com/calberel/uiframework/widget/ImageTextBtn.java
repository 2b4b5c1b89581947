/*
 * Compound button that inflates the image_text layout into itself: an icon, a label and a small
 * point badge. Icon, badge background, initial badge visibility and text are read from the
 * ImageTextBtn XML attributes, with an icon and a grey circle as defaults. After that, showPoint
 * and hidePoint toggle the badge.
 */
package com.calberel.uiframework.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calberel.uiframework.R;

public class ImageTextBtn extends LinearLayout {

    private int imageSrc;
    private int pointSrc;
    private boolean showPoint = false;
    private String text;

    View pointView;

    /**
     * This constructor skips init, so no layout is inflated and pointView stays null; the null
     * checks in showPoint and hidePoint cover this case.
     */
    public ImageTextBtn(Context context) {
        super(context);
    }

    public ImageTextBtn(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageTextBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ImageTextBtn);
        imageSrc = array.getResourceId(R.styleable.ImageTextBtn_imageSrc, R.mipmap.icon_digg);
        pointSrc = array.getResourceId(R.styleable.ImageTextBtn_pointSrc, R.drawable.bg_circle_gray);
        showPoint = array.getBoolean(R.styleable.ImageTextBtn_showPoint, false);
        text = array.getString(R.styleable.ImageTextBtn_text);
        // The TypedArray must be recycled only after every attribute has been read.
        array.recycle();

        init();
    }

    private void init() {
        // attachToRoot true makes the layout's views children of this LinearLayout, and the
        // returned view is this button itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.image_text, this, true);
        ImageView imageView = view.findViewById(R.id.image);
        pointView = view.findViewById(R.id.view_wait_pay);
        pointView.setVisibility(showPoint ? VISIBLE : GONE);
        pointView.setBackgroundResource(pointSrc);
        imageView.setImageResource(imageSrc);
        TextView textView = view.findViewById(R.id.text);
        textView.setText(text);
    }

    public void showPoint() {
        if (pointView != null) {
            pointView.setVisibility(VISIBLE);
        }
    }

    public void hidePoint() {
        if (pointView != null) {
            pointView.setVisibility(GONE);
        }
    }
}
