// Stand-in for the ad aggregator's core (xyz.calretra.amps), which is not in the tree: no ad network
// is here (MediationModel: the mediation part of the configuration).
package xyz.calretra.amps.model.config.response;

import java.util.List;

public class MediationModel {
    private List<SpaceModel> shareList;

    public List<SpaceModel> getShareList() {
        return shareList;
    }
}
