// Stand-in for MagicViewPager's page transformers (com.zhy.magicviewpager.transformer): the page in
// the middle shows whole, its neighbours shrink towards 85 % as they move off it.
package com.zhy.magicviewpager.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScaleInTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View page, float position) {
        float p = Math.max(-1, Math.min(1, position));
        float scale = 1 - (1 - MIN_SCALE) * Math.abs(p);
        page.setPivotX(page.getWidth() * (p < 0 ? 1f : 0f));
        page.setPivotY(page.getHeight() / 2f);
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
