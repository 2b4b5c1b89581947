/*
 * Runs a draw ad by wrapping the caller's draw listener in an inner wrapper. The wrapper passes
 * load and failure results through and turns show and dismiss into this object's base-ad hooks.
 * resume and pause reach the winning adapter only when it is a draw adapter. Preload and
 * auto-preload managers use wrappers around internal listeners that record the result and clear
 * the matching manager field.
 */
package xyz.calretra.amps.mediation.ad.draw;

import android.content.Context;

import java.util.List;

import xyz.calretra.amps.ad.draw.AMPSDrawLoadEventListener;
import xyz.calretra.amps.ad.draw.adapter.AMPSDrawAdAdapter;
import xyz.calretra.amps.ad.draw.inter.AMPSDrawAdExpressInfo;
import xyz.calretra.amps.base.AMPSBaseAdapter;
import xyz.calretra.amps.base.CalreTraMediationBaseAd;
import xyz.calretra.amps.common.AMPSError;
import xyz.calretra.amps.config.AMPSRequestParameters;
import xyz.calretra.amps.manager.CalreTraMediationBaseOpenApiManager;
import xyz.calretra.amps.manager.inter.IAMPSAdGeneralListener;

public class CalreTraMediationDrawAd extends CalreTraMediationBaseAd {

	/**
	 * The caller's listener, kept with its draw type so the main manager's wrapper can be built
	 * around it.
	 */
	private AMPSDrawLoadEventListener listener;

	public CalreTraMediationDrawAd(Context context, AMPSRequestParameters parameters, AMPSDrawLoadEventListener loadEventListener) {
		super(context, parameters, loadEventListener);
		this.listener = loadEventListener;
	}


	@Override
	public CalreTraMediationBaseOpenApiManager getAMPSOpenApiManager() {
		// Each call wraps the listener in a new wrapper for a new manager.
		return new CalreTraMediationDrawOpenApiManager(mContext, parameters, new DrawLoadEventListenerWrapper(listener));
	}

	public void resume() {
		if (this.mAdLoadManager == null) {
			return;
		}
		// Does nothing when there is no manager, no winner, or a winner that is not a draw
		// adapter.
		AMPSBaseAdapter winAdapter = mAdLoadManager.getWinAdSourceAdapter();
		if (winAdapter == null) {
			return;
		}
		if (winAdapter instanceof AMPSDrawAdAdapter) {
			((AMPSDrawAdAdapter) winAdapter).resume();
		}
	}

	public void pause() {
		if (this.mAdLoadManager == null) {
			return;
		}
		// Same guards as resume.
		AMPSBaseAdapter winAdapter = mAdLoadManager.getWinAdSourceAdapter();
		if (winAdapter == null) {
			return;
		}
		if (winAdapter instanceof AMPSDrawAdAdapter) {
			((AMPSDrawAdAdapter) winAdapter).pause();
		}
	}



	// 预加载
	@Override
	public CalreTraMediationBaseOpenApiManager getPreloadAMPSOpenApiManager(Context context, AMPSRequestParameters parameters) {
		// The wrapper still sends show and dismiss to this object's hooks; only load and failure
		// reach the inner listener, which records preload info or drops mAdPreLoadManager.
		return new CalreTraMediationDrawOpenApiManager(context, parameters, new DrawLoadEventListenerWrapper(new AMPSDrawLoadEventListener() {
			@Override
			public void onAmpsAdLoad(List<AMPSDrawAdExpressInfo> ads) {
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
		return new CalreTraMediationDrawOpenApiManager(context, parameters, new DrawLoadEventListenerWrapper(new AMPSDrawLoadEventListener() {
			@Override
			public void onAmpsAdLoad(List<AMPSDrawAdExpressInfo> ads) {
				// The auto-preload manager is cleared after success and after failure alike.
				addAutoPreloadAdInfo();
				mAutoPreloadManager = null;
			}

			@Override
			public void onAmpsAdFailed(AMPSError error) {
				mAutoPreloadManager = null;
			}
		}));
	}

	/**
	 * 刷新广告的监听
	 */
	@Override
	public void refreshListener() {
		if (mAdLoadManager != null) {
			// Rebinds with a fresh wrapper around loadEventListener; skipped when it is not a draw
			// listener.
			if(loadEventListener != null && loadEventListener instanceof  AMPSDrawLoadEventListener) {
				mAdLoadManager.refreshListener(new DrawLoadEventListenerWrapper((AMPSDrawLoadEventListener) loadEventListener));
			}
		}
	}

	/**
	 * An inner class, so it can call the enclosing ad's hooks. Load and failure go to the wrapped
	 * listener only when it is not null.
	 */
	private class DrawLoadEventListenerWrapper extends  AMPSDrawLoadEventListener implements IAMPSAdGeneralListener {
		private final AMPSDrawLoadEventListener originListener;

		DrawLoadEventListenerWrapper(AMPSDrawLoadEventListener originListener) { this.originListener = originListener; }

		@Override
		public void onAmpsAdLoad(List<AMPSDrawAdExpressInfo> ads) {
			if (originListener != null) {
				originListener.onAmpsAdLoad(ads);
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
			// Show and dismiss go to the enclosing ad rather than to the wrapped listener.
			CalreTraMediationDrawAd.this.onAdShow();
		}

		@Override
		public void onAmpsAdDismiss() {
			CalreTraMediationDrawAd.this.onAdDismiss();
		}
	}

}
