// Stand-in for the ad aggregator's core (xyz.calretra.amps), which is not in the tree: no ad network
// is here (LoadStrategyModel: how a space loads; 1 in isPunchline turns on the punchline ad).
package xyz.calretra.amps.model.config.response;

public class LoadStrategyModel {
    private int isPunchline;

    public int getIsPunchline() {
        return isPunchline;
    }

    LoadStrategyModel copy() {
        LoadStrategyModel copy = new LoadStrategyModel();
        copy.isPunchline = isPunchline;
        return copy;
    }
}
