// Stand-in for the ad aggregator's core (xyz.calretra.amps), which is not in the tree: no ad network
// is here (AMPSComplaintReason: the complaint reasons, code -> text, that the configuration names).
// No configuration is here, so there are none.
package xyz.calretra.amps.tool.complaint;

import java.util.LinkedHashMap;
import java.util.Map;

public class AMPSComplaintReason {

    public static Map<String, String> buildTextMap() {
        return new LinkedHashMap<>();
    }
}
