/*
 * Smooth scroller for RecyclerView that ends with the target item's start edge aligned to the
 * list's start, vertically and horizontally.
 */
package com.calberel.smy_basemodule.widght;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class TopSmoothScroller extends LinearSmoothScroller {


    public TopSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }
}
