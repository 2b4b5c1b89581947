// Stand-in for AndroidAutoSize's AutoSizeConfig (me.jessyan.autosize, not served): the app-wide
// design width. It comes from the manifest's meta-data design_width_in_dp when the app gives one,
// else 375 dp, the width every screen of this app converts to.
package me.jessyan.autosize;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private int designWidthInDp;
    /** Kept as set: fragments take the density of their activity here. */
    private boolean customFragment;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        this.customFragment = customFragment;
        return this;
    }

    int getDesignWidthInDp(Context context) {
        readManifest(context);
        return designWidthInDp;
    }

    private void readManifest(Context context) {
        if (designWidthInDp != 0) {
            return;
        }
        designWidthInDp = 375;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null) {
                designWidthInDp = meta.getInt("design_width_in_dp", designWidthInDp);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // keeps the default
        }
    }
}
