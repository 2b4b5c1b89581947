// Stand-in for the ad aggregator's core (xyz.calretra.amps), which is not in the tree: no ad network
// is here (EstimatePeakAdShowManager: paces ads shown after an interstitial). No ad is shown here.
package xyz.calretra.amps.tool.estimatepeak;

public class EstimatePeakAdShowManager {
    private static final EstimatePeakAdShowManager instance = new EstimatePeakAdShowManager();

    public static EstimatePeakAdShowManager getInstance() {
        return instance;
    }

    public void onInterstitialNativeAdShow(String spaceId) {
    }

    public void onInterstitialAdShow(String spaceId) {
    }

    public void removeNativeView(boolean animate) {
    }
}
