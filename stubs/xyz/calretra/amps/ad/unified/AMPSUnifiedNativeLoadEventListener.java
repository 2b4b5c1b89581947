// Stand-in for the ad aggregator's core (xyz.calretra.amps), which is not in the tree: no ad network
// is here (AMPSUnifiedNativeLoadEventListener: the loaded ads, or the failure).
package xyz.calretra.amps.ad.unified;

import java.util.List;

import xyz.calretra.amps.ad.unified.inter.AMPSUnifiedNativeItem;
import xyz.calretra.amps.common.AMPSError;
import xyz.calretra.amps.manager.inter.IAMPSAdGeneralListener;

public abstract class AMPSUnifiedNativeLoadEventListener implements IAMPSAdGeneralListener {

    public abstract void onAmpsAdLoad(List<AMPSUnifiedNativeItem> ads);

    @Override
    public abstract void onAmpsAdFailed(AMPSError error);
}
