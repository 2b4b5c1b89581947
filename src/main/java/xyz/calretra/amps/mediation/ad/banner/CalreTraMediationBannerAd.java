/*
 * Runs a banner ad by handing loading to a banner open-API manager and taking that manager's
 * callbacks on this object, which passes them to the shared base-ad hooks. show must find a load
 * manager, or it reports a failure instead. The container given to show is kept so that, once the
 * ad is shown, a complaint carousel button can be built for it, and the container is released on
 * destroy. Preload and auto-preload each get their own manager, whose listener only records the
 * result and clears the matching manager field.
 */
package xyz.calretra.amps.mediation.ad.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import xyz.calretra.amps.ad.banner.AMPSBannerLoadEventListener;
import xyz.calretra.amps.base.CalreTraMediationBaseAd;
import xyz.calretra.amps.common.AMPSError;
import xyz.calretra.amps.config.AMPSRequestParameters;
import xyz.calretra.amps.manager.CalreTraMediationBaseOpenApiManager;
import xyz.calretra.amps.manager.inter.IAMPSAdGeneralListener;
import xyz.calretra.amps.tool.complaint.AMPSComplaintManager;

public class CalreTraMediationBannerAd extends CalreTraMediationBaseAd implements AMPSBannerLoadEventListener {


	/**
	 * Set by show and read in onAmpsAdShow to place the complaint button; nulled in destroy.
	 */
	private ViewGroup mAdContainer;

	public CalreTraMediationBannerAd(Context context, AMPSRequestParameters parameters, AMPSBannerLoadEventListener loadEventListener) {
		super(context, parameters, loadEventListener);
	}

	@Override
	public CalreTraMediationBaseOpenApiManager getAMPSOpenApiManager() {
		// Passes this object as the listener, so the manager's results arrive in the onAmps*
		// methods below; each call builds a new manager.
		return new CalreTraMediationBannerOpenApiManager(mContext, parameters, this);
	}

	public void show(ViewGroup adContainer) {
		// Stored before the null check, so the container is kept even when the show fails.
		this.mAdContainer = adContainer;
		// With no load manager there is nothing to show, so failure goes through the no-argument
		// onAdFailed.
		if (this.mAdLoadManager == null) {
			this.onAdFailed();
			return;
		}
		this.mAdLoadManager.show(adContainer);
	}

	/**
	 * 刷新广告的监听
	 */
	@Override
	public void refreshListener() {
		if (mAdLoadManager != null) {
			// Rebinds the current load manager's callbacks to this object; does nothing when no
			// manager exists.
			mAdLoadManager.refreshListener(this);
		}
	}

	// ==================================================AMPSBannerLoadEventListener===========================================
	@Override
	public void onAmpsAdLoaded() {
		this.onAdLoaded();
	}

	@Override
	public void onAmpsAdFailed(AMPSError error) {
		this.onAdFailed(error);
	}

	@Override
	public void onAmpsAdShow() {
		// 获取投诉轮播按钮信息
		View complaintButtonView = AMPSComplaintManager.getInstance().tryCreateOrRefreshCarouselButton(this, mContext, mAdContainer, "4", false, mAdLoadManager != null ? mAdLoadManager.getComplaintContext() : null, complaintResult -> {
			if (loadEventListener != null) {
				((IAMPSAdGeneralListener)loadEventListener).onAmpsComplaintSuccess(complaintResult);
			}
		});

		// The plain show event is raised first; the caller then gets a second onAmpsAdShow
		// carrying the button, but only when a button was created.
		this.onAdShow();
		if (complaintButtonView != null && loadEventListener != null) {
			((IAMPSAdGeneralListener)loadEventListener).onAmpsAdShow(complaintButtonView);
		}
	}

	@Override
	public void onAmpsAdClicked() {
		this.onAdClicked();
	}

	@Override
	public void onAmpsAdDismiss() {
		this.onAdDismiss();
	}

	// ==================================================预加载===========================================
	@Override
	public CalreTraMediationBaseOpenApiManager getPreloadAMPSOpenApiManager(Context context, AMPSRequestParameters parameters) {
		// Preload results only update state: a load records preload info, a failure drops
		// mAdPreLoadManager, and click, dismiss and show are ignored.
		return new CalreTraMediationBannerOpenApiManager(context, parameters, new AMPSBannerLoadEventListener() {
			@Override
			public void onAmpsAdLoaded() {
				addPreLoadAdInfo();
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

			@Override
			public void onAmpsAdShow() {
			}
		});
	}

	// ==================================================自动缓存===========================================
	@Override
	protected CalreTraMediationBaseOpenApiManager getAutoPreloadManager(Context context, AMPSRequestParameters parameters) {
		return new CalreTraMediationBannerOpenApiManager(context, parameters, new AMPSBannerLoadEventListener() {
			@Override
			public void onAmpsAdLoaded() {
				// Unlike the preload manager, the auto-preload manager is cleared after success as
				// well as failure.
				addAutoPreloadAdInfo();
				mAutoPreloadManager = null;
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

			@Override
			public void onAmpsAdShow() {
			}
		});
	}

	@Override
	public void destroy() {
		// Releases the container before the base teardown runs.
		mAdContainer = null;
		super.destroy();
	}
}
