// Stand-in for the ad aggregator's core (xyz.calretra.amps), which is not in the tree: no ad network
// is here (AMPSComplaintConfigUtil: whether the configuration turns ad complaints on). No
// configuration is here, so complaints stay off.
package xyz.calretra.amps.tool.complaint;

public class AMPSComplaintConfigUtil {

    public static boolean isComplaintEnabled() {
        return false;
    }
}
