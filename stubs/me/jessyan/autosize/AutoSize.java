// Stand-in for AndroidAutoSize's AutoSize (me.jessyan.autosize, not served): sets the density of an
// activity (and of the app) so that the screen is as many dp wide (or high) as the design says.
// Each screen converts where it calls this; screens are not converted on their own.
package me.jessyan.autosize;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import me.jessyan.autosize.internal.CancelAdapt;
import me.jessyan.autosize.internal.CustomAdapt;

public final class AutoSize {
    private AutoSize() {
    }

    public static void autoConvertDensityBaseOnWidth(Activity activity, float designWidthInDp) {
        autoConvertDensity(activity, designWidthInDp, true);
    }

    /** Converts by the screen's width (or height) in sizeInDp. */
    public static void autoConvertDensity(Activity activity, float sizeInDp, boolean isBaseOnWidth) {
        if (activity == null || sizeInDp <= 0) {
            return;
        }
        DisplayMetrics screen = activity.getResources().getDisplayMetrics();
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        float density = (isBaseOnWidth ? screen.widthPixels : screen.heightPixels) / sizeInDp;
        float scaledDensity = density * (system.scaledDensity / system.density);
        int densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        apply(screen, density, scaledDensity, densityDpi);
        apply(activity.getApplication().getResources().getDisplayMetrics(), density, scaledDensity, densityDpi);
    }

    /** Converts by the screen's own design size (CustomAdapt), else the app's; CancelAdapt screens stay. */
    public static void autoConvertDensityOfGlobal(Activity activity) {
        if (activity instanceof CancelAdapt) {
            return;
        }
        if (activity instanceof CustomAdapt) {
            CustomAdapt adapt = (CustomAdapt) activity;
            autoConvertDensity(activity, adapt.getSizeInDp(), adapt.isBaseOnWidth());
            return;
        }
        autoConvertDensity(activity, AutoSizeConfig.getInstance().getDesignWidthInDp(activity), true);
    }

    private static void apply(DisplayMetrics metrics, float density, float scaledDensity, int densityDpi) {
        metrics.density = density;
        metrics.scaledDensity = scaledDensity;
        metrics.densityDpi = densityDpi;
    }
}
