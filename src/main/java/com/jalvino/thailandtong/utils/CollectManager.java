/*
 * Adds or removes a favorite by item id and type, then reports the outcome through the optional
 * OnCollectFinish listener. Adding POSTs a JSON body with the access token and a Param. Cancelling
 * puts id, type and token into the URL query instead. Each call reads the token afresh, and one
 * listener receives the results of both operations.
 */
package com.jalvino.thailandtong.utils;

import android.content.Context;

import com.bratetra.basecomponet.common.bean.CollectRequest;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.jalvino.thailandtong.bean.response.BaseResponseBean;
import com.jalvino.thailandtong.manager.EncryptionManager;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.JsonBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;

/**
 * 收藏 / 取消收藏（景区、讲解、攻略等，type 区分），结果回调给 OnCollectFinish
 */
public class CollectManager {

    private Context mContext;
    /**
     * Optional: every callback checks for null first, so calls work without a listener and results
     * are then dropped.
     */
    private OnCollectFinish onCollectFinish;

    public CollectManager(Context context) {
        mContext = context;
    }

    public void setOnCollectFinish(OnCollectFinish onCollectFinish) {
        this.onCollectFinish = onCollectFinish;
    }

    public void addCollect(int id, int type) {
        // Token and a Param of id and type are wrapped together, then serialized as the JSON body
        // below.
        CollectRequest requestBean = new CollectRequest(EncryptionManager.getAccessToken(mContext), new CollectRequest.Param(id, type));
        JsonAbsRequest<BaseResponseBean> request = new JsonAbsRequest<BaseResponseBean>(APIURL.URL_ADD_COLLECT()) {
        };
        // Body and method are set explicitly here because the constructor is given only the URL,
        // unlike the presenter managers that pass a param object.
        request.setHttpBody(new JsonBody(requestBean));
        request.setMethod(HttpMethods.Post);
        request.setHttpListener(new HttpListener<BaseResponseBean>() {
            @Override
            public void onSuccess(BaseResponseBean baseResponseBean, Response<BaseResponseBean> response) {
                super.onSuccess(baseResponseBean, response);
                // Read at response time, so a listener set or cleared after the call but before
                // the reply is the one that counts.
                if (onCollectFinish != null) {
                    onCollectFinish.addcollectSuccess(baseResponseBean);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BaseResponseBean> response) {
                super.onFailure(e, response);
                if (onCollectFinish != null) {
                    onCollectFinish.addcollectFailed();
                }
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    public void cancelCollect(int id, int type) {
        // Ints are appended as decimal text; id 12 and type 3 give
        // "?favoriteIds=12&type=3&access_token=" followed by the token.
        String url = APIURL.URL_CANCEL_COLLECT() + "?favoriteIds=" + id + "&type=" + type
                + "&access_token=" + EncryptionManager.getAccessToken(mContext);
        // No body or method is set, so all data travels in the query string.
        JsonAbsRequest<BaseResponseBean> request = new JsonAbsRequest<BaseResponseBean>(url) {
        };
        request.setHttpListener(new HttpListener<BaseResponseBean>() {
            @Override
            public void onSuccess(BaseResponseBean baseResponseBean, Response<BaseResponseBean> response) {
                super.onSuccess(baseResponseBean, response);
                if (onCollectFinish != null) {
                    onCollectFinish.cancelcollectSuccess(baseResponseBean);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BaseResponseBean> response) {
                super.onFailure(e, response);
                if (onCollectFinish != null) {
                    onCollectFinish.cancelcollectFailed();
                }
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * Separate success and failure methods for add and cancel let one listener tell which
     * operation finished.
     */
    public interface OnCollectFinish {
        void addcollectSuccess(BaseResponseBean baseResponseBean);

        void addcollectFailed();

        void cancelcollectSuccess(BaseResponseBean baseResponseBean);

        void cancelcollectFailed();
    }
}
