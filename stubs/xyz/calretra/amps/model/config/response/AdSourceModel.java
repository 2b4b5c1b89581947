// Stand-in for the ad aggregator's core (xyz.calretra.amps), which is not in the tree: no ad network
// is here (AdSourceModel: one ad source of a space, with its load status).
package xyz.calretra.amps.model.config.response;

public class AdSourceModel {
    private String adType;
    private int adStatus;
    private int reportEcpm;

    public String getAdType() {
        return adType;
    }

    public int getAdStatus() {
        return adStatus;
    }

    public void setAdStatus(int adStatus) {
        this.adStatus = adStatus;
    }

    public void setReportEcpm(int reportEcpm) {
        this.reportEcpm = reportEcpm;
    }
}
