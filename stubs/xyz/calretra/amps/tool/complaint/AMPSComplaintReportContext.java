// Stand-in for the ad aggregator's core (xyz.calretra.amps), which is not in the tree: no ad network
// is here (AMPSComplaintReportContext: what a complaint report names; one copy per session).
package xyz.calretra.amps.tool.complaint;

public class AMPSComplaintReportContext {
    private String sessionId;

    public AMPSComplaintReportContext copy() {
        AMPSComplaintReportContext copy = new AMPSComplaintReportContext();
        copy.sessionId = sessionId;
        return copy;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
