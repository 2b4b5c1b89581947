// Stand-in for the ad aggregator's core (xyz.calretra.amps), which is not in the tree: no ad network
// is here (CalreTraMediationDrawOpenApiManager: the load manager of this ad kind; see CalreTraMediationBaseOpenApiManager).
package xyz.calretra.amps.mediation.ad.draw;

import android.content.Context;

import xyz.calretra.amps.ad.draw.AMPSDrawLoadEventListener;
import xyz.calretra.amps.config.AMPSRequestParameters;
import xyz.calretra.amps.manager.CalreTraMediationBaseOpenApiManager;

public class CalreTraMediationDrawOpenApiManager extends CalreTraMediationBaseOpenApiManager {

    public CalreTraMediationDrawOpenApiManager(Context context, AMPSRequestParameters parameters, AMPSDrawLoadEventListener listener) {
        super(context, parameters, listener);
    }
}
