/*
 * Takes the full size offered by the parent instead of fitting the video's aspect ratio;
 * getDefaultSize yields the spec size for AT_MOST and EXACTLY, and 0 for UNSPECIFIED.
 */
package com.calberel.smy_basemodule.widght;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * 铺满父布局的视频播放
 */
public class MyVideoView extends VideoView {

    public MyVideoView(Context context) {
        super(context);
    }

    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
    }
}
