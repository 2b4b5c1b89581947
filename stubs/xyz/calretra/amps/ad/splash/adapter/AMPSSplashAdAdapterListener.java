// Stand-in for the ad aggregator's core (xyz.calretra.amps), which is not in the tree: no ad network
// is here (AMPSSplashAdAdapterListener: what a splash adapter reports beyond the shared events).
package xyz.calretra.amps.ad.splash.adapter;

public interface AMPSSplashAdAdapterListener {
    void onSkippedAd();
}
