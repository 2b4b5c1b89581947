/*
 * Fetches a city's museums of one type. getNewMuseumList sends city, type id and type, and shows a
 * loading dialog over the stored activity while the request runs. Only a response whose errorCode
 * equals "1" reaches IMuseumList. setiMuseumList must be called before any response arrives.
 */
package com.jalvino.thailandtong.presenter.scenic;

import android.app.Activity;

import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.calberel.smy_basemodule.common.dto.setLikesRequest;
import com.jalvino.thailandtong.model.bean.response.MuseumListResponse;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;

/**
 * 城市的博物馆（按博物馆类型，由近到远），errorCode 为 "1" 时交给 IMuseumList
 */
public class MuseumManager {
    private Activity activity;
    private IMuseumList iMuseumList;

    public interface IMuseumList {
        void onSuccess(MuseumListResponse response);
    }

    public MuseumManager(Activity activity, int parentId) {
        this.activity = activity;
    }

    public void setiMuseumList(IMuseumList iMuseumList) {
        this.iMuseumList = iMuseumList;
    }

    /**
     * Unlike ExhibitionManager there is no page parameter; each call asks for the whole list in
     * one request.
     */
    public void getNewMuseumList(String city_id, String type_id, String type) {
        setLikesRequest param = new setLikesRequest();
        param.setCity_id(city_id);
        param.setType_id(type_id);
        param.setType(type);
        // Anonymous subclass so the MuseumListResponse type argument survives erasure and can be
        // read at runtime.
        JsonAbsRequest<MuseumListResponse> request = new JsonAbsRequest<MuseumListResponse>(APIURL.URL_MUSEUM_TYPE(), param) {
        };
        request.setHttpListener(new HttpListener<MuseumListResponse>() {
            @Override
            public void onStart(AbstractRequest<MuseumListResponse> request) {
                super.onStart(request);
                LoadingDialog.DShow(activity);
            }

            @Override
            public void onSuccess(MuseumListResponse result, Response<MuseumListResponse> response) {
                super.onSuccess(result, response);
                // Closed before checking the code, so a rejected response still clears the dialog.
                LoadingDialog.DDismiss();
                // With any errorCode other than "1", such as "0" or null, nothing is delivered,
                // and the constant-first equals avoids a NullPointerException.
                if ("1".equals(result.getErrorCode())) {
                    iMuseumList.onSuccess(result);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<MuseumListResponse> response) {
                super.onFailure(e, response);
                // Network or parse failures just close the dialog; IMuseumList has only onSuccess,
                // so the caller hears nothing.
                LoadingDialog.DDismiss();
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }
}
