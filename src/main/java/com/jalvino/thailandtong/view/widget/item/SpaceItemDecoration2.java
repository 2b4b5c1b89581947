/*
 * Gives each RecyclerView item a left inset and a bottom inset of space pixels and leaves top and
 * right at zero, so a grid gets gaps between its columns and below each row.
 */
package com.jalvino.thailandtong.view.widget.item;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格条目的间距：每个条目左边和下边各留 space
 */
public class SpaceItemDecoration2 extends RecyclerView.ItemDecoration {
    private int space;

    public SpaceItemDecoration2(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = space;
        outRect.bottom = space;
    }
}
