/*
 * Unified native ad built on the mediation base. Each manager it creates receives a wrapper around
 * a native load listener. The wrapper passes load and failure to the wrapped listener and sends
 * show and dismiss to this ad's base-class hooks. The main load wraps the app listener. The
 * preload and auto-preload managers wrap internal listeners that only record the loaded ad and
 * clear their manager field on failure; the auto-preload one also clears it on success. resume and
 * pause reach the winning adapter only when it is an AMPSNativeAdapter.
 */
package xyz.calretra.amps.mediation.ad.unified;

import android.content.Context;

import java.util.List;

import xyz.calretra.amps.ad.nativead.adapter.AMPSNativeAdapter;
import xyz.calretra.amps.ad.unified.AMPSUnifiedNativeLoadEventListener;
import xyz.calretra.amps.ad.unified.inter.AMPSUnifiedNativeItem;
import xyz.calretra.amps.base.AMPSBaseAdapter;
import xyz.calretra.amps.base.CalreTraMediationBaseAd;
import xyz.calretra.amps.common.AMPSError;
import xyz.calretra.amps.config.AMPSRequestParameters;
import xyz.calretra.amps.manager.CalreTraMediationBaseOpenApiManager;
import xyz.calretra.amps.manager.inter.IAMPSAdGeneralListener;

public class CalreTraMediationUnifiedNativeAd extends CalreTraMediationBaseAd<AMPSUnifiedNativeLoadEventListener> {

    /**
     * The app listener from the constructor, which the main-load wrapper is built from;
     * refreshListener uses the base loadEventListener instead.
     */
    private final AMPSUnifiedNativeLoadEventListener mListener;

    public CalreTraMediationUnifiedNativeAd(Context context, AMPSRequestParameters requestParameters,
                                           AMPSUnifiedNativeLoadEventListener listener) {
        super(context, requestParameters, listener);
        mListener = listener;
    }

    @Override
    public CalreTraMediationBaseOpenApiManager getAMPSOpenApiManager() {
        return new CalreTraMediationUnifiedNativeOpenApiManager(mContext, parameters,
                new UnifiedNativeLoadEventListenerWrapper(mListener));
    }

    /**
     * Returns quietly when nothing has loaded or there is no winning adapter; winning adapters of
     * any other type get no call.
     */
    public void resume() {
        if (mAdLoadManager == null) {
            return;
        }

        AMPSBaseAdapter adSourceAdapter = mAdLoadManager.getWinAdSourceAdapter();
        if (adSourceAdapter == null) {
            return;
        }

        if (adSourceAdapter instanceof AMPSNativeAdapter) {
            ((AMPSNativeAdapter) adSourceAdapter).resume();
        }
    }

    /**
     * Same guards as resume: nothing happens before a load, without a winning adapter, or for
     * non-native adapters.
     */
    public void pause() {
        if (mAdLoadManager == null) {
            return;
        }

        AMPSBaseAdapter adSourceAdapter = mAdLoadManager.getWinAdSourceAdapter();
        if (adSourceAdapter == null) {
            return;
        }

        if (adSourceAdapter instanceof AMPSNativeAdapter) {
            ((AMPSNativeAdapter) adSourceAdapter).pause();
        }
    }

    @Override
    public CalreTraMediationBaseOpenApiManager getPreloadAMPSOpenApiManager(Context context, final AMPSRequestParameters requestParameters) {
        return new CalreTraMediationUnifiedNativeOpenApiManager(context, requestParameters,
                new UnifiedNativeLoadEventListenerWrapper(new AMPSUnifiedNativeLoadEventListener() {
            @Override
            public void onAmpsAdLoad(List<AMPSUnifiedNativeItem> list) {
                // A successful preload only records the ad; the item list is not passed anywhere.
                addPreLoadAdInfo();
            }

            @Override
            public void onAmpsAdFailed(AMPSError amsError) {
                mAdPreLoadManager = null;
            }
        }));
    }

    @Override
    protected CalreTraMediationBaseOpenApiManager getAutoPreloadManager(Context context, final AMPSRequestParameters requestParameters) {
        return new CalreTraMediationUnifiedNativeOpenApiManager(context, requestParameters,
                new UnifiedNativeLoadEventListenerWrapper(new AMPSUnifiedNativeLoadEventListener() {
            @Override
            public void onAmpsAdLoad(List<AMPSUnifiedNativeItem> list) {
                // The ad is recorded before the manager field is cleared; a failure clears the
                // field without recording anything.
                addAutoPreloadAdInfo();
                mAutoPreloadManager = null;
            }

            @Override
            public void onAmpsAdFailed(AMPSError amsError) {
                mAutoPreloadManager = null;
            }
        }));
    }

    @Override
    public void refreshListener() {
        // A refresh needs both a main manager and a listener. Otherwise it is skipped, and the
        // manager keeps whatever wrapper it already has.
        if (mAdLoadManager == null) {
            return;
        }

        if (loadEventListener == null) {
            return;
        }

        if (loadEventListener instanceof AMPSUnifiedNativeLoadEventListener) {
            // A fresh wrapper is built each time, so show and dismiss still go through this ad's
            // hooks after the refresh.
            mAdLoadManager.refreshListener(new UnifiedNativeLoadEventListenerWrapper(loadEventListener));
        }
    }

    /**
     * Implements IAMPSAdGeneralListener so that general show and dismiss events reach the
     * enclosing ad's onAdShow and onAdDismiss rather than originListener. Load and failure are
     * passed on only when originListener is non-null.
     */
    private class UnifiedNativeLoadEventListenerWrapper extends AMPSUnifiedNativeLoadEventListener implements IAMPSAdGeneralListener {
        private final AMPSUnifiedNativeLoadEventListener originListener;

        UnifiedNativeLoadEventListenerWrapper(AMPSUnifiedNativeLoadEventListener listener) {
            this.originListener = listener;
        }

        @Override
        public void onAmpsAdLoad(List<AMPSUnifiedNativeItem> list) {
            if (originListener != null) {
                originListener.onAmpsAdLoad(list);
            }
        }

        @Override
        public void onAmpsAdFailed(AMPSError amsError) {
            if (originListener != null) {
                originListener.onAmpsAdFailed(amsError);
            }
        }

        @Override
        public void onAmpsAdShow() {
            CalreTraMediationUnifiedNativeAd.this.onAdShow();
        }

        @Override
        public void onAmpsAdDismiss() {
            CalreTraMediationUnifiedNativeAd.this.onAdDismiss();
        }
    }
}
