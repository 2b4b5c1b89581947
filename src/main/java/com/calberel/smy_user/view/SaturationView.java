/*
 * Applies a saturation colour matrix to a whole view through a paint on a hardware layer; for
 * example, 0 greys the view and 1 keeps its colours.
 */
package com.calberel.smy_user.view;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

/**
 * 改变整个视图的饱和度：1 为原色，0 为灰色（已使用、已过期的券）
 */
public class SaturationView {

    private static final SaturationView INSTANCE = new SaturationView();

    public static SaturationView getInstance() {
        return INSTANCE;
    }

    public void saturationView(View view, float saturation) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(saturation);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        // The layer stays set after the call, so passing 1 restores the colours but keeps the
        // hardware layer.
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }
}
