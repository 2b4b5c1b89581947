/*
 * Filters banner adapter callbacks by network space id. The first load or failure from an id goes
 * on to the base manager's handling. A later callback from the same id is dropped, or is only
 * logged against the winning ad source when it comes from that source. A show refreshes the
 * request id and, for a positive eCPM, stores the adapter's eCPM on the winning model.
 */
package xyz.calretra.amps.mediation.ad.banner;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import xyz.calretra.amps.ad.banner.AMPSBannerLoadEventListener;
import xyz.calretra.amps.ad.banner.adapter.AMPSBannerAdAdapterListener;
import xyz.calretra.amps.base.AMPSBaseAdapter;
import xyz.calretra.amps.common.AMPSError;
import xyz.calretra.amps.config.AMPSRequestParameters;
import xyz.calretra.amps.manager.CalreTraMediationBaseOpenApiManager;
import xyz.calretra.amps.model.config.response.AdSourceModel;
import xyz.calretra.amps.report.AMPSEventReportCode;
import xyz.calretra.amps.tool.util.AMPSStringUtil;

public class CalreTraMediationBannerOpenApiManager extends CalreTraMediationBaseOpenApiManager implements AMPSBannerAdAdapterListener {
	private AMPSBannerLoadEventListener ampsBannerLoadEventListener;
	/**
	 * Network space ids that have already delivered a load or fail result. Both callbacks share
	 * it, so each id reaches the base handling once in total. The contains check keeps ids unique,
	 * and destroy empties it.
	 */
	private List<String> callBackResults = new ArrayList<>();


	public CalreTraMediationBannerOpenApiManager(Context context, AMPSRequestParameters parameters, AMPSBannerLoadEventListener ampsBannerLoadEventListener) {
		super(context, parameters, ampsBannerLoadEventListener);
		this.ampsBannerLoadEventListener = ampsBannerLoadEventListener;
	}

	/**
	 * 收到广告加载成功的回调
	 *
	 * @param baseAdapter
	 */
	@Override
	public void onAdLoaded(AMPSBaseAdapter baseAdapter) {
		if (baseAdapter == null) {
			return;
		}
		String callBackResultKey = baseAdapter.getNetworkSpaceId();
		// For example, the first load from id A is added and passed to super; a second load from A
		// stops here.
		if (!callBackResults.contains(callBackResultKey)) {
			callBackResults.add(callBackResultKey);
		} else {
			if (!isWinAdSource(baseAdapter)) {
				return;
			}
			// Reports a load-success event for the winner with an empty code and message and 0 as
			// the last argument.
			uploadLog(getWinAdSourceModel(), AMPSEventReportCode.EVENT_ADSOURCE_LOAD_SUCCESS_CODE, "", "", 0);
			return;
		}
		super.onAdLoaded(baseAdapter);
	}

	/**
	 * 收到广告失败的回调
	 *
	 * @param baseAdapter
	 * @param error
	 */
	@Override
	public void onAdFailed(AMPSBaseAdapter baseAdapter, AMPSError error) {
		if (baseAdapter == null) {
			return;
		}
		// Shares the list with onAdLoaded, so a failure after a success from the same id counts as
		// a repeat.
		String callBackResultKey = baseAdapter.getNetworkSpaceId();
		if (!callBackResults.contains(callBackResultKey)) {
			callBackResults.add(callBackResultKey);
		} else {
			if (!isWinAdSource(baseAdapter)) {
				return;
			}


			// A null error is reported with an empty code and message.
			String errorCode = error != null ? error.getCode() : "";
			String errorMessage = error != null ? error.getMessage() : "";

			uploadLog(getWinAdSourceModel(), AMPSEventReportCode.EVENT_ADSOURCE_LOAD_FAIL_CODE, errorCode, errorMessage, 0);
			return;
		}
		super.onAdFailed(baseAdapter, error);
	}

	/**
	 * 收到广告曝光的回调
	 * @param baseAdapter
	 */
	@Override
	public void onAdShow(AMPSBaseAdapter baseAdapter) {

		// 出现一个广告，立马刷新一个 requestId 标志唯一性
		if(baseAdapter.isShow()) {
			// The adapter's eCPM is copied only when above 0, so a zero or negative value leaves
			// the model's report eCPM unchanged.
			AdSourceModel adSourceModel = getWinAdSourceModel();
			if (adSourceModel != null) {
				int adEcpm = baseAdapter.mAdEcpm;
				if (adEcpm > 0) {
					adSourceModel.setReportEcpm(adEcpm);
				}
			}
			mRequestId = AMPSStringUtil.createRequestId();
		}

		super.onAdShow(baseAdapter);
	}

	@Override
	public void destroy() {
		super.destroy();

		// Forgets the seen ids after the base teardown.
		callBackResults.clear();
	}
}
