// Stand-in for the ad aggregator's core (xyz.calretra.amps), which is not in the tree: no ad network
// is here (ConfigureResponseModel: the configuration the aggregator's server sends).
package xyz.calretra.amps.model.config.response;

public class ConfigureResponseModel {
    private MediationModel mediation;

    public MediationModel getMediation() {
        return mediation;
    }
}
