// Stand-in for the ad aggregator's core (xyz.calretra.amps), which is not in the tree: no ad network
// is here (AMPSMixAdDialog: the dialog an interstitial space shows a self-rendered ad in). No ad is
// loaded here, so it is never opened with content.
package xyz.calretra.amps.mediation.mixad;

import android.app.Activity;
import android.app.Dialog;

import xyz.calretra.amps.ad.unified.inter.AMPSUnifiedNativeItem;
import xyz.calretra.amps.base.AMPSBaseAdapter;

public class AMPSMixAdDialog extends Dialog {

    public AMPSMixAdDialog(Activity activity, AMPSBaseAdapter adapter, AMPSUnifiedNativeItem item) {
        super(activity);
    }
}
