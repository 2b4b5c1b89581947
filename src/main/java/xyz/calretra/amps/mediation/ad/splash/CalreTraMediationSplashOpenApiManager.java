/*
 * Splash-specific open-API manager that keeps its own splash listener and turns adapter and
 * renderer events into that listener's callbacks. showMixAd picks a renderer from the winning ad
 * source's ad type. For "7" it renders the native item through SplashNativeUtil; for "8" it
 * renders the draw item through SplashDrawUtil at the request size; for any other type the adapter
 * shows the ad itself. Render failures and closes become onAmpsAdFailed and onAmpsAdDismiss, and a
 * skip is also reported as a dismissal.
 */
package xyz.calretra.amps.mediation.ad.splash;

import android.content.Context;
import android.view.ViewGroup;

import xyz.calretra.amps.ad.draw.inter.AMPSDrawAdExpressInfo;
import xyz.calretra.amps.ad.splash.AMPSSplashLoadEventListener;
import xyz.calretra.amps.ad.splash.adapter.AMPSSplashAdAdapterListener;
import xyz.calretra.amps.ad.unified.inter.AMPSUnifiedNativeItem;
import xyz.calretra.amps.base.AMPSBaseAdapter;
import xyz.calretra.amps.common.AMPSError;
import xyz.calretra.amps.config.AMPSRequestParameters;
import xyz.calretra.amps.manager.CalreTraMediationBaseOpenApiManager;
import xyz.calretra.amps.manager.inter.IAMPSAdGeneralListener;
import xyz.calretra.amps.model.config.response.AdSourceModel;
import xyz.calretra.amps.tool.SplashDrawUtil;
import xyz.calretra.amps.tool.SplashNativeUtil;

public class CalreTraMediationSplashOpenApiManager extends CalreTraMediationBaseOpenApiManager implements AMPSSplashAdAdapterListener {

    /**
     * Null-checked before every use and replaced by refreshLoadEventListener.
     */
    private AMPSSplashLoadEventListener ampsSplashLoadEventListener;

    public CalreTraMediationSplashOpenApiManager(Context context, AMPSRequestParameters param, AMPSSplashLoadEventListener listener){
        super(context, param, listener);
        this.ampsSplashLoadEventListener = listener;
    }

    public void refreshLoadEventListener(AMPSSplashLoadEventListener listener) {
        this.ampsSplashLoadEventListener = listener;
        // Both copies are updated together so that base-class and splash-only callbacks reach the
        // same listener.
        refreshListener(listener);
    }

    @Override
    public void onSkippedAd() {
        // A skip has no callback of its own; the listener sees it as a dismissal.
        IAMPSAdGeneralListener iampsAdLoadEventListener = ampsSplashLoadEventListener;
        if (iampsAdLoadEventListener != null) {
            iampsAdLoadEventListener.onAmpsAdDismiss();
        }
    }

    @Override
    protected void showMixAd(AMPSBaseAdapter adapter, ViewGroup container) {
        // Exceptions from choosing or rendering are printed and swallowed, so they produce no
        // failure callback.
        try {
            AdSourceModel winAdSourceModel = getWinAdSourceModel();
            // A missing winning source maps to "" and falls through to the adapter branch. Because
            // the literal is the receiver, equalsIgnoreCase also copes with a null ad type.
            String platformAdType = winAdSourceModel != null ? winAdSourceModel.getAdType() : "";
            if ("7".equalsIgnoreCase(platformAdType)) {
                showMixNativeAd(winAdSourceModel, container);
            } else if ("8".equalsIgnoreCase(platformAdType)) {
                showMixDrawAd(winAdSourceModel, container);
            } else {
                adapter.showAd(container);
            }
        } catch (Exception e) {
               e.printStackTrace();
        }
    }

    private void showMixNativeAd(AdSourceModel adSourceModel, ViewGroup container) {
        // item is inherited from the base manager. When it is null there is nothing to render, and
        // the case is reported as a show failure.
        AMPSUnifiedNativeItem nativeItem = this.item;
        if (nativeItem == null) {
            callbackMixAdShowFailed();
            return;
        }

        SplashNativeUtil util = new SplashNativeUtil();
        util.renderNativeAd(adSourceModel, mContext, nativeItem, container, new SplashNativeUtil.AdCallBack() {
            @Override
            public void adShowFailed() {
                callbackMixAdShowFailed();
            }

            @Override
            public void adClose() {
                callbackMixAdClose();
            }
        });
    }

    private void showMixDrawAd(AdSourceModel adSourceModel, ViewGroup container) {
        AMPSDrawAdExpressInfo drawAdItem = this.drawItem;
        if (drawAdItem == null) {
            callbackMixAdShowFailed();
            return;
        }

        //获取高宽
        int width = mAMPSRequestParameters != null ? mAMPSRequestParameters.getWidth() : 0;
        int height = mAMPSRequestParameters != null ? mAMPSRequestParameters.getHeight() : 0;
        SplashDrawUtil drawUtil = new SplashDrawUtil();
        drawUtil.renderDrawAd(adSourceModel, mContext, drawAdItem, container, width, height, new SplashDrawUtil.AdCallBack() {
            @Override
            public void adShowFailed() {
                callbackMixAdShowFailed();
            }

            @Override
            public void adClose() {
                callbackMixAdClose();
            }
        });
    }

    private void callbackMixAdShowFailed() {
        if (ampsSplashLoadEventListener == null) {
            return;
        }

        // The error has an empty code and a fixed message. When the listener is the splash ad,
        // this failure leads to onAdFailed and a punchline load attempt.
        ampsSplashLoadEventListener.onAmpsAdFailed(new AMPSError("", "ad show failed"));
    }

    private void callbackMixAdClose() {
        if (ampsSplashLoadEventListener == null) {
            return;
        }

        // When the listener is the splash ad, a dismissal removes the complaint button, triggers
        // auto refresh and attempts a punchline load.
        ampsSplashLoadEventListener.onAmpsAdDismiss();
    }
}
