// Stand-in for the ad aggregator's core (xyz.calretra.amps), which is not in the tree: no ad network
// is here (AMPSShapeUtil: a rounded solid background with an optional stroke).
package xyz.calretra.amps.tool.util;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class AMPSShapeUtil {

    public static void setViewBackGround(View view, String solidColor, int strokeWidth, String strokeColor, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor(solidColor));
        if (strokeWidth > 0 && strokeColor != null) {
            drawable.setStroke(strokeWidth, Color.parseColor(strokeColor));
        }
        drawable.setCornerRadius(radius);
        view.setBackground(drawable);
    }
}
