/*
 * Sends one POST to the give-coupon address and reports only problems, using the Activity given at
 * construction. A reply whose error code is not "1" goes to BaseHttpManager.dealError, and a
 * transport failure goes to dealErrorResponse. Nothing is passed back to the caller on success.
 */
package com.calberel.smy_basemodule.manager;

import android.app.Activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.presenter.BaseHttpManager;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;

/**
 * 应用市场好评后领取优惠券：向 URL_GIVE_COUPON 发起请求，失败时交给 BaseHttpManager 提示
 */
public class CouponManager {

    private Activity activity;

    public CouponManager(Activity activity) {
        this.activity = activity;
    }

    public void addCoupon() {
        String url = APIURL.URL_GIVE_COUPON();

        AbstractRequest request = new JsonAbsRequest<BaseResponseBean>(url) {
        };
        // No body is set here, so the request carries only the URL.
        request.setMethod(HttpMethods.Post)
                .setHttpListener(new HttpListener<BaseResponseBean>() {
                    @Override
                    public void onSuccess(BaseResponseBean bean, Response<BaseResponseBean> response) {
                        super.onSuccess(bean, response);
                        // Error code "1" means success; any other code is handed to dealError for
                        // the prompt.
                        if (!bean.getErrorCode().equals("1")) {
                            BaseHttpManager.dealError(activity, bean);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<BaseResponseBean> response) {
                        super.onFailure(e, response);
                        BaseHttpManager.dealErrorResponse(activity, response.toString());
                    }
                });

        // Runs asynchronously, so addCoupon returns before the reply arrives and the listener
        // fires later.
        LiteHttpUtils.getInstance().executeAsync(request);
    }
}
