// Stand-in for the ad aggregator's core (xyz.calretra.amps), which is not in the tree: no ad network
// is here (AMPSHookActivity: the activity on top). The aggregator's activity hook is not installed
// here, so no top activity is known.
package xyz.calretra.amps.tool.hook;

import android.app.Activity;

public class AMPSHookActivity {

    public static Activity getTopActivity() {
        return null;
    }
}
