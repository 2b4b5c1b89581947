// Stand-in for the ad aggregator's core (xyz.calretra.amps), which is not in the tree: no ad network
// is here (CalreTraMediationUnifiedNativeOpenApiManager: the load manager of this ad kind; see CalreTraMediationBaseOpenApiManager).
package xyz.calretra.amps.mediation.ad.unified;

import android.content.Context;

import xyz.calretra.amps.ad.unified.AMPSUnifiedNativeLoadEventListener;
import xyz.calretra.amps.config.AMPSRequestParameters;
import xyz.calretra.amps.manager.CalreTraMediationBaseOpenApiManager;

public class CalreTraMediationUnifiedNativeOpenApiManager extends CalreTraMediationBaseOpenApiManager {

    public CalreTraMediationUnifiedNativeOpenApiManager(Context context, AMPSRequestParameters parameters, AMPSUnifiedNativeLoadEventListener listener) {
        super(context, parameters, listener);
    }
}
