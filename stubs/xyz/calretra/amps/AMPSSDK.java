// Stand-in for the ad aggregator's core (xyz.calretra.amps), which is not in the tree: no ad network
// is here. Init answers failCallback (not available), so the SDK never becomes ready.
package xyz.calretra.amps;

import android.content.Context;

import xyz.calretra.amps.common.AMPSError;
import xyz.calretra.amps.init.AMPSInitConfig;
import xyz.calretra.amps.init.inter.IAMPSInitCallback;

public class AMPSSDK {

    public static void init(Context context, AMPSInitConfig config, IAMPSInitCallback callback) {
        if (callback != null) {
            callback.failCallback(new AMPSError(AMPSError.NOT_AVAILABLE, "ad service is not available"));
        }
    }

    public static boolean isInit() {
        return false;
    }
}
