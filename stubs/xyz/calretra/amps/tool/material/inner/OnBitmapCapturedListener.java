// Stand-in for the ad aggregator's core (xyz.calretra.amps), which is not in the tree: no ad network
// is here (OnBitmapCapturedListener: a captured view image, or null).
package xyz.calretra.amps.tool.material.inner;

import android.graphics.Bitmap;

public interface OnBitmapCapturedListener {
    void onBitmapCaptured(Bitmap bitmap);
}
