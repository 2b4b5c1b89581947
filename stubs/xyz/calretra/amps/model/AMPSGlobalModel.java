// Stand-in for the ad aggregator's core (xyz.calretra.amps), which is not in the tree: no ad network
// is here (AMPSGlobalModel: the state init produced).
package xyz.calretra.amps.model;

import xyz.calretra.amps.model.config.response.ConfigureResponseModel;

public class AMPSGlobalModel {
    private ConfigureResponseModel configureResponseModel;

    public ConfigureResponseModel getConfigureResponseModel() {
        return configureResponseModel;
    }
}
