// Stand-in for the ad aggregator's core (xyz.calretra.amps), which is not in the tree: no ad network
// is here (AMPSInterstitialAdAdapterListener: what an interstitial adapter reports beyond the shared
// events).
package xyz.calretra.amps.ad.interstitial.adapter;

public interface AMPSInterstitialAdAdapterListener {
    void onVideoPlayStart();

    void onVideoPlayEnd();

    void onSkippedAd();
}
