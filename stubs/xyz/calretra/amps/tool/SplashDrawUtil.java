// Stand-in for the ad aggregator's core (xyz.calretra.amps), which is not in the tree: no ad network
// is here (SplashDrawUtil: renders a draw ad as a splash). No ad is loaded here, so the show fails.
package xyz.calretra.amps.tool;

import android.content.Context;
import android.view.ViewGroup;

import xyz.calretra.amps.ad.draw.inter.AMPSDrawAdExpressInfo;
import xyz.calretra.amps.model.config.response.AdSourceModel;

public class SplashDrawUtil {

    public interface AdCallBack {
        void adShowFailed();

        void adClose();
    }

    public void renderDrawAd(AdSourceModel adSource, Context context, AMPSDrawAdExpressInfo item,
                             ViewGroup container, int width, int height, AdCallBack callBack) {
        if (callBack != null) {
            callBack.adShowFailed();
        }
    }
}
