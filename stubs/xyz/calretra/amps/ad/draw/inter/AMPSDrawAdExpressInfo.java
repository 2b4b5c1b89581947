// Stand-in for the ad aggregator's core (xyz.calretra.amps), which is not in the tree: no ad network
// is here (AMPSDrawAdExpressInfo: one loaded draw ad).
package xyz.calretra.amps.ad.draw.inter;

public interface AMPSDrawAdExpressInfo {
}
