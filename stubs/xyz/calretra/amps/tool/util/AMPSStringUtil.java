// Stand-in for the ad aggregator's core (xyz.calretra.amps), which is not in the tree: no ad network
// is here (AMPSStringUtil: a new unique request id).
package xyz.calretra.amps.tool.util;

import java.util.UUID;

public class AMPSStringUtil {

    public static String createRequestId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
