// Stand-in for BlurView 1.6 (eightbitlab.com.blurview): the settings a BlurView takes after setupWith.
package eightbitlab.com.blurview;

import android.graphics.drawable.Drawable;

public interface BlurViewFacade {
    BlurViewFacade setFrameClearDrawable(Drawable drawable);

    BlurViewFacade setBlurAlgorithm(BlurAlgorithm algorithm);

    BlurViewFacade setBlurRadius(float radius);

    BlurViewFacade setBlurAutoUpdate(boolean enabled);
}
