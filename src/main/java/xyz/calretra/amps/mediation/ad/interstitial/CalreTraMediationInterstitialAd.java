/*
 * Wraps an interstitial ad so that a caller can load it, show it and receive its events. The ad
 * object is itself the listener of the manager it builds. It turns that manager's Amps callbacks
 * into the base-class load, fail, show, click and dismiss handlers, and sends the skip and video
 * events straight to the caller's listener. Preload and auto-preload managers get their own
 * throwaway listeners. On success these record the ad through the base class, and on failure they
 * clear the inherited manager field.
 */
package xyz.calretra.amps.mediation.ad.interstitial;

import android.app.Activity;
import android.content.Context;

import xyz.calretra.amps.ad.interstitial.AMPSInterstitialLoadEventListener;
import xyz.calretra.amps.base.CalreTraMediationBaseAd;
import xyz.calretra.amps.common.AMPSError;
import xyz.calretra.amps.config.AMPSRequestParameters;
import xyz.calretra.amps.manager.CalreTraMediationBaseOpenApiManager;
import xyz.calretra.amps.manager.inter.AMPSLoadEventListener;

public class CalreTraMediationInterstitialAd extends CalreTraMediationBaseAd implements AMPSInterstitialLoadEventListener {

    public CalreTraMediationInterstitialAd(Context context, AMPSRequestParameters requestParameters, AMPSInterstitialLoadEventListener loadEventListener) {
        // The listener is also put in the inherited field, because the skip and video callbacks
        // and the base handlers read it from there.
        super(context, requestParameters, loadEventListener);
        this.loadEventListener = loadEventListener;
    }

    @Override
    public CalreTraMediationBaseOpenApiManager getAMPSOpenApiManager() {
        // The manager reports to this object rather than to the caller's listener, so every event
        // passes through the Amps callbacks below before it reaches the caller.
        return new CalreTraMediationInterstitialOpenApiManager(mContext, parameters, this);
    }

    /**
     * 插屏广告展示
     *
     * @param activity 用于展示广告的 Activity
     */
    public void show(Activity activity) {
        // With no load manager there is no ad to show, so the call ends in the no-argument failure
        // handler and nothing is displayed.
        if (this.mAdLoadManager == null) {
            onAdFailed();
            return;
        }

        mAdLoadManager.show(activity);
    }

    @Override
    public void onAmpsSkippedAd() {
        // Skip, video start and video end have no base-class handler, so they go straight to the
        // caller's listener. They are dropped when that listener is null or is not an interstitial
        // listener.
        if (loadEventListener != null) {
            if (loadEventListener instanceof AMPSInterstitialLoadEventListener) {
                ((AMPSInterstitialLoadEventListener) loadEventListener).onAmpsSkippedAd();
            }
        }
    }

    @Override
    public void onAmpsAdLoaded() {
        // Load, failure, show, click and dismiss are handed to the inherited handlers rather than
        // to the caller's listener directly.
        onAdLoaded();
    }

    @Override
    public void onAmpsAdFailed(AMPSError error) {
        onAdFailed(error);
    }

    @Override
    public void onAmpsAdShow() {
        onAdShow();
    }

    @Override
    public void onAmpsAdClicked() {
        onAdClicked();
    }

    @Override
    public void onAmpsAdDismiss() {
        onAdDismiss();
    }

    @Override
    public void onAmpsVideoPlayStart() {
        if (loadEventListener != null) {
            if (loadEventListener instanceof AMPSInterstitialLoadEventListener) {
                ((AMPSInterstitialLoadEventListener) loadEventListener).onAmpsVideoPlayStart();
            }
        }
    }

    @Override
    public void onAmpsVideoPlayEnd() {
        if (loadEventListener != null) {
            if (loadEventListener instanceof AMPSInterstitialLoadEventListener) {
                ((AMPSInterstitialLoadEventListener) loadEventListener).onAmpsVideoPlayEnd();
            }
        }
    }

    /**
     * 创建预加载广告的管理器
     */
    @Override
    public CalreTraMediationBaseOpenApiManager getPreloadAMPSOpenApiManager(Context context, AMPSRequestParameters parameters) {
        // A preload manager's listener only tracks the load. Success records the ad with
        // addPreLoadAdInfo, failure sets mAdPreLoadManager to null, and every display event is
        // ignored.
        return new CalreTraMediationInterstitialOpenApiManager(context, parameters, new AMPSInterstitialLoadEventListener() {
            @Override
            public void onAmpsSkippedAd() {

            }

            @Override
            public void onAmpsAdLoaded() {
                addPreLoadAdInfo();
            }

            @Override
            public void onAmpsAdFailed(AMPSError error) {
                mAdPreLoadManager = null;
            }

            @Override
            public void onAmpsAdShow() {

            }

            @Override
            public void onAmpsAdClicked() {

            }

            @Override
            public void onAmpsAdDismiss() {

            }

            @Override
            public void onAmpsVideoPlayStart() {

            }

            @Override
            public void onAmpsVideoPlayEnd() {

            }
        });
    }

    @Override
    protected CalreTraMediationBaseOpenApiManager getAutoPreloadManager(Context mContext, AMPSRequestParameters parameters) {
        // Unlike the preload listener, this one clears mAutoPreloadManager on success as well as
        // on failure, so the field is null again once any auto-preload attempt finishes.
        return new CalreTraMediationInterstitialOpenApiManager(mContext, parameters, new AMPSInterstitialLoadEventListener() {
            @Override
            public void onAmpsSkippedAd() {

            }

            @Override
            public void onAmpsAdLoaded() {
                // The ad is recorded before the field is cleared, so addAutoPreloadAdInfo still
                // runs while the manager is set.
                addAutoPreloadAdInfo();
                mAutoPreloadManager = null;
            }

            @Override
            public void onAmpsAdFailed(AMPSError error) {
                mAutoPreloadManager = null;
            }

            @Override
            public void onAmpsAdShow() {

            }

            @Override
            public void onAmpsAdClicked() {

            }

            @Override
            public void onAmpsAdDismiss() {

            }

            @Override
            public void onAmpsVideoPlayStart() {

            }

            @Override
            public void onAmpsVideoPlayEnd() {

            }
        });
    }

    /**
     * After the base refresh, the interstitial manager is pointed back at this object, so its
     * events again pass through the Amps callbacks above.
     */
    @Override
    public void refreshListener() {
        // Assumes mAdLoadManager, when set, was built as an interstitial manager; before a load
        // there is none and nothing is pointed back.
        super.refreshListener();
        if (mAdLoadManager != null) {
            ((CalreTraMediationInterstitialOpenApiManager) mAdLoadManager).refreshLoadEventListener(this);
        }
    }
}
