// Stand-in for the ad aggregator's core (xyz.calretra.amps), which is not in the tree: no ad network
// is here (AMPSUnifiedNativeItem: one loaded self-rendered ad).
package xyz.calretra.amps.ad.unified.inter;

public interface AMPSUnifiedNativeItem {
}
