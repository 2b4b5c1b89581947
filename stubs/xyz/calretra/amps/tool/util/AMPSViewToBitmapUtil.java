// Stand-in for the ad aggregator's core (xyz.calretra.amps), which is not in the tree: no ad network
// is here (AMPSViewToBitmapUtil: draws a laid-out view into a bitmap; null when it has no size).
package xyz.calretra.amps.tool.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import xyz.calretra.amps.tool.material.inner.OnBitmapCapturedListener;

public class AMPSViewToBitmapUtil {

    public static void getBitmapFromView(Activity activity, View view, OnBitmapCapturedListener listener) {
        Bitmap bitmap = null;
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
        }
        listener.onBitmapCaptured(bitmap);
    }
}
