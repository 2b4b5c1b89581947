// Stand-in for the project's modified LargeImageView library: the large image view of the newer
// screens, which also shows its zoom in a text view ("150%") and lets the screen free its picture.
package com.shizhefei.view.largeimage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class LargeImageView_LU extends LargeImageView {

    /** Chooses the zoom bounds for a picture: a scale is view pixels per picture pixel. */
    public interface CriticalScaleValueHook {
        float getMinScale(LargeImageView_LU largeImageView, int imageWidth, int imageHeight, float suggestMinScale);

        float getMaxScale(LargeImageView_LU largeImageView, int imageWidth, int imageHeight, float suggestMaxScale);
    }

    private CriticalScaleValueHook hook;
    private TextView tvScale;

    public LargeImageView_LU(Context context) {
        super(context);
    }

    public LargeImageView_LU(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCriticalScaleValueHook(CriticalScaleValueHook hook) {
        this.hook = hook;
        setCriticalScaleValueHook((LargeImageView.CriticalScaleValueHook) null);
    }

    @Override
    protected float[] hookBounds(int width, int height, float suggestMin, float suggestMax) {
        return hook == null ? super.hookBounds(width, height, suggestMin, suggestMax)
                : new float[]{hook.getMinScale(this, width, height, suggestMin), hook.getMaxScale(this, width, height, suggestMax)};
    }

    public void setTvScale(TextView tvScale) {
        this.tvScale = tvScale;
        onScaleChanged(getScale());
    }

    @Override
    protected void onScaleChanged(float scale) {
        if (tvScale != null) tvScale.setText(Math.round(scale * 100) + "%");
    }

    public void recycle() {
        clear();
    }
}
