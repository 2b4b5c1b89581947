/*
 * Wraps the mediation base ad as a splash ad. It creates a splash open-API manager for the main
 * load, for manual preload and for auto preload, and it acts as the main manager's listener
 * itself. Load, click and show events go to the base-class hooks; on show it also tries to attach
 * a complaint button and hands that view to the app listener. On failure or dismissal it may
 * initialise a shared punchline ad from the global mediation config, and on dismissal it also
 * triggers auto refresh. The container given to show is kept for the complaint button and cleared
 * on destroy.
 */
package xyz.calretra.amps.mediation.ad.splash;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import xyz.calretra.amps.ad.splash.AMPSSplashLoadEventListener;
import xyz.calretra.amps.base.CalreTraMediationBaseAd;
import xyz.calretra.amps.common.AMPSError;
import xyz.calretra.amps.config.AMPSRequestParameters;
import xyz.calretra.amps.manager.AMPSAdSourceDataProvider;
import xyz.calretra.amps.manager.AMPSSDKManager;
import xyz.calretra.amps.manager.CalreTraMediationBaseOpenApiManager;
import xyz.calretra.amps.manager.inter.IAMPSAdGeneralListener;
import xyz.calretra.amps.mediation.share.PunchlineAdManager;
import xyz.calretra.amps.model.AMPSGlobalModel;
import xyz.calretra.amps.model.config.response.MediationModel;
import xyz.calretra.amps.model.config.response.SpaceModel;
import xyz.calretra.amps.tool.complaint.AMPSComplaintManager;

public class CalreTraMediationSplashAd extends CalreTraMediationBaseAd implements AMPSSplashLoadEventListener {

    /**
     * Null until show is called and again after destroy; onAmpsAdShow places the complaint button
     * in it.
     */
    private ViewGroup mAdContainer;

    public CalreTraMediationSplashAd(Context context, AMPSRequestParameters requestParameters, AMPSSplashLoadEventListener listener){
        super(context, requestParameters, listener);
        // loadEventListener is read later in onAmpsAdShow, where it is cast to
        // IAMPSAdGeneralListener to deliver complaint-related callbacks.
        this.loadEventListener = listener;
    }

    @Override
    public CalreTraMediationBaseOpenApiManager getAMPSOpenApiManager() {
        // The manager gets this object as its listener, so main-load events arrive in the onAmps*
        // methods of this class.
        return new CalreTraMediationSplashOpenApiManager(mContext, parameters, this);
    }

    public void show(ViewGroup adContainerView) {
        mAdContainer = adContainerView;
        // With no main load manager there is nothing to show, so failure is reported through the
        // base-class path instead of throwing.
        if (mAdLoadManager == null) {
            onAdFailed();
            return;
        }

        mAdLoadManager.show(mAdContainer);
    }

    @Override
    public CalreTraMediationBaseOpenApiManager getPreloadAMPSOpenApiManager(Context context, final AMPSRequestParameters requestParameters) {
        // The preload listener records the preloaded ad on success and drops mAdPreLoadManager on
        // failure; its show, click and dismiss events do nothing.
        return new CalreTraMediationSplashOpenApiManager(context, requestParameters, new AMPSSplashLoadEventListener() {
            @Override
            public void onAmpsAdLoaded() {
                addPreLoadAdInfo();
            }

            @Override
            public void onAmpsAdShow() {
            }

            @Override
            public void onAmpsAdFailed(AMPSError error) {
                mAdPreLoadManager = null;
            }

            @Override
            public void onAmpsAdClicked() {
            }

            @Override
            public void onAmpsAdDismiss() {
            }
        });
    }

    @Override
    protected CalreTraMediationBaseOpenApiManager getAutoPreloadManager(Context context, final AMPSRequestParameters requestParameters) {
        // mAutoPreloadManager is cleared on both success and failure, and on success the ad is
        // recorded first through addAutoPreloadAdInfo.
        return new CalreTraMediationSplashOpenApiManager(context, requestParameters, new AMPSSplashLoadEventListener() {
            @Override
            public void onAmpsAdLoaded() {
                addAutoPreloadAdInfo();
                mAutoPreloadManager = null;
            }

            @Override
            public void onAmpsAdShow() {
            }

            @Override
            public void onAmpsAdFailed(AMPSError error) {
                mAutoPreloadManager = null;
            }

            @Override
            public void onAmpsAdClicked() {
            }

            @Override
            public void onAmpsAdDismiss() {
            }
        });
    }

    @Override
    public void onAmpsAdLoaded() {
        onAdLoaded();
    }

    @Override
    public void onAmpsAdFailed(AMPSError error) {
        // Failure is reported to the base class before the punchline attempt, and
        // loadSplashPunchLine catches its own exceptions, so the report is not lost.
        onAdFailed(error);

        //加载插屏广告
        loadSplashPunchLine();
    }

    @Override
    public void onAmpsAdShow() {
        //广告展示成功 - 尝试拼装投诉按钮
        AMPSComplaintManager complaintManager = AMPSComplaintManager.getInstance();
        // The button is built in the container captured by show. The complaint context comes from
        // the main manager when there is one, otherwise null. On complaint success the platform ad
        // space id is forwarded to the app listener when that listener is non-null.
        View complaintView = complaintManager.tryCreateComplaintButton(this, mContext, mAdContainer, "2", true,
                mAdLoadManager != null ? mAdLoadManager.getComplaintContext() : null, platformAdSpaceId -> {
            IAMPSAdGeneralListener iampsAdLoadEventListener = (IAMPSAdGeneralListener) loadEventListener;
            if (iampsAdLoadEventListener != null) {
                iampsAdLoadEventListener.onAmpsComplaintSuccess(platformAdSpaceId);
            }
        });
        // onAdShow runs whatever the button attempt returned; the extra onAmpsAdShow(view) call is
        // made only when a button view was created.
        onAdShow();

        //通知广告商使用方接入投诉按钮
        if (complaintView != null) {
            IAMPSAdGeneralListener iampsAdLoadEventListener = (IAMPSAdGeneralListener) loadEventListener;
            if (iampsAdLoadEventListener != null) {
                iampsAdLoadEventListener.onAmpsAdShow(complaintView);
            }
        }
    }

    @Override
    public void onAmpsAdClicked() {
        onAdClicked();
    }

    @Override
    public void onAmpsAdDismiss() {
        // The cleanup steps are wrapped so that an exception in any of them cannot stop
        // onAdDismiss from reaching the app. An exception in an early step skips the later steps.
        try {
            //移除投诉按钮
            AMPSComplaintManager complaintManager = AMPSComplaintManager.getInstance();
            complaintManager.onSplashAdDismissed();

            //开屏销毁后，自动重刷逻辑
            autoRefreshAd();

            //加载插屏广告，供下次使用
            loadSplashPunchLine();
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        onAdDismiss();
    }

    /**
     * Builds the dispatcher model for the current parameters and continues only when its load
     * strategy has isPunchline equal to 1. It then scans the global mediation share list and takes
     * the first entry whose ad type is "9". A deepCopy of that entry goes to PunchlineAdManager.
     * Any null along the way returns silently, and exceptions are printed and swallowed.
     */
    private void loadSplashPunchLine() {
        try {
            SpaceModel dispatcherModel = AMPSAdSourceDataProvider.getInstance().buildDispatcherModel(parameters);
            if (dispatcherModel == null) {
                return;
            }

            if (dispatcherModel.getLoadStrategy() != null) {
                int isPunchline = dispatcherModel.getLoadStrategy().getIsPunchline();
                if (isPunchline == 1) {
                    //从配置中找到插屏广告位
                    AMPSGlobalModel amAdGlobalModel = AMPSSDKManager.getInstance().getIAMPSInitInterface().getGlobalModel();
                    if (amAdGlobalModel != null && amAdGlobalModel.getConfigureResponseModel() != null) {
                        MediationModel mediationConfig = amAdGlobalModel.getConfigureResponseModel().getMediation();
                        if (mediationConfig != null) {
                            List<SpaceModel> punchLineShareAdspaceList = mediationConfig.getShareList();
                            if (punchLineShareAdspaceList != null && !punchLineShareAdspaceList.isEmpty()) {
                                SpaceModel punchLineSpaceModel = null;
                                for (SpaceModel shareAdSpaceModel : punchLineShareAdspaceList) {
                                    //找到插屏接口，这里暂时写死 - 9
                                    if (shareAdSpaceModel.getAdType().equals("9")) {
                                        punchLineSpaceModel = shareAdSpaceModel.deepCopy();
                                        break;
                                    }
                                }

                                if (punchLineSpaceModel != null) {
                                    //初始化管理类
                                    PunchlineAdManager.getInstance().initPunchlineAd(punchLineSpaceModel);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void refreshListener() {
        super.refreshListener();
        // The cast relies on mAdLoadManager being a CalreTraMediationSplashOpenApiManager, which
        // is the only kind of manager this class creates. The cast re-points that manager's splash
        // listener back at this object.
        CalreTraMediationSplashOpenApiManager manager = (CalreTraMediationSplashOpenApiManager) mAdLoadManager;
        if (manager != null) {
            manager.refreshLoadEventListener(this);
        }
    }

    @Override
    public void destroy() {
        // The container is dropped before the base teardown so that the view is not held after
        // destroy.
        this.mAdContainer = null;
        super.destroy();
    }
}
