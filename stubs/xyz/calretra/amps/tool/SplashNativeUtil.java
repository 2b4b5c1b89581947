// Stand-in for the ad aggregator's core (xyz.calretra.amps), which is not in the tree: no ad network
// is here (SplashNativeUtil: renders a self-rendered ad as a splash). No ad is loaded here, so the
// show fails.
package xyz.calretra.amps.tool;

import android.content.Context;
import android.view.ViewGroup;

import xyz.calretra.amps.ad.unified.inter.AMPSUnifiedNativeItem;
import xyz.calretra.amps.model.config.response.AdSourceModel;

public class SplashNativeUtil {

    public interface AdCallBack {
        void adShowFailed();

        void adClose();
    }

    public void renderNativeAd(AdSourceModel adSource, Context context, AMPSUnifiedNativeItem item,
                               ViewGroup container, AdCallBack callBack) {
        if (callBack != null) {
            callBack.adShowFailed();
        }
    }
}
