// Stand-in for the ad aggregator's core (xyz.calretra.amps), which is not in the tree: no ad network
// is here (IAMPSInitInterface: what init produced).
package xyz.calretra.amps.init.inter;

import xyz.calretra.amps.model.AMPSGlobalModel;

public interface IAMPSInitInterface {
    AMPSGlobalModel getGlobalModel();
}
