// Stand-in for the ad aggregator's core (xyz.calretra.amps), which is not in the tree: no ad network
// is here (AMPSNativeLoadEventListener: the loaded ads, or the failure).
package xyz.calretra.amps.ad.nativead;

import java.util.List;

import xyz.calretra.amps.ad.nativead.inter.AMPSNativeAdExpressInfo;
import xyz.calretra.amps.common.AMPSError;
import xyz.calretra.amps.manager.inter.IAMPSAdGeneralListener;

public abstract class AMPSNativeLoadEventListener implements IAMPSAdGeneralListener {

    public abstract void onAmpsAdLoad(List<AMPSNativeAdExpressInfo> ads);

    @Override
    public abstract void onAmpsAdFailed(AMPSError error);
}
