// Stand-in for the ad aggregator's core (xyz.calretra.amps), which is not in the tree: no ad network
// is here (AMPSDrawLoadEventListener: the loaded ads, or the failure).
package xyz.calretra.amps.ad.draw;

import java.util.List;

import xyz.calretra.amps.ad.draw.inter.AMPSDrawAdExpressInfo;
import xyz.calretra.amps.common.AMPSError;
import xyz.calretra.amps.manager.inter.IAMPSAdGeneralListener;

public abstract class AMPSDrawLoadEventListener implements IAMPSAdGeneralListener {

    public abstract void onAmpsAdLoad(List<AMPSDrawAdExpressInfo> ads);

    @Override
    public abstract void onAmpsAdFailed(AMPSError error);
}
