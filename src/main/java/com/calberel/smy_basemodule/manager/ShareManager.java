/*
 * Requests share details from the share endpoint and sends the reply either to a registered
 * callback or to the shared error handlers. A single request method does the work, and the
 * callback must be registered before the response arrives to receive it.
 */
package com.calberel.smy_basemodule.manager;

import android.app.Activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.JsonBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.bean.PayTalkRequest;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.presenter.BaseHttpManager;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;

/**
 * Posts a PayTalkRequest built from type and advsId. The result goes to iCouponList when one is set
 * through setICouponList.
 */
public class ShareManager {

    private Activity activity;
    private ICouponList iCouponList;

    public ShareManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns the same callback stored by setICouponList, or null when none has been set.
     */
    public ICouponList getMIMsgCode() {
        return iCouponList;
    }

    public void setICouponList(ICouponList iCouponList) {
        this.iCouponList = iCouponList;
    }

    public void getShareInfo(int type, String advsId) {


        String url = APIURL.URL_GET_SHARE();

        // The request is held as a raw AbstractRequest, while the listener below is still typed to
        // BaseResponseBean.
        AbstractRequest request = new JsonAbsRequest<BaseResponseBean>(url) {
        };
        PayTalkRequest payTalkRequest = new PayTalkRequest(type, advsId);

        // Method, JSON body and listener are all set before executeAsync, so the request leaves
        // fully configured.
        request.setMethod(HttpMethods.Post).setHttpBody(new JsonBody(payTalkRequest))
                .setHttpListener(new HttpListener<BaseResponseBean>() {
                    @Override
                    public void onSuccess(BaseResponseBean bean, Response<BaseResponseBean> response) {
                        super.onSuccess(bean, response);
                        // An errorCode of "1" counts as success; any other code goes to dealError
                        // with the Activity, and the callback is not called.
                        if (bean.getErrorCode().equals("1")) {
                            if (ShareManager.this.iCouponList != null) ShareManager.this.iCouponList.onSuccess(bean);
                        } else {
                            BaseHttpManager.dealError(activity, bean);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<BaseResponseBean> response) {
                        super.onFailure(e, response);
                        // Transport failures pass the response text to dealErrorResponse with the
                        // Activity; the callback is not called.
                        BaseHttpManager.dealErrorResponse(activity, response.toString());
                    }
                });

        LiteHttpUtils.getInstance().executeAsync(request);
    }

    public interface ICouponList {
        void onSuccess(BaseResponseBean bean);
    }
}
