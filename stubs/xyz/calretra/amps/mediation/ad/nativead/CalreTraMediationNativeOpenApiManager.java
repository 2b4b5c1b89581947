// Stand-in for the ad aggregator's core (xyz.calretra.amps), which is not in the tree: no ad network
// is here (CalreTraMediationNativeOpenApiManager: the load manager of this ad kind; see CalreTraMediationBaseOpenApiManager).
package xyz.calretra.amps.mediation.ad.nativead;

import android.content.Context;

import xyz.calretra.amps.ad.nativead.AMPSNativeLoadEventListener;
import xyz.calretra.amps.config.AMPSRequestParameters;
import xyz.calretra.amps.manager.CalreTraMediationBaseOpenApiManager;

public class CalreTraMediationNativeOpenApiManager extends CalreTraMediationBaseOpenApiManager {

    public CalreTraMediationNativeOpenApiManager(Context context, AMPSRequestParameters parameters, AMPSNativeLoadEventListener listener) {
        super(context, parameters, listener);
    }
}
