// Stand-in for the ad aggregator's core (xyz.calretra.amps), which is not in the tree: no ad network
// is here (PunchlineAdManager: the shared punchline ad; nothing is loaded here).
package xyz.calretra.amps.mediation.share;

import xyz.calretra.amps.model.config.response.SpaceModel;

public class PunchlineAdManager {
    private static final PunchlineAdManager instance = new PunchlineAdManager();

    public static PunchlineAdManager getInstance() {
        return instance;
    }

    public void initPunchlineAd(SpaceModel spaceModel) {
    }
}
