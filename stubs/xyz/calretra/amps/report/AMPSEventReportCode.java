// Stand-in for the ad aggregator's core (xyz.calretra.amps), which is not in the tree: no ad network
// is here (AMPSEventReportCode: the event codes of the logs).
package xyz.calretra.amps.report;

public class AMPSEventReportCode {
    public static final String EVENT_ADSOURCE_LOAD_SUCCESS_CODE = "adsource_load_success";
    public static final String EVENT_ADSOURCE_LOAD_FAIL_CODE = "adsource_load_fail";
}
