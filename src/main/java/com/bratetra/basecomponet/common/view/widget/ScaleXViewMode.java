/*
 * Scales an item of a horizontal list by how far its centre lies from the list's centre. The scale
 * falls linearly from 1 at the centre to 0.8 at half the list width or beyond.
 */
package com.bratetra.basecomponet.common.view.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向列表中间的项放大，越靠两边越小
 */
public class ScaleXViewMode implements CircleRecyclerView.ItemViewMode {

    private static final float MIN_SCALE = 0.8f;

    @Override
    public void applyToView(View v, RecyclerView parent) {
        float halfWidth = parent.getWidth() / 2f;
        // A list that is not yet laid out has zero width. Returning here avoids dividing by zero
        // and leaves the item's scale unchanged.
        if (halfWidth == 0) {
            return;
        }
        float distance = Math.abs(v.getX() + v.getWidth() / 2f - halfWidth);
        // With a list width of 400, half is 200. An item centred at 300 is 100 away, giving 1 −
        // 0.2 × 0.5 = 0.9.
        float scale = Math.max(MIN_SCALE, 1 - (1 - MIN_SCALE) * distance / halfWidth);
        v.setScaleX(scale);
        v.setScaleY(scale);
    }
}
