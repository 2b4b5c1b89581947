package com.calberel.smy_basemodule.manager.scenic;

import android.app.Activity;
import android.text.TextUtils;

import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.basecomponet.common.bean.ScenicDetailResponseBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;

/**
 * Whether the user has unlocked (paid for) a scenic spot's guide, as the scenic detail the
 * server answers says (has_pay 1), with the spot's price. When the answer can't be had the price
 * is reported as "888", which the scenic guide takes as "retry".
 */
public class ScenicManager {

    /** The price reported when the unlock state could not be fetched. */
    public static final String PRICE_RETRY = "888";

    public interface IUnLock {
        void onSuccess(boolean isUnLock, String scenicPrice);
    }

    private final Activity activity;
    private IUnLock iUnLock;

    public ScenicManager(Activity activity) {
        this.activity = activity;
    }

    public void setIUnLock(IUnLock iUnLock) {
        this.iUnLock = iUnLock;
    }

    public void isUnLock_New(int scenicId) {
        String url = APIURL.URL_SCENIC_DETAILL() + scenicId;
        String token = EncryptionManager.getAccessToken();
        if (!TextUtils.isEmpty(token)) {
            url = url + "?access_token=" + token;
        }
        JsonAbsRequest<ScenicDetailResponseBean> request = new JsonAbsRequest<ScenicDetailResponseBean>(url) {
        };
        request.setHttpListener(new HttpListener<ScenicDetailResponseBean>() {
            @Override
            public void onSuccess(ScenicDetailResponseBean data, Response<ScenicDetailResponseBean> response) {
                super.onSuccess(data, response);
                ScenicDetailBean scenic = data == null || data.getResult() == null ? null : data.getResult().getScenic();
                if (scenic == null) {
                    report(false, PRICE_RETRY);
                } else {
                    report(scenic.getHas_pay() == 1, scenic.getPrice() == null ? "" : scenic.getPrice());
                }
            }

            @Override
            public void onFailure(HttpException e, Response<ScenicDetailResponseBean> response) {
                super.onFailure(e, response);
                report(false, PRICE_RETRY);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    private void report(boolean isUnLock, String price) {
        if (iUnLock != null) {
            iUnLock.onSuccess(isUnLock, price);
        }
    }
}
