/*
 * Sends one async city-info request per getCityInfo call. It forwards the parsed CityInfoBean, or
 * the HttpException, to the IGetData that was set beforehand.
 */
package com.jalvino.thailandtong.presenter.scenic;

import android.app.Activity;

import com.bratetra.basecomponet.common.bean.CityInfoBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.calberel.smy_basemodule.common.dto.setLikesRequest;
import com.jalvino.thailandtong.presenter.Interface.IGetData;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;

/**
 * 按城市名查城市信息（所属国家 pid、省份 province_id），结果交给 IGetData
 */
public class CityManager {
    private Activity activity;
    /**
     * Must be set through setiGetData before a response arrives; both listener callbacks call it
     * without a null check.
     */
    private IGetData iGetData;

    public CityManager(Activity activity) {
        this.activity = activity;
    }

    public void setiGetData(IGetData iGetData) {
        this.iGetData = iGetData;
    }

    public void getCityInfo(String cityName) {
        // A setLikesRequest object is used here only to carry the city name as the request
        // parameter.
        setLikesRequest param = new setLikesRequest();
        param.setName(cityName);
        // The empty braces make an anonymous subclass, so the CityInfoBean type argument stays
        // readable at runtime through the generic superclass; without them that type would be
        // erased.
        JsonAbsRequest<CityInfoBean> request = new JsonAbsRequest<CityInfoBean>(APIURL.URL_GET_CITY_INFO(), param) {
        };
        request.setHttpListener(new HttpListener<CityInfoBean>() {
            @Override
            public void onSuccess(CityInfoBean result, Response<CityInfoBean> response) {
                super.onSuccess(result, response);
                // On success the receiver gets a CityInfoBean; on failure it gets an
                // HttpException, so onFailed must cast accordingly.
                iGetData.onSuccess(result);
            }

            @Override
            public void onFailure(HttpException e, Response<CityInfoBean> response) {
                super.onFailure(e, response);
                iGetData.onFailed(e);
            }
        });
        // Returns at once; the listener runs later, when the request finishes.
        LiteHttpUtils.getInstance().executeAsync(request);
    }
}
