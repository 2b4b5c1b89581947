// Stand-in for the ad aggregator's core (xyz.calretra.amps), which is not in the tree: no ad network
// is here (AMPSNativeAdapter: a native-ad network adapter).
package xyz.calretra.amps.ad.nativead.adapter;

import xyz.calretra.amps.base.AMPSBaseAdapter;

public abstract class AMPSNativeAdapter extends AMPSBaseAdapter {

    public abstract void resume();

    public abstract void pause();
}
