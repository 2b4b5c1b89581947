/*
 * Loads and shows interstitial ads for one ad space and passes adapter events on to an
 * interstitial listener. Skip and video events go to the listener held here. Show and dismiss
 * first run the base handling and then notify EstimatePeakAdShowManager with the space id. The
 * manager owns at most one mix-ad dialog: a new showMixAd replaces the old dialog, and a dismiss
 * can close it.
 */
package xyz.calretra.amps.mediation.ad.interstitial;

import android.app.Activity;
import android.content.Context;

import xyz.calretra.amps.ad.interstitial.AMPSInterstitialLoadEventListener;
import xyz.calretra.amps.ad.interstitial.adapter.AMPSInterstitialAdAdapterListener;
import xyz.calretra.amps.base.AMPSBaseAdapter;
import xyz.calretra.amps.config.AMPSRequestParameters;
import xyz.calretra.amps.manager.CalreTraMediationBaseOpenApiManager;
import xyz.calretra.amps.mediation.mixad.AMPSMixAdDialog;
import xyz.calretra.amps.tool.estimatepeak.EstimatePeakAdShowManager;

public class CalreTraMediationInterstitialOpenApiManager extends CalreTraMediationBaseOpenApiManager implements AMPSInterstitialAdAdapterListener {

    /**
     * This listener is held apart from the base class so that interstitial-only events can be sent
     * without a cast. refreshLoadEventListener replaces it together with the base listener.
     */
    private AMPSInterstitialLoadEventListener ampsIntersititialLoadEventListener;
    /**
     * At most one dialog is held at a time. It is set in showMixAd and cleared when it is
     * dismissed.
     */
    private AMPSMixAdDialog mMixAdDialog = null;
    public CalreTraMediationInterstitialOpenApiManager(Context context, AMPSRequestParameters parameters, AMPSInterstitialLoadEventListener ampsIntersititialLoadEventListener) {
        super(context, parameters, ampsIntersititialLoadEventListener);
        this.ampsIntersititialLoadEventListener = ampsIntersititialLoadEventListener;
    }

    public void refreshLoadEventListener(AMPSInterstitialLoadEventListener ampsIntersititialLoadEventListener) {
        this.ampsIntersititialLoadEventListener = ampsIntersititialLoadEventListener;
        // Both the local field and the base listener are replaced, so base events and
        // interstitial-only events reach the same listener.
        refreshListener(ampsIntersititialLoadEventListener);
    }


    @Override
    public void onVideoPlayStart() {
        if (ampsIntersititialLoadEventListener != null) {
            ampsIntersititialLoadEventListener.onAmpsVideoPlayStart();
        }
    }

    @Override
    public void onVideoPlayEnd() {
        if (ampsIntersititialLoadEventListener != null) {
            ampsIntersititialLoadEventListener.onAmpsVideoPlayEnd();
        }
    }

    @Override
    public void onSkippedAd() {
        if (ampsIntersititialLoadEventListener != null) {
            ampsIntersititialLoadEventListener.onAmpsSkippedAd();
        }
    }

    @Override
    public void onAdShow(AMPSBaseAdapter ampsBaseAdapter) {
        // The base show handling runs first. The peak-manager call is wrapped, so an exception
        // from it is only printed and does not stop the show callback.
        super.onAdShow(ampsBaseAdapter);
        try {
            EstimatePeakAdShowManager.getInstance().onInterstitialNativeAdShow(mSpaceId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void showMixAd(AMPSBaseAdapter ampsBaseAdapter, Activity activity) {
        try {
            // Any earlier dialog is dismissed before a new one is made, so two dialogs never stay
            // open together. A failure in either step is printed and nothing is shown.
            if (mMixAdDialog != null) {
                mMixAdDialog.dismiss();
                mMixAdDialog = null;
            }
            mMixAdDialog = new AMPSMixAdDialog(activity, ampsBaseAdapter, item);
            mMixAdDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdDismiss(AMPSBaseAdapter ampsBaseAdapter) {
        // The base dismiss runs first. The peak-manager updates and the dialog check that follow
        // share one try block, so an exception in one of them skips the rest.
        super.onAdDismiss(ampsBaseAdapter);
        try {
            EstimatePeakAdShowManager.getInstance().removeNativeView(false);
            EstimatePeakAdShowManager.getInstance().onInterstitialAdShow(mSpaceId);
            // The dialog is closed only when the winning source's ad type differs from the space's
            // ad type. When the two types match, the dialog is left as it is.
            if (!getWinAdSourceModel().getAdType().equals(mSpaceModel.getAdType()) && mMixAdDialog != null) {
                mMixAdDialog.dismiss();
                mMixAdDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
