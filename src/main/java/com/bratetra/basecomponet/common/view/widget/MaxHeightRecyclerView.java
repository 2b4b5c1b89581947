/*
 * Caps the list height at half the display height in pixels, and passes the parent's constraint
 * through when it is already within that cap.
 */
package com.bratetra.basecomponet.common.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 高度不超过屏幕高度一半的列表
 */
public class MaxHeightRecyclerView extends RecyclerView {

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int max = getResources().getDisplayMetrics().heightPixels / 2;
        // On a 2000 px screen the cap is 1000. EXACTLY 800 is kept as it is, while EXACTLY 1200 or
        // UNSPECIFIED becomes AT_MOST 1000.
        if (MeasureSpec.getMode(heightSpec) != MeasureSpec.UNSPECIFIED && MeasureSpec.getSize(heightSpec) <= max) {
            super.onMeasure(widthSpec, heightSpec);
            return;
        }
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST));
    }
}
