// Stand-in for the ad aggregator's core (xyz.calretra.amps), which is not in the tree: no ad network
// is here (AMPSAdSourceDataProvider: the configured space of a request). No configuration is here,
// so no space is found.
package xyz.calretra.amps.manager;

import xyz.calretra.amps.config.AMPSRequestParameters;
import xyz.calretra.amps.model.config.response.SpaceModel;

public class AMPSAdSourceDataProvider {
    private static final AMPSAdSourceDataProvider instance = new AMPSAdSourceDataProvider();

    public static AMPSAdSourceDataProvider getInstance() {
        return instance;
    }

    public SpaceModel buildDispatcherModel(AMPSRequestParameters parameters) {
        return null;
    }
}
