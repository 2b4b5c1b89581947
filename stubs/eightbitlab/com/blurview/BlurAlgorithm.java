// Stand-in for BlurView 1.6 (eightbitlab.com.blurview): how a BlurView blurs what lies behind it.
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

public interface BlurAlgorithm {
    /** Blurs the bitmap (in place or into a new one) and answers the result. */
    Bitmap blur(Bitmap bitmap, float radius);
}
