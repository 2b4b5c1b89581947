/*
 * Wraps a native ad whose load results go to the caller's listener through an inner wrapper. The
 * wrapper also sends show and dismiss events to this ad's inherited handlers. resume and pause
 * reach the winning adapter only when a load manager exists and its winner is a native adapter.
 * Preload and auto-preload managers get wrapped throwaway listeners. On success these record the
 * ad, and on failure they clear the inherited manager field.
 */
package xyz.calretra.amps.mediation.ad.nativead;

import android.content.Context;

import java.util.List;

import xyz.calretra.amps.ad.nativead.AMPSNativeLoadEventListener;
import xyz.calretra.amps.ad.nativead.adapter.AMPSNativeAdapter;
import xyz.calretra.amps.ad.nativead.inter.AMPSNativeAdExpressInfo;
import xyz.calretra.amps.base.AMPSBaseAdapter;
import xyz.calretra.amps.base.CalreTraMediationBaseAd;
import xyz.calretra.amps.common.AMPSError;
import xyz.calretra.amps.config.AMPSRequestParameters;
import xyz.calretra.amps.manager.CalreTraMediationBaseOpenApiManager;
import xyz.calretra.amps.manager.inter.IAMPSAdGeneralListener;

public class CalreTraMediationNativeAd extends CalreTraMediationBaseAd {

    /**
     * This field keeps the caller's listener so that getAMPSOpenApiManager can wrap it each time a
     * manager is built.
     */
    private AMPSNativeLoadEventListener listener;

    public CalreTraMediationNativeAd(Context context, AMPSRequestParameters requestParameters, AMPSNativeLoadEventListener listener) {
        super(context, requestParameters, listener);
        this.listener = listener;
    }

    @Override
    public CalreTraMediationBaseOpenApiManager getAMPSOpenApiManager() {
        // The wrapper passes load results to the caller and sends show and dismiss to this
        // object's base handlers.
        return new CalreTraMediationNativeOpenApiManager(mContext, parameters, new NativeLoadEventListenerWrapper(listener));
    }

    public void resume() {
        // Each step returns quietly: when no manager exists, when there is no winning adapter, or
        // when the winner is not a native adapter. pause below follows the same checks.
        if (mAdLoadManager == null) {
            return;
        }
        AMPSBaseAdapter winAdSourceAdapter = mAdLoadManager.getWinAdSourceAdapter();
        if (winAdSourceAdapter == null) {
            return;
        }
        if (winAdSourceAdapter instanceof AMPSNativeAdapter) {
            ((AMPSNativeAdapter) winAdSourceAdapter).resume();
        }
    }

    public void pause() {
        if (mAdLoadManager == null) {
            return;
        }
        AMPSBaseAdapter winAdSourceAdapter = mAdLoadManager.getWinAdSourceAdapter();
        if (winAdSourceAdapter == null) {
            return;
        }
        if (winAdSourceAdapter instanceof AMPSNativeAdapter) {
            ((AMPSNativeAdapter) winAdSourceAdapter).pause();
        }
    }

    @Override
    public CalreTraMediationBaseOpenApiManager getPreloadAMPSOpenApiManager(Context context, AMPSRequestParameters parameters) {
        // On success the preload listener records the ad with addPreLoadAdInfo, and on failure it
        // sets mAdPreLoadManager to null.
        return new CalreTraMediationNativeOpenApiManager(context, parameters, new NativeLoadEventListenerWrapper(new AMPSNativeLoadEventListener() {
            @Override
            public void onAmpsAdLoad(List<AMPSNativeAdExpressInfo> list) {
                addPreLoadAdInfo();
            }

            @Override
            public void onAmpsAdFailed(AMPSError error) {
                mAdPreLoadManager = null;
            }
        }));
    }

    @Override
    protected CalreTraMediationBaseOpenApiManager getAutoPreloadManager(Context context, AMPSRequestParameters parameters) {
        // mAutoPreloadManager is cleared after success and after failure alike, and on success the
        // ad is recorded first.
        return new CalreTraMediationNativeOpenApiManager(context, parameters, new NativeLoadEventListenerWrapper(new AMPSNativeLoadEventListener() {
            @Override
            public void onAmpsAdLoad(List<AMPSNativeAdExpressInfo> list) {
                addAutoPreloadAdInfo();
                mAutoPreloadManager = null;
            }

            @Override
            public void onAmpsAdFailed(AMPSError error) {
                mAutoPreloadManager = null;
            }
        }));
    }

    @Override
    public void refreshListener() {
        // Nothing happens before a load manager exists or when the inherited listener is not a
        // native listener. Otherwise that listener is wrapped again, so the manager keeps the same
        // routing for show and dismiss.
        if (mAdLoadManager != null) {
            if (loadEventListener != null && loadEventListener instanceof AMPSNativeLoadEventListener) {
                mAdLoadManager.refreshListener(new NativeLoadEventListenerWrapper((AMPSNativeLoadEventListener) loadEventListener));
            }
        }
    }

    /**
     * 转发加载结果给原始监听，展示和关闭事件交由当前广告对象处理
     */
    private class NativeLoadEventListenerWrapper extends AMPSNativeLoadEventListener implements IAMPSAdGeneralListener {
        /**
         * This may be null when the ad was built without a listener, so each load callback checks
         * it before forwarding.
         */
        private final AMPSNativeLoadEventListener originListener;

        NativeLoadEventListenerWrapper(AMPSNativeLoadEventListener originListener) {
            this.originListener = originListener;
        }

        @Override
        public void onAmpsAdLoad(List<AMPSNativeAdExpressInfo> list) {
            if (originListener != null) {
                originListener.onAmpsAdLoad(list);
            }
        }

        @Override
        public void onAmpsAdFailed(AMPSError error) {
            if (originListener != null) {
                originListener.onAmpsAdFailed(error);
            }
        }

        @Override
        public void onAmpsAdShow() {
            // Show and dismiss are not forwarded to originListener. They run the outer ad's
            // inherited handlers instead.
            CalreTraMediationNativeAd.this.onAdShow();
        }

        @Override
        public void onAmpsAdDismiss() {
            CalreTraMediationNativeAd.this.onAdDismiss();
        }
    }
}
