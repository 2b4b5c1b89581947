/*
 * Fetches three startup payloads asynchronously through the shared LiteHttp client and hands the
 * results to listeners set on the same instance. getAdvertiseDetail passes the ad response to
 * IAdDetail only when the request succeeds. getInitH5 stores its result under a fixed MMKV key and
 * reports through IAppInitDetail.onSuccess, sending null when the request fails, so the listener
 * hears back either way. getInitHomeTab saves tab data when it is present and calls onTabSuccess
 * on both success and failure. The callbacks read the listener fields when they fire, so a
 * listener set after a request completes misses that result.
 */
package com.calberel.smy_basemodule.manager;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;
import com.calberel.smy_basemodule.entity.AppIntBean;
import com.calberel.smy_basemodule.mmkv.H5URLMMKV;
import com.bratetra.basecomponet.common.bean.AdResponse;
import com.bratetra.basecomponet.common.bean.BaseRequestBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;

public class AdvertiseManager {

    public void getAdvertiseDetail(){
        String url = APIURL.URL_ADVERTISEMENT();
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        // The empty anonymous subclass keeps the AdResponse type argument available for parsing
        // the response.
        AbstractRequest<AdResponse> request = new JsonAbsRequest<AdResponse>(url, baseRequestBean) {
        };
        request.setHttpListener(new HttpListener<AdResponse>() {
            @Override
            public void onSuccess(AdResponse adResponse, Response<AdResponse> response) {
                super.onSuccess(adResponse, response);
                if (iAdDetail != null){
                    iAdDetail.onSuccess(adResponse);
                }
            }

            @Override
            public void onStart(AbstractRequest<AdResponse> request) {
                super.onStart(request);

            }

            @Override
            public void onFailure(HttpException e, Response<AdResponse> response) {
                super.onFailure(e, response);
            }


            @Override
            public void onEnd(Response<AdResponse> response) {
                super.onEnd(response);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    public void getInitH5(){
        String url = APIURL.URL_INIT_APP();
        // The init calls pair BaseRequestBean(true) with getInstance(true), while the ad call uses
        // the default constructor and client.
        BaseRequestBean baseRequestBean = new BaseRequestBean(true);
        AbstractRequest<AppIntBean> request = new JsonAbsRequest<AppIntBean>(url, baseRequestBean) {
        };
        request.setHttpListener(new HttpListener<AppIntBean>() {
            @Override
            public void onSuccess(AppIntBean adResponse, Response<AppIntBean> response) {
                super.onSuccess(adResponse, response);
                // The result is saved before the listener is notified, so the listener can already
                // read it from H5URLMMKV.
                H5URLMMKV.get().saveObject("KEYAPPH5Dto", adResponse.getResult());
                if (initDetail != null){
                    initDetail.onSuccess(adResponse);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<AppIntBean> response) {
                super.onFailure(e, response);
                if (initDetail != null){
                    // Failure arrives as onSuccess(null), so listeners have to treat a null bean
                    // as a failed request.
                    initDetail.onSuccess(null);
                }
            }

        });
        LiteHttpUtils.getInstance(true).executeAsync(request);
    }

    public void getInitHomeTab(){
        String url = APIURL.URL_INIT_HOME_TAB();
        BaseRequestBean baseRequestBean = new BaseRequestBean(true);
        AbstractRequest<AppIntBean> request = new JsonAbsRequest<AppIntBean>(url, baseRequestBean) {
        };
        request.setHttpListener(new HttpListener<AppIntBean>() {
            @Override
            public void onSuccess(AppIntBean adResponse, Response<AppIntBean> response) {
                super.onSuccess(adResponse, response);
                // Each level is null-checked, so an empty response skips the save but still
                // notifies the listener.
                if (response != null && response.getResult() != null && response.getResult().getResult() != null){
                    H5URLMMKV.get().saveInit2(response.getResult().getResult());
                }
                if (initDetail != null){
                    initDetail.onTabSuccess();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<AppIntBean> response) {
                super.onFailure(e, response);
                if (initDetail != null){
                    initDetail.onTabSuccess();
                }
            }

        });
        LiteHttpUtils.getInstance(true).executeAsync(request);
    }

    /**
     * One listener serves both getInitH5 and getInitHomeTab.
     */
    private IAppInitDetail initDetail;

    public IAppInitDetail getInitDetail() {
        return initDetail;
    }

    public void setInitDetail(IAppInitDetail initDetail) {
        this.initDetail = initDetail;
    }

    IAdDetail iAdDetail;

    public IAdDetail getiAdDetail() {
        return iAdDetail;
    }

    public void setiAdDetail(IAdDetail iAdDetail) {
        this.iAdDetail = iAdDetail;
    }

    public interface IAdDetail{
        void onSuccess(AdResponse adResponse);
    }

    public interface IAppInitDetail{
        void onSuccess(AppIntBean appIntBean);
        void onTabSuccess();
    }
}
