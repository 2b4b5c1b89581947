// Stand-in for the ad aggregator's core (xyz.calretra.amps), which is not in the tree: no ad network
// is here (AMPSBannerLoadEventListener: the banner ad's events).
package xyz.calretra.amps.ad.banner;

import xyz.calretra.amps.common.AMPSError;
import xyz.calretra.amps.manager.inter.IAMPSAdGeneralListener;

public interface AMPSBannerLoadEventListener extends IAMPSAdGeneralListener {
    void onAmpsAdLoaded();

    void onAmpsAdFailed(AMPSError error);

    void onAmpsAdShow();

    void onAmpsAdClicked();

    void onAmpsAdDismiss();
}
