/*
 * Same compound button as ImageTextBtn: icon, label and point badge configured from the shared
 * ImageTextBtn attributes with the same defaults. It differs only in inflating the image_text2
 * layout, so both widgets accept identical XML attributes.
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

public class ImageTextBtnTwo extends LinearLayout {

    private int imageSrc;
    private int pointSrc;
    private boolean showPoint = false;
    private String text;

    View pointView;

    /**
     * No init here: nothing is inflated and pointView remains null, which the show/hide null
     * checks tolerate.
     */
    public ImageTextBtnTwo(Context context) {
        super(context);
    }

    public ImageTextBtnTwo(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageTextBtnTwo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Reuses the ImageTextBtn styleable, so attribute names are the same as for ImageTextBtn.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ImageTextBtn);
        imageSrc = array.getResourceId(R.styleable.ImageTextBtn_imageSrc, R.mipmap.icon_digg);
        pointSrc = array.getResourceId(R.styleable.ImageTextBtn_pointSrc, R.drawable.bg_circle_gray);
        showPoint = array.getBoolean(R.styleable.ImageTextBtn_showPoint, false);
        text = array.getString(R.styleable.ImageTextBtn_text);
        array.recycle();

        init();
    }

    private void init() {
        // The image_text2 layout must contain the ids image, view_wait_pay and text, or the
        // lookups below return null and init throws.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.image_text2, this, true);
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
