// Stand-in for the ad aggregator's core (xyz.calretra.amps), which is not in the tree: no ad network
// is here (AMPSDrawAdAdapter: a draw-ad network adapter).
package xyz.calretra.amps.ad.draw.adapter;

import xyz.calretra.amps.base.AMPSBaseAdapter;

public abstract class AMPSDrawAdAdapter extends AMPSBaseAdapter {

    public abstract void resume();

    public abstract void pause();
}
