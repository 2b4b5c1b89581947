// Stand-in for the ad aggregator's core (xyz.calretra.amps), which is not in the tree: no ad network
// is here (CalreTraMediationBaseAd: one ad of a kind, loaded through its load manager and reported to
// the caller's listener). A load answers "no ad" through the manager; see
// CalreTraMediationBaseOpenApiManager.
package xyz.calretra.amps.base;

import android.content.Context;

import xyz.calretra.amps.common.AMPSError;
import xyz.calretra.amps.config.AMPSRequestParameters;
import xyz.calretra.amps.manager.CalreTraMediationBaseOpenApiManager;
import xyz.calretra.amps.manager.inter.IAMPSAdGeneralListener;

public abstract class CalreTraMediationBaseAd<T> {
    protected Context mContext;
    protected AMPSRequestParameters parameters;
    protected T loadEventListener;
    protected CalreTraMediationBaseOpenApiManager mAdLoadManager;
    protected CalreTraMediationBaseOpenApiManager mAdPreLoadManager;
    protected CalreTraMediationBaseOpenApiManager mAutoPreloadManager;

    public CalreTraMediationBaseAd(Context context, AMPSRequestParameters parameters, T loadEventListener) {
        this.mContext = context;
        this.parameters = parameters;
        this.loadEventListener = loadEventListener;
    }

    public abstract CalreTraMediationBaseOpenApiManager getAMPSOpenApiManager();

    public abstract CalreTraMediationBaseOpenApiManager getPreloadAMPSOpenApiManager(Context context, AMPSRequestParameters parameters);

    protected abstract CalreTraMediationBaseOpenApiManager getAutoPreloadManager(Context context, AMPSRequestParameters parameters);

    /** The loaded ad's eCPM as the network reported it (0: unknown; no ad loads here). */
    public int getEcpm() {
        return 0;
    }

    public void loadAd() {
        mAdLoadManager = getAMPSOpenApiManager();
        mAdLoadManager.loadAd();
    }

    /** Points the load manager at this ad's listener again. */
    public void refreshListener() {
    }

    /** Records a preloaded ad for a later show; no ad is ever preloaded here. */
    protected void addPreLoadAdInfo() {
    }

    /** Records an automatically preloaded ad; no ad is ever preloaded here. */
    protected void addAutoPreloadAdInfo() {
    }

    /** Starts loading the next ad of this space in the background. */
    protected void autoRefreshAd() {
        mAutoPreloadManager = getAutoPreloadManager(mContext, parameters);
        if (mAutoPreloadManager != null) {
            mAutoPreloadManager.loadAd();
        }
    }

    protected void onAdLoaded() {
        IAMPSAdGeneralListener listener = generalListener();
        if (listener != null) {
            listener.onAmpsAdLoaded();
        }
    }

    protected void onAdFailed() {
        onAdFailed(new AMPSError(AMPSError.NOT_AVAILABLE, "no ad"));
    }

    protected void onAdFailed(AMPSError error) {
        IAMPSAdGeneralListener listener = generalListener();
        if (listener != null) {
            listener.onAmpsAdFailed(error);
        }
    }

    protected void onAdShow() {
        IAMPSAdGeneralListener listener = generalListener();
        if (listener != null) {
            listener.onAmpsAdShow();
        }
    }

    protected void onAdClicked() {
        IAMPSAdGeneralListener listener = generalListener();
        if (listener != null) {
            listener.onAmpsAdClicked();
        }
    }

    protected void onAdDismiss() {
        IAMPSAdGeneralListener listener = generalListener();
        if (listener != null) {
            listener.onAmpsAdDismiss();
        }
    }

    public void destroy() {
        for (CalreTraMediationBaseOpenApiManager manager
                : new CalreTraMediationBaseOpenApiManager[]{mAdLoadManager, mAdPreLoadManager, mAutoPreloadManager}) {
            if (manager != null) {
                manager.destroy();
            }
        }
        mAdLoadManager = null;
        mAdPreLoadManager = null;
        mAutoPreloadManager = null;
        loadEventListener = null;
    }

    private IAMPSAdGeneralListener generalListener() {
        return loadEventListener instanceof IAMPSAdGeneralListener ? (IAMPSAdGeneralListener) loadEventListener : null;
    }
}
