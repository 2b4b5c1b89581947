// Stand-in for the ad aggregator's core (xyz.calretra.amps), which is not in the tree: no ad network
// is here (IAMPSUploadLogListener: where event logs go; nothing is sent here).
package xyz.calretra.amps.manager.inter;

public interface IAMPSUploadLogListener {
}
