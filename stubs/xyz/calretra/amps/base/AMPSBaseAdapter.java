// Stand-in for the ad aggregator's core (xyz.calretra.amps), which is not in the tree: no ad network
// is here (AMPSBaseAdapter: the base of one ad network's adapter; none is loaded here).
package xyz.calretra.amps.base;

import android.view.ViewGroup;

public abstract class AMPSBaseAdapter {
    /** The ad's eCPM as the network reported it (0: unknown). */
    public int mAdEcpm;
    private String networkSpaceId;
    private boolean show;

    public String getNetworkSpaceId() {
        return networkSpaceId;
    }

    public boolean isShow() {
        return show;
    }

    public abstract void showAd(ViewGroup container);
}
