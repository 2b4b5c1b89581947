/*
 * Requests one page of scenic spots for a country, optionally narrowed by keyword, location string
 * and province. The current page value, access token and arguments go into a
 * ProvinceSenicListRequest. The country object passed in is handed back untouched with the result.
 * Both success and failure go through IGetScenicListData.onSuccess, failure with a null bean, so
 * that listener must be set before a response arrives.
 */
package com.jalvino.thailandtong.presenter.scenic;

import android.content.Context;

import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.jalvino.thailandtong.bean.request.SenicListRequestBean;
import com.jalvino.thailandtong.manager.EncryptionManager;
import com.jalvino.thailandtong.model.bean.response.SenicListBean;
import com.jalvino.thailandtong.bean.response.SingleCountryBean;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;

/**
 * 国家（或省）的景区列表，连同它的城市和景区地图点；按页请求，结果交给 IGetScenicListData
 * （失败时结果为 null）
 */
public class ScenicListManager {
    private Context mContext;
    /**
     * Starts at 1 and changes only through setPage, so it must be set before each
     * getScenicListData call that wants another page; e.g. setPage(3) then a call requests page 3.
     */
    private int page = 1;
    private IGetScenicListData iGetScenicListData;

    public interface IGetScenicListData {
        void onSuccess(SingleCountryBean country, SenicListBean bean);
    }

    /** 带省份的景区列表请求 */
    static class ProvinceSenicListRequest extends SenicListRequestBean {
        /**
         * Extra field on top of SenicListRequestBean, so the province travels in the same request
         * body as the other parameters.
         */
        private String province_id;
    }

    public ScenicListManager(Context context) {
        mContext = context;
    }

    public void setIGetScenicListData(IGetScenicListData iGetScenicListData) {
        this.iGetScenicListData = iGetScenicListData;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * @param params 位置信息（经纬度），没有时为 null
     */
    public void getScenicListData(final SingleCountryBean country, int countryId, String keyword, String params, String province_id) {
        ProvinceSenicListRequest requestBean = new ProvinceSenicListRequest();
        requestBean.setCountry_id(countryId);
        requestBean.setKeyword(keyword);
        requestBean.setParams(params);
        requestBean.setPage(page);
        requestBean.setAccess_token(EncryptionManager.getAccessToken(mContext));
        // The outer class can write this private nested field directly; a null province_id is sent
        // as given.
        requestBean.province_id = province_id;
        // Anonymous subclass keeps SenicListBean readable at runtime through the generic
        // superclass.
        JsonAbsRequest<SenicListBean> request = new JsonAbsRequest<SenicListBean>(APIURL.URL_SCENIC_LIST(), requestBean) {
        };
        request.setHttpListener(new HttpListener<SenicListBean>() {
            @Override
            public void onSuccess(SenicListBean bean, Response<SenicListBean> response) {
                super.onSuccess(bean, response);
                // Passing country back lets the receiver match the result to the request that
                // produced it when several are in flight.
                iGetScenicListData.onSuccess(country, bean);
            }

            @Override
            public void onFailure(HttpException e, Response<SenicListBean> response) {
                super.onFailure(e, response);
                // Failure reuses onSuccess with a null bean, so receivers must null-check bean
                // before using it.
                iGetScenicListData.onSuccess(country, null);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }
}
