// Stand-in for the ad aggregator's core (xyz.calretra.amps), which is not in the tree: no ad network
// is here (AMPSBannerAdAdapterListener: what a banner adapter reports beyond the shared events).
package xyz.calretra.amps.ad.banner.adapter;

public interface AMPSBannerAdAdapterListener {
}
