// Stand-in for the ad aggregator's core (xyz.calretra.amps), which is not in the tree: no ad network
// is here (AMPSSDKManager: holds what init produced). Init never succeeds here, so there is no global
// model.
package xyz.calretra.amps.manager;

import xyz.calretra.amps.init.inter.IAMPSInitInterface;
import xyz.calretra.amps.model.AMPSGlobalModel;

public class AMPSSDKManager implements IAMPSInitInterface {
    private static final AMPSSDKManager instance = new AMPSSDKManager();

    public static AMPSSDKManager getInstance() {
        return instance;
    }

    public IAMPSInitInterface getIAMPSInitInterface() {
        return this;
    }

    @Override
    public AMPSGlobalModel getGlobalModel() {
        return null;
    }
}
