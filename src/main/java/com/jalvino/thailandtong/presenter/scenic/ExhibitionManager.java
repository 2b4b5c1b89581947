/*
 * Wraps one paged exhibition request. getExbitionMsg packs city, type and page into the request
 * and shows a loading dialog while it runs. It hands the parsed response to IExhibition only when
 * errorCode is "1". setExhibitionMsg must be called first, and the activity passed to the
 * constructor is the one the dialog is shown over.
 */
package com.jalvino.thailandtong.presenter.scenic;

import android.app.Activity;

import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.calberel.smy_basemodule.common.dto.setLikesRequest;
import com.jalvino.thailandtong.model.bean.response.ExhibitionMsgResponse;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;

/**
 * 城市的展览（按展览类型分页），errorCode 为 "1" 时交给 IExhibition
 */
public class ExhibitionManager {
    private Activity activity;
    private IExhibition iExhibition;

    public interface IExhibition {
        void onSuccess(ExhibitionMsgResponse response);
    }

    public ExhibitionManager(Activity activity) {
        this.activity = activity;
    }

    public void setExhibitionMsg(IExhibition iExhibition) {
        this.iExhibition = iExhibition;
    }

    /**
     * Each call sends exactly the page number it receives; the manager keeps no page counter, so
     * paging state belongs to the caller.
     */
    public void getExbitionMsg(String city_id, String type_id, String type, int page) {
        setLikesRequest param = new setLikesRequest();
        param.setCity_id(city_id);
        param.setType_id(type_id);
        param.setType(type);
        param.setPage(page);
        JsonAbsRequest<ExhibitionMsgResponse> request = new JsonAbsRequest<ExhibitionMsgResponse>(APIURL.URL_EXHIBITON_MSG(), param) {
        };
        request.setHttpListener(new HttpListener<ExhibitionMsgResponse>() {
            @Override
            public void onStart(AbstractRequest<ExhibitionMsgResponse> request) {
                super.onStart(request);
                // Shown when the request starts, over the stored activity, so that activity must
                // still be alive at this point.
                LoadingDialog.DShow(activity);
            }

            @Override
            public void onSuccess(ExhibitionMsgResponse result, Response<ExhibitionMsgResponse> response) {
                super.onSuccess(result, response);
                // Dismissed before the errorCode check, so the dialog closes even when no callback
                // follows.
                LoadingDialog.DDismiss();
                // Any other code, including a null one, ends silently; putting the constant first
                // keeps a null errorCode from throwing.
                if ("1".equals(result.getErrorCode())) {
                    iExhibition.onSuccess(result);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<ExhibitionMsgResponse> response) {
                super.onFailure(e, response);
                // Failure only closes the dialog; IExhibition has no failure method, so the caller
                // is not told.
                LoadingDialog.DDismiss();
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }
}
