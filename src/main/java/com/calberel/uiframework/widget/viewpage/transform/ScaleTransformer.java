/*
 * Transformer that scales each item around its own centre from its position between -1 and 1. The
 * centred item gets minScale + maxMinDiff, and items at ±1 get minScale. The Builder sets minScale
 * and derives maxMinDiff when build is called.
 */
package com.calberel.uiframework.widget.viewpage.transform;

import android.view.View;

import com.calberel.uiframework.widget.viewpage.DiscreteRecyclerView;

/**
 * 居中的项原大，离中间越远越小，最小为 minScale
 */
public class ScaleTransformer implements DiscreteRecyclerView.ItemTransformer {

    private float minScale = 0.8f;
    private float maxMinDiff = 0.2f;

    @Override
    public void transformItem(View item, float position) {
        // 1 at the centre, falling to 0 at position ±1.
        float closeness = 1f - Math.abs(position);
        // With the defaults 0.8 and 0.2, position 0.5 gives 0.8 + 0.2 × 0.5 = 0.9.
        float scale = minScale + maxMinDiff * closeness;
        // The pivot is set to the centre so the item shrinks in place rather than toward a corner.
        item.setPivotX(item.getWidth() / 2f);
        item.setPivotY(item.getHeight() / 2f);
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class Builder {

        private final ScaleTransformer transformer = new ScaleTransformer();

        public Builder setMinScale(float scale) {
            transformer.minScale = scale;
            return this;
        }

        public ScaleTransformer build() {
            // Derived in build so the centred item always scales to exactly 1. For example,
            // minScale 0.7 gives a diff of 0.3.
            transformer.maxMinDiff = 1f - transformer.minScale;
            return transformer;
        }
    }
}
