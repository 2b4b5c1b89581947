/*
 * Sends a suggestion as a JSON POST. ppost packs the access token and the form fields into a map,
 * and the static post builds the request and runs it asynchronously. The listener built in ppost
 * turns a successful response into a call to the registered SubListerer. A failure instead closes
 * the loading dialog and hands the response text to BaseHttpManager. The SubListerer must be set
 * before the response comes back for it to be told.
 */
package com.calberel.smy_basemodule.manager;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.JsonBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 提交建议（如"想去哪玩"），发到 feedback/add
 */
public class SuggestManager {

    /**
     * Optional; when null, a successful submit notifies no one.
     */
    private SubListerer subListerer;

    public interface SubListerer {
        /**
         * 提交成功
         */
        void onSub();
    }

    public void setSubListener(SubListerer subListerer) {
        this.subListerer = subListerer;
    }

    /**
     * @param title   建议类别，如"想去哪玩"
     * @param content 建议内容
     * @param phone   联系电话，可为空
     * @param imgs    图片地址，可为 null
     * @param audio   语音地址，可为 null
     * @param source  来源，可为空
     */
    public void ppost(String title, String content, String phone, List<String> imgs, String audio, String source) {
        Map<String, Object> body = new HashMap<>();
        body.put("access_token", EncryptionManager.getAccessToken());
        body.put("back_title", title);
        body.put("back_content", content);
        body.put("phone", phone);
        body.put("imgs", imgs);
        body.put("audio", audio);
        body.put("source", source);
        // onSub fires for any response that reaches onSuccess; the fields of the returned bean are
        // not read here, and the loading dialog is not closed on this path.
        post(body, new HttpListener<BaseResponseBean>() {
            @Override
            public void onSuccess(BaseResponseBean bean, Response<BaseResponseBean> response) {
                super.onSuccess(bean, response);
                if (subListerer != null) {
                    subListerer.onSub();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BaseResponseBean> response) {
                super.onFailure(e, response);
                LoadingDialog.DDismiss();
                BaseHttpManager.dealErrorResponse(null, response.toString());
            }
        });
    }

    /**
     * 建议和纠错都发到 feedback/add（JSON body）
     */
    static void post(Map<String, Object> body, HttpListener<BaseResponseBean> listener) {
        // The empty anonymous subclass records BaseResponseBean in its generic superclass, where
        // reflection can still find it after erasure.
        AbstractRequest<BaseResponseBean> request = new JsonAbsRequest<BaseResponseBean>(APIURL.URL_SUGGEST()) {
        };
        request.setMethod(HttpMethods.Post).setHttpBody(new JsonBody(body));
        request.setHttpListener(listener);
        // Returns at once; the listener's callbacks run when the request finishes.
        LiteHttpUtils.getInstance().executeAsync(request);
    }
}
