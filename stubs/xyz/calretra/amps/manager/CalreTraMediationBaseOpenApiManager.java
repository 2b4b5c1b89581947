// Stand-in for the ad aggregator's core (xyz.calretra.amps), which is not in the tree: no ad network
// is here (CalreTraMediationBaseOpenApiManager: loads one ad space through the ad networks' adapters
// and reports to the ad's listener). No ad source is configured, so a load answers onAmpsAdFailed
// ("no ad") and there is never a winning adapter to show.
package xyz.calretra.amps.manager;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import xyz.calretra.amps.ad.draw.inter.AMPSDrawAdExpressInfo;
import xyz.calretra.amps.ad.unified.inter.AMPSUnifiedNativeItem;
import xyz.calretra.amps.base.AMPSBaseAdapter;
import xyz.calretra.amps.common.AMPSError;
import xyz.calretra.amps.config.AMPSRequestParameters;
import xyz.calretra.amps.manager.inter.IAMPSAdGeneralListener;
import xyz.calretra.amps.model.config.response.AdSourceModel;
import xyz.calretra.amps.model.config.response.SpaceModel;
import xyz.calretra.amps.tool.complaint.AMPSComplaintReportContext;

public abstract class CalreTraMediationBaseOpenApiManager {
    protected Context mContext;
    protected AMPSRequestParameters mAMPSRequestParameters;
    protected IAMPSAdGeneralListener mLoadEventListener;
    protected String mSpaceId;
    protected String mRequestId;
    protected SpaceModel mSpaceModel;
    /** The loaded ad a mixed (self-rendered or draw) show uses. */
    protected AMPSUnifiedNativeItem item;
    protected AMPSDrawAdExpressInfo drawItem;
    private AMPSBaseAdapter winAdapter;

    public CalreTraMediationBaseOpenApiManager(Context context, AMPSRequestParameters parameters,
                                               IAMPSAdGeneralListener listener) {
        this.mContext = context;
        this.mAMPSRequestParameters = parameters;
        this.mLoadEventListener = listener;
        this.mSpaceId = parameters != null ? parameters.getSpaceId() : null;
    }

    public void loadAd() {
        noAd();
    }

    public void refreshListener(IAMPSAdGeneralListener listener) {
        this.mLoadEventListener = listener;
    }

    public void show(ViewGroup container) {
        if (winAdapter == null) {
            noAd();
            return;
        }
        showMixAd(winAdapter, container);
    }

    public void show(Activity activity) {
        if (winAdapter == null) {
            noAd();
            return;
        }
        showMixAd(winAdapter, activity);
    }

    protected void showMixAd(AMPSBaseAdapter adapter, ViewGroup container) {
        adapter.showAd(container);
    }

    protected void showMixAd(AMPSBaseAdapter adapter, Activity activity) {
        adapter.showAd((ViewGroup) activity.getWindow().getDecorView());
    }

    public AMPSBaseAdapter getWinAdSourceAdapter() {
        return winAdapter;
    }

    public AdSourceModel getWinAdSourceModel() {
        return null;
    }

    public boolean isWinAdSource(AMPSBaseAdapter adapter) {
        return adapter != null && adapter == winAdapter;
    }

    public AMPSComplaintReportContext getComplaintContext() {
        return null;
    }

    /** Event logs go to the aggregator's server, which is not here: nothing is sent. */
    protected void uploadLog(AdSourceModel adSource, String eventCode, String errorCode, String errorMessage, int ecpm) {
    }

    public void onAdLoaded(AMPSBaseAdapter adapter) {
        winAdapter = adapter;
        if (mLoadEventListener != null) {
            mLoadEventListener.onAmpsAdLoaded();
        }
    }

    public void onAdFailed(AMPSBaseAdapter adapter, AMPSError error) {
        if (mLoadEventListener != null) {
            mLoadEventListener.onAmpsAdFailed(error);
        }
    }

    public void onAdShow(AMPSBaseAdapter adapter) {
        if (mLoadEventListener != null) {
            mLoadEventListener.onAmpsAdShow();
        }
    }

    public void onAdDismiss(AMPSBaseAdapter adapter) {
        if (mLoadEventListener != null) {
            mLoadEventListener.onAmpsAdDismiss();
        }
    }

    public void destroy() {
        winAdapter = null;
        mLoadEventListener = null;
    }

    private void noAd() {
        if (mLoadEventListener != null) {
            mLoadEventListener.onAmpsAdFailed(new AMPSError(AMPSError.NOT_AVAILABLE, "no ad"));
        }
    }
}
