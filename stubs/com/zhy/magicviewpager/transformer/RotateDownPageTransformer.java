// Stand-in for MagicViewPager's page transformers (com.zhy.magicviewpager.transformer): pages turn
// about their bottom edge, up to 15 degrees as they move off the middle, after the transformer given.
package com.zhy.magicviewpager.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class RotateDownPageTransformer implements ViewPager.PageTransformer {
    private static final float MAX_ROTATE = 15f;
    private final ViewPager.PageTransformer next;

    public RotateDownPageTransformer(ViewPager.PageTransformer next) {
        this.next = next;
    }

    @Override
    public void transformPage(View page, float position) {
        if (next != null) next.transformPage(page, position);
        float p = Math.max(-1, Math.min(1, position));
        page.setPivotX(page.getWidth() * 0.5f);
        page.setPivotY(page.getHeight());
        page.setRotation(MAX_ROTATE * p);
    }
}
