// Stand-in for the ad aggregator's core (xyz.calretra.amps), which is not in the tree: no ad network
// is here (CalreTraMediationDispatcher: runs the ad sources of a space; its subclasses pick the order).
package xyz.calretra.amps.control.dispatch.base;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import xyz.calretra.amps.manager.inter.IAMPSUploadLogListener;
import xyz.calretra.amps.model.config.response.AdSourceModel;
import xyz.calretra.amps.model.config.response.SpaceModel;

public abstract class CalreTraMediationDispatcher {
    protected SpaceModel mSpaceModel;
    protected IAMPSUploadLogListener mUploadLogListener;
    /** The space's ad sources in waterfall order. */
    protected List<AdSourceModel> mWFAdSourceList;

    public CalreTraMediationDispatcher(SpaceModel spaceModel, IAMPSUploadLogListener uploadLogListener,
                                       Map<String, AdSourceModel> adSources) {
        this.mSpaceModel = spaceModel;
        this.mUploadLogListener = uploadLogListener;
        this.mWFAdSourceList = adSources == null ? new ArrayList<>() : new ArrayList<>(adSources.values());
    }
}
