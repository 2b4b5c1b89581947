// Stand-in for the ad aggregator's core (xyz.calretra.amps), which is not in the tree: no ad network
// is here (AMPSNativeAdExpressInfo: one loaded native ad).
package xyz.calretra.amps.ad.nativead.inter;

public interface AMPSNativeAdExpressInfo {
}
