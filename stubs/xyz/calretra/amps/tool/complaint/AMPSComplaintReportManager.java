// Stand-in for the ad aggregator's core (xyz.calretra.amps), which is not in the tree: no ad network
// is here (AMPSComplaintReportManager: sends a complaint to the aggregator's server, which is not
// here: nothing is sent).
package xyz.calretra.amps.tool.complaint;

public class AMPSComplaintReportManager {
    private static final AMPSComplaintReportManager instance = new AMPSComplaintReportManager();

    public static AMPSComplaintReportManager getInstance() {
        return instance;
    }

    /** session: the AMPSComplaintSession being reported. */
    public void report(Object session, String selectedReason) {
    }
}
