// Stand-in for the ad aggregator's core (xyz.calretra.amps), which is not in the tree: no ad network
// is here (SpaceModel: one ad space of the configuration).
package xyz.calretra.amps.model.config.response;

public class SpaceModel {
    private String adType;
    private LoadStrategyModel loadStrategy;

    public String getAdType() {
        return adType;
    }

    public LoadStrategyModel getLoadStrategy() {
        return loadStrategy;
    }

    public SpaceModel deepCopy() {
        SpaceModel copy = new SpaceModel();
        copy.adType = adType;
        copy.loadStrategy = loadStrategy == null ? null : loadStrategy.copy();
        return copy;
    }
}
