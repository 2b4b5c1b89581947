// Stand-in for the ad aggregator's core (xyz.calretra.amps), which is not in the tree: no ad network
// is here (AMPSFlowLayoutManager: lays the complaint reasons out; here one per row).
package xyz.calretra.amps.tool.complaint;

import androidx.recyclerview.widget.LinearLayoutManager;

import android.content.Context;

public class AMPSFlowLayoutManager extends LinearLayoutManager {
    public AMPSFlowLayoutManager() {
        super((Context) null);
    }
}
