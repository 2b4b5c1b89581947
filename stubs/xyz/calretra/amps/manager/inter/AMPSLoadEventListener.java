// Stand-in for the ad aggregator's core (xyz.calretra.amps), which is not in the tree: no ad network
// is here (AMPSLoadEventListener: a load listener).
package xyz.calretra.amps.manager.inter;

public interface AMPSLoadEventListener extends IAMPSAdGeneralListener {
}
